package org.dromara.common.core.validate;

/**
 * Stand-in for the framework's validation group used on edit.
 */
public interface EditGroup {
}
