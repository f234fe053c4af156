/*
 * Validates a compact JWT and returns either its payload as a JwtPayload record or an Error value.
 * validate first answers from jwtCache when an unexpired entry exists for the exact token string.
 * Otherwise it splits the token, decodes the header and payload into maps and converts the payload
 * with toPayload. It then checks the signature through validateSignature, which takes the key from
 * the trust store or, through jwk, from the JWKS client. Only after that does it check issuer,
 * audience, exp and nbf. The cache is written only after every check has passed.
 */
package ballerina.jwt;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import ballerina.crypto.crypto;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONParser;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Validation of a compact JWT (header.payload.signature, base64url) against a JwtValidatorConfig: the signature
 * with the trust store certificate or the JWKS key of the header's kid, then issuer, audience, expiry and
 * not-before (with clockSkewInSeconds). A valid token's payload is kept in jwtCache until it expires. Nothing
 * here can yield.
 */
public class jwt_validator {

    public static Object validate(Strand strand, String jwtToken, boolean jwtTokenIsSet, MapValue config,
                                  boolean configIsSet, Object jwksClient, boolean jwksClientIsSet) {
        // A cancelled strand ends the call with a thrown error before the cache or the JWKS client
        // is touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue jwtCache = (ObjectValue) config.get("jwtCache");
        // The cache is optional: with no jwtCache, every call does the full validation. The true
        // after each argument marks that argument as given, the same value-and-flag pairing this
        // method's own parameters use.
        if (jwtCache != null && (Boolean) jwtCache.call(strand, "hasKey", jwtToken, true)) {
            Object cached = jwtCache.call(strand, "get", jwtToken, true);
            // A cached value that is not a map is left in the cache and ignored, and the token is
            // validated as if it were uncached.
            if (cached instanceof MapValue) {
                MapValue entry = (MapValue) cached;
                Object expTime = entry.get("expTime");
                // The cached expTime is the raw exp, without clockSkewInSeconds, so a token inside
                // its skew window is dropped here, then passes the full checks below and is cached
                // again. Example: exp 1000, skew 60, now 1010 gives 1000 > 1010 false, so the
                // entry is invalidated; then 1000 + 60 <= 1010 is false, so the token is accepted.
                if (expTime == null || (Long) expTime > System.currentTimeMillis() / 1000) {
                    return entry.get("jwtPayload");
                }
                jwtCache.call(strand, "invalidate", jwtToken, true);
            }
        }
        // The limit -1 keeps trailing empty segments. So "h.p." yields three parts with an empty
        // signature and goes on to decoding, while "h.p", or a token with a fourth segment, fails
        // the count here.
        String[] parts = jwtToken.split("\\.", -1);
        if (parts.length != 3) {
            return jwt_errors.prepareError(strand, "Invalid JWT token.", true, null, false);
        }
        MapValue headerJson;
        MapValue payloadJson;
        // Bad base64url (IllegalArgumentException) and a header or payload that is not a JSON
        // object (ClassCastException on the cast) both end in the catch below. The exception
        // message is appended to the error.
        try {
            headerJson = (MapValue) JSONParser.parse(decode(parts[0]));
            payloadJson = (MapValue) JSONParser.parse(decode(parts[1]));
        } catch (RuntimeException e) {
            return jwt_errors.prepareError(strand, "Invalid JWT token: " + e.getMessage(), true, null, false);
        }
        MapValue payload;
        try {
            // toPayload throws ClassCastException for a claim of the wrong type, such as an exp
            // given as a string. It throws NullPointerException for a null exp, nbf or iat. Both
            // become an error here.
            payload = toPayload(strand, payloadJson);
        } catch (ClassCastException | NullPointerException e) {
            return jwt_errors.prepareError(strand, "Invalid JWT token: " + e.getMessage(), true, null, false);
        }
        // The signature is checked before any claim, so issuer, audience and time errors are only
        // reported for tokens whose signature verified.
        Object signature = validateSignature(strand, parts, headerJson, config, jwksClient);
        if (signature instanceof ErrorValue) {
            return signature;
        }
        // Times are whole seconds since the epoch; the skew widens both the exp window and the nbf
        // window.
        long skew = config.get("clockSkewInSeconds") == null ? 0 : (Long) config.get("clockSkewInSeconds");
        long now = System.currentTimeMillis() / 1000;
        Object issuer = config.get("issuer");
        // A configured issuer needs an equal iss. A token with no iss gives null here, which never
        // equals, so it is rejected with "null" in the message.
        if (issuer != null && !issuer.equals(payload.get("iss"))) {
            return jwt_errors.prepareError(strand, "JWT contained invalid issuer name : " + payload.get("iss"), true,
                    null, false);
        }
        Object audience = config.get("audience");
        // With no audience configured, any aud passes, and so does a missing one.
        if (audience != null && !audienceMatches(audience, payload.get("aud"))) {
            return jwt_errors.prepareError(strand, "Invalid audience.", true, null, false);
        }
        Object exp = payload.get("exp");
        // The token is expired when exp + skew <= now: with exp 1000 and skew 60 it is accepted up
        // to now 1059 and rejected from 1060. A token without exp never expires here.
        if (exp != null && (Long) exp + skew <= now) {
            return jwt_errors.prepareError(strand, "JWT token is expired.", true, null, false);
        }
        Object nbf = payload.get("nbf");
        // The token is refused while nbf - skew > now: with nbf 1000 and skew 60 it is refused at
        // now 939 and accepted from 940.
        if (nbf != null && (Long) nbf - skew > now) {
            return jwt_errors.prepareError(strand, "JWT token is used before Not_Before_Time (nbf).", true, null,
                    false);
        }
        if (jwtCache != null) {
            MapValue entry = new $value$InboundJwtCacheEntry<>(___init.$type$InboundJwtCacheEntry);
            $value$InboundJwtCacheEntry.$init(strand, entry);
            MapUtils.handleMapStore(entry, "jwtPayload", payload);
            // A token without exp is stored with -1, which the lookup above reads as already
            // expired. Such an entry is therefore invalidated on its next lookup, and the token is
            // validated again.
            MapUtils.handleMapStore(entry, "expTime", exp == null ? -1L : exp);
            jwtCache.call(strand, "put", jwtToken, true, entry, true);
        }
        return payload;
    }

