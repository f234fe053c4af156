/*
 * Checks ConsulClient against a Consul agent server run inside the test. Each test puts a
 * ConsulNode as JSON on the agent's /v1/catalog/register endpoint, reads it back with
 * getServicesFromCluster, and turns the response into a ServiceRecord with ResponseTransformer.
 * The first test goes the full way from a ServiceRecord through the RequestTransformer enricher
 * chain and back. The second registers a hand-built node with no tags. The third looks up an
 * unknown datacenter. A new agent and client are made before each test and closed after it.
 */
package com.dalvilio.tsg.discovery.consul;

import com.dalvilio.tsg.discovery.exceptions.DiscoveryServiceException;
import com.dalvilio.tsg.discovery.model.DeploymentContext;
import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.model.ServiceRecordBuilder;
import com.dalvilio.tsg.discovery.model.check.HealthCheckBuilder;
import com.dalvilio.tsg.discovery.model.consul.enrichers.AddChecksEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.AddNodeMetaEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.AddServiceEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.BasicNodeEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.ConsulNodeEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.health.BasicCheckEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.health.CheckDefinitionEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.health.ConsulHealthCheckEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.service.ConsulServiceEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.service.DeploymentContextRequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.service.EndpointRequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.service.HealthcheckRequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.service.SDSMetadataRequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.service.ServiceMetadataRequestEnricher;
import com.dalvilio.tsg.discovery.model.consul.enrichers.service.TagsEnricher;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulCheckDefinition;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulNode;
import com.dalvilio.tsg.discovery.model.consul.request.ConsulServiceRequest;
import com.dalvilio.tsg.discovery.model.consul.response.ConsulServiceResponse;
import com.dalvilio.tsg.discovery.model.transformer.consul.RequestTransformer;
import com.dalvilio.tsg.discovery.model.transformer.consul.ResponseTransformer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.List;

