/*
 * Maps each read method to a native helper over the byte channel and byte order that __init hands
 * to DataChannelUtils.init, so __init must run before any read. All six fixed-width reads share
 * one readFixed call and differ only in a type tag. Cancelled strands are refused before dispatch,
 * and foreign throwables become interop errors.
 */
package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.stdlib.io.nativeimpl.DataChannelUtils;

/**
 * Reads numbers, booleans and strings from a byte channel in the byte order given ("BE", the default, or "LE").
 */
public class $value$ReadableDataChannel extends AbstractObjectValue implements ObjectValue {

    public $value$ReadableDataChannel(BObjectType type) {
        super(type);
    }

    /** An argument given with its "was given" flag after it, or the default when it was not given. */
    private static Object arg(Object[] args, int index, Object defaultValue) {
        // Arguments arrive as value/flag pairs. The value is used only when its flag at index + 1
        // is true; otherwise the default is returned.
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
                case "__init":
                    // The byte order defaults to "BE" when its flag is not set. Any given string
                    // is passed to the helper as it is.
                    DataChannelUtils.init(this, (ObjectValue) args[0], (String) arg(args, 2, "BE"));
                    return null;
                case "readInt16":
                    // The tag string tells readFixed which type to read. The same helper serves
                    // int16, int32, int64, float32, float64 and bool.
                    return DataChannelUtils.readFixed(this, "int16");
                case "readInt32":
                    return DataChannelUtils.readFixed(this, "int32");
                case "readInt64":
                    return DataChannelUtils.readFixed(this, "int64");
                case "readFloat32":
                    return DataChannelUtils.readFixed(this, "float32");
                case "readFloat64":
                    return DataChannelUtils.readFixed(this, "float64");
                case "readBool":
                    return DataChannelUtils.readFixed(this, "bool");
                case "readString":
                    // The length is args[0] converted with anyToInt. The encoding is taken
                    // directly from args[2].
                    return DataChannelUtils.readString(this, TypeChecker.anyToInt(args[0]), (String) args[2]);
                case "readVarInt":
                    // A variable-length integer has no fixed width, so it goes through its own
                    // helper rather than readFixed.
                    return DataChannelUtils.readVarInt(this);
                case "close":
                    return DataChannelUtils.close(this);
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
        // The object declares no fields, so every name throws, both here and in set.
        switch (fieldName) {

            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {

            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }
}
