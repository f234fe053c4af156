// Stands in for com.dalvilio.security.jwt.Util of the JWT library (not served on
// Maven Central): verifies a token issued by BNYMJWTGenerator (nimbus-jose-jwt) and returns its claims.
package com.dalvilio.security.jwt;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.MACVerifier;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.text.ParseException;
import java.util.Date;

public class Util {

    public static JWTClaimsSet verifyAndParse(String token) throws AuthConfigException {
        try {
            SignedJWT jwt = SignedJWT.parse(token);
            if (!jwt.verify(new MACVerifier(BNYMJWTGenerator.signingKey()))) {
                throw new AuthConfigException("Invalid token signature");
            }
            JWTClaimsSet claims = jwt.getJWTClaimsSet();
            if (claims.getExpirationTime() != null && claims.getExpirationTime().before(new Date())) {
                throw new AuthConfigException("Token expired");
            }
            return claims;
        } catch (ParseException | JOSEException e) {
            throw new AuthConfigException("Invalid token: " + e.getMessage(), e);
        }
    }
}
