package com.zalrivex.bnyframework.context.constants;

/**
 * Framework cache components that {@link com.zalrivex.bnyframework.context.annotation.DisableBNYCache} names.
 */
public enum BNYComponent {
    /**
     * Renaming a constant breaks every DisableBNYCache use that names it.
     */
    CAFFEINE,
    HAZELCAST,
    CACHE_MANAGEMENT
}
