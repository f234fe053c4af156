/*
 * Starts the gateway module in-process and checks its filter chain with real HTTP calls.
 * startGateway generates an RSA key store with keytool and starts replacement servers: a key
 * manager, an HTTP receiver for analytics uploads and metrics, and a gRPC analytics receiver. It
 * writes a config file pointing at them, initialises and starts the module, adds two throttle
 * policies and builds an APIGatewayListener on a free port. It then attaches one service per
 * scenario and the interceptor, and only after that starts the listener. All tests share this one
 * gateway through static fields, and each test uses its own service or a fresh token where
 * throttle counts or revocations matter.
 */
package wso2.gateway;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.interfaces.RSAPrivateKey;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubservers.gateway.KeyManagerServer;
import wso2.gateway.src.gateway.listeners.api_gateway_listener;
import wso2.gateway.src.gateway.native_.interceptor;
import wso2.gateway.src.gateway.native_.throttle;
import wso2.gateway.src.gateway.utils.utils;

/**
 * The gateway's filter chain on a listener it built (APIGatewayListener), in front of services
 * shaped like the program's: each resource runs the listener's request filters and then answers
 * 200. JWTs are signed with a key whose certificate is in the trust store the gateway reads; opaque
 * tokens are introspected at a replacement key manager.
 */
class GatewayFilterChainTest {
    /**
     * JUnit supplies one directory for the whole class, which holds the key store, the config file
     * and the analytics directory.
     */
    @TempDir
    static Path dir;
    static Strand strand;
    static ObjectValue listener;
    static KeyManagerServer keyManager;
    static com.sun.net.httpserver.HttpServer analyticsReceiver;
    static int metricsPort;
    static stubservers.gateway.AnalyticsReceiverServer grpcAnalytics;
    /**
     * The HTTP server's handler threads add to this list while the test thread reads it.
     */
    static final List<String> uploads = new java.util.concurrent.CopyOnWriteArrayList<>();
    static RSAPrivateKey signingKey;
    static int port;
    /**
     * The index returned by loadInterceptorClass, which ProgramLikeService reads when
     * InterceptedApi is called.
     */
    static long interceptorIndex;
    static final HttpClient CLIENT = HttpClient.newHttpClient();

