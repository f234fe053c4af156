/*
 * Builds the runtime type descriptors of the http module, registers this class as the module's
 * value creator, and runs the module initialiser, which can suspend and resume on its strand.
 * $createTypes fills the static type fields in a fixed order, and the value creator methods then
 * build records and objects from those types by name. After its init chain completes,
 * ballerina_http__init_ attaches annotation data to six object types. The static fields are shared
 * by every value of the module, so $createTypes must run before any record or object is created.
 */
package ballerina.http;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Module class of ballerina/http: its types, module values (the connection manager and the global client pool),
 * the value creator, and the module's init, start and stop functions. Types carry the fields and the method names
 * with their parameter counts, which is what type tests of objects and records compare.
 */
public class ___init extends ValueCreator {
    /**
     * Package of ballerina/http that every type built in this class is tied to.
     */
    static final BPackage PKG = new BPackage("ballerina", "http", "");

    /**
     * Type slots stay null until $createTypes runs; error types read $type$Detail, so it must be
     * assigned before any of them.
     */
    public static BType $type$Detail;
    public static BType $type$AllLoadBalanceEndpointsFailedError;
    public static BType $type$AllRetryAttemptsFailed;
    public static BType $type$AuthenticationError;
    public static BType $type$AuthorizationError;
    public static BType $type$CookieHandlingError;
    public static BType $type$FailoverActionFailedError;
    public static BType $type$FailoverAllEndpointsFailedError;
    public static BType $type$GenericClientError;
    public static BType $type$Http2ClientError;
    public static BType $type$IdleTimeoutError;
    public static BType $type$InitializingInboundResponseError;
    public static BType $type$InitializingOutboundRequestError;
    public static BType $type$MaximumWaitTimeExceededError;
    public static BType $type$ReadingInboundResponseBodyError;
    public static BType $type$ReadingInboundResponseHeadersError;
    public static BType $type$SslError;
    public static BType $type$UnsupportedActionError;
    public static BType $type$UpstreamServiceUnavailableError;
    public static BType $type$WritingOutboundRequestBodyError;
    public static BType $type$WritingOutboundRequestHeadersError;

    /**
     * Record types; each pairs with a $value$ class whose static $init writes the defaults when
     * createRecordValue builds it.
     */
    public static BType $type$ClientConfiguration;
    public static BType $type$ClientHttp1Settings;
    public static BType $type$ClientHttp2Settings;
    public static BType $type$FailoverInferredConfig;
    public static BType $type$FollowRedirects;
    public static BType $type$ListenerAuth;
    public static BType $type$ListenerConfiguration;
    public static BType $type$RequestLimitConfigs;
    public static BType $type$ResourceAuth;
    public static BType $type$ResponseLimitConfigs;
    public static BType $type$RetryConfig;
    public static BType $type$RetryInferredConfig;
    public static BType $type$WebSocketClientConfiguration;
    public static BType $type$WebSocketFailoverClientConfiguration;
    public static BType $type$WebSocketRetryConfig;
    public static BType $type$CorsConfig;
    public static BType $type$HttpResourceConfig;
    public static BType $type$HttpServiceConfig;
    public static BType $type$ListenerHttp1Settings;
    public static BType $type$ServiceAuth;

    /**
     * Object types. Request, Response, Caller, Client, HttpClient and Listener also go through
     * annotation processing in ballerina_http__init_, and $type$Cache is copied from the cache
     * module rather than built here.
     */
    public static BType $type$Request;
    public static BType $type$Response;
    public static BType $type$Caller;
    public static BType $type$Client;
    public static BType $type$HttpClient;
    public static BType $type$Listener;
    public static BType $type$FilterContext;
    public static BType $type$RequestFilter;
    public static BType $type$ResponseFilter;
    public static BType $type$HttpFuture;
    public static BType $type$PushPromise;
    public static BType $type$ConnectionManager;
    public static BType $type$Cache;

