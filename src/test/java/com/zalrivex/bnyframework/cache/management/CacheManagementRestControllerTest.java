/*
 * Drives the cache management REST controller through MockMvc and observes its effects through a
 * @Cacheable loader on the cache "managed", which is refreshable and keeps statistics. The
 * context, loader and MockMvc are static and built once, so all tests share one cache and one call
 * counter. Each test uses its own key ("s", "r" or "d"), and the statistics check compares against
 * a count read first, so the tests do not depend on what ran before them.
 */
package com.zalrivex.bnyframework.cache.management;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.zalrivex.bnyframework.BNYTestContext;
import com.zalrivex.bnyframework.context.EnableBNYFramework;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

class CacheManagementRestControllerTest {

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
         * Each real call bumps the counter, so a first call for "r" gives "r1" and a later real
         * call gives a different value; equal results mean the cache answered.
         */
        private final AtomicInteger calls = new AtomicInteger();

        @Cacheable("managed")
        public String load(String key) {
            return key + calls.incrementAndGet();
        }
    }

    private static AnnotationConfigApplicationContext context;
    private static Loader loader;
    private static MockMvc mvc;

    @BeforeAll
    static void start() {
        Map<String, Object> settings = new HashMap<>();
        settings.put("bny-framework.cache.cacheList[0].cacheNames", "managed");
        settings.put("bny-framework.cache.cacheList[0].refreshable", "true");
        settings.put("bny-framework.cache.cacheList[0].enableStatistics", "true");
        context = BNYTestContext.start("CacheManagementRestControllerTest", settings, Config.class);
        loader = context.getBean(Loader.class);
        // A standalone setup wraps only the controller bean taken from the context.
        mvc = MockMvcBuilders.standaloneSetup(context.getBean(CacheManagementRestController.class)).build();
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    /**
     * Requires HTTP 200, so any other status fails the test here, then parses the body as JSON.
     */
    private static JsonNode json(RequestBuilder request) throws Exception {
        String body = mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        return new ObjectMapper().readTree(body);
    }

    @Test
    void listsCachesAndReportsStatistics() throws Exception {
        JsonNode caches = json(get("/cacheManagement/listCaches"));
        assertEquals("managed", caches.get(0).get("cacheName").asText());
        assertEquals(false, caches.get(0).get("disabled").asBoolean());
        // Reads the hit count before loading, since other tests may already have used the cache.
        long hits = json(get("/cacheManagement/statistics/managed")).get("hitCount").asLong();
        // The first load for "s" misses and stores a value, and the second one hits, so the count
        // rises by exactly one.
        loader.load("s");
        loader.load("s");
        assertEquals(hits + 1, json(get("/cacheManagement/statistics/managed")).get("hitCount").asLong());
    }

    @Test
    void refreshesAndClears() throws Exception {
        String first = loader.load("r");
        mvc.perform(post("/cacheManagement/refresh/managed/r")).andExpect(status().isOk());
        // Keeps loading until the value changes, at most 100 × 50 ms, because the refreshed value
        // may appear only after the request returns.
        for (int i = 0; i < 100 && first.equals(loader.load("r")); i++) {
            Thread.sleep(50);
        }
        String refreshed = loader.load("r");
        assertNotEquals(first, refreshed);
        mvc.perform(post("/cacheManagement/refresh/managed")).andExpect(status().isOk());
        // After the whole cache is refreshed and then cleared, the next load has to run the method
        // again, so it returns a newer value.
        mvc.perform(post("/cacheManagement/clear/managed")).andExpect(status().isOk());
        assertNotEquals(refreshed, loader.load("r"));
    }

    @Test
    void disablesAndEnables() throws Exception {
        mvc.perform(post("/cacheManagement/disable/managed")).andExpect(status().isOk());
        assertEquals(true, json(get("/cacheManagement/listCaches")).get(0).get("disabled").asBoolean());
        // While the cache is disabled, every call runs the method, so two loads differ, for
        // example "d1" and "d2".
        assertNotEquals(loader.load("d"), loader.load("d"));
        mvc.perform(post("/cacheManagement/enable/managed")).andExpect(status().isOk());
        // Once the cache is enabled again, the first call stores a value and the second returns
        // it.
        assertEquals(loader.load("d"), loader.load("d"));
    }

    @Test
    void unknownCacheIsABadRequest() throws Exception {
        // An unknown cache name gives 400 for both an action and a read.
        mvc.perform(post("/cacheManagement/disable/nosuch")).andExpect(status().isBadRequest());
        mvc.perform(get("/cacheManagement/statistics/nosuch")).andExpect(status().isBadRequest());
    }
}
