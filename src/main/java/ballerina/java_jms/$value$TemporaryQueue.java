/*
 * Wraps a JMS temporary queue as a Ballerina object whose one field, jmsDestination, holds the
 * native destination handle. __init increments the temporary-queue gauge and stores the handle,
 * and it can be reached directly, through call, or through $__init$. getJmsDestination and
 * getQueueName read the handle back, and delete lowers the gauge before asking temporary_queue to
 * remove the destination. Each method is resumable: a state number picks a switch case, and the
 * cases fall through in order. When a callee yields, the method saves its locals and state in a
 * frame on strand.frames, and a later call resumes at that case.
 */
package ballerina.java_jms;

import ballerina.java.ballerina_values_to_Java;
import ballerina.java_jms.src.java$$$jms.Observability.JMSMetricsUtils;
import ballerina.java_jms.src.java$$$jms.queue;
import ballerina.java_jms.src.java$$$jms.temporary_queue;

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

public class $value$TemporaryQueue extends AbstractObjectValue implements ObjectValue {

    /**
     * Null until __init stores it through set. getJmsDestination, getQueueName and delete all read
     * it through get.
     */
    HandleValue jmsDestination;
    public final BLock $lockjmsDestination = new BLock();

    /**
     * Makes no call that can yield, so from state 0 it reads the field and returns. The default
     * branch pushes a frame with the current state and returns the destination unchanged.
     */
    public HandleValue getJmsDestination(Strand strand) {
        // The cancellation check throws before any frame is popped. Any frame saved by an earlier
        // yield therefore stays on strand.frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        HandleValue destination = null;
        String key = null;
        int state = 0;

        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame. A method pushes its own frame after its callee
            // has pushed one, so on resume the outer method pops first and the callee then finds
            // its own frame below.
            TemporaryQueue_getJmsDestinationFrame frame = (TemporaryQueue_getJmsDestinationFrame) strand.frames[--strand.resumeIndex];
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
                TemporaryQueue_getJmsDestinationFrame frame = new TemporaryQueue_getJmsDestinationFrame();
                frame._1 = destination;
                frame._4 = key;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return destination;
        }
    }

    /**
     * Returns the queue name as a string, or the error from queue.getQueueName. The name takes two
     * calls that can yield: the native name lookup, then conversion of the handle to a string.
     */
    public Object getQueueName(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object value = null;
        HandleValue destination = null;
        String key = null;
        boolean isHandle = false;
        HandleValue queueName = null;
        Object value3 = null;
        int state = 0;

        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            TemporaryQueue_getQueueNameFrame frame = (TemporaryQueue_getQueueNameFrame) strand.frames[--strand.resumeIndex];
            value3 = frame._1;
            value = frame._2;
            destination = frame._3;
            key = frame._5;
            isHandle = frame._7;
            queueName = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
                key = "jmsDestination";
                // The handle is read from the field before the lookup, so a null field reaches
                // queue.getQueueName as null.
                destination = (HandleValue) get(key);
            case 1:
                state = 1;
                // Suppose the callee yields and leaves resumeIndex at 1. The break leads to the
                // frame code below, which stores this frame at frames[1] and sets resumeIndex to
                // 2. On the next call, resumeIndex 2 drops to 1, state 1 is restored, and the
                // lookup runs again while the callee pops frames[0].
                value = queue.getQueueName(strand, destination, true);
                if (strand.isYielded()) {
                    break;
                }
                // The lookup result is either a handle or an error, and the check against the
                // handle type decides which.
                isHandle = TypeChecker.checkIsType(value, BTypes.typeHandle);
            case 2:
                if (!isHandle) {
                    // A non-handle result is treated as an error and returned as is, so no string
                    // conversion happens.
                    value3 = (ErrorValue) value;
                    return value3;
                }
                queueName = (HandleValue) value;
            case 3:
                state = 3;
                // Converts the name handle to a Ballerina string. If this yields, state 3 makes a
                // resume redo only the conversion, not the lookup.
                value3 = ballerina_values_to_Java.toString(strand, queueName, true);
                if (strand.isYielded()) {
                    break;
                }
                return value3;
            // States 5 and 7 return null. States 4, 6 and 8 to 10 return whatever value3 held when
            // restored.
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
        // Reached after a yield or for a state with no case. Every local is saved with the state,
        // so a resume can rebuild the exact point in the method.
        TemporaryQueue_getQueueNameFrame frame = new TemporaryQueue_getQueueNameFrame();
        frame._1 = value3;
        frame._2 = value;
        frame._3 = destination;
        frame._5 = key;
        frame._7 = isHandle;
        frame._9 = queueName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return value3;
    }

    /**
     * Decrements the temporary-queue gauge, then deletes the destination. It returns the result of
     * the delete call.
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
            TemporaryQueue_deleteFrame frame = (TemporaryQueue_deleteFrame) strand.frames[--strand.resumeIndex];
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
                // The gauge is lowered before the delete is tried, so it stays lowered even if the
                // delete returns an error. Its result is only carried across yields and never
                // decides the outcome.
                gaugeResult = JMSMetricsUtils.decrementGauge(strand, ___init.temporaryQueueGauge, true);
                if (strand.isYielded()) {
                    break;
                }
                key = "jmsDestination";
                destination = (HandleValue) get(key);
            case 2:
                state = 2;
                // State 2 lets a resume after a yield here repeat only the delete, without
                // touching the gauge again.
                value = temporary_queue.deleteTemporaryQueue(strand, destination, true);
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
        TemporaryQueue_deleteFrame frame = new TemporaryQueue_deleteFrame();
        frame._1 = value;
        frame._3 = gaugeResult;
        frame._4 = destination;
        frame._6 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return value;
    }

    /**
     * Forwards to __init through call. It passes true as the second argument whatever retrieve
     * holds, and keeps retrieve only in its frame.
     */
    public Object $__init$(Strand strand, HandleValue temporaryQueue, boolean retrieve) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object value = null;
        int state = 0;

        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            TemporaryQueue_$__init$Frame frame = (TemporaryQueue_$__init$Frame) strand.frames[--strand.resumeIndex];
            value = frame._1;
            temporaryQueue = frame._2;
            retrieve = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ObjectValue self = (ObjectValue) this;
                Object[] args = new Object[2];
                args[0] = temporaryQueue;
                args[1] = true;
                // call maps __init to null, so value is null whenever this call completes without
                // yielding.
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
        TemporaryQueue_$__init$Frame frame = new TemporaryQueue_$__init$Frame();
        frame._1 = value;
        frame._2 = temporaryQueue;
        frame._syn0 = retrieve;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return value;
    }

    /**
     * Registers and increments the temporary-queue gauge, then stores the handle into
     * jmsDestination through set, so the field update check applies. It returns null. If the gauge
     * call yields, the field is not yet set; the resume repeats the gauge call and then sets the
     * field.
     */
    public Object __init(Strand strand, HandleValue temporaryQueue, boolean retrieve) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object gaugeResult = null;
        String key = null;
        Object value = null;
        int state = 0;

        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            TemporaryQueue___initFrame frame = (TemporaryQueue___initFrame) strand.frames[--strand.resumeIndex];
            value = frame._1;
            temporaryQueue = frame._2;
            retrieve = frame._syn0;
            gaugeResult = frame._4;
            key = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                gaugeResult = JMSMetricsUtils.registerAndIncrementGauge(strand, ___init.temporaryQueueGauge, true);
                if (strand.isYielded()) {
                    break;
                }
                set("jmsDestination", temporaryQueue);
                value = null;
            case 2:
            case 3:
            case 4:
                return value;
            default:
                break;
        }
        TemporaryQueue___initFrame frame = new TemporaryQueue___initFrame();
        frame._1 = value;
        frame._2 = temporaryQueue;
        frame._syn0 = retrieve;
        frame._4 = gaugeResult;
        frame._7 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return value;
    }

    /**
     * Passes the object type to AbstractObjectValue; jmsDestination stays null until __init runs.
     */
    public $value$TemporaryQueue(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name. Both __init and $__init$ return null here whatever they produced,
     * and any other unknown name falls through to the exception.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "getJmsDestination":
                return getJmsDestination(strand);
            case "getQueueName":
                return getQueueName(strand);
            case "__init":
                // args[1] is cast to Boolean and unboxed, so it must hold a non-null Boolean.
                __init(strand, (HandleValue) args[0], (Boolean) args[1]);
                return null;
            case "delete":
                return delete(strand);
            case "$__init$":
                $__init$(strand, (HandleValue) args[0], (Boolean) args[1]);
                return null;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * jmsDestination is the only readable name; any other name throws instead of returning null.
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
        // The field update check runs before the name is matched, so it sees every name, including
        // ones the switch then rejects.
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
