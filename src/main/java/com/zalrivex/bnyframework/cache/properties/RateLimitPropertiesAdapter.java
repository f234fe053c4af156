/*
 * Copies a RateLimit's settings and replaces its capacity with one limited by a per-second maximum
 * scaled to the configured period, so it can be used wherever a RateLimit is expected.
 */
package com.zalrivex.bnyframework.cache.properties;

import java.io.Serializable;
import java.time.temporal.ChronoUnit;

public final class RateLimitPropertiesAdapter extends CacheProperties.RateLimit implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Long capacity;

    public RateLimitPropertiesAdapter(final CacheProperties.RateLimit rateLimit, final Long maxCapacityPerSec) {
        setEnable(rateLimit.isEnable());
        setName(rateLimit.getName());
        setKey(rateLimit.getKey());
        setTime(rateLimit.getTime());
        setUnit(rateLimit.getUnit());
        setNextConsumeTime(rateLimit.getNextConsumeTime());
        // Must run after setTime and setUnit above, because calculateCapacity may overwrite both
        // with 1 SECONDS; reversing the order would bring back the sub-second unit.
        this.capacity = calculateCapacity(rateLimit, maxCapacityPerSec);
    }

    private Long calculateCapacity(final CacheProperties.RateLimit rateLimit, final Long maxCapacity) {
        final Long propCapacity = rateLimit.getCapacity();
        final ChronoUnit unit = rateLimit.getUnit();
        // Positive when unit comes before SECONDS in ChronoUnit's declaration order, that is
        // NANOS, MICROS or MILLIS.
        final int compare = ChronoUnit.SECONDS.compareTo(unit);

        // units finer than a second fall back to the per-second maximum
        if (compare > 0) {
            setTime(1L);
            setUnit(ChronoUnit.SECONDS);
            return maxCapacity;
        }

        // Scales the per-second maximum to the whole period and keeps the smaller value, e.g.
        // maximum 50, time 2, MINUTES: 50 * 2 * 60 = 6000, so a configured 10000 becomes 6000.
        final long correctedMax = maxCapacity * rateLimit.getTime() * unit.getDuration().getSeconds();
        return propCapacity < correctedMax ? propCapacity : correctedMax;
    }

    @Override
    public Long getCapacity() {
        return capacity;
    }
}
