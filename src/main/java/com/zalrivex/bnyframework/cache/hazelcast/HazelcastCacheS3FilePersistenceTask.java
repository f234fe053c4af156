/*
 * Snapshots a whole Hazelcast map into a ChronicleMap file under the temp directory and uploads
 * that file to S3. When the task executes on a member, Hazelcast calls setHazelcastInstance before
 * run, which binds the transient cache field to the map named by the properties. The properties
 * object itself is serialized with the task. Any failure while writing or uploading is logged
 * rather than thrown, and the file-backed map is closed whenever it was opened.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.context.ApplicationContextHolder;
import com.zalrivex.bnyframework.logging.service.BNYLogger;
import com.zalrivex.bnyframework.s3.service.S3Service;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.HazelcastInstanceAware;
import com.hazelcast.core.IMap;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import net.openhft.chronicle.map.ChronicleMap;
import net.openhft.chronicle.map.ChronicleMapBuilder;

import org.jetbrains.annotations.NotNull;

public class HazelcastCacheS3FilePersistenceTask implements Runnable, Serializable, HazelcastInstanceAware {

    private static final BNYLogger LOG = new BNYLogger(HazelcastCacheS3FilePersistenceTask.class, "hazelcast");

    private final HazelcastCacheProperties hazelcastCacheProperties;

    /**
     * Transient, so it is null after deserialization until setHazelcastInstance runs. A run
     * without it fails with a NullPointerException, which the generic catch logs.
     */
    private transient IMap<Serializable, Serializable> cache;

    public HazelcastCacheS3FilePersistenceTask(HazelcastCacheProperties hazelcastCacheProperties) {
        this.hazelcastCacheProperties = hazelcastCacheProperties;
    }

    @Override
    public void run() {
        ChronicleMap<Serializable, Serializable> storage = null;
        try {
            File mapFile = getFileInTempDir();
            storage = initializeStorage(mapFile);
            // A persisted file can still hold entries from an earlier run, so it is cleared to
            // make the snapshot match the current map contents.
            storage.clear();
            // IMap.entrySet returns the entries of the whole cluster, not only those owned by this
            // member.
            for (Map.Entry<Serializable, Serializable> entry : cache.entrySet()) {
                storage.put(entry.getKey(), entry.getValue());
            }

            S3Service s3Service = getBean(S3Service.class);
            s3Service.upload(getS3DirectoryKey(), mapFile, true);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            LOG.error("Error persisting cache backup to S3", e);
        } catch (Exception e) {
            LOG.error("Error persisting cache backup to S3", e);
        } finally {
            if(storage != null) {
                storage.close();
            }
        }
    }

    /**
     * A key with no '/' gives lastIndexOf -1, so substring(0, 0) yields an empty prefix.
     */
    @NotNull
    private String getS3DirectoryKey() {
        // /myapp/backup/mybackup.dat -> /myapp/backup/
        return hazelcastCacheProperties.getFilePersistenceS3FileKey()
                .substring(0, hazelcastCacheProperties.getFilePersistenceS3FileKey().lastIndexOf('/') + 1);
    }

    @Override
    public void setHazelcastInstance(HazelcastInstance hazelcastInstance) {
        cache = hazelcastInstance.getMap(hazelcastCacheProperties.getCacheName());
    }

    @NotNull
    protected File getFileInTempDir() {
        String tempDir = System.getProperty("java.io.tmpdir");
        return new File(tempDir + hazelcastCacheProperties.getFilePersistenceLocalFilePath());
    }

    /**
     * The entry count comes from the cache maxSize. For keys and for values, a configured sample
     * object is preferred, and the average size is used only when the sample is null.
     */
    protected ChronicleMap<Serializable, Serializable> initializeStorage(File mapFile) throws IOException {
        ChronicleMapBuilder<Serializable, Serializable> chronicleMapBuilder =
                ChronicleMap.of(Serializable.class, Serializable.class)
                        .name("file-persistence-cache-backup")
                        .entries(hazelcastCacheProperties.getMaxSize());
        if (hazelcastCacheProperties.getFilePersistenceAverageKey() != null) {
            chronicleMapBuilder.averageKey((Serializable) hazelcastCacheProperties.getFilePersistenceAverageKey());
        } else {
            chronicleMapBuilder.averageKeySize(hazelcastCacheProperties.getFilePersistenceAverageKeySize());
        }

        if (hazelcastCacheProperties.getFilePersistenceAverageValue() != null) {
            chronicleMapBuilder.averageValue((Serializable) hazelcastCacheProperties.getFilePersistenceAverageValue());
        } else {
            chronicleMapBuilder.averageValueSize(hazelcastCacheProperties.getFilePersistenceAverageValueSize());
        }
        return chronicleMapBuilder.createPersistedTo(mapFile);
    }

    protected <T> T getBean(Class<T> targetClass) {
        return ApplicationContextHolder.getSpringApplicationContext().getBean(targetClass);
    }
}
