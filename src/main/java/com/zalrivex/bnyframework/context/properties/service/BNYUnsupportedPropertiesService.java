/*
 * Warns about configured property keys that contain "bny-framework" but do not correspond to a
 * field of any registered properties bean. The constructor takes a snapshot of every key in the
 * properties source, lowercased and with an "internal" segment removed. Each call to
 * addPropertiesFromBean records the keys that the bean's fields expect, and these calls must
 * happen before the first ContextRefreshedEvent to count. On that first event, the snapshot minus
 * the expected keys is logged once as warnings, unless the ignore system property is true.
 */
package com.zalrivex.bnyframework.context.properties.service;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyOverride;
import com.zalrivex.bnyframework.context.annotation.BNYValue;
import com.zalrivex.bnyframework.context.properties.postprocessor.BNYPropertiesSource;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

public class BNYUnsupportedPropertiesService implements ApplicationListener<ContextRefreshedEvent> {
	private static final Logger LOG = LoggerFactory.getLogger(BNYUnsupportedPropertiesService.class);
	private static final String BNY_ALIAS_PATH = "bny-framework.properties.alias";
	private static final String LOG_MESSAGE_YELLOW_COLOR = "\033[33m";
	private static final String LOG_MESSAGE_RESET_COLOR = "\033[0m";
	/**
	 * This index and the one below bound the slice cut out of internal keys: "bny-framework" is 13
	 * characters, so for "bny-framework.internal.db.url" the characters 13 to 22 are ".internal"
	 * and the result is "bny-framework.db.url".
	 */
	private static final int INTERNAL_PATH_BEGINNING = 13;
	private static final int INTERNAL_PATH_ENDING = 22;
	private static final String IGNORE_SYSTEM_PROPERTY =
			"bny-framework.unsupportedProperties.ignore";
	private final BNYPropertiesSource propertiesSource;
	private final Set<String> bnyProperties = new HashSet<>();
	private final Set<String> allContextProperties = new HashSet<>();
	/**
	 * Refresh events can arrive more than once, and this flag limits the warnings to the first
	 * event.
	 */
	private boolean contextInitialized = false;


	public BNYUnsupportedPropertiesService(BNYPropertiesSource propertiesSource) {
		this.propertiesSource = propertiesSource;
		// Keys are read once here, so the comparison uses the source's contents as they were when
		// this service was built.
		loadAllPropertiesFromContext();
	}

	@Override
	public void onApplicationEvent(ContextRefreshedEvent event) {
		if (!isContextInitialized()) {
			validate();
			contextInitialized = true;
		}
	}

	private boolean isContextInitialized() {
		return contextInitialized;
	}

	private void validate() {
		validateLeftoverKeys(getAllPropertiesWithoutBNYFrameworkOnes());
	}

	/**
	 * The result is a new set, so removing the expected keys leaves the stored snapshot unchanged.
	 */
	Set<String> getAllPropertiesWithoutBNYFrameworkOnes() {
		Set<String> tempSet = new HashSet<>(allContextProperties);
		tempSet.removeAll(bnyProperties);
		return tempSet;
	}

	public void addPropertiesFromBean(Object bean, String beanName) {
		Field[] fields = bean.getClass().getDeclaredFields();
		for (Field field : fields) {
			addPropertyFromField(field, beanName);
		}
	}

	private void validateLeftoverKeys(Set<String> keys) {
		if (shouldIgnoreUnsupportedProperties()) {
			return;
		}
		for (String propertyKey : keys) {
			if (isItUnsupportedProperty(propertyKey)) {
				logWarningWithProperty(propertyKey);
			}
		}
	}

	private boolean shouldIgnoreUnsupportedProperties() {
		// Boolean.getBoolean reads a JVM system property, not an environment variable, and is true
		// only when the value equals "true" ignoring case.
		return Boolean.getBoolean(IGNORE_SYSTEM_PROPERTY);
	}

	private boolean isItUnsupportedProperty(String property) {
		// The key only has to contain "bny-framework" somewhere to be flagged. Alias keys are
		// exempt, and the alias path is lowercased because every stored key is lowercase.
		return property.contains("bny-framework") && !property.startsWith(BNY_ALIAS_PATH.toLowerCase(Locale.ENGLISH));
	}

	private void logWarningWithProperty(String property) {
		LOG.warn("{}UNSUPPORTED PROPERTY: {} {}", LOG_MESSAGE_YELLOW_COLOR, property, LOG_MESSAGE_RESET_COLOR);
	}

	private void addPropertyFromField(Field field, String prefix) {
		if (field.isAnnotationPresent(BNYPropertyOverride.class)) {
			processBNYPropertyOverrideAnnotation(prefix, field.getAnnotation(BNYPropertyOverride.class));
		} else if (field.isAnnotationPresent(BNYValue.class)) {
			addToBnyProperties(prefix + field.getAnnotation(BNYValue.class).value());
		} else {
			addToBnyProperties(prefix + field.getName());
		}
	}

	private void processBNYPropertyOverrideAnnotation(String bnyPrefix, BNYPropertyOverride bnyPropertyOverride) {
		// An optional override registers two keys. For example, prefix "db.pool." and value "size"
		// give "bny-framework.db.size" and "bny-framework.db.pool.size", while a non-optional
		// override registers just "bny-framework.size".
		if (bnyPropertyOverride.isOptional()) {
			String propertyWithoutParent = getPropertyWithoutParent(bnyPrefix);
			addToBnyProperties(propertyWithoutParent + bnyPropertyOverride.value());
			addToBnyProperties(bnyPrefix + bnyPropertyOverride.value());
		} else {
			addToBnyProperties(bnyPropertyOverride.value());
		}
	}

	private String getPropertyWithoutParent(String property) {
		// Keeps only the first dot-separated segment plus a dot, so "db.pool." becomes "db.", a
		// name without dots is returned whole with a dot, and "" becomes ".".
		return Arrays.stream(property.split("\\.")).findFirst().orElse("") + ".";
	}

	private void addToBnyProperties(String property) {
		String bnyFrameworkPrefix = "bny-framework.";
		addToPropertiesSet(bnyProperties, bnyFrameworkPrefix + property);
	}

	private void loadAllPropertiesFromContext() {
		for (Map.Entry<String, Object> property : propertiesSource.getProperties().entrySet()) {
			addToPropertiesSet(allContextProperties, getWithoutInternal(property.getKey()));
		}
	}

	private String getWithoutInternal(String property) {
		StringBuilder st = new StringBuilder(property);
		if (property.contains("bny-framework.internal")) {
			st.replace(INTERNAL_PATH_BEGINNING, INTERNAL_PATH_ENDING, "");
		}
		return st.toString();
	}

	private void addToPropertiesSet(Set<String> set, String property) {
		// Lowercasing both sets with a fixed English locale makes the set difference ignore case
		// and keeps it independent of the default locale.
		set.add(property.toLowerCase(Locale.ENGLISH));
	}
}
