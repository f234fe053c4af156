/*
 * Fetches a user's entitlements as a list of strings with a token-authenticated GET to the
 * entitlement service, returning an empty list when the call fails.
 */
package com.zalrivex.npx.rest;

import com.zalrivex.npx.accesstoken.AccessTokenUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class NexenServicesClient {
    private static final Logger log = LogManager.getLogger(NexenServicesClient.class);
    @Value("${nxn-entitlement-service-url}")
    private String nxnEntitlementServiceUrl;

    private final ObjectMapper objectMapper;
    private final NPXRestClient npxRestClient;
    private final AccessTokenUtil accessTokenUtil;

    public List<String> getNxnEntitlement(String userId, String messageId) throws IOException {
        Map<String, String> requestHeaders = accessTokenUtil.getTokenMap(messageId);
        // userId is appended as is, so "u1" gives <base>/entl-service/entitlements/le/u1.
        String restUrl = nxnEntitlementServiceUrl + "/entl-service/entitlements/le/" + userId;
        String ldapEntitlements = npxRestClient.callService(restUrl, requestHeaders, messageId);
        // A failed call and a user with no entitlements both yield an empty list here.
        if(ldapEntitlements == null) {
            return Collections.emptyList();
        }
        // The body must be a JSON array of strings; Arrays.asList returns a fixed-size list.
        return Arrays.asList(objectMapper.readValue(ldapEntitlements, String[].class));
    }

    public NexenServicesClient(ObjectMapper objectMapper, NPXRestClient npxRestClient, AccessTokenUtil accessTokenUtil) {
        this.objectMapper = objectMapper;
        this.npxRestClient = npxRestClient;
        this.accessTokenUtil = accessTokenUtil;
    }
}
