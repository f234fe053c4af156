/*
 * Ten static functions repeat one pattern: each stops with a cancelled-future error when the given
 * strand is flagged as cancelled, and otherwise returns a freshly built, entry-less map whose
 * values are constrained to any. Nothing is cached between calls and no function depends on
 * another, so they can be called in any order and any number of times.
 */
package ballerina.http;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Annotation functions of client_endpoint whose entries ballerina_http__init_0..2 store in the module's annotation map.
 * Only the entries' keys are in the tree, so each returns an empty annotation map.
 */
public class client_endpoint {

    /**
     * The strand's cancel field is the only input read, and a null strand would throw a
     * NullPointerException before any map exists.
     */
    public static MapValue $annot_func$54(Strand strand) {
        if (strand.cancel) {
            // The error is thrown, not returned, so it propagates to whoever invoked the function
            // and no map reaches them.
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$56(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each call allocates its own map, so a caller that changes the result cannot affect what
        // any other call returns.
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$58(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$60(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$63(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$65(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$67(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$69(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$71(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$73(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Like the nine functions above, this ignores everything about the strand except its
        // cancel flag.
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }
}
