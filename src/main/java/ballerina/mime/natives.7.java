package ballerina.mime;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Each static method here builds one annotation value as a map and returns it. The methods that
 * call another one can be suspended and resumed on the same Strand, so each keeps its locals in a
 * frame object while it is suspended.
 */
public class natives
{
    /**
     * Builds a map whose "$returns$" entry holds the map from $annot_func$25. If that call yields,
     * this method saves its state and returns early, and the Strand calls it again later to
     * continue.
     */
    public static MapValue $annot_func$24(Strand __strand)
    {
        // Cancellation is checked before any work or frame restore, so a cancelled strand never
        // pops or pushes a frame here.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        // resume from a saved frame after a yield
        if (__strand.resumeIndex > 0) {
            // Frames form a stack on the Strand. Pre-decrementing resumeIndex pops the frame that
            // line 79 pushed with a post-increment, so the pop and the push must stay paired. The
            // cast assumes the top frame belongs to this method, which holds only if callers
            // resume in reverse order of suspension.
            $annot_func$24Frame $frame = ($annot_func$24Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            // The restored state picks the switch case to re-enter. A saved state of 1 resumes
            // directly at the nested call without rebuilding the map.
            state = $frame.state;
        }

        switch (state) {
            // Case 0 has no break and deliberately falls through into case 1. A fresh call
            // allocates the map once and then goes straight to the nested call.
            case 0:
                {
                    int $index = 0;
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                // state is set before the call so that, if the callee yields, the saved frame
                // re-enters at this call rather than at case 0. Otherwise a second empty map would
                // be allocated.
                state = 1;
                // This call can itself suspend and push its own frame. In that case the value
                // assigned to cause is not meaningful yet.
                cause = $annot_func$25(__strand);
                if (__strand.isYielded()) {
                    // Leaving the switch skips the store and reaches the frame save below, so the
                    // store runs only once, after the callee completes.
                    break;
                }
                // The store runs only on the non-yield path, so the "$returns$" key is written
                // once per completed evaluation.
                MapUtils.handleMapStore($const$0$frame0, "$returns$", cause);
                $retval = $const$0$frame0;
            // On completion, execution falls into case 2 and returns the filled map. Cases 3 and 4
            // only return whatever $retval currently holds.
            case 2:
                {
                    int $index = 2;
                    int $next = 4;
                    return $retval;
                }
            case 3:
                {
                    int $index = 3;
                    int $next = 4;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    return $retval;
                }
            default:
                break;
        }

        // Reached only through a break, that is when the nested call yielded or state was
        // unexpected. The field layout (_0, _1, _3, _5, state) must match the restore block above,
        // or a resume reads the wrong slots.
        $annot_func$24Frame $frame = new $annot_func$24Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        // During a yield, $retval is still null here. The caller must check isYielded rather than
        // use this value.
        return $retval;
    }

    /**
     * Returns a new map with "ballerina/lang.annotations:untainted" set to true. It makes no
     * nested calls, so it never yields by itself.
     */
    public static MapValue $annot_func$26(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        // Same frame-stack pop as in the other methods. This frame type also carries the flag slot
        // _4, so its layout differs from the caller variant.
        if (__strand.resumeIndex > 0) {
            $annot_func$26Frame $frame = ($annot_func$26Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            // The map is built and assigned to $retval. Case 0 then falls into case 1, whose break
            // leads to the return after the switch.
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$56 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore($mapping$var$56, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$56;
                }
            // Cases 1 to 3 all leave the switch and return $retval as it stands. A resumed state
            // other than 0 therefore returns the restored value without rebuilding it.
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            // Only a state outside 0 to 3 reaches this branch. It pushes a frame with this
            // method's slot layout and returns $retval.
            default:
                {
                    $annot_func$26Frame $frame = new $annot_func$26Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }

    /**
     * Builds a map whose "$param$.contentLength" entry holds the untainted map from
     * $annot_func$26. It follows the same suspend and resume protocol as $annot_func$24.
     */
    public static MapValue $annot_func$27(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$27Frame $frame = ($annot_func$27Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                // state is set before the call so a resume retries the nested call instead of
                // reallocating the map.
                state = 1;
                cause = $annot_func$26(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The key is a literal string, not derived from the $param$ local, which stays
                // null throughout this method.
                MapUtils.handleMapStore($const$0$frame0, "$param$.contentLength", cause);
                $retval = $const$0$frame0;
            case 2:
                {
                    int $index = 2;
                    int $next = 4;
                    return $retval;
                }
            case 3:
                {
                    int $index = 3;
                    int $next = 4;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    return $retval;
                }
            default:
                break;
        }

        // The saved slots must mirror the restore block at the top of this method.
        $annot_func$27Frame $frame = new $annot_func$27Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Builds a map whose "$returns$" entry holds the tainted map from $annot_func$29. It follows
     * the same yield and resume handling as $annot_func$24.
     */
    public static MapValue $annot_func$28(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$28Frame $frame = ($annot_func$28Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                // Setting state before calling makes a resume re-enter at the call, not at the
                // allocation.
                state = 1;
                cause = $annot_func$29(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($const$0$frame0, "$returns$", cause);
                $retval = $const$0$frame0;
            case 2:
                {
                    int $index = 2;
                    int $next = 4;
                    return $retval;
                }
            case 3:
                {
                    int $index = 3;
                    int $next = 4;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    return $retval;
                }
            default:
                break;
        }

        $annot_func$28Frame $frame = new $annot_func$28Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Returns a new map with "ballerina/lang.annotations:tainted" set to true. It mirrors
     * $annot_func$26 except for the key.
     */
    public static MapValue $annot_func$29(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$29Frame $frame = ($annot_func$29Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$58 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore($mapping$var$58, "ballerina/lang.annotations:tainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$58;
                }
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$29Frame $frame = new $annot_func$29Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }

    /**
     * Returns a new map with "ballerina/lang.annotations:untainted" set to true, built the same
     * way as $annot_func$26.
     */
    public static MapValue $annot_func$30(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$30Frame $frame = ($annot_func$30Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$60 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore($mapping$var$60, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$60;
                }
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$30Frame $frame = new $annot_func$30Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }

    /**
     * Builds a map whose "$param$.entityBody" entry holds the map from $annot_func$30, and resumes
     * after a yield the same way as $annot_func$24.
     */
    public static MapValue $annot_func$31(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$31Frame $frame = ($annot_func$31Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                // The resume point is recorded before the call that may yield.
                state = 1;
                cause = $annot_func$30(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($const$0$frame0, "$param$.entityBody", cause);
                $retval = $const$0$frame0;
            case 2:
                {
                    int $index = 2;
                    int $next = 4;
                    return $retval;
                }
            case 3:
                {
                    int $index = 3;
                    int $next = 4;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    return $retval;
                }
            default:
                break;
        }

        $annot_func$31Frame $frame = new $annot_func$31Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Returns a new map with "ballerina/lang.annotations:untainted" set to true.
     */
    public static MapValue $annot_func$32(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$32Frame $frame = ($annot_func$32Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$62 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore($mapping$var$62, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$62;
                }
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$32Frame $frame = new $annot_func$32Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }

    /**
     * Builds a map whose "$param$.filePath" entry holds the map from $annot_func$32, using the
     * same suspend and resume protocol.
     */
    public static MapValue $annot_func$33(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$33Frame $frame = ($annot_func$33Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                // The resume point is recorded before the call that may yield.
                state = 1;
                cause = $annot_func$32(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($const$0$frame0, "$param$.filePath", cause);
                $retval = $const$0$frame0;
            case 2:
                {
                    int $index = 2;
                    int $next = 4;
                    return $retval;
                }
            case 3:
                {
                    int $index = 3;
                    int $next = 4;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    return $retval;
                }
            default:
                break;
        }

        $annot_func$33Frame $frame = new $annot_func$33Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Returns a new map with "ballerina/lang.annotations:untainted" set to true.
     */
    public static MapValue $annot_func$34(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$34Frame $frame = ($annot_func$34Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$64 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore($mapping$var$64, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$64;
                }
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$34Frame $frame = new $annot_func$34Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }

    /**
     * Builds one map with two entries, "$param$.jsonContent" from $annot_func$34 and
     * "$param$.contentType" from $annot_func$36. Either nested call can yield, so there are two
     * resume points (state 1 and state 2).
     */
    public static MapValue $annot_func$35(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue cause2 = null;

        String $param$2 = null;

        MapValue $retval = null;

        int state = 0;

        // The frame carries both call results and both string slots. A resume at state 2 therefore
        // keeps the first entry already stored in the restored map.
        if (__strand.resumeIndex > 0) {
            $annot_func$35Frame $frame = ($annot_func$35Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            cause2 = $frame._6;
            $param$2 = $frame._8;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                // A yield in the first call saves state 1, so that call is retried on resume.
                state = 1;
                cause = $annot_func$34(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // $param$ now holds the key. It is saved in the frame if the second call yields,
                // but on resume at state 2 the code never reads it again.
                $param$ = "$param$.jsonContent";
                MapUtils.handleMapStore($const$0$frame0, $param$, cause);
            // Case 1 falls through into case 2, so the second call runs right after the first
            // entry is stored.
            case 2:
                // Advancing to state 2 before the second call means a resume skips the first call
                // and the first store. Without it, "$param$.jsonContent" would be evaluated again.
                state = 2;
                cause2 = $annot_func$36(__strand);
                if (__strand.isYielded()) {
                    // A break here leaves the map holding only the first entry, and $retval is
                    // still null when the frame is saved.
                    break;
                }
                MapUtils.handleMapStore($const$0$frame0, "$param$.contentType", cause2);
                // $retval is set only after both entries are stored, so a completed call always
                // returns a map with both keys.
                $retval = $const$0$frame0;
            case 3:
                {
                    int $index = 3;
                    int $next = 5;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    int $next = 5;
                    return $retval;
                }
            case 5:
                {
                    int $index = 5;
                    return $retval;
                }
            default:
                break;
        }

        // Slots _0, _1, _3, _5, _6 and _8 must match the restore block at the top of this method.
        $annot_func$35Frame $frame = new $annot_func$35Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame._6 = cause2;
        $frame._8 = $param$2;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Returns a new map with "ballerina/lang.annotations:untainted" set to true. It supplies the
     * contentType entry in $annot_func$35.
     */
    public static MapValue $annot_func$36(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$36Frame $frame = ($annot_func$36Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$65 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore($mapping$var$65, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$65;
                }
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$36Frame $frame = new $annot_func$36Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }

    /**
     * Builds a map whose "$returns$" entry holds the tainted map from $annot_func$38, with the
     * same yield handling as $annot_func$24.
     */
    public static MapValue $annot_func$37(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$37Frame $frame = ($annot_func$37Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                // The resume point is recorded before the call that may yield.
                state = 1;
                cause = $annot_func$38(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($const$0$frame0, "$returns$", cause);
                $retval = $const$0$frame0;
            case 2:
                {
                    int $index = 2;
                    int $next = 4;
                    return $retval;
                }
            case 3:
                {
                    int $index = 3;
                    int $next = 4;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    return $retval;
                }
            default:
                break;
        }

        $annot_func$37Frame $frame = new $annot_func$37Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Returns a new map with "ballerina/lang.annotations:tainted" set to true.
     */
    public static MapValue $annot_func$38(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$38Frame $frame = ($annot_func$38Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$67 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore($mapping$var$67, "ballerina/lang.annotations:tainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$67;
                }
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$38Frame $frame = new $annot_func$38Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }
}
