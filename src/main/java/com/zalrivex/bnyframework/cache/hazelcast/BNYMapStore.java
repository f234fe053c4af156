/*
 * Adapts a Hazelcast map to a CachePersistenceDAO. Hazelcast calls store, storeAll, delete and
 * deleteAll as entries change, and loadAllKeys and loadAll when filling the map. Each call goes
 * straight to the DAO, with an info log tagged by cacheName. The class holds only the cache name
 * and DAO given to the constructor, so all persistence rules belong to the DAO.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.persistence.CachePersistenceDAO;
import com.zalrivex.bnyframework.logging.service.BNYLogger;
import com.hazelcast.core.MapStore;

import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

public class BNYMapStore implements MapStore<Object, Object> {

    private static final BNYLogger LOG = new BNYLogger(BNYMapStore.class, "hazelcast");

    /**
     * Used only to prefix log lines, so output from several maps can be told apart.
     */
    private final String cacheName;

    private final CachePersistenceDAO<Object, Object> cachePersistenceDAO;

    public BNYMapStore(String cacheName, CachePersistenceDAO<Object, Object> cachePersistenceDAO) {
        this.cachePersistenceDAO = cachePersistenceDAO;
        this.cacheName = cacheName;
    }

    @Override
    public void store(Object key, Object value) {
        LOG.info("{}: Storing data: {} / {}", cacheName, key, value);
        cachePersistenceDAO.persist(key, value);
    }

    /**
     * Entries are collected with Collectors.toMap, which throws NullPointerException on a null
     * value, so each value in the batch must be non-null. The DAO receives one persistAll call for
     * the whole batch.
     */
    @Override
    public void storeAll(Map<Object, Object> map) {
        // copy the entries into a plain map before handing them to the DAO
        Map<Object, Object> adjustedMap = map.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        LOG.info("{}: Storing data: {}", cacheName, adjustedMap);
        cachePersistenceDAO.persistAll(adjustedMap);
    }

    @Override
    public Object load(Object key) {
        return null;
    }

    @Override
    public Map<Object, Object> loadAll(Collection<Object> collection) {
        LOG.info("{}: loading data for keys: {}", cacheName, collection);
        return cachePersistenceDAO.loadData(collection);
    }

    @Override
    public Iterable<Object> loadAllKeys() {
        return cachePersistenceDAO.loadAllKeys();
    }

    @Override
    public void delete(Object key) {
        LOG.info("{}: deleting data for key: {}", cacheName, key);
        cachePersistenceDAO.delete(key);
    }

    @Override
    public void deleteAll(Collection<Object> collection) {
        LOG.info("{}: deleting data for keys: {}", cacheName, collection);
        cachePersistenceDAO.deleteAll(collection);
    }
}
