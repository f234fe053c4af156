/*
 * Connects Hazelcast cluster membership to an external service-discovery client that authenticates
 * with Kerberos. createDiscoveryClient builds a DiscoveryConfig from the BXP_SERVICE_DEPLOYMENT_ID
 * environment variable and the CacheDiscovery properties. It then builds a client from that config
 * and stores it in DiscoveryHazelcastConfig's static holder. adjustConfiguration names the
 * instance and, when clusters are set, fixes the port and public address and switches joining to
 * the discovery strategy. When no clusters are configured, both methods skip discovery and
 * adjustConfiguration only disables multicast.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.properties.CacheDiscovery;
import com.zalrivex.bnyframework.context.service.AppEngineService;
import com.zalrivex.bnyframework.logging.service.BNYLogger;
import com.dalvilio.tsg.discovery.DiscoveryClient;
import com.dalvilio.tsg.discovery.client.DiscoveryClientBuilder;
import com.dalvilio.tsg.discovery.hazelcast.DiscoveryHazelcastConfig;
import com.dalvilio.tsg.discovery.hazelcast.HazelcastDiscoveryStrategyFactory;
import com.dalvilio.tsg.discovery.register.KrbProvider;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfig;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfigBuilder;
import com.hazelcast.config.Config;
import com.hazelcast.config.DiscoveryStrategyConfig;
import com.hazelcast.config.JoinConfig;
import com.hazelcast.config.MulticastConfig;
import com.hazelcast.config.NetworkConfig;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.stereotype.Component;

@Component
public class BNYHazelcastDiscoveryClientHelper {

    public static final String SERVICE_DEPLOYMENT_ID = "BXP_SERVICE_DEPLOYMENT_ID";
    private static final String KRB_AUTHENTICATION_TYPE = "krb-auth";
    private static final String HC_INSTANCE_NAME = "stratus-hazelcast-instance";

    private static final BNYLogger LOG = new BNYLogger(BNYHazelcastDiscoveryClientHelper.class, "hazelcast");

    private final CacheDiscovery cacheDiscovery;
    private final AppEngineService appEngineService;


    public BNYHazelcastDiscoveryClientHelper(CacheDiscovery cacheDiscovery, AppEngineService appEngineService) {
        this.cacheDiscovery = cacheDiscovery;
        this.appEngineService = appEngineService;
    }

    /**
     * The empty-clusters check matches the one in adjustConfiguration, so the client is built only
     * when the join config will use it.
     */
    public void createDiscoveryClient() {

        if (StringUtils.isEmpty(cacheDiscovery.getClusters())) {
            return;
        }

        DiscoveryConfig discoveryConfig = createDiscoveryConfig();
        DiscoveryClientBuilder discoveryClientBuilder = getDiscoveryClientBuilder()
                .withEnvironment(discoveryConfig.getDeploymentContext().getEnvironment())
                .withAuthenticationType(discoveryConfig.authenticationTypes())
                .withBypassRegistryUrl(discoveryConfig.bypassRegistryUrl())
                .withTrueNonprod(discoveryConfig.isTrueNonprod())
                .withServiceHiveUrl(discoveryConfig.serviceHiveUrl());
        // These Kerberos values come back out of the built config, where
        // adjustConfigToKRBAuthenticationType put them from CacheDiscovery.
        KrbProvider krbProvider = discoveryConfig.getKrbConfig().getKrbProvider();
        discoveryClientBuilder.withKrbCredentials(krbProvider.getKeytabLocation(),
                     krbProvider.getConfigLocation(),krbProvider.getPrincipal());
        DiscoveryClient discoveryClient = discoveryClientBuilder.build();

        // The client is held in a static field, so a later call replaces the client for the whole
        // JVM.
        DiscoveryHazelcastConfig.setHcDiscoveryClient(discoveryClient);
    }

    public void adjustConfiguration(Config config) {

        // The instance name is set before the clusters check, so it applies in both branches.
        config.setInstanceName(HC_INSTANCE_NAME);

        if (StringUtils.isEmpty(cacheDiscovery.getClusters())) {
            // Replacing the whole NetworkConfig drops any network settings loaded from the
            // imported configuration and leaves only multicast disabled.
            disableMulticastingConfig(config);
            return;
        }

        setHazelcastProperties(config);
        NetworkConfig network = prepareNetwork(config);
        prepareJoinConfig(network);
    }

    private void prepareJoinConfig(NetworkConfig network) {
        // Multicast, TCP/IP and AWS joining are all turned off, so members find each other only
        // through the discovery strategy enabled by setHazelcastProperties.
        JoinConfig join = network.getJoin();
        join.getMulticastConfig().setEnabled(false);
        join.getTcpIpConfig().setEnabled(false);
        join.getAwsConfig().setEnabled(false);
        join.getDiscoveryConfig().addDiscoveryStrategyConfig(new DiscoveryStrategyConfig(new HazelcastDiscoveryStrategyFactory()));
    }

    private void setHazelcastProperties(Config config) {
        config.setProperty("hazelcast.discovery.public.ip.enabled", "true");
        config.setProperty("hazelcast.discovery.enabled", "true");
        config.setProperty("hazelcast.http.healthcheck.enabled", "true");
    }

    public NetworkConfig prepareNetwork(Config config) {
        NetworkConfig network = config.getNetworkConfig();
        // The public address comes from DiscoveryHazelcastConfig's static state.
        network.setPublicAddress(getHcPublicAddress());
        // With auto-increment off and a port count of 1, the member uses only the configured port
        // instead of trying the following ones.
        network.setPortAutoIncrement(false);
        network.setPort(cacheDiscovery.getPort());
        network.setPortCount(1);
        return network;
    }

    private DiscoveryConfig createDiscoveryConfig() {

        // System.getenv returns null when the variable is unset, and isBlank catches both null and
        // whitespace-only values.
        String bxpServiceDeploymentId = getSystemEnvironment(SERVICE_DEPLOYMENT_ID);
        if(StringUtils.isBlank(bxpServiceDeploymentId)){
            String errorMsg = String.format("System environment variable %s should be provided",SERVICE_DEPLOYMENT_ID);
            LOG.error(errorMsg);
            throw new IllegalStateException(errorMsg);
        }
        // The value is split on dots as environment.family.application.service; at least two
        // segments are needed, and four when the application and service overrides are null,
        // otherwise indexing throws ArrayIndexOutOfBoundsException.
        String[] dataArray = bxpServiceDeploymentId.split("\\.");
        String environment  = dataArray[0].trim();
        String family = dataArray[1].trim();
        String application = cacheDiscovery.getServiceKeyApplication() != null ? cacheDiscovery.getServiceKeyApplication().trim() :  dataArray[2].trim();
        String service = cacheDiscovery.getServiceKeyService() != null ? cacheDiscovery.getServiceKeyService().trim() : dataArray[3].trim();
        StringBuilder serviceKeyBuilder = new StringBuilder();
        // The environment prefix is used only outside production: "dev.pay.api.core" with port
        // name "hz" gives "dev-pay-api-core-hz", while production gives "pay-api-core-hz".
        if(!appEngineService.isProdEnvironment()){
            serviceKeyBuilder.append(environment).append("-");
        }
        serviceKeyBuilder.append(family).append("-").append(application).append("-").append(service).append("-").append(cacheDiscovery.getPortName());
        String serviceKey = serviceKeyBuilder.toString();
        String clusters = cacheDiscovery.getClusters();

        DiscoveryConfigBuilder discoveryConfigBuilder = getDiscoveryConfigBuilder()
                .addProperty("discovery.client.authentication-type", KRB_AUTHENTICATION_TYPE)
                .addProperty("discovery.client.hazelcast.port-name", cacheDiscovery.getPortName())
                .addProperty("discovery.client.hazelcast.enabled", Boolean.TRUE.toString())
                .addProperty("discovery.client.hazelcast.clusters", clusters)
                .addProperty("discovery.client.hazelcast.service-key", serviceKey);
        // The Kerberos check runs before build, so a missing keytab, krb config or principal stops
        // startup with BeanCreationException.
        adjustConfigToKRBAuthenticationType(serviceKey, clusters, discoveryConfigBuilder);
        return discoveryConfigBuilder.build();
    }

    private void adjustConfigToKRBAuthenticationType(String serviceKey, String clusters, DiscoveryConfigBuilder discoveryConfigBuilder) {
        // Only null is rejected; an empty string passes these checks.
        if (cacheDiscovery.getKeytabLocation() == null) {
            throw new BeanCreationException("Please provide keytab location");
        }
        if (cacheDiscovery.getKrbConfLocation() == null) {
            throw new BeanCreationException("Please provide krb config file location");
        }
        if (cacheDiscovery.getKrbPrincipal() == null) {
            throw new BeanCreationException("Please provide principal information");
        }
        LOG.debug("Configuring discovery client with info: authentication type: {} , keytab location: {} , krb config file: {} , krb principal: {} , hazelcast port name: {} , clusters: {} , service key: {}",
                KRB_AUTHENTICATION_TYPE, cacheDiscovery.getKeytabLocation(), cacheDiscovery.getKrbConfLocation(),
                cacheDiscovery.getKrbPrincipal(), cacheDiscovery.getPortName(), clusters, serviceKey);

        discoveryConfigBuilder.addProperty("discovery.client.krb.keytab-location", cacheDiscovery.getKeytabLocation())
                .addProperty("discovery.client.krb.config-location", cacheDiscovery.getKrbConfLocation())
                .addProperty("discovery.client.krb.principal", cacheDiscovery.getKrbPrincipal());
    }

    private void disableMulticastingConfig(Config config) {
        NetworkConfig networkConfig = new NetworkConfig()
                .setJoin(new JoinConfig().setMulticastConfig(new MulticastConfig().setEnabled(false)));
        config.setNetworkConfig(networkConfig);
    }

    public String getHcPublicAddress() {
        return DiscoveryHazelcastConfig.getHcPublicAddress();
    }

    public Config getConfig() {
        return new Config();
    }

    public HazelcastInstance getHazelcastInstance(Config config) {
        return Hazelcast.newHazelcastInstance(config);
    }

    private DiscoveryClientBuilder getDiscoveryClientBuilder() {
        return new DiscoveryClientBuilder();
    }

    private DiscoveryConfigBuilder getDiscoveryConfigBuilder() {
        return new DiscoveryConfigBuilder();
    }

    /**
     * Reading the environment through this method keeps createDiscoveryConfig's lookup in one
     * place.
     */
    private String getSystemEnvironment(String name){
        return System.getenv(name);
    }
}
