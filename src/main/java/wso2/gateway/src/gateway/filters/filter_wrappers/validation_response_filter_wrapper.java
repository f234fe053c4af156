/*
 * Builds, on a Ballerina strand, a map that sets "ballerina/lang.annotations:tainted" to true and
 * a second map that holds it under "$param$.response". $annot_func$663 calls $annot_func$662 on
 * the same strand. Both restore their locals and state from the strand's frame array when
 * resumeIndex is above zero, and push a frame when they stop unfinished, so the caller's frame is
 * restored before the callee's.
 */
package wso2.gateway.src.gateway.filters.filter_wrappers;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.$annot_func$662Frame;
import wso2.gateway.$annot_func$663Frame;

public class validation_response_filter_wrapper {

    /**
     * Returns the new tainted-flag map only from state 0. States 1 to 3 hand back the restored
     * result, and other states push a frame and return it.
     */
    public static MapValue $annot_func$662(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        MapValue $annot$0$0 = null;
        Object $returnValue$0$1 = null;
        boolean $indirectCall$0$2 = false;
        String methodName$0$4 = null;
        int state = 0;
        // Restores the locals and state saved by the default branch below, taking them from the
        // frame just popped.
        if (__strand.resumeIndex > 0) {
            $annot_func$662Frame __frame = ($annot_func$662Frame) __strand.frames[--__strand
                    .resumeIndex];
            result = __frame._0;
            $annot$0$0 = __frame._1;
            $returnValue$0$1 = __frame._3;
            $indirectCall$0$2 = __frame._4;
            methodName$0$4 = __frame._6;
            state = __frame.state;
        }
        while (true) {
            switch (state) {
                case 0:
                    result = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(result, "ballerina/lang.annotations:tainted",
                                            true);
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                // Reached for any state outside 0 to 3; the frame is stored at the current
                // resumeIndex, which then increases by one.
                default:
                    $annot_func$662Frame __frame =
                            new $annot_func$662Frame();
                    __frame._0 = result;
                    __frame._1 = $annot$0$0;
                    __frame._3 = $returnValue$0$1;
                    __frame._4 = $indirectCall$0$2;
                    __frame._6 = methodName$0$4;
                    __frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = __frame;
                    return result;
            }
            break;
        }
        return result;
    }

    /**
     * Example from state 0: returns {"$param$.response": {"ballerina/lang.annotations:tainted":
     * true}}; on a yield it returns the current result and leaves a frame with state 1.
     */
    public static MapValue $annot_func$663(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        MapValue $annot$0$0 = null;
        MapValue $params$0$1 = null;
        String methodName$0$3 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$663Frame __frame = ($annot_func$663Frame) __strand.frames[--__strand
                    .resumeIndex];
            result = __frame._0;
            $annot$0$0 = __frame._1;
            $params$0$1 = __frame._3;
            methodName$0$3 = __frame._5;
            state = __frame.state;
        }
        switch (state) {
            // Falls through into case 1, which a resumed call enters directly with the outer map
            // restored.
            case 0:
                $annot$0$0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                $params$0$1 = $annot_func$662(__strand);
                // On yield this breaks out of the switch to the save code below, skipping the map
                // store, so the outer map lacks its entry until the call is repeated.
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($annot$0$0, "$param$.response",
                                        $params$0$1);
                result =  $annot$0$0;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // Yielded or unknown state: save the frame so the strand can resume here
        $annot_func$663Frame __frame =
                new $annot_func$663Frame();
        __frame._0 = result;
        __frame._1 = $annot$0$0;
        __frame._3 = $params$0$1;
        __frame._5 = methodName$0$3;
        __frame.state = state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }
}
