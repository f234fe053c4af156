// Stands in for the crypto module's key decoding natives (org.ballerinalang.stdlib.crypto.nativeimpl.Decode):
// reads keys and certificates from PKCS12 key stores with java.security.KeyStore and builds RSA keys from JWK parts.
package org.ballerinalang.stdlib.crypto.nativeimpl;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;

public class Decode {

    public static Object decodePrivateKey(Object keyStore, String keyAlias, String keyPassword) {
        try {
            KeyStore store = load((MapValue) keyStore);
            Key key = store.getKey(keyAlias, keyPassword.toCharArray());
            if (!(key instanceof PrivateKey)) {
                return CryptoUtils.error("Key cannot be recovered by using given key alias: " + keyAlias);
            }
            MapValue<String, Object> record = crypto().createRecordValue("PrivateKey");
            record.addNativeData(CryptoUtils.NATIVE_DATA_PRIVATE_KEY, key);
            record.put("algorithm", key.getAlgorithm());
            return record;
        } catch (GeneralSecurityException | IOException e) {
            return CryptoUtils.error("Unable to open keystore: " + e.getMessage());
        }
    }

    public static Object decodePublicKey(Object keyStore, String keyAlias) {
        try {
            KeyStore store = load((MapValue) keyStore);
            Certificate certificate = store.getCertificate(keyAlias);
            if (certificate == null) {
                return CryptoUtils.error("Certificate cannot be recovered by using given key alias: " + keyAlias);
            }
            MapValue<String, Object> record = crypto().createRecordValue("PublicKey");
            record.addNativeData(CryptoUtils.NATIVE_DATA_PUBLIC_KEY, certificate.getPublicKey());
            record.put("algorithm", certificate.getPublicKey().getAlgorithm());
            if (certificate instanceof X509Certificate) {
                X509Certificate x509 = (X509Certificate) certificate;
                // This stub fills no notBefore or notAfter in the certificate record, unlike the
                // crypto module, whose Certificate record also carries the certificate's validity
                // start and end as time values.
                MapValue<String, Object> cert = crypto().createRecordValue("Certificate");
                cert.put("version0", (long) x509.getVersion());
                cert.put("serial", x509.getSerialNumber().longValue());
                cert.put("issuer", x509.getIssuerX500Principal().getName());
                cert.put("subject", x509.getSubjectX500Principal().getName());
                cert.put("signature", new ArrayValueImpl(x509.getSignature()));
                cert.put("signingAlgorithm", x509.getSigAlgName());
                record.put("certificate", cert);
            }
            return record;
        } catch (GeneralSecurityException | IOException e) {
            return CryptoUtils.error("Unable to open keystore: " + e.getMessage());
        }
    }

    /** Modulus and exponent are base64url without padding, as in a JWK. */
    public static Object buildRsaPublicKey(String modulus, String exponent) {
        try {
            BigInteger n = new BigInteger(1, Base64.getUrlDecoder().decode(modulus));
            BigInteger e = new BigInteger(1, Base64.getUrlDecoder().decode(exponent));
            Key key = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(n, e));
            MapValue<String, Object> record = crypto().createRecordValue("PublicKey");
            record.addNativeData(CryptoUtils.NATIVE_DATA_PUBLIC_KEY, key);
            record.put("algorithm", "RSA");
            return record;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return CryptoUtils.error("Invalid modulus or exponent: " + e.getMessage());
        }
    }

    static KeyStore load(MapValue keyStore) throws GeneralSecurityException, IOException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream((String) keyStore.get("path"))) {
            store.load(in, ((String) keyStore.get("password")).toCharArray());
        }
        return store;
    }

    static ValueCreator crypto() {
        return ValueCreator.getValueCreator("ballerina", "crypto", "");
    }
}
