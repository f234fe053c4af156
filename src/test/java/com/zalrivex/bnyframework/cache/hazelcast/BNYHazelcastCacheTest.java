/*
 * Starts one Spring context with the framework and caching on, backed by a single embedded
 * Hazelcast member, and checks that @Cacheable results land in that member's map and pass through
 * a map-store DAO. The static DAO is seeded before start-up so the start-up load has an entry to
 * bring in. The memoryDAO bean returns that same instance, and the test later reads the entries
 * written behind from it. System properties set in start keep the member on loopback and are
 * cleared once the context has closed.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrivex.bnyframework.BNYTestContext;
import com.zalrivex.bnyframework.cache.persistence.CachePersistenceDAO;
import com.zalrivex.bnyframework.cache.persistence.CachePersistenceDAOAdapter;
import com.zalrivex.bnyframework.context.EnableBNYFramework;
import com.hazelcast.core.HazelcastInstance;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;

/**
 * One embedded member bound to 127.0.0.1 (multicast is off when no discovery clusters are set).
 */
class BNYHazelcastCacheTest {

    /**
     * Registers the loader and hands the static DAO to the context, so the instance the cache
     * writes to is the one the test inspects.
     */
    @EnableBNYFramework
    @EnableCaching
    static class Config {
        @Bean
        public Loader loader() {
            return new Loader();
        }

        @Bean
        public CachePersistenceDAO<Object, Object> memoryDAO() {
            return DAO;
        }
    }

    public static class Loader {
        /**
         * Each real call bumps the counter, so two real calls for "new" return different strings,
         * for example "new1" and then "new2"; equal results prove the second call was answered by
         * the cache.
         */
        private final AtomicInteger calls = new AtomicInteger();

        @Cacheable("shared")
        public String load(String key) {
            return key + calls.incrementAndGet();
        }
    }

    /** Map-store DAO named in the cache settings by its class name. */
    public static class MemoryDAO extends CachePersistenceDAOAdapter<Object, Object> {
        final Map<Object, Object> rows = new ConcurrentHashMap<>();

        @Override
        public void persistAll(Map<Object, Object> cacheData) {
            // Write-behind target: entries the member flushes are copied into rows, which the test
            // polls for.
            rows.putAll(cacheData);
        }

        @Override
        public Map<Object, Object> loadData(Collection<Object> keys) {
            Map<Object, Object> found = new HashMap<>();
            // Returns an entry for every requested key, with a null value when rows has none.
            keys.forEach(key -> found.put(key, rows.get(key)));
            return found;
        }

        @Override
        public Iterable<Object> loadAllKeys() {
            // A live key view of rows; at start-up it holds only "stored", the key seeded before
            // the context starts.
            return rows.keySet();
        }
    }

    /**
     * Static so that start can seed it before the context exists and the test can read it
     * afterwards.
     */
    private static final MemoryDAO DAO = new MemoryDAO();
    private static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void start() {
        // Set before the context starts, since the member is created during start and binds to
        // loopback only, with usage reporting off.
        System.setProperty("hazelcast.local.localAddress", "127.0.0.1");
        System.setProperty("hazelcast.socket.bind.any", "false");
        System.setProperty("hazelcast.phone.home.enabled", "false");
        // Seeded before the context starts, so the start-up load has an entry to pull into the
        // cache.
        DAO.rows.put("stored", "from the DAO");
        Map<String, Object> settings = new HashMap<>();
        settings.put("bny-framework.cache.cacheList[0].cacheNames", "shared");
        settings.put("bny-framework.cache.cacheList[0].distributed", "true");
        // The DAO is named by its simple class name, which matches MemoryDAO above.
        settings.put("bny-framework.cache.cacheList[0].daoClassName", "MemoryDAO");
        settings.put("bny-framework.cache.cacheList[0].loadOnStartsUp", "true");
        context = BNYTestContext.start("BNYHazelcastCacheTest", settings, Config.class);
    }

    @AfterAll
    static void stop() {
        // Properties are cleared only after close, so the member shuts down under the same
        // settings and later tests don't inherit them.
        context.close();
        System.clearProperty("hazelcast.local.localAddress");
        System.clearProperty("hazelcast.socket.bind.any");
        System.clearProperty("hazelcast.phone.home.enabled");
    }

    @Test
    void cachedValuesLiveInTheMemberAndGoThroughTheMapStore() throws Exception {
        HazelcastInstance member = context.getBean(HazelcastInstance.class);
        assertEquals("127.0.0.1", member.getCluster().getLocalMember().getAddress().getHost());
        Loader loader = context.getBean(Loader.class);
        // loaded from the DAO at start-up, so the method is not called
        assertEquals("from the DAO", loader.load("stored"));
        // The first call runs the method and yields something like "new1"; the second must return
        // the same string from the cache.
        String value = loader.load("new");
        assertEquals(value, loader.load("new"));
        // The value sits in the Hazelcast map named after the cache.
        assertEquals(value, member.getMap("shared").get("new"));
        // written behind to the DAO
        for (int i = 0; i < 100 && !DAO.rows.containsKey("new"); i++) {
            // Waits at most 100 × 50 ms, about five seconds, because writing behind happens some
            // time after the put.
            Thread.sleep(50);
        }
        assertTrue(DAO.rows.containsKey("new"));
    }
}
