/*
 * Static helpers shared by the discovery commands to build GET, POST and DELETE requests and to
 * send them. handleRequest enriches the request and executes it. On 403 or 405 it retries once
 * after enriching again, then throws DiscoveryServiceException unless the final status is 200 or
 * 201. handleRequestWithFallback wraps it to send a second request when the first throws. On
 * success the still-open response is returned, and the calling command closes it after reading.
 */
package com.dalvilio.tsg.discovery.commands;

import com.dalvilio.tsg.discovery.error.DiscoveryClientErrorHandler;
import com.dalvilio.tsg.discovery.exceptions.DiscoveryServiceException;
import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.owasp.encoder.Encode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RequestHandler {

	private static final Logger logger = LoggerFactory.getLogger(RequestHandler.class);
	
	/**
	 * Any exception from the primary triggers the fallback, including a DiscoveryServiceException
	 * from a bad status. For example, if the primary returns 503 and the fallback returns 200, the
	 * fallback's response is returned. If the fallback also fails, its exception reaches the
	 * caller.
	 */
	public static CloseableHttpResponse handleRequestWithFallback(HttpRequestBase primaryRequest, HttpRequestBase fallbackRequest, RequestEnricher requestEnricher, CloseableHttpClient httpClient) throws Exception {
		CloseableHttpResponse response;
		try {
			response = handleRequest(primaryRequest, requestEnricher, httpClient);
		} catch (Exception e) {
			logger.warn("Primary request {} failed with exception {} - falling back to {}",
					Encode.forJava(String.valueOf(primaryRequest.getURI())), Encode.forJava(e.getMessage()), Encode.forJava(String.valueOf(fallbackRequest.getURI())));
			response = handleRequest(fallbackRequest, requestEnricher, httpClient);
		}
		return response;
	}
	
	public static CloseableHttpResponse handleRequest(HttpRequestBase request, RequestEnricher requestEnricher, CloseableHttpClient httpClient) throws Exception{
		// The first attempt passes false. The retry below passes true, which the log message ties
		// to refreshing the token.
		requestEnricher.enrich(request, false);
		logger.debug("Making a request using url: {}", Encode.forJava(request.getURI().toString()));

		CloseableHttpResponse response = httpClient.execute(request);
		int responseCode = response.getStatusLine().getStatusCode();
		
		// 403 and 405 are both treated as a rejected token. The retry happens at most once, so a
		// second 403 falls through to the status check and throws.
		if (responseCode == HttpStatus.SC_FORBIDDEN || responseCode == HttpStatus.SC_METHOD_NOT_ALLOWED) {
			logger.warn("Request not allowed because the token was rejected, attempting to refresh token and trying again");
			requestEnricher.enrich(request, true);
			// The first response is closed before the retry, so its pooled connection is released.
			response.close();
			// The same request object is executed again, now carrying whatever the second enrich
			// call set.
			response = httpClient.execute(request);
			responseCode = response.getStatusLine().getStatusCode();
		}

		// Only 200 and 201 count as success. For example, 204 or 404 leads to a
		// DiscoveryServiceException built from the response.
		if (responseCode != HttpStatus.SC_OK && responseCode != HttpStatus.SC_CREATED) {
			logger.info("Unable to connect to: {}, came back with status: {}", Encode.forJava(String.valueOf(request.getURI())),Encode.forJava(String.valueOf(response.getStatusLine())));
			throw new DiscoveryServiceException(DiscoveryClientErrorHandler.transformResponseToApiError(response));
		}
		return response;
	}

	public static HttpGet buildGetRequest(String url) {
		return new HttpGet(url);
	}
	
	public static HttpPost buildPostRequest(String url, ServiceRecord serviceRecord, ObjectMapper mapper) {
		HttpPost httpPost = new HttpPost(url);
		try {
			// The record is first converted to a Map, and that map is written as a JSON string
			// entity with content type application/json.
			httpPost.setEntity(new StringEntity(mapper.writeValueAsString(mapper.convertValue(serviceRecord, Map.class)), ContentType.APPLICATION_JSON));
		} catch (JsonProcessingException e) {
			// The checked JsonProcessingException is rethrown as a DiscoveryServiceException
			// carrying only its message, so callers need not declare it.
			throw new DiscoveryServiceException(e.getMessage());
		}
		return httpPost;
	}
	
	public static HttpDelete buildDeleteRequest(String url) {
		return new HttpDelete(url);
	}
}
