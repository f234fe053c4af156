// Stands in for the runtime's org.ballerinalang.jvm.MapUtils (no registry serves it).
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The store `m[k] = v` / `r.f = v`: the value must belong to the map's constraint, or to the record field's type
 * (the rest field type for a key the record does not declare), and the map must not be frozen.
 */
public final class MapUtils {

    private MapUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue mapValue, String fieldName, Object value) {
        if (mapValue.isFrozen()) {
            throw BallerinaErrors.createError(BallerinaErrorReasons.INVALID_UPDATE_ERROR,
                    "modification not allowed on readonly value");
        }
        BType type = mapValue.getType();
        BType expected = null;
        if (type instanceof BMapType) {
            expected = ((BMapType) type).getConstrainedType();
        } else if (type instanceof BRecordType) {
            BRecordType recordType = (BRecordType) type;
            BField field = recordType.getFields().get(fieldName);
            if (field != null) {
                expected = field.type;
            } else if (recordType.restFieldType == null || recordType.sealed) {
                throw BallerinaErrors.createError(BallerinaErrorReasons.KEY_NOT_FOUND_ERROR,
                        "invalid field access: field '" + fieldName + "' not found in record type '"
                                + recordType.getName() + "'");
            } else {
                expected = recordType.restFieldType;
            }
        }
        if (expected != null && !TypeChecker.checkIsType(value, expected)) {
            throw BallerinaErrors.createError(BallerinaErrorReasons.INHERENT_TYPE_VIOLATION_ERROR,
                    "invalid map insertion: expected value of type '" + expected + "', found '"
                            + TypeChecker.getType(value) + "'");
        }
        mapValue.put(fieldName, value);
    }
}
