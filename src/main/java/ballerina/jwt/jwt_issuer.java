/*
 * issueJwt copies selected header fields and payload claims into JSON maps, base64url-encodes each
 * map's JSON without padding, and joins the two with ".". For a signing algorithm, it decodes the
 * private key from the keystore config through the crypto module, signs the UTF-8 bytes of that
 * string, and appends the encoded signature. Failures to read the key or sign come back as jwt
 * Errors that wrap the cause rather than being thrown.
 */
package ballerina.jwt;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import ballerina.crypto.crypto;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.utils.StringUtils;

/**
 * Issues a compact JWT: the JwtHeader and JwtPayload as base64url JSON, signed (RS256/384/512) with the private
 * key of the JwtKeyStoreConfig; "none" gives an unsigned token. Nothing here can yield.
 */
public class jwt_issuer {

    public static Object issueJwt(Strand strand, MapValue header, boolean headerIsSet, MapValue payload,
                                  boolean payloadIsSet, MapValue keyStoreConfig, boolean keyStoreConfigIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String alg = (String) header.get("alg");
        MapValue headerJson = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
        // Only these header fields are copied, and only when non-null, so absent optional fields
        // do not appear in the JSON.
        for (String claim : new String[]{"alg", "typ", "cty", "kid"}) {
            if (header.get(claim) != null) {
                headerJson.put(claim, header.get(claim));
            }
        }
        MapValue payloadJson = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
        for (String claim : new String[]{"iss", "sub", "aud", "jti", "exp", "nbf", "iat"}) {
            if (payload.get(claim) != null) {
                payloadJson.put(claim, payload.get(claim));
            }
        }
        Object customClaims = payload.get("customClaims");
        if (customClaims instanceof MapValue) {
            // Custom claims are added after the registered ones. A custom claim with the same name
            // as a registered one replaces it.
            for (Object entry : ((MapValue) customClaims).entrySet()) {
                payloadJson.put(((Map.Entry<?, ?>) entry).getKey(), ((Map.Entry<?, ?>) entry).getValue());
            }
        }
        String input = encode(StringUtils.getJsonString(headerJson)) + "." + encode(StringUtils.getJsonString(payloadJson));
        // With "none", the token ends in a bare dot and has an empty signature part. This check
        // comes before the key config check, so no key is needed.
        if ("none".equals(alg)) {
            return input + ".";
        }
        // A key config is required only for the signed algorithms.
        if (keyStoreConfig == null) {
            return jwt_errors.prepareError(strand, "Signing JWT requires JwtKeyStoreConfig.", true, null, false);
        }
        // The key is decoded before the algorithm is checked. An unsupported algorithm with an
        // unreadable key therefore reports the key error.
        Object privateKey = crypto.decodePrivateKey(strand, keyStoreConfig.get("keyStore"), true,
                (String) keyStoreConfig.get("keyAlias"), true, (String) keyStoreConfig.get("keyPassword"), true);
        if (privateKey instanceof ErrorValue) {
            return jwt_errors.prepareError(strand, "Private key could not be read.", true, privateKey, true);
        }
        ArrayValue data = new ArrayValueImpl(input.getBytes(StandardCharsets.UTF_8));
        Object signature;
        // Any algorithm other than "none", RS256, RS384 or RS512 returns an "Unsupported JWS
        // algorithm" error.
        switch (alg) {
            case "RS256":
                signature = crypto.signRsaSha256(strand, data, true, (MapValue) privateKey, true);
                break;
            case "RS384":
                signature = crypto.signRsaSha384(strand, data, true, (MapValue) privateKey, true);
                break;
            case "RS512":
                signature = crypto.signRsaSha512(strand, data, true, (MapValue) privateKey, true);
                break;
            default:
                return jwt_errors.prepareError(strand, "Unsupported JWS algorithm: " + alg, true, null, false);
        }
        if (signature instanceof ErrorValue) {
            return jwt_errors.prepareError(strand, "Signing the JWT failed.", true, signature, true);
        }
        // The signature bytes are base64url-encoded without padding and appended after a second
        // dot.
        return input + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(((ArrayValue) signature).getBytes());
    }

    /**
     * Encodes the UTF-8 bytes as base64url and drops any trailing "=" padding.
     */
    static String encode(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
