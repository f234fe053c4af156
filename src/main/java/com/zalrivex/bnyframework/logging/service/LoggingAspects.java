package com.zalrivex.bnyframework.logging.service;

import com.zalrivex.bnyframework.logging.config.LoggingConfig;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * AspectJ Class to help for specific logging
 */
@Aspect
@Component("BNYLoggingAspects")
public class LoggingAspects {

    private final static Logger logger = LoggerFactory.getLogger(LoggingAspects.class);

    /**
     * This advice log the execution when used with the
     * {@link com.zalrivex.bnyframework.logging.annotation.LogExecutionTime} annotation. Log is
     * written in the form of {@code prefix: methodSignature: running time = [tms]}
     *
     * @param joinPoint join point for advice
     * @return result
     * @throws Throwable whatever the advised method throws
     */
    @Around("@annotation(com.zalrivex.bnyframework.logging.annotation.LogExecutionTime)")
    public Object logExecutionTime(ProceedingJoinPoint joinPoint) throws Throwable {
        // Wall-clock milliseconds. If proceed throws, the exception propagates and no time is
        // logged.
        long start = System.currentTimeMillis();
        Object proceed = joinPoint.proceed();
        long executionTime = System.currentTimeMillis() - start;
        String signature = joinPoint.getSignature().toLongString();
        // Logged at info through this class's own logger, not through BNYLogger, so the signature
        // is neither escaped nor cleaned.
        logger.info("{}: {}: running time = [{}ms]", LoggingConfig.BNY_FRAMEWORK_LOGGING_PREFIX, signature, executionTime);
        return proceed;
    }

	/**
	 * Any failure while creating the singleton in the static initializer is kept here. aspectOf
	 * then reports it as the cause instead of losing it.
	 */
	private static Throwable initFailureCause;

	static {
		try {
			 postClinit();
		} catch (Throwable t) {
			initFailureCause = t;
		}
	}

	public static LoggingAspects perSingletonInstance;

	/**
	 * Throws NoAspectBoundException carrying the stored cause when the static initializer did not
	 * produce an instance.
	 */
	public static LoggingAspects aspectOf() {
		if (perSingletonInstance == null) {
			throw new NoAspectBoundException("com.zalrivex.bnyframework.logging.service.LoggingAspects",
																initFailureCause);
		}
		return perSingletonInstance;
	}

	public static boolean hasAspect() {
		return perSingletonInstance != null;
	}

	private static void postClinit() {
		 perSingletonInstance = new LoggingAspects();
	}
}
