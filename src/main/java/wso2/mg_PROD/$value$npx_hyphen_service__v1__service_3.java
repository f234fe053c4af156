/*
 * Runs a filter chain and then a resource function for each of two resource methods on one service
 * object. Each method builds a filter context, stores it on the caller object under
 * "filterContext", walks the "filters" array from the caller's "config" map, and passes caller,
 * request and context to each filter that is a RequestFilter. A filter returning false ends the
 * call with null, and the resource function is not reached. Both methods are resumable state
 * machines: when a callee yields the strand, every local is saved in a frame on the strand, and
 * the next entry pops that frame and jumps back to the saved state. The call method dispatches by
 * name to these methods and to the initializer, while get and set throw for every name.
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
 * Holds no fields of its own; all per-call state lives in method locals and, across suspensions,
 * in frame objects pushed onto the strand.
 */
public class $value$npx_hyphen_service__v1__service_3 extends AbstractObjectValue implements ObjectValue {
    /**
     * Runs the filter chain for this resource and then its resource function, returning null
     * whenever it finishes. callerEp must carry a map under "config" whose "filters" entry is an
     * array. One request may enter this method several times: a first entry starts at state 0, and
     * each later entry resumes where the last yield left it.
     */
    public Object getf832df315c544c51b87920929865b6dd(final Strand strand, ObjectValue callerEp,
            boolean callerEpFlagValue, ObjectValue req, boolean reqFlagValue) {
        // Set only by the ErrorValue catch; that error is rethrown at the end, after both try
        // blocks and after observation stops.
        ErrorValue error;
        try {
            try {
                // Checked on every entry, resumes included, so a cancelled strand does not go on
                // with the pipeline.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // Every local is declared up front rather than where it is first used, so the
                // resume block can restore it and the save block can store it whichever state is
                // running.
                ObjectValue filterContext = null;
                ObjectValue newFilterContext = null;
                String moduleName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextObj = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue iterator = null;
                ObjectValue iteratorValue = null;
                Object nextElement = null;
                Object nextResult = null;
                boolean isMap = false;
                Object filterEntry = null;
                Object entryValue = null;
                MapValue entry = null;
                String valueKey = null;
                Object nextResult2 = null;
                boolean rejected = false;
                boolean isRequestFilter = false;
                ObjectValue candidate = null;
                ObjectValue requestFilter = null;
                boolean filterAccepted = false;
                Object resourceResult = null;
                Object returnValue = null;
                // Picks the case the switch below jumps to: 0 on a fresh call, otherwise the value
                // restored from the saved frame.
                int state = 0;
                // Resume from the frame saved when the strand last yielded
                if (strand.resumeIndex > 0) {
                    // Frames form a stack. This method pops its own frame first, and the callee it
                    // calls again in the restored state then pops the frame it pushed earlier. The
                    // save at the end pushes after the callee has already pushed, which keeps that
                    // order.
                    npx_hyphen_service__v1__service_3_getf832df315c544c51b87920929865b6ddFrame frame = (npx_hyphen_service__v1__service_3_getf832df315c544c51b87920929865b6ddFrame) strand.frames[--strand.resumeIndex];
                    returnValue = frame._1;
                    callerEp = frame._2;
                    // Each boolean flag is restored with its argument, so a resumed run sees the
                    // same value-and-flag pairs it was first called with.
                    callerEpFlagValue = frame._syn0;
                    req = frame._3;
                    reqFlagValue = frame._syn1;
                    filterContext = frame._4;
                    newFilterContext = frame._5;
                    moduleName = frame._9;
                    resourceName = frame._10;
                    initResult = frame._11;
                    filterContextObj = frame._13;
                    filterContextKey = frame._16;
                    filters = frame._17;
                    config = frame._19;
                    configKey = frame._21;
                    filtersKey = frame._22;
                    iterator = frame._23;
                    iteratorValue = frame._26;
                    nextElement = frame._27;
                    nextResult = frame._31;
                    isMap = frame._32;
                    filterEntry = frame._34;
                    entryValue = frame._36;
                    entry = frame._37;
                    valueKey = frame._39;
                    nextResult2 = frame._43;
                    rejected = frame._44;
                    isRequestFilter = frame._45;
                    candidate = frame._46;
                    requestFilter = frame._48;
                    filterAccepted = frame._53;
                    resourceResult = frame._60;
                    state = frame.state;
                }
                // Breaking out of this block means a callee yielded or the state was unknown, and
                // leads to the frame save. Breaking out of runResource instead goes on to call the
                // resource function.
                suspend: {
                    runResource: {
                        int block;
                        // States 0 to 3 fall through into each other, so a fresh call runs setup,
                        // the context initializer, iterator creation and the first next() in
                        // order. States 4 to 11, 13 and 14 only pick the loop block to enter.
                        // State 15 goes straight to the resource function, and states 12 and 16 to
                        // 18 stop observation and return.
                        switch (state) {
                            case 0:
                                {
                                    int mark = 0;
                                    // Runs only in state 0, so a resumed call never starts a
                                    // second observation for the same request.
                                    ObserveUtils.startResourceObservation(strand, "npx_hyphen_service__v1",
                                            "getf832df315c544c51b87920929865b6dd");
                                    // Created before state 1 is entered, so a resume in state 1
                                    // reuses the context object restored from the frame instead of
                                    // building another.
                                    newFilterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                    moduleName = "npx_hyphen_service__v1";
                                    resourceName = "getf832df315c544c51b87920929865b6dd";
                                }
                            case 1:
                                {
                                    // The state is recorded before each call that may yield, so
                                    // the saved frame points back at that call and a resume
                                    // repeats it.
                                    state = 1;
                                    // Arguments are passed as value-and-flag pairs, each value
                                    // followed by true: this service object, the module name and
                                    // the resource name.
                                    Object[] initArgs = new Object[6];
                                    initArgs[0] = this;
                                    initArgs[1] = true;
                                    initArgs[2] = moduleName;
                                    initArgs[3] = true;
                                    initArgs[4] = resourceName;
                                    initArgs[5] = true;
                                    initResult = newFilterContext.call(strand, "$__init$", initArgs);
                                    // On a yield the rest of this case is skipped; it runs after a
                                    // resume re-enters state 1 and the initializer call returns
                                    // without yielding.
                                    if (strand.isYielded()) {
                                        break suspend;
                                    }
                                    filterContext = newFilterContext;
                                    filterContextObj = filterContext;
                                    filterContextKey = "filterContext";
                                    // The context is attached to the caller before any filter
                                    // runs, and the same object is handed to each filter below.
                                    callerEp.set(filterContextKey, filterContextObj);
                                    configKey = "config";
                                    // The casts expect callerEp to hold a map under "config" whose
                                    // "filters" entry is an array; any other value fails the cast.
                                    config = (MapValue) callerEp.get(configKey);
                                    filtersKey = "filters";
                                    filters = (ArrayValue) ((MapValue) config).get(filtersKey);
                                }
                            case 2:
                                state = 2;
                                // The iterator call may yield too; state 2 makes a resume ask for
                                // the iterator again without repeating the context initializer.
                                iteratorValue = array.iterator(strand, filters, true);
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                iterator = (ObjectValue) TypeChecker.checkCast(iteratorValue,
                                        ballerina.lang_array.___init.$type$$anonType$1);
                            case 3:
                                {
                                    state = 3;
                                    Object[] nextArgs = new Object[2];
                                    nextArgs[0] = iterator;
                                    nextArgs[1] = true;
                                    // Fetches the first element before the loop starts. Every
                                    // later element is fetched in block 2, one step ahead of the
                                    // filter being run.
                                    nextResult = iterator.call(strand, "next", nextArgs);
                                    if (strand.isYielded()) {
                                        break suspend;
                                    }
                                    BType[] types = new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull };
                                    // Each next() result is either a record or nil; nil means the
                                    // array is used up and is what ends the loop in block 1.
                                    nextElement = TypeChecker.checkCast(nextResult, new BUnionType(types, 1));
                                }
                            case 4:
                                {
                                    int mark = 4;
                                    // A fresh call enters the loop at block 0. Resumes in states 5
                                    // to 11, 13 and 14 enter at the block that matches where they
                                    // stopped, such as state 6 to block 2.
                                    block = 0;
                                    break;
                                }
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
                                {
                                    // States 12 and 16 to 18 stop observation and return the
                                    // stored value without running anything else.
                                    int mark = 12;
                                    int endMark = 18;
                                    ObserveUtils.stopObservation(strand);
                                    return returnValue;
                                }
                            case 13:
                                {
                                    int mark = 13;
                                    block = 8;
                                    break;
                                }
                            case 14:
                                block = 8;
                                break;
                            case 15:
                                // State 15 means the resource function yielded; the resume skips
                                // the loop and calls the resource function again.
                                break runResource;
                            case 16:
                                {
                                    int mark = 16;
                                    int endMark = 18;
                                    ObserveUtils.stopObservation(strand);
                                    return returnValue;
                                }
                            case 17:
                                {
                                    int mark = 17;
                                    int endMark = 18;
                                    ObserveUtils.stopObservation(strand);
                                    return returnValue;
                                }
                            case 18:
                                {
                                    int mark = 18;
                                    ObserveUtils.stopObservation(strand);
                                    return returnValue;
                                }
                            default:
                                // A state outside 0 to 18 is saved unchanged into a new frame and
                                // the method returns.
                                break suspend;
                        }
                        // Run each configured request filter; a rejecting filter ends the request
                        filterLoop: while (true) {
                            // One round per filter: blocks run 0 to 7, then block 8 reaches the
                            // default case and starts the next round at 0. continue jumps to the
                            // block just set; a plain break out of the switch happens only after a
                            // yield and leads to the frame save.
                            switch (block) {
                                case 0:
                                    // Tells a record apart from the nil that next() returns past
                                    // the last element.
                                    isMap = TypeChecker.checkIsType(nextElement, ballerina.lang_array.___init.$type$$anonType$0);
                                    block = 1;
                                    continue;
                                case 1:
                                    {
                                        int mark = 5;
                                        if (!isMap) {
                                            // No element left, so every filter either accepted or
                                            // was passed over, and control goes on to the resource
                                            // function.
                                            break filterLoop;
                                        }
                                        entry = (MapValue) nextElement;
                                        valueKey = "value";
                                        // The filter object sits under the "value" key of the
                                        // element record; the cast expects an object there.
                                        entryValue = ((MapValue) entry).get(valueKey);
                                        filterEntry = (ObjectValue) entryValue;
                                        block = 2;
                                        continue;
                                    }
                                case 2:
                                    {
                                        // State 6 maps back to block 2, so a resume here calls
                                        // next() again on the same iterator.
                                        state = 6;
                                        Object[] nextArgs = new Object[2];
                                        nextArgs[0] = iterator;
                                        nextArgs[1] = true;
                                        // Advances the iterator before the current filter runs;
                                        // block 0 of the next round tests what this fetched. For
                                        // filters [a, b], the round for a already holds b in
                                        // nextElement, and the round for b holds nil, which ends
                                        // the loop after b accepts.
                                        nextResult2 = iterator.call(strand, "next", nextArgs);
                                        if (!strand.isYielded()) {
                                            BType[] types = new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull };
                                            nextElement = TypeChecker.checkCast(nextResult2, new BUnionType(types, 1));
                                            candidate = (ObjectValue) filterEntry;
                                            // Only objects of the RequestFilter type are called;
                                            // any other filter object is passed over.
                                            isRequestFilter = TypeChecker.checkIsType(candidate,
                                                    ballerina.http.___init.$type$RequestFilter);
                                            block = 3;
                                            continue;
                                        }
                                        break;
                                    }
                                case 3:
                                    {
                                        int mark = 7;
                                        if (!isRequestFilter) {
                                            // A filter that is passed over counts as accepting, so
                                            // the loop goes on to the next element.
                                            rejected = false;
                                            block = 6;
                                            continue;
                                        }
                                        requestFilter = (ObjectValue) filterEntry;
                                        block = 4;
                                        continue;
                                    }
                                case 4:
                                    {
                                        // State 8 maps back to block 4, so a resume calls
                                        // filterRequest on the same filter again.
                                        state = 8;
                                        Object[] filterArgs = new Object[6];
                                        filterArgs[0] = callerEp;
                                        filterArgs[1] = true;
                                        filterArgs[2] = req;
                                        filterArgs[3] = true;
                                        filterArgs[4] = filterContext;
                                        filterArgs[5] = true;
                                        // The filter receives the caller, the request and the
                                        // shared filter context, each followed by true.
                                        Object filterResult = requestFilter.call(strand, "filterRequest", filterArgs);
                                        if (!strand.isYielded()) {
                                            // The result is cast to boolean: true lets the request
                                            // continue, false rejects it.
                                            filterAccepted = (boolean) filterResult;
                                            rejected = !filterAccepted;
                                            block = 5;
                                            continue;
                                        }
                                        break;
                                    }
                                case 5:
                                    {
                                        // Accepted and passed-over filters both join at block 7,
                                        // where the rejected flag decides what happens next.
                                        int mark = 9;
                                        block = 7;
                                        continue;
                                    }
                                case 6:
                                    {
                                        int mark = 10;
                                        block = 7;
                                        continue;
                                    }
                                case 7:
                                    {
                                        int mark = 11;
                                        // An accepting filter sends control through block 8 and
                                        // the default case back to block 0, which tests the
                                        // element already fetched.
                                        if (!rejected) {
                                            block = 8;
                                            continue;
                                        }
                                        // A rejection stops observation and returns null; no later
                                        // filter and no resource function runs for this request.
                                        returnValue = null;
                                        int nextMark = 12;
                                        int endMark = 18;
                                        ObserveUtils.stopObservation(strand);
                                        return returnValue;
                                    }
                                default:
                                    {
                                        // Block 8 lands here and starts the next round at block 0.
                                        int mark = 14;
                                        block = 0;
                                        continue;
                                    }
                            }
                            // Reached only when a yield broke out of the switch; the frame save
                            // follows.
                            break suspend;
                        }
                    }
                    // State 15 is set before the call, so a yield inside the resource function
                    // makes the resume call it again.
                    state = 15;
                    resourceResult = npx_hyphen_service__v1_getf832df315c544c51b87920929865b6dd_resourceFunction.npx_hyphen_service__v1_getf832df315c544c51b87920929865b6dd_resourceFunction(strand,
                            callerEp, true, req, true);
                    if (!strand.isYielded()) {
                        // The resource function's own result is kept in resourceResult but not
                        // returned; a finished call yields null.
                        returnValue = null;
                        int mark = 16;
                        int endMark = 18;
                        ObserveUtils.stopObservation(strand);
                        return returnValue;
                    }
                }
                // Save the current state so the strand can resume here
                npx_hyphen_service__v1__service_3_getf832df315c544c51b87920929865b6ddFrame frame = new npx_hyphen_service__v1__service_3_getf832df315c544c51b87920929865b6ddFrame();
                // Every local is stored, including ones the current state no longer needs, so the
                // resume block can restore all of them without knowing where the yield happened.
                frame._1 = returnValue;
                frame._2 = callerEp;
                frame._syn0 = callerEpFlagValue;
                frame._3 = req;
                frame._syn1 = reqFlagValue;
                frame._4 = filterContext;
                frame._5 = newFilterContext;
                frame._9 = moduleName;
                frame._10 = resourceName;
                frame._11 = initResult;
                frame._13 = filterContextObj;
                frame._16 = filterContextKey;
                frame._17 = filters;
                frame._19 = config;
                frame._21 = configKey;
                frame._22 = filtersKey;
                frame._23 = iterator;
                frame._26 = iteratorValue;
                frame._27 = nextElement;
                frame._31 = nextResult;
                frame._32 = isMap;
                frame._34 = filterEntry;
                frame._36 = entryValue;
                frame._37 = entry;
                frame._39 = valueKey;
                frame._43 = nextResult2;
                frame._44 = rejected;
                frame._45 = isRequestFilter;
                frame._46 = candidate;
                frame._48 = requestFilter;
                frame._53 = filterAccepted;
                frame._60 = resourceResult;
                frame.state = state;
                // Pushes after any frame a yielding callee already pushed, keeping this frame on
                // top for the next entry's pop.
                strand.frames[strand.resumeIndex++] = frame;
                // On this path the call is unfinished; the saved frame is what a later entry
                // resumes from, and observation stays open until then.
                return returnValue;
            } catch (ErrorValue errorValue) {
                // A Ballerina error is reported to observability here, then rethrown below once
                // observation has stopped.
                error = errorValue;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            // Any other throwable, such as a failed Java cast, stops observation and propagates
            // unchanged.
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        ObserveUtils.stopObservation(strand);
        // Rethrows the reported error to the caller of this method.
        throw error;
    }

