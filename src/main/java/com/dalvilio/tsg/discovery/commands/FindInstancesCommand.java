/*
 * Looks up all registered instances of a service with an HTTP GET and parses the JSON body into a
 * collection of service records. An optional version query is URL-encoded and appended as the
 * version parameter. A server chosen by the load balancer is tried first, with the registry URL as
 * fallback. With no load balancer, or when it chooses no server, only the registry URL is used.
 */
package com.dalvilio.tsg.discovery.commands;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;
import com.netflix.loadbalancer.Server;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.Collections;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.client.CloseableHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindInstancesCommand extends AbstractCommand<Collection<ServiceRecord>> {
    private static final Logger logger = LoggerFactory.getLogger(FindInstancesCommand.class);
    
    private final String serviceKey;
    private final String versionQuery;
    private final String registryUrl;
    private final ObjectMapper mapper;
    private final CloseableHttpClient httpClient;
    private final RequestEnricher requestEnricher;
    private final ILoadBalancer loadBalancer;
    
    /**
     * Convenience form with no version query, so the URL has no query string.
     */
    public FindInstancesCommand(String registryUrl, String serviceKey, ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher, 
                                ILoadBalancer loadBalancer) {
    	this(registryUrl, serviceKey, null, mapper, httpClient, requestEnricher, loadBalancer);
    }
    
    public FindInstancesCommand(String registryUrl, String serviceKey, String versionQuery, ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher, 
    		ILoadBalancer loadBalancer) {
        super("find_instances:" + serviceKey);
        this.serviceKey = serviceKey;
        this.versionQuery = versionQuery;
        this.registryUrl = registryUrl;
        this.mapper = mapper;
        this.httpClient = httpClient;
        this.requestEnricher = requestEnricher;
        this.loadBalancer = loadBalancer;
    }
    
    public Collection<ServiceRecord> run() throws Exception {
        CloseableHttpResponse response;
        Server server = loadBalancer == null ? null : loadBalancer.chooseServer("default");
        if (server == null) {
            // Example: versionQuery ">=1.2" is encoded as %3E%3D1.2, giving
            // <registryUrl>/v1/services/svc?version=%3E%3D1.2. With a null query the URL ends at
            // the service key.
            String userUrl = this.versionQuery == null ? registryUrl + "/v1/services/" + serviceKey : registryUrl + "/v1/services/" + serviceKey + "?version=" + URLEncoder.encode(this.versionQuery);            
            response = RequestHandler.handleRequest(
                    RequestHandler.buildGetRequest(userUrl),
                    requestEnricher, httpClient);
            
        }
        else {
            // The HA and fallback URLs are built the same way and differ only in host, so both
            // requests carry the same version filter.
            String haUrl = this.versionQuery == null ? server.getScheme() + server.getHostPort() + "/v1/services/" + serviceKey : server.getScheme() + server.getHostPort() + "/v1/services/" + serviceKey + "?version=" + URLEncoder.encode(this.versionQuery);            
            String fallbackUrl = this.versionQuery == null ? registryUrl + "/v1/services/" + serviceKey : registryUrl + "/v1/services/" + serviceKey + "?version=" + URLEncoder.encode(this.versionQuery);                                    
            response = RequestHandler.handleRequestWithFallback(
                    RequestHandler.buildGetRequest(haUrl),
                    RequestHandler.buildGetRequest(fallbackUrl),
                    requestEnricher, httpClient);
        }

        // The response is closed in finally whether or not parsing succeeds.
        try {
            HttpEntity entity = response.getEntity();
            return mapper.readValue(entity.getContent(), new TypeReference<Collection<ServiceRecord>>(){});
        }
        finally {
            response.close();
        }
    }
    
    /**
     * Returns the immutable empty set from Collections, so callers must not add to it.
     */
    protected Collection<ServiceRecord> getFallback() {
        // Always returns an empty set
        logger.debug("Executing the fallback");
        return Collections.emptySet();
    }
}
