/*
 * Shared MapStruct settings for every mapper that references this config.
 */
package io.github.linpeilie;

import org.mapstruct.Builder;
import org.mapstruct.MapperConfig;
import org.mapstruct.ReportingPolicy;

/**
 * Unmapped target properties raise no warning; builders are disabled, so setters fill targets.
 */
@MapperConfig(componentModel = "spring-lazy",
        uses = {ConverterMapperAdapter__775.class},
        unmappedTargetPolicy = ReportingPolicy.IGNORE,
        builder = @Builder(disableBuilder = true, buildMethod = "build")
)
public interface AutoMapperConfig__775 {




}
