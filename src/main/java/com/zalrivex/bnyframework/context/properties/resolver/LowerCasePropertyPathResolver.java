/*
 * Tries the standard path (prefix plus annotation value or field name) in lower case, at order 1.
 */
package com.zalrivex.bnyframework.context.properties.resolver;

import java.lang.reflect.Field;
import java.util.Locale;

import org.springframework.lang.NonNull;

public class LowerCasePropertyPathResolver implements PropertyPathResolver {

    @Override
    public Integer order() {
        return 1;
    }

    @NonNull
    @Override
    public String resolve(String beanPrefix, Field field) {
        // For example, "app.maxSize" becomes "app.maxsize".
        return getPropertyPath(beanPrefix, field).toLowerCase(Locale.ROOT);
    }
}
