package com.zalrivex.bnyframework.context.properties;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;
import com.zalrivex.bnyframework.context.annotation.BNYPropertyOverride;
import com.zalrivex.bnyframework.context.environment.ApiGateway;
import com.zalrivex.bnyframework.context.environment.AppEngine;
import com.zalrivex.bnyframework.context.environment.BNYEnvironment;
import com.zalrivex.bnyframework.context.environment.BnyFrameworkKeyStore;
import com.zalrivex.bnyframework.context.environment.DiscoveryClientConfig;
import com.zalrivex.bnyframework.context.environment.Meta;
import com.zalrivex.bnyframework.context.environment.Nexen;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class hold framework properties that will be used commonly for most of the applications.
 * 
 */
@BNYPropertyConfiguration
public class BNYFrameworkProperties {

	/**
	 * This field is bound from the "environment" property key rather than injected as a bean like
	 * the fields below.
	 */
	@BNYPropertyOverride("environment")
	private BNYEnvironment environment;

	/**
	 * The remaining fields are separate property beans wired in by Spring, so each must exist in
	 * the context.
	 */
	@Autowired
	private Meta meta;

	@Autowired
	private AppEngine appEngine;

	@Autowired
	private ApiGateway apiGateway;

	@Autowired
	private Nexen nexen;

	@Autowired
	private BnyFrameworkKeyStore keyStore;

	@Autowired
	private DiscoveryClientConfig discoveryClientConfig;

	/**
	 * @return runtime environment properties
	 */
	public BNYEnvironment getEnvironment() {
		return environment;
	}

	/**
	 * @return Meta properties that are attachment to the application
	 */
	public Meta getMeta() {
		return meta;
	}

	/**
	 * @return Application engine properties
	 */
	public AppEngine getAppEngine() {
		return appEngine;
	}

	/**
	 * @return API gateway properties
	 */
	public ApiGateway getApiGateway() {
		return apiGateway;
	}

	/**
	 * @return Nexen properties
	 */
	public Nexen getNexen() {
		return nexen;
	}

	/**
	 * @return Key store properties
	 */
	public BnyFrameworkKeyStore getKeyStore() {
		return keyStore;
	}

	/**
	 * @return Discovery client properties
	 */
	public DiscoveryClientConfig getDiscoveryClientConfig() {
		return discoveryClientConfig;
	}

	@Override
	public String toString() {
		// The output contains each nested object's own toString, so anything those print also
		// shows up here and in any log line that prints this object.
		return "BNYFrameworkProperties{" + "environment=" + environment + ", meta=" + meta + ", appEngine=" + appEngine + ", apiGateway=" + apiGateway
				+ ", nexen=" + nexen + ", keyStore=" + keyStore + ", discoveryClientConfig=" + discoveryClientConfig + '}';
	}

}
