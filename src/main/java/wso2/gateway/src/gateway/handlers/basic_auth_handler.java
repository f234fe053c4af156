/*
 * Produces two pairs of annotation maps on a Ballerina strand. The inner method of each pair
 * returns a new map with "ballerina/lang.annotations:tainted" set to true, and the outer method
 * calls it and stores the result under "$returns$" in a second map. Each method can stop and later
 * continue: locals go into a typed frame pushed onto strand.frames, and the next call pops that
 * frame by decrementing resumeIndex and jumps to the saved state. Pushes and pops must stay
 * balanced, because caller and callee use one shared stack.
 */
package wso2.gateway.src.gateway.handlers;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.$annot_func$691Frame;
import wso2.gateway.$annot_func$692Frame;
import wso2.gateway.$annot_func$693Frame;
import wso2.gateway.$annot_func$694Frame;

/**
 * Stateless apart from the strand argument; each method allocates its maps anew on every run that
 * reaches case 0.
 */
public class basic_auth_handler {

    /**
     * Runs from state 0 on a fresh call and returns a map holding the tainted flag as true.
     */
    public static MapValue $annot_func$692(Strand __strand) {
        // Cancellation is checked before the frame stack is touched, so an aborted call leaves
        // resumeIndex unchanged.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue annotations = null;
        Object pendingObject = null;
        boolean pendingFlag = false;
        String pendingName = null;
        MapValue result = null;
        int state = 0;
        $annot_func$692Frame frame;
        // Restore the saved locals when resuming a suspended strand
        if (__strand.resumeIndex > 0) {
            // Takes the frame at resumeIndex minus one; the cast expects the frame on top to
            // belong to this method.
            frame = ($annot_func$692Frame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            annotations = frame._1;
            // These locals are never set in the body and are only passed through from the old
            // frame to the new one.
            pendingObject = frame._3;
            pendingFlag = frame._4;
            pendingName = frame._6;
            state = frame.state;
        }
        switch (state) {
        case 0: 
            annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotations, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            result = annotations;
        // Case 0 has no break and falls into this return; a restored state of 1 returns the saved
        // result directly.
        case 1: 
            return result;
        case 2: 
            return result;
        case 3: 
            return result;
        }
        // Unknown state: save the locals so the strand can resume here
        frame = new $annot_func$692Frame();
        frame._0 = result;
        frame._1 = annotations;
        frame._3 = pendingObject;frame._4 = pendingFlag;
        frame._6 = pendingName;
        frame.state = state;
        // Stores at the current index, then increments it; the next resume reads this slot back
        // with the pre-decrement pop.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a new map with "$returns$" set to the tainted map from $annot_func$692, built on the
     * same strand.
     */
    public static MapValue $annot_func$691(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue returnsMap = null;
        MapValue tainted = null;
        String pendingName = null;
        MapValue result = null;
        int state = 0;
        $annot_func$691Frame frame;
        // Restore the saved locals when resuming a suspended strand
        if (__strand.resumeIndex > 0) {
            frame = ($annot_func$691Frame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            returnsMap = frame._1;
            tainted = frame._3;
            pendingName = frame._5;
            state = frame.state;
        }
        switch (state) {
        case 0: 
            // Creating the outer map first lets a yield during the inner call keep it in the saved
            // frame.
            returnsMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            
            // After a resume, state 1 restarts at the inner call, so the restored returnsMap is
            // reused rather than replaced.
            state = 1;

        case 1: 
            // The callee shares the strand; a frame it pushes lies under this method's frame and
            // is popped only after this one.
            tainted = $annot_func$692(__strand);
            if (__strand.isYielded()) {
                // Break skips the store and leaves result null; the save step below then pushes a
                // frame with state 1 and returns null.
                break;
            }
            // Example: a run without a yield ends with {"$returns$":
            // {"ballerina/lang.annotations:tainted": true}}.
            MapUtils.handleMapStore(returnsMap, "$returns$", tainted);
            result = returnsMap;

        // States 2 to 4 occur only through a restored frame and return its result unchanged.
        case 2: 
            return result;
        case 3: 
            return result;
        case 4: 
            return result;
        }
        // Yielded or unknown state: save the locals so the strand can resume here
        frame = new $annot_func$691Frame();
        frame._0 = result;
        frame._1 = returnsMap;
        frame._3 = tainted;
        frame._5 = pendingName;
        frame.state = state;
        // Pushed after any frame left by the inner call, so this frame is on top and is popped
        // first on resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same steps as $annot_func$692: a new map with the tainted entry set to true, plus the usual
     * restore and save steps.
     */
    public static MapValue $annot_func$694(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue annotations = null;
        Object pendingObject = null;
        boolean pendingFlag = false;
        String pendingName = null;
        MapValue result = null;
        int state = 0;
        $annot_func$694Frame frame;
        // Restore the saved locals when resuming a suspended strand
        if (__strand.resumeIndex > 0) {
            frame = ($annot_func$694Frame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            annotations = frame._1;
            pendingObject = frame._3;
            pendingFlag = frame._4;
            pendingName = frame._6;
            state = frame.state;
        }
        switch (state) {
        case 0: 
            annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotations, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            // Falls through to case 1, which returns the new map.
            result = annotations;
        case 1: 
            return result;
        case 2: 
            return result;
        case 3: 
            return result;
        }
        // Unknown state: save the locals so the strand can resume here
        frame = new $annot_func$694Frame();
        frame._0 = result;
        frame._1 = annotations;
        frame._3 = pendingObject;frame._4 = pendingFlag;
        frame._6 = pendingName;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Mirrors $annot_func$691 but places the map from $annot_func$694 under "$returns$".
     */
    public static MapValue $annot_func$693(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue returnsMap = null;
        MapValue tainted = null;
        String pendingName = null;
        MapValue result = null;
        int state = 0;
        $annot_func$693Frame frame;
        // Restore the saved locals when resuming a suspended strand
        if (__strand.resumeIndex > 0) {
            frame = ($annot_func$693Frame)__strand.frames[--__strand.resumeIndex];
            result = frame._0;
            returnsMap = frame._1;
            tainted = frame._3;
            pendingName = frame._5;
            state = frame.state;
        }
        switch (state) {
        case 0: 
            returnsMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            
            state = 1;

        case 1: 
            // Runs only with state already set to 1, so a resumed run re-enters here instead of at
            // map creation.
            tainted = $annot_func$694(__strand);
            if (__strand.isYielded()) {
                // On a yield, the saved frame holds state 1 and a returnsMap that does not yet
                // contain "$returns$".
                break;
            }
            MapUtils.handleMapStore(returnsMap, "$returns$", tainted);
            result = returnsMap;

        case 2: 
            return result;
        case 3: 
            return result;
        case 4: 
            return result;
        }
        // Yielded or unknown state: save the locals so the strand can resume here
        frame = new $annot_func$693Frame();
        frame._0 = result;
        frame._1 = returnsMap;
        frame._3 = tainted;
        frame._5 = pendingName;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
