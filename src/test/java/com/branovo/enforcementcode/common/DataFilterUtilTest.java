/*
 * Checks DataFilterUtil against the shared data set: the role checks on the signed-in user, the
 * department ids that user may see, the SQL condition built from them, and the lookups of a user's
 * own, organ and bureau department. A built condition is tested by running it against sys_user and
 * comparing the user ids it lets through.
 */
package com.branovo.enforcementcode.common;

import static com.branovo.enforcementcode.common.util.DataFilterUtil.buildFilterSql;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.branovo.enforcementcode.common.util.DataFilterUtil;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

class DataFilterUtilTest extends DataFilterTestSupport {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Uses the condition as the whole WHERE clause on sys_user aliased u; ordering by id lets
     * containsExactly compare in order.
     */
    private List<Long> visibleUserIds(String filterSql) {
        return jdbcTemplate.queryForList("SELECT user_id FROM sys_user u WHERE " + filterSql + " ORDER BY user_id", Long.class);
    }

    @Test
    void checksTheRolesOfTheSignedInUser() {
        // User 1 has full access with no role keys, while user 2 with none has no access, so the
        // result depends on the user as well as the roles.
        signIn(1L, "100");
        assertThat(DataFilterUtil.isFullAccess()).isTrue();
        // Holding ViewAllDataRole gives full access even alongside ViewFilterDataRole.
        signIn(2L, "100", "ViewAllDataRole", "ViewFilterDataRole");
        assertThat(DataFilterUtil.isFullAccess()).isTrue();
        signInFiltered("100");
        assertThat(DataFilterUtil.isFullAccess()).isFalse();
        assertThat(DataFilterUtil.needFilter()).isTrue();
        assertThat(DataFilterUtil.hasNoAccess()).isFalse();
        // A role that is neither of the two leaves no access, and so does having no signed-in user
        // at all.
        signIn(2L, "100", "OtherRole");
        assertThat(DataFilterUtil.hasNoAccess()).isTrue();
        signOut();
        assertThat(DataFilterUtil.hasNoAccess()).isTrue();
    }

    @Test
    void listsTheDepartmentsTheUserMaySee() {
        signIn(2L, "100", "ViewAllDataRole");
        // null stands for no restriction, which is different from the empty list a user without a
        // data role gets.
        assertThat(DataFilterUtil.getUserAccessibleDeptIds(true, true)).isNull();
        signIn(2L, "100");
        assertThat(DataFilterUtil.getUserAccessibleDeptIds(true, true)).isEmpty();
        signInFiltered("100");
        // With both flags set, 130 drops out; the next call, with neither flag set, keeps it.
        assertThat(DataFilterUtil.getUserAccessibleDeptIds(true, true)).containsExactly("100", "110", "120");
        assertThat(DataFilterUtil.getFilteredDeptIdsForCurrentUser(false, false)).containsExactly("100", "110", "120", "130");

        // Expects departments 100 and 110 for V1's descendants under the first flag.
        assertThat(DataFilterUtil.getDescendantDeptIds("V1", true, false, false)).containsExactly("100", "110");
        // The start unit is part of its own descendants.
        assertThat(DataFilterUtil.getDescendantVirIds("V1", false, false, true)).containsExactly("V1", "V2");
        // A blank unit id gives an empty list rather than an error.
        assertThat(DataFilterUtil.getDescendantVirIds(" ", false, false, false)).isEmpty();
    }

    @Test
    void alwaysKeepsTheOwnDepartment() {
        // V4 is neither searched nor counted, yet its own department stays visible
        signInFiltered("130");
        assertThat(DataFilterUtil.getFilteredDeptIdsForCurrentUser(true, true)).containsExactly("130");
        // 500 has no virtual unit, as buildFilterSql's own-department fallback covers
        signInFiltered("500");
        assertThat(DataFilterUtil.getFilteredDeptIdsForCurrentUser(true, true)).containsExactly("500");
        signInFiltered(null);
        // With no department there is nothing to keep, so the result is empty; null is reserved
        // for full access.
        assertThat(DataFilterUtil.getFilteredDeptIdsForCurrentUser(true, true)).isEmpty();
    }

