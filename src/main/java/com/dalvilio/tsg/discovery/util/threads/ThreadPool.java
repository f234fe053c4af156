/*
 * Wraps an ExecutorService so that a Function can be applied to one argument on a pool thread,
 * returning its Future.
 */
package com.dalvilio.tsg.discovery.util.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.function.Function;

public class ThreadPool<T> {
    private final ExecutorService executorService;
    public ThreadPool(ExecutorService executorService) {
        this.executorService = executorService;
    }
    public Future<Object> execTask(T t, Function<T, ?> task) {
        return executorService.submit(() -> task.apply(t));
    }
    /**
     * Stops new submissions; tasks already submitted still run.
     */
    public void shutdown() {
        executorService.shutdown();
    }
}
