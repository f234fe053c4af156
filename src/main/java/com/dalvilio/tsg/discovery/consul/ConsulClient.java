/*
 * Queries a Consul agent's catalog for the instances of one service in one datacenter and maps the
 * JSON array into ConsulServiceResponse objects. The agent URL, mapper and HTTP client come from
 * the constructor and are shared by every call. The two-argument overload passes failFast as
 * false, so a failed request returns an empty list. With failFast true, the response body is
 * wrapped in an ApiError and thrown as a DiscoveryServiceException.
 */
package com.dalvilio.tsg.discovery.consul;

import com.dalvilio.tsg.discovery.error.DiscoveryClientErrorHandler;
import com.dalvilio.tsg.discovery.exceptions.DiscoveryServiceException;
import com.dalvilio.tsg.discovery.model.consul.response.ConsulServiceResponse;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.eclipse.collections.impl.list.mutable.FastList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConsulClient {
  private static final Logger logger = LoggerFactory.getLogger(ConsulClient.class);

  private String localAgentUrl;
  private ObjectMapper mapper;
  private CloseableHttpClient client;

  public ConsulClient(String localAgentUrl, ObjectMapper mapper, CloseableHttpClient client) {
    this.localAgentUrl = localAgentUrl;
    this.mapper = mapper;
    this.client = client;
  }

  public List<ConsulServiceResponse> getServicesFromCluster(String serviceName, String cluster) throws IOException {
    return this.getServicesFromCluster(serviceName, cluster, false);
  }

  public List<ConsulServiceResponse> getServicesFromCluster(String serviceName, String cluster, boolean failFast) throws IOException {
    // For example, service "web" and cluster "dc1" give the agent URL followed by
    // "/v1/catalog/service/web?dc=dc1".
    String url = this.localAgentUrl + "/v1/catalog/service/" + serviceName + "?dc=" + cluster;

    HttpGet httpGet = new HttpGet(url);
    CloseableHttpResponse response = this.client.execute(httpGet);
    logger.debug("Retrieving instances from consul {}", response.getStatusLine().getStatusCode());

    // Only 200 and 201 count as success, so a status such as 404 or 500 goes to this branch.
    if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK && response.getStatusLine().getStatusCode() != HttpStatus.SC_CREATED) {
      logger.warn("Unable to retrieve {} from consul cluster {}", serviceName, cluster);
      if (failFast) {
        // The body has to be read before close(), because closing releases the entity stream.
        String entityBody = EntityUtils.toString(response.getEntity(), "UTF-8");
        response.close();
        throw new DiscoveryServiceException(DiscoveryClientErrorHandler.transformMessageToApiError(entityBody));
      }

      response.close();
      // A caller cannot tell this empty list apart from a service that has no registered
      // instances.
      return FastList.newList();
    }

    HttpEntity entity = response.getEntity();
    // The mapper reads straight from the entity's content stream, so the stream is parsed before
    // the response is closed.
    List<ConsulServiceResponse> consulRecords = this.mapper.readValue(entity.getContent(), new TypeReference<List<ConsulServiceResponse>>(){});
    response.close();
    return consulRecords;
  }
}
