/*
 * Exercises RegistryClient and DiscoveryClient against a local RegistryServer on a free port,
 * started fresh before each test and closed after it. Records are registered through one client
 * and looked up through the other by "tsg-" plus the service name. Tests cover datacenter and
 * cluster filtering, query strings, one token refresh on a rejected request, error propagation,
 * builder validation, and finding the registry through a local Consul agent server. ids reduces
 * results to sets of ids so assertions do not depend on order.
 */
package com.dalvilio.tsg.discovery.client;

import com.dalvilio.tsg.discovery.DiscoveryClient;
import com.dalvilio.tsg.discovery.RegistryClient;
import com.dalvilio.tsg.discovery.exceptions.DiscoveryConfigException;
import com.dalvilio.tsg.discovery.exceptions.DiscoveryParsingException;
import com.dalvilio.tsg.discovery.exceptions.DiscoveryServiceException;
import com.dalvilio.tsg.discovery.model.DeploymentContext;
import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.ServiceRecordBuilder;
import com.dalvilio.tsg.discovery.querying.QueryBuilder;
import com.dalvilio.tsg.discovery.util.token.DefaultRequestEnricher;
import com.dalvilio.tsg.discovery.util.token.DiscoveryTokenEnricher;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import stubservers.discovery.ConsulAgentServer;
import stubservers.discovery.RegistryServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DiscoveryClientsTest {

    private RegistryServer registry;
    private RegistryClient registryClient;
    private DiscoveryClient discoveryClient;

    @BeforeEach
    void startRegistry() throws Exception {
        // Port 0 picks a free port; the second argument is null here, while the token test builds
        // a server with "fresh", under which only requests carrying that token succeed.
        registry = new RegistryServer(0, null);
        registryClient = new RegistryClientBuilder().withEnvironment("dev").withServiceHiveUrl(registry.url()).build();
        discoveryClient = new DiscoveryClientBuilder().withEnvironment("dev").withServiceHiveUrl(registry.url()).build();
    }

    @AfterEach
    void stopRegistry() {
        registry.close();
    }

    private static ServiceRecord record(String serviceName, String version, String datacenter, String cluster, String team) {
        return ServiceRecordBuilder.newBuilder()
                .withMnemonic("tsg").withServiceName(serviceName).withAppName("shop").withVersion(version)
                .withEndpoint("127.0.0.1", 8080)
                .withMetadata(Collections.singletonMap("team", team))
                .withDeploymentContext(DeploymentContext.newBuilder().with("dev", datacenter, "a", cluster).build())
                .build();
    }

    @Test
    void registersFindsAndDeregisters() {
        // Registered as "Orders " yet found under "tsg-orders", so the lookup key is the mnemonic
        // and the trimmed, lower-cased service name.
        ServiceRecord orders = record("Orders ", "1.0", "tpc", "acme-tpc-a-1", "core");
        String id = registryClient.register(orders);
        // The id returned by register is set on the local record so equals matches the record the
        // registry returns.
        orders.setId(id);

        Collection<ServiceRecord> found = discoveryClient.findServiceInstances("tsg-orders");
        assertEquals(Collections.singletonList(orders), found);

        // deregister returns the removed record, and a later find gives an empty collection.
        ServiceRecord removed = registryClient.deregister("tsg-orders", id, "tpc");
        assertEquals(orders, removed);
        assertTrue(discoveryClient.findServiceInstances("tsg-orders").isEmpty());
    }

    @Test
    void eachFindOperationNarrowsAsAsked() {
        String tpc = registryClient.register(record("orders", "1.0", "tpc", "acme-tpc-a-1", "core"));
        String cnj = registryClient.register(record("orders", "2.0", "cnj", "acme-cnj-a-1", "edge"));
        String payments = registryClient.register(record("payments", "1.0", "tpc", "acme-tpc-a-1", "core"));

        // Both orders instances, one in tpc and one in cnj.
        assertEquals(2, discoveryClient.findServiceInstances("tsg-orders").size());
        // the datacenter is sent lower-cased
        assertEquals(Collections.singleton(tpc), ids(discoveryClient.findServiceInstances("tsg-orders", "TPC")));

        Map<String, Collection<ServiceRecord>> all = discoveryClient.findMultipleServiceInstances(Arrays.asList("tsg-orders", "tsg-payments"));
        assertEquals(2, all.get("tsg-orders").size());
        assertEquals(Collections.singleton(payments), ids(all.get("tsg-payments")));
        // payments has no cnj instance, and its entry is an empty collection rather than missing.
        Map<String, Collection<ServiceRecord>> inCnj = discoveryClient.findMultipleServiceInstancesInDC(Arrays.asList("tsg-orders", "tsg-payments"), "cnj");
        assertEquals(Collections.singleton(cnj), ids(inCnj.get("tsg-orders")));
        assertTrue(inCnj.get("tsg-payments").isEmpty());

        // clusters repeated in another case are asked for once
        assertEquals(Collections.singleton(tpc), ids(discoveryClient.findServiceInstancesInAppEngine("tsg-orders",
                Arrays.asList("acme-tpc-a-1", "ACME-TPC-A-1"), true)));
        // a cluster without instances is reported by the registry: only fail-fast callers get an error
        assertEquals(Collections.singleton(tpc), ids(discoveryClient.findServiceInstancesInAppEngine("tsg-orders",
                Arrays.asList("acme-tpc-a-1", "acme-tpc-b-1"))));
        // The same unknown cluster with fail-fast true makes the registry's report an exception.
        assertThrows(DiscoveryServiceException.class, () -> discoveryClient.findServiceInstancesInAppEngine("tsg-orders",
                Arrays.asList("acme-tpc-a-1", "acme-tpc-b-1"), true));
    }

    @Test
    void queryBuilderQueriesSelectOnTheRegistry() {
        String core = registryClient.register(record("orders", "1.0", "tpc", "acme-tpc-a-1", "core"));
        String edge = registryClient.register(record("orders", "2.0", "cnj", "acme-cnj-a-1", "edge"));

        QueryBuilder q = new QueryBuilder();
        // Matches the core instance through its team and the 2.0 instance through its version
        // prefix.
        String coreOrV2 = q.newQueryString(q.or(q.eq("metadata.team", "core"), q.startsWith("version", "2."))).build();
        assertEquals(Arrays.asList(core, edge).stream().collect(Collectors.toSet()),
                ids(discoveryClient.findServiceInstancesWithQuery("tsg-orders", coreOrV2)));

        String edgeOnPort = q.newQueryString(q.and(q.in("metadata.team", Arrays.asList("edge", "ops")),
                q.has("endpoint.port"), q.between("endpoint.port", Arrays.asList(8000, 9000)))).build();
        assertEquals(Collections.singleton(edge), ids(discoveryClient.findServiceInstancesWithQuery("tsg-orders", edgeOnPort)));
        // with a datacenter the same query finds nothing where no edge instance runs
        assertTrue(discoveryClient.findServiceInstancesWithQuery("tsg-orders", "tpc", edgeOnPort).isEmpty());
    }

    @Test
    @Timeout(30)
    void rejectedTokenIsRefreshedOnceThenRequestRetried() throws Exception {
        registry.close();
        registry = new RegistryServer(0, "fresh");
        // The first find gets "stale", is rejected, refreshes to "fresh" and succeeds; the second
        // gets "stale" and then "stale" again, so its single retry also fails with FORBIDDEN.
        Iterator<String> tokens = Arrays.asList("stale", "fresh", "stale", "stale").iterator();
        DiscoveryClient client = new DiscoveryClientBuilder().withEnvironment("dev").withServiceHiveUrl(registry.url())
                .withRequestEnricher(new DiscoveryTokenEnricher(tokens::next)).build();

        assertTrue(client.findServiceInstances("tsg-orders").isEmpty());
        DiscoveryServiceException twice = assertThrows(DiscoveryServiceException.class, () -> client.findServiceInstances("tsg-orders"));
        assertEquals("FORBIDDEN", twice.getApiError().getStatus());
    }

    @Test
    void registryErrorsReachTheCaller() throws Exception {
        DiscoveryServiceException unknown = assertThrows(DiscoveryServiceException.class,
                () -> registryClient.deregister("tsg-orders", "no-such-id", "tpc"));
        // An unknown id gives the registry's NOT_FOUND status in the exception.
        assertEquals("NOT_FOUND", unknown.getApiError().getStatus());

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String down = "http://127.0.0.1:" + closedPort;
        DiscoveryClient toDown = new DiscoveryClientBuilder().withEnvironment("dev").withServiceHiveUrl(down).build();
        // A refused connection reaches the caller as ConnectException.
        assertThrows(ConnectException.class, () -> toDown.findServiceInstances("tsg-orders"));

        RegistryClient tolerant = new RegistryClientBuilder().withEnvironment("dev").withServiceHiveUrl(down)
                .withProceedOnException(true).build();
        // With proceed-on-exception set, the failed register returns null instead of throwing.
        assertNull(tolerant.register(record("orders", "1.0", "tpc", "acme-tpc-a-1", "core")));
    }

    @Test
    void buildersRejectBadSettings() {
        // An unsupported authentication type is rejected by the setter itself, before build.
        assertThrows(DiscoveryParsingException.class, () -> new DiscoveryClientBuilder().withAuthenticationType("basic"));
        // No environment is set, so build fails.
        assertThrows(DiscoveryConfigException.class, () -> new RegistryClientBuilder().withServiceHiveUrl(registry.url()).build());
        // above dev, api-gateway-auth needs the gateway certificate
        assertThrows(DiscoveryConfigException.class,
                () -> new DiscoveryClientBuilder().withEnvironment("qa").withServiceHiveUrl(registry.url()).build());
    }

    @Test
    void bypassingTheRegistryUrlReachesARegistryFoundInConsul() throws Exception {
        try (ConsulAgentServer consul = new ConsulAgentServer(0); CloseableHttpClient http = HttpClients.createDefault()) {
            // the registry as the local environment's consul cluster lists it
            HttpPut put = new HttpPut(consul.url() + "/v1/catalog/register");
            put.setEntity(new StringEntity("{\"ID\":\"n1\",\"Node\":\"hive-1\",\"Datacenter\":\"corp-tpc-n9-a-1\",\"Service\":{\"ID\":\"hive-1\","
                    + "\"Service\":\"discovery-service-hive-dev-api\",\"Address\":\"127.0.0.1\",\"Port\":" + registry.url().replaceAll(".*:", "") + "}}",
                    ContentType.APPLICATION_JSON));
            http.execute(put).close();
            String id = registryClient.register(record("orders", "1.0", "tpc", "acme-tpc-a-1", "core"));

            // The configured registry URL points at a refused port, so a result can only come from
            // the registry listed in Consul.
            int closedPort;
            try (ServerSocket socket = new ServerSocket(0)) {
                closedPort = socket.getLocalPort();
            }
            DiscoveryClient balanced = new DiscoveryClientBuilder().withEnvironment("local").withAuthenticationType("krb-auth")
                    .withRequestEnricher(new DefaultRequestEnricher())
                    .withServiceHiveUrl("http://127.0.0.1:" + closedPort)
                    .withBypassRegistryUrl().withConsulAgentOverride(consul.url()).build();

            assertEquals(Collections.singleton(id), ids(balanced.findServiceInstances("tsg-orders")));
        }
    }

    @Test
    void bypassingTheRegistryUrlWithNoRegistryInConsulAsksTheRegistryUrl() throws Exception {
        try (ConsulAgentServer consul = new ConsulAgentServer(0)) {
            String id = registryClient.register(record("orders", "1.0", "tpc", "acme-tpc-a-1", "core"));
            // Consul lists no registry here, so lookups go to the configured registry URL, both
            // for single and multiple service lookups in a datacenter.
            DiscoveryClient balanced = new DiscoveryClientBuilder().withEnvironment("local").withAuthenticationType("krb-auth")
                    .withRequestEnricher(new DefaultRequestEnricher())
                    .withServiceHiveUrl(registry.url())
                    .withBypassRegistryUrl().withConsulAgentOverride(consul.url()).build();

            assertEquals(Collections.singleton(id), ids(balanced.findServiceInstances("tsg-orders", "tpc")));
            assertEquals(Collections.singleton(id), ids(balanced.findMultipleServiceInstancesInDC(Arrays.asList("tsg-orders"), "tpc").get("tsg-orders")));
        }
    }

    private static java.util.Set<String> ids(Collection<ServiceRecord> records) {
        // Sets of ids, because the order of returned records is not fixed.
        return records.stream().map(ServiceRecord::getId).collect(Collectors.toSet());
    }
}
