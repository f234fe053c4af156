// Stands in for the runtime's org.ballerinalang.jvm.values.MapValueImpl (no registry serves it).
package org.ballerinalang.jvm.values;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons;

/**
 * Maps and records. Generated record classes extend this, keep their declared fields in Java fields and fall back
 * here for the rest; every write goes through putValue, and a frozen map rejects it.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final BType type;
    private volatile boolean frozen;
    private Map<String, Object> nativeData;

    public MapValueImpl(BType type) {
        this.type = type;
    }

    public MapValueImpl() {
        this(new BMapType(BTypes.typeAny));
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    @Override
    public void clear() {
        validateFreezeStatus();
        super.clear();
    }

    /** Raw, as the record classes add these keys to their own Set&lt;String&gt; in getKeys(). */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Set keySet() {
        return super.keySet();
    }

    /** Panics when this value is frozen (read-only). */
    public void validateFreezeStatus() {
        if (frozen) {
            throw BallerinaErrors.createError(BallerinaErrorReasons.INVALID_UPDATE_ERROR,
                    "modification not allowed on readonly value");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        return (K[]) keySet().toArray(new String[0]);
    }

    /** Freezes this map and every structured value in it. */
    @Override
    public void freezeDirect() {
        if (frozen) {
            return;
        }
        frozen = true;
        for (V value : values()) {
            if (value instanceof RefValue) {
                ((RefValue) value).freezeDirect();
            }
        }
    }

    /** A deep copy of the same class (records keep their record class); the copy is not frozen. */
    @Override
    @SuppressWarnings("unchecked")
    public Object copy(Map<Object, Object> refs) {
        if (refs.containsKey(this)) {
            return refs.get(this);
        }
        MapValueImpl<K, V> copy;
        try {
            copy = getClass() == MapValueImpl.class ? new MapValueImpl<>(type)
                    : getClass().getConstructor(BType.class).newInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot copy " + getClass().getName(), e);
        }
        refs.put(this, copy);
        for (Map.Entry<K, V> entry : entrySet()) {
            V value = entry.getValue();
            copy.putValue(entry.getKey(), value instanceof RefValue ? (V) ((RefValue) value).copy(refs) : value);
        }
        return copy;
    }

    public synchronized void addNativeData(String key, Object data) {
        if (nativeData == null) {
            nativeData = new HashMap<>();
        }
        nativeData.put(key, data);
    }

    public synchronized Object getNativeData(String key) {
        return nativeData == null ? null : nativeData.get(key);
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
