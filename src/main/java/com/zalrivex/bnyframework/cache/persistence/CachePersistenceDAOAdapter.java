/*
 * Do-nothing base for CachePersistenceDAO. persist and delete wrap their argument in a one-element
 * map or set and forward to persistAll or deleteAll, so a subclass that overrides a bulk method
 * covers both forms. loadData returns an empty map and loadAllKeys returns null.
 */
package com.zalrivex.bnyframework.cache.persistence;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class CachePersistenceDAOAdapter<K, V> implements CachePersistenceDAO<K, V> {

    @Override
    public void persistAll(Map<K, V> cacheData) {

    }

    @Override
    public void persist(K key, V value) {
        persistAll(Collections.singletonMap(key, value));
    }

    @Override
    public Map<K, V> loadData(Collection<K> keys) {
        return Collections.emptyMap();
    }

    @Override
    public Iterable<K> loadAllKeys() {
        return null;
    }

    @Override
    public void deleteAll(Collection<K> keys) {

    }

    @Override
    public void delete(K key) {
        deleteAll(Collections.singleton(key));
    }
}
