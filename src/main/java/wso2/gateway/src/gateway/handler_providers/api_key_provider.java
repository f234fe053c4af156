/*
 * Builds nested annotation maps on a Ballerina strand: $annot_func$674 creates an outer map and
 * stores, under the "$returns$" key, the map returned by $annot_func$675, whose one entry sets
 * "ballerina/lang.annotations:tainted" to true. Both methods run as resumable state machines. When
 * resumeIndex is above zero they restore their locals and state number from a frame popped off
 * strand.frames, and they push a fresh frame before returning when they suspend. A callee's frame
 * is pushed before its caller's, so on resume the caller pops first.
 */
package wso2.gateway.src.gateway.handler_providers;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.$annot_func$674Frame;
import wso2.gateway.$annot_func$675Frame;

public class api_key_provider {

    /**
     * States 0 through 3 fall through to the break, so a normal run leaves the loop and returns
     * the one-entry map.
     */
    public static MapValue $annot_func$675(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $returns$ = null;
        MapValue ann = null;
        Object taintedType = null;
        boolean match = false;
        String name = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$675Frame frame = ($annot_func$675Frame) strand.frames[--strand.resumeIndex];
            $returns$ = frame._0;
            ann = frame._1;
            taintedType = frame._3;
            match = frame._4;
            name = frame._6;
            state = frame.state;
        }
        while (true) {
            switch (state) {
                case 0: {
                    // annotation value marking the target as tainted
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                    $returns$ = mapping;
                }
                case 1: {

                }
                case 2: {

                }
                case 3:
                    break;
                // Reached only for a restored state outside 0 to 3; the locals are saved in a new
                // frame and resumeIndex advances so the next call pops them back.
                default: {
                    $annot_func$675Frame frame = new $annot_func$675Frame();
                    frame._0 = $returns$;
                    frame._1 = ann;
                    frame._3 = taintedType;
                    frame._4 = match;
                    frame._6 = name;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return $returns$;
                }
            }
            break;
        }
        return $returns$;
    }

    public static MapValue $annot_func$674(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $returns$ = null;
        MapValue returnsAnnotation = null;
        MapValue ann = null;
        String name = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$674Frame frame = ($annot_func$674Frame) strand.frames[--strand.resumeIndex];
            $returns$ = frame._0;
            ann = frame._1;
            returnsAnnotation = frame._3;
            name = frame._5;
            state = frame.state;
        }
        while (true) {
            switch (state) {
                case 0: {
                    // Created only in state 0; a resumed call starts at state 1 with ann restored
                    // from its frame, so the map is not rebuilt.
                    ann = new MapValueImpl<>(new BMapType(BTypes.typeAny));

                }
                case 1: {

                    state = 1;
                    // annotations attached to the return value
                    returnsAnnotation = api_key_provider.$annot_func$675(strand);
                    // If the callee suspended, its result is not stored; control breaks out of the
                    // switch and loop to push this frame above the callee's.
                    if (strand.isYielded()) {
                        break;
                    }
                    // The finished value is {"$returns$": {"ballerina/lang.annotations:tainted":
                    // true}}; falling through states 2 and 3 reaches the return in state 4.
                    MapUtils.handleMapStore(ann, "$returns$", returnsAnnotation);
                    $returns$ = ann;

                }
                case 2: {

                }
                case 3: {

                }
                case 4:
                    return $returns$;
                default:
                    break;
            }
            break;
        }
        // Reached when the switch breaks; $returns$ is still null when state 1 yields.
        $annot_func$674Frame frame = new $annot_func$674Frame();
        frame._0 = $returns$;
        frame._1 = ann;
        frame._3 = returnsAnnotation;
        frame._5 = name;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return $returns$;
    }
}
