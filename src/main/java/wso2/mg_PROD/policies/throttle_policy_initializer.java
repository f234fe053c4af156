package wso2.mg_PROD.policies;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

import wso2.gateway.src.gateway.native_.throttle;
import wso2.gateway.src.gateway.utils.utils;
import wso2.mg_PROD.initThrottlePoliciesFrame;

/**
 * The project's throttle policies. Each table under [throttlePolicies] of the config file is a policy named by its
 * key: at most "count" requests per "period" milliseconds for each throttle key ("stopOnQuota" defaults to true).
 * They are deployed with the gateway's local throttle counters when the listeners start.
 */
public class throttle_policy_initializer {

    /**
     * Reentrant on the strand. When a call yields, its locals are pushed as a frame and it
     * returns; a later call on the same strand pops that frame and resumes at the saved state.
     */
    public static Object initThrottlePolicies(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retValue = null;
        Object policies = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The pre-decrement pairs with the post-increment at the push below, so the frame
            // popped is always the last one pushed.
            initThrottlePoliciesFrame frame = (initThrottlePoliciesFrame) strand.frames[--strand.resumeIndex];
            retValue = frame._0;
            policies = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                policies = utils.getConfigMapValue(strand, "throttlePolicies", true);
                // The config read may yield. Because state 1 is saved, the resumed call repeats
                // the read instead of using a half-finished result.
                if (strand.isYielded()) {
                    break;
                }
                // With no [throttlePolicies] table nothing is deployed, but the debug line still
                // prints.
                if (policies != null) {
                    for (Object name : ((MapValue) policies).getKeys()) {
                        MapValue policy = (MapValue) ((MapValue) policies).get(name);
                        Object stopOnQuota = policy.get("stopOnQuota");
                        // "count" and "period" must be present and numeric, or this throws. For
                        // example, count 10 with period 60000 allows 10 requests per minute for
                        // each throttle key. A "stopOnQuota" that is present must be a boolean.
                        throttle.addPolicy(strand, (String) name, true, ((Number) policy.get("count")).longValue(), true,
                                ((Number) policy.get("period")).longValue(), true,
                                stopOnQuota == null || (Boolean) stopOnQuota, true);
                    }
                }
                utils.printDebug(strand, "ThrottlePolicyInitializer", true, "Throttle policies initialized", true);
                return retValue;
            default:
                break;
        }
        initThrottlePoliciesFrame frame = new initThrottlePoliciesFrame();
        frame._0 = retValue;
        frame._3 = policies;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retValue;
    }
}
