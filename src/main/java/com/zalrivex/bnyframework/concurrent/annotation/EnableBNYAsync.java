package com.zalrivex.bnyframework.concurrent.annotation;

import com.zalrivex.bnyframework.concurrent.config.BNYAsyncConfiguration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.DependsOn;
import org.springframework.context.annotation.Import;

/**
 *
 * The annotation to enable the async configuration in the current context.
 *
 */
@Target({ ElementType.ANNOTATION_TYPE, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Import(BNYAsyncConfiguration.class)
@DependsOn("BNYPropertiesConfiguration")
public @interface EnableBNYAsync {

}
