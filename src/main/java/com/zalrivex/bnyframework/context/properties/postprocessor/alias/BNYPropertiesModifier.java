/*
 * A chainable transformation of a property map, used to rewrite keys before the properties are
 * read.
 */
package com.zalrivex.bnyframework.context.properties.postprocessor.alias;

import java.util.Map;
import java.util.Objects;
import java.util.function.UnaryOperator;

@FunctionalInterface
public interface BNYPropertiesModifier extends UnaryOperator<Map<String, Object>> {
    @Override
    Map<String, Object> apply(Map<String, Object> environment);

    /**
     * The before modifier runs first, and its output map becomes this modifier's input.
     */
    default BNYPropertiesModifier compose(BNYPropertiesModifier before) {
        Objects.requireNonNull(before);
        return (v) -> apply(before.apply(v));
    }

}
