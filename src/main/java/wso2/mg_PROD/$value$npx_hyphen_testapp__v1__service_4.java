/*
 * Implements a Ballerina service object whose three resource methods each run a request-filter
 * chain before calling the matching resource function. Each resource method builds a FilterContext
 * from this object, the service name and the resource name, and stores it on outboundEp under
 * "filterContext". It then walks the "filters" array from outboundEp's "config" map and calls
 * filterRequest on each element that is a RequestFilter, returning null as soon as one returns
 * false. If every filter passes, the method calls the resource function with the same endpoint and
 * request. Each method can suspend: when a call yields, it saves its locals in a frame on
 * strand.frames, and a later invocation pops that frame and continues from the saved state.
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
 * Service object with no fields of its own. call routes the three resource methods and $__init$ by
 * name, and get and set reject every field name.
 */
public class $value$npx_hyphen_testapp__v1__service_4 extends AbstractObjectValue implements ObjectValue {
    /**
     * Runs the filter chain for this resource and then the resource function. Every path returns
     * null or throws: result is only ever assigned null, and the frame restores that same value.
     * For one request the method may be entered several times. Whenever the strand yields inside a
     * call, the method saves its locals and returns. A later invocation with strand.resumeIndex
     * above zero then continues from the saved state instead of starting over.
     */
    public Object get68556ac2fa51455aa86c6bf0dd0f320c(Strand strand, ObjectValue outboundEp, boolean outboundEpNonNil,
            ObjectValue req, boolean reqNonNil) {
        // Holds an ErrorValue caught below, so that it can be rethrown only after the observation
        // has been stopped at the end of the method.
        ErrorValue error;
        try {
            try {
                // Checked on every entry, resumes included, and before any frame is popped. A
                // cancelled strand therefore fails without doing any work, and its saved frame
                // stays on strand.frames.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // Every local is declared up front with a default. The same fixed set can then be
                // copied into and out of the frame, whatever state the method stopped in.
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
                ObjectValue iterator = null;
                ObjectValue rawIterator = null;
                Object nextResult = null;
                Object firstNext = null;
                boolean hasNext = false;
                Object element = null;
                Object elementValue = null;
                MapValue entry = null;
                String valueKey = null;
                Object followingNext = null;
                boolean rejected = false;
                boolean isRequestFilter = false;
                ObjectValue elementObject = null;
                ObjectValue requestFilter = null;
                boolean accepted = false;
                Object serviceReturn = null;
                Object result = null;
                // Resume point. 0 is a fresh call, 1 to 3 re-enter the setup calls, 6 and 8
                // re-enter the two calls inside the filter loop, and 15 re-enters the resource
                // function call.
                int state = 0;
                // Resume from the frame saved when the strand last yielded.
                if (strand.resumeIndex > 0) {
                    // Pops the top frame. The pre-decrement matches the post-increment used when
                    // pushing, so with resumeIndex 1 it reads frames[0] and leaves resumeIndex at
                    // 0. The top frame must be of this method's frame type; any other frame makes
                    // the cast throw ClassCastException.
                    npx_hyphen_testapp__v1__service_4_get68556ac2fa51455aa86c6bf0dd0f320cFrame frame = (npx_hyphen_testapp__v1__service_4_get68556ac2fa51455aa86c6bf0dd0f320cFrame) strand.frames[--strand.resumeIndex];
                    result = frame._1;
                    outboundEp = frame._2;
                    outboundEpNonNil = frame._syn0;
                    req = frame._3;
                    reqNonNil = frame._syn1;
                    filterContext = frame._4;
                    newFilterContext = frame._5;
                    serviceName = frame._9;
                    resourceName = frame._10;
                    initResult = frame._11;
                    filterContextValue = frame._13;
                    filterContextKey = frame._16;
                    filters = frame._17;
                    config = frame._19;
                    configKey = frame._21;
                    filtersKey = frame._22;
                    iterator = frame._23;
                    rawIterator = frame._26;
                    nextResult = frame._27;
                    firstNext = frame._31;
                    hasNext = frame._32;
                    element = frame._34;
                    elementValue = frame._36;
                    entry = frame._37;
                    valueKey = frame._39;
                    followingNext = frame._43;
                    rejected = frame._44;
                    isRequestFilter = frame._45;
                    elementObject = frame._46;
                    requestFilter = frame._48;
                    accepted = frame._53;
                    serviceReturn = frame._60;
                    state = frame.state;
                }
                // Leaving this block jumps to the frame save at the end. Every yield point and the
                // default state leave this way; the paths that finish return from inside it.
                suspend: {
                    // Leaving this block skips the filter loop and goes straight to the resource
                    // function call. Only state 15 leaves it, because by then the filters have
                    // already passed.
                    invokeResource: {
                        // Selects the filter-loop case to run. A resumed state maps to the step
                        // that holds its pending call: state 6 becomes step 2, the iterator's next
                        // call, and state 8 becomes step 4, the filterRequest call.
                        int step;
                        switch (state) {
                            // Cases 0 to 3 have no break, so they fall through. A fresh call runs
                            // all setup in order, while a resume enters at the call that yielded
                            // and then finishes the setup that follows it.
                            case 0:
                                // Observation starts only on a fresh call, because resumes never
                                // enter case 0. One observation therefore spans the whole request
                                // across suspensions and is stopped on each exit that does not
                                // suspend.
                                ObserveUtils.startResourceObservation(strand, "npx_hyphen_testapp__v1",
                                        "get68556ac2fa51455aa86c6bf0dd0f320c");
                                // A new FilterContext is made on every fresh call, so each request
                                // gets its own context. It is kept in newFilterContext until its
                                // initialiser has finished.
                                newFilterContext = new $value$FilterContext(
                                        (BObjectType) ballerina.http.___init.$type$FilterContext);
                                serviceName = "npx_hyphen_testapp__v1";
                                resourceName = "get68556ac2fa51455aa86c6bf0dd0f320c";
                            case 1:
                                // state is set before the call so that, if the call yields, the
                                // saved frame brings the next invocation back here to repeat it.
                                // Because this method's frame is pushed after the callee's, on
                                // resume this method pops first, and the repeated call then finds
                                // the callee's own frame on top.
                                state = 1;
                                // Initialises the context with this service object, the service
                                // name and the resource name. Each argument is followed by a true
                                // flag, the same value-then-flag pairing as this method's
                                // parameters. The return value is kept only in initResult.
                                initResult = newFilterContext.call(strand, "$__init$",
                                        new Object[] { this, true, serviceName, true, resourceName, true });
                                // A yielded strand means the initialiser has not finished, so
                                // nothing that depends on the context may run yet.
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                // The initialised context is stored on outboundEp under
                                // "filterContext". The same object is later passed directly to
                                // each filterRequest call.
                                filterContext = newFilterContext;
                                filterContextValue = filterContext;
                                filterContextKey = "filterContext";
                                outboundEp.set(filterContextKey, filterContextValue);
                                configKey = "config";
                                // The casts assume outboundEp holds a map under "config" whose
                                // "filters" entry is an array. Any other value fails with
                                // ClassCastException, which the outer catch handles.
                                config = (MapValue) outboundEp.get(configKey);
                                filtersKey = "filters";
                                filters = (ArrayValue) config.get(filtersKey);
                            case 2:
                                state = 2;
                                // Gets an iterator over the filters array. The checkCast below
                                // confirms it is the expected iterator object type before next is
                                // called on it.
                                rawIterator = array.iterator(strand, filters, true);
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                iterator = (ObjectValue) TypeChecker.checkCast(rawIterator,
                                        ballerina.lang_array.___init.$type$$anonType$1);
                            case 3:
                                state = 3;
                                // Fetches the first entry before the loop starts. The union cast
                                // accepts either a record that holds the element under "value" or
                                // nil, and nil means the array is exhausted or empty.
                                firstNext = iterator.call(strand, "next", new Object[] { iterator, true });
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                nextResult = TypeChecker.checkCast(firstNext, new BUnionType(
                                        new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull },
                                        1));
                            // A fresh call falls through from case 3 into here and starts the loop
                            // at step 0. Cases 4 to 11, 13 and 14 only turn a saved state into a
                            // step and then break into the loop.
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
                            // State 12, like states 16 to 18 below, ends the call without running
                            // anything more. It stops the observation and returns the null result.
                            case 12:
                                ObserveUtils.stopObservation(strand);
                                return result;
                            case 13:
                                // Step 8 has no case in the loop's switch, so the loop's default
                                // sends it on to step 0.
                                step = 8;
                                break;
                            case 14:
                                step = 8;
                                break;
                            case 15:
                                // Resumes a yielded resource function call by skipping the filter
                                // loop entirely, so no filter runs twice for one request.
                                break invokeResource;
                            case 16:
                                ObserveUtils.stopObservation(strand);
                                return result;
                            case 17:
                                ObserveUtils.stopObservation(strand);
                                return result;
                            case 18:
                                ObserveUtils.stopObservation(strand);
                                return result;
                            // An unrecognised state runs nothing. Control goes to the frame save,
                            // which pushes a frame carrying that same state and returns.
                            default:
                                break suspend;
                        }
                        // Run each request filter; a filter returning false ends the request.
                        filterLoop: while (true) {
                            switch (step) {
                                case 0:
                                    // Tests whether the last next call produced an entry; nil ends
                                    // the loop and moves on to the resource function. Example with
                                    // filters [A, B]: the first next gives A's entry, so hasNext
                                    // is true. After A, the loop returns here holding B's entry.
                                    // After B, it holds nil and exits. An empty array exits on the
                                    // first check.
                                    hasNext = TypeChecker.checkIsType(nextResult,
                                            ballerina.lang_array.___init.$type$$anonType$0);
                                    step = 1;
                                    continue;
                                case 1:
                                    if (!hasNext) {
                                        break filterLoop;
                                    }
                                    // Unwraps the element from the entry's "value" field. The cast
                                    // to ObjectValue requires every element of filters to be an
                                    // object.
                                    entry = (MapValue) nextResult;
                                    valueKey = "value";
                                    elementValue = entry.get(valueKey);
                                    element = (ObjectValue) elementValue;
                                    step = 2;
                                    continue;
                                case 2:
                                    // The iterator is advanced before the current element is
                                    // filtered, so nextResult already holds the following entry
                                    // when step 0 runs again. With state 6, a yield here resumes
                                    // at step 2 and repeats the next call with the saved iterator.
                                    state = 6;
                                    followingNext = iterator.call(strand, "next", new Object[] { iterator, true });
                                    if (!strand.isYielded()) {
                                        nextResult = TypeChecker.checkCast(followingNext, new BUnionType(
                                                new BType[] { ballerina.lang_array.___init.$type$$anonType$0,
                                                        BTypes.typeNull },
                                                1));
                                        // Only elements of the RequestFilter type have
                                        // filterRequest called. Step 3 treats any other object as
                                        // passing.
                                        elementObject = (ObjectValue) element;
                                        isRequestFilter = TypeChecker.checkIsType(elementObject,
                                                ballerina.http.___init.$type$RequestFilter);
                                        step = 3;
                                        continue;
                                    }
                                    // Reached only when the next call yielded. It leaves the
                                    // switch, and the break after the loop's switch then saves the
                                    // frame.
                                    break;
                                case 3:
                                    if (!isRequestFilter) {
                                        // Marks a non-RequestFilter element as passing, so step 7
                                        // continues with the next entry instead of ending the
                                        // request.
                                        rejected = false;
                                        step = 6;
                                        continue;
                                    }
                                    requestFilter = (ObjectValue) element;
                                    step = 4;
                                    continue;
                                case 4:
                                    // With state 8, a yield inside filterRequest resumes at step 4
                                    // and repeats the call. The requestFilter, endpoint, request
                                    // and filter context are restored from the frame for that
                                    // repeat.
                                    state = 8;
                                    // Each filter receives outboundEp, req and the shared
                                    // filterContext, each followed by its true flag. Filters run
                                    // in array order, one at a time.
                                    Object filterResult = requestFilter.call(strand, "filterRequest",
                                            new Object[] { outboundEp, true, req, true, filterContext, true });
                                    if (!strand.isYielded()) {
                                        // filterRequest must return a boolean. The cast throws
                                        // ClassCastException for any other value, and unboxing
                                        // throws NullPointerException for nil; the outer catch
                                        // handles both.
                                        accepted = (Boolean) filterResult;
                                        rejected = !accepted;
                                        step = 5;
                                        continue;
                                    }
                                    break;
                                case 5:
                                    // Step 5, after a filter ran, and step 6 below, for a
                                    // non-filter element, both join at step 7. There, rejected
                                    // alone decides whether the chain goes on.
                                    step = 7;
                                    continue;
                                case 6:
                                    step = 7;
                                    continue;
                                case 7:
                                    // A passing element goes to step 8, which the default case
                                    // turns back into step 0 to test the entry already fetched at
                                    // step 2.
                                    if (!rejected) {
                                        step = 8;
                                        continue;
                                    }
                                    // A false from any filter stops the chain. No later filter and
                                    // no resource function run; the observation is stopped and
                                    // null is returned.
                                    result = null;
                                    ObserveUtils.stopObservation(strand);
                                    return result;
                                default:
                                    // Step 8 is the only value that reaches here. It restarts the
                                    // loop at step 0, the top of the next iteration.
                                    step = 0;
                                    continue;
                            }
                            // Reached only from the two yield branches in the loop, which break
                            // out of the switch instead of continuing.
                            break suspend;
                        }
                    }
                    // state 15 is set before the call, so a yield inside the resource function
                    // resumes straight at this call without rerunning the filters that already
                    // passed.
                    state = 15;
                    // Called with the same outboundEp and req the filters saw. Its return value is
                    // stored in serviceReturn and is not returned; this method's result stays
                    // null.
                    serviceReturn = npx_hyphen_testapp__v1_get68556ac2fa51455aa86c6bf0dd0f320c_resourceFunction.npx_hyphen_testapp__v1_get68556ac2fa51455aa86c6bf0dd0f320c_resourceFunction(
                            strand, outboundEp, true, req, true);
                    // Only a completed resource function stops the observation. A yield falls
                    // through to the frame save with state 15.
                    if (!strand.isYielded()) {
                        result = null;
                        ObserveUtils.stopObservation(strand);
                        return result;
                    }
                }
                // Save the frame so the strand can resume here.
                npx_hyphen_testapp__v1__service_4_get68556ac2fa51455aa86c6bf0dd0f320cFrame frame = new npx_hyphen_testapp__v1__service_4_get68556ac2fa51455aa86c6bf0dd0f320cFrame();
                frame._1 = result;
                frame._2 = outboundEp;
                frame._syn0 = outboundEpNonNil;
                frame._3 = req;
                frame._syn1 = reqNonNil;
                frame._4 = filterContext;
                frame._5 = newFilterContext;
                frame._9 = serviceName;
                frame._10 = resourceName;
                frame._11 = initResult;
                frame._13 = filterContextValue;
                frame._16 = filterContextKey;
                frame._17 = filters;
                frame._19 = config;
                frame._21 = configKey;
                frame._22 = filtersKey;
                frame._23 = iterator;
                frame._26 = rawIterator;
                frame._27 = nextResult;
                frame._31 = firstNext;
                frame._32 = hasNext;
                frame._34 = element;
                frame._36 = elementValue;
                frame._37 = entry;
                frame._39 = valueKey;
                frame._43 = followingNext;
                frame._44 = rejected;
                frame._45 = isRequestFilter;
                frame._46 = elementObject;
                frame._48 = requestFilter;
                frame._53 = accepted;
                frame._60 = serviceReturn;
                frame.state = state;
                // Pushes the frame and increments resumeIndex. A caller that also yields pushes
                // its own frame after this one, so on resume the outer frame is popped first and
                // this method then finds its own frame on top.
                strand.frames[strand.resumeIndex++] = frame;
                // The observation is left running here because the request has not finished. It is
                // stopped on whichever later entry completes or fails.
                return result;
            } catch (ErrorValue err) {
                // An ErrorValue thrown by any step is reported to observability first and rethrown
                // only after the outer try, once the observation is stopped.
                error = err;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            // Any other throwable, such as a failed cast or unboxing, stops the observation and
            // propagates unchanged without being reported as an error.
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        // Reached only through the ErrorValue catch above. Every other path inside the try either
        // returns or throws.
        ObserveUtils.stopObservation(strand);
        throw error;
    }

    /**
     * Runs the same filter chain and resource call as get68556ac2fa51455aa86c6bf0dd0f320c, with
     * its own resource name, frame type and resource function. A frame pushed by one resource
     * method is a different class from another's, so the cast at the frame pop fails if the wrong
     * method resumes it.
     */
    public Object post7624bdb7991e4474a22eb9137e58dcfa(Strand strand, ObjectValue outboundEp, boolean outboundEpNonNil,
            ObjectValue req, boolean reqNonNil) {
        ErrorValue error;
        try {
            try {
                // Like the other resource methods, fails a cancelled strand before any frame is
                // popped or any filter runs.
                if (strand.cancel) {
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
                ObjectValue iterator = null;
                ObjectValue rawIterator = null;
                Object nextResult = null;
                Object firstNext = null;
                boolean hasNext = false;
                Object element = null;
                Object elementValue = null;
                MapValue entry = null;
                String valueKey = null;
                Object followingNext = null;
                boolean rejected = false;
                boolean isRequestFilter = false;
                ObjectValue elementObject = null;
                ObjectValue requestFilter = null;
                boolean accepted = false;
                Object serviceReturn = null;
                Object result = null;
                int state = 0;
                // Resume from the frame saved when the strand last yielded.
                if (strand.resumeIndex > 0) {
                    // Pops this method's own frame type. A mismatch with the method that pushed it
                    // throws ClassCastException, which the outer catch handles.
                    npx_hyphen_testapp__v1__service_4_post7624bdb7991e4474a22eb9137e58dcfaFrame frame = (npx_hyphen_testapp__v1__service_4_post7624bdb7991e4474a22eb9137e58dcfaFrame) strand.frames[--strand.resumeIndex];
                    result = frame._1;
                    outboundEp = frame._2;
                    outboundEpNonNil = frame._syn0;
                    req = frame._3;
                    reqNonNil = frame._syn1;
                    filterContext = frame._4;
                    newFilterContext = frame._5;
                    serviceName = frame._9;
                    resourceName = frame._10;
                    initResult = frame._11;
                    filterContextValue = frame._13;
                    filterContextKey = frame._16;
                    filters = frame._17;
                    config = frame._19;
                    configKey = frame._21;
                    filtersKey = frame._22;
                    iterator = frame._23;
                    rawIterator = frame._26;
                    nextResult = frame._27;
                    firstNext = frame._31;
                    hasNext = frame._32;
                    element = frame._34;
                    elementValue = frame._36;
                    entry = frame._37;
                    valueKey = frame._39;
                    followingNext = frame._43;
                    rejected = frame._44;
                    isRequestFilter = frame._45;
                    elementObject = frame._46;
                    requestFilter = frame._48;
                    accepted = frame._53;
                    serviceReturn = frame._60;
                    state = frame.state;
                }
                suspend: {
                    invokeResource: {
                        int step;
                        switch (state) {
                            case 0:
                                // Records this resource's own name with the service name, so each
                                // of the three methods is observed under a separate resource name.
                                ObserveUtils.startResourceObservation(strand, "npx_hyphen_testapp__v1",
                                        "post7624bdb7991e4474a22eb9137e58dcfa");
                                newFilterContext = new $value$FilterContext(
                                        (BObjectType) ballerina.http.___init.$type$FilterContext);
                                serviceName = "npx_hyphen_testapp__v1";
                                // The resource name passed to the context's initialiser matches
                                // the name used for observation, so filters see which resource is
                                // being served.
                                resourceName = "post7624bdb7991e4474a22eb9137e58dcfa";
                            case 1:
                                state = 1;
                                // As in the other methods, a yield here resumes at state 1 and
                                // repeats the initialiser call, which restores its own frame.
                                initResult = newFilterContext.call(strand, "$__init$",
                                        new Object[] { this, true, serviceName, true, resourceName, true });
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                filterContext = newFilterContext;
                                filterContextValue = filterContext;
                                filterContextKey = "filterContext";
                                // The context replaces whatever value outboundEp held under
                                // "filterContext", so each request's filters see that request's
                                // context.
                                outboundEp.set(filterContextKey, filterContextValue);
                                configKey = "config";
                                config = (MapValue) outboundEp.get(configKey);
                                filtersKey = "filters";
                                filters = (ArrayValue) config.get(filtersKey);
                            case 2:
                                state = 2;
                                rawIterator = array.iterator(strand, filters, true);
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                iterator = (ObjectValue) TypeChecker.checkCast(rawIterator,
                                        ballerina.lang_array.___init.$type$$anonType$1);
                            case 3:
                                state = 3;
                                // The first next call happens during setup. A yield here resumes
                                // at state 3, not inside the loop.
                                firstNext = iterator.call(strand, "next", new Object[] { iterator, true });
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                nextResult = TypeChecker.checkCast(firstNext, new BUnionType(
                                        new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull },
                                        1));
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
                            // State 12 and states 16 to 18 return immediately with the null result
                            // and stop the observation, without touching the iterator or the
                            // resource function.
                            case 12:
                                ObserveUtils.stopObservation(strand);
                                return result;
                            case 13:
                                step = 8;
                                break;
                            case 14:
                                step = 8;
                                break;
                            case 15:
                                break invokeResource;
                            case 16:
                                ObserveUtils.stopObservation(strand);
                                return result;
                            case 17:
                                ObserveUtils.stopObservation(strand);
                                return result;
                            case 18:
                                ObserveUtils.stopObservation(strand);
                                return result;
                            default:
                                break suspend;
                        }
                        // Run each request filter; a filter returning false ends the request.
                        filterLoop: while (true) {
                            switch (step) {
                                case 0:
                                    hasNext = TypeChecker.checkIsType(nextResult,
                                            ballerina.lang_array.___init.$type$$anonType$0);
                                    step = 1;
                                    continue;
                                case 1:
                                    // With no entry left, including an empty filters array, the
                                    // loop ends and the resource function runs. All filters have
                                    // then passed or been skipped.
                                    if (!hasNext) {
                                        break filterLoop;
                                    }
                                    entry = (MapValue) nextResult;
                                    valueKey = "value";
                                    elementValue = entry.get(valueKey);
                                    element = (ObjectValue) elementValue;
                                    step = 2;
                                    continue;
                                case 2:
                                    state = 6;
                                    // Advancing here, before the element is checked, means a yield
                                    // after this call resumes with the element restored from the
                                    // frame and the next call repeated.
                                    followingNext = iterator.call(strand, "next", new Object[] { iterator, true });
                                    if (!strand.isYielded()) {
                                        nextResult = TypeChecker.checkCast(followingNext, new BUnionType(
                                                new BType[] { ballerina.lang_array.___init.$type$$anonType$0,
                                                        BTypes.typeNull },
                                                1));
                                        elementObject = (ObjectValue) element;
                                        isRequestFilter = TypeChecker.checkIsType(elementObject,
                                                ballerina.http.___init.$type$RequestFilter);
                                        step = 3;
                                        continue;
                                    }
                                    break;
                                case 3:
                                    if (!isRequestFilter) {
                                        rejected = false;
                                        step = 6;
                                        continue;
                                    }
                                    requestFilter = (ObjectValue) element;
                                    step = 4;
                                    continue;
                                case 4:
                                    state = 8;
                                    Object filterResult = requestFilter.call(strand, "filterRequest",
                                            new Object[] { outboundEp, true, req, true, filterContext, true });
                                    if (!strand.isYielded()) {
                                        // A true result sets rejected to false, and the chain
                                        // continues with the entry already fetched. A false result
                                        // sets rejected to true, and step 7 ends the request.
                                        accepted = (Boolean) filterResult;
                                        rejected = !accepted;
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
                                    if (!rejected) {
                                        step = 8;
                                        continue;
                                    }
                                    // Same early exit as in the other methods. Returning null here
                                    // means neither the remaining filters nor the resource
                                    // function produce a response.
                                    result = null;
                                    ObserveUtils.stopObservation(strand);
                                    return result;
                                default:
                                    step = 0;
                                    continue;
                            }
                            break suspend;
                        }
                    }
                    // Resumes at the resource call if it yields, skipping the filters that already
                    // passed for this request.
                    state = 15;
                    serviceReturn = npx_hyphen_testapp__v1_post7624bdb7991e4474a22eb9137e58dcfa_resourceFunction.npx_hyphen_testapp__v1_post7624bdb7991e4474a22eb9137e58dcfa_resourceFunction(
                            strand, outboundEp, true, req, true);
                    if (!strand.isYielded()) {
                        result = null;
                        ObserveUtils.stopObservation(strand);
                        return result;
                    }
                }
                // Save the frame so the strand can resume here.
                npx_hyphen_testapp__v1__service_4_post7624bdb7991e4474a22eb9137e58dcfaFrame frame = new npx_hyphen_testapp__v1__service_4_post7624bdb7991e4474a22eb9137e58dcfaFrame();
                frame._1 = result;
                frame._2 = outboundEp;
                frame._syn0 = outboundEpNonNil;
                frame._3 = req;
                frame._syn1 = reqNonNil;
                frame._4 = filterContext;
                frame._5 = newFilterContext;
                frame._9 = serviceName;
                frame._10 = resourceName;
                frame._11 = initResult;
                frame._13 = filterContextValue;
                frame._16 = filterContextKey;
                frame._17 = filters;
                frame._19 = config;
                frame._21 = configKey;
                frame._22 = filtersKey;
                frame._23 = iterator;
                frame._26 = rawIterator;
                frame._27 = nextResult;
                frame._31 = firstNext;
                frame._32 = hasNext;
                frame._34 = element;
                frame._36 = elementValue;
                frame._37 = entry;
                frame._39 = valueKey;
                frame._43 = followingNext;
                frame._44 = rejected;
                frame._45 = isRequestFilter;
                frame._46 = elementObject;
                frame._48 = requestFilter;
                frame._53 = accepted;
                frame._60 = serviceReturn;
                frame.state = state;
                // Same push as the other methods: the frame goes above any frame the yielding
                // callee pushed, so it is popped first on resume.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue err) {
                error = err;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        // The caught ErrorValue is rethrown after the observation stops, so a failing request
        // never leaves its observation open.
        ObserveUtils.stopObservation(strand);
        throw error;
    }

    /**
     * Third resource method, with the same state numbering, filter chain and frame layout as the
     * other two. Only the resource name, frame type and resource function differ.
     */
    public Object options477d7de5a5d64d3f8873d53a8451fda5(Strand strand, ObjectValue outboundEp,
            boolean outboundEpNonNil, ObjectValue req, boolean reqNonNil) {
        ErrorValue error;
        try {
            try {
                if (strand.cancel) {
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
                ObjectValue iterator = null;
                ObjectValue rawIterator = null;
                Object nextResult = null;
                Object firstNext = null;
                boolean hasNext = false;
                Object element = null;
                Object elementValue = null;
                MapValue entry = null;
                String valueKey = null;
                Object followingNext = null;
                boolean rejected = false;
                boolean isRequestFilter = false;
                ObjectValue elementObject = null;
                ObjectValue requestFilter = null;
                boolean accepted = false;
                Object serviceReturn = null;
                Object result = null;
                int state = 0;
                // Resume from the frame saved when the strand last yielded.
                if (strand.resumeIndex > 0) {
                    npx_hyphen_testapp__v1__service_4_options477d7de5a5d64d3f8873d53a8451fda5Frame frame = (npx_hyphen_testapp__v1__service_4_options477d7de5a5d64d3f8873d53a8451fda5Frame) strand.frames[--strand.resumeIndex];
                    result = frame._1;
                    outboundEp = frame._2;
                    outboundEpNonNil = frame._syn0;
                    req = frame._3;
                    reqNonNil = frame._syn1;
                    filterContext = frame._4;
                    newFilterContext = frame._5;
                    serviceName = frame._9;
                    resourceName = frame._10;
                    initResult = frame._11;
                    filterContextValue = frame._13;
                    filterContextKey = frame._16;
                    filters = frame._17;
                    config = frame._19;
                    configKey = frame._21;
                    filtersKey = frame._22;
                    iterator = frame._23;
                    rawIterator = frame._26;
                    nextResult = frame._27;
                    firstNext = frame._31;
                    hasNext = frame._32;
                    element = frame._34;
                    elementValue = frame._36;
                    entry = frame._37;
                    valueKey = frame._39;
                    followingNext = frame._43;
                    rejected = frame._44;
                    isRequestFilter = frame._45;
                    elementObject = frame._46;
                    requestFilter = frame._48;
                    accepted = frame._53;
                    serviceReturn = frame._60;
                    state = frame.state;
                }
                suspend: {
                    invokeResource: {
                        int step;
                        switch (state) {
                            case 0:
                                // Observation for this resource starts only when state is 0, so it
                                // begins exactly once per request however many times the method
                                // suspends.
                                ObserveUtils.startResourceObservation(strand, "npx_hyphen_testapp__v1",
                                        "options477d7de5a5d64d3f8873d53a8451fda5");
                                newFilterContext = new $value$FilterContext(
                                        (BObjectType) ballerina.http.___init.$type$FilterContext);
                                serviceName = "npx_hyphen_testapp__v1";
                                resourceName = "options477d7de5a5d64d3f8873d53a8451fda5";
                            case 1:
                                state = 1;
                                initResult = newFilterContext.call(strand, "$__init$",
                                        new Object[] { this, true, serviceName, true, resourceName, true });
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                filterContext = newFilterContext;
                                filterContextValue = filterContext;
                                filterContextKey = "filterContext";
                                // The endpoint is read for "config" only after the context is
                                // stored, so the context is in place even when the filters array
                                // turns out empty.
                                outboundEp.set(filterContextKey, filterContextValue);
                                configKey = "config";
                                config = (MapValue) outboundEp.get(configKey);
                                filtersKey = "filters";
                                filters = (ArrayValue) config.get(filtersKey);
                            case 2:
                                state = 2;
                                // An iterator is created once per request. On resume it is
                                // restored from the frame rather than recreated, so the position
                                // in the filters array is kept.
                                rawIterator = array.iterator(strand, filters, true);
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                iterator = (ObjectValue) TypeChecker.checkCast(rawIterator,
                                        ballerina.lang_array.___init.$type$$anonType$1);
                            case 3:
                                state = 3;
                                firstNext = iterator.call(strand, "next", new Object[] { iterator, true });
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                nextResult = TypeChecker.checkCast(firstNext, new BUnionType(
                                        new BType[] { ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull },
                                        1));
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
                                ObserveUtils.stopObservation(strand);
                                return result;
                            case 13:
                                step = 8;
                                break;
                            case 14:
                                step = 8;
                                break;
                            case 15:
                                break invokeResource;
                            case 16:
                                ObserveUtils.stopObservation(strand);
                                return result;
                            case 17:
                                ObserveUtils.stopObservation(strand);
                                return result;
                            case 18:
                                ObserveUtils.stopObservation(strand);
                                return result;
                            default:
                                break suspend;
                        }
                        // Run each request filter; a filter returning false ends the request.
                        filterLoop: while (true) {
                            switch (step) {
                                case 0:
                                    hasNext = TypeChecker.checkIsType(nextResult,
                                            ballerina.lang_array.___init.$type$$anonType$0);
                                    step = 1;
                                    continue;
                                case 1:
                                    if (!hasNext) {
                                        break filterLoop;
                                    }
                                    entry = (MapValue) nextResult;
                                    valueKey = "value";
                                    elementValue = entry.get(valueKey);
                                    element = (ObjectValue) elementValue;
                                    step = 2;
                                    continue;
                                case 2:
                                    state = 6;
                                    // The saved state 6 maps back to step 2 on resume, so this
                                    // next call is repeated rather than skipped.
                                    followingNext = iterator.call(strand, "next", new Object[] { iterator, true });
                                    if (!strand.isYielded()) {
                                        nextResult = TypeChecker.checkCast(followingNext, new BUnionType(
                                                new BType[] { ballerina.lang_array.___init.$type$$anonType$0,
                                                        BTypes.typeNull },
                                                1));
                                        elementObject = (ObjectValue) element;
                                        isRequestFilter = TypeChecker.checkIsType(elementObject,
                                                ballerina.http.___init.$type$RequestFilter);
                                        step = 3;
                                        continue;
                                    }
                                    break;
                                case 3:
                                    if (!isRequestFilter) {
                                        rejected = false;
                                        step = 6;
                                        continue;
                                    }
                                    // Only elements that passed the RequestFilter check reach
                                    // here, so the cast to ObjectValue cannot fail for a type
                                    // reason.
                                    requestFilter = (ObjectValue) element;
                                    step = 4;
                                    continue;
                                case 4:
                                    state = 8;
                                    Object filterResult = requestFilter.call(strand, "filterRequest",
                                            new Object[] { outboundEp, true, req, true, filterContext, true });
                                    if (!strand.isYielded()) {
                                        // filterRequest's result decides rejected directly.
                                        // Example: results true, true, false for three filters run
                                        // all three and then return null without calling the
                                        // resource function.
                                        accepted = (Boolean) filterResult;
                                        rejected = !accepted;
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
                                    if (!rejected) {
                                        step = 8;
                                        continue;
                                    }
                                    result = null;
                                    ObserveUtils.stopObservation(strand);
                                    return result;
                                default:
                                    step = 0;
                                    continue;
                            }
                            break suspend;
                        }
                    }
                    state = 15;
                    // Reached either by the loop exhausting the filters or, on resume, by state 15
                    // skipping the loop.
                    serviceReturn = npx_hyphen_testapp__v1_options477d7de5a5d64d3f8873d53a8451fda5_resourceFunction.npx_hyphen_testapp__v1_options477d7de5a5d64d3f8873d53a8451fda5_resourceFunction(
                            strand, outboundEp, true, req, true);
                    if (!strand.isYielded()) {
                        result = null;
                        ObserveUtils.stopObservation(strand);
                        return result;
                    }
                }
                // Save the frame so the strand can resume here.
                npx_hyphen_testapp__v1__service_4_options477d7de5a5d64d3f8873d53a8451fda5Frame frame = new npx_hyphen_testapp__v1__service_4_options477d7de5a5d64d3f8873d53a8451fda5Frame();
                frame._1 = result;
                frame._2 = outboundEp;
                frame._syn0 = outboundEpNonNil;
                frame._3 = req;
                frame._syn1 = reqNonNil;
                frame._4 = filterContext;
                frame._5 = newFilterContext;
                frame._9 = serviceName;
                frame._10 = resourceName;
                frame._11 = initResult;
                frame._13 = filterContextValue;
                frame._16 = filterContextKey;
                frame._17 = filters;
                frame._19 = config;
                frame._21 = configKey;
                frame._22 = filtersKey;
                frame._23 = iterator;
                frame._26 = rawIterator;
                frame._27 = nextResult;
                frame._31 = firstNext;
                frame._32 = hasNext;
                frame._34 = element;
                frame._36 = elementValue;
                frame._37 = entry;
                frame._39 = valueKey;
                frame._43 = followingNext;
                frame._44 = rejected;
                frame._45 = isRequestFilter;
                frame._46 = elementObject;
                frame._48 = requestFilter;
                frame._53 = accepted;
                frame._60 = serviceReturn;
                frame.state = state;
                // resumeIndex grows by one for each suspended method on the strand and shrinks by
                // one as each resumes.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue err) {
                error = err;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        ObserveUtils.stopObservation(strand);
        throw error;
    }

    /**
     * Initialiser for the object. It does no work: state 0 sets result to null and falls into case
     * 1, and states 0 to 3 all return null. It still follows the resume convention of popping a
     * frame when resumeIndex is above zero, so it pairs with any frame it pushed.
     */
    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pops the top frame only when resumeIndex is above zero. That frame must be of this
            // method's frame type or the cast throws ClassCastException.
            npx_hyphen_testapp__v1__service_4_$__init$Frame frame = (npx_hyphen_testapp__v1__service_4_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Only a state outside 0 to 3 reaches here. It pushes a frame holding result and
                // that state and returns, the same suspension path the resource methods use.
                npx_hyphen_testapp__v1__service_4_$__init$Frame frame = new npx_hyphen_testapp__v1__service_4_$__init$Frame();
                frame._1 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * The BObjectType is handed to AbstractObjectValue; this class has no fields of its own to set
     * up.
     */
    public $value$npx_hyphen_testapp__v1__service_4(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "get68556ac2fa51455aa86c6bf0dd0f320c":
                get68556ac2fa51455aa86c6bf0dd0f320c(strand, (ObjectValue) args[0], ((Boolean) args[1]).booleanValue(), (ObjectValue) args[2], ((Boolean) args[3]).booleanValue());
                return null;
            case "options477d7de5a5d64d3f8873d53a8451fda5":
                options477d7de5a5d64d3f8873d53a8451fda5(strand, (ObjectValue) args[0], ((Boolean) args[1]).booleanValue(), (ObjectValue) args[2], ((Boolean) args[3]).booleanValue());
                return null;
            case "post7624bdb7991e4474a22eb9137e58dcfa":
                post7624bdb7991e4474a22eb9137e58dcfa(strand, (ObjectValue) args[0], ((Boolean) args[1]).booleanValue(), (ObjectValue) args[2], ((Boolean) args[3]).booleanValue());
                return null;
            case "$__init$":
                $__init$(strand);
                return null;
            default:
                break;
        }
        // Any name not listed, including a different letter case, ends here, because string switch
        // matching is exact.
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs before the lookup, so its own checks apply first. Any name that
        // passes them still ends in BLangRuntimeException, since this object has no fields.
        checkFieldUpdate(fieldName, value);
        switch (fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
