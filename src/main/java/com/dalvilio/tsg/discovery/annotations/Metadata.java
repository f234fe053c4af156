/*
 * Holds one name/value pair with no defaults, so each use must set both; Discovery.metadata takes
 * an array of these.
 */
package com.dalvilio.tsg.discovery.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {

  String name();

  String value();
}
