/*
 * Starts and describes the ballerina/file module on the Ballerina JVM runtime. main checks the
 * Java runtime, loads configuration and starts listeners. It then runs $moduleInit and
 * $moduleStart as scheduled functions, and each walks the lang modules, java, time and finally
 * this module in a fixed order, stopping at the first error result. This module's own init builds
 * its type descriptors in two phases into static fields, registers this class as the creator of
 * its records and objects, and fills the shared $annotation_data map. Every resumable function
 * records a yield point and, when its strand yields, pushes a frame that the next call pops to
 * re-enter its switch at that point.
 */
package ballerina.file;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Module entry point and value creator of the ballerina/file module.
 */
public class ___init extends ValueCreator {

    /**
     * Type descriptors of the module's records, error types and objects. Each stays null until
     * $createTypeInstances assigns it and has no fields or functions until its $populate method
     * runs, so any code that builds values from them must run after $createTypes.
     */
    public static BType $type$FileEvent;
    public static BType $type$Detail;
    public static BType $type$InvalidOperationError;
    public static BType $type$PermissionError;
    public static BType $type$FileSystemError;
    public static BType $type$FileNotFoundError;
    public static BType $type$FileInfo;
    public static BType $type$Listener;
    public static BType $type$ListenerConfig;
    /**
     * Maps function names such as "exists" or "copy" to the values returned by the file class's
     * annotation functions. ballerina_file__init_ creates and fills it, then passes it to
     * AnnotationUtils for each module type.
     */
    public static MapValue $annotation_data;
    public static Object INVALID_OPERATION_ERROR;
    public static Object PERMISSION_ERROR;
    public static Object FILE_SYSTEM_ERROR;
    public static Object FILE_NOT_FOUND_ERROR;
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Builds a new record of one of the three module record types, chosen by name. Each branch
     * constructs the value with the matching static type, runs that record class's static $init on
     * it, and returns the same object. Calling this before $createTypes has run would pass a null
     * type into the constructor.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        // Matching is on the exact, case-sensitive record name. For example "FileEvent" builds a
        // $value$FileEvent typed by $type$FileEvent, while "fileEvent" matches no case and reaches
        // the throw below.
        switch (recordName) {
            case "ListenerConfig":
                $value$ListenerConfig $oRecord$$value$ListenerConfig =
                        new $value$ListenerConfig<>($type$ListenerConfig);
                // The Strand has a null scheduler because $init is called directly here rather
                // than being scheduled.
                $value$ListenerConfig.$init(new Strand(null), $oRecord$$value$ListenerConfig);
                return $oRecord$$value$ListenerConfig;
            case "FileEvent":
                $value$FileEvent $oRecord$$value$FileEvent =
                        new $value$FileEvent<>($type$FileEvent);
                $value$FileEvent.$init(new Strand(null), $oRecord$$value$FileEvent);
                return $oRecord$$value$FileEvent;
            case "Detail":
                $value$Detail $oRecord$$value$Detail =
                        new $value$Detail<>($type$Detail);
                $value$Detail.$init(new Strand(null), $oRecord$$value$Detail);
                return $oRecord$$value$Detail;
        }

