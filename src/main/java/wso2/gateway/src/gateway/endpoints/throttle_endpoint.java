package wso2.gateway.src.gateway.endpoints;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Module functions of throttle_endpoint.bal. Global throttling (events published to a traffic
 * manager) is off unless throttle.global is set; with no traffic manager to publish to, throttling
 * stays local and this only logs.
 */
public class throttle_endpoint {

    public static Object initGlobalThrottleDataPublisher(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Off unless throttle.global is true. Even when it is on, only a warning is logged and
        // counting stays local.
        if (utils.getConfigBooleanValue(strand, "throttle", true, "global", true, false, true)) {
            utils.printWarn(strand, "ThrottleEndpoint", true, "No traffic manager; throttling stays local", true);
        }
        return null;
    }
}
