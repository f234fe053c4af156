// Part of the stand-in for ballerina/io's natives (org.ballerinalang.stdlib.io, no registry serves it): text
// record channels (records of fields, as in CSV) over character channels.
package org.ballerinalang.stdlib.io.nativeimpl;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.regex.Pattern;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * io:ReadableTextRecordChannel and io:WritableTextRecordChannel. A record ends at the record separator (a
 * regular expression when reading, e.g. "\n" or "\r?\n"); its fields are split at the field separator (read as
 * a literal). The character channel's Reader or Writer and the separators are native data.
 */
public final class RecordChannelUtils {

    private static final String FS = "fieldSeparator";
    private static final String RS = "recordSeparator";
    private static final String PENDING = "pending";

    private RecordChannelUtils() {
    }

    public static void init(ObjectValue recordChannel, ObjectValue characterChannel, String fieldSeparator,
                            String recordSeparator) {
        recordChannel.addNativeData(CharacterChannelUtils.CHARACTER_CHANNEL,
                characterChannel.getNativeData(CharacterChannelUtils.CHARACTER_CHANNEL));
        recordChannel.addNativeData(FS, fieldSeparator);
        recordChannel.addNativeData(RS, recordSeparator);
    }

    /** The text of the next record, read up to its separator, or null at the end of the channel. */
    private static String nextRecord(ObjectValue channel) throws IOException {
        String pending = (String) channel.getNativeData(PENDING);
        if (pending != null) {
            return pending;
        }
        Reader reader = (Reader) channel.getNativeData(CharacterChannelUtils.CHARACTER_CHANNEL);
        Pattern end = Pattern.compile("(?s)(.*?)(" + channel.getNativeData(RS) + ")$");
        StringBuilder text = new StringBuilder();
        int c;
        while ((c = reader.read()) >= 0) {
            text.append((char) c);
            java.util.regex.Matcher matcher = end.matcher(text);
            if (matcher.matches()) {
                pending = matcher.group(1);
                break;
            }
        }
        if (pending == null && text.length() > 0) {
            pending = text.toString();
        }
        channel.addNativeData(PENDING, pending);
        return pending;
    }

    public static Object hasNext(ObjectValue channel) {
        try {
            return nextRecord(channel) != null;
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    public static Object getNext(ObjectValue channel) {
        try {
            String record = nextRecord(channel);
            if (record == null) {
                return IOUtils.eof();
            }
            channel.addNativeData(PENDING, null);
            String[] fields = record.split(Pattern.quote((String) channel.getNativeData(FS)), -1);
            ArrayValue result = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), fields.length);
            for (int i = 0; i < fields.length; i++) {
                result.add(i, fields[i]);
            }
            return result;
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    public static Object write(ObjectValue channel, ArrayValue fields) {
        try {
            Writer writer = (Writer) channel.getNativeData(CharacterChannelUtils.CHARACTER_CHANNEL);
            writer.write(String.join((String) channel.getNativeData(FS), fields.getStringArray()));
            writer.write((String) channel.getNativeData(RS));
            writer.flush();
            return null;
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }

    public static Object close(ObjectValue channel) {
        try {
            ((java.io.Closeable) channel.getNativeData(CharacterChannelUtils.CHARACTER_CHANNEL)).close();
            return null;
        } catch (IOException e) {
            return IOUtils.error(e);
        }
    }
}
