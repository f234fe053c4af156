/*
 * Rewrites every key of a property map through a supplied string function, keeping each value
 * unchanged. The factory methods wrap either an arbitrary function or a simple prefix swap.
 */
package com.zalrivex.bnyframework.context.properties.postprocessor.alias;

import java.util.AbstractMap;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

public class BNYPropertiesReplacerModifier implements BNYPropertiesModifier {

    private final UnaryOperator<String> replaceFunction;

    public BNYPropertiesReplacerModifier(UnaryOperator<String> replaceFunction) {
        this.replaceFunction = replaceFunction;
    }

    public static BNYPropertiesReplacerModifier replaceKey(UnaryOperator<String> replaceFunction) {
        return new BNYPropertiesReplacerModifier(replaceFunction);
    }

    public static BNYPropertiesReplacerModifier replaceKey(String oldKey, String newKey) {
        // With oldKey "legacy" and newKey "bny-framework", "legacy.port" becomes
        // "bny-framework.port". Keys without that prefix pass through as they are.
        return new BNYPropertiesReplacerModifier(key -> key.startsWith(oldKey) ? newKey + key.substring(oldKey.length()): key);
    }

    @Override
    public Map<String, Object> apply(Map<String, Object> environment) {
        // Builds a new map rather than changing the input. If two keys map to the same new key,
        // toMap throws IllegalStateException.
        return environment.entrySet().stream().
                map(this::applyChange).
                collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private Map.Entry<String, Object> applyChange(Map.Entry<String, Object> propertyEntry) {
        var propertyKey = replaceFunction.apply(propertyEntry.getKey());
        return new AbstractMap.SimpleEntry<>(propertyKey, propertyEntry.getValue());
    }
}
