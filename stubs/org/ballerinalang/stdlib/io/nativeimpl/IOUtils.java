// Part of the stand-in for ballerina/io's natives (org.ballerinalang.stdlib.io, no registry serves it): the error
// values and channel objects the io natives hand back.
package org.ballerinalang.stdlib.io.nativeimpl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.NoSuchFileException;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Error values of the io error types and the creation of io objects from Java.
 */
public final class IOUtils {

    public static final String GENERIC_ERROR = "{ballerina/io}GenericError";
    public static final String EOF_ERROR = "{ballerina/io}EoF";
    public static final String FILE_NOT_FOUND_ERROR = "{ballerina/io}FileNotFoundError";
    public static final String ACCESS_DENIED_ERROR = "{ballerina/io}AccessDeniedError";

    private IOUtils() {
    }

    public static ErrorValue error(String reason, String message) {
        return BallerinaErrors.createError(reason, message);
    }

    public static ErrorValue eof() {
        return error(EOF_ERROR, "EoF when reading from the channel");
    }

    /** The io error for a Java I/O failure: file not found, access denied, or else a generic error. */
    public static ErrorValue error(IOException e) {
        String message = e.getMessage() == null ? e.toString() : e.getMessage();
        if (e instanceof FileNotFoundException || e instanceof NoSuchFileException) {
            return error(FILE_NOT_FOUND_ERROR, message);
        }
        if (e instanceof AccessDeniedException) {
            return error(ACCESS_DENIED_ERROR, message);
        }
        return error(GENERIC_ERROR, message);
    }

    /** A new object of the io module's type (its $__init$ run with the arguments) holding the native data. */
    public static ObjectValue newObject(String typeName, String key, Object data, Object... args) {
        Strand strand = Scheduler.getStrand();
        ObjectValue object = ValueCreator.getValueCreator("ballerina", "io", "").createObjectValue(typeName,
                strand == null ? null : strand.scheduler, strand, null, args);
        object.addNativeData(key, data);
        return object;
    }
}
