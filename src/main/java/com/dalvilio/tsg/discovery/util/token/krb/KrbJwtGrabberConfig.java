/*
 * Holds the settings for KrbJwtGrabber and checks them. validate examines the keytab path, the
 * krb5 config path and the principal in turn and appends a note for each problem. It then throws
 * one KrbJwtException listing all of them, so a caller sees every fault in a single message. The
 * Configuration is not checked; when it is null, the grabber falls back to its own login settings.
 */
package com.dalvilio.tsg.discovery.util.token.krb;

import java.io.File;
import java.nio.file.Paths;

import javax.security.auth.login.Configuration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KrbJwtGrabberConfig {
    private static final Logger logger = LoggerFactory.getLogger(KrbJwtGrabberConfig.class);
    private String keytabLocation;
    private String krb5ConfigLocation;
    private String principal;
    private Configuration configuration;

    public void validate() {
        logger.info("Validating the keytab and kerberos config file {}, {}", keytabLocation, krb5ConfigLocation);

        boolean isValidKeyTab = false;
        boolean isValidKerbCon = false;
        boolean isValidPrincipal = false;
        StringBuilder msgBuilder = new StringBuilder("Invalid KrbJwtTokenGrabberConfig: ");

        File keytabFile = null;
        // A path passes only if it is non-empty and ends in .keytab or .kt, compared in lower
        // case, so "svc.KEYTAB" passes.
        if (isValidKeyTabFileExtension()) {
            isValidKeyTab = true;
        } else {
            msgBuilder.append("Keytab file extension is invalid, .keytab and .kt are the only supported Keytab extensions: ").append(keytabLocation).append("; ");
        }

        // Existence is checked only when the extension passed, so a bad path adds just one note.
        if (isValidKeyTab) {
            // normalize removes "." and ".." segments before the check, e.g. "a/../b.kt" becomes
            // "b.kt".
            keytabFile = Paths.get(keytabLocation).normalize().toFile();
            if (!keytabFile.exists()) {
                isValidKeyTab = false;
                msgBuilder.append("Keytab file does not exists: ").append(keytabLocation).append("; ");
            }
        }

        File krb5File = null;
        if (isValidKrbConfFileExtension()) {
            isValidKerbCon = true;
        } else {
            msgBuilder.append("krb5 config file extension is invalid, .conf and .config are the only supported kerb config extensions: ").append(krb5ConfigLocation).append("; ");
        }

        if (isValidKerbCon) {
            krb5File = Paths.get(krb5ConfigLocation).normalize().toFile();
            if (!krb5File.exists()) {
                isValidKerbCon = false;
                msgBuilder.append("krb5 config file does not exists: ").append(krb5ConfigLocation).append("; ");
            }
        }

        if (isValidString(principal)) {
            isValidPrincipal = true;
        } else {
            msgBuilder.append("principal must be non-empty;");
        }

        // Example: keytab "svc.txt", an existing "krb5.conf" and a null principal produce the
        // prefix, the keytab extension note and "principal must be non-empty;", and then throw.
        if (!isValidKeyTab || !isValidKerbCon || !isValidPrincipal) {
            throw new KrbJwtException(msgBuilder.toString());
        }
    }

    private boolean isValidKeyTabFileExtension() {
        return isValidString(keytabLocation) && (keytabLocation.toLowerCase().endsWith(".keytab") ||
                keytabLocation.toLowerCase().endsWith(".kt"));
    }

    private boolean isValidKrbConfFileExtension() {
        return isValidString(krb5ConfigLocation) && (krb5ConfigLocation.toLowerCase().endsWith(".conf") ||
                krb5ConfigLocation.toLowerCase().endsWith(".config"));
    }

    public String getKeytabLocation() {
        return keytabLocation;
    }

    public void setKeytabLocation(String keytabLocation) {
        this.keytabLocation = keytabLocation;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public String getKrb5ConfigLocation() {
        return krb5ConfigLocation;
    }

    public void setKrb5ConfigLocation(String krb5ConfigLocation) {
        this.krb5ConfigLocation = krb5ConfigLocation;
    }

    /**
     * A string of only spaces counts as valid here.
     */
    private boolean isValidString(String str) {
        return str != null && !str.isEmpty();
    }

}
