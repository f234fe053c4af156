// Stands in for the mime module's entity body natives (org.ballerinalang.mime.nativeimpl.MimeEntityBody): bodies are
// kept as bytes on the entity (MimeUtil), channels are java.nio channels held by ballerina/io ReadableByteChannel objects.
package org.ballerinalang.mime.nativeimpl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.StandardCharsets;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.jvm.values.utils.StringUtils;
import org.ballerinalang.mime.util.MimeUtil;
import org.ballerinalang.stdlib.io.nativeimpl.ByteChannelUtils;

public class MimeEntityBody {

    public static void setText(ObjectValue entity, String text, String contentType) {
        MimeUtil.setBody(entity, text.getBytes(StandardCharsets.UTF_8), contentType);
    }

    public static void setJson(ObjectValue entity, Object json, String contentType) {
        MimeUtil.setBody(entity, StringUtils.getJsonString(json).getBytes(StandardCharsets.UTF_8), contentType);
    }

    public static void setXml(ObjectValue entity, XMLValue xml, String contentType) {
        MimeUtil.setBody(entity, xml.toString().getBytes(StandardCharsets.UTF_8), contentType);
    }

    public static void setByteArray(ObjectValue entity, ArrayValue bytes, String contentType) {
        MimeUtil.setBody(entity, bytes.getBytes(), contentType);
    }

    /** Reads the channel to its end now, so the entity keeps plain bytes like every other body. */
    public static void setByteChannel(ObjectValue entity, ObjectValue byteChannel, String contentType) {
        ReadableByteChannel channel = (ReadableByteChannel) byteChannel.getNativeData(ByteChannelUtils.BYTE_CHANNEL);
        try (InputStream in = Channels.newInputStream(channel)) {
            MimeUtil.setBody(entity, in.readAllBytes(), contentType);
        } catch (IOException e) {
            throw MimeUtil.parserError("Error occurred while reading the byte channel: " + e.getMessage());
        }
    }

    public static Object getByteChannel(ObjectValue entity) {
        byte[] bytes = MimeUtil.getBytes(entity);
        if (bytes == null) {
            return MimeUtil.parserError("Byte channel is not available as payload");
        }
        return channelOf(bytes);
    }

    public static void setBodyParts(ObjectValue entity, ArrayValue bodyParts, String contentType) {
        entity.addNativeData(MimeUtil.BODY_PARTS, bodyParts);
        if (contentType != null) {
            MimeUtil.setHeader(entity, MimeUtil.CONTENT_TYPE, contentType);
        }
    }

    public static Object getBodyParts(ObjectValue entity) {
        Object parts = entity.getNativeData(MimeUtil.BODY_PARTS);
        if (parts == null) {
            return MimeUtil.parserError("Entity doesn't contain body parts");
        }
        return parts;
    }

    public static Object getBodyPartsAsChannel(ObjectValue entity) {
        Object parts = getBodyParts(entity);
        if (!(parts instanceof ArrayValue)) {
            return parts;
        }
        StringBuilder body = new StringBuilder();
        // The boundary is freshly made and never written to the content type, unlike the mime
        // module, which takes it from the boundary parameter.
        String boundary = Long.toHexString(System.nanoTime());
        ArrayValue array = (ArrayValue) parts;
        for (int i = 0; i < array.size(); i++) {
            ObjectValue part = (ObjectValue) array.get(i);
            body.append("--").append(boundary).append("\r\n");
            MimeUtil.headers(part).forEach((name, values) ->
                    values.forEach(value -> body.append(name).append(": ").append(value).append("\r\n")));
            String text = MimeUtil.getText(part);
            body.append("\r\n").append(text == null ? "" : text).append("\r\n");
        }
        body.append("--").append(boundary).append("--\r\n");
        return channelOf(body.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Object getMediaType(String contentType) {
        return MimeDataSourceBuilder.mediaType(contentType);
    }

    static ObjectValue channelOf(byte[] bytes) {
        return ByteChannelUtils.newReadableByteChannel(Channels.newChannel(new ByteArrayInputStream(bytes)));
    }

}
