/*
 * Offers two static reads for building the discovery settings: a properties resource found through
 * a class loader, and a single system property. The class cannot be instantiated.
 */
package com.dalvilio.tsg.discovery.register.config.loaders;

import com.dalvilio.tsg.discovery.exceptions.DiscoveryConfigException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads discovery settings from property resources on the classpath and from system properties.
 */
public final class DiscoveryPropertyFileLoader {

    private static final Logger logger = LoggerFactory.getLogger(DiscoveryPropertyFileLoader.class);

    private DiscoveryPropertyFileLoader() {
    }

    /**
     * An absent resource gives empty properties; an unreadable one is a config error.
     */
    public static Properties loadResource(String resourceName) {
        Properties properties = new Properties();
        // Uses the thread's context class loader when there is one, so resources from the calling
        // application are found. Otherwise it falls back to the loader that loaded this class.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader() != null
                ? Thread.currentThread().getContextClassLoader() : DiscoveryPropertyFileLoader.class.getClassLoader();
        // try-with-resources accepts a null resource and then skips close, so the null check below
        // runs safely.
        try (InputStream in = classLoader.getResourceAsStream(resourceName)) {
            if (in == null) {
                logger.debug("No {} found on the classpath", resourceName);
                return properties;
            }
            properties.load(in);
        } catch (IOException e) {
            // The IOException is kept as the cause, so the stack trace still shows which read
            // failed.
            throw new DiscoveryConfigException(String.format("Unable to read %s", resourceName), e);
        }
        return properties;
    }

    public static String getSystemProperty(String name) {
        return System.getProperty(name);
    }
}
