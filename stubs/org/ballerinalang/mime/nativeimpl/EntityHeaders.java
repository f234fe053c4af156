// Stands in for the mime module's entity header natives (org.ballerinalang.mime.nativeimpl.EntityHeaders); the
// position argument (leading or trailing headers) is accepted, trailers are not kept apart.
package org.ballerinalang.mime.nativeimpl;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.mime.util.MimeUtil;

public class EntityHeaders {

    public static void addHeader(ObjectValue entity, String name, String value, Object position) {
        MimeUtil.headers(entity).computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    /** The first value; a missing header panics, as the http code checks hasHeader first. */
    public static String getHeader(ObjectValue entity, String name, Object position) {
        String value = MimeUtil.getHeader(entity, name);
        if (value == null) {
            throw MimeUtil.headerNotFound(name);
        }
        return value;
    }

    /** The names as handles (the extern's handle[]), in header order. */
    public static ArrayValue getHeaderNames(ObjectValue entity, Object position) {
        return handles(MimeUtil.headers(entity).keySet().toArray(new String[0]));
    }

    public static ArrayValue getHeaders(ObjectValue entity, String name, Object position) {
        List<String> values = MimeUtil.headers(entity).get(name);
        if (values == null) {
            throw MimeUtil.headerNotFound(name);
        }
        return handles(values.toArray(new String[0]));
    }

    public static boolean hasHeader(ObjectValue entity, String name, Object position) {
        return MimeUtil.headers(entity).containsKey(name);
    }

    public static void removeAllHeaders(ObjectValue entity, Object position) {
        MimeUtil.headers(entity).clear();
    }

    public static void removeHeader(ObjectValue entity, String name, Object position) {
        MimeUtil.headers(entity).remove(name);
    }

    public static void setHeader(ObjectValue entity, String name, String value, Object position) {
        MimeUtil.setHeader(entity, name, value);
    }

    static ArrayValue handles(String[] strings) {
        ArrayValue array = new ArrayValueImpl(new BArrayType(BTypes.typeHandle, -1), 0);
        for (String string : strings) {
            array.append(new HandleValue(string));
        }
        return array;
    }
}
