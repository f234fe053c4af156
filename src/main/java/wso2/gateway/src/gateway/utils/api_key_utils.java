/*
 * Issues and checks API keys, which are RS256-signed JWTs. Issuing and checking read the same key
 * store, alias, password and issuer through the helpers at the end. Both fall back to the
 * listener's key-store settings when the apikey section has none. Generation turns every failure
 * into an APIKeyError, while validation turns every failure into null.
 */
package wso2.gateway.src.gateway.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Date;
import java.util.UUID;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.___init;

/**
 * Module functions of api_key_utils.bal: API keys are JWTs signed (RS256) with the gateway's key
 * (section "apikey": keyStorePath, keyStorePassword, keyAlias; by default the listener's key store
 * and alias "gateway"), carrying the authenticated user as subject, issuer "apikey.issuer" and,
 * when apikey.validityPeriod (seconds) is positive, an expiry.
 */
public class api_key_utils {
    /**
     * The section prefix for every config key here; for example, "keyAlias" is read as
     * "apikey.keyAlias".
     */
    static final String SECTION = "apikey";

    /** Issues an API key for the user the request was authenticated as (the invocation context's principal). */
    public static Object generateAPIKey(Strand strand, ObjectValue request, boolean requestFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The principal may be absent from the invocation context, and that case falls through to
        // the error below, just like a missing username.
        MapValue principal = (MapValue) utils.getInvocationContext(strand).get("principal");
        String username = principal == null ? null : (String) principal.get("username");
        if (username == null) {
            return BallerinaErrors.createError("{wso2/gateway}APIKeyError", "No authenticated user for the API key");
        }
        // The default of -1, and likewise zero or any negative value, issues a key with no expiry
        // claim.
        long validity = utils.getConfigIntValue(strand, SECTION, true, "validityPeriod", true, -1L, true);
        try {
            KeyStore keyStore = loadKeyStore(strand);
            String alias = utils.getConfigValue(strand, SECTION, true, "keyAlias", true, "gateway", true);
            // One password opens both the store and the key. A key under the alias that is not RSA
            // makes the cast throw, and the catch below reports that as an APIKeyError.
            RSAPrivateKey key = (RSAPrivateKey) keyStore.getKey(alias, keyStorePassword(strand).toCharArray());
            JWTClaimsSet.Builder claims = new JWTClaimsSet.Builder()
                    .subject(username)
                    .issuer(issuer(strand))
                    .issueTime(new Date())
                    .jwtID(UUID.randomUUID().toString());
            if (validity > 0) {
                // The period is in seconds: for example, 3600 gives an expiry 3,600,000 ms after
                // now.
                claims.expirationTime(new Date(System.currentTimeMillis() + validity * 1000));
            }
            SignedJWT jwt = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.RS256).type(
                    com.nimbusds.jose.JOSEObjectType.JWT).build(), claims.build());
            jwt.sign(new RSASSASigner(key));
            return jwt.serialize();
        } catch (Exception e) {
            // Key-store loading, key lookup and signing failures all end here, carrying the
            // exception message.
            return BallerinaErrors.createError("{wso2/gateway}APIKeyError", "Error while generating the API key: "
                    + e.getMessage());
        }
    }

    /**
     * The claims of a valid API key (signed by the gateway's certificate, issued by this gateway,
     * not expired, not revoked), or null.
     */
    public static JWTClaimsSet validateAPIKey(Strand strand, String apiKey) {
        try {
            // A string that is not a JWT throws here and ends in the catch, so it yields null.
            SignedJWT jwt = SignedJWT.parse(apiKey);
            KeyStore keyStore = loadKeyStore(strand);
            String alias = utils.getConfigValue(strand, SECTION, true, "keyAlias", true, "gateway", true);
            Certificate certificate = keyStore.getCertificate(alias);
            // Verification uses the public key of the certificate stored under the same alias that
            // signs keys; a missing certificate counts as invalid.
            if (certificate == null || !jwt.verify(new RSASSAVerifier((RSAPublicKey) certificate.getPublicKey()))) {
                return null;
            }
            JWTClaimsSet claims = jwt.getJWTClaimsSet();
            Date expiry = claims.getExpirationTime();
            // The issuer must equal the configured one exactly. A key with no expiry never
            // expires, and a key with no jti is never treated as revoked.
            if (!issuer(strand).equals(claims.getIssuer()) || (expiry != null && expiry.before(new Date()))
                    || (claims.getJWTID() != null && ___init.revokedTokenMap.containsKey(claims.getJWTID()))) {
                return null;
            }
            return claims;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Signing and checking share this value, so changing apikey.issuer makes every key issued
     * earlier fail validation.
     */
    static String issuer(Strand strand) {
        return utils.getConfigValue(strand, SECTION, true, "issuer", true, "https://localhost:9095/apikey", true);
    }

    static String keyStorePassword(Strand strand) {
        MapValue listenerConf = (MapValue) ___init.gatewayConf.get("listenerConfig");
        // When apikey.keyStorePassword is unset, the listener configuration's password is used.
        return utils.getConfigValue(strand, SECTION, true, "keyStorePassword", true,
                (String) listenerConf.get("keyStorePassword"), true);
    }

    static KeyStore loadKeyStore(Strand strand) throws Exception {
        // A missing listenerConfig makes this throw; both callers run this inside their try
        // blocks.
        MapValue listenerConf = (MapValue) ___init.gatewayConf.get("listenerConfig");
        String path = utils.getConfigValue(strand, SECTION, true, "keyStorePath", true,
                (String) listenerConf.get("keyStorePath"), true);
        // The type is chosen by a case-sensitive suffix: "gateway.jks" loads as JKS, while
        // "gateway.p12" or "gateway.JKS" loads as PKCS12.
        KeyStore keyStore = KeyStore.getInstance(path.endsWith(".jks") ? "JKS" : "PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            keyStore.load(in, keyStorePassword(strand).toCharArray());
        }
        // The store is read from disk again on every call; nothing is cached between calls.
        return keyStore;
    }
}
