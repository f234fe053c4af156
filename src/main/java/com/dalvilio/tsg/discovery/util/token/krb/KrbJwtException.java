/*
 * Unchecked exception for Kerberos token failures, with or without a wrapped cause.
 */
package com.dalvilio.tsg.discovery.util.token.krb;

public class KrbJwtException extends RuntimeException {
    public KrbJwtException(String message) {
        super(message);
    }

    public KrbJwtException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
