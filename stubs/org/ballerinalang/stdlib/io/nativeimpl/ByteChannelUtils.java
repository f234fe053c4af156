// Part of the stand-in for ballerina/io's natives (org.ballerinalang.stdlib.io, no registry serves it): byte
// channels over files, byte arrays and streams, handed on to java.nio.
package org.ballerinalang.stdlib.io.nativeimpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Base64;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * io:ReadableByteChannel and io:WritableByteChannel: the Java channel is the object's native data BYTE_CHANNEL.
 * read gives at most the bytes asked for, and an EoF error at the end; write writes the bytes from the offset
 * and gives how many it wrote.
 */
public final class ByteChannelUtils {

    public static final String BYTE_CHANNEL = "byteChannel";

    private ByteChannelUtils() {
    }

    public static ObjectValue newReadableByteChannel(ReadableByteChannel channel) {
        return IOUtils.newObject("ReadableByteChannel", BYTE_CHANNEL, channel);
    }

    public static ObjectValue newWritableByteChannel(WritableByteChannel channel) {
        return IOUtils.newObject("WritableByteChannel", BYTE_CHANNEL, channel);
    }

    public static Object openReadableFile(String path) {
        try {
            return newReadableByteChannel(FileChannel.open(Paths.get(path), StandardOpenOption.READ));
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    public static Object openWritableFile(String path, boolean append) {
        try {
            return newWritableByteChannel(FileChannel.open(Paths.get(path), StandardOpenOption.WRITE,
                    StandardOpenOption.CREATE, append ? StandardOpenOption.APPEND
                            : StandardOpenOption.TRUNCATE_EXISTING));
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    public static Object createReadableChannel(ArrayValue content) {
        return newReadableByteChannel(Channels.newChannel(new ByteArrayInputStream(content.getBytes())));
    }

    static ReadableByteChannel readable(ObjectValue channel) {
        return (ReadableByteChannel) channel.getNativeData(BYTE_CHANNEL);
    }

    public static Object read(ObjectValue channel, long nBytes) {
        ByteBuffer buffer = ByteBuffer.allocate((int) Math.max(0, nBytes));
        try {
            int read = readable(channel).read(buffer);
            if (read < 0) {
                return IOUtils.eof();
            }
            return new ArrayValueImpl(Arrays.copyOf(buffer.array(), read));
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    public static Object write(ObjectValue channel, ArrayValue content, long offset) {
        byte[] bytes = content.getBytes();
        if (offset < 0 || offset > bytes.length) {
            return IOUtils.error(IOUtils.GENERIC_ERROR, "offset " + offset + " is out of the content's bounds");
        }
        try {
            return (long) ((WritableByteChannel) channel.getNativeData(BYTE_CHANNEL))
                    .write(ByteBuffer.wrap(bytes, (int) offset, bytes.length - (int) offset));
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    public static Object closeByteChannel(ObjectValue channel) {
        try {
            ((Channel) channel.getNativeData(BYTE_CHANNEL)).close();
            return null;
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    private static byte[] readAll(ObjectValue channel) throws IOException {
        InputStream in = Channels.newInputStream(readable(channel));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A new readable channel of the Base64 encoding of everything left in the channel. */
    public static Object base64Encode(ObjectValue channel) {
        try {
            return newReadableByteChannel(Channels.newChannel(
                    new ByteArrayInputStream(Base64.getEncoder().encode(readAll(channel)))));
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    /** A new readable channel of the bytes the Base64 text left in the channel decodes to. */
    public static Object base64Decode(ObjectValue channel) {
        try {
            return newReadableByteChannel(Channels.newChannel(
                    new ByteArrayInputStream(Base64.getMimeDecoder().decode(readAll(channel)))));
        } catch (IOException e) {
            return IOUtils.error(e);
        } catch (IllegalArgumentException e) {
            return IOUtils.error(IOUtils.GENERIC_ERROR, "the channel does not hold Base64 text");
        }
    }
}
