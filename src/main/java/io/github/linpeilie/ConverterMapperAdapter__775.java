/*
 * Spring bean that AutoMapperConfig__775 lists under uses, holding an injected Converter.
 */
package io.github.linpeilie;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Converter 转换器适配器，便于进行对象转换
 */
@Component
public class ConverterMapperAdapter__775 {

    @Autowired
    private Converter converter;

}
