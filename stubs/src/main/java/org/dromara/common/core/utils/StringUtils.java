package org.dromara.common.core.utils;

/**
 * Stand-in for the framework's string helper: commons-lang3's StringUtils.
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
