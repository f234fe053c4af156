/*
 * Deletes a JMS temporary queue held in a Ballerina handle. The call runs inside the strand
 * suspend and resume scheme of the Ballerina JVM runtime. It returns nil on success or an error
 * value when the JMS call fails.
 */
package ballerina.java_jms.src.java$$$jms;

import ballerina.java_jms.deleteTemporaryQueueFrame;

import javax.jms.JMSException;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;

public class temporary_queue {


    // This function deletes the temporary queue
    public static java.lang.Object deleteTemporaryQueue(Strand __strand, org.ballerinalang.jvm.values.HandleValue destination, boolean  isInRecoveryMode) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $_ret_var_$ = null;
        int state = 0;
        // A frame saved by a yielded run restores the handle and state. The pre-decrement pops the
        // frame that the post-increment at the end pushed.
        if (__strand.resumeIndex > 0) {
            ballerina.java_jms.deleteTemporaryQueueFrame $_frame_$ = ((deleteTemporaryQueueFrame) __strand.frames[--__strand.resumeIndex]);
            $_ret_var_$ = $_frame_$._0;
            destination = $_frame_$._1;
            isInRecoveryMode = $_frame_$._syn0;
            state = $_frame_$.state;
        } 

        // States 0 and 1 run the call, 2 and 3 only return, any other state is stored back on the strand
        switch (state) {
            case 0: 
            case 1: 
                try {
                     state = 1;
                    
                    
                    // If the strand was blocked on an external call, the delete is not issued
                    // again. Clearing the flag lets the call complete with a nil result.
                    if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    
                    } else {
                    javax.jms.TemporaryQueue temporaryQueue = (javax.jms.TemporaryQueue) destination.getValue();
                    if (temporaryQueue == null) {
            throw org.ballerinalang.jvm.util.exceptions.BLangExceptionHelper.getRuntimeException(
                    org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                    org.ballerinalang.jvm.util.exceptions.RuntimeErrors.JAVA_NULL_REFERENCE);
                    }
                    // Deleting a temporary queue that a receiver still uses makes JMS throw a
                    // JMSException. That exception is returned to the caller as an interop error
                    // rather than thrown.
                    temporaryQueue.delete();
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    
                } catch (JMSException $ex$) {
                    return BallerinaErrors.createInteropError($ex$);
                } catch (ErrorValue $ex$) {
                    throw $ex$;
                } catch (Throwable $ex$) {
                    throw BallerinaErrors.createInteropError($ex$);
                } 
                // The fresh path and the resumed path both return $_ret_var_$, which stays null,
                // so success reads as nil.
                return $_ret_var_$;
            case 2: 
            case 3: 
                return $_ret_var_$;
            default: 
                break;
        } 
        // Keep the current state so the call can resume when the strand is scheduled again
        ballerina.java_jms.deleteTemporaryQueueFrame $_frame_$ = new ballerina.java_jms.deleteTemporaryQueueFrame();
        $_frame_$._0 = $_ret_var_$;
        $_frame_$._1 = destination;
        $_frame_$._syn0 = isInRecoveryMode;
        $_frame_$.state = state;
        
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_var_$;
    }

}
