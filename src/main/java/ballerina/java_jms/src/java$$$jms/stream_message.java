/*
 * Reads and writes string items on a JMS stream message held in a Ballerina handle, each call
 * wrapped in the strand suspend and resume scheme of the Ballerina JVM runtime. Both methods share
 * one shape. First they restore arguments and state from a popped frame, if one was saved. Then
 * they run the JMS call unless the strand already holds its outcome. Last they either finish or
 * push a fresh frame when the strand yielded. readString turns the next item into a handle value,
 * while writeString appends its argument and returns nil on success.
 */
package ballerina.java_jms.src.java$$$jms;

import ballerina.java_jms.readStringFrame;
import ballerina.java_jms.writeStringFrame;

import javax.jms.JMSException;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;

public class stream_message {


    //This function extract next item from the stream message
    public static java.lang.Object readString(Strand __strand, org.ballerinalang.jvm.values.HandleValue message, boolean  isInRecoveryMode) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.String $_ret_jobject_var_$ = null;
        java.lang.Object $_ret_var_$ = null;
        int state = 0;
        // Each popped frame field maps back to the variable it was saved from at the bottom of the
        // method. Any added piece of saved state needs a matching field on both sides.
        if (__strand.resumeIndex > 0) {
            ballerina.java_jms.readStringFrame $_frame_$ = ((readStringFrame) __strand.frames[--__strand.resumeIndex]);
            $_ret_var_$ = $_frame_$._0;
            message = $_frame_$._1;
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
                    
                    
                    // On resume after blocking on an external call, the item is taken from
                    // returnValue instead of being read again. A second readString would move past
                    // another item in the stream.
                    if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    $_ret_jobject_var_$ = (java.lang.String) __strand.returnValue;
                    } else {
                    javax.jms.StreamMessage streamMessage = (javax.jms.StreamMessage) message.getValue();
                    if (streamMessage == null) {
            throw org.ballerinalang.jvm.util.exceptions.BLangExceptionHelper.getRuntimeException(
                    org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                    org.ballerinalang.jvm.util.exceptions.RuntimeErrors.JAVA_NULL_REFERENCE);
                    }
                    $_ret_jobject_var_$ =  streamMessage.readString();
                    }
                    // If the strand yielded, the unfinished result is not converted. Control
                    // breaks out of the switch so the state is saved in a frame.
                    if (__strand.isYielded()) {
                        break;
                    }
                    java.lang.Object $_bvm_ret_var_$  = $_ret_jobject_var_$;
                    if (!($_bvm_ret_var_$ instanceof org.ballerinalang.jvm.values.RefValue)) {
                        $_bvm_ret_var_$ = new org.ballerinalang.jvm.values.HandleValue($_bvm_ret_var_$);
                    } 
                    // The wrapped value is checked against the union of handle and error. For
                    // example, a HandleValue around the string just read passes as the handle
                    // type.
                    $_ret_var_$ = (org.ballerinalang.jvm.TypeChecker.checkCast((java.lang.Object) $_bvm_ret_var_$, new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeHandle, org.ballerinalang.jvm.types.BTypes.typeError}, 0)));

                } catch (JMSException $ex$) {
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
        ballerina.java_jms.readStringFrame $_frame_$ = new ballerina.java_jms.readStringFrame();
        $_frame_$._0 = $_ret_var_$;
        $_frame_$._1 = message;
        $_frame_$._syn0 = isInRecoveryMode;
        $_frame_$.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $_frame_$.state = state;
        
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_var_$;
    }

    // This function write string to the stream message
    public static java.lang.Object writeString(Strand __strand, org.ballerinalang.jvm.values.HandleValue message, boolean  isInRecoveryMode, org.ballerinalang.jvm.values.HandleValue sample, boolean  isInRecoveryMode1) {
        // writeString takes the message handle and a handle holding the String to write. The
        // boolean flags are only carried through the frame. A cancelled strand fails before
        // anything is unwrapped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $_ret_var_$ = null;
        java.lang.String $_param_jobject_var1_$ = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina.java_jms.writeStringFrame $_frame_$ = ((writeStringFrame) __strand.frames[--__strand.resumeIndex]);
            $_ret_var_$ = $_frame_$._0;
            message = $_frame_$._1;
            isInRecoveryMode = $_frame_$._syn0;
            sample = $_frame_$._2;
            isInRecoveryMode1 = $_frame_$._syn1;
            $_param_jobject_var1_$ = $_frame_$.$_param_jobject_var1_$;
            state = $_frame_$.state;
        } 

        // States 0 and 1 run the call, 2 and 3 only return, any other state is stored back on the strand
        switch (state) {
            case 0: 
            case 1: 
                try {
                    // The string argument is only unwrapped on the first run; a resumed call uses the saved one
                    if (state == 0) {
                         $_param_jobject_var1_$ = (java.lang.String) sample.getValue();
                    }
                    
                    state = 1;
                    
                    // Unlike readString, nothing is taken from returnValue when resuming from an
                    // external block. Clearing the flag is enough, and the write is not issued a
                    // second time.
                    if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    } else {
                    javax.jms.StreamMessage streamMessage = (javax.jms.StreamMessage) message.getValue();
                    if (streamMessage == null) {
            throw org.ballerinalang.jvm.util.exceptions.BLangExceptionHelper.getRuntimeException(
                    org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                    org.ballerinalang.jvm.util.exceptions.RuntimeErrors.JAVA_NULL_REFERENCE);
                    }
                    // The unwrapped string goes to writeString as is, null included. Any
                    // JMSException, such as one for a message in read-only mode, becomes a
                    // returned error.
                    streamMessage.writeString($_param_jobject_var1_$);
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
                // On success $_ret_var_$ was never assigned, so a completed write returns null,
                // which is Ballerina's nil.
                return $_ret_var_$;
            case 2: 
            case 3: 
                return $_ret_var_$;
            default: 
                break;
        } 
        // Keep the current state so the call can resume when the strand is scheduled again
        ballerina.java_jms.writeStringFrame $_frame_$ = new ballerina.java_jms.writeStringFrame();
        $_frame_$._0 = $_ret_var_$;
        $_frame_$._1 = message;
        $_frame_$._syn0 = isInRecoveryMode;
        $_frame_$._2 = sample;
        $_frame_$._syn1 = isInRecoveryMode1;
        // The unwrapped string is saved as well, so a resumed call in state 1 writes the same
        // value without reading sample again.
        $_frame_$.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $_frame_$.state = state;
        
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_var_$;
    }

}
