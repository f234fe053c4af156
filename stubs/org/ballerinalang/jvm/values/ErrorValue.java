// Stands in for the runtime's org.ballerinalang.jvm.values.ErrorValue (no registry serves it).
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

/**
 * An error value: a reason string and a detail record. Returned as a value, or thrown as an unchecked
 * exception for a panic.
 */
public class ErrorValue extends RuntimeException implements RefValue {
    private final BType type;
    private final String reason;
    private final Object details;

    public ErrorValue(BType type, String reason, Object details) {
        super(reason);
        this.type = type;
        this.reason = reason;
        this.details = details != null ? details : new MapValueImpl<String, Object>();
    }

    public String getReason() {
        return reason;
    }

    public Object getDetails() {
        return details;
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public String getMessage() {
        Object message = details instanceof MapValue ? ((MapValue<?, ?>) details).get("message") : null;
        return message == null ? reason : reason + " " + message;
    }

    @Override
    public String toString() {
        return "error " + getMessage();
    }
}
