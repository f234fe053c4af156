/*
 * Wraps another cache persistence DAO and forwards every persist, load and delete call to it
 * unchanged, returning its results as they are. The wrapped DAO is set once at construction, so
 * what this class does is entirely what the delegate does.
 */
package com.zalrivex.npx.dao;

import com.zalrivex.bnyframework.cache.persistence.CachePersistenceDAO;

import java.util.Collection;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Delegates all cache persistence calls to a wrapped DAO.
 *
 * @param <K> data key type
 * @param <V> data value type of cached objects
 */
public class NPXCachePersistenceDAO<K, V> implements CachePersistenceDAO<K, V> {
    private static final Logger log = LogManager.getLogger(NPXCachePersistenceDAO.class);
    /**
     * This is the target of every call; it is final, so one instance forwards to the same DAO for
     * its whole life.
     */
    private final CachePersistenceDAO<K, V> cachePersistenceDelegate;

    /**
     * The delegate must be non-null: it is not checked here, so a null one makes each later call
     * throw NullPointerException.
     */
    public NPXCachePersistenceDAO(CachePersistenceDAO<K, V> cachePersistenceDelegate) {
        this.cachePersistenceDelegate = cachePersistenceDelegate;
    }

    @Override
    public void persistAll(Map<K, V> map) {
        cachePersistenceDelegate.persistAll(map);
    }

    @Override
    public void persist(K k, V v) {
        cachePersistenceDelegate.persist(k, v);
    }

    /**
     * Returns the delegate's map directly, so whether it is a copy or mutable depends on the
     * delegate.
     */
    @Override
    public Map<K, V> loadData(Collection<K> collection) {
        return cachePersistenceDelegate.loadData(collection);
    }

    @Override
    public Iterable<K> loadAllKeys() {
        return cachePersistenceDelegate.loadAllKeys();
    }

    @Override
    public void deleteAll(Collection<K> collection) {
        cachePersistenceDelegate.deleteAll(collection);
    }

    @Override
    public void delete(K k) {
        cachePersistenceDelegate.delete(k);
    }
}
