/*
 * $__init$ stores the JWT provider, and it must run before process, which hands the token to that
 * provider. canProcess and process read the token through the same bearerToken helper. canProcess
 * only checks the token's shape. process returns whatever the provider's authenticate returns,
 * unchanged.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Bearer handler for self-contained tokens: it takes a request whose Authorization header is
 * "Bearer" followed by a JWT (three dot-separated parts) and has its JWT provider authenticate it.
 */
public class $value$JWTAuthHandler extends AbstractObjectValue implements ObjectValue {
    /**
     * Set only by $__init$, and null until then.
     */
    ObjectValue jwtAuthProvider;

    public $value$JWTAuthHandler(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand, ObjectValue jwtAuthProvider, boolean providerFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.jwtAuthProvider = jwtAuthProvider;
        return null;
    }

    /** The token of an "Authorization: Bearer" header, or null. */
    static String bearerToken(Strand strand, ObjectValue request) {
        String header = utils.getHeader(strand, request, "authorization");
        // The seven-character "Bearer " prefix is matched ignoring case, so "bearer x" gives "x".
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return header.substring(7).trim();
    }

    static boolean isJwt(String token) {
        // The -1 limit keeps trailing empty parts, so "a.b." and "a..b" count as three parts while
        // "a.b" counts as two. Exactly two dots are needed, and no part is decoded here.
        return token.split("\\.", -1).length == 3;
    }

    public boolean canProcess(Strand strand, ObjectValue request, boolean requestFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String token = bearerToken(strand, request);
        return token != null && isJwt(token);
    }

    public Object process(Strand strand, ObjectValue request, boolean requestFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // This expects canProcess to have accepted the request already, so the token is non-null.
        return jwtAuthProvider.call(strand, "authenticate", bearerToken(strand, request), true);
    }

    /**
     * Unlike the other names, $__init$ is forwarded here with args[0] as the provider.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                return $__init$(strand, (ObjectValue) args[0], true);
            case "canProcess":
                return canProcess(strand, (ObjectValue) args[0], true);
            case "process":
                return process(strand, (ObjectValue) args[0], true);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
