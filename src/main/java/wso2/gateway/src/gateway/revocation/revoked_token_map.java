package wso2.gateway.src.gateway.revocation;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

import wso2.gateway.___init;

/**
 * Module functions of revoked_token_map.bal: the map of revoked tokens (jti, or signature, to its
 * expiry) that the JWT and API key checks consult.
 */
public class revoked_token_map {

    public static MapValue getRevokedTokenMap(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Returns the shared map itself, so entries added by the retriever or the listener are
        // seen by every check.
        return ___init.revokedTokenMap;
    }
}
