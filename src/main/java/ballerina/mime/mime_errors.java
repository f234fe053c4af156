/*
 * Both public constructors pass their own error type and reason to prepare. prepare builds a
 * Detail record, stores the message in it and wraps the record in a Ballerina error.
 */
package ballerina.mime;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The mime module's error constructors the base64 functions use: an EncodeError or DecodeError whose Detail
 * carries the message. Nothing here can yield.
 */
public class mime_errors {

    public static ErrorValue prepareEncodingErrorWithDetail(Strand strand, String message, boolean messageIsSet) {
        return prepare(strand, ___init.$type$EncodeError, "{ballerina/mime}EncodingFailed", message);
    }

    public static ErrorValue prepareDecodingErrorWithDetail(Strand strand, String message, boolean messageIsSet) {
        return prepare(strand, ___init.$type$DecodeError, "{ballerina/mime}DecodingFailed", message);
    }

    /**
     * Checks cancellation first, so a cancelled strand throws instead of getting an error value.
     * The Detail's $init runs before the message is stored, so its defaults cannot overwrite the
     * message.
     */
    static ErrorValue prepare(Strand strand, org.ballerinalang.jvm.types.BType type, String reason, String message) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue detail = new $value$Detail<>(___init.$type$Detail);
        $value$Detail.$init(strand, detail);
        MapUtils.handleMapStore(detail, "message", message);
        return BallerinaErrors.createError(type, reason, detail);
    }
}
