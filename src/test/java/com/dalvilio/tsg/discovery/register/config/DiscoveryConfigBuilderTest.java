/*
 * Checks that DiscoveryConfigBuilder merges Properties and builder calls into one DiscoveryConfig.
 * It also checks that build throws DiscoveryConfigException when a setting arrives twice or a
 * property key has a bad shape. registration() gives the shared base properties, which each test
 * changes as it needs.
 */
package com.dalvilio.tsg.discovery.register.config;

import com.dalvilio.tsg.discovery.exceptions.DiscoveryConfigException;
import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.model.check.HealthCheckBuilder;
import com.dalvilio.tsg.discovery.model.check.HealthCheckType;

import java.util.Properties;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DiscoveryConfigBuilderTest {

    /**
     * Registration on, a service name, a port name, one metadata entry and two indexed checks.
     * Index 0 is an HTTP check with only a path; index 1 has only a name.
     */
    private static Properties registration() {
        Properties props = new Properties();
        props.setProperty("discovery.client.registration.enabled", "true");
        props.setProperty("discovery.client.registration.service-name", "orders");
        props.setProperty("discovery.client.registration.port-name", "http");
        props.setProperty("discovery.client.registration.metadata.team", "core");
        props.setProperty("discovery.client.registration.check-info[0].name", "alive");
        props.setProperty("discovery.client.registration.check-info[0].health-check.type", "http");
        props.setProperty("discovery.client.registration.check-info[0].health-check.path", "/health");
        props.setProperty("discovery.client.registration.check-info[1].name", "port");
        return props;
    }

    @Test
    void propertiesAndBuilderCallsMakeOneConfig() {
        CheckInfo extra = HealthCheckBuilder.newBuilder().withName("deep").withHttpCheck("http://h/deep", 30, 5, 60).build();
        DiscoveryConfig config = new DiscoveryConfigBuilder()
                .addProperties(registration())
                .setVersion("1.2")
                .addMetaData("owner", "ops")
                .addHealthCheck(extra)
                .build();

        assertTrue(config.isRegistrationEnabled());
        assertEquals("orders", config.getServiceName());
        assertEquals("1.2", config.getVersion());
        assertEquals("core", config.getMetadata().get("team"));
        assertEquals("ops", config.getMetadata().get("owner"));
        // Two checks come from properties (indices 0 and 1) and one from addHealthCheck.
        assertEquals(3, config.getHealthChecks().size());
        CheckInfo alive = config.getHealthChecks().stream().filter(c -> "alive".equals(c.getName())).findFirst().get();
        assertEquals(HealthCheckType.HTTP, alive.getHealthCheck().getType());
        // Only a path was given in the properties, so only the end of the URL is checked.
        assertTrue(alive.getHealthCheck().getUrl().endsWith("/health"));
        // No interval property was set, so 10 is the value the builder fills in for this check.
        assertEquals(10, alive.getHealthCheck().getInterval());
    }

    @Test
    void settingsGivenTwiceAreRejected() {
        // the same key as a builder call and as a property
        assertThrows(DiscoveryConfigException.class,
                () -> new DiscoveryConfigBuilder().setPortName("http").addProperties(registration()).build());
        // a metadata key from both properties and the builder
        assertThrows(DiscoveryConfigException.class,
                () -> new DiscoveryConfigBuilder().addProperties(registration()).addMetaData("zone", "z").addMetaData("team", "edge").build());
        // a check name from both properties and the builder
        assertThrows(DiscoveryConfigException.class, () -> new DiscoveryConfigBuilder().addProperties(registration())
                .addHealthCheck(HealthCheckBuilder.newBuilder().withName("alive").withTcpCheck("h:1", 5, 1, 0).build()).build());
    }

    @Test
    void badPropertyShapesAreRejected() {
        // Index 3 with no index 2 leaves a gap in the check-info list.
        Properties gap = registration();
        gap.setProperty("discovery.client.registration.check-info[3].name", "late");
        assertThrows(DiscoveryConfigException.class, () -> new DiscoveryConfigBuilder().addProperties(gap).build());

        Properties badKey = new Properties();
        // A metadata key with a further dot after the metadata name is rejected.
        badKey.setProperty("discovery.client.registration.metadata.team.lead", "x");
        assertThrows(DiscoveryConfigException.class, () -> new DiscoveryConfigBuilder().addProperties(badKey).build());

        Properties noPort = registration();
        // Without a port name while registration is enabled, build fails.
        noPort.remove("discovery.client.registration.port-name");
        assertThrows(DiscoveryConfigException.class, () -> new DiscoveryConfigBuilder().addProperties(noPort).build());
    }
}
