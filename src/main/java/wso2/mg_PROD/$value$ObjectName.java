/*
 * Acts as a Ballerina runtime object whose lifecycle methods are looked up by name through call
 * and run on a scheduler strand. Each lifecycle method first rejects a cancelled strand, then pops
 * its own saved frame when the strand is resuming, switches on a state number, and on suspension
 * pushes a frame so a later call re-enters at the same step. Only __start does real work: in order
 * it logs and initializes throttle policies, schedules the notification JMS listener on a new
 * strand, and initializes the throttle data publisher and the global throttle data publisher. The
 * other lifecycle methods return null on a fresh call, and get and set reject every field name.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.endpoints.throttle_endpoint;
import wso2.gateway.src.gateway.native_.throttle;
import wso2.gateway.src.gateway.services.gateway_jms_listener;
import wso2.gateway.src.gateway.utils.utils;
import wso2.mg_PROD.policies.throttle_policy_initializer;

/**
 * Declares no fields of its own, so all state that must survive a suspension lives in per-method
 * frame objects on the strand's frames stack, not in the object.
 */
public class $value$ObjectName extends AbstractObjectValue implements ObjectValue {
    
    /**
     * Takes the listener, start flag, annotation data and public-service flag only to store them
     * in a frame; a fresh call goes state 0, sets result to null and returns null from the end of
     * the method.
     */
    public Object __attach(Strand __strand, ObjectValue listenerObject, boolean startOnAttach, Object annData, boolean isPublicService) {
        // The cancellation check runs before anything else, so a cancelled strand throws the
        // cancelled-future error instead of restoring or pushing frames.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        
        // A positive resumeIndex means frames were pushed by an earlier suspension; the
        // pre-decrement pops the top one, and restoring state makes the switch resume at the saved
        // step.
        if (__strand.resumeIndex > 0) {
            ObjectName___attachFrame callFrame = (ObjectName___attachFrame) __strand.frames[--__strand.resumeIndex];
            result = callFrame.result;
            listenerObject = (ObjectValue) callFrame.listenerObject;
            startOnAttach = callFrame.startOnAttach;
            annData = callFrame.annData;
            isPublicService = callFrame.isPublicService;
            state = callFrame.state;
        }
        
        // States 0, 1 and 2 break to the common return, state 3 returns at once, and any other
        // state saves a frame and returns result.
        switch (state) {
            case 0:
            {
                int stateNo = 0;
                result = null;
                break;
            }
            case 1:
            {
                int stateNo = 1;
                break;
            }
            case 2:
            {
                int stateNo = 2;
                break;
            }
            case 3:
            {
                int stateNo = 3;
                return result;
            }
            default:
            {
                // Reached only with a restored state outside 0 to 3; it stores every argument and
                // the state in a new frame at resumeIndex, then increments the index so a later
                // resume pops this frame.
                ObjectName___attachFrame callFrame = new ObjectName___attachFrame();
                
                callFrame.result = result;
                callFrame.listenerObject = listenerObject;
                callFrame.startOnAttach = startOnAttach;
                callFrame.annData = annData;
                callFrame.isPublicService = isPublicService;
                callFrame.state = state;
                
                __strand.frames[__strand.resumeIndex++] = callFrame;
                
                return result;
                
                
            }
        }
        
        int stateNo = 3;
        return result;
    }
    /**
     * Follows the same state skeleton as __attach with fewer saved values; the listener and flag
     * are kept only in the frame, and a fresh call returns null.
     */
    public Object __detach(Strand __strand, ObjectValue listenerObject, boolean isPublicService) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        
        if (__strand.resumeIndex > 0) {
            ObjectName___detachFrame callFrame = (ObjectName___detachFrame) __strand.frames[--__strand.resumeIndex];
            result = callFrame.result;
            listenerObject = (ObjectValue) callFrame.listenerObject;
            isPublicService = callFrame.isPublicService;
            state = callFrame.state;
        }
        
