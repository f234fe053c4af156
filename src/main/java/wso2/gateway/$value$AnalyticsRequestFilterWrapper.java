package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.observability_util;

/**
 * The analytics filter as the program's filter chain names it: it builds an AnalyticsRequestFilter with
 * the same arguments and runs it inside an observability span.
 */
public class $value$AnalyticsRequestFilterWrapper extends AbstractObjectValue implements ObjectValue {
    ObjectValue analyticsFilter;

    public $value$AnalyticsRequestFilterWrapper(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand, Object[] args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        analyticsFilter = new $value$AnalyticsRequestFilter((BObjectType) ___init.$type$AnalyticsRequestFilter);
        return analyticsFilter.call(strand, "$__init$", args);
    }

    public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
                                 boolean requestFlag, ObjectValue context, boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object span = observability_util.startSpan(strand, "AnalyticsRequestFilter", true);
        boolean result = (Boolean) analyticsFilter.call(strand, "filterRequest", caller, true, request, true, context,
                true);
        observability_util.finishSpan(strand, "AnalyticsRequestFilter", true, span, true);
        return result;
    }

    public boolean filterResponse(Strand strand, ObjectValue response, boolean responseFlag, ObjectValue context,
                                  boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return (Boolean) analyticsFilter.call(strand, "filterResponse", response, true, context, true);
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
        if ("analyticsFilter".equals(name)) {
            return analyticsFilter;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        if ("analyticsFilter".equals(name)) {
            analyticsFilter = (ObjectValue) value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
