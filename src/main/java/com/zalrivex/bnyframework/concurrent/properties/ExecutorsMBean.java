/*
 * Management interface for the executor configuration set; JMXConfig registers ExecutorsConfig
 * through it.
 */
package com.zalrivex.bnyframework.concurrent.properties;

import java.util.Set;

@FunctionalInterface
public interface ExecutorsMBean {
    Set<ExecutorProperties> getExecutors();
}