import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.eclipse.collections.impl.list.mutable.FastList;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubservers.discovery.ConsulAgentServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConsulCatalogTest {

    /**
     * One mapper serves the client, the request enrichers, the register body and
     * ResponseTransformer, so JSON is written and read with the same settings.
     */
    private final ObjectMapper mapper = new ObjectMapper();
    /**
     * JUnit's default lifecycle makes a new test instance per method, so each test gets its own
     * HTTP client, which stopAgent closes.
     */
    private final CloseableHttpClient http = HttpClients.createDefault();
    private ConsulAgentServer agent;
    private ConsulClient consul;

    @BeforeEach
    void startAgent() throws Exception {
        // The agent is given port 0 instead of a fixed number, and every request reaches it only
        // through url().
        agent = new ConsulAgentServer(0);
        consul = new ConsulClient(agent.url(), mapper, http);
    }

    @AfterEach
    void stopAgent() throws Exception {
        // The agent is closed before the HTTP client; neither is reused by the next test.
        agent.close();
        http.close();
    }

    /**
     * Builds the enricher chain that turns a ServiceRecord into a ConsulNode. The node enricher
     * receives basic node fields, the service (endpoint plus tags), node meta and checks. The tags
     * come from the SDS metadata, service metadata, deployment context and healthcheck enrichers,
     * all sharing the test mapper. Checks get their basic fields and a check definition.
     */
    private RequestTransformer requestTransformer() {
        ConsulServiceEnricher serviceEnricher = new ConsulServiceEnricher(FastList.newListWith(
                new EndpointRequestEnricher(),
                new TagsEnricher(FastList.newListWith(new SDSMetadataRequestEnricher(mapper), new ServiceMetadataRequestEnricher(mapper),
                        new DeploymentContextRequestEnricher(mapper), new HealthcheckRequestEnricher(mapper)))));
        ConsulHealthCheckEnricher checkEnricher = new ConsulHealthCheckEnricher(FastList.newListWith(
                new BasicCheckEnricher(), new CheckDefinitionEnricher()));
        return new RequestTransformer(new ConsulNodeEnricher(FastList.newListWith(
                new BasicNodeEnricher(), new AddServiceEnricher(serviceEnricher), new AddNodeMetaEnricher(), new AddChecksEnricher(checkEnricher))));
    }

    /**
     * Posts the node straight to the agent's catalog. Closing the response releases the connection
     * so the same client can send the lookup that follows.
     */
    private void register(ConsulNode node) throws Exception {
        HttpPut put = new HttpPut(agent.url() + "/v1/catalog/register");
        put.setEntity(new StringEntity(mapper.writeValueAsString(node), ContentType.APPLICATION_JSON));
        http.execute(put).close();
    }

    @Test
    void recordRegisteredByDiscoveryServerComesBackFromTheCatalog() throws Exception {
        // The HTTP check uses interval 10, timeout 0 and deregister 300, which the assertions
        // below expect as "10s", no timeout and "300s".
        ServiceRecord record = ServiceRecordBuilder.newBuilder()
                .withMnemonic("tsg").withServiceName("orders").withAppName("shop").withVersion("1.0")
                .withEndpoint("10.0.0.7", 8443)
                .withMetadata(Collections.singletonMap("team", "core"))
                .withDeploymentContext(DeploymentContext.newBuilder().with("dev", "tpc", "a", "acme-tpc-a-1").build())
                .withHealthCheck(HealthCheckBuilder.newBuilder().withName("alive").withHttpCheck("http://10.0.0.7:8443/health", 10, 0, 300).build())
                .build();

        ConsulNode node = requestTransformer().transformToConsulNode(record);
        // The transformer's node gets an explicit node name before registration.
        node.setNode("discovery-server-1");
        ConsulCheckDefinition definition = node.getChecks().getFirst().getDefinition();
        assertEquals("http://10.0.0.7:8443/health", definition.getHttp());
        assertEquals("10s", definition.getInterval());
        // A timeout of 0 leads to no timeout value at all rather than "0s".
        assertEquals(null, definition.getTimeout());
        assertEquals("300s", definition.getDeregisterCriticalServiceAfter());
        register(node);

        // The service key "tsg-orders" is the mnemonic and service name joined by a dash, and
        // "tpc" is the datacenter from the record's deployment context. Exactly one match is
        // expected.
        List<ConsulServiceResponse> found = consul.getServicesFromCluster("tsg-orders", "tpc");
        assertEquals(1, found.size());
        ServiceRecord back = new ResponseTransformer(mapper).transformToServiceRecord(found.get(0));

        // The record was built without an id, so it takes the id the request enricher gave the
        // Consul service. Only then can whole-record equality with the read-back record hold.
        record.setId(node.getConsulServiceRequest().getId());
        assertEquals(record, back);
    }

    @Test
    void appEngineServiceGetsItsContextFromClusterAndKey() throws Exception {
        // Only node id, node name, datacenter and a tagless service are set, so no metadata tag
        // can supply the deployment context.
        ConsulNode node = new ConsulNode();
        node.setId("node-7");
        node.setNode("ae-worker-7");
        node.setDataCenter("acme-cnj-b-1");
        ConsulServiceRequest service = new ConsulServiceRequest();
        service.setId("cache-7");
        service.setService("dev-fam-app-cache");
        service.setAddress("10.0.0.9");
        service.setPort(5701);
        node.setConsulServiceRequest(service);
        register(node);

        // The list is wrapped in a FastList to use the list form of transformToServiceRecord.
        // getOnly fails unless exactly one record comes back.
        ServiceRecord back = new ResponseTransformer(mapper).transformToServiceRecord(
                FastList.newList(consul.getServicesFromCluster("dev-fam-app-cache", "acme-cnj-b-1"))).getOnly();

        // The record id is the node id "node-7", not the service id "cache-7".
        assertEquals("node-7", back.getId());
        assertEquals("dev-fam-app-cache", back.getServiceName());
        // The expected context reuses the service name's first dash-separated segment and the
        // datacenter's second and third segments, with the whole datacenter as the cluster.
        assertEquals(DeploymentContext.newBuilder().with("dev", "cnj", "b", "acme-cnj-b-1").build(), back.getDeploymentContext());
        assertEquals(Integer.valueOf(5701), back.getEndpoint().getPort());
    }

    @Test
    void unknownDatacenterIsEmptyUnlessFailFast() throws Exception {
        // The two-argument lookup returns an empty list for an unknown datacenter. With true as
        // the third argument, the same lookup throws and carries the agent's error message.
        assertTrue(consul.getServicesFromCluster("tsg-orders", "nowhere").isEmpty());
        DiscoveryServiceException failed = assertThrows(DiscoveryServiceException.class,
                () -> consul.getServicesFromCluster("tsg-orders", "nowhere", true));
        assertEquals("No path to datacenter", failed.getApiError().getMessage());
    }
}
