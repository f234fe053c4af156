package com.zalrivex.bnyframework.concurrent.repository;

import com.zalrivex.bnyframework.concurrent.properties.ExecutorsConfig;

import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * Looks up the executors that {@link ExecutorsConfig} registered under their pool names.
 */
@Component
public class ExecutorManager {

    private final ApplicationContext context;

    /**
     * ExecutorsConfig is taken so its executors are registered before any lookup.
     */
    public ExecutorManager(final ApplicationContext context, final ExecutorsConfig executorsConfig) {
        this.context = context;
    }

    /**
     * Throws NoSuchBeanDefinitionException when no pool of that name is configured.
     */
    public ThreadPoolTaskExecutor getThreadPoolTaskExecutor(final String poolName) {
        // Looked up by name and type; a bean of that name but another type throws
        // BeanNotOfRequiredTypeException.
        return context.getBean(poolName, ThreadPoolTaskExecutor.class);
    }
}