    @Test
    void buildsTheFilterSql() {
        signIn(2L, "100", "ViewAllDataRole");
        // null means the caller should add no condition at all.
        assertThat(buildFilterSql("u", "dept_id", true, true)).isNull();
        signIn(2L, "100");
        // 1 = 0 matches no row, so a user without a data role sees nothing.
        assertThat(buildFilterSql("u", "dept_id", true, true)).isEqualTo("1 = 0");

        signInFiltered("100");
        assertThat(visibleUserIds(buildFilterSql("u", "dept_id", true, true))).containsExactly(1L, 11L, 13L);
        // With only the statistics flag, user 11 drops out; the two set flags therefore widen the
        // match, acting as alternatives, rather than narrowing it.
        assertThat(visibleUserIds(buildFilterSql("u", "dept_id", false, true))).containsExactly(1L, 13L);
        // With neither flag set, every descendant counts, which adds user 14.
        assertThat(visibleUserIds(buildFilterSql("u", "dept_id", false, false))).containsExactly(1L, 11L, 13L, 14L);
        // The alias-only form writes bureau_dept_id. The own department is ORed in after the IN
        // list, and only the set flag's column appears.
        assertThat(buildFilterSql("t", true, false))
                .startsWith("t.bureau_dept_id IN (").endsWith(" OR t.bureau_dept_id = '100'")
                .contains("vir_include_search").doesNotContain("vir_include_statistics");
        // Without an alias the column is written bare.
        assertThat(buildFilterSql(false, true)).startsWith("bureau_dept_id IN (").contains("vir_include_statistics");

        signInFiltered("500");
        // Only user 15 is in department 500.
        assertThat(visibleUserIds(buildFilterSql("u", "dept_id", true, true))).containsExactly(15L);
        signInFiltered("5'00");
        // The quote inside the department id does not break the statement: the query runs and
        // matches nobody.
        assertThat(visibleUserIds(buildFilterSql("u", "dept_id", true, true))).isEmpty();
        signInFiltered(" ");
        // A blank department id is treated like no access.
        assertThat(buildFilterSql("u", "dept_id", true, true)).isEqualTo("1 = 0");
    }

    @Test
    void findsTheUsersOwnDepartments() {
        assertThat(DataFilterUtil.getUserDeptId(11L)).isEqualTo("110");
        // getUserSysDept returns the whole department row; user 12's department has 110 as its
        // parent.
        assertThat(DataFilterUtil.getUserSysDept(12L).getParentId()).isEqualTo("110");
        // An unknown user id gives null, not an exception.
        assertThat(DataFilterUtil.getUserDeptId(999L)).isNull();

        assertThat(DataFilterUtil.getUserOrganId(1L)).isEqualTo("100");
        // User 12's organ department is named 市局.
        assertThat(DataFilterUtil.getUserOrganDept(12L).getName()).isEqualTo("市局");
        // User 20 has no organ and gets null. Users 13 and 61 fail instead: one with a message
        // naming unitTypeCode=99, the other with one about reaching the maximum depth (最大深度).
        assertThat(DataFilterUtil.getUserOrganId(20L)).isNull();
        assertThatThrownBy(() -> DataFilterUtil.getUserOrganDept(13L)).hasMessageContaining("unitTypeCode=99");
        assertThatThrownBy(() -> DataFilterUtil.getUserOrganDept(61L)).hasMessageContaining("最大深度");

        // The bureau department is found through the unit marked vir_show_at_business='是'. Users
        // 11 and 12 both resolve to 110.
        assertThat(DataFilterUtil.getUserBureauDeptId(11L)).isEqualTo("110");
        assertThat(DataFilterUtil.getUserBureauDeptId(12L)).isEqualTo("110");
        assertThat(DataFilterUtil.getUserBureauDept(14L).getDeptId()).isEqualTo("130");
        assertThat(DataFilterUtil.getUserBureauDeptId(20L)).isEqualTo("200");
        // User 15 gets null. Users 30 and 40 fail because several units, or none, carry that mark.
        assertThat(DataFilterUtil.getUserBureauDeptId(15L)).isNull();
        assertThatThrownBy(() -> DataFilterUtil.getUserBureauDept(30L)).hasMessageContaining("多条 vir_show_at_business='是'");
        assertThatThrownBy(() -> DataFilterUtil.getUserBureauDept(40L)).hasMessageContaining("无 vir_show_at_business='是'");
    }
}
