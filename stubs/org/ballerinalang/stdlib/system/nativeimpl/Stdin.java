// Stands in for ballerina/system's native org.ballerinalang.stdlib.system.nativeimpl.Stdin (no registry serves it).
package org.ballerinalang.stdlib.system.nativeimpl;

import java.nio.channels.Channels;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * Process.stdin: the process's standard input, as an io:WritableByteChannel.
 */
public final class Stdin {

    private Stdin() {
    }

    public static ObjectValue stdin(ObjectValue process) {
        return ByteChannelUtils.newWritableByteChannel(Channels.newChannel(SystemUtils.process(process).getOutputStream()));
    }
}
