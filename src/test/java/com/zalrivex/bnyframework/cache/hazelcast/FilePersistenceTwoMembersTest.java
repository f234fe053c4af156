/*
 * Runs two cluster members in child JVMs and checks that each one sees both. For each member the
 * test reserves a free port, adds a record with that port and the cluster id to a stub discovery
 * registry, and launches a JVM running Member. The child gets its discovery settings from system
 * properties and environment variables. Each child writes to its own log, which the test polls for
 * the "members " line. The children are killed whether or not the assertions pass, and the
 * registry closes when its try block ends.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalrivex.bnyframework.BNYTestContext;
import com.zalrivex.bnyframework.context.EnableBNYFramework;
import com.hazelcast.core.HazelcastInstance;

import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubservers.discovery.RegistryServer;

/**
 * Two members with file persistence form one cluster through the discovery registry. The
 * framework names its Hazelcast instance, and the discovery settings come from container
 * variables, so each member runs in its own JVM.
 */
class FilePersistenceTwoMembersTest {

    /**
     * Used both in each registry record's deploymentContext and in the members' discovery clusters
     * setting.
     */
    private static final String CLUSTER = "acme-tpc-a-1";

    @EnableBNYFramework
    static class Config {
    }

    /** One member: prints its cluster size once two members are up, and stays up until stopped. */
    public static class Member {
        /**
         * Member gets its settings only from JVM system properties and the environment, because it
         * passes an empty settings map to start.
         */
        public static void main(String[] args) throws Exception {
            HazelcastInstance member = BNYTestContext.start("FilePersistenceTwoMembersTest", new HashMap<>(), Config.class)
                    .getBean(HazelcastInstance.class);
            // Waits at most 600 × 200 ms, about two minutes, then prints the size whatever it is,
            // so a member left alone reports "members 1" and the assertion shows that line.
            for (int i = 0; i < 600 && member.getCluster().getMembers().size() < 2; i++) {
                Thread.sleep(200);
            }
            System.out.println("members " + member.getCluster().getMembers().size());
        }
    }

    @Test
    void bothMembersStart(@TempDir Path dir) throws Exception {
        try (RegistryServer registry = new RegistryServer(0, null)) {
            List<Process> members = new ArrayList<>();
            List<Path> logs = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                int port;
                // Opening a socket on port 0 finds a free port, and closing it releases that port
                // for the child to bind.
                try (ServerSocket socket = new ServerSocket(0)) {
                    port = socket.getLocalPort();
                }
                // Registry record that advertises this member at loopback on its port, under the
                // cluster id CLUSTER.
                Map<String, Object> record = new HashMap<>();
                record.put("id", "member-" + port);
                record.put("serviceKey", "dev-tsg-bny-members-hazelcast");
                record.put("endpoint", Map.of("address", "127.0.0.1", "port", port));
                record.put("deploymentContext", Map.of("clusterId", CLUSTER));
                registry.records().add(record);
                // Each member gets its own directory, used as its java.io.tmpdir and for its log,
                // so the two JVMs write to separate places.
                Path tmp = Files.createDirectories(dir.resolve("member-" + port));
                logs.add(tmp.resolve("member.log"));
                members.add(startMember(registry.url(), port, tmp));
            }
            try {
                for (Path log : logs) {
                    // The supplier builds the log tail only when the assertion fails.
                    assertEquals("members 2", awaitLine(log, "members "), () -> tail(log));
                }
            } finally {
                for (Process member : members) {
                    // Kills both children even when an assertion fails, waiting for each to exit
                    // so no JVM outlives the test.
                    member.destroyForcibly().waitFor();
                }
            }
        }
    }

    private static String awaitLine(Path log, String prefix) throws Exception {
        // Rereads the whole log every 200 ms for up to 600 rounds and returns the first line with
        // the prefix, or null on timeout, which fails assertEquals.
        for (int i = 0; i < 600; i++) {
            for (String line : Files.readAllLines(log)) {
                if (line.startsWith(prefix)) {
                    return line;
                }
            }
            Thread.sleep(200);
        }
        return null;
    }

    private static String tail(Path log) {
        try {
            String text = Files.readString(log);
            // Keeps the last 3000 characters; Math.max stops the start index going negative, so a
            // 1200-character log is returned whole.
            return text.substring(Math.max(0, text.length() - 3000));
        } catch (Exception e) {
            // A read failure is returned as text, so building the assertion message cannot throw.
            return e.toString();
        }
    }

    private static Process startMember(String registryUrl, int port, Path tmp) throws Exception {
        List<String> command = new ArrayList<>();
        // The child uses the same java binary, JVM arguments and class path as the running test
        // JVM.
        command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.addAll(List.of("-cp", System.getProperty("java.class.path"),
                "-Djava.io.tmpdir=" + tmp,
                "-Dhazelcast.local.localAddress=127.0.0.1",
                "-Dhazelcast.phone.home.enabled=false",
                "-Ddiscovery.client.service-hive-url=" + registryUrl,
                "-Dbny-framework.cache.discovery.clusters=" + CLUSTER,
                "-Dbny-framework.cache.discovery.port=" + port,
                "-Dbny-framework.cache.discovery.krb.keytabLocation=unused",
                "-Dbny-framework.cache.discovery.krb.krbConfLocation=unused",
                "-Dbny-framework.cache.discovery.krb.krbPrincipal=unused",
                "-Dbny-framework.cache.cacheList[0].cacheNames=persisted",
                "-Dbny-framework.cache.cacheList[0].distributed=true",
                "-Dbny-framework.cache.cacheList[0].filePersistenceConfig.enabled=true",
                "-Dbny-framework.cache.cacheList[0].filePersistenceConfig.S3FileKey=/backup/persisted.dat",
                "-Dbny-framework.cache.cacheList[0].filePersistenceConfig.localFilePath=/persisted.dat",
                Member.class.getName()));
        // stderr is merged into stdout and both go to the member's log, which awaitLine reads.
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(tmp.resolve("member.log").toFile());
        // The last two variables embed the member's port, so each child gets a distinct id and its
        // own port.
        Map<String, String> env = builder.environment();
        env.put("BXP_SERVICE_DEPLOYMENT_ID", "dev.tsg.bny.members");
        env.put("BXP_APP_ENV", "dev");
        env.put("BXP_DATACENTER", "tpc");
        env.put("AE_HOST_IP", "127.0.0.1");
        env.put("NOMAD_ALLOC_ID", "alloc-" + port);
        env.put("NOMAD_HOST_PORT_hazelcast", String.valueOf(port));
        return builder.start();
    }
}
