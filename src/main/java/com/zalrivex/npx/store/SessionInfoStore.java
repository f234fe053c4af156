/*
 * Keeps user session data in a named Spring cache backed by a persistence DAO. Reads go through
 * getData, which is cached by key and falls back to the DAO on a miss. Each write path
 * (updateAccess, invalidateSessionData, updateSessionInfo) ends in updateData, which persists
 * first and then puts the same object into the same cache by name, once under each key the session
 * reports.
 */
package com.zalrivex.npx.store;

import com.zalrivex.bnyframework.cache.BNYCacheResolver;
import com.zalrivex.npx.cache.ApiCacheAdapter;
import com.zalrivex.npx.dao.NPXCachePersistenceDAO;
import com.zalrivex.npx.data.UserSessionData;

import java.util.Collections;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.cache.Cache;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.interceptor.CacheResolver;
import org.springframework.stereotype.Component;

/**
 * Cache for sessionInfo for fast retrieval
 */
@Component
public class SessionInfoStore {

    private static final Logger log = LogManager.getLogger(SessionInfoStore.class);

    public static final String SESSION_INFO_CACHE = "SessionInfoStoreCache";
    private final NPXCachePersistenceDAO<String, UserSessionData> sessionInfoCacheDAO;

    @Cacheable(value = SessionInfoStore.SESSION_INFO_CACHE, key = "#key")
    public UserSessionData getData(String key) {

        log.info("Fetching session info for id {}", key);

        // The DAO takes a set of keys and returns a map, so the single key is wrapped in a
        // one-element set; a key the DAO lacks comes back as null from the map lookup.
        Map<String, UserSessionData> dataMap = sessionInfoCacheDAO.loadData(Collections.singleton(key));
        return dataMap.get(key);
    }

    public void updateSessionInfo(final UserSessionData sessionInfo) {
        for (String key : sessionInfo.getKeys()) { //update data under every key
            updateData(key, sessionInfo);
        }
    }

    public void updateAccess(UserSessionData sessionInfo) {
        sessionInfo.setAccessTime(System.currentTimeMillis());
        updateSessionInfo(sessionInfo);
    }

    public void invalidateSessionData(final UserSessionData sessionInfo) {
        sessionInfo.setAccessTime(System.currentTimeMillis());
        // Invalidation is a stored flag set together with a fresh access time, not an eviction:
        // getData still returns the object afterwards, so a caller judging validity has to look at
        // the flag.
        sessionInfo.setInvalidated(true);
        updateSessionInfo(sessionInfo);
    }

    public void putCache(String key,final UserSessionData sessionInfo) {
        // The cache is looked up through the application context and written directly; this
        // reaches the same cache getData reads because both use SESSION_INFO_CACHE.
        BNYCacheResolver cache = (BNYCacheResolver) ApiCacheAdapter.getContextBean(CacheResolver.class);
        Cache caching = cache.getCache(SessionInfoStore.SESSION_INFO_CACHE);
        caching.put(key, sessionInfo);
        log.info("Updated session info data in cache " );
    }

    // Stored in the cache by putCache; a @CachePut here put this void method's null over it.
    public void updateData(String key, final UserSessionData sessionInfo) {
        log.info("Updating session info for id {}", key);
        sessionInfoCacheDAO.persist(key, sessionInfo);
        putCache(key, sessionInfo);
    }

    public SessionInfoStore(final NPXCachePersistenceDAO<String, UserSessionData> sessionInfoCacheDAO) {
        this.sessionInfoCacheDAO = sessionInfoCacheDAO;
    }

}
