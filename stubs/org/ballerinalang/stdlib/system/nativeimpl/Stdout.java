// Stands in for ballerina/system's native org.ballerinalang.stdlib.system.nativeimpl.Stdout (no registry serves it).
package org.ballerinalang.stdlib.system.nativeimpl;

import java.nio.channels.Channels;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * Process.stdout: the process's standard output, as an io:ReadableByteChannel.
 */
public final class Stdout {

    private Stdout() {
    }

    public static ObjectValue stdout(ObjectValue process) {
        return ByteChannelUtils.newReadableByteChannel(Channels.newChannel(SystemUtils.process(process).getInputStream()));
    }
}
