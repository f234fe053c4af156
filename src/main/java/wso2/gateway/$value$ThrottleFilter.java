/*
 * Implements a gateway filter object whose request path first checks a skip flag in the context
 * attributes. Unless that flag is set, it runs the throttle check against its deployedPolicies
 * map, timing the check and recording the latency under THROTTLE_LATENCY. Every public method is a
 * resumable state machine: when a called function leaves the strand yielded, the method stores its
 * locals and current state in a frame pushed on strand.frames and returns. On the next call with
 * resumeIndex above zero, the method pops that frame and jumps back into the same step.
 * Construction goes through $__init$, which installs an empty JSON map before delegating to __init
 * to store the supplied policies.
 */
package wso2.gateway;

import ballerina.lang_map.map;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.filters.throttle_filter;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Holds one field, deployedPolicies, reached by name through get and set. The methods below read
 * and write it only that way, so the name string they pass must match the case labels in get and
 * set.
 */
public class $value$ThrottleFilter extends AbstractObjectValue implements ObjectValue {
    /**
     * Policy map handed to the throttle check; it is an empty JSON map from $__init$ until __init
     * replaces it with the caller's map.
     */
    MapValue deployedPolicies;
    public final BLock $lockdeployedPolicies = new BLock();

    /**
     * Returns true on the skip path and otherwise returns the throttle check's result unchanged.
     * The *Set flags travel with their arguments only so they can be saved and restored in the
     * frame. Example: attributes holding skip_filters=true gives skipAll=1, one debug print and a
     * result of true, without reading the policies.
     */
    public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerSet, ObjectValue request, boolean requestSet, ObjectValue ctx, boolean ctxSet) {
        // A cancelled strand stops here, before any state is restored or any work is done, by
        // throwing the cancelled-future error.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            // Boolean locals are held as 0/1 ints in this method and converted to and from
            // booleans when the frame is saved or restored.
            int skipAll = 0;
            int hasSkipFilters = 0;
            MapValue attributes = null;
            String attributesKey = null;
            String skipFiltersKey = null;
            int hasKeyResult = 0;
            MapValue attributes2 = null;
            String attributesKey2 = null;
            String skipFiltersKey2 = null;
            Object skipFiltersValue = null;
            String filterName = null;
            String message = null;
            Object debugResult = null;
            long startTime = 0L;
            boolean throttled = false;
            MapValue policies = null;
            String policiesKey = null;
            String latencyKey = null;
            Object latencyResult = null;
            boolean result = false;
            // state selects where the switch below resumes; 0 means a fresh call that starts from
            // the attributes lookup.
            int state = 0;
            // restore the suspended frame when the strand resumes
            if (strand.resumeIndex > 0) {
                // Decrementing resumeIndex before reading pops the most recently pushed frame,
                // which is this method's own because it pushes only after the yielding call has
                // returned.
                ThrottleFilter_filterRequestFrame f = (ThrottleFilter_filterRequestFrame)strand.frames[--strand.resumeIndex];
                result = f._1;
                caller = f._2;
                callerSet = f._syn0;
                request = f._3;
                requestSet = f._syn1;
                ctx = f._4;
                ctxSet = f._syn2;
                skipAll = f._5 ? 1 : 0;
                hasSkipFilters = f._6 ? 1 : 0;
                attributes = f._7;
                attributesKey = f._9;
                skipFiltersKey = f._10;
                hasKeyResult = f._11 ? 1 : 0;
                attributes2 = f._13;
                attributesKey2 = f._15;
                skipFiltersKey2 = f._16;
                skipFiltersValue = f._17;
                filterName = f._20;
                message = f._21;
                debugResult = f._22;
                startTime = f._24;
                throttled = f._26;
                policies = f._30;
                policiesKey = f._32;
                latencyKey = f._36;
                latencyResult = f._37;
                state = f.state;
            }

            // The nested labels let a resumed state jump to the statement after its label.
            // Breaking l5 reaches the timing call, l4 the throttle call, l3 the latency call, l2
            // the debug print, and l1 the frame save.
            l1: {
                l2: {
                    l3: {
                        l4: {
                            l5: {
                                // On a fresh call, cases 0 to 2 fall through in order. States 3, 4
                                // and 5 break out to the skip check, 7, 12, 13 and 14 return the
                                // restored result, and any unknown state goes straight to saving a
                                // frame.
                                switch (state) {
                                    case 0:
                                        {
                                            int caseMarker = 0;
                                            attributesKey = "attributes";
                                            // The attributes map is read through the context
                                            // object's generic get and then cast, so ctx must hold
                                            // a map under that name or the cast fails.
                                            attributes = (MapValue)ctx.get(attributesKey);
                                            skipFiltersKey = "skip_filters";
                                        }
                                    case 1:
                                        // state is set before the call so that, if hasKey yields,
                                        // the saved frame makes the resumed run repeat this call.
                                        state = 1;
                                        hasKeyResult = map.hasKey(strand, attributes, true, skipFiltersKey, true) ? 1 : 0;
                                        if (strand.isYielded()) {
                                            break l1;
                                        }
                                        hasSkipFilters = hasKeyResult;
                                    case 2:
                                        {
                                            int caseMarker = 2;
                                            // The value is read only when hasKey reported the key
                                            // present; a missing key leaves skipAll at 0 and the
                                            // filter runs normally.
                                            if (hasSkipFilters > 0) {
                                                attributesKey2 = "attributes";
                                                attributes2 = (MapValue)ctx.get(attributesKey2);
                                                skipFiltersKey2 = "skip_filters";
                                                skipFiltersValue = attributes2.get(skipFiltersKey2);
                                                // The stored value goes through the runtime's
                                                // any-to-boolean conversion, so skipAll is 1 only
                                                // when that conversion gives true.
                                                skipAll = TypeChecker.anyToBoolean(skipFiltersValue) ? 1 : 0;
                                                int exitMarker = 3;
                                                // This break leaves the switch, as does the case 4
                                                // break reached by falling through when the key is
                                                // absent; both paths meet at the skip check below
                                                // the switch.
                                                break;
                                            }
                                            skipAll = 0;
                                        }
                                    case 4:
                                        {
                                            int caseMarker = 4;
                                            break;
                                        }
                                    case 3:
                                        {
                                            int caseMarker = 3;
                                            break;
                                        }
                                    case 5:
                                        break;
                                    case 6:
                                        // A resume in state 6 bypasses the skip check and repeats
                                        // the debug print that yielded, with filterName and
                                        // message restored from the frame.
                                        break l2;
                                    case 7:
                                        {
                                            int caseMarker = 7;
                                            int exitMarker = 14;
                                            return result;
                                        }
                                    case 8:
                                        {
                                            int caseMarker = 8;
                                            // States 8 and 9 both resume at the timing call.
                                            break l5;
                                        }
                                    case 9:
                                        break l5;
                                    case 10:
                                        break l4;
                                    case 11:
                                        break l3;
                                    case 12:
                                        {
                                            int caseMarker = 12;
                                            int exitMarker = 14;
                                            return result;
                                        }
                                    case 13:
                                        {
                                            int caseMarker = 13;
                                            int exitMarker = 14;
                                            return result;
                                        }
                                    case 14:
                                        {
                                            int caseMarker = 14;
                                            return result;
                                        }
                                    default:
                                        break l1;
                                }
                                int caseMarker = 5;
                                // With skip set, filterName and message feed the debug print after
                                // l2, and the throttle check, timing and latency are all bypassed.
                                if (skipAll > 0) {
                                    filterName = "ThrottleFilter";
                                    message = "Skip all filter annotation set in the service. Skip the filter";
                                    break l2;
                                }
                            }
                            // Each of the three calls below follows the same pattern: record its
                            // state first, make the call, and on yield break to l1 so the frame is
                            // saved with that state.
                            state = 9;
                            // startTime is kept in the frame, so a yield during the throttle or
                            // latency step still measures latency from this first timing call
                            // rather than from the resume.
                            startTime = utils.getCurrentTimeForAnalytics(strand);
                            if (strand.isYielded()) {
                                break l1;
                            }
                            policiesKey = "deployedPolicies";
                            // The map is read through this.get rather than the field directly; it
                            // is whatever __init stored, or the empty default installed by
                            // $__init$.
                            policies = (MapValue)this.get(policiesKey);
                        }
                        state = 10;
                        // The caller, request and context are passed on together with the policy
                        // map, and each true flag marks an argument as supplied.
                        throttled = throttle_filter.doThrottleFilterRequest(strand, caller, true, request, true, ctx, true, policies, true);
                        if (strand.isYielded()) {
                            break l1;
                        }
                        latencyKey = "THROTTLE_LATENCY";
                    }
                    state = 11;
                    // The latency call's return value is kept only so it can be saved in a frame;
                    // it does not affect the result.
                    latencyResult = utils.setLatency(strand, startTime, true, ctx, true, latencyKey, true);
                    if (strand.isYielded()) {
                        break l1;
                    }
                    result = throttled;
                    int caseMarker = 12;
                    int exitMarker = 14;
                    return result;
                }
                state = 6;
                // On the skip path, the method returns true only once the debug print finishes
                // without yielding; a yield falls out of l1 into the frame save with state 6.
                debugResult = utils.printDebug(strand, filterName, true, message, true);
                if (!strand.isYielded()) {
                    result = true;
                    int caseMarker = 7;
                    int exitMarker = 14;
                    return result;
                }
            }

            // save the frame so the strand can resume at the current state
            ThrottleFilter_filterRequestFrame f2 = new ThrottleFilter_filterRequestFrame();
            f2._1 = result;
            f2._2 = caller;
            f2._syn0 = callerSet;
            f2._3 = request;
            f2._syn1 = requestSet;
            f2._4 = ctx;
            f2._syn2 = ctxSet;
            f2._5 = skipAll != 0;
            f2._6 = hasSkipFilters != 0;
            f2._7 = attributes;
            f2._9 = attributesKey;
            f2._10 = skipFiltersKey;
            f2._11 = hasKeyResult != 0;
            f2._13 = attributes2;
            f2._15 = attributesKey2;
            f2._16 = skipFiltersKey2;
            f2._17 = skipFiltersValue;
            f2._20 = filterName;
            f2._21 = message;
            f2._22 = debugResult;
            f2._24 = startTime;
            f2._26 = throttled;
            f2._30 = policies;
            f2._32 = policiesKey;
            f2._36 = latencyKey;
            f2._37 = latencyResult;
            f2.state = state;
            // Pushing with a post-increment leaves resumeIndex just above this frame, matching the
            // pre-decrement pop at the start of the next call.
            strand.frames[strand.resumeIndex++] = f2;
            return result;
        }
    }

    /**
     * Passes every response through: a fresh call sets result to true and returns it. It makes no
     * calls that can yield, so the frame save in the default case is reached only if a restored
     * frame carries a state other than 0 to 3.
     */
    public boolean filterResponse(Strand strand, ObjectValue response, boolean responseSet, ObjectValue ctx, boolean ctxSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            boolean result = false;
            int state = 0;
            if (strand.resumeIndex > 0) {
                ThrottleFilter_filterResponseFrame f = (ThrottleFilter_filterResponseFrame)strand.frames[--strand.resumeIndex];
                result = f._1;
                response = f._2;
                responseSet = f._syn0;
                ctx = f._3;
                ctxSet = f._syn1;
                state = f.state;
            }

            switch (state) {
                case 0:
                    {
                        int caseMarker = 0;
                        result = true;
                    }
                case 1:
                    {
                        int caseMarker = 1;
                        break;
                    }
                case 2:
                    {
                        int caseMarker = 2;
                        break;
                    }
                case 3:
                    break;
                default:
                    {
                        ThrottleFilter_filterResponseFrame f2 = new ThrottleFilter_filterResponseFrame();
                        f2._1 = result;
                        f2._2 = response;
                        f2._syn0 = responseSet;
                        f2._3 = ctx;
                        f2._syn1 = ctxSet;
                        f2.state = state;
                        strand.frames[strand.resumeIndex++] = f2;
                        return result;
                    }
            }
            int exitMarker = 3;
            return result;
        }
    }

    /**
     * Initialises the object in two steps. First the field receives a new empty map typed for JSON
     * values, then __init is run through call by name with the supplied map, which replaces that
     * default. If __init yields, state 1 is saved so that the resumed call repeats only the __init
     * step.
     */
    public Object $__init$(Strand strand, MapValue deployedPolicies, boolean deployedPoliciesSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            MapValue defaultPolicies = null;
            String policiesKey = null;
            Object result = null;
            int state = 0;
            if (strand.resumeIndex > 0) {
                ThrottleFilter_$__init$Frame f = (ThrottleFilter_$__init$Frame)strand.frames[--strand.resumeIndex];
                result = f._1;
                deployedPolicies = f._2;
                deployedPoliciesSet = f._syn0;
                defaultPolicies = f._3;
                policiesKey = f._7;
                state = f.state;
            }

            switch (state) {
                case 0:
                    {
                        int caseMarker = 0;
                        // Installing this default first means deployedPolicies already holds a map
                        // before __init runs.
                        defaultPolicies = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                        policiesKey = "deployedPolicies";
                        this.set(policiesKey, defaultPolicies);
                    }
                case 1:
                    {
                        state = 1;
                        // The array layout matches what call expects for __init: index 0 is cast
                        // to MapValue and index 1 to Boolean.
                        Object[] args = new Object[]{deployedPolicies, true};
                        result = this.call(strand, "__init", args);
                        if (strand.isYielded()) {
                            break;
                        }
                    }
                // After a completed __init, falling through here returns null, which is what call
                // gives back for __init; states 2 to 4 restored from a frame return the restored
                // result directly.
                case 2:
                    {
                        int caseMarker = 2;
                        int exitMarker = 4;
                        return result;
                    }
                case 3:
                    {
                        int caseMarker = 3;
                        int exitMarker = 4;
                        return result;
                    }
                case 4:
                    {
                        int caseMarker = 4;
                        return result;
                    }
                default:
                    break;
            }

            ThrottleFilter_$__init$Frame f2 = new ThrottleFilter_$__init$Frame();
            f2._1 = result;
            f2._2 = deployedPolicies;
            f2._syn0 = deployedPoliciesSet;
            f2._3 = defaultPolicies;
            f2._7 = policiesKey;
            f2.state = state;
            strand.frames[strand.resumeIndex++] = f2;
            return result;
        }
    }

    /**
     * Stores the given map as deployedPolicies through set and returns null. It makes no calls
     * that can yield, so the frame save in the default case runs only for a restored state outside
     * 0 to 3.
     */
    public Object __init(Strand strand, MapValue deployedPolicies, boolean deployedPoliciesSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            String policiesKey = null;
            Object result = null;
            int state = 0;
            if (strand.resumeIndex > 0) {
                ThrottleFilter___initFrame f = (ThrottleFilter___initFrame)strand.frames[--strand.resumeIndex];
                result = f._1;
                deployedPolicies = f._2;
                deployedPoliciesSet = f._syn0;
                policiesKey = f._5;
                state = f.state;
            }

            switch (state) {
                case 0:
                    {
                        int caseMarker = 0;
                        this.set("deployedPolicies", deployedPolicies);
                        result = null;
                    }
                case 1:
                    {
                        int caseMarker = 1;
                        break;
                    }
                case 2:
                    {
                        int caseMarker = 2;
                        break;
                    }
                case 3:
                    break;
                default:
                    {
                        ThrottleFilter___initFrame f2 = new ThrottleFilter___initFrame();
                        f2._1 = result;
                        f2._2 = deployedPolicies;
                        f2._syn0 = deployedPoliciesSet;
                        f2._5 = policiesKey;
                        f2.state = state;
                        strand.frames[strand.resumeIndex++] = f2;
                        return result;
                    }
            }
            int exitMarker = 3;
            return result;
        }
    }

    /**
     * Builds the object for the given object type; deployedPolicies stays null until $__init$
     * runs.
     */
    public $value$ThrottleFilter(BObjectType classRef) {
        super(classRef);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "__init":
                this.__init(strand, (MapValue)args[0], (Boolean)args[1]);
                return null;
            case "filterResponse":
                return this.filterResponse(strand, (ObjectValue)args[0], (Boolean)args[1], (ObjectValue)args[2], (Boolean)args[3]);
            case "$__init$":
                this.$__init$(strand, (MapValue)args[0], (Boolean)args[1]);
                return null;
            case "filterRequest":
                return this.filterRequest(strand, (ObjectValue)args[0], (Boolean)args[1], (ObjectValue)args[2], (Boolean)args[3], (ObjectValue)args[4], (Boolean)args[5]);
            default:
                // Any name outside the four methods is reported as a runtime error rather than
                // returning null.
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "deployedPolicies":
                return this.deployedPolicies;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        // The inherited update check runs before the name is matched, ahead of the cast below.
        this.checkFieldUpdate(name, value);
        switch (name) {
            case "deployedPolicies":
                // The value is cast to MapValue, so storing a non-null object that is not a map
                // value throws ClassCastException.
                this.deployedPolicies = (MapValue)value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
