package org.dromara.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.dromara.system.domain.SysUser;

/**
 * Stand-in for the framework's user mapper.
 */
public interface SysUserMapper extends BaseMapper<SysUser> {
}
