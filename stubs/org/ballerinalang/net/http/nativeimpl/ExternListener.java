// Stands in for the http module's listener natives (service endpoint: init, register, start, stop) on the JDK's
// com.sun.net.httpserver server: services are matched by base path, resources by ResourceConfig path and methods,
// and each request runs on a new strand of the listener's scheduler to its resource.
package org.ballerinalang.net.http.nativeimpl;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.HttpUtil;

public class ExternListener {

    static final String SERVER = "SERVER";
    static final String SERVICES = "SERVICES";
    static final String SCHEDULER = "SCHEDULER";
    static final String HTTP_ANNOTATIONS = "ballerina/http";

    /** A resource: its function name, path segments (a last "*" takes the rest) and methods (empty: any). */
    static class Resource {
        String name;
        String[] segments;
        List<String> methods = new ArrayList<>();
    }

    /** A service attached to the listener, with its base path's segments and resources. */
    static class Service {
        ObjectValue service;
        String name;
        String[] base;
        List<Resource> resources = new ArrayList<>();
    }

    /** Binds host:port from the listener's "port" and "config" fields; HTTPS when config.secureSocket is set. */
    public static Object initEndpoint(ObjectValue listener) {
        MapValue config = (MapValue) listener.get("config");
        long port = (Long) listener.get("port");
        String host = config == null || config.get("host") == null ? "0.0.0.0" : (String) config.get("host");
        MapValue secureSocket = config == null ? null : (MapValue) config.get("secureSocket");
        try {
            InetSocketAddress address = new InetSocketAddress(host, (int) port);
            // The JDK server speaks only HTTP/1.1, so config.httpVersion is never read, unlike
            // Ballerina's listener, which can serve HTTP/2.
            HttpServer server;
            if (secureSocket == null) {
                server = HttpServer.create(address, 0);
            } else {
                HttpsServer https = HttpsServer.create(address, 0);
                https.setHttpsConfigurator(configurator(secureSocket));
                server = https;
            }
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/", exchange -> {
                try {
                    dispatch(listener, exchange);
                } catch (RuntimeException e) {
                    HttpConnection.sendError(exchange, new AtomicBoolean(), 500, String.valueOf(e.getMessage()));
                    throw e;
                }
            });
            listener.addNativeData(SERVER, server);
            listener.addNativeData(SERVICES, new CopyOnWriteArrayList<Service>());
            return null;
        } catch (IOException | RuntimeException e) {
            return HttpUtil.error("{ballerina/http}ListenerError",
                    "failed to start the listener on " + host + ":" + port + ": " + e.getMessage());
        }
    }

    /** Reads the ServiceConfig basePath (default "/" + service name) and each resource's ResourceConfig. */
    @SuppressWarnings("unchecked")
    public static Object register(ObjectValue listener, ObjectValue service, Object name) {
        Service entry = new Service();
        entry.service = service;
        entry.name = name instanceof String ? (String) name : service.getType().getName();
        MapValue serviceConfig = (MapValue) service.getType().getAnnotation(HTTP_ANNOTATIONS, "ServiceConfig");
        String basePath = serviceConfig == null ? null : (String) serviceConfig.get("basePath");
        entry.base = split(basePath == null || basePath.isEmpty() ? "/" + entry.name : basePath);
        for (AttachedFunction function : service.getType().getAttachedFunctions()) {
            MapValue resourceConfig = (MapValue) function.getAnnotation(HTTP_ANNOTATIONS, "ResourceConfig");
            Resource resource = new Resource();
            resource.name = function.getName();
            String path = resourceConfig == null ? null : (String) resourceConfig.get("path");
            resource.segments = split(path == null || path.isEmpty() ? "/" + resource.name : path);
            ArrayValue methods = resourceConfig == null ? null : (ArrayValue) resourceConfig.get("methods");
            for (int i = 0; methods != null && i < methods.size(); i++) {
                resource.methods.add(methods.getString(i).toUpperCase());
            }
            entry.resources.add(resource);
        }
        ((List<Service>) listener.getNativeData(SERVICES)).add(entry);
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Object detach(ObjectValue listener, ObjectValue service) {
        ((List<Service>) listener.getNativeData(SERVICES)).removeIf(s -> s.service == service);
        return null;
    }

    public static Object start(ObjectValue listener) {
        Strand strand = Scheduler.getStrand();
        listener.addNativeData(SCHEDULER, strand == null ? new Scheduler(false) : strand.scheduler);
        ((HttpServer) listener.getNativeData(SERVER)).start();
        return null;
    }

    public static Object gracefulStop(ObjectValue listener) {
        ((HttpServer) listener.getNativeData(SERVER)).stop(1);
        return null;
    }

    public static Object immediateStop(ObjectValue listener) {
        ((HttpServer) listener.getNativeData(SERVER)).stop(0);
        return null;
    }

    /** The port the listener is bound to (the configured one, or the one picked for port 0). */
    public static long getPort(ObjectValue listener) {
        return ((HttpServer) listener.getNativeData(SERVER)).getAddress().getPort();
    }

    @SuppressWarnings("unchecked")
    static void dispatch(ObjectValue listener, HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String method = exchange.getRequestMethod().toUpperCase();
        String[] pathSegments = split(rawPath.replaceAll(";[^/]*", ""));
        Service service = null;
        int baseLength = -1;
        for (Service candidate : (List<Service>) listener.getNativeData(SERVICES)) {
            if (candidate.base.length > baseLength && startsWith(pathSegments, candidate.base)) {
                service = candidate;
                baseLength = candidate.base.length;
            }
        }
        if (service == null) {
            HttpConnection.sendError(exchange, new AtomicBoolean(), 404, "no matching service found for path : " + rawPath);
            return;
        }
        String[] subPath = java.util.Arrays.copyOfRange(pathSegments, baseLength, pathSegments.length);
        Resource resource = null;
        int best = -1;
        boolean pathMatched = false;
        List<String> allowed = new ArrayList<>();
        for (Resource candidate : service.resources) {
            int score = match(candidate.segments, subPath);
            if (score < 0) {
                continue;
            }
            pathMatched = true;
            allowed.addAll(candidate.methods);
            if ((candidate.methods.isEmpty() || candidate.methods.contains(method)) && score > best) {
                resource = candidate;
                best = score;
            }
        }
        if (resource == null) {
            if (pathMatched && method.equals("OPTIONS")) {
                exchange.getResponseHeaders().add("Allow", String.join(", ", allowed));
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            } else if (pathMatched) {
                HttpConnection.sendError(exchange, new AtomicBoolean(), 405, "Method not allowed");
            } else {
                HttpConnection.sendError(exchange, new AtomicBoolean(), 404, "no matching resource found for path : " + rawPath
                        + " , method : " + method);
            }
            return;
        }
        String extraPathInfo = extraPathInfo(resource.segments, subPath);
        AtomicBoolean responded = new AtomicBoolean();
        byte[] body = exchange.getRequestBody().readAllBytes();
        Service matchedService = service;
        Resource matchedResource = resource;
        Scheduler scheduler = (Scheduler) listener.getNativeData(SCHEDULER);
        scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(args -> {
            run(listener, matchedService, matchedResource, exchange, responded, body, extraPathInfo);
            return null;
        }, null, false), null, BTypes.typeNull);
    }

    /**
     * Runs on the request's strand: builds the Caller and the Request and calls the resource. The compiled resources
     * run the listener's request filters themselves (through the caller's config and filterContext fields).
     */
    static void run(ObjectValue listener, Service service, Resource resource, HttpExchange exchange,
                    AtomicBoolean responded, byte[] body, String extraPathInfo) {
        Strand strand = Scheduler.getStrand();
        try {
            MapValue config = (MapValue) listener.get("config");
            ObjectValue caller = HttpConnection.createCaller(exchange, responded, config);
            ObjectValue request = HttpUtil.createObject("http", "Request");
            request.set("rawPath", exchange.getRequestURI().getRawPath()
                    + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery()));
            request.set("method", exchange.getRequestMethod());
            String userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            request.set("userAgent", userAgent == null ? "" : userAgent);
            request.set("extraPathInfo", extraPathInfo);
            request.addNativeData(HttpUtil.QUERY, exchange.getRequestURI().getRawQuery());
            if (exchange instanceof HttpsExchange) {
                request.set("mutualSslHandshake", handshake((HttpsExchange) exchange));
            }
            HttpUtil.fill(request, exchange.getRequestHeaders(), body);
            Object result = service.service.call(strand, resource.name, caller, true, request, true);
            if (TypeChecker.checkIsType(result, BTypes.typeError)) {
                HttpConnection.sendError(exchange, responded, 500, ((ErrorValue) result).getMessage());
            }
        } catch (Throwable e) {
            try {
                HttpConnection.sendError(exchange, responded, 500, String.valueOf(e.getMessage()));
            } catch (IOException ignored) {
                exchange.close();
            }
        }
    }

    /** -1 when the path does not match; else a score where literal segments beat templates and wildcards. */
    static int match(String[] template, String[] path) {
        int score = 0;
        for (int i = 0; i < template.length; i++) {
            if (template[i].equals("*") && i == template.length - 1) {
                return score;
            }
            if (i >= path.length) {
                return -1;
            }
            if (template[i].startsWith("{")) {
                score += 1;
            } else if (template[i].equals(path[i])) {
                score += 2;
            } else {
                return -1;
            }
        }
        return path.length == template.length ? score + 1 : -1;
    }

    static String extraPathInfo(String[] template, String[] path) {
        if (template.length == 0 || !template[template.length - 1].equals("*")) {
            return "";
        }
        StringBuilder extra = new StringBuilder();
        for (int i = template.length - 1; i < path.length; i++) {
            extra.append('/').append(path[i]);
        }
        return extra.toString();
    }

    /** status "passed" and the client's certificate (base64 DER) when the client presented one; else no status. */
    static MapValue handshake(HttpsExchange exchange) {
        MapValue<String, Object> handshake = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        try {
            java.security.cert.Certificate[] certificates = exchange.getSSLSession().getPeerCertificates();
            handshake.put("status", "passed");
            handshake.put("base64EncodedCert", Base64.getEncoder().encodeToString(certificates[0].getEncoded()));
        } catch (SSLPeerUnverifiedException | java.security.cert.CertificateEncodingException e) {
            handshake.put("status", null);
        }
        return handshake;
    }

    static boolean startsWith(String[] path, String[] prefix) {
        if (prefix.length > path.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (!prefix[i].equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    static String[] split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments.toArray(new String[0]);
    }

    static HttpsConfigurator configurator(MapValue secureSocket) throws IOException {
        try {
            MapValue keyStore = (MapValue) secureSocket.get("keyStore");
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(HttpUtil.loadKeyStore(keyStore), ((String) keyStore.get("password")).toCharArray());
            TrustManagerFactory tmf = null;
            MapValue trustStore = (MapValue) secureSocket.get("trustStore");
            if (trustStore != null) {
                tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(HttpUtil.loadKeyStore(trustStore));
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), tmf == null ? null : tmf.getTrustManagers(), null);
            Object verifyClient = secureSocket.get("sslVerifyClient");
            return new HttpsConfigurator(context) {
                @Override
                public void configure(HttpsParameters params) {
                    SSLParameters parameters = context.getDefaultSSLParameters();
                    if ("require".equals(verifyClient)) {
                        parameters.setNeedClientAuth(true);
                    } else if ("optional".equals(verifyClient)) {
                        parameters.setWantClientAuth(true);
                    }
                    params.setSSLParameters(parameters);
                }
            };
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
