/*
 * Builds the Hazelcast Config for a named member. It enables the discovery SPI, public IP use and
 * the HTTP health check. It turns off multicast, TCP/IP and AWS joining, so peers are found only
 * through the strategy from HazelcastDiscoveryStrategyFactory.
 */
package com.dalvilio.tsg.discovery.hazelcast;

import com.hazelcast.config.Config;
import com.hazelcast.config.DiscoveryStrategyConfig;
import com.hazelcast.config.JoinConfig;
import com.hazelcast.config.NetworkConfig;

public class StratusHcConfig {

    private static final Integer HC_HARDCODED_PORT = 5701;

    private StratusHcConfig() {
    }

    public static Config build(String instanceName, String publicAddress, int internalPort) {

        Config hcOut = new Config();
        hcOut.setInstanceName(instanceName);
        hcOut.setProperty("hazelcast.discovery.public.ip.enabled", "true");
        hcOut.setProperty("hazelcast.discovery.enabled", "true");
        hcOut.setProperty("hazelcast.http.healthcheck.enabled", "true");


        NetworkConfig network = hcOut.getNetworkConfig();
        network.setPublicAddress(publicAddress);
        // With auto-increment off and a port count of 1, the member binds only internalPort, and
        // startup fails if that port is taken rather than moving on to the next one.
        network.setPortAutoIncrement(false);
        network.setPort(internalPort);
        network.setPortCount(1);

        JoinConfig join = network.getJoin();
        join.getMulticastConfig().setEnabled(false);
        join.getTcpIpConfig().setEnabled(false);
        join.getAwsConfig().setEnabled(false);
        join.getDiscoveryConfig().addDiscoveryStrategyConfig(
                new DiscoveryStrategyConfig(new HazelcastDiscoveryStrategyFactory()));


        return hcOut;
    }
}