        // Reached only when no case matched. Every matched case returns, so no branch falls
        // through into another.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Creates a Listener or FileInfo object by name and runs its "$__init$" initializer with the
     * caller's argument array. The initializer runs on a new Strand built from the given
     * scheduler, parent strand and global properties, so it shares the caller's scheduling
     * context. An ErrorValue result is thrown rather than returned, so the caller gets either an
     * initialized object or an exception. Unknown names throw BLangRuntimeException.
     */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler,
                                         Strand parent, Map globalProps,
                                         Object[] values) {
        switch (objectName) {
            case "Listener":
                $value$Listener $oObject$$value$Listener =
                        new $value$Listener((BObjectType) $type$Listener);
                // values must match the initializer signature set in $populate$type$Listener,
                // which is a single ListenerConfig argument.
                Object $init$error = $oObject$$value$Listener
                        .call(new Strand(scheduler, parent, globalProps),
                                "$__init$", values);
                // The initializer's result is typed Object, so instanceof picks out an error. A
                // null result does not match, and the object is returned.
                if ($init$error instanceof ErrorValue) {
                    throw (ErrorValue) $init$error;
                }
                return $oObject$$value$Listener;
            // For FileInfo the argument array must hold five values in the order name, size,
            // modifiedTime, dir, path, matching the BFunctionType registered in
            // $populate$type$FileInfo.
            case "FileInfo":
                $value$FileInfo $oObject$$value$FileInfo = new $value$FileInfo((BObjectType) $type$FileInfo);
                Object $result$ = $oObject$$value$FileInfo.call(new Strand(scheduler, parent, globalProps),
                                        "$__init$", values);
                // On failure the new object is dropped, and the error leaves this method as a
                // thrown ErrorValue.
                if ($result$ instanceof ErrorValue) {
                    throw (ErrorValue) $result$;
                }
                return $oObject$$value$FileInfo;
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * Process entry point. It runs module init to completion, then module start, and reaches the
     * explicit exit with status 0 only if neither phase panicked. A panic in either phase is
     * passed to RuntimeUtils and main returns early, which skips any later phase, stopListeners
     * and exit.
     */
    public static void main(String[] args) {
        // Checks the running JVM against the minimum Java version given here, before any
        // configuration or module code runs.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        // Command-line configuration is loaded before the listeners start on the next step.
        LaunchUtils.initConfigurations(args);

        /* start listeners */
        LaunchUtils.startListeners(false);

        // Registers the signal listener as a JVM shutdown hook, so it runs when the JVM shuts
        // down, including at the exit(0) at the end of main.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        // One scheduler is reused for both the init and the start phase.
        Scheduler scheduler = new Scheduler(false);

        // A one-slot parameter array left empty here. The lambda reads params[0] as the Strand, so
        // the scheduler is expected to place the running strand in that slot.
        Object[] $params$init = new Object[1];
        // Schedules $moduleInit through its $lambda$$moduleInit$ adapter wrapped in an FPValue.
        // The declared return type is any, because init may return nil or an error value.
        FutureValue init = scheduler.scheduleFunction($params$init, new FPValue<>(
                        ___init::$lambda$$moduleInit$,
                        null, false), null, BTypes.typeAny);
        // Gives the strand a frame stack of 100 slots. Each resumable function in this class
        // pushes its saved frame at frames[resumeIndex++] when it yields and pops it on resume, so
        // the depth of nested yielded calls is bounded by this array.
        init.strand.frames = new Object[100];
        // The panic and result fields are read right after start() returns, so this code relies on
        // start() not returning until the scheduled init function has finished.
        init.strand.scheduler.start();

        // A panic aborts the run: the error is handled and main returns without scheduling
        // $moduleStart.
        if (init.panic != null) {
            RuntimeUtils.handleRuntimeErrors(init.panic);
            return;
        }
        // The returned value, which may be nil or an error from any module init, is handed to
        // handleRuntimeReturnValues rather than inspected here.
        RuntimeUtils.handleRuntimeReturnValues(init.result);

        // The start phase repeats the init pattern, with its own parameter slot and frame stack,
        // and runs $moduleStart on the same scheduler.
        Object[] $params$start = new Object[1];
        FutureValue start = scheduler.scheduleFunction($params$start, new FPValue<>(
                        ___init::$lambda$$moduleStart$,
                        null, false), null, BTypes.typeAny);
        start.strand.frames = new Object[100];
        start.strand.scheduler.start();

        if (start.panic != null) {
            RuntimeUtils.handleRuntimeErrors(start.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(start.result);

        // Reached only when neither phase panicked. Listeners are stopped before the explicit
        // exit.
        LaunchUtils.stopListeners(false);
        // exit(0) ends the JVM even if other non-daemon threads are still running, and triggers
        // the shutdown hook registered above.
        Runtime.getRuntime().exit(0);
    }

    /**
     * The $lambda$ adapters bridge the scheduler's Object[] calling convention. Each casts
     * params[0] to Strand, calls its target and returns the target's result unchanged.
     */
    public static Object $lambda$$moduleInit$(Object[] params) {
        return $moduleInit((Strand) params[0]);
    }

    /**
     * Adapter for $moduleStart, which main schedules for the start phase.
     */
    public static Object $lambda$$moduleStart$(Object[] params) {
        return $moduleStart((Strand) params[0]);
    }

    /**
     * This adapter targets this module's own stop function, the first one $moduleStop schedules.
     */
    public static Object $lambda$ballerina_file__stop_(Object[] params) {
        return ballerina_file__stop_((Strand) params[0]);
    }

    /**
     * Each imported-module stop adapter calls that module's static stop function. $moduleStop
     * schedules every one of them, one future each, and lang.annotations comes last.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] params) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] params) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] params) {
        return ballerina.lang_array.___init.ballerina_lang_array__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] params) {
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] params) {
        return ballerina.lang_error.___init.ballerina_lang_error__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_float__stop_(Object[] params) {
        return ballerina.lang_float.___init.ballerina_lang_float__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_future__stop_(Object[] params) {
        return ballerina.lang_future.___init.ballerina_lang_future__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] params) {
        return ballerina.lang_int.___init.ballerina_lang_int__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] params) {
        return ballerina.lang_map.___init.ballerina_lang_map__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] params) {
        return ballerina.lang_object.___init.ballerina_lang_object__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] params) {
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_string__stop_(Object[] params) {
        return ballerina.lang_string.___init.ballerina_lang_string__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] params) {
        return ballerina.lang_table.___init.ballerina_lang_table__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_value__stop_(Object[] params) {
        return ballerina.lang_value.___init.ballerina_lang_value__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_xml__stop_(Object[] params) {
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] params) {
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_boolean__stop_(Object[] params) {
        return ballerina.lang_boolean.___init.ballerina_lang_boolean__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_java__stop_(Object[] params) {
        return ballerina.java.___init.ballerina_java__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_time__stop_(Object[] params) {
        return ballerina.time.___init.ballerina_time__stop_((Strand) params[0]);
    }

    /**
     * First phase of type creation: it allocates every module type with its name and the
     * ballerina/file package but no members. The later populate methods can then refer to any type
     * by its static field, such as Listener's config field pointing at ListenerConfig, whatever
     * order they run in.
     */
    public static void $createTypeInstances() {
        // Type creation at module level.
        $type$FileEvent = new org.ballerinalang.jvm.types.BRecordType("FileEvent",
                new org.ballerinalang.jvm.types.BPackage("ballerina", "file", ""), 1,
                true, 6);
        // Detail is created here so that the four error types can attach it as their detail type
        // during their populate step.
        $type$Detail = new org.ballerinalang.jvm.types.BRecordType("Detail",
                new org.ballerinalang.jvm.types.BPackage("ballerina", "file", ""), 1,
                false, 6);

        // Each error type gets a finite type that holds exactly one string, its qualified name.
        // For InvalidOperationError that single member is "{ballerina/file}InvalidOperationError".
        // The three blocks that follow repeat this with their own names.
        Set<String> $anonType$$0 = new java.util.LinkedHashSet<>();
        $anonType$$0.add("{ballerina/file}InvalidOperationError");
        $type$InvalidOperationError = new org.ballerinalang.jvm.types.BErrorType("InvalidOperationError",
                new org.ballerinalang.jvm.types.BPackage("ballerina", "file", ""),
                new org.ballerinalang.jvm.types.BFiniteType("$anonType$0", $anonType$$0, 6));

        Set<String> $anonType$$1 = new java.util.LinkedHashSet<>();
        $anonType$$1.add("{ballerina/file}PermissionError");
        $type$PermissionError = new org.ballerinalang.jvm.types.BErrorType("PermissionError",
                new org.ballerinalang.jvm.types.BPackage("ballerina", "file", ""),
                new org.ballerinalang.jvm.types.BFiniteType("$anonType$1", $anonType$$1, 6));

        Set<String> $anonType$$2 = new java.util.LinkedHashSet<>();
        $anonType$$2.add("{ballerina/file}FileSystemError");
        $type$FileSystemError = new org.ballerinalang.jvm.types.BErrorType("FileSystemError",
                new org.ballerinalang.jvm.types.BPackage("ballerina", "file", ""),
                new org.ballerinalang.jvm.types.BFiniteType("$anonType$2", $anonType$$2, 6));

        Set<String> $anonType$$3 = new java.util.LinkedHashSet<>();
        $anonType$$3.add("{ballerina/file}FileNotFoundError");
        $type$FileNotFoundError = new org.ballerinalang.jvm.types.BErrorType("FileNotFoundError",
                new org.ballerinalang.jvm.types.BPackage("ballerina", "file", ""),
                new org.ballerinalang.jvm.types.BFiniteType("$anonType$3", $anonType$$3, 6));
        // FileInfo and Listener are created as object types without members. Their fields,
        // initializers and attached functions are added by their populate methods.
        $type$FileInfo = new org.ballerinalang.jvm.types.BObjectType("FileInfo",
                new org.ballerinalang.jvm.types.BPackage("ballerina", "file", ""), 1);
        $type$Listener = new org.ballerinalang.jvm.types.BObjectType("Listener",
                new org.ballerinalang.jvm.types.BPackage("ballerina", "file", ""), 1);
        // ListenerConfig gets its type object here, before $populate$type$Listener references it,
        // although its own fields are added only after Listener's.
        $type$ListenerConfig = new org.ballerinalang.jvm.types.BRecordType("ListenerConfig",
                new org.ballerinalang.jvm.types.BPackage("ballerina", "file", ""), 1,
                true, 6);
    }

    /**
     * Gives FileEvent two string fields, name and operation, in that order, and sets its rest
     * field type to null.
     */
    public static void $populate$type$FileEvent() {
        // Fields.
        Map<String,BField> $fieldsOfFileEvent = new LinkedHashMap<>();
        $fieldsOfFileEvent.put("name", new BField(org.ballerinalang.jvm.types.BTypes.typeString, "name",
                257));
        $fieldsOfFileEvent.put("operation", new BField(BTypes.typeString, "operation",
                257));

        ((BRecordType) $type$FileEvent).setFields($fieldsOfFileEvent);
        // Rest field.
        ((BRecordType) $type$FileEvent).restFieldType = null;
    }

    /**
     * Detail is the detail record shared by all four error types. It has a string message and an
     * error-typed cause, and its rest field type is anydata, unlike FileEvent and ListenerConfig,
     * which set theirs to null.
     */
    public static void $populate$type$Detail() {
        // Fields.
        Map<String,BField> $fieldsOfDetail = new LinkedHashMap<>();
        $fieldsOfDetail.put("message", new BField(BTypes.typeString, "message",
                257));
        // cause is typed as error, so a detail can carry another error value.
        $fieldsOfDetail.put("cause", new BField(org.ballerinalang.jvm.types.BTypes.typeError, "cause",
                8193));

        ((BRecordType) $type$Detail).setFields($fieldsOfDetail);
        // Rest field.
        ((BRecordType) $type$Detail).restFieldType = BTypes.typeAnydata;
    }

    /**
     * Each error populate method only attaches $type$Detail. That type must already be assigned by
     * $createTypeInstances, or a null detail type would be stored.
     */
    public static void $populate$type$InvalidOperationError() {
        // Initialize the detail type.
        ((org.ballerinalang.jvm.types.BErrorType) $type$InvalidOperationError).setDetailType($type$Detail);
    }

    public static void $populate$type$PermissionError() {
        // Initialize the detail type.
        ((org.ballerinalang.jvm.types.BErrorType) $type$PermissionError).setDetailType($type$Detail);
    }

    public static void $populate$type$FileSystemError() {
        // Initialize the detail type.
        ((org.ballerinalang.jvm.types.BErrorType) $type$FileSystemError).setDetailType($type$Detail);
    }

    public static void $populate$type$FileNotFoundError() {
        // Initialize the detail type.
        ((org.ballerinalang.jvm.types.BErrorType) $type$FileNotFoundError).setDetailType($type$Detail);
    }

    /**
     * Sets FileInfo's fields, both initializers and its attached functions. The "$__init$"
     * initializer that createObjectValue calls and the "__init" initializer have the same five
     * parameter types, in field order, and both return nil. There are five attached getters, each
     * taking no arguments and returning one field's type, from getName to getPath.
     */
    public static void $populate$type$FileInfo() {
        // Object for the defined fields.
        Map<String,BField> $fieldOfFileInfo = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the fields stay in declaration order: name,
        // size, modifiedTime, dir, path.
        $fieldOfFileInfo.put("name", new BField(BTypes.typeString, "name",
                0));
        $fieldOfFileInfo.put("size", new BField(org.ballerinalang.jvm.types.BTypes.typeInt, "size",
                0));
        // $type$Time is read from the time module's init class. $moduleInit runs the time module's
        // init before this module's, and this module's init is where this method runs.
        $fieldOfFileInfo.put("modifiedTime", new BField(ballerina.time.___init.$type$Time, "modifiedTime",
                0));
        $fieldOfFileInfo.put("dir", new BField(org.ballerinalang.jvm.types.BTypes.typeBoolean, "dir",
                0));
        // The initializer signatures below list the same five types in this same order. Changing a
        // field's type or position here means updating both signatures and the arguments callers
        // pass to createObjectValue.
        $fieldOfFileInfo.put("path", new BField(BTypes.typeString, "path",
                0));
        ((BObjectType) $type$FileInfo).setFields($fieldOfFileInfo);

        ((BObjectType) $type$FileInfo).setGeneratedInitializer(
                new AttachedFunction("$__init$", (BObjectType) $type$FileInfo,
                        new BFunctionType(new BType[]{BTypes.typeString,
                                org.ballerinalang.jvm.types.BTypes.typeInt, ballerina.time.___init.$type$Time,
                                org.ballerinalang.jvm.types.BTypes.typeBoolean,
                                BTypes.typeString}, null,
                                org.ballerinalang.jvm.types.BTypes.typeNull),
                        9));

        // Attach the intial method.
        ((BObjectType) $type$FileInfo).setInitializer(new AttachedFunction("__init", (BObjectType) $type$FileInfo,
                new BFunctionType(new BType[]{BTypes.typeString,
                        org.ballerinalang.jvm.types.BTypes.typeInt, ballerina.time.___init.$type$Time,
                        org.ballerinalang.jvm.types.BTypes.typeBoolean,
                        BTypes.typeString}, null, org.ballerinalang.jvm.types.BTypes.typeNull),
                9));

        ((BObjectType) $type$FileInfo).setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("getName", (BObjectType) $type$FileInfo, new BFunctionType(new BType[]{},
                        null, BTypes.typeString), 9),
                new AttachedFunction("getSize", (BObjectType) $type$FileInfo, new BFunctionType(new BType[]{},
                        null, BTypes.typeInt), 9),
                new AttachedFunction("getLastModifiedTime", (BObjectType) $type$FileInfo,
                        new BFunctionType(new BType[]{}, null, ballerina.time.___init.$type$Time), 9),
                new AttachedFunction("isDir", (BObjectType) $type$FileInfo, new BFunctionType(new BType[]{},
                        null, org.ballerinalang.jvm.types.BTypes.typeBoolean), 9),
                new AttachedFunction("getPath", (BObjectType) $type$FileInfo, new BFunctionType(new BType[]{},
                        null, BTypes.typeString), 9)
        });
    }

    /**
     * Listener has one field, config, of the ListenerConfig type, and both initializers take a
     * single ListenerConfig. __start, __gracefulStop and __immediateStop take no arguments and
     * return error or nil. __attach takes any service plus a string-or-nil second argument, and
     * __detach takes a service; both also return error or nil.
     */
    public static void $populate$type$Listener() {
        // Fields.
        Map<String,BField> $fieldsOfListener = new LinkedHashMap<>();
        // The field references the same ListenerConfig type object that
        // $populate$type$ListenerConfig fills afterwards, so the fields added there become visible
        // through this field's type.
        $fieldsOfListener.put("config", new BField($type$ListenerConfig,
                "config", 1024));
        ((BObjectType) $type$Listener).setFields($fieldsOfListener);

        ((BObjectType) $type$Listener).setGeneratedInitializer(new AttachedFunction("$__init$",
                (BObjectType) $type$Listener, new BFunctionType(new BType[]{$type$ListenerConfig},
                null, org.ballerinalang.jvm.types.BTypes.typeNull), 9));
        // Attach the intiall method.
        ((BObjectType) $type$Listener).setInitializer(new AttachedFunction("__init",
                (BObjectType) $type$Listener,
                new BFunctionType(new BType[]{$type$ListenerConfig}, null,
                        org.ballerinalang.jvm.types.BTypes.typeNull), 9));
        ((BObjectType) $type$Listener).setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("__start", (BObjectType) $type$Listener, new BFunctionType(new BType[]{},
                        null, new BUnionType(new BType[]{org.ballerinalang.jvm.types.BTypes.typeError,
                        org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9),
                new AttachedFunction("__gracefulStop", (BObjectType) $type$Listener,
                        new BFunctionType(new BType[]{},
                                null, new BUnionType(new BType[]{org.ballerinalang.jvm.types.BTypes.typeError,
                                org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9),
                new AttachedFunction("__immediateStop", (BObjectType) $type$Listener,
                        new BFunctionType(new BType[]{},
                                null, new BUnionType(new BType[]{org.ballerinalang.jvm.types.BTypes.typeError,
                                org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9),
                new AttachedFunction("__attach", (BObjectType) $type$Listener,
                        new BFunctionType(
                                new BType[]{org.ballerinalang.jvm.types.BTypes.typeAnyService,
                                        new BUnionType(new BType[]{BTypes.typeString,
                                                org.ballerinalang.jvm.types.BTypes.typeNull}, 7)},
                                null, new BUnionType(new BType[]{
                                        org.ballerinalang.jvm.types.BTypes.typeError,
                                        org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9),
                new AttachedFunction("__detach", (BObjectType) $type$Listener,
                        new BFunctionType(
                                new BType[]{org.ballerinalang.jvm.types.BTypes.typeAnyService},
                                null, new BUnionType(new BType[]{
                                        org.ballerinalang.jvm.types.BTypes.typeError,
                                        org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9)
        });
    }

    /**
     * ListenerConfig has a path field and a boolean recursive field, and its rest field type is
     * set to null.
     */
    public static void $populate$type$ListenerConfig() {
        // Fields.
        Map<String,BField> $fieldsOfListenerConfig = new LinkedHashMap<>();
        // path is a union of string and nil, so a config may leave path as nil.
        $fieldsOfListenerConfig.put("path", new BField(
                new BUnionType(new BType[]{BTypes.typeString,
                        org.ballerinalang.jvm.types.BTypes.typeNull}, 7),
                "path", 1));
        $fieldsOfListenerConfig.put("recursive", new BField(org.ballerinalang.jvm.types.BTypes.typeBoolean,
                "recursive", 1));

        ((BRecordType) $type$ListenerConfig).setFields($fieldsOfListenerConfig);
        // Rest field.
        ((BRecordType) $type$ListenerConfig).restFieldType = null;
    }

    /**
     * The first phase must come before any populate call, because every populate method casts and
     * changes a static type field that is null until $createTypeInstances sets it. Detail is
     * populated before the four error types that attach it.
     */
    public static void $createTypes() {
        // Create the types in the current module.
        $createTypeInstances();
        $populate$type$FileEvent();
        $populate$type$Detail();
        $populate$type$InvalidOperationError();
        $populate$type$PermissionError();
        $populate$type$FileSystemError();
        $populate$type$FileNotFoundError();
        $populate$type$FileInfo();
        $populate$type$Listener();
        $populate$type$ListenerConfig();
    }

    /**
     * Builds the module types, then registers a new instance of this class as the value creator
     * for org "ballerina" and module "file". The runtime's requests to build this module's records
     * and objects then reach createRecordValue and createObjectValue. Always returns nil.
     */
    public static Object $currentModuleInit(Strand $NODE$Strand) {
        /* create module level types */
        $createTypes();

        // Registration comes after $createTypes, so the creator is reachable only once every type
        // field has been set.
        ValueCreator.addValueCreator("ballerina", "file", "", new ___init());

        return null;
    }

    /**
     * Each module's stop function is scheduled as its own future on one new scheduler, gets a
     * fresh 100-slot frame stack, and is started; its panic field is read right after start()
     * returns. The order is the exact reverse of $moduleInit, from file, time and java down to
     * lang.__internal and lang.annotations. Stop results other than panics are never read.
     */
    public static void $moduleStop() {
        // Stop this module first, then the imported modules in reverse order.
        Scheduler scheduler = new Scheduler(1, false);
        // The empty one-slot array receives the strand, which the stop lambda reads from
        // params[0]. The declared return type is nil.
        FutureValue $evalFuture$1 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_file__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$1.strand.frames = new Object[100];
        $evalFuture$1.strand.scheduler.start();
        // A panic is only logged through silentlyLogBadSad, and the next module's stop is still
        // scheduled, so one failing module does not keep the others from stopping.
        if ($evalFuture$1.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$1.panic);
        }
        // The time module is stopped second because $moduleInit initializes it just before this
        // module.
        FutureValue $evalFuture$2 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_time__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$2.strand.frames = new Object[100];
        $evalFuture$2.strand.scheduler.start();
        if ($evalFuture$2.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$2.panic);
        }
        FutureValue $evalFuture$3 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_java__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$3.strand.frames = new Object[100];
        $evalFuture$3.strand.scheduler.start();
        if ($evalFuture$3.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$3.panic);
        }
        FutureValue $evalFuture$4 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$4.strand.frames = new Object[100];
        $evalFuture$4.strand.scheduler.start();
        if ($evalFuture$4.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$4.panic);
        }
        FutureValue $evalFuture$5 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$5.strand.frames = new Object[100];
        $evalFuture$5.strand.scheduler.start();
        if ($evalFuture$5.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$5.panic);
        }
        FutureValue $evalFuture$6 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_xml__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$6.strand.frames = new Object[100];
        $evalFuture$6.strand.scheduler.start();
        if ($evalFuture$6.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$6.panic);
        }
        FutureValue $evalFuture$7 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_value__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$7.strand.frames = new Object[100];
        $evalFuture$7.strand.scheduler.start();
        if ($evalFuture$7.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$7.panic);
        }
        FutureValue $evalFuture$8 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_table__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$8.strand.frames = new Object[100];
        $evalFuture$8.strand.scheduler.start();
        if ($evalFuture$8.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$8.panic);
        }
        FutureValue $evalFuture$9 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_string__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$9.strand.frames = new Object[100];
        $evalFuture$9.strand.scheduler.start();
        if ($evalFuture$9.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$9.panic);
        }
        FutureValue $evalFuture$10 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_stream__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$10.strand.frames = new Object[100];
        $evalFuture$10.strand.scheduler.start();
        if ($evalFuture$10.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$10.panic);
        }
        FutureValue $evalFuture$11 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_object__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$11.strand.frames = new Object[100];
        $evalFuture$11.strand.scheduler.start();
        if ($evalFuture$11.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$11.panic);
        }
        FutureValue $evalFuture$12 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_map__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$12.strand.frames = new Object[100];
        $evalFuture$12.strand.scheduler.start();
        if ($evalFuture$12.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$12.panic);
        }
        FutureValue $evalFuture$13 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_int__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$13.strand.frames = new Object[100];
        $evalFuture$13.strand.scheduler.start();
        if ($evalFuture$13.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$13.panic);
        }
        FutureValue $evalFuture$14 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_future__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$14.strand.frames = new Object[100];
        $evalFuture$14.strand.scheduler.start();
        if ($evalFuture$14.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$14.panic);
        }
        FutureValue $evalFuture$15 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_float__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$15.strand.frames = new Object[100];
        $evalFuture$15.strand.scheduler.start();
        if ($evalFuture$15.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$15.panic);
        }
        FutureValue $evalFuture$16 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_error__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$16.strand.frames = new Object[100];
        $evalFuture$16.strand.scheduler.start();
        if ($evalFuture$16.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$16.panic);
        }
        FutureValue $evalFuture$17 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$17.strand.frames = new Object[100];
        $evalFuture$17.strand.scheduler.start();
        if ($evalFuture$17.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$17.panic);
        }
        FutureValue $evalFuture$18 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_array__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$18.strand.frames = new Object[100];
        $evalFuture$18.strand.scheduler.start();
        if ($evalFuture$18.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$18.panic);
        }
        FutureValue $evalFuture$19 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang___internal__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$19.strand.frames = new Object[100];
        $evalFuture$19.strand.scheduler.start();
        if ($evalFuture$19.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$19.panic);
        }
        // lang.annotations is initialized first in $moduleInit, so it is stopped last. Its panic
        // is logged like all the others, and the method then returns.
        FutureValue $evalFuture$20 = scheduler.scheduleFunction(new Object[1], new FPValue<>(
                ___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        $evalFuture$20.strand.frames = new Object[100];
        $evalFuture$20.strand.scheduler.start();
        if ($evalFuture$20.panic != null) {
            RuntimeUtils.silentlyLogBadSad($evalFuture$20.panic);
        }

    }

    // Creates the module types and collects the annotation data of the module's functions and types.
    public static Object ballerina_file__init_(Strand $NODE$Strand) {
        // A cancelled strand stops initialization with an error before any state is restored or
        // changed.
        if ($NODE$Strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each annotated function gets three locals: the annotation result, the value stored, and
        // the map key. They are kept as locals so that all of them can be saved in a frame if a
        // call yields.
        MapValue annotationData = null;
        Object existsValue = null;
        MapValue existsAnnot = null;
        String existsKey = null;
        Object createDirValue = null;
        MapValue createDirAnnot = null;
        String createDirKey = null;
        Object removeValue = null;
        MapValue removeAnnot = null;
        String removeKey = null;
        Object renameValue = null;
        MapValue renameAnnot = null;
        String renameKey = null;
        Object createFileValue = null;
        MapValue createFileAnnot = null;
        String createFileKey = null;
        Object getFileInfoValue = null;
        MapValue getFileInfoAnnot = null;
        String getFileInfoKey = null;
        Object readDirValue = null;
        MapValue readDirAnnot = null;
        String readDirKey = null;
        Object copyValue = null;
        MapValue copyAnnot = null;
        String copyKey = null;
        Object $temp$return = null;
        // $yieldPoint$ selects where the switch starts: 0 on a first call, or the saved state when
        // resuming.
        int $yieldPoint$ = 0;
        // Restore the saved state when resuming.
        if ($NODE$Strand.resumeIndex > 0) {
            // Pops this function's frame from the top of the strand's frame stack. A caller that
            // also yielded pushed its own frame after this one, popped it first, and then called
            // this function again, so frames come off in the reverse of the order they were saved.
            ballerina_file__init_Frame $frame =
                    (ballerina_file__init_Frame) $NODE$Strand.frames[--$NODE$Strand.resumeIndex];
            // Only the frame slots read here and written in the save block below carry state. The
            // two lists must name the same slots for the same locals.
            $temp$return = $frame._0;
            annotationData = $frame._1;
            existsValue = $frame._4;
            existsAnnot = $frame._5;
            existsKey = $frame._7;
            createDirValue = $frame._8;
            createDirAnnot = $frame._9;
            createDirKey = $frame._11;
            removeValue = $frame._12;
            removeAnnot = $frame._13;
            removeKey = $frame._15;
            renameValue = $frame._16;
            renameAnnot = $frame._17;
            renameKey = $frame._19;
            createFileValue = $frame._20;
            createFileAnnot = $frame._21;
            createFileKey = $frame._23;
            getFileInfoValue = $frame._24;
            getFileInfoAnnot = $frame._25;
            getFileInfoKey = $frame._27;
            readDirValue = $frame._28;
            readDirAnnot = $frame._29;
            readDirKey = $frame._31;
            copyValue = $frame._32;
            copyAnnot = $frame._33;
            copyKey = $frame._35;
            // The saved state decides which case the switch enters. For example, a frame saved
            // while $annot_func$12 yielded has state 8, so resuming calls it again and then goes
            // on to readDir and copy.
            $yieldPoint$ = $frame.state;
        }
        body: {
            // Cases fall through in order, so a first call runs every step, while a resumed call
            // jumps to the step that yielded and makes its call again. Steps 1 and 3 to 10 set
            // $yieldPoint$ before their call so that a saved frame names that call.
            switch ($yieldPoint$) {
                case 0:
                case 1:
                    $yieldPoint$ = 1;
                    // If type creation yields, the function exits with state 1, and resuming calls
                    // $currentModuleInit again from its start.
                    $currentModuleInit($NODE$Strand);
                    if ($NODE$Strand.isYielded()) {
                        break body;
                    }
                // Not a saved state: only fall-through from step 1 reaches it. The new map<any> is
                // published through the static $annotation_data, which every later store writes
                // to.
                case 2:
                    annotationData = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $annotation_data = annotationData;
                // Steps 3 to 10 share one pattern: call one of the file class's annotation
                // functions, then store its result under a function's name. For example, step 3
                // stores the result of $annot_func$1 under "exists".
                case 3:
                    $yieldPoint$ = 3;
                    // The annotation function runs on the same strand, so it may yield and push
                    // its own frame before this function saves its frame.
                    existsAnnot = file.$annot_func$1($NODE$Strand);
                    if ($NODE$Strand.isYielded()) {
                        break body;
                    }
                    existsValue = existsAnnot;
                    existsKey = "exists";
                    // handleMapStore writes into the static map. After step 2 the local
                    // annotationData refers to the same map.
                    MapUtils.handleMapStore($annotation_data, existsKey, existsValue);
                case 4:
                    $yieldPoint$ = 4;
                    createDirAnnot = file.$annot_func$3($NODE$Strand);
                    if ($NODE$Strand.isYielded()) {
                        break body;
                    }
                    createDirValue = createDirAnnot;
                    createDirKey = "createDir";
                    MapUtils.handleMapStore($annotation_data, createDirKey, createDirValue);
                case 5:
                    $yieldPoint$ = 5;
                    removeAnnot = file.$annot_func$5($NODE$Strand);
                    if ($NODE$Strand.isYielded()) {
                        break body;
                    }
                    removeValue = removeAnnot;
                    removeKey = "remove";
                    MapUtils.handleMapStore($annotation_data, removeKey, removeValue);
                case 6:
                    $yieldPoint$ = 6;
                    renameAnnot = file.$annot_func$7($NODE$Strand);
                    if ($NODE$Strand.isYielded()) {
                        break body;
                    }
                    renameValue = renameAnnot;
                    renameKey = "rename";
                    MapUtils.handleMapStore($annotation_data, renameKey, renameValue);
                case 7:
                    $yieldPoint$ = 7;
                    createFileAnnot = file.$annot_func$10($NODE$Strand);
                    if ($NODE$Strand.isYielded()) {
                        break body;
                    }
                    createFileValue = createFileAnnot;
                    createFileKey = "createFile";
                    MapUtils.handleMapStore($annotation_data, createFileKey, createFileValue);
                case 8:
                    $yieldPoint$ = 8;
                    getFileInfoAnnot = file.$annot_func$12($NODE$Strand);
                    if ($NODE$Strand.isYielded()) {
                        break body;
                    }
                    getFileInfoValue = getFileInfoAnnot;
                    getFileInfoKey = "getFileInfo";
                    MapUtils.handleMapStore($annotation_data, getFileInfoKey, getFileInfoValue);
                case 9:
                    $yieldPoint$ = 9;
                    readDirAnnot = file.$annot_func$14($NODE$Strand);
                    if ($NODE$Strand.isYielded()) {
                        break body;
                    }
                    readDirValue = readDirAnnot;
                    readDirKey = "readDir";
                    MapUtils.handleMapStore($annotation_data, readDirKey, readDirValue);
                case 10:
                    $yieldPoint$ = 10;
                    copyAnnot = file.$annot_func$16($NODE$Strand);
                    if ($NODE$Strand.isYielded()) {
                        break body;
                    }
                    MapUtils.handleMapStore($annotation_data, "copy", copyAnnot);
                    // After the last store the result is nil, and control leaves the switch for
                    // the annotation processing below.
                    $temp$return = null;
                // States 11 to 13 skip every annotation call and go straight to processing.
                case 11:
                    break;
                case 12:
                    break;
                case 13:
                    break;
                // Any state outside 0 to 13 runs nothing and leaves through break body, so the
                // frame-saving code below stores it again unchanged.
                default:
                    break body;
            }
            // Reached only when the switch completes without a yield. Each module type is
            // processed against the full annotation map.
            AnnotationUtils.processAnnotations($annotation_data, $type$FileEvent);
            AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvalidOperationError);
            AnnotationUtils.processAnnotations($annotation_data, $type$PermissionError);
            AnnotationUtils.processAnnotations($annotation_data, $type$FileSystemError);
            AnnotationUtils.processAnnotations($annotation_data, $type$FileNotFoundError);
            // The four error types are also processed together as one union type built from a
            // four-element array, in addition to the separate calls above.
            MapValue errorAnnotationData = $annotation_data;
            BType[] errorTypes = new BType[4];
            errorTypes[0] = $type$InvalidOperationError;
            errorTypes[1] = $type$PermissionError;
            errorTypes[2] = $type$FileSystemError;
            errorTypes[3] = $type$FileNotFoundError;
            AnnotationUtils.processAnnotations(errorAnnotationData, new BUnionType(errorTypes, 4));
            AnnotationUtils.processAnnotations($annotation_data, $type$FileInfo);
            AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
            AnnotationUtils.processAnnotations($annotation_data, $type$ListenerConfig);
            // Returns nil after a full run. Annotation processing happens only on the run that
            // completes the switch, never on one that yields.
            return $temp$return;
        }
        // Save the current state so the function can be resumed.
        ballerina_file__init_Frame $frame = new ballerina_file__init_Frame();
        // Reached only through break body, either after a call yielded or for an unknown state.
        // Every local is copied into the frame together with the yield point.
        $frame._0 = $temp$return;
        $frame._1 = annotationData;
        $frame._4 = existsValue;
        $frame._5 = existsAnnot;
        $frame._7 = existsKey;
        $frame._8 = createDirValue;
        $frame._9 = createDirAnnot;
        $frame._11 = createDirKey;
        $frame._12 = removeValue;
        $frame._13 = removeAnnot;
        $frame._15 = removeKey;
        $frame._16 = renameValue;
        $frame._17 = renameAnnot;
        $frame._19 = renameKey;
        $frame._20 = createFileValue;
        $frame._21 = createFileAnnot;
        $frame._23 = createFileKey;
        $frame._24 = getFileInfoValue;
        $frame._25 = getFileInfoAnnot;
        $frame._27 = getFileInfoKey;
        $frame._28 = readDirValue;
        $frame._29 = readDirAnnot;
        $frame._31 = readDirKey;
        $frame._32 = copyValue;
        $frame._33 = copyAnnot;
        $frame._35 = copyKey;
        $frame.state = $yieldPoint$;
        // The frame goes into frames[resumeIndex] before the index is incremented, so the next
        // call's restore block reads this slot with --resumeIndex.
        $NODE$Strand.frames[$NODE$Strand.resumeIndex++] = $frame;
        // Returns the current, possibly null, result. The caller sees the yielded strand and then
        // saves its own frame.
        return $temp$return;
    }

    /**
     * This module's start step has no work: a first call sets the result to nil and returns it. No
     * call inside it yields, so a normal run only enters state 0. States 1 to 3 return the
     * restored result, and any other state pushes a new frame and returns.
     */
    public static Object ballerina_file__start_(Strand $NODE$Strand) {
        if ($NODE$Strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $temp$return = null;
        int $yieldPoint$ = 0;
        // A frame is read only when resumeIndex is positive, and the top entry is cast to this
        // function's frame class.
        if ($NODE$Strand.resumeIndex > 0) {
            ballerina_file__start_Frame $frame =
                    (ballerina_file__start_Frame) $NODE$Strand.frames[--$NODE$Strand.resumeIndex];
            $temp$return = $frame._0;
            $yieldPoint$ = $frame.state;
        }
        switch ($yieldPoint$) {
            case 0:
                $temp$return = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                ballerina_file__start_Frame $frame = new ballerina_file__start_Frame();
                $frame._0 = $temp$return;
                $frame.state = $yieldPoint$;
                $NODE$Strand.frames[$NODE$Strand.resumeIndex++] = $frame;
                return $temp$return;
            }
        }
        return $temp$return;
    }

    /**
     * Same shape as ballerina_file__start_: no work and a nil result. $moduleStop runs it through
     * its lambda as the first module to stop.
     */
    public static Object ballerina_file__stop_(Strand $NODE$Strand) {
        if ($NODE$Strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $temp$return = null;
        int $yieldPoint$ = 0;
        if ($NODE$Strand.resumeIndex > 0) {
            ballerina_file__stop_Frame $frame =
                    (ballerina_file__stop_Frame) $NODE$Strand.frames[--$NODE$Strand.resumeIndex];
            $temp$return = $frame._0;
            $yieldPoint$ = $frame.state;
        }
        switch ($yieldPoint$) {
            case 0:
                $temp$return = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                ballerina_file__stop_Frame $frame = new ballerina_file__stop_Frame();
                $frame._0 = $temp$return;
                $frame.state = $yieldPoint$;
                $NODE$Strand.frames[$NODE$Strand.resumeIndex++] = $frame;
                return $temp$return;
            }
        }
        return $temp$return;
    }

    /**
     * Initializes the modules in dependency order: lang.annotations and the other lang modules,
     * then java and time, and last this module through ballerina_file__init_. Every call runs on
     * the same strand. An error result stops the sequence and is returned, so no later module is
     * initialized. If a call yields, the state and error flag are saved so that the next call
     * resumes at that same module.
     */
    public static Object $moduleInit(Strand $NODE$Strand) {
        if ($NODE$Strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Frame variables for containing return value.
        boolean $error$ = false;
        Object $temp$return = null;
        // Frame pointer for holding the current state of the function for resuming purposes.
        int $yieldPoint$ = 0;
        // Check if this frame exists and if so capture the current state from frame pointer.
        if ($NODE$Strand.resumeIndex > 0) {
            // Pops the frame this function saved when it last yielded. The yielding callee's
            // frame, if any, lies below it and is popped by that callee when it is called again.
            $moduleInitFrame $frame = ($moduleInitFrame) $NODE$Strand.frames[--$NODE$Strand.resumeIndex];
            $temp$return = $frame._ret;
            $error$ = $frame._0;
            $yieldPoint$ = $frame.state;
        }

        // After state 1, each module uses a call state followed by an error-check state: 2 and 3,
        // 6 and 7, up to 74 and 75. The two states between each pair, such as 4 and 5, return at
        // once. For example, resuming with state 10 calls the decimal module's init again, checks
        // its result, and falls through to state 14 for the error module.
        switch ($yieldPoint$) {
            case 0:
            case 1:
                $yieldPoint$ = 1;
                // The lang.annotations init result is neither assigned nor checked, so only a
                // yield can interrupt the sequence at this step.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
            case 2:
                $yieldPoint$ = 2;
                $temp$return = ballerina.lang___internal.___init.ballerina_lang___internal__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                // checkIsType tests whether the result belongs to the error type. A nil or other
                // non-error result lets the fall-through continue to the next module.
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            // Reached by fall-through from the call above. Returning here skips every later
            // module: an error from lang.__internal means lang.array and all modules after it are
            // never initialized.
            case 3:
                if ($error$) {
                    return $temp$return;
                }
            case 6:
                $yieldPoint$ = 6;
                $temp$return = ballerina.lang_array.___init.ballerina_lang_array__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 7:
                if ($error$) {
                    return $temp$return;
                }
            case 10:
                $yieldPoint$ = 10;
                $temp$return = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 11:
                if ($error$) {
                    return $temp$return;
                }
            case 14:
                $yieldPoint$ = 14;
                $temp$return = ballerina.lang_error.___init.ballerina_lang_error__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 15:
                if ($error$) {
                    return $temp$return;
                }
            case 18:
                $yieldPoint$ = 18;
                $temp$return = ballerina.lang_float.___init.ballerina_lang_float__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 19:
                if ($error$) {
                    return $temp$return;
                }
            case 22:
                $yieldPoint$ = 22;
                $temp$return = ballerina.lang_future.___init.ballerina_lang_future__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 23:
                if ($error$) {
                    return $temp$return;
                }
            case 26:
                $yieldPoint$ = 26;
                $temp$return = ballerina.lang_int.___init.ballerina_lang_int__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 27:
                if ($error$) {
                    return $temp$return;
                }
            case 30:
                $yieldPoint$ = 30;
                $temp$return = ballerina.lang_map.___init.ballerina_lang_map__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 31:
                if ($error$) {
                    return $temp$return;
                }
            case 34:
                $yieldPoint$ = 34;
                $temp$return = ballerina.lang_object.___init.ballerina_lang_object__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 35:
                if ($error$) {
                    return $temp$return;
                }
            case 38:
                $yieldPoint$ = 38;
                $temp$return = ballerina.lang_stream.___init.ballerina_lang_stream__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 39:
                if ($error$) {
                    return $temp$return;
                }
            case 42:
                $yieldPoint$ = 42;
                $temp$return = ballerina.lang_string.___init.ballerina_lang_string__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 43:
                if ($error$) {
                    return $temp$return;
                }
            case 46:
                $yieldPoint$ = 46;
                $temp$return = ballerina.lang_table.___init.ballerina_lang_table__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 47:
                if ($error$) {
                    return $temp$return;
                }
            case 50:
                $yieldPoint$ = 50;
                $temp$return = ballerina.lang_value.___init.ballerina_lang_value__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 51:
                if ($error$) {
                    return $temp$return;
                }
            case 54:
                $yieldPoint$ = 54;
                $temp$return = ballerina.lang_xml.___init.ballerina_lang_xml__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 55:
                if ($error$) {
                    return $temp$return;
                }
            case 58:
                $yieldPoint$ = 58;
                $temp$return = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 59:
                if ($error$) {
                    return $temp$return;
                }
            case 62:
                $yieldPoint$ = 62;
                $temp$return = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 63:
                if ($error$) {
                    return $temp$return;
                }
            case 66:
                $yieldPoint$ = 66;
                $temp$return = ballerina.java.___init.ballerina_java__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 67:
                if ($error$) {
                    return $temp$return;
                }
            case 70:
                $yieldPoint$ = 70;
                $temp$return = ballerina.time.___init.ballerina_time__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 71:
                if ($error$) {
                    return $temp$return;
                }
            case 74:
                $yieldPoint$ = 74;
                // This module's init runs last, after the time module at state 70, so the FileInfo
                // type it builds can read the time module's $type$Time.
                $temp$return = ballerina_file__init_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 75:
                // An error from this module's init is returned like any other module's, and main
                // then passes it to handleRuntimeReturnValues.
                if ($error$) {
                    return $temp$return;
                }
            // Reached after every module has finished without an error. It returns the last
            // result, which is this module's init result.
            case 78:
                return $temp$return;
            // These states have no steps. A frame holding any of them makes the function return
            // the restored result without calling any module.
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
                return $temp$return;
            // Unknown states skip every step and go to the frame-saving code below.
            default:
                break;
        }
        // Save the current state so the function can be resumed.
        $moduleInitFrame $frame = new $moduleInitFrame();
        // The saved frame holds the last result, the error flag and the state. It is pushed at
        // frames[resumeIndex++], above any frame the yielding callee already pushed.
        $frame._ret = $temp$return;
        $frame._0 = $error$;
        $frame.state = $yieldPoint$;
        $NODE$Strand.frames[$NODE$Strand.resumeIndex++] = $frame;
        return $temp$return;
    }

    /**
     * Runs each module's start function in the same order, and with the same state numbering, as
     * $moduleInit, ending with ballerina_file__start_. An error result from any start function
     * stops the sequence and is returned to main. A yield saves a $moduleStartFrame, so the next
     * call resumes at the module that yielded.
     */
    public static Object $moduleStart(Strand $NODE$Strand) {
        if ($NODE$Strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Frame variables for containing return value.
        boolean $error$ = false;
        Object $temp$return = null;
        // Frame pointer for holding the current state of the function for resuming purposes.
        int $yieldPoint$ = 0;
        // Check if this frame exists and if so capture the current state from frame pointer.
        if ($NODE$Strand.resumeIndex > 0) {
            $moduleStartFrame $frame = ($moduleStartFrame) $NODE$Strand.frames[--$NODE$Strand.resumeIndex];
            $temp$return = $frame._ret;
            $error$ = $frame._0;
            $yieldPoint$ = $frame.state;
        }

        switch ($yieldPoint$) {
            case 0:
            case 1:
                $yieldPoint$ = 1;
                // As in $moduleInit, the lang.annotations start result is neither kept nor
                // checked.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
            case 2:
                $yieldPoint$ = 2;
                $temp$return = ballerina.lang___internal.___init.ballerina_lang___internal__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 3:
                if ($error$) {
                    return $temp$return;
                }
            case 6:
                $yieldPoint$ = 6;
                $temp$return = ballerina.lang_array.___init.ballerina_lang_array__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 7:
                if ($error$) {
                    return $temp$return;
                }
            case 10:
                $yieldPoint$ = 10;
                $temp$return = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 11:
                if ($error$) {
                    return $temp$return;
                }
            case 14:
                $yieldPoint$ = 14;
                $temp$return = ballerina.lang_error.___init.ballerina_lang_error__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 15:
                if ($error$) {
                    return $temp$return;
                }
            case 18:
                $yieldPoint$ = 18;
                $temp$return = ballerina.lang_float.___init.ballerina_lang_float__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 19:
                if ($error$) {
                    return $temp$return;
                }
            case 22:
                $yieldPoint$ = 22;
                $temp$return = ballerina.lang_future.___init.ballerina_lang_future__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 23:
                if ($error$) {
                    return $temp$return;
                }
            case 26:
                $yieldPoint$ = 26;
                $temp$return = ballerina.lang_int.___init.ballerina_lang_int__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 27:
                if ($error$) {
                    return $temp$return;
                }
            case 30:
                $yieldPoint$ = 30;
                $temp$return = ballerina.lang_map.___init.ballerina_lang_map__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 31:
                if ($error$) {
                    return $temp$return;
                }
            case 34:
                $yieldPoint$ = 34;
                $temp$return = ballerina.lang_object.___init.ballerina_lang_object__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 35:
                if ($error$) {
                    return $temp$return;
                }
            case 38:
                $yieldPoint$ = 38;
                $temp$return = ballerina.lang_stream.___init.ballerina_lang_stream__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 39:
                if ($error$) {
                    return $temp$return;
                }
            case 42:
                $yieldPoint$ = 42;
                $temp$return = ballerina.lang_string.___init.ballerina_lang_string__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 43:
                if ($error$) {
                    return $temp$return;
                }
            case 46:
                $yieldPoint$ = 46;
                $temp$return = ballerina.lang_table.___init.ballerina_lang_table__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 47:
                if ($error$) {
                    return $temp$return;
                }
            case 50:
                $yieldPoint$ = 50;
                $temp$return = ballerina.lang_value.___init.ballerina_lang_value__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 51:
                if ($error$) {
                    return $temp$return;
                }
            case 54:
                $yieldPoint$ = 54;
                $temp$return = ballerina.lang_xml.___init.ballerina_lang_xml__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 55:
                if ($error$) {
                    return $temp$return;
                }
            case 58:
                $yieldPoint$ = 58;
                $temp$return = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 59:
                if ($error$) {
                    return $temp$return;
                }
            case 62:
                $yieldPoint$ = 62;
                $temp$return = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 63:
                if ($error$) {
                    return $temp$return;
                }
            case 66:
                $yieldPoint$ = 66;
                $temp$return = ballerina.java.___init.ballerina_java__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 67:
                if ($error$) {
                    return $temp$return;
                }
            case 70:
                $yieldPoint$ = 70;
                $temp$return = ballerina.time.___init.ballerina_time__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 71:
                if ($error$) {
                    return $temp$return;
                }
            case 74:
                $yieldPoint$ = 74;
                // This module's start step returns nil on a first call, so the error check below
                // passes and the sequence reaches state 78.
                $temp$return = ballerina_file__start_($NODE$Strand);
                if ($NODE$Strand.isYielded()) {
                    break;
                }
                $error$ = TypeChecker.checkIsType($temp$return, BTypes.typeError);
            case 75:
                if ($error$) {
                    return $temp$return;
                }
            // Returns the last start result, which after a full run is the value from
            // ballerina_file__start_.
            case 78:
                return $temp$return;
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
                return $temp$return;
            default:
                break;
        }
        // Save the current state so the function can be resumed.
        $moduleStartFrame $frame = new $moduleStartFrame();
        // Same save step as in $moduleInit, using $moduleStartFrame so that the cast in the
        // restore block at the top matches.
        $frame._ret = $temp$return;
        $frame._0 = $error$;
        $frame.state = $yieldPoint$;
        $NODE$Strand.frames[$NODE$Strand.resumeIndex++] = $frame;
        return $temp$return;
    }

}
