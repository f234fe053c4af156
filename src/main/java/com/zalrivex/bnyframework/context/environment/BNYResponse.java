package com.zalrivex.bnyframework.context.environment;

/**
 * Marker for responses a {@link com.zalrivex.bnyframework.context.annotation.BNYMethodAdvice} method
 * returns; an implementation declares a constructor taking a
 * {@link com.zalrivex.bnyframework.context.exception.BNYErrorResponse}.
 */
public interface BNYResponse {
}
