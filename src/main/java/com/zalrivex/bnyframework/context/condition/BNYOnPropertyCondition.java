package com.zalrivex.bnyframework.context.condition;

import com.zalrivex.bnyframework.context.annotation.BNYConditionalOnProperty;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.annotation.MergedAnnotation;
import org.springframework.core.env.PropertyResolver;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.util.Assert;

/**
 * Mechanism for BNYConditionalOnProperty, to know how to process it (when it will pass or fail).
 *
 */
public class BNYOnPropertyCondition extends BNYCondition {
  @Override
  public boolean ifMatches(final ConditionContext context, final AnnotatedTypeMetadata metadata) {
    final MergedAnnotation<BNYConditionalOnProperty> annotationAttributes =
        metadata.getAnnotations().get(BNYConditionalOnProperty.class);
    // Reading "property" also picks up value(), because the two attributes are aliases.
    final String propertyPath = annotationAttributes.getString("property");

    Assert.state(StringUtils.isNotBlank(propertyPath),
        "'property' or 'value' attribute must be specified inside of BNYConditionalOnProperty "
            + "annotation.");

    final PropertyResolver propertyResolver = context.getEnvironment();

    final Optional<String> propertyValueOptional =
        Optional.ofNullable(propertyResolver.getProperty(propertyPath));
    // Any value other than "false" (ignoring case) counts as present, so an empty string or "no"
    // still matches.
    final boolean ifPropertyIsPresent = 
        propertyValueOptional.isPresent() && !propertyValueOptional.get().equalsIgnoreCase("false");

    // If matchIfMissing flag is set, its logic is totally opposite to property presence result.
    final boolean matchIfMissingOptional = annotationAttributes.getBoolean("matchIfMissing");
    // Checked before the value lists, so havingAnyOfValues and notHavingAnyOfValues are ignored
    // when matchIfMissing is set. A property set to "false" also matches here.
    if (matchIfMissingOptional) {
      return !ifPropertyIsPresent;
    }

    // If valid values are given, the property value has to equal one of them (ignoring case).
    final String[] validValues = annotationAttributes.getStringArray("havingAnyOfValues");
    // Takes precedence over notHavingAnyOfValues. A missing property never matches. Example:
    // values {"on","yes"} with property "ON" match, but "true" does not.
    if (validValues.length > 0) {
      final boolean result = propertyValueOptional
          .filter(
              (final String propertyValue) -> StringUtils.equalsAnyIgnoreCase(propertyValue, validValues))
          .isPresent();
      return result;
    }

    // If invalid values are given, any property value (or none) matches except one of them.
    final String[] inValidValues = annotationAttributes.getStringArray("notHavingAnyOfValues");
    // A missing property matches. Example: {"off"} with "OFF" fails, but "false" passes.
    if (inValidValues.length > 0) {
      final boolean result = !propertyValueOptional
          .filter((String propertyValue) -> StringUtils.equalsAnyIgnoreCase(propertyValue, inValidValues))
          .isPresent();
      return result;
    }

    // Plain mode: the property must be set and not equal to "false".
    return ifPropertyIsPresent;
  }
}
