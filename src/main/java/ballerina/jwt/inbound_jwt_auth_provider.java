/*
 * Builds the principal for a validated token and passes it to the auth utils setPrincipal.
 */
package ballerina.jwt;

import ballerina.auth.utils;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Module-level functions of the inbound JWT provider. Nothing here can yield.
 */
public class inbound_jwt_auth_provider {

    /**
     * The principal of a validated token: sub as user id and username, the "scope" claim (space-separated or an
     * array) as scopes, and the custom claims.
     */
    public static Object setPrincipal(Strand strand, MapValue payload, boolean payloadIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object sub = payload.get("sub");
        MapValue claims = (MapValue) payload.get("customClaims");
        ArrayValue scopes = null;
        // When there are no custom claims or no scope claim, scopes stays null and is passed as
        // not set.
        Object scope = claims == null ? null : claims.get("scope");
        if (scope instanceof String) {
            scopes = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), 0);
            // The string is split on single spaces and empty pieces are skipped. For example, "
            // read  write" yields "", "read", "", "write" and becomes the scopes read and write.
            for (String s : ((String) scope).split(" ")) {
                if (!s.isEmpty()) {
                    scopes.append(s);
                }
            }
        } else if (scope instanceof ArrayValue) {
            scopes = new ArrayValueImpl(((ArrayValue) scope).getStringArray());
        }
        // The claims are copied into a new any-typed map, which is empty when there are no custom
        // claims.
        MapValue claimMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        if (claims != null) {
            claimMap.putAll(claims);
        }
        // The sub value is passed as both the user id and the username.
        return utils.setPrincipal(strand, sub, true, sub, true, scopes, scopes != null, claimMap, true);
    }

    public static MapValue $annot_func$17(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Returns an empty any-typed map.
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }
}
