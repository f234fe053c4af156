package com.zalrivex.npx.exception;

/**
 * Custom exception class for NPX operation errors. This exception is thrown when an error occurs during NPX
 * operations.
 */
public class NpxOperationException extends RuntimeException {

    /**
     * Keeps the underlying exception as the cause so its stack trace is logged with the message.
     */
    public NpxOperationException(String msg, Exception e) {
        super(msg, e);
    }

    /**
     * Unchecked; use when there is no underlying exception to wrap.
     */
    public NpxOperationException(String msg) {
        super(msg);
    }
}
