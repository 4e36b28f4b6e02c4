/*
 * Wires the data filter into MyBatis-Plus and Spring AOP: one EfcodeDataFilterInterceptor joins
 * the existing inner-interceptor chain, and an advisor bean fills the ThreadLocal that this
 * interceptor reads.
 */
package com.branovo.enforcementcode.common.annotation;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.InnerInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Role;

/**
 * 注册 MyBatis 拦截器和 AOP 增强到 Spring 容器。
 */
@Configuration
public class EfcodeDataFilterConfig {

    /**
     * 将 EfcodeDataFilterInterceptor 放到分页拦截器之前；
     * 若不存在分页拦截器，则追加到末尾。
     */
    @Autowired
    public void configureEfcodeDataFilter(MybatisPlusInterceptor interceptor) {
        List<InnerInterceptor> original =
                interceptor.getInterceptors();

        List<InnerInterceptor> newList =
                new ArrayList<>(original.size() + 1);

        // The list is rebuilt and set back rather than edited in place. The flag puts exactly one
        // filter interceptor just ahead of the first PaginationInnerInterceptor, so its
        // beforeQuery runs earlier in the chain. Example: [A, Pagination, B] becomes [A, Filter,
        // Pagination, B], and [A] becomes [A, Filter].
        boolean inserted = false;
        for (InnerInterceptor inner : original) {
            if (!inserted && inner instanceof PaginationInnerInterceptor) {
                newList.add(new EfcodeDataFilterInterceptor());
                inserted = true;
            }
            newList.add(inner);
        }
        if (!inserted) {
            newList.add(new EfcodeDataFilterInterceptor());
        }
        interceptor.setInterceptors(newList);
    }

    @Bean
    @Role(BeanDefinition.ROLE_INFRASTRUCTURE)
    public EfcodeDataFilterPointcutAdvisor efcodeDataFilterPointcutAdvisor() {
        return new EfcodeDataFilterPointcutAdvisor();
    }
}
