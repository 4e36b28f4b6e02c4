package org.dromara.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * Stand-in for the framework's department, table sys_dept.
 */
@Data
@TableName("sys_dept")
public class SysDept {

    @TableId("dept_id")
    private String deptId;

    private String parentId;

    private Integer zone;
}
