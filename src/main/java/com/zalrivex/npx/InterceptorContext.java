/*
 * Holds the PluginConfigCache bean fetched at construction from ApiCacheAdapter's shared context,
 * whose first use builds that Spring context.
 */
package com.zalrivex.npx;

import com.zalrivex.npx.cache.ApiCacheAdapter;
import com.zalrivex.npx.cache.PluginConfigCache;

public class InterceptorContext {

	private final PluginConfigCache pluginConfigCache;

	public PluginConfigCache getPluginConfigCache() {
		return pluginConfigCache;
	}

	public InterceptorContext(){
		pluginConfigCache =  ApiCacheAdapter.getContextBean(PluginConfigCache.class);
	}
}
