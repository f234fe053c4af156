/*
 * Runs an HTTP resource that passes each incoming request through the request filters set on its
 * caller object, then forwards it to a token endpoint and replies with either the endpoint's
 * response or a 500 JSON error. authorizeResource is a resumable state machine. Before each call
 * that may suspend the strand, it sets state. If the strand yields, every local is copied into a
 * frame pushed on strand.frames, and a later call with resumeIndex above zero restores them and
 * jumps back to the same case. The filter loop fetches the next array element before it runs the
 * current filter, so the loop test at state 4 sees the element after the one just handled. call
 * routes method names to authorizeResource and $__init$, while get and set expose no fields.
 */
package wso2.mg_PROD;

import ballerina.http.$value$FilterContext;
import ballerina.http.$value$Response;
import ballerina.lang_array.array;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.endpoints.api_gateway_endpoint;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Service object whose methods are reached through call by name. It declares no fields of its own,
 * so get and set always fail.
 */
public class $value$authorizeService__service_6 extends AbstractObjectValue implements ObjectValue {

    /**
     * Returns null on every normal path. If a filter rejects the request, the method stops early
     * without sending a reply of its own; otherwise it makes exactly one respond call on caller.
     * Each boolean Flag parameter travels with the value before it and is only saved and restored
     * alongside it.
     */
    public Object authorizeResource(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue req, boolean reqFlag) {
        ErrorValue error;
        try {
            try {
                // A cancelled strand is turned away before any saved state is read or any work is
                // done.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                ObjectValue context = null;
                ObjectValue filterContext = null;
                String serviceName = null;
                String resourceName = null;
                Object initResult = null;
                Object contextValue = null;
                String contextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue iterator = null;
                ObjectValue iteratorResult = null;
                Object nextElement = null;
                Object nextResult = null;
                // Type-check outcomes are held as 0 or 1 here. They become booleans when saved
                // into the frame and are turned back into ints on restore.
                int isElementMap = 0;
                Object filter = null;
                Object valueField = null;
                MapValue element = null;
                String valueKey = null;
                Object nextResult2 = null;
                boolean rejected = false;
                int isRequestFilter = 0;
                ObjectValue requestFilter = null;
                ObjectValue filterForRequest = null;
                boolean filterAllowed = false;
                Object expectHeaderResult = null;
                ObjectValue tokenEndpoint = null;
                String slash = null;
                String prefixedPath = null;
                String rawPath = null;
                String rawPathKey = null;
                Object forwardResult = null;
                String forwardPath = null;
                ObjectValue response = null;
                ObjectValue newResponse = null;
                Object initResponse = null;
                int isResponse = 0;
                String logName = null;
                String errorMessage = null;
                Object errorCause = null;
                Object printErrorResult = null;
                ObjectValue errorResponse = null;
                ObjectValue errorResponseRef = null;
                Object errorInitResult = null;
                MapValue errorPayload = null;
                String errorMessageValue = null;
                Object errorMessageObj = null;
                String errorText = null;
                String errorKey = null;
                Object payload = null;
                Object setPayloadResult = null;
                long statusCode = 0;
                String statusCodeKey = null;
                Object respondResult = null;
                int isRespondError = 0;
                String errorLogName = null;
                String respondErrorMessage = null;
                Object respondError = null;
                Object printRespondErrorResult = null;
                Object result = null;
                // Case at which the switch starts: 0 means a fresh call, and any other value is
                // the point where an earlier run suspended.
                int state = 0;
                // Resume from the frame saved when the strand last yielded
                if (strand.resumeIndex > 0) {
                    // strand.frames works as a stack indexed by resumeIndex. This pop mirrors the
                    // push at the end of the method, and the callees reached later pop their own
                    // frames in the same way, as $__init$ below shows.
                    authorizeService__service_6_authorizeResourceFrame frame = (authorizeService__service_6_authorizeResourceFrame) strand.frames[--strand.resumeIndex];
                    result = frame._1;
                    caller = frame._2;
                    callerFlag = frame._syn0;
                    req = frame._3;
                    reqFlag = frame._syn1;
                    context = frame._4;
                    filterContext = frame._5;
                    serviceName = frame._9;
                    resourceName = frame._10;
                    initResult = frame._11;
                    contextValue = frame._13;
                    contextKey = frame._16;
                    filters = frame._17;
                    config = frame._19;
                    configKey = frame._21;
                    filtersKey = frame._22;
                    iterator = frame._23;
                    iteratorResult = frame._26;
                    nextElement = frame._27;
                    nextResult = frame._31;
                    isElementMap = frame._32 ? 1 : 0;
                    filter = frame._34;
                    valueField = frame._36;
                    element = frame._37;
                    valueKey = frame._39;
                    nextResult2 = frame._43;
                    rejected = frame._44;
                    isRequestFilter = frame._45 ? 1 : 0;
                    requestFilter = frame._46;
                    filterForRequest = frame._48;
                    filterAllowed = frame._53;
                    expectHeaderResult = frame._59;
                    tokenEndpoint = frame._60;
                    forwardResult = frame._62;
                    slash = frame._64;
                    prefixedPath = frame._66;
                    rawPath = frame._67;
                    rawPathKey = frame._69;
                    forwardPath = frame._70;
                    response = frame._73;
                    newResponse = frame._74;
                    initResponse = frame._77;
                    isResponse = frame._79 ? 1 : 0;
                    logName = frame._83;
                    errorMessage = frame._84;
                    errorCause = frame._85;
                    printErrorResult = frame._87;
                    errorResponseRef = frame._88;
                    errorResponse = frame._89;
                    errorInitResult = frame._92;
                    payload = frame._94;
                    errorPayload = frame._96;
                    errorMessageValue = frame._98;
                    errorMessageObj = frame._99;
                    errorText = frame._100;
                    errorKey = frame._102;
                    setPayloadResult = frame._106;
                    statusCode = frame._107;
                    statusCodeKey = frame._109;
                    respondResult = frame._111;
                    isRespondError = frame._115 ? 1 : 0;
                    errorLogName = frame._117;
                    respondErrorMessage = frame._118;
                    respondError = frame._119;
                    printRespondErrorResult = frame._121;
                    state = frame.state;
                }
                ObjectValue target;
                Object[] args;
                // The label lets any case leave both the switch and the loop in one step when the
                // strand yields, landing on the frame-saving code.
                run:
                while (true) {
                    switch (state) {
                        // No case ends in break, so each falls through into the next. A fresh call
                        // runs straight down, while a resume or a continue with a new state enters
                        // in the middle.
                        case 0:
                            // Observation starts only on a fresh call. A resumed call skips case 0
                            // and keeps the observation already open, and each return path below
                            // stops it.
                            ObserveUtils.startResourceObservation(strand, "authorizeService", "authorizeResource");
                            // The filter context is built once and saved in the frame. A resume at
                            // case 1 therefore reuses the same object instead of making a new one.
                            filterContext = new $value$FilterContext(((BObjectType) ballerina.http.___init.$type$FilterContext));
                            serviceName = "authorizeService";
                            resourceName = "authorizeResource";
                        case 1:
                            // State is set before each call that may suspend, so after a yield the
                            // switch re-enters at this call. The work between the call and the
                            // next case label runs only once the call has completed.
                            state = 1;
                            target = (ObjectValue) filterContext;
                            args = new Object[(int) 6];
                            args[(int) 0] = this;
                            args[(int) 1] = true;
                            args[(int) 2] = serviceName;
                            args[(int) 3] = true;
                            args[(int) 4] = resourceName;
                            args[(int) 5] = true;
                            // Initialises the context with this service object and the service and
                            // resource names, each followed by a true flag.
                            initResult = target.call(strand, "$__init$", args);
                            if (strand.isYielded()) {
                                break run;
                            }
                            // The context is stored on the caller under "filterContext" before any
                            // filter runs, and the same object is later passed to each
                            // filterRequest call.
                            context = filterContext;
                            contextValue = context;
                            contextKey = "filterContext";
                            caller.set(contextKey, contextValue);
                            configKey = "config";
                            // The filter list comes from the caller's "config" map under
                            // "filters". The casts expect both entries to be present with these
                            // types.
                            config = (MapValue) caller.get(configKey);
                            filtersKey = "filters";
                            filters = (ArrayValue) ((MapValue) config).get(filtersKey);
                        case 2:
                            state = 2;
                            // Asks the array library for an iterator over the filters. The
                            // checkCast below insists on the iterator type that library declares.
                            iteratorResult = array.iterator(strand, filters, true);
                            if (strand.isYielded()) {
                                break run;
                            }
                            iterator = (ObjectValue) TypeChecker.checkCast(iteratorResult, ballerina.lang_array.___init.$type$$anonType$1);
                        case 3:
                            state = 3;
                            target = (ObjectValue) iterator;
                            args = new Object[(int) 2];
                            args[(int) 0] = iterator;
                            args[(int) 1] = true;
                            // The first element is fetched here, outside the loop; every later
                            // element is fetched at case 6.
                            nextResult = target.call(strand, "next", args);
                            if (strand.isYielded()) {
                                break run;
                            }
                            // next gives either a record of the element type or nil, and nil marks
                            // the end of the array.
                            nextElement = TypeChecker.checkCast(
                                    nextResult,
                                    new BUnionType(new BType[]{ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull}, 1));
                        case 4:
                            // Loop head, re-entered through state 4 after each filter. A nil
                            // element gives 0 here.
                            isElementMap =
                                    TypeChecker.checkIsType(
                                            nextElement, ballerina.lang_array.___init.$type$$anonType$0) ? 1 : 0;
                        case 5:
                            // Example: with two filters, the head sees element one, then element
                            // two, then nil. On the third pass isElementMap is 0, and the jump to
                            // 15 leaves the loop.
                            if (isElementMap <= 0) {
                                // All filters passed: forward the request to the token endpoint
                                state = 15;
                                continue;
                            }
                            // Each element record carries its filter object under "value".
                            element = (MapValue) nextElement;
                            valueKey = "value";
                            valueField = ((MapValue) element).get(valueKey);
                            filter = (ObjectValue) valueField;
                        case 6:
                            state = 6;
                            target = (ObjectValue) iterator;
                            args = new Object[(int) 2];
                            args[(int) 0] = iterator;
                            args[(int) 1] = true;
                            // Fetches the following element before running the current filter, and
                            // the loop head then tests this prefetched value. filter was set
                            // before this point, so it is in the frame if this call yields.
                            nextResult2 = target.call(strand, "next", args);
                            if (strand.isYielded()) {
                                break run;
                            }
                            nextElement = TypeChecker.checkCast(
                                    nextResult2,
                                    new BUnionType(new BType[]{ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull}, 1));
                            // Only objects of the RequestFilter type are invoked; other entries
                            // are passed over.
                            requestFilter = (ObjectValue) filter;
                            isRequestFilter =
                                    TypeChecker.checkIsType(
                                            requestFilter, ballerina.http.___init.$type$RequestFilter) ? 1 : 0;
                        case 7:
                            // A filter that is not a RequestFilter counts as not rejecting. The
                            // jump to 11 reaches the rejection test, which then moves on to the
                            // next element.
                            if (isRequestFilter <= 0) {
                                rejected = false;
                                state = 11;
                                continue;
                            }
                            // filter was cast to an object and passed the RequestFilter check
                            // above, so this reference can be called with filterRequest.
                            filterForRequest = (ObjectValue) filter;
                        case 8:
                            state = 8;
                            target = (ObjectValue) filterForRequest;
                            args = new Object[(int) 6];
                            args[(int) 0] = caller;
                            args[(int) 1] = true;
                            args[(int) 2] = req;
                            args[(int) 3] = true;
                            args[(int) 4] = context;
                            args[(int) 5] = true;
                            // The filter receives the caller, the request and the shared context,
                            // and its boolean result decides whether processing continues.
                            Object filterResult = target.call(strand, "filterRequest", args);
                            if (strand.isYielded()) {
                                break run;
                            }
                            // A false result from the filter marks the request as rejected; true
                            // lets the loop go on.
                            filterAllowed = (Boolean) filterResult;
                            rejected = !filterAllowed;
                        case 9:
                        // Control can arrive here by falling through from case 8 or by jumping
                        // from case 7, and both routes test the same flag.
                        case 10:
                        case 11:
                            // A filter rejected the request; it has already been answered
                            if (rejected) {
                                result = null;
                                ObserveUtils.stopObservation(strand);
                                return result;
                            }
                        // Cases 13 and 14 only send control back to the loop head at state 4.
                        case 13:
                        case 14:
                            state = 4;
                            continue;
                        case 15:
                            state = 15;
                            // The Expect-header check on the request runs after all filters and
                            // before the token endpoint is obtained.
                            expectHeaderResult = utils.checkExpectHeaderPresent(strand, req, true);
                            if (strand.isYielded()) {
                                break run;
                            }
                        case 16:
                            state = 16;
                            // The endpoint is looked up on each request and saved in the frame, so
                            // the forward at case 17 still has it after a yield.
                            tokenEndpoint = api_gateway_endpoint.getTokenEndpoint(strand);
                            if (strand.isYielded()) {
                                break run;
                            }
                            slash = "/";
                            // The forward path is "/" plus tokenContext plus the request's raw
                            // path. For example, if tokenContext held "token" and rawPath
                            // "/authorize", forwardPath becomes "/token/authorize".
                            prefixedPath = slash.concat(___init.tokenContext);
                            rawPathKey = "rawPath";
                            rawPath = (String) req.get(rawPathKey);
                            forwardPath = prefixedPath.concat(rawPath);
                        case 17:
                            state = 17;
                            target = (ObjectValue) tokenEndpoint;
                            args = new Object[(int) 4];
                            args[(int) 0] = forwardPath;
                            args[(int) 1] = true;
                            args[(int) 2] = req;
                            args[(int) 3] = true;
                            // The request goes to the endpoint unchanged apart from the path. The
                            // result is tested against the Response type after case 18 to decide
                            // which branch runs.
                            forwardResult = target.call(strand, "forward", args);
                            if (strand.isYielded()) {
                                break run;
                            }
                            // A new Response is created and initialised in case 18, and it becomes
                            // the starting value of response before the type check replaces it.
                            newResponse = new $value$Response(((BObjectType) ballerina.http.___init.$type$Response));
                        case 18:
                            state = 18;
                            initResponse = ((ObjectValue) newResponse).call(strand, "$__init$", new Object[(int) 0]);
                            if (strand.isYielded()) {
                                break run;
                            }
                            response = newResponse;
                            // A forward result of the Response type is sent back as is; anything
                            // else takes the error branch.
                            isResponse = TypeChecker.checkIsType(forwardResult, ballerina.http.___init.$type$Response) ? 1 : 0;
                        case 19:
                            if (isResponse > 0) {
                                // Relays the endpoint's response unchanged; the jump to 25 skips
                                // the whole error branch.
                                response = (ObjectValue) forwardResult;
                                state = 25;
                                continue;
                            }
                            // A result that is not a Response is logged under "TokenService", with
                            // that result passed as the cause.
                            logName = "TokenService";
                            errorMessage = "Error occurred while invoking the authorize endpoint";
                            errorCause = forwardResult;
                        case 21:
                            state = 21;
                            // Logging can yield too, so state 21 brings a resumed call back to
                            // this print and not to the forward.
                            printErrorResult =
                                    utils.printError(strand, logName, true, errorMessage, true, errorCause, true);
                            if (strand.isYielded()) {
                                break run;
                            }
                            // A separate Response object is built for the error reply.
                            errorResponse = new $value$Response(((BObjectType) ballerina.http.___init.$type$Response));
                        case 22:
                            state = 22;
                            errorInitResult = ((ObjectValue) errorResponse).call(strand, "$__init$", new Object[(int) 0]);
                            if (strand.isYielded()) {
                                break run;
                            }
                            errorResponseRef = errorResponse;
                            // Builds a JSON-typed map holding a single "error" entry with the
                            // message text, and handleMapStore writes it through the map's typed
                            // store.
                            errorPayload = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                            errorText = "error occurred while invoking the authorize endpoint";
                            errorMessageObj = errorText;
                            errorMessageValue = (String) errorMessageObj;
                            errorKey = "error";
                            MapUtils.handleMapStore(errorPayload, errorKey, errorMessageValue);
                            payload = errorPayload;
                        case 23:
                            state = 23;
                            target = (ObjectValue) errorResponseRef;
                            args = new Object[(int) 4];
                            args[(int) 0] = payload;
                            args[(int) 1] = true;
                            args[(int) 2] = null;
                            args[(int) 3] = false;
                            // The JSON map is set as the payload. The second argument is nil with
                            // flag false, so it counts as not supplied.
                            setPayloadResult = target.call(strand, "setJsonPayload", args);
                            if (strand.isYielded()) {
                                break run;
                            }
                            // Status 500 is set after the payload, and only then does this object
                            // become the reply.
                            statusCode = 500;
                            statusCodeKey = "statusCode";
                            errorResponseRef.set(statusCodeKey, Long.valueOf(statusCode));
                            response = errorResponseRef;
                        case 20:
                        case 24:
                        case 25:
                            state = 25;
                            // The success branch arrives here by jumping to 25, and the error
                            // branch by falling through cases 20 and 24, so both end in one
                            // respond call.
                            target = (ObjectValue) caller;
                            args = new Object[(int) 2];
                            args[(int) 0] = response;
                            args[(int) 1] = true;
                            // Sends the chosen reply through caller, the same object the filters
                            // received.
                            respondResult = target.call(strand, "respond", args);
                            if (strand.isYielded()) {
                                break run;
                            }
                            // The respond result is checked against the error type to decide
                            // whether to log.
                            isRespondError =
                                    TypeChecker.checkIsType(respondResult, BTypes.typeError) ? 1 : 0;
                        case 26:
                            // A successful reply jumps to 28 and returns.
                            if (isRespondError <= 0) {
                                state = 28;
                                continue;
                            }
                            errorLogName = "TokenService";
                            respondErrorMessage = "Error when responding during the authorize endpoint request";
                            respondError = respondResult;
                        case 27:
                            state = 27;
                            // A failed reply is only logged; the method still returns null
                            // normally afterwards.
                            printRespondErrorResult =
                                    utils.printError(
                                            strand, errorLogName, true, respondErrorMessage, true, respondError, true);
                            if (strand.isYielded()) {
                                break run;
                            }
                        case 28:
                            // Normal end: result is cleared and observation stopped before
                            // returning.
                            result = null;
                            ObserveUtils.stopObservation(strand);
                            return result;
                        case 12:
                        case 29:
                        case 30:
                        case 31:
                            ObserveUtils.stopObservation(strand);
                            return result;
                        default:
                            break run;
                    }
                }
                // The strand yielded: save the locals so the call can be resumed
                authorizeService__service_6_authorizeResourceFrame frame = new authorizeService__service_6_authorizeResourceFrame();
                frame._1 = result;
                frame._2 = caller;
                frame._syn0 = callerFlag;
                frame._3 = req;
                frame._syn1 = reqFlag;
                frame._4 = context;
                frame._5 = filterContext;
                frame._9 = serviceName;
                frame._10 = resourceName;
                frame._11 = initResult;
                frame._13 = contextValue;
                frame._16 = contextKey;
                frame._17 = filters;
                frame._19 = config;
                frame._21 = configKey;
                frame._22 = filtersKey;
                frame._23 = iterator;
                frame._26 = iteratorResult;
                frame._27 = nextElement;
                frame._31 = nextResult;
                frame._32 = isElementMap != 0;
                frame._34 = filter;
                frame._36 = valueField;
                frame._37 = element;
                frame._39 = valueKey;
                frame._43 = nextResult2;
                frame._44 = rejected;
                frame._45 = isRequestFilter != 0;
                frame._46 = requestFilter;
                frame._48 = filterForRequest;
                frame._53 = filterAllowed;
                frame._59 = expectHeaderResult;
                frame._60 = tokenEndpoint;
                frame._62 = forwardResult;
                frame._64 = slash;
                frame._66 = prefixedPath;
                frame._67 = rawPath;
                frame._69 = rawPathKey;
                frame._70 = forwardPath;
                frame._73 = response;
                frame._74 = newResponse;
                frame._77 = initResponse;
                frame._79 = isResponse != 0;
                frame._83 = logName;
                frame._84 = errorMessage;
                frame._85 = errorCause;
                frame._87 = printErrorResult;
                frame._88 = errorResponseRef;
                frame._89 = errorResponse;
                frame._92 = errorInitResult;
                frame._94 = payload;
                frame._96 = errorPayload;
                frame._98 = errorMessageValue;
                frame._99 = errorMessageObj;
                frame._100 = errorText;
                frame._102 = errorKey;
                frame._106 = setPayloadResult;
                frame._107 = statusCode;
                frame._109 = statusCodeKey;
                frame._111 = respondResult;
                frame._115 = isRespondError != 0;
                frame._117 = errorLogName;
                frame._118 = respondErrorMessage;
                frame._119 = respondError;
                frame._121 = printRespondErrorResult;
                frame.state = state;
                // Pushes the frame and advances resumeIndex. The null returned here is not the
                // final outcome, which comes from the resumed call.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue errorValue) {
                error = errorValue;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        // Reached only after an ErrorValue was caught, so error has been assigned at this point.
        ObserveUtils.stopObservation(strand);
        throw error;
    }

    /**
     * Initialiser that does no work and returns null. It still follows the same frame protocol as
     * authorizeResource, so it can be resumed.
     */
    public Object $__init$(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Pops a saved frame when resuming, restoring result and state.
        if (strand.resumeIndex > 0) {
            authorizeService__service_6_$__init$Frame frame = (authorizeService__service_6_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        // States 0 to 3 all return, so the frame-saving code after the switch runs only for
        // another state value.
        while (true) {
            switch (state) {
                case 0:
                    result = null;
                case 1:
                case 2:
                case 3:
                    return result;
            }
            authorizeService__service_6_$__init$Frame frame = new authorizeService__service_6_$__init$Frame();
            frame._1 = result;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return result;
        }
    }

    /**
     * Passes the object type to the base class, which holds it for type checks and field updates.
     */
    public $value$authorizeService__service_6(final BObjectType $type) {
        super($type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "authorizeResource":
                authorizeResource(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3]);
                return null;
            case "$__init$":
                $__init$(strand);
                return null;
        }
        // Any name other than the two methods fails with a runtime exception.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(final String fieldName) {
        // The switch has no cases, so every field name leads to the exception below.
        switch (fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(final String fieldName, final Object value) {
        // checkFieldUpdate runs first, so its own checks apply before the unconditional failure
        // that follows.
        checkFieldUpdate(fieldName, value);
        switch (fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
