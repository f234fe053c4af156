package com.zalrivex.bnyframework.concurrent.interceptor;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.interceptor.AsyncUncaughtExceptionHandler;
import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 *
 * Template of the handler for uncaught exceptions that occur during asynchronous method execution.</br>
 *
 * <p>
 * <p>
 * If children classes will override the {@link BNYAsyncUncaughtExceptionHandler#handleUncaughtException(Throwable, Method, Object...)}
 * custom functionality should be the last execution step of the {@code handleUncaughtException} method..</br>
 *
 * For example:</br>
 * <pre>
 *     {@code @Override
 *         public void handleUncaughtException(final Throwable throwable, final Method method, final Object... objects) {
 *             //Custom functionality ..
 *
 *             //Call template
 *             super.handleUncaughtException(throwable, method, objects);
 *         }
 *     }
 * </pre>
 * <p>
 * </p>
 *
 */
public class BNYAsyncUncaughtExceptionHandler implements AsyncUncaughtExceptionHandler {
    private static final Logger LOG = LoggerFactory.getLogger(BNYAsyncUncaughtExceptionHandler.class);
    public static final String NEW_LINE = "\n";
    private final Map<String, ThreadPoolTaskExecutor> executorsGroupedByPoolName;

    public BNYAsyncUncaughtExceptionHandler(final ApplicationContext context) {
        // The pool map is captured once at construction; executors registered later are not
        // reported.
        this.executorsGroupedByPoolName = context.getBeansOfType(ThreadPoolTaskExecutor.class);
    }

    @Override
    public void handleUncaughtException(final Throwable throwable, final Method method, final Object... objects) {
        Logger log = getLogger();
        // The status dump is built only when error logging is on, avoiding the cost otherwise.
        if (log.isErrorEnabled()) {
            log.error("Unexpected exception occurred invoking async method: {}", method, throwable);
            // Pools are separated by a blank line; with no executor beans this logs an empty
            // message.
            log.error(showCurrentStatusOfThreads());
        }
    }

    private String showCurrentStatusOfThreads() {
        return executorsGroupedByPoolName.entrySet().stream().map(this::getThreadPoolInformation).collect(Collectors.joining(NEW_LINE + NEW_LINE));
    }

    private String getThreadPoolInformation(final Map.Entry<String, ThreadPoolTaskExecutor> entry) {
        StringBuilder sb = new StringBuilder();
        ThreadPoolTaskExecutor value = entry.getValue();
        // The map key is the bean name, which for pools from ExecutorsConfig is the pool name.
        sb.append("Thread pool:" + entry.getKey() + NEW_LINE);
        sb.append("Thread Name Prefix:" + value.getThreadNamePrefix() + NEW_LINE);
        sb.append("Active Count:" + value.getActiveCount() + NEW_LINE);
        sb.append("Core Pool Size:" + value.getCorePoolSize() + NEW_LINE);
        sb.append("Keep Alive Seconds:" + value.getKeepAliveSeconds() + NEW_LINE);
        sb.append("Max Pool Size:" + value.getMaxPoolSize() + NEW_LINE);
        sb.append("Pool Size:" + value.getPoolSize() + NEW_LINE);
        sb.append("Thread Priority:" + value.getThreadPriority() + NEW_LINE);
        return sb.toString();
    }

    /**
     * Subclasses may override this to log under their own logger while reusing the template.
     */
    protected Logger getLogger() {
        return LOG;
    }
}
