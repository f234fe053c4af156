/*
 * Exposes javax.jms.Message operations to Ballerina code that runs on strands. Each static method
 * unwraps its handle arguments into Java values, then calls one Message method or a
 * JmsMessageUtils helper. It converts any Java result into a Ballerina value and checks it against
 * a value-or-error union. Every method follows one resumable pattern: it throws if the strand is
 * cancelled, pops its own frame from __strand.frames when resumeIndex is positive, and dispatches
 * on the saved state. If the strand yielded, it pushes a fresh frame holding its locals before
 * returning. getPropertyNames is the only method that calls another one here, getJmsPropertyNames,
 * and it turns that call's thrown errors into a returned result.
 */
package ballerina.java_jms.src.java$$$jms;

import ballerina.java_jms.acknowledgeFrame;
import ballerina.java_jms.clearBodyFrame;
import ballerina.java_jms.clearPropertiesFrame;
import ballerina.java_jms.getBooleanPropertyFrame;
import ballerina.java_jms.getBytePropertyFrame;
import ballerina.java_jms.getDoublePropertyFrame;
import ballerina.java_jms.getFloatPropertyFrame;
import ballerina.java_jms.getIntPropertyFrame;
import ballerina.java_jms.getJMSCorrelationIDAsBytesFrame;
import ballerina.java_jms.getJMSCorrelationIDFrame;
import ballerina.java_jms.getJMSDeliveryModeFrame;
import ballerina.java_jms.getJMSDeliveryTimeFrame;
import ballerina.java_jms.getJMSDestinationFrame;
import ballerina.java_jms.getJMSExpirationFrame;
import ballerina.java_jms.getJMSMessageIDFrame;
import ballerina.java_jms.getJMSPriorityFrame;
import ballerina.java_jms.getJMSRedeliveredFrame;
import ballerina.java_jms.getJMSReplyToFrame;
import ballerina.java_jms.getJMSTimestampFrame;
import ballerina.java_jms.getJMSTypeFrame;
import ballerina.java_jms.getJmsPropertyNamesFrame;
import ballerina.java_jms.getLongPropertyFrame;
import ballerina.java_jms.getPropertyNamesFrame;
import ballerina.java_jms.getShortPropertyFrame;
import ballerina.java_jms.getStringPropertyFrame;
import ballerina.java_jms.propertyExistsFrame;
import ballerina.java_jms.setBooleanPropertyFrame;
import ballerina.java_jms.setBytePropertyFrame;
import ballerina.java_jms.setDoublePropertyFrame;
import ballerina.java_jms.setFloatPropertyFrame;
import ballerina.java_jms.setIntPropertyFrame;
import ballerina.java_jms.setJMSCorrelationIDAsBytesFrame;
import ballerina.java_jms.setJMSCorrelationIDFrame;
import ballerina.java_jms.setJMSReplyToFrame;
import ballerina.java_jms.setJMSTypeFrame;
import ballerina.java_jms.setLongPropertyFrame;
import ballerina.java_jms.setShortPropertyFrame;
import ballerina.java_jms.setStringPropertyFrame;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;

import org.ballerinalang.java.jms.BallerinaJmsException;
import org.ballerinalang.java.jms.JmsMessageUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangExceptionHelper;
import org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons;
import org.ballerinalang.jvm.util.exceptions.RuntimeErrors;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.api.BArray;

/**
 * Holds only static methods, one per exposed operation, and declares no fields. All per-call state
 * lives in locals and in the frame objects pushed onto the strand, so calls on different strands
 * share nothing through this class.
 */
public class message {

