package org.dromara.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.dromara.common.core.domain.dto.UserDTO;
import org.dromara.common.core.service.UserService;
import org.dromara.system.mapper.SysUserMapper;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the framework's user service: reads sys_user.
 */
@Service
@RequiredArgsConstructor
public class SysUserServiceImpl implements UserService {

    private final SysUserMapper sysUserMapper;

    @Override
    public List<UserDTO> selectListByIds(List<Long> userIds) {
        return BeanUtil.copyToList(sysUserMapper.selectByIds(userIds), UserDTO.class);
    }
}
