/*
 * Exposes the time module's two functions to Ballerina code, passing each call through to
 * ExternMethods after a cancellation check.
 */
package ballerina.time;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.stdlib.time.nativeimpl.ExternMethods;

/**
 * Functions of ballerina/time: the current time and a nanosecond clock.
 */
public class timelib {

    public static MapValue currentTime(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            return ExternMethods.currentTime();
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static long nanoTime(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Nothing is wrapped here, so anything the call throws propagates unchanged.
        return ExternMethods.nanoTime();
    }
}
