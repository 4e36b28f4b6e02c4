/*
 * Copies a virtual unit view object into the EfcodeVirtualUnit entity field by field, with no type
 * conversion. As a Spring bean it can be injected through its interface. One method builds a fresh
 * entity, and the other writes into an entity the caller passes in. Both methods copy the same
 * seventeen fields, so a field added to both classes needs a line in each method before it is
 * carried over.
 */
package com.branovo.enforcementcode.domain.vo;

import com.branovo.enforcementcode.domain.EfcodeVirtualUnit;

import org.springframework.stereotype.Component;

@Component
public

class EfcodeVirtualUnitVoToEfcodeVirtualUnitMapperImpl implements EfcodeVirtualUnitVoToEfcodeVirtualUnitMapper {

    /**
     * Returns a new entity, or null when vo is null.
     */
    @Override
    public EfcodeVirtualUnit convert(EfcodeVirtualUnitVo vo) {
        if (vo == null) {
            return null;
        } else {
            // No setter call is guarded, so null values in vo arrive as nulls in the entity.
            EfcodeVirtualUnit efcodeVirtualUnit = new EfcodeVirtualUnit();
            efcodeVirtualUnit.setVirId(vo.getVirId());
            efcodeVirtualUnit.setVirIsVirtual(vo.getVirIsVirtual());
            efcodeVirtualUnit.setVirParentId(vo.getVirParentId());
            efcodeVirtualUnit.setVirName(vo.getVirName());
            efcodeVirtualUnit.setVirZone(vo.getVirZone());
            efcodeVirtualUnit.setVirAncestors(vo.getVirAncestors());
            efcodeVirtualUnit.setVirDisplayPath(vo.getVirDisplayPath());
            efcodeVirtualUnit.setVirIncludeStatistics(vo.getVirIncludeStatistics());
            efcodeVirtualUnit.setVirIncludeSearch(vo.getVirIncludeSearch());
            efcodeVirtualUnit.setVirShowAtBusiness(vo.getVirShowAtBusiness());
            efcodeVirtualUnit.setVirDomain(vo.getVirDomain());
            efcodeVirtualUnit.setVirStatus(vo.getVirStatus());
            efcodeVirtualUnit.setVirRemark(vo.getVirRemark());
            efcodeVirtualUnit.setSysDeptId(vo.getSysDeptId());
            efcodeVirtualUnit.setSrzOrganizationId(vo.getSrzOrganizationId());
            efcodeVirtualUnit.setOrderNum(vo.getOrderNum());
            efcodeVirtualUnit.setCustOrderNum(vo.getCustOrderNum());
            return efcodeVirtualUnit;
        }
    }

    /**
     * Overwrites target in place and returns that same instance.
     */
    @Override
    public EfcodeVirtualUnit convert(EfcodeVirtualUnitVo vo, EfcodeVirtualUnit target) {
        // A null vo leaves target unchanged rather than clearing it. A null target with a non-null
        // vo throws NullPointerException at the first setter.
        if (vo == null) {
            return target;
        } else {
            // Every field is overwritten, nulls included, so this is not a partial update. For
            // example, a vo with only virName set leaves target.virId null.
            target.setVirId(vo.getVirId());
            target.setVirIsVirtual(vo.getVirIsVirtual());
            target.setVirParentId(vo.getVirParentId());
            target.setVirName(vo.getVirName());
            target.setVirZone(vo.getVirZone());
            target.setVirAncestors(vo.getVirAncestors());
            target.setVirDisplayPath(vo.getVirDisplayPath());
            target.setVirIncludeStatistics(vo.getVirIncludeStatistics());
            target.setVirIncludeSearch(vo.getVirIncludeSearch());
            target.setVirShowAtBusiness(vo.getVirShowAtBusiness());
            target.setVirDomain(vo.getVirDomain());
            target.setVirStatus(vo.getVirStatus());
            target.setVirRemark(vo.getVirRemark());
            target.setSysDeptId(vo.getSysDeptId());
            target.setSrzOrganizationId(vo.getSrzOrganizationId());
            target.setOrderNum(vo.getOrderNum());
            target.setCustOrderNum(vo.getCustOrderNum());
            return target;
        }
    }
}
