/*
 * Backs a Ballerina streaming client object. send, complete and sendError each wrap their calls
 * into streaming_client (and, for sendError, a string-to-handle conversion) in an observability
 * start and stop, inside a resumable state machine. When a callee leaves the strand yielded, the
 * method stores its locals and current state in a frame pushed on strand.frames and returns. The
 * next invocation on that strand pops the frame and jumps back to the pending step. call
 * dispatches by method name, while get and set reject every field name because this object
 * declares no fields.
 */
package ballerina.grpc;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$StreamingClient extends AbstractObjectValue implements ObjectValue {

    public Object send(Strand strand, Object res, boolean res2) {
        ErrorValue error;
        try {
            try {
                // A cancelled strand fails here, before any frame is popped or observation
                // started.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                Object result = null;
                int resumeIndex = 0;
                // Restore the saved state when resuming after a yield
                if (strand.resumeIndex > 0) {
                    // Pops with pre-decrement, matching the post-increment push after the switch,
                    // so frames behave as a stack. This method's frame is on top because it is
                    // pushed only after the callee has returned yielded.
                    StreamingClient_sendFrame currentFrame = (StreamingClient_sendFrame)strand.frames[--strand.resumeIndex];
                    result = currentFrame._1;
                    res = currentFrame._2;
                    res2 = currentFrame._syn0;
                    // A saved state of 1 re-enters at case 1, so the observation that case 0
                    // opened is not started a second time on resume.
                    resumeIndex = currentFrame.state;
                }
                int __endPoint__ = 0;
                int __insTag__ = 0;
                // Cases fall through without break, so a fresh call runs 0, then 1, then 2. The
                // only way out of the switch is the yield check, which jumps to the frame-saving
                // code.
                switch (resumeIndex) {
                case 0:
                        __insTag__ = (0);
                        ObserveUtils.startCallableObservation(strand, "ballerina/grpc/StreamingClient", "send");
                case 1:
                        resumeIndex = (1);
                    // The result is kept even when the callee yields, because it is stored in the
                    // frame and returned as is.
                    result = streaming_client.streamSend(strand, this, true, res, true);
                    // On a yield, leave the switch with resumeIndex still 1, so the saved frame
                    // resumes at this same call.
                    if (strand.isYielded()) {
                        break;
                    }
                case 2:
                        __insTag__ = (2);
                        __endPoint__ = (4);
                        // Normal completion closes the observation opened in case 0 before handing
                        // back the callee's result.
                        ObserveUtils.stopObservation(strand);
                        return result;
                case 3:
                        __insTag__ = (3);
                        __endPoint__ = (4);
                        ObserveUtils.stopObservation(strand);
                        return result;
                case 4:
                        __insTag__ = (4);
                    ObserveUtils.stopObservation(strand);
                    return result;
                }
                // Save the state so the call can be resumed later
                StreamingClient_sendFrame currentFrame = new StreamingClient_sendFrame();
                currentFrame._1 = result;
                currentFrame._2 = res;
                currentFrame._syn0 = res2;
                // state is always 1 here, since case 1 holds the only break in this switch.
                currentFrame.state = resumeIndex;
                // After this push, a later send on the same strand with resumeIndex above zero
                // pops this frame and restores res, res2 and result.
                strand.frames[strand.resumeIndex++] = currentFrame;
                return result;
            } catch (ErrorValue e) {
                // ErrorValues are reported to observability here, then rethrown after the
                // observation stops at the end of the method.
                error = e;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable t) {
            // Any other throwable, including one raised by reportError, still closes the
            // observation before propagating.
            ObserveUtils.stopObservation(strand);
            throw t;
        }
        ObserveUtils.stopObservation(strand);
        throw error;
    }
    /**
     * Same resumable shape as send, but with no arguments to keep. The frame saves only result and
     * state, and a yield inside streamComplete is the single resume point, state 1.
     */
    public Object complete(Strand strand) {
        ErrorValue error;
        try {
            try {
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                Object result = null;
                int resumeIndex = 0;
                // Restore the saved state when resuming after a yield
                if (strand.resumeIndex > 0) {
                    StreamingClient_completeFrame currentFrame = (StreamingClient_completeFrame)strand.frames[--strand.resumeIndex];
                    result = currentFrame._1;
                    resumeIndex = currentFrame.state;
                }
                int __endPoint__ = 0;
                int __insTag__ = 0;
                switch (resumeIndex) {
                case 0:
                        __insTag__ = (0);
                        ObserveUtils.startCallableObservation(strand, "ballerina/grpc/StreamingClient", "complete");
                case 1:
                        resumeIndex = (1);
                    result = streaming_client.streamComplete(strand, this, true);
                    if (strand.isYielded()) {
                        break;
                    }
                case 2:
                        __insTag__ = (2);
                        __endPoint__ = (4);
                        ObserveUtils.stopObservation(strand);
                        return result;
                case 3:
                        __insTag__ = (3);
                        __endPoint__ = (4);
                        ObserveUtils.stopObservation(strand);
                        return result;
                case 4:
                        __insTag__ = (4);
                    ObserveUtils.stopObservation(strand);
                    return result;
                }
                // Save the state so the call can be resumed later
                StreamingClient_completeFrame currentFrame = new StreamingClient_completeFrame();
                currentFrame._1 = result;
                currentFrame.state = resumeIndex;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return result;
            } catch (ErrorValue e) {
                error = e;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable t) {
            ObserveUtils.stopObservation(strand);
            throw t;
        }
        ObserveUtils.stopObservation(strand);
        throw error;
    }
    /**
     * Like send, but with two resume points: state 1 for turning res3 into a handle and state 2
     * for streamSendError. Every argument and res8 are saved, so either step can be re-entered
     * with the same inputs.
     */
    public Object sendError(Strand strand, long res, boolean res2, String res3, boolean res4) {
        ErrorValue error;
        try {
            try {
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                HandleValue res8 = null;
                Object result = null;
                int resumeIndex = 0;
                // Restore the saved state when resuming after a yield
                if (strand.resumeIndex > 0) {
                    StreamingClient_sendErrorFrame currentFrame = (StreamingClient_sendErrorFrame)strand.frames[--strand.resumeIndex];
                    result = currentFrame._1;
                    res = currentFrame._2;
                    res2 = currentFrame._syn0;
                    res3 = currentFrame._3;
                    res4 = currentFrame._syn1;
                    res8 = currentFrame._7;
                    resumeIndex = currentFrame.state;
                }
                int __endPoint__ = 0;
                int __insTag__ = 0;
                switch (resumeIndex) {
                case 0:
                        __insTag__ = (0);
                        ObserveUtils.startCallableObservation(strand, "ballerina/grpc/StreamingClient", "sendError");
                case 1:
                        resumeIndex = (1);
                    // If fromString yields, the frame saves state 1, and the conversion runs again
                    // from the start on resume.
                    res8 = ballerina_values_to_Java.fromString(strand, res3, true);
                    if (strand.isYielded()) {
                        break;
                    }
                case 2:
                        // Resuming at state 2 restores res8 from the frame, so fromString is not
                        // repeated. For example, a yield in streamSendError saves state 2, and the
                        // next invocation jumps straight to this call.
                        resumeIndex = (2);
                    result = streaming_client.streamSendError(strand, this, true, res, true, res8, true);
                    if (strand.isYielded()) {
                        break;
                    }
                case 3:
                        __insTag__ = (3);
                        __endPoint__ = (5);
                        ObserveUtils.stopObservation(strand);
                        return result;
                case 4:
                        __insTag__ = (4);
                        __endPoint__ = (5);
                        ObserveUtils.stopObservation(strand);
                        return result;
                case 5:
                        __insTag__ = (5);
                    ObserveUtils.stopObservation(strand);
                    return result;
                }
                // Save the state so the call can be resumed later
                StreamingClient_sendErrorFrame currentFrame = new StreamingClient_sendErrorFrame();
                currentFrame._1 = result;
                currentFrame._2 = res;
                currentFrame._syn0 = res2;
                currentFrame._3 = res3;
                currentFrame._syn1 = res4;
                currentFrame._7 = res8;
                currentFrame.state = resumeIndex;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return result;
            } catch (ErrorValue e) {
                error = e;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable t) {
            ObserveUtils.stopObservation(strand);
            throw t;
        }
        ObserveUtils.stopObservation(strand);
        throw error;
    }
    /**
     * From state 0 it sets result to null and falls through every case to return it. It calls
     * nothing that could yield.
     */
    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int resumeIndex = 0;
        if (strand.resumeIndex > 0) {
            StreamingClient_$__init$Frame currentFrame = (StreamingClient_$__init$Frame)strand.frames[--strand.resumeIndex];
            result = currentFrame._1;
            resumeIndex = currentFrame.state;
        }
        switch (resumeIndex) {
        case 0:
                result = null;
        case 1:
                resumeIndex = (1);
        case 2:
                resumeIndex = (2);
        case 3:
                resumeIndex = (3);
            return result;
        } 
        StreamingClient_$__init$Frame currentFrame = new StreamingClient_$__init$Frame();
        currentFrame._1 = result;
        currentFrame.state = resumeIndex;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    
    }

    public $value$StreamingClient(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "complete":
                return complete(strand);
            case "$__init$":
                $__init$(strand);
                return null;
            case "sendError":
                return sendError(strand, TypeChecker.anyToInt(args[0]), (Boolean)args[1], (String)args[2], (Boolean)args[3]);
            case "send":
                return send(strand, args[0], (Boolean)args[1]);
            default:
                // Unknown method names fail with a runtime exception rather than returning nil.
                throw new BLangRuntimeException("No such field or method: " + methodName);
        }
    }

    @Override
    public Object get(String fieldName) {
        // The switch has only a default branch, so every field name is rejected.
        switch (fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs before the lookup, so any exception it raises comes before the
        // no-such-field error.
        checkFieldUpdate(fieldName, value);
        switch (fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
