package com.zalrivex.bnyframework.context.exception;

/**
 * This enum holds error codes and reasons that are common for framework services. All services derived from framework use that codes.
 * 
 * If some error code is critical for framework then it should be added to this list.
 *
 * For information on how error code is composed, please see {@link BNYErrors#getErrorCode()}.
 * 
 */
public enum BNYFrameworkErrors implements BNYErrors {
	/**
	 * Every code here uses the EFW prefix and five digits, as BNYErrors describes.
	 */
	UNKNOWN("EFW00000", "Unknown error"),
	NO_DATA_AVAILABLE("EFW00001", "No data available"),
	EXTERNAL_APP_ERROR("EFW00002", "External application error");

	private final String code;
	private final String reason;

	BNYFrameworkErrors(String statusCode, String reasonPhrase) {
		this.code = statusCode;
		this.reason = reasonPhrase;
	}

	@Override
	public String getErrorCode() {
		return code;
	}

	@Override
	public String getReason() {
		return reason;
	}

	@Override
	public String toString() {
		return getErrorCode() + " " + getReason();
	}

}
