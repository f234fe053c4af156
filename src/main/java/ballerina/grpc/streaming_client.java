/*
 * Exposes three gRPC streaming operations (send a message, complete the stream, send an error
 * status) as resumable calls that run on a Ballerina strand and delegate the work to
 * FunctionUtils. Each method works the same way: restore saved locals if the strand is resuming,
 * run the extern call or take its result from the strand, wrap the result as a Ballerina value and
 * check it against a union of the gRPC error types plus nil. If the strand yields, the locals are
 * pushed onto the strand's frame stack so a later re-entry can pick up at the saved state.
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
import org.ballerinalang.net.grpc.nativeimpl.streamingclient.FunctionUtils;

public class streaming_client {

    /**
     * Sends content over streamConnection and returns nil or one of the gRPC error values. The
     * syn_ flags are carried through the frame unchanged and are never read here. The state
     * variable records how far the body got: 0 prepares the parameters, 1 performs or collects the
     * extern call, and 2 or 3 only return the stored result.
     */
    public static Object streamSend(Strand strand, ObjectValue streamConnection, boolean syn_0, Object content, boolean syn_1) {
        // Checked on every entry, including a resume, so a cancelled strand throws before any
        // frame is popped or any extern call is made.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();}
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object _0 = null;
        int state = 0;
        // A positive resumeIndex means this call is being re-entered after a yield. Frames are
        // popped in the reverse order they were pushed, so the pre-decrement here must pair with
        // the post-increment in the save code below. Every field restored here must also be
        // written there.
        if (strand.resumeIndex > 0) {
            streamSendFrame lframe = (streamSendFrame)strand.frames[--strand.resumeIndex];

            _0 = lframe._0;
            streamConnection = lframe._1;
            syn_0 = lframe._syn0;
            content = lframe._2;
            syn_1 = lframe._syn1;

            $_param_jobject_var0_$ = lframe.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = lframe.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = lframe.$_ret_jobject_var_$;
            state = lframe.state;}
        try {

            switch (state) {
                // Case 0 falls through into case 1. A first call therefore prepares the parameters
                // and makes the extern call in one pass, while a resumed call with state 1 skips
                // the preparation.
                case 0:
                    $_param_jobject_var0_$ = (ObjectValue)streamConnection;
                    $_param_jobject_var1_$ = (Object)content;

                case 1:
                    // The state is set before the call so that a yield inside the extern leaves
                    // state 1 in the saved frame. On re-entry the blocked-on-extern flag takes the
                    // stored strand.returnValue instead of calling FunctionUtils a second time,
                    // and the flag is cleared so later calls run normally.
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = (Object)strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = (Object)(FunctionUtils.streamSend($_param_jobject_var0_$,$_param_jobject_var1_$));
                    }
                    // While yielded, no result is checked or returned. The break leaves the switch
                    // and falls through to the frame-saving code.
                    if (strand.isYielded()) {
                        break;}

                    // plain Java objects are wrapped so they can be checked as Ballerina values
                    Object handle = (Object)$_ret_jobject_var_$;
                    if (!(handle instanceof ErrorValue || handle instanceof Number || handle instanceof Boolean || handle instanceof SimpleValue || handle == null || handle instanceof RefValue)) {
                        handle = new HandleValue(handle);
                    }

                    $_ret_jobject_var_$ = handle;
                    // The union lists every gRPC error type and nil, so any other result makes
                    // checkCast fail. For example, a null from FunctionUtils stays null through
                    // the wrapping step, passes as nil, and is returned as _0.
                    _0 = TypeChecker.checkCast($_ret_jobject_var_$, new BUnionType(new BType[]{___init.$type$CancelledError,___init.$type$UnKnownError,___init.$type$InvalidArgumentError,___init.$type$DeadlineExceededError,___init.$type$NotFoundError,___init.$type$AleadyExistsError,___init.$type$PermissionDeniedError,___init.$type$UnauthenticatedError,___init.$type$ResourceExhaustedError,___init.$type$FailedPreconditionError,___init.$type$AbortedError,___init.$type$OutOfRangeError,___init.$type$UnimplementedError,___init.$type$InternalError,___init.$type$UnavailableError,___init.$type$DataLossError,___init.$type$AllRetryAttemptsFailed , BTypes.typeNull}, 5));

                // A restored state of 2 or 3 returns the saved _0 without repeating the call.
                case 2:
                case 3:
                    return _0;

                default:
                    break;
            }
        } catch (ErrorValue t_) {
            throw t_;
        } catch(Throwable t_) {
            throw BallerinaErrors.createInteropError(t_);}

        // the strand yielded: keep the locals so the call can be resumed
        streamSendFrame frame = new streamSendFrame();
        frame._0 = _0;
        frame._1 = streamConnection;
        frame._syn0 = syn_0;
        frame._2 = content;
        frame._syn1 = syn_1;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes this frame on top of any frames already pushed by callees. The value returned
        // after it is just the current _0 and is not a result of the extern call.
        strand.frames[strand.resumeIndex++] = frame;
        return _0;
    }

    /**
     * Same resumable pattern as streamSend, but with a single connection parameter, to complete
     * the stream through FunctionUtils.streamComplete.
     */
    public static Object streamComplete(Strand strand, ObjectValue streamConnection, boolean syn_0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();}
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object _0 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            streamCompleteFrame lframe = (streamCompleteFrame)strand.frames[--strand.resumeIndex];

            _0 = lframe._0;
            streamConnection = lframe._1;
            syn_0 = lframe._syn0;

            $_param_jobject_var0_$ = lframe.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = lframe.$_ret_jobject_var_$;
            state = lframe.state;}
        try {

            switch (state) {
                case 0:
                    $_param_jobject_var0_$ = (ObjectValue)streamConnection;

                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = (Object)strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = (Object)(FunctionUtils.streamComplete($_param_jobject_var0_$));
                    }
                    if (strand.isYielded()) {
                        break;}

                    // plain Java objects are wrapped so they can be checked as Ballerina values
                    Object handle = (Object)$_ret_jobject_var_$;
                    if (!(handle instanceof ErrorValue || handle instanceof Number || handle instanceof Boolean || handle instanceof SimpleValue || handle == null || handle instanceof RefValue)) {
                        handle = new HandleValue(handle);
                    }

                    $_ret_jobject_var_$ = handle;
                    _0 = TypeChecker.checkCast($_ret_jobject_var_$, new BUnionType(new BType[]{___init.$type$CancelledError,___init.$type$UnKnownError,___init.$type$InvalidArgumentError,___init.$type$DeadlineExceededError,___init.$type$NotFoundError,___init.$type$AleadyExistsError,___init.$type$PermissionDeniedError,___init.$type$UnauthenticatedError,___init.$type$ResourceExhaustedError,___init.$type$FailedPreconditionError,___init.$type$AbortedError,___init.$type$OutOfRangeError,___init.$type$UnimplementedError,___init.$type$InternalError,___init.$type$UnavailableError,___init.$type$DataLossError,___init.$type$AllRetryAttemptsFailed , BTypes.typeNull}, 5));

                case 2:
                case 3:
                    return _0;

                default:
                    break;
            }
        } catch (ErrorValue t_) {
            throw t_;
        } catch(Throwable t_) {
            throw BallerinaErrors.createInteropError(t_);}

        // the strand yielded: keep the locals so the call can be resumed
        streamCompleteFrame frame = new streamCompleteFrame();
        frame._0 = _0;
        frame._1 = streamConnection;
        frame._syn0 = syn_0;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _0;
    }

    /**
     * Same resumable pattern, sending a status code and message as an error on the stream. The
     * statusCode passes to FunctionUtils as a long without conversion, and only the message is
     * unwrapped.
     */
    public static Object streamSendError(Strand strand, ObjectValue streamConnection, boolean syn_0, long statusCode, boolean syn_1, HandleValue message, boolean syn_2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();}
        ObjectValue $_param_jobject_var0_$ = null;
        String $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object _0 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            streamSendErrorFrame lframe = (streamSendErrorFrame)strand.frames[--strand.resumeIndex];

            _0 = lframe._0;
            streamConnection = lframe._1;
            syn_0 = lframe._syn0;
            statusCode = lframe._2;
            syn_1 = lframe._syn1;
            message = lframe._3;
            syn_2 = lframe._syn2;

            $_param_jobject_var0_$ = lframe.$_param_jobject_var0_$;
            $_param_jobject_var2_$ = lframe.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = lframe.$_ret_jobject_var_$;
            state = lframe.state;}
        try {

            switch (state) {
                case 0:
                    $_param_jobject_var0_$ = (ObjectValue)streamConnection;
                    // The handle's value must be a Java String. Any other content raises
                    // ClassCastException here, which the Throwable catch below turns into an
                    // interop error before the extern call is made.
                    $_param_jobject_var2_$ = (String)message.getValue();

                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = (Object)strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = (Object)(FunctionUtils.streamSendError($_param_jobject_var0_$,statusCode,$_param_jobject_var2_$));
                    }
                    if (strand.isYielded()) {
                        break;}

                    // plain Java objects are wrapped so they can be checked as Ballerina values
                    Object handle = (Object)$_ret_jobject_var_$;
                    if (!(handle instanceof ErrorValue || handle instanceof Number || handle instanceof Boolean || handle instanceof SimpleValue || handle == null || handle instanceof RefValue)) {
                        handle = new HandleValue(handle);
                    }

                    $_ret_jobject_var_$ = handle;
                    _0 = TypeChecker.checkCast($_ret_jobject_var_$, new BUnionType(new BType[]{___init.$type$CancelledError,___init.$type$UnKnownError,___init.$type$InvalidArgumentError,___init.$type$DeadlineExceededError,___init.$type$NotFoundError,___init.$type$AleadyExistsError,___init.$type$PermissionDeniedError,___init.$type$UnauthenticatedError,___init.$type$ResourceExhaustedError,___init.$type$FailedPreconditionError,___init.$type$AbortedError,___init.$type$OutOfRangeError,___init.$type$UnimplementedError,___init.$type$InternalError,___init.$type$UnavailableError,___init.$type$DataLossError,___init.$type$AllRetryAttemptsFailed , BTypes.typeNull}, 5));

                case 2:
                case 3:
                    return _0;

                default:
                    break;
            }
        } catch (ErrorValue t_) {
            throw t_;
        } catch(Throwable t_) {
            throw BallerinaErrors.createInteropError(t_);}

        // the strand yielded: keep the locals so the call can be resumed
        streamSendErrorFrame frame = new streamSendErrorFrame();
        frame._0 = _0;
        frame._1 = streamConnection;
        frame._syn0 = syn_0;
        frame._2 = statusCode;
        frame._syn1 = syn_1;
        frame._3 = message;
        frame._syn2 = syn_2;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _0;
    }

}
