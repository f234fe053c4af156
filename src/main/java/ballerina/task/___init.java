/*
 * Builds the runtime types of the task module and creates its records and objects by name. Module
 * start-up runs through ballerina_task__init_, which calls $currentModuleInit to fill the static
 * type fields and register this creator, and then processes annotation data for each type.
 * createRecordValue and createObjectValue read those static fields, so they work only after
 * $createTypes has run. The Listener and Scheduler objects take their types from here, and
 * Scheduler's errors use $type$Detail and $type$SchedulerError.
 */
package ballerina.task;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Value creator of ballerina/task, with the entry points that initialise, start and stop the module.
 */
public class ___init extends ValueCreator {

    /**
     * Static type handles, null until $createTypes assigns them, and shared by every value made
     * here.
     */
    public static BType $type$TimerConfiguration;
    public static BType $type$AppointmentData;
    public static BType $type$AppointmentConfiguration;
    public static BType $type$Detail;
    public static BType $type$ListenerError;
    public static BType $type$SchedulerError;
    public static BType $type$Listener;
    public static BType $type$Scheduler;
    /**
     * The annotation map built by the latest completed run of ballerina_task__init_.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Makes a record of the named type and runs its static $init on a strand with no scheduler
     * before returning it.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        switch (name) {
            case "TimerConfiguration":
                $value$TimerConfiguration<String, Object> $TimerConfiguration = new $value$TimerConfiguration<>($type$TimerConfiguration);
                $value$TimerConfiguration.$init(new Strand(null), $TimerConfiguration);
                return $TimerConfiguration;
            case "AppointmentData":
                $value$AppointmentData<String, Object> $AppointmentData = new $value$AppointmentData<>($type$AppointmentData);
                $value$AppointmentData.$init(new Strand(null), $AppointmentData);
                return $AppointmentData;
            case "AppointmentConfiguration":
                $value$AppointmentConfiguration<String, Object> $AppointmentConfiguration = new $value$AppointmentConfiguration<>($type$AppointmentConfiguration);
                $value$AppointmentConfiguration.$init(new Strand(null), $AppointmentConfiguration);
                return $AppointmentConfiguration;
            case "Detail":
                $value$Detail<String, Object> $Detail = new $value$Detail<>($type$Detail);
                $value$Detail.$init(new Strand(null), $Detail);
                return $Detail;
            // Only these four record names exist; any other name throws.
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
            case "Listener": {
                $value$Listener object = new $value$Listener((BObjectType) $type$Listener);
                // Each object gets its own strand, built from the caller's scheduler, parent
                // strand and properties.
                Object initResult = object.call(new Strand(scheduler, parent, properties), "$__init$", args);
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                return object;
            }
            case "Scheduler": {
                $value$Scheduler object = new $value$Scheduler((BObjectType) $type$Scheduler);
                // For a Scheduler, this also builds and initialises its inner Listener.
                Object initResult = object.call(new Strand(scheduler, parent, properties), "$__init$", args);
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                return object;
            }
            default:
                throw new BLangRuntimeException("No such object: " + name);
        }
    }

    /**
     * Constructs every type before setting any fields, because the fields refer to other types of
     * this module. AppointmentConfiguration's union holds AppointmentData, the Listener's
     * configuration is a union of the two configuration records, and Scheduler's taskListener has
     * the Listener type.
     */
    public static void $createTypes() {
        BPackage pkg = new BPackage("ballerina", "task", "");
        $type$TimerConfiguration = new BRecordType("TimerConfiguration", pkg, 1, true, 0);
        $type$AppointmentData = new BRecordType("AppointmentData", pkg, 1, true, 0);
        $type$AppointmentConfiguration = new BRecordType("AppointmentConfiguration", pkg, 1, true, 0);
        $type$Detail = new BRecordType("Detail", pkg, 1, false, 0);
        // Each error type's reason type is a finite type holding its single reason string;
        // SchedulerError's string is the one $value$Scheduler passes when it creates the error.
        Set<Object> reasonsListenerError = new LinkedHashSet<>();
        reasonsListenerError.add("{ballerina/task}ListenerError");
        $type$ListenerError = new BErrorType("ListenerError", pkg, new BFiniteType("$reason$ListenerError", reasonsListenerError, 6));
        Set<Object> reasonsSchedulerError = new LinkedHashSet<>();
        reasonsSchedulerError.add("{ballerina/task}SchedulerError");
        $type$SchedulerError = new BErrorType("SchedulerError", pkg, new BFiniteType("$reason$SchedulerError", reasonsSchedulerError, 6));
        $type$Listener = new BObjectType("Listener", pkg, 1);
        $type$Scheduler = new BObjectType("Scheduler", pkg, 1);
        Map<String, BField> fieldsTimerConfiguration = new LinkedHashMap<>();
        // The field maps are linked, so fields keep the order in which they are put.
        fieldsTimerConfiguration.put("intervalInMillis", new BField(BTypes.typeInt, "intervalInMillis", 257));
        fieldsTimerConfiguration.put("initialDelayInMillis", new BField(BTypes.typeInt, "initialDelayInMillis", 8193));
        fieldsTimerConfiguration.put("noOfRecurrences", new BField(BTypes.typeInt, "noOfRecurrences", 8193));
        ((BRecordType) $type$TimerConfiguration).setFields(fieldsTimerConfiguration);
        Map<String, BField> fieldsAppointmentData = new LinkedHashMap<>();
        fieldsAppointmentData.put("seconds", new BField(BTypes.typeString, "seconds", 8193));
        fieldsAppointmentData.put("minutes", new BField(BTypes.typeString, "minutes", 8193));
        fieldsAppointmentData.put("hours", new BField(BTypes.typeString, "hours", 8193));
        fieldsAppointmentData.put("daysOfMonth", new BField(BTypes.typeString, "daysOfMonth", 8193));
        fieldsAppointmentData.put("months", new BField(BTypes.typeString, "months", 8193));
        fieldsAppointmentData.put("daysOfWeek", new BField(BTypes.typeString, "daysOfWeek", 8193));
        fieldsAppointmentData.put("year", new BField(BTypes.typeString, "year", 8193));
        ((BRecordType) $type$AppointmentData).setFields(fieldsAppointmentData);
        Map<String, BField> fieldsAppointmentConfiguration = new LinkedHashMap<>();
        // appointmentDetails accepts either a string or an AppointmentData record.
        fieldsAppointmentConfiguration.put("appointmentDetails", new BField(new BUnionType(new BType[]{BTypes.typeString, $type$AppointmentData}, 0), "appointmentDetails", 257));
        fieldsAppointmentConfiguration.put("noOfRecurrences", new BField(BTypes.typeInt, "noOfRecurrences", 8193));
        ((BRecordType) $type$AppointmentConfiguration).setFields(fieldsAppointmentConfiguration);
        // Detail is shared by ListenerError and SchedulerError, and it accepts further anydata
        // fields besides message and cause.
        Map<String, BField> fieldsDetail = new LinkedHashMap<>();
        fieldsDetail.put("message", new BField(BTypes.typeString, "message", 257));
        fieldsDetail.put("cause", new BField(BTypes.typeError, "cause", 8193));
        ((BRecordType) $type$Detail).setFields(fieldsDetail);
        ((BRecordType) $type$Detail).restFieldType = BTypes.typeAnydata;
        ((BErrorType) $type$ListenerError).setDetailType($type$Detail);
        ((BErrorType) $type$SchedulerError).setDetailType($type$Detail);
        Map<String, BField> fieldsListener = new LinkedHashMap<>();
        // These match the started and listenerConfiguration members that $value$Listener keeps and
        // serves by name.
        fieldsListener.put("started", new BField(BTypes.typeBoolean, "started", 0));
        fieldsListener.put("listenerConfiguration", new BField(new BUnionType(new BType[]{$type$TimerConfiguration, $type$AppointmentConfiguration}, 0), "listenerConfiguration", 0));
        ((BObjectType) $type$Listener).setFields(fieldsListener);
        Map<String, BField> fieldsScheduler = new LinkedHashMap<>();
        // Typed with the Listener object type built above.
        fieldsScheduler.put("taskListener", new BField($type$Listener, "taskListener", 0));
        ((BObjectType) $type$Scheduler).setFields(fieldsScheduler);
    }

