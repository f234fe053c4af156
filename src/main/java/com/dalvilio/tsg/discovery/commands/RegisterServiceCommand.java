/*
 * Registers one ServiceRecord by POSTing its JSON form to /v1/services and returns the response
 * body as a string. The request bodies come from RequestHandler.buildPostRequest. When a
 * load-balanced server is chosen, two separate POSTs are built, and the registry-URL one is sent
 * only if the first fails. Any exception from building, sending or reading either propagates, or,
 * when proceedOnException is true, is logged and turned into a null result.
 */
package com.dalvilio.tsg.discovery.commands;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;
import com.netflix.loadbalancer.Server;

import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.owasp.encoder.Encode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegisterServiceCommand extends AbstractCommand<String> {

	private static final Logger logger = LoggerFactory.getLogger(RegisterServiceCommand.class);
	private final String registryUrl;
	private final ObjectMapper mapper;
	private final ServiceRecord serviceRecord;
	private final CloseableHttpClient httpClient;
	private final RequestEnricher requestEnricher;
	private final ILoadBalancer loadBalancer;
	/**
	 * When true, run() returns null on any failure instead of throwing.
	 */
	private final boolean proceedOnException;
	
	public RegisterServiceCommand(String registryUrl, ServiceRecord serviceRecord, ObjectMapper mapper, CloseableHttpClient httpClient
			, RequestEnricher requestEnricher, ILoadBalancer loadBalancer, boolean proceedOnException) {
		// serviceRecord must be non-null, because its key is read to name the command.
		super("register_service:" + serviceRecord.getServiceKey());
		this.registryUrl = registryUrl;
		this.mapper = mapper;
		this.serviceRecord = serviceRecord;
		this.httpClient = httpClient;
		this.requestEnricher = requestEnricher;
		this.loadBalancer = loadBalancer;
		this.proceedOnException = proceedOnException;
	}

	@Override
	public String run() throws Exception {
		// The outer try covers URL building, both requests and body reading, so every failure
		// reaches the proceedOnException check.
		try {
			CloseableHttpResponse response;
			
			Server chosenServer = loadBalancer == null ? null : loadBalancer.chooseServer("default");
			if (chosenServer == null) {
				String primaryUrl = registryUrl + "/v1/services";
				HttpPost postRequest = RequestHandler.buildPostRequest(primaryUrl, serviceRecord, mapper);
				response = RequestHandler.handleRequest(postRequest, requestEnricher, httpClient);
			} else {
				String primaryUrl = chosenServer.getScheme() + chosenServer.getHostPort() + "/v1/services";
				String fallbackUrl = registryUrl + "/v1/services";
				HttpPost primaryPostRequest = RequestHandler.buildPostRequest(primaryUrl, serviceRecord, mapper);
				// Each URL needs its own HttpPost because a request object holds its target URI.
				HttpPost fallbackPostRequest = RequestHandler.buildPostRequest(fallbackUrl, serviceRecord, mapper);
				response = RequestHandler.handleRequestWithFallback(primaryPostRequest, fallbackPostRequest, requestEnricher, httpClient);
			}
			try {
				HttpEntity entity = response.getEntity();

				// Reads the whole response body as text; this string is what the command returns.
				return EntityUtils.toString(entity);
			} finally {
				response.close();
			}
		} catch (Exception e) {
			// This also catches the DiscoveryServiceException that RequestHandler throws for any
			// status other than 200 or 201.
			if (proceedOnException) {
				// Encode.forJava escapes the key and the message so they are logged as
				// Java-string-escaped text.
				logger.warn("Unable to register service {}, continuing...{}", Encode.forJava(serviceRecord.getServiceKey()), Encode.forJava(e.getLocalizedMessage()));
				logger.error("Error: {}", e.getLocalizedMessage());
				return null;
			}
			// Without proceedOnException the original exception propagates unchanged.
			throw e;
		}
	}
	
	/**
	 * Uses Jackson's convertValue to turn the record into a Map of its properties.
	 */
	private Map<String, Object> preparePayload(ServiceRecord serviceRecord) {
		return mapper.convertValue(serviceRecord, Map.class);
	}
	
}
