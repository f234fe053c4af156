/*
 * Fetches a resource configuration as a string from a remote REST service and caches it through
 * Spring's cache abstraction. On a cache miss, getData gets an access token for the message and
 * sends it as a bearer Authorization header to the base URL joined with the config path. It
 * returns the response body; a failure is logged and yields null, which is kept out of the cache.
 */
package com.zalrivex.npx.store;

import com.zalrivex.npx.accesstoken.AccessTokenUtil;
import com.zalrivex.npx.exception.InvalidServiceResponseException;
import com.zalrivex.npx.rest.NPXRestClient;
import com.zalrivex.npx.util.InterceptorConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Component;

@Component
public class ResourceCacheStore {

    private static final Logger log = LogManager.getLogger(ResourceCacheStore.class);
    private static final String logPrefix = "Message UUID : [{}] - ResourceCacheStore :";
    /**
     * Base URL injected from configuration; getData appends resourceConfigPath to it directly, so
     * any slash between the two must come from one of the values.
     */
    @Value("${nxn-resource-cache-url}")
    private String NXN_RESOURCE_CACHE_URL;
    private final NPXRestClient npxRestClient;
    private final AccessTokenUtil accessTokenUtil;

    /**
     * The cache key is the caller's key argument alone, not the path, so two paths passed with one
     * key share a single entry; a null result is not stored, so a failed fetch is tried again on
     * the next call.
     */
    @Cacheable(value ="NPXResource", key = "#key", unless = "#result == null")
    public String getData(String resourceConfigPath, String messageId, String key){

        try {
            // Runs only on a cache miss, because the cache proxy returns a stored value without
            // entering the method, so each miss asks AccessTokenUtil for a token for this
            // messageId.
            String token = accessTokenUtil.getToken(messageId);
            Map<String,String> requestHeaders = new HashMap<String,String>() {{
                put(InterceptorConstants.AUTHORIZATION_HEADER, InterceptorConstants.ACCESS_TOKEN_BEARER_VALUE +token);
            }};
            log.info(logPrefix + " checking URL =====> [{}] [{}] ", messageId, NXN_RESOURCE_CACHE_URL, resourceConfigPath);
            return npxRestClient.callService(NXN_RESOURCE_CACHE_URL+resourceConfigPath, requestHeaders, messageId);
        } catch (InvalidServiceResponseException | IOException e) {
            log.error(logPrefix + " unable to get resource Version for resourceConfigPath {} - [{}]", messageId,
                    resourceConfigPath, e.getMessage());
        }
        return null;
    }

    public ResourceCacheStore(NPXRestClient npxRestClient, AccessTokenUtil accessTokenUtil) {
        this.npxRestClient = npxRestClient;
        this.accessTokenUtil = accessTokenUtil;
    }
}
