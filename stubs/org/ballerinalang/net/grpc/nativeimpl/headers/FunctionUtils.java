// Stands in for the grpc module's header natives (org.ballerinalang.net.grpc.nativeimpl.headers, not served by any
// registry): a grpc:Headers object keeps its headers as native data, names in lower case as gRPC sends them.
package org.ballerinalang.net.grpc.nativeimpl.headers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.grpc.GrpcSupport;

public final class FunctionUtils {

    private FunctionUtils() {
    }

    public static boolean externExists(ObjectValue headerValues, String headerName) {
        return GrpcSupport.headerMap(headerValues).containsKey(headerName.toLowerCase(Locale.ROOT));
    }

    /** The first value of the header, or nil. */
    public static Object externGet(ObjectValue headerValues, String headerName) {
        List<String> values = GrpcSupport.headerMap(headerValues).get(headerName.toLowerCase(Locale.ROOT));
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public static ArrayValue externGetAll(ObjectValue headerValues, String headerName) {
        List<String> values = GrpcSupport.headerMap(headerValues).get(headerName.toLowerCase(Locale.ROOT));
        return new ArrayValueImpl(values == null ? new String[0] : values.toArray(new String[0]));
    }

    public static void externSetEntry(ObjectValue headerValues, String headerName, String headerValue) {
        List<String> values = new ArrayList<>();
        values.add(headerValue);
        GrpcSupport.headerMap(headerValues).put(headerName.toLowerCase(Locale.ROOT), values);
    }

    public static void externAddEntry(ObjectValue headerValues, String headerName, String headerValue) {
        GrpcSupport.headerMap(headerValues).computeIfAbsent(headerName.toLowerCase(Locale.ROOT),
                name -> new ArrayList<>()).add(headerValue);
    }

    public static void externRemove(ObjectValue headerValues, String headerName) {
        GrpcSupport.headerMap(headerValues).remove(headerName.toLowerCase(Locale.ROOT));
    }

    public static void externRemoveAll(ObjectValue headerValues) {
        GrpcSupport.headerMap(headerValues).clear();
    }
}
