/*
 * Creates each registry command from the request data plus the shared collaborators: registry URL,
 * object mapper, HTTP client, request enricher and load balancer. DefaultCommandFactory constructs
 * the commands directly, and RegistryClientBuilder accepts another implementation through its
 * package-private withCommandFactory.
 */
package com.dalvilio.tsg.discovery.commands;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;

import java.util.List;

import org.apache.http.impl.client.CloseableHttpClient;

public interface CommandFactory {
    
    /**
     * proceedOnException is passed only to the register command.
     */
    RegisterServiceCommand createRegisterServiceCommand(String registryUrl, ServiceRecord serviceRecord, ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer, boolean proceedOnException);
    
    /**
     * Parameters arrive as serviceKey, instanceId, datacenter; an implementation has to map them
     * onto the DeregisterServiceCommand constructor, whose order differs.
     */
    DeregisterServiceCommand createDeregisterServiceCommand(String registryUrl, String serviceKey, String instanceId, String datacenter, ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer);
    
    FindInstancesCommand createFindInstancesCommand(String registryUrl, String serviceKey, ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer);
    
    FindInstancesInDCCommand createFindInstancesInDCCommand(String registryUrl, String serviceKey, String targetDC, ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer);

    FindInstancesWithQueryCommand createFindInstancesWithQueryCommand(String registryUrl, String serviceKey, String versionQuery, String targetDC, ObjectMapper mapper,
                                                                      CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer);

    FindMultipleServiceInstancesCommand createFindMultipleServiceInstancesCommand(String registryUrl, List<String> serviceKeys, ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer);
    
    FindMultipleServiceInstancesInDCCommand createFindMultipleServiceInstancesInDCCommand(String registryUrl, List<String> serviceKeys, String targetDC, ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer);
    
    /**
     * failFast comes before loadBalancer here. It decides whether a service hive message header on
     * the response aborts the lookup with an exception.
     */
    FindInstancesInAppEngineCommand createFindInstancesInAppEngineCommand(String registryUrl, String serviceKey, List<String> targetCluster, ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher, boolean failFast, ILoadBalancer loadBalancer);
    
}
