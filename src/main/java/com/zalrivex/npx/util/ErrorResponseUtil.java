/*
 * Builds gateway error responses whose JSON body holds a single error field, with a message either
 * given by the caller or chosen from the status code.
 */
package com.zalrivex.npx.util;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import org.wso2.micro.gateway.interceptor.Response;

public class ErrorResponseUtil {

    public static Response getStdErrorResponse(int statusCode) {
        return getErrorResponse(statusCode, getErrorMessageForCode(statusCode));
    }

    @NotNull
    private static String getErrorMessageForCode(int statusCode) {
        String errorMessage;
        // Only 400, 403 and 500 have messages; any other code, such as 404, yields an empty
        // string, so getStdErrorResponse(404) sends status 404 with an empty error field.
        switch (statusCode) {
            case 400:
                errorMessage = "bad request";
                break;
            case 403:
                errorMessage = "unauthorized";
                break;
            case 500:
                errorMessage = "process error";
                break;
            default:
                errorMessage = "";
        }
        return errorMessage;
    }

    public static Response getErrorResponse(int statusCode, String errorMessage) {
        Response response = new Response();
        JSONObject jsonResponse = new JSONObject().put(InterceptorConstants.ERROR, errorMessage);
        response.setResponseCode(statusCode);
        response.setJsonPayload(jsonResponse);
        return response;
    }
}
