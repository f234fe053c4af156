package ballerina.http.cookie;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Annotation functions of http_cookie_client whose entries ballerina_http__init_0..2 store in the module's annotation map.
 * Only the entries' keys are in the tree, so each returns an empty annotation map.
 */
public class http_cookie_client {

    /**
     * Checks cancellation before building the map, like every annotation function in these
     * classes.
     */
    public static MapValue $annot_func$24(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each call gives a separate empty map with an any constraint.
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$74(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$76(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }
}
