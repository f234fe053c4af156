/*
 * Wraps an inner JWT auth handler object so that the Ballerina runtime can call it by name, and
 * surrounds the inner handler's `process` call with span and gauge calls from
 * `observability_util`. The dispatch runs in this order: `call` picks a method by name, `get` and
 * `set` reach the two object fields by name, and `__init` stores the provider and builds and
 * initialises the inner handler, which `canProcess` and `process` later fetch through `get`. Each
 * method is a resumable state machine. When the strand yields inside a nested call, the method
 * saves its locals in a frame object on `__strand.frames` and returns early. On the next entry it
 * pops that frame and jumps back to the saved case. Because frames are pushed innermost first and
 * popped outermost first, callees must restore in the same nesting order in which they saved.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.observability_util;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Class used to enforce auth checks for jwt tokens.
 * 
 *
 */
public class $value$JWTAuthHandlerWrapper extends AbstractObjectValue implements ObjectValue {

    /**
     * Provider object passed to `__init`, which stores it here and also passes it to the inner
     * handler's `$__init$`.
     */
    ObjectValue jwtAuthProvider;
    public final BLock $lockjwtAuthProvider = new BLock();
    /**
     * Inner handler that `canProcess` and `process` delegate to; `__init` sets it only after the
     * inner `$__init$` call finishes without yielding, and `canProcess` and `process` cast it to
     * `ObjectValue` when they read it.
     */
    ObjectValue jwtAuthHandler;
    public final BLock $lockjwtAuthHandler = new BLock();

    /**
     * Returns the inner handler's `canProcess` answer for `req` unchanged. If the strand yields,
     * it saves a frame and returns the placeholder `false`, and a later resumed entry produces the
     * real answer.
     */
    public boolean canProcess(Strand __strand, ObjectValue req, boolean sync0) {
        // Cancellation is checked on every entry, including resumed entries, so a cancelled strand
        // raises an error instead of restoring its frame.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        //Return variable or panic value
        boolean result = false;

        // Initialize method local variables
        ObjectValue handler = null;
        String handlerKey = null;

        // Method local ResultHolder variables
        boolean ret = false;

        // State machine related variables
        int state = 0;
        int caseId;
        int resumeTo;

        // Resume from the saved frame when the strand was yielded
        if (__strand.resumeIndex > 0) {
            // Pops this method's own frame; a caller that yielded around this call has already
            // popped its own frame, so the top entry here belongs to this method.
            JWTAuthHandlerWrapper_canProcessFrame frame = (JWTAuthHandlerWrapper_canProcessFrame) __strand.frames[--__strand.resumeIndex];
            ret = frame._1;
            req = frame._2;
            sync0 = frame._syn0;
            result = frame._3;
            handler = frame._4;
            handlerKey = frame._6;
            // The restored state makes the switch start at the case where the yield happened,
            // skipping the `get` lookup because `handler` came back from the frame.
            state = frame.state;
        }

        // Function body section
        while (true) {
            switch (state) {
                // Cases fall through on purpose; a fresh entry runs case 0 and then continues
                // straight into case 1.
                case 0:
                    caseId = 0;
                    handlerKey = "jwtAuthHandler";
                    handler = (ObjectValue) get(handlerKey);
                // `state` is set before the call so that a yield inside it records case 1; on
                // resume the same call runs again, and the callee then restores its own frame.
                case 1:
                    // Delegate to the wrapped handler's canProcess()
                    state = 1;
                    ObjectValue handlerRef = (ObjectValue) handler;
                    Object[] args = new Object[2];
                    args[0] = req;
                    // Each argument is followed by a `true` flag, and every call site in this
                    // object passes these flags the same way.
                    args[1] = true;
                    result = (Boolean) handlerRef.call(__strand, "canProcess", args);
                    // A yield leaves `result` unreliable, so `ret` is not assigned and the loop
                    // exits to save the frame.
                    if (__strand.isYielded()) {
                        break;
                    }
                    ret = result;
                case 2:
                    caseId = 2;
                    resumeTo = 4;
                    return ret;
                case 3:
                    caseId = 3;
                    resumeTo = 4;
                    return ret;
                case 4:
                    caseId = 4;
                    return ret;
            }
            // Reached only through a `break` after a yield; normal completion returns from inside
            // the switch.
            break;
        }
        // Save the frame so the strand can resume here
        JWTAuthHandlerWrapper_canProcessFrame frame = new JWTAuthHandlerWrapper_canProcessFrame();
        // Saves every local, including ones that are still null, so that resuming at any case
        // finds the values that the earlier cases produced.
        frame._1 = ret;
        frame._2 = req;
        frame._syn0 = sync0;
        frame._3 = result;
        frame._4 = handler;
        frame._6 = handlerKey;
        frame.state = state;
        // Pushes after any frame the callee pushed, which keeps this frame above it for the pop
        // order used on resume.
        __strand.frames[__strand.resumeIndex++] = frame;

        return ret;
    }

