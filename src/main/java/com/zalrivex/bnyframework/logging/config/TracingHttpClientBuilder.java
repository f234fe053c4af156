package com.zalrivex.bnyframework.logging.config;

import org.apache.http.client.methods.HttpRequestWrapper;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.execchain.ClientExecChain;
import org.slf4j.MDC;

/**
 * This class is special {@link HttpClientBuilder} that decorates the protocol
 * and main execution chains.
 * <p>
 * It copies the tracing IDs from {@link MDC} into the headers of outgoing HTTP requests.
 */
public final class TracingHttpClientBuilder extends HttpClientBuilder {

	@Override
	protected ClientExecChain decorateProtocolExec(final ClientExecChain protocolExec) {
		// Sets the headers before the request passes on to the rest of the chain, so they are in
		// place when it is sent.
		return (route, request, context, execAware) -> {
			appendTraceIdToHeader(request);
			return protocolExec.execute(route, request, context, execAware);
		};
	}

	@Override
	protected ClientExecChain decorateMainExec(final ClientExecChain exec) {
		// The main chain sets them as well; setHeader overwrites, so the second call leaves one
		// header per name rather than two.
		return (route, request, context, execAware) -> {
			appendTraceIdToHeader(request);
			return exec.execute(route, request, context, execAware);
		};
	}

	/**
	 * Values are read from the MDC of the thread that runs the request, so calls made on another
	 * thread only carry IDs if the MDC was copied to that thread.
	 */
	private void appendTraceIdToHeader(final HttpRequestWrapper httpRequestWrapper) {
		httpRequestWrapper.setHeader("traceId", MDC.get("traceId"));
		httpRequestWrapper.setHeader("spanId", MDC.get("spanId"));
	}
}
