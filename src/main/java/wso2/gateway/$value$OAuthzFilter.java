/*
 * Checks scopes after authentication. It lets the request through when skip_filters is set, when
 * IS_SECURED is not true, or when the resource names no scopes; both flags are set by
 * PreAuthnFilter. Otherwise it compares the resource's required scopes with the principal's scopes
 * in the invocation context. If none is held, it sends a 403 and returns false, which stops the
 * request there. Responses always pass.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Authorisation filter: a secured resource that names scopes (its ResourceConfig auth scopes) lets
 * the request through only when the authenticated principal holds at least one of them;
 * otherwise the request is answered with 403.
 */
public class $value$OAuthzFilter extends AbstractObjectValue implements ObjectValue {
    /**
     * Error code passed to sendErrorResponse when scope validation fails.
     */
    static final long INVALID_SCOPE = 900910L;

    public $value$OAuthzFilter(BObjectType type) {
        super(type);
    }

    public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
                                 boolean requestFlag, ObjectValue context, boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue attributes = (MapValue) context.get("attributes");
        // An unset IS_SECURED counts as not secured, so a request that PreAuthnFilter never marked
        // passes here.
        if (Boolean.TRUE.equals(attributes.get("skip_filters")) || !Boolean.TRUE.equals(attributes.get("IS_SECURED"))) {
            return true;
        }
        // Scopes are read only from resourceHttpAnnotationMap, keyed by resource name; a resource
        // missing from that map has no required scopes here.
        MapValue resourceConfig = (MapValue) ___init.resourceHttpAnnotationMap.get(context.get("resourceName"));
        MapValue resourceAuth = resourceConfig == null ? null : (MapValue) resourceConfig.get("auth");
        Object scopes = resourceAuth == null ? null : resourceAuth.get("scopes");
        // A missing or empty scope list means authentication alone is enough.
        if (!(scopes instanceof ArrayValue) || ((ArrayValue) scopes).size() == 0) {
            return true;
        }
        MapValue invocationContext =
                utils.getInvocationContext(strand);
        MapValue principal = (MapValue) invocationContext.get("principal");
        // A principal with no scopes array, or no principal at all, fails the check.
        Object held = principal == null ? null : principal.get("scopes");
        if (held instanceof ArrayValue && anyMatch((ArrayValue) scopes, (ArrayValue) held)) {
            return true;
        }
        utils.sendErrorResponse(strand, caller, context, 403L, INVALID_SCOPE, "The access token does not allow "
                + "you to access the requested resource", "User is NOT authorized to access the Resource. Scope "
                + "validation failed.");
        return false;
    }

    /** Whether any required scope (a flat list, or groups of which any one suffices) is held. */
    static boolean anyMatch(ArrayValue required, ArrayValue held) {
        for (int i = 0; i < required.size(); i++) {
            Object scope = required.get(i);
            // A nested list is one more set of alternatives. With required [["a","b"],"c"] and
            // held ["b"], the recursive call matches "b" and returns true.
            if (scope instanceof ArrayValue) {
                if (anyMatch((ArrayValue) scope, held)) {
                    return true;
                }
                continue;
            }
            for (int j = 0; j < held.size(); j++) {
                // Scopes are compared as strings, exactly and case-sensitively.
                if (String.valueOf(scope).equals(String.valueOf(held.get(j)))) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean filterResponse(Strand strand, ObjectValue response, boolean responseFlag, ObjectValue context,
                                  boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Responses are not inspected.
        return true;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Arguments alternate value and flag, so caller, request and context are at args[0],
        // args[2] and args[4].
        switch (name) {
            case "$__init$":
                return null;
            case "filterRequest":
                return filterRequest(strand, (ObjectValue) args[0], true, (ObjectValue) args[2], true,
                        (ObjectValue) args[4], true);
            case "filterResponse":
                return filterResponse(strand, (ObjectValue) args[0], true, (ObjectValue) args[2], true);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
