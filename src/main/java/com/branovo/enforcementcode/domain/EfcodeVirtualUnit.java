/*
 * MyBatis-Plus entity for the efcode_virtual_unit table. Each field maps to one column, and vir_id
 * is the primary key. Lombok generates the accessors. Equality and hash code include the
 * BaseEntity fields as well as those declared here, so two rows with the same virId can still
 * differ. The mapper classes in this package copy these same properties one by one into
 * EfcodeVirtualUnitVo.
 */
package com.branovo.enforcementcode.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serial;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.dromara.common.mybatis.core.domain.BaseEntity;

/**
 * 虚拟单位对象 efcode_virtual_unit
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("efcode_virtual_unit")
public class EfcodeVirtualUnit extends BaseEntity {

    /**
     * Fixed serial version, so serialized instances stay readable after fields are added or
     * removed without bumping it.
     */
    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * 虚拟单位ID
     */
    @TableId(value = "vir_id")
    private String virId;

    /**
     * 是否虚拟单位
     */
    private String virIsVirtual;

    /**
     * 父节点ID
     */
    private String virParentId;

    /**
     * 虚拟单位名称
     */
    private String virName;

    /**
     * 所属分区
     */
    private Long virZone;

    /**
     * 祖先节点
     */
    private String virAncestors;

    /**
     * 显示路径
     */
    private String virDisplayPath;

    /**
     * 是否纳入统计
     */
    private String virIncludeStatistics;

    /**
     * 是否纳入检索
     */
    private String virIncludeSearch;

    /**
     * 是否在业务中显示
     */
    private String virShowAtBusiness;

    /**
     * 域
     */
    private String virDomain;

    /**
     * 状态
     */
    private String virStatus;

    /**
     * 备注
     */
    private String virRemark;

    /**
     * 关联系统部门ID
     */
    private String sysDeptId;

    /**
     * 关联组织ID
     */
    private String srzOrganizationId;

    /**
     * 排序
     */
    private Long orderNum;

    /**
     * 排序（自定义）
     */
    private Long custOrderNum;

}
