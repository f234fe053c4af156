/*
 * Bridges Ballerina handle values to javax.jms Session operations: each public static method
 * unwraps its HandleValue arguments, calls a Session method (or a JmsSessionUtils helper for
 * session and temporary-destination creation), and returns the Java result wrapped as a handle and
 * checked against a handle|error union. Every method can be resumed on a Strand: if the strand
 * yields after the Java call, the method pushes its own frame object, holding arguments, unwrapped
 * values and state, onto __strand.frames, and on the next entry with resumeIndex above zero it
 * pops that frame and picks up at the saved step. A checked JMS-level exception becomes a returned
 * error value, while any other failure is thrown. The methods keep no static state, so the
 * strand's frame stack is the only thing they share.
 */
package ballerina.java_jms.src.java$$$jms;

import ballerina.java_jms.createJmsBytesMessageFrame;
import ballerina.java_jms.createJmsConsumerFrame;
import ballerina.java_jms.createJmsDurableSubscriberFrame;
import ballerina.java_jms.createJmsMapMessageFrame;
import ballerina.java_jms.createJmsMessageFrame;
import ballerina.java_jms.createJmsProducerFrame;
import ballerina.java_jms.createJmsQueueFrame;
import ballerina.java_jms.createJmsSessionFrame;
import ballerina.java_jms.createJmsSharedConsumerFrame;
import ballerina.java_jms.createJmsSharedDurableConsumerFrame;
import ballerina.java_jms.createJmsStreamMessageFrame;
import ballerina.java_jms.createJmsTextMessageFrame;
import ballerina.java_jms.createJmsTextMessageWithTextFrame;
import ballerina.java_jms.createJmsTopicFrame;
import ballerina.java_jms.createTemporaryJmsQueueFrame;
import ballerina.java_jms.createTemporaryJmsTopicFrame;
import ballerina.java_jms.unsubscribeJmsSubscriptionFrame;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;

import org.ballerinalang.java.jms.BallerinaJmsException;
import org.ballerinalang.java.jms.JmsSessionUtils;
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
import org.ballerinalang.jvm.values.RefValue;

/**
 * JMS session interop functions. Each one keeps its locals in a frame on the strand when it yields,
 * and on resume state 1 re-enters the Java call while states 2 and 3 return the stored result.
 */
public class session {

    /**
     * Creates an empty Message from the Session held by sessionHandle and returns it wrapped as a
     * handle, or an error value when createMessage throws JMSException. sessionHandle$isLmd is
     * never read for the call itself; it is only saved to the frame and restored from it, so a
     * resumed call sees exactly the arguments of the first entry.
     */
    public static Object createJmsMessage(Strand __strand, HandleValue sessionHandle, boolean sessionHandle$isLmd) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws at
        // once, leaves its saved frame in place and never touches the session.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The raw Java result and the converted union value start as null; on a resumed call both
        // are overwritten from the popped frame before the switch runs.
        Message $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        // A positive resumeIndex means an earlier entry on this strand yielded and pushed a frame;
        // the pre-decrement pops the top slot, so pushes and pops across nested calls have to pair
        // up in last-in, first-out order or the cast below fails on a frame of another type.
        if (__strand.resumeIndex > 0) {
            createJmsMessageFrame createJmsMessageFrame = (createJmsMessageFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsMessageFrame._0;
            sessionHandle = createJmsMessageFrame._1;
            sessionHandle$isLmd = createJmsMessageFrame._syn0;
            $_ret_jobject_var_$ = createJmsMessageFrame.$_ret_jobject_var_$;
            // Restoring the saved state into __continue makes the switch resume at the step that
            // yielded instead of starting again from 0.
            __continue = createJmsMessageFrame.state;
        }
        // The body runs at most once, because every path through the switch returns, throws or
        // breaks out. The label lets the yield check leave the switch and the loop in one step and
        // reach the frame-saving code.
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                    case 1:
                        // State 1 is recorded before the Java call, so a frame saved after a yield
                        // resumes at this call step and skips any argument unwrapping in case 0.
                        __continue = 1;
                        // When the strand was parked on this external call, the result comes from
                        // __strand.returnValue and createMessage is not called again. Clearing the
                        // flag keeps a later call on the same strand from treating its own first
                        // entry as a resume.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (Message) __strand.returnValue;
                        } else {
                            // A null Session throws the runtime null-reference error explicitly,
                            // instead of letting the method call below fail with a
                            // NullPointerException.
                            Session $_loc_jobject_var0_$ = (Session) sessionHandle.getValue();
                            if ($_loc_jobject_var0_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           $_ret_jobject_var_$ = $_loc_jobject_var0_$.createMessage() ;
                        }
                        // A yield leaves through break loop with __continue still 1 and the result
                        // unconverted. Conversion to the union value happens only on the entry
                        // that finally completes.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // Anything that is not already a Ballerina RefValue is wrapped in a
                        // HandleValue. So the Java Message is wrapped unless it is itself a
                        // RefValue, and a null result is wrapped as well, because null instanceof
                        // RefValue is false.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        // The two-member type array describes the handle|error return union;
                        // checkCast checks the wrapped value against that union before it is
                        // stored as the return value.
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    // Case 1 falls through to here once the result is converted, so a completed
                    // call always exits through this return.
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // A JMSException is returned rather than thrown, so the Ballerina caller receives
                // it as the error member of the handle|error union and can handle it as a value.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                // A Ballerina ErrorValue raised inside the try is rethrown unchanged. This catch
                // has to stay ahead of the Throwable one, or such errors would be wrapped a second
                // time as interop errors.
                throw $error;
            } catch (Throwable ex) {
                // Any other failure, such as a ClassCastException when returnValue holds an
                // unexpected type, is wrapped as an interop error and thrown, so it never becomes
                // part of the returned union.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Reached only through break loop after a yield. The call's whole state goes into a fresh
        // frame, and the post-increment moves resumeIndex past it so that the next entry's
        // pre-decrement pops this same frame.
        createJmsMessageFrame createJmsMessageFrame = new createJmsMessageFrame();
        createJmsMessageFrame._0 = $_ret_package_var_$;
        createJmsMessageFrame._1 = sessionHandle;
        createJmsMessageFrame._syn0 = sessionHandle$isLmd;
        createJmsMessageFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsMessageFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsMessageFrame;
        // On a yield this returns whatever $_ret_package_var_$ held before the call; that is null
        // on a first entry, because the conversion step was skipped.
        return $_ret_package_var_$;
    }

