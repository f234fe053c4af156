/*
 * Authenticates a base64 "username:password" credential by reading that user's password from the
 * configured table through config.getAsString and checking it in matches. On success it records
 * the scheme, token, principal and scopes on the strand through utils. $__init$ must run before
 * authenticate, because authenticate builds its keys from basicAuthConfig's tableName. The runtime
 * reaches the methods through call and the basicAuthConfig field through get and set, by name.
 */
package ballerina.auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import ballerina.config.config;
import ballerina.crypto.crypto;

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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Authenticates "Basic" credentials (base64 of username:password) against the users of the configuration table
 * basicAuthConfig.tableName ("b7a.users" by default): [tableName.username] password = "..." with plain,
 * "@sha256:{hex}", "@sha384:{hex}" or "@sha512:{hex}" values, and an optional comma-separated scopes entry.
 * Nothing here can yield, so no method keeps a frame.
 */
public class $value$InboundBasicAuthProvider extends AbstractObjectValue implements ObjectValue {

    MapValue basicAuthConfig;
    public final BLock $lockbasicAuthConfig = new BLock();

    public $value$InboundBasicAuthProvider(BObjectType type) {
        super(type);
    }

    /**
     * With no config, a fresh BasicAuthConfig is built and its tableName set to "b7a.users", so
     * authenticate has a table name to build keys from.
     */
    public Object $__init$(Strand strand, MapValue config) {
        if (config == null) {
            config = new $value$BasicAuthConfig<>(___init.$type$BasicAuthConfig);
            $value$BasicAuthConfig.$init(strand, config);
            MapUtils.handleMapStore(config, "tableName", "b7a.users");
        }
        basicAuthConfig = config;
        return null;
    }

    public Object authenticate(Strand strand, String credential) {
        // An empty credential is a plain failure (false); the malformed credentials below return
        // an auth Error instead.
        if (credential.isEmpty()) {
            return false;
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(credential), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return auth_errors.prepareError(strand, "Failed to base64 decode the credential.", true, null, false);
        }
        // The split is at the first colon only, so a decoded "user:pa:ss" gives username "user"
        // and password "pa:ss".
        int colon = decoded.indexOf(':');
        if (colon < 0) {
            return auth_errors.prepareError(strand, "Incorrect credential format. Format should be username:password",
                    true, null, false);
        }
        String username = decoded.substring(0, colon);
        String password = decoded.substring(colon + 1);
        // With tableName "b7a.users" and username "user", the password is read from key
        // "b7a.users.user.password" and the scopes from "b7a.users.user.scopes".
        String userKey = basicAuthConfig.get("tableName") + "." + username;
        String expected = config.getAsString(strand, userKey + ".password", true, "", true);
        // A user with no password entry reads as "" and is rejected, so an unknown user and a
        // wrong password both return false.
        if (expected.isEmpty() || !matches(strand, password, expected)) {
            return false;
        }
        // The authentication context is written only after the password check passes, so a failed
        // attempt leaves the strand's context as it was.
        utils.setAuthenticationContext(strand, "basic", true, credential, true);
        String scopes = config.getAsString(strand, userKey + ".scopes", true, "", true);
        ArrayValue scopeArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), 0);
        // Blank pieces are dropped, so "read, write,," yields ["read", "write"], and a missing
        // scopes entry ("") yields an empty array.
        for (String scope : scopes.split(",")) {
            if (!scope.trim().isEmpty()) {
                scopeArray.append(scope.trim());
            }
        }
        // The username serves as both userId and username, and claims are passed as nil, so
        // setPrincipal leaves any existing claims in place.
        utils.setPrincipal(strand, username, true, username, true, scopeArray, true, null, false);
        return true;
    }

    /** Compares the given password with a plain or "@shaNNN:{hex}" configured one. */
    static boolean matches(Strand strand, String password, String expected) {
        // The password's UTF-8 bytes are hashed with the algorithm the prefix names; any other
        // form falls through to a plain-text comparison.
        ArrayValue bytes = new ArrayValueImpl(password.getBytes(StandardCharsets.UTF_8));
        ArrayValue hash;
        if (expected.startsWith("@sha256:{")) {
            hash = crypto.hashSha256(strand, bytes, true);
        } else if (expected.startsWith("@sha384:{")) {
            hash = crypto.hashSha384(strand, bytes, true);
        } else if (expected.startsWith("@sha512:{")) {
            hash = crypto.hashSha512(strand, bytes, true);
        } else {
            return password.equals(expected);
        }
        // Writes each digest byte as two lowercase hex digits, so byte 0x0A becomes "0a".
        StringBuilder hex = new StringBuilder();
        for (byte b : hash.getBytes()) {
            hex.append(String.format("%02x", b));
        }
        // Takes the text between the first '{' and the last character, so "@sha256:{AB12}" gives
        // "AB12"; the case-insensitive compare accepts upper- or lowercase hex.
        String value = expected.substring(expected.indexOf('{') + 1, expected.length() - 1);
        return hex.toString().equalsIgnoreCase(value);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (name) {
            case "$__init$":
            case "__init":
                // Arguments arrive in value/flag pairs, where args[1] says whether args[0] was
                // given; an unset config becomes null so $__init$ builds the default.
                return $__init$(strand, args.length > 1 && Boolean.TRUE.equals(args[1]) ? (MapValue) args[0] : null);
            case "authenticate":
                return authenticate(strand, (String) args[0]);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Field reads by name for the runtime, separate from method calls through call;
     * basicAuthConfig is the only field.
     */
    @Override
    public Object get(String name) {
        if (name.equals("basicAuthConfig")) {
            return basicAuthConfig;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        // checkFieldUpdate runs before the name is matched, so even an unknown name passes through
        // it before the exception.
        checkFieldUpdate(name, value);
        if (name.equals("basicAuthConfig")) {
            basicAuthConfig = (MapValue) value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
