/*
 * Builds a gRPC-style error value from an error type name, a message and an optional cause, as a
 * resumable state machine. Case 1 fills a fresh detail record with the message, and also with the
 * cause when the cause is an error, then moves to state 2 or 5. The detail is then cloned
 * read-only, wrapped in an ErrorValue named by the type string, and cast to a union of the
 * module's error types. If the clone yields, every local and the state go into a frame on
 * strand.frames, and a later call pops it and resumes at the clone.
 */
package ballerina.grpc;

import ballerina.lang_annotations.$value$_anonType_builtin_0;
import ballerina.lang_value.value;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class grpc_errors {
    /**
     * Both branches pass errorType through checkCast to string, and both store message under the
     * "message" key as a String.
     */
    public static Object prepareError(Strand strand, Object errorType, boolean errorTypeSet,
                                      String message, boolean messageSet, Object cause, boolean causeSet) {
        // The throw happens before any frame is popped, so a frame that was saved earlier stays on
        // strand.frames.
        if (strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        // Locals are declared before the switch rather than inside the cases, so they survive the
        // labelled block and can all be copied into a frame when the call suspends.
        boolean causeIsError = false;
        ErrorValue errorWithCause = null;
        String errorName = null;
        String errorTypeName = null;
        MapValue frozenDetailWithCause = null;
        MapValue detailWithCause = null;
        String messageText = null;
        Object messageValue = null;
        String messageKey = null;
        Object causeValue = null;
        ErrorValue causeError = null;
        String causeKey = null;
        Object clonedDetailWithCause = null;
        ErrorValue plainError = null;
        String plainErrorName = null;
        String plainErrorTypeName = null;
        MapValue frozenDetail = null;
        MapValue detail = null;
        String plainMessageText = null;
        Object plainMessageValue = null;
        String plainMessageKey = null;
        Object clonedDetail = null;
        Object result = null;

        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            prepareErrorFrame frame = (prepareErrorFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            // The arguments are overwritten from the frame, so on resume the values passed to this
            // call are ignored.
            errorType = frame._1;
            errorTypeSet = frame._syn0;
            message = frame._2;
            messageSet = frame._syn1;
            cause = frame._3;
            causeSet = frame._syn2;
            causeIsError = frame._4;
            errorWithCause = frame._6;
            errorName = frame._8;
            errorTypeName = frame._9;
            frozenDetailWithCause = frame._11;
            detailWithCause = frame._12;
            messageText = frame._14;
            messageValue = frame._15;
            messageKey = frame._18;
            causeValue = frame._19;
            causeError = frame._20;
            causeKey = frame._23;
            clonedDetailWithCause = frame._25;
            plainError = frame._28;
            plainErrorName = frame._30;
            plainErrorTypeName = frame._31;
            frozenDetail = frame._33;
            detail = frame._34;
            plainMessageText = frame._36;
            plainMessageValue = frame._37;
            plainMessageKey = frame._40;
            clonedDetail = frame._42;
            state = frame.state;
        }

        // break suspend skips both returns and goes to the frame-saving code below, while a plain
        // break only leaves the switch.
        suspend:
        {
            switch (state) {
                case 0:
                    // Case 0 falls through into case 1, so a fresh call picks its branch at once;
                    // a cause that is not an error takes the message-only branch.
                    causeIsError = TypeChecker.checkIsType(cause, BTypes.typeError);

                case 1:
                    // With an error cause, the record gets both keys. For example, the message
                    // "timed out" and a cause error give {message: "timed out", cause: that
                    // error}.
                    if (causeIsError) {
                        errorTypeName = (String) TypeChecker.checkCast(errorType, BTypes.typeString);
                        errorName = errorTypeName;
                        // A new record of the anonymous builtin type is created and its $init is
                        // run before any field is stored into it.
                        $value$_anonType_builtin_0 detailRecord = new $value$_anonType_builtin_0<>(
                                ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                        $value$_anonType_builtin_0.$init(strand, detailRecord);
                        detailWithCause = detailRecord;
                        messageValue = message;
                        messageText = (String) messageValue;
                        messageKey = "message";
                        MapUtils.handleMapStore(detailWithCause, messageKey, messageText);
                        // This is a plain Java cast, which relies on causeIsError having already
                        // confirmed that cause is an error.
                        causeError = (ErrorValue) cause;
                        causeValue = causeError;
                        causeKey = "cause";
                        MapUtils.handleMapStore(detailWithCause, causeKey, causeValue);
                        // State 2 selects the cause branch after the switch. It is set here so
                        // that a yield in the clone below saves 2, and the resumed call repeats
                        // only the clone.
                        state = 2;
                    } else {
                        // Without an error cause, the record holds only the message, and state
                        // becomes 5.
                        plainErrorTypeName = (String) TypeChecker.checkCast(errorType, BTypes.typeString);
                        plainErrorName = plainErrorTypeName;
                        $value$_anonType_builtin_0 detailRecord = new $value$_anonType_builtin_0<>(
                                ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                        $value$_anonType_builtin_0.$init(strand, detailRecord);
                        detail = detailRecord;
                        plainMessageValue = message;
                        plainMessageText = (String) plainMessageValue;
                        plainMessageKey = "message";
                        MapUtils.handleMapStore(detail, plainMessageKey, plainMessageText);
                        state = 5;
                    }
                    // Both arms of case 1 leave the switch this way and reach the clone step
                    // below.
                    break;

                // These are resume points: states 2 and 5 skip building the record and redo only
                // the clone, using the detail map restored from the frame.
                case 2:
                case 5:
                    break;

                // These states return the restored result directly without building anything.
                case 3:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    return result;

                // Any other state goes straight to saving a frame, so the same state is pushed
                // back onto strand.frames.
                default:
                    break suspend;
            }

            if (state == 2) {
                // The clone, not the mutable record, becomes the error's detail. If the strand
                // yields here, break suspend saves state 2, so the resumed call repeats this call.
                clonedDetailWithCause = value.cloneReadOnly(strand, detailWithCause, true); // ExternalFunctionCall
                if (strand.isYielded()) {
                    break suspend;
                }

                // The error is named after the errorType string, so an errorType of
                // "UnavailableError" gives an error named "UnavailableError".
                ErrorValue error = new ErrorValue(BTypes.typeError, errorName, (MapValue) clonedDetailWithCause);
                // These 17 error types come from ___init, and checkCast tests the built error
                // against their union.
                BType[] errorTypes = new BType[]{___init.$type$CancelledError, ___init.$type$UnKnownError, ___init.$type$InvalidArgumentError, ___init.$type$DeadlineExceededError, ___init.$type$NotFoundError, ___init.$type$AleadyExistsError, ___init.$type$PermissionDeniedError, ___init.$type$UnauthenticatedError, ___init.$type$ResourceExhaustedError, ___init.$type$FailedPreconditionError, ___init.$type$AbortedError, ___init.$type$OutOfRangeError, ___init.$type$UnimplementedError, ___init.$type$InternalError, ___init.$type$UnavailableError, ___init.$type$DataLossError, ___init.$type$AllRetryAttemptsFailed};
                result = TypeChecker.checkCast(error, new BUnionType(errorTypes, 4));
            } else {
                // This is the same clone as above, applied to the message-only record; a yield
                // saves state 5, so the resumed call lands back here.
                clonedDetail = value.cloneReadOnly(strand, detail, true); // ExternalFunctionCall
                if (strand.isYielded()) {
                    break suspend;
                }

                // This is built the same way as in the cause branch, so both paths are cast to the
                // same union.
                ErrorValue error = new ErrorValue(BTypes.typeError, plainErrorName, (MapValue) clonedDetail);
                BType[] errorTypes = new BType[]{___init.$type$CancelledError, ___init.$type$UnKnownError, ___init.$type$InvalidArgumentError, ___init.$type$DeadlineExceededError, ___init.$type$NotFoundError, ___init.$type$AleadyExistsError, ___init.$type$PermissionDeniedError, ___init.$type$UnauthenticatedError, ___init.$type$ResourceExhaustedError, ___init.$type$FailedPreconditionError, ___init.$type$AbortedError, ___init.$type$OutOfRangeError, ___init.$type$UnimplementedError, ___init.$type$InternalError, ___init.$type$UnavailableError, ___init.$type$DataLossError, ___init.$type$AllRetryAttemptsFailed};
                result = TypeChecker.checkCast(error, new BUnionType(errorTypes, 4));
            }
            // Reached only when the clone did not yield; result holds the cast error.
            return result;
        }

        // Save the current state so the function can be resumed later
        prepareErrorFrame frame = new prepareErrorFrame();
        frame._0 = result;
        frame._1 = errorType;
        frame._syn0 = errorTypeSet;
        frame._2 = message;
        frame._syn1 = messageSet;
        frame._3 = cause;
        frame._syn2 = causeSet;
        frame._4 = causeIsError;
        frame._6 = errorWithCause;
        frame._8 = errorName;
        frame._9 = errorTypeName;
        frame._11 = frozenDetailWithCause;
        frame._12 = detailWithCause;
        frame._14 = messageText;
        frame._15 = messageValue;
        frame._18 = messageKey;
        frame._19 = causeValue;
        frame._20 = causeError;
        frame._23 = causeKey;
        frame._25 = clonedDetailWithCause;
        frame._28 = plainError;
        frame._30 = plainErrorName;
        frame._31 = plainErrorTypeName;
        frame._33 = frozenDetail;
        frame._34 = detail;
        frame._36 = plainMessageText;
        frame._37 = plainMessageValue;
        frame._40 = plainMessageKey;
        frame._42 = clonedDetail;
        frame.state = state;
        // The push mirrors the pop at the top: it stores at resumeIndex and then increments it.
        strand.frames[strand.resumeIndex++] = frame;
        // After a yield in either clone, result has not been assigned by this call, so it returns
        // whatever result held before, which is null on a fresh call.
        return result;
    }
}
