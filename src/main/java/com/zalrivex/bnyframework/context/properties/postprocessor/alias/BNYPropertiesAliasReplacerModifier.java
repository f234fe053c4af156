/*
 * Renames property keys using alias entries found in the same map. An entry
 * "bny-framework.properties.alias.X" with value V means that any key starting with V is rewritten
 * to "bny-framework.X" followed by the rest of that key. apply first collects these alias
 * definitions. It then drops the alias entries themselves and rewrites every remaining key.
 */
package com.zalrivex.bnyframework.context.properties.postprocessor.alias;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * The supportive component responsible for replacing configuration property keys
 * by the aliases configured under the {@code bny-framework.properties.alias.} prefix.
 */
@Component
public class BNYPropertiesAliasReplacerModifier implements BNYPropertiesModifier {

    private static final String BNY_PROPERTY_PROPERTIES_ALIAS_PREFIX = "bny-framework.properties.alias.";


    @Override
    public Map<String, Object> apply(Map<String, Object> properties) {
        var propertiesWithAlias = getPropertiesWithAliases(properties);
        // The alias map is built before streaming so that every key can be checked against all
        // aliases. Collectors.toMap throws IllegalStateException if two rewritten keys collide,
        // and NullPointerException on a null value.
        return properties.entrySet().stream()
                .filter(this::isNoAliasConfigurationProperty)
                .map(i -> applyChange(i, propertiesWithAlias))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private boolean isNoAliasConfigurationProperty(Map.Entry<String, Object> entry) {
        return !entry.getKey().startsWith(BNY_PROPERTY_PROPERTIES_ALIAS_PREFIX);
    }

    /**
     * Produces a map from target prefix to source prefix. For example,
     * "bny-framework.properties.alias.db" = "spring.datasource" yields "bny-framework.db" ->
     * "spring.datasource".
     */
    private Map<String, String> getPropertiesWithAliases(Map<String, Object> properties) {
        return properties.entrySet().stream()
                .filter(entry -> entry.getKey().startsWith(BNY_PROPERTY_PROPERTIES_ALIAS_PREFIX))
                .collect(Collectors.toMap(this::buildAliasPropertyKey, this::buildAliasPropertyValue));
    }

    private String buildAliasPropertyValue(Map.Entry<String, Object> entry) {
        // A null alias value throws NullPointerException here.
        return entry.getValue().toString();
    }

    private String buildAliasPropertyKey(Map.Entry<String, Object> entry) {
        return "bny-framework." + entry.getKey().substring(BNY_PROPERTY_PROPERTIES_ALIAS_PREFIX.length());
    }

    private Map.Entry<String, Object> applyChange(Map.Entry<String, Object> entry,
                                                  Map<String, String> propertiesWithAliasMap) {
        var aliasKey = findMatchingAlias(entry, propertiesWithAliasMap);
        return new AbstractMap.SimpleEntry<>(aliasKey.orElse(entry.getKey()), entry.getValue());
    }

    /**
     * Matching is a plain string-prefix test. If several aliases match, findAny may return any one
     * of them.
     */
    private Optional<String> findMatchingAlias(Map.Entry<String, Object> entry,
                                               Map<String, String> propertiesWithAliasMap) {
        return propertiesWithAliasMap.entrySet().stream()
                .filter(alias -> entry.getKey().startsWith(alias.getValue()))
                .map(alias -> buildAliasKey(entry, alias))
                .findAny();
    }

    private String buildAliasKey(Map.Entry<String, Object> entry,
                                 Map.Entry<String, String> alias) {
        // With alias "bny-framework.db" -> "spring.datasource", the key "spring.datasource.url"
        // becomes "bny-framework.db" + ".url" = "bny-framework.db.url".
        return alias.getKey() + entry.getKey().substring(alias.getValue().length());
    }
}