    /**
     * Acknowledges the JMS message held by messageHandle. The result is null on success and an
     * error value when the provider throws JMSException; other failures are thrown. No argument
     * needs converting, so a first pass and a resumed pass take the same route to the call. The
     * frame carries only the result, the handle, its flag and the state.
     */
    public static Object acknowledge(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        // A cancelled strand throws the cancelled-future error before any frame is popped, so a
        // frame pushed by an earlier yield is left on the stack untouched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Nothing in this method assigns result, so null is what a finished call returns here.
        Object result = null;
        // state 0 marks a first entry. When a saved frame is restored, it replaces this with
        // whatever state was stored at the yield.
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the most recently pushed frame. The cast assumes
            // the frame on top belongs to this method, so frames must be consumed in the reverse
            // order of pushing.
            acknowledgeFrame frame = (acknowledgeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            state = frame.state;
        }
        // Breaking out of this block leads to the frame save at the bottom; any return inside it
        // skips that save.
        suspended: {
            // Breaking out of completed goes straight to the plain return of result, bypassing the
            // JMS call entirely.
            completed: {
                // States 0 and 1 fall through to the call. State 2 leaves via completed and
                // returns result, and state 3 returns at once. Any other value jumps to the frame
                // save and is pushed back unchanged without running anything.
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    // Setting state to 1 before the call means a frame saved after a yield resumes
                    // directly at this try block.
                    state = 1;
                    // When the strand is flagged as blocked on an extern call, the flag is cleared
                    // and acknowledge is not issued a second time on this pass.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        // A handle whose value is null is rejected with the Java null reference
                        // runtime error, not left to fail as a NullPointerException inside the
                        // call.
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A JMSException from this call skips the yield check and goes straight to
                        // the first catch below.
                        jmsMessage.acknowledge();
                    }
                    // A yield during this pass exits through the suspended label so the locals get
                    // saved; result is still null at that point.
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    // A JMS failure becomes the function's return value, so the Ballerina caller
                    // receives an error value rather than a panic.
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    // Errors already in Ballerina form are rethrown as they are, so the Throwable
                    // branch below never wraps them a second time.
                    throw errorValue;
                } catch (Throwable t) {
                    // Anything else, such as a ClassCastException when the handle holds something
                    // other than a Message, is thrown as an interop error.
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            // Reached after a normal pass or through break completed; for this method it returns
            // null either way.
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        acknowledgeFrame frame = new acknowledgeFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame.state = state;
        // The frame is stored at the current resumeIndex before incrementing it, which mirrors the
        // pre-decrement used when the frame is read back.
        __strand.frames[__strand.resumeIndex++] = frame;
        // Callers in this file, such as getPropertyNames, test isYielded rather than this value to
        // learn that the call is unfinished.
        return result;
    }

    /**
     * Runs the JMS clearBody operation on the message behind messageHandle. The result is null on
     * success, a returned error value for JMSException, and a thrown error otherwise.
     */
    public static Object clearBody(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        // Checked on every entry, including a resumed one, so a strand cancelled while suspended
        // ends here with a thrown error.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            // The cast to clearBodyFrame throws ClassCastException if another method's frame is on
            // top. That is why each frame must be popped by the method that pushed it.
            clearBodyFrame frame = (clearBodyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            state = frame.state;
        }
        suspended: {
            completed: {
                // Only states 0 and 1 reach the call. States 2 and 3 return result as restored
                // from the frame, which for this method is null.
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    // Marks the call as reached. A yield after this point saves state 1, so a
                    // resume re-enters this try block directly.
                    state = 1;
                    // A resumed pass that finds the strand blocked on an extern call does not
                    // clear the body again. It only resets the flag and continues to the yield
                    // check.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        // Only the handle is kept in the frame, not the unwrapped Message, so
                        // every pass that calls JMS unwraps it again.
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        jmsMessage.clearBody();
                    }
                    // Checked after the call so that a yield raised during it is not lost; the
                    // frame is then saved with state 1.
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    // Returning rather than throwing makes a JMS failure part of the function's
                    // error-typed result.
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    // Unexpected Java throwables reach Ballerina as a thrown interop error, not as
                    // a returned value.
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        clearBodyFrame frame = new clearBodyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame.state = state;
        // Pushing advances resumeIndex by one, and the matching pop on the next entry brings it
        // back.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls Message.clearProperties on the message behind messageHandle; this method does not
     * touch the message body. Result handling matches clearBody: null on success, a returned error
     * for JMSException, a thrown error for anything else.
     */
    public static Object clearProperties(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            // Restores result, the handle, its flag and the state. Those four values are
            // everything this method keeps across a yield.
            clearPropertiesFrame frame = (clearPropertiesFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            state = frame.state;
        }
        suspended: {
            completed: {
                // There is no argument conversion in state 0, so a first entry and a resumed entry
                // with state 1 behave identically here.
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    // Recording state 1 before calling JMS ensures a yield during the call is
                    // resumed at the call site rather than from the start.
                    state = 1;
                    // On the blocked-on-extern path, clearProperties is skipped for this pass and
                    // only the strand flag is reset.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        // The unwrap-and-check happens inside the try, so a handle holding another
                        // type surfaces through the Throwable branch as an interop error.
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        jmsMessage.clearProperties();
                    }
                    // If the strand yielded, the frame saved below still has state 1 and a null
                    // result.
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    // The JMSException is wrapped and returned, so the caller's error union
                    // carries it.
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            // Normal completion; result is null because clearing properties produces no value.
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        clearPropertiesFrame frame = new clearPropertiesFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame.state = state;
        // Push happens only on the suspended path; a finished call never leaves a frame behind.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a boolean property by name and returns it as a Ballerina boolean, or as an error value
     * for JMSException. The name handle is unwrapped to a String only on the first pass. That
     * String and the value read are both kept in the frame, so a resumed pass skips the conversion
     * and keeps the fetched value.
     */
    public static Object getBooleanProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the Java String form of name between passes, which is why it is saved in and
        // restored from the frame.
        String $_param_jobject_var1 = null;
        // Holds the raw Java boolean until it is boxed and cast into result.
        boolean $_ret_jobject_var = false;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getBooleanPropertyFrame frame = (getBooleanPropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            // Restoring the converted name avoids unwrapping the name handle again on resume.
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // A name handle holding something other than a String fails this cast
                            // and is thrown as an interop error before state becomes 1.
                            $_param_jobject_var1 = (String) name.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    // State 1 skips the name conversion because the String was already restored
                    // from the frame.
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // On a resumed pass the value comes from __strand.returnValue through
                        // anyToJBoolean instead of a second read from JMS.
                        $_ret_jobject_var = TypeChecker.anyToJBoolean(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A JMSException here, for instance when the stored value cannot be read
                        // as a boolean, is returned as an error value by the first catch.
                        $_ret_jobject_var = jmsMessage.getBooleanProperty($_param_jobject_var1);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Autoboxing turns the Java boolean into a Boolean so checkCast can test it
                    // against the boolean-or-error union.
                    Boolean boxed = $_ret_jobject_var;
                    // checkCast returns the boxed value typed as boolean|error; a mismatch throws,
                    // and the Throwable branch rethrows it as an interop error.
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeBoolean, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getBooleanPropertyFrame frame = new getBooleanPropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // The read value is saved too, so it survives a yield that happens after the property was
        // fetched.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a byte property by name and returns it as a Ballerina byte. The signed Java byte is
     * reinterpreted as unsigned on both the direct and the resumed path. A JMSException comes back
     * as an error value.
     */
    public static Object getByteProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Declared as int rather than byte so that the unsigned range 0 to 255 fits without
        // wrapping.
        int $_ret_jobject_var = 0;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getBytePropertyFrame frame = (getBytePropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            // The frame's byte is widened back to int here, the reverse of the narrowing done when
            // the frame is saved.
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // The name is converted once on the first pass; a resumed pass relies
                            // on the copy held in the frame.
                            $_param_jobject_var1 = (String) name.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // returnValue goes through anyToJByte and then toUnsignedInt, the same
                        // widening the direct call gets, so both paths produce a value in 0 to
                        // 255.
                        $_ret_jobject_var = Byte.toUnsignedInt(TypeChecker.anyToJByte(__strand.returnValue));
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // getByteProperty itself returns a signed byte; toUnsignedInt maps, for
                        // example, -1 to 255 and 127 to 127.
                        $_ret_jobject_var = Byte.toUnsignedInt(jmsMessage.getByteProperty($_param_jobject_var1));
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // The signed Java byte is read as unsigned, so a property holding -56 is
                    // boxed as 200, not as -56.
                    Integer boxed = $_ret_jobject_var;
                    // The unsigned Integer is checked against the byte-or-error union.
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeByte, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    // A JMSException raised while reading the byte property is returned to
                    // Ballerina as an error value.
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getBytePropertyFrame frame = new getBytePropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // The frame keeps the value as a byte, so an int of 200 is narrowed to the bit pattern of
        // -56 before saving.
        frame.$_ret_jobject_var_$ = (byte) $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a double property by name and returns it as a Ballerina float, or as an error value on
     * JMSException. The name is unwrapped once, and the name and value are carried in the frame
     * across a yield.
     */
    public static Object getDoubleProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Holds the Java double between passes; it starts at 0.0 and is overwritten by the read or
        // by returnValue.
        double $_ret_jobject_var = 0.0;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getDoublePropertyFrame frame = (getDoublePropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // Unwrapping happens only in state 0; a null name is passed through
                            // unchanged, and what JMS does with it is up to the provider.
                            $_param_jobject_var1 = (String) name.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // anyToJDouble converts the resumed returnValue into a primitive double,
                        // matching the type the direct read would produce.
                        $_ret_jobject_var = TypeChecker.anyToJDouble(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A property stored under another type may still be readable as double
                        // through JMS conversion rules; when the provider cannot convert it, a
                        // JMSException is returned.
                        $_ret_jobject_var = jmsMessage.getDoubleProperty($_param_jobject_var1);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Ballerina float is a 64-bit double, so the value is boxed as Double with no
                    // change in precision.
                    Double boxed = $_ret_jobject_var;
                    // The union tried here is float-or-error; the same union is used for float
                    // properties after widening.
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeFloat, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getDoublePropertyFrame frame = new getDoublePropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // Saving the double keeps a fetched value intact if the strand yields after the read.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a float property by name and returns it as a Ballerina float, widening the 32-bit Java
     * value to double. JMSException is returned as an error value; other failures are thrown.
     */
    public static Object getFloatProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Kept as a 32-bit float so that the resumed path and the direct path share one type until
        // widening.
        float $_ret_jobject_var = 0.0F;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getFloatPropertyFrame frame = (getFloatPropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // As in the other property readers, the String name is resolved once
                            // and reused from the frame after a yield.
                            $_param_jobject_var1 = (String) name.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // anyToJFloat narrows the resumed returnValue to a Java float, the same
                        // width getFloatProperty returns.
                        $_ret_jobject_var = TypeChecker.anyToJFloat(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The direct read returns float; its widening happens only after the yield
                        // check.
                        $_ret_jobject_var = jmsMessage.getFloatProperty($_param_jobject_var1);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Widening float to double is exact, so 0.1f arrives as 0.10000000149011612,
                    // not 0.1, because the float was already rounded.
                    Double boxed = (double) $_ret_jobject_var;
                    // Checked against the same float-or-error union as getDoubleProperty, since
                    // Ballerina has a single float type.
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeFloat, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getFloatPropertyFrame frame = new getFloatPropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // The frame stores the unwidened float, so widening happens again after resume.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads an int property by name and returns it as a Ballerina int, widened from 32 to 64 bits.
     * JMSException comes back as an error value.
     */
    public static Object getIntProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Holds the 32-bit Java result; it is widened to long only when boxed.
        int $_ret_jobject_var = 0;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getIntPropertyFrame frame = (getIntPropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // A cast failure here is thrown as an interop error and the call never
                            // reaches JMS.
                            $_param_jobject_var1 = (String) name.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // anyToJInt turns the resumed returnValue into a Java int so both paths
                        // feed the same widening step.
                        $_ret_jobject_var = TypeChecker.anyToJInt(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // Reading an int from a property stored under another type relies on JMS
                        // conversion rules; a conversion the provider refuses surfaces as
                        // JMSException.
                        $_ret_jobject_var = jmsMessage.getIntProperty($_param_jobject_var1);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Ballerina int is 64-bit, so the Java int is widened to long; a property of
                    // -5 stays -5 because widening keeps the sign.
                    Long boxed = (long) $_ret_jobject_var;
                    // The boxed Long is checked against int-or-error before becoming the result.
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeInt, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getIntPropertyFrame frame = new getIntPropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // The int value is stored as is; unlike the byte and short readers there is no narrowing
        // on save.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads the message's correlation ID as a Java String and returns it to Ballerina wrapped in a
     * handle, checked against handle-or-error. JMSException becomes a returned error value.
     */
    public static Object getJMSCorrelationID(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the String so it can be carried through a yield in the frame.
        String $_ret_jobject_var = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJMSCorrelationIDFrame frame = (getJMSCorrelationIDFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                    // No argument besides the message handle, so there is nothing to convert
                    // before the call in either state.
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The resumed value is cast to String; a value of another type fails here
                        // and is thrown as an interop error.
                        $_ret_jobject_var = (String) __strand.returnValue;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The message is unwrapped on each direct call, and a null message is
                        // rejected just above.
                        $_ret_jobject_var = jmsMessage.getJMSCorrelationID();
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Plain Java objects are passed back to Ballerina wrapped in a handle.
                    Object handle = $_ret_jobject_var;
                    // A null correlation ID is not a RefValue either, since instanceof is false
                    // for null. It is therefore returned as a handle wrapping null rather than as
                    // nil.
                    if (!(handle instanceof RefValue)) {
                        handle = new HandleValue(handle);
                    }
                    // The union here is handle-or-error, so the Ballerina side receives an opaque
                    // handle and must unwrap the String itself.
                    result = TypeChecker.checkCast(handle,
                            new BUnionType(new BType[] { BTypes.typeHandle, BTypes.typeError }, 0));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJMSCorrelationIDFrame frame = new getJMSCorrelationIDFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        // The String is saved alongside the handle so a yield after the read does not lose the ID.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the correlation ID as a byte array by delegating to
     * JmsMessageUtils.getJMSCorrelationIDAsBytes, checked against byte[]-or-error. The message is
     * unwrapped in state 0 and kept in the frame. There is no JMSException branch, so a failure in
     * the helper is either rethrown as an ErrorValue or thrown as an interop error, never
     * returned.
     */
    public static Object getJMSCorrelationIDAsBytes(Strand __strand, HandleValue messageHandle,
            boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The unwrapped Message is a local here, not re-read from the handle on each pass, so it
        // is saved in the frame as well.
        Message $_param_jobject_var0 = null;
        // Holds the array returned by the helper or by the resumed returnValue.
        BArray $_ret_jobject_var = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJMSCorrelationIDAsBytesFrame frame =
                    (getJMSCorrelationIDAsBytesFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            // Restoring the Message lets a resumed pass skip the unwrap in state 0.
            $_param_jobject_var0 = frame.$_param_jobject_var0_$;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // A handle whose value is not a Message fails this cast and is thrown
                            // as an interop error.
                            $_param_jobject_var0 = (Message) messageHandle.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // On a resumed pass the array is taken from returnValue and cast to
                        // BArray; another type fails the cast and is thrown as an interop error.
                        $_ret_jobject_var = (BArray) __strand.returnValue;
                    } else {
                        // The helper receives the unwrapped Message directly; this method performs
                        // no null check on it.
                        $_ret_jobject_var = JmsMessageUtils.getJMSCorrelationIDAsBytes($_param_jobject_var0);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // A BArray result that is a RefValue is used as is; only a non-RefValue is
                    // wrapped in a handle before the cast.
                    Object handle = $_ret_jobject_var;
                    if (!(handle instanceof RefValue)) {
                        handle = new HandleValue(handle);
                    }
                    // Unlike the String getters, this checks against an array of byte, so a
                    // handle-wrapped value would not satisfy the array member of the union.
                    result = TypeChecker.checkCast(handle, new BUnionType(
                            new BType[] { new BArrayType(BTypes.typeByte, -1), BTypes.typeError }, 4));
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJMSCorrelationIDAsBytesFrame frame = new getJMSCorrelationIDAsBytesFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0;
        // Both the Message and the array are saved, so every local the method needs after a resume
        // is in the frame.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the message's JMS delivery mode as a Ballerina int. The Java int from
     * getJMSDeliveryMode is widened to long, and JMSException is returned as an error value.
     */
    public static Object getJMSDeliveryMode(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the delivery mode as a Java int until boxing.
        int $_ret_jobject_var = 0;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJMSDeliveryModeFrame frame = (getJMSDeliveryModeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                // With no argument to convert, states 0 and 1 share one path to the call.
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // anyToJInt converts the resumed returnValue, so the value fed to the
                        // boxing step is an int on both paths.
                        $_ret_jobject_var = TypeChecker.anyToJInt(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The delivery mode is a header value; its meaning is defined by the JMS
                        // provider, not by this method.
                        $_ret_jobject_var = jmsMessage.getJMSDeliveryMode();
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // The int is widened to long for Ballerina's 64-bit int.
                    Long boxed = (long) $_ret_jobject_var;
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeInt, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJMSDeliveryModeFrame frame = new getJMSDeliveryModeFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        // The mode is saved so a yield after the read keeps the value.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the message's delivery time, a Java long, as a Ballerina int. No conversion of width
     * is needed, and JMSException is returned as an error value.
     */
    public static Object getJMSDeliveryTime(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A Java long already matches Ballerina int, so this local is boxed directly later.
        long $_ret_jobject_var = 0L;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJMSDeliveryTimeFrame frame = (getJMSDeliveryTimeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // anyToJLong reads the resumed returnValue as a long, matching the direct
                        // call's type.
                        $_ret_jobject_var = TypeChecker.anyToJLong(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A JMSException raised by getJMSDeliveryTime is returned to Ballerina as
                        // an error value.
                        $_ret_jobject_var = jmsMessage.getJMSDeliveryTime();
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Autoboxing to Long is enough here; no cast or narrowing is involved.
                    Long boxed = $_ret_jobject_var;
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeInt, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJMSDeliveryTimeFrame frame = new getJMSDeliveryTimeFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        // The long value is saved as is.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the message's JMS destination as a handle wrapping the Java Destination, or an error
     * value on JMSException. A Destination that is already a RefValue is passed through without
     * wrapping.
     */
    public static Object getJMSDestination(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the Destination across a yield so the value fetched before suspension is kept.
        Destination $_ret_jobject_var = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJMSDestinationFrame frame = (getJMSDestinationFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The resumed returnValue must be a Destination; any other type fails the
                        // cast and is thrown as an interop error.
                        $_ret_jobject_var = (Destination) __strand.returnValue;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A message without a destination returns null from JMS, which is then
                        // wrapped as a handle holding null.
                        $_ret_jobject_var = jmsMessage.getJMSDestination();
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    Object handle = $_ret_jobject_var;
                    // Most Java Destination objects are not RefValue, so they are wrapped in a new
                    // HandleValue before the cast.
                    if (!(handle instanceof RefValue)) {
                        handle = new HandleValue(handle);
                    }
                    // Checked against handle-or-error; the caller sees an opaque handle and passes
                    // it back to other calls such as setJMSReplyTo.
                    result = TypeChecker.checkCast(handle,
                            new BUnionType(new BType[] { BTypes.typeHandle, BTypes.typeError }, 0));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJMSDestinationFrame frame = new getJMSDestinationFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        // Saving the Destination lets the wrap-and-cast steps run again after resume without
        // re-reading the header.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the message's expiration value as a Ballerina int. The Java long passes through
     * unchanged, and JMSException is returned as an error value.
     */
    public static Object getJMSExpiration(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Starts at 0 and is always overwritten by the direct read or by the resumed returnValue
        // before boxing.
        long $_ret_jobject_var = 0L;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJMSExpirationFrame frame = (getJMSExpirationFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // On a resumed pass, anyToJLong supplies the value instead of another
                        // getJMSExpiration call.
                        $_ret_jobject_var = TypeChecker.anyToJLong(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The value is read only on a pass where the strand is not blocked on an
                        // extern call.
                        $_ret_jobject_var = jmsMessage.getJMSExpiration();
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Boxed to Long with no narrowing, so the full 64-bit value reaches Ballerina.
                    Long boxed = $_ret_jobject_var;
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeInt, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJMSExpirationFrame frame = new getJMSExpirationFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        // The expiration value is saved with the frame so it survives a yield.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the message ID as a handle wrapping the Java String, or an error value on
     * JMSException. It follows the same wrap-unless-RefValue step as the other String getters.
     */
    public static Object getJMSMessageID(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the message ID String between the read and the wrap step.
        String $_ret_jobject_var = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJMSMessageIDFrame frame = (getJMSMessageIDFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // A resumed returnValue of a type other than String fails this cast and
                        // becomes a thrown interop error.
                        $_ret_jobject_var = (String) __strand.returnValue;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The ID comes from the message header; if none is set, JMS returns null
                        // and the result is a handle holding null.
                        $_ret_jobject_var = jmsMessage.getJMSMessageID();
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    Object handle = $_ret_jobject_var;
                    // A String is never a RefValue, so every non-null ID gets wrapped here.
                    if (!(handle instanceof RefValue)) {
                        handle = new HandleValue(handle);
                    }
                    // handle-or-error is the declared union; the checkCast call confirms the
                    // wrapped value fits it.
                    result = TypeChecker.checkCast(handle,
                            new BUnionType(new BType[] { BTypes.typeHandle, BTypes.typeError }, 0));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJMSMessageIDFrame frame = new getJMSMessageIDFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        // The ID String is saved so the wrap step can be redone after resume.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the message's priority as a Ballerina int by widening the Java int from
     * getJMSPriority. JMSException comes back as an error value.
     */
    public static Object getJMSPriority(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The priority is held as a Java int until widened.
        int $_ret_jobject_var = 0;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJMSPriorityFrame frame = (getJMSPriorityFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // anyToJInt reads the resumed returnValue so it reaches the same widening
                        // step as a direct read.
                        $_ret_jobject_var = TypeChecker.anyToJInt(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The header is read only on a pass where the strand is not blocked on an
                        // extern call.
                        $_ret_jobject_var = jmsMessage.getJMSPriority();
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Widening to long keeps the value; a priority of 4 is boxed as 4L.
                    Long boxed = (long) $_ret_jobject_var;
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeInt, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJMSPriorityFrame frame = new getJMSPriorityFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        // The int priority is saved with the frame.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns whether the message is flagged as redelivered, as a Ballerina boolean or an error
     * value on JMSException.
     */
    public static Object getJMSRedelivered(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Defaults to false but is always replaced by the read or the resumed value before boxing.
        boolean $_ret_jobject_var = false;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJMSRedeliveredFrame frame = (getJMSRedeliveredFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // anyToJBoolean converts the resumed returnValue to the same primitive
                        // type the direct call yields.
                        $_ret_jobject_var = TypeChecker.anyToJBoolean(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The redelivered flag is read directly from the message header.
                        $_ret_jobject_var = jmsMessage.getJMSRedelivered();
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Autoboxing to Boolean lets checkCast match it against the boolean-or-error
                    // union.
                    Boolean boxed = $_ret_jobject_var;
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeBoolean, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJMSRedeliveredFrame frame = new getJMSRedeliveredFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        // The flag is saved so its value survives a yield after the read.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the message's reply-to destination as a handle, or an error value on JMSException.
     * This is the read-side counterpart of setJMSReplyTo, and a Destination obtained here can be
     * passed back to it.
     */
    public static Object getJMSReplyTo(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the Destination between the read and the wrap step.
        Destination $_ret_jobject_var = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJMSReplyToFrame frame = (getJMSReplyToFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // A resumed returnValue must be a Destination; another type is thrown as
                        // an interop error.
                        $_ret_jobject_var = (Destination) __strand.returnValue;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // If no reply-to is set, JMS returns null, and the handle created below
                        // then holds null.
                        $_ret_jobject_var = jmsMessage.getJMSReplyTo();
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    Object handle = $_ret_jobject_var;
                    // Only non-RefValue objects, including null, are wrapped; a RefValue would be
                    // cast as it is.
                    if (!(handle instanceof RefValue)) {
                        handle = new HandleValue(handle);
                    }
                    // Checked against handle-or-error before becoming the result.
                    result = TypeChecker.checkCast(handle,
                            new BUnionType(new BType[] { BTypes.typeHandle, BTypes.typeError }, 0));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJMSReplyToFrame frame = new getJMSReplyToFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        // The Destination is saved so the wrap and cast run again after resume.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the message's timestamp as a Ballerina int. The Java long is boxed without
     * narrowing, and JMSException is returned as an error value.
     */
    public static Object getJMSTimestamp(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the timestamp as a Java long until boxing.
        long $_ret_jobject_var = 0L;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJMSTimestampFrame frame = (getJMSTimestampFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // On resume, anyToJLong converts returnValue instead of reading the header
                        // again.
                        $_ret_jobject_var = TypeChecker.anyToJLong(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The header value is read only on a pass where the strand is not blocked
                        // on an extern call.
                        $_ret_jobject_var = jmsMessage.getJMSTimestamp();
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Boxed directly as Long; the value is not converted or rounded.
                    Long boxed = $_ret_jobject_var;
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeInt, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJMSTimestampFrame frame = new getJMSTimestampFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        // The timestamp is saved with the frame for the resumed pass.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the message's JMS type string wrapped in a handle, or an error value on
     * JMSException. It is the read-side counterpart of setJMSType.
     */
    public static Object getJMSType(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the type String so it can be saved across a yield.
        String $_ret_jobject_var = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJMSTypeFrame frame = (getJMSTypeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The resumed value must be a String; otherwise the cast fails and an
                        // interop error is thrown.
                        $_ret_jobject_var = (String) __strand.returnValue;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // An unset type comes back from JMS as null, which ends up as a handle
                        // holding null.
                        $_ret_jobject_var = jmsMessage.getJMSType();
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    Object handle = $_ret_jobject_var;
                    // Strings are not RefValue, so the type is wrapped in a new handle.
                    if (!(handle instanceof RefValue)) {
                        handle = new HandleValue(handle);
                    }
                    // The handle is checked against handle-or-error before being returned.
                    result = TypeChecker.checkCast(handle,
                            new BUnionType(new BType[] { BTypes.typeHandle, BTypes.typeError }, 0));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJMSTypeFrame frame = new getJMSTypeFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        // The type String is saved so the result can be rebuilt after resume.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a long property by name and returns it as a Ballerina int. The 64-bit value passes
     * through without narrowing, and JMSException is returned as an error value.
     */
    public static Object getLongProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Holds the Java long read from the property until boxing.
        long $_ret_jobject_var = 0L;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getLongPropertyFrame frame = (getLongPropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // The name is resolved to a String once and reused from the frame
                            // after a yield.
                            $_param_jobject_var1 = (String) name.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // anyToJLong converts the resumed returnValue to the same long type as the
                        // direct read.
                        $_ret_jobject_var = TypeChecker.anyToJLong(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A property stored under another type relies on JMS conversion rules; a
                        // conversion the provider refuses surfaces as JMSException.
                        $_ret_jobject_var = jmsMessage.getLongProperty($_param_jobject_var1);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Autoboxing to Long is enough because Ballerina int and Java long have the
                    // same width.
                    Long boxed = $_ret_jobject_var;
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeInt, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getLongPropertyFrame frame = new getLongPropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // The long value is saved with the converted name.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the message's property names as a string array, or an error value. It delegates to
     * getJmsPropertyNames on the same strand. Unlike the other methods, it turns an ErrorValue or
     * StackOverflowError from that call into its own return value instead of letting it propagate.
     */
    public static Object getPropertyNames(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the array from the delegate; it is saved in frame._4 and restored on resume.
        ArrayValue propertyNames = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getPropertyNamesFrame frame = (getPropertyNamesFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            // frame._4 carries the array, while frame._0 carries result; both are needed because
            // result is only set on a finished pass.
            propertyNames = frame._4;
            state = frame.state;
        }
        suspended: {
            // There is no completed label here. States 0, 1 and 2 run the delegate call, states 3
            // to 6 return the current result, and any other value saves a frame.
            switch (state) {
                case 0:
                case 1:
                case 2:
                    // Errors raised by the call are trapped and returned as the result.
                    try {
                        // State 2 is recorded before the nested call. After a yield inside it,
                        // resuming comes back through the same case and calls getJmsPropertyNames
                        // again, which then pops its own frame.
                        state = 2;
                        // If the callee yields, it pushes its frame first and this method pushes
                        // its own on top. On resume this method's frame is popped first, then the
                        // callee pops its own, so the nesting order must be kept.
                        propertyNames = getJmsPropertyNames(__strand, messageHandle, true);
                        // The delegate's return value is not used after a yield; only on a
                        // finished pass is it stored as the result.
                        if (__strand.isYielded()) {
                            break suspended;
                        }
                        // On success the result is the same ArrayValue that the delegate checked
                        // against string[].
                        result = propertyNames;
                    } catch (ErrorValue errorValue) {
                        // Only ErrorValue and StackOverflowError are trapped here; any other
                        // exception from the delegate propagates to the caller.
                        result = errorValue;
                    } catch (StackOverflowError e) {
                        // The StackOverflowError is converted by trapError and returned as the
                        // result instead of unwinding further.
                        result = BallerinaErrors.trapError(e);
                    }
                    break;
                // States 3 to 6 skip the call and return result as restored from the frame.
                case 3:
                case 4:
                case 5:
                case 6:
                    break;
                default:
                    break suspended;
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getPropertyNamesFrame frame = new getPropertyNamesFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        // The frame saves propertyNames together with the state, so a resume in state 2 re-runs
        // the delegate with the callee's frame still below.
        frame._4 = propertyNames;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads property names through JmsMessageUtils.getJmsPropertyNames and returns them as a
     * Ballerina string array. Its return type is ArrayValue rather than Object, so failures cannot
     * be returned as values. Every error is thrown, and getPropertyNames is where they are caught.
     */
    public static ArrayValue getJmsPropertyNames(Strand __strand, HandleValue messageHandle,
            boolean messageHandleProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the unwrapped Message, which is kept in the frame so a resumed pass does not touch
        // the handle.
        Message $_param_jobject_var0 = null;
        BArray $_ret_jobject_var = null;
        // Typed as ArrayValue, so on a finished pass it always holds a value that passed the
        // string[] check.
        ArrayValue result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getJmsPropertyNamesFrame frame = (getJmsPropertyNamesFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            $_param_jobject_var0 = frame.$_param_jobject_var0_$;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // A handle holding something other than a Message fails this cast in
                            // state 0 and is thrown as an interop error.
                            $_param_jobject_var0 = (Message) messageHandle.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // On resume, returnValue is cast to BArray; a value of another type fails
                        // the cast and is thrown as an interop error.
                        $_ret_jobject_var = (BArray) __strand.returnValue;
                    } else {
                        // The helper gets the Message as it was unwrapped in state 0, whatever it
                        // holds.
                        $_ret_jobject_var = JmsMessageUtils.getJmsPropertyNames($_param_jobject_var0);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // checkCast verifies the BArray is a string[], then the cast to ArrayValue
                    // narrows it to the declared return type. A mismatch in either step is thrown,
                    // never returned.
                    result = (ArrayValue) TypeChecker.checkCast($_ret_jobject_var,
                            new BArrayType(BTypes.typeString, -1));
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getJmsPropertyNamesFrame frame = new getJmsPropertyNamesFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0;
        // Both the Message and the raw array are saved, so the cast can run again after resume.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a short property by name and returns it as a Ballerina int, widened through int to
     * long. JMSException is returned as an error value.
     */
    public static Object getShortProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Held as int so the same variable serves the resumed anyToJShort path and the direct
        // getShortProperty path.
        int $_ret_jobject_var = 0;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getShortPropertyFrame frame = (getShortPropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // The name is unwrapped only on the first pass; later passes use the
                            // frame's copy.
                            $_param_jobject_var1 = (String) name.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // anyToJShort converts the resumed returnValue to a short, which is
                        // widened to int on assignment.
                        $_ret_jobject_var = TypeChecker.anyToJShort(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A short property of -300 is read as -300 and keeps its sign through
                        // every widening step.
                        $_ret_jobject_var = jmsMessage.getShortProperty($_param_jobject_var1);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Widening to long keeps the value; -300 is boxed as -300L.
                    Long boxed = (long) $_ret_jobject_var;
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeInt, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getShortPropertyFrame frame = new getShortPropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // Narrowing to short on save is lossless, because the int only ever holds a value that
        // came from a short.
        frame.$_ret_jobject_var_$ = (short) $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a string property by name and returns it wrapped in a handle, or an error value on
     * JMSException. A missing property yields a handle holding null rather than nil.
     */
    public static Object getStringProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Holds the property String between the read and the wrap step.
        String $_ret_jobject_var = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getStringPropertyFrame frame = (getStringPropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // As with the other readers, the name String is converted once and
                            // restored from the frame after a yield.
                            $_param_jobject_var1 = (String) name.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The resumed returnValue must be a String; another type fails the cast
                        // and becomes a thrown interop error.
                        $_ret_jobject_var = (String) __strand.returnValue;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // Reading a property stored under another type relies on JMS conversion to
                        // String; a conversion failure is reported as JMSException.
                        $_ret_jobject_var = jmsMessage.getStringProperty($_param_jobject_var1);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    Object handle = $_ret_jobject_var;
                    // A String, or null when the property is absent, is not a RefValue and so is
                    // wrapped in a new handle.
                    if (!(handle instanceof RefValue)) {
                        handle = new HandleValue(handle);
                    }
                    // The handle-or-error union matches the other String getters here, so callers
                    // must unwrap the String themselves.
                    result = TypeChecker.checkCast(handle,
                            new BUnionType(new BType[] { BTypes.typeHandle, BTypes.typeError }, 0));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        getStringPropertyFrame frame = new getStringPropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // The property String is saved with the name so the result can be rebuilt after resume.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Tests whether a property with the given name is set on the message and returns the answer as
     * a Ballerina boolean, or an error value on JMSException.
     */
    public static Object propertyExists(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Holds the Java boolean answer until boxing.
        boolean $_ret_jobject_var = false;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            propertyExistsFrame frame = (propertyExistsFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            $_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // The name is converted once; a resumed pass reuses the copy from the
                            // frame.
                            $_param_jobject_var1 = (String) name.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // On resume, anyToJBoolean converts returnValue instead of asking JMS
                        // again.
                        $_ret_jobject_var = TypeChecker.anyToJBoolean(__strand.returnValue);
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // propertyExists only checks presence; it does not read or convert the
                        // property's value.
                        $_ret_jobject_var = jmsMessage.propertyExists($_param_jobject_var1);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    // Boxed to Boolean for the boolean-or-error check.
                    Boolean boxed = $_ret_jobject_var;
                    result = TypeChecker.checkCast(boxed,
                            new BUnionType(new BType[] { BTypes.typeBoolean, BTypes.typeError }, 4));
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        propertyExistsFrame frame = new propertyExistsFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // The answer is saved so a yield after the check keeps it.
        frame.$_ret_jobject_var_$ = $_ret_jobject_var;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets a boolean property on the message. The name is unwrapped once in state 0, and the
     * primitive value is passed as received. The result is null on success, a returned error value
     * for JMSException, and a thrown error for other failures.
     */
    public static Object setBooleanProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided, boolean value, boolean valueProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the name needs a converted copy; the boolean value is used directly and kept in
        // frame._3.
        String $_param_jobject_var1 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setBooleanPropertyFrame frame = (setBooleanPropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            // The value argument is replaced by the saved copy so that a resumed pass writes what
            // the first pass was given.
            value = frame._3;
            valueProvided = frame._syn2;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // A non-String name handle fails here in state 0 and is thrown as an
                            // interop error.
                            $_param_jobject_var1 = (String) name.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // On a resumed pass with the strand blocked on an extern call, the property is
                    // not written again; only the flag is reset.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // Writing can raise JMSException, for example when the message's
                        // properties are read-only; it is returned as an error value.
                        jmsMessage.setBooleanProperty($_param_jobject_var1, value);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            // A finished setter always returns null, since nothing here assigns result.
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        setBooleanPropertyFrame frame = new setBooleanPropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        // The value and its flag are saved alongside the name so nothing passed in is lost across
        // a yield.
        frame._3 = value;
        frame._syn2 = valueProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets a byte property. The int value is reduced to its low 8 bits in state 0, and the bits
     * are handed to JMS as a signed Java byte. The result is null on success or a returned error
     * value on JMSException.
     */
    public static Object setByteProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided, int value, boolean valueProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Holds the value as an unsigned int in 0 to 255 between passes.
        int $_param_jobject_var2 = 0;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setBytePropertyFrame frame = (setBytePropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            value = frame._3;
            valueProvided = frame._syn2;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            $_param_jobject_var2 = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            $_param_jobject_var1 = (String) name.getValue();
                            // Only the low 8 bits survive: 200 becomes (byte) -56 and then 200
                            // again, while 300 becomes 44. The unsigned form is kept until the
                            // call.
                            $_param_jobject_var2 = Byte.toUnsignedInt((byte) value);
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // Narrowing back to byte gives JMS the signed bit pattern; 200 is passed
                        // as -56.
                        jmsMessage.setByteProperty($_param_jobject_var1, (byte) $_param_jobject_var2);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    // JMSException from setByteProperty is returned, not thrown.
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        setBytePropertyFrame frame = new setBytePropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = value;
        frame._syn2 = valueProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // The unsigned int is narrowed to a byte for the frame, so 200 is saved as -56.
        frame.$_param_jobject_var2_$ = (byte) $_param_jobject_var2;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets a double property with the given name; the value is passed to JMS at full precision.
     * The result is null on success or a returned error value on JMSException.
     */
    public static Object setDoubleProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided, double value, boolean valueProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the name is converted; the double is passed through unchanged and saved in
        // frame._3.
        String $_param_jobject_var1 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setDoublePropertyFrame frame = (setDoublePropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            // The restored value replaces the parameter so a resumed call writes the originally
            // supplied double.
            value = frame._3;
            valueProvided = frame._syn2;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // Conversion of the name is the only step in state 0 that can fail,
                            // and it fails as a thrown interop error.
                            $_param_jobject_var1 = (String) name.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // A blocked-on-extern resume skips the write and only clears the flag.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // JMSException from this write is handed back as the return value.
                        jmsMessage.setDoubleProperty($_param_jobject_var1, value);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            // Returns null on a finished pass.
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        setDoublePropertyFrame frame = new setDoublePropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = value;
        frame._syn2 = valueProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets a float property from a Ballerina float, narrowing the double to a 32-bit Java float in
     * state 0. The result is null on success or a returned error value on JMSException.
     */
    public static Object setFloatProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided, double value, boolean valueProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Holds the narrowed float so a resume writes exactly the same 32-bit value.
        float $_param_jobject_var2 = 0.0F;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setFloatPropertyFrame frame = (setFloatPropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            value = frame._3;
            valueProvided = frame._syn2;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            // The narrowed copy is restored, so narrowing is not repeated on resume.
            $_param_jobject_var2 = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            $_param_jobject_var1 = (String) name.getValue();
                            // Narrowing rounds to the nearest float: 0.1 becomes 0.1f, which reads
                            // back through getFloatProperty as 0.10000000149011612. Values beyond
                            // the float range become infinity.
                            $_param_jobject_var2 = (float) value;
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The narrowed float, not the original double, is what JMS stores.
                        jmsMessage.setFloatProperty($_param_jobject_var1, $_param_jobject_var2);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    // JMS write failures come back to Ballerina as an error value.
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        setFloatPropertyFrame frame = new setFloatPropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = value;
        frame._syn2 = valueProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // The float is saved together with the original double held in frame._3.
        frame.$_param_jobject_var2_$ = $_param_jobject_var2;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets an int property from a Ballerina int by casting the 64-bit value to a 32-bit Java int
     * in state 0. The result is null on success or a returned error value on JMSException.
     */
    public static Object setIntProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided, long value, boolean valueProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Holds the 32-bit form of value between passes.
        int $_param_jobject_var2 = 0;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setIntPropertyFrame frame = (setIntPropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            value = frame._3;
            valueProvided = frame._syn2;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            // The truncated int is restored, so the cast runs only on the first pass.
            $_param_jobject_var2 = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            $_param_jobject_var1 = (String) name.getValue();
                            // The cast keeps the low 32 bits: 4294967297 becomes 1 and 2147483648
                            // becomes -2147483648, while values within the int range are
                            // unchanged.
                            $_param_jobject_var2 = (int) value;
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // JMS receives the 32-bit value produced in state 0.
                        jmsMessage.setIntProperty($_param_jobject_var1, $_param_jobject_var2);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    // A JMSException from the write becomes the returned error value.
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        setIntPropertyFrame frame = new setIntPropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = value;
        frame._syn2 = valueProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // The int form is saved along with the original long held in frame._3.
        frame.$_param_jobject_var2_$ = $_param_jobject_var2;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the message's correlation ID from a String handle. The handle is unwrapped in state 0
     * and the String is passed to setJMSCorrelationID. The result is null on success or a returned
     * error value on JMSException.
     */
    public static Object setJMSCorrelationID(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue correlationId, boolean correlationIdProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the unwrapped correlation ID String across a yield.
        String $_param_jobject_var1 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setJMSCorrelationIDFrame frame = (setJMSCorrelationIDFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            // The correlation ID handle itself is also restored, although the write uses the
            // String copy.
            correlationId = frame._2;
            correlationIdProvided = frame._syn1;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // A handle holding something other than a String fails here and is
                            // thrown as an interop error; a handle holding null passes null on to
                            // JMS.
                            $_param_jobject_var1 = (String) correlationId.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // On a blocked-on-extern resume the header is not set again.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A JMSException from setting the header is returned as an error value.
                        jmsMessage.setJMSCorrelationID($_param_jobject_var1);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        setJMSCorrelationIDFrame frame = new setJMSCorrelationIDFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = correlationId;
        frame._syn1 = correlationIdProvided;
        // Both the handle and its unwrapped String are saved.
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the correlation ID from a Ballerina byte array by delegating to
     * JmsMessageUtils.setJMSCorrelationIDAsBytes. Here the returned error comes from a
     * BallerinaJmsException rather than a JMSException. Like the byte getter, it unwraps the
     * message in state 0 and keeps it in the frame.
     */
    public static Object setJMSCorrelationIDAsBytes(Strand __strand, HandleValue messageHandle,
            boolean messageHandleProvided, ArrayValue correlationId, boolean correlationIdProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Message $_param_jobject_var0 = null;
        // Holds the byte array in its BArray view for the helper call.
        BArray $_param_jobject_var1 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setJMSCorrelationIDAsBytesFrame frame =
                    (setJMSCorrelationIDAsBytesFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            correlationId = frame._2;
            correlationIdProvided = frame._syn1;
            // The unwrapped Message and the BArray are both restored, so state 1 needs no access
            // to the handle.
            $_param_jobject_var0 = frame.$_param_jobject_var0_$;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // A handle holding something other than a Message fails this cast and
                            // is thrown as an interop error.
                            $_param_jobject_var0 = (Message) messageHandle.getValue();
                            // The ArrayValue parameter is cast to BArray, the type the helper
                            // takes; the array is passed on without being copied here.
                            $_param_jobject_var1 = (BArray) correlationId;
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        // The helper receives the Message exactly as unwrapped, with no null check
                        // in this method.
                        JmsMessageUtils.setJMSCorrelationIDAsBytes($_param_jobject_var0, $_param_jobject_var1);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (BallerinaJmsException jmsException) {
                    // The helper's own exception type is the one returned as an error value; any
                    // other throwable from it is thrown.
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        setJMSCorrelationIDAsBytesFrame frame = new setJMSCorrelationIDAsBytesFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = correlationId;
        frame._syn1 = correlationIdProvided;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0;
        // Saving both converted arguments lets a resume go straight to the helper call.
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the message's reply-to destination from a handle wrapping a Java Destination, such as
     * one returned by getJMSReplyTo or getJMSDestination. The result is null on success or a
     * returned error value on JMSException.
     */
    public static Object setJMSReplyTo(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue destination, boolean destinationProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the unwrapped Destination between passes.
        Destination $_param_jobject_var1 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setJMSReplyToFrame frame = (setJMSReplyToFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            destination = frame._2;
            destinationProvided = frame._syn1;
            // The Destination is restored, so the destination handle is not unwrapped again on
            // resume.
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // A handle holding a non-Destination fails this cast and is thrown as
                            // an interop error; a handle holding null passes null to JMS.
                            $_param_jobject_var1 = (Destination) destination.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // A blocked-on-extern resume skips setting the header.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A JMSException while setting reply-to is returned as an error value.
                        jmsMessage.setJMSReplyTo($_param_jobject_var1);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        setJMSReplyToFrame frame = new setJMSReplyToFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = destination;
        frame._syn1 = destinationProvided;
        // The unwrapped Destination is saved with the original handle.
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the message's JMS type from a String handle, unwrapped in state 0. The result is null
     * on success or a returned error value on JMSException.
     */
    public static Object setJMSType(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue jmsType, boolean jmsTypeProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the unwrapped type String between passes.
        String $_param_jobject_var1 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setJMSTypeFrame frame = (setJMSTypeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            jmsType = frame._2;
            jmsTypeProvided = frame._syn1;
            // Restoring the String lets state 1 skip the unwrap.
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // A non-String handle value fails here and is thrown as an interop
                            // error.
                            $_param_jobject_var1 = (String) jmsType.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // On a blocked-on-extern resume the header is not set a second time.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A JMSException from setJMSType is returned, not thrown.
                        jmsMessage.setJMSType($_param_jobject_var1);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        setJMSTypeFrame frame = new setJMSTypeFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = jmsType;
        frame._syn1 = jmsTypeProvided;
        // The type String is saved together with its handle.
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets a long property from a Ballerina int. No narrowing is needed because both are 64-bit.
     * The result is null on success or a returned error value on JMSException.
     */
    public static Object setLongProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided, long value, boolean valueProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the name needs a converted copy; the long value is used directly and saved in
        // frame._3.
        String $_param_jobject_var1 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setLongPropertyFrame frame = (setLongPropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            // The restored long replaces the parameter so a resume writes the originally supplied
            // value.
            value = frame._3;
            valueProvided = frame._syn2;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // The name String is produced once in state 0.
                            $_param_jobject_var1 = (String) name.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // A blocked-on-extern resume skips the write.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The full 64-bit value is written unchanged.
                        jmsMessage.setLongProperty($_param_jobject_var1, value);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    // JMS errors from the write are returned as error values.
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        setLongPropertyFrame frame = new setLongPropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = value;
        frame._syn2 = valueProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets a short property from a Ballerina int. The value is cut to its low 16 bits in state 0
     * and stored in an int local until the call. The result is null on success or a returned error
     * value on JMSException.
     */
    public static Object setShortProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided, long value, boolean valueProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Holds the sign-extended short value as an int between passes.
        int $_param_jobject_var2 = 0;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setShortPropertyFrame frame = (setShortPropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            value = frame._3;
            valueProvided = frame._syn2;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            // The already narrowed value is restored, so the cast is not redone on resume.
            $_param_jobject_var2 = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            $_param_jobject_var1 = (String) name.getValue();
                            // Casting through int then short keeps the low 16 bits with sign:
                            // 70000 becomes 4464, and 40000 becomes -25536.
                            $_param_jobject_var2 = (short) (int) value;
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The narrowing to short here is lossless, since the int already holds a
                        // value in the short range.
                        jmsMessage.setShortProperty($_param_jobject_var1, (short) $_param_jobject_var2);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    // A JMSException from the write is returned as an error value.
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        setShortPropertyFrame frame = new setShortPropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = value;
        frame._syn2 = valueProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // The value is saved as a short, which matches the range it already holds.
        frame.$_param_jobject_var2_$ = (short) $_param_jobject_var2;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets a string property. Both the name and the value arrive as handles and are unwrapped to
     * Strings in state 0. The result is null on success or a returned error value on JMSException.
     */
    public static Object setStringProperty(Strand __strand, HandleValue messageHandle, boolean messageHandleProvided,
            HandleValue name, boolean nameProvided, HandleValue value, boolean valueProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var1 = null;
        // Holds the unwrapped value String, saved alongside the name so a resume writes the same
        // pair.
        String $_param_jobject_var2 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setStringPropertyFrame frame = (setStringPropertyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            messageHandle = frame._1;
            messageHandleProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            value = frame._3;
            valueProvided = frame._syn2;
            $_param_jobject_var1 = frame.$_param_jobject_var1_$;
            // Both converted Strings are restored, so state 1 needs neither handle.
            $_param_jobject_var2 = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        suspended: {
            completed: {
                switch (state) {
                    case 0:
                        try {
                            // The name is cast first; if it fails, the value handle is never
                            // unwrapped.
                            $_param_jobject_var1 = (String) name.getValue();
                            // A value handle holding null passes null on to JMS; a non-String
                            // fails the cast and is thrown as an interop error.
                            $_param_jobject_var2 = (String) value.getValue();
                        } catch (ErrorValue errorValue) {
                            throw errorValue;
                        } catch (Throwable t) {
                            throw BallerinaErrors.createInteropError(t);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        return result;
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // On a blocked-on-extern resume the property is not written again.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        Message jmsMessage = (Message) messageHandle.getValue();
                        if (jmsMessage == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // Name and value are passed exactly as unwrapped in state 0.
                        jmsMessage.setStringProperty($_param_jobject_var1, $_param_jobject_var2);
                    }
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                } catch (JMSException jmsException) {
                    // JMSException from the write is returned as an error value.
                    return BallerinaErrors.createInteropError(jmsException);
                } catch (ErrorValue errorValue) {
                    throw errorValue;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return result;
        }
        // Save the locals so the call can resume once the strand is rescheduled.
        setStringPropertyFrame frame = new setStringPropertyFrame();
        frame._0 = result;
        frame._1 = messageHandle;
        frame._syn0 = messageHandleProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = value;
        frame._syn2 = valueProvided;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1;
        // Both Strings and their handles are saved, keeping the frame complete for the resumed
        // pass.
        frame.$_param_jobject_var2_$ = $_param_jobject_var2;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
