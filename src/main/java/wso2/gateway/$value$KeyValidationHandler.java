/*
 * Authenticates requests whose bearer token is not a JWT by asking the key manager to introspect
 * the token, and keeps active answers in the shared token cache. process reuses a cached answer
 * until its exp has passed; otherwise it calls introspect, and it caches and accepts only a map
 * whose active field is exactly true. From that answer it builds the principal (user and scopes)
 * and a new authentication context, and writes both into the invocation context. canProcess and
 * process both read the token through the JWT handler's bearerToken helper.
 */
package wso2.gateway;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONParser;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.utils;

/**
 * OAuth2 handler for opaque bearer tokens (not JWTs): the token is introspected at the key
 * manager ({keyManager.serverUrl}/{keyManager.tokenContext}/introspect, RFC 7662, with the key manager
 * credentials as basic auth). Active tokens are cached until their expiry; the user and scopes
 * of the answer become the principal, and its tier, if any, the authentication context's tier.
 */
public class $value$KeyValidationHandler extends AbstractObjectValue implements ObjectValue {
    /**
     * One HTTP client shared by every instance and request; a java.net.http client can send many
     * requests, including concurrent ones.
     */
    static final HttpClient CLIENT = HttpClient.newHttpClient();

    public $value$KeyValidationHandler(BObjectType type) {
        super(type);
    }

    public boolean canProcess(Strand strand, ObjectValue request, boolean requestFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String token = $value$JWTAuthHandler.bearerToken(strand, request);
        // An absent or empty token, or one that looks like a JWT, is left to the other handlers,
        // so this handler and the JWT path do not both claim a request.
        return token != null && !token.isEmpty() && !$value$JWTAuthHandler.isJwt(token);
    }

    public Object process(Strand strand, ObjectValue request, boolean requestFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String token = $value$JWTAuthHandler.bearerToken(strand, request);
        // The cache is keyed by the raw token string.
        MapValue answer = (MapValue) $value$APIGatewayCache.TOKEN_CACHE.get(token);
        // A cached answer with no numeric exp never counts as expired, so it is reused for as long
        // as the cache keeps it.
        if (answer == null || expired(answer)) {
            Object result = introspect(strand, token);
            // A result that is not a map, such as the KeyValidationError from introspect or a JSON
            // array, is returned unchanged; PreAuthnFilter logs error results.
            if (!(result instanceof MapValue)) {
                return result;
            }
            answer = (MapValue) result;
            // An inactive answer fails without being cached, so the next request with the same
            // token is introspected again.
            if (!Boolean.TRUE.equals(answer.get("active"))) {
                return false;
            }
            $value$APIGatewayCache.TOKEN_CACHE.put(token, answer);
        }
        MapValue invocationContext =
                utils.getInvocationContext(strand);
        MapValue principal = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        // When the answer has no username, both principal fields are set to null rather than the
        // text "null".
        String username = answer.get("username") == null ? null : String.valueOf(answer.get("username"));
        principal.put("userId", username);
        principal.put("username", username);
        ArrayValue scopes = new ArrayValueImpl(new BArrayType(BTypes.typeString), -1L);
        if (answer.get("scope") != null) {
            // The scope claim is a space-separated list; "read  write" splits into "read", "",
            // "write", and the empty piece is dropped, giving ["read", "write"].
            for (String scope : String.valueOf(answer.get("scope")).split(" ")) {
                if (!scope.isEmpty()) {
                    scopes.append(scope);
                }
            }
        }
        principal.put("scopes", scopes);
        invocationContext.put("principal", principal);
        // A fresh context replaces whatever the invocation context held, so only this answer's
        // token and tier remain on it.
        MapValue authContext = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        authContext.put("scheme", "oauth2");
        authContext.put("authToken", token);
        if (answer.get("tier") != null) {
            // The subscription tier of a key validation answer, for subscription throttling.
            authContext.put("tier", answer.get("tier"));
        }
        invocationContext.put("authenticationContext", authContext);
        return true;
    }

    static boolean expired(MapValue answer) {
        Object exp = answer.get("exp");
        // exp is in seconds and is scaled to milliseconds before the comparison; for example, exp
        // 100 becomes 100000 ms, which is in the past for any current clock.
        return exp instanceof Number && ((Number) exp).longValue() * 1000 < System.currentTimeMillis();
    }

    /** The key manager's introspection answer as a map, or an error when it can't be reached. */
    static Object introspect(Strand strand, String token) {
        MapValue keyManagerConf = (MapValue) ___init.gatewayConf.get("keyManagerConf");
        // Both credentials come from the keyManager.credentials section and fall back to the
        // defaults written in the call.
        String username = utils.getConfigValue(strand, "keyManager.credentials", true, "username", true, "admin",
                true);
        String password = utils.getConfigValue(strand, "keyManager.credentials", true, "password", true, "admin",
                true);
        try {
            // Built by plain concatenation: serverUrl S and tokenContext oauth2 give
            // S/oauth2/introspect.
            HttpRequest request = HttpRequest.newBuilder(URI.create(keyManagerConf.get("serverUrl") + "/"
                    + keyManagerConf.get("tokenContext") + "/introspect"))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .header("Authorization", "Basic " + Base64.getEncoder().encodeToString(
                            (username + ":" + password).getBytes(StandardCharsets.UTF_8)))
                    .POST(HttpRequest.BodyPublishers.ofString("token=" + URLEncoder.encode(token,
                            StandardCharsets.UTF_8)))
                    .build();
            HttpResponse<String> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
            // Any status other than 200 becomes an error carrying that status; the body is not
            // read.
            if (response.statusCode() != 200) {
                return BallerinaErrors.createError("{wso2/gateway}KeyValidationError",
                        "Key manager answered " + response.statusCode());
            }
            return JSONParser.parse(response.body());
        } catch (Exception e) {
            return BallerinaErrors.createError("{wso2/gateway}KeyValidationError",
                    "Key manager unreachable: " + e.getMessage());
        }
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Dispatch used by the runtime; the request is at args[0] and its flag at args[1].
        switch (name) {
            case "$__init$":
                return null;
            case "canProcess":
                return canProcess(strand, (ObjectValue) args[0], true);
            case "process":
                return process(strand, (ObjectValue) args[0], true);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
