/*
 * Immutable, serializable snapshot of one named cache's counters and ratios. The full constructor
 * stores every value exactly as given. The short constructor takes only hits, reads and evictions
 * and derives the miss count and both ratios from them. The getters return the stored values, and
 * toString prints all seven fields.
 */
package com.zalrivex.bnyframework.cache.statistics;

import java.io.Serializable;

public class BNYCacheStatistics implements Serializable {
    private static final long serialVersionUID = 324002095219398673L;
    /**
     * The counters and ratios are boxed, so the full constructor accepts null for any of them; the
     * short constructor unboxes its arguments and throws NullPointerException on a null.
     */
    private final Long hitCount;

    private final Long missCount;

    private final Long readRequestCount;

    private final Long evictionCount;

    private final Double hitRatio;

    private final Double missRatio;

    private final String name;

    public BNYCacheStatistics(String name, Long hitCount, Long missCount, Long readRequestCount, Long evictionCount, Double hitRatio, Double missRatio) {
        this.hitCount = hitCount;
        this.missCount = missCount;
        this.readRequestCount = readRequestCount;
        this.evictionCount = evictionCount;
        this.hitRatio = hitRatio;
        this.missRatio = missRatio;
        this.name = name;
    }

    /**
     * This constructor calculates miss count, hit ratio and miss ratio based on the input.
     */
    public BNYCacheStatistics(String name, Long hitCount, Long readRequestCount,  Long evictionCount) {
        // Multiplying by 1. turns the long into a double, so the division keeps its fraction: hits
        // 30 and reads 40 give misses 10, hitRatio 0.75 and missRatio 0.25. With zero reads both
        // ratios are 0/0.0, which is NaN.
        this(name, hitCount, readRequestCount - hitCount, readRequestCount, evictionCount, hitCount / (1. *readRequestCount), (readRequestCount - hitCount) / (1. * readRequestCount));
    }

    /**
     * Number of successful accesses
     * @return number of successful accesses
     */
    public Long getHitCount() {
        return hitCount;
    }

    public Long getMissCount() {
        return missCount;
    }

    public Long getReadRequestCount() {
        return readRequestCount;
    }

    public Long getEvictionCount() {
        return evictionCount;
    }

    public Double getHitRatio() {
        return hitRatio;
    }

    public Double getMissRatio() {
        return missRatio;
    }
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "BNYCacheStatistics{" +
                "name='" + getName() + '\'' +
                ", hitCount=" + getHitCount() +
                ", missCount=" + getMissCount() +
                ", readRequestCount=" + getReadRequestCount() +
                ", evictionCount=" + getEvictionCount() +
                ", hitRatio=" + getHitRatio() +
                ", missRatio=" + getMissRatio() +
                '}';
    }
}
