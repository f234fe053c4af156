/*
 * Runs two HTTP resources, balMetric and jmxMetrics, which pass a request through the caller's
 * configured filters and then relay it to "/metrics" on a module-level endpoint. Each resource
 * builds a FilterContext, stores it on the caller, walks the caller's config "filters" array, and
 * lets each RequestFilter stop the request. A forwarded http Response is sent back through the
 * caller; any other forward result is answered with a 500 response whose payload is the error
 * detail's message. Both resources save their locals and a state number on the Strand when a call
 * yields, and restore them on re-entry.
 */
package wso2.gateway;

import ballerina.http.$value$FilterContext;
import ballerina.http.$value$Response;
import ballerina.lang_array.array;
import ballerina.lang_error.error;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Service object whose call method dispatches a resource name to balMetric, jmxMetrics or
 * $__init$; get and set expose no fields and throw for every name.
 */
public class $value$_anonService_12__service_13 extends AbstractObjectValue implements ObjectValue {
    
    /**
     * Runs the balMetric resource as a resumable state machine over strand.frames. A call with
     * strand.resumeIndex at zero starts at state 0; a call with a positive index restores the
     * saved locals and continues from the recorded state. The value returned is returnValue, which
     * this method only ever sets to null, so completion, rejection and suspension are told apart
     * by strand state rather than by the result. Any ErrorValue raised inside is reported to
     * observability and rethrown.
     */
    public  Object balMetric(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue req, boolean reqFlag) {
        // Holds an ErrorValue caught by the inner try, so it can be rethrown after both try
        // blocks, where the outer Throwable handler cannot catch it and stopObservation runs just
        // once on that path.
        ErrorValue failure;
        try {
            try {
                // Checked on every entry, including a resume, so a cancelled strand throws before
                // any frame is popped or any call is made.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // Each local starts at a neutral default; a resume overwrites every one from the
                // saved frame, so these defaults only matter for a fresh call from state 0.
                ObjectValue filterContextArg = null;
                ObjectValue filterContext = null;
                String serviceName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextObj = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue iterator = null;
                ObjectValue iteratorResult = null;
                Object nextFilterEntry = null;
                Object nextResult0 = null;
                boolean isFilterMap = false;
                Object currentFilter = null;
                Object filterValue = null;
                MapValue filterEntryMap = null;
                String valueKey = null;
                Object nextResult1 = null;
                boolean rejected = false;
                boolean isRequestFilter = false;
                ObjectValue requestFilterCandidate = null;
                ObjectValue requestFilter = null;
                boolean filterAccepted = false;
                Object forwardResult = null;
                String forwardPath = null;
                boolean isResponse = false;
                Object respondResult = null;
                ObjectValue forwardResponse = null;
                ObjectValue response = null;
                ObjectValue newResponse = null;
                Object initResponseResult = null;
                // Stays 0 unless the forward fails; only the error path sets it to 500 before
                // writing it into the new response.
                long statusCode = 0L;
                String statusCodeKey = null;
                Object payload = null;
                String message = null;
                Object messageRaw = null;
                MapValue detailMap = null;
                ErrorValue forwardError = null;
                Object forwardFailure = null;
                MapValue errorDetail = null;
                String messageKey = null;
                Object setPayloadResult = null;
                Object respondResult2 = null;
                Object returnValue = null;
                // 0 means a fresh start; any other value comes from a popped frame and picks the
                // resume point in the state switch below.
                int state = 0;
                // A positive resumeIndex means this call is re-entering after a yield, so the
                // topmost saved frame holds this method's locals.
                if (strand.resumeIndex > 0) {
                    // The pre-decrement pairs with the post-increment on the suspend path, so
                    // strand.frames acts as a stack; the cast expects the top frame to be a
                    // balMetric frame and throws ClassCastException if it is not.
                    _anonService_12__service_13_balMetricFrame poppedFrame = (_anonService_12__service_13_balMetricFrame) strand.frames[--strand.resumeIndex];
                    returnValue = poppedFrame._1;
                    // On resume the caller and req passed in are replaced by the saved ones, so
                    // the resumed run keeps working with the objects of the original call.
                    caller = poppedFrame._2;
                    callerFlag = poppedFrame._syn0;
                    req = poppedFrame._3;
                    reqFlag = poppedFrame._syn1;
                    filterContextArg = poppedFrame._4;
                    filterContext = poppedFrame._5;
                    serviceName = poppedFrame._9;
                    resourceName = poppedFrame._10;
                    initResult = poppedFrame._11;
                    filterContextObj = poppedFrame._13;
                    filterContextKey = poppedFrame._16;
                    filters = poppedFrame._17;
                    config = poppedFrame._19;
                    configKey = poppedFrame._21;
                    filtersKey = poppedFrame._22;
                    iterator = poppedFrame._23;
                    iteratorResult = poppedFrame._26;
                    nextFilterEntry = poppedFrame._27;
                    nextResult0 = poppedFrame._31;
                    isFilterMap = poppedFrame._32;
                    currentFilter = poppedFrame._34;
                    filterValue = poppedFrame._36;
                    filterEntryMap = poppedFrame._37;
                    valueKey = poppedFrame._39;
                    nextResult1 = poppedFrame._43;
                    rejected = poppedFrame._44;
                    isRequestFilter = poppedFrame._45;
                    requestFilterCandidate = poppedFrame._46;
                    requestFilter = poppedFrame._48;
                    filterAccepted = poppedFrame._53;
                    forwardResult = poppedFrame._58;
                    forwardPath = poppedFrame._60;
                    isResponse = poppedFrame._63;
                    respondResult = poppedFrame._65;
                    forwardResponse = poppedFrame._67;
                    response = poppedFrame._70;
                    newResponse = poppedFrame._71;
                    initResponseResult = poppedFrame._74;
                    statusCode = poppedFrame._76;
                    statusCodeKey = poppedFrame._78;
                    payload = poppedFrame._80;
                    message = poppedFrame._81;
                    messageRaw = poppedFrame._82;
                    detailMap = poppedFrame._83;
                    forwardError = poppedFrame._84;
                    forwardFailure = poppedFrame._85;
                    errorDetail = poppedFrame._87;
                    messageKey = poppedFrame._88;
                    setPayloadResult = poppedFrame._89;
                    respondResult2 = poppedFrame._90;
                    state = poppedFrame.state;
                }
                // Resumable state machine: each break jumps to the step that follows the named block,
                // and "state" records where to resume after a yielding call.
                toSuspend: {
                    // A break to toFinish skips the forwarded-response respond call and lands on
                    // the final null return; the error path ends this way.
                    toFinish: {
                        toForwardResponded: {
                            toRespondForwarded: {
                                toErrorResponded: {
                                    toRespondError: {
                                        toSetPayload: {
                                            toErrorDetail: {
                                                toInitErrorResponse: {
                                                    toCheckForwardResult: {
                                                        // toForward encloses the state switch and the filter
                                                        // loop, so leaving it (loop finished, or resume at
                                                        // state 15) lands on the forward call to
                                                        // balMetricEndpoint.
                                                        toForward: {
                                                            // Selects the filter-loop step to run; state cases 4
                                                            // to 14 set it, so a resumed call re-enters the loop
                                                            // at the matching step.
                                                            int filterStep;
                                                            // Cases 0 to 3 fall through into each other, so a
                                                            // fresh call runs setup, FilterContext init,
                                                            // iterator creation and the first next() in order,
                                                            // while a resume jumps straight to the case of the
                                                            // call that yielded.
                                                            switch (state) {
                                                                case 0:
                                                                    // Only a fresh call starts observation; resumes skip
                                                                    // case 0, so one observation spans the whole run
                                                                    // across suspensions and is closed by the return and
                                                                    // throw paths that call stopObservation.
                                                                    ObserveUtils.startResourceObservation(strand, "$anonService$12_13", "balMetric");
                                                                    // A new FilterContext per request; case 1
                                                                    // initialises it with this service object and the
                                                                    // literal service and resource names.
                                                                    filterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                                                    serviceName = "$anonService$12";
                                                                    resourceName = "balMetric";
                                                                case 1:
                                                                    {
                                                                        // state is set before the call, so if the call
                                                                        // yields the frame records state 1 and the resume
                                                                        // issues the same $__init$ call again.
                                                                        state = 1;
                                                                        // Arguments go in value/flag pairs, each value
                                                                        // followed by true; call in this class unpacks the
                                                                        // same layout from args[0] to args[3].
                                                                        Object[] args0 = new Object[6];
                                                                        args0[0] = this;
                                                                        args0[1] = true;
                                                                        args0[2] = serviceName;
                                                                        args0[3] = true;
                                                                        args0[4] = resourceName;
                                                                        args0[5] = true;
                                                                        initResult = filterContext.call(strand, "$__init$", args0);
                                                                        // A yield means $__init$ has not finished; breaking
                                                                        // to toSuspend saves every local with state 1 and
                                                                        // returns without using initResult.
                                                                        if (strand.isYielded()) {
                                                                            break toSuspend;
                                                                        }
                                                                        filterContextArg = filterContext;
                                                                        filterContextObj = filterContextArg;
                                                                        filterContextKey = "filterContext";
                                                                        // The initialised context is stored on the caller
                                                                        // under "filterContext" before any filter runs; the
                                                                        // same object is then passed to each filterRequest
                                                                        // call.
                                                                        caller.set(filterContextKey, filterContextObj);
                                                                        configKey = "config";
                                                                        // Reads config.filters from the caller; a value of
                                                                        // another type makes the casts throw
                                                                        // ClassCastException, and a null config fails with
                                                                        // NullPointerException at config.get.
                                                                        config = (MapValue) caller.get(configKey);
                                                                        filtersKey = "filters";
                                                                        filters = (ArrayValue) config.get(filtersKey);
                                                                    }
                                                                case 2:
                                                                    state = 2;
                                                                    // state 2 before array.iterator, so a yield here
                                                                    // resumes by building the iterator again over the
                                                                    // filters array restored from the frame.
                                                                    iteratorResult = array.iterator(strand, filters, true);
                                                                    if (strand.isYielded()) {
                                                                        break toSuspend;
                                                                    }
                                                                    // checkCast checks the iterator against the expected
                                                                    // type from ballerina.lang_array before it is used
                                                                    // as an ObjectValue for next() calls.
                                                                    iterator = (ObjectValue) TypeChecker.checkCast(iteratorResult, ballerina.lang_array.___init.$type$$anonType$1);
                                                                case 3:
                                                                    {
                                                                        state = 3;
                                                                        Object[] args106 = new Object[2];
                                                                        args106[0] = iterator;
                                                                        args106[1] = true;
                                                                        // Fetches the first entry; the loop reads the
                                                                        // element from the entry's "value" field and treats
                                                                        // a result that is not an entry map as the end of
                                                                        // the array.
                                                                        nextResult0 = iterator.call(strand, "next", args106);
                                                                        if (strand.isYielded()) {
                                                                            break toSuspend;
                                                                        }
                                                                        BType[] types0 = new BType[2];
                                                                        types0[0] = ballerina.lang_array.___init.$type$$anonType$0;
                                                                        types0[1] = BTypes.typeNull;
                                                                        // The cast admits the entry type or nil, so an empty
                                                                        // filters array passes; with zero filters, step 1
                                                                        // sees no entry and the request is forwarded at
                                                                        // once.
                                                                        nextFilterEntry = TypeChecker.checkCast(nextResult0, new BUnionType(types0, 1));
                                                                    }
                                                                // States 4 to 11 map to loop steps 0 to 7; each case
                                                                // leaves the switch and enters the loop at that
                                                                // step, so state 8 resumes at step 4, which issues
                                                                // filterRequest again.
                                                                case 4:
                                                                    filterStep = 0;
                                                                    break;
                                                                case 5:
                                                                    filterStep = 1;
                                                                    break;
                                                                case 6:
                                                                    filterStep = 2;
                                                                    break;
                                                                case 7:
                                                                    filterStep = 3;
                                                                    break;
                                                                case 8:
                                                                    filterStep = 4;
                                                                    break;
                                                                case 9:
                                                                    filterStep = 5;
                                                                    break;
                                                                case 10:
                                                                    filterStep = 6;
                                                                    break;
                                                                case 11:
                                                                    filterStep = 7;
                                                                    break;
                                                                // States 13 and 14 map to step 8, which the loop's
                                                                // default case turns into step 0, examining the
                                                                // entry that was already fetched.
                                                                case 13:
                                                                case 14:
                                                                    filterStep = 8;
                                                                    break;
                                                                // States 15 to 23 break out of one labelled block
                                                                // each and resume at the code after it: 15 the
                                                                // forward, 16 the Response check, 17 the forwarded
                                                                // respond, 18 the final return, 19 to 22 the steps
                                                                // that build and send the 500 response, 23 the
                                                                // finish via toFinish.
                                                                case 15:
                                                                    break toForward;
                                                                case 16:
                                                                    break toCheckForwardResult;
                                                                case 17:
                                                                    break toRespondForwarded;
                                                                case 18:
                                                                    break toForwardResponded;
                                                                case 19:
                                                                    break toInitErrorResponse;
                                                                case 20:
                                                                    break toErrorDetail;
                                                                case 21:
                                                                    break toSetPayload;
                                                                case 22:
                                                                    break toRespondError;
                                                                case 23:
                                                                    break toErrorResponded;
                                                                // These states return at once, closing the
                                                                // observation and returning the restored returnValue
                                                                // without making any further call.
                                                                case 12:
                                                                case 24:
                                                                case 25:
                                                                case 26:
                                                                    ObserveUtils.stopObservation(strand);
                                                                    return returnValue;
                                                                // Any other state is not a resume point; it is saved
                                                                // unchanged into a new frame and the method returns.
                                                                default:
                                                                    break toSuspend;
                                                            }
                                                            // One step runs per pass: a finished step sets the
                                                            // next step and continues, while a step whose call
                                                            // yields leaves the switch and hits the break
                                                            // toSuspend after it. Example with one RequestFilter
                                                            // that returns true: steps 0, 1, 2 (next() returns
                                                            // nil), 3, 4, 5, 7, then default resets to 0, and
                                                            // step 1 sees nil and leaves the loop to forward.
                                                            filterLoop:
                                                            while (true) {
                                                                switch (filterStep) {
                                                                    case 0:
                                                                        // Tests whether the current entry is an iterator
                                                                        // entry rather than nil; the flag drives the branch
                                                                        // in step 1.
                                                                        isFilterMap = TypeChecker.checkIsType(nextFilterEntry, ballerina.lang_array.___init.$type$$anonType$0);
                                                                        filterStep = 1;
                                                                        continue;
                                                                    case 1:
                                                                        // Nil means the array is exhausted and no
                                                                        // RequestFilter rejected the request; forwardPath is
                                                                        // set only here, so this resource always forwards to
                                                                        // "/metrics".
                                                                        if (!isFilterMap) {
                                                                            forwardPath = "/metrics";
                                                                            break filterLoop;
                                                                        }
                                                                        filterEntryMap = (MapValue) nextFilterEntry;
                                                                        valueKey = "value";
                                                                        // The filter object is read from the entry's "value"
                                                                        // field and cast to ObjectValue; a non-object
                                                                        // element makes the cast throw ClassCastException.
                                                                        filterValue = filterEntryMap.get(valueKey);
                                                                        currentFilter = (ObjectValue) filterValue;
                                                                        filterStep = 2;
                                                                        continue;
                                                                    case 2:
                                                                        {
                                                                            // The next entry is fetched before the current
                                                                            // filter runs, so when the filter returns, step 0
                                                                            // already has the following entry to test. state 6
                                                                            // makes a yield here resume at step 2 and call
                                                                            // next() again.
                                                                            state = 6;
                                                                            Object[] args120 = new Object[2];
                                                                            args120[0] = iterator;
                                                                            args120[1] = true;
                                                                            nextResult1 = iterator.call(strand, "next", args120);
                                                                            if (!strand.isYielded()) {
                                                                                BType[] types2 = new BType[2];
                                                                                types2[0] = ballerina.lang_array.___init.$type$$anonType$0;
                                                                                types2[1] = BTypes.typeNull;
                                                                                nextFilterEntry = TypeChecker.checkCast(nextResult1, new BUnionType(types2, 1));
                                                                                requestFilterCandidate = (ObjectValue) currentFilter;
                                                                                // Only filters of the http RequestFilter type get
                                                                                // filterRequest; the check uses the filter captured
                                                                                // in step 1, not the entry just fetched.
                                                                                isRequestFilter = TypeChecker.checkIsType(requestFilterCandidate, ballerina.http.___init.$type$RequestFilter);
                                                                                filterStep = 3;
                                                                                continue;
                                                                            }
                                                                            // The next() call yielded: leave the step switch and
                                                                            // reach break toSuspend, saving state 6.
                                                                            break;
                                                                        }
                                                                    case 3:
                                                                        // A filter that is not a RequestFilter cannot
                                                                        // reject; rejected is cleared and steps 4 and 5 are
                                                                        // skipped.
                                                                        if (!isRequestFilter) {
                                                                            rejected = false;
                                                                            filterStep = 6;
                                                                            continue;
                                                                        }
                                                                        requestFilter = (ObjectValue) currentFilter;
                                                                        filterStep = 4;
                                                                        continue;
                                                                    case 4:
                                                                        {
                                                                            // state 8 before filterRequest, so a yield resumes
                                                                            // at step 4 with the same caller, req and filter
                                                                            // context restored from the frame.
                                                                            state = 8;
                                                                            Object[] args140 = new Object[6];
                                                                            args140[0] = caller;
                                                                            args140[1] = true;
                                                                            args140[2] = req;
                                                                            args140[3] = true;
                                                                            args140[4] = filterContextArg;
                                                                            args140[5] = true;
                                                                            Object filterResult = requestFilter.call(strand, "filterRequest", args140);
                                                                            if (!strand.isYielded()) {
                                                                                // The result is unboxed as a Boolean and false marks
                                                                                // the request rejected; a non-Boolean result throws
                                                                                // ClassCastException and a null one
                                                                                // NullPointerException.
                                                                                filterAccepted = (Boolean) filterResult;
                                                                                rejected = !filterAccepted;
                                                                                filterStep = 5;
                                                                                continue;
                                                                            }
                                                                            break;
                                                                        }
                                                                    // The path after filterRequest and the path for a
                                                                    // skipped filter merge at the rejection check.
                                                                    case 5:
                                                                    case 6:
                                                                        filterStep = 7;
                                                                        continue;
                                                                    case 7:
                                                                        // An accepted request moves to step 8, which the
                                                                        // default case wraps to step 0 for the next entry.
                                                                        if (!rejected) {
                                                                            filterStep = 8;
                                                                            continue;
                                                                        }
                                                                        // A rejecting filter ends the resource here: nothing
                                                                        // is forwarded, this method sends no response, the
                                                                        // observation is closed and null returned; later
                                                                        // filters never run.
                                                                        returnValue = null;
                                                                        ObserveUtils.stopObservation(strand);
                                                                        return returnValue;
                                                                    // Step 8, and any step outside 0 to 7, restarts at
                                                                    // step 0, so the loop repeats once per entry until
                                                                    // step 1 sees nil or a filter rejects.
                                                                    default:
                                                                        filterStep = 0;
                                                                        continue;
                                                                }
                                                                // Reached only when a step's call yielded and broke
                                                                // out of the step switch; other steps continue,
                                                                // leave through filterLoop, or return.
                                                                break toSuspend;
                                                            }
                                                        }
                                                        // state 15 before the forward, so a yield issues
                                                        // forward again with the restored forwardPath and
                                                        // req.
                                                        state = 15;
                                                        // The endpoint is read from the balMetricEndpoint
                                                        // value held by ___init on every run, including
                                                        // after a resume.
                                                        ObjectValue balMetricEndpoint = (ObjectValue) ___init.balMetricEndpoint;
                                                        Object[] args1 = new Object[4];
                                                        args1[0] = forwardPath;
                                                        args1[1] = true;
                                                        args1[2] = req;
                                                        args1[3] = true;
                                                        // forward receives "/metrics" and the original
                                                        // request, again as value/flag pairs.
                                                        forwardResult = balMetricEndpoint.call(strand, "forward", args1);
                                                        if (strand.isYielded()) {
                                                            break toSuspend;
                                                        }
                                                        // Records whether forward produced an http Response;
                                                        // the flag is kept in the frame, so a resume at
                                                        // state 16 branches without calling forward again.
                                                        isResponse = TypeChecker.checkIsType(forwardResult, ballerina.http.___init.$type$Response);
                                                    }
                                                    // A Response goes back to the client unchanged
                                                    // through caller.respond in the block after
                                                    // toRespondForwarded.
                                                    if (isResponse) {
                                                        forwardResponse = (ObjectValue) forwardResult;
                                                        break toRespondForwarded;
                                                    }
                                                    // Any result that is not a Response takes the error
                                                    // path; a new Response object is created here and
                                                    // initialised in the next step.
                                                    newResponse = new $value$Response((BObjectType) ballerina.http.___init.$type$Response);
                                                }
                                                // state 19 before $__init$, so a yield initialises
                                                // the same newResponse object again after it is
                                                // restored from the frame.
                                                state = 19;
                                                initResponseResult = newResponse.call(strand, "$__init$", new Object[0]);
                                                if (strand.isYielded()) {
                                                    break toSuspend;
                                                }
                                                response = newResponse;
                                                // The error response always carries status 500,
                                                // written to the object's statusCode field before
                                                // the payload is added.
                                                statusCode = 500L;
                                                statusCodeKey = "statusCode";
                                                response.set(statusCodeKey, statusCode);
                                                forwardFailure = forwardResult;
                                                // The forward result is cast to the
                                                // ballerina.lang_error error type; its detail
                                                // supplies the response body.
                                                forwardError = (ErrorValue) TypeChecker.checkCast(forwardFailure, ballerina.lang_error.___init.$type$$anonType$1);
                                            }
                                            state = 20;
                                            // state 20 before error.detail, so a yield repeats the
                                            // detail lookup on the restored forwardError.
                                            errorDetail = error.detail(strand, forwardError, true);
                                            if (strand.isYielded()) {
                                                break toSuspend;
                                            }
                                            detailMap = (MapValue) TypeChecker.checkCast(errorDetail, ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                                            messageKey = "message";
                                            messageRaw = detailMap.get(messageKey);
                                            // Reads the "message" entry of the detail map; the
                                            // checkCast here requires it to be a string.
                                            message = (String) TypeChecker.checkCast(messageRaw, BTypes.typeString);
                                            // The message is checked against the union passed to
                                            // setPayload: string, xml, json, byte array,
                                            // ReadableByteChannel or Entity array; a string always
                                            // matches the first member.
                                            BType[] types1 = new BType[6];
                                            types1[0] = BTypes.typeString;
                                            types1[1] = BTypes.typeXML;
                                            types1[2] = BTypes.typeJSON;
                                            types1[3] = new BArrayType(BTypes.typeByte, -1);
                                            types1[4] = ballerina.io.___init.$type$ReadableByteChannel;
                                            types1[5] = new BArrayType(ballerina.mime.___init.$type$Entity, -1);
                                            payload = TypeChecker.checkCast(message, new BUnionType(types1, 1));
                                        }
                                        state = 21;
                                        Object[] args179 = new Object[2];
                                        args179[0] = payload;
                                        args179[1] = true;
                                        // state 21 before setPayload, so a yield repeats it with
                                        // the payload restored from the frame.
                                        setPayloadResult = response.call(strand, "setPayload", args179);
                                        if (strand.isYielded()) {
                                            break toSuspend;
                                        }
                                    }
                                    state = 22;
                                    Object[] args183 = new Object[2];
                                    args183[0] = response;
                                    args183[1] = true;
                                    // state 22 before the 500 response is sent through the caller;
                                    // respondResult2 is stored but not checked.
                                    respondResult2 = caller.call(strand, "respond", args183);
                                    if (strand.isYielded()) {
                                        break toSuspend;
                                    }
                                }
                                // After the error response is sent, skip the forwarded-response
                                // branch and finish.
                                break toFinish;
                            }
                            // Sends the forwarded Response back through the caller with state 17,
                            // so a yield repeats the respond call; respondResult is stored but not
                            // checked.
                            state = 17;
                            Object[] args159 = new Object[2];
                            args159[0] = forwardResponse;
                            args159[1] = true;
                            respondResult = caller.call(strand, "respond", args159);
                            if (strand.isYielded()) {
                                break toSuspend;
                            }
                        }
                    }
                    // Both the forwarded and the error path end here: null is returned and the
                    // observation closed.
                    returnValue = null;
                    ObserveUtils.stopObservation(strand);
                    return returnValue;
                }
                // Suspend path: every local and the current state go into a new frame, so a later
                // call with a positive resumeIndex can restore them; the numbered fields match
                // those read at the top of the method.
                _anonService_12__service_13_balMetricFrame frame = new _anonService_12__service_13_balMetricFrame();
                frame._1 = returnValue;
                frame._2 = caller;
                frame._syn0 = callerFlag;
                frame._3 = req;
                frame._syn1 = reqFlag;
                frame._4 = filterContextArg;
                frame._5 = filterContext;
                frame._9 = serviceName;
                frame._10 = resourceName;
                frame._11 = initResult;
                frame._13 = filterContextObj;
                frame._16 = filterContextKey;
                frame._17 = filters;
                frame._19 = config;
                frame._21 = configKey;
                frame._22 = filtersKey;
                frame._23 = iterator;
                frame._26 = iteratorResult;
                frame._27 = nextFilterEntry;
                frame._31 = nextResult0;
                frame._32 = isFilterMap;
                frame._34 = currentFilter;
                frame._36 = filterValue;
                frame._37 = filterEntryMap;
                frame._39 = valueKey;
                frame._43 = nextResult1;
                frame._44 = rejected;
                frame._45 = isRequestFilter;
                frame._46 = requestFilterCandidate;
                frame._48 = requestFilter;
                frame._53 = filterAccepted;
                frame._58 = forwardResult;
                frame._60 = forwardPath;
                frame._63 = isResponse;
                frame._65 = respondResult;
                frame._67 = forwardResponse;
                frame._70 = response;
                frame._71 = newResponse;
                frame._74 = initResponseResult;
                frame._76 = statusCode;
                frame._78 = statusCodeKey;
                frame._80 = payload;
                frame._81 = message;
                frame._82 = messageRaw;
                frame._83 = detailMap;
                frame._84 = forwardError;
                frame._85 = forwardFailure;
                frame._87 = errorDetail;
                frame._88 = messageKey;
                frame._89 = setPayloadResult;
                frame._90 = respondResult2;
                frame.state = state;
                // Push onto strand.frames and advance resumeIndex; the observation stays open
                // because the run is not over.
                strand.frames[strand.resumeIndex++] = frame;
                // returnValue is still null here; this method itself detects yields by checking
                // strand.isYielded() after each call, not by the value returned.
                return returnValue;
            } catch (ErrorValue caught) {
                failure = caught;
                ObserveUtils.reportError(strand, failure);
            }
        } catch (Throwable unexpected) {
            ObserveUtils.stopObservation(strand);
            throw unexpected;
        }
        // Reached only after an ErrorValue was caught; the throw bypasses the handleResourceError
        // wrapping that call applies to normal results.
        ObserveUtils.stopObservation(strand);
        throw failure;
    }

    
    /**
     * Runs the jmxMetrics resource with the same states, steps and error handling as balMetric,
     * but with its own frame class, resource name "jmxMetrics" and the module-level
     * jmxMetricEndpoint. The state numbers of the two methods match one for one, so a change to
     * one state machine needs the same change in the other.
     */
    public  Object jmxMetrics(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue req, boolean reqFlag) {
        // As in balMetric, the caught ErrorValue is parked here and thrown only after the outer
        // try has ended.
        ErrorValue failure;
        try {
            try {
                // A cancelled strand fails before the saved frame is popped, so the frame stays on
                // strand.frames.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                ObjectValue filterContextArg = null;
                ObjectValue filterContext = null;
                String serviceName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextObj = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue iterator = null;
                ObjectValue iteratorResult = null;
                Object nextFilterEntry = null;
                Object nextResult0 = null;
                boolean isFilterMap = false;
                Object currentFilter = null;
                Object filterValue = null;
                MapValue filterEntryMap = null;
                String valueKey = null;
                Object nextResult1 = null;
                boolean rejected = false;
                boolean isRequestFilter = false;
                ObjectValue requestFilterCandidate = null;
                ObjectValue requestFilter = null;
                boolean filterAccepted = false;
                Object forwardResult = null;
                String forwardPath = null;
                boolean isResponse = false;
                Object respondResult = null;
                ObjectValue forwardResponse = null;
                ObjectValue response = null;
                ObjectValue newResponse = null;
                Object initResponseResult = null;
                long statusCode = 0L;
                String statusCodeKey = null;
                Object payload = null;
                String message = null;
                Object messageRaw = null;
                MapValue detailMap = null;
                ErrorValue forwardError = null;
                Object forwardFailure = null;
                MapValue errorDetail = null;
                String messageKey = null;
                Object setPayloadResult = null;
                Object respondResult2 = null;
                Object returnValue = null;
                int state = 0;
                // On re-entry the locals come back from a jmxMetricsFrame, the frame class that
                // only this method's suspend path pushes.
                if (strand.resumeIndex > 0) {
                    // Frames of the two resources are different classes, so if a balMetric frame
                    // were on top, this cast would throw ClassCastException.
                    _anonService_12__service_13_jmxMetricsFrame poppedFrame = (_anonService_12__service_13_jmxMetricsFrame) strand.frames[--strand.resumeIndex];
                    returnValue = poppedFrame._1;
                    caller = poppedFrame._2;
                    callerFlag = poppedFrame._syn0;
                    req = poppedFrame._3;
                    reqFlag = poppedFrame._syn1;
                    filterContextArg = poppedFrame._4;
                    filterContext = poppedFrame._5;
                    serviceName = poppedFrame._9;
                    resourceName = poppedFrame._10;
                    initResult = poppedFrame._11;
                    filterContextObj = poppedFrame._13;
                    filterContextKey = poppedFrame._16;
                    filters = poppedFrame._17;
                    config = poppedFrame._19;
                    configKey = poppedFrame._21;
                    filtersKey = poppedFrame._22;
                    iterator = poppedFrame._23;
                    iteratorResult = poppedFrame._26;
                    nextFilterEntry = poppedFrame._27;
                    nextResult0 = poppedFrame._31;
                    isFilterMap = poppedFrame._32;
                    currentFilter = poppedFrame._34;
                    filterValue = poppedFrame._36;
                    filterEntryMap = poppedFrame._37;
                    valueKey = poppedFrame._39;
                    nextResult1 = poppedFrame._43;
                    rejected = poppedFrame._44;
                    isRequestFilter = poppedFrame._45;
                    requestFilterCandidate = poppedFrame._46;
                    requestFilter = poppedFrame._48;
                    filterAccepted = poppedFrame._53;
                    forwardResult = poppedFrame._58;
                    forwardPath = poppedFrame._60;
                    isResponse = poppedFrame._63;
                    respondResult = poppedFrame._65;
                    forwardResponse = poppedFrame._67;
                    response = poppedFrame._70;
                    newResponse = poppedFrame._71;
                    initResponseResult = poppedFrame._74;
                    statusCode = poppedFrame._76;
                    statusCodeKey = poppedFrame._78;
                    payload = poppedFrame._80;
                    message = poppedFrame._81;
                    messageRaw = poppedFrame._82;
                    detailMap = poppedFrame._83;
                    forwardError = poppedFrame._84;
                    forwardFailure = poppedFrame._85;
                    errorDetail = poppedFrame._87;
                    messageKey = poppedFrame._88;
                    setPayloadResult = poppedFrame._89;
                    respondResult2 = poppedFrame._90;
                    state = poppedFrame.state;
                }
                // Resumable state machine: each break jumps to the step that follows the named block,
                // and "state" records where to resume after a yielding call.
                toSuspend: {
                    toFinish: {
                        toForwardResponded: {
                            toRespondForwarded: {
                                toErrorResponded: {
                                    toRespondError: {
                                        toSetPayload: {
                                            toErrorDetail: {
                                                toInitErrorResponse: {
                                                    toCheckForwardResult: {
                                                        // Resume example: if the first next() yields, the
                                                        // frame holds state 3 and resumeIndex becomes 1; on
                                                        // re-entry the index drops to 0, case 3 calls next()
                                                        // again, and control falls to case 4, which starts
                                                        // the loop at step 0.
                                                        toForward: {
                                                            int filterStep;
                                                            switch (state) {
                                                                case 0:
                                                                    // Opens the observation under resource name
                                                                    // "jmxMetrics"; it stays open across suspensions
                                                                    // until a terminal return or a throw.
                                                                    ObserveUtils.startResourceObservation(strand, "$anonService$12_13", "jmxMetrics");
                                                                    // A new FilterContext for each request, set up in
                                                                    // case 1 with this object and the two literal names.
                                                                    filterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                                                    serviceName = "$anonService$12";
                                                                    resourceName = "jmxMetrics";
                                                                case 1:
                                                                    {
                                                                        // Recorded before the call, so a yield saves state 1
                                                                        // and the resume repeats $__init$ on the restored
                                                                        // filterContext.
                                                                        state = 1;
                                                                        Object[] args2 = new Object[6];
                                                                        args2[0] = this;
                                                                        args2[1] = true;
                                                                        args2[2] = serviceName;
                                                                        args2[3] = true;
                                                                        args2[4] = resourceName;
                                                                        args2[5] = true;
                                                                        initResult = filterContext.call(strand, "$__init$", args2);
                                                                        if (strand.isYielded()) {
                                                                            break toSuspend;
                                                                        }
                                                                        filterContextArg = filterContext;
                                                                        filterContextObj = filterContextArg;
                                                                        filterContextKey = "filterContext";
                                                                        // Stores the context on the caller before reading
                                                                        // the filters; every RequestFilter below receives
                                                                        // this same context object.
                                                                        caller.set(filterContextKey, filterContextObj);
                                                                        configKey = "config";
                                                                        config = (MapValue) caller.get(configKey);
                                                                        filtersKey = "filters";
                                                                        // The filter list comes from the caller's config
                                                                        // map, so the filters depend on the caller this
                                                                        // resource is invoked with.
                                                                        filters = (ArrayValue) config.get(filtersKey);
                                                                    }
                                                                case 2:
                                                                    state = 2;
                                                                    // A yield while building the iterator saves state 2;
                                                                    // the resume builds a new iterator over the restored
                                                                    // filters array.
                                                                    iteratorResult = array.iterator(strand, filters, true);
                                                                    if (strand.isYielded()) {
                                                                        break toSuspend;
                                                                    }
                                                                    iterator = (ObjectValue) TypeChecker.checkCast(iteratorResult, ballerina.lang_array.___init.$type$$anonType$1);
                                                                case 3:
                                                                    {
                                                                        state = 3;
                                                                        Object[] args102 = new Object[2];
                                                                        args102[0] = iterator;
                                                                        args102[1] = true;
                                                                        // First entry of the walk; for an empty array it is
                                                                        // nil, and the loop forwards without running any
                                                                        // filter.
                                                                        nextResult0 = iterator.call(strand, "next", args102);
                                                                        if (strand.isYielded()) {
                                                                            break toSuspend;
                                                                        }
                                                                        BType[] types0 = new BType[2];
                                                                        types0[0] = ballerina.lang_array.___init.$type$$anonType$0;
                                                                        types0[1] = BTypes.typeNull;
                                                                        // The union of the entry type and nil lets the
                                                                        // end-of-array result through the cast.
                                                                        nextFilterEntry = TypeChecker.checkCast(nextResult0, new BUnionType(types0, 1));
                                                                    }
                                                                // Cases 4 to 11 turn a saved state into the loop
                                                                // step to resume at, shifted down by four: state 6
                                                                // gives step 2, state 8 gives step 4.
                                                                case 4:
                                                                    filterStep = 0;
                                                                    break;
                                                                case 5:
                                                                    filterStep = 1;
                                                                    break;
                                                                case 6:
                                                                    filterStep = 2;
                                                                    break;
                                                                case 7:
                                                                    filterStep = 3;
                                                                    break;
                                                                case 8:
                                                                    filterStep = 4;
                                                                    break;
                                                                case 9:
                                                                    filterStep = 5;
                                                                    break;
                                                                case 10:
                                                                    filterStep = 6;
                                                                    break;
                                                                case 11:
                                                                    filterStep = 7;
                                                                    break;
                                                                // States 13 and 14 give step 8, which the loop's
                                                                // default case turns into step 0.
                                                                case 13:
                                                                case 14:
                                                                    filterStep = 8;
                                                                    break;
                                                                // From state 15 on, the switch leaves through a
                                                                // labelled break and skips the filter loop; each
                                                                // break resumes at the code after its block.
                                                                case 15:
                                                                    break toForward;
                                                                case 16:
                                                                    break toCheckForwardResult;
                                                                case 17:
                                                                    break toRespondForwarded;
                                                                case 18:
                                                                    break toForwardResponded;
                                                                case 19:
                                                                    break toInitErrorResponse;
                                                                case 20:
                                                                    break toErrorDetail;
                                                                case 21:
                                                                    break toSetPayload;
                                                                case 22:
                                                                    break toRespondError;
                                                                case 23:
                                                                    break toErrorResponded;
                                                                // Terminal states return the restored returnValue
                                                                // and close the observation without repeating any
                                                                // call.
                                                                case 12:
                                                                case 24:
                                                                case 25:
                                                                case 26:
                                                                    ObserveUtils.stopObservation(strand);
                                                                    return returnValue;
                                                                // A state outside every case is pushed back into a
                                                                // new frame and the method returns.
                                                                default:
                                                                    break toSuspend;
                                                            }
                                                            // Rejection example: filters [A, B] where A is a
                                                            // RequestFilter returning false runs steps 0, 1, 2
                                                            // (fetches B's entry), 3, 4 (rejected true), 5, 7,
                                                            // and step 7 returns null; B never runs and
                                                            // jmxMetricEndpoint is never called.
                                                            filterLoop:
                                                            while (true) {
                                                                switch (filterStep) {
                                                                    case 0:
                                                                        isFilterMap = TypeChecker.checkIsType(nextFilterEntry, ballerina.lang_array.___init.$type$$anonType$0);
                                                                        filterStep = 1;
                                                                        continue;
                                                                    case 1:
                                                                        // End of the array with no rejection: this resource
                                                                        // also forwards to "/metrics".
                                                                        if (!isFilterMap) {
                                                                            forwardPath = "/metrics";
                                                                            break filterLoop;
                                                                        }
                                                                        filterEntryMap = (MapValue) nextFilterEntry;
                                                                        valueKey = "value";
                                                                        filterValue = filterEntryMap.get(valueKey);
                                                                        // Takes the filter from the entry's "value" field; a
                                                                        // non-object value makes this cast throw
                                                                        // ClassCastException.
                                                                        currentFilter = (ObjectValue) filterValue;
                                                                        filterStep = 2;
                                                                        continue;
                                                                    case 2:
                                                                        {
                                                                            // Look-ahead next() under state 6; a yield resumes
                                                                            // at step 2 and calls next() again before the
                                                                            // current filter has run.
                                                                            state = 6;
                                                                            Object[] args224 = new Object[2];
                                                                            args224[0] = iterator;
                                                                            args224[1] = true;
                                                                            nextResult1 = iterator.call(strand, "next", args224);
                                                                            if (!strand.isYielded()) {
                                                                                BType[] types3 = new BType[2];
                                                                                types3[0] = ballerina.lang_array.___init.$type$$anonType$0;
                                                                                types3[1] = BTypes.typeNull;
                                                                                nextFilterEntry = TypeChecker.checkCast(nextResult1, new BUnionType(types3, 1));
                                                                                requestFilterCandidate = (ObjectValue) currentFilter;
                                                                                // Checks the filter captured in step 1, not the
                                                                                // entry just fetched, against http RequestFilter.
                                                                                isRequestFilter = TypeChecker.checkIsType(requestFilterCandidate, ballerina.http.___init.$type$RequestFilter);
                                                                                filterStep = 3;
                                                                                continue;
                                                                            }
                                                                            break;
                                                                        }
                                                                    case 3:
                                                                        // A filter of another type is skipped and cannot
                                                                        // reject the request.
                                                                        if (!isRequestFilter) {
                                                                            rejected = false;
                                                                            filterStep = 6;
                                                                            continue;
                                                                        }
                                                                        requestFilter = (ObjectValue) currentFilter;
                                                                        filterStep = 4;
                                                                        continue;
                                                                    case 4:
                                                                        {
                                                                            // state 8 before filterRequest, so a yield resumes
                                                                            // at step 4 with the restored caller, req and filter
                                                                            // context.
                                                                            state = 8;
                                                                            Object[] args235 = new Object[6];
                                                                            args235[0] = caller;
                                                                            args235[1] = true;
                                                                            args235[2] = req;
                                                                            args235[3] = true;
                                                                            args235[4] = filterContextArg;
                                                                            args235[5] = true;
                                                                            Object filterResult = requestFilter.call(strand, "filterRequest", args235);
                                                                            if (!strand.isYielded()) {
                                                                                // Unboxing needs a Boolean; false sets rejected and
                                                                                // stops the walk at step 7.
                                                                                filterAccepted = (Boolean) filterResult;
                                                                                rejected = !filterAccepted;
                                                                                filterStep = 5;
                                                                                continue;
                                                                            }
                                                                            break;
                                                                        }
                                                                    case 5:
                                                                    case 6:
                                                                        filterStep = 7;
                                                                        continue;
                                                                    case 7:
                                                                        // An accepted request goes to step 8, which wraps to
                                                                        // step 0 for the entry fetched in step 2.
                                                                        if (!rejected) {
                                                                            filterStep = 8;
                                                                            continue;
                                                                        }
                                                                        // A rejection ends the resource with null and no
                                                                        // forward; this method sends no response of its own.
                                                                        returnValue = null;
                                                                        ObserveUtils.stopObservation(strand);
                                                                        return returnValue;
                                                                    default:
                                                                        filterStep = 0;
                                                                        continue;
                                                                }
                                                                // Only a yielded call in step 2 or 4 reaches this
                                                                // break to toSuspend.
                                                                break toSuspend;
                                                            }
                                                        }
                                                        // state 15 before the forward, so a yield repeats
                                                        // forward with the restored path and request.
                                                        state = 15;
                                                        // The only difference from balMetric's flow: the
                                                        // request goes to jmxMetricEndpoint, read from
                                                        // ___init on each run.
                                                        ObjectValue jmxMetricEndpoint = (ObjectValue) ___init.jmxMetricEndpoint;
                                                        Object[] args3 = new Object[4];
                                                        args3[0] = forwardPath;
                                                        args3[1] = true;
                                                        args3[2] = req;
                                                        args3[3] = true;
                                                        // forward gets "/metrics" and the original req as
                                                        // value/flag pairs.
                                                        forwardResult = jmxMetricEndpoint.call(strand, "forward", args3);
                                                        if (strand.isYielded()) {
                                                            break toSuspend;
                                                        }
                                                        // The Response check result is kept in the frame, so
                                                        // a resume at state 16 branches without calling
                                                        // forward again.
                                                        isResponse = TypeChecker.checkIsType(forwardResult, ballerina.http.___init.$type$Response);
                                                    }
                                                    // A Response from the endpoint is relayed through
                                                    // caller.respond with state 17.
                                                    if (isResponse) {
                                                        forwardResponse = (ObjectValue) forwardResult;
                                                        break toRespondForwarded;
                                                    }
                                                    // Any other result builds a fresh Response for the
                                                    // 500 reply.
                                                    newResponse = new $value$Response((BObjectType) ballerina.http.___init.$type$Response);
                                                }
                                                state = 19;
                                                // A yield while initialising the error response
                                                // saves state 19 and repeats $__init$ on resume.
                                                initResponseResult = newResponse.call(strand, "$__init$", new Object[0]);
                                                if (strand.isYielded()) {
                                                    break toSuspend;
                                                }
                                                response = newResponse;
                                                // The error reply always carries status 500, set
                                                // before the payload.
                                                statusCode = 500L;
                                                statusCodeKey = "statusCode";
                                                response.set(statusCodeKey, statusCode);
                                                forwardFailure = forwardResult;
                                                // The non-Response forward result is cast to the
                                                // lang_error error type so its detail can be read.
                                                forwardError = (ErrorValue) TypeChecker.checkCast(forwardFailure, ballerina.lang_error.___init.$type$$anonType$1);
                                            }
                                            state = 20;
                                            // A yield in error.detail saves state 20 and repeats
                                            // the lookup on the restored forwardError.
                                            errorDetail = error.detail(strand, forwardError, true);
                                            if (strand.isYielded()) {
                                                break toSuspend;
                                            }
                                            detailMap = (MapValue) TypeChecker.checkCast(errorDetail, ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                                            messageKey = "message";
                                            messageRaw = detailMap.get(messageKey);
                                            // The detail's "message" entry must be a string to
                                            // pass this checkCast.
                                            message = (String) TypeChecker.checkCast(messageRaw, BTypes.typeString);
                                            BType[] types1 = new BType[6];
                                            types1[0] = BTypes.typeString;
                                            types1[1] = BTypes.typeXML;
                                            types1[2] = BTypes.typeJSON;
                                            types1[3] = new BArrayType(BTypes.typeByte, -1);
                                            types1[4] = ballerina.io.___init.$type$ReadableByteChannel;
                                            types1[5] = new BArrayType(ballerina.mime.___init.$type$Entity, -1);
                                            // The string message is checked against the six-member
                                            // payload union before it is handed to setPayload.
                                            payload = TypeChecker.checkCast(message, new BUnionType(types1, 1));
                                        }
                                        state = 21;
                                        Object[] args283 = new Object[2];
                                        args283[0] = payload;
                                        args283[1] = true;
                                        // state 21 before setPayload, so a yield repeats it with
                                        // the restored payload.
                                        setPayloadResult = response.call(strand, "setPayload", args283);
                                        if (strand.isYielded()) {
                                            break toSuspend;
                                        }
                                    }
                                    state = 22;
                                    Object[] args287 = new Object[2];
                                    args287[0] = response;
                                    args287[1] = true;
                                    // state 22 before the 500 reply is sent; respondResult2 is
                                    // stored but not checked.
                                    respondResult2 = caller.call(strand, "respond", args287);
                                    if (strand.isYielded()) {
                                        break toSuspend;
                                    }
                                }
                                // Once the error reply is sent, skip the forwarded-response
                                // respond and finish.
                                break toFinish;
                            }
                            state = 17;
                            Object[] args263 = new Object[2];
                            args263[0] = forwardResponse;
                            args263[1] = true;
                            // Relays the endpoint's Response under state 17; respondResult is
                            // stored but not checked.
                            respondResult = caller.call(strand, "respond", args263);
                            if (strand.isYielded()) {
                                break toSuspend;
                            }
                        }
                    }
                    // Both the relay and the error reply end here with a null return and a closed
                    // observation.
                    returnValue = null;
                    ObserveUtils.stopObservation(strand);
                    return returnValue;
                }
                // Saves every local and state into a jmxMetricsFrame so the next entry with a
                // positive resumeIndex can continue.
                _anonService_12__service_13_jmxMetricsFrame frame = new _anonService_12__service_13_jmxMetricsFrame();
                frame._1 = returnValue;
                frame._2 = caller;
                frame._syn0 = callerFlag;
                frame._3 = req;
                frame._syn1 = reqFlag;
                frame._4 = filterContextArg;
                frame._5 = filterContext;
                frame._9 = serviceName;
                frame._10 = resourceName;
                frame._11 = initResult;
                frame._13 = filterContextObj;
                frame._16 = filterContextKey;
                frame._17 = filters;
                frame._19 = config;
                frame._21 = configKey;
                frame._22 = filtersKey;
                frame._23 = iterator;
                frame._26 = iteratorResult;
                frame._27 = nextFilterEntry;
                frame._31 = nextResult0;
                frame._32 = isFilterMap;
                frame._34 = currentFilter;
                frame._36 = filterValue;
                frame._37 = filterEntryMap;
                frame._39 = valueKey;
                frame._43 = nextResult1;
                frame._44 = rejected;
                frame._45 = isRequestFilter;
                frame._46 = requestFilterCandidate;
                frame._48 = requestFilter;
                frame._53 = filterAccepted;
                frame._58 = forwardResult;
                frame._60 = forwardPath;
                frame._63 = isResponse;
                frame._65 = respondResult;
                frame._67 = forwardResponse;
                frame._70 = response;
                frame._71 = newResponse;
                frame._74 = initResponseResult;
                frame._76 = statusCode;
                frame._78 = statusCodeKey;
                frame._80 = payload;
                frame._81 = message;
                frame._82 = messageRaw;
                frame._83 = detailMap;
                frame._84 = forwardError;
                frame._85 = forwardFailure;
                frame._87 = errorDetail;
                frame._88 = messageKey;
                frame._89 = setPayloadResult;
                frame._90 = respondResult2;
                frame.state = state;
                // Push and advance resumeIndex; the observation stays open because the run is
                // suspended, not finished.
                strand.frames[strand.resumeIndex++] = frame;
                return returnValue;
            } catch (ErrorValue caught) {
                failure = caught;
                ObserveUtils.reportError(strand, failure);
            }
        } catch (Throwable unexpected) {
            ObserveUtils.stopObservation(strand);
            throw unexpected;
        }
        // Reached only after a caught ErrorValue; the throw bypasses the handleResourceError
        // wrapping in call.
        ObserveUtils.stopObservation(strand);
        throw failure;
    }

    /**
     * Does no work of its own: states 0 to 3 fall through to return null or the restored result,
     * while any other state is saved into a new frame and returned, leaving that state on the
     * stack for a later resume.
     */
    public  Object $__init$(Strand strand) {
        
        // As in the resources, a cancelled strand throws before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means the top frame holds this method's saved result and state.
        if (strand.resumeIndex > 0) {
            _anonService_12__service_13_$__init$Frame poppedFrame = (_anonService_12__service_13_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = poppedFrame._1;
            state = poppedFrame.state;
        }
        // States 0, 1, 2 and 3 fall through to the same break, so each of them ends with a normal
        // return.
        switch (state) {
            case 0:
                result = null;
            case 1:
            
            case 2:
            
            case 3:
                break;
            // Any other state is pushed back unchanged on strand.frames and the method returns the
            // restored result.
            default:
                _anonService_12__service_13_$__init$Frame frame = new _anonService_12__service_13_$__init$Frame();
                frame._1 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;                
    }


    /**
     * Passes the object type to AbstractObjectValue; the resources run through call, not through
     * this constructor.
     */
    public $value$_anonService_12__service_13(BObjectType type) {
        super(type);
    }

    /**
     * checkFieldUpdate runs first and may reject the update itself; any name that gets past it
     * reaches the default case and throws, since the object has no fields.
     */
    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        // The switch has only a default case, so every field name ends in the exception.
        switch (fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * Dispatches on the exact method name and unpacks args as value/flag pairs: args[0] caller,
     * args[1] its flag, args[2] req, args[3] its flag; a shorter array or wrong types throw from
     * the index access or the casts.
     */
    @Override
    public Object call(Strand strand, String run, Object[] args) {
        switch (run) {
            case "balMetric":
                // The resource's return value goes through handleResourceError; an ErrorValue
                // thrown by the resource propagates past it.
                return BallerinaErrors.handleResourceError(    balMetric( strand, ((ObjectValue) args[0]), (boolean)args[1], ((ObjectValue) args[2]), (boolean)args[3]));
            case "jmxMetrics":
                return BallerinaErrors.handleResourceError(    jmxMetrics( strand, ((ObjectValue) args[0]), (boolean)args[1], ((ObjectValue) args[2]), (boolean)args[3]));
            // The result of $__init$ is discarded and null returned.
            case "$__init$":
                 $__init$(strand);
                return null;
        }
        // Any other name, such as "filterRequest" or an unknown field, throws
        // BLangRuntimeException.
        throw new BLangRuntimeException("No such field or method: " + run);
    }

    /**
     * No fields are readable: every name reaches the default case and throws
     * BLangRuntimeException.
     */
    @Override
    public Object get(String fieldName) {
        switch (fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
