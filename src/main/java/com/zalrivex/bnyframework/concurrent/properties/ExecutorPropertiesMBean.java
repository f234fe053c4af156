/*
 * Read-only view of one executor's settings, implemented by ExecutorProperties.
 */
package com.zalrivex.bnyframework.concurrent.properties;

public interface ExecutorPropertiesMBean {
    String getPoolName();

    Integer getPoolSize();

    Integer getMaxPoolSize();

    String getThreadPrefix();

    Integer getQueueCapacity();

    Integer getKeepAliveSeconds();
}
