/*
 * Turns each @Discovery type seen during compilation into a generated loader source and a
 * properties resource. process hands each annotated element to SourceUtils for the source, and to
 * toProperties for the resource text, which ResourceUtils writes under the name
 * DiscoveryPropertyLoader reads. toProperties flattens the annotation and its nested annotations
 * into dotted keys. It reads each nested annotation through orDefault and writes string values
 * through putIfSet.
 */
package com.dalvilio.tsg.discovery.annotations.processors;

import com.dalvilio.tsg.discovery.annotations.Certificate;
import com.dalvilio.tsg.discovery.annotations.CheckInfo;
import com.dalvilio.tsg.discovery.annotations.Discovery;
import com.dalvilio.tsg.discovery.annotations.Hazelcast;
import com.dalvilio.tsg.discovery.annotations.HealthCheck;
import com.dalvilio.tsg.discovery.annotations.Krb;
import com.dalvilio.tsg.discovery.annotations.processors.utils.ResourceUtils;
import com.dalvilio.tsg.discovery.annotations.processors.utils.SourceUtils;
import com.dalvilio.tsg.discovery.register.config.loaders.DiscoveryPropertyLoader;
import com.dalvilio.tsg.discovery.register.config.utils.MetadataUtils;
import com.google.auto.service.AutoService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.annotation.AnnotationTypeMismatchException;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

/**
 * For each type annotated {@link Discovery}, generates its {@code <Type>DiscoveryAnnotationLoader} and writes the
 * annotation's settings as the discovery.client.* properties of discovery-config.properties, which
 * DiscoveryPropertyLoader reads from the classpath. Registered through AutoService, so javac finds it on a user's
 * classpath.
 */
@AutoService(Processor.class)
@SupportedAnnotationTypes("com.dalvilio.tsg.discovery.annotations.Discovery")
public class DiscoveryAnnotationProcessor extends AbstractProcessor {

    /**
     * Its trailing dot lets suffixes be appended directly, as in REGISTRATION + "enabled".
     */
    private static final String REGISTRATION = "discovery.client.registration.";

