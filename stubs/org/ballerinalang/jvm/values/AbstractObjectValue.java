// Stands in for the runtime's org.ballerinalang.jvm.values.AbstractObjectValue (no registry serves it).
package org.ballerinalang.jvm.values;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

/**
 * Base of the generated object classes, which override call/get/set with a switch over their own names. A name
 * that reaches this class is unknown and fails.
 */
public abstract class AbstractObjectValue implements ObjectValue {
    private final BObjectType type;
    private final Map<String, Object> nativeData = new HashMap<>();
    private volatile boolean frozen;

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String fieldName) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /** Called by generated set() before a field is written: a frozen object rejects the update. */
    public void checkFieldUpdate(String fieldName, Object value) {
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.object}InvalidUpdate",
                    "modification not allowed on readonly value");
        }
    }

    @Override
    public BObjectType getType() {
        return type;
    }

    @Override
    public synchronized Object getNativeData(String key) {
        return nativeData.get(key);
    }

    @Override
    public synchronized void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    @Override
    public void freezeDirect() {
        frozen = true;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public String toString() {
        return "object " + type.getName();
    }
}
