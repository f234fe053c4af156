/*
 * Sets up each request before authentication and then authenticates it. It finds the service and
 * resource annotations, first in the init maps and then on the service type. For services that are
 * not skipped, it tags the request with a message id, a start time and API details, and enforces
 * mandatory mutual SSL. It then writes IS_SECURED into both the filter-context attributes and the
 * invocation-context attributes, which OAuthzFilter reads. For a secured resource, it runs the
 * auth handlers named by the resource or the service, and the 401 it sends on failure depends on
 * whether any handler tried.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.native_.mutualSSL;
import wso2.gateway.src.gateway.utils.utils;

/**
 * The first filter of the gateway's chain. It records the API and resource of the request in the
 * invocation context, refuses a client without a trusted certificate when the API makes mutual SSL
 * mandatory (both skipped for a service whose Filters annotation says skipAll, which also makes the
 * later filters skip), and for a secured resource runs the auth handlers the resource (or else its
 * service) names until one of them (one in each group, when they are grouped) can process the
 * request; a request that none authenticates is
 * answered with 401 and stops here.
 */
public class $value$PreAuthnFilter extends AbstractObjectValue implements ObjectValue {
    /**
     * Code for failed credentials, including a mutual SSL failure.
     */
    static final long INVALID_CREDENTIALS = 900901L;
    /**
     * Code sent when no handler could process the request at all.
     */
    static final long MISSING_CREDENTIALS = 900902L;

    public $value$PreAuthnFilter(BObjectType type) {
        super(type);
    }

