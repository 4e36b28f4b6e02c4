/*
 * Holds one user listed under a unit: the ids, names, login, phone, the department's display path,
 * and flags for sub-department membership and user source. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.branovo.enforcementcode.domain.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 单位下人员视图对象
 */
@Data

public class UnitUserVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 所属部门ID
     */
    private String deptId;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 登录账号
     */
    private String loginName;

    /**
     * 全名
     */
    private String fullname;

    /**
     * 手机号
     */
    private String mobileNumber;

    /**
     * 部门zzdisplayPath
     */
    private String zzDisplayPath;

    /**
     * 是否自定义单位下的人员
     */
    private Boolean isSubDeptUser;

    /**
     * 用户来源
     */
    private Integer userSource;

}
