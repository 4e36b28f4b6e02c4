/*
 * Spring bean listed by AutoMapperConfig__778; Spring fills converter after construction.
 */
package io.github.linpeilie;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConverterMapperAdapter__778 {

    @Autowired
    private Converter converter;

}