    public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
                                 boolean requestFlag, ObjectValue context, boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue attributes = (MapValue) context.get("attributes");
        String serviceName = (String) context.get("serviceName");
        String resourceName = (String) context.get("resourceName");
        ObjectValue service = (ObjectValue) context.get("serviceRef");
        MapValue serviceConfig = (MapValue) ___init.serviceHttpAnnotationMap.get(serviceName);
        // The service type's own ServiceConfig annotation is the fallback when the map has no
        // entry for this service.
        if (serviceConfig == null && service != null) {
            serviceConfig = (MapValue) service.getType().getAnnotation(utils.HTTP_ANNOTATION_PREFIX + "ServiceConfig");
        }
        MapValue resourceConfig = (MapValue) ___init.resourceHttpAnnotationMap.get(resourceName);
        if (resourceConfig == null && service != null) {
            // The resource's annotation is found by matching the attached function's name to the
            // resource name.
            for (AttachedFunction function : service.getType().getAttachedFunctions()) {
                if (function.getName().equals(resourceName)) {
                    resourceConfig = (MapValue) function.getAnnotation(utils.HTTP_ANNOTATION_PREFIX + "ResourceConfig");
                }
            }
        }
        // A service whose Filters annotation says skipAll (the token services) skips the gateway's
        // filters; its own http auth settings are still enforced here.
        MapValue filterConfig = (MapValue) ___init.filterConfigAnnotationMap.get(serviceName);
        // skip_filters may already be set in the context attributes; writing it back below passes
        // the decision on to later filters such as OAuthzFilter.
        boolean skip = Boolean.TRUE.equals(attributes.get("skip_filters"))
                || filterConfig != null && Boolean.TRUE.equals(filterConfig.get("skipAll"));
        MapValue invocationAttributes = utils.getInvocationContextAttributes(strand);
        if (skip) {
            attributes.put("skip_filters", true);
        } else {
            MapValue apiConfig = (MapValue) ___init.serviceAnnotationMap.get(serviceName);
            // The same id goes into both attribute maps, so filters and code that read the
            // invocation context see one id.
            String messageId = utils.newMessageId();
            invocationAttributes.put("MESSAGE_ID", messageId);
            attributes.put("MESSAGE_ID", messageId);
            // Start time in milliseconds since the epoch.
            attributes.put("REQUEST_TIME", System.currentTimeMillis());
            if (apiConfig != null) {
                invocationAttributes.put("api_name", apiConfig.get("name"));
                invocationAttributes.put("api_version", apiConfig.get("apiVersion"));
            }
            if (serviceConfig != null) {
                invocationAttributes.put("api_context", serviceConfig.get("basePath"));
            }
            if (resourceConfig != null) {
                invocationAttributes.put("matching_resource", resourceConfig.get("path"));
            }
            // Mutual SSL is enforced only when the API's security record says "mandatory"; a
            // missing security entry or any other value skips the check.
            Object security = apiConfig == null ? null : apiConfig.get("security");
            if (security instanceof MapValue && "mandatory".equals(((MapValue) security).get("mutualSSL"))
                    && !isTrustedClient(strand, request)) {
                utils.sendErrorResponse(strand, caller, context, 401L, INVALID_CREDENTIALS, "Invalid Credentials",
                        "Mutual SSL authentication failure");
                return false;
            }
        }
        MapValue resourceAuth = resourceConfig == null ? null : (MapValue) resourceConfig.get("auth");
        MapValue serviceAuth = serviceConfig == null ? null : (MapValue) serviceConfig.get("auth");
        boolean secured = isSecured(resourceAuth, serviceAuth);
        attributes.put("IS_SECURED", secured);
        invocationAttributes.put("IS_SECURED", secured);
        if (!secured) {
            return true;
        }
        // The resource's handler list wins only when it names authHandlers; a resource auth config
        // without them falls back to the service's list.
        Object handlers = resourceAuth != null && resourceAuth.get("authHandlers") != null
                ? resourceAuth.get("authHandlers") : serviceAuth == null ? null : serviceAuth.get("authHandlers");
        // processed records whether any handler accepted the request through canProcess and so
        // chooses between the two 401 messages; grouped and groupsPassed follow the grouped
        // entries.
        boolean processed = false;
        boolean grouped = false;
        boolean groupsPassed = true;
        if (handlers instanceof ArrayValue) {
            ArrayValue list = (ArrayValue) handlers;
            for (int i = 0; i < list.size(); i++) {
                Object entry = list.get(i);
                // A plain entry is treated as a group of one, so the same inner loop serves both
                // forms.
                ObjectValue[] group = entry instanceof ArrayValue ? handlersOf((ArrayValue) entry)
                        : new ObjectValue[]{(ObjectValue) entry};
                boolean authenticated = false;
                for (ObjectValue handler : group) {
                    // A handler that cannot process the request is skipped without counting as an
                    // attempt.
                    if (!(Boolean) handler.call(strand, "canProcess", request, true)) {
                        continue;
                    }
                    processed = true;
                    Object result = handler.call(strand, "process", request, true);
                    // A false or error result lets the next handler in the same group try.
                    if (Boolean.TRUE.equals(result)) {
                        authenticated = true;
                        break;
                    }
                    if (result instanceof ErrorValue) {
                        utils.printDebug(strand, "PreAuthnFilter", true,
                                "Authentication failed: " + ((ErrorValue) result).getReason(), true);
                    }
                }
                // Trace: with [[A,B],[C]], A fails and B passes, so the first group passes; C
                // fails, so groupsPassed turns false and the request gets a 401. With [X,[A]], a
                // passing X returns at once without trying A.
                if (entry instanceof ArrayValue) {
                    grouped = true;
                    groupsPassed = groupsPassed && authenticated;
                } else if (authenticated) {
                    return true;
                }
            }
            // With no groups and no plain success, or with an empty list, grouped stays false and
            // control falls through to the 401.
            if (grouped && groupsPassed) {
                return true;
            }
        }
        // If at least one handler tried and failed, the answer is "Invalid Credentials"; if none
        // could process the request, it is "Missing Credentials".
        if (processed) {
            utils.sendErrorResponse(strand, caller, context, 401L, INVALID_CREDENTIALS, "Invalid Credentials",
                    "Make sure you have provided the correct security credentials");
        } else {
            utils.sendErrorResponse(strand, caller, context, 401L, MISSING_CREDENTIALS, "Missing Credentials",
                    "Make sure your API invocation call has a header: 'Authorization : Bearer ACCESS_TOKEN' or "
                            + "'Authorization : Basic ACCESS_TOKEN' or 'apikey: API_KEY'");
        }
        return false;
    }

    /**
     * Auth is on for a resource with an auth config, unless that config disables it; else as the
     * service's auth config says; a resource of a service with neither is open. Unset means on.
     */
    static boolean isSecured(MapValue resourceAuth, MapValue serviceAuth) {
        // An auth config that does not set enabled counts as enabled.
        if (resourceAuth != null) {
            return resourceAuth.get("enabled") == null || (Boolean) resourceAuth.get("enabled");
        }
        if (serviceAuth != null) {
            return serviceAuth.get("enabled") == null || (Boolean) serviceAuth.get("enabled");
        }
        return false;
    }

    /**
     * For an API whose security makes mutual SSL mandatory: the TLS handshake of the request passed
     * and its client certificate is in the listener's trust store (mutualSSL natives).
     */
    static boolean isTrustedClient(Strand strand, ObjectValue request) {
        // Fails unless the handshake record exists, its status is "passed" and it carries the
        // client certificate as a base64 string.
        MapValue handshake = (MapValue) request.get("mutualSslHandshake");
        if (handshake == null || !"passed".equals(handshake.get("status"))
                || !(handshake.get("base64EncodedCert") instanceof String)) {
            return false;
        }
        Object alias = mutualSSL.getAliasFromRequest(strand, (String) handshake.get("base64EncodedCert"), true);
        // The native returns a handle to the alias of the matching trust-store entry; an empty or
        // null alias means no entry matched.
        return alias instanceof HandleValue && !"".equals(((HandleValue) alias).getValue())
                && ((HandleValue) alias).getValue() != null;
    }

    private static ObjectValue[] handlersOf(ArrayValue group) {
        // Copies the group into an array; each element must be a handler object.
        ObjectValue[] handlers = new ObjectValue[group.size()];
        for (int i = 0; i < handlers.length; i++) {
            handlers[i] = (ObjectValue) group.get(i);
        }
        return handlers;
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
