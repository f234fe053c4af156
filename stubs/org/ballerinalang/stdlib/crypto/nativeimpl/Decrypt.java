// Stands in for the crypto module's decryption natives (org.ballerinalang.stdlib.crypto.nativeimpl.Decrypt), handing on to javax.crypto.Cipher.
package org.ballerinalang.stdlib.crypto.nativeimpl;

import javax.crypto.Cipher;

import org.ballerinalang.jvm.values.ArrayValue;

public class Decrypt {

    public static Object decryptRsaEcb(ArrayValue input, Object key, Object padding) {
        return CryptoUtils.rsa(Cipher.DECRYPT_MODE, input, key, padding);
    }

    public static Object decryptAesCbc(ArrayValue input, ArrayValue key, ArrayValue iv, Object padding) {
        return CryptoUtils.aes("CBC", Cipher.DECRYPT_MODE, input, key, iv, padding, 0);
    }

    public static Object decryptAesEcb(ArrayValue input, ArrayValue key, Object padding) {
        return CryptoUtils.aes("ECB", Cipher.DECRYPT_MODE, input, key, null, padding, 0);
    }

    public static Object decryptAesGcm(ArrayValue input, ArrayValue key, ArrayValue iv, Object padding, long tagSize) {
        return CryptoUtils.aes("GCM", Cipher.DECRYPT_MODE, input, key, iv, padding, tagSize);
    }
}
