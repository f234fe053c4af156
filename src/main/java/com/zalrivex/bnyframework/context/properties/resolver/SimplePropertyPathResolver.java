/*
 * Supplies the standard path unchanged and has order 0, so BNYPropertyResolver tries it first.
 */
package com.zalrivex.bnyframework.context.properties.resolver;

import java.lang.reflect.Field;

import org.springframework.lang.NonNull;

public class SimplePropertyPathResolver implements PropertyPathResolver {

    @Override
    public Integer order() {
        return 0;
    }

    @NonNull
    @Override
    public String resolve(String beanPrefix, Field field) {
        return getPropertyPath(beanPrefix, field);
    }
}
