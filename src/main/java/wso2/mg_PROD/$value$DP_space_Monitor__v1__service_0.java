/*
 * Serves three resource entry points on one service object. Each one builds a FilterContext,
 * stores it on the outboundEp object, runs in order the request filters listed under outboundEp's
 * config "filters", and then calls its own resource function unless a filter returned false. Each
 * entry point is a resumable state machine: the int state names the call in progress. When a call
 * leaves the strand yielded, every local is pushed onto the strand's frame stack and restored on
 * the next invocation, so that same call is issued again. Observation starts on a fresh entry and
 * stops on completion, rejection or error, but stays open across a yield. The call method
 * dispatches names to the entry points and $__init$, while get and set reject every name because
 * the object has no fields.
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
 * Service object value with no state of its own, so everything a request needs travels through the
 * strand, the outboundEp and req arguments, and the saved frames.
 */
public class $value$DP_space_Monitor__v1__service_0 extends AbstractObjectValue implements ObjectValue {

    /**
     * Entry point for resource get498b49b9f6624563805400ba8bcbf4fb. Each ObjectValue parameter is
     * followed by a boolean flag that is saved and restored with it. Returns null when the
     * resource function completes or a filter rejects the request. After a yield it returns the
     * current result, which is also null. Any ErrorValue is rethrown once it has been reported.
     */
    public Object get498b49b9f6624563805400ba8bcbf4fb(Strand __strand,ObjectValue outboundEp,boolean outboundEp$isSet,ObjectValue req,boolean req$isSet) {
        // Holds an ErrorValue caught by the inner handler so the rethrow happens after the outer
        // try has ended, where only the stopObservation call just before it runs.
        ErrorValue error;
        try {
            try {
                // A cancelled strand fails before any frame is popped; the error is thrown inside
                // the inner try, so it goes through the same handlers as errors raised later.
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // Every local is declared here with a default because the save code writes all of
                // them to the frame on any yield, including those the current pass never reached.
                ObjectValue filterContext = null;
                ObjectValue newFilterContext = null;
                String serviceName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextValue = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue filterIterator = null;
                ObjectValue iterator = null;
                Object filterItem = null;
                Object firstNextResult = null;
                // Kept as 1 or 0 here but saved in the frame as a boolean, and converted in both
                // directions.
                int hasItem = 0;
                Object filter = null;
                Object filterEntry = null;
                MapValue filterMap = null;
                String valueKey = null;
                Object nextResult = null;
                boolean skip = false;
                boolean isRequestFilter = false;
                ObjectValue filterObject = null;
                ObjectValue requestFilter = null;
                boolean allowed = false;
                Object resourceResult = null;
                Object result = null;
                // States written by this method: 1 while the FilterContext init runs, 2 while the
                // iterator is created, 3 while the first next runs, 6 while next runs inside the
                // loop, 8 while filterRequest runs and 15 while the resource function runs; 0
                // means a fresh call.
                int state = 0;
                // Restore the locals saved when the strand last yielded.
                if (__strand.resumeIndex > 0) {
                    // Pre-decrement pops the top frame. This method pushes its frame only after a
                    // yielded call has returned, so each resume pops that frame first and then
                    // re-issues the same call. The cast expects the top frame to be this method's
                    // frame type.
                    DP_space_Monitor__v1__service_0_get498b49b9f6624563805400ba8bcbf4fbFrame __frame = (DP_space_Monitor__v1__service_0_get498b49b9f6624563805400ba8bcbf4fbFrame) __strand.frames[--__strand.resumeIndex];
                    result = __frame._1;
                    outboundEp = __frame._2;
                    outboundEp$isSet = __frame._syn0;
                    req = __frame._3;
                    req$isSet = __frame._syn1;
                    filterContext = __frame._4;
                    newFilterContext = __frame._5;
                    serviceName = __frame._9;
                    resourceName = __frame._10;
                    initResult = __frame._11;
                    filterContextValue = __frame._13;
                    filterContextKey = __frame._16;
                    filters = __frame._17;
                    config = __frame._19;
                    configKey = __frame._21;
                    filtersKey = __frame._22;
                    filterIterator = __frame._23;
                    iterator = __frame._26;
                    filterItem = __frame._27;
                    firstNextResult = __frame._31;
                    // Converts the saved boolean back to the 1 or 0 form that the loop tests.
                    hasItem = __frame._32 ? 1 : 0;
                    filter = __frame._34;
                    filterEntry = __frame._36;
                    filterMap = __frame._37;
                    valueKey = __frame._39;
                    nextResult = __frame._43;
                    skip = __frame._44;
                    isRequestFilter = __frame._45;
                    filterObject = __frame._46;
                    requestFilter = __frame._48;
                    allowed = __frame._53;
                    resourceResult = __frame._60;
                    // The state is restored last and selects which case the switch below enters.
                    state = __frame.state;
                }
                // Breaking out of this block is the only way to reach the frame-saving code after
                // it; every yield check uses it.
                suspend: {
                    // Breaking out of this block skips the filter loop and lands on the resource
                    // function call. This happens when state is 15 on resume or when the loop runs
                    // out of items.
                    callResource: {
                        int step;
                        // Cases 0 to 3 fall through on purpose, so a fresh call runs observation
                        // start, context init, iterator creation and the first next in one pass
                        // and then reaches case 4. A resumed call enters at the case of the call
                        // that yielded.
                        switch (state) {
                            case 0:
                                // Only state 0 reaches this, so a resumed invocation never starts
                                // a second observation.
                                ObserveUtils.startResourceObservation(__strand, "DP_space_Monitor__v1",
                                        "get498b49b9f6624563805400ba8bcbf4fb");
                                // Created before the init call so that, if init yields, the object
                                // is saved in the frame and case 1 calls init again on the same
                                // instance.
                                newFilterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                serviceName = "DP_space_Monitor__v1";
                                resourceName = "get498b49b9f6624563805400ba8bcbf4fb";
                            case 1: {
                                // The state is recorded before each call that may yield, so the
                                // saved frame points back at this call.
                                state = 1;
                                ObjectValue initTarget = (ObjectValue) newFilterContext;
                                // Arguments are value and flag pairs: this service object,
                                // serviceName and resourceName, each followed by true.
                                Object[] initArgs = new Object[6 + 0];
                                initArgs[0] = this;
                                initArgs[1] = true;
                                initArgs[0 + 2] = serviceName;
                                initArgs[0 + 2 + 1] = true;
                                initArgs[0 + 2 + 1 + 1] = resourceName;
                                initArgs[0 + 2 + 1 + 1 + 1] = true;
                                initResult = initTarget.call(__strand, "$__init$", initArgs);
                                // A yielded init leaves filterContext unset, because it is
                                // assigned only after the call returns without yielding.
                                if (__strand.isYielded()) {break suspend;}
                                filterContext = newFilterContext;
                                filterContextValue = filterContext;
                                filterContextKey = "filterContext";
                                // The context is stored on outboundEp under "filterContext" before
                                // any filter runs, and the same object is later passed to each
                                // filterRequest call.
                                outboundEp.set(filterContextKey, filterContextValue);
                                configKey = "config";
                                // Both casts throw ClassCastException if config is not a map or
                                // its "filters" entry is not an array; the outer Throwable catch
                                // handles that exception.
                                config = (MapValue) outboundEp.get(configKey);
                                filtersKey = "filters";
                                filters = (ArrayValue) ((MapValue) config).get(filtersKey);
                            }
                            case 2:
                                state = 2;
                                // Builds an array iterator over the filters. A yield here resumes
                                // at case 2 and builds it again from the saved filters.
                                iterator = array.iterator(__strand, filters, true);
                                if (__strand.isYielded()) {break suspend;}
                                // checkCast raises an error if the iterator is not of the expected
                                // iterator object type.
                                filterIterator = (ObjectValue) TypeChecker.checkCast(iterator, ballerina.lang_array.___init.$type$$anonType$1);
                            case 3: {
                                state = 3;
                                ObjectValue iteratorTarget = (ObjectValue) filterIterator;
                                Object[] iteratorArgs = new Object[2 + 0];
                                iteratorArgs[0] = filterIterator;
                                iteratorArgs[1] = true;
                                // The first item is fetched before the loop so that step 0 has a
                                // value to test.
                                firstNextResult = iteratorTarget.call(__strand, "next", iteratorArgs);
                                if (__strand.isYielded()) {break suspend;}
                                // next gives either an item record or nil, and nil marks the end,
                                // which step 0 turns into hasItem 0. With an empty filters array
                                // the first result is nil and the loop goes straight to the
                                // resource call.
                                filterItem = TypeChecker.checkCast(firstNextResult, new BUnionType(new BType[]{ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull}, 1));
                            }
                            // States 4 to 11 map to step = state - 4 and then leave the switch to
                            // enter the loop. For example, a resume at state 8 gives step 4, which
                            // calls filterRequest again, and state 6 gives step 2, which calls
                            // next again.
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
                            // These states return the current result at once and stop observation,
                            // without running a filter or the resource function.
                            case 12:
                            case 16:
                            case 17:
                            case 18:
                                ObserveUtils.stopObservation(__strand);
                                return result;
                            // Step 8 hits the loop's default branch, which resets to step 0 and
                            // tests the current filterItem again.
                            case 13:
                            case 14:
                                step = 8;
                                break;
                            // Resumes at the resource function call without running the filters
                            // again.
                            case 15:
                                break callResource;
                            // Any other state saves the frame as it stands and returns.
                            default:
                                break suspend;
                        }
                        // Run each configured request filter; one returning false ends the request.
                        filterLoop: while (true) {
                            // Each step sets the next step and continues, so one pass of the while
                            // loop moves one step. Steps 2 and 4 are the only ones that call out
                            // and may yield.
                            switch (step) {
                                case 0:
                                    // hasItem is 1 when filterItem is an item record and 0 when it
                                    // is nil.
                                    hasItem = TypeChecker.checkIsType(filterItem, ballerina.lang_array.___init.$type$$anonType$0) ? 1 : 0;
                                    step = 1;
                                    continue;
                                case 1:
                                    // Leaving the loop also leaves the callResource block, so
                                    // control reaches state 15 and the resource function call.
                                    if (hasItem <= 0) {
                                        break filterLoop;
                                    }
                                    // Each item is a map whose "value" entry holds the filter
                                    // object; the casts throw if either assumption fails.
                                    filterMap = (MapValue) filterItem;
                                    valueKey = "value";
                                    filterEntry = ((MapValue) filterMap).get(valueKey);
                                    filter = (ObjectValue) filterEntry;
                                    step = 2;
                                    continue;
                                case 2: {
                                    // The next item is fetched before the current filter runs, so
                                    // filterItem already points one ahead while filter still holds
                                    // the current one. Both are saved, so a yield here resumes
                                    // with step 2 and the same current filter.
                                    state = 6;
                                    ObjectValue iteratorTarget = (ObjectValue) filterIterator;
                                    Object[] iteratorArgs = new Object[2 + 0];
                                    iteratorArgs[0] = filterIterator;
                                    iteratorArgs[1] = true;
                                    nextResult = iteratorTarget.call(__strand, "next", iteratorArgs);
                                    if (__strand.isYielded()) {break suspend;}
                                    filterItem = TypeChecker.checkCast(nextResult, new BUnionType(new BType[]{ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull}, 1));
                                    filterObject = (ObjectValue) filter;
                                    // The runtime type test decides whether the filter is a
                                    // RequestFilter; other filter objects are passed over.
                                    isRequestFilter = TypeChecker.checkIsType(filterObject, ballerina.http.___init.$type$RequestFilter);
                                    step = 3;
                                    continue;
                                }
                                case 3:
                                    // A non-request filter leaves skip false and joins the shared
                                    // path at step 6, so the loop moves on to the next item.
                                    if (!isRequestFilter) {
                                        skip = false;
                                        step = 6;
                                        continue;
                                    }
                                    requestFilter = (ObjectValue) filter;
                                    step = 4;
                                    continue;
                                case 4: {
                                    // State 8 makes a resumed call re-enter at step 4 and invoke
                                    // filterRequest again on the saved requestFilter.
                                    state = 8;
                                    ObjectValue filterTarget = (ObjectValue) requestFilter;
                                    // filterRequest receives outboundEp, req and filterContext,
                                    // each followed by a true flag.
                                    Object[] filterArgs = new Object[6 + 0];
                                    filterArgs[0] = outboundEp;
                                    filterArgs[1] = true;
                                    filterArgs[0 + 2] = req;
                                    filterArgs[0 + 2 + 1] = true;
                                    filterArgs[0 + 2 + 1 + 1] = filterContext;
                                    filterArgs[0 + 2 + 1 + 1 + 1] = true;
                                    Object filterResult = filterTarget.call(__strand, "filterRequest", filterArgs);
                                    if (__strand.isYielded()) {break suspend;}
                                    // The result must be a Boolean. A value of another type throws
                                    // ClassCastException and null throws NullPointerException; the
                                    // outer Throwable catch handles both.
                                    allowed = ((Boolean) filterResult).booleanValue();
                                    // skip is true exactly when the filter returned false.
                                    skip = !allowed;
                                    step = 5;
                                    continue;
                                }
                                case 5:
                                // The request-filter path (step 5) and the passed-over path (step
                                // 6) meet here before the skip test.
                                case 6:
                                    step = 7;
                                    continue;
                                case 7:
                                    // Step 8 falls to the default branch, which goes back to step
                                    // 0 to test the item fetched in step 2.
                                    if (!skip) {
                                        step = 8;
                                        continue;
                                    }
                                    // A rejecting filter ends the request: the resource function
                                    // is not called and null is returned. For filters [A returning
                                    // true, B returning false], A runs and the loop returns to
                                    // step 0. B is then taken from the item fetched during A's
                                    // step 2, next returns nil, B runs, skip becomes true and the
                                    // method returns here.
                                    result = null;
                                    ObserveUtils.stopObservation(__strand);
                                    return result;
                                default:
                                    // Step 8, and any other value, restarts the cycle at step 0.
                                    step = 0;
                                    continue;
                            }
                        }
                    }
                    // State 15 is set before the call, so a yield inside the resource function
                    // resumes through case 15 and calls it again.
                    state = 15;
                    // The resource function gets outboundEp and req with true flags. Its return
                    // value is stored in resourceResult, which is saved in the frame.
                    resourceResult = DP_space_Monitor__v1_get498b49b9f6624563805400ba8bcbf4fb_resourceFunction.DP_space_Monitor__v1_get498b49b9f6624563805400ba8bcbf4fb_resourceFunction(__strand, outboundEp, true, req, true);
                    // Once the resource function finishes without yielding, observation stops and
                    // the method returns null.
                    if (!__strand.isYielded()) {
                        result = null;
                        ObserveUtils.stopObservation(__strand);
                        return result;
                    }
                }
                // Save the locals so the strand can resume at the current state.
                DP_space_Monitor__v1__service_0_get498b49b9f6624563805400ba8bcbf4fbFrame __frame = new DP_space_Monitor__v1__service_0_get498b49b9f6624563805400ba8bcbf4fbFrame();
                __frame._1 = result;
                __frame._2 = outboundEp;
                __frame._syn0 = outboundEp$isSet;
                __frame._3 = req;
                __frame._syn1 = req$isSet;
                __frame._4 = filterContext;
                __frame._5 = newFilterContext;
                __frame._9 = serviceName;
                __frame._10 = resourceName;
                __frame._11 = initResult;
                __frame._13 = filterContextValue;
                __frame._16 = filterContextKey;
                __frame._17 = filters;
                __frame._19 = config;
                __frame._21 = configKey;
                __frame._22 = filtersKey;
                __frame._23 = filterIterator;
                __frame._26 = iterator;
                __frame._27 = filterItem;
                __frame._31 = firstNextResult;
                // Stored as a boolean and restored as 1 or 0.
                __frame._32 = hasItem != 0;
                __frame._34 = filter;
                __frame._36 = filterEntry;
                __frame._37 = filterMap;
                __frame._39 = valueKey;
                __frame._43 = nextResult;
                __frame._44 = skip;
                __frame._45 = isRequestFilter;
                __frame._46 = filterObject;
                __frame._48 = requestFilter;
                __frame._53 = allowed;
                __frame._60 = resourceResult;
                __frame.state = state;
                // The post-increment push mirrors the pre-decrement pop, so the next invocation's
                // pop reads this same slot.
                __strand.frames[__strand.resumeIndex++] = __frame;
                // Returns without stopping observation, so the observation stays open while the
                // strand is suspended.
                return result;
            } catch (ErrorValue e) {
                error = e;
                ObserveUtils.reportError(__strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        // Runs only after the ErrorValue handler, outside the outer try, so observation is stopped
        // before the reported error is rethrown.
        ObserveUtils.stopObservation(__strand);
        throw error;
    }

    /**
     * Entry point for resource post26a7c184e73a4f5a89370c6636d088dd. It follows the same state
     * machine, filter loop and error handling as get498b49b9f6624563805400ba8bcbf4fb. It differs
     * only in the resource name given to observation and to the FilterContext, the frame type, and
     * the resource function it calls last.
     */
    public Object post26a7c184e73a4f5a89370c6636d088dd(Strand __strand,ObjectValue outboundEp,boolean outboundEp$isSet,ObjectValue req,boolean req$isSet) {
        ErrorValue error;
        try {
            try {
                // Checked before anything is restored, so a cancelled strand never pops from the
                // frame stack.
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                ObjectValue filterContext = null;
                ObjectValue newFilterContext = null;
                String serviceName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextValue = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue filterIterator = null;
                ObjectValue iterator = null;
                Object filterItem = null;
                Object firstNextResult = null;
                int hasItem = 0;
                Object filter = null;
                Object filterEntry = null;
                MapValue filterMap = null;
                String valueKey = null;
                Object nextResult = null;
                boolean skip = false;
                boolean isRequestFilter = false;
                ObjectValue filterObject = null;
                ObjectValue requestFilter = null;
                boolean allowed = false;
                Object resourceResult = null;
                Object result = null;
                // Fresh calls start at 0; a resumed call replaces this with the saved state.
                int state = 0;
                // Restore the locals saved when the strand last yielded.
                if (__strand.resumeIndex > 0) {
                    // The top frame must be this method's frame type, pushed by the save code at
                    // the end of this method when the strand last yielded here.
                    DP_space_Monitor__v1__service_0_post26a7c184e73a4f5a89370c6636d088ddFrame __frame = (DP_space_Monitor__v1__service_0_post26a7c184e73a4f5a89370c6636d088ddFrame) __strand.frames[--__strand.resumeIndex];
                    result = __frame._1;
                    outboundEp = __frame._2;
                    outboundEp$isSet = __frame._syn0;
                    req = __frame._3;
                    req$isSet = __frame._syn1;
                    filterContext = __frame._4;
                    newFilterContext = __frame._5;
                    serviceName = __frame._9;
                    resourceName = __frame._10;
                    initResult = __frame._11;
                    filterContextValue = __frame._13;
                    filterContextKey = __frame._16;
                    filters = __frame._17;
                    config = __frame._19;
                    configKey = __frame._21;
                    filtersKey = __frame._22;
                    filterIterator = __frame._23;
                    iterator = __frame._26;
                    filterItem = __frame._27;
                    firstNextResult = __frame._31;
                    hasItem = __frame._32 ? 1 : 0;
                    filter = __frame._34;
                    filterEntry = __frame._36;
                    filterMap = __frame._37;
                    valueKey = __frame._39;
                    nextResult = __frame._43;
                    skip = __frame._44;
                    isRequestFilter = __frame._45;
                    filterObject = __frame._46;
                    requestFilter = __frame._48;
                    allowed = __frame._53;
                    resourceResult = __frame._60;
                    state = __frame.state;
                }
                suspend: {
                    callResource: {
                        int step;
                        // The state picks the re-entry point: 1, 2 and 3 re-run the setup calls, 4
                        // to 11 map to loop steps 0 to 7, 13 and 14 to step 8, and 15 to the
                        // resource call.
                        switch (state) {
                            case 0:
                                // Observation is keyed by the service name and this method's
                                // resource name.
                                ObserveUtils.startResourceObservation(__strand, "DP_space_Monitor__v1",
                                        "post26a7c184e73a4f5a89370c6636d088dd");
                                newFilterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                serviceName = "DP_space_Monitor__v1";
                                resourceName = "post26a7c184e73a4f5a89370c6636d088dd";
                            // If init yields, the saved state 1 brings control back here with the
                            // same newFilterContext.
                            case 1: {
                                state = 1;
                                ObjectValue initTarget = (ObjectValue) newFilterContext;
                                Object[] initArgs = new Object[6 + 0];
                                initArgs[0] = this;
                                initArgs[1] = true;
                                initArgs[0 + 2] = serviceName;
                                initArgs[0 + 2 + 1] = true;
                                initArgs[0 + 2 + 1 + 1] = resourceName;
                                initArgs[0 + 2 + 1 + 1 + 1] = true;
                                initResult = initTarget.call(__strand, "$__init$", initArgs);
                                if (__strand.isYielded()) {break suspend;}
                                filterContext = newFilterContext;
                                filterContextValue = filterContext;
                                filterContextKey = "filterContext";
                                // Every filter called below sees this context, both through
                                // outboundEp and as its third filterRequest argument.
                                outboundEp.set(filterContextKey, filterContextValue);
                                configKey = "config";
                                config = (MapValue) outboundEp.get(configKey);
                                filtersKey = "filters";
                                // A config or "filters" value of the wrong type fails here, before
                                // any iteration.
                                filters = (ArrayValue) ((MapValue) config).get(filtersKey);
                            }
                            case 2:
                                state = 2;
                                // State 2 is saved if iterator creation yields, and the iterator
                                // is then built again on resume.
                                iterator = array.iterator(__strand, filters, true);
                                if (__strand.isYielded()) {break suspend;}
                                filterIterator = (ObjectValue) TypeChecker.checkCast(iterator, ballerina.lang_array.___init.$type$$anonType$1);
                            case 3: {
                                state = 3;
                                ObjectValue iteratorTarget = (ObjectValue) filterIterator;
                                Object[] iteratorArgs = new Object[2 + 0];
                                iteratorArgs[0] = filterIterator;
                                iteratorArgs[1] = true;
                                firstNextResult = iteratorTarget.call(__strand, "next", iteratorArgs);
                                if (__strand.isYielded()) {break suspend;}
                                // Nil here means there are no filters, and step 0 then sends
                                // control straight to the resource function.
                                filterItem = TypeChecker.checkCast(firstNextResult, new BUnionType(new BType[]{ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull}, 1));
                            }
                            // State 6 becomes step 2 and state 8 becomes step 4, the two calls
                            // inside the loop that can yield.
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
                            // These states end the call with the current result and close
                            // observation.
                            case 12:
                            case 16:
                            case 17:
                            case 18:
                                ObserveUtils.stopObservation(__strand);
                                return result;
                            case 13:
                            case 14:
                                step = 8;
                                break;
                            // A yield inside the post resource function is resumed from here.
                            case 15:
                                break callResource;
                            default:
                                break suspend;
                        }
                        // Run each configured request filter; one returning false ends the request.
                        filterLoop: while (true) {
                            switch (step) {
                                case 0:
                                    hasItem = TypeChecker.checkIsType(filterItem, ballerina.lang_array.___init.$type$$anonType$0) ? 1 : 0;
                                    step = 1;
                                    continue;
                                case 1:
                                    // When the items run out, the loop exits into the resource
                                    // call.
                                    if (hasItem <= 0) {
                                        break filterLoop;
                                    }
                                    filterMap = (MapValue) filterItem;
                                    valueKey = "value";
                                    filterEntry = ((MapValue) filterMap).get(valueKey);
                                    // The filter object is taken from the item's "value" entry
                                    // before the iterator advances.
                                    filter = (ObjectValue) filterEntry;
                                    step = 2;
                                    continue;
                                case 2: {
                                    state = 6;
                                    ObjectValue iteratorTarget = (ObjectValue) filterIterator;
                                    Object[] iteratorArgs = new Object[2 + 0];
                                    iteratorArgs[0] = filterIterator;
                                    iteratorArgs[1] = true;
                                    nextResult = iteratorTarget.call(__strand, "next", iteratorArgs);
                                    if (__strand.isYielded()) {break suspend;}
                                    // The fetched item is held for the next cycle, while filter
                                    // still refers to the item read in step 1.
                                    filterItem = TypeChecker.checkCast(nextResult, new BUnionType(new BType[]{ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull}, 1));
                                    filterObject = (ObjectValue) filter;
                                    isRequestFilter = TypeChecker.checkIsType(filterObject, ballerina.http.___init.$type$RequestFilter);
                                    step = 3;
                                    continue;
                                }
                                case 3:
                                    // Only RequestFilter objects get a filterRequest call; the
                                    // rest leave skip false.
                                    if (!isRequestFilter) {
                                        skip = false;
                                        step = 6;
                                        continue;
                                    }
                                    requestFilter = (ObjectValue) filter;
                                    step = 4;
                                    continue;
                                case 4: {
                                    // Resuming at state 8 calls filterRequest again with the saved
                                    // request filter, request and context.
                                    state = 8;
                                    ObjectValue filterTarget = (ObjectValue) requestFilter;
                                    Object[] filterArgs = new Object[6 + 0];
                                    filterArgs[0] = outboundEp;
                                    filterArgs[1] = true;
                                    filterArgs[0 + 2] = req;
                                    filterArgs[0 + 2 + 1] = true;
                                    filterArgs[0 + 2 + 1 + 1] = filterContext;
                                    filterArgs[0 + 2 + 1 + 1 + 1] = true;
                                    Object filterResult = filterTarget.call(__strand, "filterRequest", filterArgs);
                                    if (__strand.isYielded()) {break suspend;}
                                    allowed = ((Boolean) filterResult).booleanValue();
                                    // A false result sets skip, and step 7 then ends the request
                                    // without calling the resource function.
                                    skip = !allowed;
                                    step = 5;
                                    continue;
                                }
                                case 5:
                                case 6:
                                    step = 7;
                                    continue;
                                case 7:
                                    if (!skip) {
                                        step = 8;
                                        continue;
                                    }
                                    // On rejection, null is returned with observation stopped.
                                    result = null;
                                    ObserveUtils.stopObservation(__strand);
                                    return result;
                                default:
                                    step = 0;
                                    continue;
                            }
                        }
                    }
                    // The resource call is the last step, and its state is saved if it yields.
                    state = 15;
                    // Calls the post resource function with outboundEp and req, each flagged true.
                    resourceResult = DP_space_Monitor__v1_post26a7c184e73a4f5a89370c6636d088dd_resourceFunction.DP_space_Monitor__v1_post26a7c184e73a4f5a89370c6636d088dd_resourceFunction(__strand, outboundEp, true, req, true);
                    if (!__strand.isYielded()) {
                        result = null;
                        ObserveUtils.stopObservation(__strand);
                        return result;
                    }
                }
                // Save the locals so the strand can resume at the current state.
                DP_space_Monitor__v1__service_0_post26a7c184e73a4f5a89370c6636d088ddFrame __frame = new DP_space_Monitor__v1__service_0_post26a7c184e73a4f5a89370c6636d088ddFrame();
                __frame._1 = result;
                __frame._2 = outboundEp;
                __frame._syn0 = outboundEp$isSet;
                __frame._3 = req;
                __frame._syn1 = req$isSet;
                __frame._4 = filterContext;
                __frame._5 = newFilterContext;
                __frame._9 = serviceName;
                __frame._10 = resourceName;
                __frame._11 = initResult;
                __frame._13 = filterContextValue;
                __frame._16 = filterContextKey;
                __frame._17 = filters;
                __frame._19 = config;
                __frame._21 = configKey;
                __frame._22 = filtersKey;
                __frame._23 = filterIterator;
                __frame._26 = iterator;
                __frame._27 = filterItem;
                __frame._31 = firstNextResult;
                __frame._32 = hasItem != 0;
                __frame._34 = filter;
                __frame._36 = filterEntry;
                __frame._37 = filterMap;
                __frame._39 = valueKey;
                __frame._43 = nextResult;
                __frame._44 = skip;
                __frame._45 = isRequestFilter;
                __frame._46 = filterObject;
                __frame._48 = requestFilter;
                __frame._53 = allowed;
                __frame._60 = resourceResult;
                __frame.state = state;
                // Pushes the frame into the slot the next invocation pops.
                __strand.frames[__strand.resumeIndex++] = __frame;
                // Observation stays open across the yield.
                return result;
            } catch (ErrorValue e) {
                error = e;
                ObserveUtils.reportError(__strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        // Observation closes before the reported ErrorValue is rethrown.
        ObserveUtils.stopObservation(__strand);
        throw error;
    }

    /**
     * Entry point for resource options47048cbc28c74788af86f5ef6541c7ca, built on the same steps as
     * the other two entry points. Only its resource name, frame type and final resource function
     * differ.
     */
    public Object options47048cbc28c74788af86f5ef6541c7ca(Strand __strand,ObjectValue outboundEp,boolean outboundEp$isSet,ObjectValue req,boolean req$isSet) {
        ErrorValue error;
        try {
            try {
                // Cancellation is tested before a frame is popped, so the saved frame stays on the
                // stack.
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                ObjectValue filterContext = null;
                ObjectValue newFilterContext = null;
                String serviceName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextValue = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue filterIterator = null;
                ObjectValue iterator = null;
                Object filterItem = null;
                Object firstNextResult = null;
                int hasItem = 0;
                Object filter = null;
                Object filterEntry = null;
                MapValue filterMap = null;
                String valueKey = null;
                Object nextResult = null;
                boolean skip = false;
                boolean isRequestFilter = false;
                ObjectValue filterObject = null;
                ObjectValue requestFilter = null;
                boolean allowed = false;
                Object resourceResult = null;
                Object result = null;
                // Zero selects the full setup path; a resume overwrites it from the frame.
                int state = 0;
                // Restore the locals saved when the strand last yielded.
                if (__strand.resumeIndex > 0) {
                    // Pops the frame that this method pushed on its last yield.
                    DP_space_Monitor__v1__service_0_options47048cbc28c74788af86f5ef6541c7caFrame __frame = (DP_space_Monitor__v1__service_0_options47048cbc28c74788af86f5ef6541c7caFrame) __strand.frames[--__strand.resumeIndex];
                    result = __frame._1;
                    outboundEp = __frame._2;
                    outboundEp$isSet = __frame._syn0;
                    req = __frame._3;
                    req$isSet = __frame._syn1;
                    filterContext = __frame._4;
                    newFilterContext = __frame._5;
                    serviceName = __frame._9;
                    resourceName = __frame._10;
                    initResult = __frame._11;
                    filterContextValue = __frame._13;
                    filterContextKey = __frame._16;
                    filters = __frame._17;
                    config = __frame._19;
                    configKey = __frame._21;
                    filtersKey = __frame._22;
                    filterIterator = __frame._23;
                    iterator = __frame._26;
                    filterItem = __frame._27;
                    firstNextResult = __frame._31;
                    hasItem = __frame._32 ? 1 : 0;
                    filter = __frame._34;
                    filterEntry = __frame._36;
                    filterMap = __frame._37;
                    valueKey = __frame._39;
                    nextResult = __frame._43;
                    skip = __frame._44;
                    isRequestFilter = __frame._45;
                    filterObject = __frame._46;
                    requestFilter = __frame._48;
                    allowed = __frame._53;
                    resourceResult = __frame._60;
                    state = __frame.state;
                }
                suspend: {
                    callResource: {
                        int step;
                        // Fall-through from case 0 to case 4 performs setup on a fresh call; later
                        // cases resume a single call or jump into the loop.
                        switch (state) {
                            case 0:
                                // Starts observation once per request under this method's resource
                                // name.
                                ObserveUtils.startResourceObservation(__strand, "DP_space_Monitor__v1",
                                        "options47048cbc28c74788af86f5ef6541c7ca");
                                newFilterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                serviceName = "DP_space_Monitor__v1";
                                resourceName = "options47048cbc28c74788af86f5ef6541c7ca";
                            case 1: {
                                state = 1;
                                ObjectValue initTarget = (ObjectValue) newFilterContext;
                                Object[] initArgs = new Object[6 + 0];
                                initArgs[0] = this;
                                initArgs[1] = true;
                                initArgs[0 + 2] = serviceName;
                                initArgs[0 + 2 + 1] = true;
                                initArgs[0 + 2 + 1 + 1] = resourceName;
                                initArgs[0 + 2 + 1 + 1 + 1] = true;
                                // The FilterContext init receives this service object, serviceName
                                // and resourceName.
                                initResult = initTarget.call(__strand, "$__init$", initArgs);
                                if (__strand.isYielded()) {break suspend;}
                                filterContext = newFilterContext;
                                filterContextValue = filterContext;
                                filterContextKey = "filterContext";
                                // The context is attached to outboundEp before the filters list is
                                // read.
                                outboundEp.set(filterContextKey, filterContextValue);
                                configKey = "config";
                                config = (MapValue) outboundEp.get(configKey);
                                filtersKey = "filters";
                                filters = (ArrayValue) ((MapValue) config).get(filtersKey);
                            }
                            case 2:
                                state = 2;
                                // A yield here resumes at case 2 with the saved filters array.
                                iterator = array.iterator(__strand, filters, true);
                                if (__strand.isYielded()) {break suspend;}
                                filterIterator = (ObjectValue) TypeChecker.checkCast(iterator, ballerina.lang_array.___init.$type$$anonType$1);
                            case 3: {
                                state = 3;
                                ObjectValue iteratorTarget = (ObjectValue) filterIterator;
                                Object[] iteratorArgs = new Object[2 + 0];
                                iteratorArgs[0] = filterIterator;
                                iteratorArgs[1] = true;
                                firstNextResult = iteratorTarget.call(__strand, "next", iteratorArgs);
                                // A yield on the first next resumes at case 3 and fetches it
                                // again.
                                if (__strand.isYielded()) {break suspend;}
                                // The result is either an item record or nil; nil ends the loop at
                                // its first test.
                                filterItem = TypeChecker.checkCast(firstNextResult, new BUnionType(new BType[]{ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull}, 1));
                            }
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
                            case 16:
                            case 17:
                            case 18:
                                ObserveUtils.stopObservation(__strand);
                                return result;
                            case 13:
                            case 14:
                                step = 8;
                                break;
                            // Re-enters the options resource function after a yield inside it.
                            case 15:
                                break callResource;
                            default:
                                break suspend;
                        }
                        // Run each configured request filter; one returning false ends the request.
                        filterLoop: while (true) {
                            switch (step) {
                                case 0:
                                    hasItem = TypeChecker.checkIsType(filterItem, ballerina.lang_array.___init.$type$$anonType$0) ? 1 : 0;
                                    step = 1;
                                    continue;
                                case 1:
                                    // With no item left, control reaches the resource function
                                    // call.
                                    if (hasItem <= 0) {
                                        break filterLoop;
                                    }
                                    filterMap = (MapValue) filterItem;
                                    valueKey = "value";
                                    filterEntry = ((MapValue) filterMap).get(valueKey);
                                    filter = (ObjectValue) filterEntry;
                                    step = 2;
                                    continue;
                                case 2: {
                                    state = 6;
                                    ObjectValue iteratorTarget = (ObjectValue) filterIterator;
                                    Object[] iteratorArgs = new Object[2 + 0];
                                    iteratorArgs[0] = filterIterator;
                                    iteratorArgs[1] = true;
                                    // Advances the iterator while filter still holds the item read
                                    // in step 1.
                                    nextResult = iteratorTarget.call(__strand, "next", iteratorArgs);
                                    if (__strand.isYielded()) {break suspend;}
                                    filterItem = TypeChecker.checkCast(nextResult, new BUnionType(new BType[]{ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull}, 1));
                                    filterObject = (ObjectValue) filter;
                                    // The RequestFilter test decides between calling filterRequest
                                    // and passing the filter over.
                                    isRequestFilter = TypeChecker.checkIsType(filterObject, ballerina.http.___init.$type$RequestFilter);
                                    step = 3;
                                    continue;
                                }
                                case 3:
                                    if (!isRequestFilter) {
                                        skip = false;
                                        step = 6;
                                        continue;
                                    }
                                    requestFilter = (ObjectValue) filter;
                                    step = 4;
                                    continue;
                                case 4: {
                                    state = 8;
                                    ObjectValue filterTarget = (ObjectValue) requestFilter;
                                    Object[] filterArgs = new Object[6 + 0];
                                    filterArgs[0] = outboundEp;
                                    filterArgs[1] = true;
                                    filterArgs[0 + 2] = req;
                                    filterArgs[0 + 2 + 1] = true;
                                    filterArgs[0 + 2 + 1 + 1] = filterContext;
                                    filterArgs[0 + 2 + 1 + 1 + 1] = true;
                                    // Calls the filter with the endpoint, request and shared
                                    // context; a yield resumes here through state 8.
                                    Object filterResult = filterTarget.call(__strand, "filterRequest", filterArgs);
                                    if (__strand.isYielded()) {break suspend;}
                                    allowed = ((Boolean) filterResult).booleanValue();
                                    // A false return sets skip, which step 7 turns into an early
                                    // null return.
                                    skip = !allowed;
                                    step = 5;
                                    continue;
                                }
                                case 5:
                                case 6:
                                    step = 7;
                                    continue;
                                case 7:
                                    if (!skip) {
                                        step = 8;
                                        continue;
                                    }
                                    // The request ends here without calling the resource function.
                                    result = null;
                                    ObserveUtils.stopObservation(__strand);
                                    return result;
                                default:
                                    step = 0;
                                    continue;
                            }
                        }
                    }
                    // Marks the resource call so that a yield resumes through case 15.
                    state = 15;
                    // Calls the options resource function with outboundEp and req, each flagged
                    // true.
                    resourceResult = DP_space_Monitor__v1_options47048cbc28c74788af86f5ef6541c7ca_resourceFunction.DP_space_Monitor__v1_options47048cbc28c74788af86f5ef6541c7ca_resourceFunction(__strand, outboundEp, true, req, true);
                    if (!__strand.isYielded()) {
                        result = null;
                        ObserveUtils.stopObservation(__strand);
                        return result;
                    }
                }
                // Save the locals so the strand can resume at the current state.
                DP_space_Monitor__v1__service_0_options47048cbc28c74788af86f5ef6541c7caFrame __frame = new DP_space_Monitor__v1__service_0_options47048cbc28c74788af86f5ef6541c7caFrame();
                __frame._1 = result;
                __frame._2 = outboundEp;
                __frame._syn0 = outboundEp$isSet;
                __frame._3 = req;
                __frame._syn1 = req$isSet;
                __frame._4 = filterContext;
                __frame._5 = newFilterContext;
                __frame._9 = serviceName;
                __frame._10 = resourceName;
                __frame._11 = initResult;
                __frame._13 = filterContextValue;
                __frame._16 = filterContextKey;
                __frame._17 = filters;
                __frame._19 = config;
                __frame._21 = configKey;
                __frame._22 = filtersKey;
                __frame._23 = filterIterator;
                __frame._26 = iterator;
                __frame._27 = filterItem;
                __frame._31 = firstNextResult;
                __frame._32 = hasItem != 0;
                __frame._34 = filter;
                __frame._36 = filterEntry;
                __frame._37 = filterMap;
                __frame._39 = valueKey;
                __frame._43 = nextResult;
                __frame._44 = skip;
                __frame._45 = isRequestFilter;
                __frame._46 = filterObject;
                __frame._48 = requestFilter;
                __frame._53 = allowed;
                __frame._60 = resourceResult;
                __frame.state = state;
                // Stores the frame at resumeIndex and advances it.
                __strand.frames[__strand.resumeIndex++] = __frame;
                // Returns to the scheduler with observation still open.
                return result;
            } catch (ErrorValue e) {
                // The ErrorValue is recorded and reported before observation stops.
                error = e;
                ObserveUtils.reportError(__strand, error);
            }
        } catch (Throwable e) {
            // Other throwables stop observation and propagate.
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        // Stops observation once for the reported ErrorValue, then rethrows it.
        ObserveUtils.stopObservation(__strand);
        throw error;
    }

    /**
     * Initialiser for the service object. It does no work beyond resetting result and returns null
     * on a fresh call. It keeps the same frame protocol: it pops a frame when resumeIndex is
     * positive and pushes one back for a state outside 0 to 3.
     */
    public Object $__init$(Strand __strand) {
        // A cancelled strand throws before any frame is read.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restores result and state when the strand resumes into this method.
        if (__strand.resumeIndex > 0) {
            DP_space_Monitor__v1__service_0_$__init$Frame __frame = (DP_space_Monitor__v1__service_0_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            state = __frame.state;
        }
        switch (state) {
            // A fresh call sets result to null and falls through to the break.
            case 0:
                result = null;
            // States 1 to 3 return the current result directly.
            case 1:
            case 2:
            case 3:
                break;
            // Any other restored state is saved again unchanged and returned, leaving the frame
            // for a later resume.
            default:
                DP_space_Monitor__v1__service_0_$__init$Frame __frame = new DP_space_Monitor__v1__service_0_$__init$Frame();
                __frame._1 = result;
                __frame.state = state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return result;
        }
        return result;
    }

    /**
     * Passes the service object type to AbstractObjectValue; there are no fields to set.
     */
    public $value$DP_space_Monitor__v1__service_0(BObjectType __type) {
        super(__type);
    }

    /**
     * Dispatches runtime calls by name. For the three entry points, args must hold outboundEp, its
     * flag, req and its flag at indexes 0 to 3, or the casts and indexing throw. Every matched
     * name returns null, whatever the method returned.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "post26a7c184e73a4f5a89370c6636d088dd":
                post26a7c184e73a4f5a89370c6636d088dd(strand, (ObjectValue) args[0],((Boolean) args[1]).booleanValue(),(ObjectValue) args[2],((Boolean) args[3]).booleanValue());
                return null;
            case "options47048cbc28c74788af86f5ef6541c7ca":
                options47048cbc28c74788af86f5ef6541c7ca(strand, (ObjectValue) args[0],((Boolean) args[1]).booleanValue(),(ObjectValue) args[2],((Boolean) args[3]).booleanValue());
                return null;
            case "get498b49b9f6624563805400ba8bcbf4fb":
                get498b49b9f6624563805400ba8bcbf4fb(strand, (ObjectValue) args[0],((Boolean) args[1]).booleanValue(),(ObjectValue) args[2],((Boolean) args[3]).booleanValue());
                return null;
            case "$__init$":
                $__init$(strand);
                return null;
        }
        // Unknown names, including any field name, throw a BLangRuntimeException.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * The object has no fields, so the empty switch sends every name to the exception.
     */
    @Override
    public Object get(String name) {
        switch (name) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * checkFieldUpdate runs first, and any name that gets past it still throws, since the object
     * has no fields.
     */
    @Override
    public void set(String name, Object value) {
        super.checkFieldUpdate(name, value);
        switch (name) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
