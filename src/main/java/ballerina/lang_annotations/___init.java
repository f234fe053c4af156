package ballerina.lang_annotations;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;

/**
 * Entry points of the lang.annotations library module and its one type: the record every error
 * detail is built from, with an optional string "message", an optional error "cause" and any
 * further anydata or error fields. The type is built when the class loads, so error constructors
 * of other modules can use it before this module's init has run.
 */
public class ___init {

    /**
     * The type is assigned in the field initialiser, so it exists from class load, and the
     * module's init never touches it.
     */
    public static BType $type$$anonType$builtin$0 = $createDetailType();

    static BType $createDetailType() {
        BRecordType detailType = new BRecordType("$anonType$builtin$0",
                new BPackage("ballerina", "lang.annotations", ""), 0, false, 0);
        // LinkedHashMap keeps the declared field order, message before cause.
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", 8193));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        detailType.setFields(fields);
        // The rest type lets a detail record carry further fields beyond message and cause, each
        // either anydata or an error.
        detailType.restFieldType = new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeError}, 0);
        return detailType;
    }

    public static Object ballerina_lang_annotations__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_lang_annotations__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_lang_annotations__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }
}
