/*
 * Loads the properties file named by interceptor-config-file-path into the Spring environment.
 */
package com.zalrivex.npx;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource("file:${interceptor-config-file-path}")
public class InterceptorConfig {

}
