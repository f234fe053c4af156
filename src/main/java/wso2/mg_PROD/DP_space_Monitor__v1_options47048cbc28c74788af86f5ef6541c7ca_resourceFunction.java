/*
 * Runs the OPTIONS resource as a resumable state machine on a Ballerina strand. Before each call
 * that may suspend, `state` is set to that case's number. When the strand yields, every local is
 * copied into a frame pushed on strand.frames, and the next call restores them and jumps back into
 * that case. A fresh run falls through expect-header handling, forwarding to the backend and
 * responding to the client. A backend result that is not an http Response goes instead to error
 * logging and a 500 fault sent through the listener's filterContext.
 */
package wso2.mg_PROD;

import ballerina.runtime.invocation_context;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.utils;

/**
 * The OPTIONS resource of DP Monitor v1 (/pmg/DPMonitor/*), run once the service's filters let the request in. The request
 * goes to the backend (___init.DP_space_Monitor__v1_prod) with the path after the base path, and the backend's response
 * back to the caller; the API runs no Java interceptor.
 */
public class DP_space_Monitor__v1_options47048cbc28c74788af86f5ef6541c7ca_resourceFunction {

    public static Object DP_space_Monitor__v1_options47048cbc28c74788af86f5ef6541c7ca_resourceFunction(Strand strand, ObjectValue outboundEp, boolean outboundEpFlag, ObjectValue req,
            boolean reqFlag) {
        // A cancelled strand stops here, before any local is set or any saved frame is read.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retValue = null;
        Object expectResult = null;
        MapValue invocationContext = null;
        Object clientResponse = null;
        String rawPath = null;
        String urlPostfix = null;
        long interceptorIndex = 0;
        boolean requestContinue = false;
        boolean interceptorResponded = false;
        boolean responseContinue = false;
        boolean isResponse = false;
        Object outboundResult = null;
        ObjectValue response = null;
        // State 0 marks a fresh run; a resumed run replaces it with the state stored in its frame.
        int state = 0;
        // A positive resumeIndex means this run was suspended. Frames are popped in reverse order
        // of pushing: this function pushed its frame after the yielding callee returned, so it
        // pops first, and the callee pops its own when re-entered.
        if (strand.resumeIndex > 0) {
            DP_space_Monitor__v1_options47048cbc28c74788af86f5ef6541c7ca_resourceFunctionFrame frame = (DP_space_Monitor__v1_options47048cbc28c74788af86f5ef6541c7ca_resourceFunctionFrame) strand.frames[--strand.resumeIndex];
            retValue = frame._0;
            outboundEp = frame._1;
            outboundEpFlag = frame._syn0;
            req = frame._2;
            reqFlag = frame._syn1;
            expectResult = frame._5;
            invocationContext = frame._6;
            clientResponse = frame._12;
            rawPath = frame._16;
            urlPostfix = frame._17;
            interceptorIndex = frame._19;
            requestContinue = frame._20;
            interceptorResponded = frame._24;
            responseContinue = frame._25;
            isResponse = frame._28;
            outboundResult = frame._50;
            response = frame._51;
            state = frame.state;
        }
        // The cases fall through on purpose, so a fresh run goes from state 1 to 4 to 7 without
        // re-entering the switch; `continue` is used only to jump to state 9.
        run:
        while (true) {
            switch (state) {
                case 0:
                case 1:
                    // Setting state before the call means a yield inside it resumes at this case
                    // and repeats the call, which then restores its own frame.
                    state = 1;
                    expectResult = DP_space_Monitor__v1.handleExpectHeaderForDP_space_Monitor__v1(strand, outboundEp, true, req, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    invocationContext = invocation_context.getInvocationContext(strand);
                case 4:
                    state = 4;
                    rawPath = (String) req.get("rawPath");
                    // Strips the 14-character base path, e.g. rawPath "/pmg/DPMonitor/disks?x=1"
                    // becomes "/disks?x=1"; a path without that prefix is forwarded unchanged.
                    urlPostfix = rawPath.startsWith("/pmg/DPMonitor") ? rawPath.substring(14) : rawPath;
                    // The raw forward result is kept in clientResponse so that, when it is not a
                    // Response, states 9 and 10 can log it and read its reason.
                    clientResponse = ___init.DP_space_Monitor__v1_prod.call(strand, "forward", urlPostfix, true, req, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    isResponse = TypeChecker.checkIsType(clientResponse, ballerina.http.___init.$type$Response);
                    if (!isResponse) {
                        state = 9;
                        continue;
                    }
                    response = (ObjectValue) clientResponse;
                case 7:
                    state = 7;
                    outboundResult = outboundEp.call(strand, "respond", response, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    // Only an error from respond falls through into state 8; any other result ends
                    // the request here.
                    if (!TypeChecker.checkIsType(outboundResult, BTypes.typeError)) {
                        return retValue;
                    }
                case 8:
                    state = 8;
                    // A failed respond is only logged, since the response to the client was
                    // already attempted.
                    utils.printError(strand, ___init.DP_space_Monitor__v1Key, true, "Error when sending the response to the client",
                            true, outboundResult, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    return retValue;
                case 9:
                    // The backend could not be reached: the caller gets the gateway's 500 fault.
                    state = 9;
                    utils.printError(strand, ___init.DP_space_Monitor__v1Key, true, "Error when calling the backend", true,
                            clientResponse, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                case 10:
                    state = 10;
                    // The cast to ErrorValue relies on the non-Response forward result being an
                    // error; its reason goes into the fault with status 500 and code 101503.
                    utils.sendErrorResponse(strand, outboundEp, (ObjectValue) outboundEp.get("filterContext"), 500L,
                            101503L, "Error connecting to the back end", ((ErrorValue) clientResponse).getReason());
                    if (strand.isYielded()) {
                        break run;
                    }
                    return retValue;
                // Reached only with a state that matches no case; that state is then saved back
                // into a frame unchanged.
                default:
                    break run;
            }
        }
        // Reached only through `break run` after a yield. Every local, including flags never
        // changed here, is stored so the resumed run continues exactly where it stopped.
        DP_space_Monitor__v1_options47048cbc28c74788af86f5ef6541c7ca_resourceFunctionFrame frame = new DP_space_Monitor__v1_options47048cbc28c74788af86f5ef6541c7ca_resourceFunctionFrame();
        frame._0 = retValue;
        frame._1 = outboundEp;
        frame._syn0 = outboundEpFlag;
        frame._2 = req;
        frame._syn1 = reqFlag;
        frame._5 = expectResult;
        frame._6 = invocationContext;
        frame._12 = clientResponse;
        frame._16 = rawPath;
        frame._17 = urlPostfix;
        frame._19 = interceptorIndex;
        frame._20 = requestContinue;
        frame._24 = interceptorResponded;
        frame._25 = responseContinue;
        frame._28 = isResponse;
        frame._50 = outboundResult;
        frame._51 = response;
        frame.state = state;
        // The post-increment puts the frame at the current top and leaves resumeIndex pointing one
        // past it.
        strand.frames[strand.resumeIndex++] = frame;
        // retValue is never assigned in this function, so the result is null whether the run
        // finished or suspended; callers tell the two apart with strand.isYielded().
        return retValue;
    }
}
