/*
 * Nested annotation carrying certificate settings (a file name, a secret and an environment name)
 * plus the CertificateProvider class to use. It can only annotate other annotation types and is
 * retained at runtime so it can be read reflectively.
 */
package com.dalvilio.tsg.discovery.annotations;

import com.dalvilio.tsg.discovery.register.CertificateProvider;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfigCertProvider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that is used to provide input to the
 * {@link com.dalvilio.tsg.discovery.annotations.processors.CertificateInjectionProcessor}
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Certificate {

  /**
   * Annotation members cannot default to null, so an empty string is the value when a member is
   * left unset.
   */
  String fileName() default "";

  String secret() default "";

  String apiStoreEnvironment() default "";

  Class<? extends CertificateProvider> provider() default DiscoveryConfigCertProvider.class;

}
