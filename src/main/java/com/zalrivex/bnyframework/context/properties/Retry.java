/*
 * Holds retry settings (count, delay, maximum delay and multiplier) that are marked for property
 * binding and exposed only through getters.
 */
package com.zalrivex.bnyframework.context.properties;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;

/**
 * This is domain class that holds application retry properties.
 */
@BNYPropertyConfiguration
public class Retry {

	private Integer count;
	private Long delay;
	private Long maxdelay;
	private Integer multiplier;

	/**
	 * These getters unbox the wrapper fields, so each field must be bound before it is read, or a
	 * NullPointerException follows.
	 */
	public int getCount() {
		return count;
	}

	public long getDelay() {
		return delay;
	}

	public long getMaxdelay() {
		return maxdelay;
	}

	public int getMultiplier() {
		return multiplier;
	}

	@Override
	public String toString() {
		return "Retry{" + "delay='" + delay + '\'' + ", maxdelay='" + maxdelay + '\'' + ", multiplier='" + multiplier + '\'' + "}";
	}
}
