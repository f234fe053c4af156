/*
 * Builds the outbound Basic token from a Credential record's username and password, or returns an
 * auth Error when either is nil or empty.
 */
package ballerina.auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The token an OutboundBasicAuthProvider sends: base64 of "username:password". Nothing here can yield.
 */
public class outbound_basic_auth_provider {

    public static Object getBasicAuthToken(Strand strand, MapValue credential, boolean credentialIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String username = (String) credential.get("username");
        String password = (String) credential.get("password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            return auth_errors.prepareError(strand, "Username or password cannot be empty.", true, null, false);
        }
        // For username "user" and password "pa:ss", the UTF-8 bytes of "user:pa:ss" are encoded
        // with the standard base64 alphabet and padding.
        String str = username + ":" + password;
        return Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
    }
}
