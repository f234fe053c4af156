// Stands in for the gateway runtime's org.wso2.micro.gateway.core.mutualssl.LoadKeyStore (no registry serves it):
// loads the trust store that mutual SSL client certificates are looked up in.
package org.wso2.micro.gateway.core.mutualssl;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

public class LoadKeyStore {
    static volatile KeyStore trustStore;

    /** Loads the trust store at path (PKCS12, or JKS for a .jks file); a failure leaves none loaded. */
    public static void loadKeyStore(String path, String password) {
        try (InputStream in = new FileInputStream(path)) {
            KeyStore store = KeyStore.getInstance(path.endsWith(".jks") ? "JKS" : "PKCS12");
            store.load(in, password.toCharArray());
            trustStore = store;
        } catch (Exception e) {
            trustStore = null;
        }
    }
}
