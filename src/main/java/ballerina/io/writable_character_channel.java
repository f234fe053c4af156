/*
 * Bridges each io:WritableCharacterChannel extern to CharacterChannelUtils: every method first
 * refuses to run on a cancelled strand, then unwraps any handle arguments to Java strings, calls
 * one native and returns its result. Each parameter comes paired with an _$ boolean that the
 * methods never read. ErrorValues from a native pass through unchanged, and any other Throwable is
 * wrapped as an interop error.
 */
package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.stdlib.io.nativeimpl.CharacterChannelUtils;

/**
 * External functions of io:WritableCharacterChannel; strings come as handles to Java strings. The natives
 * block their thread and never yield, so these hand on to them directly.
 */
public class writable_character_channel {

    public static Object initWritableCharacterChannel(Strand strand, ObjectValue characterChannel,
                                                      boolean characterChannel_$, ObjectValue byteChannel,
                                                      boolean byteChannel_$, HandleValue charset, boolean charset_$) {
        // Checked before any I/O, so a cancelled strand panics with a cancelled-future error and
        // the channel is left untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            // Init gives back nothing, so the method returns null (Ballerina nil) on success; if
            // the handle does not hold a String the cast throws ClassCastException, which the
            // catch below turns into an interop error.
            CharacterChannelUtils.initCharacterChannel(characterChannel, byteChannel, (String) charset.getValue());
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object writeExtern(Strand strand, ObjectValue channel, boolean channel_$, HandleValue content,
                                     boolean content_$, long startOffset, boolean startOffset_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            // The content handle is unwrapped to a String and startOffset is passed on unchecked;
            // the returned Object is whatever write gives back.
            return CharacterChannelUtils.write(channel, (String) content.getValue(), startOffset);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object writeJsonExtern(Strand strand, ObjectValue channel, boolean channel_$, Object content,
                                         boolean content_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            return CharacterChannelUtils.writeJson(channel, content);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object writeXmlExtern(Strand strand, ObjectValue channel, boolean channel_$, XMLValue content,
                                        boolean content_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            return CharacterChannelUtils.writeXml(channel, content);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    public static Object closeWritableCharacterChannel(Strand strand, ObjectValue channel, boolean channel_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            return CharacterChannelUtils.close(channel);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }
}
