package wso2.gateway.src.gateway.utils;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONParser;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

import wso2.gateway.___init;

/**
 * Module functions of etcd_util.bal. The program's services look their endpoint URL keys up in
 * the etcd URL map (key -> current URL) and the changed map; the etcd timer task reads each key of
 * either map from etcd (etcdurl setting, v3 JSON gateway: POST /v3/kv/range) and, when a value
 * differs from the one held, stores it and marks the key changed so the service re-initialises its
 * endpoint.
 */
public class etcd_util {
    /**
     * One client is shared by every lookup.
     */
    static final HttpClient CLIENT = HttpClient.newHttpClient();

    public static MapValue getEtcdUrlsMap(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return ___init.etcdUrls;
    }

    public static MapValue getUrlChangedMap(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return ___init.urlChanged;
    }

    public static Object etcdTimerTask(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String etcdUrl = utils.retrieveConfig(strand, "etcdurl", true, "", true);
        // With no etcdurl configured, the task does nothing.
        if (etcdUrl.isEmpty()) {
            return null;
        }
        // The keys are copied first, because the loop writes to etcdUrls. The set also drops keys
        // that are in both maps and adds keys held only in urlChanged.
        java.util.Set<Object> keys = new java.util.LinkedHashSet<>(___init.etcdUrls.keySet());
        keys.addAll(___init.urlChanged.keySet());
        for (Object key : keys) {
            String value = etcdLookup(etcdUrl, String.valueOf(key));
            // A key etcd lacks or cannot return leaves both the held URL and its changed flag
            // untouched.
            if (value != null && !value.equals(___init.etcdUrls.get(key))) {
                ___init.etcdUrls.put(key, value);
                ___init.urlChanged.put(key, true);
            }
        }
        return null;
    }

    /** The value of key in etcd, or null when etcd has none or can't be reached. */
    public static String etcdLookup(String etcdUrl, String key) {
        // The etcd v3 JSON gateway takes keys base64-encoded and returns values the same way.
        String encodedKey = Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8));
        try {
            HttpResponse<String> response = CLIENT.send(HttpRequest.newBuilder(URI.create(etcdUrl + "/v3/kv/range"))
                    .POST(HttpRequest.BodyPublishers.ofString("{\"key\":\"" + encodedKey + "\"}")).build(),
                    HttpResponse.BodyHandlers.ofString());
            Object body = JSONParser.parse(response.body());
            Object kvs = body instanceof MapValue ? ((MapValue) body).get("kvs") : null;
            // A missing or empty kvs array means etcd holds no value for the key.
            if (!(kvs instanceof ArrayValue) || ((ArrayValue) kvs).size() == 0) {
                return null;
            }
            // Only the first entry is read. A range request for one exact key returns at most one.
            Object value = ((MapValue) ((ArrayValue) kvs).get(0)).get("value");
            return new String(Base64.getDecoder().decode(String.valueOf(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
