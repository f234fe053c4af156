/*
 * Queries the registry for instances of one service key filtered by a query string, optionally
 * also by version and target datacenter, and returns the parsed ServiceRecord collection. The
 * primary and fallback URLs are built the same way except for the host part. Each has the base
 * path, then either ?query=... or ?version=...&query=..., then &targetDC=... when a datacenter is
 * set. With a load-balanced server the chosen host is tried first and the registry URL second;
 * without one only the registry URL is used. getFallback returns an empty set.
 */
package com.dalvilio.tsg.discovery.commands;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;
import com.netflix.loadbalancer.Server;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.Collections;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.client.CloseableHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindInstancesWithQueryCommand extends AbstractCommand<Collection<ServiceRecord>> {

    private static final Logger logger = LoggerFactory.getLogger(FindInstancesCommand.class);

    private final String serviceKey;
    private final String versionQuery;
    private final String registryUrl;
    private final ObjectMapper mapper;
    private final CloseableHttpClient httpClient;
    private final RequestEnricher requestEnricher;
    private final String queryString;
    private final String datacenter;
    private final ILoadBalancer loadBalancer;

    public FindInstancesWithQueryCommand(String registryUrl, String serviceKey, String queryString, String datacenter, ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer) {
        // Delegates with a null versionQuery, which makes run() leave out the version parameter.
        this(registryUrl, serviceKey, queryString, datacenter, null, mapper, httpClient, requestEnricher, loadBalancer);
    }

    public FindInstancesWithQueryCommand(String registryUrl, String serviceKey, String queryString, String datacenter, String versionQuery, ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher, ILoadBalancer loadBalancer) {
        // The command name takes the form "find_instances_with_query:<serviceKey>".
        super("find_instances_with_query:" + serviceKey);
        this.serviceKey = serviceKey;
        this.versionQuery = versionQuery;
        this.registryUrl = registryUrl;
        this.mapper = mapper;
        this.httpClient = httpClient;
        this.requestEnricher = requestEnricher;
        this.queryString = queryString;
        this.datacenter = datacenter;
        this.loadBalancer = loadBalancer;
    }

    @Override
    public Collection<ServiceRecord> run() throws Exception {
        CloseableHttpResponse response;
        Server chosenServer = loadBalancer == null ? null : loadBalancer.chooseServer("default");
        if (chosenServer == null) {
            // With key "orders", query "env=prod" and no version, this gives
            // ".../v1/services/orders?query=env%3Dprod". With version "1.2" it gives
            // "?version=1.2&query=env%3Dprod". URLEncoder turns spaces into "+".
            String primaryUrl = versionQuery == null ? registryUrl + "/v1/services/" + serviceKey + "?query=" + URLEncoder.encode(queryString, "UTF-8") : registryUrl + "/v1/services/" + serviceKey + "?version=" + URLEncoder.encode(versionQuery, "UTF-8") + "&query=" + URLEncoder.encode(queryString, "UTF-8");
            // The "&" is correct because the URL already carries "?query". Here the datacenter is
            // URL-encoded but not lowercased, and a null datacenter simply leaves the parameter
            // out.
            primaryUrl = datacenter != null ? primaryUrl + "&targetDC=" + URLEncoder.encode(datacenter, "UTF-8") : primaryUrl;
            response = RequestHandler.handleRequest(RequestHandler.buildGetRequest(primaryUrl), requestEnricher, httpClient);
        } else {
            // Same parameter layout as the registry URL, but the host comes from the chosen
            // server's scheme and host:port.
            String primaryUrl = versionQuery == null ? chosenServer.getScheme() + chosenServer.getHostPort() + "/v1/services/" + serviceKey + "?query=" + URLEncoder.encode(queryString, "UTF-8") : chosenServer.getScheme() + chosenServer.getHostPort() + "/v1/services/" + serviceKey + "?version=" + URLEncoder.encode(versionQuery, "UTF-8") + "&query=" + URLEncoder.encode(queryString, "UTF-8");
            primaryUrl = datacenter != null ? primaryUrl + "&targetDC=" + URLEncoder.encode(datacenter, "UTF-8") : primaryUrl;
            // The fallback repeats the exact parameters against registryUrl, so both attempts ask
            // the same question.
            String fallbackUrl = versionQuery == null ? registryUrl + "/v1/services/" + serviceKey + "?query=" + URLEncoder.encode(queryString, "UTF-8") : registryUrl + "/v1/services/" + serviceKey + "?version=" + URLEncoder.encode(versionQuery, "UTF-8") + "&query=" + URLEncoder.encode(queryString, "UTF-8");
            fallbackUrl = datacenter != null ? fallbackUrl + "&targetDC=" + URLEncoder.encode(datacenter, "UTF-8") : fallbackUrl;
            response = RequestHandler.handleRequestWithFallback(RequestHandler.buildGetRequest(primaryUrl), RequestHandler.buildGetRequest(fallbackUrl), requestEnricher, httpClient);
        }
        try {
            HttpEntity entity = response.getEntity();
            // The TypeReference keeps the element type, so the result holds ServiceRecord objects.
            return mapper.readValue(entity.getContent(), new TypeReference<Collection<ServiceRecord>>() {
            });
        } finally {
            // Runs even if parsing fails, so the connection is always released.
            response.close();
        }
    }

    /**
     * Logs at debug level and returns the shared immutable empty set rather than null.
     */
    protected Collection<ServiceRecord> getFallback() {
        logger.debug("Executing the fallback");
        return Collections.EMPTY_SET;
    }
}
