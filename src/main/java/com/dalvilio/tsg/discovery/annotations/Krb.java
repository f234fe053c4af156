/*
 * Nested annotation giving a keytab location, a config location and a principal, together with the
 * KrbProvider class to use, which defaults to DiscoveryConfigKrbProvider.
 */
package com.dalvilio.tsg.discovery.annotations;

import com.dalvilio.tsg.discovery.register.KrbProvider;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfigKrbProvider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that is used to provide input to the
 * {@link com.dalvilio.tsg.discovery.annotations.processors.KrbAuthenticationProcessor}
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Krb {

  String keytabLocation() default "";

  String configLocation() default "";

  String principal() default "";

  /**
   * Annotation members can hold a Class but not an object, so the provider is named by a
   * KrbProvider subtype.
   */
  Class<? extends KrbProvider> provider() default DiscoveryConfigKrbProvider.class;

}
