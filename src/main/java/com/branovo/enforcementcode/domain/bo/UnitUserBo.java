package com.branovo.enforcementcode.domain.bo;

import lombok.Data;

/**
 * 单位下人员业务对象
 */
@Data
public class UnitUserBo {

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 所属部门ID
     */
    private String deptId;

    /**
     * 全名
     */
    private String fullname;

    /**
     * 登录账号
     */
    private String loginName;

    /**
     * 密码
     */
    private String password;

    /**
     * 手机号
     */
    private String mobileNumber;

    /**
     * 状态
     */
    private String status;

}
