/*
 * Builds the module's TimeError whose detail record holds the message "Invalid string returned
 * from the format function". Making the detail read-only can yield the strand, so the method is
 * written as a resumable switch: on a yield it saves its locals in a getInvalidStringErrorFrame
 * pushed onto strand.frames, and the next call pops that frame and resumes at the saved state.
 * Callers must call again after a yield to get the finished error.
 */
package ballerina.time;

import ballerina.lang_annotations.$value$_anonType_builtin_0;
import ballerina.lang_value.value;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class time_errors {

    public time_errors() {

    }

    /**
     * Returns null while the strand is yielded; the error is only built once cloneReadOnly
     * completes without yielding.
     */
    public static ErrorValue getInvalidStringError(Strand strand) {
        // A cancelled strand stops before any work or frame handling.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ErrorValue cause = null;
        String errorType = null;
        MapValue details = null;
        MapValue errorDetail = null;
        String message = null;
        Object messageObject = null;
        String errorMessage = null;
        String messageKey = null;
        Object clonedDetail = null;
        ErrorValue error = null;

        // restore locals when resuming a yielded strand
        int state = 0;
        // A positive resumeIndex means frames were saved; the cast assumes the top frame was
        // pushed by this method's own save step below.
        if (strand.resumeIndex > 0) {
            getInvalidStringErrorFrame frame = (getInvalidStringErrorFrame) strand.frames[--strand.resumeIndex];
            error = frame.error;
            cause = frame.cause;

            // temporary state
            errorType = frame.errorType;
            details = frame.details;
            errorDetail = frame.errorDetail;
            message = frame.message;
            messageObject = frame.messageObject;
            errorMessage = frame.errorMessage;
            messageKey = frame.messageKey;
            clonedDetail = frame.clonedDetail;

            state = frame.state;
        }
        // Cases have no break, so case 0 falls into case 1 and case 1 falls into case 2; a fresh
        // call runs all the steps in one pass.
        switch (state) {
            case 0:

                errorType = "{ballerina/time}TimeError";

                // The detail record is created with the module's anonymous built-in record type
                // and initialised before any field is stored in it.
                $value$_anonType_builtin_0 type_builtin_ = new $value$_anonType_builtin_0<>(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                $value$_anonType_builtin_0.$init(strand, type_builtin_);
                errorDetail = type_builtin_;
                errorMessage = "Invalid string returned from the format function";
                messageObject = errorMessage;
                message = (String) messageObject;
                messageKey = "message";
                // Stores the message under key "message" through handleMapStore rather than a
                // direct put.
                MapUtils.handleMapStore(errorDetail, messageKey, message);
            case 1:
                // state is set to 1 before the call that can yield, so a resumed call skips
                // rebuilding the detail and repeats only the clone.
                state = 1;
                // A yield here breaks out of the switch to the save step, with error still null.
                clonedDetail = value.cloneReadOnly(strand, errorDetail, true);
                if (strand.isYielded()) { 
                    break; 
                }
                
                MapValue detailCopy = (MapValue) clonedDetail;
                ErrorValue newError = new ErrorValue(BTypes.typeError, errorType, detailCopy);
                // The new error is cast-checked against the module's Error type before it is
                // returned.
                error = (ErrorValue) TypeChecker.checkCast(newError, ___init.$type$Error);
            
            // Cases 2 to 4 only return the stored error.
            case 2:
                int caseMarker = 2;
                return error;
            
            case 3:
                caseMarker = 3;
                return error;
            
            case 4:
                caseMarker = 4;
                return error;
            
        
        }
        // save locals so the strand can resume here
        getInvalidStringErrorFrame frame = new getInvalidStringErrorFrame();
        frame.error = error;
        frame.cause = cause;

        // temporary state
        frame.errorType = errorType;
        frame.details = details;
        frame.errorDetail = errorDetail;
        frame.message = message;
        frame.messageObject = messageObject;
        frame.errorMessage = errorMessage;
        frame.messageKey = messageKey;
        frame.clonedDetail = clonedDetail;


        frame.state = state;
        // Pushes the frame at resumeIndex and advances it, matching the pre-decrement used when
        // restoring.
        strand.frames[strand.resumeIndex++] = frame;
        return error;
    }

}