    @Override
    public SourceVersion getSupportedSourceVersion() {
        // Declares the newest version the running compiler supports, so the compiler does not warn
        // that the processor lags the source level.
        return SourceVersion.latestSupported();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Elements are handled one at a time; a failure on one is reported against that element,
        // and the loop goes on.
        for (Element element : roundEnv.getElementsAnnotatedWith(Discovery.class)) {
            Discovery discovery = element.getAnnotation(Discovery.class);
            try {
                new SourceUtils(Discovery.class, (TypeElement) element, discovery).createSourceFile(processingEnv.getFiler());
                ResourceUtils.createResource(processingEnv.getFiler(), DiscoveryPropertyLoader.DISCOVERY_CONFIG_RESOURCE,
                        toProperties(discovery));
            } catch (IOException e) {
                // a second @Discovery type in one compilation lands here: the Filer refuses to recreate the resource
                processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, e.toString(), element);
            }
        }
        // Returning true claims @Discovery, so no later processor is asked to handle it.
        return true;
    }

    /**
     * Booleans, the registration port name and the health-check numbers are always written; most
     * strings are written only when non-empty. For example, appName "orders" gives
     * discovery.client.registration.app-name=orders, while an empty appName writes no key.
     */
    private static String toProperties(Discovery discovery) throws IOException {
        Properties props = new Properties();
        props.setProperty(REGISTRATION + "enabled", String.valueOf(discovery.enabled()));
        putIfSet(props, REGISTRATION + "app-name", discovery.appName());
        putIfSet(props, REGISTRATION + "version", discovery.version());
        props.setProperty(REGISTRATION + "port-name", discovery.portName());
        putIfSet(props, REGISTRATION + "service-name", discovery.serviceName());
        props.setProperty(REGISTRATION + "proceed-on-exception", String.valueOf(discovery.proceedOnException()));
        putIfSet(props, "discovery.client.service-hive-url", discovery.serviceHiveUrl());
        putIfSet(props, "discovery.client.authentication-type", discovery.authenticationType());
        props.setProperty("discovery.client.bypass.registry-url", String.valueOf(discovery.bypassRegistryUrl()));

        // Nested annotations are read through orDefault, so a type mismatch falls back to the
        // element's default.
        Certificate certificate = orDefault(discovery::certificate);
        putIfSet(props, "discovery.client.certificate.file-name", certificate.fileName());
        putIfSet(props, "discovery.client.certificate.secret", certificate.secret());
        putIfSet(props, "discovery.client.certificate.api-store-environment", certificate.apiStoreEnvironment());

        Krb krb = orDefault(discovery::krb);
        putIfSet(props, "discovery.client.krb.keytab-location", krb.keytabLocation());
        putIfSet(props, "discovery.client.krb.config-location", krb.configLocation());
        putIfSet(props, "discovery.client.krb.principal", krb.principal());

        Hazelcast hazelcast = orDefault(discovery::hazelcast);
        props.setProperty("discovery.client.hazelcast.enabled", String.valueOf(hazelcast.enabled()));
        // Array values are joined with ResourceUtils.COMMA_STR; an empty array joins to an empty
        // string and is skipped.
        putIfSet(props, "discovery.client.hazelcast.datacenters", String.join(ResourceUtils.COMMA_STR, hazelcast.datacenters()));
        putIfSet(props, "discovery.client.hazelcast.clusters", String.join(ResourceUtils.COMMA_STR, hazelcast.clusters()));
        putIfSet(props, "discovery.client.hazelcast.port-name", hazelcast.portName());
        putIfSet(props, "discovery.client.hazelcast.service-key", hazelcast.serviceKey());

        // Each metadata entry becomes a key under registration.metadata., with its value converted
        // by String.valueOf.
        MetadataUtils.parseMetadata(Optional.of(discovery))
                .forEach((name, value) -> props.setProperty(REGISTRATION + "metadata." + name, String.valueOf(value)));

        CheckInfo[] checks = discovery.checkInfo();
        for (int i = 0; i < checks.length; i++) {
            // Checks are keyed by array index, so the second check's keys start with
            // discovery.client.registration.check-info[1].
            String check = REGISTRATION + "check-info[" + i + "].";
            HealthCheck healthCheck = orDefault(checks[i]::healthCheck);
            putIfSet(props, check + "name", checks[i].name());
            // The enum constant's name is written, not its toString.
            props.setProperty(check + "health-check.type", healthCheck.type().name());
            putIfSet(props, check + "health-check.path", healthCheck.path());
            props.setProperty(check + "health-check.interval", String.valueOf(healthCheck.interval()));
            props.setProperty(check + "health-check.timeout", String.valueOf(healthCheck.timeout()));
            props.setProperty(check + "health-check.deregister-after", String.valueOf(healthCheck.deregisterAfter()));
            // The heartbeat annotation goes through orDefault like the health check, and only its
            // ttl is written.
            putIfSet(props, check + "heartbeat-check.ttl", orDefault(checks[i]::heartbeatCheck).ttl());
        }

        // Latin-1 with \\u escapes, the form Properties.load(InputStream) reads back
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // store also writes a timestamp comment line, and the keys come out in no fixed order.
        props.store(out, null);
        // Decoding with the charset that store writes gives back its text character for character.
        return out.toString(StandardCharsets.ISO_8859_1);
    }

    /**
     * javac 17 hands a nested annotation left at its default out as a type mismatch when that annotation type is first
     * read during processing (its own defaults are not read in yet); the value is then the element's default.
     */
    @SuppressWarnings("unchecked")
    private static <A> A orDefault(Supplier<A> nested) {
        try {
            // The nested annotation's value is read here, and only a type mismatch falls back.
            return nested.get();
        } catch (AnnotationTypeMismatchException e) {
            // element() is the annotation method that failed; its declared default is cast
            // unchecked to A.
            return (A) e.element().getDefaultValue();
        }
    }

    // the annotations' empty strings mean "not set", so the reader's own default applies
    private static void putIfSet(Properties props, String key, String value) {
        // Annotation values cannot be null, so only the empty check is needed.
        if (!value.isEmpty()) {
            props.setProperty(key, value);
        }
    }
}
