/*
 * Answers whether map m holds key k by delegating to containsKey, after throwing a
 * cancelled-future error if the calling strand has been cancelled.
 */
package ballerina.lang_map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Functions of the lang.map library.
 */
public class map {

    public static boolean hasKey(Strand strand, MapValue m, boolean m_$, String k, boolean k_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return m.containsKey(k);
    }
}
