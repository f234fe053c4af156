/*
 * Registers and deregisters service records by building a command from the CommandFactory with the
 * shared configuration from BaseClient and executing it. The proceedOnException flag given at
 * construction is passed only to registration commands; deregistration does not receive it.
 */
package com.dalvilio.tsg.discovery.client;

import com.dalvilio.tsg.discovery.RegistryClient;
import com.dalvilio.tsg.discovery.commands.CommandFactory;
import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;

import org.apache.http.impl.client.CloseableHttpClient;

public final class DefaultRegistrationClient extends BaseClient implements RegistryClient {

    /**
     * Set once at construction and passed through to each register command.
     */
    final boolean proceedOnException;

    DefaultRegistrationClient(String registryUrl,
                              ObjectMapper mapper,
                              CommandFactory commandFactory,
                              CloseableHttpClient httpClient,
                              RequestEnricher enricher,
                              ILoadBalancer loadBalancer,
                              boolean proceedOnException){
        super(registryUrl, mapper, commandFactory, httpClient, enricher, loadBalancer);
        this.proceedOnException = proceedOnException;
    }

    @Override
    public String register(ServiceRecord serviceRecord) {
        // Returns the command's result directly, with no retry or error handling in this class.
        return commandFactory.createRegisterServiceCommand(registryUrl, serviceRecord, mapper, httpClient, requestEnricher, loadBalancer, proceedOnException).execute();
    }


	@Override
	public ServiceRecord deregister(String serviceKey, String instanceId, String targetDC) {
		return commandFactory.createDeregisterServiceCommand(registryUrl, serviceKey, instanceId, targetDC, mapper, httpClient, requestEnricher, loadBalancer).execute();
	}
}
