/*
 * Connects Ballerina strands to a JMS MessageConsumer: it receives a message with a timeout or
 * without waiting, tests what kind a message is, closes the consumer and attaches a listener
 * service. Every method runs the same resumable sequence: check for cancellation, restore its
 * locals if the strand is resuming, then run a small state switch. That switch makes the Java
 * call, or takes the value an earlier blocked extern call left in the strand, and either returns
 * the converted result or, if the strand yielded, pushes a frame of its locals and returns a
 * placeholder. Frames share one stack, $strand.frames, indexed by resumeIndex, so restores must
 * pop in the reverse order of saves and each method must find its own frame type on top. Failures
 * from receive, close and listener registration are returned as error values; any other throwable
 * is thrown as an interop error.
 */
package ballerina.java_jms.src.java$$$jms;

import ballerina.java_jms.closeJmsConsumerFrame;
import ballerina.java_jms.isBytesMessageFrame;
import ballerina.java_jms.isMapMessageFrame;
import ballerina.java_jms.isStreamMessageFrame;
import ballerina.java_jms.isTextMessageFrame;
import ballerina.java_jms.receiveJmsMessageFrame;
import ballerina.java_jms.receiveNoWaitJmsMessageFrame;
import ballerina.java_jms.setMessageListenerFrame;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;

import org.ballerinalang.java.jms.BallerinaJmsException;
import org.ballerinalang.java.jms.JmsMessageListenerUtils;
import org.ballerinalang.java.jms.JmsMessageUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangExceptionHelper;
import org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons;
import org.ballerinalang.jvm.util.exceptions.RuntimeErrors;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;

/**
 * Holds no fields and only static entry points, so anything that must survive between a yield and
 * a resume lives in the strand's frame stack, not in this class.
 */
public class message_consumer {

