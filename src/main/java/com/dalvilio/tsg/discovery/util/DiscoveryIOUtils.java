package com.dalvilio.tsg.discovery.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * File and resource reading used by the certificate provider and the annotation source writer.
 */
public final class DiscoveryIOUtils {

    private DiscoveryIOUtils() {
    }

    /**
     * Reads a resource named relative to the given class's package as UTF-8 text.
     */
    public static String getResourceAsString(Class<?> clazz, String resourceName) throws IOException {
        // A null stream means the resource is absent. It becomes an IOException, so callers have a
        // single failure path.
        try (InputStream in = clazz.getResourceAsStream(resourceName)) {
            if (in == null) {
                throw new IOException("Resource not found: " + resourceName);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The caller owns the returned stream and must close it; a missing file throws
     * FileNotFoundException.
     */
    public static InputStream openCertFile(String certFile) throws FileNotFoundException {
        return new FileInputStream(certFile);
    }
}
