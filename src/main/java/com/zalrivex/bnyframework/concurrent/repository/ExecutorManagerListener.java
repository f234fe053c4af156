package com.zalrivex.bnyframework.concurrent.repository;

import java.util.function.BiConsumer;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * Listener contract for changes to registered Executors.
 *
 */
public interface ExecutorManagerListener
    extends BiConsumer<String, ThreadPoolTaskExecutor> {

  /** {@inheritDoc} */
  @Override
  void accept(String name, ThreadPoolTaskExecutor threadPoolTaskExecutor);

}
