/*
 * Spring bean that implements the entity-to-Vo mapper by copying each EfcodeVirtualUnit property
 * into the matching EfcodeVirtualUnitVo setter. The copy is straight, with no renaming, type
 * conversion or per-field null check. One overload builds a new Vo. The other fills a Vo the
 * caller already holds.
 */
package com.branovo.enforcementcode.domain;

import com.branovo.enforcementcode.domain.vo.EfcodeVirtualUnitVo;

import org.springframework.stereotype.Component;

/**
 * Registered as a component, so services can inject the mapper interface and receive this class.
 */
@Component
public class EfcodeVirtualUnitToEfcodeVirtualUnitVoMapperImpl implements EfcodeVirtualUnitToEfcodeVirtualUnitVoMapper {

    /**
     * Builds a fresh Vo. A null source gives null rather than an empty Vo, so callers must handle
     * null.
     */
    @Override
    public EfcodeVirtualUnitVo convert(EfcodeVirtualUnit source) {
        if ( source == null ) {
            return null;
        }

        // Every property left out of the copies below stays at its default in the new Vo.
        EfcodeVirtualUnitVo efcodeVirtualUnitVo = new EfcodeVirtualUnitVo();

        // Null values are copied as null too, so a missing entity value shows up as null in the
        // Vo.
        efcodeVirtualUnitVo.setVirId( source.getVirId() );
        efcodeVirtualUnitVo.setVirIsVirtual( source.getVirIsVirtual() );
        efcodeVirtualUnitVo.setVirParentId( source.getVirParentId() );
        efcodeVirtualUnitVo.setVirName( source.getVirName() );
        efcodeVirtualUnitVo.setVirZone( source.getVirZone() );
        efcodeVirtualUnitVo.setVirAncestors( source.getVirAncestors() );
        efcodeVirtualUnitVo.setVirDisplayPath( source.getVirDisplayPath() );
        efcodeVirtualUnitVo.setVirIncludeStatistics( source.getVirIncludeStatistics() );
        efcodeVirtualUnitVo.setVirIncludeSearch( source.getVirIncludeSearch() );
        efcodeVirtualUnitVo.setVirShowAtBusiness( source.getVirShowAtBusiness() );
        efcodeVirtualUnitVo.setVirDomain( source.getVirDomain() );
        efcodeVirtualUnitVo.setVirStatus( source.getVirStatus() );
        efcodeVirtualUnitVo.setVirRemark( source.getVirRemark() );
        efcodeVirtualUnitVo.setSysDeptId( source.getSysDeptId() );
        efcodeVirtualUnitVo.setSrzOrganizationId( source.getSrzOrganizationId() );
        efcodeVirtualUnitVo.setOrderNum( source.getOrderNum() );
        efcodeVirtualUnitVo.setCustOrderNum( source.getCustOrderNum() );

        return efcodeVirtualUnitVo;
    }

    /**
     * Overwrites the listed properties on the caller's target and returns that same instance.
     * Properties of the target that are not copied here keep their earlier values.
     */
    @Override
    public EfcodeVirtualUnitVo convert(EfcodeVirtualUnit source, EfcodeVirtualUnitVo target) {
        // With a null source the target comes back untouched, and it may itself be null.
        if ( source == null ) {
            return target;
        }

        // A null target with a non-null source throws a NullPointerException on this first setter.
        target.setVirId( source.getVirId() );
        target.setVirIsVirtual( source.getVirIsVirtual() );
        target.setVirParentId( source.getVirParentId() );
        target.setVirName( source.getVirName() );
        target.setVirZone( source.getVirZone() );
        target.setVirAncestors( source.getVirAncestors() );
        target.setVirDisplayPath( source.getVirDisplayPath() );
        target.setVirIncludeStatistics( source.getVirIncludeStatistics() );
        target.setVirIncludeSearch( source.getVirIncludeSearch() );
        target.setVirShowAtBusiness( source.getVirShowAtBusiness() );
        target.setVirDomain( source.getVirDomain() );
        target.setVirStatus( source.getVirStatus() );
        target.setVirRemark( source.getVirRemark() );
        target.setSysDeptId( source.getSysDeptId() );
        target.setSrzOrganizationId( source.getSrzOrganizationId() );
        target.setOrderNum( source.getOrderNum() );
        target.setCustOrderNum( source.getCustOrderNum() );

        return target;
    }
}
