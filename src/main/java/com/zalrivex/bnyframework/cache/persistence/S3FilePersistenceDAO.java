/*
 * Restores a cache backup from S3 into a local ChronicleMap file and answers cache loads from it.
 * The constructor captures sizing and path settings, and init downloads the configured S3 object
 * over the local file. loadAllKeys opens that file as a persisted map, keeps it in storage and
 * returns its key set; loadData reads values from the same map, and cleanUp closes the map and
 * removes the file. The calls therefore have to run in that order. Writes and deletes fall through
 * to the inherited no-op methods.
 */
package com.zalrivex.bnyframework.cache.persistence;

import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.zalrivex.bnyframework.cache.hazelcast.HazelcastCacheProperties;
import com.zalrivex.bnyframework.context.ApplicationContextHolder;
import com.zalrivex.bnyframework.logging.service.BNYLogger;
import com.zalrivex.bnyframework.s3.service.S3Service;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.openhft.chronicle.map.ChronicleMap;
import net.openhft.chronicle.map.ChronicleMapBuilder;

import org.apache.commons.io.FileUtils;

public class S3FilePersistenceDAO extends CachePersistenceDAOAdapter<Object, Object> {
    private static final BNYLogger log = new BNYLogger(S3FilePersistenceDAO.class);
    /**
     * Null until loadAllKeys succeeds; loadData and cleanUp both read it.
     */
    private ChronicleMap<Serializable, Serializable> storage;
    private File mapFile;
    private Long mapSize;
    private Long averageKeySize;
    private Long averageValueSize;
    private Object keyAverageExample;
    private Object valueAverageExample;


    public S3FilePersistenceDAO(HazelcastCacheProperties bnyCache) {
        this.mapSize = Long.valueOf(bnyCache.getMaxSize());
        this.averageKeySize = bnyCache.getFilePersistenceAverageKeySize();
        this.averageValueSize = bnyCache.getFilePersistenceAverageValueSize();
        this.keyAverageExample = bnyCache.getFilePersistenceAverageKey();
        this.valueAverageExample = bnyCache.getFilePersistenceAverageValue();
        String tempDir = System.getProperty("java.io.tmpdir");
        // The configured path is appended directly to java.io.tmpdir with no separator inserted
        // between them.
        this.mapFile = new File(tempDir + bnyCache.getFilePersistenceLocalFilePath());
        // Before init the file may not exist yet, and File.length then returns 0; integer division
        // truncates, so a 1.5 MB file logs 1.
        log.info("file size (in megabytes): {}", this.mapFile.length() / FileUtils.ONE_MB);
    }

    public void init(HazelcastCacheProperties bnyCache) {
        S3Service s3Service = getBean(S3Service.class);
        try {
            InputStream inputStream = s3Service.downloadInputStream(bnyCache.getFilePersistenceS3FileKey());
            FileUtils.copyInputStreamToFile(inputStream, this.mapFile);
        } catch (AmazonS3Exception | IOException e) {
            log.error("Error downloading file {} from S3 storage:", bnyCache.getFilePersistenceS3FileKey(), e);
        }
    }


    @Override
    public Map<Object, Object> loadData(Collection<Object> keys) {
        // Keys absent from storage are left out of the result, since Collectors.toMap throws on a
        // null value; storage is set only by loadAllKeys, which must run first.
        return keys.stream()
                .filter(key -> this.storage.containsKey(key))
                .collect(
                        Collectors.toMap(Function.identity(), key -> this.storage.get(key))
                );
    }


    @Override
    public Iterable loadAllKeys() {
        try {
            // Each call builds a fresh map from the file and replaces storage; on IOException it
            // logs and returns null instead of a key set.
            this.storage = initializeStorage();
            return this.storage.keySet();
        } catch (IOException e) {
            log.error("error reading keys in file ", e);

            return null;
        }
    }


    /**
     * Capacity comes from mapSize. For keys and for values independently, an example object takes
     * precedence over the numeric average size: with no example key and averageKeySize 50, the
     * builder gets averageKeySize(50).
     */
    protected ChronicleMap<Serializable, Serializable> initializeStorage() throws IOException {
        ChronicleMapBuilder<Serializable, Serializable> chronicleMapBuilder = ChronicleMap.of(Serializable.class, Serializable.class)
                .name("file-persistence-cache-backup")
                .entries(this.mapSize.longValue());

        if (this.keyAverageExample != null) {
            // The configured example object must be Serializable, or this cast throws
            // ClassCastException.
            chronicleMapBuilder.averageKey((Serializable) this.keyAverageExample);
        } else {
            chronicleMapBuilder.averageKeySize(this.averageKeySize.longValue());
        }

        if (this.valueAverageExample != null) {
            chronicleMapBuilder.averageValue((Serializable) this.valueAverageExample);
        } else {
            chronicleMapBuilder.averageValueSize(this.averageValueSize.longValue());
        }

        // createPersistedTo reuses the file's existing content when present and creates the file
        // otherwise.
        return chronicleMapBuilder.createPersistedTo(this.mapFile);
    }


    public void cleanUp() {
        // The map is closed before its file is deleted; the null check lets cleanUp run even if
        // loadAllKeys never did.
        if (this.storage != null) {
            this.storage.close();
        }

        if (this.mapFile != null && this.mapFile.exists())
            try {
                Files.delete(this.mapFile.toPath());
            } catch (IOException e) {
                log.error("Error deleting backup file: ", e);
            }
    }

    protected <T> T getBean(Class<T> targetClass) {
        // S3Service is looked up from the static application context at call time rather than
        // injected.
        return ApplicationContextHolder.getSpringApplicationContext().getBean(targetClass);
    }
}
