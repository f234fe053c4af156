/*
 * Reads the name of a JMS Topic held in a Ballerina handle and returns it boxed in a handle. It
 * uses the same suspend-and-resume frame pattern as the text message bridge, where state 1
 * re-enters the Java call and a yield saves the handle, the name and the state.
 */
package ballerina.java_jms.src.java$$$jms;

import ballerina.java_jms.getTopicNameFrame;

import javax.jms.JMSException;
import javax.jms.Topic;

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

public class topic {

    /**
     * Returns the topic name boxed in a HandleValue, or an interop error value if getTopicName
     * throws a JMSException.
     */
    public static Object getTopicName(Strand __strand, HandleValue destination, boolean syn0) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String topicName = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            getTopicNameFrame frame = (getTopicNameFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            destination = frame._1;
            syn0 = frame._syn0;
            topicName = frame.$_ret_jobject_var_$;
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
                    // When resuming after a blocking external call, the name comes from the
                    // strand's stored return value, and getTopicName is not called again.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        topicName = (String) __strand.returnValue;
                    } else {
                        // If the handle holds a destination that is not a Topic, the
                        // ClassCastException is caught below and thrown as an interop error.
                        Topic jmsTopic = (Topic) destination.getValue();
                        if (jmsTopic == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                    RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        topicName = jmsTopic.getTopicName();
                    }
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object returnValue = topicName;
                    // The String name is never a RefValue, so it is always wrapped. A null name
                    // yields a handle that holds null.
                    if (!(returnValue instanceof RefValue)) {
                        returnValue = new HandleValue(returnValue);
                    }
                    BType[] memberTypes = new BType[2];
                    memberTypes[0] = BTypes.typeHandle;
                    memberTypes[1] = BTypes.typeError;
                    result = TypeChecker.checkCast(returnValue, new BUnionType(memberTypes, 0));
                } catch (JMSException error) {
                    // Only a JMSException is returned as a value. Every other failure propagates
                    // as a thrown error.
                    return BallerinaErrors.createInteropError(error);
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable error) {
                    throw BallerinaErrors.createInteropError(error);
                }
            }
            return result;
        }
        // This frame is saved only when the strand yielded or the state matched no case. It keeps
        // the name alongside the handle and state for the resume.
        getTopicNameFrame frame = new getTopicNameFrame();
        frame._0 = result;
        frame._1 = destination;
        frame._syn0 = syn0;
        frame.$_ret_jobject_var_$ = topicName;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
