// Stands in for the mime module's entity support code (org.ballerinalang.mime.util): an entity's headers and body
// bytes are kept as native data on the Entity object; the http natives fill and read them the same way.
package org.ballerinalang.mime.util;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

public class MimeUtil {

    public static final String ENTITY_HEADERS = "ENTITY_HEADERS";
    public static final String ENTITY_BYTES = "ENTITY_BYTES";
    public static final String BODY_PARTS = "BODY_PARTS";
    public static final String CONTENT_TYPE = "content-type";
    public static final String PARSER_ERROR = "{ballerina/mime}ParsingEntityBodyFailed";

    /** Header names are case-insensitive; each keeps its values in arrival order. */
    @SuppressWarnings("unchecked")
    public static Map<String, List<String>> headers(ObjectValue entity) {
        synchronized (entity) {
            Map<String, List<String>> headers = (Map<String, List<String>>) entity.getNativeData(ENTITY_HEADERS);
            if (headers == null) {
                headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                entity.addNativeData(ENTITY_HEADERS, headers);
            }
            return headers;
        }
    }

    public static String getHeader(ObjectValue entity, String name) {
        List<String> values = headers(entity).get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public static void setHeader(ObjectValue entity, String name, String value) {
        List<String> values = new ArrayList<>();
        values.add(value);
        headers(entity).put(name, values);
    }

    public static byte[] getBytes(ObjectValue entity) {
        return (byte[]) entity.getNativeData(ENTITY_BYTES);
    }

    /** Stores the body and, when given, the content type; the content length follows the body. */
    public static void setBody(ObjectValue entity, byte[] body, String contentType) {
        entity.addNativeData(ENTITY_BYTES, body);
        entity.addNativeData(BODY_PARTS, null);
        if (contentType != null) {
            setHeader(entity, CONTENT_TYPE, contentType);
        }
        setHeader(entity, "content-length", String.valueOf(body.length));
    }

    public static String getText(ObjectValue entity) {
        byte[] bytes = getBytes(entity);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static ErrorValue parserError(String message) {
        return error(PARSER_ERROR, message);
    }

    /** A mime error whose detail is the module's Detail record {message}. */
    public static ErrorValue error(String reason, String message) {
        MapValue<String, Object> detail = mime().createRecordValue("Detail");
        detail.put("message", message);
        return BallerinaErrors.createError(reason, detail);
    }

    public static ErrorValue headerNotFound(String name) {
        return error("{ballerina/mime}HeaderUnavailable", "Http header does not exist: " + name);
    }

    public static ValueCreator mime() {
        return ValueCreator.getValueCreator("ballerina", "mime", "");
    }
}
