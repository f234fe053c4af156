/*
 * Answers a request with a generated API key after running the request filters configured on the
 * caller. The resource method is a resumable state machine: an integer state picks where to
 * continue, and when a call leaves the strand yielded, every local is copied into a frame pushed
 * on the strand and the method returns, to be re-entered later with those locals restored. Control
 * moves from building a filter context, through the caller's filters, to key generation, and then
 * to either a success response or a 500 JSON error response. The call dispatcher routes by name to
 * the resource and the empty initializer, while field get and set reject every name.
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
import org.ballerinalang.jvm.types.BArrayType;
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

import wso2.gateway.src.gateway.utils.api_key_utils;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Service object with no fields of its own; get and set reject every name, so all working state
 * lives in method locals, in saved frames, or on the caller and request objects.
 */
public class $value$apiKeyService__service_9 extends AbstractObjectValue implements ObjectValue {
    /**
     * Returns null on every completed path, and also returns null after saving a frame when a call
     * yields, so a null result alone does not show that the resource finished. The boolean after
     * each object argument is saved in the frame and restored unchanged.
     */
    public Object apiKeyResource(Strand __strand, ObjectValue caller, boolean callerFlag, ObjectValue req,
            boolean reqFlag) {
        // Holds an ErrorValue caught from the body so it can be rethrown only after observation
        // has been stopped.
        ErrorValue error;
        try {
            try {
                // A cancelled strand throws before any frame is restored or observation is
                // started.
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                Object result = null;
                ObjectValue filterContext = null;
                ObjectValue newFilterContext = null;
                String serviceName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextObj = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue filtersIterator = null;
                ObjectValue iteratorResult = null;
                Object nextResult = null;
                Object nextCallResult = null;
                boolean hasNext = false;
                Object filter = null;
                Object filterValue = null;
                MapValue filterMap = null;
                String filterMapKey = null;
                Object nextCallResult2 = null;
                boolean nextLabel = false;
                boolean isRequestFilter = false;
                ObjectValue requestFilter = null;
                ObjectValue requestFilterCast = null;
                boolean filterAllowed = false;
                Object tokenResult = null;
                boolean isString = false;
                Object errorResponse = null;
                Object tokenResponse = null;
                String tokenString = null;
                Object respondResult = null;
                boolean isError = false;
                String errorSource = null;
                String errorMessage = null;
                ErrorValue respondError = null;
                Object printErrorResult = null;
                String tokenErrorSource = null;
                String tokenErrorMessage = null;
                ErrorValue tokenError = null;
                Object printTokenErrorResult = null;
                ObjectValue response = null;
                ObjectValue newResponse = null;
                Object initResponseResult = null;
                Object errorPayload = null;
                MapValue errorMap = null;
                String errorMessageValue = null;
                Object errorMessageObj = null;
                String errorMessageText = null;
                String errorKey = null;
                Object setPayloadResult = null;
                long statusCode = 0l;
                String statusCodeKey = null;
                Object respondResult2 = null;
                // Zero means a fresh call; any other starting value comes only from a frame
                // restored below.
                int state = 0;
                // Restore the locals saved when the strand last yielded
                if (__strand.resumeIndex > 0) {
                    // Frames are pushed with resumeIndex++ and popped with --resumeIndex, so they
                    // form a stack and the most recently saved frame is the one restored here.
                    apiKeyService__service_9_apiKeyResourceFrame frame = (apiKeyService__service_9_apiKeyResourceFrame) __strand.frames[--__strand.resumeIndex];
                    result = frame._1;
                    caller = frame._2;
                    callerFlag = frame._syn0;
                    req = frame._3;
                    reqFlag = frame._syn1;
                    filterContext = frame._4;
                    newFilterContext = frame._5;
                    serviceName = frame._9;
                    resourceName = frame._10;
                    initResult = frame._11;
                    filterContextObj = frame._13;
                    filterContextKey = frame._16;
                    filters = frame._17;
                    config = frame._19;
                    configKey = frame._21;
                    filtersKey = frame._22;
                    iteratorResult = frame._23;
                    filtersIterator = frame._26;
                    nextResult = frame._27;
                    nextCallResult = frame._31;
                    hasNext = frame._32;
                    filter = frame._34;
                    filterValue = frame._36;
                    filterMap = frame._37;
                    filterMapKey = frame._39;
                    nextCallResult2 = frame._43;
                    nextLabel = frame._44;
                    isRequestFilter = frame._45;
                    requestFilter = frame._46;
                    requestFilterCast = frame._48;
                    filterAllowed = frame._53;
                    tokenResult = frame._58;
                    isString = frame._61;
                    errorResponse = frame._63;
                    tokenResponse = frame._66;
                    tokenString = frame._67;
                    respondResult = frame._69;
                    isError = frame._70;
                    errorSource = frame._72;
                    errorMessage = frame._73;
                    respondError = frame._74;
                    printErrorResult = frame._76;
                    tokenErrorSource = frame._77;
                    tokenErrorMessage = frame._78;
                    tokenError = frame._79;
                    printTokenErrorResult = frame._81;
                    response = frame._82;
                    newResponse = frame._83;
                    initResponseResult = frame._86;
                    errorPayload = frame._88;
                    errorMap = frame._90;
                    errorMessageValue = frame._92;
                    errorMessageObj = frame._93;
                    errorMessageText = frame._94;
                    errorKey = frame._96;
                    setPayloadResult = frame._100;
                    statusCode = frame._101;
                    statusCodeKey = frame._103;
                    respondResult2 = frame._104;
                    state = frame.state;
                }
                // Each pass runs the switch once; continue jumps to the state just assigned, and
                // break suspend leaves for the frame-saving code after the loop.
                suspend: while (true) {
                    switch (state) {
                    case 0:
                        // Observation starts only in state 0, so a resumed call does not start it
                        // again; each return path below stops it.
                        ObserveUtils.startResourceObservation(__strand, "apiKeyService", "apiKeyResource");
                        newFilterContext = new $value$FilterContext((org.ballerinalang.jvm.types.BObjectType) ballerina.http.___init.$type$FilterContext);
                        serviceName = "apiKeyService";
                        resourceName = "apiKeyResource";
                        // fall through
                    case 1:
                        // State is set before each call that can yield, so a resumed strand
                        // re-enters at this call and does not repeat earlier steps such as
                        // creating the context.
                        state = 1;
                        initResult = ((ObjectValue) newFilterContext).call(__strand, "$__init$", this, true, serviceName,
                                true, resourceName, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        // The context is adopted only once its init call has finished without
                        // yielding.
                        filterContext = newFilterContext;

                        //DO Filter flow
                        filterContextObj = filterContext;
                        filterContextKey = "filterContext";
                        // The caller carries the same context object that each filter later
                        // receives as its third argument.
                        caller.set(filterContextKey, filterContextObj);
                        configKey = "config";
                        // If the caller has no config, config is null and the next get throws
                        // NullPointerException; a non-map value throws ClassCastException. Both
                        // reach the outer catch, which stops observation and rethrows.
                        config = (MapValue) caller.get(configKey);

                        filtersKey = "filters";
                        filters = (ArrayValue) ((MapValue) config).get(filtersKey);
                        // fall through
                    case 2:
                        state = 2;
                        // Iterating the filters array yields one record per element; an empty
                        // array gives nil on the first next call.
                        filtersIterator = array.iterator(__strand, filters, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        iteratorResult = (ObjectValue) TypeChecker.checkCast(filtersIterator,
                                ballerina.lang_array.___init.$type$$anonType$1);
                        // fall through
                    case 3:
                        state = 3;
                        // The first element is fetched before the loop test; case 6 fetches each
                        // following one, so during a filter call nextResult already holds the
                        // element after it.
                        nextCallResult = ((ObjectValue) iteratorResult).call(__strand, "next", iteratorResult, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        BType[] types = new BType[2];
                        types[0] = ballerina.lang_array.___init.$type$$anonType$0;
                        types[1] = BTypes.typeNull;
                        // The cast accepts either an element record or nil and throws for anything
                        // else.
                        nextResult = TypeChecker.checkCast(nextCallResult, new BUnionType(types, 1));
                        // fall through
                    case 4:
                        // Loop head, re-entered from case 14 after each element. A nil nextResult
                        // ends the loop here.
                        hasNext = TypeChecker.checkIsType(nextResult, ballerina.lang_array.___init.$type$$anonType$0);
                        // fall through
                    case 5:
                        // With no element left, control skips straight to key generation.
                        if (!hasNext) {
                            state = 15;
                            continue;
                        }
                        filterMap = (MapValue) nextResult;
                        filterMapKey = "value";
                        // The filter is read from the record's value field; the cast throws
                        // ClassCastException if that value is not an object.
                        filterValue = ((MapValue) filterMap).get(filterMapKey);
                        filter = (ObjectValue) filterValue;
                        // fall through
                    case 6:
                        state = 6;
                        // Prefetches the next element before the current filter runs, in the same
                        // way as case 3.
                        nextCallResult2 = ((ObjectValue) iteratorResult).call(__strand, "next", iteratorResult, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        BType[] types2 = new BType[2];
                        types2[0] = ballerina.lang_array.___init.$type$$anonType$0;
                        types2[1] = BTypes.typeNull;
                        nextResult = TypeChecker.checkCast(nextCallResult2, new BUnionType(types2, 1));
                        requestFilter = (ObjectValue) filter;
                        // Only objects of the RequestFilter type are called; any other configured
                        // filter is passed over.
                        isRequestFilter = TypeChecker.checkIsType(requestFilter, ballerina.http.___init.$type$RequestFilter);
                        // fall through
                    case 7:
                        // Jumping to case 11 with nextLabel false falls through to case 14 and so
                        // to the next element.
                        if (!isRequestFilter) {
                            nextLabel = false;
                            state = 11;
                            continue;
                        }
                        requestFilterCast = (ObjectValue) filter;
                        // fall through
                    case 8:
                        state = 8;
                        // Request filters run in array order, each with the caller, the request
                        // and the shared context.
                        Object filterResult = requestFilterCast.call(__strand, "filterRequest", caller, true, req, true,
                                filterContext, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        // Unboxes the filter's answer; a false answer sets nextLabel and ends the
                        // resource below.
                        filterAllowed = (Boolean) filterResult;
                        nextLabel = !filterAllowed;
                        // fall through
                    case 9:
                    case 10:
                    case 11:
                        // A filter rejected the request
                        if (nextLabel) {
                            // On this path no key is generated and this method sends no response.
                            result = null;
                            ObserveUtils.stopObservation(__strand);
                            return result;
                        }
                        // fall through
                    case 13:
                    case 14:
                        // For filters [A, B], where A is a RequestFilter returning true and B is
                        // not: case 3 fetches A, case 6 fetches B, A passes, and control returns
                        // here; B is then taken, case 6 fetches nil, B is skipped through case 11,
                        // and case 5 sends control to 15.
                        state = 4;
                        continue;
                    case 15:
                        state = 15;
                        // Key generation uses only the request; its result is checked for string,
                        // and anything else is handled as an error value.
                        tokenResult = (Object) api_key_utils.generateAPIKey(__strand, req, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        isString = TypeChecker.checkIsType(tokenResult, BTypes.typeString);
                        // fall through
                    case 16:
                        if (!isString) {
                            tokenErrorSource = "TokenService";
                            tokenErrorMessage = "Error while generating API Key token";
                            // A result that is neither a string nor an ErrorValue makes this cast
                            // throw ClassCastException.
                            tokenError = (ErrorValue) tokenResult;
                            state = 22;
                            continue;
                        }
                        tokenString = (String) tokenResult;
                        BType[] types3 = new BType[7];
                        types3[0] = ballerina.http.___init.$type$Response;
                        types3[1] = BTypes.typeString;
                        types3[2] = BTypes.typeXML;
                        types3[3] = BTypes.typeJSON;
                        types3[4] = new BArrayType(BTypes.typeByte, -1);
                        types3[5] = ballerina.io.___init.$type$ReadableByteChannel;
                        types3[6] = new BArrayType(ballerina.mime.___init.$type$Entity, -1);
                        // The cast checks the string against the union of payload types accepted
                        // by respond; a string is one of them, so it passes.
                        tokenResponse = TypeChecker.checkCast(tokenString, new BUnionType(types3, 1));
                        // fall through
                    case 17:
                        state = 17;
                        // The generated key is sent back as the response payload.
                        respondResult = ((ObjectValue) caller).call(__strand, "respond", tokenResponse, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        errorResponse = (Object) respondResult;
                        // Only an error result from respond takes the logging branch; otherwise
                        // control jumps to case 21 and returns.
                        isError = TypeChecker.checkIsType(errorResponse, BTypes.typeError);
                        // fall through
                    case 18:
                        if (!isError) {
                            state = 21;
                            continue;
                        }
                        errorSource = "TokenService";
                        errorMessage = "Error when responding during the token endpoint request";
                        respondError = (ErrorValue) errorResponse;
                        // fall through
                    case 19:
                        state = 19;
                        // The respond failure is passed to printError with a source label and
                        // message; the resource still ends with null afterwards.
                        printErrorResult = (Object) utils.printError(__strand, errorSource, true, errorMessage, true,
                                respondError, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        // fall through
                    case 20:
                    case 21:
                        // Both outcomes of a successful key generation end here, with observation
                        // stopped.
                        result = null;
                        ObserveUtils.stopObservation(__strand);
                        return result;
                    case 22:
                        state = 22;
                        // Key-generation failure path: the error is passed to printError first,
                        // then an error response is built.
                        printTokenErrorResult = (Object) utils.printError(__strand, tokenErrorSource, true,
                                tokenErrorMessage, true, tokenError, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        // A fresh Response object is created and initialised in the next state
                        // before it is used.
                        newResponse = new $value$Response(
                                (org.ballerinalang.jvm.types.BObjectType) ballerina.http.___init.$type$Response);
                        // fall through
                    case 23:
                        state = 23;
                        initResponseResult = ((ObjectValue) newResponse).call(__strand, "$__init$");
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        response = newResponse;
                        // Builds the JSON body {"error": "error occurred while generating API Key
                        // token"} as a map typed for JSON values.
                        errorMap = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                        errorMessageText = "error occurred while generating API Key token";
                        errorMessageObj = (Object) errorMessageText;
                        errorMessageValue = (String) errorMessageObj;
                        errorKey = "error";
                        MapUtils.handleMapStore(errorMap, errorKey, errorMessageValue);
                        errorPayload = errorMap;
                        // fall through
                    case 24:
                        state = 24;
                        // The JSON map becomes the response payload; the second argument is passed
                        // as null with a false flag.
                        setPayloadResult = ((ObjectValue) response).call(__strand, "setJsonPayload", errorPayload, true,
                                null, false);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        // The 500 status is set after the payload and before the response is sent.
                        statusCode = 500l;
                        statusCodeKey = "statusCode";
                        response.set(statusCodeKey, statusCode);
                        // fall through
                    case 25:
                        state = 25;
                        // The error response goes through the same caller respond call as the
                        // success path.
                        respondResult2 = ((ObjectValue) caller).call(__strand, "respond", response, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        // fall through
                    case 26:
                        // End of the error path; the resource returns null after sending the 500
                        // response.
                        result = null;
                        ObserveUtils.stopObservation(__strand);
                        return result;
                    case 12:
                    case 27:
                    case 28:
                    case 29:
                        ObserveUtils.stopObservation(__strand);
                        return result;
                    // Any other state leaves the loop and is saved in the frame unchanged.
                    default:
                        break suspend;
                    }
                }
                // Save the locals so the strand can resume here
                apiKeyService__service_9_apiKeyResourceFrame frame = new apiKeyService__service_9_apiKeyResourceFrame();
                // Every local, the flags and the state are copied so a later resume can continue
                // from the same step with the same values.
                frame._1 = result;
                frame._2 = caller;
                frame._syn0 = callerFlag;
                frame._3 = req;
                frame._syn1 = reqFlag;
                frame._4 = filterContext;
                frame._5 = newFilterContext;
                frame._9 = serviceName;
                frame._10 = resourceName;
                frame._11 = initResult;
                frame._13 = filterContextObj;
                frame._16 = filterContextKey;
                frame._17 = filters;
                frame._19 = config;
                frame._21 = configKey;
                frame._22 = filtersKey;
                frame._23 = iteratorResult;
                frame._26 = filtersIterator;
                frame._27 = nextResult;
                frame._31 = nextCallResult;
                frame._32 = hasNext;
                frame._34 = filter;
                frame._36 = filterValue;
                frame._37 = filterMap;
                frame._39 = filterMapKey;
                frame._43 = nextCallResult2;
                frame._44 = nextLabel;
                frame._45 = isRequestFilter;
                frame._46 = requestFilter;
                frame._48 = requestFilterCast;
                frame._53 = filterAllowed;
                frame._58 = tokenResult;
                frame._61 = isString;
                frame._63 = errorResponse;
                frame._66 = tokenResponse;
                frame._67 = tokenString;
                frame._69 = respondResult;
                frame._70 = isError;
                frame._72 = errorSource;
                frame._73 = errorMessage;
                frame._74 = respondError;
                frame._76 = printErrorResult;
                frame._77 = tokenErrorSource;
                frame._78 = tokenErrorMessage;
                frame._79 = tokenError;
                frame._81 = printTokenErrorResult;
                frame._82 = response;
                frame._83 = newResponse;
                frame._86 = initResponseResult;
                frame._88 = errorPayload;
                frame._90 = errorMap;
                frame._92 = errorMessageValue;
                frame._93 = errorMessageObj;
                frame._94 = errorMessageText;
                frame._96 = errorKey;
                frame._100 = setPayloadResult;
                frame._101 = statusCode;
                frame._103 = statusCodeKey;
                frame._104 = respondResult2;
                frame.state = state;
                // The frame is pushed at the current resumeIndex; the restore code near the top
                // pops it when the strand resumes.
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue value) {
                // ErrorValue failures are reported to observation, then rethrown after the outer
                // try once observation is stopped.
                error = value;
                ObserveUtils.reportError(__strand, error);
            }
        } catch (Throwable e) {
            // Any other throwable, including a ClassCastException from a failed cast, stops
            // observation and is rethrown unchanged.
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        ObserveUtils.stopObservation(__strand);
        throw error;
    }

    /**
     * Does no work beyond clearing result; states 0 to 3 all end by returning null, and a frame is
     * saved only for a state outside that range, which can only come from a restored frame.
     */
    public Object $__init$(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            apiKeyService__service_9_$__init$Frame frame = (apiKeyService__service_9_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
        case 0:
            result = null;
            // fall through
        case 1:
        case 2:
        case 3:
            break;
        default:
            apiKeyService__service_9_$__init$Frame frame = new apiKeyService__service_9_$__init$Frame();
            frame._1 = result;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
        return result;
    }

    /**
     * The object type is handed to AbstractObjectValue; no fields are set here.
     */
    public $value$apiKeyService__service_9(org.ballerinalang.jvm.types.BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
        case "$__init$":
            $__init$(strand);
            return null;
        case "apiKeyResource":
            apiKeyResource(strand, (ObjectValue) args[0], (boolean) args[1], (ObjectValue) args[2],
                    (boolean) args[3]);
            return null;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String name) {
        // The switch has no cases, so every name reaches the throw.
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        // checkFieldUpdate runs before the lookup; afterwards the empty switch throws for every
        // name.
        checkFieldUpdate(name, value);
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
