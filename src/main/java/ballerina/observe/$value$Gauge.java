package ballerina.observe;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * A gauge: a named value that is increased and decreased. There is no metrics registry to talk to and nothing
 * reads a gauge back, so init, register, increment and decrement keep nothing.
 */
public class $value$Gauge extends AbstractObjectValue implements ObjectValue {

    public $value$Gauge(BObjectType type) {
        super(type);
    }

    /**
     * Every known method is accepted and does nothing; an unknown name is a runtime error.
     */
    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (funcName) {
            case "$__init$":
            case "increment":
            case "decrement":
            case "register":
                return null;
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * The Gauge type declares name, description and metricTags, but this object keeps none of
     * them, so every read fails.
     */
    @Override
    public Object get(String fieldName) {
        throw new BLangRuntimeException("No such field: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs before the missing-field error, so its checks still apply.
        checkFieldUpdate(fieldName, value);
        throw new BLangRuntimeException("No such field: " + fieldName);
    }
}
