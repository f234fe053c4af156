/*
 * Fetches instances for several service keys, restricted to one target datacenter, and returns a
 * map from each key to its records. The keys are comma-joined into serviceKeys on
 * /v1/services/multiple, and the datacenter is added as a lowercased targetDC parameter. A
 * load-balanced server, when one is chosen, gets the request first, with the registry URL as
 * fallback through RequestHandler. Otherwise the registry URL is called directly. The response is
 * closed after the body is parsed.
 */
package com.dalvilio.tsg.discovery.commands;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;
import com.netflix.loadbalancer.Server;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.client.CloseableHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindMultipleServiceInstancesInDCCommand extends AbstractCommand<Map<String, Collection<ServiceRecord>>> {

	private static final Logger logger = LoggerFactory.getLogger(FindMultipleServiceInstancesInDCCommand.class);
	private final List<String> serviceKeys;
	private final String targetDC;
	private final String registryUrl;
	private final ObjectMapper mapper;
	private final CloseableHttpClient httpClient;
	private final RequestEnricher requestEnricher;
	private final ILoadBalancer loadBalancer;

	public FindMultipleServiceInstancesInDCCommand(String registryUrl, List<String> serviceKeys, String targetDC, ObjectMapper mapper, CloseableHttpClient httpClient
			, RequestEnricher requestEnricher, ILoadBalancer loadBalancer) {
		// An empty serviceKeys list throws IndexOutOfBoundsException here, since the first key
		// forms the command name.
		super("find_multiple_instances_with_dc:" + serviceKeys.get(0));
		this.registryUrl = registryUrl;
		this.serviceKeys = serviceKeys;
		this.targetDC = targetDC;
		this.mapper = mapper;
		this.httpClient = httpClient;
		this.requestEnricher = requestEnricher;
		this.loadBalancer = loadBalancer;
	}

	@Override
	public Map<String, Collection<ServiceRecord>> run() throws Exception {
		// For example, ["orders", "billing"] becomes "orders,billing", sent unencoded.
		String commaSeparatedServiceKeys = String.join(",", serviceKeys);
		CloseableHttpResponse response;
		Server chosenServer = loadBalancer == null ? null : loadBalancer.chooseServer("default");
		if (chosenServer == null) {
			// targetDC is lowercased, so "EU-West" gives "&targetDC=eu-west". A null targetDC
			// throws NullPointerException before any request is made.
			String primaryUrl = registryUrl + "/v1/services/multiple?serviceKeys=" + commaSeparatedServiceKeys + "&targetDC=" + targetDC.toLowerCase();
			response = RequestHandler.handleRequest(RequestHandler.buildGetRequest(primaryUrl), requestEnricher, httpClient);
		} else {
			// The primary URL differs from the fallback only in the host, taken from the chosen
			// server's scheme and host:port.
			String primaryUrl = chosenServer.getScheme() + chosenServer.getHostPort() + "/v1/services/multiple?serviceKeys=" + commaSeparatedServiceKeys + "&targetDC=" + targetDC.toLowerCase();
			// The fallback carries identical query parameters against the configured registry URL.
			String fallbackUrl = registryUrl + "/v1/services/multiple?serviceKeys=" + commaSeparatedServiceKeys + "&targetDC=" + targetDC.toLowerCase();
			response = RequestHandler.handleRequestWithFallback(RequestHandler.buildGetRequest(primaryUrl), RequestHandler.buildGetRequest(fallbackUrl), requestEnricher, httpClient);
		}
		try {
			HttpEntity entity = response.getEntity();
			// The TypeReference preserves the nested generic type for Jackson.
			return mapper.readValue(entity.getContent(), new TypeReference<Map<String, Collection<ServiceRecord>> >() {
			});
		} finally {
			// Runs even if parsing fails, so the connection is returned.
			response.close();
		}
	}
}
