/*
 * Writes authentication results into the map that invocation_context.getInvocationContext returns
 * for the current strand, so later code on that strand can read who was authenticated and by which
 * scheme. setAuthenticationContext replaces the whole authenticationContext entry on each call,
 * while setPrincipal updates a single shared principal record part by part.
 */
package ballerina.auth;

import ballerina.runtime.invocation_context;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Records the result of an authentication on the strand's invocation context: the authentication context
 * (scheme and token) and the principal (user id, username, scopes, claims). Nothing here can yield.
 */
public class utils {

    public static Object setAuthenticationContext(Strand strand, String scheme, boolean schemeIsSet, String authToken,
                                                  boolean authTokenIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A new AuthenticationContext is stored on each call, so the scheme and token from an
        // earlier call never survive.
        MapValue context = invocation_context.getInvocationContext(strand);
        MapValue authenticationContext = new MapValueImpl<>(ballerina.runtime.___init.$type$AuthenticationContext);
        MapUtils.handleMapStore(authenticationContext, "scheme", scheme);
        MapUtils.handleMapStore(authenticationContext, "authToken", authToken);
        MapUtils.handleMapStore(context, "authenticationContext", authenticationContext);
        return null;
    }

    /** Sets the given parts of the invocation context's principal; nil arguments leave a part as it is. */
    public static Object setPrincipal(Strand strand, Object userId, boolean userIdIsSet, Object username,
                                      boolean usernameIsSet, ArrayValue scopes, boolean scopesIsSet, MapValue claims,
                                      boolean claimsIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue context = invocation_context.getInvocationContext(strand);
        // The principal is created and stored on first use, so later calls update the same record
        // instead of replacing it.
        MapValue principal = (MapValue) context.get("principal");
        if (principal == null) {
            principal = new ballerina.runtime.$value$Principal<>(ballerina.runtime.___init.$type$Principal);
            ballerina.runtime.$value$Principal.$init(strand, principal);
            MapUtils.handleMapStore(context, "principal", principal);
        }
        // Each part is written only when it is non-nil, so a call that passes only scopes changes
        // scopes and leaves userId, username and claims as they were.
        if (userId != null) {
            MapUtils.handleMapStore(principal, "userId", userId);
        }
        if (username != null) {
            MapUtils.handleMapStore(principal, "username", username);
        }
        if (scopes != null) {
            MapUtils.handleMapStore(principal, "scopes", scopes);
        }
        if (claims != null) {
            MapUtils.handleMapStore(principal, "claims", claims);
        }
        return null;
    }

}
