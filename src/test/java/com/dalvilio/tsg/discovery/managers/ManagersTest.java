/*
 * Runs each application instance as a separate java process (DiscoveryMember) against a
 * RegistryServer made anew for each test, and drives it only through its stdin and stdout.
 * startMember builds the command line and container environment, sends stderr to a temp log, and
 * starts a daemon thread that copies stdout lines into a queue. await takes lines from that queue
 * until one has the wanted prefix, and on timeout puts the log tails into the failure. stopMember
 * closes stdin and waits for exit, after which the tests inspect registry.records(). stop then
 * kills whatever is left, closes the registry and deletes the logs.
 */
package com.dalvilio.tsg.discovery.managers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubservers.discovery.RegistryServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * RegistrationManager and DiscoveryManager read their container variables from the environment, so
 * each instance runs in its own JVM (DiscoveryMember) against the replacement registry.
 */
class ManagersTest {

    /**
     * Created before each test with port 0 and a null second argument; members find it through
     * url().
     */
    private RegistryServer registry;
    /**
     * Every started process in start order, so get(0) is the first member started.
     */
    private final List<Process> members = new ArrayList<>();
    /**
     * One stderr log per member, read by await when it times out and deleted after each test.
     */
    private final List<Path> logs = new ArrayList<>();

    @BeforeEach
    void startRegistry() throws Exception {
        registry = new RegistryServer(0, null);
    }

    @AfterEach
    void stop() throws Exception {
        // Forcibly kills every member, including those already stopped by stopMember, so a failed
        // test leaves no process running before the registry closes.
        members.forEach(Process::destroyForcibly);
        registry.close();
        for (Path log : logs) {
            Files.deleteIfExists(log);
        }
    }

    /**
     * Binds port 0 to learn a port the system hands out and frees it at once. The port goes to the
     * member as NOMAD_HOST_PORT_hazelcast.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Starts from java.class.path and adds the test class loader's URLs when that loader is a
     * URLClassLoader, so the child JVM can load every class this test sees. A repeated entry does
     * no harm.
     */
    private static String classPath() {
        StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
        ClassLoader loader = ManagersTest.class.getClassLoader();
        if (loader instanceof URLClassLoader) {
            for (URL url : ((URLClassLoader) loader).getURLs()) {
                cp.append(File.pathSeparator).append(url.getPath());
            }
        }
        return cp.toString();
    }

