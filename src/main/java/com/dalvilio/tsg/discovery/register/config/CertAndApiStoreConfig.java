/*
 * Reads the certificate-related properties and builds one DiscoveryConfigCertProvider from them
 * during construction; DiscoveryConfig creates this object from the same Properties it keeps.
 */
package com.dalvilio.tsg.discovery.register.config;

import com.dalvilio.tsg.discovery.register.CertificateProvider;

import java.util.Properties;

public class CertAndApiStoreConfig {

    private final Properties properties;
    private final CertificateProvider certificateProvider;

    CertAndApiStoreConfig(Properties properties) {
        this.properties = properties;
        // Must follow the properties assignment, because the provider is built from the getters,
        // and they all read that field.
        certificateProvider = createCertificateProvider();
    }

    public CertificateProvider getCertificateProvider() {
        return certificateProvider;
    }

    public String getApiStoreEnvironment() {
        return properties.getProperty("discovery.client.certificate.api-store-environment");
    }

    public String getCertificateFileName() {
        return properties.getProperty("discovery.client.certificate.file-name");
    }

    public char[] getCertificateSecret() {
        // A missing secret becomes an empty array, not null, and each call builds a new array.
        String secret = properties.getProperty("discovery.client.certificate.secret", "");
        return secret.toCharArray();
    }

    private CertificateProvider createCertificateProvider() {
        return new DiscoveryConfigCertProvider(getCertificateFileName(), getCertificateSecret(), getApiStoreEnvironment());
    }

}
