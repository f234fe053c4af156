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
 * Represents Ballerina Object `ThrottleFilterWrapper`
 */
public class $value$ThrottleFilterWrapper extends AbstractObjectValue implements ObjectValue {

    /**
     * Holds the delegate filter. It is assigned only through set("throttleFilter") at the end of
     * __init, and stays null until then.
     */
    @SuppressWarnings("unused")
    ObjectValue throttleFilter;

    public final BLock $lockthrottleFilter = new BLock();

    /**
     * Resumable state machine. The cases fall through in order, and the only exit before the end
     * is a break when the strand yields. A saved frame lets a later call re-enter at the step that
     * yielded.
     */
    @SuppressWarnings("unused")
    public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerFlag,
            ObjectValue request, boolean requestFlag, ObjectValue context, boolean contextFlag) {
        // Cancellation is checked once on entry, both for a fresh call and for a resume. It throws
        // instead of returning a value.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object bVal0 = null;
        String  bVal1 = null;
        Object  bVal2 = null;
        String  bVal3 = null;
        Object  bVal4 = null;
        String  bVal5 = null;
        String  bVal6 = null;
        Object  bVal7 = null;
        String  bVal8 = null;
        String  bVal9 = null;
        MapValue  bVal10 = null;
        String  bVal11 = null;
        String  bVal12 = null;
        long  bVal13 = 0;
        boolean  bVal14 = false;
        ObjectValue  tmp0 = null;
        String  fieldName17 = null;
        Object  inst20 = null;
        Object  bVal15 = null;
        Object  bVal16 = null;
        String  bVal17 = null;
        Object  bVal18 = null;
        boolean result = (boolean) false;
        int state = 0;
        // Frames are popped in reverse of the order they were pushed. The outermost method saved
        // last, so it resumes first and then re-enters the call it was in, which pops the next
        // frame.
        if(strand.resumeIndex > 0) {
            // resume from the frame saved when the strand last yielded
            ThrottleFilterWrapper_filterRequestFrame ff = (ThrottleFilterWrapper_filterRequestFrame) strand.frames[--strand.resumeIndex];
            result = (boolean) ff._1;
            caller = (ObjectValue) ff._2;
            callerFlag = (boolean) ff._syn0;
            request = (ObjectValue) ff._3;
            requestFlag = (boolean) ff._syn1;
            context = (ObjectValue) ff._4;
            contextFlag = (boolean) ff._syn2;
            bVal0 = (Object) ff._5;
            bVal1 = (String) ff._6;
            bVal2 = (Object) ff._8;
            bVal3 = (String) ff._11;
            bVal4 = (Object) ff._13;
            bVal5 = (String) ff._14;
            bVal6 = (String) ff._15;
            bVal7 = (Object) ff._18;
            bVal8 = (String) ff._19;
            bVal9 = (String) ff._20;
            bVal10 = (MapValue) ff._21;
            bVal12 = (String) ff._23;
            bVal11 = (String) ff._25;
            bVal13 = (long) ff._28;
            bVal14 = (boolean) ff._30;
            tmp0 = (ObjectValue) ff._31;
            fieldName17 = (String) ff._33;
            inst20 = (Object) ff._38;
            bVal15 = (Object) ff._43;
            bVal16 = (Object) ff._46;
            bVal17 = (String) ff._47;
            bVal18 = (Object) ff._49;
            state = ff.state;
        }
        // Every step records its state before making its call. A resume therefore re-issues only
        // the call that yielded, and it uses the restored locals.
        switch(state) {
            case 0:
                bVal1 = "Throttle_Filter_Request";

            case 1:
                state = 1;
                bVal0 = observability_util.startSpan(strand, bVal1, true);
                if(strand.isYielded()) {
                    break;
                }
                // Constants for the next step are set after the yield check. On resume they come
                // from the frame, not from these lines.
                bVal3 = "Throttling";

            case 2:
                state = 2;
                bVal2 = observability_util.gaugeTagDetails(strand, request, true, context, true, bVal3, true);
                if(strand.isYielded()) {
                    break;
                }
                bVal5 = "Per_Request_Duration";
                bVal6 = "Request_Filter_Duration";

            case 3:
                state = 3;
                bVal4 = observability_util.initializeGauge(strand, bVal5, true, bVal6, true, bVal2, true);
                if(strand.isYielded()) {
                    break;
                }
                bVal8 = "Request_Duration_Total";
                bVal9 = "Filter_Total_Duration";
                // Builds the string-constrained tag map {"Category": "Throttling"}. The second
                // gauge gets this map as its tags in place of the tag details used by the first
                // gauge.
                bVal10 = new MapValueImpl(new BMapType(BTypes.typeString));
                bVal12 = "Throttling";
                bVal11 = "Category";
                MapUtils.handleMapStore(bVal10, bVal11, bVal12);

            case 4:
                state = 4;
                bVal7 = observability_util.initializeGauge(strand, bVal8, true, bVal9, true, bVal10, true);
                if(strand.isYielded()) {
                    break;
                }

            case 5:
                state = 5;
                // The start time is taken before the delegate runs, so the measured duration
                // covers the inner filterRequest call.
                bVal13 = utils.getCurrentTime(strand);
                if(strand.isYielded()) {
                    break;
                }
                fieldName17 = "throttleFilter";
                // If __init has not run, the field is null and the call below throws
                // NullPointerException. A resume reuses the saved tmp0 and does not read the field
                // again.
                tmp0 = (ObjectValue) get(fieldName17);

            case 6:
                state = 6;
                // Arguments alternate value and "provided" flag, matching the order that call()
                // unpacks.
                Object[] bArgs19 = new Object[6];
                bArgs19[0] = caller;
                bArgs19[1] = true;
                bArgs19[2] = request;
                bArgs19[3] = true;
                bArgs19[4] = context;
                bArgs19[5] = true;
                // The delegate's decision is held here. It is returned only after both gauges are
                // updated and the span is finished.
                Object filterResult = ((ObjectValue)tmp0).call(strand, "filterRequest", bArgs19);
                if(strand.isYielded()) {
                    break;
                }
                bVal14 = (boolean) filterResult;

            case 7:
                state = 7;
                // One duration value feeds both gauges, so they always record the same
                // measurement.
                inst20 = observability_util.setGaugeDuration(strand, bVal13, true);
                if(strand.isYielded()) {
                    break;
                }

            case 8:
                state = 8;
                bVal15 = observability_util.updateGauge(strand, bVal4, true, inst20, true);
                if(strand.isYielded()) {
                    break;
                }

            case 9:
                state = 9;
                bVal16 = observability_util.updateGauge(strand, bVal7, true, inst20, true);
                if(strand.isYielded()) {
                    break;
                }
                // Must match the name passed to startSpan, because finishSpan also receives the
                // span handle from startSpan.
                bVal17 = "Throttle_Filter_Request";

            case 10:
                state = 10;
                bVal18 = observability_util.finishSpan(strand, bVal17, true, bVal0, true);
                if(strand.isYielded()) {
                    break;
                }
                // result holds the delegate's decision only from this point. Any earlier return
                // carries the default false.
                result = (boolean) bVal14;

            case 11:
            case 12:
            case 13:
                return result;

        }
        // strand yielded: save the locals so the call can resume at this state
        ThrottleFilterWrapper_filterRequestFrame ff = new ThrottleFilterWrapper_filterRequestFrame();
        // Reached only on a yield. Every local needed by a later state is saved under its own
        // frame slot, and the frame is pushed with a post-increment.
        ff._1 = result;
        ff._2 = caller;
        ff._syn0 = callerFlag;
        ff._3 = request;
        ff._syn1 = requestFlag;
        ff._4 = context;
        ff._syn2 = contextFlag;
        ff._5 = bVal0;
        ff._6 = bVal1;
        ff._8 = bVal2;
        ff._11 = bVal3;
        ff._13 = bVal4;
        ff._14 = bVal5;
        ff._15 = bVal6;
        ff._18 = bVal7;
        ff._19 = bVal8;
        ff._20 = bVal9;
        ff._21 = bVal10;
        ff._23 = bVal12;
        ff._25 = bVal11;
        ff._28 = bVal13;
        ff._30 = bVal14;
        ff._31 = tmp0;
        ff._33 = fieldName17;
        ff._38 = inst20;
        ff._43 = bVal15;
        ff._46 = bVal16;
        ff._47 = bVal17;
        ff._49 = bVal18;
        ff.state = state;
        strand.frames[strand.resumeIndex++] = ff;
        // While the strand is yielded, this is not the filter's decision. result is only assigned
        // after finishSpan completes.
        return (boolean) result;
    }

    /**
     * Delegates straight to the inner filter, with no span or gauges.
     */
    @SuppressWarnings("unused")
    public boolean filterResponse(Strand strand, ObjectValue response, boolean responseFlag,
            ObjectValue context, boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue  tmp0 = null;
        String  fieldName1 = null;
        boolean  bVal0 = false;
        boolean result = (boolean) false;
        int state = 0;
        if(strand.resumeIndex > 0) {
            // resume from the frame saved when the strand last yielded
            ThrottleFilterWrapper_filterResponseFrame ff = (ThrottleFilterWrapper_filterResponseFrame) strand.frames[--strand.resumeIndex];
            result = (boolean) ff._1;
            response = (ObjectValue) ff._2;
            responseFlag = (boolean) ff._syn0;
            context = (ObjectValue) ff._3;
            contextFlag = (boolean) ff._syn1;
            bVal0 = (boolean) ff._4;
            tmp0 = (ObjectValue) ff._5;
            fieldName1 = (String) ff._7;
            state = ff.state;
        }
        switch(state) {
            case 0:
                // The field is read once, at state 0. A resume uses the saved tmp0, so a field
                // change made during the yield is not seen.
                fieldName1 = "throttleFilter";
                tmp0 = (ObjectValue) get(fieldName1);

            case 1:
                state = 1;
                Object[] bArgs2 = new Object[4];
                bArgs2[0] = response;
                bArgs2[1] = true;
                bArgs2[2] = context;
                bArgs2[3] = true;
                bVal0 = ( (boolean) ((ObjectValue)tmp0).call(strand, "filterResponse", bArgs2));
                if(strand.isYielded()) {
                    break;
                }
                result = (boolean) bVal0;

            case 2:
            case 3:
            case 4:
                return result;

        }
        // strand yielded: save the locals so the call can resume at this state
        ThrottleFilterWrapper_filterResponseFrame ff = new ThrottleFilterWrapper_filterResponseFrame();
        ff._1 = result;
        ff._2 = response;
        ff._syn0 = responseFlag;
        ff._3 = context;
        ff._syn1 = contextFlag;
        ff._4 = bVal0;
        ff._5 = tmp0;
        ff._7 = fieldName1;
        ff.state = state;
        strand.frames[strand.resumeIndex++] = ff;
        return (boolean) result;
    }

    /**
     * Dispatches to __init through call() on this object. call() returns null for "__init", so
     * result is always null.
     */
    @SuppressWarnings("unused")
    public Object $__init$(Strand strand, MapValue deployedPolicies, boolean deployedPoliciesFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if(strand.resumeIndex > 0) {
            // resume from the frame saved when the strand last yielded
            ThrottleFilterWrapper_$__init$Frame ff = (ThrottleFilterWrapper_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = (Object) ff._1;
            deployedPolicies = (MapValue) ff._2;
            deployedPoliciesFlag = (boolean) ff._syn0;
            state = ff.state;
        }
        switch(state) {
            case 0:
            case 1:
                state = 1;
                ObjectValue self2 = (ObjectValue) this;
                Object[] bArgs3 = new Object[2];
                bArgs3[0] = deployedPolicies;
                bArgs3[1] = true;
                result = ( self2.call(strand, "__init", bArgs3));
                if(strand.isYielded()) {
                    break;
                }

            case 2:
            case 3:
            case 4:
                return result;

        }
        // strand yielded: save the locals so the call can resume at this state
        ThrottleFilterWrapper_$__init$Frame ff = new ThrottleFilterWrapper_$__init$Frame();
        ff._1 = result;
        ff._2 = deployedPolicies;
        ff._syn0 = deployedPoliciesFlag;
        ff.state = state;
        strand.frames[strand.resumeIndex++] = ff;
        return result;
    }

    /**
     * Creates the delegate and runs its $__init$ with deployedPolicies. The delegate is stored
     * only after that init finishes without yielding.
     */
    @SuppressWarnings("unused")
    public Object __init(Strand strand, MapValue deployedPolicies, boolean deployedPoliciesFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue  throttleFilter0 = null;
        String  fieldName3 = null;
        Object  inst4 = null;
        Object returnValue = null;
        int state = 0;
        if(strand.resumeIndex > 0) {
            // resume from the frame saved when the strand last yielded
            ThrottleFilterWrapper___initFrame ff = (ThrottleFilterWrapper___initFrame) strand.frames[--strand.resumeIndex];
            returnValue = (Object) ff._1;
            deployedPolicies = (MapValue) ff._2;
            deployedPoliciesFlag = (boolean) ff._syn0;
            throttleFilter0 = (ObjectValue) ff._3;
            inst4 = (Object) ff._7;
            fieldName3 = (String) ff._10;
            state = ff.state;
        }
        switch(state) {
            case 0:
                // Runs only at state 0. A resume reuses the instance restored from the frame, so
                // the delegate is never constructed twice.
                throttleFilter0 = new $value$ThrottleFilter((BObjectType) ___init.$type$ThrottleFilter);

            case 1:
                state = 1;
                Object[] bArgs1 = new Object[2];
                bArgs1[0] = deployedPolicies;
                bArgs1[1] = true;
                inst4 = throttleFilter0.call(strand, "$__init$", bArgs1);
                if(strand.isYielded()) {
                    break;
                }
                set("throttleFilter", throttleFilter0);
                returnValue = null;

            case 2:
            case 3:
            case 4:
                return returnValue;

        }
        // strand yielded: save the locals so the call can resume at this state
        ThrottleFilterWrapper___initFrame ff = new ThrottleFilterWrapper___initFrame();
        ff._1 = returnValue;
        ff._2 = deployedPolicies;
        ff._syn0 = deployedPoliciesFlag;
        ff._3 = throttleFilter0;
        ff._7 = inst4;
        ff._10 = fieldName3;
        ff.state = state;
        strand.frames[strand.resumeIndex++] = ff;
        return returnValue;
    }

    public $value$ThrottleFilterWrapper(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String fieldName, Object [] args) {
        switch (fieldName) {
            case "__init":
                __init(strand, (MapValue) args[0], (boolean) args[1]);
                return null;
            case "filterResponse":
                return filterResponse(strand, (ObjectValue) args[0], (boolean) args[1], (ObjectValue) args[2], (boolean) args[3]);
            case "$__init$":
                $__init$(strand, (MapValue) args[0], (boolean) args[1]);
                return null;
            case "filterRequest":
                return filterRequest(strand, (ObjectValue) args[0], (boolean) args[1], (ObjectValue) args[2], (boolean) args[3], (ObjectValue) args[4], (boolean) args[5]);
        }

        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public Object get(String fieldName) {
        // "throttleFilter" is the only readable field; any other name throws.
        switch (fieldName) {
            case "throttleFilter":
                return throttleFilter;
        }

        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object newValue) {
        // This runs before the assignment, so if it throws, the field keeps its old value. A value
        // that is not an ObjectValue fails the cast below.
        checkFieldUpdate(fieldName, newValue);
        switch (fieldName) {
            case "throttleFilter":
                throttleFilter = (ObjectValue) newValue;
                return;
        }

        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
