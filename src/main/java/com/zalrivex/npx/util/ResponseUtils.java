/*
 * Static helpers for gateway responses. The String overloads wrap their text in a one-key
 * JSONObject and pass it to the JSONObject overload, which sets the code and payload on a new
 * Response. Error responses are delegated to ErrorResponseUtil.
 */
package com.zalrivex.npx.util;

import org.json.JSONObject;
import org.wso2.micro.gateway.interceptor.Response;

/**
 * Builds gateway responses with a JSON body.
 */
public class ResponseUtils {

    public static Response getErrorResponse(int statusCode, String errorMessage) {
        return ErrorResponseUtil.getErrorResponse(statusCode, errorMessage);
    }

    public static Response getStdResponse(int statusCode, String message) {
        // getStdResponse(200, "ok") gives body {"Message":"ok"}.
        return getStdResponse(statusCode, new JSONObject().put("Message", message));
    }

    public static Response getStdResponse(int statusCode, String key, String value) {
        // org.json's put removes the key when the value is null, so a null value yields an empty
        // object {}.
        return getStdResponse(statusCode, new JSONObject().put(key, value));
    }

    public static Response getStdResponse(int statusCode, JSONObject payload) {
        Response response = new Response();
        response.setResponseCode(statusCode);
        response.setJsonPayload(payload);
        return response;
    }
}
