/*
 * Runtime, inherited annotation for types or other annotations that carries a list of BNYComponent
 * values; no code that reads it appears here.
 */
package com.zalrivex.bnyframework.context.annotation;

import com.zalrivex.bnyframework.context.constants.BNYComponent;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for individually customizing BNY Cache component.
 *
 */
@Documented
@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface DisableBNYCache {
  // Has no default, so every use must give the array, even an empty one.
  BNYComponent[] value();
}
