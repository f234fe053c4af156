package com.zalrivex.bnyframework.logging.config;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.MDC;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Puts the tracing IDs of an incoming request (headers traceId and spanId) into the {@link MDC}
 * for the time the request is handled; {@link TracingHttpClientBuilder} sends them on.
 */
public class LogInterceptor implements HandlerInterceptor {

    private static final String TRACE_ID = "traceId";
    private static final String SPAN_ID = "spanId";

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        putIfPresent(TRACE_ID, request.getHeader(TRACE_ID));
        putIfPresent(SPAN_ID, request.getHeader(SPAN_ID));
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        // Runs after every handled request, failed ones included, so a pooled thread does not
        // carry the IDs into the next request.
        MDC.remove(TRACE_ID);
        MDC.remove(SPAN_ID);
    }

    private void putIfPresent(String key, String value) {
        // A missing header leaves the key unset instead of storing null.
        if (value != null) {
            MDC.put(key, value);
        }
    }
}
