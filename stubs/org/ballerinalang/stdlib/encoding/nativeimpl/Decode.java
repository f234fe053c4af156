// Stands in for ballerina/encoding's native org.ballerinalang.stdlib.encoding.nativeimpl.Decode (no registry
// serves it); the work is done by java.util.Base64 and java.net.URLDecoder.
package org.ballerinalang.stdlib.encoding.nativeimpl;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Base64;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.ArrayValueImpl;

/**
 * Base64 URL decoding (padding optional) and URI component decoding; bad input gives an
 * {ballerina/encoding}Error.
 */
public final class Decode {

    private Decode() {
    }

    public static Object decodeBase64Url(String input) {
        try {
            return new ArrayValueImpl(Base64.getUrlDecoder().decode(input));
        } catch (IllegalArgumentException e) {
            return BallerinaErrors.createError("{ballerina/encoding}Error",
                    "Input is not a valid Base64 URL encoded value");
        }
    }

    /** A literal + stays a plus sign, as in a URI component it is no encoded space. */
    public static Object decodeUriComponent(String url, String charset) {
        try {
            return URLDecoder.decode(url.replace("+", "%2B"), charset);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return BallerinaErrors.createError("{ballerina/encoding}Error",
                    "Error occurred while decoding the URI component. " + e.getMessage());
        }
    }
}
