/*
 * Runs a callback repeatedly on one background thread. Each getThread call schedules callback(t)
 * to start at once and then every retrySeconds seconds, and returns the future that the caller
 * cancels to stop it. All schedules share the single thread, so their runs never overlap.
 */
package com.dalvilio.tsg.discovery.util.threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

public class ExecutorWithCallback<T> implements IThreadWithCallback<T>
{
	private final ScheduledExecutorService exec = Executors.newSingleThreadScheduledExecutor();
	private final int retrySeconds;

	public ExecutorWithCallback(int retrySeconds) {
		this.retrySeconds = retrySeconds;
	}

	@Override
	public ScheduledFuture<?> getThread(T t, Consumer<T> callback) {
		// A period of zero or less makes scheduleAtFixedRate throw IllegalArgumentException, and
		// if a run throws, later runs of that schedule are suppressed.
		return exec.scheduleAtFixedRate(() -> callback.accept(t), 0, retrySeconds, TimeUnit.SECONDS);
	}

	@Override
	public ScheduledFuture<?> getThread(T t, Function<T, ?> callback) {
		return exec.scheduleAtFixedRate(() -> callback.apply(t), 0, retrySeconds, TimeUnit.SECONDS);
	}
}
