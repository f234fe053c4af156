package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.observability_util;

/**
 * The authorisation filter as the program's filter chain names it: it builds an OAuthzFilter with
 * the same arguments and runs it inside an observability span.
 */
public class $value$OAuthzFilterWrapper extends AbstractObjectValue implements ObjectValue {
    ObjectValue oauthzFilter;

    public $value$OAuthzFilterWrapper(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand, Object[] args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        oauthzFilter = new $value$OAuthzFilter((BObjectType) ___init.$type$OAuthzFilter);
        return oauthzFilter.call(strand, "$__init$", args);
    }

    public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
                                 boolean requestFlag, ObjectValue context, boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object span = observability_util.startSpan(strand, "OAuthzFilter", true);
        boolean result = (Boolean) oauthzFilter.call(strand, "filterRequest", caller, true, request, true, context,
                true);
        observability_util.finishSpan(strand, "OAuthzFilter", true, span, true);
        return result;
    }

    public boolean filterResponse(Strand strand, ObjectValue response, boolean responseFlag, ObjectValue context,
                                  boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return (Boolean) oauthzFilter.call(strand, "filterResponse", response, true, context, true);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
            case "__init":
                return $__init$(strand, args);
            case "filterRequest":
                return filterRequest(strand, (ObjectValue) args[0], true, (ObjectValue) args[2], true,
                        (ObjectValue) args[4], true);
            case "filterResponse":
                return filterResponse(strand, (ObjectValue) args[0], true, (ObjectValue) args[2], true);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String name) {
        if ("oauthzFilter".equals(name)) {
            return oauthzFilter;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        if ("oauthzFilter".equals(name)) {
            oauthzFilter = (ObjectValue) value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
