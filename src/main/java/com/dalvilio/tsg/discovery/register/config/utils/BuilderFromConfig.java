/*
 * Offers three static factories over one DiscoveryConfig. Both client factories pass the same
 * environment, non-prod flag, registry URLs, authentication types, API store environment,
 * certificate credentials and Kerberos credentials; the registry client also receives the
 * proceed-on-exception flag. The record factory copies the config's naming, version, endpoint,
 * deployment context, metadata and health checks into a ServiceRecord. It adds Hazelcast metadata
 * when the static Hazelcast config is enabled at call time.
 */
package com.dalvilio.tsg.discovery.register.config.utils;

import com.dalvilio.tsg.discovery.DiscoveryClient;
import com.dalvilio.tsg.discovery.RegistryClient;
import com.dalvilio.tsg.discovery.client.DiscoveryClientBuilder;
import com.dalvilio.tsg.discovery.client.RegistryClientBuilder;
import com.dalvilio.tsg.discovery.hazelcast.DiscoveryHazelcastConfig;
import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.ServiceRecordBuilder;
import com.dalvilio.tsg.discovery.register.CertificateProvider;
import com.dalvilio.tsg.discovery.register.KrbProvider;
import com.dalvilio.tsg.discovery.register.config.CertAndApiStoreConfig;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a resolved {@link DiscoveryConfig} into the clients and the service record the managers use.
 */
public final class BuilderFromConfig {

    private BuilderFromConfig() {
    }

    public static DiscoveryClient buildDiscoveryClient(DiscoveryConfig config) {
        CertAndApiStoreConfig certConfig = config.getCertAndApiStoreConfig();
        // The certificate stream and secret are asked for on each build, so building both clients
        // calls the provider twice.
        CertificateProvider certProvider = certConfig.getCertificateProvider();
        KrbProvider krbProvider = config.getKrbConfig().getKrbProvider();
        return new DiscoveryClientBuilder()
                .withEnvironment(config.getDeploymentContext().getEnvironment())
                .withTrueNonprod(config.isTrueNonprod())
                .withServiceHiveUrl(config.serviceHiveUrl())
                .withBypassRegistryUrl(config.bypassRegistryUrl())
                .withAuthenticationType(config.authenticationTypes())
                .withApiStoreEnvironment(certConfig.getApiStoreEnvironment())
                .withCredentials(certProvider.getCertStream(), certProvider.getSecret())
                .withKrbCredentials(krbProvider.getKeytabLocation(), krbProvider.getConfigLocation(), krbProvider.getPrincipal())
                .build();
    }

    public static RegistryClient buildRegistryClient(DiscoveryConfig config) {
        CertAndApiStoreConfig certConfig = config.getCertAndApiStoreConfig();
        CertificateProvider certProvider = certConfig.getCertificateProvider();
        KrbProvider krbProvider = config.getKrbConfig().getKrbProvider();
        // Same inputs as the discovery client plus proceedOnException. The two builders must be
        // kept in step when a setting is added.
        return new RegistryClientBuilder()
                .withEnvironment(config.getDeploymentContext().getEnvironment())
                .withTrueNonprod(config.isTrueNonprod())
                .withServiceHiveUrl(config.serviceHiveUrl())
                .withBypassRegistryUrl(config.bypassRegistryUrl())
                .withAuthenticationType(config.authenticationTypes())
                .withProceedOnException(config.isProceedOnException())
                .withApiStoreEnvironment(certConfig.getApiStoreEnvironment())
                .withCredentials(certProvider.getCertStream(), certProvider.getSecret())
                .withKrbCredentials(krbProvider.getKeytabLocation(), krbProvider.getConfigLocation(), krbProvider.getPrincipal())
                .build();
    }

    /**
     * With Hazelcast enabled the record also carries "_hazelcast" metadata (the member's public
     * address and the Hazelcast service key), which peers read to find this member.
     */
    public static ServiceRecord buildServiceRecord(DiscoveryConfig config) {
        // A new HashMap copies the config's entries, so adding "_hazelcast" leaves the config's
        // own map unchanged. A null metadata map makes this constructor throw
        // NullPointerException.
        Map<String, Object> metadata = new HashMap<>(config.getMetadata());
        // The static Hazelcast config is read each time a record is built, so the result depends
        // on its state at that moment.
        if (DiscoveryHazelcastConfig.isHcEnabled()) {
            Map<String, String> hazelcast = new HashMap<>();
            hazelcast.put("address", DiscoveryHazelcastConfig.getHcPublicAddress());
            hazelcast.put("servicekey", DiscoveryHazelcastConfig.getHcServiceKey());
            // A "_hazelcast" entry already present in the config metadata is replaced by this map.
            metadata.put("_hazelcast", hazelcast);
        }
        ServiceRecordBuilder builder = ServiceRecordBuilder.newBuilder()
                .withServiceName(config.getServiceName())
                .withMnemonic(config.getMnemonic())
                .withAppName(config.getApp())
                .withVersion(config.getVersion())
                .withEndpoint(config.getEndpoint())
                .withDeploymentContext(config.getDeploymentContext())
                .withMetadata(metadata);
        // Each configured check is passed to the builder in turn, in the iteration order of the
        // config's collection.
        config.getHealthChecks().forEach(builder::withHealthCheck);
        return builder.build();
    }
}