    /**
     * Runs the same filter chain as getf832df315c544c51b87920929865b6dd, differing only in its
     * frame class, resource name and resource function; a change to filter handling has to be made
     * in both methods to keep them alike.
     */
    public Object posta236e85d1238458aba9f1372872feecc(final Strand strand, ObjectValue callerEp,
            boolean callerEpFlagValue, ObjectValue req, boolean reqFlagValue) {
        ErrorValue error;
        try {
            try {
                // As in the other resource method, the cancel check runs on every entry, resumes
                // included.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                ObjectValue filterContext = null;
                ObjectValue newFilterContext = null;
                String moduleName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextObj = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue iterator = null;
                ObjectValue iteratorValue = null;
                Object nextElement = null;
                Object nextResult = null;
                boolean isMap = false;
                Object filterEntry = null;
                Object entryValue = null;
                MapValue entry = null;
                String valueKey = null;
                Object nextResult2 = null;
                boolean rejected = false;
                boolean isRequestFilter = false;
                ObjectValue candidate = null;
                ObjectValue requestFilter = null;
                boolean filterAccepted = false;
                Object resourceResult = null;
                Object returnValue = null;
                // 0 starts a fresh call; any other value comes from the frame saved at the last
                // yield.
                int state = 0;
                // Resume from the frame saved when the strand last yielded
                if (strand.resumeIndex > 0) {
                    // Pops this method's frame before any callee is called again, so a resumed
                    // callee then finds its own frame on top.
                    npx_hyphen_service__v1__service_3_posta236e85d1238458aba9f1372872feeccFrame frame = (npx_hyphen_service__v1__service_3_posta236e85d1238458aba9f1372872feeccFrame) strand.frames[--strand.resumeIndex];
                    returnValue = frame._1;
                    callerEp = frame._2;
                    callerEpFlagValue = frame._syn0;
                    req = frame._3;
                    reqFlagValue = frame._syn1;
                    filterContext = frame._4;
                    newFilterContext = frame._5;
                    moduleName = frame._9;
                    resourceName = frame._10;
                    initResult = frame._11;
                    filterContextObj = frame._13;
                    filterContextKey = frame._16;
                    filters = frame._17;
                    config = frame._19;
                    configKey = frame._21;
                    filtersKey = frame._22;
                    iterator = frame._23;
                    iteratorValue = frame._26;
                    nextElement = frame._27;
                    nextResult = frame._31;
                    isMap = frame._32;
                    filterEntry = frame._34;
                    entryValue = frame._36;
                    entry = frame._37;
                    valueKey = frame._39;
                    nextResult2 = frame._43;
                    rejected = frame._44;
                    isRequestFilter = frame._45;
                    candidate = frame._46;
                    requestFilter = frame._48;
                    filterAccepted = frame._53;
                    resourceResult = frame._60;
                    state = frame.state;
                }
                suspend: {
                    runResource: {
                        int block;
                        switch (state) {
                            case 0:
                                {
                                    int mark = 0;
                                    // Observation starts only in state 0, so it is not restarted
                                    // when the strand resumes.
                                    ObserveUtils.startResourceObservation(strand, "npx_hyphen_service__v1",
                                            "posta236e85d1238458aba9f1372872feecc");
                                    newFilterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                    moduleName = "npx_hyphen_service__v1";
                                    resourceName = "posta236e85d1238458aba9f1372872feecc";
                                }
                            case 1:
                                {
                                    // State 1 repeats the context initializer on resume, reusing
                                    // the context object restored from the frame.
                                    state = 1;
                                    Object[] initArgs = new Object[6];
                                    initArgs[0] = this;
                                    initArgs[1] = true;
                                    initArgs[2] = moduleName;
                                    initArgs[3] = true;
                                    initArgs[4] = resourceName;
                                    initArgs[5] = true;
                                    initResult = newFilterContext.call(strand, "$__init$", initArgs);
                                    if (strand.isYielded()) {
                                        break suspend;
                                    }
                                    filterContext = newFilterContext;
                                    filterContextObj = filterContext;
                                    filterContextKey = "filterContext";
                                    // The context is stored on the caller under "filterContext"
                                    // before the first filter runs.
                                    callerEp.set(filterContextKey, filterContextObj);
                                    configKey = "config";
                                    config = (MapValue) callerEp.get(configKey);
                                    filtersKey = "filters";
                                    // The casts expect an array under "filters" inside the map
                                    // under "config".
                                    filters = (ArrayValue) ((MapValue) config).get(filtersKey);
                                }
                            case 2:
                                state = 2;
                                iteratorValue = array.iterator(strand, filters, true);
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                iterator = (ObjectValue) TypeChecker.checkCast(iteratorValue,
                                        ballerina.lang_array.___init.$type$$anonType$1);
                            case 3:
                                {
                                    state = 3;
                                    Object[] nextArgs = new Object[2];
                                    nextArgs[0] = iterator;
                                    nextArgs[1] = true;
                                    // The first element is fetched here; block 2 fetches each
                                    // later one ahead of the filter run.
                                    nextResult = iterator.call(strand, "next", nextArgs);
                                    if (strand.isYielded()) {
                                        break suspend;
                                    }
                                    BType[] types = new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull };
                                    nextElement = TypeChecker.checkCast(nextResult, new BUnionType(types, 1));
                                }
                            case 4:
                                {
                                    int mark = 4;
                                    block = 0;
                                    break;
                                }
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
                                {
                                    int mark = 12;
                                    int endMark = 18;
                                    ObserveUtils.stopObservation(strand);
                                    return returnValue;
                                }
                            case 13:
                                {
                                    int mark = 13;
                                    block = 8;
                                    break;
                                }
                            case 14:
                                block = 8;
                                break;
                            case 15:
                                break runResource;
                            case 16:
                                {
                                    int mark = 16;
                                    int endMark = 18;
                                    ObserveUtils.stopObservation(strand);
                                    return returnValue;
                                }
                            case 17:
                                {
                                    int mark = 17;
                                    int endMark = 18;
                                    ObserveUtils.stopObservation(strand);
                                    return returnValue;
                                }
                            case 18:
                                {
                                    int mark = 18;
                                    ObserveUtils.stopObservation(strand);
                                    return returnValue;
                                }
                            default:
                                break suspend;
                        }
                        // Run each configured request filter; a rejecting filter ends the request
                        filterLoop: while (true) {
                            switch (block) {
                                case 0:
                                    // nil from next() fails this check and ends the loop in block
                                    // 1.
                                    isMap = TypeChecker.checkIsType(nextElement, ballerina.lang_array.___init.$type$$anonType$0);
                                    block = 1;
                                    continue;
                                case 1:
                                    {
                                        int mark = 5;
                                        if (!isMap) {
                                            // With no element left, the loop ends and the resource
                                            // function runs.
                                            break filterLoop;
                                        }
                                        entry = (MapValue) nextElement;
                                        valueKey = "value";
                                        entryValue = ((MapValue) entry).get(valueKey);
                                        filterEntry = (ObjectValue) entryValue;
                                        block = 2;
                                        continue;
                                    }
                                case 2:
                                    {
                                        state = 6;
                                        Object[] nextArgs = new Object[2];
                                        nextArgs[0] = iterator;
                                        nextArgs[1] = true;
                                        // Prefetches the next element before calling the current
                                        // filter; state 6 makes a resume repeat this call.
                                        nextResult2 = iterator.call(strand, "next", nextArgs);
                                        if (!strand.isYielded()) {
                                            BType[] types = new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull };
                                            nextElement = TypeChecker.checkCast(nextResult2, new BUnionType(types, 1));
                                            candidate = (ObjectValue) filterEntry;
                                            // Non-RequestFilter objects skip the call and count as
                                            // accepting.
                                            isRequestFilter = TypeChecker.checkIsType(candidate,
                                                    ballerina.http.___init.$type$RequestFilter);
                                            block = 3;
                                            continue;
                                        }
                                        break;
                                    }
                                case 3:
                                    {
                                        int mark = 7;
                                        if (!isRequestFilter) {
                                            rejected = false;
                                            block = 6;
                                            continue;
                                        }
                                        requestFilter = (ObjectValue) filterEntry;
                                        block = 4;
                                        continue;
                                    }
                                case 4:
                                    {
                                        // State 8 makes a resume call filterRequest on the same
                                        // filter again.
                                        state = 8;
                                        Object[] filterArgs = new Object[6];
                                        filterArgs[0] = callerEp;
                                        filterArgs[1] = true;
                                        filterArgs[2] = req;
                                        filterArgs[3] = true;
                                        filterArgs[4] = filterContext;
                                        filterArgs[5] = true;
                                        // Passes caller, request and filter context, each followed
                                        // by true.
                                        Object filterResult = requestFilter.call(strand, "filterRequest", filterArgs);
                                        if (!strand.isYielded()) {
                                            filterAccepted = (boolean) filterResult;
                                            // false from the filter marks the request as rejected.
                                            rejected = !filterAccepted;
                                            block = 5;
                                            continue;
                                        }
                                        break;
                                    }
                                case 5:
                                    {
                                        int mark = 9;
                                        block = 7;
                                        continue;
                                    }
                                case 6:
                                    {
                                        int mark = 10;
                                        block = 7;
                                        continue;
                                    }
                                case 7:
                                    {
                                        int mark = 11;
                                        // Not rejected: continue through block 8 and the default
                                        // case to the next round.
                                        if (!rejected) {
                                            block = 8;
                                            continue;
                                        }
                                        // A rejecting filter ends the call here with null after
                                        // stopping observation.
                                        returnValue = null;
                                        int nextMark = 12;
                                        int endMark = 18;
                                        ObserveUtils.stopObservation(strand);
                                        return returnValue;
                                    }
                                default:
                                    {
                                        int mark = 14;
                                        block = 0;
                                        // Restarts the round at block 0 for the prefetched
                                        // element.
                                        continue;
                                    }
                            }
                            // Only a yield leaves the switch by break; the frame save follows.
                            break suspend;
                        }
                    }
                    // Setting state 15 first means a yield in the resource function resumes at its
                    // call.
                    state = 15;
                    resourceResult = npx_hyphen_service__v1_posta236e85d1238458aba9f1372872feecc_resourceFunction.npx_hyphen_service__v1_posta236e85d1238458aba9f1372872feecc_resourceFunction(strand,
                            callerEp, true, req, true);
                    if (!strand.isYielded()) {
                        // A finished call returns null regardless of resourceResult.
                        returnValue = null;
                        int mark = 16;
                        int endMark = 18;
                        ObserveUtils.stopObservation(strand);
                        return returnValue;
                    }
                }
                // Save the current state so the strand can resume here
                npx_hyphen_service__v1__service_3_posta236e85d1238458aba9f1372872feeccFrame frame = new npx_hyphen_service__v1__service_3_posta236e85d1238458aba9f1372872feeccFrame();
                // Saves every local so the resume block can restore them all whatever the state.
                frame._1 = returnValue;
                frame._2 = callerEp;
                frame._syn0 = callerEpFlagValue;
                frame._3 = req;
                frame._syn1 = reqFlagValue;
                frame._4 = filterContext;
                frame._5 = newFilterContext;
                frame._9 = moduleName;
                frame._10 = resourceName;
                frame._11 = initResult;
                frame._13 = filterContextObj;
                frame._16 = filterContextKey;
                frame._17 = filters;
                frame._19 = config;
                frame._21 = configKey;
                frame._22 = filtersKey;
                frame._23 = iterator;
                frame._26 = iteratorValue;
                frame._27 = nextElement;
                frame._31 = nextResult;
                frame._32 = isMap;
                frame._34 = filterEntry;
                frame._36 = entryValue;
                frame._37 = entry;
                frame._39 = valueKey;
                frame._43 = nextResult2;
                frame._44 = rejected;
                frame._45 = isRequestFilter;
                frame._46 = candidate;
                frame._48 = requestFilter;
                frame._53 = filterAccepted;
                frame._60 = resourceResult;
                frame.state = state;
                // This frame sits above any frame a yielding callee pushed.
                strand.frames[strand.resumeIndex++] = frame;
                return returnValue;
            } catch (ErrorValue errorValue) {
                // Reported first, then rethrown after observation stops.
                error = errorValue;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            // Non-Ballerina failures stop observation and propagate as they are.
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        ObserveUtils.stopObservation(strand);
        throw error;
    }

