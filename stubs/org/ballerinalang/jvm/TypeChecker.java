// Stands in for the runtime's org.ballerinalang.jvm.TypeChecker (no registry serves it).
package org.ballerinalang.jvm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTupleType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.types.TypeTags;
import org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.RefValue;

/**
 * the language's `is` test, casts and `==` over runtime values. Every error is an `error`. Simple values are checked by their Java class (int
 * Long, byte Integer, float Double, decimal BigDecimal, string String, boolean Boolean, nil null), finite types
 * by membership, unions by any member, errors by reason and detail, and structured values by their inherent type
 * (map, record, array and tuple structurally; objects by their fields' and methods' names).
 */
public final class TypeChecker {

    private TypeChecker() {
    }

    /** The type a value belongs to: its own type for structured values, else the type of its Java class. */
    public static BType getType(Object value) {
        if (value == null) {
            return BTypes.typeNull;
        } else if (value instanceof Long) {
            return BTypes.typeInt;
        } else if (value instanceof Integer || value instanceof Byte) {
            return BTypes.typeByte;
        } else if (value instanceof Double || value instanceof Float) {
            return BTypes.typeFloat;
        } else if (value instanceof BigDecimal) {
            return BTypes.typeDecimal;
        } else if (value instanceof String) {
            return BTypes.typeString;
        } else if (value instanceof Boolean) {
            return BTypes.typeBoolean;
        } else if (value instanceof RefValue) {
            return ((RefValue) value).getType();
        }
        return BTypes.typeHandle;
    }

    public static boolean checkIsType(Object value, BType target) {
        switch (target.getTag()) {
            case TypeTags.FINITE_TYPE_TAG:
                for (Object member : ((BFiniteType) target).valueSpace) {
                    if (isSimpleEqual(member, value)) {
                        return true;
                    }
                }
                return false;
            case TypeTags.UNION_TAG:
                for (BType member : ((BUnionType) target).getMemberTypes()) {
                    if (checkIsType(value, member)) {
                        return true;
                    }
                }
                return false;
            case TypeTags.ANY_TAG:
                return !(value instanceof ErrorValue);
            case TypeTags.INT_TAG:
                return value instanceof Long || value instanceof Integer;
            case TypeTags.BYTE_TAG:
                // bytes are held as Integer; an int value becomes one through checkCast
                return value instanceof Integer;
            case TypeTags.FLOAT_TAG:
                return value instanceof Double;
            case TypeTags.DECIMAL_TAG:
                return value instanceof BigDecimal;
            case TypeTags.STRING_TAG:
                return value instanceof String;
            case TypeTags.BOOLEAN_TAG:
                return value instanceof Boolean;
            case TypeTags.NULL_TAG:
                return value == null;
            case TypeTags.HANDLE_TAG:
                return value instanceof HandleValue;
            case TypeTags.ERROR_TAG:
                return value instanceof ErrorValue && isErrorValueOf((ErrorValue) value, (BErrorType) target);
            default:
                return value == null ? isAssignable(BTypes.typeNull, target)
                        : isAssignable(getType(value), target);
        }
    }

    /**
     * The value as the target type: the value itself when it belongs to the type, else a numeric conversion
     * (int, float, decimal, byte) when one applies; otherwise a TypeCastError panic.
     */
    public static Object checkCast(Object value, BType target) {
        if (checkIsType(value, target)) {
            return value;
        }
        Object converted = convertNumber(value, target);
        if (converted != null) {
            return converted;
        }
        throw castError(value, target);
    }

