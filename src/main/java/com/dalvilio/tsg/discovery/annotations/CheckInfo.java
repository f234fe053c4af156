package com.dalvilio.tsg.discovery.annotations;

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
public @interface CheckInfo {

  /**
   * Each entry pairs a check name with a health check and a heartbeat check, both defaulting to
   * their annotation defaults.
   */
  String name() default "";

  HealthCheck healthCheck() default @HealthCheck();

  HeartbeatCheck heartbeatCheck() default @HeartbeatCheck;

}
