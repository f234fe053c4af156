/*
 * Five static functions each throw a cancelled-future error for a cancelled strand and otherwise
 * return a new empty map typed map of any, keeping no state between calls.
 */
package ballerina.http.cookie;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Annotation functions of csv_persistent_cookie_handler whose entries ballerina_http__init_0..2 store in the module's annotation map.
 * Only the entries' keys are in the tree, so each returns an empty annotation map.
 */
public class csv_persistent_cookie_handler {

    public static MapValue $annot_func$19(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$21(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    /**
     * Same behaviour as $annot_func$19 and $annot_func$21; only the name differs.
     */
    public static MapValue $annot_func$185(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$187(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$189(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The map is built fresh on every call, so two calls never return the same instance.
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }
}
