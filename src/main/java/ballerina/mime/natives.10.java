package ballerina.mime;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Each method here builds one annotation value as a map and can be suspended and resumed on a
 * strand. Methods that take no call return a map with a single flag, and methods that make calls
 * nest those maps under parameter or return keys.
 */
public class natives {

    public static MapValue $annot_func$66(Strand __strand) {
        // The cancel check runs before any saved frame is restored. A cancelled strand therefore
        // throws without popping its frame, and resumeIndex is left as it was.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        // Restore the saved frame when the strand resumes this function
        if (__strand.resumeIndex > 0) {
            // Frames are taken in last-in-first-out order. The caller saves its frame after its
            // callee does, so on resume the caller pops first and the callee pops next. For
            // example, if resumeIndex starts at 0, the callee saves to frames[0] and the caller to
            // frames[1]. On resume the caller reads frames[1], then the callee reads frames[0].
            $annot_func$66Frame frame = ($annot_func$66Frame) __strand.frames[--__strand.resumeIndex];
            // The slot numbers _0, _1, _3, _4 and _6 must match the ones written in the save block
            // below. A mismatch would restore a value into the wrong local variable.
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The map is typed as any so it can hold the Boolean flag, or nested maps in
                    // the methods that call this one.
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                    result = mapping;
                }
            // Case 0 falls through into case 1 and breaks, so the normal path ends at the final
            // return. The save block in default is reached only when a restored state lies outside
            // 0 to 3.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // Save the frame so the strand can resume here later
                    $annot_func$66Frame frame = new $annot_func$66Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    // Incrementing resumeIndex after the store keeps it pointing at the next free
                    // slot, so the matching restore decrements it before reading.
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        // Returns the map holding the single untainted flag set to true.
        return result;
    }

