package com.zalrivex.bnyframework.context.exception;

/**
 * Exception base class for all service exceptions. This exception should contain all details relevant to the error. Adapters implementations
 * are encouraged to handle this type of exceptions in most cases.
 * 
 */
public class BNYServiceException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	/**
	 * The field is transient, so it is not serialized and reads back as null after
	 * deserialization.
	 */
	private final transient BNYErrors error;
	private final String serviceName;
	private final String urlPath;

	/**
	 * The short constructors default to UNKNOWN and empty strings, so getters never return null
	 * here.
	 */
	public BNYServiceException(String message) {
		super(message);
		this.error = BNYFrameworkErrors.UNKNOWN;
		this.urlPath = "";
		this.serviceName = "";
	}

	public BNYServiceException(String message, Throwable t) {
		super(message, t);
		this.error = BNYFrameworkErrors.UNKNOWN;
		this.serviceName = "";
		this.urlPath = "";
	}

	public BNYServiceException(Throwable t) {
		super(t);
		this.error = BNYFrameworkErrors.UNKNOWN;
		this.serviceName = "";
		this.urlPath = "";
	}

	/**
	 * Values are stored as given with no null check or default.
	 */
	public BNYServiceException(Throwable t, BNYErrors error, String serviceName, String urlPath) {
		super(t);
		this.error = error;
		this.serviceName = serviceName;
		this.urlPath = urlPath;
	}

	public BNYErrors getError() {
		return error;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getUrlPath() {
		return urlPath;
	}

}
