/*
 * Single-method contract turning a wrapped request into an RpResponse; may throw any exception.
 */
package com.zalrivex.npx.rp.api;

public interface RpService {

	 RpResponse process(ReqWrapper reqContext) throws Exception;
	
}
