/*
 * Holds the service registry URL and the environment it serves; toString prints both, writing
 * "null" where a field is unset.
 */
package com.zalrivex.bnyframework.context.environment;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;

/**
 * Service discovery client settings (bny-framework.discoveryClientConfig.*).
 */
@BNYPropertyConfiguration
public class DiscoveryClientConfig {

    private String serviceHiveUrl;
    private BNYEnvironment environment;

    @Override
    public String toString() {
        return "DiscoveryClientConfig{" + "serviceHiveUrl=" + serviceHiveUrl + ", environment=" + environment + '}';
    }
}
