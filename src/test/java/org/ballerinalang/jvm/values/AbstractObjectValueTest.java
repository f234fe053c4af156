package org.ballerinalang.jvm.values;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.junit.jupiter.api.Test;

/**
 * Name dispatch as the generated object classes do it: their own names in a switch, anything else to the base.
 */
class AbstractObjectValueTest {

    static final class Counter extends AbstractObjectValue {
        long count;

        Counter() {
            super(new BObjectType("Counter", new BPackage("ballerina", "test", ""), 1));
        }

        @Override
        public Object call(Strand strand, String funcName, Object[] args) {
            switch (funcName) {
                case "increment":
                    return ++count;
                default:
                    return super.call(strand, funcName, args);
            }
        }

        @Override
        public Object get(String fieldName) {
            return "count".equals(fieldName) ? count : super.get(fieldName);
        }

        @Override
        public void set(String fieldName, Object value) {
            checkFieldUpdate(fieldName, value);
            if ("count".equals(fieldName)) {
                count = (Long) value;
                return;
            }
            super.set(fieldName, value);
        }
    }

    @Test
    void unknownNamesFail() {
        Counter counter = new Counter();
        ObjectValue object = counter;
        assertEquals(1L, object.call(new Strand(null), "increment"));
        counter.set("count", 5L);
        assertEquals(5L, counter.get("count"));
        BLangRuntimeException e = assertThrows(BLangRuntimeException.class,
                () -> object.call(new Strand(null), "decrement"));
        assertEquals("No such field or method: decrement", e.getMessage());
        assertThrows(BLangRuntimeException.class, () -> counter.get("size"));
        assertThrows(BLangRuntimeException.class, () -> counter.set("size", 1L));
        counter.freezeDirect();
        assertThrows(ErrorValue.class, () -> counter.set("count", 6L));
    }
}
