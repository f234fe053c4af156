package com.zalrivex.bnyframework.context.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;

/**
 * Annotation used on class field whose value has to have only concrete values.
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BNYValidPropertyValues {

  /**
   * value() and validValues() are aliases; set only one, or set both to the same array.
   */
  @AliasFor("validValues")
  String[] value() default {};

  @AliasFor("value")
  String[] validValues() default {};

  /**
   * True by default, so a missing property is accepted unless this is set to false.
   */
  boolean optional() default true;

}
