/*
 * Builds one ThreadPoolTaskExecutor for each injected ExecutorProperties and registers it as a
 * singleton named after its pool. registerExecutors runs after construction and creates the pools.
 * taskExecutor records each pool in createdExecutors, and shutdownExecutors shuts every recorded
 * pool down when the bean is destroyed. getExecutors hands out the configured set, which JMXConfig
 * exposes through ExecutorsMBean.
 */
package com.zalrivex.bnyframework.concurrent.properties;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Import;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * This class will read the executor properties,
 * map the values onto the classes
 * and create Executor Beans for current Application Context.
 *
 * <p>
 * The bean name of each executor is the pool name of its configuration.
 *
 */
@BNYPropertyConfiguration(value = "executorsConfig.")
@Import({ExecutorProperties.class})
public class ExecutorsConfig implements ExecutorsMBean {
    private static final Logger LOG = LoggerFactory.getLogger(ExecutorsConfig.class);
    private final ApplicationContext context;
    private final Set<ExecutorProperties> executors;
    // Holds every pool this object created, the only handle shutdownExecutors has to them.
    private final List<ThreadPoolTaskExecutor> createdExecutors = new ArrayList<>();

    @Autowired
    public ExecutorsConfig(final ApplicationContext context, final Set<ExecutorProperties> executors) {
        this.context = context;
        this.executors = executors;
    }

    @PostConstruct
    public void registerExecutors() {
        // The cast requires a ConfigurableApplicationContext; any other ApplicationContext throws
        // ClassCastException.
        ConfigurableListableBeanFactory beanFactory = ((ConfigurableApplicationContext) this.context).getBeanFactory();
        executors.forEach(executorProperties -> registerExecutor(beanFactory, executorProperties));
    }

    private void registerExecutor(final ConfigurableListableBeanFactory beanFactory, final ExecutorProperties executorProperties) {
        // Registering a second singleton under a name already in use throws IllegalStateException,
        // so pool names must be unique across entries and existing beans.
        beanFactory.registerSingleton(executorProperties.getPoolName(), taskExecutor(executorProperties));
    }

    private Executor taskExecutor(final ExecutorProperties properties) {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        LOG.info("creating pool: {}", properties.getPoolName());
        // Each null check keeps ThreadPoolTaskExecutor's built-in default for that setting.
        if (properties.getPoolSize() != null) {
            executor.setCorePoolSize(properties.getPoolSize());
        }
        if (properties.getMaxPoolSize() != null) {
            executor.setMaxPoolSize(properties.getMaxPoolSize());
        }
        // Null only when poolName is null, because the getter falls back to the pool name.
        if (properties.getThreadPrefix() != null) {
            executor.setThreadNamePrefix(properties.getThreadPrefix());
        }
        if (properties.getQueueCapacity() != null) {
            executor.setQueueCapacity(properties.getQueueCapacity());
        }
        if (properties.getKeepAliveSeconds() != null) {
            executor.setKeepAliveSeconds(properties.getKeepAliveSeconds());
        }
        // The setters above take effect only because they run before initialize, which creates the
        // underlying pool.
        executor.initialize();
        createdExecutors.add(executor);
        return executor;
    }

    // Singletons registered manually get no destroy callback, so the pools are shut down here.
    @PreDestroy
    public void shutdownExecutors() {
        // Stops each recorded pool.
        createdExecutors.forEach(ThreadPoolTaskExecutor::shutdown);
    }

    @Override
    public Set<ExecutorProperties> getExecutors() {
        return this.executors;
    }
}
