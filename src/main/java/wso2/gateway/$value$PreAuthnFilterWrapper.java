/*
 * Wraps a pre-authentication filter object so that each request and each response passes through
 * it, and brackets the request call with an observability span. `$__init$` must run first: it
 * builds a `$value$PreAuthnFilter`, runs that object's own init through `call`, and stores it in
 * the `preAuthnFilter` field. `filterRequest` and `filterResponse` later read that field through
 * `get`. All three methods can be resumed: when a callee yields the strand, the method saves its
 * locals and a state number in a frame pushed onto `strand.frames`. On the next entry with
 * `resumeIndex > 0` it pops that frame and re-enters the switch at the saved state.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.observability_util;

public class $value$PreAuthnFilterWrapper extends AbstractObjectValue implements ObjectValue {
    /**
     * Holds the wrapped filter; it is null from construction until `$__init$` stores one, so
     * either filter method called earlier would dereference null.
     */
    ObjectValue preAuthnFilter;
    public final BLock $lockpreAuthnFilter = new BLock();
    /**
     * Takes the verdict from the wrapped filter's own `filterRequest`, with the steps in this
     * order: start span, read field, delegate, finish span, return. When a callee yields, this
     * returns the current `result` (normally false) after saving a frame, and the real verdict
     * comes from the resumed call.
     */
    public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request, 
                                 boolean requestFlag, ObjectValue context, boolean contextFlag) {
        // Checked on every entry, fresh or resumed, so a cancelled strand stops before any further
        // step runs.
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object span = null;
        String spanName = null;
        boolean filterPassed = false;
        ObjectValue filter = null;
        String fieldName = null;
        String finishSpanName = null;
        Object finishResult = null;
        boolean result = false;
        int state = 0;
        
        // A positive `resumeIndex` means an earlier run of this method yielded and pushed a frame.
        // The pre-decrement pops the slot that the post-increment at the end filled, restoring
        // every local plus `state`.
        if (strand.resumeIndex > 0) {
            PreAuthnFilterWrapper_filterRequestFrame frame = 
            (PreAuthnFilterWrapper_filterRequestFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            caller = frame._2;
            callerFlag = frame._syn0;
            request = frame._3;
            requestFlag = frame._syn1;
            context = frame._4;
            contextFlag = frame._syn2;
            span = frame._5;
            spanName = frame._6;
            filterPassed = frame._8;
            filter = frame._9;
            fieldName = frame._11;
            finishSpanName = frame._16;
            finishResult = frame._18;
            state = frame.state;
        }
        
        trapExpr:
        {
            // The cases have no breaks, so a fresh call (state 0) falls through every step in
            // order, while a resumed call enters at its saved state. Each step stores its state
            // number before the call that may yield, so the saved frame points back at that call.
            switch(state) {
                case 0:
                    spanName = "Pre_Authen_Filter_Request";
                case 1:
                    state = 1;
                    // If this yields, the break leaves the switch with state 1, so resuming
                    // re-enters `startSpan` and skips reassigning `spanName`.
                    span = observability_util.
                            startSpan(strand, spanName, true);
                    if (strand.isYielded()) { break trapExpr; }
                    
                    fieldName = "preAuthnFilter";
                    // Read through `get`, so the field is null if `$__init$` has not run; the cast
                    // needs an `ObjectValue` or null.
                    filter = ((ObjectValue) get(fieldName));
                case 2:
                    state = 2;
                    // The three flags are passed to the inner filter as true, whatever flags this
                    // method received. The result is unboxed to `Boolean` only after the yield
                    // check.
                    Object filterResult = filter.call(strand, "filterRequest", new Object[]{ caller, true,
                                        request, true, context, true });
                    if (strand.isYielded()) { break trapExpr; }
                    filterPassed = (Boolean) filterResult;
                    
                    finishSpanName = "Pre_Authen_Filter_Request";
                case 3:
                    state = 3;
                    // Receives the span object from `startSpan`, which survives a yield between
                    // the two calls because it is saved in `frame._5`.
                    finishResult = observability_util.
                                    finishSpan(strand, finishSpanName, true, span, true);
                    if (strand.isYielded()) { break trapExpr; }
                    
                    // Set only after the span is finished, so a yield inside `finishSpan` still
                    // returns the default false; the verdict kept in `filterPassed` is restored on
                    // resume.
                    result = filterPassed;
                case 4:
                case 5:
                case 6:
                    // Reached only once every call above has completed without yielding.
                    return result;
                default:
                    break;
            }
        }
        
        // Reached only through a `break trapExpr` after a yield. It copies every local and the
        // current state into a new frame, stores it at `resumeIndex`, and then increments the
        // index for the matching pop on resume.
        PreAuthnFilterWrapper_filterRequestFrame frame = 
        new PreAuthnFilterWrapper_filterRequestFrame();
        frame._1 = result;
        frame._2 = caller;
        frame._syn0 = callerFlag;
        frame._3 = request;
        frame._syn1 = requestFlag;
        frame._4 = context;
        frame._syn2 = contextFlag;
        frame._5 = span;
        frame._6 = spanName;
        frame._8 = filterPassed;
        frame._9 = filter;
        frame._11 = fieldName;
        frame._16 = finishSpanName;
        frame._18 = finishResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        
        // Callers must test `strand.isYielded()` rather than trust this value, because after a
        // yield it is only the placeholder.
        return result;
    }

    /**
     * Follows the same resumable pattern as `filterRequest`, with a single delegated call and no
     * span.
     */
    public boolean filterResponse(Strand strand, ObjectValue response, boolean responseFlag, ObjectValue context, 
                                  boolean contextFlag) {
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        boolean responsePassed = false;
        ObjectValue filter = null;
        String fieldName = null;
        boolean result = false;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            PreAuthnFilterWrapper_filterResponseFrame frame = 
            (PreAuthnFilterWrapper_filterResponseFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            response = frame._2;
            responseFlag = frame._syn0;
            context = frame._3;
            contextFlag = frame._syn1;
            responsePassed = frame._4;
            filter = frame._5;
            fieldName = frame._7;
            state = frame.state;
        }
        
        trapExpr:
        {
            switch(state) {
                case 0:
                    fieldName = "preAuthnFilter";
                    filter = ((ObjectValue) get(fieldName));
                case 1:
                    state = 1;
                    // State 1 is recorded first, so a yield here resumes by re-entering this call
                    // with the saved `filter`. The return value is unboxed before the yield test,
                    // so it must be a non-null `Boolean` even on a yield.
                    responsePassed = (Boolean) filter.call(strand, "filterResponse", new Object[]{ response, true,
                                         context, true });
                    if (strand.isYielded()) { break trapExpr; }
                    
                    result = responsePassed;
                case 2:
                case 3:
                case 4:
                    return result;
                default:
                    break;
            }
        }
        
        // Saves the locals and the state only when the delegated call yielded; the frame layout
        // must match the pop at the top of this method.
        PreAuthnFilterWrapper_filterResponseFrame frame = 
        new PreAuthnFilterWrapper_filterResponseFrame();
        frame._1 = result;
        frame._2 = response;
        frame._syn0 = responseFlag;
        frame._3 = context;
        frame._syn1 = contextFlag;
        frame._4 = responsePassed;
        frame._5 = filter;
        frame._7 = fieldName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        
        return result;
    }

    /**
     * Builds the wrapped filter, runs its init, and stores it; returns null once complete.
     */
    public Object $__init$(Strand strand) {
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        ObjectValue filter = null;
        Object initResult = null;
        String identifier = null;
        Object result = null;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            PreAuthnFilterWrapper_$__init$Frame frame = 
            (PreAuthnFilterWrapper_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            filter = frame._2;
            initResult = frame._5;
            identifier = frame._8;
            state = frame.state;
        }
        
        trapExpr:
        {
                switch (state) {
                    case 0:
                        // Construction only records the type taken from
                        // `___init.$type$PreAuthnFilter`; the object's init runs separately in the
                        // next step.
                        filter = new $value$PreAuthnFilter((BObjectType)___init.$type$PreAuthnFilter);
                    case 1:
                        state = 1;
                        // If the inner init yields, the field is still unset. `filter` is saved in
                        // `frame._2`, so resuming continues with the same instance instead of
                        // building a new one.
                        initResult = filter.
                                call(strand, "$__init$", new Object[]{  });
                        if (strand.isYielded()) { break trapExpr; }
                        
                        set("preAuthnFilter", filter);
                        result = null;
                    case 2:
                    case 3:
                    case 4:
                        return result;
                    default:
                        break;
                }
        }
        
        PreAuthnFilterWrapper_$__init$Frame frame = 
        new PreAuthnFilterWrapper_$__init$Frame();
        frame._1 = result;
        frame._2 = filter;
        frame._5 = initResult;
        frame._8 = identifier;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        
        return result;
    }

    /**
     * Records the type only; `preAuthnFilter` stays null until `$__init$`.
     */
    public $value$PreAuthnFilterWrapper(BObjectType type) {
        super(type);
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "preAuthnFilter":
                return preAuthnFilter;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "preAuthnFilter":
                this.preAuthnFilter = (ObjectValue) value;
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "filterRequest":
                return filterRequest(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                                     (Boolean) args[3], (ObjectValue) args[4], (Boolean) args[5]);
            case "filterResponse":
                return filterResponse(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                                      (Boolean) args[3]);
            case "$__init$":
                $__init$(strand);
                return null;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
