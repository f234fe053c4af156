/*
 * Forwards four caller operations to same-named native helpers in FunctionUtils in a form that can
 * suspend and resume on a strand. Each method follows one pattern. It stops if the strand is
 * cancelled, restores its locals from a saved frame when resuming, and runs a switch whose cases
 * fall through. It then either returns the result or, if the strand yielded, pushes a frame
 * holding every local onto strand.frames. Object results are wrapped if needed and then checked
 * against a union of seventeen gRPC error types and nil before they are returned.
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
import org.ballerinalang.net.grpc.nativeimpl.caller.FunctionUtils;

public class caller {

    /**
     * Returns the result of FunctionUtils.externSend for endpointClient, res and headers, narrowed
     * to an error or nil. On a yield it returns early, and a later call on the same strand with
     * resumeIndex above zero picks up where this one stopped.
     */
    public static Object externSend(Strand strand, ObjectValue endpointClient, boolean endpointClientProvided,
            Object res, boolean resProvided, Object headers, boolean headersProvided) {
        // A cancelled strand stops here, before any state is restored or any native call is made.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These hold working copies of the arguments, the native return value, the value to return
        // and the switch state; all start empty, so a fresh call enters at case 0.
        org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
        java.lang.Object $_param_jobject_var1_$ = null;
        java.lang.Object $_param_jobject_var2_$ = null;
        java.lang.Object $_ret_jobject_var_$ = null;
        java.lang.Object $_yield_ret_jobject_var_$ = null;
        int $temp_state_var_ = 0;
        // Restore the saved locals when the strand resumes this call.
        if (strand.resumeIndex > 0) {
            // strand.frames works as a stack whose top is resumeIndex, so this pops the frame this
            // method pushed on its last yield; any other frame type on top would fail this cast
            // with ClassCastException.
            externSendFrame $frame_obj_$ = ((externSendFrame) strand.frames[--strand.resumeIndex]);
            $_yield_ret_jobject_var_$ = $frame_obj_$._0;
            endpointClient = $frame_obj_$._1;
            endpointClientProvided = $frame_obj_$._syn0;
            res = $frame_obj_$._2;
            resProvided = $frame_obj_$._syn1;
            headers = $frame_obj_$._3;
            headersProvided = $frame_obj_$._syn2;
            $_param_jobject_var0_$ = $frame_obj_$.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $frame_obj_$.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = $frame_obj_$.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = $frame_obj_$.$_ret_jobject_var_$;
            // The saved state is always 1, because the only way to reach the frame save below is
            // the yield break in case 1, so a resume skips the argument copying in case 0.
            $temp_state_var_ = $frame_obj_$.state;
        }
        try {
            // No case has a break except the yield exit, so a fresh call runs cases 0 through 3 in
            // order and a resumed call runs 1 through 3.
            switch ($temp_state_var_) {
                case 0:
                    $_param_jobject_var0_$ = endpointClient;
                    $_param_jobject_var1_$ = res;
                    $_param_jobject_var2_$ = headers;
                case 1:
                    // Recording state 1 before the native call means a yield inside it is saved as
                    // a return to this case, not as a fresh start.
                    $temp_state_var_ = 1;
                    // When the strand comes back blocked on the external call, the result is read
                    // from strand.returnValue and the flag is cleared instead of calling the
                    // helper a second time.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = FunctionUtils.externSend($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                    }
                    // A yield leaves the result unfinished: break exits the switch and the try and
                    // reaches the frame save below with state 1.
                    if (strand.isYielded()) {
                        break;
                    }
                    // Example: null passes unchanged and matches the nil member of the union
                    // below; an ErrorValue also passes unchanged and must match one of the
                    // seventeen error types; a Number, Boolean or Ballerina value is likewise left
                    // as it is.
                    Object result = $_ret_jobject_var_$;
                    // Plain Java objects are wrapped as handles before the type check.
                    if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
                            && !(result instanceof SimpleValue) && result != null && !(result instanceof RefValue)) {
                        result = new HandleValue(result);
                    }
                    // The accepted result type holds seventeen error types from ___init in slots 0
                    // to 16 and nil in slot 17, so the array size has to change with the list.
                    BType[] types = new BType[18];
                    types[0] = ___init.$type$CancelledError;
                    types[1] = ___init.$type$UnKnownError;
                    types[2] = ___init.$type$InvalidArgumentError;
                    types[3] = ___init.$type$DeadlineExceededError;
                    types[4] = ___init.$type$NotFoundError;
                    types[5] = ___init.$type$AleadyExistsError;
                    types[6] = ___init.$type$PermissionDeniedError;
                    types[7] = ___init.$type$UnauthenticatedError;
                    types[8] = ___init.$type$ResourceExhaustedError;
                    types[9] = ___init.$type$FailedPreconditionError;
                    types[10] = ___init.$type$AbortedError;
                    types[11] = ___init.$type$OutOfRangeError;
                    types[12] = ___init.$type$UnimplementedError;
                    types[13] = ___init.$type$InternalError;
                    types[14] = ___init.$type$UnavailableError;
                    types[15] = ___init.$type$DataLossError;
                    types[16] = ___init.$type$AllRetryAttemptsFailed;
                    types[17] = BTypes.typeNull;
                    // checkCast narrows the value to the union; a value outside it makes checkCast
                    // throw, and the catch clauses below decide how that failure leaves the
                    // method.
                    $_yield_ret_jobject_var_$ = TypeChecker.checkCast(result, new BUnionType(types, 5));
                // Cases 2 and 3 only step the state forward before returning the checked result.
                case 2:
                    $temp_state_var_ = 2;
                case 3:
                    $temp_state_var_ = 3;
                    return $_yield_ret_jobject_var_$;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Save the locals so the call can resume after the strand yields.
        externSendFrame $frame_obj_$ = new externSendFrame();
        // Fields _0 to _3 and _syn0 to _syn2 take the result holder, the arguments and their
        // provided flags in the same order the restore block above reads them back, so any field
        // added here needs a matching line there.
        $frame_obj_$._0 = $_yield_ret_jobject_var_$;
        $frame_obj_$._1 = endpointClient;
        $frame_obj_$._syn0 = endpointClientProvided;
        $frame_obj_$._2 = res;
        $frame_obj_$._syn1 = resProvided;
        $frame_obj_$._3 = headers;
        $frame_obj_$._syn2 = headersProvided;
        $frame_obj_$.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $frame_obj_$.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $frame_obj_$.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        $frame_obj_$.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $frame_obj_$.state = $temp_state_var_;
        // Stores the frame at the stack top and then advances resumeIndex, the mirror of the
        // pre-decrement pop in the restore step.
        strand.frames[strand.resumeIndex++] = $frame_obj_$;
        // On a yield this returns the result holder as it stands, which is still null, because the
        // cast is never reached before the break.
        return $_yield_ret_jobject_var_$;
    }

    /**
     * Uses the same suspend-and-resume pattern as externSend, with endpointClient as the only
     * argument, and returns FunctionUtils.externComplete's result checked against the same
     * error-or-nil union.
     */
    public static java.lang.Object externComplete(org.ballerinalang.jvm.scheduling.Strand strand, org.ballerinalang.jvm.values.ObjectValue endpointClient, boolean endpointClientProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
        java.lang.Object $_ret_jobject_var_$ = null;
        java.lang.Object $_yield_ret_jobject_var_$ = null;
        int $temp_state_var_ = 0;
        if (strand.resumeIndex > 0) {
            externCompleteFrame $frame_obj_$ = ((externCompleteFrame) strand.frames[--strand.resumeIndex]);
            $_yield_ret_jobject_var_$ = $frame_obj_$._0;
            endpointClient = $frame_obj_$._1;
            endpointClientProvided = $frame_obj_$._syn0;
            $_param_jobject_var0_$ = $frame_obj_$.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $frame_obj_$.$_ret_jobject_var_$;
            $temp_state_var_ = $frame_obj_$.state;
        }
        try {
            switch ($temp_state_var_) {
                case 0:
                    $_param_jobject_var0_$ = endpointClient;
                case 1:
                    $temp_state_var_ = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = FunctionUtils.externComplete($_param_jobject_var0_$);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Same wrapping rule as in externSend: only a non-null value that is none of
                    // ErrorValue, Number, Boolean, SimpleValue or RefValue becomes a HandleValue.
                    Object result = $_ret_jobject_var_$;
                    if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
                            && !(result instanceof SimpleValue) && result != null && !(result instanceof RefValue)) {
                        result = new HandleValue(result);
                    }
                    // This array is built afresh on every completed call, with the same eighteen
                    // slots as in externSend.
                    BType[] types = new BType[18];
                    types[0] = ___init.$type$CancelledError;
                    types[1] = ___init.$type$UnKnownError;
                    types[2] = ___init.$type$InvalidArgumentError;
                    types[3] = ___init.$type$DeadlineExceededError;
                    types[4] = ___init.$type$NotFoundError;
                    types[5] = ___init.$type$AleadyExistsError;
                    types[6] = ___init.$type$PermissionDeniedError;
                    types[7] = ___init.$type$UnauthenticatedError;
                    types[8] = ___init.$type$ResourceExhaustedError;
                    types[9] = ___init.$type$FailedPreconditionError;
                    types[10] = ___init.$type$AbortedError;
                    types[11] = ___init.$type$OutOfRangeError;
                    types[12] = ___init.$type$UnimplementedError;
                    types[13] = ___init.$type$InternalError;
                    types[14] = ___init.$type$UnavailableError;
                    types[15] = ___init.$type$DataLossError;
                    types[16] = ___init.$type$AllRetryAttemptsFailed;
                    types[17] = BTypes.typeNull;
                    $_yield_ret_jobject_var_$ = TypeChecker.checkCast(result, new BUnionType(types, 5));
                case 2:
                    $temp_state_var_ = 2;
                case 3:
                    $temp_state_var_ = 3;
                    return $_yield_ret_jobject_var_$;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // This frame has fewer fields than the one in externSend because only one argument and its
        // flag need saving.
        externCompleteFrame $frame_obj_$ = new externCompleteFrame();
        $frame_obj_$._0 = $_yield_ret_jobject_var_$;
        $frame_obj_$._1 = endpointClient;
        $frame_obj_$._syn0 = endpointClientProvided;
        $frame_obj_$.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $frame_obj_$.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $frame_obj_$.state = $temp_state_var_;
        strand.frames[strand.resumeIndex++] = $frame_obj_$;
        return $_yield_ret_jobject_var_$;
    }

    /**
     * Suspendable wrapper for FunctionUtils.externIsCancelled that returns a plain boolean; unlike
     * the other three methods it has no handle wrapping and no union check.
     */
    public static boolean externIsCancelled(org.ballerinalang.jvm.scheduling.Strand strand, org.ballerinalang.jvm.values.ObjectValue endpointClient, boolean endpointClientProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
        // The primitive holders start as false, so a yield returns false rather than null.
        boolean $_ret_jobject_var_$ = false;
        boolean $_yield_ret_jobject_var_$ = false;
        int $temp_state_var_ = 0;
        if (strand.resumeIndex > 0) {
            externIsCancelledFrame $frame_obj_$ = ((externIsCancelledFrame) strand.frames[--strand.resumeIndex]);
            $_yield_ret_jobject_var_$ = $frame_obj_$._0;
            endpointClient = $frame_obj_$._1;
            endpointClientProvided = $frame_obj_$._syn0;
            $_param_jobject_var0_$ = $frame_obj_$.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $frame_obj_$.$_ret_jobject_var_$;
            $temp_state_var_ = $frame_obj_$.state;
        }
        try {
            switch ($temp_state_var_) {
                case 0:
                    $_param_jobject_var0_$ = endpointClient;
                case 1:
                    $temp_state_var_ = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // strand.returnValue is an Object, so anyToJBoolean converts it to the
                        // primitive this method returns.
                        $_ret_jobject_var_$ = TypeChecker.anyToJBoolean(strand.returnValue);
                    } else {
                        $_ret_jobject_var_$ = FunctionUtils.externIsCancelled($_param_jobject_var0_$);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // No cast is needed here because the native helper already returns a boolean.
                    $_yield_ret_jobject_var_$ = $_ret_jobject_var_$;
                case 2:
                    $temp_state_var_ = 2;
                case 3:
                    $temp_state_var_ = 3;
                    return $_yield_ret_jobject_var_$;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        externIsCancelledFrame $frame_obj_$ = new externIsCancelledFrame();
        $frame_obj_$._0 = $_yield_ret_jobject_var_$;
        $frame_obj_$._1 = endpointClient;
        $frame_obj_$._syn0 = endpointClientProvided;
        $frame_obj_$.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $frame_obj_$.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $frame_obj_$.state = $temp_state_var_;
        strand.frames[strand.resumeIndex++] = $frame_obj_$;
        return $_yield_ret_jobject_var_$;
    }

    /**
     * Suspendable wrapper for FunctionUtils.externSendError that takes a status code, a message
     * handle and headers, and returns the same error-or-nil result as externSend.
     */
    public static java.lang.Object externSendError(org.ballerinalang.jvm.scheduling.Strand strand, org.ballerinalang.jvm.values.ObjectValue endpointClient, boolean endpointClientProvided, long statusCode, boolean statusCodeProvided, org.ballerinalang.jvm.values.HandleValue message, boolean messageProvided, java.lang.Object headers, boolean headersProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
        // There is no var1 holder because statusCode is a primitive long passed straight to the
        // helper; the unwrapped message goes into var2.
        java.lang.String $_param_jobject_var2_$ = null;
        java.lang.Object $_param_jobject_var3_$ = null;
        java.lang.Object $_ret_jobject_var_$ = null;
        java.lang.Object $_yield_ret_jobject_var_$ = null;
        int $temp_state_var_ = 0;
        if (strand.resumeIndex > 0) {
            externSendErrorFrame $frame_obj_$ = ((externSendErrorFrame) strand.frames[--strand.resumeIndex]);
            $_yield_ret_jobject_var_$ = $frame_obj_$._0;
            endpointClient = $frame_obj_$._1;
            endpointClientProvided = $frame_obj_$._syn0;
            statusCode = $frame_obj_$._2;
            statusCodeProvided = $frame_obj_$._syn1;
            message = $frame_obj_$._3;
            messageProvided = $frame_obj_$._syn2;
            headers = $frame_obj_$._4;
            headersProvided = $frame_obj_$._syn3;
            $_param_jobject_var0_$ = $frame_obj_$.$_param_jobject_var0_$;
            $_param_jobject_var2_$ = $frame_obj_$.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = $frame_obj_$.$_param_jobject_var3_$;
            $_ret_jobject_var_$ = $frame_obj_$.$_ret_jobject_var_$;
            $temp_state_var_ = $frame_obj_$.state;
        }
        try {
            switch ($temp_state_var_) {
                case 0:
                    $_param_jobject_var0_$ = endpointClient;
                    // message must hold a java.lang.String: anything else fails this cast with
                    // ClassCastException, and a null message makes getValue throw
                    // NullPointerException; the catch below turns either one into an interop
                    // error.
                    $_param_jobject_var2_$ = ((java.lang.String) message.getValue());
                    $_param_jobject_var3_$ = headers;
                case 1:
                    $temp_state_var_ = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = strand.returnValue;
                    } else {
                        // statusCode is read from the parameter, which the restore block reloads
                        // from _2 on a resume, so a resumed call passes the same code.
                        $_ret_jobject_var_$ = FunctionUtils.externSendError($_param_jobject_var0_$, statusCode, $_param_jobject_var2_$, $_param_jobject_var3_$);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object result = $_ret_jobject_var_$;
                    if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
                            && !(result instanceof SimpleValue) && result != null && !(result instanceof RefValue)) {
                        result = new HandleValue(result);
                    }
                    BType[] types = new BType[18];
                    types[0] = ___init.$type$CancelledError;
                    types[1] = ___init.$type$UnKnownError;
                    types[2] = ___init.$type$InvalidArgumentError;
                    types[3] = ___init.$type$DeadlineExceededError;
                    types[4] = ___init.$type$NotFoundError;
                    types[5] = ___init.$type$AleadyExistsError;
                    types[6] = ___init.$type$PermissionDeniedError;
                    types[7] = ___init.$type$UnauthenticatedError;
                    types[8] = ___init.$type$ResourceExhaustedError;
                    types[9] = ___init.$type$FailedPreconditionError;
                    types[10] = ___init.$type$AbortedError;
                    types[11] = ___init.$type$OutOfRangeError;
                    types[12] = ___init.$type$UnimplementedError;
                    types[13] = ___init.$type$InternalError;
                    types[14] = ___init.$type$UnavailableError;
                    types[15] = ___init.$type$DataLossError;
                    types[16] = ___init.$type$AllRetryAttemptsFailed;
                    types[17] = BTypes.typeNull;
                    $_yield_ret_jobject_var_$ = TypeChecker.checkCast(result, new BUnionType(types, 5));
                case 2:
                    $temp_state_var_ = 2;
                case 3:
                    $temp_state_var_ = 3;
                    return $_yield_ret_jobject_var_$;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        externSendErrorFrame $frame_obj_$ = new externSendErrorFrame();
        $frame_obj_$._0 = $_yield_ret_jobject_var_$;
        $frame_obj_$._1 = endpointClient;
        $frame_obj_$._syn0 = endpointClientProvided;
        // _2 keeps the long status code, so a resumed case 1 that calls the helper again sends the
        // same code.
        $frame_obj_$._2 = statusCode;
        $frame_obj_$._syn1 = statusCodeProvided;
        $frame_obj_$._3 = message;
        $frame_obj_$._syn2 = messageProvided;
        $frame_obj_$._4 = headers;
        $frame_obj_$._syn3 = headersProvided;
        $frame_obj_$.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $frame_obj_$.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        $frame_obj_$.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        $frame_obj_$.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $frame_obj_$.state = $temp_state_var_;
        strand.frames[strand.resumeIndex++] = $frame_obj_$;
        return $_yield_ret_jobject_var_$;
    }
}
