/*
 * Request view that services read parameters, headers, cookies, paths, method and context
 * attributes from; it also collects response cookies and sends an RpResponse.
 */
package com.zalrivex.npx.rp.api;

import java.util.Optional;

import org.springframework.http.ResponseCookie;

public interface ReqWrapper extends RpContext {

	String getParameter(String param);
	String getRequestPath();
	String getHeader(String name);
	Optional<String> getCookie(String name);
	String getMethod();
	void addResponseCookie(ResponseCookie cookie);
	void sendResponse(RpResponse response);
	String getCtxAttr(String name);
	void setCtxAttr(String name, String value);
	String getResourcePath();
	
	
	
}
