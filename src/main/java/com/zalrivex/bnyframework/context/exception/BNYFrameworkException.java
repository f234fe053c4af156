/*
 * Unchecked exception for framework failures; each constructor passes its message, cause or both
 * straight to RuntimeException and adds no state.
 */
package com.zalrivex.bnyframework.context.exception;

/**
 * Runtime exception raised by the framework.
 * 
 */
public class BNYFrameworkException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BNYFrameworkException(String message) {
		super(message);
	}

	public BNYFrameworkException(String message, Throwable t) {
		super(message, t);
	}

	public BNYFrameworkException(Throwable t) {
		super(t);
	}

}
