package org.dromara.common.core.utils;

import cn.hutool.extra.spring.SpringUtil;

/**
 * Stand-in for the framework's bean lookup: hutool's SpringUtil, which hutool registers itself.
 */
public class SpringUtils extends SpringUtil {
}
