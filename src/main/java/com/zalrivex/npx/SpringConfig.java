/*
 * Root Spring configuration. It reads the common properties, the properties for the environment
 * named by NPX_ENV and an optional per-service file, turns on the annotated framework and Spring
 * caching, and scans the package for components. A missing environment file or an unset NPX_ENV
 * stops startup, while the per-service file is skipped when absent. The static block runs once,
 * when the class is initialized. It sets JAAS and Kerberos system properties and logs them.
 * Because these are JVM-wide, they apply to every later Kerberos or JAAS login in the process.
 */
package com.zalrivex.npx;

import com.zalrivex.bnyframework.context.EnableBNYFramework;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.annotation.PropertySources;

/**
 * This class loads the properties from the application.properties and a profile specific file and
 * then wires all the components with the ComponentScan annotation.
 */
@Configuration
@EnableBNYFramework
@EnableCaching
@PropertySources({@PropertySource("classpath:application.properties"),
    @PropertySource(value = "classpath:application-${NPX_ENV}.properties"),
    @PropertySource(
        value = "file:/bxp/secrets/nxnrpfm/reverseproxy/application-${BXP_SERVICE_ID}.properties",
        ignoreResourceNotFound = true)})
@ComponentScan(basePackages = "com.zalrivex.npx")
public class SpringConfig {
  private static final Logger log = LogManager.getLogger(SpringConfig.class);

  static {
    System.setProperty("java.security.auth.login.config",
        "/bxp/secrets/nxnrpfm/reverseproxy/jaasnpxw.conf");
    System.setProperty("java.security.krb5.conf",
        "/bxp/secrets/nxnrpfm/reverseproxy/krb5_npxw.conf");
    System.setProperty("java.security.krb5.kdc", "PROD.CORP.EXAMPLE");
    System.setProperty("java.security.krb5.realm", "PROD.CORP.EXAMPLE");
    // With false, the JGSS layer may obtain credentials itself through the JAAS login
    // configuration set above, instead of requiring them in the caller's Subject.
    System.setProperty("javax.security.auth.useSubjectCredsOnly", "false");
    log.info("Spring Config.. property loaded...");
    log.info("krb5.conf {}", System.getProperty("java.security.krb5.conf"));
    log.info("login.config {}", System.getProperty("java.security.auth.login.config"));
    log.info("krb5.kdc {}", System.getProperty("java.security.krb5.kdc"));
    log.info("krb5.realm {}", System.getProperty("java.security.krb5.realm"));
    log.info("auth.useSubjectCredsOnly {}", System.getProperty("javax.security.auth.useSubjectCredsOnly"));
    log.info(System.getenv("NPX_ENV"));
  }// end of static block

}
