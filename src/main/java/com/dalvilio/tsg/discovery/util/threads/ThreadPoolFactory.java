/*
 * Builds a ThreadPool over a fixed pool of nThreads threads named from the given prefix, e.g. the
 * name "scan" gives threads "scan:thread-1", "scan:thread-2" and so on.
 */
package com.dalvilio.tsg.discovery.util.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public class ThreadPoolFactory {
    public static ThreadPool createThreadPool(String name, int nThreads) {
        ThreadFactory threadFactory = new BasicThreadFactory.Builder()
                .namingPattern(name + ":thread-%d").build();
        ExecutorService executorService = Executors.newFixedThreadPool(nThreads, threadFactory);
        return new ThreadPool(executorService);
    }
}
