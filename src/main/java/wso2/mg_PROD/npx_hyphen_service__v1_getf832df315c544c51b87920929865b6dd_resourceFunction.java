/*
 * Holds one GET resource handler and the two loaders that set the interceptor indexes it reads
 * from ___init. The handler is a resumable state machine: a labelled while loop around a switch,
 * where continue jumps to a new state and break run leaves to save every local, parameters
 * included, in a frame on the strand. Each loader stores -1 or a loaded class index, and the
 * handler uses -1 to skip the request interceptor (to state 4) or the response interceptor (to
 * state 7). A backend result that is not an http Response goes to states 9 and 10, which log it
 * and answer the caller with an error.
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
 * The GET resource of npx-service v1 (/api/npx-service/*), run once the service's filters let the request in. The request
 * goes through the API's Java request interceptor, to the backend (___init.npx_hyphen_service__v1_prod) with the path after the
 * base path, through the response interceptor and back to the caller. An interceptor that answers the caller itself
 * (respond_done in the invocation context) or returns false ends the request there.
 */
public class npx_hyphen_service__v1_getf832df315c544c51b87920929865b6dd_resourceFunction {

    /**
     * outboundEp is the caller and req the inbound request, each followed by a flag; retValue
     * stays null on every path, since the answer goes out through outboundEp.
     */
    public static Object npx_hyphen_service__v1_getf832df315c544c51b87920929865b6dd_resourceFunction(Strand strand, ObjectValue outboundEp, boolean outboundEpFlag, ObjectValue req,
            boolean reqFlag) {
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
        // The parameters are restored from the frame along with the locals, replacing whatever the
        // resumed call passed in.
        if (strand.resumeIndex > 0) {
            npx_hyphen_service__v1_getf832df315c544c51b87920929865b6dd_resourceFunctionFrame frame = (npx_hyphen_service__v1_getf832df315c544c51b87920929865b6dd_resourceFunctionFrame) strand.frames[--strand.resumeIndex];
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
        // continue re-enters the switch at the state just set; break run leaves the loop for the
        // frame save below, the only exit that keeps the state.
        run:
        while (true) {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    expectResult = npx_hyphen_service__v1.handleExpectHeaderFornpx_hyphen_service__v1(strand, outboundEp, true, req, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    // Read once here and passed to both respond checks, on the request side and
                    // the response side.
                    invocationContext = invocation_context.getInvocationContext(strand);
                    interceptorIndex = ___init.getf832df315c544c51b87920929865b6dd_api_request_interceptor_index;
                    // An index of -1 means no request interceptor was loaded, so the flow jumps
                    // straight to forwarding at state 4; any other index, such as 0, goes to state
                    // 2.
                    state = interceptorIndex == -1 ? 4 : 2;
                    continue;
                case 2:
                    // Case 2 leaves state as the 2 set by the jump above, so a yield here resumes
                    // by calling the interceptor again.
                    requestContinue = interceptor.invokeRequestInterceptor(strand, interceptorIndex, true, outboundEp,
                            true, req, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                case 3:
                    // A response the interceptor set through its caller is sent whether or not it lets the request
                    // go on; a request it stops goes no further.
                    state = 3;
                    interceptorResponded = npx_hyphen_service__v1.respondFromJavaInterceptornpx_hyphen_service__v1(strand, invocationContext, true,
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
                    // The 16 characters cut are the length of /api/npx-service, so
                    // /api/npx-service/items becomes /items; a path equal to the prefix becomes
                    // empty, and a path without the prefix is forwarded whole.
                    urlPostfix = rawPath.startsWith("/api/npx-service") ? rawPath.substring(16) : rawPath;
                    // Forwards req to the backend client that init_1 set for this API, at
                    // urlPostfix.
                    clientResponse = ___init.npx_hyphen_service__v1_prod.call(strand, "forward", urlPostfix, true, req, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    // Any result that is not an http Response is handled as a backend failure from
                    // state 9 on.
                    isResponse = TypeChecker.checkIsType(clientResponse, ballerina.http.___init.$type$Response);
                    if (!isResponse) {
                        state = 9;
                        continue;
                    }
                    response = (ObjectValue) clientResponse;
                    interceptorIndex = ___init.getf832df315c544c51b87920929865b6dd_api_response_interceptor_index;
                    // -1 skips the response interceptor and goes straight to respond at state 7.
                    state = interceptorIndex == -1 ? 7 : 5;
                    continue;
                case 5:
                    state = 5;
                    responseContinue = interceptor.invokeResponseInterceptor(strand, interceptorIndex, true, outboundEp,
                            true, response, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                case 6:
                    // Mirrors the request side: a response the interceptor sent itself, or a false
                    // result, ends the request without sending the backend response.
                    state = 6;
                    interceptorResponded = npx_hyphen_service__v1.respondFromJavaInterceptornpx_hyphen_service__v1(strand, invocationContext, true,
                            outboundEp, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    if (interceptorResponded || !responseContinue) {
                        return retValue;
                    }
                case 7:
                    state = 7;
                    outboundResult = outboundEp.call(strand, "respond", response, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    // A result that is not an error ends the request; an error falls through to
                    // case 8 to be logged, and no other reply follows.
                    if (!TypeChecker.checkIsType(outboundResult, BTypes.typeError)) {
                        return retValue;
                    }
                case 8:
                    state = 8;
                    // The API key string names the API in the log line.
                    utils.printError(strand, ___init.npx_hyphen_service__v1Key, true, "Error when sending the response to the client",
                            true, outboundResult, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    return retValue;
                case 9:
                    // The backend could not be reached: the caller gets the gateway's 500 fault.
                    state = 9;
                    utils.printError(strand, ___init.npx_hyphen_service__v1Key, true, "Error when calling the backend", true,
                            clientResponse, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                case 10:
                    state = 10;
                    // Answers with status 500 through the caller's filter context and puts the
                    // reason of the backend error in the message, reading clientResponse as an
                    // error value.
                    utils.sendErrorResponse(strand, outboundEp, (ObjectValue) outboundEp.get("filterContext"), 500L,
                            101503L, "Error connecting to the back end", ((ErrorValue) clientResponse).getReason());
                    if (strand.isYielded()) {
                        break run;
                    }
                    return retValue;
                default:
                    break run;
            }
        }
        // Reached only through break run: every local, and both parameters with their flags, are
        // saved with the state, so the next run resumes at the step that yielded.
        npx_hyphen_service__v1_getf832df315c544c51b87920929865b6dd_resourceFunctionFrame frame = new npx_hyphen_service__v1_getf832df315c544c51b87920929865b6dd_resourceFunctionFrame();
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
     * Loads the request interceptor class the config names for this API (apis.npx_hyphen_service__v1.requestInterceptor) and keeps its
     * index in ___init.getf832df315c544c51b87920929865b6dd_api_request_interceptor_index; the index is -1 when no class is named.
     */
    public static Object getf832df315c544c51b87920929865b6dd_api_request_interceptor_npx_hyphen_service__v1(Strand strand) {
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
            getf832df315c544c51b87920929865b6dd_api_request_interceptor_npx_hyphen_service__v1Frame frame = (getf832df315c544c51b87920929865b6dd_api_request_interceptor_npx_hyphen_service__v1Frame) strand.frames[--strand.resumeIndex];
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
                    // section, key and defaultName are set only on a fresh run; a resumed run
                    // takes them from the frame.
                    section = "apis.npx_hyphen_service__v1";
                    key = "requestInterceptor";
                    defaultName = "";
                case 1:
                    state = 1;
                    className = utils.getConfigValue(strand, section, true, key, true, defaultName, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    // A config value equal to the default counts as no class named; index is set
                    // to -1 first, so the skip path stores -1.
                    hasClass = !TypeChecker.isEqual(className, defaultName);
                    index = -1;
                    if (!hasClass) {
                        ___init.getf832df315c544c51b87920929865b6dd_api_request_interceptor_index = index;
                        return retValue;
                    }
                case 2:
                    state = 2;
                    // Loads the named class and returns its index; a yield here resumes at state
                    // 2, so the config lookup is not repeated.
                    index = interceptor.loadInterceptorClass(strand, className, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    // The GET resource reads this field before calling the request interceptor and
                    // calls it by this index when the value is not -1.
                    ___init.getf832df315c544c51b87920929865b6dd_api_request_interceptor_index = index;
                    return retValue;
                default:
                    break run;
            }
        }
        getf832df315c544c51b87920929865b6dd_api_request_interceptor_npx_hyphen_service__v1Frame frame = new getf832df315c544c51b87920929865b6dd_api_request_interceptor_npx_hyphen_service__v1Frame();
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

    /**
     * Loads the response interceptor class the config names for this API (apis.npx_hyphen_service__v1.responseInterceptor) and keeps its
     * index in ___init.getf832df315c544c51b87920929865b6dd_api_response_interceptor_index; the index is -1 when no class is named.
     */
    public static Object getf832df315c544c51b87920929865b6dd_api_response_interceptor_npx_hyphen_service__v1(Strand strand) {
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
            getf832df315c544c51b87920929865b6dd_api_response_interceptor_npx_hyphen_service__v1Frame frame = (getf832df315c544c51b87920929865b6dd_api_response_interceptor_npx_hyphen_service__v1Frame) strand.frames[--strand.resumeIndex];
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
                    section = "apis.npx_hyphen_service__v1";
                    // Same steps as the request loader; only the config key and the field written
                    // differ.
                    key = "responseInterceptor";
                    defaultName = "";
                case 1:
                    state = 1;
                    className = utils.getConfigValue(strand, section, true, key, true, defaultName, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    hasClass = !TypeChecker.isEqual(className, defaultName);
                    index = -1;
                    if (!hasClass) {
                        ___init.getf832df315c544c51b87920929865b6dd_api_response_interceptor_index = index;
                        return retValue;
                    }
                case 2:
                    state = 2;
                    // The index stored below is read by the GET resource once the backend returns
                    // a Response, and -1 makes it skip to state 7.
                    index = interceptor.loadInterceptorClass(strand, className, true);
                    if (strand.isYielded()) {
                        break run;
                    }
                    ___init.getf832df315c544c51b87920929865b6dd_api_response_interceptor_index = index;
                    return retValue;
                default:
                    break run;
            }
        }
        getf832df315c544c51b87920929865b6dd_api_response_interceptor_npx_hyphen_service__v1Frame frame = new getf832df315c544c51b87920929865b6dd_api_response_interceptor_npx_hyphen_service__v1Frame();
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
