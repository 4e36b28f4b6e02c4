/*
 * Carries one administrative enforcement organization record for display and spreadsheet export,
 * on top of the fields inherited from SrzDeptMinVo. AutoMapper generates the conversion from the
 * SrzDept entity, so fields whose names match entity fields get filled during mapping. Because of
 * @ExcelIgnoreUnannotated, only fields with @ExcelProperty become columns, and each column is
 * headed by its annotation's label. Lombok generates the accessors; equality and hash code also
 * take in the inherited fields, so two objects that differ only in parent fields are not equal.
 * All added fields are text except needUpdate, which holds a Long meant as 0 or 1. The bureau flag
 * alone is routed through ExcelDictConvert, which applies the annotation's read expression when
 * the column is converted.
 */
package com.branovo.enforcementcode.domain.vo;

import cn.idev.excel.annotation.ExcelIgnoreUnannotated;
import cn.idev.excel.annotation.ExcelProperty;

import com.branovo.enforcementcode.domain.SrzDept;

import io.github.linpeilie.annotations.AutoMapper;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.dromara.common.excel.annotation.ExcelDictFormat;
import org.dromara.common.excel.convert.ExcelDictConvert;

/**
 * 行政执法机构信息视图对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AutoMapper(target = SrzDept.class)
@ExcelIgnoreUnannotated
public class SrzDeptVo extends  SrzDeptMinVo{

    /**
     * Fixed serial version so the class keeps the same stream identity across builds; Java
     * serialization reads it only when the class chain implements Serializable, and changing it
     * would make earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 机构代码
     */
    @ExcelProperty(value = "机构代码")
    private String code;

    /**
     * 作用点
     */
    @ExcelProperty(value = "作用点")
    private String effecton;

    /**
     * 任务ID
     */
    @ExcelProperty(value = "任务ID")
    private String taskid;

    /**
     * 部门路径
     */
    @ExcelProperty(value = "部门路径")
    private String zzdisplaypath;

    /**
     * 是否删除
     */
    @ExcelProperty(value = "是否删除")
    private String isdeleted;

    /**
     * 是否禁用
     */
    @ExcelProperty(value = "是否禁用")
    private String isdisabled;

    /**
     * 系统ID
     */
    @ExcelProperty(value = "系统ID")
    private String systemid;

    /**
     * 排序
     */
    @ExcelProperty(value = "排序")
    private String sequence;

    /**
     * 创建时间
     */
    @ExcelProperty(value = "创建时间")
    private String createat;

    /**
     * 更新时间
     */
    @ExcelProperty(value = "更新时间")
    private String updateat;

    /**
     * 下游唯一标识
     */
    @ExcelProperty(value = "下游唯一标识")
    private String guid;

    /**
     * 是否驻区机构
     */
    @ExcelProperty(value = "是否驻区机构")
    private String ismappingunit;

    /**
     * 驻区机构上级机构id
     */
    @ExcelProperty(value = "驻区机构上级机构id")
    private String mappingunitparentid;

    /**
     * 省认证机构id
     */
    @ExcelProperty(value = "省认证机构id")
    private String srzunitid;

    /**
     * 机构简称
     */
    @ExcelProperty(value = "机构简称")
    private String simplename;

    /**
     * 是否法定机构
     */
    @ExcelProperty(value = "是否法定机构")
    private String isstatutoryorg;

    /**
     * 是否生效
     */
    @ExcelProperty(value = "是否生效")
    private String isactive;

    /**
     * 机构状态代码
     */
    @ExcelProperty(value = "机构状态代码")
    private String unitstatuscode;

    /**
     * 机构状态
     */
    @ExcelProperty(value = "机构状态")
    private String unitstatus;

    /**
     * 机构类型
     */
    @ExcelProperty(value = "机构类型")
    private String unittype;

    /**
     * 行政区划代码
     */
    @ExcelProperty(value = "行政区划代码")
    private String xzqhcode;

    /**
     * 行政区划
     */
    @ExcelProperty(value = "行政区划")
    private String xzqh;

    /**
     * 是否参公管理
     */
    @ExcelProperty(value = "是否参公管理")
    private String iscgmanager;

    /**
     * 是否局
     */
    @ExcelProperty(value = "是否局", converter = ExcelDictConvert.class)
    @ExcelDictFormat(readConverterExp = "委=")
    private String isbureauoffice;

    /**
     * 机构类型代码
     */
    @ExcelProperty(value = "机构类型代码")
    private String unittypecode;

    /**
     * 单位性质代码
     */
    @ExcelProperty(value = "单位性质代码")
    private String dwxzcode;

    /**
     * 单位性质
     */
    @ExcelProperty(value = "单位性质")
    private String dwxz;

    /**
     * 系统单位类型编码
     */
    @ExcelProperty(value = "系统单位类型编码")
    private String unitsystypecode;

    /**
     * 系统单位类型
     */
    @ExcelProperty(value = "系统单位类型")
    private String unitsystype;

    /**
     * 单位系统类别描述
     */
    @ExcelProperty(value = "单位系统类别描述")
    private String dwxtlbms;

    /**
     * 机构规格代码
     */
    @ExcelProperty(value = "机构规格代码")
    private String unitlevelcode;

    /**
     * 机构规格
     */
    @ExcelProperty(value = "机构规格")
    private String unitlevel;

    /**
     * 统一社会信用代码
     */
    @ExcelProperty(value = "统一社会信用代码")
    private String creditcode;

    /**
     * 描述
     */
    @ExcelProperty(value = "描述")
    private String description;

    /**
     * 是否需要更新：0-否 1-是
     */
    @ExcelProperty(value = "是否需要更新：0-否 1-是")
    private Long needUpdate;


}
