/*
 * Runs a trigger handler as a resumable state machine. onTrigger calls etcd_util.etcdTimerTask,
 * and when that returns an error value it turns the error into text with value.toString and logs
 * it through utils.printError under the "EtcdUtil" logger. Any callee may yield the strand, so
 * progress is kept in an int state; on a yield every local is packed into a frame pushed on
 * strand.frames, and the next call pops that frame and re-enters the switch at the saved state.
 * $__init$ uses the same resume protocol but does no work, and call dispatches to both methods by
 * name.
 */
package wso2.gateway;

import ballerina.lang_value.value;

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

import wso2.gateway.src.gateway.utils.etcd_util;
import wso2.gateway.src.gateway.utils.utils;

public class $value$_anonService_22__service_23 extends AbstractObjectValue implements ObjectValue {
    /**
     * Returns null when it finishes and also when it suspends; an ErrorValue raised inside is
     * reported to observability, and observation is stopped before any error is rethrown.
     */
    public Object onTrigger(Strand strand) {
        ErrorValue raisedError;
        try {
            try {
                // Cancellation is checked before the saved frame is popped, so a cancelled strand
                // keeps its frame on strand.frames.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                Object taskResult = null;
                int isError = 0;
                String logger = null;
                String messagePrefix = null;
                String errorText = null;
                ErrorValue taskError = null;
                String errorString = null;
                String errorMessage = null;
                Object printResult = null;
                Object returnValue = null;
                int state = 0;
                // Resume from the frame saved when the strand yielded.
                if (strand.resumeIndex > 0) {
                    // The pre-decrement reads the frame at resumeIndex - 1, the slot filled by the
                    // post-increment push at the end of this method.
                    _anonService_22__service_23_onTriggerFrame frame =
                            (_anonService_22__service_23_onTriggerFrame) strand.frames[--strand.resumeIndex];
                    returnValue = frame._1;
                    taskResult = frame._2;
                    // Flags are stored as booleans in the frame and held as 0 or 1 locally.
                    isError = frame._4 ? 1 : 0;
                    logger = frame._6;
                    messagePrefix = frame._7;
                    errorText = frame._8;
                    taskError = frame._9;
                    errorString = frame._11;
                    errorMessage = frame._12;
                    printResult = frame._13;
                    state = frame.state;
                }
                // Cases fall through, so a fresh call runs every step from case 0 in order. On
                // resume, entry jumps to the saved step and skips finished ones. For example, a
                // yield inside printError leaves state 4; the next call restores errorMessage and
                // repeats only printError, without calling etcdTimerTask again.
                switch (state) {
                    case 0:
                        // Runs only on a fresh entry, because a resumed call starts at state 1 or
                        // later.
                        ObserveUtils.startResourceObservation(strand, "$anonService$22_23", "onTrigger");
                    case 1:
                        // State is set before the call so that, if the call yields, the saved
                        // frame re-enters this case and repeats the call.
                        state = 1;
                        taskResult = etcd_util.etcdTimerTask(strand);
                        if (strand.isYielded()) {
                            break;
                        }
                        // Only an error value counts as failure; any other result, nil included,
                        // ends at case 2 with a null return.
                        isError = TypeChecker.checkIsType(taskResult, BTypes.typeError) ? 1 : 0;
                    case 2:
                        if (isError <= 0) {
                            returnValue = null;
                            ObserveUtils.stopObservation(strand);
                            return returnValue;
                        }
                        logger = "EtcdUtil";
                        messagePrefix = "Error occured while triggering etcd timer task ";
                        // The cast holds because isError is 1 only after checkIsType matched the
                        // error type.
                        taskError = (ErrorValue) taskResult;
                    case 3:
                        state = 3;
                        errorString = value.toString(strand, taskError, true);
                        if (strand.isYielded()) {
                            break;
                        }
                        errorText = errorString;
                        // The prefix ends with a space, so an error text of "timeout" gives "Error
                        // occured while triggering etcd timer task timeout".
                        errorMessage = messagePrefix.concat(errorText);
                    case 4:
                        state = 4;
                        printResult = utils.printError(strand, logger, true, errorMessage, true, null, false);
                        if (strand.isYielded()) {
                            break;
                        }
                    // Reached by falling through after logging; the handler completes normally
                    // even though an error was logged.
                    case 5:
                        returnValue = null;
                        ObserveUtils.stopObservation(strand);
                        return returnValue;
                    case 6:
                        ObserveUtils.stopObservation(strand);
                        return returnValue;
                    case 7:
                        ObserveUtils.stopObservation(strand);
                        return returnValue;
                    case 8:
                        ObserveUtils.stopObservation(strand);
                        return returnValue;
                    // Any state outside 0 to 8, or a break after a yield, leads to the frame save
                    // below.
                    default:
                        break;
                }
                // Save the current state so the strand can resume here.
                _anonService_22__service_23_onTriggerFrame frame = new _anonService_22__service_23_onTriggerFrame();
                frame._1 = returnValue;
                frame._2 = taskResult;
                frame._4 = isError != 0;
                frame._6 = logger;
                frame._7 = messagePrefix;
                frame._8 = errorText;
                frame._9 = taskError;
                frame._11 = errorString;
                frame._12 = errorMessage;
                frame._13 = printResult;
                frame.state = state;
                // The frame is stored before resumeIndex is incremented, which matches the
                // pre-decrement used when popping.
                strand.frames[strand.resumeIndex++] = frame;
                return returnValue;
            } catch (ErrorValue trappedError) {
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
            _anonService_22__service_23_$__init$Frame frame =
                    (_anonService_22__service_23_$__init$Frame) strand.frames[--strand.resumeIndex];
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
                    _anonService_22__service_23_$__init$Frame frame =
                            new _anonService_22__service_23_$__init$Frame();
                    frame._1 = returnValue;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        return returnValue;
    }

    public $value$_anonService_22__service_23(BObjectType type) {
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
        // checkFieldUpdate runs first, so its checks apply before the unconditional throw.
        checkFieldUpdate(fieldName, value);
        switch (fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

}
