package org.dromara.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import lombok.RequiredArgsConstructor;

import org.dromara.system.domain.vo.SysDeptVo;
import org.dromara.system.mapper.SysDeptMapper;
import org.dromara.system.service.ISysDeptService;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the framework's department service: reads sys_dept.
 */
@Service
@RequiredArgsConstructor
public class SysDeptServiceImpl implements ISysDeptService {

    private final SysDeptMapper sysDeptMapper;

    @Override
    public SysDeptVo selectDeptById(String deptId) {
        return BeanUtil.toBean(sysDeptMapper.selectById(deptId), SysDeptVo.class);
    }
}
