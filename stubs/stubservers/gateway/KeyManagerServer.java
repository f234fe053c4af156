// Stands in for the key manager the gateway calls (an OAuth2 authorization server; no Maven package runs one):
// token, introspection, revocation, user info and authorize endpoints under /oauth2, on loopback.
package stubservers.gateway;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Issues opaque bearer tokens to the clients and users it is given (client_credentials and password
 * grants), answers RFC 7662 introspection for them (with basic auth of a known client), revokes them,
 * and returns the user of a token from /oauth2/userinfo. Usage: KeyManagerServer [port] (0 or none: a
 * free port); clients and users are name=secret pairs given to the constructor (main uses admin=admin).
 */
public class KeyManagerServer {
    /** A token's user, client, scope and expiry (epoch seconds). */
    static final class Grant {
        final String username;
        final String clientId;
        final String scope;
        final long exp;

        Grant(String username, String clientId, String scope, long exp) {
            this.username = username;
            this.clientId = clientId;
            this.scope = scope;
            this.exp = exp;
        }
    }

    private final Map<String, String> clients;
    private final Map<String, String> users;
    private final Map<String, Grant> tokens = new ConcurrentHashMap<>();
    private final HttpServer server;

    public KeyManagerServer(int port, Map<String, String> clients, Map<String, String> users) throws IOException {
        this.clients = clients;
        this.users = users;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oauth2/token", this::token);
        server.createContext("/oauth2/introspect", this::introspect);
        server.createContext("/oauth2/revoke", this::revoke);
        server.createContext("/oauth2/userinfo", this::userInfo);
        server.createContext("/oauth2/authorize", this::authorize);
    }

    public KeyManagerServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Issues a token directly (for tests that need one without a grant request). */
    public String issue(String username, String scope, long expiresIn) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, new Grant(username, "admin", scope, System.currentTimeMillis() / 1000 + expiresIn));
        return token;
    }

    private void token(HttpExchange exchange) throws IOException {
        String client = authenticatedClient(exchange);
        Map<String, String> form = form(exchange);
        if (client == null) {
            send(exchange, 401, "{\"error\":\"invalid_client\"}");
            return;
        }
        String username = client;
        if ("password".equals(form.get("grant_type"))) {
            String password = users.get(form.get("username"));
            if (password == null || !password.equals(form.get("password"))) {
                send(exchange, 400, "{\"error\":\"invalid_grant\"}");
                return;
            }
            username = form.get("username");
        } else if (!"client_credentials".equals(form.get("grant_type"))) {
            send(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
            return;
        }
        String scope = form.getOrDefault("scope", "default");
        String token = UUID.randomUUID().toString();
        tokens.put(token, new Grant(username, client, scope, System.currentTimeMillis() / 1000 + 3600));
        send(exchange, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":3600,"
                + "\"scope\":\"" + scope + "\"}");
    }

    private void introspect(HttpExchange exchange) throws IOException {
        if (authenticatedClient(exchange) == null) {
            send(exchange, 401, "{\"error\":\"invalid_client\"}");
            return;
        }
        Grant grant = tokens.get(form(exchange).get("token"));
        if (grant == null || grant.exp < System.currentTimeMillis() / 1000) {
            send(exchange, 200, "{\"active\":false}");
            return;
        }
        send(exchange, 200, "{\"active\":true,\"scope\":\"" + grant.scope + "\",\"username\":\"" + grant.username
                + "\",\"client_id\":\"" + grant.clientId + "\",\"exp\":" + grant.exp + ",\"token_type\":\"Bearer\"}");
    }

    private void revoke(HttpExchange exchange) throws IOException {
        if (authenticatedClient(exchange) == null) {
            send(exchange, 401, "{\"error\":\"invalid_client\"}");
            return;
        }
        // Any known client can remove any token, including one issued to another client, whereas
        // RFC 7009 has the server first verify that the token was issued to the client making the
        // revocation request.
        tokens.remove(form(exchange).get("token"));
        send(exchange, 200, "");
    }

    private void userInfo(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        // Expiry is not checked here as it is in introspect, so a token past its exp still returns
        // its user; an OpenID Connect userinfo endpoint answers invalid_token for such a token.
        Grant grant = header == null ? null : tokens.get(header.replaceFirst("(?i)^Bearer ", "").trim());
        if (grant == null) {
            send(exchange, 401, "{\"error\":\"invalid_token\"}");
            return;
        }
        send(exchange, 200, "{\"sub\":\"" + grant.username + "\"}");
    }

    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String redirect = query.get("redirect_uri");
        // Only client_id and redirect_uri are read: response_type and state are ignored, so a
        // state an RFC 6749 client sends does not come back on the redirect, and redirect_uri is
        // not matched against any registered URI.
        if (redirect == null || !clients.containsKey(query.get("client_id"))) {
            send(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        // The code is not stored, and token answers unsupported_grant_type to an
        // authorization_code grant, so unlike an authorization server that supports the code flow,
        // this stub cannot exchange the code for a token.
        exchange.getResponseHeaders().add("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code="
                + UUID.randomUUID());
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    /** The client of the request's basic auth, when it is a known client with the right secret. */
    private String authenticatedClient(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String[] pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8)
                .split(":", 2);
        return pair.length == 2 && pair[1].equals(clients.get(pair[0])) ? pair[0] : null;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> values = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2) {
                    values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                            URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> admin = Map.of("admin", "admin");
        KeyManagerServer server = new KeyManagerServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, admin, admin)
                .start();
        System.out.println("Key manager on http://127.0.0.1:" + server.port() + "/oauth2");
    }
}
