package com.dalvilio.tsg.discovery.util.oauth2;

/**
 * Finds the API store (v1) OAuth2 client key and secret of this process when the builder was given
 * none.
 */
public final class Oauth2Utils {

    static final String CLIENT_KEY_VARIABLE = "APISTORE_V1_CLIENT_KEY";
    static final String CLIENT_SECRET_VARIABLE = "APISTORE_V1_CLIENT_SECRET";

    private Oauth2Utils() {
    }

    /**
     * Reads the pair from system properties, then from the environment, under the same names.
     *
     * @return the client key and the client secret, in that order
     */
    public static String[] detectV1ApiStoreClientKeyAndSecret() throws Oauth2Exception {
        String key = lookup(CLIENT_KEY_VARIABLE);
        String secret = lookup(CLIENT_SECRET_VARIABLE);
        // Both must be non-empty; one set without the other is an error, never a partial result.
        if (key == null || key.isEmpty() || secret == null || secret.isEmpty()) {
            throw new Oauth2Exception(String.format("%s and %s must both be set", CLIENT_KEY_VARIABLE, CLIENT_SECRET_VARIABLE));
        }
        return new String[] { key, secret };
    }

    private static String lookup(String name) {
        // A system property wins even when it is empty; an empty property then fails the check
        // above, whatever the environment holds.
        String value = System.getProperty(name);
        return value != null ? value : System.getenv(name);
    }

    public static class Oauth2Exception extends Exception {
        public Oauth2Exception(String message) {
            super(message);
        }
    }
}
