/*
 * Holds the configuration shared by the discovery and registration clients: the registry URL, JSON
 * mapper, command factory, HTTP client, request enricher and load balancer. All of these are final
 * and set once by the constructor, then handed to each command the subclasses create. Only the
 * enricher and load balancer are exposed publicly.
 */
package com.dalvilio.tsg.discovery.client;

import com.dalvilio.tsg.discovery.commands.CommandFactory;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;

import org.apache.http.impl.client.CloseableHttpClient;

abstract class BaseClient {

    final String registryUrl;
    final ObjectMapper mapper;
    final CommandFactory commandFactory;
    final CloseableHttpClient httpClient;
    final RequestEnricher requestEnricher;
    /**
     * Can be null, because DiscoveryClientBuilder builds one only when registry URL bypass is
     * enabled.
     */
    final ILoadBalancer loadBalancer;

    BaseClient(String registryUrl,
               ObjectMapper mapper,
               CommandFactory commandFactory,
               CloseableHttpClient httpClient,
               RequestEnricher enricher,
               ILoadBalancer loadBalancer){
        this.registryUrl = registryUrl;
        this.mapper = mapper;
        this.commandFactory = commandFactory;
        this.httpClient = httpClient;
        this.requestEnricher = enricher;
        this.loadBalancer = loadBalancer;
    }

    public RequestEnricher getRequestEnricher() {
    	return requestEnricher;
    }
    
    public ILoadBalancer getLoadBalancer() {
    	return loadBalancer;
    }
}
