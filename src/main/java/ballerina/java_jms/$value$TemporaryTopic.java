/*
 * Wraps a JMS temporary topic as a Ballerina object holding the native destination handle in its
 * one field, jmsDestination. __init raises the temporary-topic gauge and stores the handle;
 * $__init$ and call both lead to it. getJmsDestination returns the handle, getTopicName turns it
 * into a name string, and delete lowers the gauge before temporary_topic removes the destination.
 * Each method keeps a state number whose switch cases fall through in order. When a callee yields,
 * the method pushes its locals and state as a frame on strand.frames and returns, and the next
 * call pops that frame and re-enters the same case.
 */
package ballerina.java_jms;

import ballerina.java.ballerina_values_to_Java;
import ballerina.java_jms.src.java$$$jms.Observability.JMSMetricsUtils;
import ballerina.java_jms.src.java$$$jms.temporary_topic;
import ballerina.java_jms.src.java$$$jms.topic;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$TemporaryTopic extends AbstractObjectValue implements ObjectValue {

    /**
     * Holds the handle stored by __init through set; it is null before then. The getters and
     * delete read it through get.
     */
    HandleValue jmsDestination;
    public final BLock $lockjmsDestination = new BLock();

    /**
     * Has no yielding call, so from state 0 it returns the field at once. The default branch saves
     * a frame for any other state and returns the destination.
     */
    public HandleValue getJmsDestination(Strand strand) {
        // Throws on a cancelled strand before restoring state, so no frame is popped on that path.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        HandleValue destination = null;
        String key = null;
        int state = 0;

        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // Frames form a stack: a callee pushes its frame when it yields, then this method
            // pushes its own on top. On resume, this method therefore pops first and its callee
            // pops next.
            TemporaryTopic_getJmsDestinationFrame frame = (TemporaryTopic_getJmsDestinationFrame) strand.frames[--strand.resumeIndex];
            destination = frame._1;
            key = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                destination = (HandleValue) get("jmsDestination");
            case 1:
            case 2:
            case 3:
                return destination;
            default:
                TemporaryTopic_getJmsDestinationFrame frame = new TemporaryTopic_getJmsDestinationFrame();
                frame._1 = destination;
                frame._4 = key;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return destination;
        }
    }

    /**
     * Produces the topic name as a string, or passes on the error from topic.getTopicName. The
     * lookup and the handle-to-string conversion are separate resumable steps.
     */
    public Object getTopicName(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object value = null;
        HandleValue destination = null;
        String key = null;
        boolean isHandle = false;
        HandleValue topicName = null;
        Object value3 = null;
        int state = 0;

        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            TemporaryTopic_getTopicNameFrame frame = (TemporaryTopic_getTopicNameFrame) strand.frames[--strand.resumeIndex];
            value3 = frame._1;
            value = frame._2;
            destination = frame._3;
            key = frame._5;
            isHandle = frame._7;
            topicName = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
                key = "jmsDestination";
                destination = (HandleValue) get(key);
            case 1:
                state = 1;
                // Suppose resumeIndex is 1 after the callee yields. This method writes its frame
                // to frames[1] and leaves resumeIndex at 2. Resuming, it pops frames[1] with state
                // 1 and repeats the lookup, and the callee restores from frames[0].
                value = topic.getTopicName(strand, destination, true);
                if (strand.isYielded()) {
                    break;
                }
                // The lookup yields either a handle or an error, and this type check against the
                // handle type separates the two.
                isHandle = TypeChecker.checkIsType(value, BTypes.typeHandle);
            case 2:
                if (!isHandle) {
                    // Anything that is not a handle is returned as an error, skipping the string
                    // conversion.
                    value3 = (ErrorValue) value;
                    return value3;
                }
                topicName = (HandleValue) value;
            case 3:
                state = 3;
                // With state 3 saved, a yield here resumes at the conversion and does not repeat
                // the name lookup.
                value3 = ballerina_values_to_Java.toString(strand, topicName, true);
                if (strand.isYielded()) {
                    break;
                }
                return value3;
            // States 5 and 7 return null; states 4, 6 and 8 to 10 return the restored value3.
            case 5:
            case 7:
                value3 = null;
                return value3;
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
                return value3;
            default:
                break;
        }
        // Runs after a yield or an unmatched state. Saving every local along with the state is
        // what lets the next call restore this point exactly.
        TemporaryTopic_getTopicNameFrame frame = new TemporaryTopic_getTopicNameFrame();
        frame._1 = value3;
        frame._2 = value;
        frame._3 = destination;
        frame._5 = key;
        frame._7 = isHandle;
        frame._9 = topicName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return value3;
    }

    /**
     * Lowers the temporary-topic gauge and then deletes the destination. The value returned is
     * whatever the delete call gives back.
     */
    public Object delete(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object gaugeResult = null;
        HandleValue destination = null;
        String key = null;
        Object value = null;
        int state = 0;

        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            TemporaryTopic_deleteFrame frame = (TemporaryTopic_deleteFrame) strand.frames[--strand.resumeIndex];
            value = frame._1;
            gaugeResult = frame._3;
            destination = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Because the gauge drops first, a failing delete still leaves it decremented. The
                // gauge result is kept only for resuming and does not affect what is returned.
                gaugeResult = JMSMetricsUtils.decrementGauge(strand, ___init.temporaryTopicGauge, true);
                if (strand.isYielded()) {
                    break;
                }
                key = "jmsDestination";
                destination = (HandleValue) get(key);
            case 2:
                state = 2;
                // Setting state 2 means a yield here resumes at the delete alone, with no second
                // gauge decrement.
                value = temporary_topic.deleteTemporaryTopic(strand, destination, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
            case 4:
            case 5:
                return value;
            default:
                break;
        }
        TemporaryTopic_deleteFrame frame = new TemporaryTopic_deleteFrame();
        frame._1 = value;
        frame._3 = gaugeResult;
        frame._4 = destination;
        frame._6 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return value;
    }

    /**
     * Calls __init through call with true as the second argument, whatever value retrieve has.
     * retrieve is only saved and restored with the frame.
     */
    public Object $__init$(Strand strand, HandleValue temporaryTopic, boolean retrieve) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object value = null;
        int state = 0;

        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            TemporaryTopic_$__init$Frame frame = (TemporaryTopic_$__init$Frame) strand.frames[--strand.resumeIndex];
            value = frame._1;
            temporaryTopic = frame._2;
            retrieve = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ObjectValue self = (ObjectValue) this;
                Object[] args = new Object[2];
                args[0] = temporaryTopic;
                args[1] = true;
                // call returns null for __init, so value ends up null unless the call yields.
                value = self.call(strand, "__init", args);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return value;
            default:
                break;
        }
        TemporaryTopic_$__init$Frame frame = new TemporaryTopic_$__init$Frame();
        frame._1 = value;
        frame._2 = temporaryTopic;
        frame._syn0 = retrieve;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return value;
    }

    /**
     * Increments the registered temporary-topic gauge, then stores the handle with set, which
     * applies the field update check, and returns null. A yield in the gauge call leaves the field
     * unset until the resumed call finishes.
     */
    public Object __init(Strand strand, HandleValue temporaryTopic, boolean retrieve) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object gaugeResult = null;
        String key = null;
        Object value = null;
        int state = 0;

        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            TemporaryTopic___initFrame frame = (TemporaryTopic___initFrame) strand.frames[--strand.resumeIndex];
            value = frame._1;
            temporaryTopic = frame._2;
            retrieve = frame._syn0;
            gaugeResult = frame._4;
            key = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                gaugeResult = JMSMetricsUtils.registerAndIncrementGauge(strand, ___init.temporaryTopicGauge, true);
                if (strand.isYielded()) {
                    break;
                }
                set("jmsDestination", temporaryTopic);
                value = null;
            case 2:
            case 3:
            case 4:
                return value;
            default:
                break;
        }
        TemporaryTopic___initFrame frame = new TemporaryTopic___initFrame();
        frame._1 = value;
        frame._2 = temporaryTopic;
        frame._syn0 = retrieve;
        frame._4 = gaugeResult;
        frame._7 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return value;
    }

    /**
     * Hands the object type to AbstractObjectValue; the handle field is null until __init stores
     * it.
     */
    public $value$TemporaryTopic(BObjectType type) {
        super(type);
    }

    /**
     * Routes a method name to its method, returning null for both init names. Names not listed
     * reach the exception below.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "getJmsDestination":
                return getJmsDestination(strand);
            case "__init":
                // Unboxing args[1] requires it to be a non-null Boolean.
                __init(strand, (HandleValue) args[0], (Boolean) args[1]);
                return null;
            case "delete":
                return delete(strand);
            case "$__init$":
                $__init$(strand, (HandleValue) args[0], (Boolean) args[1]);
                return null;
            case "getTopicName":
                return getTopicName(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Only jmsDestination can be read; any other name raises the runtime exception rather than
     * returning null.
     */
    @Override
    public Object get(String name) {
        switch (name) {
            case "jmsDestination":
                return jmsDestination;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object newValue) {
        // checkFieldUpdate runs before the switch, so even names rejected below are checked first.
        this.checkFieldUpdate(name, newValue);
        switch (name) {
            case "jmsDestination":
                jmsDestination = (HandleValue) newValue;
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
