/*
 * Collects client settings in package-visible fields and turns any left unset into defaults when a
 * subclass builds a client. It validates the authentication type and the per-environment
 * credentials, and creates HTTP clients with timeouts read from system properties. It chooses a
 * request enricher by environment and auth type, and wires a Ribbon load balancer whose server
 * list comes from a Consul client on the local agent. validateCertEnvOauth can throw and can fill
 * in the oauth2 key and secret, so subclasses run it first in build.
 */
package com.dalvilio.tsg.discovery.client;

import com.dalvilio.tsg.discovery.commands.CommandFactory;
import com.dalvilio.tsg.discovery.commands.DefaultCommandFactory;
import com.dalvilio.tsg.discovery.consul.ConsulClient;
import com.dalvilio.tsg.discovery.exceptions.DiscoveryConfigException;
import com.dalvilio.tsg.discovery.exceptions.DiscoveryParsingException;
import com.dalvilio.tsg.discovery.model.util.AppEngineUtils;
import com.dalvilio.tsg.discovery.register.config.utils.StratusEnvUtils;
import com.dalvilio.tsg.discovery.ribbon.ServiceHiveAvailabilitySelectionRule;
import com.dalvilio.tsg.discovery.ribbon.ServiceHiveServerList;
import com.dalvilio.tsg.discovery.util.oauth2.Oauth2Utils;
import com.dalvilio.tsg.discovery.util.token.DefaultRequestEnricher;
import com.dalvilio.tsg.discovery.util.token.DiscoveryTokenEnricher;
import com.dalvilio.tsg.discovery.util.token.DiscoveryTokenGrabber;
import com.dalvilio.tsg.discovery.util.token.RequestEnricher;
import com.dalvilio.tsg.discovery.util.token.krb.KrbJwtGrabberBuilder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.netflix.loadbalancer.ILoadBalancer;
import com.netflix.loadbalancer.LoadBalancerBuilder;

import java.io.InputStream;

