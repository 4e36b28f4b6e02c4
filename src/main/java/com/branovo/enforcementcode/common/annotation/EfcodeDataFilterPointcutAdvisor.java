/*
 * Pairs one EfcodeDataFilterAdvice with one EfcodeDataFilterPointcut. Both are created with the
 * advisor and the same instances are returned on every call, so the pointcut decides which methods
 * the advice wraps.
 */
package com.branovo.enforcementcode.common.annotation;

import org.aopalliance.aop.Advice;
import org.springframework.aop.Pointcut;
import org.springframework.aop.support.AbstractPointcutAdvisor;

/**
 * 数据权限过滤 AOP 顾问，供 {@link EfcodeDataFilterConfig} 注册到 Spring 容器。
 */
public class EfcodeDataFilterPointcutAdvisor extends AbstractPointcutAdvisor {

    private final Advice advice = new EfcodeDataFilterAdvice();
    private final Pointcut pointcut = new EfcodeDataFilterPointcut();

    @Override
    public Pointcut getPointcut() {
        return pointcut;
    }

    @Override
    public Advice getAdvice() {
        return advice;
    }
}
