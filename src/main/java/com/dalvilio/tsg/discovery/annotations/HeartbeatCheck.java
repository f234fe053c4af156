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
public @interface HeartbeatCheck {

  /**
   * Time-to-live for the heartbeat check, kept as a string; the empty default means no value was
   * given.
   */
  String ttl() default "";

}
