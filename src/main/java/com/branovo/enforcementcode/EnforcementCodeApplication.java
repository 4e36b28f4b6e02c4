/*
 * Starts the Spring Boot application, taking beans from this module and from org.dromara, and
 * registering MyBatis mappers from the mapper package of each.
 */
package com.branovo.enforcementcode;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 虚拟执法单位模块启动类
 */
@SpringBootApplication(scanBasePackages = {"com.branovo.enforcementcode", "org.dromara"})
@MapperScan({"com.branovo.enforcementcode.mapper", "org.dromara.system.mapper"})
public class EnforcementCodeApplication {

    public static void main(String[] args) {
        SpringApplication.run(EnforcementCodeApplication.class, args);
    }
}
