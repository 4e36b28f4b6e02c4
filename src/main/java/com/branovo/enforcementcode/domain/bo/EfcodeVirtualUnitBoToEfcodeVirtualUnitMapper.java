package com.branovo.enforcementcode.domain.bo;

import com.branovo.enforcementcode.domain.EfcodeVirtualUnit;

import io.github.linpeilie.AutoMapperConfig__781;
import io.github.linpeilie.BaseMapper;

import org.mapstruct.Mapper;

/**
 * EfcodeVirtualUnitBo -> EfcodeVirtualUnit 转换器
 *
 */
@Mapper(config = AutoMapperConfig__781.class, uses = {}, imports = {})
public interface EfcodeVirtualUnitBoToEfcodeVirtualUnitMapper extends BaseMapper<EfcodeVirtualUnitBo, EfcodeVirtualUnit> {}
