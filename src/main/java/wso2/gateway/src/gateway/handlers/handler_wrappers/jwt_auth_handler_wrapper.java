/*
 * Creates nested annotation maps on a Ballerina strand through two identical pairs: 703 calls 704,
 * and 705 calls 706. Each inner function builds a map with the tainted key set to true. Each
 * wrapper stores that map under "$returns$" in its own new map. Every function can suspend by
 * saving its locals and state to strand.frames, and a later call on the same strand reads them
 * back and continues from the saved state.
 */
package wso2.gateway.src.gateway.handlers.handler_wrappers;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.$annot_func$703Frame;
import wso2.gateway.$annot_func$704Frame;
import wso2.gateway.$annot_func$705Frame;
import wso2.gateway.$annot_func$706Frame;

public class jwt_auth_handler_wrapper {

    public static MapValue $annot_func$704(final Strand strand) {
        // This check comes before any restore or allocation, so a cancelled strand raises the
        // cancelled-future error with its frames untouched.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue result = null;
        MapValue tmpMap = null;
        Object obj = null;
        String tmpString = null;
        boolean tmpBoolean = false;
        int state = 0;

        // The restore pops the most recent frame: resumeIndex 3 becomes 2 and frames[2] is read.
        // The cast expects a frame saved by this function and throws ClassCastException otherwise.
        if (strand.resumeIndex > 0) {
            $annot_func$704Frame currentFrame = (($annot_func$704Frame) strand.frames[--strand.resumeIndex]);
            result = currentFrame._0;
            tmpMap = currentFrame._1;
            obj = currentFrame._3;
            tmpBoolean = currentFrame._4;
            tmpString = currentFrame._6;
            state = currentFrame.state;
        }

        // Without break statements, each case flows into the next. The state assignment at each
        // case means a saved frame records the last case entered.
        switch (state) {
            //@tainted create a map type value
            case 0: state = 0;
                tmpMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // This one entry gives the returned map {"ballerina/lang.annotations:tainted":
                // true}. Every completed call allocates its own map.
                MapUtils.handleMapStore(tmpMap, "ballerina/lang.annotations:tainted", true);
                result = tmpMap;

            case 1: state = 1;
            case 2: state = 2;
            case 3:
                state = 3;
                return result;
        }
        // Only a switch exit without a return leads here. Locals and state are stored in the next
        // free slot, and resumeIndex is advanced past it, matching the restore block's field
        // reads.
        $annot_func$704Frame currentFrame = new $annot_func$704Frame();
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
    public static MapValue $annot_func$703(final Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue result = null;
        MapValue tmpMap = null;
        MapValue tmpMap$value$$returns$ = null;
        String tmpString = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$703Frame currentFrame = (($annot_func$703Frame) strand.frames[--strand.resumeIndex]);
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
                tmpMap$value$$returns$ = jwt_auth_handler_wrapper.$annot_func$704(strand);
                // A yield from 704 discards its return value. The break saves state 1, so on
                // resume 704 is called again before anything is stored.
                if (strand.isYielded()) {
                    break;
                }
                //set the value to key $returns$
                MapUtils.handleMapStore(tmpMap, "$returns$", tmpMap$value$$returns$);
                // A finished call yields {"$returns$": {"ballerina/lang.annotations:tainted":
                // true}}. Restoring tmpMap keeps the entry in the outer map built before the
                // yield.
                result = tmpMap;

            case 2: state = 2;
            case 3: state = 3;
            case 4:
                state = 4;
                return result;
        }

        // This frame is stacked above any frame the inner call saved, so on resume it is restored
        // first and the inner function restores its own afterwards.
        $annot_func$703Frame currentFrame = new $annot_func$703Frame();
        currentFrame._0 = result;
        currentFrame._1 = tmpMap;
        currentFrame._3 = tmpMap$value$$returns$;
        currentFrame._5 = tmpString;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    public static MapValue $annot_func$706(final Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue result = null;
        MapValue tmpMap = null;
        Object obj = null;
        String tmpString = null;
        boolean tmpBoolean = false;
        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$706Frame currentFrame = (($annot_func$706Frame) strand.frames[--strand.resumeIndex]);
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
                // The body is the same as 704: one new map per call with the tainted flag true.
                MapUtils.handleMapStore(tmpMap, "ballerina/lang.annotations:tainted", true);
                result = tmpMap;

            case 1: state = 1;
            case 2: state = 2;
            case 3:
                state = 3;
                return result;
        }
        $annot_func$706Frame currentFrame = new $annot_func$706Frame();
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
    public static MapValue $annot_func$705(final Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue result = null;
        MapValue tmpMap = null;
        MapValue tmpMap$value$$returns$ = null;
        String tmpString = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$705Frame currentFrame = (($annot_func$705Frame) strand.frames[--strand.resumeIndex]);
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
                tmpMap$value$$returns$ = jwt_auth_handler_wrapper.$annot_func$706(strand);
                // The yield handling mirrors 703: state 1 is saved and 706 is re-invoked on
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
        $annot_func$705Frame currentFrame = new $annot_func$705Frame();
        currentFrame._0 = result;
        currentFrame._1 = tmpMap;
        currentFrame._3 = tmpMap$value$$returns$;
        currentFrame._5 = tmpString;
        currentFrame.state = state;
        // A frame saved here through the yield branch holds state 1.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }
}
