package ballerina.mime;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class natives {

    /**
     * Builds a fresh map of type map<any> holding one entry,
     * "ballerina/lang.annotations:untainted" set to true, and returns it. A cancelled strand
     * throws here, before any frame is popped or pushed, so a pending frame stays on the strand
     * untouched.
     */
    public static MapValue $annot_func$39(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        // Restore locals when resuming a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$39Frame frame = ($annot_func$39Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            // State 0 falls through into case 1 and breaks, so a normal call always ends at the
            // final return with the new map.
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // This branch is reached only for a state other than 0 to 3. It saves the locals and
            // pushes a frame so the same state can be restored later.
            default:
                {
                    $annot_func$39Frame frame = new $annot_func$39Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Same shape as the untainted builder above: returns a new map with only
     * "ballerina/lang.annotations:untainted" set to true.
     */
    public static MapValue $annot_func$41(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$41Frame frame = ($annot_func$41Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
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
                    $annot_func$41Frame frame = new $annot_func$41Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds the map for two parameters. "$param$.xmlContent" gets the map from $annot_func$39 and
     * "$param$.contentType" gets the map from $annot_func$41. Returns that outer map, or null
     * while the strand is yielded.
     */
    public static MapValue $annot_func$40(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue xmlContent = null;
        String key = null;
        MapValue contentType = null;
        String key2 = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$40Frame frame = ($annot_func$40Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            xmlContent = frame._3;
            key = frame._5;
            contentType = frame._6;
            key2 = frame._8;
            state = frame.state;
        }
        // Resuming jumps straight to the case saved in the frame. Earlier cases are not re-run, so
        // entries already stored stay stored.
        switch (state) {
            case 0:
                // The outer map is created only in state 0. A resumed call keeps the map restored
                // from the frame, which already holds any entry stored before the yield.
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // The state is set before the nested call. If that call yields, the saved frame
                // points back to this same case, and on resume the nested call runs again and pops
                // its own frame.
                state = 1;
                xmlContent = $annot_func$39(strand);
                // On a yield the nested call has already pushed its frame. Breaking here pushes
                // this method's frame above it. On resume this frame is popped first, then the
                // nested call pops its own, in last-in, first-out order.
                if (strand.isYielded()) {
                    break;
                }
                key = "$param$.xmlContent";
                MapUtils.handleMapStore(map, key, xmlContent);
            // Reached by falling through from case 1 after the xmlContent entry is stored, or
            // directly when resuming after a yield in the contentType call.
            case 2:
                state = 2;
                contentType = $annot_func$41(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(map, "$param$.contentType", contentType);
                result = map;
            // States 3 to 5 return whatever result holds, with no frame pushed. result is set only
            // once both entries are stored.
            case 3:
                return result;
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        // Suspended: save locals so the call can resume later
        $annot_func$40Frame frame = new $annot_func$40Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = xmlContent;
        frame._5 = key;
        frame._6 = contentType;
        frame._8 = key2;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a new map with only "ballerina/lang.annotations:tainted" set to true. This is the
     * one used for the return-value entry in $annot_func$42.
     */
    public static MapValue $annot_func$43(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$43Frame frame = ($annot_func$43Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted",
                            Boolean.valueOf(true));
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
                    $annot_func$43Frame frame = new $annot_func$43Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds a map with a single "$returns$" entry taken from $annot_func$43. It yields and
     * resumes the same way as the two-parameter builders, using one step instead of two.
     */
    public static MapValue $annot_func$42(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue returnsValue = null;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$42Frame frame = ($annot_func$42Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            returnsValue = frame._3;
            key = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Created only on a fresh call, so a resume keeps the restored map.
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // Setting the state first makes a resume repeat the nested call, which restores
                // its own pushed frame.
                state = 1;
                returnsValue = $annot_func$43(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(map, "$returns$", returnsValue);
                result = map;
            // States 2 to 4 return result directly. On a normal pass this is the finished map.
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // Reached only after a yield in case 1. The frame is pushed above the nested call's frame,
        // and result is still null.
        $annot_func$42Frame frame = new $annot_func$42Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = returnsValue;
        frame._5 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a new map with only "ballerina/lang.annotations:untainted" set to true. It feeds
     * "$param$.textContent" in $annot_func$45.
     */
    public static MapValue $annot_func$44(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$44Frame frame = ($annot_func$44Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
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
                    $annot_func$44Frame frame = new $annot_func$44Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Returns a new map with only "ballerina/lang.annotations:untainted" set to true. It feeds
     * "$param$.contentType" in $annot_func$45.
     */
    public static MapValue $annot_func$46(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$46Frame frame = ($annot_func$46Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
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
                    $annot_func$46Frame frame = new $annot_func$46Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * The same two-step builder as $annot_func$40, but keyed "$param$.textContent" and
     * "$param$.contentType", with values from $annot_func$44 and $annot_func$46.
     */
    public static MapValue $annot_func$45(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue textContent = null;
        String key = null;
        MapValue contentType = null;
        String key2 = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$45Frame frame = ($annot_func$45Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            textContent = frame._3;
            key = frame._5;
            contentType = frame._6;
            key2 = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Created only in state 0, so a resumed call keeps the partially filled map from
                // the frame.
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // The state is recorded before the call so that a yield resumes here and repeats
                // the call.
                state = 1;
                textContent = $annot_func$44(strand);
                if (strand.isYielded()) {
                    break;
                }
                key = "$param$.textContent";
                MapUtils.handleMapStore(map, key, textContent);
            case 2:
                // Moving to state 2 means a yield here will not redo the textContent store on
                // resume.
                state = 2;
                contentType = $annot_func$46(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(map, "$param$.contentType", contentType);
                result = map;
            case 3:
                return result;
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        // Only yields get here. The returned null is not the finished map.
        $annot_func$45Frame frame = new $annot_func$45Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = textContent;
        frame._5 = key;
        frame._6 = contentType;
        frame._8 = key2;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a new map with only "ballerina/lang.annotations:tainted" set to true. It is used for
     * "$returns$" in $annot_func$47.
     */
    public static MapValue $annot_func$48(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$48Frame frame = ($annot_func$48Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted",
                            Boolean.valueOf(true));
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
                    $annot_func$48Frame frame = new $annot_func$48Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds a map with a single "$returns$" entry from $annot_func$48. It suspends and resumes in
     * the same way as $annot_func$42.
     */
    public static MapValue $annot_func$47(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue returnsValue = null;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$47Frame frame = ($annot_func$47Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            returnsValue = frame._3;
            key = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // Setting the state before the call lets a resume re-enter here and lets the
                // nested call pop its own frame.
                state = 1;
                returnsValue = $annot_func$48(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(map, "$returns$", returnsValue);
                result = map;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // Only a yield in case 1 gets here. result is still null.
        $annot_func$47Frame frame = new $annot_func$47Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = returnsValue;
        frame._5 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a new map with only "ballerina/lang.annotations:untainted" set to true. It feeds
     * "$param$.blobContent" in $annot_func$50.
     */
    public static MapValue $annot_func$49(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$49Frame frame = ($annot_func$49Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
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
                    $annot_func$49Frame frame = new $annot_func$49Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Returns a new map with only "ballerina/lang.annotations:untainted" set to true. It feeds
     * "$param$.contentType" in $annot_func$50.
     */
    public static MapValue $annot_func$51(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$51Frame frame = ($annot_func$51Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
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
                    $annot_func$51Frame frame = new $annot_func$51Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * The same two-step builder again, with keys "$param$.blobContent" and "$param$.contentType"
     * and values from $annot_func$49 and $annot_func$51. Both entries are stored in that order
     * before result is set.
     */
    public static MapValue $annot_func$50(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue blobContent = null;
        String key = null;
        MapValue contentType = null;
        String key2 = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$50Frame frame = ($annot_func$50Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            blobContent = frame._3;
            key = frame._5;
            contentType = frame._6;
            key2 = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Created only in state 0, so a resumed call keeps the restored map.
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // Recorded before the call so a yield brings the resume back to this call.
                state = 1;
                blobContent = $annot_func$49(strand);
                if (strand.isYielded()) {
                    break;
                }
                key = "$param$.blobContent";
                MapUtils.handleMapStore(map, key, blobContent);
            case 2:
                // After this point a resume skips the blobContent step, and its stored entry
                // remains in the map.
                state = 2;
                contentType = $annot_func$51(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(map, "$param$.contentType", contentType);
                result = map;
            case 3:
                return result;
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        // Only yields reach here. This frame lands above the nested call's frame, so it is popped
        // first on resume.
        $annot_func$50Frame frame = new $annot_func$50Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = blobContent;
        frame._5 = key;
        frame._6 = contentType;
        frame._8 = key2;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
