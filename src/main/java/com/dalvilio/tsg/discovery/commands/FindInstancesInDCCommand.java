/*
 * Fetches the instances registered for one service key in a named datacenter and parses the JSON
 * reply into a collection of ServiceRecord. If a load balancer is present and picks a server, the
 * GET goes to that server first, and RequestHandler.handleRequestWithFallback retries against the
 * configured registry URL. Otherwise the request goes straight to the registry URL. The response
 * is closed in a finally block whether or not parsing succeeds.
 */
package com.dalvilio.tsg.discovery.commands;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;
import com.netflix.loadbalancer.Server;

import java.util.Collection;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.client.CloseableHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindInstancesInDCCommand extends AbstractCommand<Collection<ServiceRecord>> {

	private static final Logger logger = LoggerFactory.getLogger(FindInstancesInDCCommand.class);

	private final String serviceKey;
	private final String datacenter;
	private final String registryUrl;
	private final ObjectMapper mapper;
	private final CloseableHttpClient httpClient;
	private final RequestEnricher requestEnricher;
	private final ILoadBalancer loadBalancer;
	
	public FindInstancesInDCCommand(String registryUrl, String serviceKey, String datacenter, ObjectMapper mapper,
			CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer) {
		// The command name is the prefix plus the service key, e.g. "find_instances:orders" for
		// key "orders".
		super("find_instances:" + serviceKey);
		this.serviceKey = serviceKey;
		this.datacenter = datacenter;
		this.registryUrl = registryUrl;
		this.mapper = mapper;
		this.httpClient = httpClient;
		this.requestEnricher = requestEnricher;
		this.loadBalancer = loadBalancer;
	}

	@Override
	public Collection<ServiceRecord> run() throws Exception {
		CloseableHttpResponse response;
		// chooseServer is asked for the "default" key. A missing balancer and a balancer that
		// returns no server both lead to the direct registry path.
		Server chosenServer = loadBalancer == null ? null : loadBalancer.chooseServer("default");
		if (chosenServer == null) {
			// The datacenter is lowercased, so "US-East" becomes targetDC=us-east. A null
			// datacenter throws NullPointerException here. Neither value is URL-encoded.
			String primaryUrl = registryUrl + "/v1/services/" + serviceKey + "?targetDC=" + datacenter.toLowerCase();
			response = RequestHandler.handleRequest(RequestHandler.buildGetRequest(primaryUrl), requestEnricher,
					httpClient);
		} else {
			// The chosen server's scheme string is joined directly to its host:port, with no
			// separator added here.
			String primaryUrl = chosenServer.getScheme() + chosenServer.getHostPort() + "/v1/services/" + serviceKey
					+ "?targetDC=" + datacenter.toLowerCase();
			String fallbackUrl = registryUrl + "/v1/services/" + serviceKey + "?targetDC=" + datacenter.toLowerCase();
			response = RequestHandler.handleRequestWithFallback(RequestHandler.buildGetRequest(primaryUrl),
					RequestHandler.buildGetRequest(fallbackUrl), requestEnricher, httpClient);
		}
		try {
			HttpEntity entity = response.getEntity();

			// The anonymous TypeReference keeps the generic type at runtime, so Jackson builds
			// ServiceRecord elements rather than plain maps.
			return mapper.readValue(entity.getContent(), new TypeReference<Collection<ServiceRecord>>() {
			});
		} finally {
			// Closing here releases the connection even when readValue throws on a malformed body.
			response.close();
		}
	}
}
