/*
 * Runs a trigger handler that calls upload_files_timer.searchFilesToUpload and reacts only when
 * the result is an error value. If the error's reason equals "No files present to upload."
 * (ignoring case), it logs a debug line through utils.printDebug. Any other error is turned into
 * text with value.toString and logged through utils.printError. Both use the "UploadTimerTask"
 * logger. Each callee may yield the strand, so progress is kept in an int state and every local is
 * saved into a frame on strand.frames, then restored on the next call. Labelled blocks route each
 * path either to saving the frame or to normal completion.
 */
package wso2.gateway;

import ballerina.lang_error.error;
import ballerina.lang_value.value;
import ballerina.stringutils.natives;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.analytics.upload_files_timer;
import wso2.gateway.src.gateway.utils.utils;

public class $value$_anonService_2__service_3 extends AbstractObjectValue implements ObjectValue {
    /**
     * Returns null both on completion and on suspension; a raised ErrorValue is reported,
     * observation is stopped, and the error is rethrown.
     */
    public Object onTrigger(Strand strand) {
        ErrorValue raisedError;
        try {
            try {
                // Cancellation is checked before the saved frame is popped, so a cancelled strand
                // keeps its frame.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                Object searchResult = null;
                int isError = 0;
                String noFilesReason = null;
                String errorReason = null;
                ErrorValue searchError = null;
                String reasonResult = null;
                int isNoFiles = 0;
                String debugLogger = null;
                String debugMessage = null;
                Object debugResult = null;
                String errorLogger = null;
                String messagePrefix = null;
                String errorText = null;
                ErrorValue errorValue = null;
                String errorString = null;
                String errorMessage = null;
                Object printResult = null;
                Object returnValue = null;
                int state = 0;
                // Resume from the frame saved when the strand yielded.
                if (strand.resumeIndex > 0) {
                    _anonService_2__service_3_onTriggerFrame frame =
                            (_anonService_2__service_3_onTriggerFrame) strand.frames[--strand.resumeIndex];
                    returnValue = frame._1;
                    searchResult = frame._2;
                    // Flags are stored as booleans in the frame and held as 0 or 1 locally.
                    isError = frame._4 ? 1 : 0;
                    noFilesReason = frame._6;
                    errorReason = frame._7;
                    searchError = frame._8;
                    reasonResult = frame._10;
                    isNoFiles = frame._11 ? 1 : 0;
                    debugLogger = frame._12;
                    debugMessage = frame._13;
                    debugResult = frame._14;
                    errorLogger = frame._15;
                    messagePrefix = frame._16;
                    errorText = frame._17;
                    errorValue = frame._18;
                    errorString = frame._20;
                    errorMessage = frame._21;
                    printResult = frame._22;
                    state = frame.state;
                }
                // Exits: break suspend saves a frame and returns. A plain break leaves the switch
                // for the debug print. break afterDebug, afterBranches and finish all reach normal
                // completion, which stops observation and returns null.
                suspend: {
                    finish: {
                        afterBranches: {
                            afterDebug: {
                                // Cases fall through in order on a fresh call. On resume, entry
                                // jumps straight to the saved step, so steps already done are not
                                // repeated.
                                switch (state) {
                                    case 0:
                                        // Runs only on a fresh entry; a resumed call starts at
                                        // state 1 or later.
                                        ObserveUtils.startResourceObservation(strand, "$anonService$2_3",
                                                "onTrigger");
                                    case 1:
                                        // State is set before each yielding call so a resume
                                        // repeats exactly that call.
                                        state = 1;
                                        searchResult = upload_files_timer.searchFilesToUpload(strand);
                                        if (strand.isYielded()) {
                                            break suspend;
                                        }
                                        // Only an error value counts as failure; any other result,
                                        // nil included, takes break finish at case 2.
                                        isError = TypeChecker.checkIsType(searchResult, BTypes.typeError) ? 1 : 0;
                                    case 2:
                                        if (isError <= 0) {
                                            break finish;
                                        }
                                        noFilesReason = "No files present to upload.";
                                        // The cast holds because isError is 1 only after
                                        // checkIsType matched the error type.
                                        searchError = (ErrorValue) searchResult;
                                    case 3:
                                        state = 3;
                                        // The reason string, not the full error text, is what gets
                                        // compared against the no-files message.
                                        reasonResult = error.reason(strand, searchError, true);
                                        if (strand.isYielded()) {
                                            break suspend;
                                        }
                                        errorReason = reasonResult;
                                    case 4:
                                        state = 4;
                                        // A case-insensitive match means a reason of "no files
                                        // present to upload." also counts as the no-files case.
                                        isNoFiles = natives.equalsIgnoreCase(strand, noFilesReason, true,
                                                errorReason, true) ? 1 : 0;
                                        if (strand.isYielded()) {
                                            break suspend;
                                        }
                                    case 5:
                                        // The plain break leaves the switch and falls to the
                                        // printDebug call after it, skipping the error-logging
                                        // cases.
                                        if (isNoFiles > 0) {
                                            debugLogger = "UploadTimerTask";
                                            debugMessage = "No files present to upload.";
                                            break;
                                        }
                                        errorLogger = "UploadTimerTask";
                                        messagePrefix = "Error occured while searching files to Upload: ";
                                        // The same search result is cast again for the
                                        // error-logging path.
                                        errorValue = (ErrorValue) searchResult;
                                    case 8:
                                        state = 8;
                                        errorString = value.toString(strand, errorValue, true);
                                        if (strand.isYielded()) {
                                            break suspend;
                                        }
                                        errorText = errorString;
                                        // The prefix ends with a space, so an error text of "disk
                                        // full" gives "Error occured while searching files to
                                        // Upload: disk full".
                                        errorMessage = messagePrefix.concat(errorText);
                                    case 9:
                                        state = 9;
                                        printResult = utils.printError(strand, errorLogger, true, errorMessage,
                                                true, null, false);
                                        if (strand.isYielded()) {
                                            break suspend;
                                        }
                                    // Reached after printError completes, or on resume at state
                                    // 10; it skips the debug print and goes to completion.
                                    case 10:
                                        break afterBranches;
                                    // State 6 is saved when printDebug yields. Resuming here
                                    // breaks out of the switch, which restores debugLogger and
                                    // debugMessage from the frame and repeats printDebug.
                                    case 6:
                                        break;
                                    case 7:
                                        // Goes straight to completion without printing.
                                        break afterDebug;
                                    case 11:
                                        break afterBranches;
                                    case 12:
                                        ObserveUtils.stopObservation(strand);
                                        return returnValue;
                                    case 13:
                                        ObserveUtils.stopObservation(strand);
                                        return returnValue;
                                    case 14:
                                        ObserveUtils.stopObservation(strand);
                                        return returnValue;
                                    // Any other state saves the frame and returns without doing
                                    // work.
                                    default:
                                        break suspend;
                                }
                                // State 6 is recorded before the call so that a yield here resumes
                                // at case 6, which leads back to this line.
                                state = 6;
                                debugResult = utils.printDebug(strand, debugLogger, true, debugMessage, true);
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                            }
                        }
                    }
                    // Every path that ends without a yield or an error returns null here.
                    returnValue = null;
                    ObserveUtils.stopObservation(strand);
                    return returnValue;
                }
                // Save the current state so the strand can resume here.
                _anonService_2__service_3_onTriggerFrame frame = new _anonService_2__service_3_onTriggerFrame();
                frame._1 = returnValue;
                frame._2 = searchResult;
                frame._4 = isError != 0;
                frame._6 = noFilesReason;
                frame._7 = errorReason;
                frame._8 = searchError;
                frame._10 = reasonResult;
                frame._11 = isNoFiles != 0;
                frame._12 = debugLogger;
                frame._13 = debugMessage;
                frame._14 = debugResult;
                frame._15 = errorLogger;
                frame._16 = messagePrefix;
                frame._17 = errorText;
                frame._18 = errorValue;
                frame._20 = errorString;
                frame._21 = errorMessage;
                frame._22 = printResult;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return returnValue;
            } catch (ErrorValue trappedError) {
                // Only ErrorValue is reported; observation is stopped and the error is rethrown
                // after the try blocks.
                raisedError = trappedError;
                ObserveUtils.reportError(strand, raisedError);
            }
        } catch (Throwable e) {
            // Any other throwable, including one from reportError, stops observation and
            // propagates unchanged.
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        ObserveUtils.stopObservation(strand);
        throw raisedError;
    }

    /**
     * Does no work: a fresh call or states 1 to 3 return null, and any other saved state is pushed
     * back as a frame.
     */
    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            _anonService_2__service_3_$__init$Frame frame =
                    (_anonService_2__service_3_$__init$Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    _anonService_2__service_3_$__init$Frame frame =
                            new _anonService_2__service_3_$__init$Frame();
                    frame._1 = returnValue;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        return returnValue;
    }

    public $value$_anonService_2__service_3(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "$__init$":
                $__init$(strand);
                return null;
            case "onTrigger":
                onTrigger(strand);
                return null;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(String fieldName) {
        // No field names are matched, so every lookup throws.
        switch (fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs before the unconditional throw, so its own checks apply first.
        checkFieldUpdate(fieldName, value);
        switch (fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
