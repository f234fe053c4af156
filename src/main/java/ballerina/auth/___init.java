/*
 * Builds the runtime type descriptors for the ballerina/auth records, error type and provider
 * objects, sets the module's string constants, and drives startup and shutdown for this module and
 * the modules it calls in turn. main runs two phases on one Scheduler. $moduleInit initialises
 * each listed module in a fixed order and then this one, and $moduleStart repeats that walk with
 * the start functions. Within this module's init, $createTypes and addValueCreator must run before
 * any record or object can be built by name through createRecordValue or createObjectValue. Both
 * phases are resumable state machines: when a callee yields, they save their state in a frame on
 * the Strand's frames array and restore it on the next call. $moduleStop calls the stop functions
 * one at a time in the reverse order and only logs a panic.
 */
package ballerina.auth;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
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
 * Extends ValueCreator so the runtime can build this module's records and objects by name. The
 * static type fields below start as null and are filled only by $createTypeInstances, so both
 * factory methods depend on $createTypes having run first.
 */
public class ___init extends ValueCreator {
    /**
     * One descriptor per declared type, static and shared. They are reassigned each time
     * $createTypeInstances runs, and the populate methods, the factory methods and the annotation
     * calls all read them from these fields.
     */
    public static BType $type$Detail;
    public static BType $type$Error;
    public static BType $type$InboundAuthProvider;
    public static BType $type$InboundBasicAuthProvider;
    public static BType $type$BasicAuthConfig;
    public static BType $type$OutboundAuthProvider;
    public static BType $type$OutboundBasicAuthProvider;
    public static BType $type$Credential;
    /**
     * Annotation map created fresh in state 2 of ballerina_auth__init_ and then passed with each
     * type to AnnotationUtils.processAnnotations. It stays null until that state has run.
     */
    public static MapValue $annotation_data;
    /**
     * Module constants declared as Object. Each stays null until ballerina_auth__init_ reaches
     * state 2, so reading one before module init has finished gives null.
     */
    public static Object AUTH_ERROR;
    public static Object DEFAULT_CHARSET;
    public static Object CONFIG_PREFIX;
    public static Object CONFIG_PREFIX_SHA256;
    public static Object CONFIG_PREFIX_SHA384;
    public static Object CONFIG_PREFIX_SHA512;
    /**
     * The two scheme names are set as lower-case strings, "basic" and "bearer", in init state 2.
     */
    public static Object AUTH_SCHEME_BASIC;
    public static Object AUTH_SCHEME_BEARER;
    /**
     * Holds "b7a.users" once init state 2 has run.
     */
    public static Object CONFIG_USER_SECTION;
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Builds a record value from its unqualified type name. Java's switch on a String compares
     * with equals, so matching is case sensitive: "Credential" builds a record, but "credential"
     * falls to the default branch and throws.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            // Each case wraps the matching static descriptor in its value class, then runs that
            // class's static $init on a new Strand built with a null scheduler, and returns the
            // record only after $init returns.
            case "Credential":
                $value$Credential $credential = new $value$Credential($type$Credential);
                $value$Credential.$init(new Strand(null), $credential);
                return $credential;
            case "BasicAuthConfig":
                $value$BasicAuthConfig $basicAuthConfig = new $value$BasicAuthConfig($type$BasicAuthConfig);
                $value$BasicAuthConfig.$init(new Strand(null), $basicAuthConfig);
                return $basicAuthConfig;
            case "Detail":
                $value$Detail $detail = new $value$Detail($type$Detail);
                $value$Detail.$init(new Strand(null), $detail);
                return $detail;
            // Declared types that are not records in this switch, such as "Error" or
            // "InboundAuthProvider", also reach this throw, as does any unknown name.
            default:
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    /**
     * Builds one of the two concrete provider objects by name. The caller's strand becomes the
     * parent of a new Strand that also carries the scheduler and globalProps, and the object's
     * initializer runs on that new Strand.
     */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map globalProps,
        Object[] constructorArgs) {
        switch (objectName) {
            case "OutboundBasicAuthProvider":
                ObjectValue $outboundBasicAuthProvider = new $value$OutboundBasicAuthProvider(
                        (BObjectType) $type$OutboundBasicAuthProvider);
                // Invokes "$__init$", the name registered through setGeneratedInitializer in
                // $populate$type$OutboundBasicAuthProvider, and passes constructorArgs through
                // unchanged. Its declared parameter is Credential or nil.
                Object $returnValue0 = $outboundBasicAuthProvider.call(new Strand(scheduler, strand, globalProps),
                        "$__init$", constructorArgs);
                // An initializer can return an error value instead of throwing. Here it is
                // rethrown, so the caller never gets back an object whose initializer failed.
                if ($returnValue0 instanceof ErrorValue) {
                    throw (ErrorValue) $returnValue0;
                }
                return $outboundBasicAuthProvider;
            case "InboundBasicAuthProvider":
                ObjectValue $inboundBasicAuthProvider = new $value$InboundBasicAuthProvider(
                        (BObjectType) $type$InboundBasicAuthProvider);
                // Same pattern for the inbound provider. Its "$__init$" is declared to take
                // BasicAuthConfig or nil.
                Object $returnValue1 = $inboundBasicAuthProvider.call(new Strand(scheduler, strand, globalProps),
                        "$__init$", constructorArgs);
                if ($returnValue1 instanceof ErrorValue) {
                    throw (ErrorValue) $returnValue1;
                }
                return $inboundBasicAuthProvider;
            // The abstract types InboundAuthProvider and OutboundAuthProvider have no case here,
            // so asking for them throws just like an unknown name.
            default:
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
    }

    /**
     * Program entry. It checks the JVM, loads configuration, starts listeners and registers a
     * shutdown hook. It then runs module init and module start as two scheduled functions, stops
     * listeners and exits with status 0. A panic in either phase returns early, and the later
     * steps are skipped.
     */
    public static void main(String[] args) {
        // Checks the running JVM against the given minimum before any module code is scheduled.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        // Configuration is loaded from the command-line arguments before either phase is
        // scheduled.
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // The hook is registered before the phases run, so it is already in place when
        // Runtime.exit(0) at the end starts JVM shutdown, which runs registered hooks.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());

        // One scheduler serves both phases. Init is scheduled, started and checked before the
        // start phase is scheduled at all.
        Scheduler scheduler = new Scheduler(false);
        // The one-element array is the argument slot that each $lambda$ bridge reads as its
        // Strand. The declared return type any lets $moduleInit hand back nil or an error value.
        FutureValue future0 = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // Gives the strand room for 100 saved frames. Each yielding method writes its frame at
        // frames[resumeIndex++], so a chain of more than 100 nested yields would run past the end
        // and raise ArrayIndexOutOfBoundsException.
        future0.strand.frames = new Object[100];
        // The future's panic and result fields are read only after start() has returned.
        future0.strand.scheduler.start();
        // A panic in init ends main here: the start phase, stopListeners and exit(0) are all
        // skipped.
        if (future0.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future0.panic);
            return;
        }
        // A returned value, including an error that $moduleInit handed back after stopping at a
        // failing module, goes to this handler rather than being treated as a panic.
        RuntimeUtils.handleRuntimeReturnValues(future0.result);

        // The start phase mirrors init on the same scheduler, with a fresh future and strand that
        // get their own 100-slot frames array.
        FutureValue future1 = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        future1.strand.frames = new Object[100];
        future1.strand.scheduler.start();
        // A panic during start likewise returns before listeners are stopped.
        if (future1.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future1.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(future1.result);

        // Listeners are stopped only when both phases ended without a panic.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Bridges FPValue's Object[] calling convention to the static module functions by casting slot
     * 0 to Strand. A value of any other class in that slot throws ClassCastException.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Bridge for the start phase that main schedules second, after init has completed without a
     * panic.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop bridge for this module. $moduleStop schedules it first, before any module that was
     * initialised earlier.
     */
    public static Object $lambda$ballerina_auth__stop_(Object[] args) {
        return ballerina_auth__stop_((Strand) args[0]);
    }

    /**
     * The remaining bridges each forward to the stop function of another package's ___init class.
     * There is one per module in $moduleStop's list, and $moduleStop schedules this one last.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    /**
     * Forwards to the internal language module's stop. $moduleStop runs it second to last, just
     * before lang_annotations.
     */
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
     * Forwards to the java module's stop, which $moduleStop runs after log and before the
     * lang_boolean step.
     */
    public static Object $lambda$ballerina_java__stop_(Object[] args) {
        return ballerina.java.___init.ballerina_java__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_log__stop_(Object[] args) {
        return ballerina.log.___init.ballerina_log__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_io__stop_(Object[] args) {
        return ballerina.io.___init.ballerina_io__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_stringutils__stop_(Object[] args) {
        return ballerina.stringutils.___init.ballerina_stringutils__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_system__stop_(Object[] args) {
        return ballerina.system.___init.ballerina_system__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_config__stop_(Object[] args) {
        return ballerina.config.___init.ballerina_config__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_time__stop_(Object[] args) {
        return ballerina.time.___init.ballerina_time__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_crypto__stop_(Object[] args) {
        return ballerina.crypto.___init.ballerina_crypto__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_runtime__stop_(Object[] args) {
        return ballerina.runtime.___init.ballerina_runtime__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_task__stop_(Object[] args) {
        return ballerina.task.___init.ballerina_task__stop_((Strand) args[0]);
    }

    /**
     * Forwards to cache's stop. $moduleStop runs it second, right after this module's own stop,
     * because cache is the last module $moduleInit initialises before this one.
     */
    public static Object $lambda$ballerina_cache__stop_(Object[] args) {
        return ballerina.cache.___init.ballerina_cache__stop_((Strand) args[0]);
    }

    /**
     * First of the two type-building phases. It allocates every descriptor empty so the populate
     * methods can link them to each other in any order. For example,
     * $populate$type$InboundBasicAuthProvider stores $type$BasicAuthConfig as a field type before
     * $populate$type$BasicAuthConfig has filled that record's fields. This works because the
     * record object already exists.
     */
    public static void $createTypeInstances() {
        $type$Detail = new BRecordType("Detail",
                new BPackage("ballerina", "auth", ""), 1, false, 6);
        // $pkg$0 is used only for the error type. Every other descriptor gets its own BPackage
        // built with the same org, the same name and an empty version string.
        BPackage $pkg$0 = new BPackage("ballerina", "auth",
                "");
        // The finite type holds exactly one value, the string "{ballerina/auth}Error". That is the
        // same text ballerina_auth__init_ later assigns to AUTH_ERROR, and the error type is built
        // with it as its second argument.
        Set $typeSet$1 = new LinkedHashSet<>();
        {
            $typeSet$1.add("{ballerina/auth}Error");
        }
        BFiniteType $type$2 = new BFiniteType("$anonType$0", $typeSet$1, 6);
        // The detail type is attached later, in $populate$type$Error, not at construction.
        $type$Error = new BErrorType("Error", $pkg$0, $type$2);
        // The two abstract provider types and the two concrete ones are given different flag
        // values here. Their members are added only in their populate methods.
        $type$InboundAuthProvider = new BObjectType("InboundAuthProvider",
                new BPackage("ballerina", "auth", ""), 4097);
        $type$InboundBasicAuthProvider = new BObjectType("InboundBasicAuthProvider",
                new BPackage("ballerina", "auth", ""), 1);
        $type$BasicAuthConfig = new BRecordType("BasicAuthConfig",
                new BPackage("ballerina", "auth", ""), 1, true, 6);
        $type$OutboundAuthProvider = new BObjectType("OutboundAuthProvider",
                new BPackage("ballerina", "auth", ""), 4097);
        $type$OutboundBasicAuthProvider = new BObjectType("OutboundBasicAuthProvider",
                new BPackage("ballerina", "auth", ""), 1);
        $type$Credential = new BRecordType("Credential",
                new BPackage("ballerina", "auth", ""), 1, true, 6);
    }

    /**
     * Detail declares two fields: message as a string and cause as an error. Its rest field type
     * is anydata, so further anydata fields may appear beyond the two declared.
     */
    public static void $populate$type$Detail() {
        BRecordType $recordType$4 = (BRecordType) $type$Detail;
        Map $fields$5 = new LinkedHashMap<>();
        $fields$5.put("message", new BField(BTypes.typeString, "message", 1 | 256));
        $fields$5.put("cause", new BField(BTypes.typeError, "cause", 1 | 8192));
        // LinkedHashMap keeps declaration order, so the record's fields are listed as message and
        // then cause.
        $recordType$4.setFields($fields$5);
        $recordType$4.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Links the error type to Detail. This must run after $createTypeInstances, because before
     * that both static fields are null.
     */
    public static void $populate$type$Error() {
        ((BErrorType) $type$Error).setDetailType($type$Detail);
    }

    /**
     * Abstract inbound provider. It has an empty field map and one attached function,
     * authenticate, which takes a string and returns boolean or Error.
     */
    public static void $populate$type$InboundAuthProvider() {
        BObjectType $objectType$6 = (BObjectType) $type$InboundAuthProvider;
        $objectType$6.setFields(new LinkedHashMap<>());
        AttachedFunction[] $attachedFunctions$7 = new AttachedFunction[1];
        BObjectType $objectType$8 = (BObjectType) $type$InboundAuthProvider;
        BType[] $paramTypes$9 = new BType[1];
        $paramTypes$9[0] = BTypes.typeString;
        BType[] $returnTypes$10 = new BType[2];
        $returnTypes$10[0] = BTypes.typeBoolean;
        // $type$Error is already allocated at this point, so this union refers to the same
        // descriptor instance that $populate$type$Error fills in.
        $returnTypes$10[1] = $type$Error;
        $attachedFunctions$7[0] = new AttachedFunction("authenticate", $objectType$8, new BFunctionType($paramTypes$9, null, new BUnionType($returnTypes$10, 4)), 137);
        $objectType$6.setAttachedFunctions($attachedFunctions$7);
    }

    /**
     * Concrete inbound provider. It has a basicAuthConfig field, two initializer entries, and its
     * own authenticate with the same parameter and return types as the abstract one.
     */
    public static void $populate$type$InboundBasicAuthProvider() {
        BObjectType $objectType$11 = (BObjectType) $type$InboundBasicAuthProvider;
        Map $fields$12 = new LinkedHashMap<>();
        // The field type is the BasicAuthConfig descriptor itself, not a union with nil, even
        // though the initializers below accept nil.
        $fields$12.put("basicAuthConfig", new BField($type$BasicAuthConfig, "basicAuthConfig", 1));
        $objectType$11.setFields($fields$12);
        BObjectType $objectType$13 = (BObjectType) $type$InboundBasicAuthProvider;
        BType[] $paramTypes$14 = new BType[1];
        BType[] $returnTypes$15 = new BType[2];
        $returnTypes$15[0] = $type$BasicAuthConfig;
        $returnTypes$15[1] = BTypes.typeNull;
        // Although the array is named $returnTypes$15, it supplies union members for a parameter:
        // the initializer accepts BasicAuthConfig or nil.
        $paramTypes$14[0] = new BUnionType($returnTypes$15, 7);
        // "$__init$" is the name that createObjectValue invokes. It and "__init" below are
        // registered with identical BasicAuthConfig-or-nil parameters and a nil return.
        $objectType$11.setGeneratedInitializer(new AttachedFunction("$__init$", $objectType$13, new BFunctionType($paramTypes$14, null, BTypes.typeNull), 9));
        BObjectType $objectType$17 = (BObjectType) $type$InboundBasicAuthProvider;
        BType[] $paramTypes$18 = new BType[1];
        BType[] $returnTypes$19 = new BType[2];
        $returnTypes$19[0] = $type$BasicAuthConfig;
        $returnTypes$19[1] = BTypes.typeNull;
        $paramTypes$18[0] = new BUnionType($returnTypes$19, 7);
        // Separate union and function-type instances are built for "__init", although they have
        // the same members as those for "$__init$".
        $objectType$11.setInitializer(new AttachedFunction("__init", $objectType$17, new BFunctionType($paramTypes$18, null, BTypes.typeNull), 9));
        AttachedFunction[] $attachedFunctions$21 = new AttachedFunction[1];
        BObjectType $objectType$22 = (BObjectType) $type$InboundBasicAuthProvider;
        BType[] $paramTypes$23 = new BType[1];
        $paramTypes$23[0] = BTypes.typeString;
        BType[] $returnTypes$24 = new BType[2];
        $returnTypes$24[0] = BTypes.typeBoolean;
        $returnTypes$24[1] = $type$Error;
        // Same name, parameter and return union as the abstract authenticate; only the flag
        // argument differs.
        $attachedFunctions$21[0] = new AttachedFunction("authenticate", $objectType$22, new BFunctionType($paramTypes$23, null, new BUnionType($returnTypes$24, 4)), 9);
        $objectType$11.setAttachedFunctions($attachedFunctions$21);
    }

    /**
     * BasicAuthConfig has a single string field, tableName. A null restFieldType means no rest
     * field type is set, unlike Detail's anydata.
     */
    public static void $populate$type$BasicAuthConfig() {
        BRecordType $recordType$25 = (BRecordType) $type$BasicAuthConfig;
        Map $fields$26 = new LinkedHashMap<>();
        $fields$26.put("tableName", new BField(BTypes.typeString, "tableName", 1 | 256));
        $recordType$25.setFields($fields$26);
        $recordType$25.restFieldType = null;
    }

    /**
     * Abstract outbound provider with two functions. generateToken takes no parameters and returns
     * string or Error. inspect takes a map of anydata and returns string, Error or nil.
     */
    public static void $populate$type$OutboundAuthProvider() {
        BObjectType $objectType$27 = (BObjectType) $type$OutboundAuthProvider;
        $objectType$27.setFields(new LinkedHashMap<>());
        AttachedFunction[] $attachedFunctions$28 = new AttachedFunction[2];
        BObjectType $objectType$29 = (BObjectType) $type$OutboundAuthProvider;
        // A zero-length parameter array is how generateToken's empty parameter list is expressed.
        BType[] $paramTypes$30 = new BType[0];
        BType[] $returnTypes$31 = new BType[2];
        $returnTypes$31[0] = BTypes.typeString;
        $returnTypes$31[1] = $type$Error;
        $attachedFunctions$28[0] = new AttachedFunction("generateToken", $objectType$29, new BFunctionType($paramTypes$30, null, new BUnionType($returnTypes$31, 4)), 137);
        BObjectType $objectType$32 = (BObjectType) $type$OutboundAuthProvider;
        BType[] $paramTypes$33 = new BType[1];
        $paramTypes$33[0] = new BMapType(BTypes.typeAnydata);
        // This union has three members (string, Error and nil), against two for generateToken's
        // return union.
        BType[] $returnTypes$34 = new BType[3];
        $returnTypes$34[0] = BTypes.typeString;
        $returnTypes$34[1] = $type$Error;
        $returnTypes$34[2] = BTypes.typeNull;
        $attachedFunctions$28[1] = new AttachedFunction("inspect", $objectType$32, new BFunctionType($paramTypes$33, null, new BUnionType($returnTypes$34, 5)), 137);
        $objectType$27.setAttachedFunctions($attachedFunctions$28);
    }

    /**
     * Concrete outbound provider. It has a credential field that is Credential or nil, two
     * initializers accepting that same union, and concrete generateToken and inspect functions
     * that match the abstract signatures.
     */
    public static void $populate$type$OutboundBasicAuthProvider() {
        BObjectType $objectType$35 = (BObjectType) $type$OutboundBasicAuthProvider;
        Map $fields$36 = new LinkedHashMap<>();
        BType[] $returnTypes$37 = new BType[2];
        $returnTypes$37[0] = $type$Credential;
        $returnTypes$37[1] = BTypes.typeNull;
        // The field type is its own union instance, separate from the identical unions built for
        // the two initializer parameters below.
        $fields$36.put("credential", new BField(new BUnionType($returnTypes$37, 7), "credential", 1));
        $objectType$35.setFields($fields$36);
        BObjectType $objectType$38 = (BObjectType) $type$OutboundBasicAuthProvider;
        BType[] $paramTypes$39 = new BType[1];
        BType[] $returnTypes$40 = new BType[2];
        $returnTypes$40[0] = $type$Credential;
        $returnTypes$40[1] = BTypes.typeNull;
        $paramTypes$39[0] = new BUnionType($returnTypes$40, 7);
        // Registered under "$__init$", the name createObjectValue calls with constructorArgs when
        // an OutboundBasicAuthProvider is requested.
        $objectType$35.setGeneratedInitializer(new AttachedFunction("$__init$", $objectType$38, new BFunctionType($paramTypes$39, null, BTypes.typeNull), 9));
        BObjectType $objectType$42 = (BObjectType) $type$OutboundBasicAuthProvider;
        BType[] $paramTypes$43 = new BType[1];
        BType[] $returnTypes$44 = new BType[2];
        $returnTypes$44[0] = $type$Credential;
        $returnTypes$44[1] = BTypes.typeNull;
        $paramTypes$43[0] = new BUnionType($returnTypes$44, 7);
        $objectType$35.setInitializer(new AttachedFunction("__init", $objectType$42, new BFunctionType($paramTypes$43, null, BTypes.typeNull), 9));
        AttachedFunction[] $attachedFunctions$46 = new AttachedFunction[2];
        BObjectType $objectType$47 = (BObjectType) $type$OutboundBasicAuthProvider;
        BType[] $paramTypes$48 = new BType[0];
        BType[] $returnTypes$49 = new BType[2];
        $returnTypes$49[0] = BTypes.typeString;
        $returnTypes$49[1] = $type$Error;
        // Same signature as the abstract generateToken, registered with the concrete provider's
        // flag value.
        $attachedFunctions$46[0] = new AttachedFunction("generateToken", $objectType$47, new BFunctionType($paramTypes$48, null, new BUnionType($returnTypes$49, 4)), 9);
        BObjectType $objectType$50 = (BObjectType) $type$OutboundBasicAuthProvider;
        BType[] $paramTypes$51 = new BType[1];
        $paramTypes$51[0] = new BMapType(BTypes.typeAnydata);
        BType[] $returnTypes$52 = new BType[3];
        $returnTypes$52[0] = BTypes.typeString;
        $returnTypes$52[1] = $type$Error;
        $returnTypes$52[2] = BTypes.typeNull;
        // inspect keeps the three-member return union of the abstract declaration.
        $attachedFunctions$46[1] = new AttachedFunction("inspect", $objectType$50, new BFunctionType($paramTypes$51, null, new BUnionType($returnTypes$52, 5)), 9);
        $objectType$35.setAttachedFunctions($attachedFunctions$46);
    }

    /**
     * Credential holds two string fields, username and password, and sets no rest field type.
     */
    public static void $populate$type$Credential() {
        BRecordType $recordType$53 = (BRecordType) $type$Credential;
        Map $fields$54 = new LinkedHashMap<>();
        $fields$54.put("username", new BField(BTypes.typeString, "username", 1 | 256));
        $fields$54.put("password", new BField(BTypes.typeString, "password", 1 | 256));
        $recordType$53.setFields($fields$54);
        $recordType$53.restFieldType = null;
    }

    /**
     * Runs allocation first and then every populate step. Because each descriptor exists once
     * $createTypeInstances returns, the populate order is not constrained by the cross-references
     * between types. Calling this again reassigns all static descriptors to new instances.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Detail();
        $populate$type$Error();
        $populate$type$InboundAuthProvider();
        $populate$type$InboundBasicAuthProvider();
        $populate$type$BasicAuthConfig();
        $populate$type$OutboundAuthProvider();
        $populate$type$OutboundBasicAuthProvider();
        $populate$type$Credential();
    }

    /**
     * Builds the types, then registers a new ___init under org "ballerina", name "auth" and an
     * empty version through addValueCreator. That registration is what makes createRecordValue and
     * createObjectValue reachable by name. It always returns null.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        addValueCreator("ballerina", "auth", "", new ___init());
        return null;
    }

    /**
     * Stops modules in the exact reverse of $moduleInit's order, starting with this module and
     * ending with lang_annotations. Each stop function runs on its own future and strand. Panics
     * are only logged, so every later module still gets its stop call.
     */
    public static void $moduleStop() {
        // Uses its own scheduler, built with different constructor arguments from main's
        // Scheduler(false).
        Scheduler $scheduler = new Scheduler(1, false);
        FutureValue future0 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_auth__stop_, null, false), null, BTypes.typeNull);
        // Each stop strand gets the same 100-slot frames array that main gives to the init and
        // start strands.
        future0.strand.frames = new Object[100];
        future0.strand.scheduler.start();
        if (future0.panic != null) {
            // Unlike main, a panic does not end the sequence; execution continues with the next
            // module's stop.
            RuntimeUtils.silentlyLogBadSad(future0.panic);
        }

        // Cache stops second because $moduleInit initialises it just before this module.
        FutureValue future1 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_cache__stop_, null, false), null, BTypes.typeNull);
        future1.strand.frames = new Object[100];
        future1.strand.scheduler.start();
        if (future1.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future1.panic);
        }

        FutureValue future2 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_task__stop_, null, false), null, BTypes.typeNull);
        future2.strand.frames = new Object[100];
        future2.strand.scheduler.start();
        if (future2.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future2.panic);
        }

        FutureValue future3 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_runtime__stop_, null, false), null, BTypes.typeNull);
        future3.strand.frames = new Object[100];
        future3.strand.scheduler.start();
        if (future3.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future3.panic);
        }

        FutureValue future4 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_crypto__stop_, null, false), null, BTypes.typeNull);
        future4.strand.frames = new Object[100];
        future4.strand.scheduler.start();
        if (future4.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future4.panic);
        }

        FutureValue future5 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_time__stop_, null, false), null, BTypes.typeNull);
        future5.strand.frames = new Object[100];
        future5.strand.scheduler.start();
        if (future5.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future5.panic);
        }

        FutureValue future6 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_config__stop_, null, false), null, BTypes.typeNull);
        future6.strand.frames = new Object[100];
        future6.strand.scheduler.start();
        if (future6.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future6.panic);
        }

        FutureValue future7 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_system__stop_, null, false), null, BTypes.typeNull);
        future7.strand.frames = new Object[100];
        future7.strand.scheduler.start();
        if (future7.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future7.panic);
        }

        FutureValue future8 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_stringutils__stop_, null, false), null, BTypes.typeNull);
        future8.strand.frames = new Object[100];
        future8.strand.scheduler.start();
        if (future8.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future8.panic);
        }

        FutureValue future9 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_io__stop_, null, false), null, BTypes.typeNull);
        future9.strand.frames = new Object[100];
        future9.strand.scheduler.start();
        if (future9.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future9.panic);
        }

        FutureValue future10 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_log__stop_, null, false), null, BTypes.typeNull);
        future10.strand.frames = new Object[100];
        future10.strand.scheduler.start();
        if (future10.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future10.panic);
        }

        // The java module is stopped before the lang modules, the reverse of init, where the lang
        // modules come first.
        FutureValue future11 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_java__stop_, null, false), null, BTypes.typeNull);
        future11.strand.frames = new Object[100];
        future11.strand.scheduler.start();
        if (future11.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future11.panic);
        }

        FutureValue future12 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, BTypes.typeNull);
        future12.strand.frames = new Object[100];
        future12.strand.scheduler.start();
        if (future12.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future12.panic);
        }

        FutureValue future13 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, BTypes.typeNull);
        future13.strand.frames = new Object[100];
        future13.strand.scheduler.start();
        if (future13.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future13.panic);
        }

        FutureValue future14 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_xml__stop_, null, false), null, BTypes.typeNull);
        future14.strand.frames = new Object[100];
        future14.strand.scheduler.start();
        if (future14.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future14.panic);
        }

        FutureValue future15 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_value__stop_, null, false), null, BTypes.typeNull);
        future15.strand.frames = new Object[100];
        future15.strand.scheduler.start();
        if (future15.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future15.panic);
        }

        FutureValue future16 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_table__stop_, null, false), null, BTypes.typeNull);
        future16.strand.frames = new Object[100];
        future16.strand.scheduler.start();
        if (future16.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future16.panic);
        }

        FutureValue future17 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_string__stop_, null, false), null, BTypes.typeNull);
        future17.strand.frames = new Object[100];
        future17.strand.scheduler.start();
        if (future17.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future17.panic);
        }

        FutureValue future18 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_stream__stop_, null, false), null, BTypes.typeNull);
        future18.strand.frames = new Object[100];
        future18.strand.scheduler.start();
        if (future18.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future18.panic);
        }

        FutureValue future19 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_object__stop_, null, false), null, BTypes.typeNull);
        future19.strand.frames = new Object[100];
        future19.strand.scheduler.start();
        if (future19.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future19.panic);
        }

        FutureValue future20 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_map__stop_, null, false), null, BTypes.typeNull);
        future20.strand.frames = new Object[100];
        future20.strand.scheduler.start();
        if (future20.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future20.panic);
        }

        FutureValue future21 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_int__stop_, null, false), null, BTypes.typeNull);
        future21.strand.frames = new Object[100];
        future21.strand.scheduler.start();
        if (future21.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future21.panic);
        }

        FutureValue future22 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_future__stop_, null, false), null, BTypes.typeNull);
        future22.strand.frames = new Object[100];
        future22.strand.scheduler.start();
        if (future22.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future22.panic);
        }

        FutureValue future23 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_float__stop_, null, false), null, BTypes.typeNull);
        future23.strand.frames = new Object[100];
        future23.strand.scheduler.start();
        if (future23.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future23.panic);
        }

        FutureValue future24 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_error__stop_, null, false), null, BTypes.typeNull);
        future24.strand.frames = new Object[100];
        future24.strand.scheduler.start();
        if (future24.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future24.panic);
        }

        FutureValue future25 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, BTypes.typeNull);
        future25.strand.frames = new Object[100];
        future25.strand.scheduler.start();
        if (future25.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future25.panic);
        }

        FutureValue future26 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_array__stop_, null, false), null, BTypes.typeNull);
        future26.strand.frames = new Object[100];
        future26.strand.scheduler.start();
        if (future26.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future26.panic);
        }

        FutureValue future27 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang___internal__stop_, null, false), null, BTypes.typeNull);
        future27.strand.frames = new Object[100];
        future27.strand.scheduler.start();
        if (future27.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future27.panic);
        }

        // The last stop is lang_annotations, the first module that $moduleInit initialises.
        FutureValue future28 = $scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        future28.strand.frames = new Object[100];
        future28.strand.scheduler.start();
        if (future28.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future28.panic);
        }
    }

    /**
     * This module's own init, reached from state 110 of $moduleInit. Stage 1 builds types and
     * registers the value creator. Stage 2 creates the annotation map and sets the constants.
     * States 3 to 5 process annotations for each of the eight types. A cancelled strand throws
     * before anything runs.
     */
    public static Object ballerina_auth__init_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $data = null;
        Object $returnValue = null;
        int $state = 0;
        // A positive resumeIndex means an earlier call yielded. The top frame is popped, and its
        // saved return value, data map and state are restored so the switch re-enters partway
        // through.
        if ($strand.resumeIndex > 0) {
            ballerina_auth__init_Frame $session = (ballerina_auth__init_Frame) $strand.frames[--$strand.resumeIndex];
            $returnValue = $session._0;
            $data = $session._1;
            $state = $session.state;
        }
        l0: {
            switch ($state) {
                // Cases fall through by design. A fresh call with state 0 runs all three stages
                // and returns at the end of the last case.
                case 0:
                case 1:
                    // The state is recorded before the call, so if the call yields, the saved
                    // frame resumes by calling $currentModuleInit again.
                    $state = 1;
                    $currentModuleInit($strand);
                    if ($strand.isYielded()) {
                        // break l0 skips the remaining cases and lands on the frame-saving code
                        // after the labelled block.
                        break l0;
                    }
                case 2:
                    // The map's constraint type is any. It is created before case 3 onward reads
                    // it in every processAnnotations call.
                    MapValue $annotationData$56 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $annotation_data = $annotationData$56;
                    // Same string as the single value of the finite type built in
                    // $createTypeInstances.
                    AUTH_ERROR = "{ballerina/auth}Error";
                    DEFAULT_CHARSET = "UTF-8";
                    CONFIG_PREFIX = "@";
                    CONFIG_PREFIX_SHA256 = "@sha256:";
                    CONFIG_PREFIX_SHA384 = "@sha384:";
                    CONFIG_PREFIX_SHA512 = "@sha512:";
                    AUTH_SCHEME_BASIC = "basic";
                    AUTH_SCHEME_BEARER = "bearer";
                    CONFIG_USER_SECTION = "b7a.users";
                    // The return value is nil, so $moduleInit's error check after this module sees
                    // nil.
                    $returnValue = null;
                case 3:
                case 4:
                case 5:
                    // Each call reads a $type$ field, so these lines rely on stage 1 having built
                    // the types. All eight declared types are processed, in the order they were
                    // allocated.
                    AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
                    AnnotationUtils.processAnnotations($annotation_data, $type$Error);
                    AnnotationUtils.processAnnotations($annotation_data, $type$InboundAuthProvider);
                    AnnotationUtils.processAnnotations($annotation_data, $type$InboundBasicAuthProvider);
                    AnnotationUtils.processAnnotations($annotation_data, $type$BasicAuthConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$OutboundAuthProvider);
                    AnnotationUtils.processAnnotations($annotation_data, $type$OutboundBasicAuthProvider);
                    AnnotationUtils.processAnnotations($annotation_data, $type$Credential);
                    return $returnValue;
            }
        }
        // Yielded: save the current state so execution resumes here
        ballerina_auth__init_Frame $session = new ballerina_auth__init_Frame();
        // Copies the locals into a new frame stored at frames[resumeIndex] and advances the index.
        // The next call pops it from the same slot.
        $session._0 = $returnValue;
        $session._1 = $data;
        $session.state = $state;
        $strand.frames[$strand.resumeIndex++] = $session;
        return $returnValue;
    }

    /**
     * Start step for this module. State 0 returns nil, and states 1 to 3 return the saved value.
     * Any other state can only come from a restored frame; it is saved again unchanged and the
     * saved value is returned. A cancelled strand throws first.
     */
    public static Object ballerina_auth__start_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $returnValue = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_auth__start_Frame $session = (ballerina_auth__start_Frame) $strand.frames[--$strand.resumeIndex];
            $returnValue = $session._0;
            $state = $session.state;
        }
        // A fresh call enters with state 0, sets nil and falls through cases 1 to 3 to return it.
        switch ($state) {
            case 0:
                $returnValue = null;
            case 1:
            case 2:
            case 3:
                return $returnValue;
            default:
                // Pushes a frame holding the same value and state back at frames[resumeIndex] and
                // advances the index.
                ballerina_auth__start_Frame $session = new ballerina_auth__start_Frame();
                $session._0 = $returnValue;
                $session.state = $state;
                $strand.frames[$strand.resumeIndex++] = $session;
                return $returnValue;
        }
    }

    /**
     * Same shape as the start step. $moduleStop schedules it first through its bridge.
     */
    public static Object ballerina_auth__stop_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $returnValue = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_auth__stop_Frame $session = (ballerina_auth__stop_Frame) $strand.frames[--$strand.resumeIndex];
            $returnValue = $session._0;
            $state = $session.state;
        }
        // With state 0, nil is set and returned by falling through; states 1 to 3 return the value
        // restored from the frame.
        switch ($state) {
            case 0:
                $returnValue = null;
            case 1:
            case 2:
            case 3:
                return $returnValue;
            default:
                ballerina_auth__stop_Frame $session = new ballerina_auth__stop_Frame();
                $session._0 = $returnValue;
                $session.state = $state;
                $strand.frames[$strand.resumeIndex++] = $session;
                return $returnValue;
        }
    }

    /**
     * Initialises each listed module in a fixed order and ends with ballerina_auth__init_. The
     * first result that is an error is returned at once, and later modules are not initialised. A
     * yield saves the state so the same call is repeated on resume.
     */
    public static Object $moduleInit(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean $isErr = false;
        Object $returnValue = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            // Frames are popped in the reverse of push order. When a module's init yields, it
            // saves its own frame first, and this method then saves its frame on top. On resume
            // this method pops first, and the module pops the next frame down when it is called
            // again.
            $moduleInitFrame $session = ($moduleInitFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue = $session._ret;
            $isErr = $session._0;
            $state = $session.state;
        }
        // Resumable state machine: initialises each dependency module in turn, stopping at the first error
        switch ($state) {
            case 0:
            case 1:
                // The lang_annotations init result is neither kept nor checked for an error,
                // unlike every later module.
                $state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                $state = 2;
                $returnValue = ballerina.lang___internal.___init.ballerina_lang___internal__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // checkIsType against the error type decides whether the value is an error. If it
                // is, the next case returns it at once.
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            // States 3, 7, 11 and so on hold only the error check, so resuming at one of them
            // re-examines the saved $isErr without calling the module again.
            case 3:
                if ($isErr) {
                    return $returnValue;
                }
            // Each module after lang_annotations takes a block of four states: n for the call and
            // n+1 for its check. For example, lang_array uses 6 and 7, and lang_decimal uses 10
            // and 11.
            case 6:
                $state = 6;
                $returnValue = ballerina.lang_array.___init.ballerina_lang_array__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 7:
                if ($isErr) {
                    return $returnValue;
                }
            case 10:
                $state = 10;
                $returnValue = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 11:
                if ($isErr) {
                    return $returnValue;
                }
            case 14:
                $state = 14;
                $returnValue = ballerina.lang_error.___init.ballerina_lang_error__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 15:
                if ($isErr) {
                    return $returnValue;
                }
            case 18:
                $state = 18;
                $returnValue = ballerina.lang_float.___init.ballerina_lang_float__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 19:
                if ($isErr) {
                    return $returnValue;
                }
            case 22:
                $state = 22;
                $returnValue = ballerina.lang_future.___init.ballerina_lang_future__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 23:
                if ($isErr) {
                    return $returnValue;
                }
            case 26:
                $state = 26;
                $returnValue = ballerina.lang_int.___init.ballerina_lang_int__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 27:
                if ($isErr) {
                    return $returnValue;
                }
            case 30:
                $state = 30;
                $returnValue = ballerina.lang_map.___init.ballerina_lang_map__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 31:
                if ($isErr) {
                    return $returnValue;
                }
            case 34:
                $state = 34;
                $returnValue = ballerina.lang_object.___init.ballerina_lang_object__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 35:
                if ($isErr) {
                    return $returnValue;
                }
            case 38:
                $state = 38;
                $returnValue = ballerina.lang_stream.___init.ballerina_lang_stream__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 39:
                if ($isErr) {
                    return $returnValue;
                }
            case 42:
                $state = 42;
                $returnValue = ballerina.lang_string.___init.ballerina_lang_string__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 43:
                if ($isErr) {
                    return $returnValue;
                }
            case 46:
                $state = 46;
                $returnValue = ballerina.lang_table.___init.ballerina_lang_table__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 47:
                if ($isErr) {
                    return $returnValue;
                }
            case 50:
                $state = 50;
                $returnValue = ballerina.lang_value.___init.ballerina_lang_value__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 51:
                if ($isErr) {
                    return $returnValue;
                }
            case 54:
                $state = 54;
                $returnValue = ballerina.lang_xml.___init.ballerina_lang_xml__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 55:
                if ($isErr) {
                    return $returnValue;
                }
            case 58:
                $state = 58;
                $returnValue = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 59:
                if ($isErr) {
                    return $returnValue;
                }
            case 62:
                $state = 62;
                $returnValue = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 63:
                if ($isErr) {
                    return $returnValue;
                }
            // The java module starts a run of non-lang modules that goes on through cache, each
            // using the same four-state block.
            case 66:
                $state = 66;
                $returnValue = ballerina.java.___init.ballerina_java__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 67:
                if ($isErr) {
                    return $returnValue;
                }
            case 70:
                $state = 70;
                $returnValue = ballerina.log.___init.ballerina_log__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 71:
                if ($isErr) {
                    return $returnValue;
                }
            case 74:
                $state = 74;
                $returnValue = ballerina.io.___init.ballerina_io__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 75:
                if ($isErr) {
                    return $returnValue;
                }
            case 78:
                $state = 78;
                $returnValue = ballerina.stringutils.___init.ballerina_stringutils__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 79:
                if ($isErr) {
                    return $returnValue;
                }
            case 82:
                $state = 82;
                $returnValue = ballerina.system.___init.ballerina_system__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 83:
                if ($isErr) {
                    return $returnValue;
                }
            case 86:
                $state = 86;
                $returnValue = ballerina.config.___init.ballerina_config__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 87:
                if ($isErr) {
                    return $returnValue;
                }
            case 90:
                $state = 90;
                $returnValue = ballerina.time.___init.ballerina_time__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 91:
                if ($isErr) {
                    return $returnValue;
                }
            case 94:
                $state = 94;
                $returnValue = ballerina.crypto.___init.ballerina_crypto__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 95:
                if ($isErr) {
                    return $returnValue;
                }
            case 98:
                $state = 98;
                $returnValue = ballerina.runtime.___init.ballerina_runtime__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 99:
                if ($isErr) {
                    return $returnValue;
                }
            case 102:
                $state = 102;
                $returnValue = ballerina.task.___init.ballerina_task__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 103:
                if ($isErr) {
                    return $returnValue;
                }
            case 106:
                $state = 106;
                $returnValue = ballerina.cache.___init.ballerina_cache__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 107:
                if ($isErr) {
                    return $returnValue;
                }
            // This module's own init runs last, after cache, so every listed module is initialised
            // before its types and constants are built.
            case 110:
                $state = 110;
                $returnValue = ballerina_auth__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 111:
                if ($isErr) {
                    return $returnValue;
                }
            // Reached only by falling through after this module's init succeeded. The value
            // returned is whatever ballerina_auth__init_ handed back.
            case 114:
                return $returnValue;
            // These states, n+2 and n+3 of each four-state block, are never assigned in this
            // method. A frame carrying one of them returns its saved value without calling any
            // module.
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
            case 80:
            case 81:
            case 84:
            case 85:
            case 88:
            case 89:
            case 92:
            case 93:
            case 96:
            case 97:
            case 100:
            case 101:
            case 104:
            case 105:
            case 108:
            case 109:
            case 112:
            case 113:
                return $returnValue;
        }
        // Reached only through a break after a yield. The saved state is the one whose call
        // yielded, so resuming repeats that call.
        $moduleInitFrame $session = new $moduleInitFrame();
        $session._ret = $returnValue;
        $session._0 = $isErr;
        $session.state = $state;
        $strand.frames[$strand.resumeIndex++] = $session;
        return $returnValue;
    }

    /**
     * Mirrors $moduleInit with each module's start function, in the same order and with the same
     * state numbering and frame layout, and finishes with ballerina_auth__start_. A cancelled
     * strand throws before the walk begins.
     */
    public static Object $moduleStart(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean $isErr = false;
        Object $returnValue = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            // Same pop-before-callee rule as init: this method's frame sits above any frame its
            // yielding callee saved.
            $moduleStartFrame $session = ($moduleStartFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue = $session._ret;
            $isErr = $session._0;
            $state = $session.state;
        }
        // Resumable state machine: starts each dependency module in turn, stopping at the first error
        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                // As in init, the lang_annotations start result is not checked for an error.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                $state = 2;
                $returnValue = ballerina.lang___internal.___init.ballerina_lang___internal__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // An error from any module's start stops the walk at the next case, and later
                // modules are not started.
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 3:
                if ($isErr) {
                    return $returnValue;
                }
            // State 6 starts lang_array; the state numbers match those used for the same module in
            // $moduleInit.
            case 6:
                $state = 6;
                $returnValue = ballerina.lang_array.___init.ballerina_lang_array__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 7:
                if ($isErr) {
                    return $returnValue;
                }
            case 10:
                $state = 10;
                $returnValue = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 11:
                if ($isErr) {
                    return $returnValue;
                }
            case 14:
                $state = 14;
                $returnValue = ballerina.lang_error.___init.ballerina_lang_error__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 15:
                if ($isErr) {
                    return $returnValue;
                }
            case 18:
                $state = 18;
                $returnValue = ballerina.lang_float.___init.ballerina_lang_float__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 19:
                if ($isErr) {
                    return $returnValue;
                }
            case 22:
                $state = 22;
                $returnValue = ballerina.lang_future.___init.ballerina_lang_future__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 23:
                if ($isErr) {
                    return $returnValue;
                }
            case 26:
                $state = 26;
                $returnValue = ballerina.lang_int.___init.ballerina_lang_int__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 27:
                if ($isErr) {
                    return $returnValue;
                }
            case 30:
                $state = 30;
                $returnValue = ballerina.lang_map.___init.ballerina_lang_map__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 31:
                if ($isErr) {
                    return $returnValue;
                }
            case 34:
                $state = 34;
                $returnValue = ballerina.lang_object.___init.ballerina_lang_object__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 35:
                if ($isErr) {
                    return $returnValue;
                }
            case 38:
                $state = 38;
                $returnValue = ballerina.lang_stream.___init.ballerina_lang_stream__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 39:
                if ($isErr) {
                    return $returnValue;
                }
            case 42:
                $state = 42;
                $returnValue = ballerina.lang_string.___init.ballerina_lang_string__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 43:
                if ($isErr) {
                    return $returnValue;
                }
            case 46:
                $state = 46;
                $returnValue = ballerina.lang_table.___init.ballerina_lang_table__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 47:
                if ($isErr) {
                    return $returnValue;
                }
            case 50:
                $state = 50;
                $returnValue = ballerina.lang_value.___init.ballerina_lang_value__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 51:
                if ($isErr) {
                    return $returnValue;
                }
            case 54:
                $state = 54;
                $returnValue = ballerina.lang_xml.___init.ballerina_lang_xml__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 55:
                if ($isErr) {
                    return $returnValue;
                }
            case 58:
                $state = 58;
                $returnValue = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 59:
                if ($isErr) {
                    return $returnValue;
                }
            case 62:
                $state = 62;
                $returnValue = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 63:
                if ($isErr) {
                    return $returnValue;
                }
            // The java module's start sits at states 66 and 67, as its init does.
            case 66:
                $state = 66;
                $returnValue = ballerina.java.___init.ballerina_java__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 67:
                if ($isErr) {
                    return $returnValue;
                }
            case 70:
                $state = 70;
                $returnValue = ballerina.log.___init.ballerina_log__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 71:
                if ($isErr) {
                    return $returnValue;
                }
            case 74:
                $state = 74;
                $returnValue = ballerina.io.___init.ballerina_io__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 75:
                if ($isErr) {
                    return $returnValue;
                }
            case 78:
                $state = 78;
                $returnValue = ballerina.stringutils.___init.ballerina_stringutils__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 79:
                if ($isErr) {
                    return $returnValue;
                }
            case 82:
                $state = 82;
                $returnValue = ballerina.system.___init.ballerina_system__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 83:
                if ($isErr) {
                    return $returnValue;
                }
            case 86:
                $state = 86;
                $returnValue = ballerina.config.___init.ballerina_config__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 87:
                if ($isErr) {
                    return $returnValue;
                }
            case 90:
                $state = 90;
                $returnValue = ballerina.time.___init.ballerina_time__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 91:
                if ($isErr) {
                    return $returnValue;
                }
            case 94:
                $state = 94;
                $returnValue = ballerina.crypto.___init.ballerina_crypto__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 95:
                if ($isErr) {
                    return $returnValue;
                }
            case 98:
                $state = 98;
                $returnValue = ballerina.runtime.___init.ballerina_runtime__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 99:
                if ($isErr) {
                    return $returnValue;
                }
            case 102:
                $state = 102;
                $returnValue = ballerina.task.___init.ballerina_task__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 103:
                if ($isErr) {
                    return $returnValue;
                }
            case 106:
                $state = 106;
                $returnValue = ballerina.cache.___init.ballerina_cache__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 107:
                if ($isErr) {
                    return $returnValue;
                }
            // This module's start ends the walk, after cache's start has succeeded.
            case 110:
                $state = 110;
                $returnValue = ballerina_auth__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isErr = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 111:
                if ($isErr) {
                    return $returnValue;
                }
            // Reached by falling through after the last check and returns the value from
            // ballerina_auth__start_.
            case 114:
                return $returnValue;
            // As in init, these states are never assigned here, and a frame carrying one returns
            // its saved value directly.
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
            case 80:
            case 81:
            case 84:
            case 85:
            case 88:
            case 89:
            case 92:
            case 93:
            case 96:
            case 97:
            case 100:
            case 101:
            case 104:
            case 105:
            case 108:
            case 109:
            case 112:
            case 113:
                return $returnValue;
        }
        // Saves the return value, error flag and the state whose call yielded, then advances
        // resumeIndex so the next call pops this frame first.
        $moduleStartFrame $session = new $moduleStartFrame();
        $session._ret = $returnValue;
        $session._0 = $isErr;
        $session.state = $state;
        $strand.frames[$strand.resumeIndex++] = $session;
        return $returnValue;
    }
}
