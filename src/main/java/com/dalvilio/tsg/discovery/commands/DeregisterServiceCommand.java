/*
 * Removes one service instance from the registry with an HTTP DELETE and returns the record the
 * registry sends back. When the load balancer picks a server, the request goes there first, with
 * the configured registry URL as fallback. Otherwise it goes straight to the registry URL.
 */
package com.dalvilio.tsg.discovery.commands;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;
import com.netflix.loadbalancer.Server;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.client.CloseableHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeregisterServiceCommand extends AbstractCommand<ServiceRecord> {
    private static final Logger logger = LoggerFactory.getLogger(DeregisterServiceCommand.class);
    
    private final String registryUrl;
    private final String datacenter;
    private final String serviceKey;
    private final String instanceId;
    private final ObjectMapper mapper;
    private final CloseableHttpClient httpClient;
    private final RequestEnricher requestEnricher;
    private final ILoadBalancer loadBalancer;
    
    public DeregisterServiceCommand(String registryUrl, String datacenter, String serviceKey, String instanceId, ObjectMapper mapper, 
                                    CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer) {
        super("deregister_service:" + serviceKey);
        this.registryUrl = registryUrl;
        this.datacenter = datacenter;
        this.serviceKey = serviceKey;
        this.instanceId = instanceId;
        this.mapper = mapper;
        this.httpClient = httpClient;
        this.requestEnricher = requestEnricher;
        this.loadBalancer = loadBalancer;
    }
    
    public ServiceRecord run() throws Exception {
        CloseableHttpResponse response;
        // A null load balancer and a load balancer that chooses no server both lead to the
        // direct-request branch.
        Server server = loadBalancer == null ? null : loadBalancer.chooseServer("default");
        if (server == null) {
            // Example: serviceKey svc, instanceId i1 and datacenter dc1 give
            // <registryUrl>/v1/services/svc/i1?targetDC=dc1. The values are concatenated as given.
            String userUrl = registryUrl + "/v1/services/" + serviceKey + "/" + instanceId + "?targetDC="+ datacenter;
            response = RequestHandler.handleRequest(
                    RequestHandler.buildDeleteRequest(userUrl),
                    requestEnricher, httpClient);
            
        }
        else {
            // Both URLs carry the same path and query, so the fallback request differs only in its
            // host.
            String haUrl = server.getScheme() + server.getHostPort() + "/v1/services/" + serviceKey + "/" + instanceId + "?targetDC="+ datacenter;
            String fallbackUrl = registryUrl + "/v1/services/" + serviceKey + "/" + instanceId + "?targetDC="+ datacenter;
            response = RequestHandler.handleRequestWithFallback(
                    RequestHandler.buildDeleteRequest(haUrl),
                    RequestHandler.buildDeleteRequest(fallbackUrl),
                    requestEnricher, httpClient);
        }

        // The body is read as JSON into a ServiceRecord, and the finally block closes the response
        // even when parsing fails.
        try {
            HttpEntity entity = response.getEntity();
            return mapper.readValue(entity.getContent(), new TypeReference<ServiceRecord>(){});
        }
        finally {
            response.close();
        }
    }
}
