// Stands in for the mime module's body readers (org.ballerinalang.mime.nativeimpl.MimeDataSourceBuilder): text, JSON,
// XML and bytes are read from the body bytes kept on the entity.
package org.ballerinalang.mime.nativeimpl;

import org.ballerinalang.jvm.JSONParser;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.mime.util.MimeUtil;

public class MimeDataSourceBuilder {

    public static Object getByteArray(ObjectValue entity) {
        byte[] bytes = MimeUtil.getBytes(entity);
        return new ArrayValueImpl(bytes == null ? new byte[0] : bytes);
    }

    public static Object getText(ObjectValue entity) {
        String text = MimeUtil.getText(entity);
        if (text == null) {
            return MimeUtil.parserError("Error occurred while extracting text data from entity: empty content");
        }
        return text;
    }

    public static Object getJson(ObjectValue entity) {
        String text = MimeUtil.getText(entity);
        if (text == null || text.isEmpty()) {
            return MimeUtil.parserError("Error occurred while extracting json data from entity: empty JSON document");
        }
        try {
            return JSONParser.parse(text);
        } catch (RuntimeException e) {
            return MimeUtil.parserError("Error occurred while extracting json data from entity: " + e.getMessage());
        }
    }

    public static Object getXml(ObjectValue entity) {
        String text = MimeUtil.getText(entity);
        if (text == null || text.isEmpty()) {
            return MimeUtil.parserError("Error occurred while extracting xml data from entity: empty xml payload");
        }
        // In this stub any non-empty text becomes an XMLValue without being parsed, so malformed
        // XML is not reported here. The mime library's getXml parses the payload into an XML value
        // and returns a parser error when the text is not well-formed.
        return new XMLValue(text);
    }

    /** A MediaType object for "primary/sub+suffix; k=v", or a parser error. */
    static Object mediaType(String contentType) {
        String[] parts = contentType.split(";");
        String[] types = parts[0].trim().split("/");
        if (types.length != 2 || types[0].isEmpty() || types[1].isEmpty()) {
            return MimeUtil.error("{ballerina/mime}InvalidContentType", "Invalid content type: " + contentType);
        }
        Strand strand = Scheduler.getStrand();
        ObjectValue mediaType = MimeUtil.mime().createObjectValue("MediaType",
                strand == null ? null : strand.scheduler, strand, null, new Object[0]);
        String subType = types[1].trim().toLowerCase();
        int plus = subType.indexOf('+');
        mediaType.set("primaryType", types[0].trim().toLowerCase());
        mediaType.set("subType", subType);
        mediaType.set("suffix", plus < 0 ? "" : subType.substring(plus + 1));
        MapValue<String, Object> parameters = new MapValueImpl<>(new BMapType(BTypes.typeString));
        for (int i = 1; i < parts.length; i++) {
            String[] pair = parts[i].split("=", 2);
            if (pair.length == 2) {
                parameters.put(pair[0].trim().toLowerCase(), pair[1].trim());
            }
        }
        mediaType.set("parameters", parameters);
        return mediaType;
    }
}
