package com.zalrivex.bnyframework.context.properties.postprocessor;

import com.zalrivex.bnyframework.context.properties.postprocessor.alias.BNYPropertiesModifier;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.springframework.context.ApplicationContext;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.core.env.AbstractEnvironment;
import org.springframework.core.env.EnumerablePropertySource;
import org.springframework.core.env.MutablePropertySources;
import org.springframework.core.env.PropertySource;

/**
 * This object contains all found properties. Works by merging properties from all property sources.
 * Indexed property keys repeating in different sources are re-indexed, so all of them stay accessible.
 * i.e. if two sources both contain data.myProps[0], the second one is stored as data.myProps[1].
 *
 */
public class BNYPropertiesSource {
    private final Map<String, Object> properties;

    public BNYPropertiesSource(ApplicationContext context, List<BNYPropertiesModifier> propertiesModifier) {
        // Modifiers run on the merged map once, at construction; the resulting map is shared and
        // returned directly by getProperties.
        this.properties = getComposedPropertiesModifier(propertiesModifier).apply(buildPropertiesMap(context));
    }

    /**
     * This method composes list to the one properties modifier by combining all them into one using BinaryOperator.
     * @param propertiesModifier - list of properties modifiers
     * @return result composed modifier.
     */
    private BNYPropertiesModifier getComposedPropertiesModifier(List<BNYPropertiesModifier> propertiesModifier) {
        // The identity function is the seed, so an empty list leaves the properties unchanged. The
        // list must not be null.
        return propertiesModifier.stream().reduce(map -> map, (a, b) -> a.compose(b));
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getProperty(String name) {
        return Optional.ofNullable(properties.get(name))
                .map(Object::toString)
                .orElse(null);
    }

    public <T> T getProperty(String name, Class<T> targetType) {
        if(targetType == null){
            // With no target type, the raw stored object is returned through an unchecked cast.
            return (T) properties.get(name);
        } else {
            return convertProperty(name, targetType);
        }

    }
    private <T> T convertProperty(String propertyName, Class<T> targetType) {
        Object value = properties.get(propertyName);
        if(value == null){
            // A missing property is converted from null, so the result follows Spring's null
            // conversion rules rather than throwing here.
            return DefaultConversionService.getSharedInstance().convert(null,targetType);
        } else {
            T data = Optional.ofNullable(getCastedValue(value, targetType))
                    .orElse(getValueUsingConstructor(value.toString(), targetType));
            return Optional.ofNullable(data).orElseThrow(() -> new InvalidParameterException(String.format("Can not cast value: %s to the targetType: %s in property: %s",value,targetType,propertyName)));
        }
    }

    private <T> T getValueUsingConstructor(String propertyAsString, Class<T> targetType) {
        try{
            Constructor<T> constructor = targetType.getConstructor(propertyAsString.getClass());
            return constructor.newInstance(propertyAsString);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    private <T> T getCastedValue(Object property, Class<T> targetType) {
        try{
            return targetType.cast(property);
        } catch (ClassCastException e){
            return null;
        }

    }

    private Map<String, Object> buildPropertiesMap(ApplicationContext context) {
        return getPropertiesEntriesFromAllPropertySources(context).stream()
                .reduce(new HashMap<>(), this::addEntryToPropertiesMap, this::concatMap);
    }

    private HashMap<String, Object> addEntryToPropertiesMap(HashMap<String, Object> propertiesMap, Map.Entry<String, Object> entry) {
        String propertyKey = entry.getKey();
        Object value = entry.getValue();

        // Only bracketed keys are shifted; a repeated plain key is overwritten, so the later,
        // higher-priority source wins.
        while (indexedPropertyAlreadyExistsInMap(propertiesMap, propertyKey)) {
            // For example, if data.p[0] and data.p[1] exist, a further data.p[0] becomes
            // data.p[2].
            propertyKey = calculatePropertyKeyWithNewIndex(propertyKey);
        }
        propertiesMap.put(propertyKey, value);
        return propertiesMap;
    }

    /**
     * This method concates all found property sources to one map.
     * @param a - map 1
     * @param b - map 2
     * @return concatenated map
     */
    private HashMap<String, Object> concatMap(HashMap<String, Object> a, HashMap<String, Object> b) {
        HashMap<String, Object> map = new HashMap<>();
        map.putAll(a);
        map.putAll(b);
        return map;
    }

    /**
     * This method gets properties entry from all property sources. The order of the property sources is reversed,
     * so entries of higher priority sources come last and override the same keys of lower priority sources.
     * @param context - Application context
     * @return list of all found properties entries
     */
    private List<Map.Entry<String, Object>> getPropertiesEntriesFromAllPropertySources(ApplicationContext context) {
        List<PropertySource<?>> propertySourcesList = getOrderedPropertySources(context);
        return propertySourcesList
                .stream()
                .filter(EnumerablePropertySource.class::isInstance)
                .map(EnumerablePropertySource.class::cast)
                .flatMap(this::getPropertiesEntries)
                .collect(Collectors.toList());
    }

    /**
     * This method returns reversed list of property sources, so the highest priority source comes last.
     * @param context - application context
     * @return reversed list of property sources
     */
    private List<PropertySource<?>> getOrderedPropertySources(ApplicationContext context) {
        MutablePropertySources propSrcs = ((AbstractEnvironment) context.getEnvironment()).getPropertySources();
        List<PropertySource<?>> propertySourcesList = StreamSupport.stream(propSrcs.spliterator(), false).collect(Collectors.toList());
        // Environment order lists the highest priority first; reversing puts it last, so its plain
        // keys overwrite earlier ones.
        Collections.reverse(propertySourcesList);
        return propertySourcesList;
    }

    /**
     * This method recalculates the indexed property key. i.e. data.props[0] -> data.props[1]
     * @param propertyName - name of the property
     * @return re-indexed propertyName key
     */
    private String calculatePropertyKeyWithNewIndex(String propertyName) {
        // Only the first bracket pair is incremented: a[0].b[0] becomes a[1].b[0]. A non-numeric
        // index makes parseInt throw.
        String indexStr = propertyName.substring(propertyName.indexOf("[") + 1, propertyName.indexOf("]"));
        int index = Integer.parseInt(indexStr) + 1;
        return propertyName.substring(0, propertyName.indexOf("[") + 1) + index + propertyName.substring(propertyName.indexOf("]"));
    }

    /**
     * This method checks that indexed based property already exists in the map.
     * @param propertyMap - map property, where the method will search for the key
     * @param key - name of the key
     * @return true, if indexed property already exists in the map, false if not.
     */
    private boolean indexedPropertyAlreadyExistsInMap(Map<String, Object> propertyMap, String key) {
        return propertyMap.containsKey(key) && key.contains("[") && key.contains("]");
    }

    /**
     * This method returns a stream of entry-value pairs from specified {@link EnumerablePropertySource}
     * @param propertySource - source of properties
     * @return stream of key-value pairs.
     */
    private Stream<Map.Entry<String, Object>> getPropertiesEntries(EnumerablePropertySource<?> propertySource) {
        return Arrays.stream(propertySource.getPropertyNames())
                .map(name -> new AbstractMap.SimpleEntry<>(name, propertySource.getProperty(name)));
    }
}
