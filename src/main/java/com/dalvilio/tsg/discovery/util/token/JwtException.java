package com.dalvilio.tsg.discovery.util.token;

/**
 * Unchecked exception for a token that could not be obtained.
 */
public class JwtException extends RuntimeException {
    /**
     * Unchecked, so it passes through methods that declare no exceptions.
     */
    public JwtException(String message) {
        super(message);
    }
}
