/*
 * Builds two annotation maps as resumable static methods on a Ballerina strand. $annot_func$4486
 * returns a map holding one entry that marks something tainted. $annot_func$4487 calls it and
 * nests that map in a second map. Each method checks for cancellation, restores its locals from a
 * popped frame when one is pending, and switches on state to resume. If a call yields, the method
 * pushes a new frame so the next entry can carry on from there.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class bnym_response_filter {
    /**
     * The state cases fall through with no break, so a start at state 0 builds the map and reaches
     * the return in case 3. A restored state of 1 to 3 returns the restored taintedMap instead.
     */
    public static MapValue $annot_func$4486(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object object3 = null;
        boolean flag4 = false;
        String text6 = null;
        MapValue taintedMap = null;
        int state = 0;
        // Whenever resumeIndex is positive, the top frame is taken to be this method's and cast to
        // its type. A frame of any other type on top throws ClassCastException.
        if (__strand.resumeIndex > 0) {
            $annot_func$4486Frame frame = ($annot_func$4486Frame) __strand.frames[--__strand.resumeIndex];
            taintedMap = frame._0;
            tempMap = frame._1;
            object3 = frame._3;
            flag4 = frame._4;
            text6 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The key is built as "ballerina/lang.annotations:tainted", and the value is
                // Boolean true.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations" + ":" + "tainted", Boolean.valueOf(true));
                taintedMap = mapping;
            }
            case 1: {
                int step = 1;
            }
            case 2: {
                int step = 2;
            }
            case 3: {
                int step = 3;
                return taintedMap;
            }
            // Only a state outside 0 to 3 gets here. The current locals are saved in a new frame
            // on the strand, and taintedMap is returned.
            default: {
                $annot_func$4486Frame frame = new $annot_func$4486Frame();
                frame._0 = taintedMap;
                frame._1 = tempMap;
                frame._3 = object3;
                frame._4 = flag4;
                frame._6 = text6;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return taintedMap;
            }
        }
    }

    public static MapValue $annot_func$4487(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue contextMap = null;
        MapValue taintedMap = null;
        String text5 = null;
        MapValue resultMap = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$4487Frame frame = ($annot_func$4487Frame) __strand.frames[--__strand.resumeIndex];
            resultMap = frame._0;
            contextMap = frame._1;
            taintedMap = frame._3;
            text5 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                contextMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            }
            case 1: {
                int step = 1;
                // state is set to 1 before the call so that a yield, through break, saves this
                // frame with state 1. On resume, this frame is popped first because it was pushed
                // last. Case 1 then calls $annot_func$4486 again, which pops its own frame, the
                // one pushed earlier.
                state = 1;
                taintedMap = $annot_func$4486(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The result is a map shaped like {"$param$.context":
                // {"ballerina/lang.annotations:tainted": true}}.
                MapUtils.handleMapStore(contextMap, "$param$" + "." + "context", taintedMap);
                resultMap = contextMap;
            }
            case 2: {
                int step = 2;
                int endStep = 4;
                return resultMap;
            }
            case 3: {
                int step = 3;
                int endStep = 4;
                return resultMap;
            }
            case 4: {
                int step = 4;
                return resultMap;
            }
            default:
                break;
        }
        // This code is reached only through a break: a yield in case 1, or a state outside 0 to 4.
        $annot_func$4487Frame frame = new $annot_func$4487Frame();
        frame._0 = resultMap;
        frame._1 = contextMap;
        frame._3 = taintedMap;
        frame._5 = text5;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return resultMap;
    }
}
