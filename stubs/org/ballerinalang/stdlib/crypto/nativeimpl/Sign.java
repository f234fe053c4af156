// Stands in for the crypto module's sign/verify natives (org.ballerinalang.stdlib.crypto.nativeimpl.Sign), handing on to java.security.Signature.
package org.ballerinalang.stdlib.crypto.nativeimpl;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;

public class Sign {

    public static Object signRsaMd5(ArrayValue input, MapValue privateKey) {
        return sign("MD5withRSA", input, privateKey);
    }

    public static Object signRsaSha1(ArrayValue input, MapValue privateKey) {
        return sign("SHA1withRSA", input, privateKey);
    }

    public static Object signRsaSha256(ArrayValue input, MapValue privateKey) {
        return sign("SHA256withRSA", input, privateKey);
    }

    public static Object signRsaSha384(ArrayValue input, MapValue privateKey) {
        return sign("SHA384withRSA", input, privateKey);
    }

    public static Object signRsaSha512(ArrayValue input, MapValue privateKey) {
        return sign("SHA512withRSA", input, privateKey);
    }

    public static Object verifyRsaMd5Signature(ArrayValue data, ArrayValue signature, MapValue publicKey) {
        return verify("MD5withRSA", data, signature, publicKey);
    }

    public static Object verifyRsaSha1Signature(ArrayValue data, ArrayValue signature, MapValue publicKey) {
        return verify("SHA1withRSA", data, signature, publicKey);
    }

    public static Object verifyRsaSha256Signature(ArrayValue data, ArrayValue signature, MapValue publicKey) {
        return verify("SHA256withRSA", data, signature, publicKey);
    }

    public static Object verifyRsaSha384Signature(ArrayValue data, ArrayValue signature, MapValue publicKey) {
        return verify("SHA384withRSA", data, signature, publicKey);
    }

    public static Object verifyRsaSha512Signature(ArrayValue data, ArrayValue signature, MapValue publicKey) {
        return verify("SHA512withRSA", data, signature, publicKey);
    }

    static Object sign(String algorithm, ArrayValue input, MapValue privateKey) {
        try {
            Signature signer = Signature.getInstance(algorithm);
            signer.initSign((PrivateKey) privateKey.getNativeData(CryptoUtils.NATIVE_DATA_PRIVATE_KEY));
            signer.update(input.getBytes());
            return new ArrayValueImpl(signer.sign());
        } catch (GeneralSecurityException | RuntimeException e) {
            return CryptoUtils.error("error occurred while calculating signature: " + e.getMessage());
        }
    }

    static Object verify(String algorithm, ArrayValue data, ArrayValue signature, MapValue publicKey) {
        try {
            Signature verifier = Signature.getInstance(algorithm);
            verifier.initVerify((PublicKey) publicKey.getNativeData(CryptoUtils.NATIVE_DATA_PUBLIC_KEY));
            verifier.update(data.getBytes());
            return verifier.verify(signature.getBytes());
        } catch (GeneralSecurityException | RuntimeException e) {
            return CryptoUtils.error("error occurred while verifying signature: " + e.getMessage());
        }
    }
}
