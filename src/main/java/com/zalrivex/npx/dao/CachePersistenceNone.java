/*
 * Persistence that keeps nothing: each write is only logged and each read returns an empty map, so
 * a lookup through this DAO never finds a stored value.
 */
package com.zalrivex.npx.dao;

import com.zalrivex.bnyframework.cache.persistence.CachePersistenceDAOAdapter;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * No-op persistence: nothing is stored and no data is loaded.
 *
 *
 */
public class CachePersistenceNone extends CachePersistenceDAOAdapter {


    private static final Logger log = LogManager.getLogger(CachePersistenceNone.class);
    private static final String PREFIX = "Request UUID : MemoryCachePersistenceDAO";

    @Override
    public void persist(Object key, Object value) {
        log.info(PREFIX + "Starting Persistence for key id:{}", key);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Map<String, String> loadData(Collection keys) {
        log.info(PREFIX + "Getting data for key id:{} from DB", keys);
        // Returns an empty map for every key collection, including an empty one, so callers see
        // each requested key as absent; the map is immutable, so callers must not add to it.
        return Collections.emptyMap();
    }
}
