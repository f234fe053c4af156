package com.dalvilio.tsg.discovery.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation used to provide metadata related to autodiscovery of Hazelcast clusters.
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Hazelcast {

  /**
   * Disabled by default; datacenters and clusters default to empty arrays, and the port name
   * defaults to "hazelcast".
   */
  boolean enabled() default false;

  String[] datacenters() default {};

  String[] clusters() default {};

  String portName() default "hazelcast";

  String serviceKey() default "";
}
