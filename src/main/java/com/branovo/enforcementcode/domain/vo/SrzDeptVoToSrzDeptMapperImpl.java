/*
 * Turns a SrzDeptVo view object into a SrzDept domain entity by copying the same fields one by
 * one. One form builds a new entity. The other writes onto an existing target and returns it, so a
 * caller can refresh an entity it already holds. The class is a Spring component, so it can be
 * injected wherever SrzDeptVoToSrzDeptMapper is needed. It keeps no state, and each call works
 * only on its arguments.
 */
package com.branovo.enforcementcode.domain.vo;

import com.branovo.enforcementcode.domain.SrzDept;

import org.springframework.stereotype.Component;

@Component
public class SrzDeptVoToSrzDeptMapperImpl implements SrzDeptVoToSrzDeptMapper {

    /**
     * A null input gives back null rather than an empty entity, so callers must check the result.
     * Otherwise a fresh SrzDept receives the 40 values copied below. Any entity property not set
     * here keeps whatever value a new SrzDept starts with.
     */
    @Override
    public SrzDept convert(SrzDeptVo vo) {
        if ( vo == null ) {
            return null;
        }

        SrzDept srzDept = new SrzDept();

        // Each value is passed straight from the matching getter to the matching setter, so null
        // values in the view object stay null in the entity.
        srzDept.setOrganizationid( vo.getOrganizationid() );
        srzDept.setName( vo.getName() );
        srzDept.setCode( vo.getCode() );
        srzDept.setEffecton( vo.getEffecton() );
        srzDept.setTaskid( vo.getTaskid() );
        srzDept.setZzdisplaypath( vo.getZzdisplaypath() );
        srzDept.setZzisleaf( vo.getZzisleaf() );
        srzDept.setIsdeleted( vo.getIsdeleted() );
        srzDept.setIsdisabled( vo.getIsdisabled() );
        srzDept.setSystemid( vo.getSystemid() );
        srzDept.setZzlevel( vo.getZzlevel() );
        srzDept.setParentid( vo.getParentid() );
        srzDept.setSequence( vo.getSequence() );
        srzDept.setCreateat( vo.getCreateat() );
        srzDept.setUpdateat( vo.getUpdateat() );
        srzDept.setGuid( vo.getGuid() );
        srzDept.setIsmappingunit( vo.getIsmappingunit() );
        srzDept.setMappingunitparentid( vo.getMappingunitparentid() );
        srzDept.setSrzunitid( vo.getSrzunitid() );
        srzDept.setSimplename( vo.getSimplename() );
        srzDept.setIsstatutoryorg( vo.getIsstatutoryorg() );
        srzDept.setIsactive( vo.getIsactive() );
        srzDept.setUnitstatuscode( vo.getUnitstatuscode() );
        srzDept.setUnitstatus( vo.getUnitstatus() );
        srzDept.setUnittype( vo.getUnittype() );
        srzDept.setXzqhcode( vo.getXzqhcode() );
        srzDept.setXzqh( vo.getXzqh() );
        srzDept.setIscgmanager( vo.getIscgmanager() );
        srzDept.setIsbureauoffice( vo.getIsbureauoffice() );
        srzDept.setUnittypecode( vo.getUnittypecode() );
        srzDept.setDwxzcode( vo.getDwxzcode() );
        srzDept.setDwxz( vo.getDwxz() );
        srzDept.setUnitsystypecode( vo.getUnitsystypecode() );
        srzDept.setUnitsystype( vo.getUnitsystype() );
        srzDept.setDwxtlbms( vo.getDwxtlbms() );
        srzDept.setUnitlevelcode( vo.getUnitlevelcode() );
        srzDept.setUnitlevel( vo.getUnitlevel() );
        srzDept.setCreditcode( vo.getCreditcode() );
        srzDept.setDescription( vo.getDescription() );
        // The needUpdate flag is copied like the data fields, so whatever update marker the view
        // object carries reaches the entity unchanged.
        srzDept.setNeedUpdate( vo.getNeedUpdate() );

        return srzDept;
    }

    /**
     * Every listed field on target is overwritten, nulls included, and the same target instance is
     * returned. For example, if target has name "A" and source has name null, target ends with
     * name null.
     */
    @Override
    public SrzDept convert(SrzDeptVo source, SrzDept target) {
        // A null source leaves target untouched and returns it as is. If source is not null,
        // target must not be null, because the first setter call on it would throw
        // NullPointerException.
        if ( source == null ) {
            return target;
        }

        target.setOrganizationid( source.getOrganizationid() );
        target.setName( source.getName() );
        target.setCode( source.getCode() );
        target.setEffecton( source.getEffecton() );
        target.setTaskid( source.getTaskid() );
        target.setZzdisplaypath( source.getZzdisplaypath() );
        target.setZzisleaf( source.getZzisleaf() );
        target.setIsdeleted( source.getIsdeleted() );
        target.setIsdisabled( source.getIsdisabled() );
        target.setSystemid( source.getSystemid() );
        target.setZzlevel( source.getZzlevel() );
        target.setParentid( source.getParentid() );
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
        target.setNeedUpdate( source.getNeedUpdate() );

        return target;
    }
}
