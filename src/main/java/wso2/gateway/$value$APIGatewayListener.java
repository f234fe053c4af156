/*
 * Ballerina listener object. $__init$ settles the configuration, rewrites its filter list and then
 * creates an inner http:Listener with it. The lifecycle methods check that the strand has not been
 * cancelled and forward to that inner listener. call() routes calls by method name.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

import wso2.gateway.src.gateway.utils.utils;

/**
 * The gateway's HTTP listener: an http:Listener whose filter chain starts with the gateway's
 * authentication and authorisation filters. When the configuration names no filters it gets the
 * full default chain (pre-authentication, authorisation, throttling with the deployed policies,
 * analytics); when it names filters but no pre-authentication filter, the authentication and
 * authorisation filters are put in front of them. Services attach to the inner http listener.
 */
public class $value$APIGatewayListener extends AbstractObjectValue implements ObjectValue {
    /**
     * Set only by $__init$; the lifecycle methods dereference it, so init must run before any of
     * them.
     */
    ObjectValue httpListener;
    /**
     * The same map that is handed to the inner listener, holding the rewritten filter list.
     */
    MapValue config;

    public $value$APIGatewayListener(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand, long port, boolean portFlag, MapValue config, boolean configFlag) {
        // A cancelled strand stops here with a cancelled-future error before any state is touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A false configFlag means no configuration was supplied; in that case, or when it is
        // null, a default ListenerConfiguration record is created.
        this.config = configFlag && config != null ? config
                : ValueCreator.getValueCreator("ballerina", "http", "").createRecordValue("ListenerConfiguration");
        // Must run before the inner listener is built, so that listener receives the rewritten
        // filter chain rather than the original.
        initiateGatewayConfigurations(strand, this.config);
        // The true values mark port and configuration as supplied to the http:Listener
        // initialiser.
        httpListener = ValueCreator.getValueCreator("ballerina", "http", "").createObjectValue("Listener",
                strand.scheduler, strand, null, new Object[]{port, true, this.config, true});
        utils.printDebug(strand, "APIGatewayListener", true, "Listener initialised on port " + port, true);
        return null;
    }

    /** Puts the gateway's filters in the configuration's filter chain (see the class comment). */
    static void initiateGatewayConfigurations(Strand strand, MapValue config) {
        // The given array is only read; the new chain is built in a separate array.
        ArrayValue given = (ArrayValue) config.get("filters");
        ArrayValue filters = new ArrayValueImpl(new BArrayType(BTypes.typeAny), -1L);
        boolean hasAuthnFilter = false;
        if (given != null) {
            for (int i = 0; i < given.size(); i++) {
                Object filter = given.get(i);
                // Checks the whole list, so a pre-authentication filter or its wrapper at any
                // position counts.
                hasAuthnFilter |= filter instanceof $value$PreAuthnFilter || filter instanceof $value$PreAuthnFilterWrapper;
            }
        }
        // When neither is present, authentication and then authorisation go in front, in that
        // order.
        if (!hasAuthnFilter) {
            filters.append(newFilter(strand, new $value$PreAuthnFilter((BObjectType) ___init.$type$PreAuthnFilter)));
            filters.append(newFilter(strand, new $value$OAuthzFilter((BObjectType) ___init.$type$OAuthzFilter)));
        }
        // Traces: no filters gives [PreAuthn, OAuthz, Throttle, AnalyticsRequest]; [X] gives
        // [PreAuthn, OAuthz, X]; [X, PreAuthnFilterWrapper] is copied unchanged.
        if (given == null || given.size() == 0) {
            ObjectValue throttleFilter = new $value$ThrottleFilter((BObjectType) ___init.$type$ThrottleFilter);
            // The throttle filter's initialiser takes the deployed policies, so it is set up here
            // and not through newFilter, which passes no arguments.
            throttleFilter.call(strand, "$__init$", ___init.deployedPolicies, true);
            filters.append(throttleFilter);
            filters.append(newFilter(strand,
                    new $value$AnalyticsRequestFilter((BObjectType) ___init.$type$AnalyticsRequestFilter)));
        } else {
            for (int i = 0; i < given.size(); i++) {
                filters.append(given.get(i));
            }
        }
        // Replaces the entry in the caller's map in place, so the caller's config is changed.
        config.put("filters", filters);
    }

    /**
     * Runs the filter's no-argument initialiser and returns the same object, so it can be appended
     * in one expression.
     */
    private static ObjectValue newFilter(Strand strand, ObjectValue filter) {
        filter.call(strand, "$__init$");
        return filter;
    }

    public Object __start(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return httpListener.call(strand, "__start");
    }

    public Object __attach(Strand strand, ObjectValue service, boolean serviceFlag, Object name, boolean nameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The serviceFlag argument is ignored; true is always passed on, while name and nameFlag
        // pass through unchanged.
        return httpListener.call(strand, "__attach", service, true, name, nameFlag);
    }

    public Object __detach(Strand strand, ObjectValue service, boolean serviceFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return httpListener.call(strand, "__detach", service, true);
    }

    public Object __gracefulStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return httpListener.call(strand, "__gracefulStop");
    }

    public Object __immediateStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return httpListener.call(strand, "__immediateStop");
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                // Arguments by position: port, portFlag, then optional config and configFlag;
                // call("$__init$", 9090L, true) leaves config null and the flag false, so the
                // default configuration is used.
                return $__init$(strand, (Long) args[0], (Boolean) args[1], args.length > 2 ? (MapValue) args[2] : null,
                        args.length > 3 && (Boolean) args[3]);
            case "__start":
                return __start(strand);
            case "__attach":
                // The service's flag at args[1] is skipped; the name is read from args[2] only
                // when at least three arguments are given.
                return __attach(strand, (ObjectValue) args[0], true, args.length > 2 ? args[2] : null,
                        args.length > 3 && (Boolean) args[3]);
            case "__detach":
                return __detach(strand, (ObjectValue) args[0], true);
            case "__gracefulStop":
                return __gracefulStop(strand);
            case "__immediateStop":
                return __immediateStop(strand);
            default:
                // A name that matches none of the cases throws instead of returning a value.
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
