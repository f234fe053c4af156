/*
 * Connects four listener operations to native calls in FunctionUtils: initialising the endpoint,
 * registering a service, starting and stopping. Each operation runs as a step on a strand that can
 * be resumed. Every method follows the same path. It honours cancellation and, when resumeIndex is
 * positive, restores its locals from a frame popped off strand.frames. A small state switch then
 * makes the native call, or takes the value a blocked extern left in strand.returnValue, and
 * narrows the result to an error or nil. If the strand yields during the call, the locals and
 * state are packed into the method's own frame and pushed back on strand.frames, so the next call
 * resumes at the same step.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.net.grpc.nativeimpl.serviceendpoint.FunctionUtils;

public class service_endpoint {

    /**
     * Runs FunctionUtils.externInitEndpoint on the listener and returns nil or an error value. A
     * first call and a resumed call share this body; which one it is depends only on
     * strand.resumeIndex on entry.
     */
    public static Object externInitEndpoint(Strand strand, ObjectValue listener, boolean isOwned) {
        // A cancelled strand stops before any state is restored or any native call is made, so no
        // frame is popped or pushed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue listener$ = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a saved frame is waiting. The pre-decrement pops the top
        // slot and matches the post-increment push at the end, so one yield followed by one resume
        // leaves resumeIndex where it started. The cast expects the top frame to be one this
        // method saved.
        if (strand.resumeIndex > 0) {
            externInitEndpointFrame frame = (externInitEndpointFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            listener = frame._1;
            isOwned = frame._syn0;
            listener$ = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // leaving this block means the strand yielded (or the state is unknown) and the frame must be saved
        mark0 : {
            try {
                switch (state) {
                    case 0 :
                        // State 0 only copies the parameter into the local used for the native
                        // call; a resume in state 1 skips this and keeps the restored copy.
                        listener$  = listener;
                        // fall through
                    case 1 :
                         { state = 1;
                            // When a previous run left the strand blocked on this extern, the
                            // native call is not repeated. Its outcome is read from
                            // strand.returnValue, and the flag is cleared so a later call on this
                            // strand does not reuse it.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                externResult = strand.returnValue;
                            } else {
                                externResult = FunctionUtils.externInitEndpoint(listener$);
                            }
                            // If the native call made the strand yield, state is already 1 and
                            // control jumps to the frame-saving code below; the conversion and
                            // cast wait for the resumed run.
                            if (strand.isYielded()) {
                                break mark0;
                            }
                            Object $type$0 = externResult;
                            // Values already in runtime form (ErrorValue, Number, Boolean,
                            // SimpleValue, RefValue or null) pass through unchanged; any other
                            // Java object is wrapped in a HandleValue, so it is checked as a
                            // handle rather than as its Java type.
                            if (!($type$0 instanceof ErrorValue || $type$0 instanceof Number || $type$0 instanceof Boolean ||
                                    $type$0 instanceof SimpleValue || $type$0 == null || $type$0 instanceof RefValue)) {
                                Object $handleToValue$0 = $type$0;
                                $type$0 = new HandleValue($handleToValue$0);
                            }
                            BType[] $members$0 = new BType[2];
                            $members$0[0] = BTypes.typeError;
                            $members$0[1] = BTypes.typeNull;
                            // Narrows the value to the union of error and nil: for example, a null
                            // return becomes nil and an ErrorValue comes back as that same error.
                            result = TypeChecker.checkCast($type$0, new BUnionType($members$0, 5));
                        }
                        // fall through
                    case 2 :
                    // A restored frame in state 2 or 3 returns its saved result at once without
                    // calling the native again; states 0 and 1 reach here by falling through after
                    // the cast.
                    case 3 :
                         { return result;  }
                    default :
                        break mark0;
                }
            } catch (ErrorValue e) {
                // Ballerina errors propagate unchanged rather than being wrapped as interop
                // errors.
                throw e;
            } catch (Throwable t) {
                // Any other Java exception from the native call or the conversion is turned into a
                // Ballerina interop error before it leaves this method.
                throw BallerinaErrors.createInteropError(t);
            }
        }
        // Reached only through break mark0, either after a yield or with a restored state outside
        // 0 to 3. The original parameters and the working copies are both saved, along with the
        // native result and the state, so a resumed call can rebuild every local.
        externInitEndpointFrame frame = new externInitEndpointFrame();
        frame._0 = result;
        frame._1 = listener;
        frame._syn0 = isOwned;
        frame.$_param_jobject_var0_$ = (ObjectValue) listener$;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // After a yield this returns whatever result held before the native call, which is null on
        // a first run; the real value comes from the resumed call.
        return result;
    }
    /**
     * Same resumable pattern as externInitEndpoint, but it hands the listener, service and name to
     * FunctionUtils.externRegister; all seven parameters are saved and restored through the frame.
     */
    public static Object externRegister(Strand strand, ObjectValue listener, boolean srvStatus, ObjectValue service,
                                        boolean isOwned, Object name, boolean placeholder) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue listener$ = null;
        ObjectValue service$ = null;
        Object name$ = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores every parameter from the popped frame before the switch runs, including
            // srvStatus, isOwned and placeholder.
            externRegisterFrame frame = (externRegisterFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            listener = frame._1;
            srvStatus = frame._syn0;
            service = frame._2;
            isOwned = frame._syn1;
            name = frame._3;
            placeholder = frame._syn2;
            listener$ = frame.$_param_jobject_var0_$;
            service$ = frame.$_param_jobject_var1_$;
            name$ = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // leaving this block means the strand yielded (or the state is unknown) and the frame must be saved
        mark0 : {
            try {
                switch (state) {
                    case 0 :
                        // Only listener, service and name are copied for the native call; the
                        // boolean parameters travel solely through the frame.
                        listener$  = listener;
                        service$  = service;
                        name$  = name;
                        // fall through
                    case 1 :
                         { state = 1;
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                externResult = strand.returnValue;
                            } else {
                                // On a resume in state 1 the copies come from the frame rather
                                // than from the current arguments, so the values first received
                                // are the ones passed here.
                                externResult = FunctionUtils.externRegister(listener$, service$, name$);
                            }
                            if (strand.isYielded()) {
                                break mark0;
                            }
                            Object $type$0 = externResult;
                            if (!($type$0 instanceof ErrorValue || $type$0 instanceof Number || $type$0 instanceof Boolean ||
                                    $type$0 instanceof SimpleValue || $type$0 == null || $type$0 instanceof RefValue)) {
                                Object $handleToValue$0 = $type$0;
                                $type$0 = new HandleValue($handleToValue$0);
                            }
                            BType[] $members$0 = new BType[2];
                            $members$0[0] = BTypes.typeError;
                            $members$0[1] = BTypes.typeNull;
                            result = TypeChecker.checkCast($type$0, new BUnionType($members$0, 5));
                        }
                        // fall through
                    case 2 :
                    case 3 :
                         { return result;  }
                    default :
                        break mark0;
                }
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable t) {
                throw BallerinaErrors.createInteropError(t);
            }
        }
        // Saves the three working copies separately from the parameters; listener$ and service$
        // are cast back to ObjectValue to match the frame fields.
        externRegisterFrame frame = new externRegisterFrame();
        frame._0 = result;
        frame._1 = listener;
        frame._syn0 = srvStatus;
        frame._2 = service;
        frame._syn1 = isOwned;
        frame._3 = name;
        frame._syn2 = placeholder;
        frame.$_param_jobject_var0_$ = (ObjectValue) listener$;
        frame.$_param_jobject_var1_$ = (ObjectValue) service$;
        frame.$_param_jobject_var2_$ = name$;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    /**
     * Same resumable pattern as externInitEndpoint around FunctionUtils.externStart; placeholder
     * is only carried through the frame.
     */
    public static Object externStart(Strand strand, ObjectValue listener, boolean placeholder) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue listener$ = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externStartFrame frame = (externStartFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            listener = frame._1;
            placeholder = frame._syn0;
            listener$ = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // leaving this block means the strand yielded (or the state is unknown) and the frame must be saved
        mark0 : {
            try {
                switch (state) {
                    case 0 :
                        listener$  = listener;
                        // fall through
                    case 1 :
                         { state = 1;
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                externResult = strand.returnValue;
                            } else {
                                // Skipped on a resume after a blocked extern, when
                                // strand.returnValue supplies the outcome instead.
                                externResult = FunctionUtils.externStart(listener$);
                            }
                            if (strand.isYielded()) {
                                break mark0;
                            }
                            Object $type$0 = externResult;
                            if (!($type$0 instanceof ErrorValue || $type$0 instanceof Number || $type$0 instanceof Boolean ||
                                    $type$0 instanceof SimpleValue || $type$0 == null || $type$0 instanceof RefValue)) {
                                Object $handleToValue$0 = $type$0;
                                $type$0 = new HandleValue($handleToValue$0);
                            }
                            BType[] $members$0 = new BType[2];
                            $members$0[0] = BTypes.typeError;
                            $members$0[1] = BTypes.typeNull;
                            result = TypeChecker.checkCast($type$0, new BUnionType($members$0, 5));
                        }
                        // fall through
                    case 2 :
                    case 3 :
                         { return result;  }
                    default :
                        break mark0;
                }
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable t) {
                throw BallerinaErrors.createInteropError(t);
            }
        }
        externStartFrame frame = new externStartFrame();
        frame._0 = result;
        frame._1 = listener;
        frame._syn0 = placeholder;
        frame.$_param_jobject_var0_$ = (ObjectValue) listener$;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    /**
     * Same resumable pattern around FunctionUtils.externStop. Its frame holds the same kinds of
     * values as in externStart: result, listener, placeholder, the listener copy, the native
     * result and the state.
     */
    public static Object externStop(Strand strand, ObjectValue listener, boolean placeholder) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue listener$ = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externStopFrame frame = (externStopFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            listener = frame._1;
            placeholder = frame._syn0;
            listener$ = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // leaving this block means the strand yielded (or the state is unknown) and the frame must be saved
        mark0 : {
            try {
                switch (state) {
                    case 0 :
                        listener$  = listener;
                        // fall through
                    case 1 :
                         { state = 1;
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                externResult = strand.returnValue;
                            } else {
                                externResult = FunctionUtils.externStop(listener$);
                            }
                            if (strand.isYielded()) {
                                break mark0;
                            }
                            Object $type$0 = externResult;
                            if (!($type$0 instanceof ErrorValue || $type$0 instanceof Number || $type$0 instanceof Boolean ||
                                    $type$0 instanceof SimpleValue || $type$0 == null || $type$0 instanceof RefValue)) {
                                Object $handleToValue$0 = $type$0;
                                $type$0 = new HandleValue($handleToValue$0);
                            }
                            BType[] $members$0 = new BType[2];
                            $members$0[0] = BTypes.typeError;
                            $members$0[1] = BTypes.typeNull;
                            // As in the other methods, a call that completes without an error
                            // leaves nil here.
                            result = TypeChecker.checkCast($type$0, new BUnionType($members$0, 5));
                        }
                        // fall through
                    case 2 :
                    case 3 :
                         { return result;  }
                    default :
                        break mark0;
                }
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable t) {
                throw BallerinaErrors.createInteropError(t);
            }
        }
        externStopFrame frame = new externStopFrame();
        frame._0 = result;
        frame._1 = listener;
        frame._syn0 = placeholder;
        frame.$_param_jobject_var0_$ = (ObjectValue) listener$;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
