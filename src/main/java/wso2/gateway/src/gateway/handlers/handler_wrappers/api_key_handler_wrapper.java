/*
 * Builds annotation data as nested maps on a Ballerina strand. Each inner function returns a map
 * whose single entry sets the tainted flag to true, and its paired wrapper stores that map under
 * "$returns$" in a fresh outer map. The file holds two such pairs with identical bodies: 695 calls
 * 696, and 697 calls 698. Any function here can stop early by pushing its locals and a state
 * number onto strand.frames, and a later call with the same strand pops them and continues from
 * that state.
 */
package wso2.gateway.src.gateway.handlers.handler_wrappers;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.$annot_func$695Frame;
import wso2.gateway.$annot_func$696Frame;
import wso2.gateway.$annot_func$697Frame;
import wso2.gateway.$annot_func$698Frame;

public class api_key_handler_wrapper {

    public static MapValue $annot_func$696(final Strand strand) {
        // The cancel check runs before anything else, so a cancelled strand gets the
        // cancelled-future error and no frame is popped.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue result = null;
        MapValue tmpMap = null;
        Object obj = null;
        String tmpString = null;
        boolean tmpBoolean = false;
        int state = 0;

        // A positive resumeIndex means a suspended call left a frame. The pre-decrement reads the
        // top slot, so resumeIndex 2 reads frames[1] and leaves 1 for the next function down the
        // chain. The cast assumes the top frame belongs to this function and throws
        // ClassCastException if it does not.
        if (strand.resumeIndex > 0) {
            $annot_func$696Frame currentFrame = (($annot_func$696Frame) strand.frames[--strand.resumeIndex]);
            result = currentFrame._0;
            tmpMap = currentFrame._1;
            obj = currentFrame._3;
            tmpBoolean = currentFrame._4;
            tmpString = currentFrame._6;
            state = currentFrame.state;
        }

        // No case ends in break, so entering at any state runs every later case in order. Each
        // case rewrites state as control passes, so a saved frame records how far the body got.
        switch (state) {
            //@tainted create a map type value
            case 0: state = 0;
                tmpMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // This is the map's only entry, giving {"ballerina/lang.annotations:tainted":
                // true}. Each completed call builds a new map, so separate callers never share
                // one.
                MapUtils.handleMapStore(tmpMap, "ballerina/lang.annotations:tainted", true);
                result = tmpMap;

            case 1: state = 1;
            case 2: state = 2;
            case 3:
                state = 3;
                return result;
        }
        // Control gets here only by leaving the switch without returning. The locals and state go
        // into the next free slot of strand.frames, resumeIndex advances, and the slot fields
        // match the ones the restore block reads.
        $annot_func$696Frame currentFrame = new $annot_func$696Frame();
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
    public static MapValue $annot_func$695(final Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue result = null;
        MapValue tmpMap = null;
        MapValue tmpMap$value$$returns$ = null;
        String tmpString = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$695Frame currentFrame = (($annot_func$695Frame) strand.frames[--strand.resumeIndex]);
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
                tmpMap$value$$returns$ = api_key_handler_wrapper.$annot_func$696(strand);
                // After a yield the inner result is not stored. The break jumps to the frame save
                // with state still 1, so the resumed call re-enters case 1, calls 696 again, and
                // stores only that second result.
                if (strand.isYielded()) {
                    break;
                }
                //set the value to key $returns$
                MapUtils.handleMapStore(tmpMap, "$returns$", tmpMap$value$$returns$);
                // A completed call returns {"$returns$": {"ballerina/lang.annotations:tainted":
                // true}}. Because tmpMap is restored from the frame, the entry lands in the outer
                // map that was created before any yield.
                result = tmpMap;

            case 2: state = 2;
            case 3: state = 3;
            case 4:
                state = 4;
                return result;
        }

        // This frame is pushed after any frame the inner call pushed, so it sits on top. On
        // resume, this function pops it first and the inner call then pops its own.
        $annot_func$695Frame currentFrame = new $annot_func$695Frame();
        currentFrame._0 = result;
        currentFrame._1 = tmpMap;
        currentFrame._3 = tmpMap$value$$returns$;
        currentFrame._5 = tmpString;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    public static MapValue $annot_func$698(final Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue result = null;
        MapValue tmpMap = null;
        Object obj = null;
        String tmpString = null;
        boolean tmpBoolean = false;
        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$698Frame currentFrame = (($annot_func$698Frame) strand.frames[--strand.resumeIndex]);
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
                // The body matches 696: a new map on each call, holding the tainted flag set to
                // true.
                MapUtils.handleMapStore(tmpMap, "ballerina/lang.annotations:tainted", true);
                result = tmpMap;

            case 1: state = 1;
            case 2: state = 2;
            case 3:
                state = 3;
                return result;
        }
        $annot_func$698Frame currentFrame = new $annot_func$698Frame();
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
    public static MapValue $annot_func$697(final Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue result = null;
        MapValue tmpMap = null;
        MapValue tmpMap$value$$returns$ = null;
        String tmpString = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            $annot_func$697Frame currentFrame = (($annot_func$697Frame) strand.frames[--strand.resumeIndex]);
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
                tmpMap$value$$returns$ = api_key_handler_wrapper.$annot_func$698(strand);
                // This pair uses 698 exactly as 695 uses 696; the two pairs share only the
                // strand's frame stack.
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
        $annot_func$697Frame currentFrame = new $annot_func$697Frame();
        currentFrame._0 = result;
        currentFrame._1 = tmpMap;
        currentFrame._3 = tmpMap$value$$returns$;
        currentFrame._5 = tmpString;
        currentFrame.state = state;
        // When this is reached through the yield branch, the saved state is 1.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }
}
