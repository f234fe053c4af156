// Stands in for the mime module's base64 natives (org.ballerinalang.mime.nativeimpl.MimeBase64), handing on to
// java.util.Base64 for strings, byte arrays and byte channels.
package org.ballerinalang.mime.nativeimpl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import java.util.Base64;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.mime.util.MimeUtil;
import org.ballerinalang.stdlib.io.nativeimpl.ByteChannelUtils;

public class MimeBase64 {

    public static Object base64Encode(Object content, String charset) {
        return convert(content, charset, true);
    }

    public static Object base64Decode(Object content, String charset) {
        return convert(content, charset, false);
    }

    static Object convert(Object content, String charset, boolean encode) {
        String reason = encode ? "{ballerina/mime}EncodingFailed" : "{ballerina/mime}DecodingFailed";
        try {
            if (content instanceof String) {
                Charset cs = Charset.forName(charset == null ? "UTF-8" : charset);
                byte[] in = ((String) content).getBytes(cs);
                return new String(encode ? Base64.getEncoder().encode(in) : Base64.getDecoder().decode(in), cs);
            }
            if (content instanceof ArrayValue) {
                byte[] in = ((ArrayValue) content).getBytes();
                return new ArrayValueImpl(encode ? Base64.getEncoder().encode(in) : Base64.getDecoder().decode(in));
            }
            ReadableByteChannel channel = (ReadableByteChannel) ((ObjectValue) content)
                    .getNativeData(ByteChannelUtils.BYTE_CHANNEL);
            try (InputStream in = Channels.newInputStream(channel)) {
                byte[] bytes = in.readAllBytes();
                return MimeEntityBody.channelOf(encode ? Base64.getEncoder().encode(bytes)
                        : Base64.getDecoder().decode(bytes));
            }
        } catch (IOException | IllegalArgumentException e) {
            return MimeUtil.error(reason, "Error occurred while " + (encode ? "encoding" : "decoding")
                    + ": " + e.getMessage());
        }
    }
}
