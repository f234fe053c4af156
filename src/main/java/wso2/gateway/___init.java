/*
 * Builds and owns the module's shared runtime state. $createTypes turns compact string specs into
 * record, object and service types, and $currentModuleInit runs it and registers this class as the
 * module's value creator. Init then fills the static maps, the gateway configuration and the HTTP
 * clients, while start launches timers and the gRPC analytics stream. $moduleInit and $moduleStart
 * run every imported module's step first, in one fixed order, and stop at the first ErrorValue.
 * The public static fields are read and written directly by service classes, such as
 * revokedTokenMap by the revocation service and the gRPC flags by the reconnect service.
 */
package wso2.gateway;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Module init holder of wso2/gateway:3.2.0: its types, its module-level values, the value creator
 * the program uses to build its listeners and filters by name, and the module's init, start and stop.
 * Init builds the gateway configuration (gatewayConf) and the key manager's token endpoint; the
 * program (wso2/mg_PROD) runs it after every module the gateway imports and before its own init.
 */
public class ___init extends ValueCreator {
    /**
     * Every type built in this class is tagged with this package. $currentModuleInit registers the
     * value creator under the same org, name and version, so the two must change together.
     */
    public static final BPackage PKG = new BPackage("wso2", "gateway", "3.2.0");

    /**
     * All $type$ fields stay null until $createTypes assigns them. Every $value$ constructor used
     * below and createObjectValue read them, so types must exist before any object is built.
     */
    public static BType $type$APIConfiguration;
    public static BType $type$ApplicationClaimsMapDTO;
    public static BType $type$ApimCredentialsDTO;
    public static BType $type$ClaimDTO;
    public static BType $type$ExecutionTimeDTO;
    public static BType $type$FilterConfiguration;
    public static BType $type$JWTGeneratorConfigDTO;
    public static BType $type$JWTGeneratorConfig_claimRetrieval;
    public static BType $type$JWTGeneratorConfig_jwtGeneratorCaching;
    public static BType $type$KeyManagerConf;
    public static BType $type$ListenerConfigDTO;
    public static BType $type$ResourceConfiguration;
    public static BType $type$ServerConfigDTO;
    public static BType $type$TierConfiguration;
    public static BType $type$serverHeaderDTO;

    /**
     * Object and service types, built by the object and service helpers with every field and
     * method typed any.
     */
    public static BType $type$AnalyticsSendServiceClient;
    public static BType $type$GatewayConf;
    public static BType $type$APIGatewayCache;
    public static BType $type$ApiDataStore;
    public static BType $type$ApplicationDataStore;
    public static BType $type$KeyMappingDataStore;
    public static BType $type$SubscriptionDataStore;
    public static BType $type$APIGatewayListener;
    public static BType $type$APIGatewaySecureListener;
    public static BType $type$ObservabilityMetricListener;
    public static BType $type$PreAuthnFilter;
    public static BType $type$OAuthzFilter;
    public static BType $type$ThrottleFilter;
    public static BType $type$AnalyticsRequestFilter;
    public static BType $type$JWTAuthHandler;
    public static BType $type$JWTAuthHandlerWrapper;
    public static BType $type$BasicAuthHandler;
    public static BType $type$APIKeyHandler;
    public static BType $type$KeyValidationHandler;
    public static BType $type$JwtAuthProvider;
    public static BType $type$_anonService_2$$service$3;
    public static BType $type$_anonService_6$$service$7;
    public static BType $type$_anonService_8$$service$9;
    public static BType $type$_anonService_10$$service$11;
    public static BType $type$_anonService_12$$service$13;
    public static BType $type$_anonService_22$$service$23;
    public static BType $type$TokenRevocationMessageService;

    public static MapValue $annotation_data;

    /** The gateway configuration object; GatewayConf's getters and setters read and write it. */
    public static ObjectValue gatewayConf;
    /** http:Client to the key manager (keyManager.serverUrl), used by the token services. */
    public static ObjectValue tokenEndpoint;
    /** http:Clients the observability metric service forwards to. */
    public static Object balMetricEndpoint;
    public static Object jmxMetricEndpoint;
    /** gRPC analytics connection state and its reconnect task. */
    public static boolean gRPCConnection = false;
    /**
     * Guards the reconnect timer against a second start. initGRPCAnalytics starts the timer only
     * while this is false; the reconnect service sets it true on every tick and false once the
     * stream is back.
     */
    public static boolean isTaskStarted = false;
    /**
     * Null until start runs with gRPC analytics enabled; held as Object and cast to ObjectValue at
     * each use.
     */
    public static Object gRPCConnectTimer;
    /** The open gRPC analytics stream (a grpc:StreamingClient), or null. */
    public static ObjectValue analyticsStreamClient;

