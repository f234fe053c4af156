/*
 * Builds annotation maps in three pairs of functions. $annot_func$59, $annot_func$61 and
 * $annot_func$63 each return a new map with "ballerina/lang.annotations:tainted" set to true.
 * Their partners $annot_func$58, $annot_func$60 and $annot_func$62 each build their own map and
 * store the partner's result in it under "$returns$". Every function is a resumable state machine
 * on a Strand: it throws a cancelled-future error on a cancelled strand, pops its saved frame from
 * strand.frames when resumeIndex is positive, and pushes a frame when it returns early. An outer
 * function pushes its frame after its inner call has returned, so its frame sits on top. On resume
 * the outer pops first, and the repeated inner call then pops its own.
 */
package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class strings {

    /**
     * Calls nothing, so a fresh call finishes in one pass. It returns a map<any> whose only entry
     * is the tainted key mapped to true.
     */
    public static MapValue $annot_func$59(Strand strand) {

        // The check runs before the frame is popped, so a cancelled strand leaves resumeIndex and
        // any saved frame untouched.
        if (strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue $returnVar$ = null;
        MapValue $annotVal = null;
        Object $returnVar$7 = null;
        boolean $returnVar$8 = false;
        String $returnVar$9 = null;
        int state = 0;

        // restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {

            // Decrementing before indexing makes resumeIndex point at the top frame. That frame
            // must have been pushed by this function, or the cast throws ClassCastException.
            $annot_func$59Frame _frame = ($annot_func$59Frame) strand.frames[--strand.resumeIndex];
            $returnVar$ = _frame._0;
            $annotVal = _frame._1;
            $returnVar$7 = _frame._3;
            $returnVar$8 = _frame._4;
            $returnVar$9 = _frame._6;
            state = _frame.state;
        }

        // The loop body runs at most once: every arm either returns or breaks to the state = 3
        // step, which is followed by the loop's own break.
        while (true) {

            switch (state) {

                case  0:
                        
                    // The map's constraint type is any, so it accepts the boolean true stored
                    // next.
                    $annotVal = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore((MapValue <String, Object>) $annotVal, "ballerina/lang.annotations:tainted", true);
                    $returnVar$ = $annotVal;
                    break;

                // States 1 to 3 do no work, so a call resumed at any of them returns the
                // $returnVar$ restored from its frame.
                case  1:
                        break;

                case  2:
                        break;

                case  3:
                        break;
                
                // Reached only for a state outside 0 to 3. It copies the locals into a new frame,
                // stores it at resumeIndex, advances the index and returns the current result.
                default:
                        
                    {
                        $annot_func$59Frame _frame = new $annot_func$59Frame();
                        _frame._0 = $returnVar$;
                        _frame._1 = $annotVal;
                        _frame._3 = $returnVar$7;
                        _frame._4 = $returnVar$8;
                        _frame._6 = $returnVar$9;
                        _frame.state = state;
                        strand.frames[strand.resumeIndex++] = _frame;
                        
                    }
                    return $returnVar$;
            }

            // Records completion before leaving the loop, so the map built in state 0 is what the
            // method returns.
            state = 3;
            

            break;
        }

        return $returnVar$;
    }

    /**
     * Returns a map whose "$returns$" entry holds the map built by $annot_func$59, and can pick up
     * again at that call if it yields.
     */
    public static MapValue $annot_func$58(Strand strand) {

        if (strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue $returnVar$ = null;
        MapValue $annotVal = null;
        MapValue $returnVar$6 = null;
        String $returnVar$7 = null;
        int state = 0;

        // restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {

            $annot_func$58Frame _frame = ($annot_func$58Frame) strand.frames[--strand.resumeIndex];
            $returnVar$ = _frame._0;
            $annotVal = _frame._1;
            $returnVar$6 = _frame._3;
            $returnVar$7 = _frame._5;
            state = _frame.state;
        }

        // Case 0 falls through into case 1 on purpose. A fresh call builds the outer map and then
        // makes the inner call. A call resumed at state 1 skips the build and reuses the $annotVal
        // restored from the frame.
        switch (state) {

            case  0:
                    
                $annotVal = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case  1:
                    
                    // State is set before the call, so a frame saved after a yield resumes at the
                    // call rather than rebuilding the map.
                    state = 1;
                    $returnVar$6 = $annot_func$59(strand);
                    // A yielded inner call has no final result yet, so nothing is stored. Breaking
                    // out of the switch leads to the frame-saving code. On resume, state 1 repeats
                    // the call and stores its map once it returns without yielding.
                    if (strand.isYielded()) {
                        break;
                    }
                    // Nests the inner map, giving for example {"$returns$":
                    // {"ballerina/lang.annotations:tainted": true}}.
                    MapUtils.handleMapStore((MapValue <String, Object>) $annotVal, "$returns$", $returnVar$6);
                    $returnVar$ = $annotVal;
            // After the store, control falls into case 2 and returns the outer map. A call resumed
            // at state 2, 3 or 4 returns the restored result directly.
            case  2:
                    return $returnVar$;

            case  3:
                    return $returnVar$;

            case  4:
                    return $returnVar$;
            
            default:
                    // Unknown states also go on to push a frame below.
                    break;
        }

        // the call yielded: save the frame so the strand can resume here
        $annot_func$58Frame _frame = new $annot_func$58Frame();
        // This push follows any push made by the inner call, so this frame is the one popped first
        // on resume. $returnVar$ is still null on this path, so a yielding call returns null to
        // its caller.
        _frame._0 = $returnVar$;
        _frame._1 = $annotVal;
        _frame._3 = $returnVar$6;
        _frame._5 = $returnVar$7;
        _frame.state = state;
        strand.frames[strand.resumeIndex++] = _frame;

        return $returnVar$;
    }

    /**
     * Same as $annot_func$59: a one-pass state machine returning a new map with the tainted key
     * set to true.
     */
    public static MapValue $annot_func$61(Strand strand) {

        if (strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue $returnVar$ = null;
        MapValue $annotVal = null;
        Object $returnVar$7 = null;
        boolean $returnVar$8 = false;
        String $returnVar$9 = null;
        int state = 0;

        // restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {

            $annot_func$61Frame _frame = ($annot_func$61Frame) strand.frames[--strand.resumeIndex];
            $returnVar$ = _frame._0;
            $annotVal = _frame._1;
            $returnVar$7 = _frame._3;
            $returnVar$8 = _frame._4;
            $returnVar$9 = _frame._6;
            state = _frame.state;
        }

        while (true) {

            switch (state) {

                // Only state 0 builds the map; states 1 to 3 fall through to completion with the
                // restored result.
                case  0:
                        
                    $annotVal = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore((MapValue <String, Object>) $annotVal, "ballerina/lang.annotations:tainted", true);
                    $returnVar$ = $annotVal;
                    break;

                case  1:
                        break;

                case  2:
                        break;

                case  3:
                        break;
                
                // A state outside 0 to 3 pushes a frame and returns the current result.
                default:
                        
                    {
                        $annot_func$61Frame _frame = new $annot_func$61Frame();
                        _frame._0 = $returnVar$;
                        _frame._1 = $annotVal;
                        _frame._3 = $returnVar$7;
                        _frame._4 = $returnVar$8;
                        _frame._6 = $returnVar$9;
                        _frame.state = state;
                        strand.frames[strand.resumeIndex++] = _frame;
                        
                    }
                    return $returnVar$;
            }

            state = 3;
            

            break;
        }

        return $returnVar$;
    }

    /**
     * Same as $annot_func$58, except that the nested "$returns$" map comes from $annot_func$61.
     */
    public static MapValue $annot_func$60(Strand strand) {

        if (strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue $returnVar$ = null;
        MapValue $annotVal = null;
        MapValue $returnVar$6 = null;
        String $returnVar$7 = null;
        int state = 0;

        // restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {

            $annot_func$60Frame _frame = ($annot_func$60Frame) strand.frames[--strand.resumeIndex];
            $returnVar$ = _frame._0;
            $annotVal = _frame._1;
            $returnVar$6 = _frame._3;
            $returnVar$7 = _frame._5;
            state = _frame.state;
        }

        switch (state) {

            case  0:
                    
                $annotVal = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            // The fall-through from case 0 lets a resumed call at state 1 keep the restored outer
            // map and only repeat the inner call.
            case  1:
                    
                    state = 1;
                    $returnVar$6 = $annot_func$61(strand);
                    // On a yield nothing is stored and the frame saved below keeps state 1.
                    if (strand.isYielded()) {
                        break;
                    }
                    MapUtils.handleMapStore((MapValue <String, Object>) $annotVal, "$returns$", $returnVar$6);
                    $returnVar$ = $annotVal;
            case  2:
                    return $returnVar$;

            case  3:
                    return $returnVar$;

            case  4:
                    return $returnVar$;
            
            default:
                    break;
        }

        // the call yielded: save the frame so the strand can resume here
        $annot_func$60Frame _frame = new $annot_func$60Frame();
        _frame._0 = $returnVar$;
        _frame._1 = $annotVal;
        _frame._3 = $returnVar$6;
        _frame._5 = $returnVar$7;
        _frame.state = state;
        strand.frames[strand.resumeIndex++] = _frame;

        return $returnVar$;
    }

    /**
     * Same as $annot_func$59: returns a new map with the tainted key mapped to true, with no calls
     * that could yield.
     */
    public static MapValue $annot_func$63(Strand strand) {

        if (strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue $returnVar$ = null;
        MapValue $annotVal = null;
        Object $returnVar$7 = null;
        boolean $returnVar$8 = false;
        String $returnVar$9 = null;
        int state = 0;

        // restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {

            $annot_func$63Frame _frame = ($annot_func$63Frame) strand.frames[--strand.resumeIndex];
            $returnVar$ = _frame._0;
            $annotVal = _frame._1;
            $returnVar$7 = _frame._3;
            $returnVar$8 = _frame._4;
            $returnVar$9 = _frame._6;
            state = _frame.state;
        }

        while (true) {

            switch (state) {

                case  0:
                        
                    $annotVal = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore((MapValue <String, Object>) $annotVal, "ballerina/lang.annotations:tainted", true);
                    $returnVar$ = $annotVal;
                    break;

                case  1:
                        break;

                case  2:
                        break;

                case  3:
                        break;
                
                // A state outside 0 to 3 pushes a frame and returns the current result.
                default:
                        
                    {
                        $annot_func$63Frame _frame = new $annot_func$63Frame();
                        _frame._0 = $returnVar$;
                        _frame._1 = $annotVal;
                        _frame._3 = $returnVar$7;
                        _frame._4 = $returnVar$8;
                        _frame._6 = $returnVar$9;
                        _frame.state = state;
                        strand.frames[strand.resumeIndex++] = _frame;
                        
                    }
                    return $returnVar$;
            }

            state = 3;
            

            break;
        }

        return $returnVar$;
    }

    /**
     * Same as $annot_func$58, with the "$returns$" entry taken from $annot_func$63.
     */
    public static MapValue $annot_func$62(Strand strand) {

        if (strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue $returnVar$ = null;
        MapValue $annotVal = null;
        MapValue $returnVar$6 = null;
        String $returnVar$7 = null;
        int state = 0;

        // restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {

            $annot_func$62Frame _frame = ($annot_func$62Frame) strand.frames[--strand.resumeIndex];
            $returnVar$ = _frame._0;
            $annotVal = _frame._1;
            $returnVar$6 = _frame._3;
            $returnVar$7 = _frame._5;
            state = _frame.state;
        }

        switch (state) {

            case  0:
                    
                $annotVal = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            // Setting state 1 before calling $annot_func$63 makes a saved frame resume at the
            // call.
            case  1:
                    
                    state = 1;
                    $returnVar$6 = $annot_func$63(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    // Reached only when the inner call did not yield.
                    MapUtils.handleMapStore((MapValue <String, Object>) $annotVal, "$returns$", $returnVar$6);
                    $returnVar$ = $annotVal;
            case  2:
                    return $returnVar$;

            case  3:
                    return $returnVar$;

            case  4:
                    return $returnVar$;
            
            default:
                    break;
        }

        // the call yielded: save the frame so the strand can resume here
        $annot_func$62Frame _frame = new $annot_func$62Frame();
        _frame._0 = $returnVar$;
        _frame._1 = $annotVal;
        _frame._3 = $returnVar$6;
        _frame._5 = $returnVar$7;
        _frame.state = state;
        strand.frames[strand.resumeIndex++] = _frame;

        return $returnVar$;
    }
}
