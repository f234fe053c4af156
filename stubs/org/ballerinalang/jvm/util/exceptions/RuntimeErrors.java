// Stands in for the runtime's org.ballerinalang.jvm.util.exceptions.RuntimeErrors (no registry serves it).
package org.ballerinalang.jvm.util.exceptions;

/**
 * Runtime error kinds with their message.
 */
public enum RuntimeErrors {
    JAVA_NULL_REFERENCE("Java null reference"),
    INCOMPATIBLE_TYPE("incompatible types: ''{0}'' cannot be cast to ''{1}''");

    private final String message;

    RuntimeErrors(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
