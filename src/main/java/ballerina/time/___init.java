/*
 * Builds the runtime types of the time module, namely the TimeZone, Time and Detail records and
 * the Error type, and creates its records by name. ballerina_time__init_ runs $currentModuleInit,
 * which fills the static type fields and registers this creator, and then processes annotation
 * data for every type. createRecordValue depends on those fields having been set, and the module
 * has no object types.
 */
package ballerina.time;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Value creator of ballerina/time, with the entry points that initialise, start and stop the module.
 */
public class ___init extends ValueCreator {

    /**
     * Null until $createTypes runs; read by createRecordValue.
     */
    public static BType $type$TimeZone;
    public static BType $type$Time;
    public static BType $type$Detail;
    public static BType $type$Error;
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Makes the named record and runs its static $init on a strand with no scheduler; any unknown
     * name throws.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        switch (name) {
            case "TimeZone":
                $value$TimeZone<String, Object> $TimeZone = new $value$TimeZone<>($type$TimeZone);
                $value$TimeZone.$init(new Strand(null), $TimeZone);
                return $TimeZone;
            case "Time":
                $value$Time<String, Object> $Time = new $value$Time<>($type$Time);
                $value$Time.$init(new Strand(null), $Time);
                return $Time;
            case "Detail":
                $value$Detail<String, Object> $Detail = new $value$Detail<>($type$Detail);
                $value$Detail.$init(new Strand(null), $Detail);
                return $Detail;
            default:
                throw new BLangRuntimeException("No such record: " + name);
        }
    }

    /**
     * Makes an object of this module by name and runs its "$__init$" with the arguments on a new strand; an
     * error from the initialiser is thrown.
     */
    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand parent, Map properties,
                                         Object[] args) {
        switch (name) {
            // No object type exists in this module, so every name throws.
            default:
                throw new BLangRuntimeException("No such object: " + name);
        }
    }

    /**
     * All four types are constructed before any fields are set, since Time's zone field has the
     * TimeZone type and Error's detail type is Detail.
     */
    public static void $createTypes() {
        BPackage pkg = new BPackage("ballerina", "time", "");
        $type$TimeZone = new BRecordType("TimeZone", pkg, 1, false, 0);
        $type$Time = new BRecordType("Time", pkg, 1, false, 0);
        $type$Detail = new BRecordType("Detail", pkg, 1, false, 0);
        // The error type is built with a null reason type; its detail type is attached only after
        // Detail has its fields.
        $type$Error = new BErrorType("Error", pkg, null);
        Map<String, BField> fieldsTimeZone = new LinkedHashMap<>();
        // TimeZone pairs a string id with an int offset and accepts further anydata fields.
        fieldsTimeZone.put("id", new BField(BTypes.typeString, "id", 257));
        fieldsTimeZone.put("offset", new BField(BTypes.typeInt, "offset", 257));
        ((BRecordType) $type$TimeZone).setFields(fieldsTimeZone);
        ((BRecordType) $type$TimeZone).restFieldType = BTypes.typeAnydata;
        Map<String, BField> fieldsTime = new LinkedHashMap<>();
        // Time holds an int time and a TimeZone record as zone, and accepts further anydata
        // fields.
        fieldsTime.put("time", new BField(BTypes.typeInt, "time", 257));
        fieldsTime.put("zone", new BField($type$TimeZone, "zone", 257));
        ((BRecordType) $type$Time).setFields(fieldsTime);
        ((BRecordType) $type$Time).restFieldType = BTypes.typeAnydata;
        // Detail has a string message and an error cause, accepts further anydata fields, and
        // serves as Error's detail type.
        Map<String, BField> fieldsDetail = new LinkedHashMap<>();
        fieldsDetail.put("message", new BField(BTypes.typeString, "message", 257));
        fieldsDetail.put("cause", new BField(BTypes.typeError, "cause", 8193));
        ((BRecordType) $type$Detail).setFields(fieldsDetail);
        ((BRecordType) $type$Detail).restFieldType = BTypes.typeAnydata;
        ((BErrorType) $type$Error).setDetailType($type$Detail);
    }

    /**
     * Builds the types and registers this module's value creator; types come first, as the creator reads them.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        // Registered under the same org, module and version strings as the BPackage above.
        ValueCreator.addValueCreator("ballerina", "time", "", new ___init());
        return null;
    }

    /**
     * Runs the module initialisation, then attaches the (empty) annotation data to the module's types.
     */
    public static Object ballerina_time__init_(Strand strand) {
        // Cancellation is checked on entry, before any saved frame is read.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue annotationData = null;
        int state = 0;
        // When the strand is resuming, the saved frame on top is popped and its locals and state
        // are restored.
        if (strand.resumeIndex > 0) {
            ballerina_time__init_Frame frame = (ballerina_time__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotationData = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            // States 0 and 1 both run initialisation, so a frame resumed in state 1 repeats
            // $currentModuleInit.
            case 1:
                state = 1;
                $currentModuleInit(strand);
                // A yield leaves the switch with state 1, and the frame is saved below.
                if (strand.isYielded()) {
                    break;
                }
            // Control falls through to here once initialisation ends without a yield.
            case 2:
                // A fresh map replaces $annotation_data on every completed run.
                annotationData = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $annotation_data = annotationData;
                AnnotationUtils.processAnnotations($annotation_data, $type$TimeZone);
                AnnotationUtils.processAnnotations($annotation_data, $type$Time);
                AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
                AnnotationUtils.processAnnotations($annotation_data, $type$Error);
                return result;
            default:
                break;
        }
        ballerina_time__init_Frame frame = new ballerina_time__init_Frame();
        frame._0 = result;
        frame._1 = annotationData;
        frame.state = state;
        // The frame is stored at resumeIndex, which is then advanced, so the resumed call pops it
        // first.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** The module has nothing to start. */
    public static Object ballerina_time__start_(Strand strand) {
        // Only the cancellation check runs; the result is always nil.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /** The module has nothing to stop. */
    public static Object ballerina_time__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }
}
