/*
 * Holds a task listener's state and routes its Ballerina method calls, by name, to the static
 * natives of listener. Initialisation stores the configuration and then runs initExternal. Attach
 * passes the service with an empty attachment array. Start marks the listener started only when
 * startExternal returns nil. Field reads and writes go through get and set by field name.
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
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * task:Listener: a timer or appointment (its listenerConfiguration) that calls the onTrigger resource of the
 * services attached to it. Attach and start hand on to the listener natives; an error from init panics.
 */
public class $value$Listener extends AbstractObjectValue implements ObjectValue {

    /**
     * Becomes true after a successful start, whether through this object or through a scheduler's
     * set; it is the only field that set accepts.
     */
    public boolean started;
    /**
     * Assigned from args[0] before initExternal is handed this object; it cannot be written
     * through set.
     */
    public MapValue listenerConfiguration;

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // A cancelled strand stops the call before any native runs.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (funcName) {
            case "$__init$": {
                listenerConfiguration = (MapValue) args[0];
                Object result = listener.initExternal(strand, this, true);
                if (result instanceof ErrorValue) {
                    // The error is thrown rather than returned, so a failed init gives no usable
                    // listener.
                    throw (ErrorValue) result;
                }
                return null;
            }
            case "__attach": {
                // This form of attach takes only the service, but the native still needs an array,
                // so an empty one is made on each call.
                ArrayValue noAttachments = new ArrayValueImpl(new BArrayType(BTypes.typeAny, -1), 0);
                return listener.attachExternal(strand, this, true, (ObjectValue) args[0], true, noAttachments, true);
            }
            case "__start": {
                Object result = listener.startExternal(strand, this, true);
                // Nil means success; an error result is returned as is and leaves started
                // unchanged.
                if (result == null) {
                    started = true;
                }
                return result;
            }
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "started":
                return started;
            case "listenerConfiguration":
                return listenerConfiguration;
            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        if ("started".equals(fieldName)) {
            started = (Boolean) value;
            return;
        }
        throw new BLangRuntimeException("No such field: " + fieldName);
    }
}
