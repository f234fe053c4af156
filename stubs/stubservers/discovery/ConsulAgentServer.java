// Stands in for a Consul agent's catalog: PUT /v1/catalog/register takes a node registration (ID,
// Node, Datacenter, Service {ID, Service, Address, Port, Tags}) and GET /v1/catalog/service/{name}?dc=
// lists the registered instances of a service in that datacenter, as Consul does. An unknown
// datacenter answers 500 "No path to datacenter". Kept in memory, served on loopback by the test or
// run that needs it: java stubservers.discovery.ConsulAgentServer [port]
package stubservers.discovery;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConsulAgentServer implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final List<Map<String, Object>> catalog = new CopyOnWriteArrayList<>();

    public ConsulAgentServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/catalog/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ConsulAgentServer agent = new ConsulAgentServer(args.length > 0 ? Integer.parseInt(args[0]) : 8500);
        System.out.println("consul agent listening on " + agent.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (exchange.getRequestMethod().equals("PUT") && path.equals("/v1/catalog/register")) {
            register(MAPPER.readValue(exchange.getRequestBody(), new TypeReference<Map<String, Object>>() { }));
            RegistryServer.send(exchange, 200, "true");
        } else if (exchange.getRequestMethod().equals("GET") && path.startsWith("/v1/catalog/service/")) {
            String name = path.substring("/v1/catalog/service/".length());
            String query = exchange.getRequestURI().getQuery();
            String dc = query != null && query.startsWith("dc=") ? query.substring(3) : null;
            if (dc != null && catalog.stream().noneMatch(entry -> dc.equals(entry.get("Datacenter")))) {
                RegistryServer.send(exchange, 500, "No path to datacenter");
                return;
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> entry : catalog) {
                if (name.equals(entry.get("ServiceName")) && (dc == null || dc.equals(entry.get("Datacenter")))) {
                    found.add(entry);
                }
            }
            RegistryServer.send(exchange, 200, MAPPER.writeValueAsString(found));
        } else {
            RegistryServer.send(exchange, 404, "no such resource " + path);
        }
    }

    /** Flattens a registration into the entry shape the catalog lookup answers with. */
    @SuppressWarnings("unchecked")
    private void register(Map<String, Object> node) {
        Map<String, Object> service = (Map<String, Object>) node.get("Service");
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("ID", node.get("ID"));
        entry.put("Node", node.get("Node"));
        entry.put("Address", node.getOrDefault("Address", service.get("Address")));
        entry.put("Datacenter", node.get("Datacenter"));
        entry.put("NodeMeta", node.get("NodeMeta"));
        entry.put("ServiceID", service.get("ID"));
        entry.put("ServiceName", service.get("Service"));
        entry.put("ServiceAddress", service.get("Address"));
        entry.put("ServiceTags", service.getOrDefault("Tags", new ArrayList<>()));
        entry.put("ServicePort", service.get("Port"));
        catalog.removeIf(old -> old.get("ServiceID") != null && old.get("ServiceID").equals(entry.get("ServiceID")));
        catalog.add(entry);
    }
}
