/*
 * Tests @EfcodeDataFilter end to end through two service beans brought in with @Import, which
 * query sys_user via MyBatis-Plus. Every select inside a marked method must be filtered for the
 * signed-in user, including the count behind a page, while unmarked methods see all rows. One bean
 * is marked per method and the other on its class. A marked method that calls the class-marked
 * bean checks that the outer filter survives the nested call.
 */
package com.branovo.enforcementcode.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.branovo.enforcementcode.common.annotation.EfcodeDataFilter;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.dromara.system.domain.SysUser;
import org.dromara.system.mapper.SysUserMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Import;
import org.springframework.stereotype.Service;

@Import({EfcodeDataFilterTest.UserQueries.class, EfcodeDataFilterTest.CountedUserQueries.class})
class EfcodeDataFilterTest extends DataFilterTestSupport {

    /**
     * A caller's bean with marked methods.
     */
    @Service
    @RequiredArgsConstructor
    public static class UserQueries {

        private final SysUserMapper sysUserMapper;

        private final CountedUserQueries countedUserQueries;

        /**
         * column names the department column the filter compares with.
         */
        @EfcodeDataFilter(column = "dept_id")
        public List<Long> userIds() {
            return ids(sysUserMapper.selectList(Wrappers.<SysUser>lambdaQuery().orderByAsc(SysUser::getUserId)));
        }

        @EfcodeDataFilter(column = "dept_id")
        public Page<SysUser> firstTwo() {
            // Page 1 of size 2; the filter must reach both the rows and the count.
            return sysUserMapper.selectPage(new Page<>(1, 2), Wrappers.<SysUser>lambdaQuery().orderByAsc(SysUser::getUserId));
        }

        @EfcodeDataFilter(column = "dept_id")
        public List<Long> userIdsAfterANestedMarkedCall() {
            // The nested call runs a select under the other bean's own settings before this
            // method's select.
            countedUserQueries.userIds();
            return ids(sysUserMapper.selectList(Wrappers.<SysUser>lambdaQuery().orderByAsc(SysUser::getUserId)));
        }

        /**
         * Unmarked, with a null wrapper, so it reads every user.
         */
        public List<Long> unfilteredUserIds() {
            return ids(sysUserMapper.selectList(null));
        }
    }

    /**
     * A caller's bean marked on the class.
     */
    @Service
    @RequiredArgsConstructor
    @EfcodeDataFilter(tableAlias = "sys_user", column = "dept_id", includeSearch = false)
    public static class CountedUserQueries {

        private final SysUserMapper sysUserMapper;

        /**
         * Not marked itself, but filtered through the class annotation, with search excluded.
         */
        public List<Long> userIds() {
            return ids(sysUserMapper.selectList(Wrappers.<SysUser>lambdaQuery().orderByAsc(SysUser::getUserId)));
        }
    }

    static List<Long> ids(List<SysUser> users) {
        return users.stream().map(SysUser::getUserId).toList();
    }

    @Autowired
    private UserQueries userQueries;

    @Autowired
    private CountedUserQueries countedUserQueries;

    @Test
    void filtersEverySelectOfAMarkedMethod() {
        signInFiltered("100");
        assertThat(userQueries.userIds()).containsExactly(1L, 11L, 13L);
        Page<SysUser> page = userQueries.firstTwo();
        // The total counts only the three visible users, not all ten in the table.
        assertThat(page.getTotal()).isEqualTo(3);
        assertThat(ids(page.getRecords())).containsExactly(1L, 11L);
        // Filtering does not carry over into an unmarked method on the same bean.
        assertThat(userQueries.unfilteredUserIds()).hasSize(10);

        signInFiltered("500");
        assertThat(userQueries.userIds()).containsExactly(15L);

        // User 1 sees all ten; user 2 with no role sees none, and its page total is zero as well.
        signIn(1L, "100");
        assertThat(userQueries.userIds()).hasSize(10);
        signIn(2L, "100");
        assertThat(userQueries.userIds()).isEmpty();
        assertThat(userQueries.firstTwo().getTotal()).isZero();
    }

    @Test
    void keepsTheOuterFilterAfterANestedMarkedCall() {
        signInFiltered("100");
        // These are the same three ids as the plain filtered call, so the nested call's exclusion
        // of search did not replace the outer filter.
        assertThat(userQueries.userIdsAfterANestedMarkedCall()).containsExactly(1L, 11L, 13L);
        assertThat(userQueries.unfilteredUserIds()).hasSize(10);
    }

    @Test
    void filtersEveryMethodOfAMarkedClass() {
        signInFiltered("100");
        // Users 1 and 13 match what buildFilterSql gives with only the statistics flag set.
        assertThat(countedUserQueries.userIds()).containsExactly(1L, 13L);
    }
}