    /**
     * Calls receive(timeout) on the consumer wrapped in the handle and returns the message as a
     * handle, or a JMS failure as an error value. Under the JMS API a timeout of 0 blocks until a
     * message arrives. An expired timeout yields a null message, which still comes back as a
     * handle wrapping null.
     */
    public static Object receiveJmsMessage(Strand $strand, HandleValue jmsMessageConsumer, boolean jmsMessageConsumerIsSet, long timeout, boolean timeoutIsSet) {
        // A cancelled strand stops before any frame is popped or any JMS call is made, so a
        // cancelled call never touches the consumer.
        if ( $strand.cancel ) throw BallerinaErrors.createCancelledFutureError();
        Object $retval = null;
        Message message = null;
        int $state = 0;
        // Restore the saved locals when the strand resumes after a yield
        if ( $strand.resumeIndex > 0 ) {
            // The pre-decrement pops the frame most recently pushed. The cast assumes that frame
            // was saved by this same method; a frame from another method would fail here with a
            // ClassCastException.
            receiveJmsMessageFrame $frame = (receiveJmsMessageFrame)$strand.frames[--$strand.resumeIndex];
            $retval = $frame._0;
            jmsMessageConsumer = $frame._1;
            jmsMessageConsumerIsSet = $frame._syn0;
            timeout = $frame._2;
            timeoutIsSet = $frame._syn1;
            message = $frame.$_ret_jobject_var_$;
            $state = $frame.state;
        }
        
        // States 0 and 1 share one block, so a fresh call (state 0) and a resumed call (state 1)
        // both reach the receive logic.
        switch ($state) {
            case 0:
            case 1:
                try {
                    // The state is set before the call, so a frame saved after a yield records
                    // state 1 and the resumed call re-enters this block.
                    $state = 1;
                    // When the strand was blocked on an extern call, the message is already in
                    // $strand.returnValue. Clearing the flag first ensures the next call on this
                    // strand goes to the consumer again instead of reusing a stale value.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        message = (Message) $strand.returnValue;
                    } else {
                        MessageConsumer consumer = (MessageConsumer) jmsMessageConsumer.getValue();
                        // A handle whose value is null is reported as a Java null-reference
                        // runtime error before any JMS call, not as a NullPointerException from
                        // receive.
                        if (consumer == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        message = consumer.receive(timeout);
                    }
                    // On a yield the method skips the conversion and drops to the frame-saving
                    // code below, leaving $retval unset for now.
                    if ( $strand.isYielded() ) {
                        break;
                    }
                    // The result is checked against the union handle|error. For example, a
                    // received message that is not a RefValue is wrapped in a new HandleValue,
                    // which passes as the handle member. A RefValue, such as an error value, is
                    // checked as it is.
                    $retval = TypeChecker.checkCast(((message instanceof RefValue) ? message : new HandleValue(
                            message)), new BUnionType(new BType[]{BTypes.typeHandle, BTypes.typeError}, 0));
                } catch (JMSException ex) {
                    // A JMSException from receive is returned as an error value, so the Ballerina
                    // caller gets it as a result instead of a panic.
                    return BallerinaErrors.createInteropError(ex);
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
                return $retval;
            // States 2 and 3 return the stored $retval without calling the consumer.
            case 2:
            case 3:
                return $retval;
            // Any other state falls through to the frame save and returns the placeholder.
            default:
                break;
        }
        
        // Save the locals so the call can resume once the strand is scheduled again
        receiveJmsMessageFrame $frame = new receiveJmsMessageFrame();
        $frame._0 = $retval;
        $frame._1 = jmsMessageConsumer;
        $frame._syn0 = jmsMessageConsumerIsSet;
        $frame._2 = timeout;
        $frame._syn1 = timeoutIsSet;
        $frame.$_ret_jobject_var_$ = message;
        $frame.state = $state;
        // The push uses post-increment, matching the pre-decrement pop above, so one save is
        // undone by exactly one restore.
        $strand.frames[$strand.resumeIndex++] = $frame;
        
        // Only reached after a yield or an unknown state; the value is the null placeholder or
        // whatever was restored, not a received message.
        return $retval;
    }

    /**
     * Same sequence as the timed receive, but calls receiveNoWait, which under the JMS API returns
     * null at once when no message is ready. That null reaches the caller as a handle wrapping
     * null, not as an error.
     */
    public static Object receiveNoWaitJmsMessage(Strand $strand, HandleValue jmsMessageConsumer, boolean jmsMessageConsumerIsSet) {
        if ( $strand.cancel ) throw BallerinaErrors.createCancelledFutureError();
        Object $retval = null;
        Message message = null;
        int $state = 0;
        // Restore the saved locals when the strand resumes after a yield
        if ( $strand.resumeIndex > 0 ) {
            // Pops this method's own frame, which holds no timeout fields because this call takes
            // none.
            receiveNoWaitJmsMessageFrame $frame = (receiveNoWaitJmsMessageFrame)$strand.frames[--$strand.resumeIndex];
            $retval = $frame._0;
            jmsMessageConsumer = $frame._1;
            jmsMessageConsumerIsSet = $frame._syn0;
            message = $frame.$_ret_jobject_var_$;
            $state = $frame.state;
        }
        
        switch ($state) {
            case 0:
            case 1:
                try {
                    // Recorded before the call so a yield resumes here rather than at state 0.
                    $state = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        // The value a blocked extern call left on the strand is used in place of a
                        // second receiveNoWait, and the flag is cleared so it is read only once.
                        message = (Message) $strand.returnValue;
                    } else {
                        MessageConsumer consumer = (MessageConsumer) jmsMessageConsumer.getValue();
                        // A null handle value becomes a null-reference runtime error, which the
                        // ErrorValue catch below rethrows as it is.
                        if (consumer == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        message = consumer.receiveNoWait();
                    }
                    if ( $strand.isYielded() ) {
                        break;
                    }
                    // A Message that is not a RefValue is wrapped in a HandleValue and then
                    // checked against handle|error, the same conversion the timed receive uses.
                    $retval = TypeChecker.checkCast(((message instanceof RefValue) ? message : new HandleValue(
                            message)), new BUnionType(new BType[]{BTypes.typeHandle, BTypes.typeError}, 0));
                } catch (JMSException ex) {
                    // JMS failures are returned, not thrown, so the caller can handle them as an
                    // ordinary error result.
                    return BallerinaErrors.createInteropError(ex);
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
                return $retval;
            case 2:
            case 3:
                return $retval;
            default:
                break;
        }
        
        // Save the locals so the call can resume once the strand is scheduled again
        receiveNoWaitJmsMessageFrame $frame = new receiveNoWaitJmsMessageFrame();
        $frame._0 = $retval;
        // The argument flag has no effect here; it is stored so a resumed call sees the same
        // arguments it started with.
        $frame._1 = jmsMessageConsumer;
        $frame._syn0 = jmsMessageConsumerIsSet;
        $frame.$_ret_jobject_var_$ = message;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        
        return $retval;
    }

    /**
     * Reports whether the handle's message is a text message. Unlike the receive methods, state 0
     * has its own block that unwraps the handle, and it then falls into state 1 for the check.
     */
    public static boolean isTextMessage(Strand $strand, HandleValue jmsMessage, boolean jmsMessageIsSet) {
        // Cancellation is checked before the handle is unwrapped, so a cancelled strand does no
        // work at all.
        if ( $strand.cancel ) throw BallerinaErrors.createCancelledFutureError();
        Message message = null;
        boolean result = false;
        boolean $retval = false;
        int $state = 0;
        // Restore the saved locals when the strand resumes after a yield
        if ( $strand.resumeIndex > 0 ) {
            isTextMessageFrame $frame = (isTextMessageFrame)$strand.frames[--$strand.resumeIndex];
            $retval = $frame._0;
            jmsMessage = $frame._1;
            jmsMessageIsSet = $frame._syn0;
            // The unwrapped Message is restored with the other locals, so a resume at state 1 can
            // use it without reading the handle again.
            message = $frame.$_param_jobject_var0_$;
            result = $frame.$_ret_jobject_var_$;
            $state = $frame.state;
        }
        
        switch ($state) {
            case 0:
                try {
                    // If the handle holds something other than a Message, the cast fails here and
                    // the Throwable catch turns it into an interop error.
                    message = (Message) jmsMessage.getValue();
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
            // No break ends state 0, so a fresh call runs on into the type check with the message
            // it just unwrapped.
            case 1:
                try {
                    $state = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        // A result left by a blocked extern call arrives as a boxed value and is
                        // turned into a Java boolean before use.
                        result = TypeChecker.anyToJBoolean($strand.returnValue);
                    } else {
                        result = JmsMessageUtils.isTextMessage(message);
                    }
                    if ( $strand.isYielded() ) {
                        // On a yield, result may not be final yet; it is stored in the frame and
                        // the method returns false as a placeholder.
                        break;
                    }
                    $retval = result;
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
                // Only this path returns the real test outcome; the case 2/3 and frame-save paths
                // return whatever $retval already held.
                return $retval;
            case 2:
            case 3:
                return $retval;
            default:
                break;
        }
        
        // Save the locals so the call can resume once the strand is scheduled again
        isTextMessageFrame $frame = new isTextMessageFrame();
        $frame._0 = $retval;
        $frame._1 = jmsMessage;
        $frame._syn0 = jmsMessageIsSet;
        $frame.$_param_jobject_var0_$ = message;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        
        return $retval;
    }

    /**
     * Reports whether the handle's message is a map message, using the same unwrap-then-check
     * states as the text test.
     */
    public static boolean isMapMessage(Strand $strand, HandleValue jmsMessage, boolean jmsMessageIsSet) {
        if ( $strand.cancel ) throw BallerinaErrors.createCancelledFutureError();
        Message message = null;
        boolean result = false;
        boolean $retval = false;
        int $state = 0;
        // Restore the saved locals when the strand resumes after a yield
        if ( $strand.resumeIndex > 0 ) {
            isMapMessageFrame $frame = (isMapMessageFrame)$strand.frames[--$strand.resumeIndex];
            $retval = $frame._0;
            jmsMessage = $frame._1;
            jmsMessageIsSet = $frame._syn0;
            message = $frame.$_param_jobject_var0_$;
            result = $frame.$_ret_jobject_var_$;
            $state = $frame.state;
        }
        
        switch ($state) {
            case 0:
                try {
                    // A handle holding something other than a Message fails the cast here and
                    // becomes an interop error.
                    message = (Message) jmsMessage.getValue();
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
            case 1:
                try {
                    $state = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        // The boxed result from a blocked extern call becomes a Java boolean, and
                        // the flag is cleared so it is consumed only once.
                        result = TypeChecker.anyToJBoolean($strand.returnValue);
                    } else {
                        result = JmsMessageUtils.isMapMessage(message);
                    }
                    if ( $strand.isYielded() ) {
                        break;
                    }
                    $retval = result;
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
                return $retval;
            case 2:
            case 3:
                return $retval;
            default:
                break;
        }
        
        // Save the locals so the call can resume once the strand is scheduled again
        isMapMessageFrame $frame = new isMapMessageFrame();
        $frame._0 = $retval;
        $frame._1 = jmsMessage;
        $frame._syn0 = jmsMessageIsSet;
        $frame.$_param_jobject_var0_$ = message;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        
        return $retval;
    }

    /**
     * Reports whether the handle's message is a bytes message, following the same unwrap state,
     * check state and frame handling as the other type tests.
     */
    public static boolean isBytesMessage(Strand $strand, HandleValue jmsMessage, boolean jmsMessageIsSet) {
        if ( $strand.cancel ) throw BallerinaErrors.createCancelledFutureError();
        Message message = null;
        boolean result = false;
        boolean $retval = false;
        int $state = 0;
        // Restore the saved locals when the strand resumes after a yield
        if ( $strand.resumeIndex > 0 ) {
            isBytesMessageFrame $frame = (isBytesMessageFrame)$strand.frames[--$strand.resumeIndex];
            $retval = $frame._0;
            jmsMessage = $frame._1;
            jmsMessageIsSet = $frame._syn0;
            message = $frame.$_param_jobject_var0_$;
            result = $frame.$_ret_jobject_var_$;
            $state = $frame.state;
        }
        
        switch ($state) {
            case 0:
                try {
                    // The handle is read only at state 0; a resumed call at state 1 uses the
                    // Message restored from the frame.
                    message = (Message) jmsMessage.getValue();
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
            case 1:
                try {
                    $state = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        result = TypeChecker.anyToJBoolean($strand.returnValue);
                    } else {
                        // This test has no JMSException catch, so any failure here is thrown as an
                        // interop error rather than returned.
                        result = JmsMessageUtils.isBytesMessage(message);
                    }
                    if ( $strand.isYielded() ) {
                        break;
                    }
                    $retval = result;
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
                return $retval;
            case 2:
            case 3:
                return $retval;
            default:
                break;
        }
        
        // Save the locals so the call can resume once the strand is scheduled again
        isBytesMessageFrame $frame = new isBytesMessageFrame();
        $frame._0 = $retval;
        $frame._1 = jmsMessage;
        $frame._syn0 = jmsMessageIsSet;
        $frame.$_param_jobject_var0_$ = message;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        
        return $retval;
    }

    /**
     * Reports whether the handle's message is a stream message, with the same structure as the
     * other three type tests.
     */
    public static boolean isStreamMessage(Strand $strand, HandleValue jmsMessage, boolean jmsMessageIsSet) {
        if ( $strand.cancel ) throw BallerinaErrors.createCancelledFutureError();
        Message message = null;
        boolean result = false;
        boolean $retval = false;
        int $state = 0;
        // Restore the saved locals when the strand resumes after a yield
        if ( $strand.resumeIndex > 0 ) {
            isStreamMessageFrame $frame = (isStreamMessageFrame)$strand.frames[--$strand.resumeIndex];
            $retval = $frame._0;
            jmsMessage = $frame._1;
            jmsMessageIsSet = $frame._syn0;
            message = $frame.$_param_jobject_var0_$;
            result = $frame.$_ret_jobject_var_$;
            $state = $frame.state;
        }
        
        switch ($state) {
            case 0:
                try {
                    // A failed cast here becomes an interop error through the Throwable catch.
                    message = (Message) jmsMessage.getValue();
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
            case 1:
                try {
                    $state = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        result = TypeChecker.anyToJBoolean($strand.returnValue);
                    } else {
                        // The result is copied into $retval only after the yield check, so a
                        // yielded call never reports a partial answer.
                        result = JmsMessageUtils.isStreamMessage(message);
                    }
                    if ( $strand.isYielded() ) {
                        break;
                    }
                    $retval = result;
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
                return $retval;
            case 2:
            case 3:
                return $retval;
            default:
                break;
        }
        
        // Save the locals so the call can resume once the strand is scheduled again
        isStreamMessageFrame $frame = new isStreamMessageFrame();
        $frame._0 = $retval;
        $frame._1 = jmsMessage;
        $frame._syn0 = jmsMessageIsSet;
        $frame.$_param_jobject_var0_$ = message;
        $frame.$_ret_jobject_var_$ = result;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        
        return $retval;
    }

    /**
     * Closes the consumer in the handle. On success it returns null, which the Ballerina side sees
     * as nil; a JMS failure comes back as an error value.
     */
    public static Object closeJmsConsumer(Strand $strand, HandleValue jmsConsumer, boolean jmsConsumerIsSet) {
        if ( $strand.cancel ) throw BallerinaErrors.createCancelledFutureError();
        Object $retval = null;
        int $state = 0;
        // Restore the saved locals when the strand resumes after a yield
        if ( $strand.resumeIndex > 0 ) {
            closeJmsConsumerFrame $frame = (closeJmsConsumerFrame)$strand.frames[--$strand.resumeIndex];
            $retval = $frame._0;
            jmsConsumer = $frame._1;
            jmsConsumerIsSet = $frame._syn0;
            $state = $frame.state;
        }
        
        switch ($state) {
            case 0:
            case 1:
                try {
                    $state = 1;
                    if ($strand.isBlockedOnExtern()) {
                        // A close finished through a blocked extern call leaves nothing to
                        // collect, so only the flag is cleared.
                        $strand.blockedOnExtern = false;
                    } else {
                        MessageConsumer consumer = (MessageConsumer) jmsConsumer.getValue();
                        // A null handle value is reported as a null-reference runtime error
                        // instead of failing inside close.
                        if (consumer == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        consumer.close();
                    }
                    if ( $strand.isYielded() ) {
                        break;
                    }
                } catch (JMSException ex) {
                    // A JMSException from close is returned as an error value, matching how the
                    // receive methods report JMS failures.
                    return BallerinaErrors.createInteropError(ex);
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
                // $retval is never assigned in this method, so a completed close returns null.
                return $retval;
            case 2:
            case 3:
                return $retval;
            default:
                break;
        }
        
        // Save the locals so the call can resume once the strand is scheduled again
        closeJmsConsumerFrame $frame = new closeJmsConsumerFrame();
        $frame._0 = $retval;
        $frame._1 = jmsConsumer;
        $frame._syn0 = jmsConsumerIsSet;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        
        return $retval;
    }

    /**
     * Registers the service object as the consumer's message listener through the listener
     * utility. It returns null on success, or an error value when registration throws
     * BallerinaJmsException.
     */
    public static Object setMessageListener(Strand $strand, HandleValue jmsConsumer, boolean jmsConsumerIsSet, ObjectValue serviceObject, boolean serviceObjectIsSet) {
        if ( $strand.cancel ) throw BallerinaErrors.createCancelledFutureError();
        MessageConsumer consumer = null;
        ObjectValue service = null;
        Object $retval = null;
        int $state = 0;
        // Restore the saved locals when the strand resumes after a yield
        if ( $strand.resumeIndex > 0 ) {
            setMessageListenerFrame $frame = (setMessageListenerFrame)$strand.frames[--$strand.resumeIndex];
            $retval = $frame._0;
            jmsConsumer = $frame._1;
            jmsConsumerIsSet = $frame._syn0;
            serviceObject = $frame._2;
            serviceObjectIsSet = $frame._syn1;
            consumer = $frame.$_param_jobject_var0_$;
            service = $frame.$_param_jobject_var1_$;
            $state = $frame.state;
        }
        
        switch ($state) {
            case 0:
                try {
                    // The consumer and service are copied into locals at state 0 so both can be
                    // saved in the frame and restored on a resume at state 1.
                    consumer = (MessageConsumer) jmsConsumer.getValue();
                    service = serviceObject;
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
            case 1:
                try {
                    $state = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                    } else {
                        // Unlike close and receive, there is no null check on the consumer before
                        // this call; the utility receives whatever the handle held.
                        JmsMessageListenerUtils.setMessageListener(consumer, service);
                    }
                    if ( $strand.isYielded() ) {
                        break;
                    }
                } catch (BallerinaJmsException ex) {
                    return BallerinaErrors.createInteropError(ex);
                } catch (ErrorValue value) {
                   throw value;
                } catch (Throwable value) {
                   throw BallerinaErrors.createInteropError(value);
                }
                return $retval;
            case 2:
            case 3:
                return $retval;
            default:
                break;
        }
        
        // Save the locals so the call can resume once the strand is scheduled again
        setMessageListenerFrame $frame = new setMessageListenerFrame();
        $frame._0 = $retval;
        $frame._1 = jmsConsumer;
        $frame._syn0 = jmsConsumerIsSet;
        $frame._2 = serviceObject;
        $frame._syn1 = serviceObjectIsSet;
        $frame.$_param_jobject_var0_$ = consumer;
        $frame.$_param_jobject_var1_$ = service;
        $frame.state = $state;
        // Both the original arguments and the unwrapped consumer and service go into the frame, so
        // a resume at state 1 does not need to read the handle again.
        $strand.frames[$strand.resumeIndex++] = $frame;
        
        return $retval;
    }
}
