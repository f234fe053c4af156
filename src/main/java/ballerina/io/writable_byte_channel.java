package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * External functions of io:WritableByteChannel. The natives block their thread and never yield, so these hand
 * on to them directly; a Java exception from a native becomes an interop error.
 */
public class writable_byte_channel {

    /**
     * The returned value comes straight from the native. A cancelled strand panics before the
     * channel is touched.
     */
    public static Object byteWriteExtern(Strand strand, ObjectValue channel, boolean channel_$, ArrayValue content,
                                         boolean content_$, long offset, boolean offset_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            return ByteChannelUtils.write(channel, content, offset);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    /**
     * The returned value comes straight from the native.
     */
    public static Object closeWritableByteChannelExtern(Strand strand, ObjectValue channel, boolean channel_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            return ByteChannelUtils.closeByteChannel(channel);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }
}
