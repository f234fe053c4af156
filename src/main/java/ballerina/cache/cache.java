/*
 * Bridges Ballerina cache calls to the native Cache class in
 * org.ballerinalang.stdlib.cache.nativeimpl, one static method per operation, each run on a strand
 * that may yield. Every method follows the same state machine: state 0 converts Ballerina
 * arguments into the native forms, state 1 makes the native call, and state 3 returns. If the
 * strand yields after the call, the method saves its locals and state into a per-method frame
 * pushed onto strand.frames. On re-entry it pops that frame and resumes at the call step. The
 * value-returning methods also wrap non-Ballerina failures as interop errors and type-check the
 * native result before returning it.
 */
package ballerina.cache;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.api.BArray;
import org.ballerinalang.jvm.values.api.BMap;
import org.ballerinalang.stdlib.cache.nativeimpl.Cache;

/**
 * All members are static and stateless; the only state that survives between calls lives in the
 * frames each method pushes onto the strand it was given.
 */
public class cache {

    /**
     * Runs the native initialisation for the cache object, with no value of its own to return; the
     * boolean flag parameters travel with their values only so they can be saved and restored with
     * the frame.
     */
    public static Object externInit(Strand strand, ObjectValue cacheObj, boolean cacheObjSet) {
        // Cancellation is checked before anything is restored or called, so a cancelled strand
        // throws instead of resuming.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue jCache = null;
        Object result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // Frames are popped with a pre-decrement and pushed with a post-increment, so they
            // form a stack; the cast only works if the top frame was pushed by this same method.
            externInitFrame frame = (externInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            cacheObj = frame._1;
            cacheObjSet = frame._syn0;
            jCache = frame.$_param_jobject_var0_$;
            // Only 0 and 1 are ever saved as state here; 1 means the strand suspended at the
            // native call.
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int step = 0;
                    // Case 0 has no break, so a fresh call falls straight into the native call in
                    // case 1.
                    jCache = cacheObj;
                }
            case 1:
                // State becomes 1 before the call, so a frame saved after a yield sends the
                // resumed call back to this point.
                state = 1;
                // When the strand was blocked on this extern, the native call already ran before
                // the suspension; clearing the flag and skipping it keeps the call from running
                // twice.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    Cache.externInit(jCache);
                }
                // A yield breaks out to save the frame; otherwise control falls through cases 2
                // and 3 to the return.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int step = 2;
                }
            case 3:
                {
                    int step = 3;
                    // result is never assigned in this method, so the returned value is always
                    // null.
                    return result;
                }
            default:
                break;
        }
        // Save locals so the strand can resume here
        externInitFrame frame = new externInitFrame();
        frame._0 = result;
        frame._1 = cacheObj;
        frame._syn0 = cacheObjSet;
        frame.$_param_jobject_var0_$ = jCache;
        frame.state = state;
        // The frame goes into the slot at the current resumeIndex, which is then advanced; the
        // restore at the top undoes exactly this.
        strand.frames[strand.resumeIndex++] = frame;
        // Returns the still-null result; the saved frame, not this value, carries the work
        // forward.
        return result;
    }

    /**
     * Same flow as externInit, but it calls the native removal of every entry; the result is
     * likewise always null.
     */
    public static Object externRemoveAll(Strand strand, ObjectValue cacheObj, boolean cacheObjSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue jCache = null;
        Object result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            externRemoveAllFrame frame = (externRemoveAllFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            cacheObj = frame._1;
            cacheObjSet = frame._syn0;
            jCache = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int step = 0;
                    jCache = cacheObj;
                }
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    // Skipped on resume after blocking, so the entries are not cleared a second
                    // time.
                    Cache.externRemoveAll(jCache);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int step = 2;
                }
            case 3:
                {
                    int step = 3;
                    return result;
                }
            default:
                break;
        }
        // Save locals so the strand can resume here
        externRemoveAllFrame frame = new externRemoveAllFrame();
        frame._0 = result;
        frame._1 = cacheObj;
        frame._syn0 = cacheObjSet;
        frame.$_param_jobject_var0_$ = jCache;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Checks whether the cache holds a key, turning the key handle into a Java String and
     * returning the native boolean.
     */
    public static boolean externHasKey(Strand strand, ObjectValue cacheObj, boolean cacheObjSet, HandleValue key,
            boolean keySet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue jCache = null;
        String jKey = null;
        boolean nativeResult = false;
        boolean result = false;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            externHasKeyFrame frame = (externHasKeyFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            cacheObj = frame._1;
            cacheObjSet = frame._syn0;
            key = frame._2;
            keySet = frame._syn1;
            jCache = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // Leaving the suspend block saves the frame, and leaving afterCall skips the native call
        // and goes straight to the return step.
        suspend: {
            ErrorValue error;
            Throwable cause;
            afterCall: {
                switch (state) {
                    case 0:
                        try {
                            int step = 0;
                            jCache = cacheObj;
                            // The handle must wrap a String; any other content makes the cast
                            // throw ClassCastException, which the Throwable catch below turns into
                            // an interop error.
                            jKey = (String) key.getValue();
                            // Leaves the switch so control reaches the native call after it.
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    // A resumed state of 1 re-enters the call block below, where the
                    // blocked-on-extern check decides whether the call repeats.
                    case 1:
                        break;
                    // State 2 is never stored in this method, but if seen it skips the call and
                    // returns the current result.
                    case 2:
                        break afterCall;
                    case 3:
                        {
                            int step = 3;
                            return result;
                        }
                    default:
                        // Any unknown state goes straight to saving the frame unchanged.
                        break suspend;
                }
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // On resume after blocking, the answer comes from strand.returnValue
                        // through anyToJBoolean instead of a second native call.
                        nativeResult = TypeChecker.anyToJBoolean(strand.returnValue);
                    } else {
                        nativeResult = Cache.externHasKey(jCache, jKey);
                    }
                    // The yield check comes before result is set, so while yielded the method
                    // returns false and only the saved nativeResult holds the native answer.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = nativeResult;
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int step = 2;
                int nextStep = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Save locals so the strand can resume here
        externHasKeyFrame frame = new externHasKeyFrame();
        frame._0 = result;
        frame._1 = cacheObj;
        frame._syn0 = cacheObjSet;
        frame._2 = key;
        frame._syn1 = keySet;
        frame.$_param_jobject_var0_$ = jCache;
        frame.$_param_jobject_var1_$ = jKey;
        // Saving nativeResult lets the frame keep the native answer across the suspension.
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the cache's keys as a Ballerina array, checked to be an array of handles.
     */
    public static ArrayValue externKeys(Strand strand, ObjectValue cacheObj, boolean cacheObjSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue jCache = null;
        // Holds the raw native array between the call and the type check, and is saved in the
        // frame when the strand yields.
        BArray nativeKeys = null;
        ArrayValue result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            externKeysFrame frame = (externKeysFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            cacheObj = frame._1;
            cacheObjSet = frame._syn0;
            jCache = frame.$_param_jobject_var0_$;
            nativeKeys = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            ErrorValue error;
            Throwable cause;
            afterCall: {
                switch (state) {
                    case 0:
                        try {
                            int step = 0;
                            // No conversion is needed here; the cache object is passed to the
                            // native side as it is.
                            jCache = cacheObj;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break afterCall;
                    case 3:
                        {
                            int step = 3;
                            return result;
                        }
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // The resumed value is cast straight to BArray, so a strand return value
                        // of any other kind throws ClassCastException and becomes an interop
                        // error.
                        nativeKeys = (BArray) strand.returnValue;
                    } else {
                        nativeKeys = Cache.externKeys(jCache);
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // checkCast checks the native array against an array-of-handle type of length
                    // -1 (no fixed size); a mismatch raises an ErrorValue, which the catch below
                    // rethrows as it is.
                    result = (ArrayValue) TypeChecker.checkCast(nativeKeys, new BArrayType(BTypes.typeHandle, -1));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int step = 2;
                int nextStep = 3;
                // On the normal path result is the checked array; a resumed state of 3 returns
                // whatever the frame held.
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Save locals so the strand can resume here
        externKeysFrame frame = new externKeysFrame();
        frame._0 = result;
        frame._1 = cacheObj;
        frame._syn0 = cacheObjSet;
        frame.$_param_jobject_var0_$ = jCache;
        frame.$_ret_jobject_var_$ = nativeKeys;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the number of entries; the native count is an int and the Ballerina return type is
     * long.
     */
    public static long externSize(Strand strand, ObjectValue cacheObj, boolean cacheObjSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue jCache = null;
        // Kept as an int to match the native return type, and saved in the frame across a yield.
        int nativeSize = 0;
        long result = 0L;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            externSizeFrame frame = (externSizeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            cacheObj = frame._1;
            cacheObjSet = frame._syn0;
            jCache = frame.$_param_jobject_var0_$;
            nativeSize = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            ErrorValue error;
            Throwable cause;
            afterCall: {
                switch (state) {
                    case 0:
                        try {
                            int step = 0;
                            jCache = cacheObj;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break afterCall;
                    case 3:
                        {
                            int step = 3;
                            return result;
                        }
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // On resume the count is read from strand.returnValue through anyToJInt,
                        // not recomputed.
                        nativeSize = TypeChecker.anyToJInt(strand.returnValue);
                    } else {
                        nativeSize = Cache.externSize(jCache);
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Widening from int to long keeps the value, for example 42 becomes 42L.
                    result = nativeSize;
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int step = 2;
                int nextStep = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Save locals so the strand can resume here
        externSizeFrame frame = new externSizeFrame();
        frame._0 = result;
        frame._1 = cacheObj;
        frame._syn0 = cacheObjSet;
        frame.$_param_jobject_var0_$ = jCache;
        frame.$_ret_jobject_var_$ = nativeSize;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores a value under a key; the key handle becomes a String and the value must already be a
     * Ballerina map.
     */
    public static Object externPut(Strand strand, ObjectValue cacheObj, boolean cacheObjSet, HandleValue key,
            boolean keySet, Object value, boolean valueSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue jCache = null;
        String jKey = null;
        BMap jValue = null;
        Object result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            externPutFrame frame = (externPutFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            cacheObj = frame._1;
            cacheObjSet = frame._syn0;
            key = frame._2;
            keySet = frame._syn1;
            value = frame._3;
            valueSet = frame._syn2;
            jCache = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            jValue = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int step = 0;
                    // This switch has no try block, so a ClassCastException from either cast below
                    // reaches the caller as it is rather than as an interop error.
                    jCache = cacheObj;
                    jKey = (String) key.getValue();
                    // The value is cast to BMap before the native call; a value that is not a map
                    // fails here, before the cache is touched.
                    jValue = (BMap) value;
                }
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    // Skipped when resuming after blocking, so the same entry is not put twice.
                    Cache.externPut(jCache, jKey, jValue);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int step = 2;
                }
            case 3:
                {
                    int step = 3;
                    // result is never assigned, so a completed put returns null.
                    return result;
                }
            default:
                break;
        }
        // Save locals so the strand can resume here
        externPutFrame frame = new externPutFrame();
        frame._0 = result;
        frame._1 = cacheObj;
        frame._syn0 = cacheObjSet;
        frame._2 = key;
        frame._syn1 = keySet;
        frame._3 = value;
        frame._syn2 = valueSet;
        frame.$_param_jobject_var0_$ = jCache;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_param_jobject_var2_$ = jValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Looks up a key at a given time, returning either a CacheEntry value or null.
     */
    public static Object externGet(Strand strand, ObjectValue cacheObj, boolean cacheObjSet, HandleValue key,
            boolean keySet, long currentTime, boolean currentTimeSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue jCache = null;
        String jKey = null;
        // The native method takes the time boxed as Long, so the long parameter is converted in
        // state 0.
        Long jTime = null;
        Object nativeResult = null;
        Object result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            externGetFrame frame = (externGetFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            cacheObj = frame._1;
            cacheObjSet = frame._syn0;
            key = frame._2;
            keySet = frame._syn1;
            currentTime = frame._3;
            currentTimeSet = frame._syn2;
            jCache = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            jTime = frame.$_param_jobject_var2_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            ErrorValue error;
            Throwable cause;
            afterCall: {
                switch (state) {
                    case 0:
                        try {
                            int step = 0;
                            jCache = cacheObj;
                            jKey = (String) key.getValue();
                            // Boxing keeps the exact value, for example 1000 becomes Long 1000.
                            jTime = Long.valueOf(currentTime);
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break afterCall;
                    case 3:
                        {
                            int step = 3;
                            return result;
                        }
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // After blocking, the raw strand return value is used as it is and then
                        // goes through the same wrapping and type check as a fresh call.
                        nativeResult = strand.returnValue;
                    } else {
                        nativeResult = Cache.externGet(jCache, jKey, jTime);
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Starts from the native value and may replace it with a handle before the
                    // check.
                    Object wrapped = nativeResult;
                    // Plain Java objects are wrapped in a handle before the type check
                    if (!(wrapped instanceof ErrorValue) && !(wrapped instanceof Number) && !(wrapped instanceof Boolean)
                            && !(wrapped instanceof SimpleValue) && wrapped != null && !(wrapped instanceof RefValue)) {
                        // Only values outside every listed Ballerina kind are wrapped; null,
                        // numbers, booleans, errors and ref values such as maps pass through
                        // unchanged.
                        Object raw = wrapped;
                        wrapped = new HandleValue(raw);
                    }
                    // The allowed result is the union of the CacheEntry type held in
                    // ___init.$type$CacheEntry and the null type.
                    BType[] types = new BType[2];
                    types[0] = ___init.$type$CacheEntry;
                    types[1] = BTypes.typeNull;
                    // A null lookup matches the null member; any value that fits neither member
                    // makes checkCast raise an ErrorValue, which is rethrown unchanged.
                    result = TypeChecker.checkCast(wrapped, new BUnionType(types, 1));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int step = 2;
                int nextStep = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Save locals so the strand can resume here
        externGetFrame frame = new externGetFrame();
        frame._0 = result;
        frame._1 = cacheObj;
        frame._syn0 = cacheObjSet;
        frame._2 = key;
        frame._syn1 = keySet;
        frame._3 = currentTime;
        frame._syn2 = currentTimeSet;
        frame.$_param_jobject_var0_$ = jCache;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_param_jobject_var2_$ = jTime;
        // The unchecked native value is saved so the resumed call can still wrap and check it.
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes a single key from the cache; the key handle must wrap a String and the method
     * returns null.
     */
    public static Object externRemove(Strand strand, ObjectValue cacheObj, boolean cacheObjSet, HandleValue key,
            boolean keySet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue jCache = null;
        String jKey = null;
        Object result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            externRemoveFrame frame = (externRemoveFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            cacheObj = frame._1;
            cacheObjSet = frame._syn0;
            key = frame._2;
            keySet = frame._syn1;
            jCache = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int step = 0;
                    jCache = cacheObj;
                    // With no try block in this switch, a handle that does not hold a String
                    // throws ClassCastException straight to the caller.
                    jKey = (String) key.getValue();
                }
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    // Not repeated after a blocked resume, so a resumed strand does not remove the
                    // key a second time.
                    Cache.externRemove(jCache, jKey);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int step = 2;
                }
            case 3:
                {
                    int step = 3;
                    return result;
                }
            default:
                break;
        }
        // Save locals so the strand can resume here
        externRemoveFrame frame = new externRemoveFrame();
        frame._0 = result;
        frame._1 = cacheObj;
        frame._syn0 = cacheObjSet;
        frame._2 = key;
        frame._syn1 = keySet;
        frame.$_param_jobject_var0_$ = jCache;
        frame.$_param_jobject_var1_$ = jKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Asks the native cache to clean up against the given time, passing it boxed as a Long, and
     * returns null.
     */
    public static Object externCleanUp(Strand strand, ObjectValue cacheObj, boolean cacheObjSet, long currentTime,
            boolean currentTimeSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue jCache = null;
        Long jTime = null;
        Object result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            externCleanUpFrame frame = (externCleanUpFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            cacheObj = frame._1;
            cacheObjSet = frame._syn0;
            currentTime = frame._2;
            currentTimeSet = frame._syn1;
            jCache = frame.$_param_jobject_var0_$;
            jTime = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int step = 0;
                    jCache = cacheObj;
                    // The time is boxed once in state 0 and saved in the frame, so a resumed call
                    // reuses the same Long.
                    jTime = Long.valueOf(currentTime);
                }
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    // Skipped after a blocked resume, so cleanup for a given time runs only once
                    // per call.
                    Cache.externCleanUp(jCache, jTime);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int step = 2;
                }
            case 3:
                {
                    int step = 3;
                    return result;
                }
            default:
                break;
        }
        // Save locals so the strand can resume here
        externCleanUpFrame frame = new externCleanUpFrame();
        frame._0 = result;
        frame._1 = cacheObj;
        frame._syn0 = cacheObjSet;
        frame._2 = currentTime;
        frame._syn1 = currentTimeSet;
        frame.$_param_jobject_var0_$ = jCache;
        frame.$_param_jobject_var1_$ = jTime;
        frame.state = state;
        // The frame pushed here must be the one popped at the top of this method when the strand
        // resumes, or the frame cast there fails.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
