/*
 * Sends synchronous HTTP calls through a shared OkHttpClient and returns the response body as a
 * UTF-8 string. The two callService overloads issue a POST with a caller-built body or a GET with
 * headers; callPost writes a payload as JSON, posts it with headers and maps the reply to a
 * requested class. All three go through makeCall, which returns null for any non-2xx status or
 * missing body.
 */
package com.zalrivex.npx.rest;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class NPXRestClient {
    private static final Logger logger = LogManager.getLogger(NPXRestClient.class);
    private final OkHttpClient httpClient;
    private final ObjectMapper objectMapper;

    public String callService(String restUrl, RequestBody requestBody, String messageId) throws IOException {
        Validate.notBlank(restUrl, "Rest call Url");
        logger.info("Request UUID : [{}] - call url : [{}]", messageId, restUrl);

        Request request = new Request.Builder()
                .url(restUrl)
                .post(requestBody)
                .build();
        return makeCall(messageId, request);
    }
    /**
     * No method is set on the builder, so OkHttp sends a GET; a null header map becomes an empty
     * one.
     */
    public String callService(String restUrl, Map<String, String> headerMap, String messageId) throws IOException {
        Validate.notBlank(restUrl, "Rest call Url");
        if (headerMap == null) {
            headerMap = new HashMap<>(4);
        }
        // Only header names are logged, so token values stay out of the log.
        logger.info("Request UUID : [{}] - call [{}] with headers [{}]", messageId, restUrl, headerMap.keySet().toString());

        Request request = new Request.Builder()
                .url(restUrl)
                .headers(Headers.of(headerMap))
                .build();
        return makeCall(messageId, request);
    }

    @Nullable
    private String makeCall(String messageId, Request request) throws IOException {
        Call call = httpClient.newCall(request);
        try (Response response = call.execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                logger.info("Request UUID : [{}] - " +
                        "call url : [{}] failed code {}, response:{} ", messageId,
                        request.url(), response.code(), response);
                return null;
            }
            return response.body().source().readString(StandardCharsets.UTF_8);
        }
    }

    /**
     * String payloads are sent as they are and anything else is first written as JSON; unlike the
     * GET overload, headerMap gets no empty default here.
     */
    public <Req, Resp> Resp callPost(String messageId, String restUrl, Map<String, String> headerMap, Req requestPayload, Class<Resp> respClass) throws IOException {
        String payloadStr;
        if(requestPayload instanceof String) {
            payloadStr = (String) requestPayload;
        } else {
            payloadStr = objectMapper.writeValueAsString(requestPayload);
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), payloadStr
        );

        logger.info("Request UUID : [{}] - call url : [{}]", messageId, restUrl);

        Request request = new Request.Builder()
                .url(restUrl)
                .post(requestBody)
                .headers(Headers.of(headerMap))
                .build();
        String responseContent = makeCall(messageId, request);
        // For String the raw body, possibly null, is returned through an unchecked cast; other
        // classes are read by Jackson from that body.
        if(String.class.equals(respClass)) {
            return (Resp) responseContent;
        }
        return objectMapper.readValue(responseContent, respClass);
    }

    public NPXRestClient(OkHttpClient httpClient, ObjectMapper objectMapper) {
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
    }
}
