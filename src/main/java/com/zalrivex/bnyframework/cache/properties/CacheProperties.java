/*
 * Groups cache settings: a set of cache configurations and a set of import configurations passed
 * in through the constructor, a monitoring URL tied to the "monitoring.url" value, and a nested
 * RateLimit whose defaults come from its field annotations. RateLimit is the type RefreshCacheTask
 * reads to throttle refreshes, and RateLimitPropertiesAdapter can wrap it to cap its capacity.
 * Getters hand back the stored objects themselves, not copies.
 */
package com.zalrivex.bnyframework.cache.properties;

import com.zalrivex.bnyframework.context.annotation.BNYDefaultValue;
import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;
import com.zalrivex.bnyframework.context.annotation.BNYValue;

import java.io.Serializable;
import java.time.temporal.ChronoUnit;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Cache properties
 */
@BNYPropertyConfiguration("cache.")
public final class CacheProperties {
    /**
     * Suffix for cache refresh names.
     */
    public static final String CACHE_REFRESH_SUFFIX = "-refresh";

    private Set<BNYCacheConfig> caches;
    private Set<ImportConfiguration> importConfigurationSet;
    /**
     * Not set by the constructor, so it stays null unless the setter is called or the annotation's
     * value is applied.
     */
    @BNYValue(value = "monitoring.url")
    private String frameworkMonitoringURL;

    private RateLimit rateLimit;

    /**
     * The qualifier string matches the "rateLimit." prefix on the nested RateLimit class; all
     * three arguments are stored as given, with no null check or copy.
     */
    @Autowired
    public CacheProperties(final Set<BNYCacheConfig> caches,
                           final Set<ImportConfiguration> importConfigurationSet,
                           @Qualifier("rateLimit.") final RateLimit rateLimit) {
        this.caches = caches;
        this.importConfigurationSet = importConfigurationSet;
        this.rateLimit = rateLimit;
    }

    /**
     * @return import configuration set
     */
    public Set<ImportConfiguration> getImportConfigurationSet() {
        return importConfigurationSet;
    }

    /**
     * @return framework monitoring URL
     */
    public String getFrameworkMonitoringURL() {
        return frameworkMonitoringURL;
    }

    /**
     * Sets frameworkMonitoringURL
     *
     * @param frameworkMonitoringURL
     */
    public void setFrameworkMonitoringURL(final String frameworkMonitoringURL) {
        this.frameworkMonitoringURL = frameworkMonitoringURL;
    }

    /**
     * @return caches
     */
    public Set<BNYCacheConfig> getCaches() {
        return caches;
    }

    /**
     * @return rate limit properties
     */
    public RateLimit getRateLimit() {
        return rateLimit;
    }

    /**
     * Token-bucket settings: capacity, time and unit describe the allowed count per period
     * (default 10000 per 1 SECONDS), and when enabled RefreshCacheTask takes one token per
     * refreshed key. With the defaults enable is false, so no throttling happens.
     */
    @BNYPropertyConfiguration("rateLimit.")
    public static class RateLimit implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Boxed, so it can be null; RefreshCacheTask skips throttling only when this is exactly
         * FALSE, so null counts as enabled.
         */
        @BNYDefaultValue("false")
        private Boolean enable;

        @BNYDefaultValue("buckets")
        private String name;

        @BNYDefaultValue("limitKey")
        private String key;

        @BNYDefaultValue("10000")
        private Long capacity;

        /**
         * Length of the period in units of unit; RateLimitPropertiesAdapter multiplies it by the
         * unit's seconds when capping capacity, e.g. time 1 with MINUTES gives 60.
         */
        @BNYDefaultValue("1")
        private Long time;

        /**
         * Units finer than SECONDS, such as MILLIS, are replaced by 1 SECONDS in
         * RateLimitPropertiesAdapter.
         */
        @BNYDefaultValue("SECONDS")
        private ChronoUnit unit;

        /**
         * Milliseconds that RefreshCacheTask sleeps between attempts to take a token once the
         * bucket is empty.
         */
        @BNYDefaultValue("1000")
        private Long nextConsumeTime;

        public Boolean isEnable() {
            return enable;
        }

        public void setEnable(final Boolean enable) {
            this.enable = enable;
        }

        public String getName() {
            return name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public String getKey() {
            return key;
        }

        public void setKey(final String key) {
            this.key = key;
        }

        public Long getCapacity() {
            return capacity;
        }

        public void setCapacity(final Long capacity) {
            this.capacity = capacity;
        }

        public Long getTime() {
            return time;
        }

        public void setTime(final Long time) {
            this.time = time;
        }

        public ChronoUnit getUnit() {
            return unit;
        }

        public void setUnit(final ChronoUnit unit) {
            this.unit = unit;
        }

        public Long getNextConsumeTime() {
            return nextConsumeTime;
        }

        public void setNextConsumeTime(final Long nextConsumeTime) {
            this.nextConsumeTime = nextConsumeTime;
        }

        @Override
        public String toString() {
            return "RateLimit{" +
                    "enable=" + enable +
                    ", name='" + name + '\'' +
                    ", key='" + key + '\'' +
                    ", capacity=" + capacity +
                    ", time=" + time +
                    ", unit=" + unit +
                    ", nextConsumeTime=" + nextConsumeTime +
                    '}';
        }
    }

    /**
     * Leaves out rateLimit, which has its own toString.
     */
    @Override
    public String toString() {
        return "CacheProperties{" +
                "frameworkMonitoringURL=" + getFrameworkMonitoringURL() +
                ", caches=" + getCaches() +
                ", importConfigurationSet=" + getImportConfigurationSet() +
                '}';
    }

}
