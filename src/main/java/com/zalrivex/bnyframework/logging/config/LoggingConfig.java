/*
 * Spring configuration pulled in by the logging enable annotations. It keeps the logging
 * properties given through constructor injection and uses them to build one filter bean, which is
 * created only under the requestFilter enabled property condition.
 */
package com.zalrivex.bnyframework.logging.config;

import com.zalrivex.bnyframework.context.annotation.BNYConditionalOnProperty;
import com.zalrivex.bnyframework.context.config.BNYFrameworkConfig;
import com.zalrivex.bnyframework.logging.properties.BNYLoggingProperties;
import com.zalrivex.bnyframework.logging.service.LoggingFilter;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration("BNYLoggingConfig")
public class LoggingConfig {

   private static final String DOT = ".";
   private static final String LOGGING_PREFIX = "logging";
   public static final String BNY_FRAMEWORK_LOGGING_PREFIX = BNYFrameworkConfig.BNY_FRAMEWORK_LOG_PREFIX + DOT + LOGGING_PREFIX;

   private final BNYLoggingProperties bnyLoggingProperties;



   public LoggingConfig(final BNYLoggingProperties bnyLoggingProperties) {

      this.bnyLoggingProperties = bnyLoggingProperties;
   }

   @Bean("bnyLoggingfilter")
   @BNYConditionalOnProperty("bny-framework.logging.requestFilter.enabled")
   public LoggingFilter loggingfilter() {

      // Only the request-filter section of the properties is passed on, so the filter is not
      // affected by other logging settings.
      return new LoggingFilter ( bnyLoggingProperties.getBnyRequestFilterProperties() );
   }
}
