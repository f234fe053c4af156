/*
 * Implements a service object with four resumable methods that a strand reaches by name through
 * call: onMessage, onError, onComplete and $__init$. Each method first fails if the strand is
 * cancelled. When resumeIndex is positive it pops its own frame from __strand.frames and continues
 * at the saved state. When it must stop early it pushes a frame holding its locals and returns.
 * onMessage and onComplete only open and close a resource observation. onError does the real work:
 * it logs the error and clears the shared ___init.gRPCConnection flag. For an unavailable-server
 * error it also logs the server's reason and, when ___init.isTaskStarted is false, starts
 * ___init.gRPCConnectTimer.
 */
package wso2.gateway;

import ballerina.lang_error.error;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Behaviour comes only from the four methods dispatched by call; no fields are declared, so get
 * and set reject every name.
 */
public class $value$_anonService_6__service_7 extends AbstractObjectValue implements ObjectValue {

    /**
     * Has no logic beyond observation: a fresh call opens a resource observation, and states 0 to
     * 3 all end by stopping it and returning null. The message and isLast flag are only carried
     * through the frame.
     */
    public Object onMessage(Strand __strand, String grpcMessage, boolean isLast) {
        ErrorValue reportedError;
        try {
            try {
                // A cancelled strand fails before any state is read or any observation is opened;
                // the thrown error is handled by the catch blocks below.
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                Object returnValue = null;
                int state = 0;
                // Resume from a previously suspended frame.
                if (__strand.resumeIndex > 0) {
                    // Frames form a stack, pushed with resumeIndex++ and popped with
                    // --resumeIndex, so the top entry must be this method's own frame type or the
                    // cast throws ClassCastException.
                    _anonService_6__service_7_onMessageFrame frame = (_anonService_6__service_7_onMessageFrame) __strand.frames[--__strand.resumeIndex];
                    returnValue = frame._1;
                    grpcMessage = frame._2;
                    isLast = frame._syn0;
                    state = frame.state;
                }
                switch (state) {
                    case 0:
                        // Start observing new function invocation.
                        ObserveUtils.startResourceObservation(__strand, "$anonService$6_7", "onMessage");
                        returnValue = null;
                    // Case 0 falls through into these states; resuming directly at 1 to 3 skips
                    // the start call, so observation is not opened twice.
                    case 1:
                    case 2:
                    case 3:
                        break;
                    default:
                        {
                            // Any other saved state is pushed back unchanged and returned without
                            // stopping observation, so the frame survives for a later resume.
                            _anonService_6__service_7_onMessageFrame frame = new _anonService_6__service_7_onMessageFrame();
                            frame._1 = returnValue;
                            frame._2 = grpcMessage;
                            frame._syn0 = isLast;
                            frame.state = state;
                            __strand.frames[__strand.resumeIndex++] = frame;
                            return returnValue;
                        }
                }
                // End function execution
                ObserveUtils.stopObservation(__strand);
                return returnValue;
            } catch (ErrorValue e) {
                // Ballerina errors are reported to observability here and rethrown only after the
                // try, once observation has been stopped.
                reportedError = e;
                ObserveUtils.reportError(__strand, reportedError);
            }
        } catch (Throwable e) {
            // Any other throwable stops observation and is rethrown as is.
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        ObserveUtils.stopObservation(__strand);
        throw reportedError;
    }

    /**
     * Logs a debug line and sets ___init.gRPCConnection to false. Only when the error's reason
     * equals "{ballerina/grpc}UnavailableError" does it continue: it logs the server's reason and
     * detail message and, if ___init.isTaskStarted is false, starts ___init.gRPCConnectTimer.
     * Before each external call it sets state, and after it checks isYielded; a yield breaks to
     * suspend, where every local is saved. On resume, state picks the labelled block to leave,
     * landing just before the call that yielded so that call is entered again. Completed paths
     * return null.
     */
    public Object onError(Strand __strand, ErrorValue err, boolean isLast) {
        ErrorValue reportedError;
        try {
            try {
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // Every local is declared before the resume block, so whatever state the call
                // stopped in, each one can be restored from the frame and saved back to it.
                String module = null;
                String debugMessage = null;
                Object result = null;
                boolean isUnavailable = false;
                String reason = null;
                String reasonResult = null;
                String unavailableReason = null;
                boolean reasonMatches = false;
                boolean disconnectedValue = false;
                String currentModule = null;
                String currentError = null;
                Object unavailableResult = null;
                String moduleValue = null;
                String errorPrefix = null;
                String serverReason = null;
                String serverReasonResult = null;
                String prefixedReason = null;
                String separator = null;
                String reasonWithSeparator = null;
                String detailMessage = null;
                Object detailMessageValue = null;
                MapValue detail = null;
                MapValue detailResult = null;
                String messageKey = null;
                String messageValue = null;
                Object errorResult = null;
                boolean startedValue = false;
                boolean taskNotStarted = false;
                Object startResult = null;
                boolean startFailed = false;
                String failureModule = null;
                String failureMessage = null;
                Object failureResult = null;
                Object returnValue = null;
                int state = 0;
                // Resume from a previously suspended frame.
                if (__strand.resumeIndex > 0) {
                    // Restoring all locals makes values computed before a yield available after
                    // the resumed call; for example, errorPrefix and reasonWithSeparator are
                    // needed at the later steps.
                    _anonService_6__service_7_onErrorFrame frame = (_anonService_6__service_7_onErrorFrame) __strand.frames[--__strand.resumeIndex];
                    returnValue = frame._1;
                    err = frame._2;
                    isLast = frame._syn0;
                    module = frame._3;
                    debugMessage = frame._4;
                    result = frame._5;
                    isUnavailable = frame._7;
                    reason = frame._8;
                    reasonResult = frame._10;
                    unavailableReason = frame._11;
                    reasonMatches = frame._12;
                    disconnectedValue = frame._14;
                    currentModule = frame._18;
                    currentError = frame._19;
                    unavailableResult = frame._20;
                    moduleValue = frame._21;
                    errorPrefix = frame._22;
                    serverReason = frame._23;
                    serverReasonResult = frame._25;
                    prefixedReason = frame._26;
                    separator = frame._27;
                    reasonWithSeparator = frame._28;
                    detailMessage = frame._29;
                    detailMessageValue = frame._30;
                    detail = frame._31;
                    detailResult = frame._33;
                    messageKey = frame._34;
                    messageValue = frame._35;
                    errorResult = frame._36;
                    startedValue = frame._38;
                    taskNotStarted = frame._39;
                    startResult = frame._40;
                    startFailed = frame._43;
                    failureModule = frame._45;
                    failureMessage = frame._46;
                    failureResult = frame._47;
                    state = frame.state;
                }
                // Breaking a label leaves its block and continues at the first statement after it.
                // Breaking suspend therefore reaches the frame save, while each inner label marks
                // where a later step begins, in order: printUnavailable, readReason, readDetail,
                // printServerError, checkTaskStarted, startTimer, checkStartResult, finish,
                // reportStartFailure.
                suspend: {
                    reportStartFailure: {
                        finish: {
                            checkStartResult: {
                                startTimer: {
                                    checkTaskStarted: {
                                        printServerError: {
                                            readDetail: {
                                                readReason: {
                                                    printUnavailable: {
                                                        // Resume table: states 1 to 3 re-enter the first
                                                        // steps inside the switch, and states 4 to 6 go on
                                                        // to the isUnavailable check. States 7 to 14 each
                                                        // break the block that ends just before their step;
                                                        // for example, 9 breaks readDetail and restarts at
                                                        // error.detail. States 15 and 19 to 21 stop
                                                        // observation and return, 16 to 18 go to finish, and
                                                        // unknown states are saved again.
                                                        switch (state) {
                                                            case 0:
                                                                // Start observing new function invocation.
                                                                ObserveUtils.startResourceObservation(__strand,
                                                                        "$anonService$6_7", "onError");
                                                                module = "gRPCAnalytics";
                                                                debugMessage = "On error method in gRPC listner.";
                                                            case 1:
                                                                // State is set before the call so that, if the
                                                                // callee yields, the saved frame points back at this
                                                                // same call.
                                                                state = 1;
                                                                result = utils.printDebug(__strand, module, true,
                                                                        debugMessage, true);
                                                                // A yielded strand means the callee has suspended;
                                                                // leaving through suspend saves the frame and
                                                                // returns so the whole chain can be resumed.
                                                                if (__strand.isYielded()) {
                                                                    break suspend;
                                                                }
                                                                // The shared connection flag is cleared for every
                                                                // error, unavailable or not. It is cleared only once
                                                                // printDebug has returned without yielding, so a
                                                                // resume at state 1 clears it after the repeated
                                                                // call.
                                                                ___init.gRPCConnection = false;
                                                            case 2:
                                                                state = 2;
                                                                reasonResult = error.reason(__strand, err, true);
                                                                if (__strand.isYielded()) {
                                                                    break suspend;
                                                                }
                                                                reason = reasonResult;
                                                                unavailableReason = "{ballerina/grpc}UnavailableError";
                                                                // TypeChecker.isEqual compares by value, so any
                                                                // reason string equal to this constant matches; all
                                                                // other reasons leave reasonMatches false.
                                                                reasonMatches = TypeChecker.isEqual(reason,
                                                                        unavailableReason);
                                                            case 3:
                                                                if (reasonMatches) {
                                                                    disconnectedValue = false;
                                                                    // The flag was set to false just above, so this is
                                                                    // true whenever the reasons match, unless
                                                                    // ___init.gRPCConnection changed while the call was
                                                                    // suspended at state 2.
                                                                    isUnavailable = ___init.gRPCConnection == disconnectedValue;
                                                                } else {
                                                                    isUnavailable = false;
                                                                }
                                                                break;
                                                            case 4:
                                                            case 5:
                                                            case 6:
                                                                break;
                                                            case 7:
                                                                break printUnavailable;
                                                            case 8:
                                                                break readReason;
                                                            case 9:
                                                                break readDetail;
                                                            case 10:
                                                                break printServerError;
                                                            case 11:
                                                                break checkTaskStarted;
                                                            case 12:
                                                                break startTimer;
                                                            case 13:
                                                                break checkStartResult;
                                                            case 14:
                                                                break reportStartFailure;
                                                            case 15:
                                                            case 19:
                                                            case 20:
                                                            case 21:
                                                                ObserveUtils.stopObservation(__strand);
                                                                return returnValue;
                                                            case 16:
                                                            case 17:
                                                            case 18:
                                                                break finish;
                                                            default:
                                                                break suspend;
                                                        }
                                                        // Errors that are not unavailable errors end here,
                                                        // after the first debug line and clearing the flag;
                                                        // nothing else is logged and the timer is left
                                                        // alone.
                                                        if (!isUnavailable) {
                                                            break finish;
                                                        }
                                                        currentModule = "gRPCAnalytics";
                                                        currentError = "gRPC unavaliable error identified.";
                                                    }
                                                    // Reached by falling out of printUnavailable or by
                                                    // resuming at state 7.
                                                    state = 7;
                                                    unavailableResult = utils.printDebug(__strand, currentModule, true,
                                                            currentError, true);
                                                    if (__strand.isYielded()) {
                                                        break suspend;
                                                    }
                                                    moduleValue = "gRPCAnalytics";
                                                    errorPrefix = "Error reported from server: ";
                                                }
                                                state = 8;
                                                // error.reason is called a second time here, and
                                                // only this result feeds the logged message.
                                                serverReasonResult = error.reason(__strand, err, true);
                                                if (__strand.isYielded()) {
                                                    break suspend;
                                                }
                                                serverReason = serverReasonResult;
                                                // For reason {ballerina/grpc}UnavailableError this
                                                // gives "Error reported from server:
                                                // {ballerina/grpc}UnavailableError"; the separator
                                                // then appends " - " ahead of the detail message.
                                                prefixedReason = errorPrefix.concat(serverReason);
                                                separator = " - ";
                                                reasonWithSeparator = prefixedReason.concat(separator);
                                            }
                                            state = 9;
                                            detailResult = error.detail(__strand, err, true);
                                            if (__strand.isYielded()) {
                                                break suspend;
                                            }
                                            // The detail must cast to the anonymous type from
                                            // ballerina.lang_annotations, and its "message" entry
                                            // must be a string. Otherwise checkCast throws, and
                                            // the call ends through the error handlers without
                                            // reaching printError.
                                            detail = (MapValue) TypeChecker.checkCast(detailResult,
                                                    ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                                            messageKey = "message";
                                            detailMessageValue = detail.get(messageKey);
                                            detailMessage = (String) TypeChecker.checkCast(detailMessageValue,
                                                    BTypes.typeString);
                                            // With detail message "connection refused", the result
                                            // is "Error reported from server:
                                            // {ballerina/grpc}UnavailableError - connection
                                            // refused".
                                            messageValue = reasonWithSeparator.concat(detailMessage);
                                        }
                                        state = 10;
                                        // The combined text is passed to printError under the same
                                        // module name; its result is only kept for the frame.
                                        errorResult = utils.printError(__strand, moduleValue, true, messageValue, true,
                                                null, false);
                                        if (__strand.isYielded()) {
                                            break suspend;
                                        }
                                        startedValue = false;
                                        // The timer is started only when ___init.isTaskStarted
                                        // equals false; otherwise the call finishes after the
                                        // error line.
                                        taskNotStarted = ___init.isTaskStarted == startedValue;
                                    }
                                    if (!taskNotStarted) {
                                        break finish;
                                    }
                                }
                                state = 12;
                                // start is invoked by name through the timer object's own call
                                // dispatch with an empty argument array; the cast requires
                                // ___init.gRPCConnectTimer to be an ObjectValue.
                                startResult = ((ObjectValue) ___init.gRPCConnectTimer)
                                        .call(__strand, "start", new Object[0]);
                                if (__strand.isYielded()) {
                                    break suspend;
                                }
                                // Only an error value returned by start counts as failure; any
                                // other result finishes normally, and a thrown error goes to the
                                // handlers instead.
                                startFailed = TypeChecker.checkIsType(startResult, BTypes.typeError);
                            }
                            if (startFailed) {
                                failureModule = "gRPCAnalytics";
                                failureMessage = "Starting the gRPC reconnect task is failed.";
                                break reportStartFailure;
                            }
                        }
                        // End function execution
                        returnValue = null;
                        ObserveUtils.stopObservation(__strand);
                        return returnValue;
                    }
                    // A failed start is only logged at debug level: the method still returns null
                    // rather than raising, and ___init.isTaskStarted is not changed here.
                    state = 14;
                    failureResult = utils.printDebug(__strand, failureModule, true, failureMessage, true);
                    if (!__strand.isYielded()) {
                        returnValue = null;
                        ObserveUtils.stopObservation(__strand);
                        return returnValue;
                    }
                }
                // Suspended: keep the current state so the call can be resumed.
                _anonService_6__service_7_onErrorFrame frame = new _anonService_6__service_7_onErrorFrame();
                // Each local is written back under the same frame field it was restored from,
                // mirroring the resume block above.
                frame._1 = returnValue;
                frame._2 = err;
                frame._syn0 = isLast;
                frame._3 = module;
                frame._4 = debugMessage;
                frame._5 = result;
                frame._7 = isUnavailable;
                frame._8 = reason;
                frame._10 = reasonResult;
                frame._11 = unavailableReason;
                frame._12 = reasonMatches;
                frame._14 = disconnectedValue;
                frame._18 = currentModule;
                frame._19 = currentError;
                frame._20 = unavailableResult;
                frame._21 = moduleValue;
                frame._22 = errorPrefix;
                frame._23 = serverReason;
                frame._25 = serverReasonResult;
                frame._26 = prefixedReason;
                frame._27 = separator;
                frame._28 = reasonWithSeparator;
                frame._29 = detailMessage;
                frame._30 = detailMessageValue;
                frame._31 = detail;
                frame._33 = detailResult;
                frame._34 = messageKey;
                frame._35 = messageValue;
                frame._36 = errorResult;
                frame._38 = startedValue;
                frame._39 = taskNotStarted;
                frame._40 = startResult;
                frame._43 = startFailed;
                frame._45 = failureModule;
                frame._46 = failureMessage;
                frame._47 = failureResult;
                frame.state = state;
                // The callee has already pushed its own frame before returning, so this one lands
                // on top; on resume this method pops first and then re-enters the callee, which
                // pops its own.
                __strand.frames[__strand.resumeIndex++] = frame;
                // Returns null while suspended; observation is not stopped, so it stays open until
                // the resumed call finishes.
                return returnValue;
            } catch (ErrorValue e) {
                reportedError = e;
                ObserveUtils.reportError(__strand, reportedError);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        ObserveUtils.stopObservation(__strand);
        throw reportedError;
    }

    /**
     * Same shape as onMessage but with no arguments: a fresh call opens observation and closes it
     * before returning null.
     */
    public Object onComplete(Strand __strand) {
        ErrorValue reportedError;
        try {
            try {
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                Object returnValue = null;
                int state = 0;
                // Resume from a previously suspended frame.
                if (__strand.resumeIndex > 0) {
                    _anonService_6__service_7_onCompleteFrame frame = (_anonService_6__service_7_onCompleteFrame) __strand.frames[--__strand.resumeIndex];
                    returnValue = frame._1;
                    state = frame.state;
                }
                switch (state) {
                    case 0:
                        // Start observing new function invocation.
                        ObserveUtils.startResourceObservation(__strand, "$anonService$6_7", "onComplete");
                        returnValue = null;
                    case 1:
                    case 2:
                    case 3:
                        break;
                    default:
                        {
                            _anonService_6__service_7_onCompleteFrame frame = new _anonService_6__service_7_onCompleteFrame();
                            frame._1 = returnValue;
                            frame.state = state;
                            __strand.frames[__strand.resumeIndex++] = frame;
                            return returnValue;
                        }
                }
                // End function execution
                ObserveUtils.stopObservation(__strand);
                return returnValue;
            } catch (ErrorValue e) {
                reportedError = e;
                ObserveUtils.reportError(__strand, reportedError);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        ObserveUtils.stopObservation(__strand);
        throw reportedError;
    }

    /**
     * Does no work and opens no observation; it only honours cancellation and the frame protocol,
     * returning null.
     */
    public Object $__init$(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        // Resume from a previously suspended frame.
        if (__strand.resumeIndex > 0) {
            _anonService_6__service_7_$__init$Frame frame = (_anonService_6__service_7_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                returnValue = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    _anonService_6__service_7_$__init$Frame frame = new _anonService_6__service_7_$__init$Frame();
                    frame._1 = returnValue;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        // End function execution
        return returnValue;
    }

    public $value$_anonService_6__service_7(BObjectType type) {
        // Only hands the object type to AbstractObjectValue; nothing else is set up here.
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] arguments) {
        switch (name) {
        case "onComplete":
            onComplete(strand);
            return null;
        case "$__init$":
            $__init$(strand);
            return null;
        case "onMessage":
            onMessage(strand, (String) arguments[0], (Boolean) arguments[1]);
            return null;
        case "onError":
            onError(strand, (ErrorValue) arguments[0], (Boolean) arguments[1]);
            return null;
         }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String name) {
        // The switch has no cases, so every name falls through to the exception.
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        // checkFieldUpdate runs first, so any failure it raises takes precedence over the
        // missing-field exception below.
        checkFieldUpdate(name, value);
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    } 

}
