// Part of the stand-in for ballerina/io's natives (org.ballerinalang.stdlib.io, no registry serves it): data
// channels, fixed and variable length numbers and strings over byte channels.
package org.ballerinalang.stdlib.io.nativeimpl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * io:ReadableDataChannel and io:WritableDataChannel: the byte channel's Java channel and the byte order ("BE" or
 * "LE") are native data. A variable length int is written 7 bits a byte, lowest first, with the top bit set on
 * every byte but the last (zigzag-free, as a long's two's complement).
 */
public final class DataChannelUtils {

    public static final String DATA_CHANNEL = "dataChannel";
    public static final String BYTE_ORDER = "byteOrder";

    private DataChannelUtils() {
    }

    public static void init(ObjectValue dataChannel, ObjectValue byteChannel, String order) {
        dataChannel.addNativeData(DATA_CHANNEL, byteChannel.getNativeData(ByteChannelUtils.BYTE_CHANNEL));
        dataChannel.addNativeData(BYTE_ORDER, "LE".equals(order) ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
    }

    private static ByteBuffer buffer(ObjectValue channel, int size) {
        return ByteBuffer.allocate(size).order((ByteOrder) channel.getNativeData(BYTE_ORDER));
    }

    private static Object write(ObjectValue channel, ByteBuffer buffer) {
        buffer.flip();
        try {
            WritableByteChannel out = (WritableByteChannel) channel.getNativeData(DATA_CHANNEL);
            while (buffer.hasRemaining()) {
                out.write(buffer);
            }
            return null;
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    public static Object writeInt16(ObjectValue channel, long value) {
        return write(channel, buffer(channel, 2).putShort((short) value));
    }

    public static Object writeInt32(ObjectValue channel, long value) {
        return write(channel, buffer(channel, 4).putInt((int) value));
    }

    public static Object writeInt64(ObjectValue channel, long value) {
        return write(channel, buffer(channel, 8).putLong(value));
    }

    public static Object writeFloat32(ObjectValue channel, double value) {
        return write(channel, buffer(channel, 4).putFloat((float) value));
    }

    public static Object writeFloat64(ObjectValue channel, double value) {
        return write(channel, buffer(channel, 8).putDouble(value));
    }

    public static Object writeBool(ObjectValue channel, boolean value) {
        return write(channel, buffer(channel, 1).put((byte) (value ? 1 : 0)));
    }

    public static Object writeString(ObjectValue channel, String value, String encoding) {
        byte[] bytes = value.getBytes(Charset.forName(encoding));
        return write(channel, buffer(channel, bytes.length).put(bytes));
    }

    public static Object writeVarInt(ObjectValue channel, long value) {
        ByteBuffer buffer = buffer(channel, 10);
        long rest = value;
        do {
            byte b = (byte) (rest & 0x7F);
            rest >>>= 7;
            buffer.put(rest != 0 ? (byte) (b | 0x80) : b);
        } while (rest != 0);
        return write(channel, buffer);
    }

    /** The next size bytes, or null at the end of the channel before them. */
    private static ByteBuffer read(ObjectValue channel, int size) throws IOException {
        ByteBuffer buffer = buffer(channel, size);
        ReadableByteChannel in = (ReadableByteChannel) channel.getNativeData(DATA_CHANNEL);
        while (buffer.hasRemaining()) {
            if (in.read(buffer) < 0) {
                return null;
            }
        }
        buffer.flip();
        return buffer;
    }

    /** Reads a fixed size value: kind is one of int16, int32, int64, float32, float64, bool. */
    public static Object readFixed(ObjectValue channel, String kind) {
        int size = kind.equals("bool") ? 1 : kind.equals("int16") ? 2
                : kind.equals("int32") || kind.equals("float32") ? 4 : 8;
        try {
            ByteBuffer buffer = read(channel, size);
            if (buffer == null) {
                return IOUtils.eof();
            }
            switch (kind) {
                case "int16":
                    return (long) buffer.getShort();
                case "int32":
                    return (long) buffer.getInt();
                case "int64":
                    return buffer.getLong();
                case "float32":
                    return (double) buffer.getFloat();
                case "float64":
                    return buffer.getDouble();
                default:
                    return buffer.get() != 0;
            }
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    public static Object readString(ObjectValue channel, long nBytes, String encoding) {
        try {
            ByteBuffer buffer = read(channel, (int) nBytes);
            return buffer == null ? IOUtils.eof() : new String(buffer.array(), Charset.forName(encoding));
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    public static Object readVarInt(ObjectValue channel) {
        long value = 0;
        try {
            for (int shift = 0; shift < 64; shift += 7) {
                ByteBuffer buffer = read(channel, 1);
                if (buffer == null) {
                    return IOUtils.eof();
                }
                byte b = buffer.get();
                value |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            return IOUtils.error(IOUtils.GENERIC_ERROR, "malformed variable length int");
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    public static Object close(ObjectValue channel) {
        try {
            ((Channel) channel.getNativeData(DATA_CHANNEL)).close();
            return null;
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }
}
