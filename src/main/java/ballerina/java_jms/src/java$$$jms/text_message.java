/*
 * Bridges a Ballerina handle that wraps a JMS TextMessage to the message's setText and getText
 * calls, using the same resumable frame pattern. If the strand is blocked on an external call at
 * re-entry, the Java call has already run. The flag is then cleared, and the call is either
 * skipped or its result taken from the strand. A JMSException from either call is returned as an
 * interop error value. An ErrorValue is rethrown as-is, and any other throwable is thrown wrapped
 * as an interop error.
 */
package ballerina.java_jms.src.java$$$jms;

import ballerina.java_jms.getTextFrame;
import ballerina.java_jms.setTextFrame;

import javax.jms.JMSException;
import javax.jms.TextMessage;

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

public class text_message {

    /**
     * Stores the string held by the data handle into the message. It returns null on success, or
     * an error value when the message throws a JMSException.
     */
    public static Object setText(Strand __strand, HandleValue textMessage, boolean syn0, HandleValue data, boolean syn1) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String text = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            setTextFrame frame = (setTextFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            textMessage = frame._1;
            syn0 = frame._syn0;
            data = frame._2;
            syn1 = frame._syn1;
            text = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        suspend: {
            complete: {
                switch (state) {
                    case 0:
                        // The handle is unwrapped only on the first entry. If the handle does not
                        // hold a String, the ClassCastException is wrapped and thrown as an
                        // interop error. The text survives a suspension through the frame, so a
                        // resume in state 1 does not unwrap it again.
                        try {
                            text = (String) data.getValue();
                            break;
                        } catch (ErrorValue error) {
                            throw error;
                        } catch (Throwable error) {
                            throw BallerinaErrors.createInteropError(error);
                        }
                    // State 1 re-enters the Java call, states 2 and 3 return the result directly,
                    // and any other value saves the frame unchanged.
                    case 1:
                        break;
                    case 2:
                        break complete;
                    case 3:
                        return result;
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    // When resuming after a blocking external call, the flag is reset and setText
                    // is not issued a second time.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                    } else {
                        TextMessage message = (TextMessage) textMessage.getValue();
                        // A handle that holds null is reported as a Java null reference error
                        // instead of reaching setText.
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        message.setText(text);
                    }
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                } catch (JMSException error) {
                    // The catch order matters. A JMSException becomes the returned value, while an
                    // ErrorValue is rethrown unchanged.
                    return BallerinaErrors.createInteropError(error);
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable error) {
                    throw BallerinaErrors.createInteropError(error);
                }
            }
            // result is never assigned on this path, so a completed setText returns null.
            return result;
        }
        setTextFrame frame = new setTextFrame();
        frame._0 = result;
        frame._1 = textMessage;
        frame._syn0 = syn0;
        frame._2 = data;
        frame._syn1 = syn1;
        frame.$_param_jobject_var1_$ = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads the message text and returns it wrapped in a handle, cast to the union of handle and
     * error.
     */
    public static Object getText(Strand __strand, HandleValue textMessage, boolean syn0) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String text = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getTextFrame frame = (getTextFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            textMessage = frame._1;
            syn0 = frame._syn0;
            text = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            complete: {
                switch (state) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break complete;
                    case 3:
                        return result;
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // When resuming from a blocking external call, the text is taken from the
                        // value the strand recorded, and getText is not called again.
                        text = (String) __strand.returnValue;
                    } else {
                        TextMessage message = (TextMessage) textMessage.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        text = message.getText();
                    }
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object returnValue = text;
                    // A Java String is not a RefValue, so it is always boxed in a HandleValue. A
                    // null text also becomes a handle that holds null.
                    if (!(returnValue instanceof RefValue)) {
                        returnValue = new HandleValue(returnValue);
                    }
                    BType[] memberTypes = new BType[2];
                    memberTypes[0] = BTypes.typeHandle;
                    memberTypes[1] = BTypes.typeError;
                    // Casting to the union of handle and error gives the declared return type, and
                    // a HandleValue passes the cast.
                    result = TypeChecker.checkCast(returnValue, new BUnionType(memberTypes, 0));
                } catch (JMSException error) {
                    return BallerinaErrors.createInteropError(error);
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable error) {
                    throw BallerinaErrors.createInteropError(error);
                }
            }
            return result;
        }
        getTextFrame frame = new getTextFrame();
        frame._0 = result;
        frame._1 = textMessage;
        frame._syn0 = syn0;
        frame.$_ret_jobject_var_$ = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
