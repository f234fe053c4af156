/*
 * Holds the run-time types of the lang.array iterator, along with the module's init, start and
 * stop functions. array.iterator passes $type$$anonType$1 to each new iterator object. That
 * object's next() builds each result record from $type$$anonType$0. So both fields must hold their
 * types before any iterator is created, which the static initializer ensures.
 */
package ballerina.lang_array;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;

/**
 * Entry points of the lang.array library module and the types of its iterator: $anonType$0 is the
 * closed record {| any|error value; |} that next() returns for each member, $anonType$1 the
 * iterator object with that next() method. Both are built when the class loads.
 */
public class ___init {

    public static BType $type$$anonType$0;
    public static BType $type$$anonType$1;

    static {
        BPackage pkg = new BPackage("ballerina", "lang.array", "");
        // The record type is made first, because the iterator type's next() signature below refers
        // to it.
        BRecordType entryType = new BRecordType("$anonType$0", pkg, 0, true, 0);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1),
                "value", 257));
        entryType.setFields(fields);
        $type$$anonType$0 = entryType;
        // The iterator type has no fields and one attached function, next, which takes no
        // arguments and returns the entry record or nil. $value$_anonType_1 matches this by
        // returning null once the array is exhausted.
        BObjectType iteratorType = new BObjectType("$anonType$1", pkg, 1);
        iteratorType.setFields(new LinkedHashMap<>());
        iteratorType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("next", iteratorType, new BFunctionType(new BType[0], null,
                        new BUnionType(new BType[]{entryType, BTypes.typeNull}, 1)), 1)});
        $type$$anonType$1 = iteratorType;
    }

    /**
     * Module init has no work of its own; like start and stop, it only refuses a cancelled strand.
     */
    public static Object ballerina_lang_array__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_lang_array__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_lang_array__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }
}
