/*
 * Obtains a JWT by logging in to Kerberos with a keytab and calling a token endpoint over HTTP as
 * that subject, then caches the parsed token. grabToken returns the cached token while it is
 * unexpired. Otherwise it calls grabNewToken, which logs in, builds a client, sends the GET and
 * passes the response to parseKrb2JwtResponse. Every failure surfaces as KrbJwtException. Login
 * settings come from the supplied Configuration or, when none is supplied, from DefaultConfig.
 */
package com.dalvilio.tsg.discovery.util.token.krb;

import com.dalvilio.tsg.discovery.util.token.DiscoveryTokenGrabber;
import com.dalvilio.tsg.discovery.util.token.JWTUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.kerberos.KerberosPrincipal;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;

public class KrbJwtGrabber implements DiscoveryTokenGrabber {
    private final String KRB2JWT_URL = "https://jwt-gateway.example/krb2jwt/v1/jwt";

    private String keytabLocation;
    private String principal;
    private Configuration config;
    private JWT cachedToken;
    private ObjectMapper objectMapper;

    public KrbJwtGrabber(KrbJwtGrabberConfig config) {
        // Sets a JVM-wide system property, so it affects every Kerberos use in the process, and
        // the last grabber constructed decides its value.
        System.setProperty("java.security.krb5.conf", config.getKrb5ConfigLocation());

        this.keytabLocation = config.getKeytabLocation();
        this.principal = config.getPrincipal();
        // KrbJwtGrabberBuilder never sets a Configuration, so grabbers built there always use this
        // DefaultConfig fallback.
        this.config = (config.getConfiguration() == null ? new DefaultConfig(keytabLocation, principal).get() : config.getConfiguration());
        this.objectMapper = new ObjectMapper();
    }

    @Override
    public String grabToken() {
        try {
            // JWTUtils.isNotExpired is false for a null token and treats a token as expired 300000
            // ms (five minutes) before its exp claim. So the first call, and any call with under
            // five minutes left on the token, fetches a fresh one.
            if (JWTUtils.isNotExpired(cachedToken)) {
                return cachedToken.getParsedString();
            }

            this.cachedToken = JWTParser.parse(grabNewToken());
            return this.cachedToken.getParsedString();
        } catch (Exception e) {
            throw new KrbJwtException("Failed to get token ", e);
        }
    }

    protected String grabNewToken() {
        try {
            // DefaultConfig ignores the entry name and returns its single entry for any name, so
            // the empty string is enough when it is used.
            LoginContext loginContext = new LoginContext("", buildSubject(), null, config);
            loginContext.login();
            Subject serviceSubject = loginContext.getSubject();

            // try-with-resources closes the client after parseKrb2JwtResponse returns, so the body
            // has to be read inside this block.
            try (CloseableHttpClient httpClient = buildSpnegoHttpClient()) {
                // The request runs inside Subject.doAs with the logged-in subject. A checked
                // failure is turned into KrbJwtException here because PrivilegedAction cannot
                // throw it; the outer catch wraps it again.
                HttpResponse httpResponse = Subject.doAs(serviceSubject, (PrivilegedAction<HttpResponse>) () -> {
                    HttpUriRequest request = new HttpGet(KRB2JWT_URL);
                    try {
                        return httpClient.execute(request);
                    }
                    catch (Exception ex) {
                        throw new KrbJwtException("Failed to invoke " + KRB2JWT_URL, ex);
                    }
                });

                return parseKrb2JwtResponse(httpResponse);
            }
        } catch (Exception e) {
            throw new KrbJwtException("Failed to get token", e);
        }
    }

    private String parseKrb2JwtResponse(HttpResponse response) {
        int responseCode = response.getStatusLine().getStatusCode();
        if (responseCode != org.apache.http.HttpStatus.SC_OK) {
            throw new KrbJwtException("Invalid response code " + responseCode);
        }

        try (InputStream is = response.getEntity().getContent();
             Scanner scanner = new Scanner(is, StandardCharsets.UTF_8.name())) {
            // The \\A delimiter makes next() return the whole body as one string. An empty body
            // makes next() throw, and that is wrapped below.
            KrbJwtResponse tokenResponse = objectMapper.readValue(scanner.useDelimiter("\\A").next(), KrbJwtResponse.class);

            // A token that maps to null is rejected here, so grabToken is never handed null to
            // parse.
            if (tokenResponse.getToken() == null) {
                throw new KrbJwtException("krb jwt token is null");
            }

            return tokenResponse.getToken();
        } catch (Exception ex) {
            throw new KrbJwtException("Failed to parse response.", ex);
        }
    }

    private Subject buildSubject() {
        Set<Principal> principal = new HashSet<>(1);
        principal.add(new KerberosPrincipal(this.principal));
        // Not read-only, so login can add credentials to it. It starts with only the configured
        // principal.
        return new Subject(false, principal, new HashSet(), new HashSet());
    }

    private CloseableHttpClient buildSpnegoHttpClient() {
        return new KrbSpengoClientBuilder().build();
    }

    private class DefaultConfig {
        private String keytabLocation;
        private String principal;

        public DefaultConfig(String keytabLocation, String principal) {
            this.keytabLocation = keytabLocation;
            this.principal = principal;
        }

        public Configuration get() {
            return new Configuration() {
                @Override
                public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
                    // One REQUIRED Krb5LoginModule entry: take the key from the keytab rather than
                    // the ticket cache, never prompt, reread the krb5 config, and store the key in
                    // the subject as an initiator.
                    return new AppConfigurationEntry[]{
                            new AppConfigurationEntry(
                                    "com.sun.security.auth.module.Krb5LoginModule",
                                    AppConfigurationEntry.LoginModuleControlFlag.REQUIRED,
                                    new HashMap<String, Object>(){
                                        {
                                            put("useTicketCache", "false");
                                            put("useKeyTab", "true");
                                            put("keyTab", keytabLocation);
                                            put("refreshKrb5Config", "true");
                                            put("principal", principal);
                                            put("storeKey", "true");
                                            put("doNotPrompt", "true");
                                            put("isInitiator", "true");
                                            put("debug", "false");
                                        }
                                    }
                            )
                    };
                }
            };
        }
    }
}
