/*
 * Spring configuration, guarded by BNYConditionalOnProperty on "bny-framework.executors.jmx", that
 * publishes the executor configuration over JMX. It imports ExecutorsConfig so that bean exists
 * and can be injected here. After construction, init wraps that bean as a StandardMBean typed to
 * ExecutorsMBean and registers it with the JVM's platform MBean server under one fixed ObjectName.
 */
package com.zalrivex.bnyframework.concurrent.config;

import com.zalrivex.bnyframework.concurrent.properties.ExecutorsConfig;
import com.zalrivex.bnyframework.concurrent.properties.ExecutorsMBean;
import com.zalrivex.bnyframework.context.annotation.BNYConditionalOnProperty;
import com.zalrivex.bnyframework.context.config.BNYFrameworkConfig;

import java.lang.management.ManagementFactory;

import javax.annotation.PostConstruct;
import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({ExecutorsConfig.class})
@BNYConditionalOnProperty("bny-framework.executors.jmx")
public class JMXConfig {
    private static final String BNY_FRAMEWORK_CONCURRENT = "concurrent";
    // Built from the framework-wide log prefix plus ".concurrent".
    public static final String BNY_FRAMEWORK_CONCURRENT_LOG_PREFIX = BNYFrameworkConfig.BNY_FRAMEWORK_LOG_PREFIX + "." + BNY_FRAMEWORK_CONCURRENT;

    private final ExecutorsConfig executorsConfig;

    @Autowired
    public JMXConfig(final ExecutorsConfig executorsConfig) {
        this.executorsConfig = executorsConfig;
    }

    @PostConstruct
    public void init() {
        try {
            // The explicit interface is needed because ExecutorsConfig does not follow the
            // Standard MBean naming pattern; NotCompliantMBeanException is thrown if the object
            // does not implement ExecutorsMBean.
            StandardMBean mbean = new StandardMBean(executorsConfig, ExecutorsMBean.class);
            ObjectName objectName = new ObjectName("com.zalrivex.bnyframework.concurrent.properties:type=basic,name=executorsConfig");
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            // The name is fixed, so a second registration in the same JVM, for example from a
            // second context, throws InstanceAlreadyExistsException.
            server.registerMBean(mbean, objectName);
        } catch (MalformedObjectNameException | InstanceAlreadyExistsException | MBeanRegistrationException | NotCompliantMBeanException e) {
            // Each JMX failure is rethrown unchecked, so it fails context startup.
            throw new IllegalStateException("Can not initialise JMX configuration.", e);
        }
    }
}
