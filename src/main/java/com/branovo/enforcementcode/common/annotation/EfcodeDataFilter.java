package com.branovo.enforcementcode.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据权限过滤注解
 * <p>
 * 标注在方法或类上，自动应用权限过滤规则：<br>
 * 1. 高权限角色（超级管理员或 ViewAllDataRole）：返回所有数据<br>
 * 2. 过滤角色（ViewFilterDataRole）：只返回用户所属虚拟单位及其下属虚拟单位（按 includeSearch / includeStatistics 筛选）对应部门的记录，以及用户本部门的记录<br>
 * 3. 无权限角色：直接返回无数据
 * <p>
 * 拦截器会在 SQL 执行前自动追加权限过滤条件到 WHERE 子句末尾，
 * 对第三方 BaseMapper 方法（selectBatchIds / selectPage 等）同样生效。
 *
 * @see EfcodeDataFilterHelper
 * @see com.branovo.enforcementcode.common.util.DataFilterUtil
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EfcodeDataFilter {

    /**
     * 是否包含发布、统计到社会的虚拟单位
     */
    boolean includeStatistics() default true;

    /**
     * 是否包含纳入检索的虚拟单位
     */
    boolean includeSearch() default true;

    /**
     * 表别名（用于限定列名）
     */
    String tableAlias() default "";

    /**
     * 执法单位列名（用于追加 WHERE 条件）
     */
    String column() default "bureau_dept_id";
}
