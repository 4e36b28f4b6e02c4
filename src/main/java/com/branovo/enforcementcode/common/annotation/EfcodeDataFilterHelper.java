package com.branovo.enforcementcode.common.annotation;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * 数据权限过滤方法级元数据助手
 * <p>
 * 通过 AOP 将 @EfcodeDataFilter 注解提取到 ThreadLocal，
 * 供 EfcodeDataFilterInterceptor 在 SQL 执行前读取并追加过滤条件。
 *
 * @see EfcodeDataFilterAdvice
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class EfcodeDataFilterHelper {

    /**
     * One slot per thread, set on entry to an annotated method and restored on exit by
     * EfcodeDataFilterAdvice. A null value means no filter applies.
     */
    private static final ThreadLocal<EfcodeDataFilter> FILTER_CACHE = new ThreadLocal<>();

    /**
     * 由 EfcodeDataFilterAdvice（拦截器）调用：存入注解元数据
     */
    public static void setFilter(EfcodeDataFilter filter) {
        FILTER_CACHE.set(filter);
    }

    /**
     * 由 EfcodeDataFilterInterceptor（拦截器）调用：获取注解元数据
     */
    public static EfcodeDataFilter getFilter() {
        return FILTER_CACHE.get();
    }

    /**
     * 由 EfcodeDataFilterAdvice（拦截器）方法执行后调用：清除注解元数据
     */
    public static void removeFilter() {
        FILTER_CACHE.remove();
    }

}
