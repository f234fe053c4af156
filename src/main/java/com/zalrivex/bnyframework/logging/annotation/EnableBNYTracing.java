package com.zalrivex.bnyframework.logging.annotation;

import com.zalrivex.bnyframework.logging.config.TracingConfig;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * This annotation should be used on any class annotated with
 * {@link org.springframework.context.annotation.Configuration}.
 * <p>
 * Activates {@link TracingConfig} that enables MDC data in logs
 * for both application traffic and outgoing requests.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({TracingConfig.class})
public @interface EnableBNYTracing {
}
