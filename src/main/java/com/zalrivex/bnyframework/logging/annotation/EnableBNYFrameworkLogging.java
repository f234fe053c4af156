package com.zalrivex.bnyframework.logging.annotation;

import com.zalrivex.bnyframework.logging.config.LoggingConfig;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * Activates default logging properties and filters
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({LoggingConfig.class})
public @interface EnableBNYFrameworkLogging {
}
