package com.zalrivex.bnyframework.context.annotation;

import com.zalrivex.bnyframework.context.condition.BNYOnPropertyCondition;
import com.zalrivex.bnyframework.context.condition.BNYOnPropertyRepeatableCondition;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Conditional;
import org.springframework.core.annotation.AliasFor;

/**
 * Annotation that can be used to conditionally enable @Bean definition or whole implementation
 * directly.
 *
 */
@Target({ ElementType.TYPE, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Repeatable(BNYConditionalOnProperty.List.class)
@Conditional(BNYOnPropertyCondition.class)
public @interface BNYConditionalOnProperty {

  /**
   * Property path to search for whithin available PropertySources.
   * Can be set as value() as shortcut, or as property() attribute.
   *
   * @return
   */
  @AliasFor("property")
  String value() default "";

  /**
   * Property path to search for whithin available PropertySources.
   * Shadows value() property.
   *
   * @return
   */
  @AliasFor("value")
  String property() default "";

  /**
   * If specified, only given values of the property will match (case-ignore) as TRUE.
   * Shadows general behaviour that majority of values except FALSE means conditional success.
   *
   * @return
   */
  String[] havingAnyOfValues() default {};

  /**
   * If specified, property values will be processed in opposite way to
   * havingAnyOfValues() property.
   *
   * @return
   */
  String[] notHavingAnyOfValues() default {};
  
  /**
   * If set, the created bean or implementation will be active if the 'property' is not present.
   * 
   * @return
   */
  boolean matchIfMissing() default false;

  /**
   * Container for repeated BNYConditionalOnProperty annotations; matches if any of them matches.
   */
  @Target({ ElementType.TYPE, ElementType.METHOD })
  @Retention(RetentionPolicy.RUNTIME)
  @Documented
  @Conditional(BNYOnPropertyRepeatableCondition.class)
  @interface List {
    // Every nested annotation is checked by the repeatable condition in order, and the first match
    // passes the whole list; an empty array never matches.
    BNYConditionalOnProperty[] value();
  }

}
