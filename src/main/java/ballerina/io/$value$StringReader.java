/*
 * Presents a string as a readable character channel. __init encodes the string with the given
 * charset, wraps the bytes in a byte channel, and builds and initialises charChannel over it. The
 * read methods and close then forward to charChannel, so __init must come first. Only readChar
 * turns an end-of-input error into nil.
 */
package ballerina.io;

import java.nio.charset.Charset;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.stdlib.io.nativeimpl.ByteChannelUtils;
import org.ballerinalang.stdlib.io.nativeimpl.IOUtils;

/**
 * Reads a string as a character channel: JSON, XML or a number of characters at a time.
 */
public class $value$StringReader extends AbstractObjectValue implements ObjectValue {

    /**
     * Created by __init. Until then it is null, and any forwarded call is reported as an interop
     * error.
     */
    public ObjectValue charChannel;

    public $value$StringReader(BObjectType type) {
        super(type);
    }

    /** An argument given with its "was given" flag after it, or the default when it was not given. */
    private static Object arg(Object[] args, int index, Object defaultValue) {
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
                    // The encoding defaults to "UTF-8". The same name is used to encode the string
                    // and to decode it in charChannel, so the bytes and the characters agree.
                    String encoding = (String) arg(args, 2, "UTF-8");
                    ObjectValue byteChannel = (ObjectValue) ByteChannelUtils.createReadableChannel(
                            new ArrayValueImpl(((String) args[0]).getBytes(Charset.forName(encoding))));
                    charChannel = new $value$ReadableCharacterChannel(
                            (BObjectType) ___init.$type$ReadableCharacterChannel);
                    // The encoding's flag is sent as true even when the default was used, so
                    // charChannel always receives an explicit value.
                    charChannel.call(strand, "$__init$", byteChannel, true, encoding, true);
                    return null;
                }
                case "readJson":
                    return charChannel.call(strand, "readJson");
                case "readXml":
                    return charChannel.call(strand, "readXml");
                case "readChar": {
                    // args[0] is forwarded as the argument of read, with its flag set.
                    Object read = charChannel.call(strand, "read", args[0], true);
                    // An error whose reason equals IOUtils.EOF_ERROR becomes nil, so reading past
                    // the end gives () rather than an error. Any other error, or any other result,
                    // is returned unchanged.
                    return read instanceof ErrorValue && IOUtils.EOF_ERROR.equals(((ErrorValue) read).getReason())
                            ? null : read;
                }
                case "close":
                    return charChannel.call(strand, "close");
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
            // charChannel is the only field, so any other name throws.
            case "charChannel":
                return charChannel;

            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "charChannel":
                charChannel = (ObjectValue) value;
                return;

            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }
}
