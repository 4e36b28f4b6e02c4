/*
 * MyBatis mapper for SrzDept that adds no queries of its own. It relies on BaseMapperPlus for CRUD
 * and for conversion to SrzDeptVo.
 */
package com.branovo.enforcementcode.mapper;

import com.branovo.enforcementcode.domain.SrzDept;
import com.branovo.enforcementcode.domain.vo.SrzDeptVo;

import org.apache.ibatis.annotations.Mapper;
import org.dromara.common.mybatis.core.mapper.BaseMapperPlus;

@Mapper
public interface SrzDeptMapper extends BaseMapperPlus<SrzDept, SrzDeptVo> {}
