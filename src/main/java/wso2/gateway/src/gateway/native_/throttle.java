package wso2.gateway.src.gateway.native_;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.wso2.micro.gateway.core.throttle.ThrottleCounter;

import wso2.gateway.___init;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Module functions of throttle.bal, the bridge to the local throttle counters
 * (org.wso2.micro.gateway.core.throttle.ThrottleCounter).
 */
public class throttle {

    /**
     * Registers the deployed policies with the local counters: every entry of the deployed-policy
     * map that is a map with "count" and "period" (milliseconds) becomes a counting policy
     * ("stopOnQuota" defaults to true).
     */
    public static Object initThrottleDataPublisher(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Entries that are not maps, or that lack count or period, are skipped without a message.
        for (Object name : ___init.deployedPolicies.keySet()) {
            Object policy = ___init.deployedPolicies.get(name);
            if (policy instanceof MapValue && ((MapValue) policy).get("count") != null
                    && ((MapValue) policy).get("period") != null) {
                MapValue map = (MapValue) policy;
                addPolicy(strand, String.valueOf(name), true, ((Number) map.get("count")).longValue(), true,
                        ((Number) map.get("period")).longValue(), true,
                        map.get("stopOnQuota") == null || (Boolean) map.get("stopOnQuota"), true);
            }
        }
        utils.printDebug(strand, "Throttle", true, "Throttle data publisher initialised", true);
        return null;
    }

    /** Deploys a policy: at most count requests per period milliseconds for each throttle key. */
    public static Object addPolicy(Strand strand, String name, boolean nameFlag, long count, boolean countFlag,
                                   long period, boolean periodFlag, boolean stopOnQuota, boolean stopFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Registers with the counters first, then stores count, period and stopOnQuota under name,
        // replacing any entry of that name. Example: count 10 and period 60000 allow 10 requests
        // per minute for each key.
        ThrottleCounter.addPolicy(name, count, period, stopOnQuota);
        MapValue policy = new org.ballerinalang.jvm.values.MapValueImpl<>(
                new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));
        policy.put("count", count);
        policy.put("period", period);
        policy.put("stopOnQuota", stopOnQuota);
        ___init.deployedPolicies.put(name, policy);
        return null;
    }

    /** Counts a request for key under policy; true when it is over the policy's limit. */
    public static boolean isThrottled(Strand strand, String key, boolean keyFlag, String policy, boolean policyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each call counts one request for the key.
        return ThrottleCounter.isThrottled(key, policy);
    }
}
