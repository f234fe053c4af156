// Stands in for the crypto module's shared native helpers: errors, padding names and the cipher calls that
// Encrypt and Decrypt hand on to javax.crypto.
package org.ballerinalang.stdlib.crypto.nativeimpl;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;

class CryptoUtils {

    static final String NATIVE_DATA_PRIVATE_KEY = "NATIVE_DATA_PRIVATE_KEY";
    static final String NATIVE_DATA_PUBLIC_KEY = "NATIVE_DATA_PUBLIC_KEY";
    static final String CRYPTO_ERROR = "{ballerina/crypto}Error";

    static ErrorValue error(String message) {
        MapValue<String, Object> detail = ValueCreator.getValueCreator("ballerina", "crypto", "")
                .createRecordValue("Detail");
        detail.put("message", message);
        return BallerinaErrors.createError(CRYPTO_ERROR, detail);
    }

    /** Padding names of the crypto module (NONE, PKCS1, PKCS5, OAEPwithMD5andMGF1, OAEPWithSHA256AndMGF1, ...) to JCA ones. */
    static String padding(Object padding) {
        String name = String.valueOf(padding);
        if (name.equals("NONE")) {
            return "NoPadding";
        }
        if (name.startsWith("OAEP")) {
            String digest = name.substring(8, name.length() - 7).toUpperCase();
            digest = digest.equals("MD5") ? "MD5" : "SHA-" + digest.substring(3);
            return "OAEPWith" + digest + "AndMGF1Padding";
        }
        return name + "Padding";
    }

    static Object rsa(int mode, ArrayValue input, Object key, Object padding) {
        MapValue keyRecord = (MapValue) key;
        Object javaKey = keyRecord.getNativeData(NATIVE_DATA_PRIVATE_KEY);
        if (javaKey == null) {
            javaKey = keyRecord.getNativeData(NATIVE_DATA_PUBLIC_KEY);
        }
        if (javaKey == null) {
            return error("Uninitialized private/public key");
        }
        return cipher("RSA/ECB/" + padding(padding), mode, (Key) javaKey, null, input);
    }

    static Object aes(String mode, int opMode, ArrayValue input, ArrayValue key, ArrayValue iv, Object padding,
                      long tagSize) {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
        Object params = null;
        if (mode.equals("CBC")) {
            params = new IvParameterSpec(iv.getBytes());
        } else if (mode.equals("GCM")) {
            params = new GCMParameterSpec((int) tagSize, iv.getBytes());
        }
        return cipher("AES/" + mode + "/" + padding(padding), opMode, keySpec, params, input);
    }

    static Object cipher(String transformation, int mode, Key key, Object params, ArrayValue input) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            if (params instanceof IvParameterSpec) {
                cipher.init(mode, key, (IvParameterSpec) params);
            } else if (params instanceof GCMParameterSpec) {
                cipher.init(mode, key, (GCMParameterSpec) params);
            } else {
                cipher.init(mode, key);
            }
            return new ArrayValueImpl(cipher.doFinal(input.getBytes()));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return error("Error occurred while " + (mode == Cipher.ENCRYPT_MODE ? "encrypting" : "decrypting")
                    + " the data: " + e.getMessage());
        }
    }
}
