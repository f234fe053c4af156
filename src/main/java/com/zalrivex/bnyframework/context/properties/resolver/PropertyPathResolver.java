package com.zalrivex.bnyframework.context.properties.resolver;

import com.zalrivex.bnyframework.context.annotation.BNYValue;

import java.lang.reflect.Field;
import java.util.Optional;

import org.springframework.lang.NonNull;

/**
 * A supportive interface responsible for field property path resolving logic
 */
public interface PropertyPathResolver {

    /**
     * An order which resolver takes at the resolving process.
     * It is up to the implementation.
     *
     * @return the order of resolver at sorted list of resolvers
     */
    Integer order();

    /**
     * Property Path based on the field and the parent bean prefix.
     *
     * @param beanPrefix the bean parent prefix
     * @param field      the field in a bean to extract property path
     * @return the property path
     */
    @NonNull
    String resolve(String beanPrefix, Field field);

    /**
     * Plain concatenation, so beanPrefix must end with its own separator. Prefix "app." with field
     * "port" gives "app.port", and a BNYValue value replaces the field name.
     */
    default String getPropertyPath(String beanPrefix, Field field) {
        return Optional.ofNullable(field.getAnnotation(BNYValue.class))
                .map(annotation -> beanPrefix + annotation.value())
                .orElse(beanPrefix + field.getName());
    }

}
