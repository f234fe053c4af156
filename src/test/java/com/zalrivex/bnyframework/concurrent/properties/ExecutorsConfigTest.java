/*
 * Starts contexts with executor pools listed in settings. It checks that each pool becomes a
 * ThreadPoolTaskExecutor bean named by its pool name and can be found through ExecutorManager. It
 * also checks that the pools are registered over JMX when asked and are shut down when their
 * context closes.
 */
package com.zalrivex.bnyframework.concurrent.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrivex.bnyframework.BNYTestContext;
import com.zalrivex.bnyframework.concurrent.repository.ExecutorManager;
import com.zalrivex.bnyframework.context.EnableBNYFramework;

import java.lang.management.ManagementFactory;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

class ExecutorsConfigTest {

    @EnableBNYFramework
    static class Config {
    }

    @Test
    void executorsAreRegisteredByPoolNameAndShownOverJmx() throws Exception {
        Map<String, Object> settings = new HashMap<>();
        // executor[0] is the framework's own pool (cache-configuration.yml)
        settings.put("bny-framework.executor[1].poolName", "orders");
        settings.put("bny-framework.executor[1].poolSize", "3");
        settings.put("bny-framework.executor[2].poolName", "reports");
        settings.put("bny-framework.executors.jmx", "true");
        // The MBean name checked once bny-framework.executors.jmx is true; the platform server is
        // shared by the whole JVM, so the finally block removes the entry for later tests.
        ObjectName name = new ObjectName("com.zalrivex.bnyframework.concurrent.properties:type=basic,name=executorsConfig");
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        try (AnnotationConfigApplicationContext context = BNYTestContext.start("ExecutorsConfigTest", settings, Config.class)) {
            ThreadPoolTaskExecutor orders = context.getBean("orders", ThreadPoolTaskExecutor.class);
            assertEquals(3, orders.getCorePoolSize());
            // unset values take their defaults; the thread prefix falls back to the pool name
            ThreadPoolTaskExecutor reports = context.getBean(ExecutorManager.class).getThreadPoolTaskExecutor("reports");
            // 20 is the core size a pool gets when no poolSize is set.
            assertEquals(20, reports.getCorePoolSize());
            assertEquals("reports", reports.getThreadNamePrefix());
            // bnym-cache-refresh is a framework pool whose core size of 2 does not come from these
            // settings.
            assertEquals(2, context.getBean("bnym-cache-refresh", ThreadPoolTaskExecutor.class).getCorePoolSize());
            assertTrue(server.isRegistered(name));
        } finally {
            // Runs even when an assertion fails; the check avoids an exception when the MBean was
            // never registered.
            if (server.isRegistered(name)) {
                server.unregisterMBean(name);
            }
        }
    }

    @Test
    void poolsAreShutDownWhenTheContextCloses() {
        Map<String, Object> settings = new HashMap<>();
        settings.put("bny-framework.executor[1].poolName", "orders");
        ThreadPoolTaskExecutor orders;
        try (AnnotationConfigApplicationContext context = BNYTestContext.start("ExecutorsConfigTest", settings, Config.class)) {
            // Only the reference is kept; the try closes the context before the assertion runs.
            orders = context.getBean("orders", ThreadPoolTaskExecutor.class);
        }
        // Closing the context must shut down the pool's underlying executor.
        assertTrue(orders.getThreadPoolExecutor().isShutdown());
    }
}
