package com.zalrivex.npx.exception;

/**
 * Class Representing the Invalid service response exception, thrown when the response from the service is invalid or unexpected.
 */
public class InvalidServiceResponseException extends RuntimeException {
    /**
     * Unchecked, so it propagates through interceptor code without being declared.
     */
    public InvalidServiceResponseException(String message) {
        super(message);
    }
}
