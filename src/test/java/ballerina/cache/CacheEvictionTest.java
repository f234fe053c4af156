/*
 * Tests the Cache object built through the value creator from a CacheConfig record holding
 * capacity and evictionFactor. Each test makes its own instance with cache() on the shared strand
 * after module init. One test drives least-recently-used eviction and per-entry max age; the other
 * checks that bad configs panic.
 */
package ballerina.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The cache evicting its least recently used entries when full, and dropping entries past their max age.
 */
class CacheEvictionTest {

    static Strand strand;

    @BeforeAll
    static void init() {
        strand = new Strand(new Scheduler(false));
        ___init.$currentModuleInit(strand);
    }

    static ObjectValue cache(long capacity, double evictionFactor) {
        MapValue config = ValueCreator.getValueCreator("ballerina", "cache", "").createRecordValue("CacheConfig");
        MapUtils.handleMapStore(config, "capacity", capacity);
        MapUtils.handleMapStore(config, "evictionFactor", evictionFactor);
        return ValueCreator.getValueCreator("ballerina", "cache", "").createObjectValue("Cache", strand.scheduler,
                strand, null, new Object[]{config, true});
    }

    @Test
    void fullCacheEvictsLeastRecentlyUsedAndExpiredEntriesVanish() throws Exception {
        // With capacity 2 and factor 0.5, one entry goes when a third is added. After a and b are
        // put, reading a leaves b least recently used, so putting c drops b and size stays 2.
        ObjectValue cache = cache(2, 0.5);
        cache.call(strand, "put", "a", true, "A", true);
        cache.call(strand, "put", "b", true, "B", true);
        assertEquals("A", cache.call(strand, "get", "a", true));
        cache.call(strand, "put", "c", true, "C", true);

        assertTrue((Boolean) cache.call(strand, "hasKey", "a", true));
        assertFalse((Boolean) cache.call(strand, "hasKey", "b", true));
        assertEquals("C", cache.call(strand, "get", "c", true));
        assertEquals(2L, cache.call(strand, "size"));

        // The trailing 1L is a max age that the 1100 ms sleep outlasts. Entry c, put without one,
        // survives the same wait.
        cache.call(strand, "put", "a", true, "A2", true, 1L, true);
        Thread.sleep(1100);
        // An expired key gives an ErrorValue, not null.
        assertTrue(cache.call(strand, "get", "a", true) instanceof ErrorValue);
        assertEquals("C", cache.call(strand, "get", "c", true));
    }

    @Test
    void invalidConfigurationPanics() {
        // A capacity of 0 panics with this message, and a factor of 1.5 is refused as well. A
        // factor of 0.5 is accepted in the eviction test.
        ErrorValue capacity = assertThrows(ErrorValue.class, () -> cache(0, 0.25));
        assertEquals("Capacity must be greater than 0.", ((MapValue) capacity.getDetails()).get("message"));
        assertThrows(ErrorValue.class, () -> cache(10, 1.5));
    }
}
