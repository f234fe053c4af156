/*
 * Fixed reason texts placed in responses; RpResponse falls back to three of them when a caller
 * passes a null reason.
 */
package com.zalrivex.npx.rp;

public interface Messages {

	String UNKNOWN_SERVICE = "Unknown Service";
	String NPX_SERVICE_ERROR = "Npx Service Error";
	String NO_SITEMINDER_SESSION = "No Siteminder Session";
	String EMULATION_NOT_ALLOWED = "Emulation Not Allowed";
	String NOT_AVAILABLE = "Not Available";
	String INTERNAL_ERROR = "Internal Error";
	String UN_AUTHORIZED = "UnAuthorized";
	String UNKNOWN_STATE = "Unknown State";
	
	
}
