/*
 * Has no fields. get and set reject every name, and call accepts only $__init$, which does nothing
 * and returns nil.
 */
package ballerina.http;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The http HttpFuture object submit returns; the pending reply is its native data.
 */
public class $value$HttpFuture extends AbstractObjectValue implements ObjectValue {

    public $value$HttpFuture(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Cancellation is not checked here, so init succeeds even on a cancelled strand.
        if (name.equals("$__init$")) {
            return null;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String name) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
