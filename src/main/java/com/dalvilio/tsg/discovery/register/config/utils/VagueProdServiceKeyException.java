/*
 * Checked exception carrying only a message passed to Exception.
 */
package com.dalvilio.tsg.discovery.register.config.utils;

public class VagueProdServiceKeyException extends Exception {
    public VagueProdServiceKeyException(String msg ) {
        super(msg);
    }
}
