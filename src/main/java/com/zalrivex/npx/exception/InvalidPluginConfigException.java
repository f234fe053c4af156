package com.zalrivex.npx.exception;

/**
 * Thrown when the plugin config file has an incorrect/invalid config.
 */
public class InvalidPluginConfigException extends Exception {
    /**
     * Exception for the errors in Plugin related operations.
     * @param message Exception message.
     */
    public InvalidPluginConfigException(final String message) {
        // Checked exception, unlike the other NPX exceptions, so callers must declare or handle
        // it.
        super(message);
    }
}
