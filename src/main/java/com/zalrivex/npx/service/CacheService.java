/*
 * Exposes the session store and the gateway caches for reading and updating through the micro
 * gateway request context. Session reads and writes are keyed by the value of the x-rp cookie, and
 * every missing-data case still answers with status 200 and a message text rather than an error
 * code. Cache listing resolves a named cache through the Spring CacheResolver bean obtained from
 * ApiCacheAdapter and unwraps it to the Hazelcast IMap behind it.
 */
package com.zalrivex.npx.service;

import com.zalrivex.bnyframework.cache.BNYCacheResolver;
import com.zalrivex.npx.cache.ApiCacheAdapter;
import com.zalrivex.npx.data.UserSessionData;
import com.zalrivex.npx.mg.MgwReqContext;
import com.zalrivex.npx.rp.Constants;
import com.zalrivex.npx.store.SessionInfoStore;
import com.zalrivex.npx.util.ResponseUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hazelcast.core.IMap;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;
import org.springframework.cache.Cache;
import org.springframework.cache.interceptor.CacheResolver;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Response;

@Component
public class CacheService {
	private static final Logger logger = LogManager.getLogger(CacheService.class);
	private final static String logPrefix = "Request UUID : [{}] - CacheService";
	 
	/**
	 * Injected through the constructor; holds UserSessionData keyed by x-rp cookie value.
	 */
	private final SessionInfoStore sessionInfoStore;

//	this method is for getting the Session from the session store
	public Response getSessionCache(MgwReqContext reqContext) {
		logger.info(logPrefix + "called getSessionCache", reqContext.getMessageId());
		// Without the cookie there is no key, so the lookup is skipped and a 200 with an
		// explanatory text is returned.
		Optional<String> rpCookie = reqContext.getCookie("x-rp");
		if(rpCookie.isEmpty())
			return ResponseUtils.getStdResponse(Constants.OK, "x-rp cookie is Not available");
		String cookieValue = rpCookie.get();
		UserSessionData sessionInfo =sessionInfoStore.getData(cookieValue);
		// A null from the store means no entry for that key; this is still reported as 200, not
		// 404.
		if(sessionInfo ==null)
			return ResponseUtils.getStdResponse(Constants.OK, rpCookie.get()+" is Not available in the cache");
		// The response carries the cookie value and the session's toString text.
		return ResponseUtils.getStdResponse(Constants.OK, cookieValue, sessionInfo.toString());
	}

//	this method is for updating the Session in the session store
	public Response updateSessionCache(MgwReqContext reqContext) throws Exception {
		logger.info(logPrefix + "called updateSessionCache", reqContext.getMessageId());
        ObjectMapper objectMapper = new ObjectMapper();
		Optional<String> rpCookie = reqContext.getCookie("x-rp");
		if(rpCookie.isEmpty())
			return ResponseUtils.getStdResponse(Constants.OK, "x-rp cookie is Not available");
		String cookieValue = rpCookie.get();
		// The request body must be JSON matching UserSessionData; Jackson throws on malformed
		// input, and the exception reaches the caller because the method declares throws
		// Exception.
		UserSessionData userSession = objectMapper.readValue(reqContext.getPayload(), UserSessionData.class);
		logger.info(logPrefix + "updating cache", reqContext.getMessageId());
		// Writes under the cookie value, so the parsed body becomes that key's session data.
		sessionInfoStore.updateData(cookieValue,userSession);
		logger.info( logPrefix + "updated cache Successfully", reqContext.getMessageId());
        return ResponseUtils.getStdResponse(Constants.OK,"updated successfully");
		
	}

//	this method is for getting all the data from Hazel Cast
	public Response getAllCached(MgwReqContext reqContext) {
		logger.info(logPrefix +"called getAllcached", reqContext.getMessageId());
		// The cachename header selects the cache; size and contents are read through two separate
		// resolutions of it.
		String cacheName = reqContext.getHeader("cachename");
		int size=cacheSize(cacheName);
		logger.info(logPrefix +"Cached data size [{}]", reqContext.getMessageId(), size);
		IMap map = cacheMap(cacheName);
	    JSONObject jsonResponse = new JSONObject();
	    // Each value is wrapped in a one-element JSONArray, for example a cache of 3 entries gives
	    // SIZE: [3].
	    jsonResponse.put("SIZE", new JSONArray().put(size));
	    jsonResponse.put("CACHED DATA:",new JSONArray().put(map));
	    return ResponseUtils.getStdResponse(Constants.OK,jsonResponse);
		
	}
	/**
	 * Resolves the named cache from the CacheResolver bean and casts its native cache to IMap; a
	 * cache backed by any other type fails with ClassCastException.
	 */
	public static IMap cacheMap(String cacheName) {
	    BNYCacheResolver cache = (BNYCacheResolver) ApiCacheAdapter.getContextBean(CacheResolver.class );
	    Cache caching = cache.getCache(cacheName);
	    return (IMap) caching.getNativeCache();
    }
	/**
	 * Same resolution as cacheMap, returning only the entry count.
	 */
	public static int cacheSize(String cacheName) {
	    BNYCacheResolver cache = (BNYCacheResolver) ApiCacheAdapter.getContextBean(CacheResolver.class );
	    Cache caching = cache.getCache(cacheName);
	    IMap cacheMap = (IMap) caching.getNativeCache();
	    return cacheMap.size();
    }

	public CacheService(SessionInfoStore sessionInfoStore) {
		this.sessionInfoStore = sessionInfoStore;
	}
}
