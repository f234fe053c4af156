package com.zalrivex.bnyframework.context.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Value alternative annotation that will use new property resolver mechanisms.
 *
 */
@Target({ ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BNYValue {

  /**
   * Used "intuitive" property path for defining which property should be used.
   * Left property path will be used as default if there is any property with more than one property search.
   *
   * @return
   */
  String value() default "";
}
