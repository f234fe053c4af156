/*
 * Builds the annotation map for one pair of functions on a Ballerina strand. $annot_func$711
 * creates an empty map, calls $annot_func$712 and stores its result under "$returns$", while
 * $annot_func$712 returns a map whose "ballerina/lang.annotations:tainted" entry is true. Both
 * check the strand's cancel flag first. They use the strand's frame stack to pop saved locals when
 * resumeIndex is positive and to push them when a call must be resumed.
 */
package wso2.gateway.src.gateway.handlers.handler_wrappers;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.$annot_func$711Frame;
import wso2.gateway.$annot_func$712Frame;

public class mutualSSL_handler_wrapper {
    /**
     * On a fresh strand state is 0, so the tainted map is built and returned through the break and
     * the final return.
     */
    public static MapValue $annot_func$712( Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue t =  null;
        Object ret =  null;
        boolean isThrow =  false;
        String $funcName$ =  null;
        MapValue returnValue =  null;
        int state =  0;
        // resume from a saved frame
        if (strand.resumeIndex > 0) {
            $annot_func$712Frame _fr =  ($annot_func$712Frame) strand.frames[--strand.resumeIndex];
            returnValue = _fr._0;
            t = _fr._1;
            ret = _fr._3;
            isThrow = _fr._4;
            $funcName$ = _fr._6;
            state = _fr.state;
        }
        switch (state) {
            case 0:
                // annotation map marking the value as tainted
                MapValue tainted = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(tainted, "ballerina/lang.annotations:tainted", true);
                returnValue = tainted;
            case 1:
            case 2:
            case 3:
                break;
            // Only a state outside 0 to 3 saves a frame here, pushing it at resumeIndex before
            // returning.
            default:
                $annot_func$712Frame _fr =  new $annot_func$712Frame();
                _fr._0 = returnValue;
                _fr._1 = t;
                _fr._3 = ret;
                _fr._4 = isThrow;
                _fr._6 = $funcName$;
                _fr.state = state;
                strand.frames[strand.resumeIndex++] = _fr;
                return returnValue;
        }
        return returnValue;
    }

    public static MapValue $annot_func$711( Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue t =  null;
        MapValue temp =  null;
        String $funcName$ =  null;
        MapValue returnValue =  null;
        int state =  0;
        // resume from a saved frame
        if (strand.resumeIndex > 0) {
            $annot_func$711Frame _fr =  ($annot_func$711Frame) strand.frames[--strand.resumeIndex];
            returnValue = _fr._0;
            t = _fr._1;
            temp = _fr._3;
            $funcName$ = _fr._5;
            state = _fr.state;
        }
        switch (state) {
            case 0:
                t = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // State is recorded before the call so that a yield inside $annot_func$712 resumes
                // at this case and repeats the call.
                state = 1;
                temp = $annot_func$712(strand);
                // When the callee yielded, break skips storing its result and falls through to the
                // frame save below.
                if (strand.isYielded()) {
                    break;
                }

                MapUtils.handleMapStore(t, "$returns$", temp);
                returnValue = t;
            case 2:
            case 3:
            case 4:
                return returnValue;
            default:
                break;
        }
        // save state so the call can be resumed
        $annot_func$711Frame _fr =  new $annot_func$711Frame();
        _fr._0 = returnValue;
        _fr._1 = t;
        _fr._3 = temp;
        _fr._5 = $funcName$;
        _fr.state = state;
        strand.frames[strand.resumeIndex++] = _fr;
        return returnValue;
    }
}
