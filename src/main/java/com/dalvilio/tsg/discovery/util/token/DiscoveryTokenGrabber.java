/*
 * Single-method source of a token string, which DiscoveryTokenEnricher puts in a request header.
 */
package com.dalvilio.tsg.discovery.util.token;

public interface DiscoveryTokenGrabber {
    String grabToken();
}
