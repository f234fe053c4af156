/*
 * Common base for request and response contexts, exposing the message id used in log lines.
 */
package com.zalrivex.npx.rp.api;

public interface RpContext {

	String getMessageId();
}
