/*
 * No-op RequestEnricher: enrich leaves the message unchanged whatever forceTokenRefresh is.
 */
package com.dalvilio.tsg.discovery.util.token;

import org.apache.http.message.AbstractHttpMessage;

public class DefaultRequestEnricher implements RequestEnricher {
    @Override
    public void enrich(AbstractHttpMessage httpMessage, boolean forceTokenRefresh) {
        // Do nothing
    }
}
