/*
 * MapStruct mapper contract from the SrzDept entity to SrzDeptVo. The uses entry makes the reverse
 * Vo-to-entity mapper available.
 */
package com.branovo.enforcementcode.domain;

import com.branovo.enforcementcode.domain.vo.SrzDeptVo;
import com.branovo.enforcementcode.domain.vo.SrzDeptVoToSrzDeptMapper;

import io.github.linpeilie.AutoMapperConfig__781;
import io.github.linpeilie.BaseMapper;

import org.mapstruct.Mapper;

/**
 * Shares the generated config with the other mappers in this package.
 */
@Mapper(
    config = AutoMapperConfig__781.class,
    uses = {SrzDeptVoToSrzDeptMapper.class},
    imports = {}
)
public interface SrzDeptToSrzDeptVoMapper extends BaseMapper<SrzDept, SrzDeptVo> {
}
