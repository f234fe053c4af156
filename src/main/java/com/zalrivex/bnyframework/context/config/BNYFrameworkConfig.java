package com.zalrivex.bnyframework.context.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

/**
 * Configuration imported by {@link com.zalrivex.bnyframework.context.EnableBNYFramework}: scans the
 * framework's components (property beans are named after their annotation value) and turns on
 * proxies for its aspects.
 */
@Configuration
@ComponentScan("com.zalrivex.bnyframework")
@EnableAspectJAutoProxy
public class BNYFrameworkConfig {

    /** Root of the framework's logger names, e.g. "bny-framework.logging". */
    public static final String BNY_FRAMEWORK_LOG_PREFIX = "bny-framework";
}
