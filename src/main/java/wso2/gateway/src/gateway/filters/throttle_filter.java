/*
 * Decides whether a request may pass the throttle filter by checking three limits in turn: the
 * resource's tier annotation, the service's apiTier, then the caller's subscription tier taken
 * from the invocation context. Each check counts the request under a key that sets the scope of
 * that limit. The first check found over its limit sends a 429 and makes the filter return false;
 * the filter returns true only when none of the three trips. A policy that is present in the
 * deployed-policy map but unknown to the counters is registered the first time it is needed.
 */
package wso2.gateway.src.gateway.filters;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.wso2.micro.gateway.core.throttle.ThrottleCounter;

import wso2.gateway.___init;
import wso2.gateway.src.gateway.native_.throttle;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Module functions of throttle_filter.bal. A request is counted against the resource's RateLimit
 * policy (keyed by the resource), the API's tier (keyed by the API) and, for an authenticated
 * user, the subscription tier of its authentication context (keyed by user and API); the first
 * policy over its limit answers 429 and stops the request.
 */
public class throttle_filter {
    /**
     * Codes passed to the error response so the 429 shows which level tripped: API, resource or
     * subscription.
     */
    static final long API_THROTTLED = 900800L;
    static final long RESOURCE_THROTTLED = 900802L;
    static final long SUBSCRIPTION_THROTTLED = 900803L;

    public static boolean doThrottleFilterRequest(Strand strand, ObjectValue caller, boolean callerFlag,
                                                  ObjectValue request, boolean requestFlag, ObjectValue context,
                                                  boolean contextFlag, MapValue deployedPolicies,
                                                  boolean policiesFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String serviceName = (String) context.get("serviceName");
        String resourceName = (String) context.get("resourceName");
        MapValue tier = (MapValue) ___init.resourceTierAnnotationMap.get(resourceName);
        String resourcePolicy = tier == null ? null : (String) tier.get("policy");
        // The resource key joins service and resource, e.g. "orders:getOrder", so the same
        // resource name in two services gets separate counters.
        if (isThrottled(strand, deployedPolicies, serviceName + ":" + resourceName, resourcePolicy)) {
            return throttledOut(strand, caller, context, RESOURCE_THROTTLED, "resource");
        }
        // Reached only after the resource check passes, so a request stopped at resource level is
        // never counted against the API tier.
        MapValue apiConfig = (MapValue) ___init.serviceAnnotationMap.get(serviceName);
        String apiPolicy = apiConfig == null ? null : (String) apiConfig.get("apiTier");
        if (isThrottled(strand, deployedPolicies, serviceName, apiPolicy)) {
            return throttledOut(strand, caller, context, API_THROTTLED, "API");
        }
        MapValue invocationContext =
                utils.getInvocationContext(strand);
        MapValue principal = (MapValue) invocationContext.get("principal");
        MapValue authContext = (MapValue) invocationContext.get("authenticationContext");
        // A request without a principal, an authentication context or a tier skips this level;
        // otherwise the key "user1:orders" gives each user one counter per service.
        if (principal != null && authContext != null && authContext.get("tier") != null) {
            String key = principal.get("username") + ":" + serviceName;
            if (isThrottled(strand, deployedPolicies, key, String.valueOf(authContext.get("tier")))) {
                return throttledOut(strand, caller, context, SUBSCRIPTION_THROTTLED, "subscription");
            }
        }
        return true;
    }

    /** Counts the request under policy (deploying it first from the deployed-policy map if needed). */
    static boolean isThrottled(Strand strand, MapValue deployedPolicies, String key, String policy) {
        // A missing or empty policy name means this level has no limit, so nothing is counted and
        // the request passes it.
        if (policy == null || policy.isEmpty()) {
            return false;
        }
        // A policy is deployed here only when the counters lack it and the map holds a definition
        // with both count and period; stopOnQuota defaults to true when absent. In every other
        // case the counter is asked as it stands.
        if (!ThrottleCounter.hasPolicy(policy) && deployedPolicies != null
                && deployedPolicies.get(policy) instanceof MapValue) {
            MapValue definition = (MapValue) deployedPolicies.get(policy);
            if (definition.get("count") != null && definition.get("period") != null) {
                throttle.addPolicy(strand, policy, true, ((Number) definition.get("count")).longValue(), true,
                        ((Number) definition.get("period")).longValue(), true,
                        definition.get("stopOnQuota") == null || (Boolean) definition.get("stopOnQuota"), true);
            }
        }
        return throttle.isThrottled(strand, key, true, policy, true);
    }

    /**
     * Stores the level as THROTTLED_OUT_REASON (e.g. "API_LIMIT_EXCEEDED") in the context
     * attributes, sends the 429 with the given code, and returns false so the caller stops the
     * request.
     */
    static boolean throttledOut(Strand strand, ObjectValue caller, ObjectValue context, long code, String level) {
        ((MapValue) context.get("attributes")).put("THROTTLED_OUT_REASON", level.toUpperCase() + "_LIMIT_EXCEEDED");
        utils.sendErrorResponse(strand, caller, context, 429L, code, "Message throttled out",
                "You have exceeded your quota");
        return false;
    }
}
