package org.dromara.system.service;

import org.dromara.system.domain.vo.SysDeptVo;

/**
 * Stand-in for the framework's department service.
 */
public interface ISysDeptService {

    SysDeptVo selectDeptById(String deptId);
}
