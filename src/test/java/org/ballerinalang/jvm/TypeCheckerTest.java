package org.ballerinalang.jvm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.junit.jupiter.api.Test;

/**
 * The `is` and cast rules the compiled modules rely on, built with types the way each module's ___init builds
 * them.
 */
class TypeCheckerTest {
    private static final BPackage PKG = new BPackage("ballerina", "test", "");

    private static BRecordType record(String name, boolean sealed, BType rest, BField... fields) {
        BRecordType type = new BRecordType(name, PKG, 1, sealed, 6);
        Map<String, BField> map = new LinkedHashMap<>();
        for (BField field : fields) {
            map.put(field.name, field);
        }
        type.setFields(map);
        type.restFieldType = rest;
        return type;
    }

    private static BFiniteType finite(Object... values) {
        Set<Object> set = new LinkedHashSet<>();
        for (Object value : values) {
            set.add(value);
        }
        return new BFiniteType("$anonType$0", set, 6);
    }

    @Test
    void simpleUnionAndFiniteTypes() {
        BType intOrNil = new BUnionType(new BType[]{BTypes.typeInt, BTypes.typeNull}, 1);
        assertTrue(TypeChecker.checkIsType(5L, intOrNil));
        assertTrue(TypeChecker.checkIsType(null, intOrNil));
        assertFalse(TypeChecker.checkIsType("5", intOrNil));
        assertFalse(TypeChecker.checkIsType(5.0d, BTypes.typeInt));
        assertTrue(TypeChecker.checkIsType(7, BTypes.typeInt), "a byte is an int");
        assertFalse(TypeChecker.checkIsType(200L, BTypes.typeByte), "bytes are held as Integer");
        assertTrue(TypeChecker.checkIsType("x", BTypes.typeAny));
        assertFalse(TypeChecker.checkIsType(BallerinaErrors.createError("r"), BTypes.typeAny), "any has no errors");
        assertTrue(TypeChecker.checkIsType(new HandleValue(new Object()), BTypes.typeHandle));

        BFiniteType methods = finite("GET", "POST");
        assertTrue(TypeChecker.checkIsType("POST", methods));
        assertFalse(TypeChecker.checkIsType("PUT", methods));
        assertTrue(TypeChecker.checkIsType(1L, finite(1L, 2L)));
    }

    @Test
    void mapsArraysAndRecordsByTheirOwnType() {
        MapValueImpl<String, Object> strings = new MapValueImpl<>(new BMapType(BTypes.typeString));
        assertTrue(TypeChecker.checkIsType(strings, new BMapType(BTypes.typeAnydata)));
        assertTrue(TypeChecker.checkIsType(strings, BTypes.typeJSON));
        assertFalse(TypeChecker.checkIsType(new MapValueImpl<>(new BMapType(BTypes.typeAny)),
                new BMapType(BTypes.typeString)), "a map<any> is not a map<string>, whatever it holds");

        ArrayValueImpl ints = new ArrayValueImpl(new BArrayType(BTypes.typeInt, -1), 2);
        assertTrue(TypeChecker.checkIsType(ints, new BArrayType(BTypes.typeAnydata, -1)));
        assertFalse(TypeChecker.checkIsType(ints, new BArrayType(BTypes.typeString, -1)));

        BRecordType credential = record("Credential", true, null,
                new BField(BTypes.typeString, "username", 1 | 256), new BField(BTypes.typeString, "password", 1 | 256));
        BRecordType userOnly = record("UserOnly", false, BTypes.typeAnydata,
                new BField(BTypes.typeString, "username", 1 | 256));
        BRecordType optionalAge = record("WithAge", true, null,
                new BField(BTypes.typeString, "username", 1 | 256), new BField(BTypes.typeInt, "age", 1 | 8192));
        assertTrue(TypeChecker.checkIsType(new MapValueImpl<>(credential), userOnly), "extra field fits the rest");
        assertFalse(TypeChecker.checkIsType(new MapValueImpl<>(userOnly), credential), "required password missing");
        assertFalse(TypeChecker.checkIsType(new MapValueImpl<>(credential), optionalAge), "closed: no password");
        assertTrue(TypeChecker.checkIsType(new MapValueImpl<>(credential), new BMapType(BTypes.typeString)));
        assertFalse(TypeChecker.checkIsType(new MapValueImpl<>(new BMapType(BTypes.typeString)), credential),
                "a map is not a record");
    }

