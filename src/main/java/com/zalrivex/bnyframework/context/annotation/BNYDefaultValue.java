package com.zalrivex.bnyframework.context.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Default value annotation.
 * Assigned value will be used only if no value found within properties configuration.
 *
 */
@Target({ ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BNYDefaultValue {

  /**
   * Default property value.
   *
   * @return
   */
  String value();
}
