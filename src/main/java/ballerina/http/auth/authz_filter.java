/*
 * Sends a 403 reply with the text "Authorization failure." as a routine that can pause and resume
 * on a strand. send403 first asks whether the request context is a WebSocket upgrade. For an
 * upgrade it calls cancelWebSocketUpgrade on the caller with 403 and that text; otherwise it
 * builds a Response, sets its statusCode to 403, sets the text payload and calls respond on the
 * caller. An error value returned by either caller method is thrown. When a call yields, the
 * locals and a state number are pushed as a send403Frame, and the next run pops them and jumps
 * back to that call.
 */
package ballerina.http.auth;

import ballerina.http.$value$Response;
import ballerina.http.___init;
import ballerina.http.send403Frame;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class authz_filter {
    
    /**
     * Returns null on each path that completes, and failures leave as thrown ErrorValues. The
     * cancel check comes first, so a cancelled strand throws before any frame is popped.
     */
    public static Object send403(Strand p$, ObjectValue caller, boolean callerProvided, ObjectValue context,
                                                       boolean contextProvided) {
        if (p$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isWsUpgrade = false;
        Object cancelRes = null;
        long statusCode = 0L;
        String reason = null;
        Object cancelCall = null;
        boolean isCancelErr = false;
        ErrorValue cancelErr = null;
        ErrorValue errorHolder = null;
        ObjectValue response = null;
        ObjectValue newResponse = null;
        Object initResult = null;
        long status = 0L;
        String statusKey = null;
        String payload = null;
        Object setPayloadResult = null;
        Object respondRes = null;
        Object respondCall = null;
        boolean isRespondErr = false;
        ErrorValue respondErr = null;
        ErrorValue errorHolder2 = null;
        Object result = null;
        // Resume points are 1 for the upgrade check, 8 for Response __init, 9 for setTextPayload,
        // 10 for respond and 3 for cancelWebSocketUpgrade. For a plain request the run goes
        // through 1, 2, 8, 9, 10 and 11 and returns null; for an upgrade it goes through 1 and 2,
        // then the cancel call.
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (p$.resumeIndex > 0) {
            // A yielding callee pushes its own frame before this method pushes one, so this
            // method's frame is on top and is popped first. Making the same call again then lets
            // the callee pop its own frame.
            send403Frame frame = (send403Frame) p$.frames[--p$.resumeIndex];
            result = frame._0;
            caller = frame._1;
            callerProvided = frame._syn0;
            context = frame._2;
            contextProvided = frame._syn1;
            isWsUpgrade = frame._4;
            cancelRes = frame._5;
            statusCode = frame._8;
            reason = frame._9;
            cancelCall = frame._10;
            isCancelErr = frame._11;
            cancelErr = frame._13;
            errorHolder = frame._14;
            response = frame._16;
            newResponse = frame._17;
            initResult = frame._20;
            status = frame._22;
            statusKey = frame._24;
            payload = frame._26;
            setPayloadResult = frame._27;
            respondRes = frame._28;
            respondCall = frame._32;
            isRespondErr = frame._33;
            respondErr = frame._35;
            errorHolder2 = frame._36;
            state = frame.state;
        }
        suspend: {
            completed: {
                cancelUpgrade: {
                    switch (state) {
                        case 0:
                        case 1:
                            // Setting state before the call makes a yield inside it resume at this
                            // call instead of skipping past it.
                            state = 1;
                            isWsUpgrade = utils.isWebSocketUpgradeRequest(p$, context, true);
                            if (p$.isYielded())
                                break suspend;
                        case 2:
                            // An upgrade request gets no Response object; break leaves the switch
                            // for the cancel call below.
                            if (isWsUpgrade) {
                                statusCode = 403L;
                                reason = "Authorization failure.";
                                break;
                            }
                            newResponse = new $value$Response((BObjectType) ___init.$type$Response);
                        case 8:
                            state = 8;
                            initResult = newResponse.call(p$, "$__init$");
                            if (p$.isYielded())
                                break suspend;
                            // The object is taken as the response only after __init returns
                            // without yielding.
                            response = newResponse;
                            status = 403L;
                            statusKey = "statusCode";
                            response.set(statusKey, status);
                            payload = "Authorization failure.";
                        case 9:
                            state = 9;
                            setPayloadResult =
                                    response.call(p$, "setTextPayload", payload, true, (Object) null, false);
                            if (p$.isYielded())
                                break suspend;
                        case 10:
                            state = 10;
                            // A yield here saves state 10 together with response, so the resumed
                            // run calls respond again on the same object.
                            respondCall = caller.call(p$, "respond", response, true);
                            if (p$.isYielded())
                                break suspend;
                            respondRes = respondCall;
                            // An error from respond is not returned; case 11 casts it and throws
                            // it.
                            isRespondErr = TypeChecker.checkIsType(respondRes, BTypes.typeError);
                        case 11:
                            if (isRespondErr) {
                                respondErr = (ErrorValue) TypeChecker
                                        .checkCast((ErrorValue) respondRes, BTypes.typeError);
                                throw respondErr;
                            }
                            return null;
                        // State 3 means the strand yielded inside cancelWebSocketUpgrade, and
                        // break repeats that call with the restored statusCode and reason.
                        case 3:
                            break;
                        case 4:
                            break cancelUpgrade;
                        case 5:
                            throw cancelErr;
                        case 6:
                        case 7:
                            break completed;
                        case 12:
                            throw respondErr;
                        case 13:
                        case 14:
                            return null;
                        case 15:
                        case 16:
                        case 17:
                            return result;
                        // Any state outside 0 to 17 saves a frame with that state unchanged and
                        // returns null.
                        default:
                            break suspend;
                    }
                    state = 3;
                    cancelCall = caller.call(p$, "cancelWebSocketUpgrade", statusCode, true,
                                                             reason, true);
                    if (p$.isYielded())
                        break suspend;
                    cancelRes = cancelCall;
                    isCancelErr = TypeChecker.checkIsType(cancelRes, BTypes.typeError);
                }
                // Reached by falling out of the cancel block: an error result is thrown, and any
                // other result ends in a null return.
                if (isCancelErr) {
                    cancelErr = (ErrorValue) TypeChecker
                            .checkCast((ErrorValue) cancelRes, BTypes.typeError);
                    throw cancelErr;
                }
            }
            result = null;
            return result;
        }
        // Save the locals so the strand can resume from the current state
        send403Frame frame = new send403Frame();
        frame._0 = result;
        frame._1 = caller;
        frame._syn0 = callerProvided;
        frame._2 = context;
        frame._syn1 = contextProvided;
        frame._4 = isWsUpgrade;
        frame._5 = cancelRes;
        frame._8 = statusCode;
        frame._9 = reason;
        frame._10 = cancelCall;
        frame._11 = isCancelErr;
        frame._13 = cancelErr;
        frame._14 = errorHolder;
        frame._16 = response;
        frame._17 = newResponse;
        frame._20 = initResult;
        frame._22 = status;
        frame._24 = statusKey;
        frame._26 = payload;
        frame._27 = setPayloadResult;
        frame._28 = respondRes;
        frame._32 = respondCall;
        frame._33 = isRespondErr;
        frame._35 = respondErr;
        frame._36 = errorHolder2;
        frame.state = state;
        p$.frames[p$.resumeIndex++] = frame;
        return result;
    }
    
}
