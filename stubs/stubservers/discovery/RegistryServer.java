// Stands in for the service registry ("service hive") REST API the discovery clients call: keeps
// service records in memory. POST /v1/services (answers the new id as text),
// DELETE /v1/services/{key}/{id}, GET /v1/services/{key}[?version=&query=&targetDC=],
// GET /v1/services/multiple?serviceKeys=a,b[&targetDC=], GET /v1/ae/services/{key}?targetCluster=..
// Started on loopback by the test or run that needs it: java stubservers.discovery.RegistryServer [port]
package stubservers.discovery;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class RegistryServer implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final List<Map<String, Object>> records = new CopyOnWriteArrayList<>();
    /** When set, requests must carry it in x-jwt-assertion or get 403. */
    private final String requiredToken;

    public RegistryServer(int port, String requiredToken) throws IOException {
        this.requiredToken = requiredToken;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        RegistryServer registry = new RegistryServer(args.length > 0 ? Integer.parseInt(args[0]) : 9500, null);
        System.out.println("service registry listening on " + registry.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Map<String, Object>> records() {
        return records;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (requiredToken != null && !requiredToken.equals(exchange.getRequestHeaders().getFirst("x-jwt-assertion"))) {
                error(exchange, 403, "FORBIDDEN", "token rejected");
                return;
            }
            String method = exchange.getRequestMethod();
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (method.equals("POST") && path.length == 2 && path[1].equals("services")) {
                register(exchange);
            } else if (method.equals("DELETE") && path.length == 4 && path[1].equals("services")) {
                deregister(exchange, path[2], path[3]);
            } else if (method.equals("GET") && path.length == 3 && path[1].equals("services") && path[2].equals("multiple")) {
                Map<String, List<Map<String, Object>>> result = new LinkedHashMap<>();
                for (String key : first(query, "serviceKeys", "").split(",")) {
                    result.put(key, find(key, query));
                }
                send(exchange, 200, MAPPER.writeValueAsString(result));
            } else if (method.equals("GET") && path.length == 3 && path[1].equals("services")) {
                send(exchange, 200, MAPPER.writeValueAsString(find(path[2], query)));
            } else if (method.equals("GET") && path.length == 4 && path[1].equals("ae") && path[2].equals("services")) {
                findInClusters(exchange, path[3], query.getOrDefault("targetCluster", new ArrayList<>()));
            } else {
                error(exchange, 404, "NOT_FOUND", "no such resource " + exchange.getRequestURI().getPath());
            }
        } catch (RuntimeException e) {
            error(exchange, 400, "BAD_REQUEST", String.valueOf(e.getMessage()));
        }
    }

    private void register(HttpExchange exchange) throws IOException {
        Map<String, Object> record = MAPPER.readValue(exchange.getRequestBody(), new TypeReference<Map<String, Object>>() { });
        if (record.get("serviceKey") == null) {
            error(exchange, 400, "BAD_REQUEST", "service record without service key");
            return;
        }
        String id = UUID.randomUUID().toString();
        record.put("id", id);
        records.add(record);
        send(exchange, 201, id);
    }

    private void deregister(HttpExchange exchange, String key, String id) throws IOException {
        for (Map<String, Object> record : records) {
            if (key.equals(record.get("serviceKey")) && id.equals(record.get("id"))) {
                records.remove(record);
                send(exchange, 200, MAPPER.writeValueAsString(record));
                return;
            }
        }
        error(exchange, 404, "NOT_FOUND", "no instance " + id + " of " + key);
    }

    private List<Map<String, Object>> find(String key, Map<String, List<String>> query) {
        String dc = first(query, "targetDC", null);
        String version = first(query, "version", null);
        String filter = first(query, "query", null);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (key.equals(record.get("serviceKey"))
                    && (dc == null || dc.equalsIgnoreCase(String.valueOf(path(record, "deploymentContext.datacenter"))))
                    && (version == null || version.equals(record.get("version")))
                    && (filter == null || matches(record, new QueryParser(filter).value()))) {
                found.add(record);
            }
        }
        return found;
    }

    /** Clusters without an instance are named in an x-service-hive-message header. */
    private void findInClusters(HttpExchange exchange, String key, List<String> clusters) throws IOException {
        List<Map<String, Object>> found = new ArrayList<>();
        List<String> empty = new ArrayList<>(clusters);
        for (Map<String, Object> record : records) {
            Object cluster = path(record, "deploymentContext.clusterId");
            if (key.equals(record.get("serviceKey")) && (clusters.isEmpty() || clusters.contains(cluster))) {
                found.add(record);
                empty.remove(cluster);
            }
        }
        if (!empty.isEmpty()) {
            exchange.getResponseHeaders().add("x-service-hive-message", "no instances of " + key + " in " + empty);
        }
        send(exchange, 200, MAPPER.writeValueAsString(found));
    }

    // --- queries: the text of QueryBuilder.build(), e.g. {and=[{eq={path=version, value=1}}, {has={path=metadata.team}}]}

    @SuppressWarnings("unchecked")
    private static boolean matches(Map<String, Object> record, Object query) {
        Map.Entry<String, Object> op = ((Map<String, Object>) query).entrySet().iterator().next();
        if (op.getKey().equals("and") || op.getKey().equals("or")) {
            boolean and = op.getKey().equals("and");
            for (Object sub : (List<Object>) op.getValue()) {
                if (matches(record, sub) != and) {
                    return !and;
                }
            }
            return and;
        }
        Map<String, Object> args = (Map<String, Object>) op.getValue();
        Object actual = path(record, (String) args.get("path"));
        Object expected = args.get("value");
        String text = actual == null ? null : String.valueOf(actual);
        switch (op.getKey()) {
            case "has": return actual != null;
            case "eq": return text != null && text.equals(expected);
            case "in": return text != null && ((List<Object>) expected).contains(text);
            case "startsWith": return text != null && text.startsWith((String) expected);
            case "endsWith": return text != null && text.endsWith((String) expected);
            case "contains": return text != null && text.contains((String) expected);
            case "matchesRegex": return text != null && Pattern.matches((String) expected, text);
            default: break;
        }
        if (text == null) {
            return false;
        }
        double number = Double.parseDouble(text);
        switch (op.getKey()) {
            case "lessThan": return number < Double.parseDouble((String) expected);
            case "greaterThan": return number > Double.parseDouble((String) expected);
            case "lessThanOrEqualTo": return number <= Double.parseDouble((String) expected);
            case "greaterThanOrEqualTo": return number >= Double.parseDouble((String) expected);
            case "between":
                List<Object> range = (List<Object>) expected;
                return number >= Double.parseDouble((String) range.get(0)) && number <= Double.parseDouble((String) range.get(1));
            default: throw new IllegalArgumentException("unknown query operator " + op.getKey());
        }
    }

    /** Reads Java's Map/List toString form into maps, lists and strings. */
    private static final class QueryParser {
        private final String text;
        private int pos;

        QueryParser(String text) {
            this.text = text;
        }

        Object value() {
            if (text.charAt(pos) == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                while (text.charAt(pos) != '}') {
                    int eq = text.indexOf('=', pos);
                    String key = text.substring(pos, eq);
                    pos = eq + 1;
                    map.put(key, value());
                    skipSeparator();
                }
                pos++;
                return map;
            }
            if (text.charAt(pos) == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                while (text.charAt(pos) != ']') {
                    list.add(value());
                    skipSeparator();
                }
                pos++;
                return list;
            }
            int start = pos;
            while (pos < text.length() && ",}]".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            return text.substring(start, pos);
        }

        private void skipSeparator() {
            if (text.startsWith(", ", pos)) {
                pos += 2;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object path(Map<String, Object> record, String path) {
        Object current = record;
        for (String part : path.split("\\.")) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<String, Object>) current).get(part);
        }
        return current;
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
        return query;
    }

    private static String first(Map<String, List<String>> query, String name, String defaultValue) {
        List<String> values = query.get(name);
        return values == null ? defaultValue : values.get(0);
    }

    private static void error(HttpExchange exchange, int status, String statusText, String message) throws IOException {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("status", statusText);
        body.put("timestamp", LocalDateTime.now().toString());
        body.put("message", message);
        send(exchange, status, MAPPER.writeValueAsString(body));
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("{") || body.startsWith("[") ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
