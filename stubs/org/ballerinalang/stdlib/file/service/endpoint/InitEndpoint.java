// Stands in for ballerina/file's native org.ballerinalang.stdlib.file.service.endpoint.InitEndpoint (no registry
// serves it).
package org.ballerinalang.stdlib.file.service.endpoint;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * file:Listener init: the listener's config path must be an existing directory; the watch for it is kept as the
 * listener's native data.
 */
public final class InitEndpoint {

    private InitEndpoint() {
    }

    public static Object initEndpoint(ObjectValue listener) {
        MapValue<String, Object> config = (MapValue<String, Object>) listener.get("config");
        String path = config.getStringValue("path");
        if (path == null || path.isEmpty()) {
            return BallerinaErrors.createError("{ballerina/file}InvalidOperationError",
                    "'path' field is empty in the listener config");
        }
        Path root = Paths.get(path);
        if (!Files.isDirectory(root)) {
            return BallerinaErrors.createError(Files.exists(root) ? "{ballerina/file}InvalidOperationError"
                    : "{ballerina/file}FileNotFoundError", "folder does not exist or is not a directory: " + path);
        }
        listener.addNativeData(DirectoryListener.NATIVE_KEY,
                new DirectoryListener(root, Boolean.TRUE.equals(config.get("recursive"))));
        return null;
    }
}
