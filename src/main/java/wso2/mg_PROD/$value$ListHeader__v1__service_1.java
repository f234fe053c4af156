/*
 * Runs one HTTP resource call for a service object on the Ballerina runtime. It builds a filter
 * context, stores it on the endpoint object under "filterContext", and walks the endpoint config's
 * "filters" array, calling filterRequest on each element that is a RequestFilter. If any filter
 * rejects the request, it returns null without running the resource function; otherwise it runs
 * the resource function. Both methods are resumable: before each call that may yield, a state
 * number is recorded; on a yield the locals are saved into a frame pushed on the strand and the
 * method returns; on re-entry the frame is popped and the switch jumps back to that state.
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
 * Runtime object for the service; call routes to the two methods by name, and the field accessors
 * reject every name.
 */
public class $value$ListHeader__v1__service_1 extends AbstractObjectValue implements ObjectValue {
    
    
    /**
     * Each argument comes with an IsSet flag. outboundEp must hold a "config" map whose "filters"
     * entry is an array. On each completion path the returned value is null; on a yield, null is
     * also returned after the frame is saved.
     */
    public Object getf4cd3ffd384240519436d1309945a9e9(Strand __strand, ObjectValue outboundEp, boolean outboundEpIsSet, ObjectValue req, boolean reqIsSet) {
        ErrorValue error;
        try {
            try {
            
                // Cancellation is checked before any work, including before a saved frame is
                // restored.
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                
                // Every local is declared here, outside the switch, so it can be copied into the
                // frame on a yield and restored from it on resume.
                ObjectValue filterContext = null;
                ObjectValue newFilterContext = null;
                String serviceName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextValue = null;
                String filterContextKey = null;
                ArrayValue requestFilters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue iterator = null;
                ObjectValue arrayIterator = null;
                Object matchExpr = null;
                Object firstNext = null;
                boolean hasNext = false;
                Object filter = null;
                Object value = null;
                MapValue entry = null;
                String valueKey = null;
                Object nextResult = null;
                boolean rejectedRequest = false;
                boolean isRequestFilter = false;
                ObjectValue filterToCheck = null;
                ObjectValue requestFilter = null;
                boolean accepted = false;
                Object resourceResult = null;
                Object result = null;
                // Saved states: 1 for the filter context init, 2 for the iterator, 3 for the first
                // next call, 6 for later next calls, 8 for filterRequest and 15 for the resource
                // function.
                int state = 0;
                // Resume from the frame saved when the strand last yielded.
                if (__strand.resumeIndex > 0) {
                    ListHeader__v1__service_1_getf4cd3ffd384240519436d1309945a9e9Frame frame = (ListHeader__v1__service_1_getf4cd3ffd384240519436d1309945a9e9Frame) __strand.frames[--__strand.resumeIndex];
                    result = frame._1;
                    outboundEp = frame._2;
                    outboundEpIsSet = frame._syn0;
                    req = frame._3;
                    reqIsSet = frame._syn1;
                    filterContext = frame._4;
                    newFilterContext = frame._5;
                    serviceName = frame._9;
                    resourceName = frame._10;
                    initResult = frame._11;
                    filterContextValue = frame._13;
                    filterContextKey = frame._16;
                    requestFilters = frame._17;
                    config = frame._19;
                    configKey = frame._21;
                    filtersKey = frame._22;
                    iterator = frame._23;
                    arrayIterator = frame._26;
                    matchExpr = frame._27;
                    firstNext = frame._31;
                    hasNext = frame._32;
                    filter = frame._34;
                    value = frame._36;
                    entry = frame._37;
                    valueKey = frame._39;
                    nextResult = frame._43;
                    rejectedRequest = frame._44;
                    isRequestFilter = frame._45;
                    filterToCheck = frame._46;
                    requestFilter = frame._48;
                    accepted = frame._53;
                    resourceResult = frame._60;
                    state = frame.state;
                }
                // "break suspend" jumps to the frame-saving code. "break resource" skips the
                // filter loop and goes straight to the resource function call.
                suspend: {
                    resource: {
                        int block;
                        switch (state) {
                            // Case 0 falls through cases 1–3, so a fresh call runs the setup in
                            // order. A resume at state 1 or later skips starting observation and
                            // building the context, because both were done before the yield.
                            case 0:
                                ObserveUtils.startResourceObservation(__strand, "ListHeader__v1", "getf4cd3ffd384240519436d1309945a9e9");
                                newFilterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                serviceName = "ListHeader__v1";
                                resourceName = "getf4cd3ffd384240519436d1309945a9e9";
                            case 1:
                                {
                                    // The state is set before the call, so a yield inside $__init$
                                    // resumes at case 1 and makes the call again.
                                    state = 1;
                                    // Arguments are passed as value/flag pairs; each true marks
                                    // the value before it as supplied.
                                    Object[] args = new Object[6];
                                    args[0] = this;
                                    args[1] = true;
                                    args[2] = serviceName;
                                    args[3] = true;
                                    args[4] = resourceName;
                                    args[5] = true;
                                    initResult = newFilterContext.call(__strand, "$__init$", args);
                                    if (__strand.isYielded()) {
                                        break suspend;
                                    }
                                    filterContext = newFilterContext;
                                    filterContextValue = filterContext;
                                    filterContextKey = "filterContext";
                                    // The context is placed on the endpoint before any filter
                                    // runs, so filters and the resource can reach the same object.
                                    outboundEp.set(filterContextKey, filterContextValue);
                                    configKey = "config";
                                    // These casts fail with ClassCastException if "config" is not
                                    // a map or "filters" is not an array.
                                    config = (MapValue) outboundEp.get(configKey);
                                    filtersKey = "filters";
                                    requestFilters = (ArrayValue) config.get(filtersKey);
                                }
                            case 2:
                                state = 2;
                                arrayIterator = array.iterator(__strand, requestFilters, true);
                                if (__strand.isYielded()) {
                                    break suspend;
                                }
                                iterator = (ObjectValue) TypeChecker.checkCast(arrayIterator, ballerina.lang_array.___init.$type$$anonType$1);
                            case 3:
                                {
                                    state = 3;
                                    Object[] args = new Object[2];
                                    args[0] = iterator;
                                    args[1] = true;
                                    firstNext = iterator.call(__strand, "next", args);
                                    if (__strand.isYielded()) {
                                        break suspend;
                                    }
                                    BType[] types = new BType[2];
                                    types[0] = ballerina.lang_array.___init.$type$$anonType$0;
                                    types[1] = BTypes.typeNull;
                                    // Each element must be the iterator's record type or nil. With
                                    // an empty filter list, this first next returns nil, block 0
                                    // sets hasNext to false, block 1 leaves the loop, and the
                                    // resource function runs.
                                    matchExpr = TypeChecker.checkCast(firstNext, new BUnionType(types, 1));
                                }
                            // States 4–11, 13 and 14 choose a starting block in the loop below.
                            // States 12 and 16–18 stop observation and return at once.
                            case 4:
                                block = 0;
                                break;
                            case 5:
                                block = 1;
                                break;
                            case 6:
                                block = 2;
                                break;
                            case 7:
                                block = 3;
                                break;
                            case 8:
                                block = 4;
                                break;
                            case 9:
                                block = 5;
                                break;
                            case 10:
                                block = 6;
                                break;
                            case 11:
                                block = 7;
                                break;
                            case 12:
                                ObserveUtils.stopObservation(__strand);
                                return result;
                            case 13:
                                block = 8;
                                break;
                            case 14:
                                block = 8;
                                break;
                            case 15:
                                break resource;
                            case 16:
                                ObserveUtils.stopObservation(__strand);
                                return result;
                            case 17:
                                ObserveUtils.stopObservation(__strand);
                                return result;
                            case 18:
                                ObserveUtils.stopObservation(__strand);
                                return result;
                            // An unrecognized state goes straight to saving a frame that keeps
                            // that state.
                            default:
                                break suspend;
                        }
                        // Run each configured request filter; stop when one rejects the request.
                        filter: while (true) {
                            switch (block) {
                                case 0:
                                    // hasNext is true only when matchExpr holds a record, not nil.
                                    hasNext = TypeChecker.checkIsType(matchExpr, ballerina.lang_array.___init.$type$$anonType$0);
                                    block = 1;
                                    continue;
                                case 1:
                                    if (!hasNext) {
                                        break filter;
                                    }
                                    // The filter object is taken from the element record's "value"
                                    // entry.
                                    entry = (MapValue) matchExpr;
                                    valueKey = "value";
                                    value = entry.get(valueKey);
                                    filter = (ObjectValue) value;
                                    block = 2;
                                    continue;
                                case 2:
                                    {
                                        state = 6;
                                        Object[] args = new Object[2];
                                        args[0] = iterator;
                                        args[1] = true;
                                        // The next element is fetched before the current filter
                                        // runs, so matchExpr already holds the following element
                                        // when block 7 loops back to block 0. A yield here is
                                        // saved as state 6.
                                        nextResult = iterator.call(__strand, "next", args);
                                        if (!__strand.isYielded()) {
                                            BType[] types = new BType[2];
                                            types[0] = ballerina.lang_array.___init.$type$$anonType$0;
                                            types[1] = BTypes.typeNull;
                                            matchExpr = TypeChecker.checkCast(nextResult, new BUnionType(types, 1));
                                            filterToCheck = (ObjectValue) filter;
                                            // Only RequestFilter elements are invoked; any other
                                            // element counts as not rejecting and is skipped
                                            // through block 6.
                                            isRequestFilter = TypeChecker.checkIsType(filterToCheck, ballerina.http.___init.$type$RequestFilter);
                                            block = 3;
                                            continue;
                                        }
                                        break;
                                    }
                                case 3:
                                    if (!isRequestFilter) {
                                        rejectedRequest = false;
                                        block = 6;
                                        continue;
                                    }
                                    requestFilter = (ObjectValue) filter;
                                    block = 4;
                                    continue;
                                case 4:
                                    {
                                        state = 8;
                                        Object[] args = new Object[6];
                                        args[0] = outboundEp;
                                        args[1] = true;
                                        args[2] = req;
                                        args[3] = true;
                                        args[4] = filterContext;
                                        args[5] = true;
                                        // Every filter receives the same endpoint, request and
                                        // filter context. A yield here is saved as state 8.
                                        Object filterResult = requestFilter.call(__strand, "filterRequest", args);
                                        if (!__strand.isYielded()) {
                                            // The result is unboxed as Boolean; false marks the
                                            // request as rejected.
                                            accepted = (Boolean) filterResult;
                                            rejectedRequest = !accepted;
                                            block = 5;
                                            continue;
                                        }
                                        break;
                                    }
                                case 5:
                                    block = 7;
                                    continue;
                                case 6:
                                    block = 7;
                                    continue;
                                case 7:
                                    // An accepted request goes to block 8, which hits the default
                                    // case and restarts at block 0 for the element fetched
                                    // earlier. Example: with filters [A, B], A returns true and
                                    // the loop moves on to B; B returns false, so null is returned
                                    // and the resource function never runs.
                                    if (!rejectedRequest) {
                                        block = 8;
                                        continue;
                                    }
                                    // A rejection ends the call here with null, and observation is
                                    // stopped.
                                    result = null;
                                    ObserveUtils.stopObservation(__strand);
                                    return result;
                                default:
                                    block = 0;
                                    continue;
                            }
                            // Reached only when the next call or filterRequest yields and its case
                            // breaks out of the switch.
                            break suspend;
                        }
                    }
                    // State 15 is recorded first, so a yield inside the resource function resumes
                    // through case 15 and calls it again.
                    state = 15;
                    resourceResult = ListHeader__v1_getf4cd3ffd384240519436d1309945a9e9_resourceFunction.ListHeader__v1_getf4cd3ffd384240519436d1309945a9e9_resourceFunction(__strand, outboundEp, true, req, true);
                    if (!__strand.isYielded()) {
                        // The resource function's result is kept in resourceResult, but the method
                        // itself returns null.
                        result = null;
                        ObserveUtils.stopObservation(__strand);
                        return result;
                    }
                }
                // Save the current state so the strand can resume here.
                ListHeader__v1__service_1_getf4cd3ffd384240519436d1309945a9e9Frame frame = new ListHeader__v1__service_1_getf4cd3ffd384240519436d1309945a9e9Frame();
                frame._1 = result;
                frame._2 = outboundEp;
                frame._syn0 = outboundEpIsSet;
                frame._3 = req;
                frame._syn1 = reqIsSet;
                frame._4 = filterContext;
                frame._5 = newFilterContext;
                frame._9 = serviceName;
                frame._10 = resourceName;
                frame._11 = initResult;
                frame._13 = filterContextValue;
                frame._16 = filterContextKey;
                frame._17 = requestFilters;
                frame._19 = config;
                frame._21 = configKey;
                frame._22 = filtersKey;
                frame._23 = iterator;
                frame._26 = arrayIterator;
                frame._27 = matchExpr;
                frame._31 = firstNext;
                frame._32 = hasNext;
                frame._34 = filter;
                frame._36 = value;
                frame._37 = entry;
                frame._39 = valueKey;
                frame._43 = nextResult;
                frame._44 = rejectedRequest;
                frame._45 = isRequestFilter;
                frame._46 = filterToCheck;
                frame._48 = requestFilter;
                frame._53 = accepted;
                frame._60 = resourceResult;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
                
            } catch (ErrorValue __err) {
                error = __err;
                ObserveUtils.reportError(__strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        ObserveUtils.stopObservation(__strand);
        throw error;
    }
    
    /**
     * Initializes nothing: a fresh call and states 1–3 return null at once. Any other state is
     * pushed back onto the strand in a frame.
     */
    public Object $__init$(Strand __strand) {
        
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        java.lang.Object result = null;
        int state = 0;
        // Restores the result and state from the frame that the default branch pushed.
        if (__strand.resumeIndex > 0) {
            ListHeader__v1__service_1_$__init$Frame frame = (ListHeader__v1__service_1_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    ListHeader__v1__service_1_$__init$Frame frame = new ListHeader__v1__service_1_$__init$Frame();
                    frame._1 = result;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        
        return result;
    }
    
    /**
     * The object type is passed to AbstractObjectValue, which holds it for the runtime.
     */
    public $value$ListHeader__v1__service_1(BObjectType $type) {
        super($type);
    }
    
    /**
     * Dispatches by method name. The resource method expects args as endpoint, its flag, request,
     * its flag. Unknown names raise BLangRuntimeException.
     */
    @Override
    public Object call(Strand __strand, String funcName, Object[] args) {
        switch (funcName) {
            case "getf4cd3ffd384240519436d1309945a9e9":
                getf4cd3ffd384240519436d1309945a9e9(__strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3]);
                break;
            case "$__init$":
                this.$__init$(__strand);
                break;
            default:
                throw new BLangRuntimeException("No such field or method: " + funcName);
        }
        return null;
    }
    
    /**
     * checkFieldUpdate runs first; the switch has no cases, so every name that passes that check
     * then raises BLangRuntimeException.
     */
    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
    
    
    /**
     * The switch has no cases, so a lookup of any name raises BLangRuntimeException.
     */
    @Override
    public Object get(String fieldName) {
        switch (fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
    
}
