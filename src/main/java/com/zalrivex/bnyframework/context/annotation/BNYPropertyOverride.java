package com.zalrivex.bnyframework.context.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used directly on field injections needed for overriding of property paths.
 * For example if "a.b" property path is needed in class A, but we already have in some another
 * bean injection "a.c.b", this shall be used as value property of this.
 *
 */
@Target({ ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BNYPropertyOverride {

  /**
   * Property path to be injected in @Value annotation (doesn't matter which one).
   *
   * @return
   */
  String value();
  
  /**
   * @return Optional on not true
   */
  boolean isOptional() default false;
}
