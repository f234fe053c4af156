/*
 * Fills a bean's fields from configuration by asking BNYPropertyResolver for a value per field.
 * Only boxed Integer, Long, String, Boolean, BigDecimal and enum fields are considered.
 */
package com.zalrivex.bnyframework.context.properties.postprocessor.setter;

import com.zalrivex.bnyframework.context.properties.resolver.BNYPropertyResolver;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.springframework.util.ReflectionUtils;

public class BNYObjectFieldSetter {

    private static final List<Class<?>> SUPPORTED_REGULAR_FIELD_TYPES =
            Arrays.asList(Integer.class, Long.class, String.class, Boolean.class, BigDecimal.class);

    private final BNYPropertyResolver bnyPropertyResolver;

    public BNYObjectFieldSetter(BNYPropertyResolver bnyPropertyResolver) {
        this.bnyPropertyResolver = bnyPropertyResolver;
    }

    public void updateBeanFields(Object bean, String beanPrefix) {
        // FieldUtils.getAllFieldsList includes fields declared in superclasses, so inherited
        // fields are filled too.
        FieldUtils.getAllFieldsList(bean.getClass()).
                forEach(field -> updateFieldValue(bean, beanPrefix, field));
    }

    private void updateFieldValue(Object bean, String beanPrefix, Field field) {
        if (isFieldTypeSupported(field)) {
            var fieldValue = bnyPropertyResolver.getPropertyValue(beanPrefix, field);
            // Null means no path matched and there is no default, so the field keeps its current
            // value.
            if (Objects.isNull(fieldValue)) {
                return;
            }
            ReflectionUtils.makeAccessible(field);
            ReflectionUtils.setField(field, bean, fieldValue);
        }
    }

    private boolean isFieldTypeSupported(Field field) {
        // The test is an exact type match, so primitive fields such as int are not in the list and
        // are skipped.
        return SUPPORTED_REGULAR_FIELD_TYPES.contains(field.getType()) || field.getType().isEnum();
    }
}
