// Stands in for the runtime's org.ballerinalang.jvm.util.exceptions.RuntimeErrors (no registry serves it).
package org.ballerinalang.jvm.util.exceptions;

/**
 * Runtime error kinds with their message.
 */
public enum RuntimeErrors {
    JAVA_NULL_REFERENCE("Java null reference");

    private final String message;

    RuntimeErrors(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
