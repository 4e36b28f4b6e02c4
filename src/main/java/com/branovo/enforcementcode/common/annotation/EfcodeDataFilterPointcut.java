package com.branovo.enforcementcode.common.annotation;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.springframework.aop.support.StaticMethodMatcherPointcut;

/**
 * 数据权限过滤切点：方法或目标类标注了 {@link EfcodeDataFilter} 时匹配，
 * 与 {@link EfcodeDataFilterAdvice} 读取注解的规则一致。
 */
public class EfcodeDataFilterPointcut extends StaticMethodMatcherPointcut {

    @Override
    public boolean matches(Method method, Class<?> targetClass) {
        if (method.isAnnotationPresent(EfcodeDataFilter.class)) {
            return true;
        }
        // A JDK proxy class carries no annotations of its own; its first interface does.
        Class<?> annotatedClass = Proxy.isProxyClass(targetClass) ? targetClass.getInterfaces()[0] : targetClass;
        return annotatedClass.isAnnotationPresent(EfcodeDataFilter.class);
    }
}
