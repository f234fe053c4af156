package wso2.mg_PROD;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The extension filter, last in the listeners' filter chain. It lets every request through, and on the way back
 * hands an error response of the gateway to the matching setter of extension_filter (authentication 401,
 * authorization 403, throttling 429, any other error status to the generic one) so the project can reshape it.
 * None of its steps yields on this runtime, so it keeps no frames.
 */
public class $value$ExtensionFilter extends AbstractObjectValue implements ObjectValue {

    public $value$ExtensionFilter(BObjectType type) {
        super(type);
    }

    /**
     * None of the flags is read. A cancelled strand throws; otherwise the request is always let
     * through.
     */
    public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
            boolean requestFlag, ObjectValue context, boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return true;
    }

    public boolean filterResponse(Strand strand, ObjectValue response, boolean responseFlag, ObjectValue context,
            boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The status must be a Number. A missing or non-numeric value makes this line throw before
        // any setter runs.
        long statusCode = ((Number) response.get("statusCode")).longValue();
        // The specific codes must be tested before the catch-all, or 429 would go to the generic
        // setter. Codes below 400 leave the response as it is.
        if (statusCode == 401) {
            extension_filter.setAuthenticationErrorResponse(strand, response, true, context, true);
        } else if (statusCode == 403) {
            extension_filter.setAuthorizationErrorResponse(strand, response, true, context, true);
        } else if (statusCode == 429) {
            extension_filter.setThrottleFailureResponse(strand, response, true, context, true);
        } else if (statusCode >= 400) {
            extension_filter.setGenericErrorResponse(strand, response, true, context, true);
        }
        return true;
    }

    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /**
     * Arguments arrive as value/flag pairs in declaration order. A null flag fails its unboxing
     * cast, and an unknown name throws.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "filterRequest":
                return filterRequest(strand, (ObjectValue) args[0], (boolean) args[1], (ObjectValue) args[2],
                        (boolean) args[3], (ObjectValue) args[4], (boolean) args[5]);
            case "filterResponse":
                return filterResponse(strand, (ObjectValue) args[0], (boolean) args[1], (ObjectValue) args[2],
                        (boolean) args[3]);
            case "$__init$":
                return $__init$(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + funcName);
        }
    }
}
