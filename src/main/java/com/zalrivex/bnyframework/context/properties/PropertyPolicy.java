package com.zalrivex.bnyframework.context.properties;

/**
 * Defines policy for given property field that being set from configuration files and environment variables.
 * 
 */
public enum PropertyPolicy {

	/**
	 * Forces property will be registered.
	 */
	REQUIRED,
	/**
	 * If property is not registered, then property stays unset.
	 */
	WARN

}
