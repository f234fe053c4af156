// Stands in for the http module's request natives (org.ballerinalang.net.http.nativeimpl.ExternRequest): the request's
// entity and raw query string are native data of the Request object.
package org.ballerinalang.net.http.nativeimpl;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.mime.util.MimeUtil;
import org.ballerinalang.net.http.HttpUtil;

public class ExternRequest {

    public static ObjectValue createNewEntity(ObjectValue request) {
        ObjectValue entity = HttpUtil.createObject("mime", "Entity");
        request.addNativeData(HttpUtil.ENTITY, entity);
        return entity;
    }

    public static void setEntity(ObjectValue request, ObjectValue entity) {
        request.addNativeData(HttpUtil.ENTITY, entity);
    }

    public static Object getEntity(ObjectValue request) {
        return HttpUtil.entity(request);
    }

    public static ObjectValue getEntityWithoutBody(ObjectValue request) {
        // Both entity getters here return HttpUtil.entity(request) alike; in the http module,
        // getEntity builds the entity with the inbound body read into it, while
        // getEntityWithoutBody leaves the body unread.
        return HttpUtil.entity(request);
    }

    public static boolean checkEntityBodyAvailability(ObjectValue request) {
        byte[] bytes = MimeUtil.getBytes(HttpUtil.entity(request));
        return bytes != null && bytes.length > 0;
    }

    /** name -> string[] of the decoded query parameters, in arrival order. */
    public static MapValue getQueryParams(ObjectValue request) {
        MapValue<String, Object> params = new MapValueImpl<>(new BMapType(new BArrayType(BTypes.typeString, -1)));
        String query = (String) request.getNativeData(HttpUtil.QUERY);
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            ArrayValue values = (ArrayValue) params.get(key);
            if (values == null) {
                values = new ArrayValueImpl(new String[0]);
                params.put(key, values);
            }
            values.append(value);
        }
        return params;
    }

    /** The ";k=v" parameters of the raw path segment that ends the given path. */
    public static MapValue getMatrixParams(ObjectValue request, String path) {
        MapValue<String, Object> params = new MapValueImpl<>(new BMapType(BTypes.typeString));
        String rawPath = (String) request.get("rawPath");
        for (String segment : rawPath.split("\\?")[0].split("/")) {
            String[] parts = segment.split(";");
            if (parts.length < 2 || !path.endsWith(parts[0])) {
                continue;
            }
            for (int i = 1; i < parts.length; i++) {
                String[] kv = parts[i].split("=", 2);
                params.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        return params;
    }
}
