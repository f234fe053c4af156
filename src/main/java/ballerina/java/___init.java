/*
 * Sets up the ballerina/java module at run time and drives the program's lifecycle from its main
 * method. main schedules $moduleInit and then $moduleStart on a Scheduler, and each of these calls
 * the init or start function of the lang modules in a fixed order, then this module's own,
 * stopping at the first error result. This module's init builds its record and object types into
 * static fields, registers an instance of the class as the value creator for the package, and
 * processes annotations against a fresh map. Each function that takes a Strand saves a frame
 * holding its switch state when the strand yields, so the next call resumes at the same step.
 * $moduleStop calls the stop functions in the exact reverse of the init order and logs panics
 * instead of propagating them.
 */
package ballerina.java;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Serves two roles: instances act as the value factory registered for package ballerina/java, and
 * the static members hold the module's types and the entry points for init, start and stop.
 */
public class ___init extends ValueCreator {


    /**
     * Builds a record value for a type of this module by name, for example "MethodData". It pairs
     * the new value with the matching static type field and then runs that record's $init before
     * handing it back. The static types must already exist, which $currentModuleInit ensures by
     * calling $createTypes before it registers this creator; otherwise the value would be built
     * with a null type.
     */
    @SuppressWarnings("unchecked")
    public MapValue<String, Object> createRecordValue(String recordName) {
        // Matching is exact and case-sensitive on the plain record name. "methodData" or a
        // qualified name falls to the default branch and throws.
        switch (recordName) {
            case "ObjectData":
                // The value is bound to the shared static type instance, so every ObjectData value
                // built here refers to the same BRecordType.
                $value$ObjectData objectData = new $value$ObjectData<>($type$ObjectData);
                // $init runs on a newly built Strand instead of a caller's strand, because this
                // method receives none. The value is returned only after $init has finished with
                // it.
                $value$ObjectData.$init(new Strand(null), objectData);
                return objectData;

            case "FieldData":
                $value$FieldData fieldData = new $value$FieldData<>($type$FieldData);
                $value$FieldData.$init(new Strand(null), fieldData);
                return fieldData;

            case "ArrayType":
                $value$ArrayType arrayTypeValue = new $value$ArrayType<>($type$ArrayType);
                $value$ArrayType.$init(new Strand(null), arrayTypeValue);
                return arrayTypeValue;

            case "MethodData":
                $value$MethodData methodData = new $value$MethodData<>($type$MethodData);
                $value$MethodData.$init(new Strand(null), methodData);
                return methodData;

            case "ConstructorData":
                $value$ConstructorData constructorData = new $value$ConstructorData<>($type$ConstructorData);
                $value$ConstructorData.$init(new Strand(null), constructorData);
                return constructorData;

            // An unknown name, or null (switching on a null String throws NullPointerException),
            // never produces a value; callers get an exception, never a null map.
            default:
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }


    /**
     * No object type can be built through this creator. Every call throws, whatever the name,
     * scheduler, strand, fields or bound arguments are, even for JObject, which is defined as an
     * object type in $createTypeInstances.
     */
    @SuppressWarnings("unchecked")
    public ObjectValue createObjectValue(String recordName, Scheduler scheduler,
                                         Strand parentStrand, Map fields, Object[] boundArgs) {
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }


    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Each $type$ field stays null until $createTypeInstances runs and is only filled in by the
     * $populate methods that follow. Reading one before $createTypes has run gives null.
     */
    public static BType $type$JObject = null;
    public static BType $type$ArrayType = null;
    public static BType $type$ConstructorData = null;
    public static BType $type$MethodData = null;
    public static BType $type$FieldData = null;
    public static BType $type$ObjectData = null;
    /**
     * Replaced with a new empty map every time ballerina_java__init_ reaches its annotation step,
     * and then passed to processAnnotations for each of this module's types.
     */
    public static MapValue $annotation_data = null;
    public static boolean serviceEPAvailable = false;

    /**
     * Runs the whole program in two scheduled phases. $moduleInit runs to completion first, and
     * $moduleStart runs only if init did not panic. A panic in either phase is handed to the
     * runtime error handler and main returns straight away, skipping stopListeners and the
     * explicit exit.
     */
    public static void main(String[] args) {
        // Checks the running Java against the given version string before any configuration is
        // read or any listener is started.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        // Configuration comes from the command-line arguments here, ahead of the listeners and the
        // scheduler, so both can depend on it.
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // Registered before any module code runs, so the hook is already in place for every later
        // exit, including the Runtime.exit at the end of main.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        // A single scheduler is shared by the init and start phases. Each phase schedules one
        // function onto it and then starts it.
        Scheduler scheduler = new Scheduler(false);
        // The FPValue wraps a static method that takes an Object[] and unpacks slot 0 as the
        // Strand, which adapts $moduleInit to the function-pointer calling convention.
        FPValue<Object[], Object> fpModuleInit = new FPValue<>(___init::$lambda$$moduleInit$, null, false);
        // The one-slot argument array is passed in empty. The lambda reads args[0] as the running
        // Strand, so the scheduler must place the strand there before the function is invoked.
        FutureValue futureModuleInit = scheduler.scheduleFunction(new Object[1], fpModuleInit, null, BTypes.typeAny);
        // Gives the strand room for 100 saved frames. Each nested function that yields pushes one
        // frame at strand.resumeIndex, so yields nested deeper than this would overrun the array.
        futureModuleInit.strand.frames = new Object[100];
        // The panic and result fields are read as soon as start returns, so this code relies on
        // start running the scheduled function through to its end first.
        futureModuleInit.strand.scheduler.start();
        if (futureModuleInit.panic != null) {
            RuntimeUtils.handleRuntimeErrors(futureModuleInit.panic);
            return;
        } else {
            // A non-panicking init can still return an error value, for example one returned by a
            // lang module's init. The value, error or not, goes to the runtime's return-value
            // handler, and control then carries on to the start phase.
            RuntimeUtils.handleRuntimeReturnValues(futureModuleInit.result);
        }
        // The start phase repeats the init steps with a new FPValue, a new future and a new frames
        // array on the same scheduler.
        FPValue<Object[], Object> fpModuleStart = new FPValue<>(___init::$lambda$$moduleStart$, null, false);
        FutureValue futureModuleStart = scheduler.scheduleFunction(new Object[1], fpModuleStart, null, BTypes.typeAny);
        futureModuleStart.strand.frames = new Object[100];
        futureModuleStart.strand.scheduler.start();
        if (futureModuleStart.panic != null) {
            RuntimeUtils.handleRuntimeErrors(futureModuleStart.panic);
            return;
        } else {
            RuntimeUtils.handleRuntimeReturnValues(futureModuleStart.result);
        }
        // Listeners are stopped only on the fully successful path, after both phases have finished
        // without a panic.
        LaunchUtils.stopListeners(false);
        // Runtime.exit ends the JVM even if other non-daemon threads are still running, and it
        // also runs registered shutdown hooks, such as the listener added at the top of main.
        Runtime.getRuntime().exit(0);
    }

    /**
     * These wrappers all follow one pattern: cast args[0] to Strand and call the matching
     * strand-taking function. The caller must have placed a Strand in slot 0, or the cast fails
     * with ClassCastException.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * This module's stop wrapper, the first one $moduleStop schedules.
     */
    public static Object $lambda$ballerina_java__stop_(Object[] args) {
        return ballerina_java__stop_((Strand) args[0]);
    }

    /**
     * The remaining wrappers point at the stop function of each lang module's ___init class, so
     * $moduleStop can schedule them in the same way as this module's own.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] args) {
        return ballerina.lang_array.___init.ballerina_lang_array__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] args) {
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] args) {
        return ballerina.lang_error.___init.ballerina_lang_error__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float__stop_(Object[] args) {
        return ballerina.lang_float.___init.ballerina_lang_float__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future__stop_(Object[] args) {
        return ballerina.lang_future.___init.ballerina_lang_future__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] args) {
        return ballerina.lang_int.___init.ballerina_lang_int__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] args) {
        return ballerina.lang_map.___init.ballerina_lang_map__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] args) {
        return ballerina.lang_object.___init.ballerina_lang_object__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] args) {
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string__stop_(Object[] args) {
        return ballerina.lang_string.___init.ballerina_lang_string__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] args) {
        return ballerina.lang_table.___init.ballerina_lang_table__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value__stop_(Object[] args) {
        return ballerina.lang_value.___init.ballerina_lang_value__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml__stop_(Object[] args) {
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] args) {
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean__stop_(Object[] args) {
        return ballerina.lang_boolean.___init.ballerina_lang_boolean__stop_((Strand) args[0]);
    }

    /**
     * First of two phases: every type object is created here with no fields, and the $populate
     * methods fill them in afterwards. Creating all the shells first means $type$ArrayType is
     * already non-null when ConstructorData and MethodData build their paramTypes unions that
     * refer to it.
     */
    public static void $createTypeInstances() {
        // JObject is the only object type. The other five types are records, all built with the
        // same arguments apart from their names.
        $type$JObject = new BObjectType("JObject", new BPackage("ballerina", "java", ""), 4097);
        $type$ArrayType = new BRecordType("ArrayType", new BPackage("ballerina", "java", ""), 1, true, 6);
        $type$ConstructorData = new BRecordType("ConstructorData", new BPackage("ballerina", "java", ""), 1, true, 6);
        $type$MethodData = new BRecordType("MethodData", new BPackage("ballerina", "java", ""), 1, true, 6);
        $type$FieldData = new BRecordType("FieldData", new BPackage("ballerina", "java", ""), 1, true, 6);
        $type$ObjectData = new BRecordType("ObjectData", new BPackage("ballerina", "java", ""), 1, true, 6);
    }

    /**
     * Gives JObject one field, jObj, of handle type, and an empty array of attached functions, so
     * the type declares no methods.
     */
    public static void $populate$type$JObject() {
        BObjectType bType = ((BObjectType)$type$JObject);
        {
            // LinkedHashMap keeps insertion order, so each type lists its fields in the order the
            // put calls add them.
            Map<String, BField> fields = new LinkedHashMap<>();
            fields.put("jObj", new BField(BTypes.typeHandle, "jObj", 1));
            bType.setFields(fields);
        }
        bType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * Each record populator follows one pattern: build an ordered field map, install it, then
     * clear restFieldType. The field names and the flag passed to each BField differ per record;
     * "class" always gets 257.
     */
    public static void $populate$type$ArrayType() {
        BRecordType bType = ((BRecordType)$type$ArrayType);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("class", new BField(BTypes.typeString, "class", 257));
        fields.put("dimensions", new BField(BTypes.typeByte, "dimensions", 257));
        bType.setFields(fields);
        // A null rest field type leaves these records with no rest field, so they describe only
        // the fields listed above.
        bType.restFieldType = null;
    }

    /**
     * ConstructorData holds "class" and "paramTypes". Each element of paramTypes is a member of
     * the union of string and the ArrayType record.
     */
    public static void $populate$type$ConstructorData() {
        BRecordType bType = ((BRecordType)$type$ConstructorData);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("class", new BField(BTypes.typeString, "class", 257));
        // The union reads $type$ArrayType when this line runs. Because $createTypeInstances has
        // already run, the reference is the shared ArrayType instance, not null.
        fields.put("paramTypes", new BField(new BArrayType(new BUnionType(new BType[]{BTypes.typeString, $type$ArrayType} , 6), -1), "paramTypes", 8193));
        bType.setFields(fields);
        bType.restFieldType = null;
    }

    /**
     * MethodData adds a "name" field ahead of the same "class" and "paramTypes" fields that
     * ConstructorData has. Here "name" carries flag 8193, the same flag as paramTypes, while
     * "name" in FieldData carries 257.
     */
    public static void $populate$type$MethodData() {
        BRecordType bType = ((BRecordType)$type$MethodData);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 8193));
        fields.put("class", new BField(BTypes.typeString, "class", 257));
        fields.put("paramTypes", new BField(new BArrayType(new BUnionType(new BType[]{BTypes.typeString, $type$ArrayType} , 6), -1), "paramTypes", 8193));
        bType.setFields(fields);
        bType.restFieldType = null;
    }

