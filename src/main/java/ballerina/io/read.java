/*
 * Reads a line from the console for Ballerina callers, and builds the annotation maps attached to
 * these functions. readln calls readlnExtern, which reads through ReadlnAny.readln and wraps the
 * line in a handle; readln then passes that handle to ballerina_values_to_Java.toString and casts
 * the outcome to a Ballerina string. Every function checks the strand's cancel flag first and can
 * suspend: on a yield it pushes a frame of its locals onto the strand and returns, and a later
 * call pops that frame and resumes at the saved state. $annot_func$24 and $annot_func$26 each
 * store under "$returns$" a map setting the tainted annotation to true, built by $annot_func$25
 * and $annot_func$27.
 */
package ballerina.io;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.api.BHandle;
import org.ballerinalang.stdlib.io.nativeimpl.ReadlnAny;

/**
 * Compiled ballerina/io readln functions and their annotation builders.
 */
public class read {
    /**
     * Returns the line read after showing prompt; promptGiven is saved and restored with the
     * frame, but the call to readlnExtern passes true in its place.
     */
    public static String readln(Strand __strand, Object prompt, boolean promptGiven) {

	  	if (__strand.cancel) {
            throw  BallerinaErrors.createCancelledFutureError();
        }

        HandleValue hobject = null;

        Object converted = null;

        String result = null;

        int state = 0;
        // Resume from a saved frame when the strand was suspended earlier.
        if (__strand.resumeIndex > 0) {
            readlnFrame __frame = (readlnFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            prompt = __frame._1;
            promptGiven = __frame._syn0;
            hobject = __frame._4;
            converted = __frame._5;
            state = __frame.state;
        }
        // Frames are a stack: if readlnExtern yields it pushes its frame first and readln pushes
        // its own above it, so on resume readln pops its frame, re-enters case 1, and readlnExtern
        // then pops the frame beneath.
        switch (state) {
            case 0:
                {
                    int block = 0;
                }
            case 1:
                // state is set before each call so that, if the callee yields, the saved frame
                // resumes at that same call instead of repeating earlier steps.
                state = 1;
                hobject = readlnExtern(__strand, prompt, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                converted = ballerina_values_to_Java.toString(__strand, hobject, true);
                if (__strand.isYielded()) {
                    break;
                }
                // The cast value falls through into case 3 and is returned; cases 3 to 5 only
                // return result, so a restored state of 3, 4 or 5 returns whatever the frame held.
                result = (String) TypeChecker.checkCast(converted, BTypes.typeString);
            case 3:
                {
                    int block = 3;
                    int next = 5;
                    return result;
                }
            case 4:
                {
                    int block = 4;
                    int next = 5;
                    return result;
                }
            case 5:
                {
                    int block = 5;
                    return result;
                }
            // Code after the switch is reached only by a yield break or by a restored state
            // outside 0 to 5.
            default:
                break;
        }
        // The strand yielded: save the state so the call can be resumed.
        readlnFrame __frame = new readlnFrame();
        __frame._0 = result;
        __frame._1 = prompt;
        __frame._syn0 = promptGiven;
        __frame._4 = hobject;
        __frame._5 = converted;
        __frame.state = state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        // For a yield at either call result is still null, so a suspended readln returns null to
        // its caller.
        return result;
    }

/**
 * Reads one line through ReadlnAny.readln using prompt and returns it as a HandleValue;
 * promptGiven is carried only in the frame.
 */
public static HandleValue readlnExtern(Strand __strand, Object prompt, boolean promptGiven) {

	  	if (__strand.cancel) {
            throw  BallerinaErrors.createCancelledFutureError();
        }

        Object jobject = null;

        String ret = null;

        HandleValue result = null;

        int state = 0;
        if (__strand.resumeIndex > 0) {
            readlnExternFrame __frame = (readlnExternFrame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            prompt = __frame._1;
            promptGiven = __frame._syn0;
            jobject = __frame.$_param_jobject_var0_$;
            ret = __frame.$_ret_jobject_var_$;
            state = __frame.state;
        }
        // The labelled blocks choose the exit: breaking out of finish goes straight to the return
        // block, while breaking out of suspend skips to saving a frame.
        suspend: {
            finish: {
                switch (state) {
                    // State 0 copies prompt into jobject and breaks to the read step; state 1
                    // resumes at that read; state 2 jumps to returning result; state 3 returns at
                    // once.
                    case 0:
                        try {
                            int block = 0;
                            jobject = prompt;
                            break;
                        } catch (ErrorValue err) {
                            // Errors already in Ballerina form pass through unchanged, while any
                            // other Throwable is wrapped as an interop error.
                            throw err;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int block = 3;
                            return result;
                        }
                    // An unknown state saves a frame without reading anything.
                    default:
                        break suspend;
                }
                try {
                    // state becomes 1 before reading, so a yield during the read resumes at the
                    // read rather than copying the prompt again.
                    state = 1;
                    // A blocked extern call already left its result on the strand.
                    if (__strand.isBlockedOnExtern()) {
                        // Clearing the flag first means the next call reads through
                        // ReadlnAny.readln instead of reusing this returnValue.
                        __strand.blockedOnExtern = false;
                        ret = (String) __strand.returnValue;
                    } else {
                        ret = ReadlnAny.readln(jobject);
                    }
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object handle = ret;
                    // ret is a String and String cannot implement BHandle, so the line is wrapped
                    // via HandleValue.valueOfJ; a null ret is wrapped as well, since instanceof is
                    // false for null.
                    if (!(handle instanceof BHandle)) {
                        handle = HandleValue.valueOfJ(handle);
                    }
                    result = (HandleValue) TypeChecker.checkCast(handle, BTypes.typeHandle);
                } catch (ErrorValue err) {
                    throw err;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            // A completed read and the break out of finish both arrive here to return result.
            try {
                int block = 2;
                int next = 3;
                return result;
            } catch (ErrorValue err) {
                throw err;
            } catch (Throwable t) {
                throw BallerinaErrors.createInteropError(t);
            }
        }
        // Reached only by breaking out of suspend; jobject and ret are saved so that a resumed
        // call need not repeat the steps that ran before the yield.
        readlnExternFrame __frame = new readlnExternFrame();
        __frame._0 = result;
        __frame._1 = prompt;
        __frame._syn0 = promptGiven;
        __frame.$_param_jobject_var0_$ = jobject;
        __frame.$_ret_jobject_var_$ = ret;
        __frame.state = state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }

/**
 * Builds a map of any values holding the single entry ballerina/lang.annotations:tainted set to
 * true.
 */
public static MapValue $annot_func$25(Strand __strand) {

	  	if (__strand.cancel) {
            throw  BallerinaErrors.createCancelledFutureError();
        }

        MapValue scratchMap = null;

        Object scratchValue = null;

        boolean scratchFlag = false;

        String scratchString = null;

        MapValue result = null;

        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$25Frame __frame = ($annot_func$25Frame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            scratchMap = __frame._1;
            scratchValue = __frame._3;
            scratchFlag = __frame._4;
            scratchString = __frame._6;
            state = __frame.state;
        }
        // Each call creates a new map, so callers never share one; case 0 falls into case 1, which
        // breaks out to return it.
        switch (state) {
            case 0:
                {
                    int block = 0;
                    MapValue tainted = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(tainted, "ballerina/lang.annotations:tainted",
                            Boolean.valueOf(true));
                    result = tainted;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            // The frame-saving default is reached only for a restored state outside 0 to 3.
            default:
                {
                    $annot_func$25Frame __frame = new $annot_func$25Frame();
                    __frame._0 = result;
                    __frame._1 = scratchMap;
                    __frame._3 = scratchValue;
                    __frame._4 = scratchFlag;
                    __frame._6 = scratchString;
                    __frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = __frame;
                    return result;
                }
        }
        int block = 3;
        return result;
    }

/**
 * Wraps the tainted map from $annot_func$25 in a new map under the key "$returns$".
 */
public static MapValue $annot_func$24(Strand __strand) {

	  	if (__strand.cancel) {
            throw  BallerinaErrors.createCancelledFutureError();
        }

        MapValue annotations = null;

        MapValue tainted = null;

        String scratchString = null;

        MapValue result = null;

        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$24Frame __frame = ($annot_func$24Frame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            annotations = __frame._1;
            tainted = __frame._3;
            scratchString = __frame._5;
            state = __frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                // state is set to 1 before the nested call, so a yield inside $annot_func$25
                // resumes by calling it again, and that call pops its own frame first.
                state = 1;
                tainted = $annot_func$25(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The store runs only after the nested call returns without yielding, so a
                // suspended call leaves annotations without the entry.
                MapUtils.handleMapStore(annotations, "$returns$", tainted);
                result = annotations;
            case 2:
                {
                    int block = 2;
                    int next = 4;
                    return result;
                }
            case 3:
                {
                    int block = 3;
                    int next = 4;
                    return result;
                }
            case 4:
                {
                    int block = 4;
                    return result;
                }
            default:
                break;
        }
        $annot_func$24Frame __frame = new $annot_func$24Frame();
        __frame._0 = result;
        __frame._1 = annotations;
        __frame._3 = tainted;
        __frame._5 = scratchString;
        __frame.state = state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }

/**
 * Builds the same tainted-is-true map as $annot_func$25, as a separate new instance on each call.
 */
public static MapValue $annot_func$27(Strand __strand) {

	  	if (__strand.cancel) {
            throw  BallerinaErrors.createCancelledFutureError();
        }

        MapValue scratchMap = null;

        Object scratchValue = null;

        boolean scratchFlag = false;

        String scratchString = null;

        MapValue result = null;

        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$27Frame __frame = ($annot_func$27Frame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            scratchMap = __frame._1;
            scratchValue = __frame._3;
            scratchFlag = __frame._4;
            scratchString = __frame._6;
            state = __frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    MapValue tainted = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(tainted, "ballerina/lang.annotations:tainted",
                            Boolean.valueOf(true));
                    result = tainted;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$27Frame __frame = new $annot_func$27Frame();
                    __frame._0 = result;
                    __frame._1 = scratchMap;
                    __frame._3 = scratchValue;
                    __frame._4 = scratchFlag;
                    __frame._6 = scratchString;
                    __frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = __frame;
                    return result;
                }
        }
        int block = 3;
        return result;
    }

/**
 * Mirrors $annot_func$24 but takes its tainted map from $annot_func$27.
 */
public static MapValue $annot_func$26(Strand __strand) {

	  	if (__strand.cancel) {
            throw  BallerinaErrors.createCancelledFutureError();
        }

        MapValue annotations = null;

        MapValue tainted = null;

        String scratchString = null;

        MapValue result = null;

        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$26Frame __frame = ($annot_func$26Frame) __strand.frames[--__strand.resumeIndex];
            result = __frame._0;
            annotations = __frame._1;
            tainted = __frame._3;
            scratchString = __frame._5;
            state = __frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                tainted = $annot_func$27(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(annotations, "$returns$", tainted);
                result = annotations;
            case 2:
                {
                    int block = 2;
                    int next = 4;
                    return result;
                }
            case 3:
                {
                    int block = 3;
                    int next = 4;
                    return result;
                }
            case 4:
                {
                    int block = 4;
                    return result;
                }
            default:
                break;
        }
        // The saved annotations map is restored on resume and case 0 is skipped, so a resumed call
        // stores into the same map rather than creating a second one.
        $annot_func$26Frame __frame = new $annot_func$26Frame();
        __frame._0 = result;
        __frame._1 = annotations;
        __frame._3 = tainted;
        __frame._5 = scratchString;
        __frame.state = state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return result;
    }
}
