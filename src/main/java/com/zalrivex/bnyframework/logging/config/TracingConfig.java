package com.zalrivex.bnyframework.logging.config;

import org.apache.http.impl.client.CloseableHttpClient;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * This configuration class registers an interceptor that puts tracing IDs
 * as {@link org.slf4j.MDC} log context data, and a {@link RestTemplate} backed by
 * a client built with {@link TracingHttpClientBuilder} that forwards them on outgoing requests.
 */
public class TracingConfig {

	/**
	 * Registers interceptor for application traffic
	 *
	 * @param logInterceptor the log interceptor
	 * @return web mvc configurer
	 */
	@Bean("bnyWebMvcConfigurerWithTracing")
	public WebMvcConfigurer webMvcConfigurer(@Qualifier("bnyLogInterceptor")final LogInterceptor logInterceptor) {

		return new WebMvcConfigurer() {
			@Override
			public void addInterceptors(InterceptorRegistry registry) {
				registry.addInterceptor(logInterceptor);
			}
		};
	}

	/**
	 * Creates interceptor that read the HTTP headers
	 * that contains tracing IDs and add them to log {@link org.slf4j.MDC}.
	 *
	 * @return the log interceptor
	 */
	@Bean("bnyLogInterceptor")
	public LogInterceptor logInterceptor() {
		return new LogInterceptor();
	}

	/**
	 * Only this named RestTemplate forwards trace headers; RestTemplates built elsewhere do not
	 * unless they use the tracing client.
	 */
	@Bean("bnyRestTemplateWithTracing")
	public RestTemplate restTemplateWithTracing(@Qualifier("bnyTracingHttpClient") final CloseableHttpClient httpClient) {
		return new RestTemplate(new HttpComponentsClientHttpRequestFactory(httpClient));
	}

	@Bean("bnyTracingHttpClient")
	public CloseableHttpClient httpClient(){
		return new TracingHttpClientBuilder().build();
	}
}
