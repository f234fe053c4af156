/*
 * Spring component that reacts to a changed ThreadPoolTaskExecutor only by writing an info log
 * line.
 */
package com.zalrivex.bnyframework.concurrent.repository;

import com.zalrivex.bnyframework.concurrent.config.JMXConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * Default listener implementation for Executor changes.
 *
 */
@Component
public class DefaultExecutorManagerListener implements ExecutorManagerListener {

  private static final Logger LOG =
      LoggerFactory.getLogger(DefaultExecutorManagerListener.class);

  /** {@inheritDoc} */
  @Override
  public void accept(final String name, final ThreadPoolTaskExecutor threadPoolTaskExecutor) {

    // The executor argument is never read; the log line holds only the framework prefix and the
    // name.
    LOG.info("{}: ThreadPoolTaskExecutor with name: {} has been changed",
        JMXConfig.BNY_FRAMEWORK_CONCURRENT_LOG_PREFIX, name);
  }
}