    /**
     * Runs the inner handler's `process` between `startSpan`/`finishSpan` and records one measured
     * duration into two gauges. The order is: start the span, read the start time, build the tags,
     * create both gauges, delegate, compute the duration, update both gauges, finish the span, and
     * return the inner result. Each external call is its own case, so a yield resumes at exactly
     * that call.
     */
    public Object process(Strand __strand, ObjectValue req, boolean sync0) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        //Return variable or panic value
        Object returnValue = null;

        // Initialize method local variables
        Object span = null;
        String spanName = null;
        long startTime = 0;
        Object authnTags = null;
        String authnLabel = null;
        Object perRequestGauge = null;
        String perRequestGaugeName = null;
        String filterGaugeName = null;
        Object totalGauge = null;
        String totalGaugeName = null;
        String totalFilterGaugeName = null;
        MapValue tags = null;
        String categoryValue = null;
        String categoryKey = null;
        Object processResult = null;
        ObjectValue handler = null;
        String handlerKey = null;
        Object duration = null;
        Object perRequestUpdate = null;
        Object totalUpdate = null;
        String finishSpanName = null;
        Object finishedSpan = null;

        // State machine related variables
        int state = 0;
        int caseId;
        int resumeTo;

        // Resume from the saved frame when the strand was yielded
        if (__strand.resumeIndex > 0) {
            // Restores all locals from this method's frame when the strand is resuming after a
            // yield in one of the cases below.
            JWTAuthHandlerWrapper_processFrame frame = (JWTAuthHandlerWrapper_processFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._1;
            req = frame._2;
            sync0 = frame._syn0;
            span = frame._3;
            spanName = frame._4;
            // `startTime` comes from the frame instead of being read again, so the duration
            // computed in case 7 counts from the first entry, including any time spent suspended.
            startTime = frame._6;
            authnTags = frame._8;
            authnLabel = frame._10;
            perRequestGauge = frame._12;
            perRequestGaugeName = frame._13;
            filterGaugeName = frame._14;
            totalGauge = frame._17;
            totalGaugeName = frame._18;
            totalFilterGaugeName = frame._19;
            tags = frame._20;
            categoryValue = frame._22;
            categoryKey = frame._24;
            processResult = frame._27;
            handler = frame._28;
            handlerKey = frame._30;
            duration = frame._33;
            perRequestUpdate = frame._38;
            totalUpdate = frame._41;
            finishSpanName = frame._42;
            finishedSpan = frame._44;
            state = frame.state;
        }

        // Function body section
        while (true) {
            switch (state) {
                case 0:
                    caseId = 0;
                    // The same literal is passed to `finishSpan` in case 10, so the start call and
                    // the finish call use one name.
                    spanName = "Jwt_AuthenHandler_Process";
                case 1:
                    state = 1;
                    span = observability_util.startSpan(__strand, spanName, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                case 2:
                    state = 2;
                    // Captured before the delegate runs; case 7 passes it to `setGaugeDuration` to
                    // get the elapsed value.
                    startTime = utils.getCurrentTime(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    authnLabel = "Authentiation";
                case 3:
                    state = 3;
                    // These tags are built from the request and feed only the per-request gauge;
                    // the total gauge uses the separate `tags` map built in case 4.
                    authnTags = observability_util.gaugeTagDetails_authn(__strand, req, true, authnLabel, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                    perRequestGaugeName = "Per_Request_Duration";
                    filterGaugeName = "Request_Filter_Duration";
                case 4:
                    state = 4;
                    // The gauge name and the filter name are assigned in the case before, so on a
                    // resume at this case they come from the frame.
                    perRequestGauge = observability_util.initializeGauge(__strand, perRequestGaugeName, true, filterGaugeName, true, authnTags, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                    totalGaugeName = "Request_Duration_Total";
                    totalFilterGaugeName = "Filter_Total_Duration";
                    // Typed as a string-valued map, so the category entry stored next must be a
                    // string.
                    tags = new MapValueImpl<>(
                            new BMapType(BTypes.typeString));
                    categoryValue = "Authentiation";
                    categoryKey = "Category";
                    // The map holds one entry, the category key mapped to the category value,
                    // before it is passed to the total gauge.
                    MapUtils.handleMapStore(tags, categoryKey, categoryValue);
                case 5:
                    state = 5;
                    // After this gauge is created, the inner handler is fetched through `get`, so
                    // a missing handler field would fail here before any delegation.
                    totalGauge = observability_util.initializeGauge(__strand, totalGaugeName, true, totalFilterGaugeName, true, tags, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                    handlerKey = "jwtAuthHandler";
                    handler = (ObjectValue) get(handlerKey);
                case 6:
                    // Delegate to the wrapped handler's process()
                    state = 6;
                    ObjectValue handlerRef = (ObjectValue) handler;
                    Object[] args = new Object[2];
                    args[0] = req;
                    args[1] = true;
                    // The inner handler's result is held unchanged until case 10 completes, and
                    // then returned as this method's result.
                    processResult = handlerRef.call(__strand, "process", args);
                    if (__strand.isYielded()) {
                        break;
                    }
                case 7:
                    state = 7;
                    // One duration value feeds both gauge updates below, so the per-request gauge
                    // and the total gauge record the same figure.
                    duration = observability_util.setGaugeDuration(__strand, startTime, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                case 8:
                    state = 8;
                    // Updates the per-request gauge created in case 4; the returned value is kept
                    // only in the frame.
                    perRequestUpdate = observability_util.updateGauge(__strand, perRequestGauge, true, duration, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                case 9:
                    state = 9;
                    // Updates the total gauge created in case 5 with the same duration.
                    totalUpdate = observability_util.updateGauge(__strand, totalGauge, true, duration, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                    finishSpanName = "Jwt_AuthenHandler_Process";
                case 10:
                    state = 10;
                    // Finishes the span object returned by `startSpan` in case 1, restored from
                    // the frame if the strand yielded in between.
                    finishedSpan = observability_util.finishSpan(__strand, finishSpanName, true, span, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                    // Only reached after every observability call has completed; before this point
                    // `returnValue` stays null.
                    returnValue = processResult;
                case 11:
                    caseId = 11;
                    resumeTo = 13;
                    return returnValue;
                case 12:
                    caseId = 12;
                    resumeTo = 13;
                    return returnValue;
                case 13:
                    caseId = 13;
                    return returnValue;
            }
            break;
        }
        // Save the frame so the strand can resume here
        JWTAuthHandlerWrapper_processFrame frame = new JWTAuthHandlerWrapper_processFrame();
        frame._1 = returnValue;
        frame._2 = req;
        frame._syn0 = sync0;
        frame._3 = span;
        frame._4 = spanName;
        frame._6 = startTime;
        frame._8 = authnTags;
        frame._10 = authnLabel;
        frame._12 = perRequestGauge;
        frame._13 = perRequestGaugeName;
        frame._14 = filterGaugeName;
        frame._17 = totalGauge;
        frame._18 = totalGaugeName;
        frame._19 = totalFilterGaugeName;
        frame._20 = tags;
        frame._22 = categoryValue;
        frame._24 = categoryKey;
        frame._27 = processResult;
        frame._28 = handler;
        frame._30 = handlerKey;
        frame._33 = duration;
        frame._38 = perRequestUpdate;
        frame._41 = totalUpdate;
        frame._42 = finishSpanName;
        frame._44 = finishedSpan;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;

        // On a yield this returns null, or whatever `returnValue` held at that point; the real
        // result is produced by the resumed entry.
        return returnValue;
    }

    /**
     * Forwards its arguments to this object's own `__init` through `call`, so that initialisation
     * follows the same by-name dispatch as every other call. Its frame saves only the arguments
     * and the state.
     */
    public Object $__init$(Strand __strand, ObjectValue jwtAuthProvider, boolean sync0,
            boolean remoteUserClaimRetrievalEnabled, boolean sync1) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Return variable or panic value
        Object returnValue = null;

        // State machine related variables
        int state = 0;
        int caseId;
        int resumeTo;

        // Resume from the saved frame when the strand was yielded
        if (__strand.resumeIndex > 0) {
            JWTAuthHandlerWrapper_$__init$Frame frame = (JWTAuthHandlerWrapper_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._1;
            jwtAuthProvider = frame._2;
            sync0 = frame._syn0;
            remoteUserClaimRetrievalEnabled = frame._3;
            sync1 = frame._syn1;
            state = frame.state;
        }

        // Function body section
        while (true) {
            switch (state) {
                case 0:
                    caseId = 0;
                case 1:
                    // Call this object's __init()
                    state = 1;
                    // Calling through `call` rather than directly means `__init`'s return value is
                    // dropped, and `returnValue` receives null from `call`.
                    ObjectValue handler = (ObjectValue) this;
                    Object[] args = new Object[4];
                    args[0] = jwtAuthProvider;
                    args[1] = true;
                    args[2] = remoteUserClaimRetrievalEnabled;
                    args[3] = true;
                    // A yield inside `__init` leaves `state` at 1, so a resume calls `__init`
                    // again, and `__init` continues from its own frame.
                    returnValue = handler.call(__strand, "__init", args);
                    if (__strand.isYielded()) {
                        break;
                    }
                case 2:
                    caseId = 2;
                    resumeTo = 4;
                    return returnValue;
                case 3:
                    caseId = 3;
                    resumeTo = 4;
                    return returnValue;
                case 4:
                    caseId = 4;
                    return returnValue;
            }
            break;
        }
        // Save the frame so the strand can resume here
        JWTAuthHandlerWrapper_$__init$Frame frame = new JWTAuthHandlerWrapper_$__init$Frame();
        frame._1 = returnValue;
        frame._2 = jwtAuthProvider;
        frame._syn0 = sync0;
        frame._3 = remoteUserClaimRetrievalEnabled;
        frame._syn1 = sync1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;

        return returnValue;
    }

    /**
     * Stores the provider, builds a new inner handler of type `JWTAuthHandler`, and runs that
     * handler's `$__init$` with the provider and the claim-retrieval flag. The handler is stored
     * in `jwtAuthHandler` only after that initialisation finishes.
     */
    public Object __init(Strand __strand, ObjectValue jwtAuthProvider, boolean sync0,
            boolean remoteUserClaimRetrievalEnabled, boolean sync1) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Return variable or panic value
        Object returnValue = null;

        // Initialize method local variables
        String fieldName = null;
        ObjectValue handler = null;
        Object initResult = null;
        String label = null;

        // State machine related variables
        int state = 0;
        int caseId;
        int resumeTo;

        // Resume from the saved frame when the strand was yielded
        if (__strand.resumeIndex > 0) {
            JWTAuthHandlerWrapper___initFrame frame = (JWTAuthHandlerWrapper___initFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._1;
            jwtAuthProvider = frame._2;
            sync0 = frame._syn0;
            remoteUserClaimRetrievalEnabled = frame._3;
            sync1 = frame._syn1;
            fieldName = frame._6;
            handler = frame._7;
            initResult = frame._12;
            label = frame._15;
            state = frame.state;
        }

        // Function body section
        while (true) {
            switch (state) {
                case 0:
                    caseId = 0;
                    // Case 0 stores the provider and constructs the inner handler; on a resume
                    // after a yield in case 1 these steps are skipped, and the same handler
                    // instance comes back from the frame.
                    fieldName = "jwtAuthProvider";
                    set(fieldName, jwtAuthProvider);
                    // Create the wrapped handler
                    handler = new $value$JWTAuthHandler((BObjectType) ___init.$type$JWTAuthHandler);
                case 1:
                    state = 1;
                    ObjectValue handlerRef = (ObjectValue) handler;
                    Object[] args = new Object[4];
                    args[0] = jwtAuthProvider;
                    args[1] = true;
                    args[2] = remoteUserClaimRetrievalEnabled;
                    args[3] = true;
                    // The inner handler receives the same provider and flag, each followed by a
                    // `true` flag, in the order that its `$__init$` expects.
                    initResult = handlerRef.call(__strand, "$__init$", args);
                    // Breaking here before the field is set means `jwtAuthHandler` stays unset
                    // while the strand is suspended, so any `get` of it in that window returns the
                    // earlier value.
                    if (__strand.isYielded()) {
                        break;
                    }
                    set("jwtAuthHandler", handler);
                    returnValue = null;
                case 2:
                    caseId = 2;
                    resumeTo = 4;
                    return returnValue;
                case 3:
                    caseId = 3;
                    resumeTo = 4;
                    return returnValue;
                case 4:
                    caseId = 4;
                    return returnValue;
            }
            break;
        }
        // Save the frame so the strand can resume here
        JWTAuthHandlerWrapper___initFrame frame = new JWTAuthHandlerWrapper___initFrame();
        frame._1 = returnValue;
        frame._2 = jwtAuthProvider;
        frame._syn0 = sync0;
        frame._3 = remoteUserClaimRetrievalEnabled;
        frame._syn1 = sync1;
        frame._6 = fieldName;
        frame._7 = handler;
        frame._12 = initResult;
        frame._15 = label;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;

        return returnValue;
    }

    /**
     * Only passes the object type to the base class; both fields stay null until `__init` runs.
     */
    public $value$JWTAuthHandlerWrapper(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches a by-name call to the matching method, casting each argument to the type that
     * method expects; a wrong argument type fails with a `ClassCastException`. Example: for
     * `call(strand, "canProcess", {req, true})`, the result of `canProcess(strand, req, true)` is
     * boxed and returned.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "canProcess":
                return this.canProcess(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "__init":
                // Both initialisers take four arguments, and their results are discarded, so
                // `call` always returns null for them.
                this.__init(strand, (ObjectValue) args[0], (Boolean) args[1], (Boolean) args[2], (Boolean) args[3]);
                return null;
            case "$__init$":
                this.$__init$(strand, (ObjectValue) args[0], (Boolean) args[1], (Boolean) args[2], (Boolean) args[3]);
                return null;
            case "process":
                return this.process(strand, (ObjectValue) args[0], (Boolean) args[1]);
        }
        // Any other name, including a field name, is rejected here, because fields are reached
        // only through `get` and `set`.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Returns one of the two stored fields by name; any other name throws a runtime exception
     * instead of returning null.
     */
    @Override
    public Object get(String name) {
        switch (name) {
            case "jwtAuthProvider":
                return this.jwtAuthProvider;
            case "jwtAuthHandler":
                return this.jwtAuthHandler;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Stores one of the two fields by name, casting the value to `ObjectValue`, and throws a
     * runtime exception for any other name.
     */
    @Override
    public void set(String name, Object value) {
        // `checkFieldUpdate` runs before the name is matched, so its check also applies to names
        // that are then rejected below.
        this.checkFieldUpdate(name, value);
        switch (name) {
            case "jwtAuthProvider":
                this.jwtAuthProvider = (ObjectValue) value;
                return;
            case "jwtAuthHandler":
                this.jwtAuthHandler = (ObjectValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
