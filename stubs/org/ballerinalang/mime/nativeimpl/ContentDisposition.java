// Stands in for the mime module's content disposition natives (org.ballerinalang.mime.nativeimpl.ContentDisposition):
// parses and prints "form-data; name=x; filename=y" through the ContentDisposition object's fields.
package org.ballerinalang.mime.nativeimpl;

import java.util.Map;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.mime.util.MimeUtil;

public class ContentDisposition {

    public static ObjectValue getContentDispositionObject(String contentDisposition) {
        Strand strand = Scheduler.getStrand();
        ObjectValue object = MimeUtil.mime().createObjectValue("ContentDisposition",
                strand == null ? null : strand.scheduler, strand, null, new Object[0]);
        String[] parts = contentDisposition.split(";");
        object.set("disposition", parts[0].trim());
        MapValue<String, Object> parameters = new MapValueImpl<>(new BMapType(BTypes.typeString));
        for (int i = 1; i < parts.length; i++) {
            String[] pair = parts[i].split("=", 2);
            if (pair.length != 2) {
                continue;
            }
            String key = pair[0].trim().toLowerCase();
            String value = pair[1].trim().replaceAll("^\"|\"$", "");
            if (key.equals("name")) {
                object.set("name", value);
            } else if (key.equals("filename")) {
                object.set("fileName", value);
            } else {
                parameters.put(key, value);
            }
        }
        object.set("parameters", parameters);
        return object;
    }

    public static String convertContentDispositionToString(ObjectValue contentDisposition) {
        StringBuilder text = new StringBuilder(String.valueOf(contentDisposition.get("disposition")));
        append(text, "name", contentDisposition.get("name"));
        append(text, "filename", contentDisposition.get("fileName"));
        Object parameters = contentDisposition.get("parameters");
        if (parameters instanceof Map) {
            ((Map<?, ?>) parameters).forEach((k, v) -> append(text, String.valueOf(k), v));
        }
        return text.toString();
    }

    static void append(StringBuilder text, String key, Object value) {
        if (value != null && !value.toString().isEmpty()) {
            text.append(text.length() > 0 ? "; " : "").append(key).append("=\"").append(value).append('"');
        }
    }
}
