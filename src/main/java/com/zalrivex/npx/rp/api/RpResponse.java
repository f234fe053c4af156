/*
 * Response value that services return, built through static factories for success, redirect and
 * error cases. Lombok @Value gives getters and a constructor over code, location and jsonPayload,
 * while headers starts empty and is filled by chained setHeader calls.
 */
package com.zalrivex.npx.rp.api;

import com.zalrivex.npx.rp.Constants;
import com.zalrivex.npx.rp.Messages;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Value;

@Value
public class RpResponse {

	public static final String REASON_ATTR = "reason";
	int code;
	String location;
	Map<String,String> jsonPayload;
	Map<String,String> headers = new HashMap<>();
	
	public static RpResponse ok() {
		return build(Constants.OK, null, null);
	}
	public static RpResponse ok(Map<String,String> payload) {
		return build(Constants.OK, payload, null);
	}
	
	public static RpResponse notfound(String reason) {
		// Map.of rejects null values, so a null reason is replaced by a default text first:
		// notfound(null) gives 404 with reason Not Available.
		return build(Constants.NOTFOUND, Map.of(REASON_ATTR, Optional.ofNullable(reason).orElse(Messages.NOT_AVAILABLE)), null);
	}
	public static RpResponse error(String reason) {
		return build(Constants.INTERNAL_ERROR, Map.of(REASON_ATTR, Optional.ofNullable(reason).orElse(Messages.INTERNAL_ERROR)), null);
	}
	public static RpResponse unAuthorized(String reason) {
		return build(Constants.UNAUTHORIZED, Map.of(REASON_ATTR, Optional.ofNullable(reason).orElse(Messages.UN_AUTHORIZED)), null);
	}
	public static RpResponse redirect(String location) {
		// Redirects carry no payload; the target lives only in location.
		return build(Constants.REDIRECT, null, location);
	}
	
	private static RpResponse build(int code, Map<String,String> payload, String location) {
		return new RpResponse(code,location,payload);
	}
	/**
	 * Writes into the headers map and returns this, so calls can be chained after a factory.
	 */
	public RpResponse setHeader(String name, String value) {
		headers.put(name, value);
		return this;
	}
	
	
}
