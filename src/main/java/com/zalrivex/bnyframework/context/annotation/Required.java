package com.zalrivex.bnyframework.context.annotation;

import com.zalrivex.bnyframework.context.properties.PropertyPolicy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation meaning that specified property is required. If not, IllegalStateException will be thrown.
 * This can be used for injected fields.
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Required {

  /**
   * Property keys that are required.
   *
   * @return
   */
  String[] key() default {""};
  
  /**
   * False by default.
   */
  boolean isEachRequired() default false;

  /**
   * REQUIRED by default, which matches the annotation's name.
   */
  public PropertyPolicy policy() default PropertyPolicy.REQUIRED;
  
  /**
   * If its true, will be added as context path
   * @return
   */
  boolean isPath() default false;
}
