/*
 * Holds a character channel and the separators that __init chooses, hands them to
 * RecordChannelUtils.init, and then delegates write and close to that helper with this object, so
 * __init must run first. The arguments come as value/flag pairs: the channel at index 0, fs at 2,
 * rs at 4 and the format at 6.
 */
package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.stdlib.io.nativeimpl.RecordChannelUtils;

/**
 * Writes records of fields to a character channel. fmt "csv" writes comma separated lines, "tdf" tab separated
 * ones; otherwise the record separator rs and the field separator fs are used as given.
 */
public class $value$WritableTextRecordChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * Taken from args[0] by __init with no null check.
     */
    public ObjectValue characterChannel;
    public String fs;
    public String rs;

    public $value$WritableTextRecordChannel(BObjectType type) {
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
                    characterChannel = (ObjectValue) args[0];
                    String format = (String) arg(args, 6, "default");
                    // A known format overrides any given fs. For example, "csv" with fs ";" still
                    // gives ",". Under "default", a missing fs falls back to "".
                    fs = format.equals("csv") ? "," : format.equals("tdf") ? "\t" : (String) arg(args, 2, "");
                    // Unlike the readable channel, "csv" and "tdf" use a bare "\n" here, since a
                    // writer needs a literal separator rather than a pattern. Any other format
                    // keeps the given rs, or "" when none is given.
                    rs = format.equals("csv") || format.equals("tdf") ? "\n" : (String) arg(args, 4, "");
                    // This runs after all three fields are set, so the helper receives the final
                    // separators.
                    RecordChannelUtils.init(this, characterChannel, fs, rs);
                    return null;
                }
                case "write":
                    // args[0] is cast to ArrayValue. A value of another type fails the cast and is
                    // reported as an interop error.
                    return RecordChannelUtils.write(this, (ArrayValue) args[0]);
                case "close":
                    return RecordChannelUtils.close(this);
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
        // Only characterChannel, fs and rs are fields. Any other name throws, here and in set.
        switch (fieldName) {
            case "characterChannel":
                return characterChannel;
            case "fs":
                return fs;
            case "rs":
                return rs;

            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "characterChannel":
                characterChannel = (ObjectValue) value;
                return;
            case "fs":
                fs = (String) value;
                return;
            case "rs":
                rs = (String) value;
                return;

            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }
}
