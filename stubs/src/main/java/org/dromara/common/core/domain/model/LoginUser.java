package org.dromara.common.core.domain.model;

import java.io.Serializable;
import java.util.Set;

import lombok.Data;

/**
 * Stand-in for the framework's signed-in user: id, department and role keys.
 */
@Data
public class LoginUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String deptId;

    private Set<String> rolePermission;
}
