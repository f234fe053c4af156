/*
 * Builds the Ribbon server list from Consul on every call, with no caching. It asks each cluster
 * that StratusEnvUtils lists for the environment, and joins the results in cluster order without
 * removing duplicates.
 */
package com.dalvilio.tsg.discovery.ribbon;

import com.dalvilio.tsg.discovery.consul.ConsulClient;
import com.dalvilio.tsg.discovery.model.consul.response.ConsulServiceResponse;
import com.dalvilio.tsg.discovery.register.config.utils.StratusEnvUtils;
import com.netflix.loadbalancer.Server;
import com.netflix.loadbalancer.ServerList;

import java.util.List;

import org.eclipse.collections.impl.list.mutable.FastList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The registry's own instances, looked up in the Consul catalog of every cluster the environment
 * runs the registry in. Each server's scheme includes "://" (for example "https://"), because the
 * commands build URLs as getScheme() + getHostPort().
 */
public class ServiceHiveServerList implements ServerList<Server> {

    private static final Logger logger = LoggerFactory.getLogger(ServiceHiveServerList.class);

    private final String environment;
    private final ConsulClient consulClient;
    /**
     * Passed to StratusEnvUtils for both the service key and the cluster list, so it decides which
     * key is looked up and where.
     */
    private final boolean isTrueNonprod;

    public ServiceHiveServerList(String environment, ConsulClient consulClient, boolean isTrueNonprod) {
        this.environment = environment;
        this.consulClient = consulClient;
        this.isTrueNonprod = isTrueNonprod;
    }

    @Override
    public List<Server> getInitialListOfServers() {
        return getUpdatedListOfServers();
    }

    /**
     * A cluster whose lookup fails is logged and skipped.
     */
    @Override
    public List<Server> getUpdatedListOfServers() {
        // Worked out once per refresh, outside the cluster loop, so every cluster is asked for the
        // same key and every server gets the same scheme.
        String serviceKey = StratusEnvUtils.getServiceHiveServiceKey(environment, isTrueNonprod);
        String scheme = StratusEnvUtils.getServiceHiveProtocol(environment);
        List<Server> servers = FastList.newList();
        for (String cluster : StratusEnvUtils.getConsulClusters(environment, isTrueNonprod)) {
            try {
                for (ConsulServiceResponse response : consulClient.getServicesFromCluster(serviceKey, cluster)) {
                    String address = response.getServiceAddress() == null || response.getServiceAddress().isEmpty()
                            ? response.getAddress() : response.getServiceAddress();
                    servers.add(new Server(scheme, address, response.getServicePort()));
                }
            } catch (Exception e) {
                // The catch is per cluster, so one failing cluster leaves the others' servers in
                // the list; if every cluster fails, an empty list is returned. Only the message is
                // logged, not the stack trace.
                logger.warn("Unable to look up {} in consul cluster {}: {}", serviceKey, cluster, e.getMessage());
            }
        }
        return servers;
    }
}
