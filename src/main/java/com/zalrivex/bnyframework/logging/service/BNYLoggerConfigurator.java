package com.zalrivex.bnyframework.logging.service;

import java.util.function.Consumer;

/**
 *
 * Interface for configuring the loggers. Implementations receive the
 * logger name, like a Consumer<String>
 *
 */

public interface BNYLoggerConfigurator extends Consumer<String> {

}
