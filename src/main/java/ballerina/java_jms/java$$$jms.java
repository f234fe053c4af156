/*
 * Builds three module-level gauges in a fixed chain: init_0 creates the consumer gauge and calls
 * init_1, which creates the temporary-queue gauge and calls init_2, which creates the
 * temporary-topic gauge. Each method can be suspended and resumed on a Strand. A local state
 * number picks where the switch enters, and the cases fall through in order. When a call yields,
 * the method copies its locals into a frame pushed on __strand.frames and returns. On re-entry
 * with resumeIndex above zero, it pops that frame and continues from the saved state. A null
 * result means success, and an error from a later link is passed back up.
 */
package ballerina.java_jms;

import ballerina.observe.$value$Gauge;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class java$$$jms {
    /**
     * Returns null once all three gauges are stored, or the ErrorValue that init_1 returned. While
     * the strand is yielded the returned value means nothing, so callers check isYielded before
     * using it.
     */
    public static Object ballerina_java_jms_0_8_2__init_0(Strand __strand) {
        // A cancelled strand stops here with an error, before any frame is restored or any gauge
        // is built.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        org.ballerinalang.jvm.values.ObjectValue gauge = null;
        String gaugeName = null;
        Object callResult = null;
        Object pending = null;
        Object initResult = null;
        Object pendingOther = null;
        boolean initIsNull = false;
        Object pendingAny = null;
        boolean initIsError = false;
        ErrorValue error = null;
        Object returnValue = null;
        int state = 0;
        // A positive resumeIndex means this call is a resumption, so every local and the state
        // come from the frame saved at the last yield.
        if (__strand.resumeIndex > 0) {
            // Frames stack innermost first. When init_1 yields, it pushes its frame, and then this
            // method pushes its own on top. On resume, this pop takes this method's frame, and the
            // later call to init_1 pops the one below it.
            ballerina_java_jms_0_8_2__init_0Frame frame = (ballerina_java_jms_0_8_2__init_0Frame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            gauge = frame._1;
            gaugeName = frame._4;
            callResult = frame._5;
            pending = frame._7;
            initResult = frame._8;
            pendingOther = frame._11;
            initIsNull = frame._12;
            pendingAny = frame._13;
            initIsError = frame._16;
            error = frame._18;
            state = frame.state;
        }
        switch (state) {
        case 0:
            // State 0 runs only on a fresh call. The gauge object exists before its initializer
            // runs, which is why both are kept as locals across a yield.
            gauge = new $value$Gauge((BObjectType) ballerina.observe.___init.$type$Gauge);
            gaugeName = "JMS_Consumer_active";
            state = 1;
            
        case 1:
            // On resume at state 1 the initializer call is issued again, so the callee can restore
            // its own frame from the strand.
            callResult = gauge.call(__strand, "$__init$", gaugeName, true, null, false, null, false, null, false);
            if (__strand.isYielded()) {
                break;
            }

            // The module field is written only after the initializer finishes without yielding, so
            // it never holds a gauge whose initializer is still suspended.
            ___init.consumerGauge = gauge;
            state = 2;

        case 2:
            // Hands control to the next link. If that link yields, state stays 2 so that
            // resumption re-enters at this call.
            initResult = ballerina_java_jms_0_8_2__init_1(__strand);
            if (__strand.isYielded()) {
                break;
            }
            // For example, when init_1 and init_2 both succeed, initResult is null, initIsNull is
            // true and case 3 returns null.
            initIsNull = TypeChecker.isEqual(initResult, null);
            state = 3;
            
        case 3:
            if (initIsNull) {
                state = 4;
                returnValue = null;
                state = 9;
                state = 11;
                return returnValue;
            }
            // A non-null result is checked against the error type, and an ErrorValue from init_1
            // is returned unchanged to this method's caller.
            initIsError = TypeChecker.checkIsType(initResult, BTypes.typeError);
            state = 5;
            
        case 5:
            if (initIsError) {
                returnValue = (ErrorValue) initResult;
                state = 6;
                state = 11;
                return returnValue;
            } else {
                state = 7;
                
            }
            
        // Any other non-null, non-error result counts as success and also gives a null return.
        case 7:
            state = 8;
            returnValue = null;
            state = 9;
            state = 11;
            return returnValue;
            
        case 4:
            returnValue = null;
            state = 9;
            state = 11;
            return returnValue;
            
        case 6:
            state = 11;
            return returnValue;
            
        case 8:
            returnValue = null;
            state = 9;
            state = 11;
            return returnValue;
            
        case 9:
            state = 11;
            return returnValue;
            
        case 10:
            state = 11;
            return returnValue;
            
        case 11:
            return returnValue;
            
        }
        // Reached only through a break after a yield. The locals and the current state (1 or 2)
        // are saved, and resumeIndex moves past the new slot.
        ballerina_java_jms_0_8_2__init_0Frame frame = new ballerina_java_jms_0_8_2__init_0Frame();
        frame._0 = returnValue;
        frame._1 = gauge;
        frame._4 = gaugeName;
        frame._5 = callResult;
        frame._7 = pending;
        frame._8 = initResult;
        frame._11 = pendingOther;
        frame._12 = initIsNull;
        frame._13 = pendingAny;
        frame._16 = initIsError;
        frame._18 = error;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }
    
    /**
     * Follows the same resumable pattern as init_0. It stores the temporary-queue gauge in
     * ___init.temporaryQueueGauge, then delegates to init_2 and returns null or init_2's error.
     */
    public static Object ballerina_java_jms_0_8_2__init_1(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        org.ballerinalang.jvm.values.ObjectValue gauge = null;
        String gaugeName = null;
        Object callResult = null;
        Object pending = null;
        Object initResult = null;
        Object pendingOther = null;
        boolean initIsNull = false;
        Object pendingAny = null;
        boolean initIsError = false;
        ErrorValue error = null;
        Object returnValue = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_java_jms_0_8_2__init_1Frame frame = (ballerina_java_jms_0_8_2__init_1Frame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            gauge = frame._1;
            gaugeName = frame._4;
            callResult = frame._5;
            pending = frame._7;
            initResult = frame._8;
            pendingOther = frame._11;
            initIsNull = frame._12;
            pendingAny = frame._13;
            initIsError = frame._16;
            error = frame._18;
            state = frame.state;
        }
        switch (state) {
        case 0:
            gauge = new $value$Gauge((BObjectType) ballerina.observe.___init.$type$Gauge);
            gaugeName = "JMS_TemporaryQueue_active";
            state = 1;
            
        case 1:
            callResult = gauge.call(__strand, "$__init$", gaugeName, true, null, false, null, false, null, false);
            if (__strand.isYielded()) {
                break;
            }

            ___init.temporaryQueueGauge = gauge;
            state = 2;

        case 2:
            // init_2 sets returnValue to null on every completed path, so once it finishes only
            // the null branch of case 3 is taken here.
            initResult = ballerina_java_jms_0_8_2__init_2(__strand);
            if (__strand.isYielded()) {
                break;
            }
            initIsNull = TypeChecker.isEqual(initResult, null);
            state = 3;
            
        case 3:
            if (initIsNull) {
                state = 4;
                returnValue = null;
                state = 9;
                state = 11;
                return returnValue;
            }
            initIsError = TypeChecker.checkIsType(initResult, BTypes.typeError);
            state = 5;
            
        case 5:
            if (initIsError) {
                returnValue = (ErrorValue) initResult;
                state = 6;
                state = 11;
                return returnValue;
            } else {
                state = 7;
                
            }
            
        case 7:
            state = 8;
            returnValue = null;
            state = 9;
            state = 11;
            return returnValue;
            
        case 4:
            returnValue = null;
            state = 9;
            state = 11;
            return returnValue;
            
        case 6:
            state = 11;
            return returnValue;
            
        case 8:
            returnValue = null;
            state = 9;
            state = 11;
            return returnValue;
            
        case 9:
            state = 11;
            return returnValue;
            
        case 10:
            state = 11;
            return returnValue;
            
        case 11:
            return returnValue;
            
        }
        ballerina_java_jms_0_8_2__init_1Frame frame = new ballerina_java_jms_0_8_2__init_1Frame();
        frame._0 = returnValue;
        frame._1 = gauge;
        frame._4 = gaugeName;
        frame._5 = callResult;
        frame._7 = pending;
        frame._8 = initResult;
        frame._11 = pendingOther;
        frame._12 = initIsNull;
        frame._13 = pendingAny;
        frame._16 = initIsError;
        frame._18 = error;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }
    
    /**
     * Last link of the chain: it creates the temporary-topic gauge, stores it in
     * ___init.temporaryTopicGauge and returns null, with no further call and no error path. Its
     * frame holds only the gauge, its name, the call result and the state.
     */
    public static Object ballerina_java_jms_0_8_2__init_2(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        org.ballerinalang.jvm.values.ObjectValue gauge = null;
        String gaugeName = null;
        Object callResult = null;
        Object returnValue = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_java_jms_0_8_2__init_2Frame frame = (ballerina_java_jms_0_8_2__init_2Frame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            gauge = frame._1;
            gaugeName = frame._4;
            callResult = frame._5;
            state = frame.state;
        }
        switch (state) {
        case 0:
            gauge = new $value$Gauge((BObjectType) ballerina.observe.___init.$type$Gauge);
            gaugeName = "JMS_TemporaryTopic_active";
            state = 1;
            
        case 1:
            callResult = gauge.call(__strand, "$__init$", gaugeName, true, null, false, null, false, null, false);
            if (__strand.isYielded()) {
                break;
            }

            ___init.temporaryTopicGauge = gauge;
            // After the gauge is stored, control falls into case 2, which returns the null result;
            // cases 3 and 4 return the same value.
            returnValue = null;
            
        case 2:
            return returnValue;

        case 3:
            return returnValue;
            
        case 4:
            return returnValue;
            
        }
        // Only state 1 can be saved here, since the initializer call is the one point where this
        // method yields.
        ballerina_java_jms_0_8_2__init_2Frame frame = new ballerina_java_jms_0_8_2__init_2Frame();
        frame._0 = returnValue;
        frame._1 = gauge;
        frame._4 = gaugeName;
        frame._5 = callResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }
    
}
