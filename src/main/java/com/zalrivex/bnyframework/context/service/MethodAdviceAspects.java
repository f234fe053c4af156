/*
 * Around advice for methods annotated with @BNYMethodAdvice. The method runs unchanged, but if it
 * throws BNYServiceException the advice returns a response object instead. That object is an
 * instance of the annotation's clazz, built with an error response filled from the exception.
 * Exceptions of any other type propagate as they are.
 */
package com.zalrivex.bnyframework.context.service;

import com.zalrivex.bnyframework.context.annotation.BNYMethodAdvice;
import com.zalrivex.bnyframework.context.environment.BNYResponse;
import com.zalrivex.bnyframework.context.exception.BNYErrorResponse;
import com.zalrivex.bnyframework.context.exception.BNYServiceException;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class MethodAdviceAspects {

	@Around("@annotation(com.zalrivex.bnyframework.context.annotation.BNYMethodAdvice)")
	public Object logExecution(ProceedingJoinPoint joinPoint)
			throws Throwable {
		try {
			return joinPoint.proceed();
		} catch (BNYServiceException e) {
			final MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
			final Method method = methodSignature.getMethod();
			final BNYMethodAdvice annotation = method.getAnnotation(BNYMethodAdvice.class);
			final Class<? extends BNYResponse> responseClass = annotation.clazz();
			// The response class needs a constructor taking a single BNYErrorResponse. Otherwise
			// reflection throws, and that exception leaves the advice in place of the service
			// exception.
			return responseClass.getDeclaredConstructor(BNYErrorResponse.class)
					.newInstance(createErrorResponse(e, method.getName()));
		}
	}

	private BNYErrorResponse createErrorResponse(BNYServiceException e, String methodName) {
		final BNYErrorResponse errorResponse = new BNYErrorResponse(e.getError());
		// For service "billing" and method "charge", the message reads "Service billing can't
		// invoke method charge". The exception's own message goes into the error description.
		errorResponse.setMessage(String.format("Service %s can't invoke method %s", e.getServiceName(), methodName));
		errorResponse.setErrorDescription(e.getMessage());
		errorResponse.setStatusCode("500");
		errorResponse.setPath(e.getUrlPath());
		return errorResponse;
	}
}
