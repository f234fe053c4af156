/*
 * Contract for scheduling a callback over a value t, taking either a Consumer or a Function.
 */
package com.dalvilio.tsg.discovery.util.threads;

import java.util.concurrent.ScheduledFuture;
import java.util.function.Consumer;
import java.util.function.Function;

public interface IThreadWithCallback<T>
{
	ScheduledFuture<?> getThread(T t, Consumer<T> consumer);

	ScheduledFuture<?> getThread(T t, Function<T, ?> function);
}
