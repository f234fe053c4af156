/*
 * Fetches instances for several service keys in one GET and returns a map from each key to its
 * records, parsed from the JSON reply. The keys are joined with commas into a single serviceKeys
 * parameter on /v1/services/multiple. As in the other commands, a server chosen by the load
 * balancer is tried first with the registry URL as fallback; with no chosen server, only the
 * registry URL is used. The response is closed after parsing.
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

public class FindMultipleServiceInstancesCommand extends AbstractCommand<Map<String, Collection<ServiceRecord>>> {

	private static final Logger logger = LoggerFactory.getLogger(FindMultipleServiceInstancesInDCCommand.class);
	private final List<String> serviceKeys;
	private final String registryUrl;
	private final ObjectMapper mapper;
	private final CloseableHttpClient httpClient;
	private final RequestEnricher requestEnricher;
	private final ILoadBalancer loadBalancer;

	public FindMultipleServiceInstancesCommand(String registryUrl, List<String> serviceKeys, ObjectMapper mapper, CloseableHttpClient httpClient
			, RequestEnricher requestEnricher, ILoadBalancer loadBalancer) {
		// serviceKeys.get(0) requires at least one key. An empty list throws
		// IndexOutOfBoundsException at construction. Only the first key appears in the command
		// name.
		super("find_multiple_instances:" + serviceKeys.get(0));
		this.registryUrl = registryUrl;
		this.serviceKeys = serviceKeys;
		this.mapper = mapper;
		this.httpClient = httpClient;
		this.requestEnricher = requestEnricher;
		this.loadBalancer = loadBalancer;
	}

	@Override
	public Map<String, Collection<ServiceRecord>> run() throws Exception {
		// For example, ["orders", "billing"] becomes "orders,billing". The keys are not
		// URL-encoded.
		String commaSeparatedServiceKeys = String.join(",", serviceKeys);
		CloseableHttpResponse response;
		Server chosenServer = loadBalancer == null ? null : loadBalancer.chooseServer("default");
		if (chosenServer == null) {
			// For example, registryUrl + "/v1/services/multiple?serviceKeys=orders,billing".
			String primaryUrl = registryUrl + "/v1/services/multiple?serviceKeys=" + commaSeparatedServiceKeys;
			response = RequestHandler.handleRequest(RequestHandler.buildGetRequest(primaryUrl), requestEnricher, httpClient);
		} else {
			// Same path and parameter as the registry URL; only the host part comes from the
			// chosen server.
			String primaryUrl = chosenServer.getScheme() + chosenServer.getHostPort() + "/v1/services/multiple?serviceKeys=" + commaSeparatedServiceKeys;
			String fallbackUrl = registryUrl + "/v1/services/multiple?serviceKeys=" + commaSeparatedServiceKeys;
			response = RequestHandler.handleRequestWithFallback(RequestHandler.buildGetRequest(primaryUrl), RequestHandler.buildGetRequest(fallbackUrl), requestEnricher, httpClient);
		}
		try {
			HttpEntity entity = response.getEntity();
			// The TypeReference keeps the full Map<String, Collection<ServiceRecord>> type, so
			// both keys and nested records are typed.
			return mapper.readValue(entity.getContent(), new TypeReference<Map<String, Collection<ServiceRecord>> >() {
			});
		} finally {
			// Closing in finally releases the connection even when deserialization throws.
			response.close();
		}
	}
}
