/*
 * Registers the ballerina/system module with the runtime and runs it as a program. It builds
 * runtime type objects for the Process object, the Detail record and four error types, and
 * supplies a value factory for them. It also drives the module lifecycle: main schedules
 * $moduleInit and then $moduleStart, and each walks the dependency modules in a fixed order, ends
 * with this module's own function, and returns early on the first error value. Each lifecycle
 * method can suspend by pushing a frame of its locals and state number onto strand.frames, and it
 * resumes from that frame later. $moduleStop stops the modules in the reverse of the init order.
 */
package ballerina.system;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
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
 * Value factory registered under ballerina/system; the runtime asks it for records and objects by
 * type name, and it knows exactly one record name and one object name.
 */
public class ___init extends ValueCreator {

    /**
     * Type objects for this module stay null until $createTypes runs from $currentModuleInit.
     * createRecordValue, createObjectValue and the Process attached-function signatures all read
     * them, so none of that can work before module init has run.
     */
    public static BType $type$Process;
    public static BType $type$Detail;
    public static BType $type$InvalidOperationError;
    public static BType $type$PermissionError;
    public static BType $type$FileSystemError;
    public static BType $type$FileNotFoundError;

    /**
     * Map from annotation key to annotation value. It is created in ballerina_system__init_ and
     * gets its "getEnv" and "exec" entries before AnnotationUtils.processAnnotations reads it for
     * each type.
     */
    public static MapValue $annotation_data;
    public static Object INVALID_OPERATION_ERROR;
    public static Object PERMISSION_ERROR;
    public static Object FILE_SYSTEM_ERROR;
    public static Object FILE_NOT_FOUND_ERROR;

    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        switch (name) {
            case "Detail":
                // The record is built on $type$Detail, then $init runs on a fresh Strand created
                // with a null argument before the record is returned.
                $value$Detail $value$detail = new $value$Detail($type$Detail);
                $value$Detail.$init(new Strand(null), $value$detail);
                return $value$detail;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand parent, Map properties,
            Object[] args) {
        switch (name) {
            case "Process":
                // Builds a Process on its type, then runs its "$__init$" function on a new strand
                // whose scheduler, parent and properties come from the caller. An error result is
                // thrown rather than returned, so callers get either an object whose initializer
                // finished or an exception.
                ObjectValue process = new $value$Process((BObjectType) $type$Process);
                Object initializerResult = process.call(new Strand(scheduler, parent, properties), "$__init$", args);
                if (initializerResult instanceof ErrorValue) {
                    throw (ErrorValue) initializerResult;
                }
                return process;
        }
        // Reached for every name other than "Process".
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * The main method which will be used by the executable jar file.
     *
     * @param args command line arguments
     */
    public static void main(String[] args) {
        // This version string is handed to CompatibilityChecker, and the check runs before
        // configuration is read or any Ballerina code is scheduled.
        final String jBallerinaVersion = "1.8.0_144";
        // Verify Java version compatibility
        CompatibilityChecker.verifyJavaCompatibility(jBallerinaVersion);
        // Configuration is read from the command-line arguments and listeners are started before
        // anything is scheduled; the same false flag is passed to stopListeners at the end.
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // Registers ___init$SignalListener as a JVM shutdown hook. It therefore runs on the
        // Runtime.exit call below as well as when the JVM is terminated by a signal such as an
        // interrupt.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        Scheduler scheduler = new Scheduler(false);
        // The one-element argument array is passed empty, yet $lambda$$moduleInit$ reads the
        // running Strand from slot 0, so it depends on the scheduler filling that slot.
        // BTypes.typeAny is the declared result type because $moduleInit can return an error value
        // as well as null.
        FutureValue future = scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // Gives the strand room for 100 saved frames. Each yield pushes one frame per suspended
        // method in the call chain, so a chain deeper than that would run past the end of this
        // array.
        future.strand.frames = new Object[100];
        // future.panic and future.result are read right after start, so the code depends on start
        // returning only once the scheduled function has finished.
        future.strand.scheduler.start();
        // A panic during init is reported and main returns here, so $moduleStart is never
        // scheduled and listeners are not stopped. A normal return, which may be the first error
        // value from $moduleInit, is handed to handleRuntimeReturnValues instead.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(future.result);
        // The start phase reuses the same scheduler, and the new future's strand gets its own
        // 100-slot frames array just as the init strand did.
        future = scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(future.result);

        // Only reached when neither phase panicked. Listeners are stopped and exit status 0 is
        // forced, which also runs the shutdown hook registered above.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }


    /**
     * Adapter matching the FPValue function shape: it unpacks the Strand from slot 0 of the
     * argument array and runs the module init chain on it.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        Strand strand = (Strand) args[0];
        return $moduleInit(strand);
    }

    /**
     * Same adapter shape, running the start chain instead.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        Strand strand = (Strand) args[0];
        return $moduleStart(strand);
    }

    public static final BLockStore LOCK_STORE = new BLockStore();

    public static boolean serviceEPAvailable = false;

    /**
     * Stop adapters used by $moduleStop. Each one unpacks the Strand from slot 0 and calls one
     * module's stop function; this one targets this module's own.
     */
    public static Object $lambda$ballerina_system__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina_system__stop_(strand);
    }

    /**
     * From here each adapter delegates to another module's ___init class, with the same slot-0
     * convention.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_(strand);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_array.___init.ballerina_lang_array__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_error.___init.ballerina_lang_error__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_float__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_float.___init.ballerina_lang_float__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_future__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_future.___init.ballerina_lang_future__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_int.___init.ballerina_lang_int__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_map.___init.ballerina_lang_map__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_object.___init.ballerina_lang_object__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_string__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_string.___init.ballerina_lang_string__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_table.___init.ballerina_lang_table__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_value__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_value.___init.ballerina_lang_value__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_xml__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_boolean__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.lang_boolean.___init.ballerina_lang_boolean__stop_(strand);
    }

    public static Object $lambda$ballerina_java__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.java.___init.ballerina_java__stop_(strand);
    }

    public static Object $lambda$ballerina_io__stop_(Object[] args) {
        Strand strand = (Strand) args[0];
        return ballerina.io.___init.ballerina_io__stop_(strand);
    }

    /**
     * Creates the type objects without members, so the populate methods, which cross-reference one
     * another, find every field non-null. Running any populate step before this one would put null
     * types into fields and signatures.
     */
    public static void $createTypeInstances() {
        // Process and Detail are created empty under package ballerina/system with an empty
        // version; their fields and attached functions are added later by the populate methods.
        $type$Process = new BObjectType("Process", new BPackage("ballerina", "system", ""), 1);
        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "system", ""), 1, false, 6);
        // Each error type's reason is a finite type holding exactly one string. For example, a
        // PermissionError can only carry the reason "{ballerina/system}PermissionError".
        Set<Object> invalidOperationValues = new LinkedHashSet<>();
        invalidOperationValues.add("{ballerina/system}InvalidOperationError");
        $type$InvalidOperationError = new BErrorType("InvalidOperationError", new BPackage("ballerina", "system", ""), new BFiniteType("$anonType$0", invalidOperationValues, 6));
        Set<Object> permissionValues = new LinkedHashSet<>();
        permissionValues.add("{ballerina/system}PermissionError");
        $type$PermissionError = new BErrorType("PermissionError", new BPackage("ballerina", "system", ""), new BFiniteType("$anonType$1", permissionValues, 6));
        Set<Object> fileSystemValues = new LinkedHashSet<>();
        fileSystemValues.add("{ballerina/system}FileSystemError");
        $type$FileSystemError = new BErrorType("FileSystemError", new BPackage("ballerina", "system", ""), new BFiniteType("$anonType$2", fileSystemValues, 6));
        Set<Object> fileNotFoundValues = new LinkedHashSet<>();
        fileNotFoundValues.add("{ballerina/system}FileNotFoundError");
        $type$FileNotFoundError = new BErrorType("FileNotFoundError", new BPackage("ballerina", "system", ""), new BFiniteType("$anonType$3", fileNotFoundValues, 6));
    }

    /**
     * Gives Process one int field, BUF_SIZE, plus an initializer and its attached functions. The
     * signatures reference the four error types and the ballerina.io channel types, so all of
     * those must already exist when this runs.
     */
    public static void $populate$type$Process() {
        BObjectType $type = ((BObjectType) $type$Process);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("BUF_SIZE", new BField(BTypes.typeInt, "BUF_SIZE", 1024));
        $type.setFields(fields);
        // The initializer is registered under the name "$__init$", with no parameters and a nil
        // return. createObjectValue invokes it by that same name, so the two strings have to
        // match.
        $type.setGeneratedInitializer(new AttachedFunction("$__init$", ((BObjectType) $type$Process), new BFunctionType(new BType[0], null, BTypes.typeNull), 0b1001));
        // waitForExit and exitCode return a five-member union of int and the four module errors.
        // stdin returns a writable channel and stdout and stderr readable ones, all from
        // ballerina.io. pipe takes and returns a Process, and doPipe takes a readable and a
        // writable channel and returns nil. The io types are read from ballerina.io.___init, whose
        // init runs earlier in $moduleInit (state 70) than this module's (state 74).
        $type.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction("waitForExit", ((BObjectType) $type$Process), new BFunctionType(new BType[0], null, new BUnionType(new BType[] {BTypes.typeInt, $type$InvalidOperationError, $type$PermissionError, $type$FileSystemError, $type$FileNotFoundError}, 4)), 0b1001),
            new AttachedFunction("exitCode", ((BObjectType) $type$Process), new BFunctionType(new BType[0], null, new BUnionType(new BType[] {BTypes.typeInt, $type$InvalidOperationError, $type$PermissionError, $type$FileSystemError, $type$FileNotFoundError}, 4)), 0b1001),
            new AttachedFunction("destroy", ((BObjectType) $type$Process), new BFunctionType(new BType[0], null, BTypes.typeNull), 0b1001),
            new AttachedFunction("stdin", ((BObjectType) $type$Process), new BFunctionType(new BType[0], null, ballerina.io.___init.$type$WritableByteChannel), 0b1001),
            new AttachedFunction("stdout", ((BObjectType) $type$Process), new BFunctionType(new BType[0], null, ballerina.io.___init.$type$ReadableByteChannel), 0b1001),
            new AttachedFunction("stderr", ((BObjectType) $type$Process), new BFunctionType(new BType[0], null, ballerina.io.___init.$type$ReadableByteChannel), 0b1001),
            new AttachedFunction("pipe", ((BObjectType) $type$Process), new BFunctionType(new BType[] {$type$Process}, null, $type$Process), 0b1001),
            new AttachedFunction("doPipe", ((BObjectType) $type$Process), new BFunctionType(new BType[] {ballerina.io.___init.$type$ReadableByteChannel, ballerina.io.___init.$type$WritableByteChannel}, null, BTypes.typeNull), 0b10000001000)
        });
    }

    /**
     * Detail is a record with a string message and an error cause. Because restFieldType is
     * anydata, any further fields may hold anydata values.
     */
    public static void $populate$type$Detail() {
        BRecordType $type = ((BRecordType) $type$Detail);
        LinkedHashMap<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", 257));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        $type.setFields(fields);
        $type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * All four error types share Detail as their detail type, so their detail maps have the same
     * message, cause and anydata rest fields. These steps need $type$Detail to exist, which
     * $createTypeInstances ensures.
     */
    public static void $populate$type$InvalidOperationError() {
        BErrorType errorType = ((BErrorType) $type$InvalidOperationError);
        errorType.setDetailType($type$Detail);
    }

    public static void $populate$type$PermissionError() {
        BErrorType errorType = ((BErrorType) $type$PermissionError);
        errorType.setDetailType($type$Detail);
    }

    public static void $populate$type$FileSystemError() {
        BErrorType errorType = ((BErrorType) $type$FileSystemError);
        errorType.setDetailType($type$Detail);
    }

    public static void $populate$type$FileNotFoundError() {
        BErrorType errorType = ((BErrorType) $type$FileNotFoundError);
        errorType.setDetailType($type$Detail);
    }

    /**
     * The order is fixed: instances first, then Process, Detail and the four error types. Moving
     * $createTypeInstances after any populate call would leave null references in fields or
     * signatures.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Process();
        $populate$type$Detail();
        $populate$type$InvalidOperationError();
        $populate$type$PermissionError();
        $populate$type$FileSystemError();
        $populate$type$FileNotFoundError();
    }

    /**
     * First step of this module's init. It builds all types, then registers a fresh ___init as the
     * value creator for ballerina/system with an empty version, so creating records and objects by
     * name works only after this returns. It always returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "system", "", new ___init());
        return null;
    }

    /**
     * Stops the modules in exactly the reverse of the $moduleInit order, starting with
     * ballerina/system and ending with lang.annotations. Each stop function runs in its own
     * future. A panic is only logged, so one failing stop function does not prevent the remaining
     * ones from running.
     */
    public static void $moduleStop() {
        // A separate scheduler is created for shutdown rather than reusing the one main built.
        Scheduler _scheduler = new Scheduler(1, false);
        // The declared result type is nil, and the future's result is never read here; only a
        // panic is looked at.
        FutureValue future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_system__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        // A panic is logged and ignored here, whereas in main a panic ends the run.
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        // Next comes ballerina.io, which was initialised just before this module.
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_io__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_java__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_xml__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_value__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_table__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_string__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_stream__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_object__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_map__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_int__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_future__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_float__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_error__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_array__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang___internal__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        // lang.annotations stops last because it was the first module initialised.
        future = _scheduler.scheduleFunction((new Object[1]), new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
    }


    /**
     * This module's own init, resumable at each call that can yield. It builds types and registers
     * the value creator (state 1), creates the annotation map (state 2), and stores the "getEnv"
     * (state 3) and "exec" (state 4) annotation values. It then applies the collected annotations
     * to every module type. The value returned is result, which is null on every path shown.
     */
    public static Object ballerina_system__init_(Strand strand) {
        // A cancelled strand throws the cancelled-future error before any state or frame is
        // touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotationMap = null;
        Object getEnvAnnotation = null;
        MapValue getEnvAnnotationValue = null;
        String getEnvKey = null;
        Object execAnnotation = null;
        MapValue execAnnotationValue = null;
        String execKey = null;
        Object result = null;

        // state chooses where the switch below starts. 0 means a fresh call; any other value comes
        // only from a saved frame.
        int state = 0;
        // Restore the locals saved when this strand last yielded
        if (strand.resumeIndex > 0) {
            // Frames form a stack: a callee that yields pushes its frame first, and this method
            // pushes its own above it. For example, starting at resumeIndex 0, a yielding callee
            // saves at index 0 and this method at index 1. On resume this method pops index 1, and
            // the callee, called again from the same case, pops index 0.
            ballerina_system__init_Frame f = (ballerina_system__init_Frame) strand.frames[--strand.resumeIndex];
            result = f._0;
            annotationMap = f._1;
            getEnvAnnotation = f._4;
            getEnvAnnotationValue = f._5;
            getEnvKey = f._7;
            execAnnotation = f._8;
            execAnnotationValue = f._9;
            execKey = f._11;
            state = f.state;
        }
        // The labelled block lets a yield do break suspend, which skips annotation processing and
        // the return below and falls to the frame-saving code after the block.
        suspend:
        {
            switch (state) {
                // Cases fall through on purpose. A fresh call runs every step in sequence, while a
                // resumed call enters at the step that yielded and repeats that step's call.
                case 0:
                case 1:
                    state = 1;
                    $currentModuleInit(strand);

                    // If this step yielded, state 1 is saved and the whole step, including
                    // $createTypes and the value-creator registration, runs again on resume.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                // No state is recorded for this step because it makes no call that can yield.
                case 2:
                    annotationMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));

                    // The map is published to the static field before any annotation function
                    // runs. The stores below and processAnnotations then all use the same map,
                    // even after a resume, when the local annotationMap comes from the frame
                    // instead.
                    $annotation_data = annotationMap;
                case 3:
                    state = 3;
                    // The "getEnv" value is stored only after the call returns without yielding.
                    // If the call yields, state 3 is saved and $annot_func$1 is called again on
                    // resume.
                    getEnvAnnotationValue = system.$annot_func$1(strand);

                    if (strand.isYielded()) {
                        break suspend;
                    }

                    getEnvAnnotation = getEnvAnnotationValue;
                    getEnvKey = "getEnv";
                    // handleMapStore writes into the shared static map. After this step and the
                    // "exec" step below, it holds entries under both keys.
                    MapUtils.handleMapStore($annotation_data, getEnvKey, getEnvAnnotation);
                case 4:
                    state = 4;
                    // The same pattern applies to the "exec" annotation: a yield here is saved as
                    // state 4 and resumes by calling $annot_func$3 again.
                    execAnnotationValue = system.$annot_func$3(strand);

                    if (strand.isYielded()) {
                        break suspend;
                    }

                    MapUtils.handleMapStore($annotation_data, "exec", execAnnotationValue);
                    result = null;
                // No step assigns states 5 to 7; entering the switch with one of them goes
                // straight to annotation processing.
                case 5:
                case 6:
                case 7:
                    break;
                default:
                    break suspend;
            }
            // Runs only when the switch finishes without a yield. Each call applies the collected
            // annotations to one type. The last call covers the union of the four error types,
            // built on the spot as a new BUnionType.
            AnnotationUtils.processAnnotations($annotation_data, $type$Process);
            AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvalidOperationError);
            AnnotationUtils.processAnnotations($annotation_data, $type$PermissionError);
            AnnotationUtils.processAnnotations($annotation_data, $type$FileSystemError);
            AnnotationUtils.processAnnotations($annotation_data, $type$FileNotFoundError);
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[] { $type$InvalidOperationError, $type$PermissionError, $type$FileSystemError, $type$FileNotFoundError }, 4));
            // A yielded call does not come here; it returns through the frame-saving code below,
            // also with result.
            return result;
        }
        // Save the locals so execution can resume after the yield
        ballerina_system__init_Frame f = new ballerina_system__init_Frame();
        f._0 = result;
        f._1 = annotationMap;
        f._4 = getEnvAnnotation;
        f._5 = getEnvAnnotationValue;
        f._7 = getEnvKey;
        f._8 = execAnnotation;
        f._9 = execAnnotationValue;
        f._11 = execKey;
        f.state = state;
        // Pushes the frame at the current resumeIndex and advances it, so a caller such as
        // $moduleInit can push its own frame above this one.
        strand.frames[strand.resumeIndex++] = f;
        return result;
    }

    /**
     * Does no work of its own: a fresh call sets result to null and returns it. A restored state
     * of 1 to 3 returns the saved result, and any other state is pushed back onto the stack
     * unchanged.
     */
    public static Object ballerina_system__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;

        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_system__start_Frame f = (ballerina_system__start_Frame) strand.frames[--strand.resumeIndex];
            result = f._0;
            state = f.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ballerina_system__start_Frame f = new ballerina_system__start_Frame();
                f._0 = result;
                f.state = state;
                strand.frames[strand.resumeIndex++] = f;
                return result;
            }
        }
        return result;
    }

    /**
     * Same shape as the start function and likewise does no work. $moduleStop calls it first,
     * through $lambda$ballerina_system__stop_.
     */
    public static Object ballerina_system__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;

        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_system__stop_Frame f = (ballerina_system__stop_Frame) strand.frames[--strand.resumeIndex];
            result = f._0;
            state = f.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ballerina_system__stop_Frame f = new ballerina_system__stop_Frame();
                f._0 = result;
                f.state = state;
                strand.frames[strand.resumeIndex++] = f;
                return result;
            }
        }
        return result;
    }

    /**
     * Initialises every module in dependency order on one strand, ending with this module's init.
     * Each module has a call state (1, 2, 6, 10 and so on to 74), set before its call, and a check
     * state (3, 7 and so on to 75) that returns early on an error value. For example, if
     * lang.decimal init returns an error, isError becomes true and case 11 returns that error.
     * lang.error through ballerina/system are then never initialised.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // isError and result are kept in the frame so both survive a yield.
        boolean isError = false;
        Object result = null;

        int state = 0;
        // Restoring pops the top frame. That frame belongs to this method because it was pushed
        // after any callee's frame.
        if (strand.resumeIndex > 0) {
            $moduleInitFrame f = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = f._ret;
            isError = f._0;
            state = f.state;
        }
        // Initialise each dependency in order, stopping at the first one that returns an error
        switch (state) {
            // Fresh calls start here. Each call step sets state before calling, so a yield records
            // which module must be called again.
            case 0:
            case 1:
                state = 1;
                // The lang.annotations init result is neither stored nor type-checked, unlike
                // every later call; the chain moves on whatever it returns.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);

                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // If this call yields, break leaves the switch with state 2 and the frame is
                // pushed below. On resume the switch jumps back to case 2 and calls
                // lang.__internal init again, so it can restore its own frame.
                result = ballerina.lang___internal.___init.ballerina_lang___internal__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                // The check against the error type decides whether the chain goes on; a non-error
                // result such as null moves on to the next module.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            // The check states are reached only by falling through from the call above them, since
            // state is never set to them before a yield.
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array.___init.ballerina_lang_array__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error.___init.ballerina_lang_error__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float.___init.ballerina_lang_float__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future.___init.ballerina_lang_future__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int.___init.ballerina_lang_int__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map.___init.ballerina_lang_map__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object.___init.ballerina_lang_object__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream.___init.ballerina_lang_stream__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string.___init.ballerina_lang_string__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table.___init.ballerina_lang_table__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value.___init.ballerina_lang_value__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml.___init.ballerina_lang_xml__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.java.___init.ballerina_java__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.io.___init.ballerina_io__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            // This module's own init runs last, after every dependency including ballerina.io,
            // whose channel types $populate$type$Process reads.
            case 74:
                state = 74;
                result = ballerina_system__init_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            // State 78 and the in-between numbers that no step assigns all end the chain by
            // returning result. After a full run, result is the value from
            // ballerina_system__init_.
            case 78:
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
                return result;
            // Any other state leaves the switch without returning. Like the yield breaks above, it
            // reaches the frame push below.
            default:
                break;
        }
        // Pushing after the callee's frame keeps the stack order, so this frame is on top and is
        // popped first on the next entry.
        $moduleInitFrame f = new $moduleInitFrame();
        f._ret = result;
        f._0 = isError;
        f.state = state;
        strand.frames[strand.resumeIndex++] = f;
        return result;
    }

    /**
     * The same resumable chain as $moduleInit, with the same module order and state numbers, but
     * calling each module's start function. main runs it only after $moduleInit finished without a
     * panic. An error value from any start function ends the chain and is returned.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;

        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame f = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = f._ret;
            isError = f._0;
            state = f.state;
        }
        // Start each dependency in order, stopping at the first one that returns an error
        switch (state) {
            // As in init, the lang.annotations start result is neither stored nor checked.
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);

                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal.___init.ballerina_lang___internal__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                // Each module's result gets the same error test as in $moduleInit. A module whose
                // start yields is called again at its call state on resume.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array.___init.ballerina_lang_array__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error.___init.ballerina_lang_error__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float.___init.ballerina_lang_float__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future.___init.ballerina_lang_future__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int.___init.ballerina_lang_int__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map.___init.ballerina_lang_map__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object.___init.ballerina_lang_object__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream.___init.ballerina_lang_stream__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string.___init.ballerina_lang_string__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table.___init.ballerina_lang_table__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value.___init.ballerina_lang_value__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml.___init.ballerina_lang_xml__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.java.___init.ballerina_java__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.io.___init.ballerina_io__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            // This module's start function comes last; on a fresh call it returns null, which then
            // becomes the chain's result.
            case 74:
                state = 74;
                result = ballerina_system__start_(strand);

                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            // After a full run, result holds the value from ballerina_system__start_.
            case 78:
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
                return result;
            default:
                break;
        }
        // This frame is pushed above any frame a yielding start function left behind, matching the
        // pop at the top of this method.
        $moduleStartFrame f = new $moduleStartFrame();
        f._ret = result;
        f._0 = isError;
        f.state = state;
        strand.frames[strand.resumeIndex++] = f;
        return result;
    }

}