    /**
     * Initializer with no work to do. States 0 to 3 end with a null result, and only a restored
     * state above 3 pushes a frame again and returns.
     */
    public Object $__init$(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        // Pops a frame only if one was left for this entry, taking the saved state from it.
        if (strand.resumeIndex > 0) {
            npx_hyphen_service__v1__service_3_$__init$Frame frame = (npx_hyphen_service__v1__service_3_$__init$Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int mark = 0;
                    // State 0 sets the result and falls into case 1, whose break leaves the
                    // switch.
                    returnValue = null;
                }
            case 1:
                {
                    int mark = 1;
                    break;
                }
            case 2:
                {
                    int mark = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Pushes the same state back, so the next entry restores it again.
                    npx_hyphen_service__v1__service_3_$__init$Frame frame = new npx_hyphen_service__v1__service_3_$__init$Frame();
                    frame._1 = returnValue;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        int mark = 3;
        return returnValue;
    }

    /**
     * The type is handed to AbstractObjectValue; this object has no fields of its own to set up.
     */
    public $value$npx_hyphen_service__v1__service_3(final BObjectType type) {
        super(type);
    }

    @Override
    public Object call(final Strand strand, final String name, final Object[] args) {
        switch (name) {
            case "getf832df315c544c51b87920929865b6dd":
                getf832df315c544c51b87920929865b6dd(strand, (ObjectValue)args[0],
                        ((boolean)args[1]),
                        (ObjectValue)args[2],
                        ((boolean)args[3]));
                return null;
            case "$__init$":
                $__init$(strand);
                return null;
            case "posta236e85d1238458aba9f1372872feecc":
                posta236e85d1238458aba9f1372872feecc(strand, (ObjectValue)args[0],
                        ((boolean)args[1]),
                        (ObjectValue)args[2],
                        ((boolean)args[3]));
                return null;
            default:
                break;
        }
        // A name missing from the switch falls through to this exception.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(final String name) {
        // The switch has no cases, so every name, the method names included, ends in the exception
        // below.
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(final String name, final Object value) {
        // The update check runs before the name lookup; since the switch lists no field, every
        // call that gets past the check throws.
        this.checkFieldUpdate(name, value);
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
