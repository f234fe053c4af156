package wso2.gateway.src.gateway.native_;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Module functions of callHome.bal. Reporting usage to the vendor is off unless callHome.enabled is
 * set, and this gateway has nowhere to report to, so it only logs that it is skipped.
 */
public class callHome {

    public static Object invokeCallHome(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Off unless callHome.enabled is true. Even then nothing is sent; only a debug line is
        // written.
        if (utils.getConfigBooleanValue(strand, "callHome", true, "enabled", true, false, true)) {
            utils.printDebug(strand, "CallHome", true, "Call home has no endpoint configured; skipped", true);
        }
        return null;
    }
}
