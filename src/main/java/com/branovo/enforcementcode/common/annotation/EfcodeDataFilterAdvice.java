package com.branovo.enforcementcode.common.annotation;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import lombok.extern.slf4j.Slf4j;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * AOP 织入拦截器：在方法执行前将 @EfcodeDataFilter 元数据写入 ThreadLocal，
 * 方法执行后清除。方法内调用 Mapper（含 BaseMapper 第三方方法）均生效。
 *
 * @see EfcodeDataFilterInterceptor
 */
@Slf4j
public class EfcodeDataFilterAdvice implements MethodInterceptor {

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        // Stored even when no annotation is found; with a null filter the interceptor leaves the
        // SQL untouched.
        Object target = invocation.getThis();
        Method method = invocation.getMethod();
        EfcodeDataFilter filter = getAnnotation(target, method);
        EfcodeDataFilter outer = EfcodeDataFilterHelper.getFilter();
        EfcodeDataFilterHelper.setFilter(filter);
        try {
            return invocation.proceed();
        } finally {
            // Restored in finally: a nested call gives the outer method its filter back, and the
            // outermost call removes it, so a pooled thread never carries it into a later request.
            if (outer != null) {
                EfcodeDataFilterHelper.setFilter(outer);
            } else {
                EfcodeDataFilterHelper.removeFilter();
            }
        }
    }

    /**
     * The method's own annotation wins; the class-level annotation is only a fallback.
     */
    private EfcodeDataFilter getAnnotation(Object target, Method method) {
        EfcodeDataFilter annotation = method.getAnnotation(EfcodeDataFilter.class);
        if (annotation != null) {
            return annotation;
        }
        Class<?> targetClass = target.getClass();
        // A JDK proxy class has no annotations of its own, so the class-level annotation is read
        // from its first interface.
        if (Proxy.isProxyClass(targetClass)) {
            targetClass = targetClass.getInterfaces()[0];
        }
        return targetClass.getAnnotation(EfcodeDataFilter.class);
    }
}
