package com.dalvilio.tsg.discovery.register;

import java.io.InputStream;

/**
 * Provider responsible for handling the loading of the acquired client certificate (if applicable).
 */
public interface CertificateProvider {

    /**
     * Lets callers tell implementations apart without instanceof.
     */
    Class<? extends CertificateProvider> getType();

    /**
     * The returned array may be empty when no secret is configured.
     */
    char[] getSecret();

    InputStream getCertStream();

}
