/*
 * Holds the status, timestamp and message of a registry error reply; Jackson fills them through
 * the setters and skips any other field in the body.
 */
package com.dalvilio.tsg.discovery.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The error body the registry sends with a failed request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiError {
    private String status;
    private String timestamp;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // A field that was never set prints as the word null, so every output still shows all
        // three parts.
        return "ApiError(status=" + status + ", timestamp=" + timestamp + ", message=" + message + ")";
    }
}
