/*
 * Nested annotation describing one health check: a HealthCheckType defaulting to TCP, an optional
 * path, and interval, timeout and deregisterAfter given as longs.
 */
package com.dalvilio.tsg.discovery.annotations;

import com.dalvilio.tsg.discovery.model.check.HealthCheckType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that is used to provide input to the
 * {@link com.dalvilio.tsg.discovery.annotations.processors.DiscoveryAnnotationProcessor}
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HealthCheck {

  HealthCheckType type() default HealthCheckType.TCP;

  String path() default "";

  /**
   * The defaults are 10, 5 and 30; the annotation itself does not fix their units.
   */
  long interval() default 10;

  long timeout() default 5;

  long deregisterAfter() default 30;

}
