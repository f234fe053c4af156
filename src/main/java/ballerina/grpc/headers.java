/*
 * Exposes seven header operations to Ballerina code running on a strand: exists, get, get-all,
 * set, add, remove and remove-all. Each one unwraps its HandleValue arguments into Java Strings,
 * calls the matching FunctionUtils method on the header-values object, and converts what comes
 * back into a Ballerina value. Every method can suspend. An int state records where to continue,
 * and when the strand yields, the locals are pushed onto strand.frames at resumeIndex. On the next
 * entry they are popped back, so nested calls must resume in the reverse order of their pushes.
 * Ballerina errors are rethrown unchanged, and any other throwable is wrapped as an interop error.
 */
package ballerina.grpc;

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
import org.ballerinalang.net.grpc.nativeimpl.headers.FunctionUtils;

/**
 * Holds only static methods and no fields, so any state that must survive a yield lives in the
 * Strand passed to each call.
 */
public class headers {

    /**
     * Reports whether the header-values object has a header with the given name, as
     * FunctionUtils.externExists decides. The likely and likely2 flags never influence the result;
     * they are only copied into and out of the saved frame.
     */
    public static boolean externExists(Strand __strand, ObjectValue headerValues, boolean likely, HandleValue headerName, boolean likely2) {
        // Cancellation is checked before any frame is popped, so a cancelled strand raises a
        // cancelled-future error and leaves its frame stack untouched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue receiver = null;
        String name = null;
        boolean externResult = false;
        boolean result = false;
        // State 0 is a fresh call and state 1 re-enters the native call. State 2 skips straight to
        // the return block, state 3 returns at once, and any other value is saved again unchanged.
        int state = 0;
        // Resuming a yielded call: restore the saved locals and state.
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing pops the top frame: with resumeIndex 2 this reads frames[1] and
            // leaves resumeIndex at 1. The cast assumes that frame was pushed by this same method.
            externExistsFrame frame = (externExistsFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            headerValues = frame._1;
            likely = frame._syn0;
            headerName = frame._2;
            likely2 = frame._syn1;
            receiver = frame.$_param_jobject_var0_$;
            name = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // A break to yielded jumps past every return to the frame-saving code; a break to done
        // skips the native call and goes to the return block.
        yielded: {
            ErrorValue error;
            Throwable cause;
            done: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            receiver = headerValues;
                            // If the handle wraps something other than a String, the cast throws
                            // ClassCastException, which the Throwable catch turns into an interop
                            // error.
                            name = (String) headerName.getValue();
                            break;
                        } catch (ErrorValue thrown) {
                            error = thrown;
                            // Ballerina errors keep their own type and details by being rethrown
                            // as they are; only foreign throwables get wrapped.
                            throw error;
                        } catch (Throwable t) {
                            cause = t;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    // Breaking out of the switch here leads to the same native-call block that a
                    // fresh call reaches after case 0.
                    case 1:
                        break;
                    case 2:
                        break done;
                    case 3:
                        {
                            int block = 3;
                            return result;
                        }
                    default:
                        // An unknown state is not executed; it drops to the save code and is
                        // pushed back with the same value.
                        break yielded;
                }
                try {
                    // Setting state to 1 before the call means that a yield during the call saves
                    // 1. Resumption then re-enters this block instead of recomputing the
                    // arguments.
                    state = 1;
                    // After a blocking extern, the strand already holds the native result in
                    // returnValue. Clearing the flag keeps a later call on this strand from
                    // reading that stale value, and the native function is not run a second time.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = TypeChecker.anyToJBoolean(__strand.returnValue);
                    } else {
                        // The receiver and name here come either from case 0 or from the restored
                        // frame, so they are valid on both the first and a resumed pass.
                        externResult = FunctionUtils.externExists(receiver, name);
                    }
                    // On a yield, result is not updated. The frame is saved with state 1, and the
                    // value returned is only the current local, false on a first pass.
                    if (__strand.isYielded()) {
                        break yielded;
                    }
                    // The native boolean needs no conversion, so it is copied directly into
                    // result.
                    result = externResult;
                } catch (ErrorValue thrown) {
                    error = thrown;
                    throw error;
                } catch (Throwable t) {
                    cause = t;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return result;
            } catch (ErrorValue thrown) {
                error = thrown;
                throw error;
            } catch (Throwable t) {
                cause = t;
            }
            // This is reached only when the return block above threw something that is not an
            // ErrorValue.
            throw BallerinaErrors.createInteropError(cause);
        }
        // The strand yielded: save the locals and state for resumption.
        externExistsFrame frame = new externExistsFrame();
        frame._0 = result;
        frame._1 = headerValues;
        frame._syn0 = likely;
        frame._2 = headerName;
        frame._syn1 = likely2;
        frame.$_param_jobject_var0_$ = receiver;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        // Post-incrementing pushes the frame: with resumeIndex 0 it fills frames[0] and becomes 1.
        // The frames array must have a free slot at that index, or the store throws
        // ArrayIndexOutOfBoundsException.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Looks up a header value by name and returns it as a Ballerina handle or nil. It follows the
     * same suspend-and-resume path as externExists.
     */
    public static Object externGet(Strand __strand, ObjectValue headerValues, boolean likely, HandleValue headerName, boolean likely2) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue receiver = null;
        String name = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        // Resuming a yielded call: restore the saved locals and state.
        if (__strand.resumeIndex > 0) {
            externGetFrame frame = (externGetFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            headerValues = frame._1;
            likely = frame._syn0;
            headerName = frame._2;
            likely2 = frame._syn1;
            receiver = frame.$_param_jobject_var0_$;
            name = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yielded: {
            ErrorValue error;
            Throwable cause;
            done: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            receiver = headerValues;
                            name = (String) headerName.getValue();
                            break;
                        } catch (ErrorValue thrown) {
                            error = thrown;
                            throw error;
                        } catch (Throwable t) {
                            cause = t;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break done;
                    case 3:
                        {
                            int block = 3;
                            return result;
                        }
                    default:
                        break yielded;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The stored value is taken as it is, since the native result is typed
                        // Object here; it still goes through the wrapping and cast below.
                        externResult = __strand.returnValue;
                    } else {
                        externResult = FunctionUtils.externGet(receiver, name);
                    }
                    if (__strand.isYielded()) {
                        break yielded;
                    }
                    Object boxed = externResult;
                    // Plain Java objects are wrapped as Ballerina handles.
                    if (!(boxed instanceof ErrorValue) && !(boxed instanceof Number) && !(boxed instanceof Boolean)
                            && !(boxed instanceof SimpleValue) && boxed != null && !(boxed instanceof RefValue)) {
                        // For example, a Java String returned by the native call matches none of
                        // the excluded kinds and becomes a HandleValue. Null and values that are
                        // already Ballerina values are left alone.
                        Object raw = boxed;
                        boxed = new HandleValue(raw);
                    }
                    // The result must fit the union of handle and nil. A wrapped handle or null
                    // passes; anything else, such as a Number or an ErrorValue left unwrapped
                    // above, fails checkCast. The catches below then propagate that failure.
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeHandle;
                    types[1] = BTypes.typeNull;
                    result = TypeChecker.checkCast(boxed, new BUnionType(types, 1));
                } catch (ErrorValue thrown) {
                    error = thrown;
                    throw error;
                } catch (Throwable t) {
                    cause = t;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return result;
            } catch (ErrorValue thrown) {
                error = thrown;
                throw error;
            } catch (Throwable t) {
                cause = t;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // The strand yielded: save the locals and state for resumption.
        externGetFrame frame = new externGetFrame();
        frame._0 = result;
        frame._1 = headerValues;
        frame._syn0 = likely;
        frame._2 = headerName;
        frame._syn1 = likely2;
        frame.$_param_jobject_var0_$ = receiver;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns every value stored under a header name as a Ballerina string array, using the same
     * resumable path as the other methods.
     */
    public static ArrayValue externGetAll(Strand __strand, ObjectValue headerValues, boolean likely, HandleValue headerName, boolean likely2) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue receiver = null;
        String name = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;
        // Resuming a yielded call: restore the saved locals and state.
        if (__strand.resumeIndex > 0) {
            externGetAllFrame frame = (externGetAllFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            headerValues = frame._1;
            likely = frame._syn0;
            headerName = frame._2;
            likely2 = frame._syn1;
            receiver = frame.$_param_jobject_var0_$;
            name = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yielded: {
            ErrorValue error;
            Throwable cause;
            done: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            receiver = headerValues;
                            name = (String) headerName.getValue();
                            break;
                        } catch (ErrorValue thrown) {
                            error = thrown;
                            throw error;
                        } catch (Throwable t) {
                            cause = t;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break done;
                    case 3:
                        {
                            int block = 3;
                            return result;
                        }
                    default:
                        break yielded;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The saved return value is cast straight to ArrayValue, so a blocked call
                        // whose result was not an array fails here with ClassCastException, which
                        // is wrapped as an interop error.
                        externResult = (ArrayValue) __strand.returnValue;
                    } else {
                        externResult = FunctionUtils.externGetAll(receiver, name);
                    }
                    if (__strand.isYielded()) {
                        break yielded;
                    }
                    // The array is checked against a string element type, so an array of another
                    // element type is rejected instead of being returned.
                    result = (ArrayValue) TypeChecker.checkCast(externResult, new BArrayType(BTypes.typeString, -1));
                } catch (ErrorValue thrown) {
                    error = thrown;
                    throw error;
                } catch (Throwable t) {
                    cause = t;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return result;
            } catch (ErrorValue thrown) {
                error = thrown;
                throw error;
            } catch (Throwable t) {
                cause = t;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // The strand yielded: save the locals and state for resumption.
        externGetAllFrame frame = new externGetAllFrame();
        frame._0 = result;
        frame._1 = headerValues;
        frame._syn0 = likely;
        frame._2 = headerName;
        frame._syn1 = likely2;
        frame.$_param_jobject_var0_$ = receiver;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores one value under a header name through FunctionUtils.externSetEntry. It returns no
     * data: result starts as null and is only ever reloaded from a frame that saved that same
     * null.
     */
    public static Object externSetEntry(Strand __strand, ObjectValue headerValues, boolean likely, HandleValue headerName, boolean likely2, HandleValue headerValue, boolean likely3) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue receiver = null;
        String name = null;
        String value = null;
        Object result = null;
        int state = 0;
        // Resuming a yielded call: restore the saved locals and state.
        if (__strand.resumeIndex > 0) {
            externSetEntryFrame frame = (externSetEntryFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            headerValues = frame._1;
            likely = frame._syn0;
            headerName = frame._2;
            likely2 = frame._syn1;
            headerValue = frame._3;
            likely3 = frame._syn2;
            receiver = frame.$_param_jobject_var0_$;
            name = frame.$_param_jobject_var1_$;
            value = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        // Here the labelled blocks are replaced by case fall-through: 0 reads the arguments and
        // falls into 1, which makes the native call, and 1 falls into 2 and 3, which return.
        switch (state) {
            case 0:
                {
                    int block = 0;
                    receiver = headerValues;
                    name = (String) headerName.getValue();
                    // Both the name and the value must be Strings inside their handles; otherwise
                    // the cast throws ClassCastException, which this method does not catch.
                    value = (String) headerValue.getValue();
                }
            case 1:
                state = 1;
                // When resuming after a blocking extern, the native call has already run. Only the
                // flag is cleared, because there is no return value to collect.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    FunctionUtils.externSetEntry(receiver, name, value);
                }
                if (__strand.isYielded()) {
                    // This break leaves the switch with state still 1, so the frame below is saved
                    // and the next entry repeats only the native-call step.
                    break;
                }
            // Case 2 does nothing and falls into case 3, so both of these states end in the same
            // return.
            case 2:
                {
                    int block = 2;
                }
            case 3:
                {
                    int block = 3;
                    return result;
                }
            default:
                // An unknown state runs nothing and is pushed back unchanged by the save code
                // below.
                break;
        }
        // The strand yielded: save the locals and state for resumption.
        externSetEntryFrame frame = new externSetEntryFrame();
        frame._0 = result;
        frame._1 = headerValues;
        frame._syn0 = likely;
        frame._2 = headerName;
        frame._syn1 = likely2;
        frame._3 = headerValue;
        frame._syn2 = likely3;
        frame.$_param_jobject_var0_$ = receiver;
        frame.$_param_jobject_var1_$ = name;
        frame.$_param_jobject_var2_$ = value;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adds a value under a header name. It has the same states, fall-through and frame handling as
     * externSetEntry and differs only in calling FunctionUtils.externAddEntry.
     */
    public static Object externAddEntry(Strand __strand, ObjectValue headerValues, boolean likely, HandleValue headerName, boolean likely2, HandleValue headerValue, boolean likely3) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue receiver = null;
        String name = null;
        String value = null;
        Object result = null;
        int state = 0;
        // Resuming a yielded call: restore the saved locals and state.
        if (__strand.resumeIndex > 0) {
            externAddEntryFrame frame = (externAddEntryFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            headerValues = frame._1;
            likely = frame._syn0;
            headerName = frame._2;
            likely2 = frame._syn1;
            headerValue = frame._3;
            likely3 = frame._syn2;
            receiver = frame.$_param_jobject_var0_$;
            name = frame.$_param_jobject_var1_$;
            value = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    receiver = headerValues;
                    name = (String) headerName.getValue();
                    value = (String) headerValue.getValue();
                }
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    // Skipping this call on a resumed blocking extern means the entry is added
                    // once, not twice.
                    FunctionUtils.externAddEntry(receiver, name, value);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int block = 2;
                }
            case 3:
                {
                    int block = 3;
                    return result;
                }
            default:
                break;
        }
        // The strand yielded: save the locals and state for resumption.
        externAddEntryFrame frame = new externAddEntryFrame();
        frame._0 = result;
        frame._1 = headerValues;
        frame._syn0 = likely;
        frame._2 = headerName;
        frame._syn1 = likely2;
        frame._3 = headerValue;
        frame._syn2 = likely3;
        frame.$_param_jobject_var0_$ = receiver;
        frame.$_param_jobject_var1_$ = name;
        frame.$_param_jobject_var2_$ = value;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes the header with the given name through FunctionUtils.externRemove and always returns
     * null, using the same fall-through states as externSetEntry.
     */
    public static Object externRemove(Strand __strand, ObjectValue headerValues, boolean likely, HandleValue headerName, boolean likely2) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue receiver = null;
        String name = null;
        Object result = null;
        int state = 0;
        // Resuming a yielded call: restore the saved locals and state.
        if (__strand.resumeIndex > 0) {
            externRemoveFrame frame = (externRemoveFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            headerValues = frame._1;
            likely = frame._syn0;
            headerName = frame._2;
            likely2 = frame._syn1;
            receiver = frame.$_param_jobject_var0_$;
            name = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    receiver = headerValues;
                    name = (String) headerName.getValue();
                }
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    // When the strand was blocked on this extern, the removal has already happened
                    // and is not repeated.
                    FunctionUtils.externRemove(receiver, name);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int block = 2;
                }
            case 3:
                {
                    int block = 3;
                    return result;
                }
            default:
                break;
        }
        // The strand yielded: save the locals and state for resumption.
        externRemoveFrame frame = new externRemoveFrame();
        frame._0 = result;
        frame._1 = headerValues;
        frame._syn0 = likely;
        frame._2 = headerName;
        frame._syn1 = likely2;
        frame.$_param_jobject_var0_$ = receiver;
        frame.$_param_jobject_var1_$ = name;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Clears every header on the object through FunctionUtils.externRemoveAll. It needs no name,
     * so only the receiver and the likely flag are saved across a yield.
     */
    public static Object externRemoveAll(Strand __strand, ObjectValue headerValues, boolean likely) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue receiver = null;
        Object result = null;
        int state = 0;
        // Resuming a yielded call: restore the saved locals and state.
        if (__strand.resumeIndex > 0) {
            externRemoveAllFrame frame = (externRemoveAllFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            headerValues = frame._1;
            likely = frame._syn0;
            receiver = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    receiver = headerValues;
                }
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    // The receiver here is either set in case 0 or restored from the frame, so a
                    // resumed call acts on the same object as the first pass.
                    FunctionUtils.externRemoveAll(receiver);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int block = 2;
                }
            case 3:
                {
                    int block = 3;
                    // Only null can reach this return, because result is never assigned anything
                    // else.
                    return result;
                }
            default:
                break;
        }
        // The strand yielded: save the locals and state for resumption.
        externRemoveAllFrame frame = new externRemoveAllFrame();
        frame._0 = result;
        frame._1 = headerValues;
        frame._syn0 = likely;
        frame.$_param_jobject_var0_$ = receiver;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
