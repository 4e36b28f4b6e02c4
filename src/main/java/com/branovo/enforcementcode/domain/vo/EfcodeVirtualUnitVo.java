/*
 * Carries one virtual unit record for display and Excel export, and each annotated field becomes a
 * column headed by its label. The fields match EfcodeVirtualUnit one to one. The @AutoMapper link
 * pairs the two classes, so EfcodeVirtualUnitVoToEfcodeVirtualUnitMapperImpl copies each field
 * across by its getter and setter name. Lombok supplies those accessors, so renaming a field here
 * without renaming it in the entity and the mapper breaks that copy.
 */
package com.branovo.enforcementcode.domain.vo;

import cn.idev.excel.annotation.ExcelIgnoreUnannotated;
import cn.idev.excel.annotation.ExcelProperty;

import com.branovo.enforcementcode.domain.EfcodeVirtualUnit;

import io.github.linpeilie.annotations.AutoMapper;

import java.io.Serializable;

import lombok.Data;

@Data
@ExcelIgnoreUnannotated
@AutoMapper(target = EfcodeVirtualUnit.class)
public class EfcodeVirtualUnitVo implements Serializable {

    /**
     * The fixed version id keeps serialized copies readable across rebuilds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 虚拟单位ID
     */
    @ExcelProperty(value = "虚拟单位ID")
    private String virId;

    /**
     * 是否是虚拟节点
     */
    @ExcelProperty(value = "是否是虚拟节点")
    private String virIsVirtual;

    /**
     * 父部门id
     */
    @ExcelProperty(value = "父部门id")
    private String virParentId;

    /**
     * 名称
     */
    @ExcelProperty(value = "名称")
    private String virName;

    /**
     * 类型
     */
    @ExcelProperty(value = "类型")
    private Long virZone;

    /**
     * 虚拟单位祖级ID列表:包含自身
     */
    @ExcelProperty(value = "虚拟单位祖级ID列表:包含自身")
    private String virAncestors;

    /**
     * 虚拟单位节点的单位路径:包含自身
     */
    @ExcelProperty(value = "虚拟单位节点的单位路径:包含自身")
    private String virDisplayPath;

    /**
     * 包含统计
     */
    @ExcelProperty(value = "包含统计")
    private String virIncludeStatistics;

    /**
     * 包含查询
     */
    @ExcelProperty(value = "包含查询")
    private String virIncludeSearch;

    /**
     * 是否在业务中显示
     */
    @ExcelProperty(value = "是否在业务中显示")
    private String virShowAtBusiness;

    /**
     * 域
     */
    @ExcelProperty(value = "域")
    private String virDomain;

    /**
     * 状态
     */
    @ExcelProperty(value = "状态")
    private String virStatus;

    /**
     * 备注
     */
    @ExcelProperty(value = "备注")
    private String virRemark;

    /**
     * 部门id
     */
    @ExcelProperty(value = "部门id")
    private String sysDeptId;

    /**
     * 市认证的组织ID
     */
    @ExcelProperty(value = "市认证的组织ID")
    private String srzOrganizationId;

    /**
     * 显示顺序
     */
    @ExcelProperty(value = "显示顺序")
    private Long orderNum;

    /**
     * 自定义显示顺序
     */
    @ExcelProperty(value = "自定义显示顺序")
    private Long custOrderNum;

}
