/*
 * Handles a token-service resource as a resumable Ballerina service object. It first runs the
 * request filters configured on the caller. If none rejects the request, it forwards the request
 * to a token endpoint and replies to the caller with the endpoint's response, or with a JSON 500
 * response when the forward returns something other than a response. The resource method is a
 * state machine keyed by a state number. When any called function yields the strand, every local
 * is copied into a frame pushed on the strand's frame stack, and a later call pops that frame and
 * jumps back to the saved state. The runtime reaches both methods through call, which dispatches
 * by name; get and set have no fields to match, so they reject every name.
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
 * Service object with no fields of its own. Its behaviour lives in the resource method, the init
 * method and the name-based dispatch the runtime uses to invoke them.
 */
public class $value$tokenService__service_8 extends AbstractObjectValue implements ObjectValue {
    /**
     * Runs one request through filters, forward and reply. Each parameter comes paired with a
     * boolean telling whether it was supplied. A rejecting filter makes the method return null
     * without responding. The method also returns normally, with no reply sent, when it has saved
     * its frame after a yield. Any error value raised inside is reported to observability and
     * rethrown.
     */
    public Object tokenResource(Strand __strand, ObjectValue caller, boolean callerIsProvided, ObjectValue req,
            boolean reqIsProvided) {
        // Holds an error value caught by the inner try so that observation can be stopped before
        // the same error is rethrown at the end of the method.
        ErrorValue error;
        try {
            try {
                // A strand that has been cancelled stops before any work or frame restore. No
                // frame is popped, so any saved frames stay on the strand.
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // Every local is declared up front and starts as null, zero or false. This lets
                // the restore block and the frame-saving block read and write the whole set
                // whatever state the method is in.
                ObjectValue filterContext = null;
                ObjectValue newFilterContext = null;
                String serviceName = null;
                String resourceName = null;
                Object filterContextInitResult = null;
                Object filterContextValue = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue iterator = null;
                ObjectValue iteratorValue = null;
                Object nextEntry = null;
                Object nextResult = null;
                int hasNext = 0;
                Object filter = null;
                Object filterValue = null;
                MapValue entry = null;
                String valueKey = null;
                Object loopNextResult = null;
                int filterRejected = 0;
                int isRequestFilter = 0;
                ObjectValue filterObject = null;
                ObjectValue requestFilter = null;
                boolean filterPassed = false;
                Object expectHeaderResult = null;
                ObjectValue tokenEndpoint = null;
                Object forwardResult = null;
                String pathPrefix = null;
                String contextPath = null;
                String rawPath = null;
                String rawPathKey = null;
                String forwardPath = null;
                ObjectValue response = null;
                ObjectValue defaultResponse = null;
                Object defaultResponseInitResult = null;
                int isResponse = 0;
                String errorTag = null;
                String errorMessage = null;
                Object forwardError = null;
                Object printErrorResult = null;
                ObjectValue errorResponse = null;
                ObjectValue newErrorResponse = null;
                Object errorResponseInitResult = null;
                Object errorPayload = null;
                MapValue payloadMap = null;
                String payloadMessage = null;
                Object payloadMessageValue = null;
                String payloadText = null;
                String errorKey = null;
                Object setPayloadResult = null;
                long statusCode = 0L;
                String statusCodeKey = null;
                Object respondResult = null;
                int respondFailed = 0;
                String respondErrorTag = null;
                String respondErrorMessage = null;
                Object respondError = null;
                Object respondPrintErrorResult = null;
                Object result = null;
                // Resume point. Zero means a fresh call; other values are the numbers set just
                // before each call that can yield, or the ends of the filter loop. The switch
                // below maps each one to the code that runs next.
                int state = 0;
                // Restore the locals saved when the strand last yielded
                if (__strand.resumeIndex > 0) {
                    // Frames are pushed at resumeIndex++ and popped at --resumeIndex, so the frame
                    // this method pushed last is the first one taken back. When the same call is
                    // then repeated after resuming, any frame the callee pushed earlier is next on
                    // the stack.
                    tokenService__service_8_tokenResourceFrame frame = (tokenService__service_8_tokenResourceFrame) __strand.frames[--__strand.resumeIndex];
                    result = frame._1;
                    caller = frame._2;
                    callerIsProvided = frame._syn0;
                    req = frame._3;
                    reqIsProvided = frame._syn1;
                    filterContext = frame._4;
                    newFilterContext = frame._5;
                    serviceName = frame._9;
                    resourceName = frame._10;
                    filterContextInitResult = frame._11;
                    filterContextValue = frame._13;
                    filterContextKey = frame._16;
                    filters = frame._17;
                    config = frame._19;
                    configKey = frame._21;
                    filtersKey = frame._22;
                    iterator = frame._23;
                    iteratorValue = frame._26;
                    nextEntry = frame._27;
                    nextResult = frame._31;
                    // Integer flags are stored in the frame as booleans and mapped back here: true
                    // becomes 1 and false becomes 0. Every later test checks for a value above
                    // zero.
                    hasNext = frame._32 ? 1 : 0;
                    filter = frame._34;
                    filterValue = frame._36;
                    entry = frame._37;
                    valueKey = frame._39;
                    loopNextResult = frame._43;
                    filterRejected = frame._44 ? 1 : 0;
                    isRequestFilter = frame._45 ? 1 : 0;
                    filterObject = frame._46;
                    requestFilter = frame._48;
                    filterPassed = frame._53;
                    expectHeaderResult = frame._59;
                    tokenEndpoint = frame._60;
                    forwardResult = frame._62;
                    pathPrefix = frame._64;
                    contextPath = frame._66;
                    rawPath = frame._67;
                    rawPathKey = frame._69;
                    forwardPath = frame._70;
                    response = frame._73;
                    defaultResponse = frame._74;
                    defaultResponseInitResult = frame._77;
                    isResponse = frame._79 ? 1 : 0;
                    errorTag = frame._83;
                    errorMessage = frame._84;
                    forwardError = frame._85;
                    printErrorResult = frame._87;
                    errorResponse = frame._88;
                    newErrorResponse = frame._89;
                    errorResponseInitResult = frame._92;
                    errorPayload = frame._94;
                    payloadMap = frame._96;
                    payloadMessage = frame._98;
                    payloadMessageValue = frame._99;
                    payloadText = frame._100;
                    errorKey = frame._102;
                    setPayloadResult = frame._106;
                    statusCode = frame._107;
                    statusCodeKey = frame._109;
                    respondResult = frame._111;
                    respondFailed = frame._115 ? 1 : 0;
                    respondErrorTag = frame._117;
                    respondErrorMessage = frame._118;
                    respondError = frame._119;
                    respondPrintErrorResult = frame._121;
                    // The restored state, not the start of the method, decides where execution
                    // continues once the switch below runs.
                    state = frame.state;
                }
                // Each labelled block ends just before one step of the straight-line code after
                // the filter loop. break lN skips to the end of block lN. Because the blocks nest
                // in the order the steps run, a resumed state such as 17 breaks out of l14 and
                // lands right before the forward call, skipping everything earlier.
                l1: {
                    l2: {
                        l3: {
                            l4: {
                                l5: {
                                    l6: {
                                        l7: {
                                            l8: {
                                                l9: {
                                                    l10: {
                                                        l11: {
                                                            l12: {
                                                                l13: {
                                                                    l14: {
                                                                        l15: {
                                                                            l16: {
                                                                                int step;
                                                                                // Cases 0 to 4 have no break between them, so a
                                                                                // fresh call runs context setup, iterator creation
                                                                                // and the first fetch in one pass. A resumed call
                                                                                // enters at its saved state and runs on from there.
                                                                                switch (state) {
                                                                                    case 0:
                                                                                        {
                                                                                            int marker = 0;
                                                                                            // Observation starts only in the state-0 path, so a
                                                                                            // resumed call never starts it twice. Every return
                                                                                            // in the method stops it except the one after saving
                                                                                            // a frame, which leaves it open for the resumed run.
                                                                                            ObserveUtils.startResourceObservation(__strand,
                                                                                                    "tokenService", "tokenResource");
                                                                                            // The filter context object is built here but only
                                                                                            // initialised in the next case. If that init yields,
                                                                                            // the object is already saved in the frame and is
                                                                                            // initialised on resume rather than built again.
                                                                                            newFilterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                                                                            serviceName = "tokenService";
                                                                                            resourceName = "tokenResource";
                                                                                        }
                                                                                    case 1:
                                                                                        {
                                                                                            // The state is written before the call. If the call
                                                                                            // yields, the frame records 1, and the resumed run
                                                                                            // re-enters this case and repeats the init call on
                                                                                            // the same saved object.
                                                                                            state = 1;
                                                                                            ObjectValue target = (ObjectValue) newFilterContext;
                                                                                            // Arguments go in pairs of value and provided-flag.
                                                                                            // Here three values (this service, the service name
                                                                                            // and the resource name) fill six slots, each
                                                                                            // followed by true.
                                                                                            Object[] args = new Object[(int) 6L];
                                                                                            args[(int) 0L] = this;
                                                                                            args[(int) 1L] = true;
                                                                                            args[(int) 2L] = serviceName;
                                                                                            args[(int) 3L] = true;
                                                                                            args[(int) 4L] = resourceName;
                                                                                            args[(int) 5L] = true;
                                                                                            filterContextInitResult = target.call(__strand, "$__init$", args);
                                                                                            if (__strand.isYielded()) {
                                                                                                break l1;
                                                                                            }
                                                                                            // The context is only used once its init has
                                                                                            // finished without yielding. Storing it in the
                                                                                            // caller's filterContext field makes it reachable
                                                                                            // through the caller. The filters also receive it
                                                                                            // directly as an argument.
                                                                                            filterContext = newFilterContext;
                                                                                            filterContextValue = filterContext;
                                                                                            filterContextKey = "filterContext";
                                                                                            caller.set(filterContextKey, filterContextValue);
                                                                                            configKey = "config";
                                                                                            // The filter list comes from the caller's config map
                                                                                            // under the key filters. Both casts are plain Java
                                                                                            // casts, so a value of another type fails with a
                                                                                            // ClassCastException rather than a Ballerina error.
                                                                                            config = (MapValue) caller.get(configKey);
                                                                                            filtersKey = "filters";
                                                                                            filters = (ArrayValue) ((MapValue) config)
                                                                                                    .get(filtersKey);
                                                                                        }
                                                                                    case 2:
                                                                                        state = 2;
                                                                                        // Creating the iterator can itself yield, so it has
                                                                                        // its own state, 2. The runtime-checked cast below
                                                                                        // runs only once creation has finished.
                                                                                        iteratorValue = array.iterator(__strand, filters, true);
                                                                                        if (__strand.isYielded()) {
                                                                                            break l1;
                                                                                        }
                                                                                        iterator = (ObjectValue) TypeChecker.checkCast(iteratorValue,
                                                                                                ballerina.lang_array.___init.$type$$anonType$1);
                                                                                    case 3:
                                                                                        {
                                                                                            state = 3;
                                                                                            ObjectValue target = (ObjectValue) iterator;
                                                                                            Object[] args = new Object[(int) 2L];
                                                                                            args[(int) 0L] = iterator;
                                                                                            args[(int) 1L] = true;
                                                                                            // The first entry is fetched before the loop starts.
                                                                                            // The loop always works one entry ahead: it reads
                                                                                            // the current filter, then fetches the next entry
                                                                                            // before running that filter.
                                                                                            nextResult = target.call(__strand, "next", args);
                                                                                            if (__strand.isYielded()) {
                                                                                                break l1;
                                                                                            }
                                                                                            BType[] memberTypes = new BType[(int) 2L];
                                                                                            memberTypes[(int) 0L] = ballerina.lang_array.___init.$type$$anonType$0;
                                                                                            memberTypes[(int) 1L] = BTypes.typeNull;
                                                                                            // next returns either an entry record or nil. The
                                                                                            // checked cast accepts only that union, and a nil
                                                                                            // result is what later ends the loop.
                                                                                            nextEntry = TypeChecker.checkCast(nextResult,
                                                                                                    new BUnionType(memberTypes, 1));
                                                                                        }
                                                                                    // A fresh call falls through to here and starts the
                                                                                    // filter loop at step 0, which tests the entry just
                                                                                    // fetched.
                                                                                    case 4:
                                                                                        {
                                                                                            int marker = 4;
                                                                                            step = 0;
                                                                                            break;
                                                                                        }
                                                                                    // States 5 to 11 resume inside the filter loop at
                                                                                    // steps 1 to 7. For example, state 8 maps to step 4,
                                                                                    // which repeats the filterRequest call that yielded.
                                                                                    case 5:
                                                                                        step = 1;
                                                                                        break;
                                                                                    case 6:
                                                                                        step = 2;
                                                                                        break;
                                                                                    case 7:
                                                                                        step = 3;
                                                                                        break;
                                                                                    case 8:
                                                                                        step = 4;
                                                                                        break;
                                                                                    case 9:
                                                                                        step = 5;
                                                                                        break;
                                                                                    case 10:
                                                                                        step = 6;
                                                                                        break;
                                                                                    case 11:
                                                                                        step = 7;
                                                                                        break;
                                                                                    // States 12, 29, 30 and 31 mark points where the
                                                                                    // method has nothing left to do. They only stop
                                                                                    // observation and return the restored result.
                                                                                    case 12:
                                                                                        {
                                                                                            int marker = 12;
                                                                                            int nextMarker = 31;
                                                                                            ObserveUtils.stopObservation(__strand);
                                                                                            return result;
                                                                                        }
                                                                                    case 13:
                                                                                        {
                                                                                            int marker = 13;
                                                                                            step = 8;
                                                                                            break;
                                                                                        }
                                                                                    // States 13 and 14 map to step 8. The loop has no
                                                                                    // case 8, so its default branch resets the step to 0
                                                                                    // and tests the next entry.
                                                                                    case 14:
                                                                                        step = 8;
                                                                                        break;
                                                                                    // States 15 to 28 map to the end of one labelled
                                                                                    // block each, skipping straight to the step recorded
                                                                                    // before the yield. For example, state 21 breaks out
                                                                                    // of l11 and lands at the printError call for a
                                                                                    // failed forward.
                                                                                    case 15:
                                                                                        break l16;
                                                                                    case 16:
                                                                                        break l15;
                                                                                    case 17:
                                                                                        break l14;
                                                                                    case 18:
                                                                                        break l13;
                                                                                    case 19:
                                                                                        break l12;
                                                                                    // State 20 lands at the same point a successful
                                                                                    // forward reaches, so it continues straight to
                                                                                    // responding to the caller.
                                                                                    case 20:
                                                                                        break l7;
                                                                                    case 21:
                                                                                        break l11;
                                                                                    case 22:
                                                                                        break l10;
                                                                                    case 23:
                                                                                        break l9;
                                                                                    case 24:
                                                                                        break l8;
                                                                                    case 25:
                                                                                        break l6;
                                                                                    case 26:
                                                                                        break l5;
                                                                                    case 27:
                                                                                        break l4;
                                                                                    case 28:
                                                                                        break l3;
                                                                                    case 29:
                                                                                        {
                                                                                            int marker = 29;
                                                                                            int nextMarker = 31;
                                                                                            ObserveUtils.stopObservation(__strand);
                                                                                            return result;
                                                                                        }
                                                                                    case 30:
                                                                                        {
                                                                                            int marker = 30;
                                                                                            int nextMarker = 31;
                                                                                            ObserveUtils.stopObservation(__strand);
                                                                                            return result;
                                                                                        }
                                                                                    case 31:
                                                                                        {
                                                                                            int marker = 31;
                                                                                            ObserveUtils.stopObservation(__strand);
                                                                                            return result;
                                                                                        }
                                                                                    // An unknown state goes straight to the frame-saving
                                                                                    // code: it pushes a frame with that state and
                                                                                    // returns without doing any work.
                                                                                    default:
                                                                                        break l1;
                                                                                }
                                                                                // Run each configured request filter; stop if one rejects the request
                                                                                l18: while (true) {
                                                                                    // The step number runs the loop body as a small
                                                                                    // state machine. continue moves to the next step in
                                                                                    // the same pass, and a plain break leaves the switch
                                                                                    // only after a yield.
                                                                                    switch (step) {
                                                                                        case 0:
                                                                                            // Step 0 sets hasNext to 1 when the current entry is
                                                                                            // an entry record and to 0 when it is nil.
                                                                                            hasNext = TypeChecker.checkIsType(nextEntry,
                                                                                                    ballerina.lang_array.___init.$type$$anonType$0)
                                                                                                    ? 1 : 0;
                                                                                            step = 1;
                                                                                            continue;
                                                                                        case 1:
                                                                                            {
                                                                                                int marker = 5;
                                                                                                // With an empty or exhausted filter list, hasNext is
                                                                                                // 0. break l18 leaves the loop and the flow
                                                                                                // continues at the Expect header check.
                                                                                                if (hasNext <= 0) {
                                                                                                break l18;
                                                                                                }
                                                                                                entry = (MapValue) nextEntry;
                                                                                                valueKey = "value";
                                                                                                // The filter object is the value field of the entry
                                                                                                // record. The entry itself is replaced when the next
                                                                                                // fetch runs.
                                                                                                filterValue = ((MapValue) entry).get(valueKey);
                                                                                                filter = (ObjectValue) filterValue;
                                                                                                step = 2;
                                                                                                continue;
                                                                                            }
                                                                                        case 2:
                                                                                            {
                                                                                                // The iterator is advanced before the current filter
                                                                                                // runs, and state 6 is recorded so that a yield
                                                                                                // resumes here at step 2. After this, nextEntry
                                                                                                // holds the following entry while the filter
                                                                                                // variable still holds the current one.
                                                                                                state = 6;
                                                                                                ObjectValue target = (ObjectValue) iterator;
                                                                                                Object[] args = new Object[(int) 2L];
                                                                                                args[(int) 0L] = iterator;
                                                                                                args[(int) 1L] = true;
                                                                                                loopNextResult = target.call(__strand, "next", args);
                                                                                                // Only when the call has finished are the result
                                                                                                // cast and the filter type checked. Otherwise the
                                                                                                // break below leaves the switch and reaches the
                                                                                                // break to the frame-saving code.
                                                                                                if (!__strand.isYielded()) {
                                                                                                BType[] memberTypes = new BType[(int) 2L];
                                                                                                memberTypes[(int) 0L] = ballerina.lang_array.___init.$type$$anonType$0;
                                                                                                memberTypes[(int) 1L] = BTypes.typeNull;
                                                                                                nextEntry = TypeChecker.checkCast(loopNextResult,
                                                                                                        new BUnionType(memberTypes, 1));
                                                                                                filterObject = (ObjectValue) filter;
                                                                                                // Only objects of the RequestFilter type are run.
                                                                                                // Any other filter takes step 6 with filterRejected
                                                                                                // set to 0, so it counts as passed.
                                                                                                isRequestFilter = TypeChecker.checkIsType(filterObject,
                                                                                                        ballerina.http.___init.$type$RequestFilter)
                                                                                                        ? 1 : 0;
                                                                                                step = 3;
                                                                                                continue;
                                                                                                }
                                                                                                break;
                                                                                            }
                                                                                        case 3:
                                                                                            {
                                                                                                int marker = 7;
                                                                                                if (isRequestFilter <= 0) {
                                                                                                filterRejected = 0;
                                                                                                step = 6;
                                                                                                continue;
                                                                                                }
                                                                                                requestFilter = (ObjectValue) filter;
                                                                                                step = 4;
                                                                                                continue;
                                                                                            }
                                                                                        case 4:
                                                                                            {
                                                                                                // Each request filter gets the caller, the request
                                                                                                // and the shared filter context, all marked as
                                                                                                // provided. State 8 makes a yield resume at step 4,
                                                                                                // which calls the same filter again.
                                                                                                state = 8;
                                                                                                ObjectValue target = (ObjectValue) requestFilter;
                                                                                                Object[] args = new Object[(int) 6L];
                                                                                                args[(int) 0L] = caller;
                                                                                                args[(int) 1L] = true;
                                                                                                args[(int) 2L] = req;
                                                                                                args[(int) 3L] = true;
                                                                                                args[(int) 4L] = filterContext;
                                                                                                args[(int) 5L] = true;
                                                                                                Object filterResult = target.call(__strand,
                                                                                                        "filterRequest", args);
                                                                                                if (!__strand.isYielded()) {
                                                                                                // The filter result is cast to Boolean. A false
                                                                                                // result sets filterRejected to 1 and a true result
                                                                                                // sets it to 0. Steps 5 and 6 both lead on to step
                                                                                                // 7.
                                                                                                filterPassed = (Boolean) filterResult;
                                                                                                filterRejected = !filterPassed ? 1 : 0;
                                                                                                step = 5;
                                                                                                continue;
                                                                                                }
                                                                                                break;
                                                                                            }
                                                                                        case 5:
                                                                                            {
                                                                                                int marker = 9;
                                                                                                step = 7;
                                                                                                continue;
                                                                                            }
                                                                                        case 6:
                                                                                            {
                                                                                                int marker = 10;
                                                                                                step = 7;
                                                                                                continue;
                                                                                            }
                                                                                        case 7:
                                                                                            {
                                                                                                int marker = 11;
                                                                                                // A passing filter goes to step 8 and so back to
                                                                                                // step 0 for the next entry. A rejecting filter ends
                                                                                                // the resource with a null result and no response
                                                                                                // sent by this method.
                                                                                                if (filterRejected <= 0) {
                                                                                                step = 8;
                                                                                                continue;
                                                                                                }
                                                                                                result = null;
                                                                                                int nextMarker = 12;
                                                                                                int lastMarker = 31;
                                                                                                ObserveUtils.stopObservation(__strand);
                                                                                                return result;
                                                                                            }
                                                                                        // Reached by step 8 to start the next iteration.
                                                                                        // Setting the step to 0 re-tests the entry fetched
                                                                                        // in step 2.
                                                                                        default:
                                                                                            {
                                                                                                int marker = 14;
                                                                                                step = 0;
                                                                                                continue;
                                                                                            }
                                                                                    }
                                                                                    // Reached only when a plain break left the switch
                                                                                    // after a yield in steps 2 or 4. It jumps to the
                                                                                    // frame-saving code, keeping state 6 or 8.
                                                                                    break l1;
                                                                                }
                                                                            }
                                                                            // Runs only after every filter has passed, or when
                                                                            // there were none. Its result is kept in a local and
                                                                            // saved in the frame but is not tested here.
                                                                            state = 15;
                                                                            expectHeaderResult = utils.checkExpectHeaderPresent(__strand,
                                                                                    req, true);
                                                                            if (__strand.isYielded()) {
                                                                                break l1;
                                                                            }
                                                                        }
                                                                        state = 16;
                                                                        // Fetching the endpoint can yield, so it has its own
                                                                        // state, 16. The path is built only after the fetch
                                                                        // has finished.
                                                                        tokenEndpoint = api_gateway_endpoint.getTokenEndpoint(__strand);
                                                                        if (__strand.isYielded()) {
                                                                            break l1;
                                                                        }
                                                                        pathPrefix = "/";
                                                                        // The forward path is a slash, then the configured
                                                                        // token context, then the request's raw path. For
                                                                        // example, a context of abc and a raw path of /x
                                                                        // give /abc/x.
                                                                        contextPath = pathPrefix.concat(___init.tokenContext);
                                                                        rawPathKey = "rawPath";
                                                                        rawPath = (String) req.get(rawPathKey);
                                                                        forwardPath = contextPath.concat(rawPath);
                                                                    }
                                                                    state = 17;
                                                                    ObjectValue target = (ObjectValue) tokenEndpoint;
                                                                    Object[] args = new Object[(int) 4L];
                                                                    args[(int) 0L] = forwardPath;
                                                                    args[(int) 1L] = true;
                                                                    args[(int) 2L] = req;
                                                                    args[(int) 3L] = true;
                                                                    // The request is forwarded to the endpoint at the
                                                                    // built path. The outcome is kept so it can be
                                                                    // type-tested once the default response has been set
                                                                    // up.
                                                                    forwardResult = target.call(__strand, "forward", args);
                                                                    if (__strand.isYielded()) {
                                                                        break l1;
                                                                    }
                                                                    // A fresh default response is built and initialised
                                                                    // whatever the forward returned. It becomes the
                                                                    // reply only when the forward result is not itself a
                                                                    // Response.
                                                                    defaultResponse = new $value$Response((BObjectType) ballerina.http.___init.$type$Response);
                                                                }
                                                                state = 18;
                                                                defaultResponseInitResult = ((ObjectValue) defaultResponse)
                                                                        .call(__strand, "$__init$",
                                                                        new Object[(int) 0L]);
                                                                if (__strand.isYielded()) {
                                                                    break l1;
                                                                }
                                                                response = defaultResponse;
                                                                // isResponse is 1 when the forward returned an http
                                                                // Response and 0 for any other outcome, such as an
                                                                // error.
                                                                isResponse = TypeChecker.checkIsType(forwardResult,
                                                                        ballerina.http.___init.$type$Response) ? 1 : 0;
                                                            }
                                                            int step = 19;
                                                            // On success the endpoint's response becomes the
                                                            // reply. break l7 skips all error handling and
                                                            // continues straight to respond.
                                                            if (isResponse > 0) {
                                                                response = (ObjectValue) forwardResult;
                                                                break l7;
                                                            }
                                                            errorTag = "TokenService";
                                                            errorMessage = "Error occurred while invoking the token endpoint";
                                                            // Any non-Response forward result is passed to
                                                            // printError as the error to report, together with a
                                                            // fixed tag and message.
                                                            forwardError = forwardResult;
                                                        }
                                                        state = 21;
                                                        printErrorResult = utils.printError(__strand, errorTag, true, errorMessage, true,
                                                                forwardError, true);
                                                        if (__strand.isYielded()) {
                                                            break l1;
                                                        }
                                                        newErrorResponse = new $value$Response((BObjectType) ballerina.http.___init.$type$Response);
                                                    }
                                                    state = 22;
                                                    errorResponseInitResult = ((ObjectValue) newErrorResponse)
                                                            .call(__strand, "$__init$", new Object[(int) 0L]);
                                                    if (__strand.isYielded()) {
                                                        break l1;
                                                    }
                                                    errorResponse = newErrorResponse;
                                                    // The error body is a JSON map holding one key,
                                                    // error, with a fixed text. It is stored through
                                                    // MapUtils so the map's constraint is checked on
                                                    // insert.
                                                    payloadMap = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                                                    payloadText = "error occurred while invoking the token endpoint";
                                                    payloadMessageValue = payloadText;
                                                    payloadMessage = (String) payloadMessageValue;
                                                    errorKey = "error";
                                                    MapUtils.handleMapStore(payloadMap, errorKey, payloadMessage);
                                                    errorPayload = payloadMap;
                                                }
                                                state = 23;
                                                ObjectValue target = (ObjectValue) errorResponse;
                                                Object[] args = new Object[(int) 4L];
                                                args[(int) 0L] = errorPayload;
                                                args[(int) 1L] = true;
                                                args[(int) 2L] = null;
                                                args[(int) 3L] = false;
                                                // The payload is passed as provided. The next
                                                // argument is null with its flag set to false, so it
                                                // counts as not supplied and the callee falls back
                                                // to its own default for it.
                                                setPayloadResult = target.call(__strand, "setJsonPayload", args);
                                                if (__strand.isYielded()) {
                                                    break l1;
                                                }
                                                statusCode = 500L;
                                                statusCodeKey = "statusCode";
                                                // The status code is stored as a boxed Long under
                                                // statusCode because the object's fields are set as
                                                // plain objects. The error response then becomes the
                                                // reply.
                                                errorResponse.set(statusCodeKey, Long.valueOf(statusCode));
                                                response = errorResponse;
                                            }
                                            int step = 24;
                                            // break l6 joins the success path at the respond call,
                                            // so one respond step serves both outcomes.
                                            break l6;
                                        }
                                        int step = 20;
                                    }
                                    state = 25;
                                    ObjectValue target = (ObjectValue) caller;
                                    Object[] args = new Object[(int) 2L];
                                    args[(int) 0L] = response;
                                    args[(int) 1L] = true;
                                    // Whichever response was chosen is sent through the caller.
                                    // State 25 makes a yield resume here and repeat the call.
                                    respondResult = target.call(__strand, "respond", args);
                                    if (__strand.isYielded()) {
                                        break l1;
                                    }
                                    // Only a result of error type counts as a failed respond. Any
                                    // other return value is treated as success.
                                    respondFailed = TypeChecker.checkIsType(respondResult, BTypes.typeError) ? 1 : 0;
                                }
                                int step = 26;
                                // A successful respond breaks out of l2 and goes straight to the
                                // final null return, skipping the error log.
                                if (respondFailed <= 0) {
                                    break l2;
                                }
                                respondErrorTag = "TokenService";
                                respondErrorMessage = "Error when responding during the token endpoint request";
                                respondError = respondResult;
                            }
                            state = 27;
                            // A failed respond is only logged with its own message. No second
                            // response is tried, and the method still returns null.
                            respondPrintErrorResult = utils.printError(__strand, respondErrorTag, true, respondErrorMessage,
                                    true, respondError, true);
                            if (__strand.isYielded()) {
                                break l1;
                            }
                        }
                        int step = 28;
                    }
                    // Every path that completes, whether respond succeeded or failed, ends here
                    // with a null result and observation stopped.
                    result = null;
                    int step = 29;
                    int marker = 31;
                    ObserveUtils.stopObservation(__strand);
                    return result;
                }
                // The strand yielded: save the locals so the call can resume later
                tokenService__service_8_tokenResourceFrame frame = new tokenService__service_8_tokenResourceFrame();
                frame._1 = result;
                frame._2 = caller;
                frame._syn0 = callerIsProvided;
                frame._3 = req;
                frame._syn1 = reqIsProvided;
                frame._4 = filterContext;
                frame._5 = newFilterContext;
                frame._9 = serviceName;
                frame._10 = resourceName;
                frame._11 = filterContextInitResult;
                frame._13 = filterContextValue;
                frame._16 = filterContextKey;
                frame._17 = filters;
                frame._19 = config;
                frame._21 = configKey;
                frame._22 = filtersKey;
                frame._23 = iterator;
                frame._26 = iteratorValue;
                frame._27 = nextEntry;
                frame._31 = nextResult;
                frame._32 = hasNext != 0;
                frame._34 = filter;
                frame._36 = filterValue;
                frame._37 = entry;
                frame._39 = valueKey;
                frame._43 = loopNextResult;
                frame._44 = filterRejected != 0;
                frame._45 = isRequestFilter != 0;
                frame._46 = filterObject;
                frame._48 = requestFilter;
                frame._53 = filterPassed;
                frame._59 = expectHeaderResult;
                frame._60 = tokenEndpoint;
                frame._62 = forwardResult;
                frame._64 = pathPrefix;
                frame._66 = contextPath;
                frame._67 = rawPath;
                frame._69 = rawPathKey;
                frame._70 = forwardPath;
                frame._73 = response;
                frame._74 = defaultResponse;
                frame._77 = defaultResponseInitResult;
                frame._79 = isResponse != 0;
                frame._83 = errorTag;
                frame._84 = errorMessage;
                frame._85 = forwardError;
                frame._87 = printErrorResult;
                frame._88 = errorResponse;
                frame._89 = newErrorResponse;
                frame._92 = errorResponseInitResult;
                frame._94 = errorPayload;
                frame._96 = payloadMap;
                frame._98 = payloadMessage;
                frame._99 = payloadMessageValue;
                frame._100 = payloadText;
                frame._102 = errorKey;
                frame._106 = setPayloadResult;
                frame._107 = statusCode;
                frame._109 = statusCodeKey;
                frame._111 = respondResult;
                frame._115 = respondFailed != 0;
                frame._117 = respondErrorTag;
                frame._118 = respondErrorMessage;
                frame._119 = respondError;
                frame._121 = respondPrintErrorResult;
                frame.state = state;
                // The frame goes on top of the strand's stack, above any frame a callee pushed
                // during the call that yielded. Observation is left running so that the resumed
                // call, which skips state 0, continues it.
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue errorValue) {
                // An error value raised anywhere in the body is reported to observability here.
                // Observation is then stopped and the same error is rethrown after the try blocks.
                error = errorValue;
                ObserveUtils.reportError(__strand, error);
            }
        } catch (Throwable e) {
            // Any other throwable still stops observation before it propagates unchanged. This
            // means no failing path leaves an observation open.
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        ObserveUtils.stopObservation(__strand);
        throw error;
    }

    /**
     * Initialises the service object. It has no fields to set up and no calls that can yield, so
     * on every path it ends up returning null. It keeps the same cancel check and frame pop or
     * push shape as the resource method.
     */
    public Object $__init$(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // A frame left on the strand for this method is popped and its result and state
            // restored, as in the resource method.
            tokenService__service_8_$__init$Frame frame = (tokenService__service_8_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        // State 0 falls into case 1 and breaks, as do states 2 and 3, so each known state ends at
        // the final return.
        switch (state) {
            case 0:
                {
                    int marker = 0;
                    result = null;
                }
            case 1:
                {
                    int marker = 1;
                    break;
                }
            case 2:
                {
                    int marker = 2;
                    break;
                }
            case 3:
                break;
            // Only a state outside 0 to 3 saves a frame. It pushes the current result and state
            // and returns without going further.
            default:
                {
                    tokenService__service_8_$__init$Frame frame = new tokenService__service_8_$__init$Frame();
                    frame._1 = result;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        int marker = 3;
        return result;
    }

    /**
     * Creates the service object with the given Ballerina object type, passed straight to the base
     * class.
     */
    public $value$tokenService__service_8(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches runtime invocations by method name. Both known methods are run for their effects,
     * and null is returned in their place.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "tokenResource":
                {
                    // Arguments arrive as value and provided-flag pairs: slot 0 is the caller, 1
                    // its flag, 2 the request and 3 its flag. The resource's own return value is
                    // discarded.
                    tokenResource(strand, (ObjectValue) args[(int) 0L], (Boolean) args[(int) 1L],
                            (ObjectValue) args[(int) 2L], (Boolean) args[(int) 3L]);
                    return null;
                }
            case "$__init$":
                {
                    $__init$(strand);
                    return null;
                }
            default:
                break;
        }
        // Any name other than the two methods fails with a runtime exception naming the requested
        // member.
        throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(name).toString());
    }

    /**
     * The object has no readable fields. The switch has only a default case, so every name,
     * including an empty one, throws.
     */
    @Override
    public Object get(String name) {
        switch (name.hashCode()) {
            default:
                throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(name).toString());
        }
    }

    @Override
    public void set(String name, Object value) {
        // The base class's update check runs before the lookup, so its own failure takes priority.
        // If it passes, every name still throws, because no field exists.
        checkFieldUpdate(name, value);
        switch (name.hashCode()) {
            default:
                throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(name).toString());
        }
    }
}
