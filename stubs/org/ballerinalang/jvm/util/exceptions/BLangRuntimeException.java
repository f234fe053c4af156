// Stands in for the runtime's org.ballerinalang.jvm.util.exceptions.BLangRuntimeException (no registry serves it).
package org.ballerinalang.jvm.util.exceptions;

/**
 * A runtime failure that is not an error value (unknown member name, missing value creator).
 */
public class BLangRuntimeException extends RuntimeException {

    public BLangRuntimeException(String message) {
        super(message);
    }
}