    /**
     * FieldData holds two strings, "name" and "class", both with the same flag.
     */
    public static void $populate$type$FieldData() {
        BRecordType bType = ((BRecordType)$type$FieldData);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 257));
        fields.put("class", new BField(BTypes.typeString, "class", 257));
        bType.setFields(fields);
        bType.restFieldType = null;
    }

    /**
     * ObjectData has a single "class" string field, so it is the smallest of the records.
     */
    public static void $populate$type$ObjectData() {
        BRecordType bType = ((BRecordType)$type$ObjectData);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("class", new BField(BTypes.typeString, "class", 257));
        bType.setFields(fields);
        bType.restFieldType = null;
    }

    /**
     * Calls must come in this order: instances first, then population. JObject and ArrayType are
     * populated before ConstructorData and MethodData, which refer to ArrayType.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$JObject();
        $populate$type$ArrayType();
        $populate$type$ConstructorData();
        $populate$type$MethodData();
        $populate$type$FieldData();
        $populate$type$ObjectData();
    }

    /**
     * Types are built before this instance is registered as the creator for ballerina/java. Any
     * createRecordValue call that comes through the registration therefore finds the static type
     * fields already populated. The strand is not used, and the result is always null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        // The package version is an empty string, the same one used for every BPackage in
        // $createTypeInstances.
        addValueCreator("ballerina", "java", "", new ___init());
        return null;
    }

    /**
     * Runs the stop function of every module, one at a time, in the reverse of the order
     * $moduleInit uses: this module first, then boolean, typedesc and so on, ending with
     * annotations. A panic in one stop is logged and the remaining stops still run, so every
     * module gets a stop call no matter how earlier ones end.
     */
    public static void $moduleStop() {
        // A separate scheduler from the one main creates. It is built with an explicit int
        // argument of 1 and reused for all eighteen stop calls.
        Scheduler scheduler = new Scheduler((int) 1, false);
        // Each stop is scheduled with a null return type, unlike the init and start phases in
        // main, which use the any type.
        FutureValue futureVal0 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_java__stop_, null, false), null, BTypes.typeNull);
        // Every stop strand gets its own new 100-slot frames array, so frames left by one stop
        // cannot be resumed by another.
        futureVal0.strand.frames = new Object[100];
        futureVal0.strand.scheduler.start();
        if (futureVal0.panic != null) {
            // A panic is only logged. No exception leaves $moduleStop, and nothing else is done
            // with the panic.
            RuntimeUtils.silentlyLogBadSad(futureVal0.panic);
        }
        // This block and each one after it repeat the same four steps with the next module's stop
        // wrapper.
        FutureValue futureVal1 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, BTypes.typeNull);
        futureVal1.strand.frames = new Object[100];
        futureVal1.strand.scheduler.start();
        if (futureVal1.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal1.panic);
        }
        FutureValue futureVal2 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, BTypes.typeNull);
        futureVal2.strand.frames = new Object[100];
        futureVal2.strand.scheduler.start();
        if (futureVal2.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal2.panic);
        }
        FutureValue futureVal3 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_xml__stop_, null, false), null, BTypes.typeNull);
        futureVal3.strand.frames = new Object[100];
        futureVal3.strand.scheduler.start();
        if (futureVal3.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal3.panic);
        }
        FutureValue futureVal4 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_value__stop_, null, false), null, BTypes.typeNull);
        futureVal4.strand.frames = new Object[100];
        futureVal4.strand.scheduler.start();
        if (futureVal4.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal4.panic);
        }
        FutureValue futureVal5 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_table__stop_, null, false), null, BTypes.typeNull);
        futureVal5.strand.frames = new Object[100];
        futureVal5.strand.scheduler.start();
        if (futureVal5.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal5.panic);
        }
        FutureValue futureVal6 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_string__stop_, null, false), null, BTypes.typeNull);
        futureVal6.strand.frames = new Object[100];
        futureVal6.strand.scheduler.start();
        if (futureVal6.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal6.panic);
        }
        FutureValue futureVal7 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_stream__stop_, null, false), null, BTypes.typeNull);
        futureVal7.strand.frames = new Object[100];
        futureVal7.strand.scheduler.start();
        if (futureVal7.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal7.panic);
        }
        FutureValue futureVal8 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_object__stop_, null, false), null, BTypes.typeNull);
        futureVal8.strand.frames = new Object[100];
        futureVal8.strand.scheduler.start();
        if (futureVal8.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal8.panic);
        }
        FutureValue futureVal9 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_map__stop_, null, false), null, BTypes.typeNull);
        futureVal9.strand.frames = new Object[100];
        futureVal9.strand.scheduler.start();
        if (futureVal9.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal9.panic);
        }
        FutureValue futureVal10 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_int__stop_, null, false), null, BTypes.typeNull);
        futureVal10.strand.frames = new Object[100];
        futureVal10.strand.scheduler.start();
        if (futureVal10.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal10.panic);
        }
        FutureValue futureVal11 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_future__stop_, null, false), null, BTypes.typeNull);
        futureVal11.strand.frames = new Object[100];
        futureVal11.strand.scheduler.start();
        if (futureVal11.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal11.panic);
        }
        FutureValue futureVal12 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_float__stop_, null, false), null, BTypes.typeNull);
        futureVal12.strand.frames = new Object[100];
        futureVal12.strand.scheduler.start();
        if (futureVal12.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal12.panic);
        }
        FutureValue futureVal13 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_error__stop_, null, false), null, BTypes.typeNull);
        futureVal13.strand.frames = new Object[100];
        futureVal13.strand.scheduler.start();
        if (futureVal13.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal13.panic);
        }
        FutureValue futureVal14 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, BTypes.typeNull);
        futureVal14.strand.frames = new Object[100];
        futureVal14.strand.scheduler.start();
        if (futureVal14.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal14.panic);
        }
        FutureValue futureVal15 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_array__stop_, null, false), null, BTypes.typeNull);
        futureVal15.strand.frames = new Object[100];
        futureVal15.strand.scheduler.start();
        if (futureVal15.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal15.panic);
        }
        FutureValue futureVal16 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null, false), null, BTypes.typeNull);
        futureVal16.strand.frames = new Object[100];
        futureVal16.strand.scheduler.start();
        if (futureVal16.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal16.panic);
        }
        FutureValue futureVal17 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        futureVal17.strand.frames = new Object[100];
        futureVal17.strand.scheduler.start();
        if (futureVal17.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureVal17.panic);
        }
    }

    /**
     * Initialises this module in three steps within one resumable switch: create and register the
     * types, install a new empty annotation map, then run processAnnotations for JObject, string
     * and the five records. Without a yield the cases fall through from 0 to 5 and return null.
     */
    public static Object ballerina_java__init_(Strand strand) {
        // A cancelled strand throws at entry, before any state is read or any frame is popped.
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue lb_annotation_map54X = null;
        Object returnValue = null;
        int state = 0;
        // A positive resumeIndex means an earlier call on this strand yielded and left frames
        // behind. This function pops the top one and takes its saved locals and its state, and the
        // switch then jumps to that step.
        if (strand.resumeIndex > 0) { 
            // Frames are popped in reverse of the order they were pushed. An outer function pushes
            // its own frame only after the inner one has pushed, so on resume the outer function
            // pops first and the inner call it repeats then finds its own frame below. A frame of
            // another type at the top would cause a ClassCastException here.
            ballerina_java__init_Frame currentFrame = (ballerina_java__init_Frame)
                strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            lb_annotation_map54X = currentFrame._1;
            state = currentFrame.state;
        }
        // Every case lacks a break except where a yield is detected, so a run that starts at state
        // 0 passes through all the steps in turn. A resumed run starts part-way, at the case
        // numbered by the saved state.
        switch (state) {
            case 0:
                int line54 = 0;
            case 1:
                // The state is recorded before the call so that, if the strand yields inside it,
                // the saved frame points back at state 1 and the resumed call repeats
                // $currentModuleInit.
                state = 1;
                $currentModuleInit(strand);
                // After a yield the code breaks out of the switch to the frame-saving code below
                // instead of going on to the annotation step.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                int line55 = 2;
                // The map's constraint is the any type. Because a new map is built on every pass
                // through this case, any annotations already gathered in $annotation_data are
                // dropped.
                MapValue annotationMap = new MapValueImpl<String, Object>(new BMapType(BTypes.typeAny));
                $annotation_data = annotationMap;
                returnValue = null;
            case 3:
                int line56 = 3;
            case 4:
                line56 = 4;
            case 5:
                line56 = 5;
                // Every processAnnotations call receives the same $annotation_data map. Since
                // nothing in this module adds entries, each one is processed against the empty map
                // created in case 2.
                AnnotationUtils.processAnnotations($annotation_data, $type$JObject);
                AnnotationUtils.processAnnotations($annotation_data, BTypes.typeString);
                AnnotationUtils.processAnnotations($annotation_data, BTypes.typeString);
                AnnotationUtils.processAnnotations($annotation_data, $type$ArrayType);
                AnnotationUtils.processAnnotations($annotation_data, $type$ConstructorData);
                AnnotationUtils.processAnnotations($annotation_data, $type$MethodData);
                AnnotationUtils.processAnnotations($annotation_data, $type$FieldData);
                AnnotationUtils.processAnnotations($annotation_data, $type$ObjectData);
                // The normal path always returns null here, so the error check in $moduleInit
                // never finds an error from this module's init.
                return returnValue;
            default:
                break;
        }
        // Yielded or unknown state: save the frame so the strand can resume here
        ballerina_java__init_Frame currentFrame = new ballerina_java__init_Frame();
        currentFrame._0 = returnValue;
        currentFrame._1 = lb_annotation_map54X;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }


    /**
     * This module's start step has nothing to do. From state 0 it sets the result to null and
     * returns it through the break in case 1. States 1 to 3 return the stored value, and any other
     * state is pushed back as a frame before returning.
     */
    public static Object ballerina_java__start_(Strand strand) {
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object returnValue = null;
        int state = 0;
         // Resumes in the same way as ballerina_java__init_: it pops the top frame and restores
         // the saved value and state.
         if (strand.resumeIndex > 0) { 
             ballerina_java__start_Frame currentFrame = (ballerina_java__start_Frame)
                 strand.frames[--strand.resumeIndex];
             returnValue = currentFrame._0;
             state = currentFrame.state;
         }
        // Example: a fresh call has state 0, falls into case 1, breaks and returns null. A saved
        // state of 7 goes to the default branch, which pushes a new frame that still holds 7.
        switch (state) {
            case 0:
                int line59 = 0;
                returnValue = null;
            case 1:
                int line60 = 1;
                // This break ends a normal run, and control goes to the return after the switch
                // without pushing a frame.
                break;
            case 2:
                int line61 = 2;
                break;
            case 3:
                break;
            default:
                // Unlike ballerina_java__init_, this function saves its frame only in the default
                // branch, not after a detected yield.
                ballerina_java__start_Frame currentFrame = new ballerina_java__start_Frame();
                currentFrame._0 = returnValue;
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return returnValue;
        }
        return returnValue;
    }


    /**
     * Shaped like ballerina_java__start_: no work is done and null is returned from state 0.
     * $moduleStop calls it first, through its wrapper.
     */
    public static Object ballerina_java__stop_(Strand strand) {
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object returnValue = null;
        int state = 0;
         if (strand.resumeIndex > 0) { 
             ballerina_java__stop_Frame currentFrame = (ballerina_java__stop_Frame)
                 strand.frames[--strand.resumeIndex];
             returnValue = currentFrame._0;
             state = currentFrame.state;
         }
        // The cases are the same as in the start function, so the outcome for each state matches
        // there: null from state 0, the stored value for 1 to 3, and a frame pushed for any other
        // state.
        switch (state) {
            case 0:
                int line65 = 0;
                returnValue = null;
            case 1:
                int line66 = 1;
                break;
            case 2:
                int line67 = 2;
                break;
            case 3:
                break;
            default:
                ballerina_java__stop_Frame currentFrame = new ballerina_java__stop_Frame();
                currentFrame._0 = returnValue;
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return returnValue;
        }
        return returnValue;
    }


    // Initialises the dependent modules in order, returning early on the first error result
    public static Object $moduleInit(Strand strand) {
        // A cancelled strand stops before any module is touched, which also means a resumed call
        // on a cancelled strand leaves its saved frame unused.
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        boolean moduleInitResultErrFlag = false;
        Object moduleInitResult = null;
        int state = 0;
        // On resume the saved result, error flag and state come back from the top frame, so the
        // switch can carry on with the module that was in progress when the strand yielded.
        if (strand.resumeIndex > 0) {
            $moduleInitFrame currentFrame = 
                ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            moduleInitResult = currentFrame._ret;
            moduleInitResultErrFlag = currentFrame._0;
            state = currentFrame.state;
        }
        // Each module takes two states: the even state makes the call and the odd one after it
        // tests the error flag. The next module's call state is four higher. Example: lang_array
        // is called at 6, checked at 7, and lang_decimal is called at 10. The states skipped in
        // between (4 and 5, 8 and 9, and so on) are handled at the end of the switch.
        switch (state) {
            case 0:
                int line70 = 0;
            case 1:
                // The state is set before each call. If the callee yields, the frame saved below
                // records that state, and the resumed run repeats the same callee, which then pops
                // its own frame and continues.
                state = 1;
                // The annotations module's init result is neither kept nor checked; the error
                // checks begin with the next module.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Each result overwrites moduleInitResult, so once the switch finishes it holds
                // the result of the last module that ran.
                moduleInitResult = ballerina.lang___internal.___init.ballerina_lang___internal__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Only a value of the error type sets the flag. A null result, which
                // ballerina_java__init_ always gives on its normal path, leaves it false.
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 3:
                // The first error stops the sequence. Example: if lang_int's init returns an
                // error, case 27 returns it, and map, object and every later module, this module
                // included, are never initialised, so this module's static types stay null.
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 6:
                state = 6;
                // The calls from here to lang_boolean repeat this pattern, moving the state on by
                // four each time.
                moduleInitResult = ballerina.lang_array.___init.ballerina_lang_array__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 7:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 10:
                state = 10;
                moduleInitResult = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 11:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 14:
                state = 14;
                moduleInitResult = ballerina.lang_error.___init.ballerina_lang_error__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 15:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 18:
                state = 18;
                moduleInitResult = ballerina.lang_float.___init.ballerina_lang_float__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 19:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 22:
                state = 22;
                moduleInitResult = ballerina.lang_future.___init.ballerina_lang_future__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 23:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 26:
                state = 26;
                moduleInitResult = ballerina.lang_int.___init.ballerina_lang_int__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 27:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 30:
                state = 30;
                moduleInitResult = ballerina.lang_map.___init.ballerina_lang_map__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 31:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 34:
                state = 34;
                moduleInitResult = ballerina.lang_object.___init.ballerina_lang_object__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 35:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 38:
                state = 38;
                moduleInitResult = ballerina.lang_stream.___init.ballerina_lang_stream__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 39:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 42:
                state = 42;
                moduleInitResult = ballerina.lang_string.___init.ballerina_lang_string__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 43:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 46:
                state = 46;
                moduleInitResult = ballerina.lang_table.___init.ballerina_lang_table__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 47:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 50:
                state = 50;
                moduleInitResult = ballerina.lang_value.___init.ballerina_lang_value__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 51:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 54:
                state = 54;
                moduleInitResult = ballerina.lang_xml.___init.ballerina_lang_xml__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 55:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 58:
                state = 58;
                moduleInitResult = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 59:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 62:
                state = 62;
                moduleInitResult = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 63:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            case 66:
                state = 66;
                // This module's own init runs last, after every lang module has initialised
                // without an error result.
                moduleInitResult = ballerina_java__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitResultErrFlag = TypeChecker.checkIsType(moduleInitResult, BTypes.typeError);
            case 67:
                if (moduleInitResultErrFlag) {
                    return moduleInitResult;
                }
            // State 70 means all modules have finished, so the last result is returned at once.
            case 70:
                return moduleInitResult;
            // These states are never set anywhere in this function. A saved frame carrying one of
            // them leads straight to a return of the stored result, with no call made.
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
            case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
            case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
            case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
            case 68: case 69:
                return moduleInitResult;
            // Any other unknown state leaves the switch without a call and falls through to the
            // frame-saving code, the same path a yield takes.
            default:
                break;
        }
        // The frame keeps the result, the error flag and the state, everything a later call needs
        // in order to resume at the module that yielded.
        $moduleInitFrame currentFrame = new $moduleInitFrame();
        currentFrame._ret = moduleInitResult;
        currentFrame._0 = moduleInitResultErrFlag;
        currentFrame.state = state;
        // The push goes after any frames the yielded callee has already pushed, so on resume this
        // function's frame is the first one popped.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return moduleInitResult;
    }

    // Starts the dependent modules in order, returning early on the first error result
    public static Object $moduleStart(Strand strand) {
        // Same cancellation check as in $moduleInit; it throws before any start function runs.
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        boolean moduleStartResultErrFlag = false;
        Object moduleStartResult = null;
        int state = 0;
        // Restores the saved result, flag and state so that a resumed start goes on from the
        // module that yielded.
        if (strand.resumeIndex > 0) {
            $moduleStartFrame currentFrame = 
                ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            moduleStartResult = currentFrame._ret;
            moduleStartResultErrFlag = currentFrame._0;
            state = currentFrame.state;
        }
        // The state numbers match $moduleInit: two per module, with call states four apart (1, 2,
        // 6, 10 and so on up to 66).
        switch (state) {
            case 0:
                int line74 = 0;
            case 1: 
                state = 1;
                // As in init, the annotations module's start result is ignored and no error check
                // is made on it.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The result of each start call replaces the previous one, so only the latest
                // result is kept.
                moduleStartResult = ballerina.lang___internal.___init.ballerina_lang___internal__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // A result of the error type sets the flag, and the next case returns that error,
                // so the later modules are never started.
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 3:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 6:
                state = 6;
                moduleStartResult = ballerina.lang_array.___init.ballerina_lang_array__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 7:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 10:
                state = 10;
                moduleStartResult = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 11:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 14:
                state = 14;
                moduleStartResult = ballerina.lang_error.___init.ballerina_lang_error__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 15:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 18:
                state = 18;
                moduleStartResult = ballerina.lang_float.___init.ballerina_lang_float__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 19:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 22:
                state = 22;
                moduleStartResult = ballerina.lang_future.___init.ballerina_lang_future__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 23:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 26:
                state = 26;
                moduleStartResult = ballerina.lang_int.___init.ballerina_lang_int__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 27:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 30:
                state = 30;
                moduleStartResult = ballerina.lang_map.___init.ballerina_lang_map__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 31:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 34:
                state = 34;
                moduleStartResult = ballerina.lang_object.___init.ballerina_lang_object__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 35:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 38:
                state = 38;
                moduleStartResult = ballerina.lang_stream.___init.ballerina_lang_stream__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 39:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 42:
                state = 42;
                moduleStartResult = ballerina.lang_string.___init.ballerina_lang_string__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 43:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 46:
                state = 46;
                moduleStartResult = ballerina.lang_table.___init.ballerina_lang_table__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 47:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 50:
                state = 50;
                moduleStartResult = ballerina.lang_value.___init.ballerina_lang_value__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 51:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 54:
                state = 54;
                moduleStartResult = ballerina.lang_xml.___init.ballerina_lang_xml__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 55:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 58:
                state = 58;
                moduleStartResult = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 59:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 62:
                state = 62;
                moduleStartResult = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 63:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            case 66:
                state = 66;
                // This module's own start runs last. Its normal path returns null, so it never
                // sets the error flag.
                moduleStartResult = ballerina_java__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartResultErrFlag = TypeChecker.checkIsType(moduleStartResult, BTypes.typeError);
            case 67:
                if (moduleStartResultErrFlag) {
                    return moduleStartResult;
                }
            // With every start finished, the last module's result is returned, which is null on
            // the normal path.
            case 70:
                return moduleStartResult;
            // Never assigned in this function. A saved frame with one of these states returns the
            // stored result without starting anything.
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
            case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
            case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
            case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
            case 68: case 69:
                return moduleStartResult;
            default:
                break;
        }
        // Reached after a yield or an unknown state. The pushed frame lets the next call on this
        // strand resume from the same module.
        $moduleStartFrame currentFrame = new $moduleStartFrame();
        currentFrame._ret = moduleStartResult;
        currentFrame._0 = moduleStartResultErrFlag;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return moduleStartResult;
    }
}
