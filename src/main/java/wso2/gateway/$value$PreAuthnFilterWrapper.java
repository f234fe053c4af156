package wso2.gateway;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.observability_util;

/**
 * Object value that holds a single preAuthnFilter object and forwards filterRequest and
 * filterResponse to it. Each method runs as a resumable state machine over the strand's frame
 * stack.
 */
public class $value$PreAuthnFilterWrapper extends AbstractObjectValue implements ObjectValue {
    ObjectValue preAuthnFilter;
    public final BLock $lockpreAuthnFilter = new BLock();
    /**
     * On yield this saves its locals and state into a frame and returns early. On resume it pops
     * that frame and jumps to the saved state, so the work already done is not repeated.
     */
    public boolean filterRequest(Strand $strand, ObjectValue caller, boolean callerFlag, ObjectValue request, 
                                 boolean requestFlag, ObjectValue context, boolean contextFlag) {
        // A cancelled strand fails before any frame is popped or pushed, so the frame stack stays
        // balanced.
        if ($strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object trace_id = null;
        String identifier$ = null;
        boolean boolean_1$ = false;
        ObjectValue filter$fd = null;
        String fieldName$ = null;
        String finishSpanName$ = null;
        Object instanceValue_1$ = null;
        boolean $result$ = false;
        int state$ = 0;
        
        // A positive resumeIndex means a frame was pushed by this method when it yielded. Frames
        // are popped in reverse order of pushing, so the cast has to match this method's frame
        // type.
        if ($strand.resumeIndex > 0) {
            PreAuthnFilterWrapper_filterRequestFrame sf$ = 
            (PreAuthnFilterWrapper_filterRequestFrame) $strand.frames[--$strand.resumeIndex];
            $result$ = sf$._1;
            caller = sf$._2;
            callerFlag = sf$._syn0;
            request = sf$._3;
            requestFlag = sf$._syn1;
            context = sf$._4;
            contextFlag = sf$._syn2;
            trace_id = sf$._5;
            identifier$ = sf$._6;
            boolean_1$ = sf$._8;
            filter$fd = sf$._9;
            fieldName$ = sf$._11;
            finishSpanName$ = sf$._16;
            instanceValue_1$ = sf$._18;
            state$ = sf$.state;
        }
        
        trapExpr:
        {
            // Cases fall through on purpose. Each state assigns itself before its call, so a yield
            // records exactly which call must be re-entered.
            switch(state$) {
                case 0:
                    identifier$ = "Pre_Authen_Filter_Request";
                case 1:
                    state$ = 1;
                    // The span id returned here has to survive a yield, because finishSpan needs
                    // it in state 3.
                    trace_id = observability_util.
                            startSpan($strand, identifier$, true);
                    // On a yield the remaining steps are skipped, and control drops to the
                    // frame-saving code below the switch.
                    if ($strand.isYielded()) { break trapExpr; }
                    
                    fieldName$ = "preAuthnFilter";
                    // Throws BLangRuntimeException for any name other than preAuthnFilter. The
                    // cast assumes $__init$ has already stored an object value there.
                    filter$fd = ((ObjectValue) get(fieldName$));
                case 2:
                    state$ = 2;
                    // Each argument is followed by true, filling the matching Flag parameter of
                    // the callee. The result is unboxed, so a null return would throw
                    // NullPointerException.
                    Object filterResult = filter$fd.call($strand, "filterRequest", new Object[]{ caller, true,
                                        request, true, context, true });
                    if ($strand.isYielded()) { break trapExpr; }
                    boolean_1$ = (Boolean) filterResult;
                    
                    finishSpanName$ = "Pre_Authen_Filter_Request";
                case 3:
                    state$ = 3;
                    // The span is finished only after the inner filter has returned without
                    // yielding. An exception thrown by the inner filter leaves the span open.
                    instanceValue_1$ = observability_util.
                                    finishSpan($strand, finishSpanName$, true, trace_id, true);
                    if ($strand.isYielded()) { break trapExpr; }
                    
                    $result$ = boolean_1$;
                case 4:
                case 5:
                case 6:
                    // States 4 to 6 are never assigned in this method. They only return the stored
                    // result.
                    return $result$;
                default:
                    break;
            }
        }
        
        // Every local is saved, including the parameters, because a resumed call receives stale
        // arguments and reloads them from the frame.
        PreAuthnFilterWrapper_filterRequestFrame sf$ = 
        new PreAuthnFilterWrapper_filterRequestFrame();
        sf$._1 = $result$;
        sf$._2 = caller;
        sf$._syn0 = callerFlag;
        sf$._3 = request;
        sf$._syn1 = requestFlag;
        sf$._4 = context;
        sf$._syn2 = contextFlag;
        sf$._5 = trace_id;
        sf$._6 = identifier$;
        sf$._8 = boolean_1$;
        sf$._9 = filter$fd;
        sf$._11 = fieldName$;
        sf$._16 = finishSpanName$;
        sf$._18 = instanceValue_1$;
        sf$.state = state$;
        $strand.frames[$strand.resumeIndex++] = sf$;
        
        // This return value is a placeholder while the strand is yielded. The caller must check
        // isYielded rather than trust it.
        return $result$;
    }

    public boolean filterResponse(Strand $strand, ObjectValue response, boolean responseFlag, ObjectValue context, 
                                  boolean contextFlag) {
        if ($strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        boolean boolean_1$ = false;
        ObjectValue filter$fd = null;
        String fieldName$ = null;
        boolean $result$ = false;
        int state$ = 0;
        
        if ($strand.resumeIndex > 0) {
            PreAuthnFilterWrapper_filterResponseFrame sf$ = 
            (PreAuthnFilterWrapper_filterResponseFrame) $strand.frames[--$strand.resumeIndex];
            $result$ = sf$._1;
            response = sf$._2;
            responseFlag = sf$._syn0;
            context = sf$._3;
            contextFlag = sf$._syn1;
            boolean_1$ = sf$._4;
            filter$fd = sf$._5;
            fieldName$ = sf$._7;
            state$ = sf$.state;
        }
        
        trapExpr:
        {
            switch(state$) {
                case 0:
                    fieldName$ = "preAuthnFilter";
                    filter$fd = ((ObjectValue) get(fieldName$));
                case 1:
                    state$ = 1;
                    // The call's result is unboxed, so a null return would throw
                    // NullPointerException. A yield here leaves state 1 saved, so a resumed call
                    // re-enters this call.
                    boolean_1$ = (Boolean) filter$fd.call($strand, "filterResponse", new Object[]{ response, true,
                                         context, true });
                    if ($strand.isYielded()) { break trapExpr; }
                    
                    $result$ = boolean_1$;
                case 2:
                case 3:
                case 4:
                    return $result$;
                default:
                    break;
            }
        }
        
        PreAuthnFilterWrapper_filterResponseFrame sf$ = 
        new PreAuthnFilterWrapper_filterResponseFrame();
        sf$._1 = $result$;
        sf$._2 = response;
        sf$._syn0 = responseFlag;
        sf$._3 = context;
        sf$._syn1 = contextFlag;
        sf$._4 = boolean_1$;
        sf$._5 = filter$fd;
        sf$._7 = fieldName$;
        sf$.state = state$;
        $strand.frames[$strand.resumeIndex++] = sf$;
        
        return $result$;
    }

    /**
     * Builds the inner filter and runs its own $__init$ before storing it. The field therefore
     * stays null until the inner init finishes without yielding.
     */
    public Object $__init$(Strand $strand) {
        if ($strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        ObjectValue value_0$ = null;
        Object instanceValue_1$ = null;
        String identifier$ = null;
        Object $result$ = null;
        int state$ = 0;
        
        if ($strand.resumeIndex > 0) {
            PreAuthnFilterWrapper_$__init$Frame sf$ = 
            (PreAuthnFilterWrapper_$__init$Frame) $strand.frames[--$strand.resumeIndex];
            $result$ = sf$._1;
            value_0$ = sf$._2;
            instanceValue_1$ = sf$._5;
            identifier$ = sf$._8;
            state$ = sf$.state;
        }
        
        trapExpr:
        {
                switch (state$) {
                    case 0:
                        // This runs only in state 0, so a resume after a yield reuses the saved
                        // instance instead of creating another.
                        value_0$ = new $value$PreAuthnFilter((BObjectType)___init.$type$PreAuthnFilter);
                    case 1:
                        state$ = 1;
                        instanceValue_1$ = value_0$.
                                call($strand, "$__init$", new Object[]{  });
                        if ($strand.isYielded()) { break trapExpr; }
                        
                        set("preAuthnFilter", value_0$);
                        $result$ = null;
                    case 2:
                    case 3:
                    case 4:
                        return $result$;
                    default:
                        break;
                }
        }
        
        PreAuthnFilterWrapper_$__init$Frame sf$ = 
        new PreAuthnFilterWrapper_$__init$Frame();
        sf$._1 = $result$;
        sf$._2 = value_0$;
        sf$._5 = instanceValue_1$;
        sf$._8 = identifier$;
        sf$.state = state$;
        $strand.frames[$strand.resumeIndex++] = sf$;
        
        return $result$;
    }

    /**
     * Fields start null. $__init$ must run before filterRequest or filterResponse.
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
        // Every write goes through checkFieldUpdate before the field is assigned.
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
                // Flag arguments are unboxed, so a null flag throws NullPointerException. Fewer
                // than six arguments throws ArrayIndexOutOfBoundsException.
                return filterRequest(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                                     (Boolean) args[3], (ObjectValue) args[4], (Boolean) args[5]);
            case "filterResponse":
                return filterResponse(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                                      (Boolean) args[3]);
            case "$__init$":
                // Whatever $__init$ returns is dropped, and the call always yields null.
                $__init$(strand);
                return null;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
