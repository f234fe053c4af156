// Stands in for ballerina/system's native org.ballerinalang.stdlib.system.nativeimpl.Stderr (no registry serves it).
package org.ballerinalang.stdlib.system.nativeimpl;

import java.nio.channels.Channels;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * Process.stderr: the process's standard error, as an io:ReadableByteChannel.
 */
public final class Stderr {

    private Stderr() {
    }

    public static ObjectValue stderr(ObjectValue process) {
        return ByteChannelUtils.newReadableByteChannel(Channels.newChannel(SystemUtils.process(process).getErrorStream()));
    }
}
