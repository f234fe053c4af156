/*
 * Both public token functions end in requestToken when a call is needed. requestToken picks a
 * grant from the configuration's keys, builds a form body, posts it with the http module's Request
 * and Client, and writes accessToken, refreshToken and expTime into the cache entry.
 * generateOAuth2Token reads those same keys to decide whether a call is needed at all. The cache
 * entry is changed in place and is the only state carried from one call to the next.
 */
package ballerina.oauth2;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import ballerina.http.$value$Client;
import ballerina.http.$value$Request;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Tokens for the OutboundOAuth2Provider: a cached access token while it is valid, otherwise one from the token
 * endpoint (client credentials or password grant, or the refresh grant of a direct token). The client id and
 * secret go in a Basic Authorization header (AUTH_HEADER_BEARER) or in the form body (POST_BODY_BEARER). Nothing
 * here can yield.
 */
public class outbound_oauth2_provider {

    public static Object generateOAuth2Token(Strand strand, Object config, boolean configIsSet, MapValue cacheEntry,
                                             boolean cacheEntryIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue grant = (MapValue) config;
        // The cache entry is read first, so a token written by an earlier requestToken call is
        // reused.
        String cached = (String) cacheEntry.get("accessToken");
        Object expTime = cacheEntry.get("expTime");
        // A missing clockSkewInSeconds counts as zero skew.
        long skew = grant.get("clockSkewInSeconds") == null ? 0 : (Long) grant.get("clockSkewInSeconds");
        // A cached token is kept only while its expiry, less the skew, is still ahead; with
        // expTime 1,000,000 ms and a skew of 10 s, the limit is 990,000 ms. A nil expTime means no
        // expires_in was ever stored, and the token is then kept with no time limit. An empty
        // token forces a new request.
        if (cached != null && !cached.isEmpty()
                && (expTime == null || (Long) expTime - skew * 1000 > System.currentTimeMillis())) {
            return cached;
        }
        // Reached when there is no usable cached token; the result is either a token string or an
        // error value.
        return requestToken(strand, grant, cacheEntry);
    }

    /** A fresh token after a 401 when the configuration asks to retry the request; nil otherwise. */
    public static Object inspectAuthTokenForOAuth2(Strand strand, Object config, boolean configIsSet,
                                                   MapValue cacheEntry, boolean cacheEntryIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue grant = (MapValue) config;
        // Only a stored true asks for a retry; nil, false or a missing key give nil and no request
        // is sent.
        if (!Boolean.TRUE.equals(grant.get("retryRequest"))) {
            return null;
        }
        return requestToken(strand, grant, cacheEntry);
    }

