/*
 * Answers registry lookups by handing each query to a CommandFactory method, together with the
 * registry URL, mapper, HTTP client, request enricher and load balancer inherited from BaseClient.
 * Overloads differ only in the extra arguments they fill in, such as a null datacenter or failFast
 * false. Instances come from DiscoveryClientBuilder, whose build fills every constructor argument
 * except possibly the load balancer.
 */
package com.dalvilio.tsg.discovery.client;

import com.dalvilio.tsg.discovery.DiscoveryClient;
import com.dalvilio.tsg.discovery.commands.CommandFactory;
import com.dalvilio.tsg.discovery.consul.ConsulClient;
import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.client.CloseableHttpClient;

/**
 * Each lookup builds a new command from the stored configuration and runs it immediately,
 * returning its result.
 */
public final class DefaultDiscoveryClient extends BaseClient implements DiscoveryClient {

    final ConsulClient consulClient;

    DefaultDiscoveryClient(String registryUrl,
                           ObjectMapper mapper,
                           CommandFactory commandFactory,
                           CloseableHttpClient httpClient,
                           RequestEnricher enricher,
                           ILoadBalancer loadBalancer,
                           ConsulClient consulClient){
        super(registryUrl, mapper, commandFactory, httpClient, enricher, loadBalancer);
        this.consulClient = consulClient;
    }

    @Override
    public Collection<ServiceRecord> findServiceInstances(String serviceKey){
        // The command receives the load balancer, which is null unless the builder enabled
        // registry URL bypass.
        return commandFactory.createFindInstancesCommand(registryUrl, serviceKey, mapper, httpClient, requestEnricher, loadBalancer).execute();
    }

    @Override
    public Collection<ServiceRecord> findServiceInstances(String serviceKey, String datacenter) {
        // Same as the single-key lookup, with the datacenter passed through to the command
        // unchanged.
        return commandFactory.createFindInstancesInDCCommand(registryUrl, serviceKey, datacenter, mapper, httpClient, requestEnricher, loadBalancer).execute();
    }

    @Override
    public Collection<ServiceRecord> findNearestServiceInstances(String serviceKey, String datacenter) {
    	throw new UnsupportedOperationException();
    }
    
    @Override
    public Collection<ServiceRecord> findServiceInstancesWithQuery(String serviceKey, String datacenter, String queryString){
        // The factory takes the query string before the datacenter, the reverse of this method's
        // parameter order.
        return commandFactory.createFindInstancesWithQueryCommand(registryUrl, serviceKey, queryString, datacenter, mapper, httpClient, requestEnricher, loadBalancer).execute();
    }
    
    @Override
    public Collection<ServiceRecord> findServiceInstancesWithQuery(String serviceKey, String queryString){
        // Passes null for the datacenter, so this overload shares the datacenter-aware command
        // with the one above.
        return commandFactory.createFindInstancesWithQueryCommand(registryUrl, serviceKey, queryString, null, mapper, httpClient, requestEnricher, loadBalancer).execute();
    }


	@Override
	public Collection<ServiceRecord> findServiceInstancesInAppEngine(String serviceKey, List<String> targetClusters) {
		// Defaults failFast to false; the three-argument overload lets callers choose.
		return commandFactory.createFindInstancesInAppEngineCommand(registryUrl, serviceKey, targetClusters, mapper, httpClient, requestEnricher, false, loadBalancer).execute();
	}

	@Override
	public Collection<ServiceRecord> findServiceInstancesInAppEngine(String serviceKey, List<String> targetClusters, boolean failFast) {
		return commandFactory.createFindInstancesInAppEngineCommand(registryUrl, serviceKey, targetClusters, mapper, httpClient, requestEnricher, failFast, loadBalancer).execute();
	}
	
	@Override
	public Map<String, Collection<ServiceRecord>> findMultipleServiceInstances(List<String> serviceKeys){
		// Resolves all keys through one command and returns its map result as is.
		return commandFactory.createFindMultipleServiceInstancesCommand(registryUrl, serviceKeys, mapper, httpClient, requestEnricher, loadBalancer).execute();
	}

	@Override
	public Map<String, Collection<ServiceRecord>> findMultipleServiceInstancesInDC(List<String> serviceKeys, String targetDc) {
		// As above, with targetDc passed to the command.
		return commandFactory.createFindMultipleServiceInstancesInDCCommand(registryUrl, serviceKeys, targetDc, mapper, httpClient, requestEnricher, loadBalancer).execute();
	}
}
