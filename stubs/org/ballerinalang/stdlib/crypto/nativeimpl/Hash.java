// Stands in for the crypto module's hash natives (org.ballerinalang.stdlib.crypto.nativeimpl.Hash), handing on to java.security.MessageDigest.
package org.ballerinalang.stdlib.crypto.nativeimpl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;

public class Hash {

    public static String crc32b(ArrayValue input) {
        CRC32 crc = new CRC32();
        crc.update(input.getBytes());
        return Long.toHexString(crc.getValue());
    }

    public static ArrayValue hashMd5(ArrayValue input) {
        return digest("MD5", input);
    }

    public static ArrayValue hashSha1(ArrayValue input) {
        return digest("SHA-1", input);
    }

    public static ArrayValue hashSha256(ArrayValue input) {
        return digest("SHA-256", input);
    }

    public static ArrayValue hashSha384(ArrayValue input) {
        return digest("SHA-384", input);
    }

    public static ArrayValue hashSha512(ArrayValue input) {
        return digest("SHA-512", input);
    }

    static ArrayValue digest(String algorithm, ArrayValue input) {
        try {
            return new ArrayValueImpl(MessageDigest.getInstance(algorithm).digest(input.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            throw CryptoUtils.error("error while hashing: " + e.getMessage());
        }
    }
}
