package ballerina.auth;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The auth module's error constructor. Nothing here can yield.
 */
public class auth_errors {

    /** An auth Error whose Detail carries the message and, when given, the cause. */
    public static ErrorValue prepareError(Strand strand, String message, boolean messageIsSet, Object err,
                                          boolean errIsSet) {
        // A cancelled strand panics before any Detail is built.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue detail = new $value$Detail<>(___init.$type$Detail);
        $value$Detail.$init(strand, detail);
        MapUtils.handleMapStore(detail, "message", message);
        // The cause is stored only when it is flagged set and also non-nil. Otherwise the Detail
        // carries just the message.
        if (errIsSet && err != null) {
            MapUtils.handleMapStore(detail, "cause", err);
        }
        return BallerinaErrors.createError(___init.$type$Error, "{ballerina/auth}Error", detail);
    }
}
