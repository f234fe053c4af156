package com.dalvilio.tsg.discovery.managers;

import com.dalvilio.tsg.discovery.hazelcast.DiscoveryHazelcastConfig;
import com.dalvilio.tsg.discovery.hazelcast.StratusHcConfig;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfig;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfigBuilder;
import com.hazelcast.core.HazelcastInstance;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * One application instance for ManagersTest, run in its own JVM with the container variables and
 * discovery.* system properties the test gives it: registers itself, joins the Hazelcast cluster
 * when enabled, reports on stdout, registers anew for each line on stdin and exits when stdin closes (the
 * shutdown hook deregisters).
 */
public class DiscoveryMember {

    /**
     * The test reads stdout: "registered <id>" after each registration and "members <n>" once the
     * cluster has formed.
     */
    public static void main(String[] args) throws Exception {
        DiscoveryConfig config = new DiscoveryConfigBuilder().build();
        RegistrationManager registration = new RegistrationManager(config);
        System.out.println("registered " + registration.register());
        if (DiscoveryHazelcastConfig.isHcEnabled()) {
            // The Hazelcast port comes from the variable the test sets for each member.
            int port = Integer.parseInt(System.getenv("NOMAD_HOST_PORT_hazelcast"));
            DiscoveryManager manager = new DiscoveryManager(config,
                    StratusHcConfig.build("member-" + port, DiscoveryHazelcastConfig.getHcPublicAddress(), port));
            HazelcastInstance hazelcast = manager.getHazelcastInstance();
            // Waits for a second member, so a member started alone with Hazelcast blocks here
            // until it is killed.
            while (hazelcast.getCluster().getMembers().size() < 2) {
                Thread.sleep(200);
            }
            System.out.println("members " + hazelcast.getCluster().getMembers().size());
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        while (in.readLine() != null) {
            // each line asks to deregister and register again; the test closes stdin to stop
            registration.deRegister();
            System.out.println("registered " + registration.register());
        }
        // System.exit runs the shutdown hooks, among them the deregistration the tests check for.
        System.exit(0);
    }
}