    /** Starts a member and returns the queue its stdout lines arrive in. */
    private BlockingQueue<String> startMember(String serviceName, int port, boolean hazelcast) throws Exception {
        // Sending stderr to a file means no second reader thread is needed, and the text is still
        // there for await's failure message.
        Path log = Files.createTempFile("discovery-member", ".log");
        logs.add(log);
        // The port name "hazelcast" matches the NOMAD_HOST_PORT_hazelcast variable set below.
        // Hazelcast is tied to loopback and phone-home is switched off.
        ProcessBuilder builder = new ProcessBuilder("java", "-cp", classPath(),
                "-Ddiscovery.client.service-hive-url=" + registry.url(),
                "-Ddiscovery.client.registration.enabled=true",
                "-Ddiscovery.client.registration.service-name=" + serviceName,
                "-Ddiscovery.client.registration.port-name=hazelcast",
                "-Ddiscovery.client.hazelcast.enabled=" + hazelcast,
                "-Dhazelcast.local.localAddress=127.0.0.1",
                "-Dhazelcast.phone.home.enabled=false",
                DiscoveryMember.class.getName())
                .redirectError(log.toFile());
        Map<String, String> env = builder.environment();
        env.put("BXP_APP_ENV", "dev");
        env.put("BXP_ORG_ID", "tsg");
        env.put("BXP_DATACENTER", "tpc");
        env.put("BXP_CLUSTER_ID", "acme-tpc-a-1");
        env.put("AE_HOST_NAME", "127.0.0.1");
        env.put("AE_HOST_IP", "127.0.0.1");
        // The allocation id includes the port, so two members of one test get different values.
        env.put("NOMAD_ALLOC_ID", "alloc-" + port);
        env.put("NOMAD_HOST_PORT_hazelcast", String.valueOf(port));
        Process process = builder.start();
        members.add(process);
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        // Daemon thread, so a member that never closes stdout cannot keep the test JVM alive. A
        // read failure after the process is killed just ends the thread.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = in.readLine()) != null) {
                    lines.add(line);
                }
            } catch (Exception ignored) {
                // the member is gone
            }
        });
        reader.setDaemon(true);
        reader.start();
        return lines;
    }

    /**
     * Waits up to 90 seconds, polling one second at a time. A line without the prefix is taken off
     * the queue and dropped, so a later await never sees it.
     */
    private String await(BlockingQueue<String> lines, String prefix) throws Exception {
        long deadline = System.currentTimeMillis() + 90_000;
        while (System.currentTimeMillis() < deadline) {
            String line = lines.poll(1, TimeUnit.SECONDS);
            if (line != null && line.startsWith(prefix)) {
                return line;
            }
        }
        StringBuilder stderr = new StringBuilder();
        for (Path log : logs) {
            // Keeps the last 2000 characters of each log; Math.max avoids a negative start for
            // shorter logs.
            String text = new String(Files.readAllBytes(log));
            stderr.append(text.substring(Math.max(0, text.length() - 2000)));
        }
        throw new AssertionError("member never printed " + prefix + "; stderr: " + stderr);
    }

    /**
     * Closing stdin ends the member's read loop so it exits through its normal path. The member
     * must finish within 60 seconds.
     */
    private static void stopMember(Process member) throws Exception {
        member.getOutputStream().close();
        assertTrue(member.waitFor(60, TimeUnit.SECONDS));
    }

    @Test
    void registersAtStartAndDeregistersAtShutdown() throws Exception {
        int port = freePort();
        BlockingQueue<String> lines = startMember("orders", port, false);
        String id = await(lines, "registered ").substring("registered ".length());

        assertEquals(1, registry.records().size());
        Map<String, Object> record = registry.records().get(0);
        assertEquals(id, record.get("id"));
        assertEquals("tsg-orders", record.get("serviceKey"));
        // The registered endpoint port is the free port passed in the environment; the int is
        // boxed to Integer for the comparison.
        assertEquals(port, ((Map<?, ?>) record.get("endpoint")).get("port"));

        stopMember(members.get(0));
        assertTrue(registry.records().isEmpty());
    }

    @Test
    void registersAgainAfterDeregistering() throws Exception {
        BlockingQueue<String> lines = startMember("orders", freePort(), false);
        await(lines, "registered ");
        // A newline makes the member deregister and register again. Its second "registered" line
        // carries the id now held by the only record.
        members.get(0).getOutputStream().write('\n');
        members.get(0).getOutputStream().flush();
        String second = await(lines, "registered ");

        assertEquals(1, registry.records().size());
        assertEquals(second.substring("registered ".length()), registry.records().get(0).get("id"));
        stopMember(members.get(0));
        assertTrue(registry.records().isEmpty());
    }

    @Test
    void twoMembersFindEachOtherThroughTheRegistry() throws Exception {
        BlockingQueue<String> first = startMember("cache", freePort(), true);
        // The first member is registered before the second starts, so the second can find it in
        // the registry.
        await(first, "registered ");
        BlockingQueue<String> second = startMember("cache", freePort(), true);

        // A member prints "members" only once its cluster has at least two members, so each line
        // shows both joined.
        assertEquals("members 2", await(first, "members "));
        assertEquals("members 2", await(second, "members "));

        for (Process member : members) {
            stopMember(member);
        }
        assertTrue(registry.records().isEmpty());
    }

    @Test
    void recordsWithoutAUsableHazelcastEntryAreSkipped() throws Exception {
        // Two records are added before any member starts: one keeps its address under
        // "_hazelcast", the other has a "HazelcastEndpoint" address with no port. The two members
        // must still form a cluster of two, so these records may not break the lookup.
        Map<String, Object> tpc = Map.of("datacenter", "tpc");
        registry.records().add(Map.of("id", "no-service-key", "serviceKey", "tsg-cache", "deploymentContext", tpc,
                "metadata", Map.of("_hazelcast", Map.of("address", "127.0.0.1:1"))));
        registry.records().add(Map.of("id", "no-port", "serviceKey", "tsg-cache", "deploymentContext", tpc,
                "metadata", Map.of("HazelcastEndpoint", Map.of("address", "127.0.0.1"))));
        BlockingQueue<String> first = startMember("cache", freePort(), true);
        await(first, "registered ");
        BlockingQueue<String> second = startMember("cache", freePort(), true);

        assertEquals("members 2", await(first, "members "));
        assertEquals("members 2", await(second, "members "));
    }
}
