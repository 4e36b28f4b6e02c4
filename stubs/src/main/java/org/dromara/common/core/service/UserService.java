package org.dromara.common.core.service;

import java.util.List;

import org.dromara.common.core.domain.dto.UserDTO;

/**
 * Stand-in for the framework's user service.
 */
public interface UserService {

    List<UserDTO> selectListByIds(List<Long> userIds);
}
