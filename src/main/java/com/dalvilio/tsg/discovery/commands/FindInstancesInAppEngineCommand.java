/*
 * Looks up instances of a service under the /v1/ae/services path, filtered by one or more target
 * clusters sent as repeated targetCluster query parameters. The cluster list is deduplicated,
 * ignoring case, when the command is built. The request goes to a load-balancer-chosen server with
 * the registry URL as fallback, or straight to the registry URL. Afterwards, an
 * x-service-hive-message header is logged as a warning; when failFast is set, it becomes a
 * DiscoveryServiceException instead of a parsed result.
 */
package com.dalvilio.tsg.discovery.commands;

import com.dalvilio.tsg.discovery.error.DiscoveryClientErrorHandler;
import com.dalvilio.tsg.discovery.exceptions.DiscoveryServiceException;
import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;
import com.netflix.loadbalancer.Server;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.client.CloseableHttpClient;
import org.eclipse.collections.impl.utility.ListIterate;
import org.owasp.encoder.Encode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindInstancesInAppEngineCommand extends AbstractCommand<Collection<ServiceRecord>> {
    private static final Logger logger = LoggerFactory.getLogger(FindInstancesInAppEngineCommand.class);
    private final String serviceKey;
    private final List<String> targetClusters;
    private final String registryUrl;
    private final ObjectMapper mapper;
    private final CloseableHttpClient httpClient;
    private final RequestEnricher requestEnricher;
    private final ILoadBalancer loadBalancer;
    private final boolean failFast;

    public FindInstancesInAppEngineCommand(String registryUrl, String serviceKey, List<String> targetClusters, ObjectMapper mapper, CloseableHttpClient httpClient, RequestEnricher requestEnricher,
                                           boolean failFast, ILoadBalancer loadBalancer) {
        super("find_instances:" + serviceKey);
        this.serviceKey = serviceKey;
        this.registryUrl = registryUrl;
        this.mapper = mapper;
        this.httpClient = httpClient;
        this.requestEnricher = requestEnricher;
        this.failFast = failFast;
        this.loadBalancer = loadBalancer;
        // Drop clusters that repeat an earlier one ignoring case
        Set<String> clustersSeen = new HashSet<>();
        // distinct removes exact repeats while keeping order, then reject drops any name whose
        // lower-case form was already seen, so the first spelling wins: [east, East, west, east]
        // becomes [east, west].
        this.targetClusters = ListIterate.distinct(targetClusters)
                .reject(t -> !clustersSeen.add(t.toLowerCase()));
    }

    public Collection<ServiceRecord> run() throws Exception {
        CloseableHttpResponse response;
        Server server = loadBalancer == null ? null : loadBalancer.chooseServer("default");
        if (server == null) {
            String userUrl = addClusterQueryParams(registryUrl + "/v1/ae/services/" + serviceKey, targetClusters);
            response = RequestHandler.handleRequest(
                    RequestHandler.buildGetRequest(userUrl),
                    requestEnricher, httpClient);

        } else {
            String haUrl = addClusterQueryParams(server.getScheme() + server.getHostPort() + "/v1/ae/services/" + serviceKey, targetClusters);
            String fallbackUrl = addClusterQueryParams(registryUrl + "/v1/ae/services/" + serviceKey, targetClusters);
            response = RequestHandler.handleRequestWithFallback(
                    RequestHandler.buildGetRequest(haUrl),
                    RequestHandler.buildGetRequest(fallbackUrl),
                    requestEnricher, httpClient);
        }
        // A warning is logged for any non-empty header array, whether or not failFast is set.
        if (response.getHeaders("x-service-hive-message") != null && response.getHeaders("x-service-hive-message").length != 0) {
            logger.warn("Header message {}", Encode.forJava(String.valueOf((Object[]) response.getHeaders("x-service-hive-message"))));
            if (failFast) {
                // The response is closed here because the throw skips the try/finally below. The
                // error is built from the first header's toString().
                response.close();
                throw new DiscoveryServiceException(DiscoveryClientErrorHandler.transformServiceHiveMessageToApiError(response.getHeaders("x-service-hive-message")[0].toString()));
            }
        }
        // Reached when there is no message header or failFast is false; the body is parsed and the
        // response closed in finally.
        try {
            HttpEntity entity = response.getEntity();
            return mapper.readValue(entity.getContent(), new TypeReference<Collection<ServiceRecord>>() {
            });
        } finally {
            response.close();
        }
    }

    /**
     * The first cluster is appended with ? and the rest with &, so [east, west] gives
     * url?targetCluster=east&targetCluster=west. An empty list returns the URL unchanged.
     */
    private String addClusterQueryParams(String url, List<String> targetClusters) {
        boolean first = true;
        for (String ec : targetClusters) {
            if (first) {
                url = url.concat("?targetCluster=" + ec);
                first = false;
            } else {
                url = url.concat("&targetCluster=" + ec);
            }
        }
        return url;
    }
}
