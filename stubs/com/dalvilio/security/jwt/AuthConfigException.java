// Stands in for com.dalvilio.security.jwt.AuthConfigException of the JWT library
// (not served on Maven Central): the checked error of token issue and verification.
package com.dalvilio.security.jwt;

public class AuthConfigException extends Exception {

    public AuthConfigException(String message) {
        super(message);
    }

    public AuthConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
