/*
 * Builds annotation maps through two pairs of functions that run on a Ballerina strand. In each
 * pair the outer function ($annot_func$707 or $annot_func$709) creates an empty map, calls its
 * inner function ($annot_func$708 or $annot_func$710) and stores that result under the key
 * "$returns$". The inner function returns a map whose "ballerina/lang.annotations:tainted" entry
 * is true. Every function checks the strand's cancel flag first and shares the strand's frame
 * stack: it pops a saved frame when resumeIndex is positive and pushes one when it must be resumed
 * later.
 */
package wso2.gateway.src.gateway.handlers.handler_wrappers;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.$annot_func$707Frame;
import wso2.gateway.$annot_func$708Frame;
import wso2.gateway.$annot_func$709Frame;
import wso2.gateway.$annot_func$710Frame;

public class key_validation_handler_wrapper {
    /**
     * Returns a new map of any-typed values with the single tainted entry. On a fresh strand state
     * stays 0, so the map is built, the empty cases break, and the final return hands the map
     * back.
     */
    public static MapValue $annot_func$708( Strand strand) {
        // This is checked before any frame is touched, so a cancelled strand throws without
        // popping or pushing anything.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue t =  null;
        Object ret =  null;
        boolean isThrow =  false;
        String $funcName$ =  null;
        MapValue returnValue =  null;
        int state =  0;
        // resume from a saved frame
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the frame this function pushed last and restores
            // its locals and state, so the switch continues in the case where it stopped.
            $annot_func$708Frame _fr =  ($annot_func$708Frame) strand.frames[--strand.resumeIndex];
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
            // States outside 0 to 3 copy the locals into a new frame, store it at resumeIndex and
            // increment the index so a later run can pop it.
            default:
                $annot_func$708Frame _fr =  new $annot_func$708Frame();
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

    /**
     * Wraps the inner result, giving a map such as {"$returns$":
     * {"ballerina/lang.annotations:tainted": true}} when the call does not yield.
     */
    public static MapValue $annot_func$707( Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue t =  null;
        MapValue temp =  null;
        String $funcName$ =  null;
        MapValue returnValue =  null;
        int state =  0;
        // resume from a saved frame
        if (strand.resumeIndex > 0) {
            $annot_func$707Frame _fr =  ($annot_func$707Frame) strand.frames[--strand.resumeIndex];
            returnValue = _fr._0;
            t = _fr._1;
            temp = _fr._3;
            $funcName$ = _fr._5;
            state = _fr.state;
        }
        switch (state) {
            // Case 0 only creates the outer map and falls through. Entering at case 1 on resume
            // reuses the restored map instead of making another.
            case 0:
                t = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // Setting state 1 before the call makes a yield inside the call resume here, so
                // the call is repeated and its result is stored then.
                state = 1;
                temp = $annot_func$708(strand);
                // A yielded callee has no usable result, so break skips the store and goes on to
                // save this frame.
                if (strand.isYielded()) {
                    break;
                }

                MapUtils.handleMapStore(t, "$returns$", temp);
                returnValue = t;
            // States 2 to 4 return returnValue as it stands, which on resume is the value restored
            // from the frame.
            case 2:
            case 3:
            case 4:
                return returnValue;
            default:
                break;
        }
        // save state so the call can be resumed
        $annot_func$707Frame _fr =  new $annot_func$707Frame();
        _fr._0 = returnValue;
        _fr._1 = t;
        _fr._3 = temp;
        _fr._5 = $funcName$;
        _fr.state = state;
        strand.frames[strand.resumeIndex++] = _fr;
        return returnValue;
    }

    public static MapValue $annot_func$710( Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue t =  null;
        Object ret =  null;
        boolean isThrow =  false;
        String $funcName$ =  null;
        MapValue returnValue =  null;
        int state =  0;
        // resume from a saved frame
        if (strand.resumeIndex > 0) {
            $annot_func$710Frame _fr =  ($annot_func$710Frame) strand.frames[--strand.resumeIndex];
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
            default:
                $annot_func$710Frame _fr =  new $annot_func$710Frame();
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

    /**
     * Follows $annot_func$707 step for step, except that the "$returns$" entry comes from
     * $annot_func$710, which builds the same tainted map.
     */
    public static MapValue $annot_func$709( Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue t =  null;
        MapValue temp =  null;
        String $funcName$ =  null;
        MapValue returnValue =  null;
        int state =  0;
        // resume from a saved frame
        if (strand.resumeIndex > 0) {
            $annot_func$709Frame _fr =  ($annot_func$709Frame) strand.frames[--strand.resumeIndex];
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
                state = 1;
                temp = $annot_func$710(strand);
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
        $annot_func$709Frame _fr =  new $annot_func$709Frame();
        _fr._0 = returnValue;
        _fr._1 = t;
        _fr._3 = temp;
        _fr._5 = $funcName$;
        _fr.state = state;
        strand.frames[strand.resumeIndex++] = _fr;
        return returnValue;
    }
}
