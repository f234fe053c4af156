/*
 * Runs on each tick of ___init.gRPCConnectTimer and works on the static flags in ___init together
 * with initGRPCAnalytics. It retries while gRPCConnection is false and stops its own timer once
 * that flag turns true.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.utils;

/**
 * The gRPC analytics reconnect task (gRPCConnectTimer's service): while the stream is down it
 * tries to open it again on every trigger; once it is open the timer stops.
 */
public class $value$_anonService_8__service_9 extends AbstractObjectValue implements ObjectValue {

    public $value$_anonService_8__service_9(BObjectType type) {
        super(type);
    }

    public Object onTrigger(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Set before the retry because initGRPCAnalytics starts the timer only while isTaskStarted
        // is false. This keeps a failed attempt from starting the already running timer a second
        // time.
        ___init.isTaskStarted = true;
        if (!___init.gRPCConnection) {
            utils.printDebug(strand, "gRPCAnalytics", true, "Reconnecting to the analytics server", true);
            ___init.initGRPCAnalytics(strand, utils.getConfigValue(strand, "analytics.gRPCAnalytics", true,
                    "url", true, "https://localhost:9806", true));
        }
        // Checked again rather than in an else, because a successful initGRPCAnalytics sets
        // gRPCConnection to true. The tick that reconnects is therefore the one that stops the
        // timer.
        if (___init.gRPCConnection) {
            // Cleared so that a later connection failure lets initGRPCAnalytics start the timer
            // again.
            ___init.isTaskStarted = false;
            return ((ObjectValue) ___init.gRPCConnectTimer).call(strand, "stop");
        }
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                return null;
            case "onTrigger":
                return onTrigger(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
