/*
 * Ribbon rule that picks servers round-robin, using one counter that is shared by all callers and
 * taken modulo the size of whichever list is in use for that call.
 */
package com.dalvilio.tsg.discovery.ribbon;

import com.netflix.client.config.IClientConfig;
import com.netflix.loadbalancer.AbstractLoadBalancerRule;
import com.netflix.loadbalancer.ILoadBalancer;
import com.netflix.loadbalancer.Server;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Takes the servers in turn, preferring those the load balancer considers reachable; null when it
 * knows none.
 */
public class ServiceHiveAvailabilitySelectionRule extends AbstractLoadBalancerRule {

    /**
     * Starts at 0; getAndIncrement gives each call its own value, even when calls run on several
     * threads at once.
     */
    private final AtomicInteger next = new AtomicInteger();

    @Override
    public void initWithNiwsConfig(IClientConfig clientConfig) {
        // nothing to configure
    }

    @Override
    public Server choose(Object key) {
        ILoadBalancer loadBalancer = getLoadBalancer();
        if (loadBalancer == null) {
            return null;
        }
        // The reachable list is checked first, so an unreachable server is picked only when no
        // server is reachable at all.
        List<Server> servers = loadBalancer.getReachableServers();
        if (servers.isEmpty()) {
            servers = loadBalancer.getAllServers();
        }
        if (servers.isEmpty()) {
            return null;
        }
        // floorMod keeps the index non-negative after the counter wraps past Integer.MAX_VALUE, so
        // -1 with 3 servers gives index 2, not -1.
        return servers.get(Math.floorMod(next.getAndIncrement(), servers.size()));
    }
}
