/*
 * Bootstraps the runtime module and its dependencies, and defines four record types. main
 * schedules $moduleInit and then $moduleStart; each calls 19 init or start functions in a fixed
 * order, this module's own last, and returns the first error result it checks. Each strand-taking
 * method is a resumable state machine. When a callee yields, it pushes a frame of its locals and
 * state onto the strand's frames array; on re-entry it pops that frame and resumes at the step
 * that yielded. $currentModuleInit builds the record types and registers this class, whose
 * createRecordValue builds those records by name. $moduleStop runs the stop functions in the
 * reverse of the init order.
 */
package ballerina.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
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
 * Instance registered through ValueCreator.addValueCreator in $currentModuleInit; it builds record
 * values by type name for this module's four record types and offers no object types.
 */
public class ___init extends ValueCreator {

    /**
     * Record types of this module, null until $createTypeInstances runs and without fields until
     * the matching $populate method runs; createRecordValue and annotation processing both read
     * them, so $createTypes must have completed first.
     */
    public static BType $type$CallStackElement;
    public static BType $type$InvocationContext;
    public static BType $type$AuthenticationContext;
    public static BType $type$Principal;
    /**
     * Annotation map of this module, replaced by a new map each time ballerina_runtime__init_
     * passes state 2 and then filled under the keys getProperty and externGetProperty.
     */
    public static MapValue $annotation_data;

    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Builds a record of the named type: the value is constructed against the matching static type
     * field, then its $init runs before the value is returned. Names must match exactly, because a
     * Java string switch compares with equals, and a null name throws NullPointerException from
     * the switch itself.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String typeName) {
        switch (typeName) {
            case "AuthenticationContext":
                $value$AuthenticationContext val$AuthenticationContext = new $value$AuthenticationContext<>($type$AuthenticationContext);
                // $init runs on a new Strand built with a null argument, because this method
                // receives no strand from its caller to reuse.
                $value$AuthenticationContext.$init(new Strand(null), val$AuthenticationContext);
                return val$AuthenticationContext;
            case "InvocationContext":
                $value$InvocationContext val$InvocationContext = new $value$InvocationContext<>($type$InvocationContext);
                $value$InvocationContext.$init(new Strand(null), val$InvocationContext);
                return val$InvocationContext;
            case "Principal":
                $value$Principal val$Principal = new $value$Principal<>($type$Principal);
                $value$Principal.$init(new Strand(null), val$Principal);
                return val$Principal;
            case "CallStackElement":
                $value$CallStackElement val$CallStackElement = new $value$CallStackElement<>($type$CallStackElement);
                $value$CallStackElement.$init(new Strand(null), val$CallStackElement);
                return val$CallStackElement;
        }
        // Any name other than the four case labels, including one that differs only in letter
        // case, ends here with a BLangRuntimeException naming it.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * Object values cannot be built through this creator: the hash switch below has no case
     * labels, so every call with a non-null name reaches the exception, and a null name throws
     * NullPointerException from hashCode.
     */
    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand strand, Map globalVars, Object[] initValues) {
        switch (typeName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * Process entry point: it prepares configuration and listeners, runs the init phase and then
     * the start phase, each as a scheduled function on one Scheduler, and calls exit(0) only when
     * neither phase panicked. A panic in either phase is reported and main returns without
     * stopping the listeners or calling exit.
     */
    public static void main(String[] args) {
        // The Java compatibility check runs first, before configuration is read or any listener
        // starts.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        // Configuration is built from the command-line arguments and listeners are started before
        // either phase is scheduled; the listeners are stopped only on the success path near the
        // end.
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // The hook is registered before any module code is scheduled, so it is in place for any
        // JVM shutdown from here on, including the exit(0) at the end, since Runtime.exit runs
        // registered shutdown hooks.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        Scheduler scheduler = new Scheduler(false);
        // Schedules $moduleInit through its Object[] adapter with a one-slot argument array; the
        // adapter casts slot 0 to Strand, so the scheduler is expected to place the strand there.
        // The declared return type is any.
        FutureValue __init_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // Gives the strand room for 100 saved frames; resumeIndex indexes this array and each
        // level of a yielding call chain pushes one frame, so a chain deeper than 100 levels would
        // not fit.
        __init_fv.strand.frames = new Object[100];
        // The future's panic and result fields are read right after start returns, so this code
        // relies on start driving the scheduled function through to its end.
        __init_fv.strand.scheduler.start();
        // A panic during init is reported and the start phase is never scheduled.
        if (__init_fv.panic != null) {
            RuntimeUtils.handleRuntimeErrors(__init_fv.panic);
            return;
        }
        // A normal result, which may be the error value returned by the first failing dependency
        // init, goes to handleRuntimeReturnValues; once that call returns, the start phase is
        // scheduled.
        RuntimeUtils.handleRuntimeReturnValues(__init_fv.result);
        // The start phase is scheduled as a separate function on the same scheduler and given its
        // own 100-slot frames array, exactly as the init phase was.
        FutureValue __start_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        __start_fv.strand.frames = new Object[100];
        __start_fv.strand.scheduler.start();
        if (__start_fv.panic != null) {
            RuntimeUtils.handleRuntimeErrors(__start_fv.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(__start_fv.result);

        // Reached only when neither phase panicked: listeners are stopped first, then exit(0) ends
        // the process and runs the shutdown hook registered above.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapters from the scheduler's Object[] calling form to the Strand-taking methods. Each casts
     * slot 0 to Strand and forwards it, so FPValue can wrap them as method references.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop adapter for this module; it and the adapters below are used in this file only by
     * $moduleStop.
     */
    public static Object $lambda$ballerina_runtime__stop_(Object[] args) {
        return ballerina_runtime__stop_((Strand) args[0]);
    }

    /**
     * Each of these forwards to the stop function in another module's ___init class and passes the
     * strand through unchanged.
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

    public static Object $lambda$ballerina_java__stop_(Object[] args) {
        return ballerina.java.___init.ballerina_java__stop_((Strand) args[0]);
    }

    /**
     * First of two type-building phases: it creates the four record type objects with no fields
     * yet. This lets $populate$type$InvocationContext refer to the Principal and
     * AuthenticationContext instances before those types are populated.
     */
    public static void $createTypeInstances() {
        // All four types share the same package triple. The boolean argument is true for the two
        // types whose restFieldType is later set to null, and false for the two that are given
        // anydata.
        $type$CallStackElement = new BRecordType("CallStackElement", new BPackage("ballerina", "runtime", ""), 1, true, 6);
        $type$InvocationContext = new BRecordType("InvocationContext", new BPackage("ballerina", "runtime", ""), 1, true, 0);
        $type$AuthenticationContext = new BRecordType("AuthenticationContext", new BPackage("ballerina", "runtime", ""), 1, false, 6);
        $type$Principal = new BRecordType("Principal", new BPackage("ballerina", "runtime", ""), 1, false, 0);
    }

    /**
     * Gives CallStackElement four fields, three strings and an int, all with the same flag value.
     */
    public static void $populate$type$CallStackElement() {
        BRecordType recordType = (BRecordType) $type$CallStackElement;
        // LinkedHashMap keeps insertion order, so the fields reach setFields in the order they are
        // put here.
        Map<String, BField> callStackElementTypeFields = new LinkedHashMap<>();
        callStackElementTypeFields.put("callableName", new BField(BTypes.typeString, "callableName", 257));
        callStackElementTypeFields.put("moduleName", new BField(BTypes.typeString, "moduleName", 257));
        callStackElementTypeFields.put("fileName", new BField(BTypes.typeString, "fileName", 257));
        callStackElementTypeFields.put("lineNumber", new BField(BTypes.typeInt, "lineNumber", 257));
        recordType.setFields(callStackElementTypeFields);
        // restFieldType is cleared to null, matching the true flag passed when this type was
        // created.
        recordType.restFieldType = null;
    }

    /**
     * The principal and authenticationContext fields of InvocationContext hold the Principal and
     * AuthenticationContext record types themselves. Those instances must already exist, which
     * $createTypeInstances ensures.
     */
    public static void $populate$type$InvocationContext() {
        BRecordType recordType = (BRecordType) $type$InvocationContext;
        Map<String, BField> invocationContextTypeFields = new LinkedHashMap<>();
        invocationContextTypeFields.put("id", new BField(BTypes.typeString, "id", 257));
        // These two fields use a different flag value from id and attributes.
        invocationContextTypeFields.put("principal", new BField($type$Principal, "principal", 8193));
        invocationContextTypeFields.put("authenticationContext", new BField($type$AuthenticationContext, "authenticationContext", 8193));
        // attributes is a map whose values are any; a separate BMapType is built here rather than
        // shared with the claims field of Principal.
        invocationContextTypeFields.put("attributes", new BField(new BMapType(BTypes.typeAny), "attributes", 257));
        recordType.setFields(invocationContextTypeFields);
        recordType.restFieldType = null;
    }

    /**
     * AuthenticationContext has two string fields, scheme and authToken, both with the same flag
     * value, and takes anydata as its rest field type.
     */
    public static void $populate$type$AuthenticationContext() {
        BRecordType recordType = (BRecordType) $type$AuthenticationContext;
        Map<String, BField> authenticationContextTypeFields = new LinkedHashMap<>();
        authenticationContextTypeFields.put("scheme", new BField(BTypes.typeString, "scheme", 8193));
        authenticationContextTypeFields.put("authToken", new BField(BTypes.typeString, "authToken", 8193));
        recordType.setFields(authenticationContextTypeFields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Principal has the strings userId and username, a claims map of any, and a scopes array of
     * string. All four fields share one flag value, and the rest field type is anydata.
     */
    public static void $populate$type$Principal() {
        BRecordType recordType = (BRecordType) $type$Principal;
        Map<String, BField> principalTypeFields = new LinkedHashMap<>();
        principalTypeFields.put("userId", new BField(BTypes.typeString, "userId", 8193));
        principalTypeFields.put("username", new BField(BTypes.typeString, "username", 8193));
        principalTypeFields.put("claims", new BField(new BMapType(BTypes.typeAny), "claims", 8193));
        principalTypeFields.put("scopes", new BField(new BArrayType(BTypes.typeString, -1), "scopes", 8193));
        recordType.setFields(principalTypeFields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * The four instances must exist before any populate call, because the InvocationContext
     * populate step refers to two of them.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$CallStackElement();
        $populate$type$InvocationContext();
        $populate$type$AuthenticationContext();
        $populate$type$Principal();
    }

    /**
     * Builds the types and then registers this class for package ballerina/runtime. Registration
     * comes second so that any record built through the creator sees populated types. It does not
     * use the strand and returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "runtime", "", new ___init());
        return null;
    }

    /**
     * Runs the 19 stop functions, this module's first and lang_annotations last, which is the
     * reverse of the order in $moduleInit. Each is scheduled on the one scheduler created here. A
     * panic is only logged and does not prevent the next stop function from being scheduled.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        // Stop functions are scheduled with a null declared return type, unlike the any used in
        // main, and each gets a fresh 100-slot frames array before the scheduler is started.
        FutureValue __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_runtime__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        // The panic is logged quietly and not rethrown. __stop_fv is then overwritten with the
        // next module's future.
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        // The java module is stopped right after this one, mirroring its place just before runtime
        // in the init order.
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_java__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_xml__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_value__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_table__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_string__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_stream__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_object__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_map__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_int__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_future__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_float__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_error__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_array__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang___internal__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
        // lang_annotations is stopped last, since $moduleInit initialises it first.
        __stop_fv = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        __stop_fv.strand.frames = new Object[100];
        __stop_fv.strand.scheduler.start();
        if (__stop_fv.panic != null) {
            RuntimeUtils.silentlyLogBadSad(__stop_fv.panic);
        }
    }

    /**
     * Init body of this module. From state 0 it falls through the steps in order.
     * $currentModuleInit builds and registers the types, then a new annotation map replaces
     * $annotation_data. Next, runtime.$annot_func$1 and runtime.$annot_func$3 are called and their
     * results stored. Finally the map is applied to the four record types. A yield at state 1, 3
     * or 4 saves a frame and returns; a later call resumes at that step.
     */
    public static Object ballerina_runtime__init_(Strand __strand) {
        // A cancelled strand stops here, before any frame is popped, so a previously saved frame
        // stays on the stack.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals live only in this activation. Everything needed after a yield is copied
        // into the frame below and restored above.
        MapValue newAnnotationData = null;
        Object getProperty_annot_func_1value = null;
        MapValue getProperty_call_1 = null;
        String getProperty_annot_func_1key = null;
        Object externGetProperty_annot_func_3value = null;
        MapValue externGetProperty_call_3 = null;
        String externGetProperty_annot_func_3key = null;
        Object $result$ = null;
        int $state$ = 0;

        // Resume from the frame saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            // Pre-decrement pops the top frame. This relies on the caller having popped its own
            // frame first, which $moduleInit does, so the top frame is the one this method pushed.
            ballerina_runtime__init_Frame frame = (ballerina_runtime__init_Frame) __strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            newAnnotationData = frame._1;
            getProperty_annot_func_1value = frame._4;
            getProperty_call_1 = frame._5;
            getProperty_annot_func_1key = frame._7;
            externGetProperty_annot_func_3value = frame._8;
            externGetProperty_call_3 = frame._9;
            externGetProperty_annot_func_3key = frame._11;
            $state$ = frame.state;
        }
        // Breaking out of this labeled block skips the normal return and lands on the frame-saving
        // code after it. Leaving the switch normally goes on to annotation processing instead.
        suspend:
        {
            // No case breaks between steps, so a call starting at state 0 runs every step in
            // order, and a resumed call starting at state n runs step n and every later one.
            switch ($state$) {
                case 0 : {
                    $state$ = 0;
                }
                case 1 : {
                    $state$ = 1;
                    // Runs before the map and annotation steps, because processAnnotations
                    // receives the type fields that this call fills.
                    $currentModuleInit(__strand);
                    // If the strand yielded, $state$ is still 1, so the saved frame brings the
                    // next call back to this same step.
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                }
                case 2 : {
                    $state$ = 2;
                    // A fresh map replaces any earlier one. A resume from state 3 or 4 skips this
                    // step because the switch starts after it, and newAnnotationData is restored
                    // from the frame instead.
                    newAnnotationData = new MapValueImpl<String, Object>(new BMapType(BTypes.typeAny));
                    $annotation_data = newAnnotationData;
                }
                case 3 : {
                    $state$ = 3;
                    // On resume from state 3 this call runs again and pops its own frame if it had
                    // yielded. Its result is stored only once the strand is no longer yielded.
                    getProperty_call_1 = runtime.$annot_func$1(__strand);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    getProperty_annot_func_1value = getProperty_call_1;
                    getProperty_annot_func_1key = "getProperty";
                    // Stores the result under getProperty in the static module map set at state 2,
                    // not in the local newAnnotationData.
                    MapUtils.handleMapStore($annotation_data, getProperty_annot_func_1key, getProperty_annot_func_1value);
                }
                case 4 : {
                    $state$ = 4;
                    externGetProperty_call_3 = runtime.$annot_func$3(__strand);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // The second result goes under externGetProperty straight from the call
                    // variable, and $result$ is then cleared to null.
                    MapUtils.handleMapStore($annotation_data, "externGetProperty", externGetProperty_call_3);
                    $result$ = null;
                }
                // Cases 5 and 6 only record the state and leave the switch, so a frame saved with
                // either state resumes directly into annotation processing.
                case 5 : {
                    $state$ = 5;
                    break;
                }
                case 6 : {
                    $state$ = 6;
                    break;
                }
                // State 7 also leaves the switch, so it repeats annotation processing and returns.
                case 7 : {
                    break;
                }
                // Any other state is treated as suspended: the frame is saved again with that same
                // state and $result$ is returned.
                default : {
                    break suspend;
                }
            }
            // Only a normal exit from the switch reaches here. Each record type receives the same
            // annotation map, which by now holds both entries when the steps ran in order.
            $state$ = 7;
            AnnotationUtils.processAnnotations($annotation_data, $type$CallStackElement);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvocationContext);
            AnnotationUtils.processAnnotations($annotation_data, $type$AuthenticationContext);
            AnnotationUtils.processAnnotations($annotation_data, $type$Principal);
            // On completion $result$ is null, and $moduleInit then checks it against the error
            // type.
            return $result$;
        }
        // Save the frame so the strand can resume here.
        ballerina_runtime__init_Frame frame = new ballerina_runtime__init_Frame();
        // Copies the same locals that are restored at resume into the frame, including the state
        // of the step that yielded.
        frame._0 = $result$;
        frame._1 = newAnnotationData;
        frame._4 = getProperty_annot_func_1value;
        frame._5 = getProperty_call_1;
        frame._7 = getProperty_annot_func_1key;
        frame._8 = externGetProperty_annot_func_3value;
        frame._9 = externGetProperty_call_3;
        frame._11 = externGetProperty_annot_func_3key;
        frame.state = $state$;
        // Post-increment pushes the frame. When this method is called from $moduleInit at state
        // 70, this push happens before the caller's. Example: resumeIndex 0 becomes 1 here, then
        // the caller pushes at slot 1 and leaves 2. On resume the caller pops slot 1, and this
        // method pops slot 0.
        __strand.frames[__strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Start body of this module. From state 0 it sets a null result and falls into state 1, which
     * leaves the switch; it then sets state 3 and returns null. Nothing in it yields.
     */
    public static Object ballerina_runtime__start_(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result$ = null;
        int $state$ = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_runtime__start_Frame frame = (ballerina_runtime__start_Frame) __strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $state$ = frame.state;
        }
        // States 1 to 3 leave the switch and return $result$, which for a resumed call is the
        // value restored from the frame.
        switch ($state$) {
            case 0 : {
                $state$ = 0;
                $result$ = null;
            }
            case 1 : {
                $state$ = 1;
                break;
            }
            case 2 : {
                $state$ = 2;
                break;
            }
            case 3 : {
                break;
            }
            // A state outside 0 to 3 pushes a frame holding that state and the current result,
            // then returns without reaching state 3.
            default : {
                ballerina_runtime__start_Frame frame = new ballerina_runtime__start_Frame();
                frame._0 = $result$;
                frame.state = $state$;
                __strand.frames[__strand.resumeIndex++] = frame;
                return $result$;
            }
        }
        $state$ = 3;
        return $result$;
    }

    /**
     * Stop body of this module, with the same shape as ballerina_runtime__start_: from state 0 it
     * returns null, and only an unknown saved state pushes a frame. $moduleStop reaches it through
     * its adapter.
     */
    public static Object ballerina_runtime__stop_(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result$ = null;
        int $state$ = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_runtime__stop_Frame frame = (ballerina_runtime__stop_Frame) __strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $state$ = frame.state;
        }
        switch ($state$) {
            case 0 : {
                $state$ = 0;
                $result$ = null;
            }
            case 1 : {
                $state$ = 1;
                break;
            }
            case 2 : {
                $state$ = 2;
                break;
            }
            case 3 : {
                break;
            }
            default : {
                ballerina_runtime__stop_Frame frame = new ballerina_runtime__stop_Frame();
                frame._0 = $result$;
                frame.state = $state$;
                __strand.frames[__strand.resumeIndex++] = frame;
                return $result$;
            }
        }
        $state$ = 3;
        return $result$;
    }

    /**
     * Runs the 19 init functions in order on one strand. Each step after lang_annotations uses a
     * pair of states. Call state 4k-2 calls the k-th function and keeps its result; check state
     * 4k-1 returns that result if it is an error. For example, lang_array is k=2, giving states 6
     * and 7, and this module's own init is k=18, giving states 70 and 71. Reaching state 74 means
     * every check passed.
     */
    public static Object $moduleInit(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // initerr is saved in the frame, so a resume into a check state still knows whether the
        // last result was an error.
        boolean initerr = false;
        Object $result$ = null;
        int $state$ = 0;
        if (__strand.resumeIndex > 0) {
            // Pops this method's frame. It is on top because this method pushes its frame after
            // the callee that yielded.
            $moduleInitFrame frame = ($moduleInitFrame) __strand.frames[--__strand.resumeIndex];
            $result$ = frame._ret;
            initerr = frame._0;
            $state$ = frame.state;
        }
        // Initialise each dependency in turn; an error result ends the chain and is returned.
        switch ($state$) {
            case 0 : {
                $state$ = 0;
            }
            case 1 : {
                $state$ = 1;
                // lang_annotations comes first. Its return value is neither stored nor checked, so
                // it cannot end the chain by returning an error.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(__strand);
                if (__strand.isYielded()) {
                    // A yield leaves $state$ at this step's number and breaks to the frame-saving
                    // code below, so the resumed call re-enters this same call.
                    break;
                }
            }
            case 2 : {
                $state$ = 2;
                $result$ = ballerina.lang___internal.___init.ballerina_lang___internal__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // TypeChecker.checkIsType decides whether the result is an error value; any other
                // result lets the chain continue to the next module.
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 3 : {
                $state$ = 3;
                // On an error the state passes through 4 to 5 and the error value itself is
                // returned, so lang_array and every later init are skipped.
                if (initerr) {
                    $state$ = 4;
                    $state$ = 5;
                    return $result$;
                }
            }
            case 6 : {
                $state$ = 6;
                // Each call's result replaces the previous one in $result$, so only the latest
                // result survives into the frame and the final return.
                $result$ = ballerina.lang_array.___init.ballerina_lang_array__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 7 : {
                $state$ = 7;
                if (initerr) {
                    $state$ = 8;
                    $state$ = 9;
                    return $result$;
                }
            }
            case 10 : {
                $state$ = 10;
                $result$ = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 11 : {
                $state$ = 11;
                if (initerr) {
                    $state$ = 12;
                    $state$ = 13;
                    return $result$;
                }
            }
            case 14 : {
                $state$ = 14;
                $result$ = ballerina.lang_error.___init.ballerina_lang_error__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 15 : {
                $state$ = 15;
                if (initerr) {
                    $state$ = 16;
                    $state$ = 17;
                    return $result$;
                }
            }
            case 18 : {
                $state$ = 18;
                $result$ = ballerina.lang_float.___init.ballerina_lang_float__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 19 : {
                $state$ = 19;
                if (initerr) {
                    $state$ = 20;
                    $state$ = 21;
                    return $result$;
                }
            }
            case 22 : {
                $state$ = 22;
                $result$ = ballerina.lang_future.___init.ballerina_lang_future__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 23 : {
                $state$ = 23;
                if (initerr) {
                    $state$ = 24;
                    $state$ = 25;
                    return $result$;
                }
            }
            case 26 : {
                $state$ = 26;
                $result$ = ballerina.lang_int.___init.ballerina_lang_int__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 27 : {
                $state$ = 27;
                if (initerr) {
                    $state$ = 28;
                    $state$ = 29;
                    return $result$;
                }
            }
            case 30 : {
                $state$ = 30;
                $result$ = ballerina.lang_map.___init.ballerina_lang_map__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 31 : {
                $state$ = 31;
                if (initerr) {
                    $state$ = 32;
                    $state$ = 33;
                    return $result$;
                }
            }
            case 34 : {
                $state$ = 34;
                $result$ = ballerina.lang_object.___init.ballerina_lang_object__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 35 : {
                $state$ = 35;
                if (initerr) {
                    $state$ = 36;
                    $state$ = 37;
                    return $result$;
                }
            }
            case 38 : {
                $state$ = 38;
                $result$ = ballerina.lang_stream.___init.ballerina_lang_stream__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 39 : {
                $state$ = 39;
                if (initerr) {
                    $state$ = 40;
                    $state$ = 41;
                    return $result$;
                }
            }
            case 42 : {
                $state$ = 42;
                $result$ = ballerina.lang_string.___init.ballerina_lang_string__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 43 : {
                $state$ = 43;
                if (initerr) {
                    $state$ = 44;
                    $state$ = 45;
                    return $result$;
                }
            }
            case 46 : {
                $state$ = 46;
                $result$ = ballerina.lang_table.___init.ballerina_lang_table__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 47 : {
                $state$ = 47;
                if (initerr) {
                    $state$ = 48;
                    $state$ = 49;
                    return $result$;
                }
            }
            case 50 : {
                $state$ = 50;
                $result$ = ballerina.lang_value.___init.ballerina_lang_value__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 51 : {
                $state$ = 51;
                if (initerr) {
                    $state$ = 52;
                    $state$ = 53;
                    return $result$;
                }
            }
            case 54 : {
                $state$ = 54;
                $result$ = ballerina.lang_xml.___init.ballerina_lang_xml__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 55 : {
                $state$ = 55;
                if (initerr) {
                    $state$ = 56;
                    $state$ = 57;
                    return $result$;
                }
            }
            case 58 : {
                $state$ = 58;
                $result$ = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 59 : {
                $state$ = 59;
                if (initerr) {
                    $state$ = 60;
                    $state$ = 61;
                    return $result$;
                }
            }
            case 62 : {
                $state$ = 62;
                $result$ = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 63 : {
                $state$ = 63;
                if (initerr) {
                    $state$ = 64;
                    $state$ = 65;
                    return $result$;
                }
            }
            case 66 : {
                $state$ = 66;
                $result$ = ballerina.java.___init.ballerina_java__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 67 : {
                $state$ = 67;
                if (initerr) {
                    $state$ = 68;
                    $state$ = 69;
                    return $result$;
                }
            }
            // This module's own init runs last, only after every dependency init has returned a
            // result that is not an error.
            case 70 : {
                $state$ = 70;
                $result$ = ballerina_runtime__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 71 : {
                $state$ = 71;
                if (initerr) {
                    $state$ = 72;
                    $state$ = 73;
                    return $result$;
                }
            }
            // Reached by falling through state 71; $result$ is whatever this module's init
            // returned.
            case 74 : {
                $state$ = 74;
                return $result$;
            }
            // These case pairs repeat the error returns of the check states for a frame saved with
            // one of those numbers; each one only returns the restored $result$.
            case 4 : {
                $state$ = 4;
                $state$ = 5;
                return $result$;
            }
            case 5 : {
                $state$ = 5;
                return $result$;
            }
            case 8 : {
                $state$ = 8;
                $state$ = 9;
                return $result$;
            }
            case 9 : {
                $state$ = 9;
                return $result$;
            }
            case 12 : {
                $state$ = 12;
                $state$ = 13;
                return $result$;
            }
            case 13 : {
                $state$ = 13;
                return $result$;
            }
            case 16 : {
                $state$ = 16;
                $state$ = 17;
                return $result$;
            }
            case 17 : {
                $state$ = 17;
                return $result$;
            }
            case 20 : {
                $state$ = 20;
                $state$ = 21;
                return $result$;
            }
            case 21 : {
                $state$ = 21;
                return $result$;
            }
            case 24 : {
                $state$ = 24;
                $state$ = 25;
                return $result$;
            }
            case 25 : {
                $state$ = 25;
                return $result$;
            }
            case 28 : {
                $state$ = 28;
                $state$ = 29;
                return $result$;
            }
            case 29 : {
                $state$ = 29;
                return $result$;
            }
            case 32 : {
                $state$ = 32;
                $state$ = 33;
                return $result$;
            }
            case 33 : {
                $state$ = 33;
                return $result$;
            }
            case 36 : {
                $state$ = 36;
                $state$ = 37;
                return $result$;
            }
            case 37 : {
                $state$ = 37;
                return $result$;
            }
            case 40 : {
                $state$ = 40;
                $state$ = 41;
                return $result$;
            }
            case 41 : {
                $state$ = 41;
                return $result$;
            }
            case 44 : {
                $state$ = 44;
                $state$ = 45;
                return $result$;
            }
            case 45 : {
                $state$ = 45;
                return $result$;
            }
            case 48 : {
                $state$ = 48;
                $state$ = 49;
                return $result$;
            }
            case 49 : {
                $state$ = 49;
                return $result$;
            }
            case 52 : {
                $state$ = 52;
                $state$ = 53;
                return $result$;
            }
            case 53 : {
                $state$ = 53;
                return $result$;
            }
            case 56 : {
                $state$ = 56;
                $state$ = 57;
                return $result$;
            }
            case 57 : {
                $state$ = 57;
                return $result$;
            }
            case 60 : {
                $state$ = 60;
                $state$ = 61;
                return $result$;
            }
            case 61 : {
                $state$ = 61;
                return $result$;
            }
            case 64 : {
                $state$ = 64;
                $state$ = 65;
                return $result$;
            }
            case 65 : {
                $state$ = 65;
                return $result$;
            }
            case 68 : {
                $state$ = 68;
                $state$ = 69;
                return $result$;
            }
            case 69 : {
                $state$ = 69;
                return $result$;
            }
            case 72 : {
                $state$ = 72;
                $state$ = 73;
                return $result$;
            }
            case 73 : {
                $state$ = 73;
                return $result$;
            }
            // An unknown state breaks to the frame-saving code, which pushes it back with the
            // current result and error flag.
            default : {
                break;
            }
        }
        // Save the frame so the strand can resume here.
        $moduleInitFrame frame = new $moduleInitFrame();
        // Only the result, the error flag and the state survive a yield. The step's call restores
        // everything else from its own frame.
        frame._ret = $result$;
        frame._0 = initerr;
        frame.state = $state$;
        // Post-increment pushes this frame on top of any frame the yielding callee pushed.
        __strand.frames[__strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Start-phase counterpart of $moduleInit. It calls the __start_ function of the same 19
     * modules in the same order, with the same state numbering, error checks and frame handling.
     * main schedules it only after the init phase finished without a panic.
     */
    public static Object $moduleStart(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean initerr = false;
        Object $result$ = null;
        int $state$ = 0;
        if (__strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) __strand.frames[--__strand.resumeIndex];
            $result$ = frame._ret;
            initerr = frame._0;
            $state$ = frame.state;
        }
        // Start each dependency in turn; an error result ends the chain and is returned.
        switch ($state$) {
            case 0 : {
                $state$ = 0;
            }
            case 1 : {
                $state$ = 1;
                // As in $moduleInit, the lang_annotations start result is dropped without a check.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            }
            case 2 : {
                $state$ = 2;
                $result$ = ballerina.lang___internal.___init.ballerina_lang___internal__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // An error from any checked start function ends the chain at the next check state
                // and is returned to main as the future's result.
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 3 : {
                $state$ = 3;
                if (initerr) {
                    $state$ = 4;
                    $state$ = 5;
                    return $result$;
                }
            }
            case 6 : {
                $state$ = 6;
                $result$ = ballerina.lang_array.___init.ballerina_lang_array__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 7 : {
                $state$ = 7;
                if (initerr) {
                    $state$ = 8;
                    $state$ = 9;
                    return $result$;
                }
            }
            case 10 : {
                $state$ = 10;
                $result$ = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 11 : {
                $state$ = 11;
                if (initerr) {
                    $state$ = 12;
                    $state$ = 13;
                    return $result$;
                }
            }
            case 14 : {
                $state$ = 14;
                $result$ = ballerina.lang_error.___init.ballerina_lang_error__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 15 : {
                $state$ = 15;
                if (initerr) {
                    $state$ = 16;
                    $state$ = 17;
                    return $result$;
                }
            }
            case 18 : {
                $state$ = 18;
                $result$ = ballerina.lang_float.___init.ballerina_lang_float__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 19 : {
                $state$ = 19;
                if (initerr) {
                    $state$ = 20;
                    $state$ = 21;
                    return $result$;
                }
            }
            case 22 : {
                $state$ = 22;
                $result$ = ballerina.lang_future.___init.ballerina_lang_future__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 23 : {
                $state$ = 23;
                if (initerr) {
                    $state$ = 24;
                    $state$ = 25;
                    return $result$;
                }
            }
            case 26 : {
                $state$ = 26;
                $result$ = ballerina.lang_int.___init.ballerina_lang_int__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 27 : {
                $state$ = 27;
                if (initerr) {
                    $state$ = 28;
                    $state$ = 29;
                    return $result$;
                }
            }
            case 30 : {
                $state$ = 30;
                $result$ = ballerina.lang_map.___init.ballerina_lang_map__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 31 : {
                $state$ = 31;
                if (initerr) {
                    $state$ = 32;
                    $state$ = 33;
                    return $result$;
                }
            }
            case 34 : {
                $state$ = 34;
                $result$ = ballerina.lang_object.___init.ballerina_lang_object__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 35 : {
                $state$ = 35;
                if (initerr) {
                    $state$ = 36;
                    $state$ = 37;
                    return $result$;
                }
            }
            case 38 : {
                $state$ = 38;
                $result$ = ballerina.lang_stream.___init.ballerina_lang_stream__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 39 : {
                $state$ = 39;
                if (initerr) {
                    $state$ = 40;
                    $state$ = 41;
                    return $result$;
                }
            }
            case 42 : {
                $state$ = 42;
                $result$ = ballerina.lang_string.___init.ballerina_lang_string__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 43 : {
                $state$ = 43;
                if (initerr) {
                    $state$ = 44;
                    $state$ = 45;
                    return $result$;
                }
            }
            case 46 : {
                $state$ = 46;
                $result$ = ballerina.lang_table.___init.ballerina_lang_table__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 47 : {
                $state$ = 47;
                if (initerr) {
                    $state$ = 48;
                    $state$ = 49;
                    return $result$;
                }
            }
            case 50 : {
                $state$ = 50;
                $result$ = ballerina.lang_value.___init.ballerina_lang_value__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 51 : {
                $state$ = 51;
                if (initerr) {
                    $state$ = 52;
                    $state$ = 53;
                    return $result$;
                }
            }
            case 54 : {
                $state$ = 54;
                $result$ = ballerina.lang_xml.___init.ballerina_lang_xml__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 55 : {
                $state$ = 55;
                if (initerr) {
                    $state$ = 56;
                    $state$ = 57;
                    return $result$;
                }
            }
            case 58 : {
                $state$ = 58;
                $result$ = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 59 : {
                $state$ = 59;
                if (initerr) {
                    $state$ = 60;
                    $state$ = 61;
                    return $result$;
                }
            }
            case 62 : {
                $state$ = 62;
                $result$ = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 63 : {
                $state$ = 63;
                if (initerr) {
                    $state$ = 64;
                    $state$ = 65;
                    return $result$;
                }
            }
            case 66 : {
                $state$ = 66;
                $result$ = ballerina.java.___init.ballerina_java__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 67 : {
                $state$ = 67;
                if (initerr) {
                    $state$ = 68;
                    $state$ = 69;
                    return $result$;
                }
            }
            case 70 : {
                $state$ = 70;
                // This module's start comes last; its own body runs from state 0 to state 3
                // without yielding.
                $result$ = ballerina_runtime__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                initerr = TypeChecker.checkIsType($result$, BTypes.typeError);
            }
            case 71 : {
                $state$ = 71;
                if (initerr) {
                    $state$ = 72;
                    $state$ = 73;
                    return $result$;
                }
            }
            // Final state: returns the last start result.
            case 74 : {
                $state$ = 74;
                return $result$;
            }
            // As in $moduleInit, these cases only return the restored result for a frame saved
            // with one of the error-return states.
            case 4 : {
                $state$ = 4;
                $state$ = 5;
                return $result$;
            }
            case 5 : {
                $state$ = 5;
                return $result$;
            }
            case 8 : {
                $state$ = 8;
                $state$ = 9;
                return $result$;
            }
            case 9 : {
                $state$ = 9;
                return $result$;
            }
            case 12 : {
                $state$ = 12;
                $state$ = 13;
                return $result$;
            }
            case 13 : {
                $state$ = 13;
                return $result$;
            }
            case 16 : {
                $state$ = 16;
                $state$ = 17;
                return $result$;
            }
            case 17 : {
                $state$ = 17;
                return $result$;
            }
            case 20 : {
                $state$ = 20;
                $state$ = 21;
                return $result$;
            }
            case 21 : {
                $state$ = 21;
                return $result$;
            }
            case 24 : {
                $state$ = 24;
                $state$ = 25;
                return $result$;
            }
            case 25 : {
                $state$ = 25;
                return $result$;
            }
            case 28 : {
                $state$ = 28;
                $state$ = 29;
                return $result$;
            }
            case 29 : {
                $state$ = 29;
                return $result$;
            }
            case 32 : {
                $state$ = 32;
                $state$ = 33;
                return $result$;
            }
            case 33 : {
                $state$ = 33;
                return $result$;
            }
            case 36 : {
                $state$ = 36;
                $state$ = 37;
                return $result$;
            }
            case 37 : {
                $state$ = 37;
                return $result$;
            }
            case 40 : {
                $state$ = 40;
                $state$ = 41;
                return $result$;
            }
            case 41 : {
                $state$ = 41;
                return $result$;
            }
            case 44 : {
                $state$ = 44;
                $state$ = 45;
                return $result$;
            }
            case 45 : {
                $state$ = 45;
                return $result$;
            }
            case 48 : {
                $state$ = 48;
                $state$ = 49;
                return $result$;
            }
            case 49 : {
                $state$ = 49;
                return $result$;
            }
            case 52 : {
                $state$ = 52;
                $state$ = 53;
                return $result$;
            }
            case 53 : {
                $state$ = 53;
                return $result$;
            }
            case 56 : {
                $state$ = 56;
                $state$ = 57;
                return $result$;
            }
            case 57 : {
                $state$ = 57;
                return $result$;
            }
            case 60 : {
                $state$ = 60;
                $state$ = 61;
                return $result$;
            }
            case 61 : {
                $state$ = 61;
                return $result$;
            }
            case 64 : {
                $state$ = 64;
                $state$ = 65;
                return $result$;
            }
            case 65 : {
                $state$ = 65;
                return $result$;
            }
            case 68 : {
                $state$ = 68;
                $state$ = 69;
                return $result$;
            }
            case 69 : {
                $state$ = 69;
                return $result$;
            }
            case 72 : {
                $state$ = 72;
                $state$ = 73;
                return $result$;
            }
            case 73 : {
                $state$ = 73;
                return $result$;
            }
            // Unknown states fall through to the frame-saving code below.
            default : {
                break;
            }
        }
        // Save the frame so the strand can resume here.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = $result$;
        frame._0 = initerr;
        frame.state = $state$;
        // Pushes the frame after the callee's. On resume this method pops first, then calls the
        // callee again from its saved state, and the callee pops its own frame.
        __strand.frames[__strand.resumeIndex++] = frame;
        return $result$;
    }

}
