/*
 * Shared helpers of the gateway module. They read configuration keyed as "section.key" with
 * defaults, write log lines prefixed with the module name, and copy service and resource
 * annotations into the module-level maps. They also build http Client and Response objects and
 * send fault responses. Each helper called from Ballerina first checks whether its strand was
 * cancelled. The annotation and filter maps they fill live on the module's init class and are
 * shared with every caller.
 */
package wso2.gateway.src.gateway.utils;

import java.util.UUID;

import ballerina.config.config;
import ballerina.log.natives;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

import wso2.gateway.___init;

/**
 * Module functions of wso2/gateway's utils.bal: configuration getters with defaults, the log
 * helpers, the annotation maps the filters read, and the small request/response helpers the
 * filters and handlers share. Strands run to completion, so none of these yields.
 */
public class utils {

    /**
     * Annotation keys are this prefix plus the annotation name, for example the prefix followed by
     * "API" or "RateLimit".
     */
    public static final String GATEWAY_ANNOTATION_PREFIX = "wso2/gateway:3.2.0:";
    public static final String HTTP_ANNOTATION_PREFIX = "ballerina/http:";

    /**
     * For example, ("tokenRevocationConfig.etcd", "enabled") becomes
     * "tokenRevocationConfig.etcd.enabled".
     */
    private static String configKey(String section, String key) {
        return section + "." + key;
    }

    /**
     * The flag parameters are not read; the key and default are always passed on as provided.
     */
    public static String getConfigValue(Strand strand, String section, boolean sectionFlag, String key,
                                        boolean keyFlag, String defaultValue, boolean defaultFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The config library returns defaultValue when the key is not set.
        return config.getAsString(strand, configKey(section, key), true, defaultValue, true);
    }

    public static boolean getConfigBooleanValue(Strand strand, String section, boolean sectionFlag, String key,
                                                boolean keyFlag, boolean defaultValue, boolean defaultFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return config.getAsBoolean(strand, configKey(section, key), true, defaultValue, true);
    }

    public static long getConfigIntValue(Strand strand, String section, boolean sectionFlag, String key,
                                         boolean keyFlag, long defaultValue, boolean defaultFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return config.getAsInt(strand, configKey(section, key), true, defaultValue, true);
    }

    public static double getConfigFloatValue(Strand strand, String section, boolean sectionFlag, String key,
                                             boolean keyFlag, double defaultValue, boolean defaultFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return config.getAsFloat(strand, configKey(section, key), true, defaultValue, true);
    }

    /**
     * The path is the full key, with no section split and no default.
     */
    public static MapValue getConfigMapValue(Strand strand, String path, boolean pathFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return config.getAsMap(strand, path, true);
    }

    /** Reads a config value by its full key (an etcd key or a service URL key), with a default. */
    public static String retrieveConfig(Strand strand, String key, boolean keyFlag, String defaultValue,
                                        boolean defaultFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The key is used as given, unlike getConfigValue, which joins a section and a key.
        return config.getAsString(strand, key, true, defaultValue, true);
    }

    public static Object printDebug(Strand strand, String module, boolean moduleFlag, String message,
                                    boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // For example, module "etcd" with message "started" logs "[etcd] started".
        return natives.printDebug(strand, "[" + module + "] " + message, true);
    }

    public static Object printInfo(Strand strand, String module, boolean moduleFlag, String message,
                                   boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return natives.printInfo(strand, "[" + module + "] " + message, true);
    }

    public static Object printWarn(Strand strand, String module, boolean moduleFlag, String message,
                                   boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return natives.printWarn(strand, "[" + module + "] " + message, true);
    }

    public static Object printError(Strand strand, String module, boolean moduleFlag, String message,
                                    boolean messageFlag, Object error, boolean errorFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The error is passed on only when errorFlag is true; otherwise null with a false flag is
        // passed.
        return natives.printError(strand, "[" + module + "] " + message, true, errorFlag ? error : null, errorFlag);
    }

    public static long getCurrentTime(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return System.currentTimeMillis();
    }

    /**
     * Returns the same wall-clock milliseconds as getCurrentTime.
     */
    public static long getCurrentTimeForAnalytics(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return System.currentTimeMillis();
    }

    /** Stores the milliseconds since startTime in the filter context's attributes under key. */
    public static Object setLatency(Strand strand, long startTime, boolean startTimeFlag, ObjectValue context,
                                    boolean contextFlag, String key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The context must carry an attributes map. The latency is stored as a long count of
        // milliseconds, and an existing key is overwritten.
        MapValue attributes = (MapValue) context.get("attributes");
        attributes.put(key, System.currentTimeMillis() - startTime);
        return null;
    }

