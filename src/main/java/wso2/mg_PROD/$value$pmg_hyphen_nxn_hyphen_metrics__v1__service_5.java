/*
 * Runs three request handlers of a service object on a Ballerina strand, dispatched by name
 * through call(). Each handler builds a FilterContext, stores it on the caller, walks the filters
 * listed in the caller's config, and calls its resource function only if no request filter
 * refuses. Each handler is a resumable state machine. When a call it makes yields the strand, it
 * copies its locals into a frame on strand.frames and returns. A later call with resumeIndex above
 * zero pops that frame and re-enters at the saved state. The object has no fields, so get and set
 * reject every name, and $__init$ only returns null.
 */
package wso2.mg_PROD;

import ballerina.http.$value$FilterContext;
import ballerina.lang_array.array;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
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
 * Service object whose only behaviour is the three handlers and the empty initialiser below; it
 * holds no fields of its own.
 */
public class $value$pmg_hyphen_nxn_hyphen_metrics__v1__service_5 extends AbstractObjectValue implements ObjectValue  {

    /**
     * The object type is handed straight to AbstractObjectValue; no other state is prepared here
     * or in $__init$.
     */
    public $value$pmg_hyphen_nxn_hyphen_metrics__v1__service_5(BObjectType type) {
        super(type);
        
    }


