package com.zalrivex.bnyframework.context.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Annotation for any object that should be automatically discovered as property configuration.
 * A class annotated with this can be just injected to constructor... any instance will be
 * provided by bny-framework property resolver.
 *
 */
@Component
@Target({ ElementType.ANNOTATION_TYPE, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BNYPropertyConfiguration {

  /**
   * Property prefix in application.properties file.
   *
   * @return
   */
  String value() default "";
  
  // Read by the property resolver, not by this annotation; it defaults to false, so the
  // configuration is bound as a single object.
  boolean isCollection() default false;
  
  // Empty by default, the same as value().
  String propertyPrefix() default "";
}
