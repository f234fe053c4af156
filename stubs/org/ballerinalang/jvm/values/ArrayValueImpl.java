// Stands in for the runtime's org.ballerinalang.jvm.values.ArrayValueImpl (no registry serves it).
package org.ballerinalang.jvm.values;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

/**
 * Array values, kept in a list of boxed elements.
 */
public class ArrayValueImpl implements ArrayValue {
    private final BArrayType type;
    private final List<Object> values;
    private volatile boolean frozen;

    /** A new array; a non-negative length fills it with the element type's zero value. */
    public ArrayValueImpl(BArrayType type, long length) {
        this.type = type;
        this.values = new ArrayList<>();
        long size = length >= 0 ? length : Math.max(type.getSize(), 0);
        for (long i = 0; i < size; i++) {
            values.add(type.getElementType().getZeroValue());
        }
    }

    public ArrayValueImpl(BArrayType type) {
        this(type, -1);
    }

    public ArrayValueImpl(Object[] values, BArrayType type) {
        this.type = type;
        this.values = new ArrayList<>(java.util.Arrays.asList(values));
    }

    public ArrayValueImpl(String[] values) {
        this(values, new BArrayType(BTypes.typeString));
    }

    public ArrayValueImpl(byte[] values) {
        this(new BArrayType(BTypes.typeByte), 0);
        for (byte value : values) {
            this.values.add(Byte.toUnsignedInt(value));
        }
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public BType getElementType() {
        return type.getElementType();
    }

    @Override
    public synchronized void add(long index, Object value) {
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.array}InvalidUpdate",
                    "modification not allowed on readonly value");
        }
        if (index < 0 || (type.getSize() >= 0 && index >= type.getSize())) {
            throw BallerinaErrors.createError("{ballerina/lang.array}IndexOutOfRange",
                    "array index out of range: index: " + index + ", size: " + values.size());
        }
        while (values.size() <= index) {
            values.add(type.getElementType().getZeroValue());
        }
        values.set((int) index, value);
    }

    @Override
    public synchronized void append(Object value) {
        add(values.size(), value);
    }

    @Override
    public synchronized Object get(long index) {
        if (index < 0 || index >= values.size()) {
            throw BallerinaErrors.createError("{ballerina/lang.array}IndexOutOfRange",
                    "array index out of range: index: " + index + ", size: " + values.size());
        }
        return values.get((int) index);
    }

    @Override
    public synchronized int size() {
        return values.size();
    }

    @Override
    public synchronized String[] getStringArray() {
        String[] result = new String[values.size()];
        for (int i = 0; i < result.length; i++) {
            Object value = values.get(i);
            result[i] = value == null ? null : value.toString();
        }
        return result;
    }

    @Override
    public synchronized byte[] getBytes() {
        byte[] result = new byte[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ((Number) values.get(i)).byteValue();
        }
        return result;
    }

    @Override
    public synchronized void freezeDirect() {
        if (frozen) {
            return;
        }
        frozen = true;
        for (Object value : values) {
            if (value instanceof RefValue) {
                ((RefValue) value).freezeDirect();
            }
        }
    }

    @Override
    public synchronized Object copy(java.util.Map<Object, Object> refs) {
        if (refs.containsKey(this)) {
            return refs.get(this);
        }
        ArrayValueImpl copy = new ArrayValueImpl(type, 0);
        refs.put(this, copy);
        for (Object value : values) {
            copy.values.add(value instanceof RefValue ? ((RefValue) value).copy(refs) : value);
        }
        return copy;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public synchronized String toString() {
        StringBuilder sb = new StringBuilder();
        for (Object value : values) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(value);
        }
        return sb.toString();
    }
}
