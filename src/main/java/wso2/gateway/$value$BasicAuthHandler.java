/*
 * canProcess takes only requests whose Authorization header starts with "Basic ". process decodes
 * the credential, splits it and fetches the stored password through
 * config_basic_auth_provider.readPassword before comparing it with matches. It returns an error
 * value for a malformed header, false for an unknown user or a wrong password, and true after it
 * has written the principal and a "basic" authentication context.
 */
package wso2.gateway;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.handler_providers.config_basic_auth_provider;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Basic auth handler: it takes "Authorization: Basic base64(user:password)" and checks the
 * password against the user's b7a.users.{user}.password setting, given in plain text or as
 * "@sha256:{hex}", "@sha384:{hex}" or "@sha512:{hex}". On success the user becomes the invocation
 * context's principal.
 */
public class $value$BasicAuthHandler extends AbstractObjectValue implements ObjectValue {

    public $value$BasicAuthHandler(BObjectType type) {
        super(type);
    }

    public boolean canProcess(Strand strand, ObjectValue request, boolean requestFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String header = utils.getHeader(strand, request, "authorization");
        // The six-character prefix is matched ignoring case, so "basic " is accepted too; the
        // space is required.
        return header != null && header.regionMatches(true, 0, "Basic ", 0, 6);
    }

    public Object process(Strand strand, ObjectValue request, boolean requestFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String credential;
        try {
            // substring(6) drops "Basic " and trim removes surrounding spaces; for example
            // "dXNlcjpwYXNz" decodes to "user:pass". Input that is not valid Base64 throws
            // IllegalArgumentException, which is caught below.
            credential = new String(Base64.getDecoder().decode(
                    utils.getHeader(strand, request, "authorization").substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return BallerinaErrors.createError("{wso2/gateway}AuthenticationError", "Invalid basic auth header");
        }
        // The first colon splits the credential, so "a:b:c" gives user "a" and password "b:c";
        // with no colon the result is an error value.
        int colon = credential.indexOf(':');
        if (colon < 0) {
            return BallerinaErrors.createError("{wso2/gateway}AuthenticationError", "Invalid basic auth credential");
        }
        String username = credential.substring(0, colon);
        String password = credential.substring(colon + 1);
        String stored = config_basic_auth_provider.readPassword(strand, username, true);
        // A user with no stored password, or an empty one, is refused just like a wrong password.
        if (stored == null || stored.isEmpty() || !matches(stored, password)) {
            return false;
        }
        MapValue invocationContext =
                utils.getInvocationContext(strand);
        MapValue principal = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        principal.put("userId", username);
        principal.put("username", username);
        principal.put("scopes", new ArrayValueImpl(new BArrayType(BTypes.typeString), 0L));
        invocationContext.put("principal", principal);
        MapValue authContext = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        authContext.put("scheme", "basic");
        // authToken holds the decoded "user:password" text, not the Base64 header value.
        authContext.put("authToken", credential);
        invocationContext.put("authenticationContext", authContext);
        return true;
    }

    static boolean matches(String stored, String password) {
        String[][] prefixes = {{"@sha256:{", "SHA-256"}, {"@sha384:{", "SHA-384"}, {"@sha512:{", "SHA-512"}};
        for (String[] prefix : prefixes) {
            if (stored.startsWith(prefix[0]) && stored.endsWith("}")) {
                String hash = stored.substring(prefix[0].length(), stored.length() - 1);
                return hash.equalsIgnoreCase(hex(prefix[1], password));
            }
        }
        return stored.equals(password);
    }

    /**
     * Each digest byte becomes two lowercase hex digits, so SHA-256 gives 64 characters and
     * SHA-512 gives 128. A missing algorithm is rethrown unchecked.
     */
    private static String hex(String algorithm, String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * $__init$ does nothing, every flag argument is passed as true, and an unknown name throws.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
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
