package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Annotation builders of the readable record channel's functions (the object itself is
 * $value$ReadableTextRecordChannel): the records getNext gives are @tainted.
 */
public class readable_record_channel {

    /** Annotations of getNextExtern: its return value is tainted. */
    public static MapValue $annot_func$40(Strand strand) {
        return taintedReturn(strand);
    }

    /** Annotations of ReadableTextRecordChannel.getNext: its return value is tainted. */
    public static MapValue $annot_func$56(Strand strand) {
        return taintedReturn(strand);
    }

    /**
     * Builds {"$returns$": {"ballerina/lang.annotations:tainted": true}}. Both builders call this,
     * so each call returns a fresh map that the caller may change freely.
     */
    private static MapValue taintedReturn(Strand strand) {
        // Panics before building anything once the strand is cancelled.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tainted = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(tainted, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
        MapValue annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(annotations, "$returns$", tainted);
        return annotations;
    }
}
