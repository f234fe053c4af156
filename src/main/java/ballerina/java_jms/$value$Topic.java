/*
 * Wraps a single JMS destination handle as a Ballerina object and exposes it by name through get,
 * set and call dispatch. __init stores the handle in jmsDestination and getJmsDestination reads it
 * back. getTopicName passes the handle to topic.getTopicName and turns a handle result into a
 * string through ballerina_values_to_Java.toString. Any method can pause on its strand: it pushes
 * its locals and a state number onto strand.frames, and on the next entry with resumeIndex above
 * zero it pops that frame and continues from the saved state.
 */
package ballerina.java_jms;

import ballerina.java.ballerina_values_to_Java;
import ballerina.java_jms.src.java$$$jms.topic;

import org.ballerinalang.jvm.values.HandleValue;

public class $value$Topic extends org.ballerinalang.jvm.values.AbstractObjectValue implements org.ballerinalang.jvm.values.ObjectValue {


    /**
     * Null until __init or set assigns it, and read or written only by the name "jmsDestination"
     * through get and set.
     */
    HandleValue jmsDestination;
    public final org.ballerinalang.jvm.BLock $lockjmsDestination = new org.ballerinalang.jvm.BLock();


    /**
     * Returns the stored handle, or null before __init. A first call never suspends, because state
     * 0 reads the field and falls through to the return. On resume, states 1 to 3 return the
     * restored value and any other state pushes the frame back unchanged.
     */
    public HandleValue getJmsDestination(org.ballerinalang.jvm.scheduling.Strand __strand) {
        // A cancelled strand stops here with an error instead of running or resuming.
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        HandleValue destination = null;
        String name = null;
        int state = 0;
        // A positive resumeIndex means an earlier suspension left a frame; popping it restores the
        // locals and the state to jump to. The cast assumes the top frame belongs to this method.
        if (__strand.resumeIndex > 0) {
            ballerina.java_jms.Topic_getJmsDestinationFrame frame = (ballerina.java_jms.Topic_getJmsDestinationFrame) __strand.frames[--
                    __strand.resumeIndex];
            destination = frame._1;
            name = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                destination = (org.ballerinalang.jvm.values.HandleValue) this.get("jmsDestination");
            case 1:
            case 2:
            case 3:
                return destination;
            default: {
                ballerina.java_jms.Topic_getJmsDestinationFrame frame = new ballerina.java_jms.Topic_getJmsDestinationFrame();
                frame._1 = destination;
                frame._4 = name;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return destination;
            }
        }
    }

