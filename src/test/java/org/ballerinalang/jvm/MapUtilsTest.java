package org.ballerinalang.jvm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.junit.jupiter.api.Test;

/**
 * Stores into typed maps, records and frozen maps, as the compiled code does them through handleMapStore.
 */
class MapUtilsTest {

    private static BRecordType record(boolean sealed) {
        BRecordType type = new BRecordType("Config", new BPackage("ballerina", "test", ""), 1, sealed, 6);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("port", new BField(BTypes.typeInt, "port", 1 | 256));
        type.setFields(fields);
        type.restFieldType = sealed ? null : BTypes.typeString;
        return type;
    }

    @Test
    void storesMustFitTheConstraintOrFieldType() {
        MapValueImpl<String, Object> headers = new MapValueImpl<>(new BMapType(BTypes.typeString));
        MapUtils.handleMapStore(headers, "a", "b");
        assertEquals("b", headers.get("a"));
        ErrorValue wrong = assertThrows(ErrorValue.class, () -> MapUtils.handleMapStore(headers, "n", 1L));
        assertEquals("{ballerina/lang.map}InherentTypeViolation", wrong.getReason());

        MapValueImpl<String, Object> open = new MapValueImpl<>(record(false));
        MapUtils.handleMapStore(open, "port", 9090L);
        MapUtils.handleMapStore(open, "host", "localhost");
        assertEquals(2, open.size());
        assertThrows(ErrorValue.class, () -> MapUtils.handleMapStore(open, "port", "9090"));
        assertThrows(ErrorValue.class, () -> MapUtils.handleMapStore(open, "retries", 3L), "rest type is string");

        MapValueImpl<String, Object> closed = new MapValueImpl<>(record(true));
        assertThrows(ErrorValue.class, () -> MapUtils.handleMapStore(closed, "host", "localhost"));
    }

    @Test
    void frozenMapsRejectEveryUpdate() {
        MapValueImpl<String, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        MapValueImpl<String, Object> inner = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        map.put("inner", inner);
        map.freezeDirect();
        ErrorValue error = assertThrows(ErrorValue.class, () -> MapUtils.handleMapStore(map, "k", "v"));
        assertEquals("{ballerina/lang.map}InvalidUpdate", error.getReason());
        assertThrows(ErrorValue.class, () -> map.remove("inner"));
        assertThrows(ErrorValue.class, () -> MapUtils.handleMapStore(inner, "k", "v"), "freezing is deep");
    }
}
