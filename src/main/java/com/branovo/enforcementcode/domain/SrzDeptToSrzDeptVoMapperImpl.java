/*
 * Spring bean that implements the SrzDept-to-SrzDeptVo mapper. It copies forty properties, each by
 * calling the source getter and the matching Vo setter of the same name. No value is checked,
 * renamed or changed in type on the way. The one-argument overload creates a new Vo. The
 * two-argument overload writes the same forty properties into a Vo the caller supplies and returns
 * it.
 */
package com.branovo.enforcementcode.domain;

import com.branovo.enforcementcode.domain.vo.SrzDeptVo;

import org.springframework.stereotype.Component;

/**
 * As a component it can be injected wherever the SrzDeptToSrzDeptVoMapper interface is required.
 */
@Component
public class SrzDeptToSrzDeptVoMapperImpl implements SrzDeptToSrzDeptVoMapper {

    /**
     * Returns a new SrzDeptVo for a non-null source. A null source returns null instead of an
     * empty object.
     */
    @Override
    public SrzDeptVo convert(SrzDept source) {
        // This guard keeps a missing entity from causing a NullPointerException on the first
        // getter.
        if ( source == null ) {
            return null;
        }

        // Any Vo property not set below keeps the default from the Vo constructor.
        SrzDeptVo srzDeptVo = new SrzDeptVo();

        // The copy order has no effect on the result, because each setter takes a single
        // independent value from the source.
        srzDeptVo.setOrganizationid( source.getOrganizationid() );
        srzDeptVo.setName( source.getName() );
        srzDeptVo.setParentid( source.getParentid() );
        srzDeptVo.setZzlevel( source.getZzlevel() );
        srzDeptVo.setZzisleaf( source.getZzisleaf() );
        srzDeptVo.setCode( source.getCode() );
        srzDeptVo.setEffecton( source.getEffecton() );
        srzDeptVo.setTaskid( source.getTaskid() );
        srzDeptVo.setZzdisplaypath( source.getZzdisplaypath() );
        srzDeptVo.setIsdeleted( source.getIsdeleted() );
        srzDeptVo.setIsdisabled( source.getIsdisabled() );
        srzDeptVo.setSystemid( source.getSystemid() );
        srzDeptVo.setSequence( source.getSequence() );
        // Timestamp-like values are passed over by reference as the getter returns them, with no
        // reformatting.
        srzDeptVo.setCreateat( source.getCreateat() );
        srzDeptVo.setUpdateat( source.getUpdateat() );
        srzDeptVo.setGuid( source.getGuid() );
        srzDeptVo.setIsmappingunit( source.getIsmappingunit() );
        srzDeptVo.setMappingunitparentid( source.getMappingunitparentid() );
        srzDeptVo.setSrzunitid( source.getSrzunitid() );
        srzDeptVo.setSimplename( source.getSimplename() );
        srzDeptVo.setIsstatutoryorg( source.getIsstatutoryorg() );
        srzDeptVo.setIsactive( source.getIsactive() );
        srzDeptVo.setUnitstatuscode( source.getUnitstatuscode() );
        srzDeptVo.setUnitstatus( source.getUnitstatus() );
        srzDeptVo.setUnittype( source.getUnittype() );
        srzDeptVo.setXzqhcode( source.getXzqhcode() );
        srzDeptVo.setXzqh( source.getXzqh() );
        srzDeptVo.setIscgmanager( source.getIscgmanager() );
        srzDeptVo.setIsbureauoffice( source.getIsbureauoffice() );
        srzDeptVo.setUnittypecode( source.getUnittypecode() );
        srzDeptVo.setDwxzcode( source.getDwxzcode() );
        srzDeptVo.setDwxz( source.getDwxz() );
        srzDeptVo.setUnitsystypecode( source.getUnitsystypecode() );
        srzDeptVo.setUnitsystype( source.getUnitsystype() );
        srzDeptVo.setDwxtlbms( source.getDwxtlbms() );
        srzDeptVo.setUnitlevelcode( source.getUnitlevelcode() );
        srzDeptVo.setUnitlevel( source.getUnitlevel() );
        srzDeptVo.setCreditcode( source.getCreditcode() );
        srzDeptVo.setDescription( source.getDescription() );
        // NeedUpdate is the one camel-cased name in this list. Its getter and setter pair must
        // follow the Vo's accessor naming for this line to compile.
        srzDeptVo.setNeedUpdate( source.getNeedUpdate() );

        return srzDeptVo;
    }

    /**
     * Reuses an existing Vo: it overwrites the same forty properties as the other overload and
     * returns the object passed in.
     */
    @Override
    public SrzDeptVo convert(SrzDept source, SrzDeptVo target) {
        // A null source leaves the target as it was and returns it, so a caller can merge without
        // a separate check.
        if ( source == null ) {
            return target;
        }

        // With a non-null source and a null target, this first setter throws a
        // NullPointerException.
        target.setOrganizationid( source.getOrganizationid() );
        target.setName( source.getName() );
        target.setParentid( source.getParentid() );
        target.setZzlevel( source.getZzlevel() );
        target.setZzisleaf( source.getZzisleaf() );
        target.setCode( source.getCode() );
        target.setEffecton( source.getEffecton() );
        target.setTaskid( source.getTaskid() );
        target.setZzdisplaypath( source.getZzdisplaypath() );
        target.setIsdeleted( source.getIsdeleted() );
        target.setIsdisabled( source.getIsdisabled() );
        target.setSystemid( source.getSystemid() );
        target.setSequence( source.getSequence() );
        target.setCreateat( source.getCreateat() );
        target.setUpdateat( source.getUpdateat() );
        target.setGuid( source.getGuid() );
        target.setIsmappingunit( source.getIsmappingunit() );
        target.setMappingunitparentid( source.getMappingunitparentid() );
        target.setSrzunitid( source.getSrzunitid() );
        target.setSimplename( source.getSimplename() );
        target.setIsstatutoryorg( source.getIsstatutoryorg() );
        target.setIsactive( source.getIsactive() );
        target.setUnitstatuscode( source.getUnitstatuscode() );
        target.setUnitstatus( source.getUnitstatus() );
        target.setUnittype( source.getUnittype() );
        target.setXzqhcode( source.getXzqhcode() );
        target.setXzqh( source.getXzqh() );
        target.setIscgmanager( source.getIscgmanager() );
        target.setIsbureauoffice( source.getIsbureauoffice() );
        target.setUnittypecode( source.getUnittypecode() );
        target.setDwxzcode( source.getDwxzcode() );
        target.setDwxz( source.getDwxz() );
        target.setUnitsystypecode( source.getUnitsystypecode() );
        target.setUnitsystype( source.getUnitsystype() );
        target.setDwxtlbms( source.getDwxtlbms() );
        target.setUnitlevelcode( source.getUnitlevelcode() );
        target.setUnitlevel( source.getUnitlevel() );
        target.setCreditcode( source.getCreditcode() );
        target.setDescription( source.getDescription() );
        // Null values in the source replace non-null values already held by the target, because
        // every property is assigned whatever it holds.
        target.setNeedUpdate( source.getNeedUpdate() );

        return target;
    }
}
