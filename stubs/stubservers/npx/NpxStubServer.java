// Stands in for the services the npx plug-in calls (no package serves them): the OAuth token service,
// the orchestration service, the Nexen entitlement service and the resource cache, on one loopback port.
// Run: java stubservers.npx.NpxStubServer [port] (default 9620, as application-local.properties expects).
package stubservers.npx;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NpxStubServer {

    /** Users and their LDAP entitlements (le) and route entitlements (ce). */
    static final JSONObject LDAP_ENTITLEMENTS = new JSONObject()
            .put("ext-user", new JSONArray().put("Nexen Gateway").put("PMG Metrics"));
    static final JSONObject ROUTE_ENTITLEMENTS = new JSONObject()
            .put("ext-user", new JSONArray().put("NPX-TESTAPP").put("REPORTS"));
    /** App versions served under /resource-cache/app-version/{appId}. */
    static final JSONObject APP_VERSIONS = new JSONObject().put("npx-testapp", "1.4.2");
    /** Portal snippets per wlCookie value, served under /resource-cache/dist-portal-cache-resource/{wlCookie}-npx-snippets. */
    static final JSONObject SNIPPETS = new JSONObject().put("nxn", new JSONArray()
            .put(new JSONObject().put("marker", "NPX_HEADER").put("content", "<div id=\"npx-header\"></div>")));

    private final HttpServer server;
    private final Set<String> issuedTokens = ConcurrentHashMap.newKeySet();

    public NpxStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.equals("/as/token.oauth2")) {
            // Any client_id is accepted and neither a client secret nor the form's layout is
            // checked, as the body is only searched for the two substrings; RFC 6749 has the token
            // service authenticate the client for a client_credentials grant.
            if (!body.contains("grant_type=client_credentials") || !body.contains("client_id=")) {
                send(exchange, 400, "{\"error\":\"invalid_request\"}");
                return;
            }
            String token = UUID.randomUUID().toString();
            issuedTokens.add(token);
            send(exchange, 200, new JSONObject().put("access_token", token).put("token_type", "Bearer")
                    .put("expires_in", 3600).toString());
            return;
        }
        String last = path.substring(path.lastIndexOf('/') + 1);
        // The portal snippets are read without a token (ResponseBodyParser sends none); a wlCookie
        // without snippets gets an empty list.
        if (path.startsWith("/resource-cache/dist-portal-cache-resource/") && last.endsWith("-npx-snippets")) {
            String wlCookie = last.substring(0, last.length() - "-npx-snippets".length());
            send(exchange, 200, SNIPPETS.optJSONArray(wlCookie, new JSONArray()).toString());
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // The scheme is matched here as exactly "Bearer ", while HTTP authentication schemes are
        // case-insensitive, so a header that starts "bearer " gets 401.
        if (auth == null || !auth.startsWith("Bearer ") || !issuedTokens.contains(auth.substring(7))) {
            send(exchange, 401, "{\"error\":\"invalid_token\"}");
            return;
        }
        if (path.equals("/emulation/canEmulate")) {
            JSONObject req = new JSONObject(body);
            boolean can = !req.optString("emulatedUserId").isEmpty()
                    && !req.optString("emulatedUserId").equals(req.optString("smUser"));
            send(exchange, 200, new JSONObject().put("canEmulate", String.valueOf(can))
                    .put("emulatedUserId", req.optString("emulatedUserId")).toString());
        } else if (path.equals("/nxn-user-shell/payload")) {
            JSONObject ctx = new JSONObject(body);
            send(exchange, 200, "<nxn-shell app=\"" + ctx.optString("appId") + "\" user=\""
                    + ctx.optString("userId") + "\"></nxn-shell>");
        } else if (path.startsWith("/entl-service/entitlements/le/")) {
            send(exchange, 200, LDAP_ENTITLEMENTS.optJSONArray(last, new JSONArray()).toString());
        } else if (path.startsWith("/entl-service/entitlements/ce/")) {
            send(exchange, 200, new JSONObject().put("entitlementData",
                    ROUTE_ENTITLEMENTS.optJSONArray(last, new JSONArray())).toString());
        } else if (path.startsWith("/resource-cache/app-version/") && APP_VERSIONS.has(last)) {
            send(exchange, 200, APP_VERSIONS.getString(last));
        } else {
            send(exchange, 404, "{\"error\":\"not found\"}");
        }
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        NpxStubServer server = new NpxStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 9620);
        System.out.println("npx stub services on 127.0.0.1:" + server.getPort());
    }
}
