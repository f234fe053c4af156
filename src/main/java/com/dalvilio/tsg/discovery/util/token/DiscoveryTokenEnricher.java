/*
 * Adds a fixed user agent, a UTF-8 accept charset and a token from the given DiscoveryTokenGrabber
 * as headers to each HTTP message passed in.
 */
package com.dalvilio.tsg.discovery.util.token;

import org.apache.http.message.AbstractHttpMessage;

public class DiscoveryTokenEnricher implements RequestEnricher {
    private static final String USER_AGENT = "Mozilla/5.0";
    private static final String UTF8 = "UTF-8";

    private DiscoveryTokenGrabber discoveryTokenGrabber;

    public DiscoveryTokenEnricher(DiscoveryTokenGrabber discoveryTokenGrabber) {
        this.discoveryTokenGrabber = discoveryTokenGrabber;
    }

    @Override
    public void enrich(AbstractHttpMessage httpMessage, boolean forceTokenRefresh) {
        httpMessage.setHeader("User-Agent", USER_AGENT);
        httpMessage.setHeader("Accept-Charset", UTF8);
        // setHeader replaces any earlier header of the same name, and the grabber is asked on
        // every call, so any caching is up to the grabber.
        httpMessage.setHeader("x-jwt-assertion", discoveryTokenGrabber.grabToken());
    }
}
