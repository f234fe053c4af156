/*
 * Evaluates the container of repeated BNYConditionalOnProperty annotations with OR semantics: each
 * contained annotation is checked by a BNYOnPropertyCondition, and the result is true as soon as
 * one of them matches.
 */
package com.zalrivex.bnyframework.context.condition;

import com.zalrivex.bnyframework.context.annotation.BNYConditionalOnProperty;

import java.util.Collections;

import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.annotation.MergedAnnotation;
import org.springframework.core.annotation.MergedAnnotations;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Mechanism for BNYConditionalOnProperty, to know how to process it (when it will pass or fail).
 *
 */
public class BNYOnPropertyRepeatableCondition
    extends BNYCondition {

  /** {@inheritDoc} */
  @Override
  public boolean ifMatches(final ConditionContext context, final AnnotatedTypeMetadata metadata) {

    final MergedAnnotation<BNYConditionalOnProperty.List> conditionsList =
        metadata.getAnnotations().get(BNYConditionalOnProperty.List.class);
    // A missing value attribute falls back to an empty array, which leads to false.
    final MergedAnnotation<?>[] annotations = conditionsList.getValue("value", MergedAnnotation[].class)
        .orElse(new MergedAnnotation<?>[0]);

    final BNYOnPropertyCondition bnyOnPropertyCondition = new BNYOnPropertyCondition();

    for (final MergedAnnotation<?> annotation : annotations) {

      // Each annotation is wrapped as single-annotation metadata so the single condition reads its
      // own attributes; calling matches also logs each result and wraps exceptions.
      if (bnyOnPropertyCondition.matches(context,
          () -> MergedAnnotations.of(Collections.singleton(annotation)))) {
        return true;
      }

    }

    // Reached when no entry matched, including an empty container.
    return false;
  }

}