    /**
     * Builds the types and registers this module's value creator; types come first, as the creator reads them.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        // Registered under the same org, module and version strings as the BPackage in
        // $createTypes.
        ValueCreator.addValueCreator("ballerina", "task", "", new ___init());
        return null;
    }

    /**
     * Runs the module initialisation, then attaches the (empty) annotation data to the module's types.
     */
    public static Object ballerina_task__init_(Strand strand) {
        // Cancellation is checked once on entry, before any saved frame is read.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue annotationData = null;
        int state = 0;
        // A positive resumeIndex means this function yielded earlier; the top frame is popped and
        // its locals and state are restored.
        if (strand.resumeIndex > 0) {
            ballerina_task__init_Frame frame = (ballerina_task__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotationData = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            // States 0 and 1 both run module initialisation, so a frame resumed in state 1 runs
            // $currentModuleInit again.
            case 1:
                state = 1;
                $currentModuleInit(strand);
                // On a yield, control leaves the switch with state 1, and the frame is saved
                // below.
                if (strand.isYielded()) {
                    break;
                }
            // Reached by falling through once initialisation finishes without a yield, or directly
            // when a resumed frame holds state 2.
            case 2:
                annotationData = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $annotation_data = annotationData;
                // Every module type is processed against the same map, in the order the types were
                // created.
                AnnotationUtils.processAnnotations($annotation_data, $type$TimerConfiguration);
                AnnotationUtils.processAnnotations($annotation_data, $type$AppointmentData);
                AnnotationUtils.processAnnotations($annotation_data, $type$AppointmentConfiguration);
                AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
                AnnotationUtils.processAnnotations($annotation_data, $type$ListenerError);
                AnnotationUtils.processAnnotations($annotation_data, $type$SchedulerError);
                AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
                AnnotationUtils.processAnnotations($annotation_data, $type$Scheduler);
                return result;
            default:
                // Any other state goes straight to saving the frame unchanged.
                break;
        }
        ballerina_task__init_Frame frame = new ballerina_task__init_Frame();
        frame._0 = result;
        frame._1 = annotationData;
        frame.state = state;
        // The frame is stored at resumeIndex, which is then advanced, so a resumed call finds it
        // on top.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** The module has nothing to start. */
    public static Object ballerina_task__start_(Strand strand) {
        // Only the cancellation check runs; the result is always nil.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /** The module has nothing to stop. */
    public static Object ballerina_task__stop_(Strand strand) {
        // Only the cancellation check runs; the result is always nil.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }
}
