/*
 * Hook that changes an HTTP message in place; the implementations here add headers or do nothing.
 */
package com.dalvilio.tsg.discovery.util.token;

import org.apache.http.message.AbstractHttpMessage;

/**
 * HTTP Request enricher
 */
public interface RequestEnricher {
    void enrich(AbstractHttpMessage httpMessage, boolean forceTokenRefresh);
}
