/*
 * Maps each row of the srz_dept table to a MyBatis-Plus entity, with the organizationId column as
 * primary key held in the organizationid field. Lombok generates getters, setters, toString,
 * equals and hashCode, and equals and hashCode also compare the fields inherited from BaseEntity.
 * Every field except needUpdate is a String, including the timestamps, flags and sequence number.
 * Any numeric ordering or date parsing is left to the code that reads these values.
 */
package com.branovo.enforcementcode.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.dromara.common.mybatis.core.domain.BaseEntity;

/**
 * 部门对象 srz_dept
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("srz_dept")
public class SrzDept extends BaseEntity {

    /**
     * MyBatis-Plus skips static fields when it builds the column mapping, so this constant never
     * becomes a column.
     */
    private static final long serialVersionUID=1L;

    /**
     * 唯一标识
     */
    @TableId("organizationId")
    private String organizationid;

    /**
     * 部门名称
     */
    private String name;

    /**
     * 部门编码
     */
    private String code;

    /**
     * 生效标记
     */
    private String effecton;

    /**
     * 增量时间戳
     */
    private String taskid;

    /**
     * No column annotation is given here, so MyBatis-Plus derives the column from the field name
     * under its configured naming strategy, the same as the other unannotated fields.
     */
    private String zzdisplaypath;

    /**
     * 末级标志
     */
    private String zzisleaf;

    /**
     * 是否已被删除
     */
    private String isdeleted;

    /**
     * 是否已被禁用
     */
    private String isdisabled;

    private String systemid;

    private String zzlevel;

    /**
     * 上级部门id
     */
    private String parentid;

    /**
     * 同级别排序号
     */
    private String sequence;

    /**
     * 建立时间
     */
    private String createat;

    /**
     * 更新时间
     */
    private String updateat;

    private String guid;

    /**
     * 是否已对应单位
     */
    private String ismappingunit;

    /**
     * 上级对应的单位id
     */
    private String mappingunitparentid;

    /**
     * 对应的单位id
     */
    private String srzunitid;

    /**
     * 简称
     */
    private String simplename;

    /**
     * 是否法定单位
     */
    private String isstatutoryorg;

    /**
     * 是否有效
     */
    private String isactive;

    /**
     * 单位状态编码
     */
    private String unitstatuscode;

    /**
     * 单位状态
     */
    private String unitstatus;

    /**
     * 单位类别
     */
    private String unittype;

    /**
     * 行政区划代码
     */
    private String xzqhcode;

    /**
     * 行政区划
     */
    private String xzqh;

    /**
     * 是否采购经办人
     */
    private String iscgmanager;

    /**
     * 是否监察统计单位
     */
    private String isbureauoffice;

    /**
     * 单位类型代码
     */
    private String unittypecode;

    /**
     * 单位性质代码
     */
    private String dwxzcode;

    /**
     * 单位性质
     */
    private String dwxz;

    /**
     * 单位系统类别代码
     */
    private String unitsystypecode;

    /**
     * 单位系统类别
     */
    private String unitsystype;

    private String dwxtlbms;

    /**
     * 单位级别代码
     */
    private String unitlevelcode;

    /**
     * 单位级别
     */
    private String unitlevel;

    private String creditcode;

    /**
     * 描述
     */
    private String description;

    /**
     * This is the only non-String field, and as a boxed Long a null value stays distinct from
     * zero.
     */
    private Long needUpdate;

}
