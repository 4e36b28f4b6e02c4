/*
 * Declares the conversion from SrzDeptVo to SrzDept through BaseMapper, set up by
 * AutoMapperConfig__781 and linked to the mapper for the opposite direction.
 */
package com.branovo.enforcementcode.domain.vo;

import com.branovo.enforcementcode.domain.SrzDept;
import com.branovo.enforcementcode.domain.SrzDeptToSrzDeptVoMapper;

import io.github.linpeilie.AutoMapperConfig__781;
import io.github.linpeilie.BaseMapper;

import org.mapstruct.Mapper;

@Mapper(
    config = AutoMapperConfig__781.class,
    uses = SrzDeptToSrzDeptVoMapper.class
)
public

interface SrzDeptVoToSrzDeptMapper extends BaseMapper<SrzDeptVo,SrzDept> {
}