    /**
     * Returns the new access token or an error value; on success it writes the token and, when the
     * response holds them, the refresh token and expiry into cacheEntry.
     */
    static Object requestToken(Strand strand, MapValue grant, MapValue cacheEntry) {
        String url;
        StringBuilder form = new StringBuilder();
        // client is the map whose scopes, client credentials, credentialBearer and clientConfig
        // are used: the refresh config for a direct token, otherwise the grant itself.
        MapValue client = grant;
        // A direct-token configuration is recognised by its accessToken key; the password grant
        // needs both username and password, and anything else is sent as client credentials.
        if (grant.containsKey("accessToken")) {
            String accessToken = (String) grant.get("accessToken");
            MapValue refresh = (MapValue) grant.get("refreshConfig");
            // On first use, with nothing cached yet and a non-empty configured token, that token
            // is seeded into the cache and returned with no HTTP call. Once the cache holds a
            // token or a refresh token, later calls go to the refresh grant.
            if (cacheEntry.get("refreshToken") == null && accessToken != null && !accessToken.isEmpty()
                    && cacheEntry.get("accessToken") == null) {
                MapUtils.handleMapStore(cacheEntry, "accessToken", accessToken);
                return accessToken;
            }
            // Without a refresh config a direct token cannot be renewed, so an oauth2 Error is
            // returned and nothing is posted.
            if (refresh == null) {
                return oauth2_errors.prepareError(strand, "Failed to refresh access token since refresh config is "
                        + "not defined.", true, null, false);
            }
            url = (String) refresh.get("refreshUrl");
            // A refresh token from the last response is used before the configured one.
            Object refreshToken = cacheEntry.get("refreshToken") != null ? cacheEntry.get("refreshToken")
                    : refresh.get("refreshToken");
            form.append("grant_type=refresh_token&refresh_token=").append(enc(refreshToken));
            client = refresh;
        } else if (grant.containsKey("username") && grant.containsKey("password")) {
            url = (String) grant.get("tokenUrl");
            form.append("grant_type=password&username=").append(enc(grant.get("username")))
                    .append("&password=").append(enc(grant.get("password")));
        } else {
            url = (String) grant.get("tokenUrl");
            form.append("grant_type=client_credentials");
        }
        Object scopes = client.get("scopes");
        // Scopes are joined with spaces and then URL-encoded, so ["read", "write"] gives
        // scope=read+write. A missing or empty array adds no scope parameter.
        if (scopes instanceof ArrayValue && ((ArrayValue) scopes).size() > 0) {
            form.append("&scope=").append(enc(String.join(" ", ((ArrayValue) scopes).getStringArray())));
        }
        ObjectValue request = new $value$Request((BObjectType) ballerina.http.___init.$type$Request);
        request.call(strand, "$__init$");
        // When the refresh config has no client id or secret of its own, the grant's values are
        // used instead.
        Object clientId = client.get("clientId") != null ? client.get("clientId") : grant.get("clientId");
        Object clientSecret = client.get("clientSecret") != null ? client.get("clientSecret")
                : grant.get("clientSecret");
        // POST_BODY_BEARER puts the credentials in the form body. Any other value, or none, uses a
        // Basic header, and that header is set only when a client id exists.
        if ("POST_BODY_BEARER".equals(client.get("credentialBearer"))) {
            form.append("&client_id=").append(enc(clientId)).append("&client_secret=").append(enc(clientSecret));
        } else if (clientId != null) {
            // The header value is Base64 of id:secret in UTF-8; "id" and "secret" give Basic
            // aWQ6c2VjcmV0.
            String basic = Base64.getEncoder().encodeToString((clientId + ":" + clientSecret)
                    .getBytes(StandardCharsets.UTF_8));
            request.call(strand, "setHeader", "Authorization", true, "Basic " + basic, true);
        }
        // The body is set only after every parameter has been appended, and it is sent as a
        // URL-encoded form.
        request.call(strand, "setTextPayload", form.toString(), true, "application/x-www-form-urlencoded", true);
        ObjectValue http = new $value$Client((BObjectType) ballerina.http.___init.$type$Client);
        // The client's base URL is the token or refresh URL itself, and clientConfig is marked as
        // set only when it is present.
        Object init = http.call(strand, "$__init$", url, true, client.get("clientConfig"),
                client.get("clientConfig") != null);
        // A client init error is returned as it is, not wrapped in an oauth2 Error.
        if (init instanceof ErrorValue) {
            return init;
        }
        // Posting to the empty path sends the request to the base URL; a transport error is
        // wrapped as the cause of an oauth2 Error.
        Object response = http.call(strand, "post", "", true, request, true);
        if (response instanceof ErrorValue) {
            return oauth2_errors.prepareError(strand, "Failed to call the token endpoint.", true, response, true);
        }
        Object json = ((ObjectValue) response).call(strand, "getJsonPayload");
        long status = (Long) ((ObjectValue) response).get("statusCode");
        // The response is accepted only when the status is 200 and the payload is a JSON object
        // with an access_token. Any other payload, including an error from getJsonPayload, gives
        // an error that carries the status.
        if (status != 200 || !(json instanceof MapValue) || ((MapValue) json).get("access_token") == null) {
            return oauth2_errors.prepareError(strand, "Received an invalid response with status-code: " + status,
                    true, null, false);
        }
        MapValue body = (MapValue) json;
        MapUtils.handleMapStore(cacheEntry, "accessToken", body.get("access_token"));
        // When a response has no refresh_token, the earlier cached refresh token stays.
        if (body.get("refresh_token") != null) {
            MapUtils.handleMapStore(cacheEntry, "refreshToken", body.get("refresh_token"));
        }
        Object expiresIn = body.get("expires_in");
        // expires_in is in seconds and expTime is in milliseconds, so 3600 gives now plus
        // 3,600,000. Without a numeric expires_in, the earlier expTime stays.
        if (expiresIn instanceof Number) {
            MapUtils.handleMapStore(cacheEntry, "expTime",
                    System.currentTimeMillis() + ((Number) expiresIn).longValue() * 1000);
        }
        return body.get("access_token");
    }

    /**
     * Each form value is turned into a string and URL-encoded as UTF-8, with spaces becoming '+'.
     */
    static String enc(Object value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }

    /** Annotation functions whose entries ___init stores; only the keys are in the tree, so each map is empty. */
    public static MapValue $annot_func$2(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A new map is built on each call, so no two callers share one.
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$5(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$8(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$11(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$14(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$17(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$20(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$23(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$26(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$28(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    /**
     * Like the others, it honours a cancelled strand before it builds its map.
     */
    public static MapValue $annot_func$30(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }
}
