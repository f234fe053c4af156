// Stands in for ballerina/encoding's native org.ballerinalang.stdlib.encoding.nativeimpl.Encode (no registry
// serves it); the work is done by java.util.Base64 and java.net.URLEncoder.
package org.ballerinalang.stdlib.encoding.nativeimpl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Base64;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Base64 URL encoding without padding, and URI component encoding.
 */
public final class Encode {

    private Encode() {
    }

    public static String encodeBase64Url(ArrayValue input) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(input.getBytes());
    }

    /**
     * Encodes as application/x-www-form-urlencoded does, then writes space as %20, keeps * as %2A and ~ as is,
     * as a URI component wants. An unknown charset gives an {ballerina/encoding}Error.
     */
    public static Object encodeUriComponent(String url, String charset) {
        try {
            return URLEncoder.encode(url, charset).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return BallerinaErrors.createError("{ballerina/encoding}Error",
                    "Error occurred while encoding the URI component. " + e.getMessage());
        }
    }
}
