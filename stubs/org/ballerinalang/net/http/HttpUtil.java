// Stands in for the http module's native support code (org.ballerinalang.net.http.HttpUtil): creates the http and mime
// objects the natives hand to compiled code, copies headers and bodies between them and the JDK's HTTP types, and
// loads the key stores that secureSocket settings name.
package org.ballerinalang.net.http;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.mime.util.MimeUtil;

public class HttpUtil {

    public static final String ENTITY = "ENTITY";
    public static final String QUERY = "QUERY";
    public static final String EXCHANGE = "EXCHANGE";
    public static final String RESPONDED = "RESPONDED";

    public static ObjectValue createObject(String module, String name, Object... args) {
        Strand strand = Scheduler.getStrand();
        return ValueCreator.getValueCreator("ballerina", module, "").createObjectValue(name,
                strand == null ? null : strand.scheduler, strand, null, args);
    }

    /** The message's entity, created empty on first use. */
    public static ObjectValue entity(ObjectValue message) {
        ObjectValue entity = (ObjectValue) message.getNativeData(ENTITY);
        if (entity == null) {
            entity = createObject("mime", "Entity");
            message.addNativeData(ENTITY, entity);
        }
        return entity;
    }

    /** Copies JDK-style headers (name to values) and the body into a fresh entity of the message. */
    public static void fill(ObjectValue message, Map<String, List<String>> headers, byte[] body) {
        ObjectValue entity = entity(message);
        headers.forEach((name, values) -> {
            if (name != null) {
                MimeUtil.headers(entity).put(name.toLowerCase(), new java.util.ArrayList<>(values));
            }
        });
        if (body != null && body.length > 0) {
            entity.addNativeData(MimeUtil.ENTITY_BYTES, body);
        }
    }

    /** The key or trust store {path, password}: JKS when the path ends in .jks, else PKCS12. */
    public static KeyStore loadKeyStore(MapValue store) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance(((String) store.get("path")).endsWith(".jks") ? "JKS" : "PKCS12");
        try (InputStream in = new FileInputStream((String) store.get("path"))) {
            keyStore.load(in, ((String) store.get("password")).toCharArray());
        }
        return keyStore;
    }

    /** An http error whose detail is the module's Detail record {message}. */
    public static ErrorValue error(String reason, String message) {
        MapValue<String, Object> detail = ValueCreator.getValueCreator("ballerina", "http", "")
                .createRecordValue("Detail");
        detail.put("message", message);
        return BallerinaErrors.createError(reason, detail);
    }
}
