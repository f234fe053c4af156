/*
 * Response-phase context that lets a plugin set status, reason and header processing.
 */
package com.zalrivex.npx.rp.api;

public interface RespContext extends RpContext {

	void setResponse(int code, String reason);
	
	void processHeadersForResponse();
	
	
}
