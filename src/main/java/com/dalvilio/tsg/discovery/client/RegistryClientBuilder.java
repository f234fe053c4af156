/*
 * Collects registry client settings through chained with* setters, each storing one value in
 * fields inherited from BaseClientBuilder and returning the same builder. build() then validates
 * these settings and creates a DefaultRegistrationClient. Any collaborator left null (object
 * mapper, command factory, HTTP client, request enricher) is replaced by a default created at that
 * point. The registry URL comes from an explicit service hive URL or, failing that, from the
 * environment settings. The path-based withCredentials reads the API store environment at the
 * moment it runs, so withApiStoreEnvironment must be called before it for that value to reach the
 * certificate provider.
 */
package com.dalvilio.tsg.discovery.client;

import com.dalvilio.tsg.discovery.RegistryClient;
import com.dalvilio.tsg.discovery.commands.CommandFactory;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfigCertProvider;
import com.dalvilio.tsg.discovery.register.config.utils.StratusEnvUtils;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;

import org.apache.http.impl.client.CloseableHttpClient;

public class RegistryClientBuilder extends BaseClientBuilder {


    /**
     * Provide a newBuilder for RegistryClient
     */
    @Deprecated
    public static RegistryClientBuilder newBuilder() {
        return new RegistryClientBuilder();
    }

    public RegistryClientBuilder withEnvironment(String environment) {
        this.environment = environment;
        return this;
    }

    /**
     * The no-argument form always sets the flag to true; the boolean overload below can also clear
     * it.
     */
    public RegistryClientBuilder withTrueNonprod() {
        this.isTrueNonprod = true;
        return this;
    }

    public RegistryClientBuilder withTrueNonprod(boolean isTrueNonprod) {
        this.isTrueNonprod = isTrueNonprod;
        return this;
    }

    /**
     * Loads the certificate now rather than in build(): the provider receives apiStoreEnvironment
     * as it is currently set, and only the resulting stream and secret are kept.
     */
    public RegistryClientBuilder withCredentials(String certFilePath, char[] certPwd) {
        DiscoveryConfigCertProvider certProvider = new DiscoveryConfigCertProvider(certFilePath, certPwd, this.apiStoreEnvironment);
        this.certStream = certProvider.getCertStream();
        this.certPassword = certProvider.getSecret();
        return this;
    }

    /**
     * Stores the stream and password as given, with no provider involved, so the API store
     * environment has no effect in this overload.
     */
    public RegistryClientBuilder withCredentials(InputStream certFileStream, char[] certPwd) {
        this.certStream = certFileStream;
        this.certPassword = certPwd;
        return this;
    }
    
    public RegistryClientBuilder withApiStoreEnvironment(String apiStoreEnvironment) {
        this.apiStoreEnvironment = apiStoreEnvironment;
        return this;
    }

    public RegistryClientBuilder withApiStoreCredentials(String apiStoreClientKey, char[] apiStoreClientSecret) {
        this.oauth2ClientKey = apiStoreClientKey;
        this.oauth2ClientSecret = apiStoreClientSecret;
        return this;
    }

    public RegistryClientBuilder withKrbCredentials(String keytabLocation, String configLocation, String principal) {
        this.krbKeytabLocation = keytabLocation;
        this.krb5ConfigLocatioon = configLocation;
        this.krbPrincipal = principal;
        return this;
    }

    public RegistryClientBuilder withObjectMapper(ObjectMapper mapper) {
        this.mapper = mapper;
        return this;
    }

    public RegistryClientBuilder withHttpClient(CloseableHttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public RegistryClientBuilder withBypassRegistryUrl() {
        this.bypassRegistryUrl = true;
        return this;
    }

    public RegistryClientBuilder withProceedOnException(boolean proceedOnException) {
        this.proceedOnException = proceedOnException;
        return this;
    }

    public RegistryClientBuilder withServiceHiveUrl(String serviceHiveUrl) {
        this.serviceHiveUrl = serviceHiveUrl;
        return this;
    }

    public RegistryClientBuilder withBypassRegistryUrl(boolean bypassRegistryUrl) {
        this.bypassRegistryUrl = bypassRegistryUrl;
        return this;
    }

    public RegistryClientBuilder withAuthenticationType(String authenticationType) {
    	validateAuthenticationType(authenticationType);
        this.authenticationType = authenticationType;
        return this;
    }

    /**
     * Package-private, so only code in this package can inject a command factory; outside callers
     * get the default created in build().
     */
    RegistryClientBuilder withCommandFactory(CommandFactory cmdFactory) {
        this.cmdFactory = cmdFactory;
        return this;
    }

    /**
     * Package-private like withCommandFactory; callers outside the package get the enricher built
     * by buildRequestEnricher() in build().
     */
    RegistryClientBuilder withRequestEnricher(RequestEnricher enricher) {
        this.requestEnricher = enricher;
        return this;
    }

    /**
     * Build Registry Client Instance
     */
    public RegistryClient build() {

        // Validation runs before any default collaborator is created.
        validateCertEnvOauth();

        // Each argument falls back to a default when unset. For the URL, null and empty both count
        // as unset: with serviceHiveUrl "" the URL comes from
        // StratusEnvUtils.getRegistryUrl(environment, isTrueNonprod). A default load balancer is
        // built only when bypassRegistryUrl is true and none was supplied. When bypass is false,
        // the loadBalancer field is passed through even if it is null.
        RegistryClient registryClient = new DefaultRegistrationClient(
                serviceHiveUrl != null && !serviceHiveUrl.isEmpty() ? serviceHiveUrl : StratusEnvUtils.getRegistryUrl(this.environment, this.isTrueNonprod),
                mapper == null ? this.buildDefaultObjectMapper() : mapper,
                cmdFactory == null ? this.buildDefaultCommandFactory() : cmdFactory,
                httpClient == null ? this.buildIgnoreSslHttpClient() : httpClient,
                requestEnricher == null ? this.buildRequestEnricher() : requestEnricher,
                bypassRegistryUrl && (loadBalancer == null) ? this.buildDefaultServiceHiveRibbonLoadBalancer() : loadBalancer,
                proceedOnException);

        return registryClient;
    }

}
