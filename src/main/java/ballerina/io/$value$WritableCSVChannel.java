/*
 * Wraps a text record channel for writing CSV records. __init builds dc over the character channel
 * in args[0], and write and close forward to it, so __init must come first. Ballerina errors and
 * runtime exceptions pass through unchanged, and other throwables become interop errors.
 */
package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Writes CSV records (string arrays) to a character channel, through a WritableTextRecordChannel "dc" with the
 * field separator given (",", a tab, ":" or any string) and a line break after each record.
 */
public class $value$WritableCSVChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * Replaced by every __init call. It stays null until the first one.
     */
    public ObjectValue dc;

    public $value$WritableCSVChannel(BObjectType type) {
        super(type);
    }

    /** An argument given with its "was given" flag after it, or the default when it was not given. */
    private static Object arg(Object[] args, int index, Object defaultValue) {
        // The value at index is used only when its flag at index + 1 exists and is true.
        return args.length > index + 1 && (Boolean) args[index + 1] ? args[index] : defaultValue;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            switch (funcName) {
                case "$__init$":
                case "__init": {
                    // The separator defaults to "," when its flag at args[3] is not set.
                    String separator = (String) arg(args, 2, ",");
                    dc = new $value$WritableTextRecordChannel((BObjectType) ___init.$type$WritableTextRecordChannel);
                    // The format is always "default", so dc keeps the given separator as fs
                    // instead of replacing it, and rs is "\n". With separator "\t", dc is set up
                    // with fs "\t" and rs "\n".
                    dc.call(strand, "$__init$", args[0], true, separator, true, "\n", true, "default", true);
                    return null;
                }
                case "write":
                    // The record in args[0] is passed on with its flag.
                    return dc.call(strand, "write", args[0], true);
                case "close":
                    return dc.call(strand, "close");
                default:
                    throw new BLangRuntimeException("No such method: " + funcName);
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (BLangRuntimeException e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            // dc is the only field, so any other name throws.
            case "dc":
                return dc;

            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "dc":
                dc = (ObjectValue) value;
                return;

            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }
}
