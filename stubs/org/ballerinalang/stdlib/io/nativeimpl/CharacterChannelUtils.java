// Part of the stand-in for ballerina/io's natives (org.ballerinalang.stdlib.io, no registry serves it): character
// channels over byte channels, handed on to java.io readers and writers.
package org.ballerinalang.stdlib.io.nativeimpl;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import org.ballerinalang.jvm.JSONParser;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.jvm.values.utils.StringUtils;

/**
 * io:ReadableCharacterChannel and io:WritableCharacterChannel: a Reader or a Writer in the charset, over the byte
 * channel's Java channel (a reader over a ReadableByteChannel object, a writer over a WritableByteChannel), kept
 * as native data CHARACTER_CHANNEL. Writes are flushed at once.
 */
public final class CharacterChannelUtils {

    public static final String CHARACTER_CHANNEL = "characterChannel";

    private CharacterChannelUtils() {
    }

    public static void initCharacterChannel(ObjectValue characterChannel, ObjectValue byteChannel, String charset) {
        Object channel = byteChannel.getNativeData(ByteChannelUtils.BYTE_CHANNEL);
        Charset cs = Charset.forName(charset);
        if (!"WritableByteChannel".equals(byteChannel.getType().getName())) {
            characterChannel.addNativeData(CHARACTER_CHANNEL,
                    Channels.newReader((ReadableByteChannel) channel, cs.newDecoder(), -1));
        } else {
            characterChannel.addNativeData(CHARACTER_CHANNEL, Channels.newWriter((WritableByteChannel) channel, cs));
        }
    }

    /** At most numChars characters; an EoF error at the end. */
    public static Object read(ObjectValue channel, long numChars) {
        char[] buffer = new char[(int) Math.max(0, numChars)];
        try {
            Reader reader = (Reader) channel.getNativeData(CHARACTER_CHANNEL);
            int read = reader.read(buffer);
            if (read < 0) {
                return IOUtils.eof();
            }
            return new String(buffer, 0, read);
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    static String readAll(ObjectValue channel) throws IOException {
        Reader reader = (Reader) channel.getNativeData(CHARACTER_CHANNEL);
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        for (int n; (n = reader.read(buffer)) > 0; ) {
            text.append(buffer, 0, n);
        }
        return text.toString();
    }

    public static Object readJson(ObjectValue channel) {
        try {
            return JSONParser.parse(readAll(channel));
        } catch (IOException e) {
            return IOUtils.error(e);
        } catch (ErrorValue | IllegalArgumentException e) {
            return IOUtils.error(IOUtils.GENERIC_ERROR, "error while reading JSON: " + e.getMessage());
        }
    }

    public static Object readXml(ObjectValue channel) {
        try {
            return new XMLValue(readAll(channel));
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    /** Writes the content from startOffset on and gives the number of characters written. */
    public static Object write(ObjectValue channel, String content, long startOffset) {
        if (startOffset < 0 || startOffset > content.length()) {
            return IOUtils.error(IOUtils.GENERIC_ERROR, "offset " + startOffset + " is out of the content's bounds");
        }
        try {
            Writer writer = (Writer) channel.getNativeData(CHARACTER_CHANNEL);
            writer.write(content, (int) startOffset, content.length() - (int) startOffset);
            writer.flush();
            return (long) (content.length() - startOffset);
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    public static Object writeJson(ObjectValue channel, Object json) {
        Object written = write(channel, StringUtils.getJsonString(json), 0);
        return written instanceof ErrorValue ? written : null;
    }

    public static Object writeXml(ObjectValue channel, XMLValue xml) {
        Object written = write(channel, xml.toString(), 0);
        return written instanceof ErrorValue ? written : null;
    }

    public static Object close(ObjectValue channel) {
        try {
            ((java.io.Closeable) channel.getNativeData(CHARACTER_CHANNEL)).close();
            return null;
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }
}
