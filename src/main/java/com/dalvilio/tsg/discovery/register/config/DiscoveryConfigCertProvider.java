/*
 * Supplies the client certificate location and secret from discovery configuration. The
 * constructor normalizes the file name with parseCertFile and logs the provider's description
 * through toString, which masks the secret. It also warns when a file is set without a secret.
 * getCertStream opens the normalized path only when called.
 */
package com.dalvilio.tsg.discovery.register.config;

import com.dalvilio.tsg.discovery.exceptions.DiscoveryParsingException;
import com.dalvilio.tsg.discovery.model.util.AppEngineUtils;
import com.dalvilio.tsg.discovery.register.CertificateProvider;
import com.dalvilio.tsg.discovery.util.DiscoveryIOUtils;
import com.google.common.base.Strings;

import java.io.FileNotFoundException;
import java.io.InputStream;

import org.owasp.encoder.Encode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiscoveryConfigCertProvider implements CertificateProvider {

    private static final Logger logger = LoggerFactory.getLogger(DiscoveryConfigCertProvider.class);

    private final String certFile;
    private final char[] certSecret;
    private final String apiStoreEnv;

    public DiscoveryConfigCertProvider(String certFileName, char[] certSecret, String apiStoreEnv) {
        // Parsing happens once here, so a bad path fails at construction rather than when the
        // stream is opened.
        this.certFile = parseCertFile(certFileName);
        this.certSecret = certSecret;
        this.apiStoreEnv = apiStoreEnv;
        // Encode.forJava escapes the text for a Java string context before it reaches the log.
        logger.info("Cert provider configured: {}", Encode.forJava(this.toString()));
        if (!Strings.isNullOrEmpty(certFile) && (certSecret == null || certSecret.length == 0)) {
            logger.warn("The certificate secret is null or empty - this may cause failures during service hive registration");
        }
    }



    private static String parseCertFile(String path) {
        // Null or empty means no certificate and passes through unchanged.
        if (Strings.isNullOrEmpty(path)) {
            return path;
        } else {
            if (path.contains("\\")) {
                throw new DiscoveryParsingException(
                        String.format("Certfile must be unix-style path, found Windows separator (%s): %s", "\\", path));
            } else if (path.startsWith("/")) {
                return path;
            }
            // Relative paths resolve under the secrets tree. For example, "certs/client.p12"
            // becomes "/bxp/secrets/FAMILY/APP/certs/client.p12", where FAMILY and APP come from
            // AppEngineUtils.
            return expandSecretsPath(path);
        }
    }

    @Override
    public Class<? extends CertificateProvider> getType() {
        return DiscoveryConfigCertProvider.class;
    }

    @Override
    public char[] getSecret() {
        return certSecret;
    }

    @Override
    public InputStream getCertStream() {
        // A null or empty file name from config means no certificate.
        if (Strings.isNullOrEmpty(certFile)) {
            return null;
        }
        try {
            return DiscoveryIOUtils.openCertFile(certFile);
        } catch (FileNotFoundException e) {
            // A missing file surfaces as DiscoveryParsingException with the path in its message
            // and the original exception as its cause.
            throw new DiscoveryParsingException(String.format("Could not open certfile %s", certFile), e);
        }
    }


    @Override
    public String toString() {
        return String.format("DiscoveryConfigCertProvider(file=%s, secret=****, apiStoreEnv=%s)",
                certFile, apiStoreEnv);
    }

    static String expandSecretsPath(String path) {
        return "/bxp/secrets" + "/" + AppEngineUtils.getFamily() + "/" + AppEngineUtils.getAppName() + "/" + path;
    }

}