    /** Nil when the signature holds; an Error otherwise. */
    static Object validateSignature(Strand strand, String[] parts, MapValue header, MapValue config,
                                    Object jwksClient) {
        // A missing alg or "none" is refused before any key is fetched.
        String alg = (String) header.get("alg");
        if (alg == null || alg.equals("none")) {
            return jwt_errors.prepareError(strand, "Unsupported JWT signing algorithm: " + alg, true, null, false);
        }
        Object key;
        MapValue trustStoreConfig = (MapValue) config.get("trustStoreConfig");
        // A trust store, when configured, takes precedence. The JWKS client is only asked when
        // trustStoreConfig is absent, and the trust store key is chosen by certificateAlias,
        // ignoring the header's kid.
        if (trustStoreConfig != null) {
            key = crypto.decodePublicKey(strand, trustStoreConfig.get("trustStore"), true,
                    (String) trustStoreConfig.get("certificateAlias"), true);
        } else if (jwksClient instanceof ObjectValue) {
            key = jwk(strand, (ObjectValue) jwksClient, (String) header.get("kid"));
        } else {
            return jwt_errors.prepareError(strand, "No trust store or JWKS configured to validate the signature.",
                    true, null, false);
        }
        // A key lookup failure, including an error response from the JWKS client, is wrapped as
        // the cause of a new error.
        if (key instanceof ErrorValue) {
            return jwt_errors.prepareError(strand, "Public key for the JWT signature is not available.", true, key,
                    true);
        }
        // The signed data is the two encoded segments joined by a dot, taken as sent rather than
        // rebuilt from the parsed JSON.
        ArrayValue data = new ArrayValueImpl((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
        ArrayValue signature;
        try {
            // Java's URL decoder accepts the unpadded base64url that JWTs use. Characters outside
            // that alphabet throw and become an error.
            signature = new ArrayValueImpl(Base64.getUrlDecoder().decode(parts[2]));
        } catch (IllegalArgumentException e) {
            return jwt_errors.prepareError(strand, "Invalid JWT token: " + e.getMessage(), true, null, false);
        }
        Object verified;
        // Only the three RSA algorithms are verified. Any other alg, such as HS256, reaches
        // default and is refused after the key was already obtained.
        switch (alg) {
            case "RS256":
                verified = crypto.verifyRsaSha256Signature(strand, data, true, signature, true, (MapValue) key, true);
                break;
            case "RS384":
                verified = crypto.verifyRsaSha384Signature(strand, data, true, signature, true, (MapValue) key, true);
                break;
            case "RS512":
                verified = crypto.verifyRsaSha512Signature(strand, data, true, signature, true, (MapValue) key, true);
                break;
            default:
                return jwt_errors.prepareError(strand, "Unsupported JWT signing algorithm: " + alg, true, null, false);
        }
        // The verify call may give false or an Error. Only Boolean true passes, and an Error
        // result is attached as the cause.
        if (!Boolean.TRUE.equals(verified)) {
            return jwt_errors.prepareError(strand, "JWT signature validation has failed.", true,
                    verified instanceof ErrorValue ? verified : null, verified instanceof ErrorValue);
        }
        // null is nil, which validate treats as success.
        return null;
    }

    /** The RSA key of the JWKS entry whose kid matches (the only entry when the token has no kid). */
    static Object jwk(Strand strand, ObjectValue jwksClient, String kid) {
        // Fetches the JWKS with a get on the empty path and no message argument. An error response
        // is returned unchanged, for validateSignature to wrap.
        Object response = jwksClient.call(strand, "get", "", true, null, false);
        if (response instanceof ErrorValue) {
            return response;
        }
        // The body must be a JSON object holding a "keys" array; anything else gives one generic
        // error.
        Object json = ((ObjectValue) response).call(strand, "getJsonPayload");
        if (!(json instanceof MapValue) || !(((MapValue) json).get("keys") instanceof ArrayValue)) {
            return jwt_errors.prepareError(strand, "Failed to read the JWKS.", true, null, false);
        }
        ArrayValue keys = (ArrayValue) ((MapValue) json).get("keys");
        for (int i = 0; i < keys.size(); i++) {
            MapValue jwk = (MapValue) keys.get(i);
            // Keys whose kty is not RSA are skipped. With a kid, the first RSA key with that kid
            // wins; without one, a key is used only if the set has exactly one entry. Example: a
            // token with no kid against a set of two RSA keys matches nothing and gets "No JWK
            // found for kid: null".
            if ("RSA".equals(jwk.get("kty")) && (kid == null ? keys.size() == 1 : kid.equals(jwk.get("kid")))) {
                return crypto.buildRsaPublicKey(strand, (String) jwk.get("n"), true, (String) jwk.get("e"), true);
            }
        }
        return jwt_errors.prepareError(strand, "No JWK found for kid: " + kid, true, null, false);
    }

    /**
     * Returns true when any expected audience equals any token audience. Each side may be a single
     * string or an array, and a missing aud counts as empty and never matches. Example: expected
     * ["a", "b"] with aud "b" matches; expected "a" with aud ["b"] does not.
     */
    static boolean audienceMatches(Object expected, Object actual) {
        String[] want = expected instanceof ArrayValue ? ((ArrayValue) expected).getStringArray()
                : new String[]{(String) expected};
        String[] have = actual instanceof ArrayValue ? ((ArrayValue) actual).getStringArray()
                : actual == null ? new String[0] : new String[]{(String) actual};
        for (String w : want) {
            for (String h : have) {
                if (w.equals(h)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The registered claims into JwtPayload's fields, every other claim into customClaims. */
    static MapValue toPayload(Strand strand, MapValue json) {
        MapValue payload = new $value$JwtPayload<>(___init.$type$JwtPayload);
        $value$JwtPayload.$init(strand, payload);
        // Unregistered claims collect in a map of json values, which is stored on the payload only
        // if at least one exists.
        MapValue customClaims = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
        for (Object entry : json.entrySet()) {
            Map.Entry<?, ?> claim = (Map.Entry<?, ?>) entry;
            String name = (String) claim.getKey();
            Object value = claim.getValue();
            switch (name) {
                case "iss":
                case "sub":
                case "jti":
                    MapUtils.handleMapStore(payload, name, value);
                    break;
                case "aud":
                    // An aud array is copied into a new string array; a single string is stored as
                    // it is.
                    MapUtils.handleMapStore(payload, name, value instanceof ArrayValue
                            ? new ArrayValueImpl(((ArrayValue) value).getStringArray()) : value);
                    break;
                case "exp":
                case "nbf":
                case "iat":
                    // Time claims go through longValue, so a fractional value such as 1700000000.9
                    // becomes 1700000000. A non-numeric or null value throws, which validate turns
                    // into an error.
                    MapUtils.handleMapStore(payload, name, ((Number) value).longValue());
                    break;
                default:
                    customClaims.put(name, value);
            }
        }
        if (!customClaims.isEmpty()) {
            MapUtils.handleMapStore(payload, "customClaims", customClaims);
        }
        return payload;
    }

    /**
     * Decodes one base64url segment into a UTF-8 string. Invalid input throws
     * IllegalArgumentException, which validate catches.
     */
    static String decode(String part) {
        return new String(Base64.getUrlDecoder().decode(part), StandardCharsets.UTF_8);
    }
    /** Annotation functions whose entries ___init stores; only the keys are in the tree, so each map is empty. */
    public static MapValue $annot_func$1(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each annotation function returns a new empty map on every call, so no two callers share
        // one.
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$3(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$5(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$7(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$9(Strand strand) {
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

    public static MapValue $annot_func$13(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$15(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }
}