        switch (state) {
            case 0:
            {
                int stateNo = 0;
                result = null;
                break;
            }
            case 1:
            {
                int stateNo = 1;
                break;
            }
            case 2:
            {
                int stateNo = 2;
                break;
            }
            case 3:
            {
                int stateNo = 3;
                return result;
            }
            default:
            {
                ObjectName___detachFrame callFrame = new ObjectName___detachFrame();
                
                callFrame.result = result;
                callFrame.listenerObject = listenerObject;
                callFrame.isPublicService = isPublicService;
                callFrame.state = state;
                
                __strand.frames[__strand.resumeIndex++] = callFrame;
                
                return result;
                
                
            }
        }
        
        int stateNo = 3;
        return result;
    }
    /**
     * Runs the start-up steps as a resumable state machine: each step may suspend the strand, and
     * a later call with the same strand continues from that step instead of starting over.
     */
    public Object __start(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each step's arguments and results are kept as locals so the whole set can be copied into
        // the frame on suspension and copied back on resume.
        String va1 = null;
        String va2 = null;
        Object va3 = null;
        Object va4 = null;
        String va5 = null;
        String va6 = null;
        Object va7 = null;
        Object va8 = null;
        FutureValue va9 = null;
        String va10 = null;
        String va11 = null;
        Object va12 = null;
        Object va13 = null;
        String va14 = null;
        String va15 = null;
        Object va16 = null;
        Object va17 = null;
        Object returnVal = null;
        // state names the step to run next; each case assigns it before its call, so a suspension
        // inside that call saves exactly the step that must be repeated.
        int state = 0;
        
        // restore locals when resuming a yielded strand
        if (__strand.resumeIndex > 0) {
            ObjectName___startFrame callFrame = (ObjectName___startFrame) __strand.frames[--__strand.resumeIndex];
            returnVal = callFrame.returnVal;
            va1 = callFrame.va1;
            va2 = callFrame.va2;
            va3 = callFrame.va3;
            va4 = callFrame.va4;
            va5 = callFrame.va5;
            va6 = callFrame.va6;
            va7 = callFrame.va7;
            va8 = callFrame.va8;
            va9 = callFrame.va9;
            va10 = callFrame.va10;
            va11 = callFrame.va11;
            va12 = callFrame.va12;
            va13 = callFrame.va13;
            va14 = callFrame.va14;
            va15 = callFrame.va15;
            va16 = callFrame.va16;
            va17 = callFrame.va17;
            state = callFrame.state;
        }
        
        // Cases fall through on purpose: a fresh call starts at 0 and runs steps 1 to 8 in order,
        // then case 9 returns null; a resume at state 5, for example, re-runs the log with the
        // restored va10 and va11 and continues through 6, 7 and 8.
        switch (state) {
            case 0:
            {
                int stateNo = 0;
                /* Initialize Throttling policies */
                va1 = "Main"; va2 = "Initializing throttling policies";
            }
            case 1:
            {
                state = 1;
                va3 = utils.printDebug(__strand, va1, true, va2, true);
                // After a suspending call the callee has already pushed its own frame; breaking
                // out pushes this method's frame above it, so on resume this method pops first and
                // then re-invoking the same call lets the callee pop its frame.
                if (__strand.isYielded()) {
                    break;
                }
                
                
            }
            case 2:
            {
                state = 2;
                // Throttle policies are set up after the first debug message and before the JMS
                // listener is started.
                va4 = throttle_policy_initializer.initThrottlePolicies(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                
                va5 = "Main"; va6 = "Initializing Notification JMS Listener";
            }
            case 3:
            {
                state = 3;
                va7 = utils.printDebug(__strand, va5, true, va6, true);
                if (__strand.isYielded()) {
                    break;
                }
                
                
            }
            case 4:
            {
                state = 4;
                // Before a new strand is created, the lock store is asked about the "global" lock
                // for this strand.
                ___init.LOCK_STORE.panicIfInLock("global", __strand);
                // The one-slot array is the argument list handed to the lambda, which reads a
                // Strand from slot 0, so the scheduler must place the new strand there; the result
                // is a future typed as returning nil.
                va9 = __strand.scheduler.scheduleLocal(new Object[1],
                                                         new FPValue<>($value$ObjectName::$initiateNotificationJmsListener$lambda$0$, null, false),
                                                         __strand, BTypes.typeNull);
                if (__strand.isYielded()) {
                    break;
                }
                
                // The listener's future is copied into va8 and never waited on in this method, so
                // __start goes on to the publisher steps without blocking on the listener.
                va8 = va9;va10 = "Main"; va11 = "Initializing Throttle Data Publisher";
            }
            case 5:
            {
                state = 5;
                va12 = utils.printDebug(__strand, va10, true, va11, true);
                if (__strand.isYielded()) {
                    break;
                }
                
                
            }
            case 6:
            {
                state = 6;
                // The local throttle data publisher is initialized before the global one, matching
                // the order of the debug messages.
                va13 = throttle.initThrottleDataPublisher(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                
                va14 = "Main"; va15 = "Initializing Global Throttle Data Publisher";
            }
            case 7:
            {
                state = 7;
                va16 = utils.printDebug(__strand, va14, true, va15, true);
                if (__strand.isYielded()) {
                    break;
                }
                
                
            }
            case 8:
            {
                state = 8;
                // Last start-up step; only after it completes without suspension is returnVal set
                // and case 9 reached.
                va17 = throttle_endpoint.initGlobalThrottleDataPublisher(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                
                returnVal = null;
                
            }
            // States 9, 10 and 11 are terminal: they do no work and return returnVal; the stateNo
            // assignments do not affect the result.
            case 9:
            {
                int stateNo = 9;
                stateNo = 11;
                return returnVal;
            }
            case 10:
            {
                int stateNo = 10;
                stateNo = 11;
                return returnVal;
            }
            case 11:
            {
                int stateNo = 11;
                return returnVal;
            }
            // A restored state outside 0 to 11 breaks out and goes to the frame save.
            default:
                break;
        }
        
        // save locals so the strand can resume at the yielded state
        ObjectName___startFrame callFrame = new ObjectName___startFrame();
        
        callFrame.returnVal = returnVal;
        callFrame.va1 = va1;
        callFrame.va2 = va2;
        callFrame.va3 = va3;
        callFrame.va4 = va4;
        callFrame.va5 = va5;
        callFrame.va6 = va6;
        callFrame.va7 = va7;
        callFrame.va8 = va8;
        callFrame.va9 = va9;
        callFrame.va10 = va10;
        callFrame.va11 = va11;
        callFrame.va12 = va12;
        callFrame.va13 = va13;
        callFrame.va14 = va14;
        callFrame.va15 = va15;
        callFrame.va16 = va16;
        callFrame.va17 = va17;
        callFrame.state = state;
        
        // The frame is stored at the current resumeIndex and the index then incremented, mirroring
        // the pre-decrement pop at the start of the method.
        __strand.frames[__strand.resumeIndex++] = callFrame;
        
        return returnVal;
    }
    /**
     * Adapts the scheduler's Object[] calling convention to a direct call: slot 0 is cast to the
     * Strand the listener runs on, and the listener's result becomes the future's value.
     */
    public static Object $initiateNotificationJmsListener$lambda$0$ (Object[] para) {
        Strand strand = (Strand) para[0];
        return gateway_jms_listener.initiateNotificationJmsListener(strand);
    }
                            
    /**
     * Same state skeleton as __attach with only result and state saved; a fresh call returns null
     * without stopping anything.
     */
    public Object __gracefulStop(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        
        if (__strand.resumeIndex > 0) {
            ObjectName___gracefulStopFrame callFrame = (ObjectName___gracefulStopFrame) __strand.frames[--__strand.resumeIndex];
            result = callFrame.result;
            state = callFrame.state;
        }
        
        switch (state) {
            case 0:
            {
                int stateNo = 0;
                result = null;
                break;
            }
            case 1:
            {
                int stateNo = 1;
                break;
            }
            case 2:
            {
                int stateNo = 2;
                break;
            }
            case 3:
            {
                int stateNo = 3;
                return result;
            }
            default:
            {
                ObjectName___gracefulStopFrame callFrame = new ObjectName___gracefulStopFrame();
                
                callFrame.result = result;
                callFrame.state = state;
                
                __strand.frames[__strand.resumeIndex++] = callFrame;
                
                return result;
                
                
            }
        }
        
        int stateNo = 3;
        return result;
    }
    
    /**
     * Same state skeleton as __gracefulStop; a fresh call returns null and nothing is released.
     */
    public Object __immediateStop(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        
        if (__strand.resumeIndex > 0) {
            ObjectName___immediateStopFrame callFrame = (ObjectName___immediateStopFrame) __strand.frames[--__strand.resumeIndex];
            result = callFrame.result;
            state = callFrame.state;
        }
        
        switch (state) {
            case 0:
            {
                int stateNo = 0;
                result = null;
                break;
            }
            case 1:
            {
                int stateNo = 1;
                break;
            }
            case 2:
            {
                int stateNo = 2;
                break;
            }
            case 3:
            {
                int stateNo = 3;
                return result;
            }
            default:
            {
                ObjectName___immediateStopFrame callFrame = new ObjectName___immediateStopFrame();
                
                callFrame.result = result;
                callFrame.state = state;
                
                __strand.frames[__strand.resumeIndex++] = callFrame;
                
                return result;
                
                
            }
        }
        
        int stateNo = 3;
        return result;
    }
    /**
     * Initializer with the same state skeleton; since the object has no fields, a fresh call only
     * returns null.
     */
    public Object $__init$(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        
        if (__strand.resumeIndex > 0) {
            ObjectName_$__init$Frame callFrame = (ObjectName_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = callFrame.result;
            state = callFrame.state;
        }
        
        switch (state) {
            case 0:
            {
                int stateNo = 0;
                result = null;
                break;
            }
            case 1:
            {
                int stateNo = 1;
                break;
            }
            case 2:
            {
                int stateNo = 2;
                break;
            }
            case 3:
            {
                int stateNo = 3;
                return result;
            }
            default:
            {
                ObjectName_$__init$Frame callFrame = new ObjectName_$__init$Frame();
                
                callFrame.result = result;
                callFrame.state = state;
                
                __strand.frames[__strand.resumeIndex++] = callFrame;
                
                return result;
                
                
            }
        }
        
        int stateNo = 3;
        return result;
    }
    
    /**
     * The Ballerina object type is handed to AbstractObjectValue, which keeps it for the runtime.
     */
    public $value$ObjectName(BObjectType __type) {
        super(__type);
    }
    
    /**
     * Dispatches a Ballerina method call by name, casting arguments by position; a null in a
     * Boolean slot throws NullPointerException when unboxed, and any other name falls through to
     * the exception below.
     */
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            
            case "__attach":
            return __attach(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "__detach":
            return __detach(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "$__init$":
            // The initializer's result is discarded, so calling $__init$ by name always yields
            // null.
            $__init$(strand);return null;
            case "__start":
            return __start(strand);
            case "__immediateStop":
            return __immediateStop(strand);
            case "__gracefulStop":
            return __gracefulStop(strand);
        }
        throw new BLangRuntimeException("No such field or method: "+name);
    }
    
    /**
     * The switch on the field name's hash has no cases, so every name reaches the exception; a
     * null name throws from hashCode instead.
     */
    public Object get(String fieldName) {
        switch (fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: "+fieldName);
    }
    
    public void set(String fieldName, Object value) {
        // The superclass check runs before the empty switch, so a name it accepts still ends in
        // the exception below.
        checkFieldUpdate(fieldName, value);
        switch (fieldName.hashCode()) {
            
        }
        throw new BLangRuntimeException("No such field or method: "+fieldName);
    }
}