    private static Object convertNumber(Object value, BType target) {
        if (!(value instanceof Number)) {
            return null;
        }
        Number number = (Number) value;
        switch (target.getTag()) {
            case TypeTags.INT_TAG:
                return toInt(number);
            case TypeTags.BYTE_TAG:
                Long asInt = toInt(number);
                return asInt != null && asInt >= 0 && asInt <= 255 ? Integer.valueOf(asInt.intValue()) : null;
            case TypeTags.FLOAT_TAG:
                return number.doubleValue();
            case TypeTags.DECIMAL_TAG:
                return number instanceof BigDecimal ? number : new BigDecimal(number.toString());
            case TypeTags.UNION_TAG:
                for (BType member : ((BUnionType) target).getMemberTypes()) {
                    Object converted = convertNumber(value, member);
                    if (converted != null) {
                        return converted;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /** Float to int rounds to the nearest, ties to even; NaN, infinities and out-of-range values do not convert. */
    private static Long toInt(Number number) {
        if (number instanceof Long || number instanceof Integer || number instanceof Byte) {
            return number.longValue();
        }
        double d = number.doubleValue();
        if (Double.isNaN(d) || Double.isInfinite(d) || d >= 0x1p63 || d < -0x1p63) {
            return null;
        }
        return (long) Math.rint(d);
    }

    // ---------------------------------------------------------------- type-level subtyping

    private static boolean isAssignable(BType source, BType target) {
        return isAssignable(source, target, new ArrayList<>());
    }

    private static boolean isAssignable(BType source, BType target, List<BType[]> assumed) {
        if (source == target) {
            return true;
        }
        int st = source.getTag();
        int tt = target.getTag();
        if (st == TypeTags.UNION_TAG) {
            for (BType member : ((BUnionType) source).getMemberTypes()) {
                if (!isAssignable(member, target, assumed)) {
                    return false;
                }
            }
            return true;
        }
        if (st == TypeTags.FINITE_TYPE_TAG) {
            for (Object member : ((BFiniteType) source).valueSpace) {
                if (!checkIsType(member, target)) {
                    return false;
                }
            }
            return true;
        }
        switch (tt) {
            case TypeTags.UNION_TAG:
                for (BType member : ((BUnionType) target).getMemberTypes()) {
                    if (isAssignable(source, member, assumed)) {
                        return true;
                    }
                }
                return false;
            case TypeTags.FINITE_TYPE_TAG:
                return st == TypeTags.NULL_TAG && ((BFiniteType) target).valueSpace.contains(null);
            case TypeTags.ANY_TAG:
                return st != TypeTags.ERROR_TAG;
            case TypeTags.ANYDATA_TAG:
                return isPureType(source, false, new ArrayList<>());
            case TypeTags.JSON_TAG:
                return isPureType(source, true, new ArrayList<>());
            case TypeTags.INT_TAG:
                return st == TypeTags.INT_TAG || st == TypeTags.BYTE_TAG;
            case TypeTags.MAP_TAG:
                BType constraint = ((BMapType) target).getConstrainedType();
                if (st == TypeTags.MAP_TAG) {
                    return isAssignable(((BMapType) source).getConstrainedType(), constraint, assumed);
                }
                if (st == TypeTags.RECORD_TYPE_TAG) {
                    BRecordType record = (BRecordType) source;
                    for (BField field : record.getFields().values()) {
                        if (!isAssignable(field.type, constraint, assumed)) {
                            return false;
                        }
                    }
                    return record.restFieldType == null || isAssignable(record.restFieldType, constraint, assumed);
                }
                return false;
            case TypeTags.RECORD_TYPE_TAG:
                return st == TypeTags.RECORD_TYPE_TAG
                        && isRecordAssignable((BRecordType) source, (BRecordType) target, assumed);
            case TypeTags.ARRAY_TAG:
                BArrayType targetArray = (BArrayType) target;
                if (st == TypeTags.ARRAY_TAG) {
                    BArrayType sourceArray = (BArrayType) source;
                    return (targetArray.getSize() < 0 || targetArray.getSize() == sourceArray.getSize())
                            && isAssignable(sourceArray.getElementType(), targetArray.getElementType(), assumed);
                }
                if (st == TypeTags.TUPLE_TAG) {
                    BTupleType tuple = (BTupleType) source;
                    for (BType member : tuple.getTupleTypes()) {
                        if (!isAssignable(member, targetArray.getElementType(), assumed)) {
                            return false;
                        }
                    }
                    return tuple.getRestType() == null
                            || isAssignable(tuple.getRestType(), targetArray.getElementType(), assumed);
                }
                return false;
            case TypeTags.TUPLE_TAG:
                if (st != TypeTags.TUPLE_TAG) {
                    return false;
                }
                List<BType> sourceMembers = ((BTupleType) source).getTupleTypes();
                List<BType> targetMembers = ((BTupleType) target).getTupleTypes();
                if (sourceMembers.size() != targetMembers.size()) {
                    return false;
                }
                for (int i = 0; i < sourceMembers.size(); i++) {
                    if (!isAssignable(sourceMembers.get(i), targetMembers.get(i), assumed)) {
                        return false;
                    }
                }
                return true;
            case TypeTags.OBJECT_TYPE_TAG:
                return (st == TypeTags.OBJECT_TYPE_TAG || st == TypeTags.SERVICE_TAG)
                        && isObjectAssignable((BObjectType) source, (BObjectType) target);
            case TypeTags.SERVICE_TAG:
                return st == TypeTags.SERVICE_TAG && (target == BTypes.typeAnyService
                        || isObjectAssignable((BObjectType) source, (BObjectType) target));
            case TypeTags.ERROR_TAG:
                if (st != TypeTags.ERROR_TAG) {
                    return false;
                }
                if (target == BTypes.typeError) {
                    return true;
                }
                BErrorType sourceError = (BErrorType) source;
                BErrorType targetError = (BErrorType) target;
                if (targetError.reasonType != null && (sourceError.reasonType == null
                        || !isAssignable(sourceError.reasonType, targetError.reasonType, assumed))) {
                    return false;
                }
                return targetError.detailType == null || sourceError.detailType == null
                        || isAssignable(sourceError.detailType, targetError.detailType, assumed);
            default:
                return st == tt;
        }
    }

    /** Every target field is matched (a required one by a required field), and every other source field fits
     * the target's rest type. Records being compared further up count as assignable (recursive types). */
    private static boolean isRecordAssignable(BRecordType source, BRecordType target, List<BType[]> assumed) {
        for (BType[] pair : assumed) {
            if (pair[0] == source && pair[1] == target) {
                return true;
            }
        }
        assumed.add(new BType[]{source, target});
        Map<String, BField> sourceFields = source.getFields();
        for (BField targetField : target.getFields().values()) {
            BField sourceField = sourceFields.get(targetField.name);
            if (sourceField == null) {
                if (!targetField.isOptional()
                        || (source.restFieldType != null
                        && !isAssignable(source.restFieldType, targetField.type, assumed))) {
                    return false;
                }
            } else if ((sourceField.isOptional() && !targetField.isOptional())
                    || !isAssignable(sourceField.type, targetField.type, assumed)) {
                return false;
            }
        }
        for (BField sourceField : sourceFields.values()) {
            if (!target.getFields().containsKey(sourceField.name)
                    && (target.restFieldType == null || !isAssignable(sourceField.type, target.restFieldType,
                    assumed))) {
                return false;
            }
        }
        return source.restFieldType == null
                || (target.restFieldType != null && isAssignable(source.restFieldType, target.restFieldType, assumed));
    }

    /** Objects are matched by shape: every field and method of the target exists in the source (methods with the
     * same number of parameters). */
    private static boolean isObjectAssignable(BObjectType source, BObjectType target) {
        // Fields are matched by name only and methods by name and parameter count in this stub,
        // unlike the Ballerina runtime, which also compares field types and method signatures.
        for (String fieldName : target.getFields().keySet()) {
            if (!source.getFields().containsKey(fieldName)) {
                return false;
            }
        }
        for (AttachedFunction targetFunction : target.getAttachedFunctions()) {
            boolean found = false;
            for (AttachedFunction sourceFunction : source.getAttachedFunctions()) {
                if (sourceFunction.funcName.equals(targetFunction.funcName)
                        && sourceFunction.type.paramTypes.length == targetFunction.type.paramTypes.length) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** Whether every value of the type is anydata (json when json is true). */
    private static boolean isPureType(BType type, boolean json, List<BType> seen) {
        if (seen.contains(type)) {
            return true;
        }
        switch (type.getTag()) {
            case TypeTags.INT_TAG:
            case TypeTags.BYTE_TAG:
            case TypeTags.FLOAT_TAG:
            case TypeTags.DECIMAL_TAG:
            case TypeTags.STRING_TAG:
            case TypeTags.BOOLEAN_TAG:
            case TypeTags.NULL_TAG:
            case TypeTags.JSON_TAG:
                return true;
            case TypeTags.ANYDATA_TAG:
            case TypeTags.XML_TAG:
            case TypeTags.TABLE_TAG:
                return !json;
            case TypeTags.FINITE_TYPE_TAG:
                return true;
            case TypeTags.MAP_TAG:
                return isPureType(((BMapType) type).getConstrainedType(), json, seen);
            case TypeTags.ARRAY_TAG:
                return isPureType(((BArrayType) type).getElementType(), json, seen);
            case TypeTags.RECORD_TYPE_TAG:
                seen.add(type);
                BRecordType record = (BRecordType) type;
                for (BField field : record.getFields().values()) {
                    if (!isPureType(field.type, json, seen)) {
                        return false;
                    }
                }
                return record.restFieldType == null || isPureType(record.restFieldType, json, seen);
            case TypeTags.TUPLE_TAG:
                for (BType member : ((BTupleType) type).getTupleTypes()) {
                    if (!isPureType(member, json, seen)) {
                        return false;
                    }
                }
                return true;
            case TypeTags.UNION_TAG:
                for (BType member : ((BUnionType) type).getMemberTypes()) {
                    if (!isPureType(member, json, seen)) {
                        return false;
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * An error value belongs to an error type when its reason is one of the type's reasons and its detail fits
     * the type's detail record (field by field, as natives build details as plain maps).
     */
    private static boolean isErrorValueOf(ErrorValue error, BErrorType target) {
        if (target == BTypes.typeError) {
            return true;
        }
        if (target.reasonType != null && !checkIsType(error.getReason(), target.reasonType)) {
            return false;
        }
        BType detailType = target.detailType;
        Object details = error.getDetails();
        if (detailType == null || checkIsType(details, detailType)) {
            return true;
        }
        if (!(detailType instanceof BRecordType) || !(details instanceof MapValue)) {
            return false;
        }
        BRecordType record = (BRecordType) detailType;
        MapValue<?, ?> map = (MapValue<?, ?>) details;
        for (BField field : record.getFields().values()) {
            if (map.containsKey(field.name) ? !checkIsType(map.get(field.name), field.type) : !field.isOptional()) {
                return false;
            }
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!record.getFields().containsKey(entry.getKey()) && (record.restFieldType == null
                    || !checkIsType(entry.getValue(), record.restFieldType))) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- equality

    /** The `==` operator: deep equality of simple values, maps, records, arrays and errors. */
    public static boolean isEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof MapValue && b instanceof MapValue) {
            MapValue<?, ?> left = (MapValue<?, ?>) a;
            MapValue<?, ?> right = (MapValue<?, ?>) b;
            if (left.size() != right.size()) {
                return false;
            }
            for (Map.Entry<?, ?> entry : left.entrySet()) {
                if (!right.containsKey(entry.getKey()) || !isEqual(entry.getValue(), right.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof ArrayValue && b instanceof ArrayValue) {
            ArrayValue left = (ArrayValue) a;
            ArrayValue right = (ArrayValue) b;
            if (left.size() != right.size()) {
                return false;
            }
            for (int i = 0; i < left.size(); i++) {
                if (!isEqual(left.get(i), right.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof ErrorValue && b instanceof ErrorValue) {
            return ((ErrorValue) a).getReason().equals(((ErrorValue) b).getReason())
                    && isEqual(((ErrorValue) a).getDetails(), ((ErrorValue) b).getDetails());
        }
        return isSimpleEqual(a, b);
    }

    private static boolean isSimpleEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        boolean aInt = a instanceof Long || a instanceof Integer || a instanceof Byte;
        boolean bInt = b instanceof Long || b instanceof Integer || b instanceof Byte;
        if (aInt && bInt) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        if (a instanceof Double && b instanceof Double) {
            return ((Double) a).doubleValue() == (Double) b;
        }
        if (a instanceof BigDecimal && b instanceof BigDecimal) {
            return ((BigDecimal) a).compareTo((BigDecimal) b) == 0;
        }
        return a.equals(b);
    }

    // ---------------------------------------------------------------- conversions at the interop boundary

    public static long anyToInt(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        Long result = value instanceof Number ? toInt((Number) value) : null;
        if (result == null) {
            throw castError(value, BTypes.typeInt);
        }
        return result;
    }

    public static double anyToFloat(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1.0 : 0.0;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        throw castError(value, BTypes.typeFloat);
    }

    public static boolean anyToBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        throw castError(value, BTypes.typeBoolean);
    }

    public static int anyToByte(Object value) {
        long result = anyToInt(value);
        if (result < 0 || result > 255) {
            throw castError(value, BTypes.typeByte);
        }
        return (int) result;
    }

    public static boolean anyToJBoolean(Object value) {
        return anyToBoolean(value);
    }

    public static byte anyToJByte(Object value) {
        return (byte) anyToInt(value);
    }

    public static char anyToJChar(Object value) {
        if (value instanceof String && ((String) value).length() == 1) {
            return ((String) value).charAt(0);
        }
        return (char) anyToInt(value);
    }

    public static short anyToJShort(Object value) {
        return (short) anyToInt(value);
    }

    public static int anyToJInt(Object value) {
        return (int) anyToInt(value);
    }

    public static long anyToJLong(Object value) {
        return anyToInt(value);
    }

    public static float anyToJFloat(Object value) {
        return (float) anyToFloat(value);
    }

    public static double anyToJDouble(Object value) {
        return anyToFloat(value);
    }

    private static ErrorValue castError(Object value, BType target) {
        return BallerinaErrors.createError(BallerinaErrorReasons.TYPE_CAST_ERROR,
                "incompatible types: '" + getType(value) + "' cannot be cast to '" + target + "'");
    }
}