    /**
     * Created empty in ballerina_http__init_ before the init chain runs, then read when
     * annotations are processed.
     */
    public static MapValue $annotation_data;
    public static ObjectValue connectionManager;
    public static MapValue globalHttpClientConnPool;
    /**
     * One lock store for the whole module, created when the class loads.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * True from class load; no method in this class writes it.
     */
    public static boolean serviceEPAvailable = true;

    /**
     * Entries are "name:parameterCount" and are split by object(): "setHeader:2" becomes a method
     * setHeader with two any-typed parameters.
     */
    static final String[] REQUEST_METHODS = {"$__init$:0", "__init:0", "getEntity:0", "getEntityWithoutBody:0",
            "setEntity:1", "getQueryParams:0", "getQueryParamValue:1", "getQueryParamValues:1", "getMatrixParams:1",
            "hasHeader:1", "getHeader:1", "getHeaders:1", "setHeader:2", "addHeader:2", "removeHeader:1",
            "removeAllHeaders:0", "getHeaderNames:0", "expects100Continue:0", "setContentType:1", "getContentType:0",
            "getJsonPayload:0", "getXmlPayload:0", "getTextPayload:0", "getByteChannel:0", "getBinaryPayload:0",
            "getFormParams:0", "getBodyParts:0", "setJsonPayload:2", "setXmlPayload:2", "setTextPayload:2",
            "setBinaryPayload:2", "setBodyParts:2", "setByteChannel:2", "setPayload:1", "checkEntityBodyAvailability:0"};
    /**
     * Same format as REQUEST_METHODS, without the query-parameter and expects100Continue entries.
     */
    static final String[] RESPONSE_METHODS = {"$__init$:0", "__init:0", "getEntity:0", "getEntityWithoutBody:0",
            "setEntity:1", "hasHeader:1", "getHeader:1", "getHeaders:1", "setHeader:2", "addHeader:2",
            "removeHeader:1", "removeAllHeaders:0", "getHeaderNames:0", "setContentType:1", "getContentType:0",
            "getJsonPayload:0", "getXmlPayload:0", "getTextPayload:0", "getByteChannel:0", "getBinaryPayload:0",
            "getBodyParts:0", "setJsonPayload:2", "setXmlPayload:2", "setTextPayload:2", "setBinaryPayload:2",
            "setBodyParts:2", "setByteChannel:2", "setPayload:1"};
    /**
     * Shared by Client and HttpClient, so both types carry the same method set and any edit here
     * changes both.
     */
    static final String[] CLIENT_METHODS = {"$__init$:2", "__init:2", "post:2", "head:2", "put:2", "execute:3",
            "patch:2", "delete:2", "get:2", "options:2", "forward:2", "submit:3", "getResponse:1", "hasPromise:1",
            "getNextPromise:1", "getPromisedResponse:1", "rejectPromise:1"};

    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        // Each record $init takes a strand, so one is made here with no scheduler, since none is
        // passed to this method.
        Strand strand = new Strand(null);
        switch (recordName) {
            case "Detail":
                // Detail has no value class and no defaults, so a bare map of its type is
                // returned.
                return new MapValueImpl<>($type$Detail);
            case "ClientConfiguration":
                // Every record case takes the same two steps: construct the value class with its
                // type, then run its static $init so the defaults are stored before the record is
                // returned.
                MapValue clientConfiguration = new $value$ClientConfiguration<>($type$ClientConfiguration);
                $value$ClientConfiguration.$init(strand, clientConfiguration);
                return clientConfiguration;
            case "ClientHttp1Settings":
                MapValue clientHttp1Settings = new $value$ClientHttp1Settings<>($type$ClientHttp1Settings);
                $value$ClientHttp1Settings.$init(strand, clientHttp1Settings);
                return clientHttp1Settings;
            case "ClientHttp2Settings":
                MapValue clientHttp2Settings = new $value$ClientHttp2Settings<>($type$ClientHttp2Settings);
                $value$ClientHttp2Settings.$init(strand, clientHttp2Settings);
                return clientHttp2Settings;
            case "FailoverInferredConfig":
                MapValue failoverInferredConfig = new $value$FailoverInferredConfig<>($type$FailoverInferredConfig);
                $value$FailoverInferredConfig.$init(strand, failoverInferredConfig);
                return failoverInferredConfig;
            case "FollowRedirects":
                MapValue followRedirects = new $value$FollowRedirects<>($type$FollowRedirects);
                $value$FollowRedirects.$init(strand, followRedirects);
                return followRedirects;
            case "ListenerAuth":
                MapValue listenerAuth = new $value$ListenerAuth<>($type$ListenerAuth);
                $value$ListenerAuth.$init(strand, listenerAuth);
                return listenerAuth;
            case "ListenerConfiguration":
                MapValue listenerConfiguration = new $value$ListenerConfiguration<>($type$ListenerConfiguration);
                $value$ListenerConfiguration.$init(strand, listenerConfiguration);
                return listenerConfiguration;
            case "RequestLimitConfigs":
                MapValue requestLimitConfigs = new $value$RequestLimitConfigs<>($type$RequestLimitConfigs);
                $value$RequestLimitConfigs.$init(strand, requestLimitConfigs);
                return requestLimitConfigs;
            case "ResourceAuth":
                MapValue resourceAuth = new $value$ResourceAuth<>($type$ResourceAuth);
                $value$ResourceAuth.$init(strand, resourceAuth);
                return resourceAuth;
            case "ResponseLimitConfigs":
                MapValue responseLimitConfigs = new $value$ResponseLimitConfigs<>($type$ResponseLimitConfigs);
                $value$ResponseLimitConfigs.$init(strand, responseLimitConfigs);
                return responseLimitConfigs;
            case "RetryConfig":
                MapValue retryConfig = new $value$RetryConfig<>($type$RetryConfig);
                $value$RetryConfig.$init(strand, retryConfig);
                return retryConfig;
            case "RetryInferredConfig":
                MapValue retryInferredConfig = new $value$RetryInferredConfig<>($type$RetryInferredConfig);
                $value$RetryInferredConfig.$init(strand, retryInferredConfig);
                return retryInferredConfig;
            case "WebSocketClientConfiguration":
                MapValue webSocketClientConfiguration =
                        new $value$WebSocketClientConfiguration<>($type$WebSocketClientConfiguration);
                $value$WebSocketClientConfiguration.$init(strand, webSocketClientConfiguration);
                return webSocketClientConfiguration;
            case "WebSocketFailoverClientConfiguration":
                MapValue webSocketFailoverClientConfiguration =
                        new $value$WebSocketFailoverClientConfiguration<>($type$WebSocketFailoverClientConfiguration);
                $value$WebSocketFailoverClientConfiguration.$init(strand, webSocketFailoverClientConfiguration);
                return webSocketFailoverClientConfiguration;
            case "WebSocketRetryConfig":
                MapValue webSocketRetryConfig = new $value$WebSocketRetryConfig<>($type$WebSocketRetryConfig);
                $value$WebSocketRetryConfig.$init(strand, webSocketRetryConfig);
                return webSocketRetryConfig;
            case "CorsConfig":
                MapValue corsConfig = new $value$CorsConfig<>($type$CorsConfig);
                $value$CorsConfig.$init(strand, corsConfig);
                return corsConfig;
            case "HttpResourceConfig":
                MapValue httpResourceConfig = new $value$HttpResourceConfig<>($type$HttpResourceConfig);
                $value$HttpResourceConfig.$init(strand, httpResourceConfig);
                return httpResourceConfig;
            case "HttpServiceConfig":
                MapValue httpServiceConfig = new $value$HttpServiceConfig<>($type$HttpServiceConfig);
                $value$HttpServiceConfig.$init(strand, httpServiceConfig);
                return httpServiceConfig;
            case "ListenerHttp1Settings":
                MapValue listenerHttp1Settings = new $value$ListenerHttp1Settings<>($type$ListenerHttp1Settings);
                $value$ListenerHttp1Settings.$init(strand, listenerHttp1Settings);
                return listenerHttp1Settings;
            case "ServiceAuth":
                MapValue serviceAuth = new $value$ServiceAuth<>($type$ServiceAuth);
                $value$ServiceAuth.$init(strand, serviceAuth);
                return serviceAuth;
            default:
                // An unknown name, including one in a different case such as "detail", throws
                // instead of returning null.
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map properties,
                                         Object[] args) {
        // Assigned in exactly one case, or the default throws, so value is never null when
        // $__init$ is called.
        ObjectValue value;
        switch (objectName) {
            case "Request":
                // The cast holds because object() builds a BObjectType for each of these slots
                // once $createTypes has run.
                value = new $value$Request((BObjectType) $type$Request);
                break;
            case "Response":
                value = new $value$Response((BObjectType) $type$Response);
                break;
            case "Caller":
                value = new $value$Caller((BObjectType) $type$Caller);
                break;
            case "Client":
                value = new $value$Client((BObjectType) $type$Client);
                break;
            case "HttpClient":
                value = new $value$HttpClient((BObjectType) $type$HttpClient);
                break;
            case "Listener":
                value = new $value$Listener((BObjectType) $type$Listener);
                break;
            case "FilterContext":
                value = new $value$FilterContext((BObjectType) $type$FilterContext);
                break;
            case "HttpFuture":
                value = new $value$HttpFuture((BObjectType) $type$HttpFuture);
                break;
            case "ConnectionManager":
                value = new $value$ConnectionManager((BObjectType) $type$ConnectionManager);
                break;
            // Only the nine names above are constructed; any other name, PushPromise included,
            // throws.
            default:
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
        // An error returned by $__init$ is thrown, so the caller never receives a half-initialised object.
        Object initResult = value.call(new Strand(scheduler, parent, properties), "$__init$", args);
        if (initResult instanceof ErrorValue) {
            throw (ErrorValue) initResult;
        }
        return value;
    }

    /**
     * Builds an error type whose reason set holds one string, the module-qualified name:
     * error("SslError") gets the reason "{ballerina/http}SslError". Its detail type is whatever
     * $type$Detail holds at call time, so a call made before Detail is assigned ties the error to
     * null.
     */
    static BType error(String name) {
        Set<Object> reasons = new LinkedHashSet<>();
        reasons.add("{ballerina/http}" + name);
        // The finite type's name is the error name with a prefix, so each error type gets its own
        // reason type.
        BErrorType type = new BErrorType(name, PKG, new BFiniteType("$anonType$" + name, reasons, 6));
        type.setDetailType($type$Detail);
        return type;
    }

    /** A record whose fields are all optional and of type any (their defaults come from the record's $init). */
    static BType record(String name, String... fields) {
        BRecordType type = new BRecordType(name, PKG, 1, false, 0);
        Map<String, BField> fieldMap = new LinkedHashMap<>();
        // The LinkedHashMap keeps fields in argument order. A repeated name keeps its first
        // position but takes the later BField.
        for (String field : fields) {
            fieldMap.put(field, new BField(BTypes.typeAny, field, 1 | 8192));
        }
        type.setFields(fieldMap);
        // A rest field type of anydata makes the record open, so keys beyond the listed fields can
        // still be stored.
        type.restFieldType = BTypes.typeAnydata;
        return type;
    }

    /** An object with the given fields and "name:parameterCount" methods. */
    static BType object(String name, int flags, String[] fields, String... methods) {
        BObjectType type = new BObjectType(name, PKG, flags);
        Map<String, BField> fieldMap = new LinkedHashMap<>();
        for (String field : fields) {
            fieldMap.put(field, new BField(BTypes.typeAny, field, 1));
        }
        type.setFields(fieldMap);
        AttachedFunction[] functions = new AttachedFunction[methods.length];
        for (int i = 0; i < methods.length; i++) {
            // "redirect:3" gives ["redirect", "3"]. An entry with no colon fails with
            // ArrayIndexOutOfBoundsException and a non-numeric count fails with
            // NumberFormatException, both while $createTypes runs.
            String[] method = methods[i].split(":");
            BType[] params = new BType[Integer.parseInt(method[1])];
            // Parameters and return are all typed any, so only the method name and the parameter
            // count tell signatures apart.
            java.util.Arrays.fill(params, BTypes.typeAny);
            functions[i] = new AttachedFunction(method[0], type, new BFunctionType(params, null, BTypes.typeAny), 1);
        }
        type.setAttachedFunctions(functions);
        return type;
    }

    public static void $createTypes() {
        // Detail is built by hand and first: its fields have real types, string and error, unlike
        // the any-typed fields that record() makes, and error() below reads it.
        BRecordType detail = new BRecordType("Detail", PKG, 1, false, 6);
        Map<String, BField> detailFields = new LinkedHashMap<>();
        detailFields.put("message", new BField(BTypes.typeString, "message", 1 | 8192));
        detailFields.put("cause", new BField(BTypes.typeError, "cause", 1 | 8192));
        detail.setFields(detailFields);
        detail.restFieldType = BTypes.typeAnydata;
        $type$Detail = detail;
        // Each call produces a separate error type, all sharing the same Detail.
        $type$AllLoadBalanceEndpointsFailedError = error("AllLoadBalanceEndpointsFailedError");
        $type$AllRetryAttemptsFailed = error("AllRetryAttemptsFailed");
        $type$AuthenticationError = error("AuthenticationError");
        $type$AuthorizationError = error("AuthorizationError");
        $type$CookieHandlingError = error("CookieHandlingError");
        $type$FailoverActionFailedError = error("FailoverActionFailedError");
        $type$FailoverAllEndpointsFailedError = error("FailoverAllEndpointsFailedError");
        $type$GenericClientError = error("GenericClientError");
        $type$Http2ClientError = error("Http2ClientError");
        $type$IdleTimeoutError = error("IdleTimeoutError");
        $type$InitializingInboundResponseError = error("InitializingInboundResponseError");
        $type$InitializingOutboundRequestError = error("InitializingOutboundRequestError");
        $type$MaximumWaitTimeExceededError = error("MaximumWaitTimeExceededError");
        $type$ReadingInboundResponseBodyError = error("ReadingInboundResponseBodyError");
        $type$ReadingInboundResponseHeadersError = error("ReadingInboundResponseHeadersError");
        $type$SslError = error("SslError");
        $type$UnsupportedActionError = error("UnsupportedActionError");
        $type$UpstreamServiceUnavailableError = error("UpstreamServiceUnavailableError");
        $type$WritingOutboundRequestBodyError = error("WritingOutboundRequestBodyError");
        $type$WritingOutboundRequestHeadersError = error("WritingOutboundRequestHeadersError");

        // Field names are kept in the given order by record(); the record values take their
        // defaults only from their $init, not from these lists.
        $type$ClientConfiguration = record("ClientConfiguration", "httpVersion", "http1Settings", "http2Settings",
                "timeoutInMillis", "forwarded", "followRedirects", "poolConfig", "secureSocket", "cache",
                "compression", "auth", "circuitBreaker", "retryConfig", "cookieConfig", "responseLimits");
        $type$ClientHttp1Settings = record("ClientHttp1Settings", "keepAlive", "chunking", "proxy");
        $type$ClientHttp2Settings = record("ClientHttp2Settings", "http2PriorKnowledge");
        $type$FailoverInferredConfig = record("FailoverInferredConfig", "failoverClientsArray", "failoverCodesIndex",
                "failoverInterval");
        $type$FollowRedirects = record("FollowRedirects", "enabled", "maxCount", "allowAuthHeaders");
        $type$ListenerAuth = record("ListenerAuth", "authHandlers", "scopes", "positiveAuthzCache",
                "negativeAuthzCache", "mandateSecureSocket", "position", "enableAuthzFilter");
        $type$ListenerConfiguration = record("ListenerConfiguration", "host", "http1Settings", "secureSocket",
                "httpVersion", "requestLimits", "filters", "timeoutInMillis", "auth", "server",
                "webSocketCompressionEnabled");
        $type$RequestLimitConfigs = record("RequestLimitConfigs", "maxUriLength", "maxHeaderSize",
                "maxEntityBodySize");
        $type$ResourceAuth = record("ResourceAuth", "enabled", "authHandlers", "scopes");
        $type$ResponseLimitConfigs = record("ResponseLimitConfigs", "maxStatusLineLength", "maxHeaderSize",
                "maxEntityBodySize");
        $type$RetryConfig = record("RetryConfig", "count", "intervalInMillis", "backOffFactor",
                "maxWaitIntervalInMillis", "statusCodes");
        $type$RetryInferredConfig = record("RetryInferredConfig", "count", "intervalInMillis", "backOffFactor",
                "maxWaitIntervalInMillis", "statusCodes");
        $type$WebSocketClientConfiguration = record("WebSocketClientConfiguration", "callbackService",
                "subProtocols", "customHeaders", "idleTimeoutInSeconds", "readyOnConnect", "secureSocket",
                "maxFrameSize", "webSocketCompressionEnabled", "handShakeTimeoutInSeconds", "retryConfig");
        $type$WebSocketFailoverClientConfiguration = record("WebSocketFailoverClientConfiguration", "callbackService",
                "subProtocols", "customHeaders", "idleTimeoutInSeconds", "readyOnConnect", "secureSocket",
                "maxFrameSize", "webSocketCompressionEnabled", "handShakeTimeoutInSeconds", "targetUrls",
                "failoverIntervalInMillis");
        $type$WebSocketRetryConfig = record("WebSocketRetryConfig", "intervalInMillis", "backOffFactor",
                "maxWaitIntervalInMillis", "maxCount");
        $type$CorsConfig = record("CorsConfig", "allowHeaders", "allowMethods", "allowOrigins", "exposeHeaders",
                "allowCredentials", "maxAge");
        $type$HttpResourceConfig = record("HttpResourceConfig", "methods", "path", "body", "consumes", "produces",
                "cors", "transactionInfectable", "webSocketUpgrade", "auth");
        $type$HttpServiceConfig = record("HttpServiceConfig", "host", "basePath", "compression", "chunking", "cors",
                "versioning", "auth");
        $type$ListenerHttp1Settings = record("ListenerHttp1Settings", "keepAlive", "maxPipelinedRequests");
        $type$ServiceAuth = record("ServiceAuth", "enabled", "authHandlers", "scopes");

        // Request and Response take their method lists from the static arrays above, so adding a
        // method to either type means editing that array.
        $type$Request = object("Request", 1, new String[]{"rawPath", "method", "httpVersion", "userAgent",
                "extraPathInfo", "cacheControl", "mutualSslHandshake"}, REQUEST_METHODS);
        $type$Response = object("Response", 1, new String[]{"statusCode", "reasonPhrase", "server",
                "resolvedRequestedURI", "cacheControl"}, RESPONSE_METHODS);
        $type$Caller = object("Caller", 1, new String[]{"remoteAddress", "localAddress", "protocol", "instanceId",
                        "config", "filterContext"},
                "$__init$:0", "respond:1", "continue:0", "redirect:3", "ok:1", "created:2", "accepted:1",
                "getRemoteHostName:0");
        $type$Client = object("Client", 1, new String[]{"url", "config", "httpClient"}, CLIENT_METHODS);
        $type$HttpClient = object("HttpClient", 1, new String[]{"url", "config"}, CLIENT_METHODS);
        // $__init$ and __init are counted with two parameters, the port and the configuration, and
        // __attach with two as well.
        $type$Listener = object("Listener", 1, new String[]{"port", "config", "instanceId"}, "$__init$:2",
                "__init:2", "__start:0", "__gracefulStop:0", "__immediateStop:0", "__attach:2", "__detach:1");
        $type$FilterContext = object("FilterContext", 1, new String[]{"serviceRef", "serviceName", "resourceName",
                "attributes"}, "$__init$:3", "__init:3", "getService:0", "getServiceName:0", "getResourceName:0");
        // RequestFilter and ResponseFilter are built with a different flag value and no fields,
        // and createObjectValue has no case for them.
        $type$RequestFilter = object("RequestFilter", 4097, new String[0], "filterRequest:3");
        $type$ResponseFilter = object("ResponseFilter", 4097, new String[0], "filterResponse:2");
        $type$HttpFuture = object("HttpFuture", 1, new String[0], "$__init$:0");
        $type$PushPromise = object("PushPromise", 1, new String[]{"path", "method"}, "$__init$:2");
        $type$ConnectionManager = object("ConnectionManager", 1, new String[]{"poolConfig"}, "$__init$:0");
        // Read from the cache module's class, so that module's types must be created first;
        // otherwise this slot is null.
        $type$Cache = ballerina.cache.___init.$type$Cache;
    }

    public static Object $currentModuleInit(Strand strand) {
        // Types come first, so the value creator registered next finds every type slot set.
        $createTypes();
        // Registered under the organisation, module and version keys with a new instance of this
        // class, which keeps no state of its own.
        addValueCreator("ballerina", "http", "", new ___init());
        return null;
    }

    /**
     * Builds the types, publishes the annotation map, then runs the module's own init chain (http.java: the
     * connection manager, the global pool and the annotation entries) and attaches annotations to the types.
     */
    public static Object ballerina_http__init_(Strand strand) {
        // A cancelled strand stops before any type or frame is touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a suspended run left a frame. The index is decremented
        // before the read, so with resumeIndex 1 the frame comes from frames[0] and the index ends
        // at 0.
        if (strand.resumeIndex > 0) {
            ballerina_http__init_Frame frame = (ballerina_http__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            // State 0 is a fresh run and falls through into case 1 with no break, so types and the
            // annotation map are built once. A resumed run starts at case 1 and skips them.
            case 0:
                $currentModuleInit(strand);
                // Created before ballerina_http__init_0 runs so that code finds the map in place;
                // its values are typed any.
                $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                result = http.ballerina_http__init_0(strand);
                // On a yield the break leads to the frame save below with state 1, so the next
                // call enters case 1 and calls ballerina_http__init_0 again.
                if (strand.isYielded()) {
                    break;
                }
                // Annotations are processed only once the init chain has returned without
                // yielding, so entries it added to $annotation_data are seen; only these six
                // object types are processed.
                AnnotationUtils.processAnnotations($annotation_data, $type$Request);
                AnnotationUtils.processAnnotations($annotation_data, $type$Response);
                AnnotationUtils.processAnnotations($annotation_data, $type$Caller);
                AnnotationUtils.processAnnotations($annotation_data, $type$Client);
                AnnotationUtils.processAnnotations($annotation_data, $type$HttpClient);
                AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
                return result;
            // Any state other than 0 or 1 saves a frame with that state and returns the stored
            // result without running anything.
            default:
                break;
        }
        ballerina_http__init_Frame frame = new ballerina_http__init_Frame();
        frame._0 = result;
        frame.state = state;
        // The push stores first and then increments resumeIndex, the mirror of the pop above;
        // while the strand is yielded the returned value is not final.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Module start only honours cancellation and returns nil; nothing is started here.
     */
    public static Object ballerina_http__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /**
     * Stop does the same: a cancellation check, then nil.
     */
    public static Object ballerina_http__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }
}
