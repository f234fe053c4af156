/*
 * Starts one Spring context, shared by all tests, with three caches set up through
 * bny-framework.cache settings and a cache rate limit. Loader's cached methods return the key plus
 * a shared call counter, so a different value means the method ran again. The tests check stale
 * serving with background refresh, weak-reference lookup by equal keys, and a rate-limited refresh
 * of every entry through BNYCacheRefreshHelper. The counter and caches stay alive across tests.
 */
package com.zalrivex.bnyframework.cache.caffeine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrivex.bnyframework.BNYTestContext;
import com.zalrivex.bnyframework.cache.refresh.BNYCacheRefreshHelper;
import com.zalrivex.bnyframework.context.EnableBNYFramework;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;

class BNYCaffeineCacheRefreshTest {

    /**
     * Registered by BNYTestContext under the profile named after this test class.
     */
    @EnableBNYFramework
    @EnableCaching
    static class Config {
        @Bean
        public Loader loader() {
            return new Loader();
        }
    }

    public static class Loader {
        /**
         * Shared by all three methods, so calls() counts every real invocation, whichever cache it
         * came from.
         */
        private final AtomicInteger calls = new AtomicInteger();

        @Cacheable("stale")
        public String stale(String key) {
            return key + calls.incrementAndGet();
        }

        @Cacheable("limited")
        public String limited(String key) {
            return key + calls.incrementAndGet();
        }

        @Cacheable("weak")
        public String weak(String key, int part) {
            return key + part + calls.incrementAndGet();
        }

        public int calls() {
            return calls.get();
        }
    }

    private static AnnotationConfigApplicationContext context;
    private static Loader loader;

    @BeforeAll
    static void start() {
        Map<String, Object> settings = new HashMap<>();
        // Cache 0 refreshes after one second, cache 1 is marked refreshable, and cache 2 uses weak
        // references. The rate limit has capacity 1 and nextConsumeTime 50.
        settings.put("bny-framework.cache.cacheList[0].cacheNames", "stale");
        settings.put("bny-framework.cache.cacheList[0].timeToRefresh", "1");
        settings.put("bny-framework.cache.cacheList[0].timeUnit", "SECONDS");
        settings.put("bny-framework.cache.cacheList[1].cacheNames", "limited");
        settings.put("bny-framework.cache.cacheList[1].refreshable", "true");
        settings.put("bny-framework.cache.cacheList[2].cacheNames", "weak");
        settings.put("bny-framework.cache.cacheList[2].weakReferences", "true");
        settings.put("bny-framework.cache.rateLimit.enable", "true");
        settings.put("bny-framework.cache.rateLimit.capacity", "1");
        settings.put("bny-framework.cache.rateLimit.nextConsumeTime", "50");
        context = BNYTestContext.start("BNYCaffeineCacheRefreshTest", settings, Config.class);
        loader = context.getBean(Loader.class);
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, then asserts once more so a timeout
     * fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    void staleEntryIsServedAndRefreshedInTheBackground() throws Exception {
        String first = loader.stale("a");
        assertEquals(first, loader.stale("a"));
        // Sleeps past the one-second refresh time. The next call still returns the old value while
        // a reload runs, and await waits until a later call sees the new one.
        Thread.sleep(1100);
        assertEquals(first, loader.stale("a"));
        await(() -> !first.equals(loader.stale("a")));
    }

    @Test
    void weakReferencesCacheFindsEqualKeys() {
        // Each call builds a new key object from the two arguments, so the cache hit shows the
        // weak-reference cache matches keys by equality, not identity.
        String first = loader.weak("a", 1);
        assertEquals(first, loader.weak("a", 1));
    }

    @Test
    void refreshOfAllValuesKeepsToTheRateLimit() throws Exception {
        // Three entries are loaded before the counter is read, so refreshCache has exactly three
        // keys to reload.
        loader.limited("x");
        loader.limited("y");
        loader.limited("z");
        int before = loader.calls();
        long start = System.currentTimeMillis();
        context.getBean(BNYCacheRefreshHelper.class).refreshCache("limited");
        // Waits until each of the three keys has been reloaded once.
        await(() -> loader.calls() == before + 3);
        // one permit a second: the third key waits at least one full second after the second
        assertTrue(System.currentTimeMillis() - start >= 950);
    }
}
