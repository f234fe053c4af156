/*
 * Supplies a path taken from a BNYPropertyOverride annotation on the field, or an empty path when
 * the annotation is absent.
 */
package com.zalrivex.bnyframework.context.properties.resolver;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyOverride;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Optional;

import org.springframework.lang.NonNull;

public class AlternativePropertyPathResolver implements PropertyPathResolver {


    @Override
    public Integer order() {
        // It has the highest order of the resolvers shown, so it is tried after them.
        return 2;
    }

    @Override
    @NonNull
    public String resolve(String beanPrefix, Field field) {
        return getAlternativePropertyPath(beanPrefix, field);
    }

    /**
     * An empty string tells BNYPropertyResolver to skip this resolver.
     */
    private String getAlternativePropertyPath(String beanPrefix, Field field) {
        return Optional.ofNullable(field.getAnnotation(BNYPropertyOverride.class))
                .map(annotation -> parseAlternativeOptionalPath(beanPrefix, annotation))
                .orElse("");
    }

    private String parseAlternativeOptionalPath(String beanPrefix, BNYPropertyOverride propertyOverride) {
        // An optional override keeps only the first segment of the prefix. For example, prefix
        // "payments.client." with value "timeout" gives "payments.timeout". A non-optional
        // override uses the value alone.
        return propertyOverride.isOptional()
                ? Arrays.stream(beanPrefix.split("\\.")).findFirst().orElse("")
                + "." + propertyOverride.value()
                : propertyOverride.value();
    }

}
