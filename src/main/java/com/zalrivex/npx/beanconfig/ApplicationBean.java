/*
 * Declares the shared HTTP, JSON and token beans. One pooled OkHttpClient feeds NPXRestClient,
 * which AccessTokenUtil uses to fetch tokens, and both of these feed OrchestrationClient. A JWT
 * generator bean is also exposed.
 */
package com.zalrivex.npx.beanconfig;

import com.zalrivex.npx.accesstoken.AccessTokenUtil;
import com.zalrivex.npx.rest.NPXRestClient;
import com.zalrivex.npx.rest.OrchestrationClient;
import com.dalvilio.security.jwt.BNYMJWTGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * This class configures the bean for Okhttp client, and generates bean for<br>
 * OkHttpClient, ObjectMapper, NPXRestClient, AccessTokenUtil, OrchestrationClient, BNYMJWTGenerator.
 */
@Configuration
public class ApplicationBean {

  @Bean
  public OkHttpClient getOkHttpClient() {

    // Keeps up to 50 idle connections, and evicts each one after 2 * 60 * 1000 = 120000 ms, which
    // is two minutes, of idleness.
    ConnectionPool connectionPool = new ConnectionPool(50, 2 * 60 * 1000, TimeUnit.MILLISECONDS);
    
    return new OkHttpClient.Builder().connectionPool(connectionPool).build();
  }

  @Bean
  public ObjectMapper getObjectMapper() {
    return new ObjectMapper();
  }

  @Bean
  public NPXRestClient npxRestClient(OkHttpClient httpClient) {
    // In a @Configuration class this direct call goes through the configuration proxy, so it
    // yields the same ObjectMapper singleton that is injected elsewhere.
    return new NPXRestClient(httpClient, getObjectMapper());
  }

  @Bean
  public AccessTokenUtil accessTokenUtil(NPXRestClient npxRestClient, ObjectMapper objectMapper) {
    return new AccessTokenUtil(npxRestClient, objectMapper);
  }

  @Bean
  public OrchestrationClient orchestrationClient(NPXRestClient npxRestClient, AccessTokenUtil accessTokenUtil) {
    return new OrchestrationClient(npxRestClient, accessTokenUtil);
  }
  
  @Bean
  public BNYMJWTGenerator bnymjwtGenerator() {
	  return new BNYMJWTGenerator();
  }
}
