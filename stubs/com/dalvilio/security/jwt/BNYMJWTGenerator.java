// Stands in for com.dalvilio.security.jwt.BNYMJWTGenerator of the JWT library (not
// served on Maven Central): issues HS256 user and session tokens through nimbus-jose-jwt. The key is
// the system property com.dalvilio.security.jwt.secret (32+ bytes) or else one made per process.
package com.dalvilio.security.jwt;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Date;

public class BNYMJWTGenerator {

    /** Lifetime of user tokens. */
    static final long TOKEN_VALIDITY_MS = 15 * 60 * 1000L;

    private static byte[] key;

    static synchronized byte[] signingKey() {
        if (key == null) {
            String secret = System.getProperty("com.dalvilio.security.jwt.secret");
            if (secret != null) {
                key = secret.getBytes(StandardCharsets.UTF_8);
            } else {
                key = new byte[32];
                new SecureRandom().nextBytes(key);
            }
        }
        return key;
    }

    public String generateToken(String subject, String realm, int smLevel) throws AuthConfigException {
        return generateToken(subject, realm, smLevel, null).getToken();
    }

    public TokenInfo generateToken(String subject, String realm, int smLevel, String appAccess)
            throws AuthConfigException {
        long exp = System.currentTimeMillis() + TOKEN_VALIDITY_MS;
        JWTClaimsSet.Builder claims = new JWTClaimsSet.Builder()
                .subject(subject)
                .claim("realm", realm)
                .claim("smLevel", smLevel)
                .expirationTime(new Date(exp));
        if (appAccess != null) {
            claims.claim("appAccess", appAccess);
        }
        return new TokenInfo(sign(claims), exp);
    }

    public String generateSessionToken(JWTClaimsSet.Builder claims) throws AuthConfigException {
        return sign(claims);
    }

    private String sign(JWTClaimsSet.Builder claims) throws AuthConfigException {
        try {
            SignedJWT jwt = new SignedJWT(new JWSHeader(JWSAlgorithm.HS256),
                    claims.issueTime(new Date()).build());
            jwt.sign(new MACSigner(signingKey()));
            return jwt.serialize();
        } catch (JOSEException e) {
            throw new AuthConfigException("Unable to sign token: " + e.getMessage(), e);
        }
    }
}
