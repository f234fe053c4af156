/*
 * Runs a periodic cleanup of a cache object. onTrigger reads the current time with
 * timelib.nanoTime and passes it to cache.externCleanUp, but only when the static flag
 * ___init.cleanupInProgress is clear, so overlapping passes skip instead of running together.
 * onTrigger is a resumable state machine: if a call yields the strand, its locals are pushed as a
 * frame onto __strand.frames and popped back on the next entry. call routes names to onTrigger and
 * $__init$, while get and set reject every name.
 */
package ballerina.cache;

import ballerina.time.timelib;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$_anonService_0__service_1 extends AbstractObjectValue implements ObjectValue {

    /**
     * Returns null on every completed path. The other outcomes are a thrown error, or, after a
     * yield, a return once the frame is saved, with observation left running.
     */
    public Object onTrigger(Strand __strand, ObjectValue cacheObj, boolean cacheObjProvided) {
        ErrorValue error;
        try {
            try {
                // A cancelled strand stops before any state is restored or the flag is touched.
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                boolean canCleanUp = false;
                long currentTime = 0;
                Object cleanUpResult = null;
                Object returnValue = null;
                int state = 0;
                // Restore the saved frame when resuming a yielded strand
                if (__strand.resumeIndex > 0) {
                    // frames works as a stack and resumeIndex is one past its top. The
                    // pre-decrement pops the frame this method pushed at its last yield and leaves
                    // frames pushed earlier in place for callers.
                    _anonService_0__service_1_onTriggerFrame frame = (_anonService_0__service_1_onTriggerFrame) __strand.frames[--__strand.resumeIndex];
                    returnValue = frame._1;
                    cacheObj = frame._2;
                    cacheObjProvided = frame._syn0;
                    canCleanUp = frame._4;
                    currentTime = frame._7;
                    cleanUpResult = frame._8;
                    state = frame.state;
                }
                // Cases have no breaks, so a fresh call with state 0 runs cases 0, 1, 2, 3 and 4
                // in order, while a resumed call jumps straight into its saved step. For example,
                // resuming with state 3 skips the flag check and nanoTime and reuses the saved
                // currentTime.
                switch (state) {
                    case 0:
                        ObserveUtils.startResourceObservation(__strand, "$anonService$0_1", "onTrigger");
                        // If another pass has set cleanupInProgress, canCleanUp is false and case
                        // 1 returns null without touching the cache.
                        canCleanUp = !___init.cleanupInProgress;
                    case 1:
                        if (!canCleanUp) {
                            returnValue = null;
                            ObserveUtils.stopObservation(__strand);
                            return returnValue;
                        }
                        // Set before the first call that can yield, so the flag stays set while
                        // this pass is suspended and later triggers skip.
                        ___init.cleanupInProgress = true;
                    case 2:
                        // state is updated before each call that can yield, so the saved frame
                        // resumes at that same call.
                        state = 2;
                        currentTime = timelib.nanoTime(__strand);
                        // A yield inside nanoTime leaves currentTime unset; breaking out saves
                        // state 2, so the call is repeated on resume.
                        if (__strand.isYielded()) {
                            break;
                        }
                    case 3:
                        state = 3;
                        try {
                            cleanUpResult = cache.externCleanUp(__strand, cacheObj, true, currentTime, true);
                        } catch (Throwable cleanUpError) {
                            ___init.cleanupInProgress = false;
                            throw cleanUpError;
                        }
                        // On a yield the flag stays set; it is cleared only once externCleanUp
                        // returns without yielding.
                        if (__strand.isYielded()) {
                            break;
                        }
                        ___init.cleanupInProgress = false;
                    case 4:
                        returnValue = null;
                        ObserveUtils.stopObservation(__strand);
                        return returnValue;
                    case 5:
                    case 6:
                    case 7:
                        ObserveUtils.stopObservation(__strand);
                        return returnValue;
                    default:
                        break;
                }
                // Save the current state so the strand can resume here
                _anonService_0__service_1_onTriggerFrame frame = new _anonService_0__service_1_onTriggerFrame();
                frame._1 = returnValue;
                frame._2 = cacheObj;
                frame._syn0 = cacheObjProvided;
                frame._4 = canCleanUp;
                frame._7 = currentTime;
                frame._8 = cleanUpResult;
                frame.state = state;
                // The post-increment pushes into the slot that the pre-decrement pops on resume.
                __strand.frames[__strand.resumeIndex++] = frame;
                return returnValue;
            } catch (ErrorValue value) {
                error = value;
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
     * A fresh call does nothing and returns null. A restored state from 1 to 3 returns the saved
     * value, and any other restored state pushes the frame back and returns.
     */
    public Object $__init$(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            _anonService_0__service_1_$__init$Frame frame = (_anonService_0__service_1_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                returnValue = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                _anonService_0__service_1_$__init$Frame frame = new _anonService_0__service_1_$__init$Frame();
                frame._1 = returnValue;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return returnValue;
        }
        return returnValue;
    }

    public $value$_anonService_0__service_1(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "onTrigger":
                // args[0] must be an ObjectValue and args[1] a non-null Boolean, or the cast or
                // unboxing throws. onTrigger's result is discarded and null is returned.
                this.onTrigger(strand, ((ObjectValue) args[0]), ((Boolean) args[1]));
                return null;
            case "$__init$":
                this.$__init$(strand);
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String variableName) {
        switch (variableName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + variableName);
        }
    }

    @Override
    public void set(String variableName, Object value) {
        // checkFieldUpdate runs first, then every name is rejected as in get.
        checkFieldUpdate(variableName, value);
        switch (variableName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + variableName);
        }
    }
}