    /**
     * Resolves the name in two steps that may each suspend: state 1 calls topic.getTopicName with
     * the destination, and state 3 converts the returned handle to a string. A result that is not
     * a handle is returned as an error value. While the strand is suspended, the return value is
     * whatever topicName holds, which is null on a first pass, so callers must check the strand
     * and not the value.
     */
    public Object getTopicName(org.ballerinalang.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        String name = null;
        Object topicName = null;
        boolean isHandle = false;
        org.ballerinalang.jvm.values.HandleValue destination = null;
        org.ballerinalang.jvm.values.HandleValue handle = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina.java_jms.Topic_getTopicNameFrame frame = (ballerina.java_jms.Topic_getTopicNameFrame) __strand.frames[--
                    __strand.resumeIndex];
            topicName = frame._1;
            result = frame._2;
            destination = frame._3;
            name = frame._5;
            isHandle = frame._7;
            handle = frame._9;
            state = frame.state;
        }
        // Leaving this loop saves the current state so the strand can resume later
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    name = "jmsDestination";
                    destination = (org.ballerinalang.jvm.values.HandleValue) this.get(name);
                case 1:
                    // Recording state 1 before the call means a suspension here resumes by
                    // repeating the call, not by skipping it.
                    state = 1;
                    result = topic.getTopicName(__strand, destination, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // For example, a handle result sets isHandle to true and case 2 moves on to
                    // state 3; anything else takes the error path.
                    isHandle = org.ballerinalang.jvm.TypeChecker.checkIsType(result,
                            org.ballerinalang.jvm.types.BTypes.typeHandle);
                case 2:
                    if (isHandle) {
                        handle = (org.ballerinalang.jvm.values.HandleValue) result;
                        state = 3;
                        // continue re-enters the switch at case 3 instead of returning.
                        continue;
                    }
                    // A result that is neither a handle nor an error value fails this cast with
                    // ClassCastException.
                    topicName = (org.ballerinalang.jvm.values.ErrorValue) result;
                    return topicName;
                case 3:
                    state = 3;
                    // If this conversion suspends, state 3 is saved, so the conversion runs again
                    // on resume.
                    topicName = ballerina_values_to_Java.toString(__strand, handle, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    return topicName;
                case 5:
                case 7:
                    topicName = null;
                    return topicName;
                case 4:
                case 6:
                case 8:
                case 9:
                case 10:
                    return topicName;
                // Any state outside 0 to 10 leaves the loop and is saved again as it is.
                default:
                    break suspend;
            }
        }
        ballerina.java_jms.Topic_getTopicNameFrame frame = new ballerina.java_jms.Topic_getTopicNameFrame();
        frame._1 = topicName;
        frame._2 = result;
        frame._3 = destination;
        frame._5 = name;
        frame._7 = isHandle;
        frame._9 = handle;
        frame.state = state;
        // Frames form a stack on the strand: they are pushed with resumeIndex++ here and popped
        // with --resumeIndex at entry, so the last method to suspend is the first to resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        return topicName;
    }

    /**
     * Runs __init through the object's own call dispatch and passes true as the flag, whatever
     * synchronous holds. Through this class's call the result is null, because the __init case
     * discards __init's return. If the strand yields, state 1 is saved so the dispatch repeats on
     * resume.
     */
    public Object $__init$(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.HandleValue topic,
                           boolean synchronous) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina.java_jms.Topic_$__init$Frame frame = (ballerina.java_jms.Topic_$__init$Frame) __strand.frames[--
                    __strand.resumeIndex];
            result = frame._1;
            topic = frame._2;
            synchronous = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                org.ballerinalang.jvm.values.ObjectValue self = (org.ballerinalang.jvm.values.ObjectValue) this;
                result = self.call(__strand, "__init", new Object[]{topic, true});
                if (__strand.isYielded()) {
                    // Here break leaves the switch for the frame-saving code below instead of
                    // returning.
                    break;
                }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        ballerina.java_jms.Topic_$__init$Frame frame = new ballerina.java_jms.Topic_$__init$Frame();
        frame._1 = result;
        frame._2 = topic;
        frame._syn0 = synchronous;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores topic into jmsDestination through set, so checkFieldUpdate runs first, and returns
     * null. synchronous is only carried in the frame and does not change the result.
     */
    public Object __init(org.ballerinalang.jvm.scheduling.Strand __strand, org.ballerinalang.jvm.values.HandleValue topic,
                         boolean synchronous) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        String name = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina.java_jms.Topic___initFrame frame = (ballerina.java_jms.Topic___initFrame) __strand.frames[--
                    __strand.resumeIndex];
            result = frame._1;
            topic = frame._2;
            synchronous = frame._syn0;
            name = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                this.set("jmsDestination", topic);
                result = null;
            case 1:
            case 2:
            case 3:
                return result;
            default: {
                ballerina.java_jms.Topic___initFrame frame = new ballerina.java_jms.Topic___initFrame();
                frame._1 = result;
                frame._2 = topic;
                frame._syn0 = synchronous;
                frame._5 = name;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
    }

    /**
     * jmsDestination starts as null, so getTopicName passes null to topic.getTopicName until
     * __init sets it.
     */
    public $value$Topic(org.ballerinalang.jvm.types.BObjectType type) {
        super(type);
    }

    @Override
    public Object call(org.ballerinalang.jvm.scheduling.Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "getJmsDestination":
                return getJmsDestination(strand);
            case "__init":
                __init(strand, (HandleValue) args[0], (boolean) args[1]);
                return null;
            case "$__init$":
                $__init$(strand, (HandleValue) args[0], (boolean) args[1]);
                return null;
            case "getTopicName":
                return getTopicName(strand);
        }
        throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " +
                methodName);
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "jmsDestination":
                return this.jmsDestination;
        }
        throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " +
                name);
    }

    @Override
    public void set(String name, Object value) {
        // The update check runs before the name is matched, so it also sees names that then fall
        // through to the exception.
        this.checkFieldUpdate(name, value);
        switch (name) {
            case "jmsDestination":
                // A value that is not a HandleValue throws ClassCastException; null is accepted.
                this.jmsDestination = (org.ballerinalang.jvm.values.HandleValue) value;
                return;
        }
        throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " +
                name);
    }
}
