/*
 * Builds ApiError objects in one of two ways. It either parses a response body as ApiError JSON,
 * or it wraps a plain message with a fixed status label and the current LocalDateTime as its
 * timestamp. ConsulClient uses the message form when failFast is set.
 */
package com.dalvilio.tsg.discovery.error;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.time.LocalDateTime;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.util.EntityUtils;

public class DiscoveryClientErrorHandler {
    public static ApiError transformResponseToApiError(CloseableHttpResponse response){
        ApiError apiError;
        try {
            // Reads the whole entity into a String before Jackson parses it as an ApiError.
            String json = EntityUtils.toString(response.getEntity());

            ObjectMapper objectMapper = new ObjectMapper();

            apiError = objectMapper.readValue(json, ApiError.class);

            response.close();
        } catch (IOException e){
            // Any IOException from reading or parsing becomes a synthetic ApiError with status
            // UNPROCESSABLE_ENTITY and the exception's message, so a caller always gets a non-null
            // ApiError back.
            apiError = new ApiError();
            apiError.setStatus("UNPROCESSABLE_ENTITY");
            apiError.setTimestamp(LocalDateTime.now().toString());
            apiError.setMessage("Unable to read message object from response. Received error: " + e.getLocalizedMessage());
        }

        return apiError;
    }

    public static ApiError transformServiceHiveMessageToApiError(String message){
        ApiError apiError = new ApiError();
        // This label is what marks the error as a service-hive message, as opposed to the generic
        // "Error" status below.
        apiError.setStatus("x-service-hive-message");
        apiError.setMessage(message);
        apiError.setTimestamp(LocalDateTime.now().toString());

        return apiError;
    }

    public static ApiError transformMessageToApiError(String message){
        ApiError apiError = new ApiError();
        apiError.setStatus("Error");
        apiError.setMessage(message);
        apiError.setTimestamp(LocalDateTime.now().toString());

        return apiError;
    }
}
