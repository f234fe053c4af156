/*
 * Builds the token an outbound call carries. It picks a username, fills a JwtHeader and a
 * JwtPayload stamped with the current time, and hands both, with the key store settings, to
 * jwt_issuer.issueJwt. Whatever issueJwt gives back is returned as is.
 */
package ballerina.jwt;

import ballerina.runtime.invocation_context;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The token an OutboundJwtAuthProvider sends: a JWT issued now for the configured username (or the current
 * principal's), issuer and audience, valid for expTimeInSeconds. Nothing here can yield.
 */
public class outbound_jwt_auth_provider {

    public static Object getJwtAuthToken(Strand strand, MapValue issuerConfig, boolean issuerConfigIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A configured username wins; the invocation context's principal is read only when it is
        // absent.
        Object username = issuerConfig.get("username");
        if (username == null) {
            MapValue principal = (MapValue) invocation_context.getInvocationContext(strand).get("principal");
            username = principal == null ? null : principal.get("username");
        }
        if (username == null) {
            // When neither source gives a username, no header or payload is built.
            return jwt_errors.prepareAuthError(strand, "Failed to generate the JWT: no username.", true, null, false);
        }
        MapValue header = new $value$JwtHeader<>(___init.$type$JwtHeader);
        $value$JwtHeader.$init(strand, header);
        Object alg = issuerConfig.get("signingAlg");
        // signingAlg defaults to RS256.
        MapUtils.handleMapStore(header, "alg", alg == null ? "RS256" : alg);
        MapUtils.handleMapStore(header, "typ", "JWT");
        long now = System.currentTimeMillis() / 1000;
        Object expTime = issuerConfig.get("expTimeInSeconds");
        MapValue payload = new $value$JwtPayload<>(___init.$type$JwtPayload);
        $value$JwtPayload.$init(strand, payload);
        MapUtils.handleMapStore(payload, "sub", username);
        MapUtils.handleMapStore(payload, "iss", issuerConfig.get("issuer"));
        MapUtils.handleMapStore(payload, "aud", issuerConfig.get("audience"));
        MapUtils.handleMapStore(payload, "iat", now);
        MapUtils.handleMapStore(payload, "nbf", now);
        // The lifetime defaults to 300 seconds: with now 1000 and no expTimeInSeconds, iat and nbf
        // are 1000 and exp is 1300.
        MapUtils.handleMapStore(payload, "exp", now + (expTime == null ? 300L : (Long) expTime));
        // A fresh random jti is made per call, so two tokens for one user differ even within the
        // same second.
        MapUtils.handleMapStore(payload, "jti", java.util.UUID.randomUUID().toString());
        if (issuerConfig.get("customClaims") != null) {
            MapUtils.handleMapStore(payload, "customClaims", issuerConfig.get("customClaims"));
        }
        return jwt_issuer.issueJwt(strand, header, true, payload, true, (MapValue) issuerConfig.get("keyStoreConfig"),
                true);
    }
}
