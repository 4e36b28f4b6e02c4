package org.dromara.system.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * Stand-in for the framework's user, table sys_user.
 */
@Data
@TableName("sys_user")
public class SysUser {

    @TableId(value = "user_id", type = IdType.AUTO)
    private Long userId;

    private String deptId;

    private String fullname;

    private String loginName;

    private String userName;

    private String nickName;

    private String organizationId;

    private String mobileNumber;

    private String salt;

    private String password;

    private String status;

    private Integer userSource;
}
