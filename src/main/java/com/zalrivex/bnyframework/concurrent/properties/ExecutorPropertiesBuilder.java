package com.zalrivex.bnyframework.concurrent.properties;

/**
 * Fluent builder for ExecutorProperties. Each with-method stores its value and returns the same
 * builder, so calls can be chained. build passes all six values to the full constructor, and any
 * value never set is passed as null.
 */
public class ExecutorPropertiesBuilder {
    private String poolName;
    private Integer poolSize;
    private Integer maxPoolSize;
    private Integer queueCapacity;
    /**
     * Stored as the thread prefix; left null, getThreadPrefix falls back to the pool name.
     */
    private String threadPrefixName;
    private Integer keepAliveSeconds;

    public ExecutorPropertiesBuilder withPoolName(final String poolName) {
        this.poolName = poolName;
        return this;
    }

    public ExecutorPropertiesBuilder withPoolSize(final Integer poolSize) {
        this.poolSize = poolSize;
        return this;
    }

    public ExecutorPropertiesBuilder withMaxPoolSize(final Integer maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
        return this;
    }

    public ExecutorPropertiesBuilder withQueueCapacity(final Integer queueCapacity) {
        this.queueCapacity = queueCapacity;
        return this;
    }

    public ExecutorPropertiesBuilder withThreadPrefix(final String threadPrefixName) {
        this.threadPrefixName = threadPrefixName;
        return this;
    }

    public ExecutorPropertiesBuilder withKeepAliveSeconds(final Integer keepAliveSeconds) {
        this.keepAliveSeconds = keepAliveSeconds;
        return this;
    }

    /**
     * Can be called more than once; each call returns a new instance holding the builder's current
     * values.
     */
    public ExecutorProperties build() {
        return new ExecutorProperties(poolName, poolSize, maxPoolSize, queueCapacity, threadPrefixName, keepAliveSeconds);
    }
}
