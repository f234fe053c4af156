/*
 * Holds the Hazelcast-specific settings of one named cache on top of the common
 * BNYCacheProperties. These cover size and eviction policy names, the DAO class name, backup
 * counts, load on startup, and the file persistence options read by
 * HazelcastCacheS3FilePersistenceTask. build fills an instance from a BNYCacheConfig by copying
 * each field and then calling validate, so a built object has passed the file persistence checks.
 * Equality and hashing depend only on the cache name.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.properties.BNYCacheConfig;
import com.zalrivex.bnyframework.cache.properties.BNYCacheProperties;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * HazelcastCacheS3FilePersistenceTask is Serializable and keeps this object in a non-transient
 * field, so it must serialize along with that task.
 */
public class HazelcastCacheProperties extends BNYCacheProperties implements Serializable {

    public static final Long MAX_RATE_LIMIT_CAPACITY = 10000L;
    private String maxSizePolicy;

    private String evictionPolicy;

    private String daoClassName;

    private Integer backupCount;

    private Integer asyncBackupCount;

    private Boolean readBackupData;

    private Boolean loadOnStartsUp;

    private Boolean filePersistenceEnabled;

    private Long filePersistenceAverageKeySize;

    private Long filePersistenceAverageValueSize;

    /**
     * Sample key for sizing the ChronicleMap file. When set, it takes precedence over
     * filePersistenceAverageKeySize, and the same holds for the value pair below.
     */
    private Serializable filePersistenceAverageKey;

    private Serializable filePersistenceAverageValue;

    /**
     * The persistence task uses only the part up to and including the last '/', as the S3
     * directory to upload into.
     */
    private String filePersistenceS3FileKey;

    /**
     * Appended verbatim to java.io.tmpdir with no separator inserted, so the value needs its own
     * leading separator when tmpdir has no trailing one.
     */
    private String filePersistenceLocalFilePath;

    private Long filePersistencePeriodTime;

    public HazelcastCacheProperties(String cacheNames, TimeUnit timeUnit, Integer timeToLive, Integer maxIdleTime,
                                    Integer maxSize, Boolean enableStatistics, Boolean refreshEnabled) {
        super(cacheNames, timeUnit, timeToLive, maxIdleTime, maxSize, enableStatistics, refreshEnabled);
    }

    /**
     * Validates before returning, so a misconfigured cache fails here with IllegalStateException
     * rather than when the persistence task runs. Example: filePersistenceEnabled true with a
     * blank S3 file key throws, and the message names the cache.
     */
    public static HazelcastCacheProperties build(BNYCacheConfig bnyCacheConfig, String cacheName) {
        HazelcastCacheProperties hazelcastCacheProperties = new HazelcastCacheProperties(cacheName,
                bnyCacheConfig.getTimeUnit(), bnyCacheConfig.getTimeToLive(), bnyCacheConfig.getMaxIdleTime(),
                bnyCacheConfig.getMaxSize(), bnyCacheConfig.isEnableStatistics(), bnyCacheConfig.isRefreshable());
        hazelcastCacheProperties.maxSizePolicy = bnyCacheConfig.getMaxSizePolice();
        hazelcastCacheProperties.evictionPolicy = bnyCacheConfig.getEvictionPolice();
        hazelcastCacheProperties.daoClassName = bnyCacheConfig.getDaoClassName();
        hazelcastCacheProperties.backupCount = bnyCacheConfig.getBackupCount();
        hazelcastCacheProperties.asyncBackupCount = bnyCacheConfig.getAsyncBackupCount();
        hazelcastCacheProperties.readBackupData = bnyCacheConfig.isReadBackupData();
        hazelcastCacheProperties.loadOnStartsUp = bnyCacheConfig.isLoadOnStartsUp();
        hazelcastCacheProperties.filePersistenceEnabled = bnyCacheConfig.isFilePersistenceEnabled();
        // The cast lets the sample travel with this Serializable object. A config sample that is
        // not Serializable fails here with ClassCastException, while null passes the cast.
        hazelcastCacheProperties.filePersistenceAverageKey = (Serializable) bnyCacheConfig.getFilePersistenceAverageKey();
        hazelcastCacheProperties.filePersistenceAverageKeySize = bnyCacheConfig.getFilePersistenceAverageKeySize();
        hazelcastCacheProperties.filePersistenceAverageValue = (Serializable) bnyCacheConfig.getFilePersistenceAverageValue();
        hazelcastCacheProperties.filePersistenceAverageValueSize = bnyCacheConfig.getFilePersistenceAverageValueSize();
        hazelcastCacheProperties.filePersistenceLocalFilePath = bnyCacheConfig.getFilePersistenceLocalFilePath();
        hazelcastCacheProperties.filePersistenceS3FileKey = bnyCacheConfig.getFilePersistenceS3FileKey();
        hazelcastCacheProperties.filePersistencePeriodTime = bnyCacheConfig.getFilePersistencePeriodTime();
        hazelcastCacheProperties.validate();
        return hazelcastCacheProperties;
    }

