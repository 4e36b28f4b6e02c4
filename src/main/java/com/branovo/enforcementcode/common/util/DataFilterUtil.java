/*
 * Decides how much enforcement-unit data the logged-in user may see, and returns that as
 * department ID lists or as a SQL condition. It also has helpers that walk department hierarchies
 * for a given user. Access has three levels: super admin or ViewAllDataRole sees everything
 * (null), ViewFilterDataRole sees departments under its virtual unit plus its own, and anyone else
 * sees nothing (an empty list or "1 = 0"). Beans are fetched through SpringUtils on each call, so
 * a running application context is needed, and the current-user methods also need a login session.
 */
package com.branovo.enforcementcode.common.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.branovo.enforcementcode.domain.bo.EfcodeVirtualUnitBo;
import com.branovo.enforcementcode.domain.vo.EfcodeVirtualUnitVo;
import com.branovo.enforcementcode.domain.vo.SrzDeptVo;
import com.branovo.enforcementcode.mapper.SrzDeptMapper;
import com.branovo.enforcementcode.service.IEfcodeVirtualUnitService;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.dromara.common.core.domain.dto.UserDTO;
import org.dromara.common.core.domain.model.LoginUser;
import org.dromara.common.core.service.UserService;
import org.dromara.common.core.utils.SpringUtils;
import org.dromara.common.core.utils.StringUtils;
import org.dromara.common.satoken.utils.LoginHelper;
import org.dromara.system.domain.vo.SysDeptVo;
import org.dromara.system.service.ISysDeptService;

