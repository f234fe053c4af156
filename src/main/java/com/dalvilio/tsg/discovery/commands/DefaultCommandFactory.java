/*
 * Implements CommandFactory by constructing each command with the arguments it receives, without
 * defaults or checks, so nulls reach the command constructors unchanged. Each call returns a new
 * command instance, and the factory keeps no state between calls.
 */
package com.dalvilio.tsg.discovery.commands;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;

import java.util.List;

import org.apache.http.impl.client.CloseableHttpClient;

public class DefaultCommandFactory implements CommandFactory {

    @Override
    public RegisterServiceCommand createRegisterServiceCommand(String registryUrl, ServiceRecord serviceRecord,
                                                               ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher,
                                                               ILoadBalancer loadBalancer, boolean proceedOnException) {
        // proceedOnException is forwarded only here; no other command created by this factory
        // takes it.
        return new RegisterServiceCommand(registryUrl, serviceRecord, mapper, httpClient, requestEnricher,
                                          loadBalancer, proceedOnException);
    }

    @Override
    public DeregisterServiceCommand createDeregisterServiceCommand(String registryUrl, String serviceKey, String instanceId, String datacenter,
                                                                   ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer) {
        // The datacenter moves to the second position because DeregisterServiceCommand takes
        // (registryUrl, datacenter, serviceKey, instanceId, ...), unlike this method's parameter
        // order. Swapping them would put the wrong values into the URL path and the targetDC
        // parameter.
        return new DeregisterServiceCommand(registryUrl, datacenter, serviceKey, instanceId, mapper, httpClient, requestEnricher, loadBalancer);
    }

    @Override
    public FindInstancesCommand createFindInstancesCommand(String registryUrl, String serviceKey, ObjectMapper mapper, CloseableHttpClient httpClient,
                                                           RequestEnricher requestEnricher, ILoadBalancer loadBalancer) {
        // Uses the six-argument constructor, which sets versionQuery to null, so the request URL
        // carries no version parameter.
        return new FindInstancesCommand(registryUrl, serviceKey, mapper, httpClient, requestEnricher, loadBalancer);
    }

    @Override
    public FindInstancesInDCCommand createFindInstancesInDCCommand(String registryUrl, String serviceKey, String targetDC, ObjectMapper mapper,
                                                                   CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer) {
        return new FindInstancesInDCCommand(registryUrl, serviceKey, targetDC, mapper, httpClient, requestEnricher, loadBalancer);
    }

    @Override
    public FindInstancesInAppEngineCommand createFindInstancesInAppEngineCommand(String registryUrl, String serviceKey, List<String> targetCluster, ObjectMapper mapper,
                                                                                 CloseableHttpClient httpClient, RequestEnricher requestEnricher, boolean failFast, ILoadBalancer loadBalancer) {
        // The command removes repeated clusters in its own constructor, ignoring case, so the list
        // is passed on untouched here.
        return new FindInstancesInAppEngineCommand(registryUrl, serviceKey, targetCluster, mapper, httpClient, requestEnricher, failFast, loadBalancer);
    }

    @Override
    public FindMultipleServiceInstancesCommand createFindMultipleServiceInstancesCommand(String registryUrl, List<String> serviceKeys, ObjectMapper mapper,
                                                                                         CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer) {
        return new FindMultipleServiceInstancesCommand(registryUrl, serviceKeys, mapper, httpClient, requestEnricher, loadBalancer);
    }

    @Override
    public FindMultipleServiceInstancesInDCCommand createFindMultipleServiceInstancesInDCCommand(String registryUrl, List<String> serviceKeys, String targetDC, ObjectMapper mapper,
                                                                                                 CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer) {
        return new FindMultipleServiceInstancesInDCCommand(registryUrl, serviceKeys, targetDC, mapper, httpClient, requestEnricher, loadBalancer);
    }

    @Override
    public FindInstancesWithQueryCommand createFindInstancesWithQueryCommand(String registryUrl, String serviceKey, String versionQuery, String targetDC, ObjectMapper mapper,
                                                                             CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer) {
        // Forwards versionQuery and targetDC unchanged and in the order received.
        return new FindInstancesWithQueryCommand(registryUrl, serviceKey, versionQuery, targetDC, mapper, httpClient, requestEnricher, loadBalancer);
    }
}
