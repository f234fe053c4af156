// Stands in for the http module's client action natives (org.ballerinalang.net.http.actions.httpclient): requests go
// out through java.net.http.HttpClient (HTTP/1.1) to the HttpClient object's url + path, and the reply becomes a
// Response object with the backend's status, headers and body.
package org.ballerinalang.net.http.actions.httpclient;

import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.mime.util.MimeUtil;
import org.ballerinalang.net.http.HttpUtil;

public class HttpClientAction {

    static final String CLIENT = "JAVA_HTTP_CLIENT";
    static final String RESPONSE_FUTURE = "RESPONSE_FUTURE";
    static final Set<String> RESTRICTED = Set.of("connection", "content-length", "expect", "host", "upgrade",
            "transfer-encoding", "keep-alive");

    public static Object executeClientAction(ObjectValue httpClient, String path, ObjectValue request, String method) {
        try {
            return toResponse(send(httpClient, method, path, request).join());
        } catch (CompletionException | IllegalArgumentException e) {
            return clientError(e);
        }
    }

    /**
     * The body is empty, so this stub ignores the promise, whereas the http module's rejectPromise
     * rejects an HTTP/2 server push promise so that its response is not taken.
     */
    public static void rejectPromise(ObjectValue httpClient, ObjectValue promise) {
    }

    static CompletableFuture<HttpResponse<byte[]>> send(ObjectValue httpClient, String method, String path,
                                                      ObjectValue request) {
        String url = (String) httpClient.get("url");
        if (url.endsWith("/") && path.startsWith("/")) {
            path = path.substring(1);
        }
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(url + path));
        MapValue config = (MapValue) httpClient.get("config");
        Object timeout = config == null ? null : config.get("timeoutInMillis");
        if (timeout instanceof Long && (Long) timeout > 0) {
            builder.timeout(Duration.ofMillis((Long) timeout));
        }
        ObjectValue entity = HttpUtil.entity(request);
        for (Map.Entry<String, List<String>> header : MimeUtil.headers(entity).entrySet()) {
            if (!RESTRICTED.contains(header.getKey().toLowerCase())) {
                for (String value : header.getValue()) {
                    builder.header(header.getKey(), value);
                }
            }
        }
        byte[] body = MimeUtil.getBytes(entity);
        builder.method(method.toUpperCase(), body == null || body.length == 0
                ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
        return client(httpClient).sendAsync(builder.build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    static Object toResponse(HttpResponse<byte[]> reply) {
        ObjectValue response = HttpUtil.createObject("http", "Response");
        response.set("statusCode", (long) reply.statusCode());
        HttpUtil.fill(response, reply.headers().map(), reply.body());
        return response;
    }

    static Object clientError(Throwable e) {
        Throwable cause = e.getCause() == null ? e : e.getCause();
        String reason = cause instanceof java.net.http.HttpTimeoutException ? "{ballerina/http}IdleTimeoutError"
                : "{ballerina/http}GenericClientError";
        return HttpUtil.error(reason, "Something wrong with the connection: " + cause);
    }

    static synchronized HttpClient client(ObjectValue httpClient) {
        HttpClient client = (HttpClient) httpClient.getNativeData(CLIENT);
        if (client != null) {
            return client;
        }
        // This stub always uses HTTP/1.1 and ignores the config's httpVersion, while the http
        // module's client can be configured to use HTTP/2.
        HttpClient.Builder builder = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1);
        MapValue config = (MapValue) httpClient.get("config");
        MapValue redirects = config == null ? null : (MapValue) config.get("followRedirects");
        builder.followRedirects(redirects != null && Boolean.TRUE.equals(redirects.get("enabled"))
                ? HttpClient.Redirect.NORMAL : HttpClient.Redirect.NEVER);
        MapValue secureSocket = config == null ? null : (MapValue) config.get("secureSocket");
        if (secureSocket != null) {
            builder.sslContext(sslContext(secureSocket));
        }
        client = builder.build();
        httpClient.addNativeData(CLIENT, client);
        return client;
    }

    /** trustStore {path, password} is trusted; "disable: true" trusts every server. */
    static SSLContext sslContext(MapValue secureSocket) {
        try {
            TrustManager[] trustManagers = null;
            MapValue trustStore = (MapValue) secureSocket.get("trustStore");
            if (Boolean.TRUE.equals(secureSocket.get("disable"))) {
                // An extended trust manager, so that JSSE adds no host name check of its own either.
                trustManagers = new TrustManager[]{new X509ExtendedTrustManager() {
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    }

                    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) {
                    }

                    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) {
                    }

                    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
                    }

                    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
                    }

                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }};
            } else if (trustStore != null) {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(HttpUtil.loadKeyStore(trustStore));
                trustManagers = tmf.getTrustManagers();
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trustManagers, null);
            return context;
        } catch (Exception e) {
            throw new IllegalArgumentException("invalid secureSocket configuration: " + e.getMessage(), e);
        }
    }
}
