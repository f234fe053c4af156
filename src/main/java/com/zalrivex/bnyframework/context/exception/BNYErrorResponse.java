/*
 * Mutable holder for an error reply. The error category is fixed by the constructor, while path,
 * status code, description and message are filled through setters that accept null.
 */
package com.zalrivex.bnyframework.context.exception;

import org.springframework.lang.Nullable;

/**
 * This class holds error response details.
 */
public class BNYErrorResponse {

	private BNYErrors error;
	private String path;
	private String statusCode;
	private String errorDescription;
	private String message;

	/**
	 * Leaves every field null, including error, which stays null because it has no setter.
	 */
	public BNYErrorResponse() {
	}

	public BNYErrorResponse(BNYErrors error) {
		this.error = error;
	}

	public BNYErrors getError() {
		return error;
	}

	public String getPath() {
		return path;
	}

	public void setPath(@Nullable String path) {
		this.path = path;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(@Nullable String statusCode) {
		this.statusCode = statusCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(@Nullable String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(@Nullable String message) {
		this.message = message;
	}

}