    public static MapValue $annot_func$68(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$68Frame frame = ($annot_func$68Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // This is the same single-entry shape as the method above, but the flag is
                    // tainted instead of untainted.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$68Frame frame = new $annot_func$68Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds a map with two entries. The key "$param$.headerName" holds the untainted map from
     * $annot_func$66, and the key "$returns$" holds the tainted map from $annot_func$68.
     */
    public static MapValue $annot_func$67(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        MapValue<String, Object> newAnnotation2 = null;
        String newAnnotation3 = null;
        MapValue<String, Object> newAnnotation4 = null;
        String newAnnotation5 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$67Frame frame = ($annot_func$67Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._5;
            newAnnotation4 = frame._6;
            newAnnotation5 = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The outer map is created only in state 0. After a resume, the restored frame._1
                // supplies it, together with any entries already stored in it.
                newAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // The state is set before the call, so that if the call yields, the saved frame
                // resumes at this same call and repeats it.
                state = 1;
                newAnnotation2 = $annot_func$66(__strand);
                // On a yield, the returned value is not stored. Control breaks to the save block
                // so the call can be retried when the strand resumes.
                if (__strand.isYielded()) {
                    break;
                }
                newAnnotation3 = "$param$.headerName";
                MapUtils.handleMapStore(newAnnotation, newAnnotation3, newAnnotation2);
            case 2:
                // Moving to state 2 means that a yield in the second call resumes here. The first
                // call is then not repeated, because its entry is already in the restored map.
                state = 2;
                newAnnotation4 = $annot_func$68(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The result is assigned only after both entries are stored. A result saved during
                // a yield is therefore still null.
                MapUtils.handleMapStore(newAnnotation, "$returns$", newAnnotation4);
                result = newAnnotation;
            // States 3 to 5 only return. None of the shown paths sets these states.
            case 3:
                return result;
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        // The strand yielded: save the frame so it can resume here later
        $annot_func$67Frame frame = new $annot_func$67Frame();
        frame._0 = result;
        frame._1 = newAnnotation;
        frame._3 = newAnnotation2;
        frame._5 = newAnnotation3;
        frame._6 = newAnnotation4;
        frame._8 = newAnnotation5;
        frame.state = state;
        // This frame is pushed after any frame the yielding callee pushed, which keeps the
        // last-in-first-out order that the restore relies on.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a map whose only entry is the tainted flag set to true.
     */
    public static MapValue $annot_func$70(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$70Frame frame = ($annot_func$70Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$70Frame frame = new $annot_func$70Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds a map with one "$returns$" entry that holds the tainted map from $annot_func$70.
     */
    public static MapValue $annot_func$69(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        MapValue<String, Object> newAnnotation2 = null;
        String newAnnotation3 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$69Frame frame = ($annot_func$69Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                newAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // The state is set before the call so that a resumed strand repeats the call to
                // $annot_func$70.
                state = 1;
                newAnnotation2 = $annot_func$70(__strand);
                // If the call yields, nothing is stored, and the current state and the outer map
                // are saved below.
                if (__strand.isYielded()) {
                    break;
                }
                // The result is set only after the entry is stored. A yielded run saves a null
                // result.
                MapUtils.handleMapStore(newAnnotation, "$returns$", newAnnotation2);
                result = newAnnotation;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // The restore block reads the same slots written here: _0, _1, _3 and _5.
        $annot_func$69Frame frame = new $annot_func$69Frame();
        frame._0 = result;
        frame._1 = newAnnotation;
        frame._3 = newAnnotation2;
        frame._5 = newAnnotation3;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a map whose only entry is the untainted flag set to true.
     */
    public static MapValue $annot_func$71(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$71Frame frame = ($annot_func$71Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$71Frame frame = new $annot_func$71Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds a map with one "$param$.headerName" entry that holds the untainted map from
     * $annot_func$71.
     */
    public static MapValue $annot_func$72(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        MapValue<String, Object> newAnnotation2 = null;
        String newAnnotation3 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$72Frame frame = ($annot_func$72Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                newAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // Setting the state first means that a resume after a yield calls $annot_func$71
                // again. The map created in state 0 comes back from frame._1.
                state = 1;
                newAnnotation2 = $annot_func$71(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The key is written as a literal here, so _5 is saved and restored but never set
                // by this method.
                MapUtils.handleMapStore(newAnnotation, "$param$.headerName", newAnnotation2);
                result = newAnnotation;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$72Frame frame = new $annot_func$72Frame();
        frame._0 = result;
        frame._1 = newAnnotation;
        frame._3 = newAnnotation2;
        frame._5 = newAnnotation3;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a map whose only entry is the untainted flag set to true.
     */
    public static MapValue $annot_func$73(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$73Frame frame = ($annot_func$73Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$73Frame frame = new $annot_func$73Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds a map with one "$param$.headerName" entry that holds the untainted map from
     * $annot_func$73.
     */
    public static MapValue $annot_func$74(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        MapValue<String, Object> newAnnotation2 = null;
        String newAnnotation3 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$74Frame frame = ($annot_func$74Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                newAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // Setting the state first means that a resume after a yield repeats the call to
                // $annot_func$73 on the restored map.
                state = 1;
                newAnnotation2 = $annot_func$73(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(newAnnotation, "$param$.headerName", newAnnotation2);
                result = newAnnotation;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$74Frame frame = new $annot_func$74Frame();
        frame._0 = result;
        frame._1 = newAnnotation;
        frame._3 = newAnnotation2;
        frame._5 = newAnnotation3;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a map whose only entry is the untainted flag set to true.
     */
    public static MapValue $annot_func$75(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$75Frame frame = ($annot_func$75Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$75Frame frame = new $annot_func$75Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds a map with one "$param$.headerName" entry that holds the untainted map from
     * $annot_func$75.
     */
    public static MapValue $annot_func$76(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        MapValue<String, Object> newAnnotation2 = null;
        String newAnnotation3 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$76Frame frame = ($annot_func$76Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                newAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // Setting the state first means that a resume after a yield repeats the call to
                // $annot_func$75 on the restored map.
                state = 1;
                newAnnotation2 = $annot_func$75(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(newAnnotation, "$param$.headerName", newAnnotation2);
                result = newAnnotation;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$76Frame frame = new $annot_func$76Frame();
        frame._0 = result;
        frame._1 = newAnnotation;
        frame._3 = newAnnotation2;
        frame._5 = newAnnotation3;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a map whose only entry is the untainted flag set to true.
     */
    public static MapValue $annot_func$77(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$77Frame frame = ($annot_func$77Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$77Frame frame = new $annot_func$77Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds a map with one "$param$.headerName" entry that holds the untainted map from
     * $annot_func$77.
     */
    public static MapValue $annot_func$78(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        MapValue<String, Object> newAnnotation2 = null;
        String newAnnotation3 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$78Frame frame = ($annot_func$78Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                newAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // Setting the state first means that a resume after a yield repeats the call to
                // $annot_func$77 on the restored map.
                state = 1;
                newAnnotation2 = $annot_func$77(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(newAnnotation, "$param$.headerName", newAnnotation2);
                result = newAnnotation;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$78Frame frame = new $annot_func$78Frame();
        frame._0 = result;
        frame._1 = newAnnotation;
        frame._3 = newAnnotation2;
        frame._5 = newAnnotation3;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
