/*
 * Turns three Kerberos properties into a KrbProvider when the config is constructed and returns
 * that same provider on every call.
 */
package com.dalvilio.tsg.discovery.register.config;

import com.dalvilio.tsg.discovery.register.KrbProvider;

import java.util.Properties;

/**
 * Reads the Kerberos settings from properties and builds the provider once, at construction.
 */
public class KrbConfig {

    private final KrbProvider krbProvider;

    /**
     * A property missing from the set reaches the provider as null; nothing here checks for it.
     */
    KrbConfig(Properties properties) {
        krbProvider = new DiscoveryConfigKrbProvider(
                properties.getProperty("discovery.client.krb.keytab-location"),
                properties.getProperty("discovery.client.krb.config-location"),
                properties.getProperty("discovery.client.krb.principal"));
    }

    public KrbProvider getKrbProvider() {
        return krbProvider;
    }
}
