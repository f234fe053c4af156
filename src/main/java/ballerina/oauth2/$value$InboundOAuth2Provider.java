/*
 * Checks a token credential against an introspection endpoint and reuses cached answers when a
 * cache is configured. $__init$ reads the config map and builds the HTTP client. authenticate
 * relies on that client on a cache miss, with no null check. authenticate tries the cache first,
 * then posts a form-encoded request and reads the JSON reply. It caches an active result with a
 * lifetime taken from the reply's exp, then hands username and scopes to authenticated, which sets
 * the auth context and principal. Most outward calls pass each argument followed by a boolean
 * flag.
 */
package ballerina.oauth2;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import ballerina.auth.utils;
import ballerina.http.$value$Client;
import ballerina.http.$value$Request;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Authenticates OAuth2 access tokens through the introspection endpoint (RFC 7662): an active token sets the
 * authentication context and the principal (username, space-separated scopes). Results are kept in the
 * configured cache. Nothing here can yield, so no method keeps a frame.
 */
public class $value$InboundOAuth2Provider extends AbstractObjectValue implements ObjectValue {

    Object introspectionClient;
    public final BLock $lockintrospectionClient = new BLock();
    Object tokenTypeHint;
    public final BLock $locktokenTypeHint = new BLock();
    Object inboundOAuth2Cache;
    public final BLock $lockinboundOAuth2Cache = new BLock();
    long defaultTokenExpTimeInSeconds;
    public final BLock $lockdefaultTokenExpTimeInSeconds = new BLock();

    public $value$InboundOAuth2Provider(BObjectType type) {
        super(type);
    }

    /**
     * If client init returns an error, that error is returned and introspectionClient stays unset,
     * although tokenTypeHint and the cache are already assigned.
     */
    public Object $__init$(Strand strand, MapValue config) {
        tokenTypeHint = config.get("tokenTypeHint");
        inboundOAuth2Cache = config.get("oauth2Cache");
        Object exp = config.get("defaultTokenExpTimeInSeconds");
        // A missing setting means 3600 seconds; a present value must be a Long.
        defaultTokenExpTimeInSeconds = exp == null ? 3600 : (Long) exp;
        ObjectValue client = new $value$Client((BObjectType) ballerina.http.___init.$type$Client);
        // clientConfig's flag is true only when the config holds one.
        Object init = client.call(strand, "$__init$", config.get("url"), true, config.get("clientConfig"),
                config.get("clientConfig") != null);
        if (init instanceof ErrorValue) {
            return init;
        }
        introspectionClient = client;
        return null;
    }

    public Object authenticate(Strand strand, String credential) {
        // An empty credential returns false without touching the cache or the endpoint.
        if (credential.isEmpty()) {
            return false;
        }
        ObjectValue cache = (ObjectValue) inboundOAuth2Cache;
        // A cache hit whose value is not a map falls through to introspection as if it were a
        // miss.
        if (cache != null && (Boolean) cache.call(strand, "hasKey", credential, true)) {
            Object cached = cache.call(strand, "get", credential, true);
            if (cached instanceof MapValue) {
                MapValue entry = (MapValue) cached;
                authenticated(strand, credential, (String) entry.get("username"), (String) entry.get("scopes"));
                return true;
            }
        }
        ObjectValue request = new $value$Request((BObjectType) ballerina.http.___init.$type$Request);
        request.call(strand, "$__init$");
        // Only the token is URL-encoded; the hint part is left out when tokenTypeHint is null.
        String form = "token=" + URLEncoder.encode(credential, StandardCharsets.UTF_8)
                + (tokenTypeHint == null ? "" : "&token_type_hint=" + tokenTypeHint);
        request.call(strand, "setTextPayload", form, true, "application/x-www-form-urlencoded", true);
        Object response = ((ObjectValue) introspectionClient).call(strand, "post", "", true, request, true);
        // A transport failure becomes an auth error, with the response error passed as its cause.
        if (response instanceof ErrorValue) {
            return oauth2_errors.prepareAuthError(strand, "Failed to call the introspection endpoint.", true,
                    response, true);
        }
        Object json = ((ObjectValue) response).call(strand, "getJsonPayload");
        // A non-map payload also gives an auth error; the payload goes along as cause, flagged
        // only when it is itself an error.
        if (!(json instanceof MapValue)) {
            return oauth2_errors.prepareAuthError(strand, "Failed to retrieve the introspection response.", true,
                    json, json instanceof ErrorValue);
        }
        MapValue body = (MapValue) json;
        // Only a boolean true counts. A missing active, or one held as a string, returns false and
        // caches nothing.
        if (!Boolean.TRUE.equals(body.get("active"))) {
            return false;
        }
        // A missing username stays null on this path but is stored as "" in the cache, so a later
        // cache hit passes "" instead.
        String username = body.get("username") == null ? null : body.get("username").toString();
        String scopes = body.get("scope") == null ? "" : body.get("scope").toString();
        if (cache != null) {
            MapValue entry = new $value$InboundOAuth2CacheEntry<>(___init.$type$InboundOAuth2CacheEntry);
            $value$InboundOAuth2CacheEntry.$init(strand, entry);
            MapUtils.handleMapStore(entry, "username", username == null ? "" : username);
            MapUtils.handleMapStore(entry, "scopes", scopes);
            Object exp = body.get("exp");
            // exp is taken as epoch seconds, so the age is exp minus the current second; exp 1000
            // s ahead gives 1000. A non-number exp uses the default. An expired exp gives zero or
            // less and is raised to 1 below.
            long maxAge = exp instanceof Number
                    ? ((Number) exp).longValue() - System.currentTimeMillis() / 1000 : defaultTokenExpTimeInSeconds;
            cache.call(strand, "put", credential, true, entry, true, maxAge > 0 ? maxAge : 1L, true);
        }
        authenticated(strand, credential, username, scopes);
        return true;
    }

    static void authenticated(Strand strand, String credential, String username, String scopes) {
        utils.setAuthenticationContext(strand, "oauth2", true, credential, true);
        ArrayValue scopeArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), 0);
        // Splitting "read  write" gives read, "", write, and the empty piece is skipped; an empty
        // scopes string yields an empty array.
        for (String scope : scopes.split(" ")) {
            if (!scope.isEmpty()) {
                scopeArray.append(scope);
            }
        }
        utils.setPrincipal(strand, username, true, username, true, scopeArray, true, null, false);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // One cancel check here covers both methods, and it runs before the name is matched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (name) {
            case "$__init$":
            // Both names reach $__init$; args[0] must be the config map.
            case "__init":
                return $__init$(strand, (MapValue) args[0]);
            case "authenticate":
                return authenticate(strand, (String) args[0]);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "introspectionClient":
                return introspectionClient;
            case "tokenTypeHint":
                return tokenTypeHint;
            case "inboundOAuth2Cache":
                return inboundOAuth2Cache;
            case "defaultTokenExpTimeInSeconds":
                // Returned boxed as a Long.
                return defaultTokenExpTimeInSeconds;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        checkFieldUpdate(name, value);
        switch (name) {
            case "introspectionClient":
                introspectionClient = value;
                return;
            case "tokenTypeHint":
                tokenTypeHint = value;
                return;
            case "inboundOAuth2Cache":
                inboundOAuth2Cache = value;
                return;
            case "defaultTokenExpTimeInSeconds":
                // The value must be a Long; any other numeric type fails at the cast.
                defaultTokenExpTimeInSeconds = (Long) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
