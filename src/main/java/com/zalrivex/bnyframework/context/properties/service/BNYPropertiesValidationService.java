/*
 * Checks by reflection that each bean field marked with @BNYValidPropertyValues resolves, through
 * the property resolver and the given alias, to one of the values listed in the annotation.
 * validate picks the annotated fields, and each one is handled on its own: read the merged
 * annotation attributes, require a value unless the field is optional, then require that value to
 * be in the list. Every failure is raised through Assert.state as an IllegalStateException whose
 * message names the field and the allowed values.
 */
package com.zalrivex.bnyframework.context.properties.service;

import com.zalrivex.bnyframework.context.annotation.BNYValidPropertyValues;
import com.zalrivex.bnyframework.context.properties.resolver.BNYPropertyResolver;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Objects;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.core.annotation.AnnotationAttributes;
import org.springframework.util.Assert;

public class BNYPropertiesValidationService {

	public final BNYPropertyResolver bnyPropertyResolver;

	public BNYPropertiesValidationService(BNYPropertyResolver bnyPropertyResolver) {
		this.bnyPropertyResolver = bnyPropertyResolver;
	}

	public void validate(Object bean, String alias) {
		// getDeclaredFields returns only the fields declared on the bean's own runtime class, so
		// fields inherited from superclasses are never validated.
		final Field[] fields = bean.getClass().getDeclaredFields();
		Arrays.stream(fields)
				.filter(field -> AnnotatedElementUtils.isAnnotated(field, BNYValidPropertyValues.class))
				.forEach(field -> validateEachProperty(field, alias));
	}

	private void validateEachProperty(Field field, String alias) {
		final Object value = bnyPropertyResolver.getPropertyValue(alias, field);
		final String fieldReferenceString = field.toGenericString();
		final AnnotationAttributes annotationAttributes = AnnotatedElementUtils
				.getMergedAnnotationAttributes(field, BNYValidPropertyValues.class);
		Assert.state(annotationAttributes != null, "Annotation attributes can not be null");
		final String[] validValues = annotationAttributes.getStringArray("validValues");
		Assert.state(ArrayUtils.isNotEmpty(validValues),
				"The validValues or value attribute of @BNYValidPropertyValues must not be empty");
		// Without this presence check, a missing non-optional value would pass, because
		// validatePropertyValue returns early on null.
		if (!annotationAttributes.getBoolean("optional")) {
			checkIfPropertyIsPresent(fieldReferenceString, value, validValues);
		}
		validatePropertyValue(fieldReferenceString, value, validValues);
	}

	private void checkIfPropertyIsPresent(String fieldRef, Object value, String[] validValues) {
		final boolean ifPropertyIsPresent = Objects.nonNull(value);
		final String missingPropertyMsg = StringUtils.join("Property value for field [", fieldRef, "] is missing. Valid values are: ", Arrays.toString(validValues));
		Assert.state(ifPropertyIsPresent, missingPropertyMsg);
	}

	private void validatePropertyValue(String fieldRef, Object value, String[] validValues) {
		if (Objects.isNull(value)) {return;} // an optional property may be missing; there is nothing to validate then
		final String valueStr = convertValueToString(value);
		// The match is an exact, case-sensitive equals against the listed strings, so "fast" does
		// not match an allowed value "FAST".
		final boolean ifValueIsValid = ArrayUtils.contains(validValues, valueStr);
		final String invalidValueMsg = StringUtils.join("Property value: [", valueStr, "] resolved for field [", fieldRef, "] is not valid. Valid values are: ", Arrays.toString(validValues));
		Assert.state(ifValueIsValid, invalidValueMsg);
	}

	private String convertValueToString(Object value) {
		// Enums are compared by constant name, not toString, so a constant FAST matches "FAST"
		// even if its toString is overridden; any other type goes through its toString.
		if (value instanceof Enum) {return ((Enum) value).name();}
		return Objects.toString(value);
	}

}
