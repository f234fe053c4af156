/*
 * Looks up a configuration value for one bean field. It asks each PropertyPathResolver in
 * ascending order for a path and reads the first path present in BNYPropertiesSource. If none
 * matches, it falls back to the field's BNYDefaultValue annotation. Property values are converted
 * by the source (enums via upper-cased constant names). Default strings are converted by the
 * static converter table.
 */
package com.zalrivex.bnyframework.context.properties.resolver;

import com.zalrivex.bnyframework.context.annotation.BNYDefaultValue;
import com.zalrivex.bnyframework.context.properties.postprocessor.BNYPropertiesSource;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;

public class BNYPropertyResolver {

    /**
     * Converters used only for BNYDefaultValue strings. A type missing from this table throws
     * NullPointerException in getDefaultValue.
     */
    private static final Map<Class<?>, Function<String, Object>> fieldTypesWithStringConverter = new HashMap<>();

    static {
        fieldTypesWithStringConverter.put(String.class, (s) -> s);
        // Any text other than "true", in any letter case, converts to false.
        fieldTypesWithStringConverter.put(Boolean.class, (value) -> "true".equalsIgnoreCase(value));
        fieldTypesWithStringConverter.put(Integer.class, Integer::valueOf);
        fieldTypesWithStringConverter.put(Long.class, Long::valueOf);
        fieldTypesWithStringConverter.put(BigDecimal.class, BigDecimal::new);
    }

    /**
     * The TreeSet orders resolvers by order(). Resolvers that report the same order count as
     * duplicates, and only the first one added is kept.
     */
    private final SortedSet<PropertyPathResolver> pathResolvers =
            new TreeSet<>(Comparator.comparing(PropertyPathResolver::order));
    private final BNYPropertiesSource propertiesSource;

    public BNYPropertyResolver(BNYPropertiesSource propertiesSource,
                               List<PropertyPathResolver> propertyPathResolvers) {
        this.propertiesSource = propertiesSource;
        this.pathResolvers.addAll(propertyPathResolvers);
    }

    public Object getPropertyValue(String beanPrefix, Field field) {
        for (PropertyPathResolver resolver : pathResolvers) {
            var propertyPath = resolver.resolve(beanPrefix, field);
            // Empty paths, such as AlternativePropertyPathResolver's result for an unannotated
            // field, are skipped.
            if (StringUtils.isEmpty(propertyPath)) {
                continue;
            }
            var testFieldValue = getValueByPropertyPath(propertyPath, field);
            if (Objects.nonNull(testFieldValue)) {
                return testFieldValue;
            }
        }

        return getDefaultValue(field);
    }

    private Object getDefaultValue(Field field) {
        var defaultValue = field.getAnnotation(BNYDefaultValue.class);
        if (Objects.isNull(defaultValue)) {
            return null;
        }
        // Unlike property values, an enum default is not upper-cased, so it must match the
        // constant name exactly. Otherwise Enum.valueOf throws IllegalArgumentException.
        return field.getType().isEnum()
                ? Enum.valueOf((Class<Enum>) field.getType(), defaultValue.value())
                : fieldTypesWithStringConverter.get(field.getType()).apply(defaultValue.value());
    }

    private Object getValueByPropertyPath(String propertyPath, Field field) {
        // For "payments.timeout", the main path is "bny-framework.payments.timeout" and the
        // internal path is "bny-framework.internal.payments.timeout".
        var mainPropertyPath = propertyPath.startsWith("bny-framework")
                ? propertyPath
                : "bny-framework." + propertyPath;
        var internalPropertyPath = "bny-framework.internal." + propertyPath;

        // The main path takes precedence over the internal one when both exist.
        if (propertiesSource.getProperties().containsKey(mainPropertyPath)) {
            return getProperty(mainPropertyPath, field);
        }
        if (propertiesSource.getProperties().containsKey(internalPropertyPath)) {
            return getProperty(internalPropertyPath, field);
        }

        return null;
    }

    private Object getProperty(String path, Field field) {
        return field.getType().isEnum()
                ? getPropertyForEnum(path, field)
                : propertiesSource.getProperty(path, field.getType());
    }

    private Enum<?> getPropertyForEnum(String path, Field field) {
        var stringValue = propertiesSource.getProperty(path);
        // Upper-casing with Locale.ROOT lets "debug" resolve to DEBUG regardless of the default
        // locale.
        return Enum.valueOf((Class<Enum>) field.getType(), stringValue.toUpperCase(Locale.ROOT));
    }

}
