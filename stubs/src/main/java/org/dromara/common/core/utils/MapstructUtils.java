package org.dromara.common.core.utils;

import io.github.linpeilie.Converter;

import java.util.List;

/**
 * Stand-in for the framework's conversion helper: hands on to mapstruct-plus's Converter, which
 * finds the module's generated mapper beans by their source and target types.
 */
public class MapstructUtils {

    public static <S, T> T convert(S source, Class<T> targetClass) {
        return SpringUtils.getBean(Converter.class).convert(source, targetClass);
    }

    public static <S, T> List<T> convert(List<S> sourceList, Class<T> targetClass) {
        return SpringUtils.getBean(Converter.class).convert(sourceList, targetClass);
    }
}
