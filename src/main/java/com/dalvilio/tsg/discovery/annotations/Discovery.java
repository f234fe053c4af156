/*
 * Marks a type for service discovery and carries its settings at runtime. These cover app, service
 * and port names, registry and error-handling flags, and nested Certificate, Krb, CheckInfo,
 * Metadata and Hazelcast annotations.
 */
package com.dalvilio.tsg.discovery.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that is used to provide input to the
 * {@link com.dalvilio.tsg.discovery.annotations.processors.DiscoveryAnnotationProcessor}
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Discovery {

  boolean enabled() default true;

  String appName() default "";

  String version() default "";

  String portName();

  String serviceName() default "";

  String serviceHiveUrl() default "";

  String authenticationType() default "";

  boolean bypassRegistryUrl() default false;

  boolean proceedOnException() default false;

  Certificate certificate() default @Certificate;

  Krb krb() default @Krb;

  CheckInfo[] checkInfo() default {};

  Metadata[] metadata() default {};

  Hazelcast hazelcast() default @Hazelcast;

}