import javax.net.ssl.SSLContext;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.TrustSelfSignedStrategy;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.ssl.SSLContextBuilder;
import org.apache.http.ssl.SSLContexts;
import org.eclipse.collections.api.list.MutableList;
import org.eclipse.collections.impl.factory.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class BaseClientBuilder {

    private static final Logger logger = LoggerFactory.getLogger(BaseClientBuilder.class);

    /**
     * Timeout in milliseconds, read once at class load from the system property. It defaults to
     * 3000 when the property is absent or not a valid integer, so
     * -Ddiscovery.http.connection.timeout=5000 gives 5000.
     */
    private static final int httpConnectionTimeout = Integer.getInteger("discovery.http.connection.timeout",3000);
    /**
     * Same rule for the socket (read) timeout, using discovery.http.socket.timeout.
     */
    private static final int httpSocketTimeout = Integer.getInteger("discovery.http.socket.timeout",3000);
    private static final String API_GATEWAY_AUTH = "api-gateway-auth";
	private static final String KRB_AUTH = "krb-auth";

	/**
	 * Lower-case names accepted by validateAuthenticationType; buildRequestEnricher and
	 * validateCertEnvOauth branch on the same two constants.
	 */
	protected final MutableList<String> acceptableAuthTypes = Lists.mutable.of(new String[] { API_GATEWAY_AUTH, KRB_AUTH });

    RequestEnricher requestEnricher;
    ObjectMapper mapper;
    CommandFactory cmdFactory;
    CloseableHttpClient httpClient;
    ILoadBalancer loadBalancer;
    ConsulClient consulClient;
    boolean bypassRegistryUrl;
    boolean isTrueNonprod;
    String serviceHiveUrl;
    String environment;
    String apiStoreEnvironment;
    String localAgentUrl;
    String consulEnvironment;
    boolean proceedOnException;
    String authenticationType;

    InputStream certStream;
    char[] certPassword;
    String oauth2ClientKey;
    char[] oauth2ClientSecret = null;
    String krbPrincipal;
    String krbKeytabLocation;
    String krb5ConfigLocatioon;
    
	/**
	 * Null or empty types pass. Any other value must match a listed type exactly once lower-cased,
	 * so "KRB-AUTH" is accepted while "basic" throws with the message "basic is not in the
	 * acceptable types [ api-gateway-auth krb-auth ]".
	 */
	protected void validateAuthenticationType(String authenticationType) {
		if (authenticationType != null && !authenticationType.isEmpty()
				&& !acceptableAuthTypes.contains(authenticationType.toLowerCase())) {
			StringBuilder stringBuilder = new StringBuilder(authenticationType + " is not in the acceptable types [ ");

			for (String type : acceptableAuthTypes) {
				stringBuilder.append(type).append(" ");
			}
			stringBuilder.append("]");

			throw new DiscoveryParsingException(stringBuilder.toString());
		}
	}

    /**
     * Override to manually control ObjectMapper creation
     * @return ObjectMapper
     */
    ObjectMapper buildDefaultObjectMapper(){
        return new ObjectMapper();
    }

    CommandFactory buildDefaultCommandFactory(){
        return new DefaultCommandFactory();
    }

    /**
     * Plain client with the configured timeouts and the HTTP library's default connection
     * handling; it is also the fallback when SSL setup fails.
     */
    CloseableHttpClient buildDefaultHttpClient(){
        RequestConfig config = RequestConfig.custom()
                .setConnectTimeout(httpConnectionTimeout)
                .setSocketTimeout(httpSocketTimeout)
                .build();
        return HttpClientBuilder.create().setDefaultRequestConfig(config).build();
    }

    /**
     * Builds an httpClient with the platform's certificate and hostname verification, using the default timeouts.
     * @return CloseableHttpClient
     */
    CloseableHttpClient buildIgnoreSslHttpClient(){
        return buildIgnoreSslHttpClient(httpConnectionTimeout, httpSocketTimeout);
    }

    /**
     * Builds httpClient with default ssl verification and given connection and socket timeouts.
     * @param connectionTimeout
     * @param socketTimeout
     * @return CloseableHttpClient
     */
    CloseableHttpClient buildIgnoreSslHttpClient(int connectionTimeout, int socketTimeout){

        RequestConfig config = RequestConfig.custom()
                .setConnectTimeout(connectionTimeout)
                .setSocketTimeout(socketTimeout)
                .build();

    	SSLContext sslContext;

		// If the platform default SSL context cannot be created, returns the plain default client
		// rather than failing the build.
		try {
			sslContext = SSLContexts.createDefault();
	  } catch (Exception e) {
		  return buildDefaultHttpClient();
	  }

      try {
          SSLContextBuilder builder = new SSLContextBuilder();
          builder.loadTrustMaterial(null, new TrustSelfSignedStrategy());

          // HTTPS connections use the platform default SSL context with the standard hostname
          // verifier, while plain http uses an ordinary socket factory.
          SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(
                  sslContext, SSLConnectionSocketFactory.getDefaultHostnameVerifier());

          Registry<ConnectionSocketFactory> socketFactoryRegistry =
                  RegistryBuilder.<ConnectionSocketFactory> create()
                          .register("http", PlainConnectionSocketFactory.getSocketFactory())
                          .register("https", sslsf)
                          .build();

          // Pooled connection manager over the http/https registry above, with the given timeouts
          // as request defaults.
          return HttpClients.custom()
                  .setConnectionManager(new PoolingHttpClientConnectionManager(socketFactoryRegistry))
                  .setDefaultRequestConfig(config)
                  .build();

      } catch (Exception e) {
			logger.warn("Error building httpClient with ssl socket factory.  Returning default client instead");
    	  return buildDefaultHttpClient();
    }
    }

    /**
     * This could allow a developer to use a custom enricher that is not set in the builder
     * @return RequestEnricher
     */
    RequestEnricher buildRequestEnricher(){
        // Lower environments get a DefaultRequestEnricher. All others get a
        // DiscoveryTokenEnricher, whose token grabber is a Kerberos JWT grabber only when the auth
        // type is krb-auth in any letter case, and is null otherwise, including for
        // api-gateway-auth.
        boolean isLowerEnv =  (StratusEnvUtils.isLowerEnv(environment));
        if (!isLowerEnv) {
        	DiscoveryTokenGrabber tokenGrabber = null;
        	
            // A switch on a null String throws NullPointerException, so a null auth type is mapped
            // to "" and falls to default.
            switch (authenticationType == null ? "" : authenticationType.toLowerCase()) {
            	case KRB_AUTH:
            		tokenGrabber = new KrbJwtGrabberBuilder()
            				.withKeytabLocation(krbKeytabLocation)
            				.withKrb5ConfigLocation(krb5ConfigLocatioon)
            				.withPrinipal(krbPrincipal)
            				.build();
    				break;
            	default: break;
            }

        	return new DiscoveryTokenEnricher(tokenGrabber);
        }

    	return new DefaultRequestEnricher();
    }

    /**
     * This could allow a developer to use a custom loadBalancer that is not set in the builder
     * @return ILoadBalancer
     */
    ILoadBalancer buildDefaultServiceHiveRibbonLoadBalancer(){
    	logger.info("Creating service-hive ribbon load balancer client");
        // Builds a dynamic-server-list balancer whose servers come from a ServiceHiveServerList,
        // picked by ServiceHiveAvailabilitySelectionRule. The list uses consulEnvironment when set
        // and environment otherwise. Each call creates its own Consul client.
        return LoadBalancerBuilder.newBuilder()
                .withDynamicServerList(
                		new ServiceHiveServerList(consulEnvironment != null ? consulEnvironment : environment, buildDefaultConsulClient(), isTrueNonprod))
                .withRule(new ServiceHiveAvailabilitySelectionRule()).buildDynamicServerListLoadBalancer();
    }
    /**
     * Builds the default consul client against the local agent
     */
    ConsulClient buildDefaultConsulClient(){
		// Uses the builder's mapper if set and a new one otherwise, and always a fresh HTTP client
		// from buildIgnoreSslHttpClient with the default timeouts.
		return new ConsulClient(getLocalAgent(), mapper == null ? buildDefaultObjectMapper(): mapper, buildIgnoreSslHttpClient());
    }

	private String getLocalAgent() {
		String consulAgent;
		if (localAgentUrl == null) {
			if(AppEngineUtils.getHost() != null) {
				consulAgent =  "http://" + AppEngineUtils.getHost() + ":8500";
			} else {
				consulAgent = "http://localhost:8500";
			}
		} else {
			consulAgent =  localAgentUrl;
		}
		logger.info("Using {} for local consul agent", consulAgent);
		return consulAgent;
	}

	/**
	 * @throws DiscoveryConfigException
	 */
	void validateCertEnvOauth() {
		// Checked before anything else because the lower-environment test below needs it.
		if (environment == null) {
			throw new DiscoveryConfigException(
					"Environment ($BXP_APP_ENV / builder.withEnvironment()) cannot be null");
		}
		boolean isLowerEnv =  (StratusEnvUtils.isLowerEnv(environment));

		// Gateway checks apply when no type is set or when the lower-cased type contains
		// api-gateway-auth. krb-auth skips them, so Kerberos clients need no certificate or oauth2
		// credentials here.
		if (authenticationType == null || authenticationType.isEmpty() 
				|| authenticationType.toLowerCase().contains(API_GATEWAY_AUTH)) {

			// In lower environments neither the certificate nor the oauth2 credentials are
			// required.
			if (!isLowerEnv && certStream == null) {
				throw new DiscoveryConfigException(
						"Api Gateway certificate is required for environments other than dev while using api-gateway-auth");
			}
	
			// If either the key or the secret is missing, both are replaced by values detected
			// from the system, overwriting whichever one was set through the builder.
			if (!isLowerEnv && (oauth2ClientKey == null || oauth2ClientSecret == null)) {
				logger.debug("oauth2 key and secret not set on builder: attempting to pull from system");
				try {
					String[] result = Oauth2Utils.detectV1ApiStoreClientKeyAndSecret();
					this.oauth2ClientKey = result[0];
					this.oauth2ClientSecret = result[1].toCharArray();
				} catch (ArrayIndexOutOfBoundsException | Oauth2Utils.Oauth2Exception ex) {
					throw new DiscoveryConfigException(
							"OAUTH2 key and secret could not determined and are required for envs above dev while using api-gateway-auth");
				}
			}
		}
	}
}
