/*
 * API keys are looked up by apiKey, which both canProcess and process use. canProcess only tests
 * whether a key is present, and process validates it. On success, process writes a principal and
 * an "apikey" authentication context into the invocation context returned by
 * utils.getInvocationContext. The runtime reaches both methods through call, which looks them up
 * by name.
 */
package wso2.gateway;

import com.nimbusds.jwt.JWTClaimsSet;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.api_key_utils;
import wso2.gateway.src.gateway.utils.utils;

/**
 * API key handler: it takes a request with an "apikey" header (or query parameter) and accepts it
 * when api_key_utils.validateAPIKey does; the key's subject becomes the principal.
 */
public class $value$APIKeyHandler extends AbstractObjectValue implements ObjectValue {

    public $value$APIKeyHandler(BObjectType type) {
        super(type);
    }

    /**
     * The header wins: the query parameter is read only when utils.getHeader returns null. A query
     * value that is not a String gives null, so such a request is not taken by this handler.
     */
    static String apiKey(Strand strand, ObjectValue request) {
        String key = utils.getHeader(strand, request, "apikey");
        if (key == null) {
            Object param = request.call(strand, "getQueryParamValue", "apikey", true);
            key = param instanceof String ? (String) param : null;
        }
        return key;
    }

    public boolean canProcess(Strand strand, ObjectValue request, boolean requestFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only presence is tested here, so a request with a wrong key still passes canProcess and
        // is turned away in process.
        return apiKey(strand, request) != null;
    }

    public Object process(Strand strand, ObjectValue request, boolean requestFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        JWTClaimsSet claims = api_key_utils.validateAPIKey(strand, apiKey(strand, request));
        // A null claims set means the key failed validation; that is reported as false, not as an
        // error value.
        if (claims == null) {
            return false;
        }
        MapValue invocationContext =
                utils.getInvocationContext(strand);
        MapValue principal = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        // The key's subject fills both userId and username, and scopes is left as an empty string
        // array of length 0.
        principal.put("userId", claims.getSubject());
        principal.put("username", claims.getSubject());
        principal.put("scopes", new ArrayValueImpl(new BArrayType(BTypes.typeString), 0L));
        invocationContext.put("principal", principal);
        MapValue authContext = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        authContext.put("scheme", "apikey");
        invocationContext.put("authenticationContext", authContext);
        return true;
    }

    /**
     * Names are dispatched by hand: $__init$ does nothing, every flag argument is passed as true,
     * and an unknown name throws.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                return null;
            case "canProcess":
                return canProcess(strand, (ObjectValue) args[0], true);
            case "process":
                return process(strand, (ObjectValue) args[0], true);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
