package com.zalrivex.npx;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.UUID;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

import stubservers.npx.NpxStubServer;

/**
 * Test fixture: the replacement services the plug-in calls, a strand carrying the invocation context the
 * gateway sets up for an API call, and http request/response objects made by the gateway's http module.
 */
public final class NpxTestSupport {

    /** The test routes of npx-test-plugin-config.json, joined to the shipped ones. */
    public static final String API_CONFIG_PATH =
            "src/main/resources/npx-plugin-config.json,src/test/resources/com/zalrivex/npx/npx-test-plugin-config.json";

    /**
     * Shared by every test class in the JVM. It is started once and stopped only by the shutdown
     * hook.
     */
    private static NpxStubServer services;
    private static boolean modulesReady;

    private NpxTestSupport() {
    }

    /** Starts the services once and points the plug-in's settings at them, before its Spring context starts. */
    public static synchronized void startServices() {
        // Each test class's @BeforeAll and every callOf come through here, so the port is bound
        // only once.
        if (services != null) {
            return;
        }
        try {
            // The port npx-interceptor-config.properties names for the plugins that read that file themselves.
            services = new NpxStubServer(9620);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A loopback URL. The four service URL keys below all point at this one stub server, so it
        // has to answer for each of them.
        String url = "http://127.0.0.1:" + services.getPort();
        System.setProperty("NPX_ENV", "local");
        System.setProperty("api-config-path", API_CONFIG_PATH);
        // The program's API definitions, as the gateway is started with them; the test APIs are on the classpath.
        System.setProperty("mgw.api.definitions.dir", "conf/api_definitions");
        System.setProperty("npx.requestCheck.enabled", "true");
        // The session store is a Hazelcast cache: one member, on loopback only.
        System.setProperty("hazelcast.local.localAddress", "127.0.0.1");
        System.setProperty("hazelcast.socket.bind.any", "false");
        System.setProperty("hazelcast.phone.home.enabled", "false");
        for (String key : new String[] {"oauth-service-url", "orchestration-service-url",
                "nxn-entitlement-service-url", "nxn-resource-cache-url"}) {
            System.setProperty(key, url);
        }
        // Stopped only at JVM exit because later test classes reuse the same server.
        Runtime.getRuntime().addShutdownHook(new Thread(services::stop));
    }

    /**
     * Runs the rest of the test on a new strand whose invocation context holds what the gateway's filters put
     * there for a call of the API (version v1).
     */
    public static synchronized void callOf(String apiName) {
        startServices();
        // A new strand gives each call its own invocation context, so responded() sees only what
        // this call sent, never the previous call's response.
        Scheduler.setStrand(new Strand(new Scheduler(false)));
        // This must come after setStrand, because module init runs on Scheduler.getStrand().
        initModules();
        Map<String, Object> attributes = Utils.getInvocationContextAttributes();
        attributes.put("MESSAGE_ID", UUID.randomUUID().toString());
        attributes.put("api_name", apiName);
        attributes.put("api_version", "v1");
        attributes.put("api_context", "/" + apiName);
        attributes.put("matching_resource", "/*");
    }

    /** Registers the types of the modules the plug-in's objects come from, once. */
    private static synchronized void initModules() {
        // The flag keeps module initialisation to once per JVM, even though every call gets a new
        // strand.
        if (!modulesReady) {
            ballerina.runtime.___init.$currentModuleInit(Scheduler.getStrand());
            ballerina.mime.___init.$currentModuleInit(Scheduler.getStrand());
            ballerina.http.___init.$currentModuleInit(Scheduler.getStrand());
            modulesReady = true;
        }
    }

    /** Made on the strand of this thread (a new one if none). */
    private static ObjectValue httpObject(String type) {
        // Reuses the strand callOf set, so the request and response objects belong to the same
        // call as the rest of the test.
        if (Scheduler.getStrand() == null) {
            Scheduler.setStrand(new Strand(new Scheduler(false)));
        }
        initModules();
        Strand strand = Scheduler.getStrand();
        return ValueCreator.getValueCreator("ballerina/http").createObjectValue(type, strand.scheduler, strand,
                strand.getProperties(), new Object[0]);
    }

    /** A client request as the listener hands it on; headers are name, value pairs. */
    public static Request request(String method, String rawPath, String pathInfo, String... headers) {
        ObjectValue req = httpObject("Request");
        req.set("method", method);
        req.set("rawPath", rawPath);
        req.set("extraPathInfo", pathInfo);
        Request request = new Request(req);
        // Headers come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < headers.length; i += 2) {
            request.addHeader(headers[i], headers[i + 1]);
        }
        return request;
    }

    /** A backend response; headers are name, value pairs. */
    public static Response backendResponse(long statusCode, String textPayload, String... headers) {
        Response response = new Response(httpObject("Response"));
        response.setResponseCode(statusCode);
        // A null payload leaves the body unset, e.g. for a 302 that only carries a Location.
        if (textPayload != null) {
            response.setTextPayload(textPayload);
        }
        for (int i = 0; i < headers.length; i += 2) {
            response.setHeader(headers[i], headers[i + 1]);
        }
        return response;
    }

    /** The plug-in never uses the http:Caller itself: a response it sends goes through the invocation context. */
    public static Caller caller() {
        // The native caller object is null; the plug-in's responses are read back through
        // responded().
        return new Caller(null);
    }

    /** The response a plugin sent through the caller, or null when none was sent. */
    public static Response responded() {
        Object response = Utils.getInvocationContextAttributes().get("response_object");
        // "response_object" is absent until a plugin sends a response for this call.
        return response == null ? null : new Response((ObjectValue) response);
    }
}
