// Stands in for the http module's caller natives (connection: respond) on the JDK's com.sun.net.httpserver exchange:
// a Caller object holds its exchange as native data; respond writes the Response's status, entity headers and body.
package org.ballerinalang.net.http.nativeimpl;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import com.sun.net.httpserver.HttpExchange;

import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.mime.util.MimeUtil;
import org.ballerinalang.net.http.HttpUtil;

public class HttpConnection {

    /** Framing headers the server writes itself (a forwarded backend response may carry them). */
    static final Set<String> HOP_BY_HOP = Set.of("content-length", "transfer-encoding", "connection", "keep-alive");

    static ObjectValue createCaller(HttpExchange exchange, AtomicBoolean responded, MapValue config) {
        ObjectValue caller = HttpUtil.createObject("http", "Caller");
        caller.addNativeData(HttpUtil.EXCHANGE, exchange);
        caller.addNativeData(HttpUtil.RESPONDED, responded);
        caller.set("config", config);
        caller.set("remoteAddress", address(exchange.getRemoteAddress()));
        return caller;
    }

    static MapValue<String, Object> address(InetSocketAddress socket) {
        MapValue<String, Object> address = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        address.put("host", socket.getHostString());
        address.put("port", (long) socket.getPort());
        return address;
    }

    /** Writes the response to the caller's exchange; an error when it was already answered or the write fails. */
    public static Object respond(ObjectValue caller, ObjectValue response) {
        HttpExchange exchange = (HttpExchange) caller.getNativeData(HttpUtil.EXCHANGE);
        if (((AtomicBoolean) caller.getNativeData(HttpUtil.RESPONDED)).getAndSet(true)) {
            return HttpUtil.error("{ballerina/http}GenericListenerError",
                    "Couldn't complete the respond operation as the response has been already sent");
        }
        ObjectValue entity = HttpUtil.entity(response);
        byte[] body = MimeUtil.getBytes(entity);
        try {
            for (Map.Entry<String, List<String>> header : MimeUtil.headers(entity).entrySet()) {
                if (!HOP_BY_HOP.contains(header.getKey().toLowerCase())) {
                    exchange.getResponseHeaders().put(header.getKey(), header.getValue());
                }
            }
            int status = ((Number) response.get("statusCode")).intValue();
            boolean noBody = body == null || body.length == 0 || exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(status, noBody ? -1 : body.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
            return null;
        } catch (IOException | RuntimeException e) {
            exchange.close();
            return HttpUtil.error("{ballerina/http}GenericListenerError", "failed to respond: " + e.getMessage());
        }
    }

    /** A plain-text error response, unless the exchange was answered already. */
    static void sendError(HttpExchange exchange, AtomicBoolean responded, int status, String message)
            throws IOException {
        if (responded.getAndSet(true)) {
            return;
        }
        byte[] body = message.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("content-type", "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
