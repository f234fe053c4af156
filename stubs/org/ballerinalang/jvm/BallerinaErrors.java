// Stands in for the runtime's org.ballerinalang.jvm.BallerinaErrors (no registry serves it).
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Makes error values: the runtime's own, errors from Java exceptions at the interop boundary, and errors with a
 * reason and a message (the detail record's "message" field).
 */
public final class BallerinaErrors {
    public static final String ERROR_MESSAGE_FIELD = "message";

    private BallerinaErrors() {
    }

    public static ErrorValue createError(String reason, String message) {
        MapValue<String, Object> detail = new MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(BTypes.typeAnydata));
        if (message != null) {
            detail.put(ERROR_MESSAGE_FIELD, message);
        }
        return createError(BTypes.typeError, reason, detail);
    }

    public static ErrorValue createError(String reason, MapValue<String, Object> detail) {
        return createError(BTypes.typeError, reason, detail);
    }

    public static ErrorValue createError(BType type, String reason, MapValue<String, Object> detail) {
        detail.freezeDirect();
        return new ErrorValue(type, reason, detail);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError(BallerinaErrorReasons.FUTURE_CANCELLED, "future is already cancelled");
    }

    /** The error for a Java exception thrown by a native: reason is the exception class, message its message. */
    public static ErrorValue createInteropError(Throwable e) {
        if (e instanceof ErrorValue) {
            return (ErrorValue) e;
        }
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        return createError(e.getClass().getName(), message);
    }

    /** A resource's result: an error result is raised as a panic, anything else is handed back. */
    public static Object handleResourceError(Object returnValue) {
        if (returnValue instanceof ErrorValue) {
            throw (ErrorValue) returnValue;
        }
        return returnValue;
    }

    /** The value a `trap` gives for a Java error such as StackOverflowError. */
    public static ErrorValue trapError(Throwable e) {
        if (e instanceof StackOverflowError) {
            return createError(BallerinaErrorReasons.STACK_OVERFLOW_ERROR, "stack overflow");
        }
        return createInteropError(e);
    }
}
