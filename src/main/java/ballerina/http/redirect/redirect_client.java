/*
 * Each method takes only the running strand, throws a cancelled-future error if that strand has
 * been cancelled, and otherwise returns a newly built map whose values may be of any type. None of
 * them keeps state or calls another, so they can run in any order and any number of times. Each
 * call makes its own map, so filling one never changes another.
 */
package ballerina.http.redirect;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Annotation functions of redirect_client whose entries ballerina_http__init_0..2 store in the module's annotation map.
 * Only the entries' keys are in the tree, so each returns an empty annotation map.
 */
public class redirect_client {

    public static MapValue $annot_func$29(Strand strand) {
        // The cancel flag is checked before anything is built, so a cancelled strand gets the
        // thrown error and never a map.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The map type takes values of type any, so any later put fits, and the map starts empty.
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$31(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$33(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$35(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    /**
     * This method behaves exactly like the four above, with the same cancel check and the same
     * empty result.
     */
    public static MapValue $annot_func$145(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$147(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$149(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$151(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    /**
     * The cancel check stays as the first step here too, so cancellation is noticed on every call.
     */
    public static MapValue $annot_func$153(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$155(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$157(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    /**
     * This is the last method of the set; as with each one here, its map is created anew per call
     * and not cached.
     */
    public static MapValue $annot_func$159(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }
}
