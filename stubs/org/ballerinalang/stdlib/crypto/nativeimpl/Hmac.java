// Stands in for the crypto module's HMAC natives (org.ballerinalang.stdlib.crypto.nativeimpl.Hmac), handing on to javax.crypto.Mac.
package org.ballerinalang.stdlib.crypto.nativeimpl;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;

public class Hmac {

    public static ArrayValue hmacMd5(ArrayValue input, ArrayValue key) {
        return hmac("HmacMD5", input, key);
    }

    public static ArrayValue hmacSha1(ArrayValue input, ArrayValue key) {
        return hmac("HmacSHA1", input, key);
    }

    public static ArrayValue hmacSha256(ArrayValue input, ArrayValue key) {
        return hmac("HmacSHA256", input, key);
    }

    public static ArrayValue hmacSha384(ArrayValue input, ArrayValue key) {
        return hmac("HmacSHA384", input, key);
    }

    public static ArrayValue hmacSha512(ArrayValue input, ArrayValue key) {
        return hmac("HmacSHA512", input, key);
    }

    static ArrayValue hmac(String algorithm, ArrayValue input, ArrayValue key) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.getBytes(), algorithm));
            return new ArrayValueImpl(mac.doFinal(input.getBytes()));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw CryptoUtils.error("error while calculating HMAC: " + e.getMessage());
        }
    }
}
