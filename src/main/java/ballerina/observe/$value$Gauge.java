package ballerina.observe;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * A gauge: a named value that is set, increased and decreased. The value lives in this object;
 * register and unregister have no metrics registry to talk to, so they leave it as it is.
 */
public class $value$Gauge extends AbstractObjectValue implements ObjectValue {

    public String name;
    public String description;
    public MapValue metricTags;
    private double value;

    public $value$Gauge(BObjectType type) {
        super(type);
    }

    /**
     * __init(name, description = "", tags = ()): the arguments come each with its "was given"
     * flag. The fourth argument (statistic configs) sets no value here.
     */
    public Object $__init$(Strand strand, String name, String description, boolean description_$,
                           MapValue tags) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.name = name;
        this.description = description_$ ? description : "";
        this.metricTags = tags;
        return null;
    }

    /** The amount argument of increment or decrement, 1.0 when it was not given. */
    private static double amount(Object[] args) {
        return args.length > 1 && (Boolean) args[1] ? TypeChecker.anyToFloat(args[0]) : 1.0;
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (funcName) {
            case "$__init$":
                return $__init$(strand, (String) args[0], args.length > 3 ? (String) args[2] : null,
                        args.length > 3 && (Boolean) args[3], args.length > 4 ? (MapValue) args[4] : null);
            case "increment":
                synchronized (this) {
                    value += amount(args);
                }
                return null;
            case "decrement":
                synchronized (this) {
                    value -= amount(args);
                }
                return null;
            case "setValue":
                synchronized (this) {
                    value = TypeChecker.anyToFloat(args[0]);
                }
                return null;
            case "getValue":
                synchronized (this) {
                    return value;
                }
            case "register":
            case "unregister":
                return null;
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "name":
                return name;
            case "description":
                return description;
            case "metricTags":
                return metricTags;
            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "name":
                name = (String) value;
                return;
            case "description":
                description = (String) value;
                return;
            case "metricTags":
                metricTags = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }
}
