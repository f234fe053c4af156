/*
 * Wraps an inner throttle filter object so that each request it filters is traced and timed, while
 * responses are forwarded with no extra work. __init builds the inner filter, runs its $__init$
 * with the deployed policies and only then stores it in throttleFilter. filterRequest and
 * filterResponse read that field and forward their arguments through the inner object's call. Each
 * of the four methods is a resumable state machine: before a step that may yield it records the
 * step in state, and on a yield it pushes a frame of its locals onto strand.frames, which the next
 * invocation pops to jump back to that step. call, get and set expose the methods and the one
 * field by name.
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
 * Represents Ballerina Object `ThrottleFilterWrapper`
 */
public class $value$ThrottleFilterWrapper extends AbstractObjectValue implements ObjectValue {

    /**
     * Inner filter that decides each request and response; it is null until __init has stored it,
     * and filterRequest and filterResponse read it through get.
     */
    @SuppressWarnings("unused")
    ObjectValue throttleFilter;

    public final BLock $lockthrottleFilter = new BLock();

    /**
     * Returns the inner filter's verdict for the request, wrapped in a span and two duration
     * gauges. The steps run in this order: start the span, build the request gauge tags, create
     * the per-request gauge, create the total gauge, take the start time, call the inner filter,
     * compute the duration, update both gauges, finish the span and return the verdict. Each
     * boolean paired with an argument is passed as true.
     */
    @SuppressWarnings("unused")
    public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerFlag,
            ObjectValue request, boolean requestFlag, ObjectValue context, boolean contextFlag) {
        // A cancelled strand stops here, before any frame is popped or any span is started.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object span = null;
        String  spanName = null;
        Object  gaugeTags = null;
        String  category = null;
        Object  requestGauge = null;
        String  requestGaugeName = null;
        String  requestGaugeDescription = null;
        Object  totalGauge = null;
        String  totalGaugeName = null;
        String  totalGaugeDescription = null;
        MapValue  totalGaugeTags = null;
        String  tagKey = null;
        String  tagValue = null;
        long  startTime = 0;
        boolean  filterPassed = false;
        ObjectValue  delegate = null;
        String  fieldName = null;
        Object  duration = null;
        Object  requestGaugeResult = null;
        Object  totalGaugeResult = null;
        String  finishSpanName = null;
        Object  finishResult = null;
        boolean result = false;
        int state = 0;
        // A positive resumeIndex means this call is being re-entered after a yield and its frame
        // is on top. Any callee it was waiting on pushed its own frame first, so that callee's
        // frame lies below this one.
        if(strand.resumeIndex > 0) {
            // resume from the frame saved when the strand last yielded
            ThrottleFilterWrapper_filterRequestFrame ff = (ThrottleFilterWrapper_filterRequestFrame) strand.frames[--strand.resumeIndex];
            result = ff._1;
            caller = ff._2;
            callerFlag = ff._syn0;
            request = ff._3;
            requestFlag = ff._syn1;
            context = ff._4;
            contextFlag = ff._syn2;
            span = ff._5;
            spanName = ff._6;
            gaugeTags = ff._8;
            category = ff._11;
            requestGauge = ff._13;
            requestGaugeName = ff._14;
            requestGaugeDescription = ff._15;
            totalGauge = ff._18;
            totalGaugeName = ff._19;
            totalGaugeDescription = ff._20;
            totalGaugeTags = ff._21;
            tagValue = ff._23;
            tagKey = ff._25;
            startTime = ff._28;
            filterPassed = ff._30;
            delegate = ff._31;
            fieldName = ff._33;
            duration = ff._38;
            requestGaugeResult = ff._43;
            totalGaugeResult = ff._46;
            finishSpanName = ff._47;
            finishResult = ff._49;
            state = ff.state;
        }
        // The cases fall through on purpose. A fresh call starts at 0 and runs every step, while a
        // resumed call enters at the saved state and issues the call that yielded again, so that
        // callee can pop its own frame and carry on. Each step sets state before its call, so a
        // yield records the step to redo rather than the one after it.
        switch(state) {
            case 0:
                spanName = "Throttle_Filter_Request";

            case 1:
                state = 1;
                span = observability_util.startSpan(strand, spanName, true);
                if(strand.isYielded()) {
                    break;
                }
                category = "Throttling";

            case 2:
                state = 2;
                gaugeTags = observability_util.gaugeTagDetails(strand, request, true, context, true, category, true);
                if(strand.isYielded()) {
                    break;
                }
                requestGaugeName = "Per_Request_Duration";
                requestGaugeDescription = "Request_Filter_Duration";

            case 3:
                state = 3;
                requestGauge = observability_util.initializeGauge(strand, requestGaugeName, true, requestGaugeDescription, true, gaugeTags, true);
                if(strand.isYielded()) {
                    break;
                }
                totalGaugeName = "Request_Duration_Total";
                totalGaugeDescription = "Filter_Total_Duration";
                // The total gauge gets a string-to-string map with the single entry Category =
                // Throttling, unlike the request gauge, whose tags are built from the request and
                // the context.
                totalGaugeTags = new MapValueImpl(new BMapType(BTypes.typeString));
                tagValue = "Throttling";
                tagKey = "Category";
                MapUtils.handleMapStore(totalGaugeTags, tagKey, tagValue);

            case 4:
                state = 4;
                totalGauge = observability_util.initializeGauge(strand, totalGaugeName, true, totalGaugeDescription, true, totalGaugeTags, true);
                if(strand.isYielded()) {
                    break;
                }

            case 5:
                state = 5;
                // The start time is taken just before the inner call and kept in the frame. If the
                // inner filter yields, the later duration is still measured from this point, so it
                // includes the time spent suspended.
                startTime = utils.getCurrentTime(strand);
                if(strand.isYielded()) {
                    break;
                }
                fieldName = "throttleFilter";
                // If __init has not run, the field is null and the call below throws
                // NullPointerException. A resume reuses the saved delegate and does not read the field
                // again.
                delegate = (ObjectValue) get(fieldName);

            case 6:
                state = 6;
                Object[] args = new Object[6];
                args[0] = caller;
                args[1] = true;
                args[2] = request;
                args[3] = true;
                args[4] = context;
                args[5] = true;
                // The verdict is read only when the strand did not yield. After a yield, state
                // stays 6 and this forward runs again on resume.
                Object filterResult = delegate.call(strand, "filterRequest", args);
                if(strand.isYielded()) {
                    break;
                }
                filterPassed = (boolean) filterResult;

            case 7:
                state = 7;
                // The duration is computed once, and both gauge updates below receive this same
                // value.
                duration = observability_util.setGaugeDuration(strand, startTime, true);
                if(strand.isYielded()) {
                    break;
                }

            case 8:
                state = 8;
                requestGaugeResult = observability_util.updateGauge(strand, requestGauge, true, duration, true);
                if(strand.isYielded()) {
                    break;
                }

            case 9:
                state = 9;
                totalGaugeResult = observability_util.updateGauge(strand, totalGauge, true, duration, true);
                if(strand.isYielded()) {
                    break;
                }
                finishSpanName = "Throttle_Filter_Request";

            case 10:
                state = 10;
                // The span is finished under the same name it was started with, using the span
                // object from state 1.
                finishResult = observability_util.finishSpan(strand, finishSpanName, true, span, true);
                if(strand.isYielded()) {
                    break;
                }
                result = filterPassed;

            // These states only return the stored result, because no step in this method sets
            // state above 10.
            case 11:
            case 12:
            case 13:
                return result;

        }
        // strand yielded: save the locals so the call can resume at this state
        ThrottleFilterWrapper_filterRequestFrame ff = new ThrottleFilterWrapper_filterRequestFrame();
        ff._1 = result;
        ff._2 = caller;
        ff._syn0 = callerFlag;
        ff._3 = request;
        ff._syn1 = requestFlag;
        ff._4 = context;
        ff._syn2 = contextFlag;
        ff._5 = span;
        ff._6 = spanName;
        ff._8 = gaugeTags;
        ff._11 = category;
        ff._13 = requestGauge;
        ff._14 = requestGaugeName;
        ff._15 = requestGaugeDescription;
        ff._18 = totalGauge;
        ff._19 = totalGaugeName;
        ff._20 = totalGaugeDescription;
        ff._21 = totalGaugeTags;
        ff._23 = tagValue;
        ff._25 = tagKey;
        ff._28 = startTime;
        ff._30 = filterPassed;
        ff._31 = delegate;
        ff._33 = fieldName;
        ff._38 = duration;
        ff._43 = requestGaugeResult;
        ff._46 = totalGaugeResult;
        ff._47 = finishSpanName;
        ff._49 = finishResult;
        ff.state = state;
        // This frame is pushed after any frame the yielding callee saved, and before the caller of
        // this method saves its own. The frames therefore stay in call order for the pop at the
        // top of each method.
        strand.frames[strand.resumeIndex++] = ff;
        // On this path result is still false, because it is assigned only in the final step, when
        // no yield occurred.
        return result;
    }

    /**
     * Forwards the response and context to the inner filter's filterResponse and returns its
     * verdict, with no span or gauges.
     */
    @SuppressWarnings("unused")
    public boolean filterResponse(Strand strand, ObjectValue response, boolean responseFlag,
            ObjectValue context, boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue  delegate = null;
        String  fieldName = null;
        boolean  responsePassed = false;
        boolean result = false;
        int state = 0;
        if(strand.resumeIndex > 0) {
            // resume from the frame saved when the strand last yielded
            ThrottleFilterWrapper_filterResponseFrame ff = (ThrottleFilterWrapper_filterResponseFrame) strand.frames[--strand.resumeIndex];
            result = ff._1;
            response = ff._2;
            responseFlag = ff._syn0;
            context = ff._3;
            contextFlag = ff._syn1;
            responsePassed = ff._4;
            delegate = ff._5;
            fieldName = ff._7;
            state = ff.state;
        }
        switch(state) {
            case 0:
                // The field is read once, at state 0. A resume uses the saved delegate, so a field
                // change made during the yield is not seen.
                fieldName = "throttleFilter";
                delegate = (ObjectValue) get(fieldName);

            case 1:
                state = 1;
                Object[] args = new Object[4];
                args[0] = response;
                args[1] = true;
                args[2] = context;
                args[3] = true;
                // If the strand yields, state stays 1, so the resumed call runs this forward again
                // and the inner filter continues from its own saved frame.
                responsePassed = (boolean) delegate.call(strand, "filterResponse", args);
                if(strand.isYielded()) {
                    break;
                }
                result = responsePassed;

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
        ff._4 = responsePassed;
        ff._5 = delegate;
        ff._7 = fieldName;
        ff.state = state;
        strand.frames[strand.resumeIndex++] = ff;
        return result;
    }

    /**
     * Runs __init through this object's own call dispatch. That dispatch returns null for __init,
     * so result is null whenever this step completes. A yield saves state 1, and the resume enters
     * the same dispatch again.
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
            result = ff._1;
            deployedPolicies = ff._2;
            deployedPoliciesFlag = ff._syn0;
            state = ff.state;
        }
        switch(state) {
            case 0:
            case 1:
                state = 1;
                Object[] args = new Object[2];
                args[0] = deployedPolicies;
                args[1] = true;
                result = call(strand, "__init", args);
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
     * Creates an inner filter of the ThrottleFilter type, initialises it with the deployed
     * policies and stores it in throttleFilter. It returns null on every path that does not yield.
     */
    @SuppressWarnings("unused")
    public Object __init(Strand strand, MapValue deployedPolicies, boolean deployedPoliciesFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue  filter = null;
        String  fieldName = null;
        Object  initResult = null;
        Object returnValue = null;
        int state = 0;
        if(strand.resumeIndex > 0) {
            // resume from the frame saved when the strand last yielded
            ThrottleFilterWrapper___initFrame ff = (ThrottleFilterWrapper___initFrame) strand.frames[--strand.resumeIndex];
            returnValue = ff._1;
            deployedPolicies = ff._2;
            deployedPoliciesFlag = ff._syn0;
            filter = ff._3;
            initResult = ff._7;
            fieldName = ff._10;
            state = ff.state;
        }
        switch(state) {
            case 0:
                // Only a fresh call creates the filter. A resume takes the same instance back from
                // the frame, so the initialisation that yielded continues on that instance.
                filter = new $value$ThrottleFilter((BObjectType) ___init.$type$ThrottleFilter);

            case 1:
                state = 1;
                Object[] args = new Object[2];
                args[0] = deployedPolicies;
                args[1] = true;
                initResult = filter.call(strand, "$__init$", args);
                if(strand.isYielded()) {
                    break;
                }
                set("throttleFilter", filter);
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
        ff._3 = filter;
        ff._7 = initResult;
        ff._10 = fieldName;
        ff.state = state;
        strand.frames[strand.resumeIndex++] = ff;
        return returnValue;
    }

    public $value$ThrottleFilterWrapper(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches runtime method calls by name, unpacking args in the order each method declares
     * them. Both initialisers return null here whatever they produced, and the two filters return
     * their boolean verdict boxed. An unknown name throws BLangRuntimeException.
     */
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
        switch (fieldName) {
            case "throttleFilter":
                return throttleFilter;
        }

        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object newValue) {
        // checkFieldUpdate runs before the switch, so if it throws, the field keeps its old value.
        // A value that is not an ObjectValue fails the cast with ClassCastException.
        checkFieldUpdate(fieldName, newValue);
        switch (fieldName) {
            case "throttleFilter":
                throttleFilter = (ObjectValue) newValue;
                return;
        }

        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