    @BeforeAll
    static void startGateway() throws Exception {
        Path keyStore = dir.resolve("gateway.p12");
        // keytool from the running JDK makes a 2048-bit RSA key pair with alias gateway, valid for
        // two days, in a PKCS12 file. The config uses that same file as key store and trust store,
        // so JWTs signed with its key are trusted.
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "gateway", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=gateway",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStore.toString(), "-storepass", "secret",
                "-keypass", "secret").inheritIO().start();
        // A non-zero exit code fails setup before the store is read.
        assertEquals(0, keytool.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            store.load(in, "secret".toCharArray());
        }
        // This is the private key that jwt() and the subscription test sign with.
        signingKey = (RSAPrivateKey) store.getKey("gateway", "secret".toCharArray());
        // The admin/admin credentials match the [keyManager.credentials] section written below.
        // Port 0 lets the server pick a free port, which is read back for serverUrl.
        keyManager = new KeyManagerServer(0, Map.of("admin", "admin"), Map.of()).start();
        analyticsReceiver = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        analyticsReceiver.createContext("/upload", exchange -> {
            uploads.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 tells HttpServer that there is no response body.
            exchange.sendResponseHeaders(201, -1);
            exchange.close();
        });
        // Answers with a fixed body. The config names this server as balMetricEndpoint, and the
        // metrics test expects exactly this text from metricsPort.
        analyticsReceiver.createContext("/metrics", exchange -> {
            byte[] metrics = "gateway_requests_total 7\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, metrics.length);
            exchange.getResponseBody().write(metrics);
            exchange.close();
        });
        analyticsReceiver.start();
        // Binding port 0 and then closing the socket finds a free port number for the
        // observability listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            metricsPort = socket.getLocalPort();
        }
        grpcAnalytics = new stubservers.gateway.AnalyticsReceiverServer(0);
        // Backslashes in Windows paths become forward slashes so they are not read as escapes
        // inside the config's quoted strings.
        String store$ = keyStore.toString().replace("\\", "/");
        // alice is stored as @sha256:{hex}, the lowercase hex SHA-256 of alice-pw, so a basic
        // login with alice:alice-pw matches it.
        String password = hex(MessageDigest.getInstance("SHA-256").digest("alice-pw".getBytes(StandardCharsets.UTF_8)));
        Path config = dir.resolve("gateway.conf");
        // eventCount = 2 matches the two requests the upload test sends before it searches for
        // files to upload.
        Files.writeString(config, String.join("\n",
                "[keyManager]", "serverUrl = \"http://127.0.0.1:" + keyManager.port() + "\"",
                "[keyManager.credentials]", "username = \"admin\"", "password = \"admin\"",
                "[listenerConfig]", "keyStorePath = \"" + store$ + "\"", "keyStorePassword = \"secret\"",
                "trustStorePath = \"" + store$ + "\"", "trustStorePassword = \"secret\"",
                "[jwtAuthProvider]", "issuer = \"https://issuer.test\"",
                "[b7a.users.alice]", "password = \"@sha256:{" + password + "}\"",
                "[analytics.upload]", "enable = true", "eventCount = 2",
                "directory = \"" + dir.resolve("analytics").toString().replace("\\", "/") + "\"",
                "url = \"http://127.0.0.1:" + analyticsReceiver.getAddress().getPort() + "/upload\"",
                "[b7a.observability.metrics]", "enabled = true", "port = " + metricsPort,
                "balMetricEndpoint = \"http://127.0.0.1:" + analyticsReceiver.getAddress().getPort() + "\"",
                "[analytics.gRPCAnalytics]", "enable = true",
                "url = \"http://127.0.0.1:" + grpcAnalytics.port() + "\"", ""));
        // The config is loaded before module init so that the module reads these values.
        LaunchUtils.initConfigurations(new String[]{"--b7a.config.file=" + config});
        strand = new Strand(new Scheduler(false));
        Scheduler.setStrand(strand);
        // Init and start return null on success, and any other value fails setup.
        assertEquals(null, ___init.$moduleInit(strand));
        assertEquals(null, ___init.wso2_gateway_3_2_0__start_(strand));
        // 3PerMin allows 3 requests per 60000 ms and is the resource tier of ThrottledApi. 2PerMin
        // is the tier named in the subscription test's token.
        throttle.addPolicy(strand, "3PerMin", true, 3L, true, 60000L, true, true, true);
        throttle.addPolicy(strand, "2PerMin", true, 2L, true, 60000L, true, true, true);

        // The listener's own port is chosen the same way.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        listener = new $value$APIGatewayListener((BObjectType) ___init.$type$APIGatewayListener);
        // The port goes as a long, the Java form of a Ballerina int.
        listener.call(strand, "$__init$", (long) port, true, null, false);
        // JwtApi accepts both oauth2 and jwt, so it serves signed JWTs as well as opaque tokens
        // introspected at the key manager.
        attach("JwtApi", "/jwt", List.of("oauth2", "jwt"), "", List.of());
        attach("ScopedApi", "/scoped", List.of("jwt"), "", List.of("admin"));
        attach("BasicApi", "/basic", List.of("basic"), "", List.of());
        attach("KeyApi", "/apikey", List.of("api_key"), "", List.of());
        attach("ThrottledApi", "/throttled", List.of("jwt"), "3PerMin", List.of());
        attach("SubApi", "/subscribed", List.of("jwt"), "", List.of());
        // Two handler groups, basic and api_key; the grouped test needs one handler from each
        // group to pass.
        ArrayValue groups = new ArrayValueImpl(new BArrayType(BTypes.typeAny), -1L);
        groups.append(api_gateway_listener.getAuthHandlers(strand, strings(List.of("basic")), true, false, true, false,
                true));
        groups.append(api_gateway_listener.getAuthHandlers(strand, strings(List.of("api_key")), true, false, true,
                false, true));
        // GroupedApi is attached with no providers, and its ResourceAuth then gets the groups. The
        // change is made on the record that attach registered, not on a copy.
        attach("GroupedApi", "/grouped", List.of(), "", List.of()).put("authHandlers", groups);
        attachTokenService("KeyIssuer", "/keys");
        // Makes room for one interceptor. The index loaded into it is kept for InterceptedApi, and
        // an unknown class gets -1, as the bridge test checks.
        interceptor.initiateInterceptorArray(strand, 1L, true);
        interceptorIndex = interceptor.loadInterceptorClass(strand, HeaderStampInterceptor.class.getName(), true);
        attach("InterceptedApi", "/intercepted", List.of("basic"), "", List.of());
        // The listener starts only after every service is attached.
        listener.call(strand, "__start");
    }

    @AfterAll
    static void stopGateway() {
        // The listener stops first, then the servers it talks to.
        listener.call(strand, "__immediateStop");
        keyManager.stop();
        analyticsReceiver.stop(0);
        grpcAnalytics.stop();
    }

    /**
     * A service shaped like the program's: its resource "get{name}" (path /*) carries the http
     * ResourceConfig (auth handlers from api_gateway_listener.getAuthHandlers, scopes) and the
     * gateway's Resource and RateLimit annotations; the service carries ServiceConfig and API.
     */
    static MapValue attach(String name, String basePath, List<String> providers, String tier, List<String> scopes) {
        ValueCreator http = ValueCreator.getValueCreator("ballerina", "http", "");
        BServiceType type = new BServiceType(name, new BPackage("test", "gateway", "1.0.0"), 1);
        // Resource names are unique across the program's services (the compiler names them by a hash).
        AttachedFunction get = new AttachedFunction("get" + name, type, new BFunctionType(
                new BType[]{BTypes.typeAny, BTypes.typeAny}, null, BTypes.typeAny), 1);
        // The resource is declared with two parameters of type any, and ProgramLikeService reads
        // the caller and the request from its args.
        type.setAttachedFunctions(new AttachedFunction[]{get});
        ArrayValue names = strings(providers);
        MapValue resourceAuth = http.createRecordValue("ResourceAuth");
        resourceAuth.put("authHandlers", api_gateway_listener.getAuthHandlers(strand, names, true, false, true,
                false, true));
        // Scopes are added only when given, so ScopedApi is the only service that requires one.
        if (!scopes.isEmpty()) {
            resourceAuth.put("scopes", strings(scopes));
        }
        MapValue resourceConfig = http.createRecordValue("HttpResourceConfig");
        resourceConfig.put("path", "/*");
        resourceConfig.put("methods", strings(List.of("GET")));
        resourceConfig.put("auth", resourceAuth);
        // An empty policy puts no resource tier on the service, while ThrottledApi gets 3PerMin.
        MapValue rateLimit = new $value$TierConfiguration<>(___init.$type$TierConfiguration);
        rateLimit.put("policy", tier);
        Map<String, Object> resourceAnnotations = new HashMap<>();
        resourceAnnotations.put("ballerina/http:ResourceConfig", resourceConfig);
        resourceAnnotations.put("wso2/gateway:3.2.0:RateLimit", rateLimit);
        get.setAnnotations(resourceAnnotations);
        MapValue serviceConfig = http.createRecordValue("HttpServiceConfig");
        serviceConfig.put("basePath", basePath);
        // The name and version v1 appear in analytics events, for example in the
        // |JwtApi|v1|getJwtApi|200| line the upload test looks for.
        MapValue api = new $value$APIConfiguration<>(___init.$type$APIConfiguration);
        api.put("name", name);
        api.put("apiVersion", "v1");
        api.put("apiTier", "");
        Map<String, Object> serviceAnnotations = new HashMap<>();
        serviceAnnotations.put("ballerina/http:ServiceConfig", serviceConfig);
        serviceAnnotations.put("wso2/gateway:3.2.0:API", api);
        type.setAnnotations(serviceAnnotations);
        ObjectValue service = new ProgramLikeService(type, name);
        // Registers the annotations under the service name before the listener attaches the
        // service.
        utils.populateAnnotationMaps(strand, name, true, service, true, strings(List.of("get" + name)), true);
        listener.call(strand, "__attach", service, true, name, true);
        // Returned so that a caller can change the auth handlers afterwards, as GroupedApi does.
        return resourceAuth;
    }

    /**
     * A service shaped like the program's token services (the API key service): http auth on the
     * service (basic), and a Filters annotation with skipAll, which the program keeps in the gateway's
     * filter-config map.
     */
    static void attachTokenService(String name, String basePath) {
        ValueCreator http = ValueCreator.getValueCreator("ballerina", "http", "");
        BServiceType type = new BServiceType(name, new BPackage("test", "gateway", "1.0.0"), 1);
        AttachedFunction get = new AttachedFunction("get" + name, type, new BFunctionType(
                new BType[]{BTypes.typeAny, BTypes.typeAny}, null, BTypes.typeAny), 1);
        type.setAttachedFunctions(new AttachedFunction[]{get});
        MapValue resourceConfig = http.createRecordValue("HttpResourceConfig");
        resourceConfig.put("path", "/*");
        resourceConfig.put("methods", strings(List.of("GET")));
        // The resource has no auth of its own; basic auth comes from the service config below.
        get.setAnnotations(Map.of("ballerina/http:ResourceConfig", resourceConfig));
        MapValue serviceAuth = http.createRecordValue("ServiceAuth");
        serviceAuth.put("enabled", true);
        serviceAuth.put("authHandlers", api_gateway_listener.getAuthHandlers(strand, strings(List.of("basic")), true,
                false, false, false, false));
        MapValue serviceConfig = http.createRecordValue("HttpServiceConfig");
        serviceConfig.put("basePath", basePath);
        serviceConfig.put("auth", serviceAuth);
        type.setAnnotations(Map.of("ballerina/http:ServiceConfig", serviceConfig));
        // skipAll is placed in the gateway's filter-config map under the service name.
        MapValue filters = new $value$FilterConfiguration<>(___init.$type$FilterConfiguration);
        filters.put("skipAll", true);
        utils.getFilterConfigAnnotationMap(strand).put(name, filters);
        listener.call(strand, "__attach", new ProgramLikeService(type, name), true, name, true);
    }

    /** Runs the listener's request filters the way the program's compiled resources do, then answers "ok". */
    static class ProgramLikeService extends AbstractObjectValue {
        final String name;

        ProgramLikeService(BObjectType type, String name) {
            super(type);
            this.name = name;
        }

        /**
         * Arguments arrive as value, flag pairs, so the caller is args[0] and the request is
         * args[2].
         */
        @Override
        public Object call(Strand strand, String resource, Object... args) {
            ObjectValue caller = (ObjectValue) args[0];
            ObjectValue request = (ObjectValue) args[2];
            // Builds a FilterContext for this service and resource and sets it on the caller so
            // the filters can read it.
            ObjectValue context = ValueCreator.getValueCreator("ballerina", "http", "").createObjectValue(
                    "FilterContext", strand.scheduler, strand, null, new Object[]{this, true, name, true, resource, true});
            caller.set("filterContext", context);
            // Runs the listener's filters in order. The first one that returns false ends the call
            // with null and no further response, because the refusing filter has already answered,
            // as the 401, 403 and 429 checks show.
            ArrayValue filters = (ArrayValue) ((MapValue) caller.get("config")).get("filters");
            for (int i = 0; i < filters.size(); i++) {
                if (!(Boolean) ((ObjectValue) filters.get(i)).call(strand, "filterRequest", caller, true, request,
                        true, context, true)) {
                    return null;
                }
            }
            // Responds with a key generated from the authenticated request.
            if (name.equals("KeyIssuer")) {
                // As the program's API key service does.
                return caller.call(strand, "respond", wso2.gateway.src.gateway.utils.api_key_utils.generateAPIKey(
                        strand, request, true), true);
            }
            if (name.equals("InterceptedApi")) {
                // As the program's resources do: the request interceptor runs before the backend
                // call, and a false result means it has answered the client.
                if (!interceptor.invokeRequestInterceptor(strand, interceptorIndex, true, caller, true, request,
                        true)) {
                    // The interceptor left its response in the invocation context, which the program's
                    // respondFromJavaInterceptor* sends.
                    MapValue attributes = utils.getInvocationContextAttributes(strand);
                    // The interceptor's response is sent only when respond_done is true; otherwise
                    // nothing is sent.
                    return Boolean.TRUE.equals(attributes.get("respond_done"))
                            ? caller.call(strand, "respond", attributes.get("response_object"), true) : null;
                }
                // Echoes the x-stamp header set by the interceptor, which the bridge test expects
                // to read stamped.
                return caller.call(strand, "respond", request.call(strand, "getHeader", "x-stamp", true), true);
            }
            // Every other service answers ok.
            return caller.call(strand, "respond", "ok", true);
        }
    }

    static ArrayValue strings(List<String> values) {
        ArrayValue array = new ArrayValueImpl(new BArrayType(BTypes.typeString), -1L);
        values.forEach(array::append);
        return array;
    }

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            // Two lowercase hex digits per byte, negative bytes included: (byte) -1 gives ff, so a
            // 32-byte SHA-256 gives 64 characters.
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    /**
     * Signs with RS256 and key id gateway, the key store alias. A random jti keeps tokens
     * distinct, which the revocation test needs.
     */
    static String jwt(String issuer, Date expiry, String scope) throws Exception {
        JWTClaimsSet claims = new JWTClaimsSet.Builder().subject("bob").issuer(issuer).expirationTime(expiry)
                .issueTime(new Date()).jwtID(java.util.UUID.randomUUID().toString()).claim("scope", scope).build();
        SignedJWT jwt = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.RS256).keyID("gateway").build(), claims);
        jwt.sign(new RSASSASigner(signingKey));
        return jwt.serialize();
    }

    static HttpResponse<String> get(String path, String header, String value) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path)).GET();
        if (header != null) {
            request.header(header, value);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static Date inMinutes(int minutes) {
        // Uses long arithmetic, and a negative count gives a time in the past, as for the expired
        // token.
        return new Date(System.currentTimeMillis() + minutes * 60000L);
    }

    @Test
    void jwtIsCheckedBeforeTheResource() throws Exception {
        // A valid token reaches the resource. Expired, foreign-issuer and missing tokens each get
        // 401, with the error code checked in the body.
        HttpResponse<String> valid = get("/jwt/orders", "Authorization",
                "Bearer " + jwt("https://issuer.test", inMinutes(5), "read"));
        assertEquals(200, valid.statusCode());
        assertEquals("ok", valid.body());

        HttpResponse<String> expired = get("/jwt/orders", "Authorization",
                "Bearer " + jwt("https://issuer.test", inMinutes(-5), "read"));
        assertEquals(401, expired.statusCode());
        assertTrue(expired.body().contains("900901"), expired.body());

        HttpResponse<String> otherIssuer = get("/jwt/orders", "Authorization",
                "Bearer " + jwt("https://elsewhere.test", inMinutes(5), "read"));
        assertEquals(401, otherIssuer.statusCode());

        HttpResponse<String> none = get("/jwt/orders", null, null);
        assertEquals(401, none.statusCode());
        assertTrue(none.body().contains("900902"), none.body());
    }

    @Test
    void opaqueTokensAreIntrospectedAtTheKeyManager() throws Exception {
        // A token the key manager issued passes, and one it never issued is refused.
        assertEquals(200, get("/jwt/orders", "Authorization", "Bearer " + keyManager.issue("carol", "read", 60))
                .statusCode());
        assertEquals(401, get("/jwt/orders", "Authorization", "Bearer not-issued").statusCode());
    }

    @Test
    void scopesOfTheResourceAreRequired() throws Exception {
        assertEquals(200, get("/scoped/x", "Authorization",
                "Bearer " + jwt("https://issuer.test", inMinutes(5), "read admin")).statusCode());
        // Without admin in the space-separated scope, the resource answers 403.
        HttpResponse<String> missing = get("/scoped/x", "Authorization",
                "Bearer " + jwt("https://issuer.test", inMinutes(5), "read"));
        assertEquals(403, missing.statusCode());
        assertTrue(missing.body().contains("900910"), missing.body());
    }

    @Test
    void basicAuthChecksTheConfiguredHash() throws Exception {
        // Right password, wrong password and unknown user: only the first matches the stored hash.
        String good = Base64.getEncoder().encodeToString("alice:alice-pw".getBytes(StandardCharsets.UTF_8));
        String bad = Base64.getEncoder().encodeToString("alice:wrong".getBytes(StandardCharsets.UTF_8));
        String unknown = Base64.getEncoder().encodeToString("mallory:alice-pw".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, get("/basic/x", "Authorization", "Basic " + good).statusCode());
        assertEquals(401, get("/basic/x", "Authorization", "Basic " + bad).statusCode());
        assertEquals(401, get("/basic/x", "Authorization", "Basic " + unknown).statusCode());
    }

    @Test
    void apiKeysAreIssuedToBasicAuthUsersAndMustBeSignedByTheGateway() throws Exception {
        String alice = "Basic " + Base64.getEncoder().encodeToString("alice:alice-pw".getBytes(StandardCharsets.UTF_8));
        // The key service puts basic auth on the service itself, so an anonymous call is refused.
        assertEquals(401, get("/keys/new", null, null).statusCode());
        HttpResponse<String> issued = get("/keys/new", "Authorization", alice);
        assertEquals(200, issued.statusCode());
        String key = issued.body();
        assertEquals(200, get("/apikey/x", "apikey", key).statusCode());
        String[] parts = key.split("\\.");
        // Keeps the key's header and signature and swaps in a new payload, so the signature no
        // longer matches and the key is refused.
        String forged = parts[0] + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(
                "{\"sub\":\"eve\",\"iss\":\"https://localhost:9095/apikey\"}".getBytes(StandardCharsets.UTF_8))
                + "." + parts[2];
        assertEquals(401, get("/apikey/x", "apikey", forged).statusCode());
        assertEquals(401, get("/apikey/x", "apikey", "not-a-key").statusCode());
    }

    @Test
    void groupedAuthHandlersNeedOneInEachGroup() throws Exception {
        String alice = "Basic " + Base64.getEncoder().encodeToString("alice:alice-pw".getBytes(StandardCharsets.UTF_8));
        // Basic auth alone satisfies only one of the two groups.
        assertEquals(401, get("/grouped/x", "Authorization", alice).statusCode());
        HttpRequest both = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/grouped/x"))
                .header("Authorization", alice).header("apikey", get("/keys/new", "Authorization", alice).body())
                .GET().build();
        assertEquals(200, CLIENT.send(both, HttpResponse.BodyHandlers.ofString()).statusCode());
    }

    @Test
    void requestsOverTheResourcePolicyAreThrottled() throws Exception {
        String token = "Bearer " + jwt("https://issuer.test", inMinutes(5), "read");
        // The fourth request within the minute goes over 3PerMin. Only this test calls
        // ThrottledApi, so the count starts at zero.
        for (int i = 0; i < 3; i++) {
            assertEquals(200, get("/throttled/x", "Authorization", token).statusCode());
        }
        HttpResponse<String> throttled = get("/throttled/x", "Authorization", token);
        assertEquals(429, throttled.statusCode());
        assertTrue(throttled.body().contains("900802"), throttled.body());
    }

    @Test
    void javaInterceptorsRunThroughTheBridge() throws Exception {
        String alice = "Basic " + Base64.getEncoder().encodeToString("alice:alice-pw".getBytes(StandardCharsets.UTF_8));
        HttpResponse<String> stamped = get("/intercepted/x", "Authorization", alice);
        assertEquals(200, stamped.statusCode());
        assertEquals("stamped", stamped.body());
        HttpRequest blocked = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/intercepted/x"))
                .header("Authorization", alice).header("x-block", "1").GET().build();
        HttpResponse<String> response = CLIENT.send(blocked, HttpResponse.BodyHandlers.ofString());
        assertEquals(403, response.statusCode());
        assertEquals("blocked by interceptor", response.body());
        assertEquals(-1L, interceptor.loadInterceptorClass(strand, "no.such.Interceptor", true));
    }

    @Test
    void analyticsEventsAreWrittenRotatedAndUploaded() throws Exception {
        String token = "Bearer " + jwt("https://issuer.test", inMinutes(5), "read");
        for (int i = 0; i < 2; i++) {
            assertEquals(200, get("/jwt/analytics", "Authorization", token).statusCode());
        }
        // After two events are written, the search uploads the file. A line for JwtApi must have
        // reached the receiver, and no .rotated file may remain.
        assertEquals(null, wso2.gateway.src.gateway.analytics.upload_files_timer.searchFilesToUpload(strand));
        assertTrue(uploads.stream().anyMatch(file -> file.contains("|JwtApi|v1|getJwtApi|200|")), uploads.toString());
        try (java.util.stream.Stream<Path> left = Files.list(dir.resolve("analytics"))) {
            assertTrue(left.noneMatch(file -> file.toString().endsWith(".rotated")));
        }
    }

    @Test
    void tokensRevokedByTheEventHubAreRejected() throws Exception {
        String token = jwt("https://issuer.test", inMinutes(5), "read");
        assertEquals(200, get("/jwt/r", "Authorization", "Bearer " + token).statusCode());
        // The revocation message names the token by its jti, sent as Base64-encoded JSON.
        String jti = SignedJWT.parse(token).getJWTClaimsSet().getJWTID();
        wso2.gateway.src.gateway.services.gateway_jms_listener.handleNotificationMessage(strand, "revoke",
                true, Base64.getEncoder().encodeToString(("{\"token\":\"" + jti + "\",\"expiryTime\":1}")
                        .getBytes(StandardCharsets.UTF_8)), true);
        assertEquals(401, get("/jwt/r", "Authorization", "Bearer " + token).statusCode());
    }

    @Test
    void metricsAreServedFromTheMetricsEndpoint() throws Exception {
        // Once started, the observability listener serves /metrics on metricsPort with the
        // receiver's body.
        wso2.gateway.src.gateway.services.observability_service.startObservabilityListener(strand);
        HttpResponse<String> metrics = CLIENT.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + metricsPort
                + "/metrics")).GET().build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, metrics.statusCode());
        assertEquals("gateway_requests_total 7\n", metrics.body());
    }

    @Test
    void analyticsEventsAreStreamedOverGrpc() throws Exception {
        int before = grpcAnalytics.messages().size();
        assertEquals(200, get("/jwt/grpc", "Authorization", "Bearer " + jwt("https://issuer.test", inMinutes(5),
                "read")).statusCode());
        // Events reach the receiver asynchronously, so the test polls every 50 ms for up to 5000
        // ms. The message at index before is the first new one.
        long deadline = System.currentTimeMillis() + 5000;
        while (grpcAnalytics.messages().size() == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        String event = new String(grpcAnalytics.messages().get(before), StandardCharsets.UTF_8);
        assertTrue(event.contains("InComingRequestStream") && event.contains("JwtApi"), event);
    }

    @Test
    void requestsOverTheSubscriptionTierAreThrottled() throws Exception {
        // The subscription claim ties SubApi v1 to 2PerMin, so the third request is throttled,
        // with a different code from the resource-tier case.
        JWTClaimsSet claims = new JWTClaimsSet.Builder().subject("bob").issuer("https://issuer.test")
                .expirationTime(inMinutes(5)).jwtID(java.util.UUID.randomUUID().toString())
                .claim("subscription", List.of(Map.of("name", "SubApi", "version", "v1", "tier", "2PerMin")))
                .build();
        SignedJWT jwt = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.RS256).keyID("gateway").build(), claims);
        jwt.sign(new RSASSASigner(signingKey));
        String token = "Bearer " + jwt.serialize();
        assertEquals(200, get("/subscribed/x", "Authorization", token).statusCode());
        assertEquals(200, get("/subscribed/x", "Authorization", token).statusCode());
        HttpResponse<String> throttled = get("/subscribed/x", "Authorization", token);
        assertEquals(429, throttled.statusCode());
        assertTrue(throttled.body().contains("900803"), throttled.body());
    }
}
