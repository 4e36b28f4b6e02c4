package org.dromara.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.dromara.system.domain.SysDept;

/**
 * Stand-in for the framework's department mapper.
 */
public interface SysDeptMapper extends BaseMapper<SysDept> {
}