    /** Annotation maps filled by utils.populateAnnotationMaps: service name or resource name to annotation. */
    public static MapValue serviceAnnotationMap;
    /**
     * Like every map field here, these start as new empty maps in init and are replaced by fresh
     * ones if init runs again.
     */
    public static MapValue serviceHttpAnnotationMap;
    public static MapValue resourceAnnotationMap;
    public static MapValue resourceHttpAnnotationMap;
    public static MapValue resourceTierAnnotationMap;
    public static MapValue filterConfigAnnotationMap;
    /** Revoked tokens (jti or signature to expiry) and the etcd URL maps. */
    public static MapValue revokedTokenMap;
    public static MapValue etcdUrls;
    public static MapValue urlChanged;
    /** Deployed throttle policies by name, as maps {count, period (ms), stopOnQuota}. */
    public static MapValue deployedPolicies;

    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        // No record type of this module can be built by name; any request, whatever the name,
        // throws.
        throw new BLangRuntimeException("No such record: " + recordName);
    }

    /**
     * Builds one of six filter or listener objects by name and runs its $__init$ on a new strand
     * that shares the caller's scheduler and globalProps. Any other name throws before an object
     * is made. Each constructor is handed a $type$ field, so $createTypes must already have run.
     */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map globalProps,
                                         Object[] args) {
        ObjectValue value;
        switch (objectName) {
            case "APIGatewayListener":
                value = new $value$APIGatewayListener((BObjectType) $type$APIGatewayListener);
                break;
            case "APIGatewaySecureListener":
                value = new $value$APIGatewaySecureListener((BObjectType) $type$APIGatewaySecureListener);
                break;
            case "PreAuthnFilter":
                value = new $value$PreAuthnFilter((BObjectType) $type$PreAuthnFilter);
                break;
            case "OAuthzFilter":
                value = new $value$OAuthzFilter((BObjectType) $type$OAuthzFilter);
                break;
            case "ThrottleFilter":
                value = new $value$ThrottleFilter((BObjectType) $type$ThrottleFilter);
                break;
            case "AnalyticsRequestFilter":
                value = new $value$AnalyticsRequestFilter((BObjectType) $type$AnalyticsRequestFilter);
                break;
            default:
                throw new BLangRuntimeException("No such object: " + objectName);
        }
        // args goes straight to $__init$, so its length and order must match what that object's
        // $__init$ reads.
        Object result = value.call(new Strand(scheduler, parent, globalProps), "$__init$", args);
        // An error returned by $__init$ is thrown, so the caller never gets a half-built object.
        if (result instanceof ErrorValue) {
            throw (ErrorValue) result;
        }
        return value;
    }

    /**
     * Builds an open record type from "name:code" specs. A leading "?" makes the field optional;
     * codes s, i, b, f, m and a pick string, int, boolean, float, map of any and array of any, and
     * any other code gives any. Example: "?authorizationHeader:s" yields an optional string field
     * authorizationHeader, and "security:x" yields a required field typed any. A spec with no
     * colon fails on parts[1].
     */
    private static BRecordType record(String name, String... fields) {
        BRecordType type = new BRecordType(name, PKG, 1, false, 6);
        // LinkedHashMap keeps the fields in the order the specs list them.
        Map<String, BField> map = new LinkedHashMap<>();
        for (String field : fields) {
            boolean optional = field.startsWith("?");
            String[] parts = (optional ? field.substring(1) : field).split(":");
            BType fieldType;
            switch (parts[1]) {
                case "s": fieldType = BTypes.typeString; break;
                case "i": fieldType = BTypes.typeInt; break;
                case "b": fieldType = BTypes.typeBoolean; break;
                case "f": fieldType = BTypes.typeFloat; break;
                case "m": fieldType = new BMapType(BTypes.typeAny); break;
                case "a": fieldType = new BArrayType(BTypes.typeAny); break;
                default: fieldType = BTypes.typeAny;
            }
            // The field name is the part before the colon; a repeated name replaces the earlier
            // field in the map.
            map.put(parts[0], new BField(fieldType, parts[0], 1 | (optional ? BField.OPTIONAL : BField.REQUIRED)));
        }
        type.setFields(map);
        // Fields not listed are still accepted as anydata, which makes every record built here
        // open.
        type.restFieldType = BTypes.typeAnydata;
        return type;
    }

    /** An object type with its fields typed any and its methods as name/parameter-count pairs. */
    private static BObjectType object(BObjectType type, String fields, String... functions) {
        // Spec example: "keyManagerConf jwtGeneratorConfig" gives two any-typed fields. Splitting
        // "" on a space yields one empty part, which the check below skips, so "" means no fields.
        Map<String, BField> map = new LinkedHashMap<>();
        for (String field : fields.split(" ")) {
            if (!field.isEmpty()) {
                map.put(field, new BField(BTypes.typeAny, field, 1));
            }
        }
        type.setFields(map);
        AttachedFunction[] attached = new AttachedFunction[functions.length];
        for (int i = 0; i < functions.length; i++) {
            // Each function spec is "name/count": "filterRequest/3" becomes filterRequest with
            // three any parameters and an any return. A count that is not an integer throws
            // NumberFormatException.
            String[] parts = functions[i].split("/");
            BType[] params = new BType[Integer.parseInt(parts[1])];
            java.util.Arrays.fill(params, BTypes.typeAny);
            attached[i] = new AttachedFunction(parts[0], type, new BFunctionType(params, null, BTypes.typeAny), 1);
        }
        type.setAttachedFunctions(attached);
        return type;
    }

    /**
     * Plain object types built in this module's package.
     */
    private static BObjectType object(String name, String fields, String... functions) {
        return object(new BObjectType(name, PKG, 1), fields, functions);
    }

    /**
     * Service types carry methods only: a BServiceType with an empty field string goes through the
     * same builder.
     */
    private static BObjectType service(String name, String... functions) {
        return object(new BServiceType(name, PKG, 1), "", functions);
    }

    /**
     * Reassigns every type field on each call. It must run before any $value$ object or
     * createObjectValue call needs a type, which $currentModuleInit ensures at the start of init.
     */
    public static void $createTypes() {
        $type$APIConfiguration = record("APIConfiguration", "apiVersion:s", "name:s", "publisher:s",
                "?authorizationHeader:s", "security:x", "apiTier:s", "authProviders:a");
        $type$ApplicationClaimsMapDTO = record("ApplicationClaimsMapDTO", "id:s", "uuid:s", "owner:s", "name:s",
                "tier:s");
        $type$ApimCredentialsDTO = record("ApimCredentialsDTO", "username:s", "password:s");
        $type$ClaimDTO = record("ClaimDTO", "uri:s", "value:s");
        $type$ExecutionTimeDTO = record("ExecutionTimeDTO", "securityLatency:i", "throttlingLatency:i",
                "requestMediationLatency:i", "responseMediationLatency:i", "backEndLatency:i", "otherLatency:i");
        $type$FilterConfiguration = record("FilterConfiguration", "skipAll:b");
        $type$JWTGeneratorConfigDTO = record("JWTGeneratorConfigDTO", "claimRetrieval:m", "jwtGeneratorCaching:m");
        $type$JWTGeneratorConfig_claimRetrieval = record("JWTGeneratorConfig_claimRetrieval", "retrieverImpl:s",
                "configuration:m");
        $type$JWTGeneratorConfig_jwtGeneratorCaching = record("JWTGeneratorConfig_jwtGeneratorCaching",
                "tokenCacheEnable:b", "tokenCacheExpiryTime:i", "tokenCacheCapacity:i", "tokenCacheEvictionFactor:f");
        $type$KeyManagerConf = record("KeyManagerConf", "serverUrl:s", "?credentials:m", "tokenContext:s",
                "issuer:s", "timestampSkew:i", "remoteUserClaimRetrievalEnabled:b");
        $type$ListenerConfigDTO = record("ListenerConfigDTO", "host:s", "httpPort:i", "httpsPort:i",
                "tokenListenerPort:i", "keyStorePath:s", "keyStorePassword:s", "trustStorePath:s",
                "trustStorePassword:s");
        $type$ResourceConfiguration = record("ResourceConfiguration", "security:x", "authProviders:a");
        $type$ServerConfigDTO = record("ServerConfigDTO", "timestampSkew:i", "header:s", "serverHeaders:a");
        $type$TierConfiguration = record("TierConfiguration", "policy:s");
        $type$serverHeaderDTO = record("serverHeaderDTO", "headerName:s", "preserveHeader:b", "overrideValue:s");

        // Shared method lists. Every filter type gets filterRequest with three parameters and
        // filterResponse with two, every handler gets canProcess and process with one each, and
        // every listener gets the five lifecycle methods.
        String[] filter = {"filterRequest/3", "filterResponse/2"};
        String[] handler = {"canProcess/1", "process/1"};
        String[] listener = {"__attach/2", "__detach/1", "__start/0", "__gracefulStop/0", "__immediateStop/0"};
        $type$AnalyticsSendServiceClient = object("AnalyticsSendServiceClient", "grpcClient", "sendAnalytics/2");
        $type$GatewayConf = object("GatewayConf", "keyManagerConf jwtGeneratorConfig listenerConfig apimCredentials "
                + "serverConfig", "getGatewayConf/0", "getKeyManagerConf/0", "setKeyManagerConf/1",
                "getServerConfig/0", "setServerConfig/1");
        $type$APIGatewayCache = object("APIGatewayCache", "");
        $type$ApiDataStore = object("ApiDataStore", "", "getApi/2", "addApi/1");
        $type$ApplicationDataStore = object("ApplicationDataStore", "", "getApplication/1", "addApplication/1");
        $type$KeyMappingDataStore = object("KeyMappingDataStore", "", "getMapping/1", "addKeyMapping/1");
        $type$SubscriptionDataStore = object("SubscriptionDataStore", "", "getSubscription/2",
                "addSubscription/1");
        $type$APIGatewayListener = object("APIGatewayListener", "httpListener", listener);
        $type$APIGatewaySecureListener = object("APIGatewaySecureListener", "httpListener", listener);
        $type$ObservabilityMetricListener = object("ObservabilityMetricListener", "httpListener", listener);
        $type$PreAuthnFilter = object("PreAuthnFilter", "", filter);
        $type$OAuthzFilter = object("OAuthzFilter", "", filter);
        $type$ThrottleFilter = object("ThrottleFilter", "deployedPolicies", filter);
        $type$AnalyticsRequestFilter = object("AnalyticsRequestFilter", "", filter);
        $type$JWTAuthHandler = object("JWTAuthHandler", "jwtAuthProvider", handler);
        $type$JWTAuthHandlerWrapper = object("JWTAuthHandlerWrapper", "jwtAuthProvider jwtAuthHandler", handler);
        $type$BasicAuthHandler = object("BasicAuthHandler", "basicAuthProvider", handler);
        $type$APIKeyHandler = object("APIKeyHandler", "apiKeyProvider", handler);
        $type$KeyValidationHandler = object("KeyValidationHandler", "", handler);
        $type$JwtAuthProvider = object("JwtAuthProvider", "", "authenticate/1");
        // $anonService$2 and $anonService$22 are the upload and etcd timer services started in
        // start, $anonService$6 is the listener passed to sendAnalytics, and $anonService$8 is the
        // reconnect task.
        $type$_anonService_2$$service$3 = service("$anonService$2", "onTrigger/0");
        $type$_anonService_6$$service$7 = service("$anonService$6", "onMessage/1", "onError/1", "onComplete/0");
        $type$_anonService_8$$service$9 = service("$anonService$8", "onTrigger/0");
        $type$_anonService_10$$service$11 = service("$anonService$10", "onMessage/1");
        $type$_anonService_12$$service$13 = service("$anonService$12", "balMetric/2", "jmxMetrics/2");
        $type$_anonService_22$$service$23 = service("$anonService$22", "onTrigger/0");
        $type$TokenRevocationMessageService = service("TokenRevocationMessageService", "onMessage/1");
    }

    /**
     * Types come first and registration second. A lookup of wso2/gateway/3.2.0 through the value
     * creator therefore never finds a creator whose type fields are still null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        addValueCreator("wso2", "gateway", "3.2.0", new ___init());
        return null;
    }

    /**
     * Registers the types, builds the module-level maps, the gateway configuration and the key
     * manager's token endpoint. It never yields: the runtime runs strands to completion.
     */
    public static Object wso2_gateway_3_2_0__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Runs first because the gatewayConf constructor later in this method needs
        // $type$GatewayConf.
        $currentModuleInit(strand);
        // Each init replaces these maps with new empty ones. revokedTokenMap and etcdUrls only
        // take string values and urlChanged only booleans, while the rest take any value.
        $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        serviceAnnotationMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        serviceHttpAnnotationMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        resourceAnnotationMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        resourceHttpAnnotationMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        resourceTierAnnotationMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        filterConfigAnnotationMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        revokedTokenMap = new MapValueImpl<>(new BMapType(BTypes.typeString));
        etcdUrls = new MapValueImpl<>(new BMapType(BTypes.typeString));
        urlChanged = new MapValueImpl<>(new BMapType(BTypes.typeBoolean));
        deployedPolicies = new MapValueImpl<>(new BMapType(BTypes.typeAny));

        gatewayConf = new $value$GatewayConf((BObjectType) $type$GatewayConf);
        // keyManagerConf is read from the object right after this call, so $__init$ must have set
        // that field. If the field is not a map holding a string serverUrl, a cast or null
        // dereference ends init with an exception rather than an ErrorValue.
        gatewayConf.call(strand, "$__init$");

        MapValue keyManagerConf = (MapValue) gatewayConf.get("keyManagerConf");
        String serverUrl = (String) keyManagerConf.get("serverUrl");
        tokenEndpoint = utils.createHttpClient(strand, serverUrl);
        balMetricEndpoint = utils.createHttpClient(strand, utils.getConfigValue(strand,
                "b7a.observability.metrics", true, "balMetricEndpoint", true, "http://localhost", true));
        jmxMetricEndpoint = utils.createHttpClient(strand, utils.getConfigValue(strand,
                "b7a.observability.metrics", true, "jmxMetricEndpoint", true, "http://localhost", true));

        return null;
    }

    /**
     * Starts this module's timers: the analytics file upload (analytics.upload.enable, every
     * intervalInMillis) and the etcd URL check (when etcdurl is set, every etcd.intervalInMillis);
     * and, with analytics.gRPCAnalytics.enable, the gRPC analytics stream to its url with its
     * reconnect task (every intervalInMillis while the stream is down).
     * The API listeners are started by the program that declares them.
     */
    public static Object wso2_gateway_3_2_0__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The upload timer runs every intervalInMillis, 600000 ms (10 minutes) by default.
        // startTimer also uses the interval as the initial delay, so the first upload comes one
        // interval after start.
        if (utils.getConfigBooleanValue(strand, "analytics.upload", true, "enable", true, false, true)) {
            startTimer(strand, new $value$_anonService_2__service_3((BObjectType) $type$_anonService_2$$service$3),
                    utils.getConfigIntValue(strand, "analytics.upload", true, "intervalInMillis", true, 600000L,
                            true));
        }
        // The whole block is skipped unless analytics.gRPCAnalytics.enable is true (default
        // false). In that case gRPCConnectTimer stays null and gRPCConnection false.
        if (utils.getConfigBooleanValue(strand, "analytics.gRPCAnalytics", true, "enable", true, false, true)) {
            // The reconnect task the analytics message listener starts when the stream is lost.
            ValueCreator task = ValueCreator.getValueCreator("ballerina", "task", "");
            MapValue timer = task.createRecordValue("TimerConfiguration");
            // 6000 ms by default, used both as interval and initial delay, so the first retry
            // comes 6 seconds after the timer starts.
            long reconnect = utils.getConfigIntValue(strand, "analytics.gRPCAnalytics", true, "intervalInMillis",
                    true, 6000L, true);
            timer.put("intervalInMillis", reconnect);
            timer.put("initialDelayInMillis", reconnect);
            // A task Scheduler rather than a Listener: it is attached here but not started.
            // initGRPCAnalytics starts it only when a connection attempt fails.
            ObjectValue connectTimer = task.createObjectValue("Scheduler", strand.scheduler, strand, null,
                    new Object[]{timer, true});
            connectTimer.call(strand, "attach", new $value$_anonService_8__service_9(
                    (BObjectType) $type$_anonService_8$$service$9), true);
            // Stored before the first connection attempt so that, if this attempt fails,
            // initGRPCAnalytics finds the timer and starts it.
            gRPCConnectTimer = connectTimer;
            // The result is not returned, so a failed first connection is logged by
            // initGRPCAnalytics but does not fail module start.
            initGRPCAnalytics(strand, utils.getConfigValue(strand, "analytics.gRPCAnalytics", true, "url", true,
                    "https://localhost:9806", true));
        }
        // The etcd timer runs only when etcdurl is set to a non-empty value. It fires every 10000
        // ms by default, first one interval after start.
        if (!utils.retrieveConfig(strand, "etcdurl", true, "", true).isEmpty()) {
            startTimer(strand, new $value$_anonService_22__service_23((BObjectType) $type$_anonService_22$$service$23),
                    utils.getConfigIntValue(strand, "etcd", true, "intervalInMillis", true, 10000L, true));
        }
        return null;
    }

    /**
     * Opens the client stream of AnalyticsSendService/sendAnalytics; the analytics filter sends its
     * events on it, and the stream's answers go to the analytics message listener service.
     */
    static Object initGRPCAnalytics(Strand strand, String url) {
        // Every call builds a new client and a new listener service, so each reconnect attempt
        // starts from fresh objects.
        ObjectValue client = new $value$AnalyticsSendServiceClient((BObjectType) $type$AnalyticsSendServiceClient);
        client.call(strand, "$__init$", url, true, null, false);
        ObjectValue listener = new $value$_anonService_6__service_7((BObjectType) $type$_anonService_6$$service$7);
        // A successful call returns the stream client as an ObjectValue. Any other result, such as
        // an error, is treated as a failed connection.
        Object stream = client.call(strand, "sendAnalytics", listener, true, null, false);
        if (!(stream instanceof ObjectValue)) {
            // Logs the failure value under gRPCAnalytics; nothing is thrown.
            utils.printError(strand, "gRPCAnalytics", true, "Connection to the analytics server failed", true, stream,
                    true);
            // Starts the reconnect timer at most once while it runs: isTaskStarted blocks a second
            // start, and the start is skipped when no timer has been set.
            if (!isTaskStarted && gRPCConnectTimer != null) {
                isTaskStarted = true;
                ((ObjectValue) gRPCConnectTimer).call(strand, "start");
            }
            // The failure value goes back to the caller; start and the reconnect service both
            // discard it.
            return stream;
        }
        // Kept in a static field for code that sends on the stream; a later successful attempt
        // replaces it.
        analyticsStreamClient = (ObjectValue) stream;
        // Set only on success; the reconnect service reads it right after this call to decide
        // whether to stop its timer.
        gRPCConnection = true;
        return null;
    }

    /** Runs the service's onTrigger every intervalInMillis on a ballerina/task timer listener. */
    static Object startTimer(Strand strand, ObjectValue service, long intervalInMillis) {
        // Unlike the reconnect Scheduler, this Listener is attached and started at once. The
        // interval is also the initial delay, so an interval of 10000 ms first fires 10 seconds
        // after start.
        ValueCreator task = ValueCreator.getValueCreator("ballerina", "task", "");
        MapValue timer = task.createRecordValue("TimerConfiguration");
        timer.put("intervalInMillis", intervalInMillis);
        timer.put("initialDelayInMillis", intervalInMillis);
        ObjectValue listener = task.createObjectValue("Listener", strand.scheduler, strand, null,
                new Object[]{timer, true});
        listener.call(strand, "__attach", service, true, null, false);
        // The result of __start is returned, but both calls in start ignore it.
        return listener.call(strand, "__start");
    }

    public static Object wso2_gateway_3_2_0__stop_(Strand strand) {
        // Only the cancellation check runs; the timers, clients and gRPC stream opened by this
        // module are left as they are.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /** Initialises the imported modules in order, then this one; the first error returned stops it. */
    public static Object $moduleInit(Strand strand) {
        // A cancelled strand throws, while any failure returned by a module init is passed back as
        // a value.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result;
        // Modules are initialised in a fixed order, starting with the lang library modules. An
        // ErrorValue from any of them returns at once, so the modules after it, including this
        // one, are never initialised.
        result = ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang___internal.___init.ballerina_lang___internal__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_array.___init.ballerina_lang_array__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_error.___init.ballerina_lang_error__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_float.___init.ballerina_lang_float__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_future.___init.ballerina_lang_future__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_int.___init.ballerina_lang_int__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_map.___init.ballerina_lang_map__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_object.___init.ballerina_lang_object__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_stream.___init.ballerina_lang_stream__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_string.___init.ballerina_lang_string__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_table.___init.ballerina_lang_table__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_value.___init.ballerina_lang_value__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_xml.___init.ballerina_lang_xml__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.java.___init.ballerina_java__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.log.___init.ballerina_log__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.io.___init.ballerina_io__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.stringutils.___init.ballerina_stringutils__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.system.___init.ballerina_system__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        // ballerina/config is initialised before this module, whose init and start read
        // configuration through utils.
        result = ballerina.config.___init.ballerina_config__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.time.___init.ballerina_time__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.crypto.___init.ballerina_crypto__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.runtime.___init.ballerina_runtime__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        // ballerina/task is initialised before this module, whose start builds task Listener and
        // Scheduler objects.
        result = ballerina.task.___init.ballerina_task__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.cache.___init.ballerina_cache__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.auth.___init.ballerina_auth__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.reflect.___init.ballerina_reflect__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.file.___init.ballerina_file__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.mime.___init.ballerina_mime__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.math.___init.ballerina_math__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        // ballerina/http comes before this module's init, which creates HTTP clients for the key
        // manager and the metric endpoints.
        result = ballerina.http.___init.ballerina_http__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.filepath.___init.ballerina_filepath__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.observe.___init.ballerina_observe__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.encoding.___init.ballerina_encoding__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.jwt.___init.ballerina_jwt__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        // ballerina/grpc is initialised before this module opens the gRPC analytics stream during
        // start.
        result = ballerina.grpc.___init.ballerina_grpc__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.oauth2.___init.ballerina_oauth2__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        // ballerina/java.jms, whose MapMessage type the token revocation service checks incoming
        // messages against.
        result = ballerina.java_jms.___init.ballerina_java_jms_0_8_2__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.java_arrays.___init.ballerina_java_arrays__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        // This module's own init runs last, after every import listed above has returned without
        // an ErrorValue.
        result = wso2_gateway_3_2_0__init_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        // nil tells the caller that every module initialised.
        return null;
    }

    /** Starts the imported modules in order, then this one; the first error returned stops it. */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result;
        // Start follows the same module order as $moduleInit and stops at the first ErrorValue the
        // same way.
        result = ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang___internal.___init.ballerina_lang___internal__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_array.___init.ballerina_lang_array__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_error.___init.ballerina_lang_error__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_float.___init.ballerina_lang_float__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_future.___init.ballerina_lang_future__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_int.___init.ballerina_lang_int__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_map.___init.ballerina_lang_map__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_object.___init.ballerina_lang_object__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_stream.___init.ballerina_lang_stream__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_string.___init.ballerina_lang_string__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_table.___init.ballerina_lang_table__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_value.___init.ballerina_lang_value__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_xml.___init.ballerina_lang_xml__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.java.___init.ballerina_java__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.log.___init.ballerina_log__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.io.___init.ballerina_io__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.stringutils.___init.ballerina_stringutils__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.system.___init.ballerina_system__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.config.___init.ballerina_config__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.time.___init.ballerina_time__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.crypto.___init.ballerina_crypto__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.runtime.___init.ballerina_runtime__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        // ballerina/task is started before this module's start attaches and starts its timers.
        result = ballerina.task.___init.ballerina_task__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.cache.___init.ballerina_cache__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.auth.___init.ballerina_auth__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.reflect.___init.ballerina_reflect__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.file.___init.ballerina_file__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.mime.___init.ballerina_mime__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.math.___init.ballerina_math__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.http.___init.ballerina_http__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.filepath.___init.ballerina_filepath__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.observe.___init.ballerina_observe__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.encoding.___init.ballerina_encoding__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.jwt.___init.ballerina_jwt__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        // ballerina/grpc starts before this module's start opens the analytics stream.
        result = ballerina.grpc.___init.ballerina_grpc__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.oauth2.___init.ballerina_oauth2__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.java_jms.___init.ballerina_java_jms_0_8_2__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        result = ballerina.java_arrays.___init.ballerina_java_arrays__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        // This module's own start runs last, after every imported module has started without an
        // ErrorValue.
        result = wso2_gateway_3_2_0__start_(strand);
        if (result instanceof ErrorValue) {
            return result;
        }
        return null;
    }
}
