/*
 * Two resumable state machines run on a Ballerina strand. The resource function takes one request
 * through expect-header handling, the optional Java request interceptor, forwarding to the
 * backend, and then the reply or error path. The interceptor loader reads the config and stores
 * the interceptor's index in a static on ___init, and the resource function reads that static, so
 * the loader must run first. When a callee yields, each method copies its locals and state into a
 * frame pushed on strand.frames. When strand.resumeIndex is positive on entry, it pops that frame
 * and jumps back to the saved state.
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

import wso2.gateway.src.gateway.native_.interceptor;
import wso2.gateway.src.gateway.utils.utils;

/**
 * The GET resource of ListHeader v1 (/admin/sniff.jsp/*), run once the service's filters let the request in. The request
 * goes through the API's Java request interceptor, to the backend (___init.ListHeader__v1_prod) with the path after the
 * base path, and the backend's response goes back to the caller: this API has a request interceptor only. An interceptor
 * that answers the caller itself (respond_done in the invocation context) or returns false ends the request there.
 */
public class ListHeader__v1_getf4cd3ffd384240519436d1309945a9e9_resourceFunction {

    /**
     * retValue is never assigned, so every return, including the one after saving a frame, gives
     * null. Each Flag parameter is the "given" flag of the value before it.
     */
    public static Object ListHeader__v1_getf4cd3ffd384240519436d1309945a9e9_resourceFunction(Strand strand, ObjectValue outboundEp, boolean outboundEpFlag, ObjectValue req,
            boolean reqFlag) {
        // Cancellation is checked before any frame is restored, so a cancelled strand throws
        // instead of resuming.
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
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the frame that the post-increment at the end of this method
            // pushed.
            ListHeader__v1_getf4cd3ffd384240519436d1309945a9e9_resourceFunctionFrame frame = (ListHeader__v1_getf4cd3ffd384240519436d1309945a9e9_resourceFunctionFrame) strand.frames[--strand.resumeIndex];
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
        run:
        while (true) {
            switch (state) {
                case 0:
                case 1:
                    // State is set before each call that can yield. On resume, the same call is
                    // made again, and the callee restores its own frame.
                    state = 1;
                    expectResult = ListHeader__v1.handleExpectHeaderForListHeader__v1(strand, outboundEp, true, req, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    invocationContext = invocation_context.getInvocationContext(strand);
                    // The loader stores -1 when the config names no interceptor class; that skips
                    // straight to forwarding in state 4.
                    interceptorIndex = ___init.getf4cd3ffd384240519436d1309945a9e9_api_request_interceptor_index;
                    state = interceptorIndex == -1 ? 4 : 2;
                    continue;
                case 2:
                    // If the call does not yield, control falls through into case 3 with
                    // requestContinue set.
                    requestContinue = interceptor.invokeRequestInterceptor(strand, interceptorIndex, true, outboundEp,
                            true, req, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                case 3:
                    // A response the interceptor set through its caller is sent whether or not it lets the request
                    // go on; a request it stops goes no further.
                    state = 3;
                    interceptorResponded = ListHeader__v1.respondFromJavaInterceptorListHeader__v1(strand, invocationContext, true,
                            outboundEp, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    if (interceptorResponded || !requestContinue) {
                        return retValue;
                    }
                case 4:
                    state = 4;
                    rawPath = (String) req.get("rawPath");
                    // 16 is the length of "/admin/sniff.jsp". For example, rawPath
                    // "/admin/sniff.jsp/x?y=1" forwards "/x?y=1", while a rawPath outside the base
                    // path is forwarded whole.
                    urlPostfix = rawPath.startsWith("/admin/sniff.jsp") ? rawPath.substring(16) : rawPath;
                    clientResponse = ___init.ListHeader__v1_prod.call(strand, "forward", urlPostfix, true, req, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    // Any result that is not a Response goes to state 9, and the cast at state 10
                    // treats it as an ErrorValue.
                    isResponse = TypeChecker.checkIsType(clientResponse, ballerina.http.___init.$type$Response);
                    if (!isResponse) {
                        state = 9;
                        continue;
                    }
                    response = (ObjectValue) clientResponse;
                // Reached by falling through from state 4 with response set, or by resuming after
                // respond yielded.
                case 7:
                    state = 7;
                    outboundResult = outboundEp.call(strand, "respond", response, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    // A successful respond ends the request here; only an error result falls
                    // through to be logged in case 8.
                    if (!TypeChecker.checkIsType(outboundResult, BTypes.typeError)) {
                        return retValue;
                    }
                case 8:
                    state = 8;
                    // The failed respond is only logged; nothing more is sent to the caller.
                    utils.printError(strand, ___init.ListHeader__v1Key, true, "Error when sending the response to the client",
                            true, outboundResult, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    return retValue;
                case 9:
                    // The backend could not be reached: the caller gets the gateway's 500 fault.
                    state = 9;
                    utils.printError(strand, ___init.ListHeader__v1Key, true, "Error when calling the backend", true,
                            clientResponse, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                case 10:
                    state = 10;
                    // The status is 500 with gateway code 101503, and the backend error's reason
                    // goes in as the description. The filter context is read from the caller
                    // endpoint object.
                    utils.sendErrorResponse(strand, outboundEp, (ObjectValue) outboundEp.get("filterContext"), 500L,
                            101503L, "Error connecting to the back end", ((ErrorValue) clientResponse).getReason());
                    if (strand.isYielded()) {
                        break run;
                    }
                    return retValue;
                // An unknown state leaves the loop and goes to the frame-saving code below with
                // that state unchanged.
                default:
                    break run;
            }
        }
        // Only break run reaches this point. The frame is stored at resumeIndex and the index is
        // then incremented, which matches the pop at entry.
        ListHeader__v1_getf4cd3ffd384240519436d1309945a9e9_resourceFunctionFrame frame = new ListHeader__v1_getf4cd3ffd384240519436d1309945a9e9_resourceFunctionFrame();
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
        strand.frames[strand.resumeIndex++] = frame;
        return retValue;
    }

    /**
     * Loads the request interceptor class the config names for this API (apis.ListHeader__v1.requestInterceptor) and keeps its
     * index in ___init.getf4cd3ffd384240519436d1309945a9e9_api_request_interceptor_index; the index is -1 when no class is named.
     */
    public static Object getf4cd3ffd384240519436d1309945a9e9_api_request_interceptor_ListHeader__v1(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retValue = null;
        String section = null;
        String key = null;
        String defaultName = null;
        String className = null;
        boolean hasClass = false;
        long index = 0;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getf4cd3ffd384240519436d1309945a9e9_api_request_interceptor_ListHeader__v1Frame frame = (getf4cd3ffd384240519436d1309945a9e9_api_request_interceptor_ListHeader__v1Frame) strand.frames[--strand.resumeIndex];
            retValue = frame._0;
            section = frame._1;
            hasClass = frame._3;
            key = frame._5;
            defaultName = frame._7;
            index = frame._9;
            className = frame._13;
            state = frame.state;
        }
        run:
        while (true) {
            switch (state) {
                case 0:
                    // An empty default name means the config has no interceptor set for this API.
                    section = "apis.ListHeader__v1";
                    key = "requestInterceptor";
                    defaultName = "";
                case 1:
                    state = 1;
                    className = utils.getConfigValue(strand, section, true, key, true, defaultName, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    // TypeChecker.isEqual compares the values, so a configured empty string also
                    // counts as no class.
                    hasClass = !TypeChecker.isEqual(className, defaultName);
                    index = -1;
                    if (!hasClass) {
                        // Storing -1 is what makes the resource function skip state 2.
                        ___init.getf4cd3ffd384240519436d1309945a9e9_api_request_interceptor_index = index;
                        return retValue;
                    }
                case 2:
                    state = 2;
                    // The index that loadInterceptorClass returns is what the resource function
                    // later passes to invokeRequestInterceptor.
                    index = interceptor.loadInterceptorClass(strand, className, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    ___init.getf4cd3ffd384240519436d1309945a9e9_api_request_interceptor_index = index;
                    return retValue;
                default:
                    break run;
            }
        }
        // The frame is reached only when getConfigValue or loadInterceptorClass yields; it keeps
        // className so the load can be retried on resume.
        getf4cd3ffd384240519436d1309945a9e9_api_request_interceptor_ListHeader__v1Frame frame = new getf4cd3ffd384240519436d1309945a9e9_api_request_interceptor_ListHeader__v1Frame();
        frame._0 = retValue;
        frame._1 = section;
        frame._3 = hasClass;
        frame._5 = key;
        frame._7 = defaultName;
        frame._9 = index;
        frame._13 = className;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retValue;
    }
}
