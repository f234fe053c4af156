package com.zalrivex.bnyframework.concurrent.config;

import com.zalrivex.bnyframework.concurrent.interceptor.BNYAsyncUncaughtExceptionHandler;
import com.zalrivex.bnyframework.context.properties.BNYPropertiesConfiguration;

import org.springframework.aop.interceptor.AsyncUncaughtExceptionHandler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Role;
import org.springframework.scheduling.annotation.AsyncConfigurer;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * Importing the properties and JMX configuration here means enabling async also pulls in executor
 * registration when its property is set.
 */
@Role(value = BeanDefinition.ROLE_INFRASTRUCTURE)
@Import(value = {BNYPropertiesConfiguration.class, JMXConfig.class})
@EnableAsync
public class BNYAsyncConfiguration implements AsyncConfigurer {
    private final ApplicationContext context;
    private final AsyncUncaughtExceptionHandler asyncUncaughtExceptionHandler;

    @Autowired
    public BNYAsyncConfiguration(final ApplicationContext context,
                                 @Autowired(required = false) final AsyncUncaughtExceptionHandler asyncUncaughtExceptionHandler) {
        this.context = context;
        this.asyncUncaughtExceptionHandler = asyncUncaughtExceptionHandler;
    }

    /**
     * Return the {@link AsyncUncaughtExceptionHandler} instance that should be used to handle
     * uncaught exceptions thrown by asynchronous method executions with {@code void} return signature.
     * By default a {@link BNYAsyncUncaughtExceptionHandler} will be used.
     * However it may be replaced in favor of a custom implementation delivered in a bean definition.
     * @return the uncaught exception handler to use
     */
    @Override
    public AsyncUncaughtExceptionHandler getAsyncUncaughtExceptionHandler() {
        // A handler bean supplied by the application wins; the default is only built when none was
        // injected, and a fresh default is created on each call.
        return asyncUncaughtExceptionHandler != null ? asyncUncaughtExceptionHandler : new BNYAsyncUncaughtExceptionHandler(context);
    }
}
