/*
 * Implements a gRPC caller object on the Ballerina JVM runtime whose methods run on a Strand and
 * can suspend and resume. Each method first throws a cancelled-future error if the strand is
 * cancelled. When resumeIndex is above zero, it then pops its own frame object from strand.frames
 * to restore its locals and a state number. A switch on that state jumps back to the right step,
 * and if a call leaves the strand yielded, the method pushes a fresh frame and returns early.
 * send, complete and sendError wrap their work in ObserveUtils observation, which is stopped when
 * the method finishes or throws but left running when it suspends.
 */
package ballerina.grpc;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * A Ballerina object value whose three fields live in plain Java fields, each paired with a BLock
 * named after it. The runtime reads and writes these fields by name through get and set, and
 * invokes methods by name through call.
 */
public class $value$Caller extends AbstractObjectValue implements ObjectValue {

    /**
     * Filled by $__init$ with a freshly initialised Remote value; set casts to MapValue, so a
     * value of another class fails there with a ClassCastException.
     */
    MapValue remoteDetails;
    public final BLock $lockremoteDetails = new BLock();
    /**
     * Filled by $__init$ with an initialised Local value and written through set with the same
     * MapValue cast.
     */
    MapValue local;
    public final BLock $locklocal = new BLock();
    /**
     * Starts at Java's 0 after construction and is set to -1 by $__init$; getId returns it.
     */
    long instanceId;
    public final BLock $lockinstanceId = new BLock();

