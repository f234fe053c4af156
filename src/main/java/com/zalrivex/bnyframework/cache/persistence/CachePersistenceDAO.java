/*
 * Contract for a cache's backing store: bulk and single-entry writes, bulk reads by key, listing
 * every stored key, and bulk and single deletes.
 */
package com.zalrivex.bnyframework.cache.persistence;

import java.util.Collection;
import java.util.Map;

public interface CachePersistenceDAO<K,V>
{
    void persistAll(Map<K,V> cacheData);

    void persist(K key, V value);

    Map<K,V> loadData(Collection<K> keys);

    Iterable<K> loadAllKeys();

    void deleteAll(Collection<K> keys);

    void delete(K key);
}
