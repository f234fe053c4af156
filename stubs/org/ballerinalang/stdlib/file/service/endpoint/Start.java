// Stands in for ballerina/file's native org.ballerinalang.stdlib.file.service.endpoint.Start (no registry serves
// it).
package org.ballerinalang.stdlib.file.service.endpoint;

import java.io.IOException;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * file:Listener.__start: starts watching the directory.
 */
public final class Start {

    private Start() {
    }

    public static Object start(ObjectValue listener) {
        try {
            ((DirectoryListener) listener.getNativeData(DirectoryListener.NATIVE_KEY)).start();
            return null;
        } catch (IOException e) {
            return BallerinaErrors.createError("{ballerina/file}FileSystemError",
                    "unable to watch the directory: " + e.getMessage());
        }
    }
}
