package com.zalrivex.bnyframework.context;

import com.zalrivex.bnyframework.context.config.BNYFrameworkConfig;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * Annotation to enable BNY framework features.
 *
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Import(BNYFrameworkConfig.class)
public @interface EnableBNYFramework {
}
