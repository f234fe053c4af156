/*
 * Produces annotation maps on a Ballerina strand in two identical pairs: 699 wraps 700, and 701
 * wraps 702. The inner function of each pair returns a new map containing the tainted key set to
 * true. The wrapper nests that map under "$returns$" in a map it creates itself. Each function can
 * suspend by pushing its locals and state onto strand.frames; the next call with the same strand
 * restores them and resumes at that state.
 */
package wso2.gateway.src.gateway.handlers.handler_wrappers;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.$annot_func$699Frame;
import wso2.gateway.$annot_func$700Frame;
import wso2.gateway.$annot_func$701Frame;
import wso2.gateway.$annot_func$702Frame;

public class basic_auth_handler_wrapper {

    public static MapValue $annot_func$700(final Strand strand) {
        // Cancellation is tested first, so nothing is built and no saved frame is consumed when
        // the strand was cancelled.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue result = null;
        MapValue tmpMap = null;
        Object obj = null;
        String tmpString = null;
        boolean tmpBoolean = false;
        int state = 0;

        // Resuming consumes the top frame. For example, resumeIndex 1 becomes 0 and frames[0] is
        // read. The cast requires that frame to be one this function saved; any other type throws
        // ClassCastException.
        if (strand.resumeIndex > 0) {
            $annot_func$700Frame currentFrame = (($annot_func$700Frame) strand.frames[--strand.resumeIndex]);
            result = currentFrame._0;
            tmpMap = currentFrame._1;
            obj = currentFrame._3;
            tmpBoolean = currentFrame._4;
            tmpString = currentFrame._6;
            state = currentFrame.state;
        }

        // The cases fall through by design, so a start at state 0 passes every case up to the
        // return. Each step overwrites state, which keeps a saved frame pointing at the furthest
        // case reached.
        switch (state) {
            //@tainted create a map type value
            case 0: state = 0;
                tmpMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The single stored entry makes the result {"ballerina/lang.annotations:tainted":
                // true}. A new map comes from each completed call.
                MapUtils.handleMapStore(tmpMap, "ballerina/lang.annotations:tainted", true);
                result = tmpMap;

            case 1: state = 1;
            case 2: state = 2;
            case 3:
                state = 3;
                return result;
        }
        // This point is reached only when the switch exits without a return. The current locals
        // and state are written into the next free frame slot and resumeIndex is incremented,
        // mirroring the restore block's reads.
        $annot_func$700Frame currentFrame = new $annot_func$700Frame();
        currentFrame._0 = result;
        currentFrame._1 = tmpMap;
        currentFrame._3 = obj;
        currentFrame._4 = tmpBoolean;
        currentFrame._6 = tmpString;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    //@wrapped function
    public static MapValue $annot_func$699(final Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue result = null;
        MapValue tmpMap = null;
        MapValue tmpMap$value$$returns$ = null;
        String tmpString = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$699Frame currentFrame = (($annot_func$699Frame) strand.frames[--strand.resumeIndex]);
            result = currentFrame._0;
            tmpMap = currentFrame._1;
            tmpMap$value$$returns$ = currentFrame._3;
            tmpString = currentFrame._5;
            state = currentFrame.state;
        }
        switch (state) {
            case 0: state = 0;
                //create empty map with type any
                tmpMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1: state = 1;
                //call inner method
                tmpMap$value$$returns$ = basic_auth_handler_wrapper.$annot_func$700(strand);
                // If 700 yielded, its return value is discarded. Breaking out saves state 1, so
                // the resumed call calls 700 again and stores that result instead.
                if (strand.isYielded()) {
                    break;
                }
                //set the value to key $returns$
                MapUtils.handleMapStore(tmpMap, "$returns$", tmpMap$value$$returns$);
                // The outcome is {"$returns$": {"ballerina/lang.annotations:tainted": true}}.
                // tmpMap comes back from the frame on resume, so the same outer map receives the
                // entry.
                result = tmpMap;

            case 2: state = 2;
            case 3: state = 3;
            case 4:
                state = 4;
                return result;
        }

        // Pushed after the inner call's frame, this frame is on top of the stack, so it is popped
        // before the inner function restores its own.
        $annot_func$699Frame currentFrame = new $annot_func$699Frame();
        currentFrame._0 = result;
        currentFrame._1 = tmpMap;
        currentFrame._3 = tmpMap$value$$returns$;
        currentFrame._5 = tmpString;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    public static MapValue $annot_func$702(final Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue result = null;
        MapValue tmpMap = null;
        Object obj = null;
        String tmpString = null;
        boolean tmpBoolean = false;
        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$702Frame currentFrame = (($annot_func$702Frame) strand.frames[--strand.resumeIndex]);
            result = currentFrame._0;
            tmpMap = currentFrame._1;
            obj = currentFrame._3;
            tmpBoolean = currentFrame._4;
            tmpString = currentFrame._6;
            state = currentFrame.state;
        }

        switch (state) {
            //@tainted create a map type value
            case 0: state = 0;
                tmpMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // As in 700, the tainted flag is stored as true in a freshly built map.
                MapUtils.handleMapStore(tmpMap, "ballerina/lang.annotations:tainted", true);
                result = tmpMap;

            case 1: state = 1;
            case 2: state = 2;
            case 3:
                state = 3;
                return result;
        }
        $annot_func$702Frame currentFrame = new $annot_func$702Frame();
        currentFrame._0 = result;
        currentFrame._1 = tmpMap;
        currentFrame._3 = obj;
        currentFrame._4 = tmpBoolean;
        currentFrame._6 = tmpString;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    //@wrapped function
    public static MapValue $annot_func$701(final Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue result = null;
        MapValue tmpMap = null;
        MapValue tmpMap$value$$returns$ = null;
        String tmpString = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$701Frame currentFrame = (($annot_func$701Frame) strand.frames[--strand.resumeIndex]);
            result = currentFrame._0;
            tmpMap = currentFrame._1;
            tmpMap$value$$returns$ = currentFrame._3;
            tmpString = currentFrame._5;
            state = currentFrame.state;
        }
        switch (state) {
            case 0: state = 0;
                //create empty map with type any
                tmpMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1: state = 1;
                //call inner method
                tmpMap$value$$returns$ = basic_auth_handler_wrapper.$annot_func$702(strand);
                // The yield check works as in 699: state 1 is saved and 702 is called again on
                // resume.
                if (strand.isYielded()) {
                    break;
                }
                //set the value to key $returns$
                MapUtils.handleMapStore(tmpMap, "$returns$", tmpMap$value$$returns$);
                result = tmpMap;

            case 2: state = 2;
            case 3: state = 3;
            case 4:
                state = 4;
                return result;
        }
        $annot_func$701Frame currentFrame = new $annot_func$701Frame();
        currentFrame._0 = result;
        currentFrame._1 = tmpMap;
        currentFrame._3 = tmpMap$value$$returns$;
        currentFrame._5 = tmpString;
        currentFrame.state = state;
        // If this point is reached through the break, the frame carries state 1.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

}
