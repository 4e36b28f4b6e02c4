package com.branovo.enforcementcode.domain.bo;

import com.branovo.enforcementcode.domain.EfcodeVirtualUnit;

import io.github.linpeilie.annotations.AutoMapper;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.dromara.common.core.validate.EditGroup;
import org.dromara.common.mybatis.core.domain.BaseEntity;

/**
 * 虚拟单位业务对象
 *
 */

@Data
@EqualsAndHashCode(callSuper = true)
@AutoMapper(target = EfcodeVirtualUnit.class, reverseConvertGenerate = false)
public class EfcodeVirtualUnitBo extends BaseEntity {

    /**
     * 虚拟单位ID
     */
    @NotBlank(message = "虚拟单位ID不能为空", groups = {EditGroup.class})
    private String virId;

    /**
     * 是否虚拟单位
     */
    private String virIsVirtual;

    /**
     * 机构父ID
     */
    private String virParentId;

    /**
     * 虚拟行政单位名称
     */
    private String virName;

    /**
     * 行政区划代码
     */
    private Long virZone;

    /**
     * 祖级列表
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
     * 是否在业务中展示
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
     * 部门ID
     */
    private String sysDeptId;

    /**
     * 组织机构ID
     */
    private String srzOrganizationId;

    /**
     * 显示顺序
     */
    private Long orderNum;

    /**
     * 自定义顺序
     */
    private Long custOrderNum;


}
