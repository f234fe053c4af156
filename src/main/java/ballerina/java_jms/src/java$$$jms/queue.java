/*
 * Reads the name of a JMS queue held in a Ballerina handle and returns it as a handle value. The
 * call runs under the strand suspend and resume scheme of the Ballerina JVM runtime. On entry the
 * method either starts fresh or pops a saved frame that restores its arguments, partial result and
 * state. It then asks the queue for its name, or takes the name the strand already holds. Finally
 * it returns the result, or pushes a new frame if the strand yielded.
 */
package ballerina.java_jms.src.java$$$jms;

import ballerina.java_jms.getQueueNameFrame;

import javax.jms.JMSException;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;

public class queue {


    // This function returns the name of the queue.
    public static java.lang.Object getQueueName(Strand __strand, org.ballerinalang.jvm.values.HandleValue destination, boolean  isInRecoveryMode) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.String $_ret_jobject_var_$ = null;
        java.lang.Object $_ret_var_$ = null;
        int state = 0;
        // A positive resumeIndex means an earlier run saved a frame. The pop here uses a
        // pre-decrement to match the post-increment push at the end, so the two must stay paired.
        if (__strand.resumeIndex > 0) {
            ballerina.java_jms.getQueueNameFrame $_frame_$ = ((getQueueNameFrame) __strand.frames[--__strand.resumeIndex]);
            $_ret_var_$ = $_frame_$._0;
            destination = $_frame_$._1;
            isInRecoveryMode = $_frame_$._syn0;
            $_ret_jobject_var_$ = $_frame_$.$_ret_jobject_var_$;
            state = $_frame_$.state;
        } 

        // States 0 and 1 run the call, 2 and 3 only return, any other state is stored back on the strand
        switch (state) {
            case 0: 
            case 1: 
                try {
                     state = 1;
                    
                    
                    // When the strand was blocked on an external call, the queue name is already
                    // in returnValue. The JMS call is not repeated, and the flag is cleared.
                    if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    $_ret_jobject_var_$ = (java.lang.String) __strand.returnValue;
                    } else {
                    javax.jms.Queue jmsQueue = (javax.jms.Queue) destination.getValue();
                    if (jmsQueue == null) {
            throw org.ballerinalang.jvm.util.exceptions.BLangExceptionHelper.getRuntimeException(
                    org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                    org.ballerinalang.jvm.util.exceptions.RuntimeErrors.JAVA_NULL_REFERENCE);
                    }
                    $_ret_jobject_var_$ =  jmsQueue.getQueueName();
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    java.lang.Object $_bvm_ret_var_$  = $_ret_jobject_var_$;
                    // A String is not a RefValue, so a name such as "orders" is wrapped in a
                    // HandleValue. A null name also fails the instanceof test and becomes a handle
                    // holding null.
                    if (!($_bvm_ret_var_$ instanceof org.ballerinalang.jvm.values.RefValue)) {
                        $_bvm_ret_var_$ = new org.ballerinalang.jvm.values.HandleValue($_bvm_ret_var_$);
                    } 
                    $_ret_var_$ = (org.ballerinalang.jvm.TypeChecker.checkCast((java.lang.Object) $_bvm_ret_var_$, new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeHandle, org.ballerinalang.jvm.types.BTypes.typeError}, 0)));

                } catch (JMSException $ex$) {
                    // A JMS failure is returned as an interop error value rather than thrown, so
                    // the caller gets it as the error branch of the handle|error result. Other
                    // throwables are wrapped and thrown.
                    return BallerinaErrors.createInteropError($ex$);
                } catch (ErrorValue $ex$) {
                    throw $ex$;
                } catch (Throwable $ex$) {
                    throw BallerinaErrors.createInteropError($ex$);
                } 
                return $_ret_var_$;
            case 2: 
            case 3: 
                return $_ret_var_$;
            default: 
                break;
        } 
        // Keep the current state so the call can resume when the strand is scheduled again
        ballerina.java_jms.getQueueNameFrame $_frame_$ = new ballerina.java_jms.getQueueNameFrame();
        $_frame_$._0 = $_ret_var_$;
        $_frame_$._1 = destination;
        $_frame_$._syn0 = isInRecoveryMode;
        $_frame_$.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $_frame_$.state = state;
        
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_var_$;
    }

}
