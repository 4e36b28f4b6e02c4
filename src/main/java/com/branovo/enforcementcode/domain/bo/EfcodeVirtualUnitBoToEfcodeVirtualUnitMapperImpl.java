/*
 * Copies a virtual-unit business object field by field into the persistence entity, either into a
 * fresh entity or into one the caller supplies. The two convert overloads copy the same field list
 * in the same order and differ only in how they treat a null source and the params map.
 */
package com.branovo.enforcementcode.domain.bo;

import com.branovo.enforcementcode.domain.EfcodeVirtualUnit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean, so code that injects the mapper interface receives this class.
 */
@Component
public class EfcodeVirtualUnitBoToEfcodeVirtualUnitMapperImpl implements EfcodeVirtualUnitBoToEfcodeVirtualUnitMapper {

    @Override
    public EfcodeVirtualUnit convert(EfcodeVirtualUnitBo bo) {
        // A null source gives null, not an empty entity.
        if ( bo == null ) {
            return null;
        }

        EfcodeVirtualUnit efcodeVirtualUnit = new EfcodeVirtualUnit();

        efcodeVirtualUnit.setSearchValue( bo.getSearchValue() );
        efcodeVirtualUnit.setCreateDept( bo.getCreateDept() );
        efcodeVirtualUnit.setCreateBy( bo.getCreateBy() );
        efcodeVirtualUnit.setCreateTime( bo.getCreateTime() );
        efcodeVirtualUnit.setUpdateBy( bo.getUpdateBy() );
        efcodeVirtualUnit.setUpdateTime( bo.getUpdateTime() );
        // The params map goes into a new LinkedHashMap, so later edits to either object's map
        // leave the other alone and key order is kept; if the source map is null the setter is
        // never called.
        Map<String, Object> map = bo.getParams();
        if ( map != null ) {
            efcodeVirtualUnit.setParams( new LinkedHashMap<String, Object>( map ) );
        }
        // Values pass through unchecked; the @NotBlank rule on virId applies only when validation
        // runs, not here.
        efcodeVirtualUnit.setVirId( bo.getVirId() );
        efcodeVirtualUnit.setVirIsVirtual( bo.getVirIsVirtual() );
        efcodeVirtualUnit.setVirParentId( bo.getVirParentId() );
        efcodeVirtualUnit.setVirName( bo.getVirName() );
        efcodeVirtualUnit.setVirZone( bo.getVirZone() );
        efcodeVirtualUnit.setVirAncestors( bo.getVirAncestors() );
        efcodeVirtualUnit.setVirDisplayPath( bo.getVirDisplayPath() );
        efcodeVirtualUnit.setVirIncludeStatistics( bo.getVirIncludeStatistics() );
        efcodeVirtualUnit.setVirIncludeSearch( bo.getVirIncludeSearch() );
        efcodeVirtualUnit.setVirShowAtBusiness( bo.getVirShowAtBusiness() );
        efcodeVirtualUnit.setVirDomain( bo.getVirDomain() );
        efcodeVirtualUnit.setVirStatus( bo.getVirStatus() );
        efcodeVirtualUnit.setVirRemark( bo.getVirRemark() );
        efcodeVirtualUnit.setSysDeptId( bo.getSysDeptId() );
        efcodeVirtualUnit.setSrzOrganizationId( bo.getSrzOrganizationId() );
        efcodeVirtualUnit.setOrderNum( bo.getOrderNum() );
        efcodeVirtualUnit.setCustOrderNum( bo.getCustOrderNum() );

        return efcodeVirtualUnit;
    }

    @Override
    public EfcodeVirtualUnit convert(EfcodeVirtualUnitBo bo, EfcodeVirtualUnit target) {
        // A null source leaves the target untouched, while a non-null source needs a non-null
        // target because its setters are called directly.
        if ( bo == null ) {
            return target;
        }

        target.setSearchValue( bo.getSearchValue() );
        target.setCreateDept( bo.getCreateDept() );
        target.setCreateBy( bo.getCreateBy() );
        target.setCreateTime( bo.getCreateTime() );
        target.setUpdateBy( bo.getUpdateBy() );
        target.setUpdateTime( bo.getUpdateTime() );
        // An existing target map is kept as the same instance and refilled: target {a=1} with
        // source {b=2} ends as that same map holding only {b=2}; a null source map instead sets
        // the target's map to null.
        if ( target.getParams() != null ) {
            Map<String, Object> map = bo.getParams();
            if ( map != null ) {
                target.getParams().clear();
                target.getParams().putAll( map );
            }
            else {
                target.setParams( null );
            }
        }
        else {
            // With no target map, one is created only if the source has a map.
            Map<String, Object> map = bo.getParams();
            if ( map != null ) {
                target.setParams( new LinkedHashMap<String, Object>( map ) );
            }
        }
        // Every field is overwritten, nulls included, so this replaces the target's values instead
        // of merging them.
        target.setVirId( bo.getVirId() );
        target.setVirIsVirtual( bo.getVirIsVirtual() );
        target.setVirParentId( bo.getVirParentId() );
        target.setVirName( bo.getVirName() );
        target.setVirZone( bo.getVirZone() );
        target.setVirAncestors( bo.getVirAncestors() );
        target.setVirDisplayPath( bo.getVirDisplayPath() );
        target.setVirIncludeStatistics( bo.getVirIncludeStatistics() );
        target.setVirIncludeSearch( bo.getVirIncludeSearch() );
        target.setVirShowAtBusiness( bo.getVirShowAtBusiness() );
        target.setVirDomain( bo.getVirDomain() );
        target.setVirStatus( bo.getVirStatus() );
        target.setVirRemark( bo.getVirRemark() );
        target.setSysDeptId( bo.getSysDeptId() );
        target.setSrzOrganizationId( bo.getSrzOrganizationId() );
        target.setOrderNum( bo.getOrderNum() );
        target.setCustOrderNum( bo.getCustOrderNum() );

        return target;
    }
}
