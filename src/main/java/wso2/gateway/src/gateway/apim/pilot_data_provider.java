/*
 * Builds small annotation maps for the Ballerina runtime, in four matching pairs of static methods
 * that take only the running Strand. Each odd-numbered method returns a new map holding the key
 * "ballerina/lang.annotations:tainted" set to true. Each even-numbered method calls its odd
 * partner (646 calls 647, 648 calls 649, 650 calls 651, 652 calls 653) and stores that inner map
 * under "$returns$" in a fresh map of its own. Every method first throws a cancelled-future error
 * if the strand is cancelled, then switches on a state number that starts at 0 or is restored from
 * a frame popped off the strand's frame array. When the strand reports a yield, the method saves
 * its locals and state in a frame pushed at the strand's resume index, so a later call on the same
 * strand picks up at the saved state.
 */
package wso2.gateway.src.gateway.apim;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds no fields; all state lives in the Strand passed to each method and in the per-method frame
 * objects it carries between a yield and a resume.
 */
public class pilot_data_provider
{

    /**
     * Returns {"ballerina/lang.annotations:tainted": true} as a new map; $annot_func$646 calls it
     * and nests the result under "$returns$".
     */
    public static MapValue $annot_func$647(Strand __strand) {
        // Checked before any work, so a cancelled strand gets an error instead of a partly built
        // map.
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        // Locals are declared up front and nulled so that both the restore branch and the save
        // branch can copy them to and from the frame.
        MapValue taintMap$0$0$0 = null;
        java.lang.Object result$0$0 = null;
        boolean flag$0$0 = false;
        java.lang.String key$0$0 = null;
        MapValue $returnValue$$0$0 = null;
        int state$0$0 = 0;
        // A positive resume index means frames are waiting; this takes the one just below the
        // index and decrements it, which matches the post-increment push in the save branch, so
        // frames come back in reverse order of saving.
        if (__strand.resumeIndex > 0) {
            wso2.gateway.$annot_func$647Frame frame = (wso2.gateway.$annot_func$647Frame) __strand.frames[--__strand.resumeIndex];
            $returnValue$$0$0 = frame._0;
            taintMap$0$0$0 = frame._1;
            result$0$0 = frame._3;
            flag$0$0 = frame._4;
            key$0$0 = frame._6;
            state$0$0 = frame.state;
            
        }
        // State 0 does the work and falls through into case 1, whose break leaves the switch and
        // reaches the final return, so a fresh call does not save a frame; the default branch runs
        // only when a restored state is outside 0 to 3.
        switch (state$0$0) {
            case 0: 
            {
                int step = 0;
                // The map's value type is any, so it can hold the boolean stored next.
                MapValue map1$0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));
                org.ballerinalang.jvm.MapUtils.handleMapStore(map1$0, "ballerina/lang.annotations:tainted", true);
                // The result is set before the fall-through; cases 1 to 3 only break, so a call
                // restored into one of them returns whatever frame._0 held.
                $returnValue$$0$0 = map1$0;
            }
            case 1: 
            {
                int step = 1;
                break;
            }
            case 2: 
            {
                int step = 2;
                break;
            }
            case 3: 
                break;
            default: 
            {
                // Copies every local into a new frame, including the unchanged state, then pushes
                // it; a later call with a positive resume index reads the same fields back.
                wso2.gateway.$annot_func$647Frame frame = new wso2.gateway.$annot_func$647Frame();
                frame._0 = $returnValue$$0$0;
                frame._1 = taintMap$0$0$0;
                frame._3 = result$0$0;
                frame._4 = flag$0$0;
                frame._6 = key$0$0;
                frame.state = state$0$0;
                __strand.frames[__strand.resumeIndex++] = frame;
                return $returnValue$$0$0;
            }
        }
        // Reached from cases 0 to 3; returns the map built in case 0 or the result restored from
        // the frame.
        int step = 3;
        return $returnValue$$0$0;
    }

    /**
     * Returns a new map whose "$returns$" entry is the tainted-true map from $annot_func$647, for
     * example {"$returns$": {"ballerina/lang.annotations:tainted": true}}.
     */
    public static MapValue $annot_func$646(Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        MapValue map1$0 = null;
        MapValue taintMap$0$0$0 = null;
        java.lang.String key$0$0 = null;
        MapValue $returnValue$$0$0 = null;
        int state$0$0 = 0;
        // Restores the outer map, the inner result and the state saved when the strand yielded
        // during the nested call; this frame sits above any frame pushed during that call, so it
        // is popped first.
        if (__strand.resumeIndex > 0) {
            wso2.gateway.$annot_func$646Frame frame = (wso2.gateway.$annot_func$646Frame) __strand.frames[--__strand.resumeIndex];
            $returnValue$$0$0 = frame._0;
            map1$0 = frame._1;
            taintMap$0$0$0 = frame._3;
            key$0$0 = frame._5;
            state$0$0 = frame.state;
            
        }
        switch (state$0$0) {
            case 0: 
            {
                int step = 0;
                // Case 0 only creates the outer map and falls into case 1; a call restored into
                // state 1 skips this and reuses the map from the frame.
                map1$0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));
            }
            case 1: 
                // State is set to 1 before the nested call so that, if the strand yields inside
                // it, the saved frame resumes here and repeats the call instead of making a second
                // outer map.
                state$0$0 = 1;
                taintMap$0$0$0 = $annot_func$647(__strand);
                // On a yield the inner result is not stored; break leads to the frame save after
                // the switch, and the method returns the current result, which is null on a fresh
                // call.
                if (__strand.isYielded()) {
                    break;
                }
                // Puts the inner map into the outer one under "$returns$"; reached only when the
                // nested call finished without a yield.
                org.ballerinalang.jvm.MapUtils.handleMapStore(map1$0, "$returns$", taintMap$0$0$0);
                $returnValue$$0$0 = map1$0;
            // Normal completion falls into case 2 and returns the filled map; cases 3 and 4 return
            // the restored result the same way, without touching either map.
            case 2: 
            {
                int step = 2;
                int nextStep = 4;
                return $returnValue$$0$0;
            }
            case 3: 
            {
                int step = 3;
                int nextStep = 4;
                return $returnValue$$0$0;
            }
            case 4: 
            {
                int step = 4;
                return $returnValue$$0$0;
            }
            // Only a restored state outside 0 to 4 breaks here, which leads to the same frame save
            // as a yield.
            default: 
                break;
        }
        // Worked trace: a fresh call at resume index 0 makes the map, sets state 1 and calls
        // $annot_func$647; if the strand yields, this pushes a frame with state 1 at index 0 and
        // the index becomes 1, so the next call pops it back at index 0 and retries the inner
        // call.
        wso2.gateway.$annot_func$646Frame frame = new wso2.gateway.$annot_func$646Frame();
        frame._0 = $returnValue$$0$0;
        frame._1 = map1$0;
        frame._3 = taintMap$0$0$0;
        frame._5 = key$0$0;
        frame.state = state$0$0;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnValue$$0$0;
    }

    /**
     * Same steps as $annot_func$647: builds a new map holding the tainted key set to true, and
     * serves as the nested call made by $annot_func$648.
     */
    public static MapValue $annot_func$649(Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        MapValue taintMap$0$0$0 = null;
        java.lang.Object result$0$0 = null;
        boolean flag$0$0 = false;
        java.lang.String key$0$0 = null;
        MapValue $returnValue$$0$0 = null;
        int state$0$0 = 0;
        if (__strand.resumeIndex > 0) {
            wso2.gateway.$annot_func$649Frame frame = (wso2.gateway.$annot_func$649Frame) __strand.frames[--__strand.resumeIndex];
            $returnValue$$0$0 = frame._0;
            taintMap$0$0$0 = frame._1;
            result$0$0 = frame._3;
            flag$0$0 = frame._4;
            key$0$0 = frame._6;
            state$0$0 = frame.state;
            
        }
        // Case 0 falls into case 1's break; restored states 1 to 3 return the result from the
        // frame, and any other state saves a frame and returns.
        switch (state$0$0) {
            case 0: 
            {
                int step = 0;
                MapValue map1$0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));
                org.ballerinalang.jvm.MapUtils.handleMapStore(map1$0, "ballerina/lang.annotations:tainted", true);
                $returnValue$$0$0 = map1$0;
            }
            case 1: 
            {
                int step = 1;
                break;
            }
            case 2: 
            {
                int step = 2;
                break;
            }
            case 3: 
                break;
            default: 
            {
                wso2.gateway.$annot_func$649Frame frame = new wso2.gateway.$annot_func$649Frame();
                frame._0 = $returnValue$$0$0;
                frame._1 = taintMap$0$0$0;
                frame._3 = result$0$0;
                frame._4 = flag$0$0;
                frame._6 = key$0$0;
                frame.state = state$0$0;
                __strand.frames[__strand.resumeIndex++] = frame;
                return $returnValue$$0$0;
            }
        }
        int step = 3;
        return $returnValue$$0$0;
    }

    /**
     * Mirrors $annot_func$646 with $annot_func$649 as the nested call; it pushes a frame of its
     * own frame type, so any other method that popped it would fail the cast at its restore step.
     */
    public static MapValue $annot_func$648(Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        MapValue map1$0 = null;
        MapValue taintMap$0$0$0 = null;
        java.lang.String key$0$0 = null;
        MapValue $returnValue$$0$0 = null;
        int state$0$0 = 0;
        if (__strand.resumeIndex > 0) {
            wso2.gateway.$annot_func$648Frame frame = (wso2.gateway.$annot_func$648Frame) __strand.frames[--__strand.resumeIndex];
            $returnValue$$0$0 = frame._0;
            map1$0 = frame._1;
            taintMap$0$0$0 = frame._3;
            key$0$0 = frame._5;
            state$0$0 = frame.state;
            
        }
        switch (state$0$0) {
            case 0: 
            {
                int step = 0;
                map1$0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));
            }
            case 1: 
                // Same ordering as in $annot_func$646: state becomes 1 before $annot_func$649 is
                // called, so a yield resumes at the call.
                state$0$0 = 1;
                taintMap$0$0$0 = $annot_func$649(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                org.ballerinalang.jvm.MapUtils.handleMapStore(map1$0, "$returns$", taintMap$0$0$0);
                $returnValue$$0$0 = map1$0;
            case 2: 
            {
                int step = 2;
                int nextStep = 4;
                return $returnValue$$0$0;
            }
            case 3: 
            {
                int step = 3;
                int nextStep = 4;
                return $returnValue$$0$0;
            }
            case 4: 
            {
                int step = 4;
                return $returnValue$$0$0;
            }
            default: 
                break;
        }
        wso2.gateway.$annot_func$648Frame frame = new wso2.gateway.$annot_func$648Frame();
        frame._0 = $returnValue$$0$0;
        frame._1 = map1$0;
        frame._3 = taintMap$0$0$0;
        frame._5 = key$0$0;
        frame.state = state$0$0;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnValue$$0$0;
    }

    /**
     * Third tainted-true builder, nested by $annot_func$650; keeps the same frame layout as
     * $annot_func$647, with the state in frame.state and the result in frame._0.
     */
    public static MapValue $annot_func$651(Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        MapValue taintMap$0$0$0 = null;
        java.lang.Object result$0$0 = null;
        boolean flag$0$0 = false;
        java.lang.String key$0$0 = null;
        MapValue $returnValue$$0$0 = null;
        int state$0$0 = 0;
        if (__strand.resumeIndex > 0) {
            wso2.gateway.$annot_func$651Frame frame = (wso2.gateway.$annot_func$651Frame) __strand.frames[--__strand.resumeIndex];
            $returnValue$$0$0 = frame._0;
            taintMap$0$0$0 = frame._1;
            result$0$0 = frame._3;
            flag$0$0 = frame._4;
            key$0$0 = frame._6;
            state$0$0 = frame.state;
            
        }
        switch (state$0$0) {
            case 0: 
            {
                int step = 0;
                MapValue map1$0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));
                org.ballerinalang.jvm.MapUtils.handleMapStore(map1$0, "ballerina/lang.annotations:tainted", true);
                $returnValue$$0$0 = map1$0;
            }
            case 1: 
            {
                int step = 1;
                break;
            }
            case 2: 
            {
                int step = 2;
                break;
            }
            case 3: 
                break;
            default: 
            {
                wso2.gateway.$annot_func$651Frame frame = new wso2.gateway.$annot_func$651Frame();
                frame._0 = $returnValue$$0$0;
                frame._1 = taintMap$0$0$0;
                frame._3 = result$0$0;
                frame._4 = flag$0$0;
                frame._6 = key$0$0;
                frame.state = state$0$0;
                __strand.frames[__strand.resumeIndex++] = frame;
                return $returnValue$$0$0;
            }
        }
        int step = 3;
        return $returnValue$$0$0;
    }

    /**
     * Wraps the map from $annot_func$651 under "$returns$", with the same restore, call and save
     * steps as the other wrapping methods.
     */
    public static MapValue $annot_func$650(Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        MapValue map1$0 = null;
        MapValue taintMap$0$0$0 = null;
        java.lang.String key$0$0 = null;
        MapValue $returnValue$$0$0 = null;
        int state$0$0 = 0;
        if (__strand.resumeIndex > 0) {
            wso2.gateway.$annot_func$650Frame frame = (wso2.gateway.$annot_func$650Frame) __strand.frames[--__strand.resumeIndex];
            $returnValue$$0$0 = frame._0;
            map1$0 = frame._1;
            taintMap$0$0$0 = frame._3;
            key$0$0 = frame._5;
            state$0$0 = frame.state;
            
        }
        switch (state$0$0) {
            case 0: 
            {
                int step = 0;
                map1$0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));
            }
            case 1: 
                state$0$0 = 1;
                // If the strand yields here, map1$0 is saved as frame._1, so the resumed call
                // stores into the same outer map.
                taintMap$0$0$0 = $annot_func$651(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                org.ballerinalang.jvm.MapUtils.handleMapStore(map1$0, "$returns$", taintMap$0$0$0);
                $returnValue$$0$0 = map1$0;
            case 2: 
            {
                int step = 2;
                int nextStep = 4;
                return $returnValue$$0$0;
            }
            case 3: 
            {
                int step = 3;
                int nextStep = 4;
                return $returnValue$$0$0;
            }
            case 4: 
            {
                int step = 4;
                return $returnValue$$0$0;
            }
            default: 
                break;
        }
        wso2.gateway.$annot_func$650Frame frame = new wso2.gateway.$annot_func$650Frame();
        frame._0 = $returnValue$$0$0;
        frame._1 = map1$0;
        frame._3 = taintMap$0$0$0;
        frame._5 = key$0$0;
        frame.state = state$0$0;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnValue$$0$0;
    }

    /**
     * Fourth tainted-true builder, called by $annot_func$652; a cancelled strand throws before any
     * map is created.
     */
    public static MapValue $annot_func$653(Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        MapValue taintMap$0$0$0 = null;
        java.lang.Object result$0$0 = null;
        boolean flag$0$0 = false;
        java.lang.String key$0$0 = null;
        MapValue $returnValue$$0$0 = null;
        int state$0$0 = 0;
        if (__strand.resumeIndex > 0) {
            wso2.gateway.$annot_func$653Frame frame = (wso2.gateway.$annot_func$653Frame) __strand.frames[--__strand.resumeIndex];
            $returnValue$$0$0 = frame._0;
            taintMap$0$0$0 = frame._1;
            result$0$0 = frame._3;
            flag$0$0 = frame._4;
            key$0$0 = frame._6;
            state$0$0 = frame.state;
            
        }
        switch (state$0$0) {
            case 0: 
            {
                int step = 0;
                MapValue map1$0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));
                org.ballerinalang.jvm.MapUtils.handleMapStore(map1$0, "ballerina/lang.annotations:tainted", true);
                $returnValue$$0$0 = map1$0;
            }
            case 1: 
            {
                int step = 1;
                break;
            }
            case 2: 
            {
                int step = 2;
                break;
            }
            case 3: 
                break;
            default: 
            {
                wso2.gateway.$annot_func$653Frame frame = new wso2.gateway.$annot_func$653Frame();
                frame._0 = $returnValue$$0$0;
                frame._1 = taintMap$0$0$0;
                frame._3 = result$0$0;
                frame._4 = flag$0$0;
                frame._6 = key$0$0;
                frame.state = state$0$0;
                __strand.frames[__strand.resumeIndex++] = frame;
                return $returnValue$$0$0;
            }
        }
        int step = 3;
        return $returnValue$$0$0;
    }

    /**
     * Last wrapper; returns {"$returns$": {"ballerina/lang.annotations:tainted": true}}, built
     * from the result of $annot_func$653.
     */
    public static MapValue $annot_func$652(Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        MapValue map1$0 = null;
        MapValue taintMap$0$0$0 = null;
        java.lang.String key$0$0 = null;
        MapValue $returnValue$$0$0 = null;
        int state$0$0 = 0;
        if (__strand.resumeIndex > 0) {
            wso2.gateway.$annot_func$652Frame frame = (wso2.gateway.$annot_func$652Frame) __strand.frames[--__strand.resumeIndex];
            $returnValue$$0$0 = frame._0;
            map1$0 = frame._1;
            taintMap$0$0$0 = frame._3;
            key$0$0 = frame._5;
            state$0$0 = frame.state;
            
        }
        switch (state$0$0) {
            case 0: 
            {
                int step = 0;
                map1$0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));
            }
            case 1: 
                state$0$0 = 1;
                // A yield here leaves the "$returns$" entry unset; the value returned at that
                // point is whatever $returnValue$$0$0 held, which is null on a fresh call.
                taintMap$0$0$0 = $annot_func$653(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                org.ballerinalang.jvm.MapUtils.handleMapStore(map1$0, "$returns$", taintMap$0$0$0);
                $returnValue$$0$0 = map1$0;
            case 2: 
            {
                int step = 2;
                int nextStep = 4;
                return $returnValue$$0$0;
            }
            case 3: 
            {
                int step = 3;
                int nextStep = 4;
                return $returnValue$$0$0;
            }
            case 4: 
            {
                int step = 4;
                return $returnValue$$0$0;
            }
            default: 
                break;
        }
        // The frame type must match the cast in this method's restore step, since the next call on
        // the strand pops exactly this object from the frame array.
        wso2.gateway.$annot_func$652Frame frame = new wso2.gateway.$annot_func$652Frame();
        frame._0 = $returnValue$$0$0;
        frame._1 = map1$0;
        frame._3 = taintMap$0$0$0;
        frame._5 = key$0$0;
        frame.state = state$0$0;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnValue$$0$0;
    }
}
