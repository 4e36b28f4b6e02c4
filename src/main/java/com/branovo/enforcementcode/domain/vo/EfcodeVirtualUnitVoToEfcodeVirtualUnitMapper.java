/*
 * Declares the conversion from EfcodeVirtualUnitVo back to EfcodeVirtualUnit through BaseMapper's
 * two convert methods, which the Impl class in this package fills in.
 */
package com.branovo.enforcementcode.domain.vo;

import com.branovo.enforcementcode.domain.EfcodeVirtualUnit;
import com.branovo.enforcementcode.domain.EfcodeVirtualUnitToEfcodeVirtualUnitVoMapper;

import io.github.linpeilie.AutoMapperConfig__781;
import io.github.linpeilie.BaseMapper;

import org.mapstruct.Mapper;

/**
 * The uses entry refers to the mapper for the opposite direction.
 */
@Mapper(
    config = AutoMapperConfig__781.class,
    uses = EfcodeVirtualUnitToEfcodeVirtualUnitVoMapper.class
)
public

interface EfcodeVirtualUnitVoToEfcodeVirtualUnitMapper extends BaseMapper<EfcodeVirtualUnitVo,EfcodeVirtualUnit> {
}
