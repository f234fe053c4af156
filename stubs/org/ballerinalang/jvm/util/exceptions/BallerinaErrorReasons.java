// Stands in for the runtime's org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons (no registry serves it).
package org.ballerinalang.jvm.util.exceptions;

/**
 * Reasons of the errors the runtime raises itself.
 */
public final class BallerinaErrorReasons {
    public static final String JAVA_NULL_REFERENCE_ERROR = "{ballerina/java}JavaNullReferenceError";
    public static final String TYPE_CAST_ERROR = "{ballerina}TypeCastError";
    public static final String INHERENT_TYPE_VIOLATION_ERROR = "{ballerina/lang.map}InherentTypeViolation";
    public static final String INVALID_UPDATE_ERROR = "{ballerina/lang.map}InvalidUpdate";
    public static final String KEY_NOT_FOUND_ERROR = "{ballerina/lang.map}KeyNotFound";
    public static final String FUTURE_CANCELLED = "{ballerina}FutureAlreadyCancelled";
    public static final String STACK_OVERFLOW_ERROR = "{ballerina}StackOverflow";

    private BallerinaErrorReasons() {
    }
}
