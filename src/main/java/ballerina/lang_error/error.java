package ballerina.lang_error;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Functions of the lang.error library: the reason string and the detail record of an error.
 */
public class error {

    /**
     * Only the cancellation check is added; the reason is returned as the error holds it.
     */
    public static String reason(Strand strand, ErrorValue e, boolean e_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return e.getReason();
    }

    public static MapValue detail(Strand strand, ErrorValue e, boolean e_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The detail is handed back typed as a map.
        return (MapValue) e.getDetails();
    }
}
