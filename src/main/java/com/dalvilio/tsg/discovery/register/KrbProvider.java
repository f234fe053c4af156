package com.dalvilio.tsg.discovery.register;

/**
 * Provider responsible for supplying the Kerberos principal, keytab location and config location.
 */
public interface KrbProvider {

    /**
     * Identifies the implementing class in the same way as the certificate provider does.
     */
    Class<? extends KrbProvider> getType();

    String getPrincipal();

    String getKeytabLocation();

    String getConfigLocation();

}