/**
 * 数据权限工具类
 * <p>
 * 提供权限判断、部门树获取、SQL过滤条件构建等功能<br>
 * <b>注解方式</b><br>
 * 方法或者类标注了@EfcodeDataFilter注解，会根据用户部门进行数据过滤<br>
 * @see com.branovo.enforcementcode.common.annotation.EfcodeDataFilter
 * @see com.branovo.enforcementcode.common.annotation.EfcodeDataFilterHelper
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class DataFilterUtil {

    // ==================== 权限标识常量 ====================
    /** 高权限角色标识（可查看所有数据） */
    public static final String ROLE_VIEW_ALL_DATA = "ViewAllDataRole";
    /** 普通角色标识（仅查看所属部门数据） */
    public static final String ROLE_VIEW_FILTER_DATA = "ViewFilterDataRole";

    // ==================== 深圳辖区ID常量 ====================
    /** 深圳全市辖区 */
    public static final String SHENZHEN_AREAS = "ShenZhen_Areas";
    /** 光明区 */
    public static final String AREA_GUANG_MING_QU = "Area_GuangMingQu";
    /** 南山区 */
    public static final String AREA_NAN_SHAN_QU = "Area_NanShanQu";
    /** 坪山区 */
    public static final String AREA_PING_SHAN_QU = "Area_PingsHanQu";
    /** 大鹏新区 */
    public static final String AREA_DA_PENG_XIN_QU = "Area_DapengXinQu";
    /** 宝安区 */
    public static final String AREA_BAO_AN_QU = "Area_BaoAnQu";
    /** 深汕特别合作区 */
    public static final String AREA_SHEN_SHAN_TE_BIE_HE_ZUO_QU = "Area_ShenShanTeBieHeZuoQu";
    /** 盐田区 */
    public static final String AREA_YAN_TIAN_QU = "Area_YanTianQu";
    /** 福田区 */
    public static final String AREA_FU_TIAN_QU = "Area_FuTianQu";
    /** 罗湖区 */
    public static final String AREA_LUO_HU_QU = "Area_LuoHuQu";
    /** 龙华区 */
    public static final String AREA_LONG_HUA_QU = "Area_LongHuaQu";
    /** 龙岗区 */
    public static final String AREA_LONG_GANG_QU = "Area_LongGangQu";
    /** 深圳市直属部门 */
    public static final String ShenZhen_ShiZhi = "ShenZhen_ShiZhi";

    // ==================== 权限判断方法 ====================

    /**
     * 判断当前用户是否拥有高权限（SuperAdmin 或 ViewAllDataRole）
     *
     * @return true=高权限，可查看所有数据；false=非高权限
     */
    public static boolean isFullAccess() {
        // 超级管理员
        if (LoginHelper.isSuperAdmin()) {
            // Super admin returns before the login user is read, so its role set is never
            // consulted.
            return true;
        }
        // 检查 ViewAllDataRole 角色
        LoginUser user = LoginHelper.getLoginUser();
        // With no logged-in user, this returns false and needFilter is false too. hasNoAccess is
        // then true and the SQL builder denies all rows.
        if (user == null) {
            return false;
        }
        Set<String> rolePermission = user.getRolePermission();
        // A null or empty role set yields false; only an exact ViewAllDataRole entry counts.
        return CollUtil.isNotEmpty(rolePermission) && rolePermission.contains(ROLE_VIEW_ALL_DATA);
    }

    /**
     * 判断当前用户是否需要数据过滤（拥有 ViewFilterDataRole）
     *
     * @return true=需要过滤，false=不需要
     */
    public static boolean needFilter() {
        LoginUser user = LoginHelper.getLoginUser();
        if (user == null) {
            return false;
        }
        Set<String> rolePermission = user.getRolePermission();
        // A user holding both roles still gets full access, because the methods below check
        // isFullAccess first.
        return CollUtil.isNotEmpty(rolePermission) && rolePermission.contains(ROLE_VIEW_FILTER_DATA);
    }

    /**
     * 判断当前用户是否无任何权限（既非高权限也无 ViewFilterDataRole）
     *
     * @return true=无权限
     */
    public static boolean hasNoAccess() {
        return !isFullAccess() && !needFilter();
    }

    /**
     * 获取当前用户可访问的部门ID列表
     * <ul>
     *   <li>高权限角色：返回 null（表示不过滤，返回全部数据）</li>
     *   <li>普通角色（有 ViewFilterDataRole）：返回用户所属部门及下级有效部门的列表</li>
     *   <li>无权限角色：返回 Collections.emptyList()（表示无数据）</li>
     * </ul>
     *
     * @param includeStatistics 是否包含发布、统计到社会的虚拟单位
     * @param includeSearch     是否包含纳入检索的虚拟单位
     * @return 可访问的部门ID列表，null 表示不过滤
     */
    public static List<String> getUserAccessibleDeptIds(boolean includeStatistics, boolean includeSearch) {
        // 高权限，不过滤
        if (isFullAccess()) {
            // Null, not an empty list, means no restriction. Callers must tell the two apart,
            // because an empty list means no rows at all.
            return null;
        }

        // 普通数据权限
        if (needFilter()) {
            return getFilteredDeptIdsForCurrentUser(includeStatistics, includeSearch);
        }

        // 无权限，返回空列表
        return Collections.emptyList();
    }

    /**
     * 获取当前用户可访问的部门ID列表（需要数据过滤的用户专用）
     * <p>通过用户所属部门 -> 查找 efcode_virtual_unit 匹配的 vir_id -> 查询该节点下属虚拟单位对应的部门</p>
     *
     * @param includeStatistics 是否包含发布、统计到社会的虚拟单位
     * @param includeSearch     是否包含纳入检索的虚拟单位
     * @return 可访问的部门ID列表，空列表表示无可访问部门
     */
    public static List<String> getFilteredDeptIdsForCurrentUser(boolean includeStatistics, boolean includeSearch) {
        // 获取当前用户部门ID
        String userDeptId = LoginHelper.getDeptId();
        // Without a department the result is empty.
        if (StrUtil.isBlank(userDeptId)) {
            // A filter-role user with no department gets an empty list, which reads as no
            // accessible data.
            return Collections.emptyList();
        }

        IEfcodeVirtualUnitService service = SpringUtils.getBean(IEfcodeVirtualUnitService.class);

        // 通过用户部门查找 efcode_virtual_unit 中匹配的 vir_id
        String virId = service.findVirIdBySysDeptId(userDeptId);
        if (StrUtil.isBlank(virId)) {
            // Without a matching vir_id only the user's own department is left, as in buildFilterSql.
            return Collections.singletonList(userDeptId);
        }

        // 查询该虚拟单位节点下的虚拟单位
        List<EfcodeVirtualUnitVo> unitList = service.queryDescendants(
                virId,
                includeSearch,
                includeStatistics,
                false  // includeBusiness 不限制，用于数据过滤
        );

        // 提取 sysDeptId 去重后返回
        List<String> descendantDeptIds = unitList.stream()
                .map(EfcodeVirtualUnitVo::getSysDeptId)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        //找不到下级部门虚拟单位情况下，至少要保证当前用户所在的部门是有权限的
        if (!descendantDeptIds.contains(userDeptId)) {
            // The user's own department is appended when the descendant query did not return it,
            // so the result is never empty on this path. Example: descendants map to [D1, D2] and
            // the user is in D3, giving [D1, D2, D3]. If the user is in D1, the list stays [D1,
            // D2].
            descendantDeptIds.add(userDeptId);
        }

        return descendantDeptIds;
    }

    /**
     * 获取指定虚拟单位节点下相关虚拟单位对应的系统部门ID列表
     *
     * @param virId             虚拟单位ID
     * @param includeSearch     是否包含纳入检索的虚拟单位
     * @param includeStatistics 是否包含发布、统计到社会的虚拟单位
     * @param includeBusiness   是否为虚拟单位业务视图（vir_show_at_business=是）
     * @return 系统部门ID列表
     */
    public static List<String> getDescendantDeptIds(String virId, boolean includeSearch, boolean includeStatistics, boolean includeBusiness) {
        // A blank virId returns an empty list without calling the service. Otherwise all three
        // flags go to queryDescendants unchanged, unlike the current-user path, which fixes
        // includeBusiness to false.
        if (StrUtil.isBlank(virId)) {
            return Collections.emptyList();
        }
        IEfcodeVirtualUnitService service = SpringUtils.getBean(IEfcodeVirtualUnitService.class);
        List<EfcodeVirtualUnitVo> unitList = service.queryDescendants(virId, includeSearch, includeStatistics, includeBusiness);
        // Units with a blank sysDeptId are dropped, and repeated department IDs collapse to one in
        // first-seen order. Several virtual units on one department therefore count once.
        return unitList.stream()
                .map(EfcodeVirtualUnitVo::getSysDeptId)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * 获取指定虚拟单位节点下所有虚拟单位（EfcodeVirtualUnit.virId）ID 列表
     * <p>与 {@link #getDescendantDeptIds} 使用相同的查询，但返回 virId 而不是 sysDeptId。</p>
     */
    public static List<String> getDescendantVirIds(String virId, boolean includeSearch, boolean includeStatistics, boolean includeBusiness) {
        if (StrUtil.isBlank(virId)) {
            return Collections.emptyList();
        }
        IEfcodeVirtualUnitService service = SpringUtils.getBean(IEfcodeVirtualUnitService.class);
        List<EfcodeVirtualUnitVo> unitList = service.queryDescendants(virId, includeSearch, includeStatistics, includeBusiness);
        // Same filtering as getDescendantDeptIds, applied to virId instead, so units without a
        // department still appear here.
        return unitList.stream()
                .map(EfcodeVirtualUnitVo::getVirId)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
    }

    // ==================== SQL 过滤条件构建方法 ====================

    /**
     * 构建 SQL 过滤条件（推荐使用）
     *
     * <p>此方法利用 MySQL FIND_IN_SET 函数，
     * 直接通过子查询判断列值对应的 efcode_virtual_unit 记录的
     * vir_ancestors 是否包含当前用户部门对应的 vir_id，无需预执行额外的数据库查询。</p>
     *
     * @param tableAlias      表别名（为空则不加别名）
     * @param column          执法单位表字段（如 "bureau_dept_id"）
     * @param includeSearch   是否包含纳入检索的虚拟单位
     * @param includeStatistics 是否包含发布/统计到社会的虚拟单位
     * @return SQL WHERE 条件片段，null 表示不过滤
     */
    public static String buildFilterSql(String tableAlias, String column, boolean includeSearch, boolean includeStatistics) {
        // 高权限，不过滤
        if (isFullAccess()) {
            // Null tells EfcodeDataFilterInterceptor to leave the SQL untouched.
            return null;
        }

        // 普通数据权限：动态构建 SQL 条件
        if (needFilter()) {
            String userDeptId = LoginHelper.getDeptId();
            if (StrUtil.isBlank(userDeptId)) {
                // Unlike null, this condition matches nothing: the query still runs but returns no
                // rows.
                return "1 = 0";
            }

            String columnRef = buildColumnRef(tableAlias, column);
            // SQL 转义
            String escapedDeptId = escapeSql(userDeptId);

            // 构建 FIND_IN_SET 子查询条件：
            // 1. 列值与 efcode_virtual_unit 的 sys_dept_id 关联
            // 2. 动态子查询获取当前用户部门的 vir_id
            // 3. 使用 FIND_IN_SET 验证该 vir_id 是否在记录对应虚拟单位的 vir_ancestors 中
            StringBuilder sb = new StringBuilder();
            // The fragment has the form "X IN (subquery) OR X = own" with a top-level OR, which is
            // why the interceptor parenthesizes it before the AND. Example with alias t, the
            // default column, includeSearch only and department A'1: t.bureau_dept_id IN (SELECT
            // eu.sys_dept_id FROM efcode_virtual_unit eu WHERE FIND_IN_SET((SELECT eu2.vir_id ...
            // = 'A''1' LIMIT 1), eu.vir_ancestors) AND ... AND (1=0 OR eu.vir_include_search =
            // '是')) OR t.bureau_dept_id = 'A''1'.
            sb.append(columnRef).append(" IN (");
            sb.append("SELECT eu.sys_dept_id FROM efcode_virtual_unit eu");
            sb.append(" WHERE FIND_IN_SET(");
            // 动态子查询：获取当前用户部门的 vir_id
            sb.append("(SELECT eu2.vir_id FROM efcode_virtual_unit eu2 WHERE eu2.sys_dept_id = '")
              .append(escapedDeptId).append("' LIMIT 1)");
            // FIND_IN_SET looks for the user's vir_id as one whole element of the comma-separated
            // vir_ancestors list. A unit qualifies when the user's unit is among its listed
            // ancestors.
            sb.append(", eu.vir_ancestors)");
            sb.append(" AND eu.sys_dept_id IS NOT NULL AND eu.sys_dept_id != ''");

            // 额外条件：根据 includeStatistics / includeSearch 过滤范围
            if (includeSearch || includeStatistics) {
                // Seeding with 1=0 lets each enabled flag add an OR term uniformly; with both
                // flags set, either column being '是' passes. With both flags false the block is
                // skipped, so the scope is not narrowed at all rather than narrowed to nothing.
                sb.append(" AND (1=0");
                if (includeSearch) {
                    sb.append(" OR eu.vir_include_search = '是'");
                }
                if (includeStatistics) {
                    sb.append(" OR eu.vir_include_statistics = '是'");
                }
                sb.append(")");
            }
            sb.append(")");
            // 用户自己的部门始终有权访问：若本人部门未在 efcode_virtual_unit 中，
            // FIND_IN_SET 子查询拿不到 vir_id，此处补一个本人部门兜底放行
            sb.append(" OR ").append(columnRef).append(" = '").append(escapedDeptId).append("'");
            return sb.toString();
        }

        // 无权限，不返回数据
        return "1 = 0";
    }

    /**
     * 构建 SQL 过滤条件（使用默认列名 bureau_dept_id）
     *
     * @param tableAlias       表别名
     * @param includeSearch     是否包含纳入检索的虚拟单位
     * @param includeStatistics 是否包含发布/统计到社会的虚拟单位
     * @return SQL WHERE 条件片段，null 表示不过滤
     */
    public static String buildFilterSql(String tableAlias, boolean includeSearch, boolean includeStatistics) {
        // This overload fixes the column to bureau_dept_id, the same default as
        // EfcodeDataFilter.column.
        return buildFilterSql(tableAlias, "bureau_dept_id", includeSearch, includeStatistics);
    }

    /**
     * 构建 SQL 过滤条件（无表别名，使用默认列名 bureau_dept_id）
     *
     * @param includeSearch     是否包含纳入检索的虚拟单位
     * @param includeStatistics 是否包含发布/统计到社会的虚拟单位
     * @return SQL WHERE 条件片段，null 表示不过滤
     */
    public static String buildFilterSql(boolean includeSearch, boolean includeStatistics) {
        return buildFilterSql("", "bureau_dept_id", includeSearch, includeStatistics);
    }

    // ==================== 内部辅助方法 ====================

    /**
     * 构建列名引用（带表别名或不带）
     */
    private static String buildColumnRef(String tableAlias, String column) {
        // A blank alias (null, empty or whitespace) yields the bare column; alias t with column
        // bureau_dept_id gives t.bureau_dept_id. Both values go into the SQL as given.
        if (StringUtils.isNotBlank(tableAlias)) {
            return tableAlias + "." + column;
        }
        return column;
    }

    /**
     * SQL 转义：单引号双写
     */
    private static String escapeSql(String value) {
        if (value == null) {
            return "";
        }
        // Each single quote is doubled so the value stays inside its quoted literal: ab'c becomes
        // ab''c. Null becomes an empty string.
        return value.replace("'", "''");
    }

    // ==================== 用户上下文工具方法 ====================

    /**
     * 查找用户所在部门对应的执法单位（UNIT_TYPE=10）ID
     * 如果是执法单位 直接返回，
     * 如果是执勤单位 一直向上找 找到执法单位了就返回
     * 否则就返回null
     *
     * @param userId 用户ID
     * @return 执法单位ID
     */
    public static String getUserOrganId(Long userId) {
        SrzDeptVo organDept = getUserOrganDept(userId);
        // Returns the organizationid of the found unit, or null when the user, their department or
        // an enforcement unit above it cannot be found.
        return organDept != null ? organDept.getOrganizationid() : null;
    }

    /**
     * 查找用户所在部门的最近执法单位
     * @param userId 用户ID
     * @return srz dept
     */
    public static SrzDeptVo getUserOrganDept(Long userId) {
        // The system department ID from getUserDeptId is used directly as the SrzDept key, so this
        // lookup relies on the two tables sharing IDs.
        String deptId = getUserDeptId(userId);
        if (deptId == null) {
            return null;
        }
        // 用户的srzDept
        SrzDeptMapper srzDeptMapper = SpringUtils.getBean(SrzDeptMapper.class);
        return findOrganDeptByDeptId(srzDeptMapper, deptId, 0);
    }

    /**
     * depth starts at 0 and the check throws once depth exceeds 4. At most five departments (depth
     * 0 to 4) are fetched, and a further climb with a non-blank parent ID raises
     * IllegalStateException.
     */
    private final static int MAX_FIND_DEPTH = 4;
    private static SrzDeptVo findOrganDeptByDeptId(SrzDeptMapper srzDeptMapper, String organizationId, int depth) {
        if (StrUtil.isBlank(organizationId)) {
            return null;
        }
        if (depth > MAX_FIND_DEPTH) {
            throw new IllegalStateException("递归查找执法单位超过最大深度(" + MAX_FIND_DEPTH + ")，可能存在循环引用，organizationId=" + organizationId);
        }
        SrzDeptVo srzDept = srzDeptMapper.selectVoById(organizationId);
        // An ID with no SrzDept row ends the climb with null rather than an error.
        if (srzDept == null) {
            return null;
        }
        String unitTypeCode = srzDept.getUnittypecode();
        // Type 99 throws, type 10 (enforcement unit) is returned, type 11 (duty unit) climbs to
        // parentid with depth + 1, and any other code ends with null. Example: a type-11
        // department whose parent is type 10 returns the parent, found at depth 1.
        if ("99".equals(unitTypeCode)) {
            throw new IllegalStateException("用户所在机构(organizationId=" + organizationId + ")的 unitTypeCode=99，不合法的机构类型");
        } else if ("10".equals(unitTypeCode)) { // 10：执法单位
            return srzDept;
        } else if ("11".equals(unitTypeCode)) { // 11：执勤单位
            return findOrganDeptByDeptId(srzDeptMapper, srzDept.getParentid(), depth + 1);
        }
        return null; // 其他类型不算执法单位
    }

    /**
     * @return 指定用户的部门ID
     */
    public static String getUserDeptId(Long userId) {
        SysDeptVo userSysDept = getUserSysDept(userId);
        // Null when the department or its ID is missing; otherwise the ID rendered with
        // String.valueOf.
        return userSysDept != null && userSysDept.getDeptId() != null
                ? String.valueOf(userSysDept.getDeptId())
                : null;
    }

    public static SysDeptVo getUserSysDept(Long userId) {
        if (userId == null) {
            return null;
        }
        UserService userService = SpringUtils.getBean(UserService.class);
        // Only the first user returned is used; a null or empty result gives null.
        List<UserDTO> users = userService.selectListByIds(Collections.singletonList(userId));
        if (CollUtil.isEmpty(users)) {
            return null;
        }
        // 按用户的部门ID查询部门
        ISysDeptService sysDeptService = SpringUtils.getBean(ISysDeptService.class);
        return sysDeptService.selectDeptById(users.get(0).getDeptId());
    }

    /**
     * 获取用户所在辖区（执法单位）的 deptId
     *
     * <p>过程：</p>
     * <ol>
     *   <li>获取用户的 sysDeptId
     *   <li>按 sysDeptId 查找 efcode_virtual_unit 的所有虚拟单位
     *   <li>找到 vir_show_at_business 为"是"的
     *     <ul>
     *       <li>数量为 1，返回该条记录的 deptId
     *       <li>数量大于 1，抛出异常
     *     </ul>
     *   <li>没有为"是"的记录时，若全量记录数为 1 返回该条记录的 deptId，否则抛出异常
     *   <li>如果未找到，查找父级 sysDept 的虚拟单位，直到找到或超过最大次数（5次）返回 null
     * </ol>
     */
    public static String getUserBureauDeptId(Long userId) {
        SysDeptVo dept = getUserBureauDept(userId);
        return dept != null ? dept.getDeptId() : null;
    }

    public static SysDeptVo getUserBureauDept(Long userId) {
        if (userId == null) {
            return null;
        }

        String deptId = getUserDeptId(userId);
        if (StrUtil.isBlank(deptId)) {
            return null;
        }

        IEfcodeVirtualUnitService virtualUnitService = SpringUtils.getBean(IEfcodeVirtualUnitService.class);
        ISysDeptService sysDeptService = SpringUtils.getBean(ISysDeptService.class);

        // At most five departments are examined: the user's own, then each parent in turn. A blank
        // ID stops the loop early.
        final int MAX_DEPTH = 5;
        String currentDeptId = deptId;

        for (int i = 0; i < MAX_DEPTH && !StrUtil.isBlank(currentDeptId); i++) {
            // 1. 通过 sysDeptId 查询虚拟单位
            EfcodeVirtualUnitBo bo = new EfcodeVirtualUnitBo();
            bo.setSysDeptId(currentDeptId);
            // The first department with any matching virtual unit decides the result, and no
            // parent is checked after it.
            List<EfcodeVirtualUnitVo> allMatched = virtualUnitService.queryList(bo);

            if (CollUtil.isNotEmpty(allMatched)) {
                // 2. 过滤出 vir_show_at_business 为"是"的记录
                List<EfcodeVirtualUnitVo> businessUnits = allMatched.stream()
                        .filter(v -> "是".equals(v.getVirShowAtBusiness()))
                        .collect(Collectors.toList());

                String foundDeptId = null;
                // Exactly one unit marked '是' wins, and two or more marked units throw. With none
                // marked, a single unit is used and several throw. Example: [是, 否] picks the
                // first, [否, 否] throws and [否] picks that one.
                if (businessUnits.size() == 1) {
                    // 3. 数量为1，直接返回
                    foundDeptId = businessUnits.get(0).getSysDeptId();
                } else if (businessUnits.size() > 1) {
                    // 4. 数量大于1，抛出异常
                    throw new IllegalStateException(
                            "用户(userId=" + userId + ")的部门(deptId=" + currentDeptId + ")在虚拟单位表中匹配到多条 vir_show_at_business='是' 的记录，无法确定唯一执法单位");
                } else {
                    // 5. 无 vir_show_at_business='是' 的记录：
                    // 判断全量记录数，若非1则抛异常
                    if (allMatched.size() != 1) {
                        throw new IllegalStateException(
                                "用户(userId=" + userId + ")的部门(deptId=" + currentDeptId + ")在虚拟单位表中匹配到多条记录且无 vir_show_at_business='是'，无法确定唯一执法单位");
                    } else {
                        // 6. 数量为1，读取该条虚拟单位对应的 sysDeptId
                        foundDeptId = allMatched.get(0).getSysDeptId();
                    }
                }

                // The chosen unit's sysDeptId, not currentDeptId, is what gets looked up and
                // returned.
                return sysDeptService.selectDeptById(foundDeptId);
            }

            // 7. 没查到数据，获取当前 sysDept 的父级 sysDeptId
            SysDeptVo currentDept = sysDeptService.selectDeptById(currentDeptId);
            // A missing department, a blank parent ID or parent ID "0" marks the top of the tree
            // and ends the climb.
            if (currentDept == null || StrUtil.isBlank(currentDept.getParentId()) || "0".equals(currentDept.getParentId())) {
                // 8. 无父级，退出
                break;
            }
            currentDeptId = currentDept.getParentId();
        }

        // Reached when no department within five levels has a virtual unit, or when the tree ends
        // first.
        return null;
    }

}
