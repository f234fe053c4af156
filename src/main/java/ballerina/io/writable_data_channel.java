/*
 * Bridges each io:WritableDataChannel extern to one DataChannelUtils call: the method panics with
 * a cancelled-future error if the strand is cancelled, and otherwise forwards the channel and
 * value and returns the native's result. Integers of every width arrive as Java long and floats as
 * double, so any narrowing to 16 or 32 bits happens in the native. ErrorValues pass through as
 * thrown, and any other Throwable, including a ClassCastException from a handle that does not hold
 * a String, becomes an interop error. The _$ booleans are accepted and never read.
 */
package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.stdlib.io.nativeimpl.DataChannelUtils;

/**
 * External functions of io:WritableDataChannel; strings come as handles to Java strings. The natives block
 * their thread and never yield, so these hand on to them directly.
 */
public class writable_data_channel {

    public static Object initWritableDataChannel(Strand strand, ObjectValue dataChannel, boolean dataChannel_$,
                                                 ObjectValue byteChannel, boolean byteChannel_$, HandleValue order,
                                                 boolean order_$) {
        // The cancel check comes before init, so a cancelled strand never reaches
        // DataChannelUtils.init.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            // The byte-order handle is unwrapped to a String and handed on as is; null (nil) is
            // returned after init, so only a thrown error signals failure.
            DataChannelUtils.init(dataChannel, byteChannel, (String) order.getValue());
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object writeInt16Extern(Strand strand, ObjectValue channel, boolean channel_$, long value, boolean value_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            // value is the full 64-bit long, and this layer does no range check for the 16-bit
            // write; for example, 70000 reaches writeInt16 unchanged.
            return DataChannelUtils.writeInt16(channel, value);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object writeInt32Extern(Strand strand, ObjectValue channel, boolean channel_$, long value, boolean value_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            return DataChannelUtils.writeInt32(channel, value);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object writeInt64Extern(Strand strand, ObjectValue channel, boolean channel_$, long value, boolean value_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            return DataChannelUtils.writeInt64(channel, value);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object writeFloat32Extern(Strand strand, ObjectValue channel, boolean channel_$, double value, boolean value_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            // A double is passed for the 32-bit write as well, and any conversion to float is left
            // to writeFloat32.
            return DataChannelUtils.writeFloat32(channel, value);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object writeFloat64Extern(Strand strand, ObjectValue channel, boolean channel_$, double value, boolean value_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            return DataChannelUtils.writeFloat64(channel, value);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object writeBoolExtern(Strand strand, ObjectValue channel, boolean channel_$, boolean value, boolean value_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            return DataChannelUtils.writeBool(channel, value);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object writeVarIntExtern(Strand strand, ObjectValue channel, boolean channel_$, long value, boolean value_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            // Like the fixed-width writers, writeVarInt receives the raw long with no check here,
            // negative values included.
            return DataChannelUtils.writeVarInt(channel, value);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object writeStringExtern(Strand strand, ObjectValue channel, boolean channel_$, HandleValue value,
                                           boolean value_$, HandleValue encoding, boolean encoding_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            // Both handles are unwrapped before the call, value first and then encoding; if either
            // holds a non-String, the cast fails, writeString is never called, and the catch turns
            // the failure into an interop error.
            return DataChannelUtils.writeString(channel, (String) value.getValue(), (String) encoding.getValue());
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object closeWritableDataChannelExtern(Strand strand, ObjectValue channel, boolean channel_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            // Closing goes through the same wrapper as the writes, so a Throwable during close
            // also surfaces as an interop error.
            return DataChannelUtils.close(channel);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }
}