    @Override
    public Object get(String fieldName) {
        // The switch on the name's hash code has no cases, so every field name reaches the default
        // branch and throws BLangRuntimeException.
        switch (fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);

        }
    }

    @Override
    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs before the lookup, so an error it raises for the name or value
        // comes before the no-such-field error below.
        checkFieldUpdate(fieldName, value);
        switch (fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);

        }
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // Dispatches by exact method name. The handlers take args in the order caller, caller
        // flag, request, request flag. An argument of another class fails the Java cast with
        // ClassCastException, and a null flag fails when it is unboxed.
        switch (methodName) {
            case "post37237a38f6964949b22f99bd0c70d176":
                post37237a38f6964949b22f99bd0c70d176(strand, ((ObjectValue) args[0]), ((Boolean) args[1]), ((ObjectValue) args[2]), ((Boolean) args[3]));
                // The handler's own return value is dropped, including after it saves a frame on a
                // yield. The caller sees null and can learn of a suspension only through the
                // strand.
                return null;
            case "options724dd329e13b4a4b98827222cfdf7553":
                options724dd329e13b4a4b98827222cfdf7553(strand, ((ObjectValue) args[0]), ((Boolean) args[1]), ((ObjectValue) args[2]), ((Boolean) args[3]));
                return null;
            case "$__init$":
                $__init$(strand);
                return null;
            case "get6272de2954374453903452a705c02fd9":
                get6272de2954374453903452a705c02fd9(strand, ((ObjectValue) args[0]), ((Boolean) args[1]), ((ObjectValue) args[2]), ((Boolean) args[3]));
                return null;
            default:
                break;
        }
        // Any name not matched above falls out of the switch to this throw, so an unknown method
        // fails the same way as an unknown field.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    /**
     * Handles one request in order: init the filter context, read the filters, run each request
     * filter, then call the resource function. It returns null when a filter rejects and after the
     * resource function finishes. After a yield it pushes a frame and returns, and the next call
     * on the same strand resumes where it stopped.
     */
    public Object get6272de2954374453903452a705c02fd9(Strand __strand, ObjectValue caller, boolean callerNonNil, ObjectValue request, boolean requestNonNil) {
        // Holds the ErrorValue caught below so the observation can be stopped before the error is
        // rethrown.
        ErrorValue failure;
        try {
            try {
                // The cancellation check comes before the frame is popped, so a cancelled strand
                // throws here and leaves its saved frame on the stack.
                if (__strand.cancel) {
                    throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
                }
                // These starting values matter only on a fresh call; on resume every one of them
                // is overwritten from the saved frame.
                ObjectValue filterContext = null;
                ObjectValue newFilterContext = null;
                String moduleName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextValue = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue iterator = null;
                ObjectValue iteratorValue = null;
                Object entry = null;
                Object firstNext = null;
                // hasEntry, rejected and isRequestFilter are ints used as flags, where a value
                // above zero means true; the frame stores them as booleans.
                int hasEntry = 0;
                Object filter = null;
                Object filterValue = null;
                MapValue entryRecord = null;
                String valueKey = null;
                Object nextResult = null;
                int rejected = 0;
                int isRequestFilter = 0;
                ObjectValue filterObject = null;
                ObjectValue requestFilter = null;
                boolean accepted = false;
                Object resourceResult = null;
                Object returnValue = null;
                // state is the resumption point: 0 for a fresh call, otherwise the value set just
                // before the call that yielded.
                int state = 0;
                // Restore locals when resuming a yielded strand.
                if (__strand.resumeIndex > 0) {
                    // Frames are pushed with resumeIndex++ and popped with --resumeIndex, so they
                    // come off in reverse order. This handler's frame, pushed after any callee's,
                    // is restored first; re-invoking that callee then lets it pop its own frame.
                    pmg_hyphen_nxn_hyphen_metrics__v1__service_5_get6272de2954374453903452a705c02fd9Frame fr = (pmg_hyphen_nxn_hyphen_metrics__v1__service_5_get6272de2954374453903452a705c02fd9Frame) __strand.frames[--__strand.resumeIndex];
                    returnValue = fr._1;
                    caller = fr._2;
                    callerNonNil = fr._syn0;
                    request = fr._3;
                    requestNonNil = fr._syn1;
                    filterContext = fr._4;
                    newFilterContext = fr._5;
                    moduleName = fr._9;
                    resourceName = fr._10;
                    initResult = fr._11;
                    filterContextValue = fr._13;
                    filterContextKey = fr._16;
                    filters = fr._17;
                    config = fr._19;
                    configKey = fr._21;
                    filtersKey = fr._22;
                    iterator = fr._23;
                    iteratorValue = fr._26;
                    entry = fr._27;
                    firstNext = fr._31;
                    // The frame's booleans become the 1/0 flags that the loop tests with <= 0.
                    hasEntry = fr._32 ? 1 : 0;
                    filter = fr._34;
                    filterValue = fr._36;
                    entryRecord = fr._37;
                    valueKey = fr._39;
                    nextResult = fr._43;
                    rejected = fr._44 ? 1 : 0;
                    isRequestFilter = fr._45 ? 1 : 0;
                    filterObject = fr._46;
                    requestFilter = fr._48;
                    accepted = fr._53;
                    resourceResult = fr._60;
                    // The restored state alone decides where the switch below re-enters; step is
                    // rebuilt from it and never saved.
                    state = fr.state;
                }
                suspend: {
                    invokeResource: {
                        int step;
                        // Cases 0 to 3 fall through into each other, so a fresh call runs the
                        // whole setup in order. A resumed call enters at the step whose call
                        // yielded and repeats that call. Cases 4 to 14 only pick a loop step, 15
                        // skips to the resource call, and 12 and 16 to 18 close the observation
                        // and return.
                        switch (state) {
                            case 0:
                                // Observation opens only on a fresh call. A resumed call skips
                                // case 0, and the suspension path returns without stopping it, so
                                // one observation spans every resume of one request.
                                ObserveUtils.startResourceObservation(__strand, "pmg_hyphen_nxn_hyphen_metrics__v1",
                                        "get6272de2954374453903452a705c02fd9");
                                // The context is created here but initialised in state 1, so the
                                // init call, which may yield, has its own resume point without
                                // building a second object.
                                newFilterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                moduleName = "pmg_hyphen_nxn_hyphen_metrics__v1";
                                resourceName = "get6272de2954374453903452a705c02fd9";
                            case 1:
                                state = 1;
                                // Init receives this service, the module name and the resource
                                // name, each followed by true as its presence flag. If the strand
                                // yields, state 1 is saved and the same call repeats on resume.
                                initResult = newFilterContext.call(__strand, "$__init$", new Object[] { this, true, moduleName, true, resourceName, true });
                                if (__strand.isYielded()) {
                                    break suspend;
                                }
                                // The context is stored on the caller under filterContext before
                                // any filter runs, and the same object is passed to every
                                // filterRequest call below.
                                filterContext = newFilterContext;
                                filterContextValue = filterContext;
                                filterContextKey = "filterContext";
                                caller.set(filterContextKey, filterContextValue);
                                configKey = "config";
                                // The filters come from the caller's config map under the key
                                // filters; the casts require config to be a MapValue and filters
                                // an ArrayValue.
                                config = (MapValue) caller.get(configKey);
                                filtersKey = "filters";
                                filters = (ArrayValue) config.get(filtersKey);
                            case 2:
                                state = 2;
                                // One iterator is taken over the filters array and reused for the
                                // whole loop. The checkCast confirms it is the iterator object
                                // type before next is called on it.
                                iteratorValue = array.iterator(__strand, filters, true);
                                if (__strand.isYielded()) {
                                    break suspend;
                                }
                                iterator = (ObjectValue) TypeChecker.checkCast(iteratorValue,
                                        ballerina.lang_array.___init.$type$$anonType$1);
                            case 3:
                                state = 3;
                                // The first element is fetched before the loop so that step 0 has
                                // something to test; each later element is fetched inside the loop
                                // at step 2.
                                firstNext = iterator.call(__strand, "next", new Object[] { iterator, true });
                                if (__strand.isYielded()) {
                                    break suspend;
                                }
                                // next gives either a record holding the element under value or
                                // nil at the end; the union cast admits only those two.
                                entry = TypeChecker.checkCast(firstNext, new BUnionType(new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull }, 1));
                            case 4:
                                // Each of these cases maps a saved state to the loop step that
                                // repeats the yielded call. For example, a saved state of 6
                                // resumes at step 2 and calls next again, and a saved state of 8
                                // resumes at step 4 and calls filterRequest again.
                                step = 0;
                                break;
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
                            case 12:
                                ObserveUtils.stopObservation(__strand);
                                return returnValue;
                            case 13:
                                step = 8;
                                break;
                            case 14:
                                step = 8;
                                break;
                            case 15:
                                // State 15 means the resource function yielded, so the filters are
                                // not run again and control goes straight back to that call.
                                break invokeResource;
                            case 16:
                                ObserveUtils.stopObservation(__strand);
                                return returnValue;
                            case 17:
                                ObserveUtils.stopObservation(__strand);
                                return returnValue;
                            case 18:
                                ObserveUtils.stopObservation(__strand);
                                return returnValue;
                            default:
                                // Any other saved state is written back unchanged by the frame
                                // save and the handler returns with the strand still suspended.
                                break suspend;
                        }
                        // Runs every configured request filter; a filter returning false ends the request.
                        filterLoop: while (true) {
                            switch (step) {
                                case 0:
                                    // hasEntry is 1 when entry is the element record and 0 when
                                    // next returned nil, which marks the end of the array.
                                    hasEntry = TypeChecker.checkIsType(entry, ballerina.lang_array.___init.$type$$anonType$0) ? 1 : 0;
                                    step = 1;
                                    continue;
                                case 1:
                                    // With an empty filters array, the first next returns nil and
                                    // this break is taken at once, so the resource function runs
                                    // with no filter checks.
                                    if (hasEntry <= 0) {
                                        break filterLoop;
                                    }
                                    entryRecord = (MapValue) entry;
                                    valueKey = "value";
                                    filterValue = entryRecord.get(valueKey);
                                    // The filter is read from the current record before next is
                                    // called, because step 2 replaces entry with the following
                                    // element.
                                    filter = (ObjectValue) filterValue;
                                    step = 2;
                                    continue;
                                case 2:
                                    // Setting state 6 before next means a yield inside it saves
                                    // this point, and the resumed call repeats next at step 2.
                                    state = 6;
                                    nextResult = iterator.call(__strand, "next", new Object[] { iterator, true });
                                    if (!__strand.isYielded()) {
                                        // The look-ahead result is stored now but tested only when
                                        // the loop returns to step 0 after this filter is handled.
                                        entry = TypeChecker.checkCast(nextResult, new BUnionType(new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull }, 1));
                                        filterObject = (ObjectValue) filter;
                                        // Only values of the RequestFilter type are asked to
                                        // filter; any other object in the array is passed over
                                        // without a call.
                                        isRequestFilter = TypeChecker.checkIsType(filterObject,
                                                ballerina.http.___init.$type$RequestFilter) ? 1 : 0;
                                        step = 3;
                                        continue;
                                    }
                                    // This break is reached only when the strand yielded. Leaving
                                    // the switch hits break suspend, so the frame is saved with
                                    // state 6.
                                    break;
                                case 3:
                                    if (isRequestFilter <= 0) {
                                        // A filter that is not a RequestFilter counts as not
                                        // rejecting, so the loop moves on to the next entry.
                                        rejected = 0;
                                        step = 6;
                                        continue;
                                    }
                                    requestFilter = (ObjectValue) filter;
                                    step = 4;
                                    continue;
                                case 4:
                                    // State 8 makes a yield inside filterRequest resume at step 4
                                    // and repeat the call.
                                    state = 8;
                                    // Each filter gets the caller, the request and the shared
                                    // filter context, each marked present with true.
                                    Object filterResult = requestFilter.call(__strand, "filterRequest", new Object[] { caller, true, request, true, filterContext, true });
                                    if (!__strand.isYielded()) {
                                        // The Boolean result is unboxed, and false sets rejected
                                        // to 1. With filters [A, B], where A returns true and B
                                        // returns false, A lets the loop go on to B. B then ends
                                        // the request at step 7 without the resource function
                                        // running.
                                        accepted = (Boolean) filterResult;
                                        rejected = !accepted ? 1 : 0;
                                        step = 5;
                                        continue;
                                    }
                                    break;
                                // Steps 5 and 6 join the request-filter path and the
                                // skipped-filter path before the shared rejection check.
                                case 5:
                                    step = 7;
                                    continue;
                                case 6:
                                    step = 7;
                                    continue;
                                case 7:
                                    // When the filter did not reject, step 8 has no case of its
                                    // own, so the default branch resets step to 0 to test the
                                    // entry fetched at step 2.
                                    if (rejected <= 0) {
                                        step = 8;
                                        continue;
                                    }
                                    // A rejection stops the observation and returns null without
                                    // calling the resource function or touching the remaining
                                    // filters.
                                    returnValue = null;
                                    ObserveUtils.stopObservation(__strand);
                                    return returnValue;
                                default:
                                    // Step 8 lands here and restarts the loop at step 0 with the
                                    // look-ahead entry.
                                    step = 0;
                                    continue;
                            }
                            // Only a yield at step 2 or step 4 leaves the switch through break and
                            // reaches this line; it skips the resource call and goes to the frame
                            // save.
                            break suspend;
                        }
                    }
                    // State 15 is set before the resource call, so a yield inside it resumes
                    // straight at this call and skips the filters already run.
                    state = 15;
                    // The resource function gets the caller and the request with true presence
                    // flags. Its result is kept only in resourceResult, and the handler returns
                    // null.
                    resourceResult = pmg_hyphen_nxn_hyphen_metrics__v1_get6272de2954374453903452a705c02fd9_resourceFunction.pmg_hyphen_nxn_hyphen_metrics__v1_get6272de2954374453903452a705c02fd9_resourceFunction(__strand, caller, true, request, true);
                    if (!__strand.isYielded()) {
                        returnValue = null;
                        // Reaching this point means every request filter accepted, or there were
                        // none, and the resource function finished without yielding.
                        ObserveUtils.stopObservation(__strand);
                        return returnValue;
                    }
                }
                // Save locals so the strand can resume at the current state.
                pmg_hyphen_nxn_hyphen_metrics__v1__service_5_get6272de2954374453903452a705c02fd9Frame fr = new pmg_hyphen_nxn_hyphen_metrics__v1__service_5_get6272de2954374453903452a705c02fd9Frame();
                // Every method-level local goes into the frame, including the key strings and
                // intermediate values. Neither step, which is rebuilt from state, nor the
                // filterRequest result is saved.
                fr._1 = returnValue;
                fr._2 = caller;
                fr._syn0 = callerNonNil;
                fr._3 = request;
                fr._syn1 = requestNonNil;
                fr._4 = filterContext;
                fr._5 = newFilterContext;
                fr._9 = moduleName;
                fr._10 = resourceName;
                fr._11 = initResult;
                fr._13 = filterContextValue;
                fr._16 = filterContextKey;
                fr._17 = filters;
                fr._19 = config;
                fr._21 = configKey;
                fr._22 = filtersKey;
                fr._23 = iterator;
                fr._26 = iteratorValue;
                fr._27 = entry;
                fr._31 = firstNext;
                fr._32 = hasEntry != 0;
                fr._34 = filter;
                fr._36 = filterValue;
                fr._37 = entryRecord;
                fr._39 = valueKey;
                fr._43 = nextResult;
                fr._44 = rejected != 0;
                fr._45 = isRequestFilter != 0;
                fr._46 = filterObject;
                fr._48 = requestFilter;
                fr._53 = accepted;
                fr._60 = resourceResult;
                fr.state = state;
                // Pushing the frame advances resumeIndex, so this frame sits above any frame that
                // a yielded callee pushed first.
                __strand.frames[__strand.resumeIndex++] = fr;
                return returnValue;
            } catch (ErrorValue e) {
                // An ErrorValue raised anywhere in the body is reported to observation here, then
                // rethrown below after the observation is stopped.
                failure = e;
                ObserveUtils.reportError(__strand, failure);
            }
        } catch (Throwable e) {
            // Any other Throwable, such as a Java ClassCastException or an error thrown by
            // reportError, closes the observation and propagates unchanged.
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        // Only the ErrorValue path reaches these lines; each other path has already returned or
        // thrown.
        ObserveUtils.stopObservation(__strand);
        throw failure;
    }

    /**
     * Same filter-then-resource sequence as the get handler above, but with its own frame class
     * and resource function. A frame must be resumed by the handler that saved it, since the pop
     * casts it to this handler's frame class.
     */
    public Object options724dd329e13b4a4b98827222cfdf7553(Strand __strand, ObjectValue caller, boolean callerNonNil, ObjectValue request, boolean requestNonNil) {
        ErrorValue failure;
        try {
            try {
                // A cancelled strand throws before its frame is popped, just as in the get
                // handler.
                if (__strand.cancel) {
                    throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
                }
                ObjectValue filterContext = null;
                ObjectValue newFilterContext = null;
                String moduleName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextValue = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue iterator = null;
                ObjectValue iteratorValue = null;
                Object entry = null;
                Object firstNext = null;
                int hasEntry = 0;
                Object filter = null;
                Object filterValue = null;
                MapValue entryRecord = null;
                String valueKey = null;
                Object nextResult = null;
                int rejected = 0;
                int isRequestFilter = 0;
                ObjectValue filterObject = null;
                ObjectValue requestFilter = null;
                boolean accepted = false;
                Object resourceResult = null;
                Object returnValue = null;
                int state = 0;
                // Restore locals when resuming a yielded strand.
                if (__strand.resumeIndex > 0) {
                    // Pops this handler's frame; the flags come back from booleans, and state
                    // selects the re-entry case.
                    pmg_hyphen_nxn_hyphen_metrics__v1__service_5_options724dd329e13b4a4b98827222cfdf7553Frame fr = (pmg_hyphen_nxn_hyphen_metrics__v1__service_5_options724dd329e13b4a4b98827222cfdf7553Frame) __strand.frames[--__strand.resumeIndex];
                    returnValue = fr._1;
                    caller = fr._2;
                    callerNonNil = fr._syn0;
                    request = fr._3;
                    requestNonNil = fr._syn1;
                    filterContext = fr._4;
                    newFilterContext = fr._5;
                    moduleName = fr._9;
                    resourceName = fr._10;
                    initResult = fr._11;
                    filterContextValue = fr._13;
                    filterContextKey = fr._16;
                    filters = fr._17;
                    config = fr._19;
                    configKey = fr._21;
                    filtersKey = fr._22;
                    iterator = fr._23;
                    iteratorValue = fr._26;
                    entry = fr._27;
                    firstNext = fr._31;
                    hasEntry = fr._32 ? 1 : 0;
                    filter = fr._34;
                    filterValue = fr._36;
                    entryRecord = fr._37;
                    valueKey = fr._39;
                    nextResult = fr._43;
                    rejected = fr._44 ? 1 : 0;
                    isRequestFilter = fr._45 ? 1 : 0;
                    filterObject = fr._46;
                    requestFilter = fr._48;
                    accepted = fr._53;
                    resourceResult = fr._60;
                    state = fr.state;
                }
                suspend: {
                    invokeResource: {
                        int step;
                        switch (state) {
                            case 0:
                                // The observation is named by this handler's resource, and it is
                                // opened only on a fresh call.
                                ObserveUtils.startResourceObservation(__strand, "pmg_hyphen_nxn_hyphen_metrics__v1",
                                        "options724dd329e13b4a4b98827222cfdf7553");
                                newFilterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                moduleName = "pmg_hyphen_nxn_hyphen_metrics__v1";
                                resourceName = "options724dd329e13b4a4b98827222cfdf7553";
                            case 1:
                                state = 1;
                                // The init call gets this service and the module and resource
                                // names; a yield saves state 1 and repeats the call on resume.
                                initResult = newFilterContext.call(__strand, "$__init$", new Object[] { this, true, moduleName, true, resourceName, true });
                                if (__strand.isYielded()) {
                                    break suspend;
                                }
                                filterContext = newFilterContext;
                                filterContextValue = filterContext;
                                filterContextKey = "filterContext";
                                // The context is attached to the caller before the filters read
                                // the config, so the filters and the resource see the same context
                                // object.
                                caller.set(filterContextKey, filterContextValue);
                                configKey = "config";
                                config = (MapValue) caller.get(configKey);
                                filtersKey = "filters";
                                filters = (ArrayValue) config.get(filtersKey);
                            case 2:
                                state = 2;
                                // A yield while the iterator is being built saves state 2, and the
                                // iterator is built again from the saved filters array on resume.
                                iteratorValue = array.iterator(__strand, filters, true);
                                if (__strand.isYielded()) {
                                    break suspend;
                                }
                                iterator = (ObjectValue) TypeChecker.checkCast(iteratorValue,
                                        ballerina.lang_array.___init.$type$$anonType$1);
                            case 3:
                                state = 3;
                                // The first next primes entry so that step 0 can test it before
                                // any filter is read.
                                firstNext = iterator.call(__strand, "next", new Object[] { iterator, true });
                                if (__strand.isYielded()) {
                                    break suspend;
                                }
                                entry = TypeChecker.checkCast(firstNext, new BUnionType(new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull }, 1));
                            case 4:
                                step = 0;
                                break;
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
                            case 12:
                                ObserveUtils.stopObservation(__strand);
                                return returnValue;
                            case 13:
                                step = 8;
                                break;
                            case 14:
                                step = 8;
                                break;
                            case 15:
                                break invokeResource;
                            case 16:
                                ObserveUtils.stopObservation(__strand);
                                return returnValue;
                            case 17:
                                ObserveUtils.stopObservation(__strand);
                                return returnValue;
                            case 18:
                                ObserveUtils.stopObservation(__strand);
                                return returnValue;
                            default:
                                break suspend;
                        }
                        // Runs every configured request filter; a filter returning false ends the request.
                        filterLoop: while (true) {
                            switch (step) {
                                case 0:
                                    // A nil entry clears hasEntry, and step 1 then leaves the loop
                                    // for the resource call.
                                    hasEntry = TypeChecker.checkIsType(entry, ballerina.lang_array.___init.$type$$anonType$0) ? 1 : 0;
                                    step = 1;
                                    continue;
                                case 1:
                                    if (hasEntry <= 0) {
                                        break filterLoop;
                                    }
                                    entryRecord = (MapValue) entry;
                                    valueKey = "value";
                                    filterValue = entryRecord.get(valueKey);
                                    filter = (ObjectValue) filterValue;
                                    step = 2;
                                    continue;
                                case 2:
                                    // State 6 marks the look-ahead next call as the resume point
                                    // for this loop pass.
                                    state = 6;
                                    nextResult = iterator.call(__strand, "next", new Object[] { iterator, true });
                                    if (!__strand.isYielded()) {
                                        entry = TypeChecker.checkCast(nextResult, new BUnionType(new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull }, 1));
                                        filterObject = (ObjectValue) filter;
                                        // Objects that are not RequestFilter values set the flag
                                        // to 0 and are skipped at step 3.
                                        isRequestFilter = TypeChecker.checkIsType(filterObject,
                                                ballerina.http.___init.$type$RequestFilter) ? 1 : 0;
                                        step = 3;
                                        continue;
                                    }
                                    break;
                                case 3:
                                    if (isRequestFilter <= 0) {
                                        rejected = 0;
                                        step = 6;
                                        continue;
                                    }
                                    requestFilter = (ObjectValue) filter;
                                    step = 4;
                                    continue;
                                case 4:
                                    state = 8;
                                    // A false result ends the request at step 7; true goes on to
                                    // the next entry.
                                    Object filterResult = requestFilter.call(__strand, "filterRequest", new Object[] { caller, true, request, true, filterContext, true });
                                    if (!__strand.isYielded()) {
                                        accepted = (Boolean) filterResult;
                                        rejected = !accepted ? 1 : 0;
                                        step = 5;
                                        continue;
                                    }
                                    break;
                                case 5:
                                    step = 7;
                                    continue;
                                case 6:
                                    step = 7;
                                    continue;
                                case 7:
                                    if (rejected <= 0) {
                                        // The unmatched step 8 falls to the default branch, which
                                        // restarts the pass at step 0.
                                        step = 8;
                                        continue;
                                    }
                                    returnValue = null;
                                    ObserveUtils.stopObservation(__strand);
                                    return returnValue;
                                default:
                                    step = 0;
                                    continue;
                            }
                            break suspend;
                        }
                    }
                    // State 15 lets a yield in the resource function resume directly at this call.
                    state = 15;
                    // The resource function's result is not returned; the handler gives back null
                    // once it completes.
                    resourceResult = pmg_hyphen_nxn_hyphen_metrics__v1_options724dd329e13b4a4b98827222cfdf7553_resourceFunction.pmg_hyphen_nxn_hyphen_metrics__v1_options724dd329e13b4a4b98827222cfdf7553_resourceFunction(__strand, caller, true, request, true);
                    if (!__strand.isYielded()) {
                        returnValue = null;
                        ObserveUtils.stopObservation(__strand);
                        return returnValue;
                    }
                }
                // Save locals so the strand can resume at the current state.
                pmg_hyphen_nxn_hyphen_metrics__v1__service_5_options724dd329e13b4a4b98827222cfdf7553Frame fr = new pmg_hyphen_nxn_hyphen_metrics__v1__service_5_options724dd329e13b4a4b98827222cfdf7553Frame();
                fr._1 = returnValue;
                fr._2 = caller;
                fr._syn0 = callerNonNil;
                fr._3 = request;
                fr._syn1 = requestNonNil;
                fr._4 = filterContext;
                fr._5 = newFilterContext;
                fr._9 = moduleName;
                fr._10 = resourceName;
                fr._11 = initResult;
                fr._13 = filterContextValue;
                fr._16 = filterContextKey;
                fr._17 = filters;
                fr._19 = config;
                fr._21 = configKey;
                fr._22 = filtersKey;
                fr._23 = iterator;
                fr._26 = iteratorValue;
                fr._27 = entry;
                fr._31 = firstNext;
                fr._32 = hasEntry != 0;
                fr._34 = filter;
                fr._36 = filterValue;
                fr._37 = entryRecord;
                fr._39 = valueKey;
                fr._43 = nextResult;
                fr._44 = rejected != 0;
                fr._45 = isRequestFilter != 0;
                fr._46 = filterObject;
                fr._48 = requestFilter;
                fr._53 = accepted;
                fr._60 = resourceResult;
                fr.state = state;
                // The frame is pushed for the next call on this strand, and the handler returns
                // with the observation still open.
                __strand.frames[__strand.resumeIndex++] = fr;
                return returnValue;
            } catch (ErrorValue e) {
                // The error is reported before the observation is stopped and the error rethrown.
                failure = e;
                ObserveUtils.reportError(__strand, failure);
            }
        } catch (Throwable e) {
            // Non-ErrorValue failures skip reportError but still close the observation.
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        ObserveUtils.stopObservation(__strand);
        throw failure;
    }

    /**
     * Follows the same sequence as the two handlers above for its own resource function. It uses
     * its own frame class, which the pop below casts to.
     */
    public Object post37237a38f6964949b22f99bd0c70d176(Strand __strand, ObjectValue caller, boolean callerNonNil, ObjectValue request, boolean requestNonNil) {
        ErrorValue failure;
        try {
            try {
                // The cancellation check precedes any restore, so the saved frame stays in place
                // when it throws.
                if (__strand.cancel) {
                    throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
                }
                ObjectValue filterContext = null;
                ObjectValue newFilterContext = null;
                String moduleName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextValue = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue iterator = null;
                ObjectValue iteratorValue = null;
                Object entry = null;
                Object firstNext = null;
                int hasEntry = 0;
                Object filter = null;
                Object filterValue = null;
                MapValue entryRecord = null;
                String valueKey = null;
                Object nextResult = null;
                int rejected = 0;
                int isRequestFilter = 0;
                ObjectValue filterObject = null;
                ObjectValue requestFilter = null;
                boolean accepted = false;
                Object resourceResult = null;
                Object returnValue = null;
                int state = 0;
                // Restore locals when resuming a yielded strand.
                if (__strand.resumeIndex > 0) {
                    // Restores every local saved by this handler's last suspension; state then
                    // selects where the switch re-enters.
                    pmg_hyphen_nxn_hyphen_metrics__v1__service_5_post37237a38f6964949b22f99bd0c70d176Frame fr = (pmg_hyphen_nxn_hyphen_metrics__v1__service_5_post37237a38f6964949b22f99bd0c70d176Frame) __strand.frames[--__strand.resumeIndex];
                    returnValue = fr._1;
                    caller = fr._2;
                    callerNonNil = fr._syn0;
                    request = fr._3;
                    requestNonNil = fr._syn1;
                    filterContext = fr._4;
                    newFilterContext = fr._5;
                    moduleName = fr._9;
                    resourceName = fr._10;
                    initResult = fr._11;
                    filterContextValue = fr._13;
                    filterContextKey = fr._16;
                    filters = fr._17;
                    config = fr._19;
                    configKey = fr._21;
                    filtersKey = fr._22;
                    iterator = fr._23;
                    iteratorValue = fr._26;
                    entry = fr._27;
                    firstNext = fr._31;
                    hasEntry = fr._32 ? 1 : 0;
                    filter = fr._34;
                    filterValue = fr._36;
                    entryRecord = fr._37;
                    valueKey = fr._39;
                    nextResult = fr._43;
                    rejected = fr._44 ? 1 : 0;
                    isRequestFilter = fr._45 ? 1 : 0;
                    filterObject = fr._46;
                    requestFilter = fr._48;
                    accepted = fr._53;
                    resourceResult = fr._60;
                    state = fr.state;
                }
                suspend: {
                    invokeResource: {
                        int step;
                        switch (state) {
                            case 0:
                                // This handler's resource name labels the observation, which stays
                                // open across yields until a return path stops it.
                                ObserveUtils.startResourceObservation(__strand, "pmg_hyphen_nxn_hyphen_metrics__v1",
                                        "post37237a38f6964949b22f99bd0c70d176");
                                newFilterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                moduleName = "pmg_hyphen_nxn_hyphen_metrics__v1";
                                resourceName = "post37237a38f6964949b22f99bd0c70d176";
                            case 1:
                                state = 1;
                                // State 1 is recorded first, so a yield inside the context init
                                // repeats exactly this call.
                                initResult = newFilterContext.call(__strand, "$__init$", new Object[] { this, true, moduleName, true, resourceName, true });
                                if (__strand.isYielded()) {
                                    break suspend;
                                }
                                filterContext = newFilterContext;
                                filterContextValue = filterContext;
                                filterContextKey = "filterContext";
                                caller.set(filterContextKey, filterContextValue);
                                configKey = "config";
                                config = (MapValue) caller.get(configKey);
                                filtersKey = "filters";
                                // The filters array is read once here; later steps only advance
                                // the iterator built from it.
                                filters = (ArrayValue) config.get(filtersKey);
                            case 2:
                                state = 2;
                                iteratorValue = array.iterator(__strand, filters, true);
                                if (__strand.isYielded()) {
                                    break suspend;
                                }
                                iterator = (ObjectValue) TypeChecker.checkCast(iteratorValue,
                                        ballerina.lang_array.___init.$type$$anonType$1);
                            case 3:
                                state = 3;
                                // The first element is fetched ahead of the loop; a yield here
                                // saves state 3.
                                firstNext = iterator.call(__strand, "next", new Object[] { iterator, true });
                                if (__strand.isYielded()) {
                                    break suspend;
                                }
                                entry = TypeChecker.checkCast(firstNext, new BUnionType(new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull }, 1));
                            case 4:
                                step = 0;
                                break;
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
                            case 12:
                                ObserveUtils.stopObservation(__strand);
                                return returnValue;
                            case 13:
                                step = 8;
                                break;
                            case 14:
                                step = 8;
                                break;
                            case 15:
                                break invokeResource;
                            case 16:
                                ObserveUtils.stopObservation(__strand);
                                return returnValue;
                            case 17:
                                ObserveUtils.stopObservation(__strand);
                                return returnValue;
                            case 18:
                                ObserveUtils.stopObservation(__strand);
                                return returnValue;
                            default:
                                break suspend;
                        }
                        // Runs every configured request filter; a filter returning false ends the request.
                        filterLoop: while (true) {
                            switch (step) {
                                case 0:
                                    hasEntry = TypeChecker.checkIsType(entry, ballerina.lang_array.___init.$type$$anonType$0) ? 1 : 0;
                                    step = 1;
                                    continue;
                                case 1:
                                    if (hasEntry <= 0) {
                                        break filterLoop;
                                    }
                                    entryRecord = (MapValue) entry;
                                    valueKey = "value";
                                    filterValue = entryRecord.get(valueKey);
                                    // The current filter is captured before the next element
                                    // replaces entry.
                                    filter = (ObjectValue) filterValue;
                                    step = 2;
                                    continue;
                                case 2:
                                    state = 6;
                                    nextResult = iterator.call(__strand, "next", new Object[] { iterator, true });
                                    if (!__strand.isYielded()) {
                                        entry = TypeChecker.checkCast(nextResult, new BUnionType(new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull }, 1));
                                        filterObject = (ObjectValue) filter;
                                        // Only RequestFilter values reach filterRequest; other
                                        // entries count as accepted.
                                        isRequestFilter = TypeChecker.checkIsType(filterObject,
                                                ballerina.http.___init.$type$RequestFilter) ? 1 : 0;
                                        step = 3;
                                        continue;
                                    }
                                    break;
                                case 3:
                                    if (isRequestFilter <= 0) {
                                        rejected = 0;
                                        step = 6;
                                        continue;
                                    }
                                    requestFilter = (ObjectValue) filter;
                                    step = 4;
                                    continue;
                                case 4:
                                    state = 8;
                                    // Each filterRequest call receives the same filter context
                                    // that was stored on the caller.
                                    Object filterResult = requestFilter.call(__strand, "filterRequest", new Object[] { caller, true, request, true, filterContext, true });
                                    if (!__strand.isYielded()) {
                                        accepted = (Boolean) filterResult;
                                        // rejected becomes 1 only for a false result, which
                                        // returns null at step 7.
                                        rejected = !accepted ? 1 : 0;
                                        step = 5;
                                        continue;
                                    }
                                    break;
                                case 5:
                                    step = 7;
                                    continue;
                                case 6:
                                    step = 7;
                                    continue;
                                case 7:
                                    if (rejected <= 0) {
                                        step = 8;
                                        continue;
                                    }
                                    returnValue = null;
                                    ObserveUtils.stopObservation(__strand);
                                    return returnValue;
                                default:
                                    step = 0;
                                    continue;
                            }
                            break suspend;
                        }
                    }
                    // State 15 lets a suspension in the resource call resume here without
                    // rerunning the filters.
                    state = 15;
                    resourceResult = pmg_hyphen_nxn_hyphen_metrics__v1_post37237a38f6964949b22f99bd0c70d176_resourceFunction.pmg_hyphen_nxn_hyphen_metrics__v1_post37237a38f6964949b22f99bd0c70d176_resourceFunction(__strand, caller, true, request, true);
                    // Completion without a yield ends the request with null and a stopped
                    // observation.
                    if (!__strand.isYielded()) {
                        returnValue = null;
                        ObserveUtils.stopObservation(__strand);
                        return returnValue;
                    }
                }
                // Save locals so the strand can resume at the current state.
                pmg_hyphen_nxn_hyphen_metrics__v1__service_5_post37237a38f6964949b22f99bd0c70d176Frame fr = new pmg_hyphen_nxn_hyphen_metrics__v1__service_5_post37237a38f6964949b22f99bd0c70d176Frame();
                fr._1 = returnValue;
                fr._2 = caller;
                fr._syn0 = callerNonNil;
                fr._3 = request;
                fr._syn1 = requestNonNil;
                fr._4 = filterContext;
                fr._5 = newFilterContext;
                fr._9 = moduleName;
                fr._10 = resourceName;
                fr._11 = initResult;
                fr._13 = filterContextValue;
                fr._16 = filterContextKey;
                fr._17 = filters;
                fr._19 = config;
                fr._21 = configKey;
                fr._22 = filtersKey;
                fr._23 = iterator;
                fr._26 = iteratorValue;
                fr._27 = entry;
                fr._31 = firstNext;
                fr._32 = hasEntry != 0;
                fr._34 = filter;
                fr._36 = filterValue;
                fr._37 = entryRecord;
                fr._39 = valueKey;
                fr._43 = nextResult;
                fr._44 = rejected != 0;
                fr._45 = isRequestFilter != 0;
                fr._46 = filterObject;
                fr._48 = requestFilter;
                fr._53 = accepted;
                fr._60 = resourceResult;
                fr.state = state;
                // This frame is pushed above any callee frame, so it is popped first on resume.
                __strand.frames[__strand.resumeIndex++] = fr;
                return returnValue;
            } catch (ErrorValue e) {
                // The ErrorValue is reported, then rethrown below once the observation has been
                // closed.
                failure = e;
                ObserveUtils.reportError(__strand, failure);
            }
        } catch (Throwable e) {
            // Other failures close the observation and propagate unchanged.
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        ObserveUtils.stopObservation(__strand);
        throw failure;
    }

    /**
     * Returns null on a fresh call and sets nothing on the object. It follows the same frame
     * protocol as the handlers, popping a frame whenever resumeIndex is above zero.
     */
    public Object $__init$(Strand __strand) {
        // As in the handlers, cancellation is checked before any frame is popped.
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        Object ret$0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            pmg_hyphen_nxn_hyphen_metrics__v1__service_5_$__init$Frame fr = (pmg_hyphen_nxn_hyphen_metrics__v1__service_5_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            ret$0 = fr._1;
            state = fr.state;
        }
        // Case 0 sets ret$0 to null and falls into case 1. States 0 to 3 all leave the switch and
        // return ret$0.
        switch (state) {
            case 0:
                ret$0 = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Only a restored state outside 0 to 3 gets here. It pushes the frame back with that
            // state and returns, so the strand stays suspended.
            default:
                pmg_hyphen_nxn_hyphen_metrics__v1__service_5_$__init$Frame fr = new pmg_hyphen_nxn_hyphen_metrics__v1__service_5_$__init$Frame();
                fr._1 = ret$0;
                fr.state = state;
                __strand.frames[__strand.resumeIndex++] = fr;
                return ret$0;
        }
        
        // Reached for states 0 to 3, returning null on a fresh call or the value restored from the
        // frame.
        return (ret$0);
    }

    
}
