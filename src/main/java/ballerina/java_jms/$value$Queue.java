/*
 * Wraps a JMS queue destination handle as a runtime object with a single field, `jmsDestination`,
 * that `__init` sets and `getJmsDestination` reads. Each method can run on a strand that pauses
 * and resumes. A method records its progress in `yieldInd`. When a call yields, it pushes a frame
 * of its locals onto `$strand.frames`. On re-entry it pops that frame and jumps to the saved
 * state. `getQueueName` reads the handle, asks the queue helper for the name, and converts a
 * handle result to a string. `call`, `get` and `set` dispatch by name.
 */
package ballerina.java_jms;

import ballerina.java.ballerina_values_to_Java;
import ballerina.java_jms.src.java$$$jms.queue;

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

/**
 * `jmsDestination` is guarded by a matching `BLock` for callers that need exclusive access.
 */
public class $value$Queue extends AbstractObjectValue implements ObjectValue {

    HandleValue jmsDestination;
    public final BLock $lockjmsDestination = new BLock();

    public HandleValue getJmsDestination(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String fieldName = null;
        HandleValue result = null;
        int yieldInd = 0;
        // restore the state saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            // The pre-decrement pairs with the post-increment used when saving, so the top frame
            // is popped.
            Queue_getJmsDestinationFrame frame = (Queue_getJmsDestinationFrame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            fieldName = frame._4;
            yieldInd = frame.state;
        }
        // State 0 reads the field and falls through to `break`. A state outside 0–3 instead pushes
        // a frame and returns the current result.
        switch (yieldInd) {
            case 0:
                // The read goes through `get`, so the name must match a case there or a
                // `BLangRuntimeException` is thrown.
                result = (HandleValue) get("jmsDestination");
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                Queue_getJmsDestinationFrame frame = new Queue_getJmsDestinationFrame();
                frame._1 = result;
                frame._4 = fieldName;
                frame.state = yieldInd;
                $strand.frames[$strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Returns the queue's name as a string. If the helper yields something that is not a handle,
     * that value is returned as an error.
     */
    public Object getQueueName(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object queueNameResult = null;
        HandleValue destination = null;
        String fieldName = null;
        boolean isHandle = false;
        HandleValue queueName = null;
        Object result = null;
        int yieldInd = 0;
        // restore the state saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            Queue_getQueueNameFrame frame = (Queue_getQueueNameFrame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            queueNameResult = frame._2;
            destination = frame._3;
            fieldName = frame._5;
            isHandle = frame._7;
            queueName = frame._9;
            yieldInd = frame.state;
        }
        switch (yieldInd) {
            case 0:
                fieldName = "jmsDestination";
                destination = (HandleValue) get(fieldName);
            case 1:
                // Setting the state before the call means a yield saves state 1, so resuming
                // repeats the helper call with the restored destination.
                yieldInd = 1;
                queueNameResult = queue.getQueueName($strand, destination, true);
                // On a yield, `break` leaves the switch to reach the frame-saving code below.
                if ($strand.isYielded()) {
                    break;
                }
                // The type check is kept in `isHandle` so a resume at state 2 can branch without
                // calling the helper again.
                isHandle = TypeChecker.checkIsType(queueNameResult, BTypes.typeHandle);
            case 2:
                if (!isHandle) {
                    // Any non-handle helper result is cast to `ErrorValue` and returned unchanged.
                    result = (ErrorValue) queueNameResult;
                    return result;
                }
                queueName = (HandleValue) queueNameResult;
            case 3:
                // As with state 1, a yield during the string conversion resumes here and repeats
                // the conversion.
                yieldInd = 3;
                result = ballerina_values_to_Java.toString($strand, queueName, true);
                if ($strand.isYielded()) {
                    break;
                }
                return result;
            // These states return whatever result was restored from the frame, without further
            // work.
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
                return result;
            case 5:
            // States 5 and 7 discard the restored result and return null.
            case 7:
                result = null;
                return result;
            default:
                break;
        }
        // the strand yielded: save the state to resume from later
        Queue_getQueueNameFrame frame = new Queue_getQueueNameFrame();
        frame._1 = result;
        frame._2 = queueNameResult;
        frame._3 = destination;
        frame._5 = fieldName;
        frame._7 = isHandle;
        frame._9 = queueName;
        frame.state = yieldInd;
        $strand.frames[$strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Initializes through dynamic dispatch. The second argument passed to `__init` is always
     * `true`, whatever `isQueueSet` holds.
     */
    public Object $__init$(Strand $strand, HandleValue queue, boolean isQueueSet) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int yieldInd = 0;
        // restore the state saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            Queue_$__init$Frame frame = (Queue_$__init$Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            queue = frame._2;
            isQueueSet = frame._syn0;
            yieldInd = frame.state;
        }
        switch (yieldInd) {
            case 0:
            case 1:
                yieldInd = 1;
                ObjectValue self = (ObjectValue) this;
                Object[] args = new Object[2];
                args[0] = queue;
                args[1] = true;
                // When `call` dispatches `__init`, it returns null, so `result` is null here
                // unless the strand yields.
                result = self.call($strand, "__init", args);
                if ($strand.isYielded()) {
                    break;
                }
            // Without a yield, control falls into state 2 and returns the call's result.
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // the strand yielded: save the state to resume from later
        Queue_$__init$Frame frame = new Queue_$__init$Frame();
        frame._1 = result;
        frame._2 = queue;
        frame._syn0 = isQueueSet;
        frame.state = yieldInd;
        $strand.frames[$strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores the given handle as the destination and returns null.
     */
    public Object __init(Strand $strand, HandleValue queue, boolean isQueueSet) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String fieldName = null;
        Object result = null;
        int yieldInd = 0;
        // restore the state saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            Queue___initFrame frame = (Queue___initFrame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            queue = frame._2;
            isQueueSet = frame._syn0;
            fieldName = frame._5;
            yieldInd = frame.state;
        }
        switch (yieldInd) {
            // State 0 stores the handle via `set`, which runs `checkFieldUpdate` before assigning
            // the field.
            case 0:
                set("jmsDestination", queue);
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                Queue___initFrame frame = new Queue___initFrame();
                frame._1 = result;
                frame._2 = queue;
                frame._syn0 = isQueueSet;
                frame._5 = fieldName;
                frame.state = yieldInd;
                $strand.frames[$strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    public $value$Queue(BObjectType type) {
        super(type);
    }

    /**
     * Routes a method name to its implementation. `__init` and `$__init$` expect `args[0]` to be a
     * handle and `args[1]` a `Boolean`. Both return null to the caller. Unknown names throw.
     */
    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "getJmsDestination":
                return getJmsDestination(strand);
            case "getQueueName":
                return getQueueName(strand);
            case "__init":
                __init(strand, (HandleValue) args[0], (Boolean) args[1]);
                return null;
            case "$__init$":
                $__init$(strand, (HandleValue) args[0], (Boolean) args[1]);
                return null;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    /**
     * Only `jmsDestination` is readable. Any other name throws rather than returning null.
     */
    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "jmsDestination":
                return this.jmsDestination;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * `checkFieldUpdate` runs before the name is checked, so its rules apply even to unknown field
     * names.
     */
    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "jmsDestination":
                this.jmsDestination = (HandleValue) value;
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