    @Test
    void objectsByShapeAndErrorsByReasonAndDetail() {
        BObjectType filter = new BObjectType("RequestFilter", PKG, 4097);
        filter.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction("filterRequest", filter,
                new BFunctionType(new BType[]{BTypes.typeAny, BTypes.typeAny}, null, BTypes.typeBoolean), 137)});
        BObjectType impl = new BObjectType("MyFilter", PKG, 1);
        impl.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction("filterRequest", impl,
                new BFunctionType(new BType[]{BTypes.typeAny, BTypes.typeAny}, null, BTypes.typeBoolean), 9)});
        BObjectType other = new BObjectType("Other", PKG, 1);
        assertTrue(TypeChecker.checkIsType(new Obj(impl), filter));
        assertFalse(TypeChecker.checkIsType(new Obj(other), filter));

        BRecordType detail = record("Detail", false, BTypes.typeAnydata,
                new BField(BTypes.typeString, "message", 1 | 256), new BField(BTypes.typeError, "cause", 1 | 8192));
        BErrorType authError = new BErrorType("Error", PKG, finite("{ballerina/auth}Error"));
        authError.setDetailType(detail);
        ErrorValue typed = BallerinaErrors.createError("{ballerina/auth}Error", "denied");
        assertTrue(TypeChecker.checkIsType(typed, BTypes.typeError));
        assertTrue(TypeChecker.checkIsType(typed, authError));
        assertFalse(TypeChecker.checkIsType(BallerinaErrors.createError("{ballerina/http}Error", "x"), authError));
        assertFalse(TypeChecker.checkIsType(BallerinaErrors.createError("{ballerina/auth}Error"), authError),
                "detail lacks the required message");
        assertFalse(TypeChecker.checkIsType("text", BTypes.typeError));
        MapValueImpl<String, Object> withCause = new MapValueImpl<>(detail);
        withCause.put("message", "expired");
        withCause.put("cause", typed);
        ErrorValue wrapped = new ErrorValue(authError, "{ballerina/auth}Error", withCause);
        assertTrue(TypeChecker.checkIsType(wrapped, BTypes.typeError), "any error, whatever its detail");
        assertTrue(TypeChecker.checkIsType(wrapped, authError));
    }

    @Test
    void castsConvertNumbersAndPanicOtherwise() {
        BType intOrString = new BUnionType(new BType[]{BTypes.typeInt, BTypes.typeString}, 4);
        Object s = "kept";
        assertSame(s, TypeChecker.checkCast(s, intOrString));
        assertEquals(2L, TypeChecker.checkCast(2.5d, BTypes.typeInt), "ties go to even");
        assertEquals(4L, TypeChecker.checkCast(3.5d, intOrString));
        assertEquals(3.0d, TypeChecker.checkCast(3L, BTypes.typeFloat));
        assertEquals(200, TypeChecker.checkCast(200L, BTypes.typeByte));
        ErrorValue tooBig = assertThrows(ErrorValue.class, () -> TypeChecker.checkCast(300L, BTypes.typeByte));
        assertEquals("{ballerina}TypeCastError", tooBig.getReason());
        assertThrows(ErrorValue.class, () -> TypeChecker.checkCast(Double.NaN, BTypes.typeInt));
        assertThrows(ErrorValue.class, () -> TypeChecker.checkCast("5", BTypes.typeInt));
        assertEquals(5L, TypeChecker.anyToInt(5));
        assertThrows(ErrorValue.class, () -> TypeChecker.anyToInt("5"));
    }

    @Test
    void equalityIsDeep() {
        MapValueImpl<String, Object> a = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        MapValueImpl<String, Object> b = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        a.put("n", 1L);
        b.put("n", 1L);
        assertTrue(TypeChecker.isEqual(a, b));
        b.put("n", 1.0d);
        assertFalse(TypeChecker.isEqual(a, b), "int and float are never equal");
        assertFalse(TypeChecker.isEqual(a, null));
        assertTrue(TypeChecker.isEqual(null, null));
    }

    private static final class Obj extends AbstractObjectValue {
        Obj(BObjectType type) {
            super(type);
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            return super.call(strand, funcName, args);
        }
    }
}
