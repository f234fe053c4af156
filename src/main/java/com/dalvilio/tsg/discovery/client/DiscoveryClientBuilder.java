/*
 * Fluent builder for DefaultDiscoveryClient: each with-method stores one setting in the fields of
 * BaseClientBuilder and returns this. build validates those settings and substitutes defaults for
 * anything unset. Call order matters in two places: withApiStoreEnvironment must come before the
 * path-based withCredentials to affect it, and withAuthenticationType rejects unknown types
 * immediately rather than at build.
 */
package com.dalvilio.tsg.discovery.client;

import com.dalvilio.tsg.discovery.DiscoveryClient;
import com.dalvilio.tsg.discovery.commands.CommandFactory;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfigCertProvider;
import com.dalvilio.tsg.discovery.register.config.utils.StratusEnvUtils;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;

import org.apache.http.impl.client.CloseableHttpClient;

public class DiscoveryClientBuilder extends BaseClientBuilder {

    @Deprecated
	public static DiscoveryClientBuilder newBuilder(){
        return new DiscoveryClientBuilder();
    }

	public DiscoveryClientBuilder withEnvironment(String environment) {
		this.environment = environment;
		return this;
	}

	public DiscoveryClientBuilder withTrueNonprod(){
		this.isTrueNonprod = true;
		return this;
	}

	public DiscoveryClientBuilder withTrueNonprod(boolean isTrueNonprod){
		this.isTrueNonprod = isTrueNonprod;
		return this;
	}


	public DiscoveryClientBuilder withCredentials(String certFilePath, char[] certPwd) {

		// The provider reads apiStoreEnvironment as it stands now, so setting it later has no
		// effect on this certificate.
		final DiscoveryConfigCertProvider certProvider = new DiscoveryConfigCertProvider(certFilePath, certPwd, apiStoreEnvironment);

		certStream = certProvider.getCertStream();
		certPassword = certProvider.getSecret();
		return this;
	}

	public DiscoveryClientBuilder withCredentials(InputStream certStream, char[] certPwd) {

		// The stream is stored as given and not read here; validateCertEnvOauth only checks that
		// it is non-null.
		this.certStream = certStream;
		certPassword = certPwd;
		
		return this;
	}
	
	public DiscoveryClientBuilder withKrbCredentials(String keytabLocation, String configLocation, String principal) {
		this.krbKeytabLocation = keytabLocation;
		this.krb5ConfigLocatioon = configLocation;
		this.krbPrincipal = principal;
		return this;
	}
	
	public DiscoveryClientBuilder withApiStoreEnvironment(String apiStoreEnvironment) {
		this.apiStoreEnvironment = apiStoreEnvironment;
		return this;
	}
	
	public DiscoveryClientBuilder withApiStoreCredentials(String apiStoreClientKey, char[] apiStoreClientSecret) {
		this.oauth2ClientKey = apiStoreClientKey;
		this.oauth2ClientSecret = apiStoreClientSecret;
		
		return this;
	}

	public DiscoveryClientBuilder withObjectMapper(ObjectMapper mapper){
		this.mapper = mapper;
		return this;
	}

	public DiscoveryClientBuilder withHttpClient(CloseableHttpClient httpClient){
		this.httpClient = httpClient;
		return this;
	}

	public DiscoveryClientBuilder withServiceHiveUrl(String serviceHiveUrl) {
		this.serviceHiveUrl = serviceHiveUrl;
		return this;
	}

	public DiscoveryClientBuilder withBypassRegistryUrl(){
		this.bypassRegistryUrl = true;
		return this;
	}

	public DiscoveryClientBuilder withBypassRegistryUrl(boolean bypassRegistryUrl){
		this.bypassRegistryUrl = bypassRegistryUrl;
		return this;
	}
	
	public DiscoveryClientBuilder withConsulAgentOverride(String agentOverride){
		this.localAgentUrl = agentOverride;
		return this;
	}

	public DiscoveryClientBuilder withAuthenticationType(String authenticationType){
		// Validation runs first, so an unknown type throws DiscoveryParsingException and leaves
		// the previously stored type unchanged.
		validateAuthenticationType(authenticationType);
		this.authenticationType = authenticationType;
		return this;
	}

	/**
	 * Package-private, so only code in this package can replace the default command factory.
	 */
	DiscoveryClientBuilder withCommandFactory(CommandFactory cmdFactory) {
		this.cmdFactory = cmdFactory;
		return this;
	}

	DiscoveryClientBuilder withRequestEnricher(RequestEnricher enricher){
		this.requestEnricher = enricher;
		return this;
	}

	public DiscoveryClient build(){
		// Validation comes first so a missing environment or gateway credential fails before any
		// HTTP client, load balancer or Consul client is created.
		validateCertEnvOauth();
		// A non-empty serviceHiveUrl wins over the environment-derived registry URL. A load
		// balancer is built only when bypass is on and none was supplied; otherwise the
		// loadBalancer field, possibly null, is passed. A default Consul client is built whenever
		// none was set, even without bypass.
		return new DefaultDiscoveryClient(serviceHiveUrl != null && !serviceHiveUrl.isEmpty() ? serviceHiveUrl : StratusEnvUtils.getRegistryUrl(environment, isTrueNonprod),
				this.mapper == null ? this.buildDefaultObjectMapper() : this.mapper,
				this.cmdFactory == null ? this.buildDefaultCommandFactory() : this.cmdFactory,
				this.httpClient == null ? this.buildIgnoreSslHttpClient() : this.httpClient,
				this.requestEnricher == null ? this.buildRequestEnricher() : this.requestEnricher,
				this.bypassRegistryUrl && this.loadBalancer == null ? this.buildDefaultServiceHiveRibbonLoadBalancer() : this.loadBalancer,
				this.consulClient == null ? this.buildDefaultConsulClient() : this.consulClient);
	}

}
