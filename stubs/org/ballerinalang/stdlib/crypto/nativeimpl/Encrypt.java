// Stands in for the crypto module's encryption natives (org.ballerinalang.stdlib.crypto.nativeimpl.Encrypt), handing on to javax.crypto.Cipher.
package org.ballerinalang.stdlib.crypto.nativeimpl;

import javax.crypto.Cipher;

import org.ballerinalang.jvm.values.ArrayValue;

public class Encrypt {

    public static Object encryptRsaEcb(ArrayValue input, Object key, Object padding) {
        return CryptoUtils.rsa(Cipher.ENCRYPT_MODE, input, key, padding);
    }

    public static Object encryptAesCbc(ArrayValue input, ArrayValue key, ArrayValue iv, Object padding) {
        return CryptoUtils.aes("CBC", Cipher.ENCRYPT_MODE, input, key, iv, padding, 0);
    }

    public static Object encryptAesEcb(ArrayValue input, ArrayValue key, Object padding) {
        return CryptoUtils.aes("ECB", Cipher.ENCRYPT_MODE, input, key, null, padding, 0);
    }

    public static Object encryptAesGcm(ArrayValue input, ArrayValue key, ArrayValue iv, Object padding, long tagSize) {
        return CryptoUtils.aes("GCM", Cipher.ENCRYPT_MODE, input, key, iv, padding, tagSize);
    }
}
