/*
 * Serves a revoke request by running the caller's request filters, forwarding the request to a
 * token endpoint and replying with the endpoint's response or a 500 JSON error. The call method
 * dispatches invocations by name to revokeResource or the initializer, while field get and set
 * reject every name. revokeResource is a resumable state machine: it records a state number before
 * each call it checks for a yield, saves its locals in a strand frame if that call yields, and on
 * re-entry restores them and resumes at that state. Observation stops when it finishes or throws,
 * not when it suspends.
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
 * Runtime object for the service; the class declares no fields, so its behaviour lies entirely in
 * the name-based dispatch below and the two methods it reaches.
 */
public class $value$revokeService__service_7 extends AbstractObjectValue implements ObjectValue {

    /**
     * Only the object type is stored, through the base class; this constructor does no other
     * set-up.
     */
    public $value$revokeService__service_7(BObjectType $type) {
        super($type);
    }

    /**
     * Runtime entry point for invoking a method by name; arguments arrive as an untyped array and
     * are cast here, so a wrong type or count fails with ClassCastException or
     * ArrayIndexOutOfBoundsException before the method body runs.
     */
    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        switch ($funcName) {
            // The initializer takes nothing beyond the strand, and its return value is discarded
            // so the dispatcher yields null.
            case "$__init$": {
                $__init$($strand);
                return null;
            }
            // Expects four arguments in this order: the caller object, its set flag, the request
            // object, its set flag. The Boolean flags are unboxed, so a null flag throws
            // NullPointerException. The return value of revokeResource is dropped and null is
            // returned, including when the strand suspends, so the outcome is seen only through
            // the strand and side effects.
            case "revokeResource": {
                revokeResource($strand, ((ObjectValue)$args[0]), ((Boolean)$args[1]).booleanValue(), ((ObjectValue)$args[2]), ((Boolean)$args[3]).booleanValue());
                return null;
            }
        }
        // Any other name, including a misspelt method name, ends here with an exception that names
        // it.
        throw new BLangRuntimeException("No such field or method: " + $funcName);
    }

    @Override
    public Object get(String $fieldName) {
        // The switch has no cases because the class declares no fields, so every lookup falls
        // through to the exception.
        switch ($fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + $fieldName);
    }

    @Override
    public void set(String $fieldName, Object $value) {
        // The update is checked against the object type before the name is looked up; whatever
        // that check allows, the empty switch then rejects every field name.
        checkFieldUpdate($fieldName, $value);
        switch ($fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + $fieldName);
    }

    /**
     * Handles one revoke request and can be suspended and re-entered on the same strand. The
     * caller object supplies the endpoint configuration and receives the reply, and req is
     * forwarded unchanged. Every finishing path returns null; if the strand yields, a frame is
     * saved and the method returns, so a later call with resumeIndex above zero continues from the
     * saved state.
     */
    public Object revokeResource(Strand $strand, ObjectValue caller, boolean callerIsSet, ObjectValue req, boolean reqIsSet) {
        // Holds an ErrorValue caught from the body so it can be rethrown after observation is
        // stopped, outside both try blocks.
        ErrorValue $error;
        try {
            try {
                // Cancellation is checked on every entry, including re-entry after a suspension,
                // and surfaces as an error before any state is restored or any request work is
                // done.
                if ($strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // Every local is declared up front with a neutral value so the same set can be
                // restored from a frame below and saved into one at the end, whatever state the
                // method stopped in.
                ObjectValue $filterCtx = null;
                ObjectValue $newFilterCtx = null;
                String $serviceName = null;
                String $resourceName = null;
                Object $filterCtxInitResult = null;
                Object $filterCtxValue = null;
                String $filterCtxField = null;
                ArrayValue $filters = null;
                MapValue $endpointConfig = null;
                String $configMember = null;
                String $filtersField = null;
                ObjectValue $iterator = null;
                ObjectValue $iteratorValue = null;
                Object $nextEntry = null;
                Object $firstNextResult = null;
                int $hasNext = 0;
                Object $filter = null;
                Object $filterValue = null;
                MapValue $attrRec = null;
                String $valueMember = null;
                Object $nextResult = null;
                int $stopProcessing = 0;
                int $isRequestFilter = 0;
                ObjectValue $filterObject = null;
                ObjectValue $requestFilter = null;
                boolean $filterPassed = false;
                Object $expectHeaderResult = null;
                ObjectValue $tokenEndpoint = null;
                Object $forwardResult = null;
                String $slash = null;
                String $tokenContextPath = null;
                String $rawPath = null;
                String $rawPathField = null;
                String $tokenPath = null;
                ObjectValue $response = null;
                ObjectValue $newResponse = null;
                Object $responseInitResult = null;
                int $isResponse = 0;
                String $moduleName = null;
                String $message = null;
                Object $forwardError = null;
                Object $printErrorResult = null;
                ObjectValue $errorResponse = null;
                ObjectValue $newErrorResponse = null;
                Object $errorResponseInitResult = null;
                Object $errorPayload = null;
                MapValue $errorJson = null;
                String $errorText = null;
                Object $errorTextValue = null;
                String $errorTextLiteral = null;
                String $errorField = null;
                Object $setPayloadResult = null;
                long $statusCode = 0L;
                String $statusCodeField = null;
                Object $respondResult = null;
                int $isRespondError = 0;
                String $respondModuleName = null;
                String $respondMessage = null;
                Object $respondError = null;
                Object $respondPrintErrorResult = null;
                Object $returnValue = null;
                // $state names the resume point: 0 is a fresh start, and each suspending call sets
                // it just before the call so that a restored frame re-enters that same call. The
                // switch below maps it to a filter-loop step or to a label to break out of.
                int $state = 0;
                // Resume from the frame saved when the strand last yielded
                if ($strand.resumeIndex > 0) {
                    // resumeIndex counts frames pushed on the strand; the pre-decrement pops the
                    // frame pushed last, pairing with the post-increment where frames are saved,
                    // so nested suspended calls unwind in last-in-first-out order.
                    revokeService__service_7_revokeResourceFrame frame = (revokeService__service_7_revokeResourceFrame) $strand.frames[--$strand.resumeIndex];
                    $returnValue = frame._1;
                    caller = frame._2;
                    callerIsSet = frame._syn0;
                    req = frame._3;
                    reqIsSet = frame._syn1;
                    $filterCtx = frame._4;
                    $newFilterCtx = frame._5;
                    $serviceName = frame._9;
                    $resourceName = frame._10;
                    $filterCtxInitResult = frame._11;
                    $filterCtxValue = frame._13;
                    $filterCtxField = frame._16;
                    $filters = frame._17;
                    $endpointConfig = frame._19;
                    $configMember = frame._21;
                    $filtersField = frame._22;
                    $iterator = frame._23;
                    $iteratorValue = frame._26;
                    $nextEntry = frame._27;
                    $firstNextResult = frame._31;
                    // Integer flags are kept in the frame as booleans; a nonzero value was saved
                    // as true and comes back as 1. Each local must be read from the same frame
                    // field it is saved to, or a resumed request would run with another value.
                    $hasNext = frame._32 ? 1 : 0;
                    $filter = frame._34;
                    $filterValue = frame._36;
                    $attrRec = frame._37;
                    $valueMember = frame._39;
                    $nextResult = frame._43;
                    $stopProcessing = frame._44 ? 1 : 0;
                    $isRequestFilter = frame._45 ? 1 : 0;
                    $filterObject = frame._46;
                    $requestFilter = frame._48;
                    $filterPassed = frame._53;
                    $expectHeaderResult = frame._59;
                    $tokenEndpoint = frame._60;
                    $forwardResult = frame._62;
                    $slash = frame._64;
                    $tokenContextPath = frame._66;
                    $rawPath = frame._67;
                    $rawPathField = frame._69;
                    $tokenPath = frame._70;
                    $response = frame._73;
                    $newResponse = frame._74;
                    $responseInitResult = frame._77;
                    $isResponse = frame._79 ? 1 : 0;
                    $moduleName = frame._83;
                    $message = frame._84;
                    $forwardError = frame._85;
                    $printErrorResult = frame._87;
                    $errorResponse = frame._88;
                    $newErrorResponse = frame._89;
                    $errorResponseInitResult = frame._92;
                    $errorPayload = frame._94;
                    $errorJson = frame._96;
                    $errorText = frame._98;
                    $errorTextValue = frame._99;
                    $errorTextLiteral = frame._100;
                    $errorField = frame._102;
                    $setPayloadResult = frame._106;
                    $statusCode = frame._107;
                    $statusCodeField = frame._109;
                    $respondResult = frame._111;
                    $isRespondError = frame._115 ? 1 : 0;
                    $respondModuleName = frame._117;
                    $respondMessage = frame._118;
                    $respondError = frame._119;
                    $respondPrintErrorResult = frame._121;
                    // The state is restored last and decides, in the switch below, where execution
                    // resumes.
                    $state = frame.state;
                }
                // Nested labelled blocks give each resume point a break target: breaking out of a
                // block continues at the statement just after it, so the states from 15 upward
                // jump straight into the middle of the request flow, while break suspend goes to
                // the frame-saving code.
                suspend: {
                    finish: {
                        afterRespondErrorLog: {
                            logRespondError: {
                                checkRespondResult: {
                                    respond: {
                                        responseReady: {
                                            errorResponseReady: {
                                                setErrorPayload: {
                                                    initErrorResponse: {
                                                        logForwardError: {
                                                            checkForwardResult: {
                                                                initResponse: {
                                                                    forward: {
                                                                        getTokenEndpoint: {
                                                                            checkExpectHeader: {
                                                                                int $step;
                                                                                // Fall-through is deliberate in states 0 to 3: a
                                                                                // fresh request runs set-up, filter context
                                                                                // creation, iterator creation and the first next()
                                                                                // in sequence, and a resumed request enters at the
                                                                                // step it suspended in and continues from there.
                                                                                switch ($state) {
                                                                                    case 0: {
                                                                                        // Observation is started only in state 0, so a
                                                                                        // resumption does not start it a second time.
                                                                                        ObserveUtils.startResourceObservation($strand, "revokeService", "revokeResource");
                                                                                        // The filter context is allocated here but
                                                                                        // initialized in state 1, so a suspension during its
                                                                                        // initializer resumes without allocating a second
                                                                                        // object.
                                                                                        $newFilterCtx = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                                                                        $serviceName = "revokeService";
                                                                                        $resourceName = "revokeResource";
                                                                                    }
                                                                                    case 1: {
                                                                                        $state = 1;
                                                                                        // The context initializer receives this service
                                                                                        // object, the service name and the resource name,
                                                                                        // each paired with a set flag of true; its result is
                                                                                        // kept only for the frame.
                                                                                        $filterCtxInitResult = $newFilterCtx.call($strand, "$__init$", new Object[]{this, true, $serviceName, true, $resourceName, true});
                                                                                        // If the initializer suspended the strand, the frame
                                                                                        // is saved with state 1, so resumption calls the
                                                                                        // initializer again on the same object.
                                                                                        if ($strand.isYielded()) {
                                                                                            break suspend;
                                                                                        }
                                                                                        $filterCtx = $newFilterCtx;
                                                                                        $filterCtxValue = $filterCtx;
                                                                                        $filterCtxField = "filterContext";
                                                                                        // The context is stored on the caller under
                                                                                        // filterContext before any filter runs, and the same
                                                                                        // object is passed to every filterRequest call
                                                                                        // below.
                                                                                        caller.set($filterCtxField, $filterCtxValue);
                                                                                        $configMember = "config";
                                                                                        // The caller's config map provides the filter list;
                                                                                        // a value of another type fails these casts with
                                                                                        // ClassCastException, which the outer handler
                                                                                        // rethrows after stopping observation.
                                                                                        $endpointConfig = (MapValue) caller.get($configMember);
                                                                                        $filtersField = "filters";
                                                                                        $filters = (ArrayValue) ((MapValue) $endpointConfig).get($filtersField);
                                                                                    }
                                                                                    case 2:
                                                                                        $state = 2;
                                                                                        // An iterator over the filters array is requested
                                                                                        // from the array library; state 2 makes a suspension
                                                                                        // here request it again on resumption.
                                                                                        $iteratorValue = array.iterator($strand, $filters, true);
                                                                                        if ($strand.isYielded()) {
                                                                                            break suspend;
                                                                                        }
                                                                                        // The iterator value is checked against the iterator
                                                                                        // object type before next() is called on it.
                                                                                        $iterator = (ObjectValue) TypeChecker.checkCast($iteratorValue, ballerina.lang_array.___init.$type$$anonType$1);
                                                                                    case 3: {
                                                                                        $state = 3;
                                                                                        // The first entry is fetched before the loop, so the
                                                                                        // loop always holds the entry for the filter it is
                                                                                        // about to examine.
                                                                                        $firstNextResult = $iterator.call($strand, "next", new Object[]{$iterator, true});
                                                                                        if ($strand.isYielded()) {
                                                                                            break suspend;
                                                                                        }
                                                                                        // Each next() result is either an entry record
                                                                                        // carrying the element under value, or nil once the
                                                                                        // array is exhausted; the loop tests which of the
                                                                                        // two it got.
                                                                                        $nextEntry = TypeChecker.checkCast($firstNextResult, new BUnionType(new BType[]{ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull}, 1));
                                                                                    }
                                                                                    // Cases 4 to 11 only choose the loop step to enter,
                                                                                    // steps 0 to 7 in order, and break out of the switch
                                                                                    // into the loop.
                                                                                    case 4:
                                                                                        $step = 0;
                                                                                        break;
                                                                                    case 5:
                                                                                        $step = 1;
                                                                                        break;
                                                                                    // State 6 is set in step 2 before the iterator is
                                                                                    // advanced, so resuming in state 6 re-issues that
                                                                                    // next() call.
                                                                                    case 6:
                                                                                        $step = 2;
                                                                                        break;
                                                                                    case 7:
                                                                                        $step = 3;
                                                                                        break;
                                                                                    // State 8 is set in step 4 before filterRequest is
                                                                                    // called, so resuming in state 8 calls the same
                                                                                    // filter again.
                                                                                    case 8:
                                                                                        $step = 4;
                                                                                        break;
                                                                                    case 9:
                                                                                        $step = 5;
                                                                                        break;
                                                                                    case 10:
                                                                                        $step = 6;
                                                                                        break;
                                                                                    case 11:
                                                                                        $step = 7;
                                                                                        break;
                                                                                    // State 12 and states 29 to 31 end the method at
                                                                                    // once with the saved return value, stopping
                                                                                    // observation.
                                                                                    case 12:
                                                                                        ObserveUtils.stopObservation($strand);
                                                                                        return $returnValue;
                                                                                    // States 13 and 14 enter step 8, which the loop's
                                                                                    // default branch turns into step 0, so the entry
                                                                                    // already fetched is tested again from the top.
                                                                                    case 13:
                                                                                        $step = 8;
                                                                                        break;
                                                                                    case 14:
                                                                                        $step = 8;
                                                                                        break;
                                                                                    // From state 15 upward each case breaks out of one
                                                                                    // labelled block and lands at the statement after
                                                                                    // it: 15 re-runs the Expect header check, 16 the
                                                                                    // token endpoint lookup, 17 the forward, 18 the
                                                                                    // response initializer, 21 the error log, 22 the
                                                                                    // error response initializer, 23 setJsonPayload, 25
                                                                                    // respond and 27 the respond-error log.
                                                                                    case 15:
                                                                                        break checkExpectHeader;
                                                                                    case 16:
                                                                                        break getTokenEndpoint;
                                                                                    case 17:
                                                                                        break forward;
                                                                                    case 18:
                                                                                        break initResponse;
                                                                                    // State 19 lands at the forward-result test, 20 and
                                                                                    // 24 at the respond call, 26 at the respond-result
                                                                                    // test and 28 at the normal finish.
                                                                                    case 19:
                                                                                        break checkForwardResult;
                                                                                    case 20:
                                                                                        break responseReady;
                                                                                    case 21:
                                                                                        break logForwardError;
                                                                                    case 22:
                                                                                        break initErrorResponse;
                                                                                    case 23:
                                                                                        break setErrorPayload;
                                                                                    case 24:
                                                                                        break errorResponseReady;
                                                                                    case 25:
                                                                                        break respond;
                                                                                    case 26:
                                                                                        break checkRespondResult;
                                                                                    case 27:
                                                                                        break logRespondError;
                                                                                    case 28:
                                                                                        break afterRespondErrorLog;
                                                                                    case 29:
                                                                                        ObserveUtils.stopObservation($strand);
                                                                                        return $returnValue;
                                                                                    case 30:
                                                                                        ObserveUtils.stopObservation($strand);
                                                                                        return $returnValue;
                                                                                    case 31:
                                                                                        ObserveUtils.stopObservation($strand);
                                                                                        return $returnValue;
                                                                                    // A state outside 0 to 31 is saved back unchanged
                                                                                    // and the method returns, so that resume point stays
                                                                                    // on the strand instead of running.
                                                                                    default:
                                                                                        break suspend;
                                                                                }
                                                                                // Run every request filter; stop with no response if one rejects the request
                                                                                filterLoop: while (true) {
                                                                                    switch ($step) {
                                                                                        case 0:
                                                                                            // hasNext is 1 only when the held entry is an entry
                                                                                            // record, and 0 when it is nil.
                                                                                            $hasNext = TypeChecker.checkIsType($nextEntry, ballerina.lang_array.___init.$type$$anonType$0) ? 1 : 0;
                                                                                            $step = 1;
                                                                                            continue;
                                                                                        case 1: {
                                                                                            // With no entry left, break filterLoop ends the
                                                                                            // while and control leaves the checkExpectHeader
                                                                                            // block, continuing with the Expect header check; an
                                                                                            // empty filters array goes straight there.
                                                                                            if ($hasNext <= 0) {
                                                                                                break filterLoop;
                                                                                            }
                                                                                            // The filter object is taken from the entry's value
                                                                                            // field; the cast requires each element of filters
                                                                                            // to be an object.
                                                                                            $attrRec = (MapValue) $nextEntry;
                                                                                            $valueMember = "value";
                                                                                            $filterValue = ((MapValue) $attrRec).get($valueMember);
                                                                                            $filter = (ObjectValue) $filterValue;
                                                                                            $step = 2;
                                                                                            continue;
                                                                                        }
                                                                                        case 2: {
                                                                                            // The iterator is advanced before the current filter
                                                                                            // runs, so $nextEntry already holds the following
                                                                                            // element while $filter is being applied.
                                                                                            $state = 6;
                                                                                            $nextResult = $iterator.call($strand, "next", new Object[]{$iterator, true});
                                                                                            // Only a completed call continues; a yielded one
                                                                                            // falls out of the switch to break suspend with
                                                                                            // state 6 recorded.
                                                                                            if (!$strand.isYielded()) {
                                                                                                $nextEntry = TypeChecker.checkCast($nextResult, new BUnionType(new BType[]{ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull}, 1));
                                                                                                $filterObject = (ObjectValue) $filter;
                                                                                                // Filters of other kinds stay in the list but are
                                                                                                // skipped, since only RequestFilter objects are
                                                                                                // asked to check the request here.
                                                                                                $isRequestFilter = TypeChecker.checkIsType($filterObject, ballerina.http.___init.$type$RequestFilter) ? 1 : 0;
                                                                                                $step = 3;
                                                                                                continue;
                                                                                            }
                                                                                            break;
                                                                                        }
                                                                                        case 3: {
                                                                                            // A filter that is not a request filter clears the
                                                                                            // stop flag and moves on through step 6, so it never
                                                                                            // halts processing.
                                                                                            if ($isRequestFilter <= 0) {
                                                                                                $stopProcessing = 0;
                                                                                                $step = 6;
                                                                                                continue;
                                                                                            }
                                                                                            $requestFilter = (ObjectValue) $filter;
                                                                                            $step = 4;
                                                                                            continue;
                                                                                        }
                                                                                        case 4: {
                                                                                            $state = 8;
                                                                                            // filterRequest receives the caller, the request and
                                                                                            // the shared filter context, each flagged as set;
                                                                                            // state 8 makes a suspension re-issue this call on
                                                                                            // resumption.
                                                                                            Object $filterResult = $requestFilter.call($strand, "filterRequest", new Object[]{caller, true, req, true, $filterCtx, true});
                                                                                            if (!$strand.isYielded()) {
                                                                                                // The filter's result must be a Boolean; any other
                                                                                                // type fails this cast.
                                                                                                $filterPassed = (Boolean) $filterResult;
                                                                                                // A false result sets the stop flag; true lets the
                                                                                                // loop continue with the next entry.
                                                                                                $stopProcessing = !$filterPassed ? 1 : 0;
                                                                                                $step = 5;
                                                                                                continue;
                                                                                            }
                                                                                            break;
                                                                                        }
                                                                                        // Steps 5 and 6 both lead to step 7, joining the
                                                                                        // request-filter and skipped-filter paths.
                                                                                        case 5: {
                                                                                            $step = 7;
                                                                                            continue;
                                                                                        }
                                                                                        case 6: {
                                                                                            $step = 7;
                                                                                            continue;
                                                                                        }
                                                                                        case 7: {
                                                                                            // The first filter that returns false ends the
                                                                                            // method here: later filters are not consulted, and
                                                                                            // this method sends no response before returning
                                                                                            // null.
                                                                                            if ($stopProcessing <= 0) {
                                                                                                $step = 8;
                                                                                                continue;
                                                                                            }
                                                                                            $returnValue = null;
                                                                                            ObserveUtils.stopObservation($strand);
                                                                                            return $returnValue;
                                                                                        }
                                                                                        // Step 8 and any other value restart at step 0,
                                                                                        // testing the entry fetched in step 2 for the next
                                                                                        // filter.
                                                                                        default: {
                                                                                            $step = 0;
                                                                                            continue;
                                                                                        }
                                                                                    }
                                                                                    // Reached only when step 2 or step 4 broke out of
                                                                                    // the switch because the strand yielded, so the
                                                                                    // frame is saved with the state that step recorded.
                                                                                    break suspend;
                                                                                }
                                                                            }
                                                                            // Once all filters pass, the request is checked for
                                                                            // an Expect header; the result is only stored for
                                                                            // the frame and does not change the flow.
                                                                            $state = 15;
                                                                            $expectHeaderResult = utils.checkExpectHeaderPresent($strand, req, true);
                                                                            if ($strand.isYielded()) {
                                                                                break suspend;
                                                                            }
                                                                        }
                                                                        $state = 16;
                                                                        // State 16 makes a suspension during the token
                                                                        // endpoint lookup repeat the lookup on resumption.
                                                                        $tokenEndpoint = api_gateway_endpoint.getTokenEndpoint($strand);
                                                                        if ($strand.isYielded()) {
                                                                            break suspend;
                                                                        }
                                                                        $slash = "/";
                                                                        // The forward path is a slash, then the module's
                                                                        // tokenContext value, then the request's rawPath;
                                                                        // for example, a tokenContext of token and a rawPath
                                                                        // of /revoke give /token/revoke.
                                                                        $tokenContextPath = $slash.concat(___init.tokenContext);
                                                                        $rawPathField = "rawPath";
                                                                        // rawPath is read from the request and cast to
                                                                        // String; String.concat throws NullPointerException
                                                                        // if it is null.
                                                                        $rawPath = (String) req.get($rawPathField);
                                                                        $tokenPath = $tokenContextPath.concat($rawPath);
                                                                    }
                                                                    $state = 17;
                                                                    // The request is forwarded unchanged to the token
                                                                    // endpoint at that path; the result is either a
                                                                    // Response or something else, which the following
                                                                    // blocks treat as an error.
                                                                    $forwardResult = $tokenEndpoint.call($strand, "forward", new Object[]{$tokenPath, true, req, true});
                                                                    if ($strand.isYielded()) {
                                                                        break suspend;
                                                                    }
                                                                    // A fresh Response is allocated here and initialized
                                                                    // in state 18, so resuming a suspended initializer
                                                                    // reuses the same object.
                                                                    $newResponse = new $value$Response((BObjectType) ballerina.http.___init.$type$Response);
                                                                }
                                                                $state = 18;
                                                                $responseInitResult = $newResponse.call($strand, "$__init$", new Object[0]);
                                                                if ($strand.isYielded()) {
                                                                    break suspend;
                                                                }
                                                                $response = $newResponse;
                                                                // Any forward result that is not a Response, such as
                                                                // an error value, takes the error path below.
                                                                $isResponse = TypeChecker.checkIsType($forwardResult, ballerina.http.___init.$type$Response) ? 1 : 0;
                                                            }
                                                            // A Response from the endpoint is relayed to the
                                                            // caller as is, skipping the logging and
                                                            // error-response steps.
                                                            if ($isResponse > 0) {
                                                                $response = (ObjectValue) $forwardResult;
                                                                break responseReady;
                                                            }
                                                            // The module name and message are fixed text for the
                                                            // log entry, and the forward result itself is passed
                                                            // along as the error detail.
                                                            $moduleName = "TokenService";
                                                            $message = "Error occurred while invoking the revoke endpoint";
                                                            $forwardError = $forwardResult;
                                                        }
                                                        $state = 21;
                                                        // The failure is logged before the error response is
                                                        // built, and state 21 makes a suspension repeat the
                                                        // log call.
                                                        $printErrorResult = utils.printError($strand, $moduleName, true, $message, true, $forwardError, true);
                                                        if ($strand.isYielded()) {
                                                            break suspend;
                                                        }
                                                        // A second Response is allocated for the error reply
                                                        // and initialized in state 22.
                                                        $newErrorResponse = new $value$Response((BObjectType) ballerina.http.___init.$type$Response);
                                                    }
                                                    $state = 22;
                                                    $errorResponseInitResult = $newErrorResponse.call($strand, "$__init$", new Object[0]);
                                                    if ($strand.isYielded()) {
                                                        break suspend;
                                                    }
                                                    $errorResponse = $newErrorResponse;
                                                    // The error body is a JSON map with a single key,
                                                    // error, whose value is the fixed message below, so
                                                    // the client receives that text rather than the
                                                    // underlying error.
                                                    $errorJson = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                                                    $errorTextLiteral = "error occurred while invoking the revoke endpoint";
                                                    $errorTextValue = $errorTextLiteral;
                                                    $errorText = (String) $errorTextValue;
                                                    $errorField = "error";
                                                    // The message is stored under the key error through
                                                    // the runtime's map-store helper rather than a
                                                    // direct put.
                                                    MapUtils.handleMapStore($errorJson, $errorField, $errorText);
                                                    $errorPayload = $errorJson;
                                                }
                                                $state = 23;
                                                // setJsonPayload gets the body flagged as set and a
                                                // null second argument flagged as not set, leaving
                                                // that parameter to the callee's default.
                                                $setPayloadResult = $errorResponse.call($strand, "setJsonPayload", new Object[]{$errorPayload, true, null, false});
                                                if ($strand.isYielded()) {
                                                    break suspend;
                                                }
                                                // The status 500 is set after the payload and boxed
                                                // as a Long because it goes through the generic set
                                                // method.
                                                $statusCode = 500L;
                                                $statusCodeField = "statusCode";
                                                $errorResponse.set($statusCodeField, Long.valueOf($statusCode));
                                                $response = $errorResponse;
                                            }
                                            // The error reply now stands in $response, and break
                                            // respond joins the success path at the respond call.
                                            break respond;
                                        }
                                    }
                                    $state = 25;
                                    // Both the relayed endpoint response and the 500 error reply
                                    // are sent through the caller's respond; state 25 makes a
                                    // suspension repeat the send.
                                    $respondResult = caller.call($strand, "respond", new Object[]{$response, true});
                                    if ($strand.isYielded()) {
                                        break suspend;
                                    }
                                    // Only an error result counts as a failed send; any other
                                    // result goes straight to the normal finish.
                                    $isRespondError = TypeChecker.checkIsType($respondResult, BTypes.typeError) ? 1 : 0;
                                }
                                if ($isRespondError <= 0) {
                                    break finish;
                                }
                                // A failed send is logged under the same module name with its own
                                // message; no second reply is attempted.
                                $respondModuleName = "TokenService";
                                $respondMessage = "Error when responding during the revoke endpoint request";
                                $respondError = $respondResult;
                            }
                            $state = 27;
                            // State 27 makes a suspension repeat this log call on resumption.
                            $respondPrintErrorResult = utils.printError($strand, $respondModuleName, true, $respondMessage, true, $respondError, true);
                            if ($strand.isYielded()) {
                                break suspend;
                            }
                        }
                    }
                    // Both the successful send and the logged send failure end here, returning
                    // null after stopping observation.
                    $returnValue = null;
                    ObserveUtils.stopObservation($strand);
                    return $returnValue;
                }
                // Save the current state so the strand can resume here
                revokeService__service_7_revokeResourceFrame frame = new revokeService__service_7_revokeResourceFrame();
                frame._1 = $returnValue;
                frame._2 = caller;
                frame._syn0 = callerIsSet;
                frame._3 = req;
                frame._syn1 = reqIsSet;
                frame._4 = $filterCtx;
                frame._5 = $newFilterCtx;
                frame._9 = $serviceName;
                frame._10 = $resourceName;
                frame._11 = $filterCtxInitResult;
                frame._13 = $filterCtxValue;
                frame._16 = $filterCtxField;
                frame._17 = $filters;
                frame._19 = $endpointConfig;
                frame._21 = $configMember;
                frame._22 = $filtersField;
                frame._23 = $iterator;
                frame._26 = $iteratorValue;
                frame._27 = $nextEntry;
                frame._31 = $firstNextResult;
                frame._32 = $hasNext != 0;
                frame._34 = $filter;
                frame._36 = $filterValue;
                frame._37 = $attrRec;
                frame._39 = $valueMember;
                frame._43 = $nextResult;
                frame._44 = $stopProcessing != 0;
                frame._45 = $isRequestFilter != 0;
                frame._46 = $filterObject;
                frame._48 = $requestFilter;
                frame._53 = $filterPassed;
                frame._59 = $expectHeaderResult;
                frame._60 = $tokenEndpoint;
                frame._62 = $forwardResult;
                frame._64 = $slash;
                frame._66 = $tokenContextPath;
                frame._67 = $rawPath;
                frame._69 = $rawPathField;
                frame._70 = $tokenPath;
                frame._73 = $response;
                frame._74 = $newResponse;
                frame._77 = $responseInitResult;
                frame._79 = $isResponse != 0;
                frame._83 = $moduleName;
                frame._84 = $message;
                frame._85 = $forwardError;
                frame._87 = $printErrorResult;
                frame._88 = $errorResponse;
                frame._89 = $newErrorResponse;
                frame._92 = $errorResponseInitResult;
                frame._94 = $errorPayload;
                frame._96 = $errorJson;
                frame._98 = $errorText;
                frame._99 = $errorTextValue;
                frame._100 = $errorTextLiteral;
                frame._102 = $errorField;
                frame._106 = $setPayloadResult;
                frame._107 = $statusCode;
                frame._109 = $statusCodeField;
                frame._111 = $respondResult;
                frame._115 = $isRespondError != 0;
                frame._117 = $respondModuleName;
                frame._118 = $respondMessage;
                frame._119 = $respondError;
                frame._121 = $respondPrintErrorResult;
                frame.state = $state;
                // The frame is pushed at resumeIndex and the index advanced, the inverse of the
                // pop at the top, so the next entry to this method finds it first.
                $strand.frames[$strand.resumeIndex++] = frame;
                // Returning here leaves observation running because the request is unfinished; the
                // value returned is whatever $returnValue held, and callers learn of the
                // suspension from the strand.
                return $returnValue;
            } catch (ErrorValue $errorValue) {
                $error = $errorValue;
                ObserveUtils.reportError($strand, $error);
            }
        } catch (Throwable $throwable) {
            ObserveUtils.stopObservation($strand);
            throw $throwable;
        }
        // This rethrow sits outside both try blocks, so the outer handler does not stop
        // observation a second time.
        ObserveUtils.stopObservation($strand);
        throw $error;
    }

    /**
     * Initializer for the service object: with no fields to set it only checks for cancellation
     * and returns null, yet it follows the same frame protocol as revokeResource.
     */
    public Object $__init$(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $returnValue = null;
        int $state = 0;
        // A saved frame, if present, is popped and supplies the return value and the state to
        // resume from.
        if ($strand.resumeIndex > 0) {
            revokeService__service_7_$__init$Frame frame = (revokeService__service_7_$__init$Frame) $strand.frames[--$strand.resumeIndex];
            $returnValue = frame._1;
            $state = frame.state;
        }
        // State 0 clears the return value and falls into state 1; states 1 to 3 finish at once
        // with null.
        switch ($state) {
            case 0:
                $returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Any other state is saved back in a new frame and the method returns, leaving that
            // frame on the strand for a later call.
            default: {
                revokeService__service_7_$__init$Frame frame = new revokeService__service_7_$__init$Frame();
                frame._1 = $returnValue;
                frame.state = $state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return $returnValue;
            }
        }
        // Every path that reaches here returns null, since the return value is never set to
        // anything else.
        return $returnValue;
    }
}