    /**
     * Creates a TextMessage with no body from the Session in sessionHandle and returns it as a
     * handle, or returns the JMSException as an error value. It follows the same resumable shape
     * as createJmsMessage: pop a frame if resumeIndex is positive, run state 1, and push a frame
     * again if the strand yields.
     */
    public static Object createJmsTextMessage(Strand __strand, HandleValue sessionHandle, boolean sessionHandle$isLmd) {
        // Checked before the frame stack is touched, so a cancelled strand keeps any frame it had
        // pushed.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TextMessage $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        // Only a yielded earlier entry leaves resumeIndex above zero. The slot just below it has
        // to hold a createJmsTextMessageFrame, or the cast throws ClassCastException before the
        // try block can catch it.
        if (__strand.resumeIndex > 0) {
            createJmsTextMessageFrame createJmsTextMessageFrame = (createJmsTextMessageFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsTextMessageFrame._0;
            sessionHandle = createJmsTextMessageFrame._1;
            sessionHandle$isLmd = createJmsTextMessageFrame._syn0;
            $_ret_jobject_var_$ = createJmsTextMessageFrame.$_ret_jobject_var_$;
            // With a restored state of 1, the switch below goes straight to the resume branch of
            // the call step.
            __continue = createJmsTextMessageFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                    case 1:
                        // There are no arguments to unwrap, so cases 0 and 1 share one body, and
                        // state 1 is written before any work happens.
                        __continue = 1;
                        // On resume, the TextMessage produced while the strand was parked is read
                        // from returnValue, so createTextMessage runs only once for the whole
                        // logical call.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (TextMessage) __strand.returnValue;
                        } else {
                            // The session is unwrapped from its handle on every non-resume pass
                            // and is not cached in the frame, because this method stores only the
                            // handle.
                            Session $_loc_jobject_var0_$ = (Session) sessionHandle.getValue();
                            if ($_loc_jobject_var0_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           // The no-argument overload is used here; createJmsTextMessageWithText
                           // uses the overload that takes a body string.
                           $_ret_jobject_var_$ = $_loc_jobject_var0_$.createTextMessage() ;
                        }
                        // Returning here with the result unconverted is what lets the frame-saving
                        // code store the raw TextMessage for the next entry.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The TextMessage is wrapped in a HandleValue unless it already is a
                        // RefValue, so Ballerina code receives an opaque handle rather than a
                        // typed value.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        // Builds the handle|error union the converted value must satisfy;
                        // checkCast validates it before it becomes the return value.
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    // Fall-through from case 1 ends here with the converted handle.
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // A JMSException from the session comes back as an error value in the union rather
                // than as a thrown error.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Failures that are neither JMSException nor ErrorValue are thrown as interop
                // errors, so they unwind the caller instead of being returned.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Packs the handle, its companion flag, the raw result and state 1 into a new frame, and
        // pushes it at the current resumeIndex so the next entry pops it first.
        createJmsTextMessageFrame createJmsTextMessageFrame = new createJmsTextMessageFrame();
        createJmsTextMessageFrame._0 = $_ret_package_var_$;
        createJmsTextMessageFrame._1 = sessionHandle;
        createJmsTextMessageFrame._syn0 = sessionHandle$isLmd;
        createJmsTextMessageFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsTextMessageFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsTextMessageFrame;
        // During a yield the returned value is the pre-call content of $_ret_package_var_$, null
        // on a first entry.
        return $_ret_package_var_$;
    }

    /**
     * Creates a TextMessage whose body is the String held in the textMessage handle, using the
     * Session in sessionHandle. For example, a first entry runs with resumeIndex 0 and state 0,
     * unwraps the text, sets state 1 and calls the session; if that yields, the frame goes to
     * frames[0] and resumeIndex becomes 1. The next entry pops frames[0], returns resumeIndex to
     * 0, resumes at state 1 with the cached text, and takes the result from returnValue.
     */
    public static Object createJmsTextMessageWithText(Strand __strand, HandleValue sessionHandle,
                                                      boolean sessionHandle$isLmd,
                                                      HandleValue textMessage/*{"jLangClass":"java.lang.String"}*/,
                                                      boolean textMessage$isLmd) {
        // Cancellation is tested before the text handle is unwrapped, so a cancelled call reads
        // neither handle.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the unwrapped body string; it is saved in the frame so a resumed call does not
        // unwrap the handle again.
        String $_param_jobject_var1_$ = null;
        TextMessage $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        if (__strand.resumeIndex > 0) {
            createJmsTextMessageWithTextFrame createJmsTextMessageWithTextFrame = (createJmsTextMessageWithTextFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsTextMessageWithTextFrame._0;
            sessionHandle = createJmsTextMessageWithTextFrame._1;
            sessionHandle$isLmd = createJmsTextMessageWithTextFrame._syn0;
            // Both handles and their flags are restored, and these restored handles are what the
            // next save writes back if the strand yields again.
            textMessage = createJmsTextMessageWithTextFrame._2;
            textMessage$isLmd = createJmsTextMessageWithTextFrame._syn1;
            // The cached body string is restored here and not re-read, because the restored state
            // of 1 skips case 0.
            $_param_jobject_var1_$ = createJmsTextMessageWithTextFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = createJmsTextMessageWithTextFrame.$_ret_jobject_var_$;
            __continue = createJmsTextMessageWithTextFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                        // Case 0 runs only on a first entry. A null value in the handle stays null
                        // and is passed to createTextMessage as is, while a value of another type
                        // throws ClassCastException, which the Throwable catch turns into a thrown
                        // interop error.
                        $_param_jobject_var1_$ = (String) textMessage.getValue();
                    case 1:
                        // State 1 is stored before the call, so a yield resumes past the
                        // unwrapping above.
                        __continue = 1;
                        // When resuming a parked call, the finished TextMessage is taken from the
                        // strand and the session is not called again.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (TextMessage) __strand.returnValue;
                        } else {
                            // The Session is fetched from its handle on each call attempt; only
                            // its handle, not the unwrapped Session, goes into the frame.
                            Session $_loc_jobject_var1_$ = (Session) sessionHandle.getValue();
                            if ($_loc_jobject_var1_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           // Passes the cached body to the one-argument createTextMessage
                           // overload.
                           $_ret_jobject_var_$ = $_loc_jobject_var1_$.createTextMessage($_param_jobject_var1_$) ;
                        }
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // Wraps the TextMessage in a HandleValue unless it already is a RefValue;
                        // a null result is wrapped too.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // The union check guards the declared handle|error return type before the
                        // value is returned.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // JMSException from the session becomes the error half of the returned union.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Any unexpected failure, including a ClassCastException from either handle, is
                // thrown as an interop error and is not returned.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // The frame holds both handles, both flags, the cached body string, the raw result and the
        // state, which is everything case 1 needs on resume.
        createJmsTextMessageWithTextFrame createJmsTextMessageWithTextFrame = new createJmsTextMessageWithTextFrame();
        createJmsTextMessageWithTextFrame._0 = $_ret_package_var_$;
        createJmsTextMessageWithTextFrame._1 = sessionHandle;
        createJmsTextMessageWithTextFrame._syn0 = sessionHandle$isLmd;
        createJmsTextMessageWithTextFrame._2 = textMessage;
        createJmsTextMessageWithTextFrame._syn1 = textMessage$isLmd;
        // Saving the unwrapped string lets the resumed entry skip case 0 without losing the
        // argument.
        createJmsTextMessageWithTextFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        createJmsTextMessageWithTextFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsTextMessageWithTextFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsTextMessageWithTextFrame;
        // On a yield the pre-call union value, null on a first entry, is returned.
        return $_ret_package_var_$;
    }

    /**
     * Creates an empty MapMessage from the Session in sessionHandle and returns it as a handle, or
     * the JMSException as an error value. It is resumable through a createJmsMapMessageFrame on
     * the strand's frame stack.
     */
    public static Object createJmsMapMessage(Strand __strand, HandleValue sessionHandle, boolean sessionHandle$isLmd) {
        // Cancellation wins over any pending resume, because it is tested before the frame pop.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapMessage $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        // Pops this method's frame when a previous entry yielded; the frame holds the handle, its
        // flag, the raw MapMessage and the state.
        if (__strand.resumeIndex > 0) {
            createJmsMapMessageFrame createJmsMapMessageFrame = (createJmsMapMessageFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsMapMessageFrame._0;
            sessionHandle = createJmsMapMessageFrame._1;
            sessionHandle$isLmd = createJmsMapMessageFrame._syn0;
            $_ret_jobject_var_$ = createJmsMapMessageFrame.$_ret_jobject_var_$;
            __continue = createJmsMapMessageFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                    case 1:
                        // With no arguments to unwrap, state 0 and state 1 do the same work.
                        __continue = 1;
                        // After a park, returnValue carries the MapMessage, so createMapMessage is
                        // not called a second time.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (MapMessage) __strand.returnValue;
                        } else {
                            // A null Session triggers the null-reference error before
                            // createMapMessage is reached.
                            Session $_loc_jobject_var0_$ = (Session) sessionHandle.getValue();
                            if ($_loc_jobject_var0_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           $_ret_jobject_var_$ = $_loc_jobject_var0_$.createMapMessage() ;
                        }
                        // A yield here saves the raw MapMessage, not the converted handle.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The MapMessage becomes an opaque handle unless it already is a RefValue.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // checkCast confirms the handle fits the handle|error union declared as
                        // the return type.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // JMSException is returned as a value; everything else below is thrown.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Pushes a frame with state 1 so that the next entry resumes at the call step.
        createJmsMapMessageFrame createJmsMapMessageFrame = new createJmsMapMessageFrame();
        createJmsMapMessageFrame._0 = $_ret_package_var_$;
        createJmsMapMessageFrame._1 = sessionHandle;
        createJmsMapMessageFrame._syn0 = sessionHandle$isLmd;
        createJmsMapMessageFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsMapMessageFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsMapMessageFrame;
        // The value returned during a yield is the pre-call $_ret_package_var_$, null on a first
        // entry.
        return $_ret_package_var_$;
    }

    /**
     * Creates an empty StreamMessage from the Session in sessionHandle and returns it as a handle,
     * or the JMSException as an error value, with the same frame-based suspend and resume as the
     * other message factories here.
     */
    public static Object createJmsStreamMessage(Strand __strand, HandleValue sessionHandle, boolean sessionHandle$isLmd) {
        // Tested first, so a cancelled strand never pops or pushes a frame in this method.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamMessage $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        // Pops the createJmsStreamMessageFrame left by a yielded earlier entry.
        if (__strand.resumeIndex > 0) {
            createJmsStreamMessageFrame createJmsStreamMessageFrame = (createJmsStreamMessageFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsStreamMessageFrame._0;
            sessionHandle = createJmsStreamMessageFrame._1;
            sessionHandle$isLmd = createJmsStreamMessageFrame._syn0;
            $_ret_jobject_var_$ = createJmsStreamMessageFrame.$_ret_jobject_var_$;
            __continue = createJmsStreamMessageFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                    case 1:
                        // Cases 0 and 1 share one body because there is nothing to unwrap before
                        // the call.
                        __continue = 1;
                        // Resuming a parked call reads the StreamMessage from the strand instead
                        // of creating a second one.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (StreamMessage) __strand.returnValue;
                        } else {
                            // The receiver is unwrapped on each non-resume pass and checked for
                            // null before use.
                            Session $_loc_jobject_var0_$ = (Session) sessionHandle.getValue();
                            if ($_loc_jobject_var0_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           $_ret_jobject_var_$ = $_loc_jobject_var0_$.createStreamMessage() ;
                        }
                        // A yield keeps state 1, so the saved frame resumes at this call step.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The StreamMessage is wrapped in a HandleValue unless it already is a
                        // RefValue; null is wrapped as well.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // The wrapped value is checked against handle|error before it is returned.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // JMSException becomes the returned error value.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Other failures are thrown as interop errors, never returned.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // The frame keeps the handle, its flag, the raw result and state 1 for the next entry.
        createJmsStreamMessageFrame createJmsStreamMessageFrame = new createJmsStreamMessageFrame();
        createJmsStreamMessageFrame._0 = $_ret_package_var_$;
        createJmsStreamMessageFrame._1 = sessionHandle;
        createJmsStreamMessageFrame._syn0 = sessionHandle$isLmd;
        createJmsStreamMessageFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsStreamMessageFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsStreamMessageFrame;
        // During a yield this returns the pre-call union value, null on a first entry.
        return $_ret_package_var_$;
    }

    /**
     * Creates an empty BytesMessage from the Session in sessionHandle and returns it as a handle,
     * or the JMSException as an error value, saving and restoring its locals through a
     * createJmsBytesMessageFrame when the strand yields.
     */
    public static Object createJmsBytesMessage(Strand __strand, HandleValue sessionHandle, boolean sessionHandle$isLmd) {
        // Cancellation is tested before any frame is touched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BytesMessage $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        // A yielded earlier entry left a createJmsBytesMessageFrame on top of the stack, and it is
        // popped here.
        if (__strand.resumeIndex > 0) {
            createJmsBytesMessageFrame createJmsBytesMessageFrame = (createJmsBytesMessageFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsBytesMessageFrame._0;
            sessionHandle = createJmsBytesMessageFrame._1;
            sessionHandle$isLmd = createJmsBytesMessageFrame._syn0;
            $_ret_jobject_var_$ = createJmsBytesMessageFrame.$_ret_jobject_var_$;
            __continue = createJmsBytesMessageFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                    case 1:
                        // Recording state 1 first means a resumed call returns to this step.
                        __continue = 1;
                        // The BytesMessage from a parked call is taken from returnValue, and the
                        // session is not asked again.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (BytesMessage) __strand.returnValue;
                        } else {
                            // A null Session raises the null-reference error, which is thrown
                            // rather than returned.
                            Session $_loc_jobject_var0_$ = (Session) sessionHandle.getValue();
                            if ($_loc_jobject_var0_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           $_ret_jobject_var_$ = $_loc_jobject_var0_$.createBytesMessage() ;
                        }
                        // A yield exits with the raw BytesMessage still unconverted, ready to be
                        // saved in the frame.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The BytesMessage is wrapped as a HandleValue unless it already is a
                        // RefValue.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // The wrapped value must satisfy the handle|error union before it is
                        // returned.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;

                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // JMSException is returned to the caller as an error value.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Unexpected failures are thrown as interop errors.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Builds and pushes the frame for resumption with state 1.
        createJmsBytesMessageFrame createJmsBytesMessageFrame = new createJmsBytesMessageFrame();
        createJmsBytesMessageFrame._0 = $_ret_package_var_$;
        createJmsBytesMessageFrame._1 = sessionHandle;
        createJmsBytesMessageFrame._syn0 = sessionHandle$isLmd;
        createJmsBytesMessageFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsBytesMessageFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsBytesMessageFrame;
        // The pre-call union value, null on a first entry, is what a yielding call returns.
        return $_ret_package_var_$;
    }

    /**
     * Creates a MessageConsumer on the destination in jmsDestination, filtered by the selector in
     * selectorString, with the noLocal flag passed through directly. Destination and selector are
     * unwrapped once in case 0 and cached in the frame; the consumer comes back as a handle, or a
     * JMSException comes back as an error value.
     */
    public static Object createJmsConsumer(Strand __strand, HandleValue jmsSession, boolean jmsSession$isLmd,
                                           HandleValue jmsDestination, boolean jmsDestination$isLmd,
                                           HandleValue selectorString, boolean selectorString$isLmd,
                                           boolean noLocal, boolean noLocal$isLmd) {
        // Cancellation is checked before the frame pop and before any handle is unwrapped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These cache the unwrapped destination and selector, so a resumed entry need not unwrap
        // the handles again.
        Destination $_param_jobject_var1_$ = null;
        String $_param_jobject_var2_$/*{"jLangClass":"java.lang.String"}*/ = null;
        MessageConsumer $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        // Pops this method's frame after a yield; all four handle-or-flag pairs, the two cached
        // arguments, the raw consumer and the state are restored.
        if (__strand.resumeIndex > 0) {
            createJmsConsumerFrame createJmsConsumerFrame = (createJmsConsumerFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsConsumerFrame._0;
            jmsSession = createJmsConsumerFrame._1;
            jmsSession$isLmd = createJmsConsumerFrame._syn0;
            jmsDestination = createJmsConsumerFrame._2;
            jmsDestination$isLmd = createJmsConsumerFrame._syn1;
            selectorString = createJmsConsumerFrame._3;
            selectorString$isLmd = createJmsConsumerFrame._syn2;
            // noLocal is a plain boolean, saved and restored like the handles; its companion flag
            // is only carried through the frame.
            noLocal = createJmsConsumerFrame._4;
            noLocal$isLmd = createJmsConsumerFrame._syn3;
            $_param_jobject_var1_$ = createJmsConsumerFrame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = createJmsConsumerFrame.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = createJmsConsumerFrame.$_ret_jobject_var_$;
            __continue = createJmsConsumerFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                        // Case 0 runs only on a first entry. A null destination or null selector
                        // is passed through to createConsumer unchanged, while a value of the
                        // wrong Java type throws ClassCastException, which is turned into a thrown
                        // interop error.
                        $_param_jobject_var1_$ = (Destination) jmsDestination.getValue();
                        $_param_jobject_var2_$ = (String) selectorString.getValue();
                    case 1:
                        // State 1 is set before the call, so a yield resumes with the cached
                        // arguments and skips the casts above.
                        __continue = 1;
                        // Resuming a parked call takes the MessageConsumer from returnValue and
                        // does not create a second consumer.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (MessageConsumer) __strand.returnValue;
                        } else {
                            // The Session comes from jmsSession on each call attempt and is
                            // checked for null first.
                            Session $_loc_jobject_var1_$ = (Session) jmsSession.getValue();
                            if ($_loc_jobject_var1_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           // Uses the three-argument createConsumer overload with the cached
                           // destination, the cached selector and noLocal.
                           $_ret_jobject_var_$ = $_loc_jobject_var1_$.createConsumer($_param_jobject_var1_$, $_param_jobject_var2_$, noLocal) ;
                        }
                        // A yield saves the raw consumer and leaves without conversion.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The MessageConsumer is wrapped in a HandleValue unless it already is a
                        // RefValue.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // checkCast enforces the handle|error return union.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;

                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // JMSException from consumer creation is returned as an error value.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Failures other than JMSException and ErrorValue are thrown as interop errors.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Saves every argument, both cached unwrapped values, the raw result and the state, which
        // is what case 1 reads on resume.
        createJmsConsumerFrame createJmsConsumerFrame = new createJmsConsumerFrame();
        createJmsConsumerFrame._0 = $_ret_package_var_$;
        createJmsConsumerFrame._1 = jmsSession;
        createJmsConsumerFrame._syn0 = jmsSession$isLmd;
        createJmsConsumerFrame._2 = jmsDestination;
        createJmsConsumerFrame._syn1 = jmsDestination$isLmd;
        createJmsConsumerFrame._3 = selectorString;
        createJmsConsumerFrame._syn2 = selectorString$isLmd;
        createJmsConsumerFrame._4 = noLocal;
        createJmsConsumerFrame._syn3 = noLocal$isLmd;
        createJmsConsumerFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        createJmsConsumerFrame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        createJmsConsumerFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsConsumerFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsConsumerFrame;
        // A yielding call returns the pre-call union value, null on a first entry.
        return $_ret_package_var_$;
    }

    /**
     * Creates a Session by passing the Connection in the connection handle and the String in
     * acknowledgmentMode to JmsSessionUtils.createJmsSession. The result comes back as a handle,
     * or a BallerinaJmsException comes back as an error value. Unlike the methods that take a
     * session, no null receiver check runs here, because the connection is passed as an argument
     * rather than used as a receiver.
     */
    public static Object createJmsSession(Strand __strand, HandleValue connection, boolean connection$isLmd,
                                          HandleValue acknowledgmentMode, boolean acknowledgmentMode$isLmd) {
        // Cancellation is checked before the frame pop and before either handle is unwrapped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Cache the unwrapped connection and mode string, so a resumed entry passes the same
        // values without re-reading the handles.
        Connection $_param_jobject_var0_$ = null;
        String $_param_jobject_var1_$ = null;
        Session $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        if (__strand.resumeIndex > 0) {
            // Pops the createJmsSessionFrame pushed by a yielded earlier entry.
            createJmsSessionFrame createJmsSessionFrame = (createJmsSessionFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsSessionFrame._0;
            connection = createJmsSessionFrame._1;
            connection$isLmd = createJmsSessionFrame._syn0;
            acknowledgmentMode = createJmsSessionFrame._2;
            acknowledgmentMode$isLmd = createJmsSessionFrame._syn1;
            $_param_jobject_var0_$ = createJmsSessionFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = createJmsSessionFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = createJmsSessionFrame.$_ret_jobject_var_$;
            __continue = createJmsSessionFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                        // Both handles are unwrapped only on a first entry. A wrong Java type in
                        // either throws ClassCastException, which the Throwable catch turns into a
                        // thrown interop error.
                        $_param_jobject_var0_$ = (Connection) connection.getValue();
                        $_param_jobject_var1_$ = (String) acknowledgmentMode.getValue();
                    case 1:
                        // State 1 is recorded before the helper call, so a resumed entry skips the
                        // casts.
                        __continue = 1;
                        // A parked call's Session is read from returnValue, so the helper runs
                        // only once for the logical call.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (Session) __strand.returnValue;
                        } else {
                            // Delegates session creation to JmsSessionUtils, which receives the
                            // connection and the mode string exactly as unwrapped.
                            $_ret_jobject_var_$ =  JmsSessionUtils.createJmsSession($_param_jobject_var0_$, $_param_jobject_var1_$) ;
                        }
                        // On a yield the raw Session is kept for the frame and not converted.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The Session is wrapped as a HandleValue unless it already is a RefValue,
                        // and it is checked against handle|error below.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (BallerinaJmsException e) {
                // This method returns BallerinaJmsException as an error value, matching what the
                // helper is declared to raise; other exceptions go to the clauses below.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Anything else, including a JMSException if one escapes the helper, is thrown as
                // an interop error and not returned.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Pushes a frame with both handles, their flags, the cached connection and mode, the raw
        // Session and the state.
        createJmsSessionFrame createJmsSessionFrame = new createJmsSessionFrame();
        createJmsSessionFrame._0 = $_ret_package_var_$;
        createJmsSessionFrame._1 = connection;
        createJmsSessionFrame._syn0 = connection$isLmd;
        createJmsSessionFrame._2 = acknowledgmentMode;
        createJmsSessionFrame._syn1 = acknowledgmentMode$isLmd;
        createJmsSessionFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        createJmsSessionFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        createJmsSessionFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsSessionFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsSessionFrame;
        // A yielding call returns the pre-call union value, null on a first entry.
        return $_ret_package_var_$;
    }

    /**
     * Removes the subscription named by the String in subscriptionId from the Session in
     * sessionHandle. No Java result exists, so no union conversion runs, and a successful call
     * returns $_ret_package_var_$, which nothing in the method assigns apart from the frame
     * restore, so a first-entry success returns null. A JMSException is returned as an error
     * value.
     */
    public static Object unsubscribeJmsSubscription(Strand __strand, HandleValue sessionHandle,
                                                    boolean sessionHandle$isLmd, HandleValue subscriptionId,
                                                    boolean subscriptionId$isLmd) {
        // Cancellation is checked before the frame pop and before the subscription name is
        // unwrapped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Caches the unwrapped subscription name for reuse on a resumed entry.
        String $_param_jobject_var1_$/*{"jLangClass":"java.lang.String"}*/ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        if (__strand.resumeIndex > 0) {
            // Pops this method's frame; it holds no result field because unsubscribe returns
            // nothing.
            unsubscribeJmsSubscriptionFrame unsubscribeJmsSubscriptionFrame =
                    (unsubscribeJmsSubscriptionFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = unsubscribeJmsSubscriptionFrame._0;
            sessionHandle = unsubscribeJmsSubscriptionFrame._1;
            sessionHandle$isLmd = unsubscribeJmsSubscriptionFrame._syn0;
            subscriptionId = unsubscribeJmsSubscriptionFrame._2;
            subscriptionId$isLmd = unsubscribeJmsSubscriptionFrame._syn1;
            $_param_jobject_var1_$ = unsubscribeJmsSubscriptionFrame.$_param_jobject_var1_$;
            __continue = unsubscribeJmsSubscriptionFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                        // Runs only on a first entry. A null name passes through to unsubscribe,
                        // and a non-String value throws ClassCastException, which becomes a thrown
                        // interop error.
                        $_param_jobject_var1_$ = (String) subscriptionId.getValue();
                    case 1:
                        // State 1 is saved before the call, so a resume skips re-reading the name.
                        __continue = 1;
                        // On resume only the flag is cleared; returnValue is not read, because the
                        // call produced no value.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                        } else {
                            // The receiver is unwrapped and checked for null before unsubscribe is
                            // attempted.
                            Session $_loc_jobject_var0_$ = (Session) sessionHandle.getValue();
                            if ($_loc_jobject_var0_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           // Passes the cached name to Session.unsubscribe; any JMSException it
                           // throws is returned as an error below.
                           $_loc_jobject_var0_$.unsubscribe($_param_jobject_var1_$) ;
                        }
                        // A yield exits to the frame-saving code with state 1.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                    // Case 1 falls straight through to this return without a conversion step.
                    case 2:
                    case 3:
                        return $_ret_package_var_$;

                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // A failed unsubscribe returns its JMSException as an error value instead of null.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Other failures are thrown as interop errors.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // The frame keeps both handles, their flags, the cached name and the state; there is no
        // raw result to store.
        unsubscribeJmsSubscriptionFrame unsubscribeJmsSubscriptionFrame = new unsubscribeJmsSubscriptionFrame();
        unsubscribeJmsSubscriptionFrame._0 = $_ret_package_var_$;
        unsubscribeJmsSubscriptionFrame._1 = sessionHandle;
        unsubscribeJmsSubscriptionFrame._syn0 = sessionHandle$isLmd;
        unsubscribeJmsSubscriptionFrame._2 = subscriptionId;
        unsubscribeJmsSubscriptionFrame._syn1 = subscriptionId$isLmd;
        unsubscribeJmsSubscriptionFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        unsubscribeJmsSubscriptionFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = unsubscribeJmsSubscriptionFrame;
        // A yielding call returns the pre-call value, null on a first entry.
        return $_ret_package_var_$;
    }

    /**
     * Creates a MessageProducer for the Destination in jmsDestination on the Session in
     * sessionHandle, returning it as a handle or a JMSException as an error value. The destination
     * is unwrapped once and cached in the frame across a yield.
     */
    public static Object createJmsProducer(Strand __strand, HandleValue sessionHandle, boolean sessionHandle$isLmd,
                                           HandleValue jmsDestination, boolean jmsDestination$isLmd) {
        // Checked before the frame pop, so cancellation does not consume a saved frame.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Caches the unwrapped Destination so a resumed entry reuses it.
        Destination $_param_jobject_var1_$ = null;
        MessageProducer $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        if (__strand.resumeIndex > 0) {
            // Pops the createJmsProducerFrame left by a yielded earlier entry.
            createJmsProducerFrame createJmsProducerFrame = (createJmsProducerFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsProducerFrame._0;
            sessionHandle = createJmsProducerFrame._1;
            sessionHandle$isLmd = createJmsProducerFrame._syn0;
            jmsDestination = createJmsProducerFrame._2;
            jmsDestination$isLmd = createJmsProducerFrame._syn1;
            $_param_jobject_var1_$ = createJmsProducerFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = createJmsProducerFrame.$_ret_jobject_var_$;
            __continue = createJmsProducerFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                        // First entry only. A null destination is passed to createProducer as is,
                        // and a non-Destination value throws ClassCastException, which becomes a
                        // thrown interop error.
                        $_param_jobject_var1_$ = (Destination) jmsDestination.getValue();
                    case 1:
                        // State 1 is set before the call so a resume skips the unwrapping.
                        __continue = 1;
                        // A parked call's MessageProducer is read from returnValue, so no second
                        // producer is created.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (MessageProducer) __strand.returnValue;
                        } else {
                            // The Session is unwrapped from its handle on each call attempt and
                            // checked for null.
                            Session $_loc_jobject_var0_$ = (Session) sessionHandle.getValue();
                            if ($_loc_jobject_var0_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           // Creates the producer for the cached destination.
                           $_ret_jobject_var_$ = $_loc_jobject_var0_$.createProducer($_param_jobject_var1_$) ;
                        }
                        // A yield keeps the raw producer for the frame.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The MessageProducer is wrapped in a HandleValue unless it already is a
                        // RefValue.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // The value is checked against the handle|error union before it is
                        // returned.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // JMSException is returned as the error member of the union.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // All other failures are thrown as interop errors.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Pushes a frame with both handles, their flags, the cached destination, the raw producer
        // and the state.
        createJmsProducerFrame createJmsProducerFrame = new createJmsProducerFrame();
        createJmsProducerFrame._0 = $_ret_package_var_$;
        createJmsProducerFrame._1 = sessionHandle;
        createJmsProducerFrame._syn0 = sessionHandle$isLmd;
        createJmsProducerFrame._2 = jmsDestination;
        createJmsProducerFrame._syn1 = jmsDestination$isLmd;
        createJmsProducerFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        createJmsProducerFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsProducerFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsProducerFrame;
        // A yielding call returns the pre-call union value, null on a first entry.
        return $_ret_package_var_$;
    }

    /**
     * Calls Session.createDurableSubscriber with values unwrapped from three handles plus the
     * noLocal flag, and returns the TopicSubscriber as a handle or a JMSException as an error
     * value. The unwrapped values are cached in the frame so a resumed entry passes the same
     * arguments.
     */
    public static Object createJmsDurableSubscriber(Strand __strand, HandleValue jmsSession, boolean jmsSession$isLmd,
                                                    HandleValue subscriberName, boolean subscriberName$isLmd,
                                                    HandleValue jmsDestination, boolean jmsDestination$isLmd,
                                                    HandleValue selectorString, boolean selectorString$isLmd,
                                                    boolean noLocal, boolean noLocal$isLmd) {
        // Cancellation is tested before the frame pop and before any handle is unwrapped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Three cached arguments in call order: a Topic, then two Strings.
        Topic $_param_jobject_var1_$ = null;
        String $_param_jobject_var2_$/*{"jLangClass":"java.lang.String"}*/ = null;
        String $_param_jobject_var3_$/*{"jLangClass":"java.lang.String"}*/ = null;
        TopicSubscriber $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        if (__strand.resumeIndex > 0) {
            // Pops this method's frame; it restores five handle-or-flag pairs, three cached
            // arguments, the raw subscriber and the state.
            createJmsDurableSubscriberFrame createJmsDurableSubscriberFrame =
                    (createJmsDurableSubscriberFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsDurableSubscriberFrame._0;
            jmsSession = createJmsDurableSubscriberFrame._1;
            jmsSession$isLmd = createJmsDurableSubscriberFrame._syn0;
            subscriberName = createJmsDurableSubscriberFrame._2;
            subscriberName$isLmd = createJmsDurableSubscriberFrame._syn1;
            jmsDestination = createJmsDurableSubscriberFrame._3;
            jmsDestination$isLmd = createJmsDurableSubscriberFrame._syn2;
            selectorString = createJmsDurableSubscriberFrame._4;
            selectorString$isLmd = createJmsDurableSubscriberFrame._syn3;
            noLocal = createJmsDurableSubscriberFrame._5;
            noLocal$isLmd = createJmsDurableSubscriberFrame._syn4;
            $_param_jobject_var1_$ = createJmsDurableSubscriberFrame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = createJmsDurableSubscriberFrame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = createJmsDurableSubscriberFrame.$_param_jobject_var3_$;
            $_ret_jobject_var_$ = createJmsDurableSubscriberFrame.$_ret_jobject_var_$;
            __continue = createJmsDurableSubscriberFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                        // Case 0 casts the second, third and fourth handle arguments to Topic,
                        // String and String, in that order. A handle holding any other Java type
                        // throws ClassCastException, which the Throwable catch converts into a
                        // thrown interop error rather than a returned one.
                        $_param_jobject_var1_$ = (Topic) subscriberName.getValue();
                        $_param_jobject_var2_$ = (String) jmsDestination.getValue();
                        $_param_jobject_var3_$ = (String) selectorString.getValue();
                    case 1:
                        // State 1 is stored before the call, so a resumed entry skips the three
                        // casts.
                        __continue = 1;
                        // On resume, the TopicSubscriber from the parked call is read from the
                        // strand.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (TopicSubscriber) __strand.returnValue;
                        } else {
                            // The Session comes from jmsSession and is checked for null before the
                            // call.
                            Session $_loc_jobject_var1_$ = (Session) jmsSession.getValue();
                            if ($_loc_jobject_var1_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           // The three cached values and noLocal are passed positionally to
                           // createDurableSubscriber.
                           $_ret_jobject_var_$ = $_loc_jobject_var1_$.createDurableSubscriber($_param_jobject_var1_$,
                                    $_param_jobject_var2_$, $_param_jobject_var3_$, noLocal) ;
                        }
                        // A yield saves the raw TopicSubscriber and leaves without conversion.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The TopicSubscriber is wrapped in a HandleValue unless it already is a
                        // RefValue.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // checkCast enforces the handle|error return union.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // JMSException from the session becomes the returned error value.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Anything else, including the ClassCastException from case 0, is thrown as an
                // interop error.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Saves all five arguments with their flags, the three cached values, the raw result and
        // the state.
        createJmsDurableSubscriberFrame createJmsDurableSubscriberFrame = new createJmsDurableSubscriberFrame();
        createJmsDurableSubscriberFrame._0 = $_ret_package_var_$;
        createJmsDurableSubscriberFrame._1 = jmsSession;
        createJmsDurableSubscriberFrame._syn0 = jmsSession$isLmd;
        createJmsDurableSubscriberFrame._2 = subscriberName;
        createJmsDurableSubscriberFrame._syn1 = subscriberName$isLmd;
        createJmsDurableSubscriberFrame._3 = jmsDestination;
        createJmsDurableSubscriberFrame._syn2 = jmsDestination$isLmd;
        createJmsDurableSubscriberFrame._4 = selectorString;
        createJmsDurableSubscriberFrame._syn3 = selectorString$isLmd;
        createJmsDurableSubscriberFrame._5 = noLocal;
        createJmsDurableSubscriberFrame._syn4 = noLocal$isLmd;
        createJmsDurableSubscriberFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        createJmsDurableSubscriberFrame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        createJmsDurableSubscriberFrame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        createJmsDurableSubscriberFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsDurableSubscriberFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsDurableSubscriberFrame;
        // A yielding call returns the pre-call union value, null on a first entry.
        return $_ret_package_var_$;
    }

    /**
     * Calls Session.createSharedConsumer with three values unwrapped from the subscriberName,
     * jmsDestination and selectorString handles, and returns the MessageConsumer as a handle or a
     * JMSException as an error value. It has no noLocal argument, so four handle-or-flag pairs go
     * into its frame.
     */
    public static Object createJmsSharedConsumer(Strand __strand, HandleValue jmsSession, boolean jmsSession$isLmd,
                                                 HandleValue subscriberName, boolean subscriberName$isLmd,
                                                 HandleValue jmsDestination, boolean jmsDestination$isLmd,
                                                 HandleValue selectorString, boolean selectorString$isLmd) {
        // Cancellation is checked first, before the frame stack or any handle is touched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Cached arguments for the call, typed Topic, String and String in call order.
        Topic $_param_jobject_var1_$ = null;
        String $_param_jobject_var2_$/*{"jLangClass":"java.lang.String"}*/ = null;
        String $_param_jobject_var3_$/*{"jLangClass":"java.lang.String"}*/ = null;
        MessageConsumer $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        if (__strand.resumeIndex > 0) {
            // Pops the createJmsSharedConsumerFrame pushed by a yielded earlier entry.
            createJmsSharedConsumerFrame createJmsSharedConsumerFrame =
                    (createJmsSharedConsumerFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsSharedConsumerFrame._0;
            jmsSession = createJmsSharedConsumerFrame._1;
            jmsSession$isLmd = createJmsSharedConsumerFrame._syn0;
            subscriberName = createJmsSharedConsumerFrame._2;
            subscriberName$isLmd = createJmsSharedConsumerFrame._syn1;
            jmsDestination = createJmsSharedConsumerFrame._3;
            jmsDestination$isLmd = createJmsSharedConsumerFrame._syn2;
            selectorString = createJmsSharedConsumerFrame._4;
            selectorString$isLmd = createJmsSharedConsumerFrame._syn3;
            $_param_jobject_var1_$ = createJmsSharedConsumerFrame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = createJmsSharedConsumerFrame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = createJmsSharedConsumerFrame.$_param_jobject_var3_$;
            $_ret_jobject_var_$ = createJmsSharedConsumerFrame.$_ret_jobject_var_$;
            __continue = createJmsSharedConsumerFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                        // Case 0 casts the three handle values to Topic, String and String in
                        // argument order. A mismatched type throws ClassCastException, which ends
                        // up thrown as an interop error.
                        $_param_jobject_var1_$ = (Topic) subscriberName.getValue();
                        $_param_jobject_var2_$ = (String) jmsDestination.getValue();
                        $_param_jobject_var3_$ = (String) selectorString.getValue();
                    case 1:
                        // State 1 is saved first, so a resumed entry skips the casts and uses the
                        // cached values.
                        __continue = 1;
                        // A parked call's MessageConsumer is taken from returnValue rather than
                        // created again.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (MessageConsumer) __strand.returnValue;
                        } else {
                            // The receiver is unwrapped and checked for null on each call attempt.
                            Session $_loc_jobject_var1_$ = (Session) jmsSession.getValue();
                            if ($_loc_jobject_var1_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           // Passes the three cached values positionally to createSharedConsumer.
                           $_ret_jobject_var_$ = $_loc_jobject_var1_$.createSharedConsumer($_param_jobject_var1_$,
                                    $_param_jobject_var2_$, $_param_jobject_var3_$) ;
                        }
                        // On a yield the raw consumer is kept for the frame.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The MessageConsumer is wrapped in a HandleValue unless it already is a
                        // RefValue.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // The wrapped value is validated against handle|error.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // JMSException is returned as the error value.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Other failures are thrown as interop errors.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Pushes a frame holding four handle-or-flag pairs, the three cached arguments, the raw
        // result and the state.
        createJmsSharedConsumerFrame createJmsSharedConsumerFrame = new createJmsSharedConsumerFrame();
        createJmsSharedConsumerFrame._0 = $_ret_package_var_$;
        createJmsSharedConsumerFrame._1 = jmsSession;
        createJmsSharedConsumerFrame._syn0 = jmsSession$isLmd;
        createJmsSharedConsumerFrame._2 = subscriberName;
        createJmsSharedConsumerFrame._syn1 = subscriberName$isLmd;
        createJmsSharedConsumerFrame._3 = jmsDestination;
        createJmsSharedConsumerFrame._syn2 = jmsDestination$isLmd;
        createJmsSharedConsumerFrame._4 = selectorString;
        createJmsSharedConsumerFrame._syn3 = selectorString$isLmd;
        createJmsSharedConsumerFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        createJmsSharedConsumerFrame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        createJmsSharedConsumerFrame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        createJmsSharedConsumerFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsSharedConsumerFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsSharedConsumerFrame;
        // A yielding call returns the pre-call union value, null on a first entry.
        return $_ret_package_var_$;
    }

    /**
     * Same flow as createJmsSharedConsumer, but it calls Session.createSharedDurableConsumer with
     * the three unwrapped values and returns the MessageConsumer as a handle, or a JMSException as
     * an error value.
     */
    public static Object createJmsSharedDurableConsumer(Strand __strand, HandleValue jmsSession,
                                                        boolean jmsSession$isLmd,
                                                        HandleValue subscriberName, boolean subscriberName$isLmd,
                                                        HandleValue jmsDestination, boolean jmsDestination$isLmd,
                                                        HandleValue selectorString, boolean selectorString$isLmd) {
        // Cancellation is checked before any frame pop or unwrapping.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Cached call arguments, Topic then two Strings, kept across a yield.
        Topic $_param_jobject_var1_$ = null;
        String $_param_jobject_var2_$/*{"jLangClass":"java.lang.String"}*/ = null;
        String $_param_jobject_var3_$/*{"jLangClass":"java.lang.String"}*/ = null;
        MessageConsumer $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        if (__strand.resumeIndex > 0) {
            // Pops this method's frame after a yield; the frame type has to match, or the cast
            // throws before the try block starts.
            createJmsSharedDurableConsumerFrame createJmsSharedDurableConsumerFrame =
                    (createJmsSharedDurableConsumerFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsSharedDurableConsumerFrame._0;
            jmsSession = createJmsSharedDurableConsumerFrame._1;
            jmsSession$isLmd = createJmsSharedDurableConsumerFrame._syn0;
            subscriberName = createJmsSharedDurableConsumerFrame._2;
            subscriberName$isLmd = createJmsSharedDurableConsumerFrame._syn1;
            jmsDestination = createJmsSharedDurableConsumerFrame._3;
            jmsDestination$isLmd = createJmsSharedDurableConsumerFrame._syn2;
            selectorString = createJmsSharedDurableConsumerFrame._4;
            selectorString$isLmd = createJmsSharedDurableConsumerFrame._syn3;
            $_param_jobject_var1_$ = createJmsSharedDurableConsumerFrame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = createJmsSharedDurableConsumerFrame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = createJmsSharedDurableConsumerFrame.$_param_jobject_var3_$;
            $_ret_jobject_var_$ = createJmsSharedDurableConsumerFrame.$_ret_jobject_var_$;
            __continue = createJmsSharedDurableConsumerFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                        // Case 0 casts the three handle values to Topic, String and String in
                        // argument order. A mismatched type throws ClassCastException, which is
                        // turned into a thrown interop error.
                        $_param_jobject_var1_$ = (Topic) subscriberName.getValue();
                        $_param_jobject_var2_$ = (String) jmsDestination.getValue();
                        $_param_jobject_var3_$ = (String) selectorString.getValue();
                    case 1:
                        // State 1 is stored before the call, so resumption skips the casts.
                        __continue = 1;
                        // Resuming a parked call reads the consumer from returnValue instead of
                        // calling the session again.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (MessageConsumer) __strand.returnValue;
                        } else {
                            // The Session is unwrapped from jmsSession and checked for null before
                            // use.
                            Session $_loc_jobject_var1_$ = (Session) jmsSession.getValue();
                            if ($_loc_jobject_var1_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           // Passes the cached values positionally to createSharedDurableConsumer.
                           $_ret_jobject_var_$ = $_loc_jobject_var1_$.createSharedDurableConsumer($_param_jobject_var1_$,
                                    $_param_jobject_var2_$, $_param_jobject_var3_$) ;
                        }
                        // A yield leaves with the raw consumer for the frame.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The MessageConsumer is wrapped as a HandleValue unless it already is a
                        // RefValue.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // The handle is checked against the handle|error union before being
                        // returned.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // JMSException is returned as an error value.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Unexpected failures are thrown as interop errors.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // The frame gets four handle-or-flag pairs, three cached values, the raw result and the
        // state.
        createJmsSharedDurableConsumerFrame createJmsSharedDurableConsumerFrame =
                new createJmsSharedDurableConsumerFrame();
        createJmsSharedDurableConsumerFrame._0 = $_ret_package_var_$;
        createJmsSharedDurableConsumerFrame._1 = jmsSession;
        createJmsSharedDurableConsumerFrame._syn0 = jmsSession$isLmd;
        createJmsSharedDurableConsumerFrame._2 = subscriberName;
        createJmsSharedDurableConsumerFrame._syn1 = subscriberName$isLmd;
        createJmsSharedDurableConsumerFrame._3 = jmsDestination;
        createJmsSharedDurableConsumerFrame._syn2 = jmsDestination$isLmd;
        createJmsSharedDurableConsumerFrame._4 = selectorString;
        createJmsSharedDurableConsumerFrame._syn3 = selectorString$isLmd;
        createJmsSharedDurableConsumerFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        createJmsSharedDurableConsumerFrame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        createJmsSharedDurableConsumerFrame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        createJmsSharedDurableConsumerFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsSharedDurableConsumerFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsSharedDurableConsumerFrame;
        // A yielding call returns the pre-call union value, null on a first entry.
        return $_ret_package_var_$;
    }

    /**
     * Creates a Queue object for the name String in queueName through the Session in
     * sessionHandle, returning it as a handle or a JMSException as an error value. The name is
     * unwrapped once and cached across a yield.
     */
    public static Object createJmsQueue(Strand __strand, HandleValue sessionHandle, boolean sessionHandle$isLmd,
                                        HandleValue queueName, boolean queueName$isLmd) {
        // Cancellation is tested before the frame pop and the name unwrap.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the unwrapped queue name for reuse on a resumed entry.
        String $_param_jobject_var1_$ = null;
        Queue $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        if (__strand.resumeIndex > 0) {
            // Pops the createJmsQueueFrame pushed by a yielded earlier entry.
            createJmsQueueFrame createJmsQueueFrame =
                    (createJmsQueueFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsQueueFrame._0;
            sessionHandle = createJmsQueueFrame._1;
            sessionHandle$isLmd = createJmsQueueFrame._syn0;
            queueName = createJmsQueueFrame._2;
            queueName$isLmd = createJmsQueueFrame._syn1;
            $_param_jobject_var1_$ = createJmsQueueFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = createJmsQueueFrame.$_ret_jobject_var_$;
            __continue = createJmsQueueFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                        // First entry only. A null name passes through to createQueue, and a
                        // non-String value throws ClassCastException, which becomes a thrown
                        // interop error.
                        $_param_jobject_var1_$ = (String) queueName.getValue();
                    case 1:
                        // State 1 is saved before the call, so a resume skips the name unwrap.
                        __continue = 1;
                        // A parked call's Queue is read from returnValue.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (Queue) __strand.returnValue;
                        } else {
                            // The receiver Session is unwrapped and checked for null before
                            // createQueue.
                            Session $_loc_jobject_var1_$ = (Session) sessionHandle.getValue();
                            if ($_loc_jobject_var1_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           // Asks the session for a Queue with the cached name.
                           $_ret_jobject_var_$ = $_loc_jobject_var1_$.createQueue($_param_jobject_var1_$) ;
                        }
                        // On a yield the raw Queue is saved to the frame.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The Queue is wrapped in a HandleValue unless it already is a RefValue.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // checkCast confirms the value fits handle|error.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // JMSException becomes the returned error value.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Other failures are thrown as interop errors.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Pushes a frame holding both handles, their flags, the cached name, the raw Queue and the
        // state.
        createJmsQueueFrame createJmsQueueFrame = new createJmsQueueFrame();
        createJmsQueueFrame._0 = $_ret_package_var_$;
        createJmsQueueFrame._1 = sessionHandle;
        createJmsQueueFrame._syn0 = sessionHandle$isLmd;
        createJmsQueueFrame._2 = queueName;
        createJmsQueueFrame._syn1 = queueName$isLmd;
        createJmsQueueFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        createJmsQueueFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsQueueFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsQueueFrame;
        // A yielding call returns the pre-call union value, null on a first entry.
        return $_ret_package_var_$;
    }

    /**
     * Creates a Topic object for the name String in topicName through the Session in
     * sessionHandle, returning it as a handle or a JMSException as an error value, with the name
     * cached across a yield.
     */
    public static Object createJmsTopic(Strand __strand, HandleValue sessionHandle, boolean sessionHandle$isLmd,
                                        HandleValue topicName, boolean topicName$isLmd) {
        // Cancellation is tested before the frame pop and the name unwrap.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the unwrapped topic name for reuse after a yield.
        String $_param_jobject_var1_$/*{"jLangClass":"java.lang.String"}*/ = null;
        Topic $_ret_jobject_var_$ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        if (__strand.resumeIndex > 0) {
            // Pops the createJmsTopicFrame left by a yielded earlier entry.
            createJmsTopicFrame createJmsTopicFrame =
                    (createJmsTopicFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createJmsTopicFrame._0;
            sessionHandle = createJmsTopicFrame._1;
            sessionHandle$isLmd = createJmsTopicFrame._syn0;
            topicName = createJmsTopicFrame._2;
            topicName$isLmd = createJmsTopicFrame._syn1;
            $_param_jobject_var1_$ = createJmsTopicFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = createJmsTopicFrame.$_ret_jobject_var_$;
            __continue = createJmsTopicFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                        // Runs only on a first entry. A null name is passed as is, and a
                        // non-String value throws ClassCastException, which becomes a thrown
                        // interop error.
                        $_param_jobject_var1_$ = (String) topicName.getValue();
                    case 1:
                        // State 1 is stored before the call, so a resumed entry skips the unwrap.
                        __continue = 1;
                        // On resume the Topic is taken from returnValue.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (Topic) __strand.returnValue;
                        } else {
                            // The Session is unwrapped and checked for null before createTopic.
                            Session $_loc_jobject_var1_$ = (Session) sessionHandle.getValue();
                            if ($_loc_jobject_var1_$ == null) {
                                throw BLangExceptionHelper.getRuntimeException(
                                        BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                            }
                           // Asks the session for a Topic with the cached name.
                           $_ret_jobject_var_$ = $_loc_jobject_var1_$.createTopic($_param_jobject_var1_$) ;
                        }
                        // A yield saves the raw Topic to the frame.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The Topic is wrapped as a HandleValue unless it already is a RefValue.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // The handle is validated against handle|error.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (JMSException e) {
                // JMSException is returned as an error value.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Other failures are thrown as interop errors.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Pushes a frame with both handles, their flags, the cached name, the raw Topic and the
        // state.
        createJmsTopicFrame createJmsTopicFrame = new createJmsTopicFrame();
        createJmsTopicFrame._0 = $_ret_package_var_$;
        createJmsTopicFrame._1 = sessionHandle;
        createJmsTopicFrame._syn0 = sessionHandle$isLmd;
        createJmsTopicFrame._2 = topicName;
        createJmsTopicFrame._syn1 = topicName$isLmd;
        createJmsTopicFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        createJmsTopicFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createJmsTopicFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createJmsTopicFrame;
        // A yielding call returns the pre-call union value, null on a first entry.
        return $_ret_package_var_$;
    }

    /**
     * Passes the Session in sessionHandle to JmsSessionUtils.createTemporaryJmsQueue and returns
     * the String it produces as a handle, or a BallerinaJmsException as an error value. Here the
     * session is an argument to the helper, so this method runs no null check of its own and
     * leaves a null session to the helper.
     */
    public static Object createTemporaryJmsQueue(Strand __strand, HandleValue sessionHandle, boolean sessionHandle$isLmd) {
        // Cancellation is checked before the frame pop and the session unwrap.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Caches the unwrapped Session, so a resumed entry passes the same object without
        // re-reading the handle.
        Session $_param_jobject_var0_$ = null;
        String $_ret_jobject_var_$/*{"jLangClass":"java.lang.String"}*/ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        if (__strand.resumeIndex > 0) {
            // Pops the createTemporaryJmsQueueFrame pushed by a yielded earlier entry.
            createTemporaryJmsQueueFrame createTemporaryJmsQueueFrame =
                    (createTemporaryJmsQueueFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createTemporaryJmsQueueFrame._0;
            sessionHandle = createTemporaryJmsQueueFrame._1;
            sessionHandle$isLmd = createTemporaryJmsQueueFrame._syn0;
            $_param_jobject_var0_$ = createTemporaryJmsQueueFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = createTemporaryJmsQueueFrame.$_ret_jobject_var_$;
            __continue = createTemporaryJmsQueueFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                        // First entry only. A non-Session value throws ClassCastException, which
                        // becomes a thrown interop error.
                        $_param_jobject_var0_$ = (Session) sessionHandle.getValue();
                    case 1:
                        // State 1 is saved before the helper call, so a resume skips the unwrap.
                        __continue = 1;
                        // A parked call's String result is read from returnValue, so the helper
                        // runs only once.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (String) __strand.returnValue;
                        } else {
                           // Delegates to the helper with the cached Session.
                           $_ret_jobject_var_$ =  JmsSessionUtils.createTemporaryJmsQueue($_param_jobject_var0_$) ;
                        }
                        // On a yield the raw String is kept for the frame.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // A java.lang.String is never a RefValue, and neither is null, so the
                        // result is always wrapped in a HandleValue here.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // The wrapped String is checked against the handle|error union.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (BallerinaJmsException e) {
                // BallerinaJmsException from the helper is returned as an error value.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Anything else is thrown as an interop error and is not returned.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Pushes a frame with the handle, its flag, the cached Session, the raw String and the
        // state.
        createTemporaryJmsQueueFrame createTemporaryJmsQueueFrame = new createTemporaryJmsQueueFrame();
        createTemporaryJmsQueueFrame._0 = $_ret_package_var_$;
        createTemporaryJmsQueueFrame._1 = sessionHandle;
        createTemporaryJmsQueueFrame._syn0 = sessionHandle$isLmd;
        createTemporaryJmsQueueFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        createTemporaryJmsQueueFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createTemporaryJmsQueueFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createTemporaryJmsQueueFrame;
        // A yielding call returns the pre-call union value, null on a first entry.
        return $_ret_package_var_$;
    }

    /**
     * Mirrors createTemporaryJmsQueue but calls JmsSessionUtils.createTemporaryJmsTopic, returning
     * the String result as a handle or a BallerinaJmsException as an error value.
     */
    public static Object createTemporaryJmsTopic(Strand __strand,
                                          HandleValue sessionHandle, boolean sessionHandle$isLmd) {
        // Cancellation is checked before any frame or handle work.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Caches the unwrapped Session across a yield.
        Session $_param_jobject_var0_$ = null;
        String $_ret_jobject_var_$/*{"jLangClass":"java.lang.String"}*/ = null;
        Object $_ret_package_var_$ = null;
        int __continue = 0;
        if (__strand.resumeIndex > 0) {
            // Pops the createTemporaryJmsTopicFrame pushed by a yielded earlier entry.
            createTemporaryJmsTopicFrame createTemporaryJmsTopicFrame =
                    (createTemporaryJmsTopicFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_package_var_$ = createTemporaryJmsTopicFrame._0;
            sessionHandle = createTemporaryJmsTopicFrame._1;
            sessionHandle$isLmd = createTemporaryJmsTopicFrame._syn0;
            $_param_jobject_var0_$ = createTemporaryJmsTopicFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = createTemporaryJmsTopicFrame.$_ret_jobject_var_$;
            __continue = createTemporaryJmsTopicFrame.state;
        }
        loop:
        while (true) {
            try {
                switch (__continue) {
                    case 0:
                        // First entry only. A non-Session value throws ClassCastException, which
                        // ends up thrown as an interop error.
                        $_param_jobject_var0_$ = (Session) sessionHandle.getValue();
                    case 1:
                        // State 1 is stored first, so resumption skips the unwrap.
                        __continue = 1;
                        // On resume the helper's String result is read from the strand and the
                        // helper is not called again.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = (String) __strand.returnValue;
                        } else {
                           // Delegates to the helper with the cached Session; no null check runs
                           // in this method.
                           $_ret_jobject_var_$ =  JmsSessionUtils.createTemporaryJmsTopic($_param_jobject_var0_$) ;
                        }
                        // A yield keeps the raw String for the frame.
                        if (__strand.isYielded()) {
                            break loop;
                        }
                        // The String result, or null, always fails the RefValue test and so is
                        // wrapped as a HandleValue.
                        Object $_ret_tmp_loc_union_var0_$ = $_ret_jobject_var_$;
                        if (!($_ret_tmp_loc_union_var0_$ instanceof RefValue)) {
                            Object $_ret_tmp_loc_value_var0_$ = $_ret_tmp_loc_union_var0_$;
                            $_ret_tmp_loc_union_var0_$ = new HandleValue($_ret_tmp_loc_value_var0_$);
                        }
                        BType[] $_ret_tmp_loc_union_type_var0_$ = new BType[(int) 2L];
                        $_ret_tmp_loc_union_type_var0_$[(int) 0L] = BTypes.typeHandle;
                        $_ret_tmp_loc_union_type_var0_$[(int) 1L] = BTypes.typeError;
                        // checkCast confirms the handle fits handle|error.
                        $_ret_package_var_$ = TypeChecker.checkCast($_ret_tmp_loc_union_var0_$,
                                new BUnionType($_ret_tmp_loc_union_type_var0_$, 0));
                    case 2:
                    case 3:
                        return $_ret_package_var_$;
                    default:
//                        Should not reach here.
                        break loop;
                }
            } catch (BallerinaJmsException e) {
                // BallerinaJmsException is returned as an error value.
                return BallerinaErrors.createInteropError(e);
            } catch (ErrorValue $error) {
                throw $error;
            } catch (Throwable ex) {
                // Other failures are thrown as interop errors.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Pushes a frame with the handle, its flag, the cached Session, the raw String and the
        // state.
        createTemporaryJmsTopicFrame createTemporaryJmsTopicFrame = new createTemporaryJmsTopicFrame();
        createTemporaryJmsTopicFrame._0 = $_ret_package_var_$;
        createTemporaryJmsTopicFrame._1 = sessionHandle;
        createTemporaryJmsTopicFrame._syn0 = sessionHandle$isLmd;
        createTemporaryJmsTopicFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        createTemporaryJmsTopicFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        createTemporaryJmsTopicFrame.state = __continue;
        __strand.frames[__strand.resumeIndex++] = createTemporaryJmsTopicFrame;
        // A yielding call returns the pre-call union value, null on a first entry.
        return $_ret_package_var_$;
    }
}
