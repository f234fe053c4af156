/*
 * Mutable settings for one thread pool. They are filled either by property binding, with defaults
 * from BNYDefaultValue, or through the builder's full constructor. ExecutorsConfig reads them to
 * configure each ThreadPoolTaskExecutor. The getters also form the ExecutorPropertiesMBean view.
 * equals and hashCode decide which entries a Set keeps.
 */
package com.zalrivex.bnyframework.concurrent.properties;

import com.zalrivex.bnyframework.context.annotation.BNYDefaultValue;
import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;

import java.util.Objects;

/**
 * Configuration of a single executor pool, bound from the "executor" property collection.
 */
@BNYPropertyConfiguration(value = "executor", isCollection = true)
public class ExecutorProperties implements ExecutorPropertiesMBean {
    @BNYDefaultValue("")
    private String poolName;
    @BNYDefaultValue("20")
    private Integer poolSize;
    @BNYDefaultValue("50")
    private Integer maxPoolSize;
    @BNYDefaultValue("200")
    private Integer queueCapacity;
    /**
     * These two have no default; a null here makes ExecutorsConfig skip the setter and leave the
     * executor's own value.
     */
    private String threadPrefix;
    private Integer keepAliveSeconds;

    public ExecutorProperties() {
    }

    public ExecutorProperties(final String poolName, final Integer poolSize, final Integer maxPoolSize, final Integer queueCapacity,
                              final String threadPrefix, final Integer keepAliveSeconds) {
        this.poolName = poolName;
        this.poolSize = poolSize;
        this.maxPoolSize = maxPoolSize;
        this.queueCapacity = queueCapacity;
        this.threadPrefix = threadPrefix;
        this.keepAliveSeconds = keepAliveSeconds;
    }

    @Override
    public String getPoolName() {
        return poolName;
    }

    @Override
    public Integer getPoolSize() {
        return poolSize;
    }

    @Override
    public Integer getMaxPoolSize() {
        return maxPoolSize;
    }

    @Override
    public String getThreadPrefix() {
        // The fallback is written into the field, so equals and hashCode change after the first
        // call: an instance with poolName "io" and no prefix equals one with prefix "io" only once
        // this has run.
        if (threadPrefix == null) {
            this.threadPrefix = poolName;
        }
        return threadPrefix;
    }

    @Override
    public Integer getQueueCapacity() {
        return queueCapacity;
    }

    @Override
    public Integer getKeepAliveSeconds() {
        return keepAliveSeconds;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ExecutorProperties that = (ExecutorProperties) o;
        // keepAliveSeconds is not compared, so two entries that differ only in it are equal and a
        // Set keeps just one of them.
        return Objects.equals(poolName, that.poolName) && Objects.equals(poolSize, that.poolSize) && Objects.equals(maxPoolSize, that.maxPoolSize)
               && Objects.equals(queueCapacity, that.queueCapacity) && Objects.equals(threadPrefix, that.threadPrefix);
    }

    @Override
    public int hashCode() {
        return Objects.hash(poolName, poolSize, maxPoolSize, queueCapacity, threadPrefix);
    }

    /**
     * Fluent alternative to property binding.
     */
    public static ExecutorPropertiesBuilder builder() {
        return new ExecutorPropertiesBuilder();
    }
}
