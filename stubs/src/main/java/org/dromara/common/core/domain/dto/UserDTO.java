package org.dromara.common.core.domain.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the framework's user transfer object: the user and the department it belongs to.
 */
@Data
public class UserDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String deptId;
}
