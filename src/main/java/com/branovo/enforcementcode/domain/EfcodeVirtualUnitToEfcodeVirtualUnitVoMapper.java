/*
 * MapStruct mapper contract that turns an EfcodeVirtualUnit entity into an EfcodeVirtualUnitVo,
 * typed through the BaseMapper source/target generics.
 * EfcodeVirtualUnitToEfcodeVirtualUnitVoMapperImpl implements it.
 */
package com.branovo.enforcementcode.domain;

import com.branovo.enforcementcode.domain.bo.EfcodeVirtualUnitBoToEfcodeVirtualUnitMapper;
import com.branovo.enforcementcode.domain.vo.EfcodeVirtualUnitVo;
import com.branovo.enforcementcode.domain.vo.EfcodeVirtualUnitVoToEfcodeVirtualUnitMapper;

import io.github.linpeilie.AutoMapperConfig__781;
import io.github.linpeilie.BaseMapper;

import org.mapstruct.Mapper;

/**
 * The uses list makes the reverse Vo and Bo mappers available, so generated code can delegate
 * nested conversions to them.
 */
@Mapper(
    config = AutoMapperConfig__781.class,
    uses = {EfcodeVirtualUnitVoToEfcodeVirtualUnitMapper.class, EfcodeVirtualUnitBoToEfcodeVirtualUnitMapper.class},
    imports = {}
)
public interface EfcodeVirtualUnitToEfcodeVirtualUnitVoMapper extends BaseMapper<EfcodeVirtualUnit, EfcodeVirtualUnitVo> {
}
