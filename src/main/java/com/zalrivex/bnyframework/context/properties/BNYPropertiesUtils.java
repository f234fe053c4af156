package com.zalrivex.bnyframework.context.properties;

import java.util.Objects;
import java.util.Properties;
import java.util.function.Predicate;

import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.EnumerablePropertySource;
import org.springframework.core.env.PropertySource;
import org.springframework.core.env.PropertySources;

/**
 * Util class.
 * 
 */
public final class BNYPropertiesUtils {

	private BNYPropertiesUtils() {
	}

	/**
	 * Takes all properties from environment and transform them into {@link Properties}.
	 * 
	 * @param environment environment to be cross-checked. Basically this is environment that application is working on.
	 * @return {@link Properties} consists of all properties registered in environment.
	 */
	public static Properties envToProperties(ConfigurableEnvironment environment) {
		// The always-true predicate keeps every name.
		return envToProperties(environment, property -> true);
	}

	/**
	 * Takes all properties from environment and transform them into {@link Properties}.
	 * 
	 * @param environment environment to be cross-checked. Basically this is environment that application is working on.
	 * @param filteringPredicate will filter out all {@link Properties} that won't suit to the criteria.
	 * @return {@link Properties} consists of all properties registered in environment.
	 */
	public static Properties envToProperties(ConfigurableEnvironment environment, Predicate<String> filteringPredicate) {
		Properties mergedProperties = new Properties();
		PropertySources propertySources = environment.getPropertySources();
		// Sources are read in the environment's iteration order. A name repeated in a later source
		// keeps the value taken from an earlier one, which has higher precedence.
		for (PropertySource<?> propertySource : propertySources) {
			// Sources that cannot list their names are skipped, so their values never appear in
			// the result.
			if (propertySource instanceof EnumerablePropertySource) {
				fillProperties(filteringPredicate, mergedProperties, (EnumerablePropertySource) propertySource);
			}
		}
		return mergedProperties;
	}

	private static void fillProperties(Predicate<String> filteringPredicate, Properties mergedProperties,
			EnumerablePropertySource<?> propertySource) {
		String[] propertyNames = propertySource.getPropertyNames();
		for (String name : propertyNames) {
			if (filteringPredicate.test(name) && !mergedProperties.containsKey(name)) {
				// Objects.toString turns a null value into the text "null" instead of failing;
				// Properties rejects null values.
				mergedProperties.setProperty(name, Objects.toString(propertySource.getProperty(name)));
			}
		}
	}

}
