/*
 * Holds a media type's parts in four fields and renders them as text. Runtime code reaches the
 * fields through get and set and the methods through call, each switching on the name string.
 * $__init$ must run first so that parameters is a map rather than null before toString iterates
 * it. toString builds its text on getBaseType and then appends the parameters.
 */
package ballerina.mime;

import java.util.Map;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The mime MediaType object: primaryType/subType+suffix and its parameters. No method here calls anything that
 * can yield, so none keeps a frame.
 */
public class $value$MediaType extends AbstractObjectValue implements ObjectValue {

    String primaryType;
    public final BLock $lockprimaryType = new BLock();
    String subType;
    public final BLock $locksubType = new BLock();
    String suffix;
    public final BLock $locksuffix = new BLock();
    /**
     * Keys and values are strings, per the map type created in $__init$.
     */
    MapValue parameters;
    public final BLock $lockparameters = new BLock();

    public $value$MediaType(BObjectType type) {
        super(type);
    }

    /**
     * Assigns through set rather than directly, so each default passes checkFieldUpdate; the three
     * strings start empty and parameters starts as an empty string-typed map.
     */
    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        set("primaryType", "");
        set("subType", "");
        set("suffix", "");
        set("parameters", new MapValueImpl<>(new BMapType(BTypes.typeString)));
        return null;
    }

    /** "primary/sub", without parameters. */
    public String getBaseType(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // suffix is not part of the result; with both parts still empty this returns "/".
        return primaryType + "/" + subType;
    }

    /** The base type followed by "; key=value" for each parameter. */
    public String toString(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StringBuilder text = new StringBuilder(getBaseType(strand));
        // Entries come out in the map's iteration order. For example, text, plain and one
        // parameter charset=utf-8 give "text/plain; charset=utf-8"; with no parameters the result
        // equals getBaseType.
        for (Object entry : parameters.entrySet()) {
            Map.Entry<?, ?> parameter = (Map.Entry<?, ?>) entry;
            text.append("; ").append(parameter.getKey()).append('=').append(parameter.getValue());
        }
        return text.toString();
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // No cancel check here; each method it reaches does its own. Any other name, including a
        // field name, throws.
        switch (name) {
            case "$__init$":
                return $__init$(strand);
            case "getBaseType":
                return getBaseType(strand);
            case "toString":
                return toString(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "primaryType":
                return primaryType;
            case "subType":
                return subType;
            case "suffix":
                return suffix;
            case "parameters":
                return parameters;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        // Runs before the switch, so it sees unknown names too; a value of the wrong Java type
        // fails at the cast below.
        checkFieldUpdate(name, value);
        switch (name) {
            case "primaryType":
                primaryType = (String) value;
                return;
            case "subType":
                subType = (String) value;
                return;
            case "suffix":
                suffix = (String) value;
                return;
            case "parameters":
                parameters = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
