package org.dromara.common.satoken.utils;

import org.dromara.common.core.domain.model.LoginUser;

/**
 * Plain stand-in for sign-in: it holds the signed-in user of the current thread, set by
 * {@link #login} and cleared by {@link #logout}. User id 1 is the super admin.
 */
public class LoginHelper {

    private static final ThreadLocal<LoginUser> LOGIN_USER = new ThreadLocal<>();

    public static void login(LoginUser loginUser) {
        LOGIN_USER.set(loginUser);
    }

    public static void logout() {
        LOGIN_USER.remove();
    }

    public static LoginUser getLoginUser() {
        return LOGIN_USER.get();
    }

    public static String getDeptId() {
        LoginUser loginUser = getLoginUser();
        return loginUser == null ? null : loginUser.getDeptId();
    }

    public static boolean isSuperAdmin() {
        LoginUser loginUser = getLoginUser();
        return loginUser != null && Long.valueOf(1L).equals(loginUser.getUserId());
    }
}
