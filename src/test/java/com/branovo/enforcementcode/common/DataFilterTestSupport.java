/*
 * Base for the data-filter tests. Each test runs in a transaction that Spring rolls back
 * afterwards, over the rows of data.sql. A test signs in a user with a chosen department and
 * chosen role keys through LoginHelper, and is signed out after each test so no login leaks into
 * the next one.
 */
package com.branovo.enforcementcode.common;

import java.util.Set;

import org.dromara.common.core.domain.model.LoginUser;
import org.dromara.common.satoken.utils.LoginHelper;
import org.junit.jupiter.api.AfterEach;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring context on MariaDB with the shared data set, and sign-in of the test users.
 */
@SpringBootTest
@Transactional
@Sql("/data.sql")
abstract class DataFilterTestSupport {

    /**
     * The role set is exactly the keys passed, possibly empty; the tests show the user id also
     * counts, as user 1 gets full access with no keys.
     */
    static void signIn(long userId, String deptId, String... roles) {
        LoginUser user = new LoginUser();
        user.setUserId(userId);
        user.setDeptId(deptId);
        user.setRolePermission(Set.of(roles));
        LoginHelper.login(user);
    }

    /**
     * User 11 with only the filtered-view role; deptId may also be null, blank or odd to reach
     * those edge cases.
     */
    static void signInFiltered(String deptId) {
        signIn(11L, deptId, "ViewFilterDataRole");
    }

    @AfterEach
    void signOut() {
        LoginHelper.logout();
    }
}
