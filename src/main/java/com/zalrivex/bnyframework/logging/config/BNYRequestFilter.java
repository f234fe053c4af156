package com.zalrivex.bnyframework.logging.config;

/**
 * The request filter used in BNYRequestFilterProperties
 *
 */
public enum BNYRequestFilter {
  REMOTE_HOST,
  REMOTE_ADDRESS,
  REMOTE_PORT,
  URI,
  METHOD,
  QUERY_STRING,
  URL,
  USER_AGENT,
  X_FORWARDED_FOR
}
