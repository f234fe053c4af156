package wso2.gateway;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONParser;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

import wso2.gateway.src.gateway.utils.utils;

/**
 * The gateway's JWT provider. A token whose jti (or, lacking one, whose signature) is in the
 * revoked-token map fails; any other is validated by ballerina/jwt's InboundJwtAuthProvider
 * against the "jwtAuthProvider" settings: issuer, audience, the certificate alias in the listener's
 * trust store, and the key manager's clock skew (keyManager.timestampSkew, ms). A valid token's
 * subscription to the API (its tier) goes into the authentication context for throttling.
 */
public class $value$JwtAuthProvider extends AbstractObjectValue implements ObjectValue {
    /**
     * Set only by $__init$. authenticate uses it without a null check, so $__init$ must run first.
     */
    ObjectValue inboundJwtAuthProvider;

    public $value$JwtAuthProvider(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each setting below is read from this section first. If unset, it falls back to the
        // listener or key manager value, or to the literal default given.
        String section = "jwtAuthProvider";
        MapValue keyManagerConf = (MapValue) ___init.gatewayConf.get("keyManagerConf");
        MapValue listenerConf = (MapValue) ___init.gatewayConf.get("listenerConfig");
        ValueCreator jwt = ValueCreator.getValueCreator("ballerina", "jwt", "");
        MapValue trustStore = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        trustStore.put("path", utils.getConfigValue(strand, section, true, "trustStorePath", true,
                (String) listenerConf.get("trustStorePath"), true));
        trustStore.put("password", utils.getConfigValue(strand, section, true, "trustStorePassword", true,
                (String) listenerConf.get("trustStorePassword"), true));
        MapValue trustStoreConfig = jwt.createRecordValue("JwtTrustStoreConfig");
        trustStoreConfig.put("trustStore", trustStore);
        trustStoreConfig.put("certificateAlias", utils.getConfigValue(strand, section, true, "certificateAlias",
                true, "gateway", true));
        // The key manager skew is converted from ms to whole seconds by integer division: 5000
        // gives 5, 1500 gives 1, and anything under 1000 gives 0. A missing or non-Long
        // timestampSkew fails the cast or unboxing.
        MapValue jwtValidatorConfig = jwt.createRecordValue("JwtValidatorConfig");
        jwtValidatorConfig.put("issuer", utils.getConfigValue(strand, section, true, "issuer", true,
                (String) keyManagerConf.get("issuer"), true));
        // An empty audience leaves the record's audience field unset rather than setting it to an
        // empty string.
        String audience = utils.getConfigValue(strand, section, true, "audience", true, "", true);
        if (!audience.isEmpty()) {
            jwtValidatorConfig.put("audience", audience);
        }
        // The key manager's skew is in milliseconds.
        jwtValidatorConfig.put("clockSkewInSeconds", ((Long) keyManagerConf.get("timestampSkew")) / 1000);
        jwtValidatorConfig.put("trustStoreConfig", trustStoreConfig);
        inboundJwtAuthProvider = jwt.createObjectValue("InboundJwtAuthProvider", strand.scheduler, strand, null,
                new Object[]{jwtValidatorConfig, true});
        return null;
    }

    public Object authenticate(Strand strand, String token, boolean tokenFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Revocation is checked before validation, so a revoked token is refused without calling
        // the validator.
        if (isRevoked(token)) {
            utils.printDebug(strand, "JwtAuthProvider", true, "The token is revoked", true);
            return false;
        }
        Object result = inboundJwtAuthProvider.call(strand, "authenticate", token, true);
        // Only a Boolean true result records the tier. A false or error result is returned
        // unchanged and sets nothing.
        if (Boolean.TRUE.equals(result)) {
            setSubscription(strand, payloadOf(token));
        }
        return result;
    }

    /**
     * Puts the tier of the request's API, from the token's subscription claim (the entry with the
     * API's name and version), into the invocation context's authentication context.
     */
    static void setSubscription(Strand strand, MapValue payload) {
        // Null means the payload could not be decoded, so no tier is set.
        if (payload == null) {
            return;
        }
        MapValue invocationContext = utils.getInvocationContext(strand);
        MapValue attributes = (MapValue) invocationContext.get("attributes");
        MapValue authContext = (MapValue) invocationContext.get("authenticationContext");
        // Creates the authentication context when none exists yet, so the tier always has a map to
        // go into.
        if (authContext == null) {
            authContext = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            invocationContext.put("authenticationContext", authContext);
        }
        if (payload.get("subscription") instanceof ArrayValue) {
            ArrayValue subscriptions = (ArrayValue) payload.get("subscription");
            for (int i = 0; i < subscriptions.size(); i++) {
                MapValue subscription = (MapValue) subscriptions.get(i);
                // Both sides go through String.valueOf, so values compare by their text form, and
                // an absent value compares as "null".
                if (String.valueOf(subscription.get("name")).equals(String.valueOf(attributes.get("api_name")))
                        && String.valueOf(subscription.get("version")).equals(
                                String.valueOf(attributes.get("api_version")))) {
                    // There is no break, so when several entries match, the last one's tier is
                    // kept.
                    authContext.put("tier", subscription.get("tier"));
                }
            }
        }
    }

    /** The token's payload claims, or null when they can't be read. */
    static MapValue payloadOf(String token) {
        // A token with no dot makes parts[1] throw. A bad Base64 segment or bad JSON also throws.
        // All of these are caught below and give null.
        String[] parts = token.split("\\.");
        try {
            Object payload = JSONParser.parse(new String(Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8));
            // A JSON array or scalar payload is treated as unreadable.
            return payload instanceof MapValue ? (MapValue) payload : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the token's jti, or its signature when it has no jti, is in the revoked-token map. */
    static boolean isRevoked(String token) {
        String[] parts = token.split("\\.");
        MapValue payload = payloadOf(token);
        // The key is the jti text if present. Otherwise it is the third segment of a three-part
        // token, else the whole token. For example, "a.b.c" without a jti gives "c".
        String key = payload != null && payload.get("jti") != null ? String.valueOf(payload.get("jti"))
                : parts.length == 3 ? parts[2] : token;
        return ___init.revokedTokenMap.containsKey(key);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                return $__init$(strand);
            case "authenticate":
                return authenticate(strand, (String) args[0], true);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
