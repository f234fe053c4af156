/*
 * Wraps one task listener and offers scheduler operations over it. Attach, start, stop, pause and
 * resume each hand the inner listener to the matching static native of listener and turn its
 * result into nil or a SchedulerError. Start and stop also keep the inner listener's started field
 * in step, and isRunning reads that field back; pause and resume leave it unchanged. $__init$ must
 * run first, since every other method uses the inner listener.
 */
package ballerina.task;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * task:Scheduler: a timer or appointment driving the services attached to it, through a task:Listener of its
 * own. A failure of the listener comes back as a SchedulerError whose cause is the listener's error.
 */
public class $value$Scheduler extends AbstractObjectValue implements ObjectValue {

    /**
     * Created by $__init$ and null until then.
     */
    public ObjectValue taskListener;

    public $value$Scheduler(BObjectType type) {
        super(type);
    }

    /**
     * Any result that is not an error, nil included, gives nil. For an error e from start, the
     * result is a SchedulerError whose detail has the message "Scheduler failed to start" and
     * cause e.
     */
    private static Object schedulerError(String message, Object result) {
        if (!(result instanceof ErrorValue)) {
            return null;
        }
        MapValue<String, Object> detail = new MapValueImpl<>(___init.$type$Detail);
        detail.put("message", message);
        detail.put("cause", result);
        return BallerinaErrors.createError(___init.$type$SchedulerError, "{ballerina/task}SchedulerError", detail);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (funcName) {
            case "$__init$":
                taskListener = new $value$Listener((BObjectType) ___init.$type$Listener);
                // The configuration in args[0] passes through; an init failure is thrown by the
                // listener's own call, so nothing is checked here.
                taskListener.call(strand, "$__init$", args[0], true);
                return null;
            case "attach": {
                // args[2] is used only when it is present and is an array; otherwise the service
                // is attached with an empty array.
                ArrayValue attachments = args.length > 2 && args[2] instanceof ArrayValue ? (ArrayValue) args[2]
                        : new ArrayValueImpl(new BArrayType(BTypes.typeAny, -1), 0);
                return schedulerError("Scheduler failed to attach the service", listener.attachExternal(strand,
                        taskListener, true, (ObjectValue) args[0], true, attachments, true));
            }
            case "start": {
                Object result = listener.startExternal(strand, taskListener, true);
                if (result == null) {
                    // Written through set, because taskListener is held as an ObjectValue with no
                    // started member.
                    taskListener.set("started", true);
                }
                return schedulerError("Scheduler failed to start", result);
            }
            case "stop": {
                Object result = listener.stopExternal(strand, taskListener, true);
                if (result == null) {
                    // Cleared only after a successful stop, so a failed stop leaves isRunning
                    // unchanged.
                    taskListener.set("started", false);
                }
                return schedulerError("Scheduler failed to stop", result);
            }
            case "pause":
                return schedulerError("Scheduler failed to pause",
                        listener.pauseExternal(strand, taskListener, true));
            case "resume":
                return schedulerError("Scheduler failed to resume",
                        listener.resumeExternal(strand, taskListener, true));
            case "isRunning":
                // Reflects the last successful start or stop, and is false before any start.
                return taskListener.get("started");
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    @Override
    public Object get(String fieldName) {
        // The scheduler exposes no fields by name.
        throw new BLangRuntimeException("No such field: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        // The update check runs before the no-such-field error.
        checkFieldUpdate(fieldName, value);
        throw new BLangRuntimeException("No such field: " + fieldName);
    }
}
