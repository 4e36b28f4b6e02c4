/*
 * Boots the whole application context on MariaDB and checks two things. First, the schema holds
 * the module's table and the department and user tables it reads. Second, the MyBatis-Plus
 * interceptor chain puts the data-filter inner interceptor directly in front of pagination.
 */
package com.branovo.enforcementcode;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.InnerInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.branovo.enforcementcode.common.annotation.EfcodeDataFilterInterceptor;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class EnforcementCodeApplicationTest {

    @Autowired
    private MybatisPlusInterceptor mybatisPlusInterceptor;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void startsOnMariaDbWithTheDataFilterRightBeforePagination() {
        // SHOW TABLES lists the current schema, and contains only requires these four names, so
        // other tables may also exist.
        assertThat(jdbcTemplate.queryForList("SHOW TABLES", String.class))
                .contains("efcode_virtual_unit", "srz_dept", "sys_dept", "sys_user");

        List<InnerInterceptor> inners = mybatisPlusInterceptor.getInterceptors();
        // Finds where the first pagination interceptor sits in the chain; orElseThrow fails the
        // test if there is none.
        int pagination = inners.indexOf(inners.stream()
                .filter(PaginationInnerInterceptor.class::isInstance).findFirst().orElseThrow());
        // At position 0 there would be no slot in front of pagination, and get(pagination - 1)
        // would fail.
        assertThat(pagination).isPositive();
        assertThat(inners.get(pagination - 1)).isInstanceOf(EfcodeDataFilterInterceptor.class);
    }
}
