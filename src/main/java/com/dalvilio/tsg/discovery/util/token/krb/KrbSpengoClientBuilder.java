package com.dalvilio.tsg.discovery.util.token.krb;

import java.security.Principal;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthSchemeProvider;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.client.config.AuthSchemes;
import org.apache.http.config.Lookup;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.auth.SPNegoSchemeFactory;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;

/**
 * Builds an http client that answers a Negotiate challenge with the Kerberos credentials of the
 * subject it runs under (Subject.doAs).
 *
 * The system property discovery.client.krb2jwt.address (for example http://127.0.0.1:9600) sends
 * every request of the client to that address instead of the host named in the URL.
 */
public class KrbSpengoClientBuilder {

    static final String ADDRESS_PROPERTY = "discovery.client.krb2jwt.address";

    public CloseableHttpClient build() {
        // SPNegoSchemeFactory(true) strips the port when building the service principal name, so
        // the ticket is asked for the host alone.
        Lookup<AuthSchemeProvider> authSchemeRegistry = RegistryBuilder.<AuthSchemeProvider>create()
                .register(AuthSchemes.SPNEGO, new SPNegoSchemeFactory(true))
                .build();

        // The credentials come from the subject, so the provider only has to offer an empty set.
        BasicCredentialsProvider credentialsProvider = new BasicCredentialsProvider();
        // A null host, port -1 and null realm match every target, so any Negotiate challenge finds
        // credentials to proceed with.
        credentialsProvider.setCredentials(new AuthScope(null, -1, null), new Credentials() {
            @Override
            public Principal getUserPrincipal() {
                return null;
            }

            @Override
            public String getPassword() {
                return null;
            }
        });

        HttpClientBuilder builder = HttpClients.custom()
                .setDefaultAuthSchemeRegistry(authSchemeRegistry)
                .setDefaultCredentialsProvider(credentialsProvider);

        String address = System.getProperty(ADDRESS_PROPERTY);
        if (address != null && !address.isEmpty()) {
            // The route is fixed when the client is built; a later change of the property only
            // affects clients built afterwards.
            HttpRoute route = new HttpRoute(HttpHost.create(address));
            // The planner ignores both target and request, so every request goes over this one
            // route.
            builder.setRoutePlanner((target, request, context) -> route);
        }
        return builder.build();
    }
}