    /**
     * Returns instanceId as a long by reading it back through get, which boxes it, and
     * TypeChecker.anyToInt, which unboxes it. Nothing here yields, so a fresh call in state 0
     * falls into case 1 and breaks out. The frame-saving default branch is reached only for a
     * restored state outside 0 to 3.
     */
    public long  getId (Strand _$strand) {
        if (_$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String savedText = null;
        long id = 0L;
        int $state = 0;
        // a suspended strand resumes from its saved frame
        if (_$strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the top of the strand's frame stack; the cast
            // assumes that frame was pushed by getId.
            Caller_getIdFrame frame = (Caller_getIdFrame) _$strand.frames[--_$strand.resumeIndex];
            id = frame._1;
            savedText = frame._4;
            $state = frame.state;
        }
        switch ($state) {
            case 0:;
                id = TypeChecker.anyToInt(get("instanceId"));
            case 1:;
                break;
            case 2:;
                break;
            case 3:;
                break;
            default:;
                {
                    Caller_getIdFrame frame = new Caller_getIdFrame();
                    frame._1 = id;
                    frame._4 = savedText;
                    frame.state = $state;
                    // The post-increment push mirrors the pre-decrement pop above, so the resumed
                    // call finds this frame in the same slot.
                    _$strand.frames[_$strand.resumeIndex++] = frame;
                    return id;
                }
        }
        return id;
    }

    /**
     * Sends res through caller.externSend. Each optional parameter arrives with a companion
     * boolean; for headers, headersFlag false means no headers were given. Restored state 4
     * re-enters at the external call, states 5 to 7 just return the saved result, and any other
     * unlisted state goes straight to saving a frame.
     */
    public Object  send (Strand _$strand, Object res, boolean resProvided, Object headers, boolean headersFlag) {
        // Assigned only by the inner catch, which is the only path that reaches the final throw.
        ErrorValue caughtError;
        try {
            // The inner try reports an ErrorValue before observation is stopped and the error
            // rethrown at the bottom. The outer try stops observation for any other Throwable, so
            // exactly one stopObservation runs on each throwing path.
            try {
                if (_$strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                Object defaultHeaders = null;
                Object result = null;
                int $state = 0;
                if (_$strand.resumeIndex > 0) {
                    Caller_sendFrame frame = (Caller_sendFrame) _$strand.frames[--_$strand.resumeIndex];
                    result = frame._1;
                    res = frame._2;
                    resProvided = frame._syn0;
                    headers = frame._3;
                    headersFlag = frame._syn1;
                    defaultHeaders = frame._5;
                    $state = frame.state;
                }
                // break $__suspend skips the external call and goes directly to saving a frame,
                // which the default case uses.
                $__suspend: {
                    switch ($state) {
                        case 0:;
                            ObserveUtils.startCallableObservation(_$strand, "ballerina/grpc/Caller", "send");
                            // from here on the flag tells whether the default headers apply
                            headersFlag = !headersFlag ? true : false;
                        case 1:;
                            if (!headersFlag) {
                                break;
                            }
                            // defaultHeaders is null, so an omitted headers argument reaches
                            // externSend as null.
                            defaultHeaders = null;
                            headers = defaultHeaders;
                        case 2:;
                            break;
                        case 3:;
                            break;
                        // Breaking out of the switch at state 4 lands on the externSend call, so a
                        // strand resumed while that call was pending makes the call again with the
                        // restored res and headers.
                        case 4:;
                            break;
                        case 5:;
                            // States 5 to 7 return the restored result without calling out again,
                            // ending the observation that was left running at suspension.
                            ObserveUtils.stopObservation(_$strand);
                            return result;
                        case 6:;
                            ObserveUtils.stopObservation(_$strand);
                            return result;
                        case 7:;
                            ObserveUtils.stopObservation(_$strand);
                            return result;
                        default:;
                            break $__suspend;
                    }
                    // Recording state 4 before the call means a yield inside externSend saves a
                    // frame that resumes at this call.
                    $state = 4;
                    result = caller.externSend(_$strand, this, true, res, true, headers, true);
                    // A yielded strand skips this return and falls out of the labeled block to the
                    // frame save, leaving observation running for the resumed call.
                    if (!_$strand.isYielded()) {
                        ObserveUtils.stopObservation(_$strand);
                        return result;
                    }
                }
                // Saves every argument and local, including both provided flags, because the
                // restore step overwrites whatever arguments the resumed call receives.
                Caller_sendFrame frame = new Caller_sendFrame();
                frame._1 = result;
                frame._2 = res;
                frame._syn0 = resProvided;
                frame._3 = headers;
                frame._syn1 = headersFlag;
                frame._5 = defaultHeaders;
                frame.state = $state;
                _$strand.frames[_$strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue $cause) {
                caughtError = $cause;
                ObserveUtils.reportError(_$strand, caughtError);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(_$strand);
            throw e;
        }
        ObserveUtils.stopObservation(_$strand);
        throw caughtError;
    }

    /**
     * Calls caller.externComplete with this object. State 0 starts observation and falls into
     * state 1, which records itself before the call. If the strand yields, the switch breaks to
     * the frame save; otherwise control falls into case 2 and returns after stopping observation.
     * Resuming in state 1 repeats the external call, and states 2 to 4 return the saved result.
     */
    public Object  complete (Strand _$strand) {
        ErrorValue caughtError;
        try {
            try {
                if (_$strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                Object result = null;
                int $state = 0;
                if (_$strand.resumeIndex > 0) {
                    Caller_completeFrame frame = (Caller_completeFrame) _$strand.frames[--_$strand.resumeIndex];
                    result = frame._1;
                    $state = frame.state;
                }
                switch ($state) {
                    case 0:;
                        ObserveUtils.startCallableObservation(_$strand, "ballerina/grpc/Caller", "complete");
                    case 1:;
                        $state = 1;
                        result = caller.externComplete(_$strand, this, true);
                        if (_$strand.isYielded()) {
                            break;
                        }
                    case 2:;
                        ObserveUtils.stopObservation(_$strand);
                        return result;
                    case 3:;
                        ObserveUtils.stopObservation(_$strand);
                        return result;
                    case 4:;
                        ObserveUtils.stopObservation(_$strand);
                        return result;
                    default:;
                        break;
                }
                Caller_completeFrame frame = new Caller_completeFrame();
                frame._1 = result;
                frame.state = $state;
                _$strand.frames[_$strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue $cause) {
                caughtError = $cause;
                ObserveUtils.reportError(_$strand, caughtError);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(_$strand);
            throw e;
        }
        ObserveUtils.stopObservation(_$strand);
        throw caughtError;
    }

    /**
     * Asks caller.externIsCancelled for a boolean, using the same state flow as complete but
     * without observation. States 0 and 1 make the call, and a yield saves state 1 so the resumed
     * strand calls again. States 2 to 4 return the saved boolean.
     */
    public boolean  isCancelled (Strand _$strand) {
        if (_$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean cancelled = false;
        int $state = 0;
        if (_$strand.resumeIndex > 0) {
            Caller_isCancelledFrame frame = (Caller_isCancelledFrame) _$strand.frames[--_$strand.resumeIndex];
            cancelled = frame._1;
            $state = frame.state;
        }
        switch ($state) {
            case 0:;
            case 1:;
                $state = 1;
                cancelled = caller.externIsCancelled(_$strand, this, true);
                if (_$strand.isYielded()) {
                    break;
                }
            case 2:;
                return cancelled;
            case 3:;
                return cancelled;
            case 4:;
                return cancelled;
            default:;
                break;
        }
        Caller_isCancelledFrame frame = new Caller_isCancelledFrame();
        frame._1 = cancelled;
        frame.state = $state;
        _$strand.frames[_$strand.resumeIndex++] = frame;
        return cancelled;
    }

    /**
     * Sends an error status in two suspendable steps: the message String becomes a HandleValue
     * through ballerina_values_to_Java.fromString (state 4), then caller.externSendError receives
     * the status code, handle and headers (state 5). Headers default exactly as in send. Example:
     * a yield during externSendError saves state 5, and on resume case 5 breaks out of $__call,
     * skipping the conversion and reusing the restored messageHandle.
     */
    public Object  sendError (Strand _$strand, long statusCode, boolean statusCodeProvided, String message,
            boolean messageProvided, Object headers, boolean headersFlag) {
        ErrorValue caughtError;
        try {
            try {
                if (_$strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                Object defaultHeaders = null;
                HandleValue messageHandle = null;
                Object result = null;
                int $state = 0;
                if (_$strand.resumeIndex > 0) {
                    Caller_sendErrorFrame frame = (Caller_sendErrorFrame) _$strand.frames[--_$strand.resumeIndex];
                    result = frame._1;
                    statusCode = frame._2;
                    statusCodeProvided = frame._syn0;
                    message = frame._3;
                    messageProvided = frame._syn1;
                    headers = frame._4;
                    headersFlag = frame._syn2;
                    defaultHeaders = frame._6;
                    messageHandle = frame._10;
                    $state = frame.state;
                }
                $__suspend: {
                    // Breaking out of $__call jumps past the message conversion straight to the
                    // externSendError step.
                    $__call: {
                        switch ($state) {
                            case 0:;
                                ObserveUtils.startCallableObservation(_$strand, "ballerina/grpc/Caller",
                                        "sendError");
                                // from here on the flag tells whether the default headers apply
                                headersFlag = !headersFlag ? true : false;
                            case 1:;
                                if (!headersFlag) {
                                    break;
                                }
                                defaultHeaders = null;
                                headers = defaultHeaders;
                            case 2:;
                                break;
                            case 3:;
                                break;
                            // State 4 resumes at the conversion, so a strand that yielded inside
                            // fromString runs it again with the restored message.
                            case 4:;
                                break;
                            case 5:;
                                break $__call;
                            case 6:;
                                ObserveUtils.stopObservation(_$strand);
                                return result;
                            case 7:;
                                ObserveUtils.stopObservation(_$strand);
                                return result;
                            case 8:;
                                ObserveUtils.stopObservation(_$strand);
                                return result;
                            default:;
                                break $__suspend;
                        }
                        $state = 4;
                        messageHandle = ballerina_values_to_Java.fromString(_$strand, message, true);
                        // A yield during the conversion saves a frame still in state 4, so
                        // fromString runs again after resume.
                        if (_$strand.isYielded()) {
                            break $__suspend;
                        }
                    }
                    // State 5 is recorded before the external call so a yield here resumes past
                    // the conversion.
                    $state = 5;
                    result = caller.externSendError(_$strand, this, true, statusCode, true, messageHandle, true,
                            headers, true);
                    if (!_$strand.isYielded()) {
                        ObserveUtils.stopObservation(_$strand);
                        return result;
                    }
                }
                Caller_sendErrorFrame frame = new Caller_sendErrorFrame();
                frame._1 = result;
                frame._2 = statusCode;
                frame._syn0 = statusCodeProvided;
                frame._3 = message;
                frame._syn1 = messageProvided;
                frame._4 = headers;
                frame._syn2 = headersFlag;
                frame._6 = defaultHeaders;
                frame._10 = messageHandle;
                frame.state = $state;
                _$strand.frames[_$strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue $cause) {
                caughtError = $cause;
                ObserveUtils.reportError(_$strand, caughtError);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(_$strand);
            throw e;
        }
        ObserveUtils.stopObservation(_$strand);
        throw caughtError;
    }

    /**
     * In state 0, builds a Remote and a Local value from their types in ___init and runs each
     * one's $init on the same strand. It then stores both, plus instanceId -1, through set, so
     * checkFieldUpdate runs for every write. Nothing checks for a yield here; the frame save
     * handles only a restored state outside 0 to 3.
     */
    public Object  $__init$ (Strand _$strand) {
        if (_$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue savedMap = null;
        String savedText = null;
        MapValue savedMap2 = null;
        String savedText2 = null;
        long savedLong = 0L;
        String savedText3 = null;
        Object result = null;
        int $state = 0;
        if (_$strand.resumeIndex > 0) {
            Caller_$__init$Frame frame = (Caller_$__init$Frame) _$strand.frames[--_$strand.resumeIndex];
            result = frame._1;
            savedMap = frame._2;
            savedText = frame._6;
            savedMap2 = frame._7;
            savedText2 = frame._11;
            savedLong = frame._12;
            savedText3 = frame._14;
            $state = frame.state;
        }
        switch ($state) {
            case 0:;
                {
                    $value$Remote remote = new $value$Remote<>(___init.$type$Remote);
                    $value$Remote.$init(_$strand, remote);
                    set("remoteDetails", remote);
                    $value$Local local = new $value$Local<>(___init.$type$Local);
                    $value$Local.$init(_$strand, local);
                    set("local", local);
                    set("instanceId", Long.valueOf(-1L));
                    result = null;
                }
            case 1:;
                break;
            case 2:;
                break;
            case 3:;
                break;
            default:;
                {
                    Caller_$__init$Frame frame = new Caller_$__init$Frame();
                    frame._1 = result;
                    frame._2 = savedMap;
                    frame._6 = savedText;
                    frame._7 = savedMap2;
                    frame._11 = savedText2;
                    frame._12 = savedLong;
                    frame._14 = savedText3;
                    frame.state = $state;
                    _$strand.frames[_$strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Fields stay at Java defaults (null and 0) until $__init$ runs.
     */
    public $value$Caller(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand s, String methodName, Object[] args) {
        switch (methodName) {
            case "complete":
                return complete(s);
            case "$__init$":
                {
                    $__init$(s);
                    return null;
                }
            case "sendError":
                return sendError(s, TypeChecker.anyToInt(args[0]), (Boolean) args[1],
                        (String) args[2], (Boolean) args[3], args[4], (Boolean) args[5]);
            case "send":
                return send(s, args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "getId":
                return getId(s);
            case "isCancelled":
                return isCancelled(s);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "local":
                return local;
            case "instanceId":
                return instanceId;
            case "remoteDetails":
                return remoteDetails;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "local":
                local = (MapValue) value;
                return;
            case "instanceId":
                instanceId = TypeChecker.anyToInt(value);
                return;
            case "remoteDetails":
                remoteDetails = (MapValue) value;
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