    /**
     * Reads the gateway and http annotations of a service and of each of its resources into the
     * module-level maps, keyed by service name and by resource name, for the filters to look up.
     */
    public static Object populateAnnotationMaps(Strand strand, String serviceName, boolean serviceNameFlag,
                                                ObjectValue service, boolean serviceFlag, ArrayValue resourceNames,
                                                boolean resourceNamesFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Service-level annotations are stored only when present, so a service without them leaves
        // any earlier entry under its name in place.
        Object apiConfig = service.getType().getAnnotation(GATEWAY_ANNOTATION_PREFIX + "API");
        if (apiConfig != null) {
            ___init.serviceAnnotationMap.put(serviceName, apiConfig);
        }
        Object serviceConfig = service.getType().getAnnotation(HTTP_ANNOTATION_PREFIX + "ServiceConfig");
        if (serviceConfig != null) {
            ___init.serviceHttpAnnotationMap.put(serviceName, serviceConfig);
        }
        // Each resource name is matched against the service type's attached functions; a name with
        // no matching function adds nothing.
        for (int i = 0; i < resourceNames.size(); i++) {
            String resourceName = resourceNames.getString(i);
            for (AttachedFunction function : service.getType().getAttachedFunctions()) {
                if (!function.getName().equals(resourceName)) {
                    continue;
                }
                putIfPresent(___init.resourceAnnotationMap, resourceName,
                        function.getAnnotation(GATEWAY_ANNOTATION_PREFIX + "Resource"));
                putIfPresent(___init.resourceTierAnnotationMap, resourceName,
                        function.getAnnotation(GATEWAY_ANNOTATION_PREFIX + "RateLimit"));
                putIfPresent(___init.resourceHttpAnnotationMap, resourceName,
                        function.getAnnotation(HTTP_ANNOTATION_PREFIX + "ResourceConfig"));
            }
        }
        return null;
    }

    /**
     * Skipping null keeps absent annotations from becoming null entries that lookups would have to
     * test for.
     */
    private static void putIfPresent(MapValue map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /** The map of the token services' Filters annotations, by service name. */
    public static MapValue getFilterConfigAnnotationMap(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return ___init.filterConfigAnnotationMap;
    }

    /** Removes an "Expect: 100-continue" header so the request is forwarded without waiting for it. */
    public static Object checkExpectHeaderPresent(Strand strand, ObjectValue request, boolean requestFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Header names are matched through the request's own hasHeader, here with the lowercase
        // "expect".
        if ((Boolean) request.call(strand, "hasHeader", "expect", true)) {
            request.call(strand, "removeHeader", "expect", true);
        }
        return null;
    }

    /** A header of the request, or null when absent. */
    public static String getHeader(Strand strand, ObjectValue request, String name) {
        // Checking first returns null for a missing header instead of calling getHeader on it.
        if (!(Boolean) request.call(strand, "hasHeader", name, true)) {
            return null;
        }
        return (String) request.call(strand, "getHeader", name, true);
    }

    /** A new http:Client for url with the default client configuration. */
    public static ObjectValue createHttpClient(Strand strand, String url) {
        // The URL is passed as provided, and the configuration is null with a false flag.
        return ValueCreator.getValueCreator("ballerina", "http", "").createObjectValue("Client",
                strand.scheduler, strand, null, new Object[]{url, true, null, false});
    }

    /** A new http:Response with the given status and a JSON body. */
    public static ObjectValue createResponse(Strand strand, long statusCode, Object jsonPayload) {
        ObjectValue response = ValueCreator.getValueCreator("ballerina", "http", "").createObjectValue("Response",
                strand.scheduler, strand, null, new Object[0]);
        // The status is set before any payload; a null payload leaves the response without a body.
        response.set("statusCode", statusCode);
        if (jsonPayload != null) {
            response.call(strand, "setJsonPayload", jsonPayload, true, null, false);
        }
        return response;
    }

    /**
     * Records the error in the filter context's attributes and sends the gateway's fault
     * response: {"fault": {"code", "message", "description"}} with the given HTTP status.
     */
    public static Object sendErrorResponse(Strand strand, ObjectValue caller, ObjectValue context, long status,
                                           long code, String message, String description) {
        // The attributes are written before responding, so they stay set even if sending fails.
        MapValue attributes = (MapValue) context.get("attributes");
        attributes.put("error_code", code);
        attributes.put("error_message", message);
        attributes.put("error_description", description);
        attributes.put("http_status_code", status);
        MapValue fault = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
        // The code becomes a JSON string: for example, code 5 is sent as "5", while the attribute
        // above keeps the number.
        fault.put("code", String.valueOf(code));
        fault.put("message", message);
        fault.put("description", description);
        MapValue payload = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
        payload.put("fault", fault);
        Object result = caller.call(strand, "respond", createResponse(strand, status, payload), true);
        // A send failure is only logged; this method returns nil in every case.
        if (result instanceof ErrorValue) {
            printError(strand, "utils", true, "Error when sending the error response", true, result, true);
        }
        return null;
    }

    /** The invocation context of the running strand (runtime:getInvocationContext()). */
    public static MapValue getInvocationContext(Strand strand) {
        // The strand argument is not used; the context comes from the runtime.
        return (MapValue) org.ballerinalang.stdlib.runtime.nativeimpl.GetInvocationContext.getInvocationContext();
    }

    /** The invocation context's attributes map (runtime:getInvocationContext().attributes). */
    public static MapValue getInvocationContextAttributes(Strand strand) {
        MapValue context = getInvocationContext(strand);
        // This is null when the context holds no attributes entry.
        return (MapValue) context.get("attributes");
    }

    /**
     * Each call returns a new random UUID string.
     */
    public static String newMessageId() {
        return UUID.randomUUID().toString();
    }
}
