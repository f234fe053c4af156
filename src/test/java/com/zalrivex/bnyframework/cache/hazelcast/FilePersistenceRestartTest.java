/*
 * Starts a context whose distributed cache has file persistence, writes an entry, runs the backup
 * task once by hand, then closes the context. A second context is then started from the same
 * settings map, and the test expects the entry back. Because both starts share the map, the S3
 * key, the local file path and the folder given as bny-framework.s3.localFolder all match across
 * the restart.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalrivex.bnyframework.BNYTestContext;
import com.zalrivex.bnyframework.context.EnableBNYFramework;
import com.hazelcast.core.HazelcastInstance;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * A member backs its cache up to S3 (the replacement stores it under a temporary folder), stops,
 * and a member started again with the same S3 key loads the entries of that backup.
 */
class FilePersistenceRestartTest {

    @EnableBNYFramework
    static class Config {
    }

    @Test
    void aRestartedMemberLoadsTheLastBackup(@TempDir Path s3) throws Exception {
        // Keeps both members on loopback with usage reporting off; both contexts start after these
        // are set.
        System.setProperty("hazelcast.local.localAddress", "127.0.0.1");
        System.setProperty("hazelcast.phone.home.enabled", "false");
        // The process id keeps the file name distinct between JVMs that run this test at the same
        // time.
        String file = "persisted-" + ProcessHandle.current().pid() + ".dat";
        Map<String, Object> settings = new HashMap<>();
        settings.put("bny-framework.s3.localFolder", s3.toString());
        settings.put("bny-framework.cache.cacheList[0].cacheNames", "persisted");
        settings.put("bny-framework.cache.cacheList[0].distributed", "true");
        settings.put("bny-framework.cache.cacheList[0].filePersistenceConfig.enabled", "true");
        settings.put("bny-framework.cache.cacheList[0].filePersistenceConfig.S3FileKey", "/backup/" + file);
        settings.put("bny-framework.cache.cacheList[0].filePersistenceConfig.localFilePath", "/" + file);

        try (AnnotationConfigApplicationContext first = BNYTestContext.start("FilePersistenceRestartTest", settings, Config.class)) {
            HazelcastInstance member = first.getBean(HazelcastInstance.class);
            member.getMap("persisted").put("tea", "green");
            // the backup task the member schedules every period, run now
            HazelcastCacheProperties properties = (HazelcastCacheProperties) first.getBean("bnyHazelcastCacheProperties", Set.class).iterator().next();
            // get() blocks until the task has finished, so the backup exists before the context
            // closes.
            member.getScheduledExecutorService("backup-now")
                    .schedule(new HazelcastCacheS3FilePersistenceTask(properties), 0, TimeUnit.SECONDS).get();
        }
        try (AnnotationConfigApplicationContext second = BNYTestContext.start("FilePersistenceRestartTest", settings, Config.class)) {
            // The second member never saw the put, so the value can only come from the backup it
            // loaded while starting.
            assertEquals("green", second.getBean(HazelcastInstance.class).getMap("persisted").get("tea"));
        }
    }
}
