/*
 * Writes a source file annotated with @Discovery into a temp directory and compiles it in-process
 * with the system Java compiler, with DiscoveryAnnotationProcessor registered. It then puts the
 * output directory on a class loader set as the thread context loader. DiscoveryConfigBuilder is
 * built while that loader is in place and must yield the values given in the annotation. The
 * generated loader class is also loaded and invoked directly.
 */
package com.dalvilio.tsg.discovery.annotations.processors;

import com.dalvilio.tsg.discovery.annotations.Discovery;
import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.model.check.HealthCheckType;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfig;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfigBuilder;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DiscoveryAnnotationProcessorTest {

    @Test
    void annotatedClassGivesItsDiscoveryConfig(@TempDir Path dir) throws Exception {
        Path source = Files.createDirectories(dir.resolve("app")).resolve("OrdersApp.java");
        Files.writeString(source, String.join("\n",
                "package app;",
                "import com.dalvilio.tsg.discovery.annotations.*;",
                "@Discovery(portName = \"http\", serviceName = \"orders\", version = \"2.0\",",
                "        metadata = @Metadata(name = \"team\", value = \"core\"), checkInfo = @CheckInfo(name = \"alive\"))",
                "public class OrdersApp {}"));
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager files = javac.getStandardFileManager(null, null, null)) {
            // -d and -s both point at the temp directory, so compiled classes and generated
            // sources land together under the root the URLClassLoader reads.
            JavaCompiler.CompilationTask task = javac.getTask(null, files, null,
                    List.of("-d", dir.toString(), "-s", dir.toString()), null, files.getJavaFileObjects(source));
            // The processor is registered explicitly on the task.
            task.setProcessors(List.of(new DiscoveryAnnotationProcessor()));
            assertTrue(task.call());
        }

        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        // The previous loader is the parent, so the test's own classes stay visible to the new
        // loader.
        try (URLClassLoader output = new URLClassLoader(new URL[] {dir.toUri().toURL()}, previous)) {
            // DiscoveryConfigBuilder has to find the generated classes through the context loader,
            // which is restored in finally so later tests see the original loader.
            Thread.currentThread().setContextClassLoader(output);
            DiscoveryConfig config = new DiscoveryConfigBuilder().build();
            assertTrue(config.isRegistrationEnabled());
            assertEquals("orders", config.getServiceName());
            assertEquals("2.0", config.getVersion());
            assertEquals("http", config.getAePortName());
            assertEquals("core", config.getMetadata().get("team"));
            CheckInfo alive = config.getHealthChecks().iterator().next();
            assertEquals("alive", alive.getName());
            // The checkInfo gives only a name, and the resulting health check is TCP.
            assertEquals(HealthCheckType.TCP, alive.getHealthCheck().getType());

            // The generated class is named after the annotated class plus
            // "DiscoveryAnnotationLoader", and its static load() returns the annotation instance.
            Discovery loaded = (Discovery) output.loadClass("app.OrdersAppDiscoveryAnnotationLoader").getMethod("load").invoke(null);
            assertEquals("http", loaded.portName());
        } finally {
            Thread.currentThread().setContextClassLoader(previous);
        }
    }
}
