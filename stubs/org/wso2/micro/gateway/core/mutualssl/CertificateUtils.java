// Stands in for the gateway runtime's org.wso2.micro.gateway.core.mutualssl.CertificateUtils (no registry serves it):
// finds the trust store alias of a client certificate.
package org.wso2.micro.gateway.core.mutualssl;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.Enumeration;

public class CertificateUtils {

    /**
     * The alias under which the loaded trust store holds the certificate given as base64 DER or PEM
     * (the client certificate of the TLS session); "" when it holds none or the text is no certificate.
     */
    public static String getAliasFromRequest(String certificate) {
        return aliasOf(certificate);
    }

    /** The same for a certificate passed in a request header, URL-encoded PEM. */
    public static String getAliasFromHeaderCert(String certificate) {
        return aliasOf(URLDecoder.decode(certificate, StandardCharsets.UTF_8));
    }

    static String aliasOf(String text) {
        KeyStore store = LoadKeyStore.trustStore;
        if (store == null || text == null) {
            return "";
        }
        try {
            String base64 = text.replaceAll("-----(BEGIN|END) CERTIFICATE-----", "").replaceAll("\\s", "");
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(
                    new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
            Enumeration<String> aliases = store.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (certificate.equals(store.getCertificate(alias))) {
                    return alias;
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }
}