    public String getMaxSizePolicy() {
        return maxSizePolicy;
    }

    public String getEvictionPolicy() {
        return evictionPolicy;
    }

    public String getDaoClassName() {
        return daoClassName;
    }

    public Integer getBackupCount() {
        return backupCount;
    }

    public Integer getAsyncBackupCount() {
        return asyncBackupCount;
    }

    public Boolean isReadBackupData() {
        return readBackupData;
    }

    public Boolean isLoadOnStartsUp() {
        return loadOnStartsUp;
    }

    public Boolean isFilePersistenceEnabled() {
        return filePersistenceEnabled;
    }

    public Long getFilePersistenceAverageKeySize() {
        return filePersistenceAverageKeySize;
    }

    public Long getFilePersistenceAverageValueSize() {
        return filePersistenceAverageValueSize;
    }

    public Object getFilePersistenceAverageKey() {
        return filePersistenceAverageKey;
    }

    public Object getFilePersistenceAverageValue() {
        return filePersistenceAverageValue;
    }

    public String getFilePersistenceS3FileKey() {
        return filePersistenceS3FileKey;
    }

    public String getFilePersistenceLocalFilePath() {
        return filePersistenceLocalFilePath;
    }

    public Long getFilePersistencePeriodTime() {
        return filePersistencePeriodTime;
    }

    /**
     * The checks run only when filePersistenceEnabled is exactly TRUE, and null counts as
     * disabled. The S3 key is checked before the local path, so when both are blank only the S3
     * message is reported. StringUtils.isBlank treats null, empty and whitespace-only strings
     * alike.
     */
    public void validate() {
        if (Boolean.TRUE.equals(filePersistenceEnabled)) {
            if (StringUtils.isBlank(filePersistenceS3FileKey)) {
                throw new IllegalStateException(String.format(
                        "Error creating cache %s: if file persistence is enabled, S3 file key should be provided", getCacheName()));
            }
            if (StringUtils.isBlank(filePersistenceLocalFilePath)) {
                throw new IllegalStateException(String.format(
                        "Error creating cache %s: if file persistence is enabled, local file path should be provided", getCacheName()));
            }
        }
    }

    /**
     * Lists only the fields of this class; inherited settings, including the cache name, are left
     * out.
     */
    @Override
    public String toString() {
        return "HazelcastCacheProperties{" +
                "maxSizePolicy='" + maxSizePolicy + '\'' +
                ", evictionPolicy='" + evictionPolicy + '\'' +
                ", daoClassName='" + daoClassName + '\'' +
                ", backupCount=" + backupCount +
                ", asyncBackupCount=" + asyncBackupCount +
                ", readBackupData=" + readBackupData +
                ", loadOnStartsUp=" + loadOnStartsUp +
                ", filePersistenceEnabled=" + filePersistenceEnabled +
                ", filePersistenceS3FileKey='" + filePersistenceS3FileKey + '\'' +
                ", filePersistenceLocalFilePath='" + filePersistenceLocalFilePath + '\'' +
                ", filePersistenceAverageKeySize=" + filePersistenceAverageKeySize +
                ", filePersistenceAverageValueSize=" + filePersistenceAverageValueSize +
                ", filePersistenceAverageKey=" + filePersistenceAverageKey +
                ", filePersistenceAverageValue=" + filePersistenceAverageValue +
                ", filePersistencePeriodTime=" + filePersistencePeriodTime +
                '}';
    }

    /**
     * Two instances are equal when their cache names match, whatever their other settings, so a
     * hash-based set keeps one entry per cache name. The name must be non-null, because equals is
     * called on it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HazelcastCacheProperties cacheProperty = (HazelcastCacheProperties) o;
        return getCacheName().equals(cacheProperty.getCacheName());
    }

    /**
     * Hashes the cache name alone, consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getCacheName());
    }
}
