package org.dromara.system.domain.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the framework's department view.
 */
@Data
public class SysDeptVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deptId;

    private String parentId;
}
