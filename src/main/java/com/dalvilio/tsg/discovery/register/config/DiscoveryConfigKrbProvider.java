/*
 * Supplies the Kerberos principal, keytab location and config location from discovery
 * configuration. Both file locations are normalized at construction with the same rules
 * DiscoveryConfigCertProvider applies to its certificate path.
 */
package com.dalvilio.tsg.discovery.register.config;

import com.dalvilio.tsg.discovery.exceptions.DiscoveryParsingException;
import com.dalvilio.tsg.discovery.model.util.AppEngineUtils;
import com.dalvilio.tsg.discovery.register.KrbProvider;
import com.google.common.base.Strings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiscoveryConfigKrbProvider implements KrbProvider {

    private static final Logger logger = LoggerFactory.getLogger(DiscoveryConfigKrbProvider.class);

    private final String krbKeytabLocation;
    private final String krbConfigLocation;
    private final String krbPrincipal;

    public DiscoveryConfigKrbProvider(String krbKeytabLocation, String krbConfigLocation, String krbPrincipal) {
        // Both locations are parsed here, so a path containing a backslash makes construction
        // fail.
        this.krbKeytabLocation = parseFileLocation(krbKeytabLocation);
        this.krbConfigLocation = parseFileLocation(krbConfigLocation);
        // The principal is stored as given; only the two locations are parsed.
        this.krbPrincipal = krbPrincipal;
    }

    private static String parseFileLocation(String path) {
        // Null or empty stays unchanged and a backslash anywhere throws. An absolute path is kept,
        // and anything else is placed under the secrets tree by expandSecretsPath.
        if (Strings.isNullOrEmpty(path)) {
            return path;
        } else {
            if (path.contains("\\")) {
                throw new DiscoveryParsingException(
                        String.format("Certfile must be unix-style path, found Windows separator (%s): %s", "\\", path));
            } else if (path.startsWith("/")) {
                return path;
            }
            return expandSecretsPath(path);
        }
    }

    @Override
    public Class<? extends KrbProvider> getType() {
        return DiscoveryConfigKrbProvider.class;
    }

    @Override
    public String getPrincipal() {
        return krbPrincipal;
    }

    @Override
    public String getKeytabLocation() {
        return krbKeytabLocation;
    }

    @Override
    public String getConfigLocation() {
        return krbConfigLocation;
    }


    @Override
    public String toString() {
        return String.format("DiscoveryConfigKrbProvider(keytabLocation=%s, configLocation=%s, krbPrincipal=%s)",
                krbKeytabLocation, krbConfigLocation, krbPrincipal);
    }

    static String expandSecretsPath(String path) {
        // Example: "krb5.keytab" becomes "/bxp/secrets/FAMILY/APP/krb5.keytab". FAMILY and APP are
        // read from AppEngineUtils on each call.
        return "/bxp/secrets" + "/" + AppEngineUtils.getFamily() + "/" + AppEngineUtils.getAppName() + "/" + path;
    }

}
