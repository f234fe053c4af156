/*
 * Builds the runtime type descriptors of the ballerina/io module, registers a value creator that
 * makes its records and objects by name, and runs start-up and shutdown of the module and its
 * imports on strands. The descriptors are static fields made in two passes, $createTypeInstances
 * and then the $populate methods, because the types refer to one another and to themselves. main
 * schedules $moduleInit, which initialises the imports in a fixed order and ends with
 * ballerina_io__init_, and then schedules $moduleStart the same way. The methods built around a
 * state switch can be resumed: on a yield they push a frame holding their locals and state onto
 * the strand, and they pop it when called again.
 */
package ballerina.io;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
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
import org.ballerinalang.jvm.types.BTableType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypedescType;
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
 * Extends ValueCreator so the runtime can ask this module for values by type name.
 * $currentModuleInit registers one instance under the key "ballerina", "io", "", and that instance
 * answers createRecordValue and createObjectValue.
 */
public class ___init extends ValueCreator {

    /**
     * Record type that all five error types below share by reference as their detail type. It is
     * null until $createTypeInstances runs and has no fields until $populate$type$Detail runs.
     */
    public static BType $type$Detail;

    /**
     * Error type whose reason is a finite type holding one string, so only that exact reason
     * matches. This type and the four error types after it appear, in one fixed order, in the
     * return unions of most attached functions set up below.
     */
    public static BType $type$ConnectionTimedOutError;

    public static BType $type$GenericError;

    public static BType $type$AccessDeniedError;

    public static BType $type$FileNotFoundError;

    /**
     * The reason string of this type is "{ballerina/io}EoF", which differs from the type name.
     * Anything that matches this error by its reason has to use that exact spelling.
     */
    public static BType $type$EofError;

    /**
     * Other types need it before it is populated. ReadableCharacterChannel's byteChannel field and
     * both ReadableDataChannel initializers use it, and the return unions of its own base64Encode
     * and base64Decode contain it.
     */
    public static BType $type$ReadableByteChannel;

    /**
     * Used as the charChannel field of ReadableTextRecordChannel, as the non-nil member of
     * StringReader's charChannel field, and as the first initializer parameter of
     * ReadableCSVChannel.
     */
    public static BType $type$ReadableCharacterChannel;

    /**
     * Open record with no declared fields. The parameter of getTable is a typedesc of this type,
     * and createRecordValue builds a value of it for the name "$anonType$11".
     */
    public static BType $type$$anonType$11;

    /**
     * Same open record shape as $anonType$11. getTable returns a table whose row type is this
     * record.
     */
    public static BType $type$$anonType$12;

    /**
     * Object type whose only field, dc, holds either a ReadableTextRecordChannel or nil.
     */
    public static BType $type$ReadableCSVChannel;

    /**
     * Open records with no declared fields, one here and one on the next field. createRecordValue
     * builds them for the names "$anonType$13" and "$anonType$14".
     */
    public static BType $type$$anonType$13;

    public static BType $type$$anonType$14;

    /**
     * Object type with no declared fields. Its initializers take a ReadableByteChannel and a byte
     * order that is limited to "BE" or "LE".
     */
    public static BType $type$ReadableDataChannel;

    /**
     * Stored in the dc field of ReadableCSVChannel. Its own fields are a character channel and the
     * two strings rs and fs.
     */
    public static BType $type$ReadableTextRecordChannel;

    /**
     * Object type whose charChannel field holds either a ReadableCharacterChannel or nil. Its
     * initializers take two strings.
     */
    public static BType $type$StringReader;

    /**
     * Used as the bChannel field of WritableCharacterChannel and as the first initializer
     * parameter of WritableDataChannel.
     */
    public static BType $type$WritableByteChannel;

    /**
     * Used as the characterChannel field of WritableTextRecordChannel and as the first initializer
     * parameter of WritableCSVChannel.
     */
    public static BType $type$WritableCharacterChannel;

    /**
     * Object type whose dc field holds either a WritableTextRecordChannel or nil. It is the
     * writing counterpart of ReadableCSVChannel but its initializer takes no int.
     */
    public static BType $type$WritableCSVChannel;

    public static BType $type$WritableDataChannel;

    public static BType $type$WritableTextRecordChannel;

    /**
     * Annotation values, keyed by a function name or by "Type.method". At its state 2,
     * ballerina_io__init_ points this field at a fresh map. It fills the map through states 3 to
     * 26, then passes it to AnnotationUtils.processAnnotations together with each type.
     */
    public static MapValue $annotation_data;

    // Global variables

    public static Object DEFAULT;

    public static Object CSV;

    public static Object TDF;

    public static Object COMMA;

    public static Object TAB;

    public static Object COLON;

    public static Object CONNECTION_TIMED_OUT;

    public static Object GENERIC_ERROR;

    public static Object ACCESS_DENIED_ERROR;

    public static Object FILE_NOT_FOUND_ERROR;

    public static Object END_OF_FILE_ERROR;

    public static Object CSV_RECORD_SEPARATOR;

    public static Object FS_COLON;

    public static Object MINIMUM_HEADER_COUNT;

    public static Object BIG_ENDIAN;

    public static Object LITTLE_ENDIAN;

    /**
     * Built once when the class is initialised. Because the field is static and final, everything
     * that uses the class shares this one store, and the store cannot be replaced.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();

    public static boolean serviceEPAvailable = false;


    /**
     * Builds one of the module's record values from its type name. It reads the matching $type$
     * field, so it depends on $createTypeInstances having run first; before that, the constructor
     * would receive null.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        // The switch compares strings exactly. A name such as "detail" or " Detail" therefore
        // falls through to the default case.
        switch (name) {
            case "$anonType$11":
                // Construction and initialisation are separate steps. The constructor receives the
                // type, and then the static $init runs against the new value on a new Strand built
                // from null, not on any strand of the caller.
                $value$_anonType_11 $_anonType_11 = new $value$_anonType_11($type$$anonType$11);
                $value$_anonType_11.$init(new Strand(null), $_anonType_11);
                return $_anonType_11;
            case "$anonType$12":
                $value$_anonType_12 $_anonType_12 = new $value$_anonType_12($type$$anonType$12);
                $value$_anonType_12.$init(new Strand(null), $_anonType_12);
                return $_anonType_12;
            case "$anonType$13":
                $value$_anonType_13 $_anonType_13 = new $value$_anonType_13($type$$anonType$13);
                $value$_anonType_13.$init(new Strand(null), $_anonType_13);
                return $_anonType_13;
            case "$anonType$14":
                $value$_anonType_14 $_anonType_14 = new $value$_anonType_14($type$$anonType$14);
                $value$_anonType_14.$init(new Strand(null), $_anonType_14);
                return $_anonType_14;
            // Detail is the only named record type here. The five error type names are not handled
            // as records and reach the default case.
            case "Detail":
                $value$Detail $Detail = new $value$Detail($type$Detail);
                $value$Detail.$init(new Strand(null), $Detail);
                return $Detail;
            default:
                // An unknown name raises BLangRuntimeException at once instead of returning null,
                // so a caller never has to check for a missing value.
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Builds and initialises one of the module's object values from its type name. Each case
     * constructs the object with its static BObjectType and then runs the "$__init$" initializer
     * that the matching $populate method registered. If that initializer returns an ErrorValue,
     * the case throws it; otherwise it returns the object.
     */
    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand parent, Map globals,
            Object[] args) {
        switch (name) {
            case "WritableCharacterChannel":
                $value$WritableCharacterChannel $value$WritableCharacterChannel =
                        new $value$WritableCharacterChannel((BObjectType) $type$WritableCharacterChannel);
                // The new strand takes the caller's scheduler, parent strand and globals. args
                // reaches "$__init$" unchanged, and for this type the registered initializer takes
                // a WritableByteChannel and a string.
                Object $value$WritableCharacterChannel$initializer =
                        $value$WritableCharacterChannel.call(new Strand(scheduler, parent, globals), "$__init$", args);
                // Because the error is thrown, the half-built object is dropped and the caller
                // gets the error, never an object whose initializer failed.
                if ($value$WritableCharacterChannel$initializer instanceof ErrorValue) {
                    throw (ErrorValue) $value$WritableCharacterChannel$initializer;
                }
                return $value$WritableCharacterChannel;
            // The registered initializer for this type takes three values: a
            // ReadableCharacterChannel, a separator that may be ",", "\t", ":" or any other
            // string, and an int.
            case "ReadableCSVChannel":
                $value$ReadableCSVChannel $value$ReadableCSVChannel = new $value$ReadableCSVChannel(
                        (BObjectType) $type$ReadableCSVChannel);
                Object $value$ReadableCSVChannel$initializer =
                        $value$ReadableCSVChannel.call(new Strand(scheduler, parent, globals), "$__init$", args);
                if ($value$ReadableCSVChannel$initializer instanceof ErrorValue) {
                    throw (ErrorValue) $value$ReadableCSVChannel$initializer;
                }
                return $value$ReadableCSVChannel;
            // The registered initializer for this type has no parameters.
            case "ReadableByteChannel":
                $value$ReadableByteChannel $value$ReadableByteChannel = new $value$ReadableByteChannel(
                        (BObjectType) $type$ReadableByteChannel);
                Object $value$ReadableByteChannel$initializer =
                        $value$ReadableByteChannel.call(new Strand(scheduler, parent, globals), "$__init$", args);
                if ($value$ReadableByteChannel$initializer instanceof ErrorValue) {
                    throw (ErrorValue) $value$ReadableByteChannel$initializer;
                }
                return $value$ReadableByteChannel;
            // The initializer parameters are a ReadableByteChannel and a string, in the same order
            // as the byteChannel and charset fields.
            case "ReadableCharacterChannel":
                $value$ReadableCharacterChannel $value$ReadableCharacterChannel = new $value$ReadableCharacterChannel(
                        (BObjectType) $type$ReadableCharacterChannel);
                Object $value$ReadableCharacterChannel$initializer =
                        $value$ReadableCharacterChannel.call(new Strand(scheduler, parent, globals), "$__init$", args);
                if ($value$ReadableCharacterChannel$initializer instanceof ErrorValue) {
                    throw (ErrorValue) $value$ReadableCharacterChannel$initializer;
                }
                return $value$ReadableCharacterChannel;
            // Both initializer parameters are strings; no channel is passed in.
            case "StringReader":
                $value$StringReader $value$StringReader = new $value$StringReader(
                        (BObjectType) $type$StringReader);
                Object $value$StringReader$initializer =
                        $value$StringReader.call(new Strand(scheduler, parent, globals), "$__init$", args);
                if ($value$StringReader$initializer instanceof ErrorValue) {
                    throw (ErrorValue) $value$StringReader$initializer;
                }
                return $value$StringReader;
            // The initializer parameters are a WritableByteChannel and a byte order of "BE" or
            // "LE". The finite type rejects any other spelling, for example "be".
            case "WritableDataChannel":
                $value$WritableDataChannel $value$WritableDataChannel =
                        new $value$WritableDataChannel((BObjectType) $type$WritableDataChannel);
                Object $value$WritableDataChannel$initializer =
                        $value$WritableDataChannel.call(new Strand(scheduler, parent, globals), "$__init$", args);
                if ($value$WritableDataChannel$initializer instanceof ErrorValue) {
                    throw (ErrorValue) $value$WritableDataChannel$initializer;
                }
                return $value$WritableDataChannel;
            // The initializer parameters are a ReadableCharacterChannel followed by three strings.
            case "ReadableTextRecordChannel":
                $value$ReadableTextRecordChannel $value$ReadableTextRecordChannel =
                        new $value$ReadableTextRecordChannel((BObjectType) $type$ReadableTextRecordChannel);
                Object $value$ReadableTextRecordChannel$initializer =
                        $value$ReadableTextRecordChannel.call(new Strand(scheduler, parent, globals), "$__init$", args);
                if ($value$ReadableTextRecordChannel$initializer instanceof ErrorValue) {
                    throw (ErrorValue) $value$ReadableTextRecordChannel$initializer;
                }
                return $value$ReadableTextRecordChannel;
            // This initializer differs from the ReadableCSVChannel one: it takes only the
            // character channel and the separator, with no int.
            case "WritableCSVChannel":
                $value$WritableCSVChannel $value$WritableCSVChannel =
                        new $value$WritableCSVChannel((BObjectType) $type$WritableCSVChannel);
                Object $value$WritableCSVChannel$initializer =
                        $value$WritableCSVChannel.call(new Strand(scheduler, parent, globals), "$__init$", args);
                if ($value$WritableCSVChannel$initializer instanceof ErrorValue) {
                    throw (ErrorValue) $value$WritableCSVChannel$initializer;
                }
                return $value$WritableCSVChannel;
            // The initializer parameters are a WritableCharacterChannel followed by three strings.
            case "WritableTextRecordChannel":
                $value$WritableTextRecordChannel $value$WritableTextRecordChannel =
                        new $value$WritableTextRecordChannel((BObjectType) $type$WritableTextRecordChannel);
                Object $value$WritableTextRecordChannel$initializer =
                        $value$WritableTextRecordChannel.call(new Strand(scheduler, parent, globals), "$__init$", args);
                if ($value$WritableTextRecordChannel$initializer instanceof ErrorValue) {
                    throw (ErrorValue) $value$WritableTextRecordChannel$initializer;
                }
                return $value$WritableTextRecordChannel;
            // As with ReadableByteChannel, this initializer has no parameters.
            case "WritableByteChannel":
                $value$WritableByteChannel $value$WritableByteChannel =
                        new $value$WritableByteChannel((BObjectType) $type$WritableByteChannel);
                Object $value$WritableByteChannel$initializer =
                        $value$WritableByteChannel.call(new Strand(scheduler, parent, globals), "$__init$", args);
                if ($value$WritableByteChannel$initializer instanceof ErrorValue) {
                    throw (ErrorValue) $value$WritableByteChannel$initializer;
                }
                return $value$WritableByteChannel;
            // The initializer parameters mirror those of WritableDataChannel: a
            // ReadableByteChannel and a byte order of "BE" or "LE".
            case "ReadableDataChannel":
                $value$ReadableDataChannel $value$ReadableDataChannel =
                        new $value$ReadableDataChannel((BObjectType) $type$ReadableDataChannel);
                Object $value$ReadableDataChannel$initializer =
                        $value$ReadableDataChannel.call(new Strand(scheduler, parent, globals), "$__init$", args);
                if ($value$ReadableDataChannel$initializer instanceof ErrorValue) {
                    throw (ErrorValue) $value$ReadableDataChannel$initializer;
                }
                return $value$ReadableDataChannel;
            default:
                // Object names are matched exactly. A record or error name passed here, such as
                // "Detail", ends up in this exception.
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
    /**
     * Program entry point. It prepares configuration and listeners, then runs two phases on one
     * scheduler, first $moduleInit and then $moduleStart, and returns at the first phase that
     * panics. The listeners are stopped and the process exits with status 0 only when neither
     * phase panics.
     */
    public static void main(String[] args) {
        // Checks the running Java version against a fixed minimum version string before any module
        // code runs.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        // Configuration is set up from the raw command-line arguments before either phase is
        // scheduled.
        LaunchUtils.initConfigurations(args);
        // The listeners started here are stopped by the matching stopListeners(false) call near
        // the end. A panic in either phase skips that call.
        LaunchUtils.startListeners(false);
        // The hook is registered before any module code runs. It is therefore in place for the
        // Runtime.exit call at the end as well as for any other JVM shutdown.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());

        FutureValue future;
        // One scheduler serves both phases, so the start phase runs on the same scheduler instance
        // after init has finished.
        Scheduler scheduler = new Scheduler(false);
        // The arguments form a one-element array. The lambda casts slot 0 to Strand, so the
        // scheduler has to place the new strand there before it calls the lambda. The expected
        // return type is any.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$$moduleInit$(lambdaArg);
        }, null, false), null, BTypes.typeAny);
        // The strand can hold at most 100 saved frames at once, one for each method that is
        // suspended in the call chain.
        future.strand.frames = new Object[100];
        // panic and result are read as soon as start returns, so this code relies on start having
        // run the scheduled function to the end.
        future.strand.scheduler.start();
        // A panic during init ends main here. The error goes to the runtime's error handling, and
        // neither the start phase, nor stopListeners, nor the explicit exit runs.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }

        // A normal return is passed to the runtime's return-value handling before the start phase
        // is scheduled. That return can be an error value that $moduleInit passed back from an
        // import.
        RuntimeUtils.handleRuntimeReturnValues(future.result);
        // The start phase is scheduled the same way, with a new strand and a new frame array, on
        // the scheduler used for init.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$$moduleStart$(lambdaArg);
        }, null, false), null, BTypes.typeAny);
        // Each phase gets its own 100-slot frame array; no frames from the init phase are carried
        // over.
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        // A panic in the start phase also returns straight away, after init has already finished.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }

        // main stops the listeners and exits only after both phases have returned normally.
        RuntimeUtils.handleRuntimeReturnValues(future.result);
        LaunchUtils.stopListeners(false);
        // Runtime.exit runs the shutdown hooks, including the one added above, before the JVM ends
        // with status 0.
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapts the scheduler's Object[] calling convention to $moduleInit. Slot 0 of the array has
     * to hold the strand.
     */
    public static Object $lambda$$moduleInit$(Object[] lambdaArg) {
        return $moduleInit((Strand) lambdaArg[0]);
    }

    /**
     * The matching adapter that main schedules for the start phase.
     */
    public static Object $lambda$$moduleStart$(Object[] lambdaArg) {
        return $moduleStart((Strand) lambdaArg[0]);
    }

    /**
     * Stop adapters that $moduleStop schedules. Each one takes the strand from slot 0 and calls
     * the stop function of one module.
     */
    public static Object $lambda$ballerina_io__stop_(Object[] lambdaArg) {
        return ballerina_io__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    /**
     * The stop functions of the imported modules live in each module's own ___init class and are
     * called through their fully qualified names.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] lambdaArg) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] lambdaArg) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] lambdaArg) {
        return ballerina.lang_array.___init.ballerina_lang_array__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] lambdaArg) {
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] lambdaArg) {
        return ballerina.lang_error.___init.ballerina_lang_error__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_float__stop_(Object[] lambdaArg) {
        return ballerina.lang_float.___init.ballerina_lang_float__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_future__stop_(Object[] lambdaArg) {
        return ballerina.lang_future.___init.ballerina_lang_future__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] lambdaArg) {
        return ballerina.lang_int.___init.ballerina_lang_int__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] lambdaArg) {
        return ballerina.lang_map.___init.ballerina_lang_map__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] lambdaArg) {
        return ballerina.lang_object.___init.ballerina_lang_object__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] lambdaArg) {
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_string__stop_(Object[] lambdaArg) {
        return ballerina.lang_string.___init.ballerina_lang_string__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] lambdaArg) {
        return ballerina.lang_table.___init.ballerina_lang_table__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_value__stop_(Object[] lambdaArg) {
        return ballerina.lang_value.___init.ballerina_lang_value__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_xml__stop_(Object[] lambdaArg) {
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] lambdaArg) {
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    public static Object $lambda$ballerina_lang_boolean__stop_(Object[] lambdaArg) {
        return ballerina.lang_boolean.___init.ballerina_lang_boolean__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    /**
     * $moduleStop schedules this adapter directly after io's own, because java is the last import
     * that $moduleInit initialises before io.
     */
    public static Object $lambda$ballerina_java__stop_(Object[] lambdaArg) {
        return ballerina.java.___init.ballerina_java__stop_((Strand) ((Object[])lambdaArg)[0]);
    }

    /**
     * First type pass: it allocates each descriptor with only its name, package and flags. Every
     * field is set before any $populate method runs, so a populate method can refer to any type,
     * including its own, regardless of declaration order.
     */
    public static void $createTypeInstances() {
        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "io", ""), 1, false, 6);
        // The reason type is a finite type holding one string, so an error of this type can only
        // have "{ballerina/io}ConnectionTimedOut" as its reason.
        // $populate$type$ConnectionTimedOutError attaches the detail type later.
        $type$ConnectionTimedOutError =
                new BErrorType("ConnectionTimedOutError", new BPackage("ballerina", "io", ""),
                        new BFiniteType("$anonType$6", new LinkedHashSet() {
                            {
                                add("{ballerina/io}ConnectionTimedOut");
                            }
                        }, 6));
        // GenericError, AccessDeniedError and FileNotFoundError follow the same pattern, each with
        // its own finite type name and a single reason string.
        $type$GenericError = new BErrorType("GenericError", new BPackage("ballerina", "io", ""),
                new BFiniteType("$anonType$7", new LinkedHashSet() {
                    {
                        add("{ballerina/io}GenericError");
                    }
                }, 6));
        $type$AccessDeniedError = new BErrorType("AccessDeniedError", new BPackage("ballerina", "io", ""),
                new BFiniteType("$anonType$8", new LinkedHashSet() {
                    {
                        add("{ballerina/io}AccessDeniedError");
                    }
                }, 6));
        $type$FileNotFoundError = new BErrorType("FileNotFoundError", new BPackage("ballerina", "io", ""),
                new BFiniteType("$anonType$9", new LinkedHashSet() {
                    {
                        add("{ballerina/io}FileNotFoundError");
                    }
                }, 6));
        // This finite type's single value is "{ballerina/io}EoF", not the type name.
        $type$EofError = new BErrorType("EofError", new BPackage("ballerina", "io", ""),
                new BFiniteType("$anonType$10", new LinkedHashSet() {
                    {
                        add("{ballerina/io}EoF");
                    }
                }, 6));
        // Object types begin with only a name, package and flags. The matching $populate method
        // sets their fields, both initializers and their attached functions.
        $type$ReadableByteChannel =
                new BObjectType("ReadableByteChannel", new BPackage("ballerina", "io", ""), 1);
        $type$ReadableCharacterChannel =
                new BObjectType("ReadableCharacterChannel", new BPackage("ballerina", "io", ""), 1);
        // The anonymous record types are also created in this pass, so that signatures such as
        // getTable's can refer to them while types are being populated.
        $type$$anonType$11 =
                new BRecordType("$anonType$11", new BPackage("ballerina", "io", ""), 2049, false, 6);
        $type$$anonType$12 =
                new BRecordType("$anonType$12", new BPackage("ballerina", "io", ""), 2049, false, 6);
        $type$ReadableCSVChannel =
                new BObjectType("ReadableCSVChannel", new BPackage("ballerina", "io", ""), 1);
        $type$$anonType$13 =
                new BRecordType("$anonType$13", new BPackage("ballerina", "io", ""), 2049, false, 6);
        $type$$anonType$14 =
                new BRecordType("$anonType$14", new BPackage("ballerina", "io", ""), 2049, false, 6);
        $type$ReadableDataChannel =
                new BObjectType("ReadableDataChannel", new BPackage("ballerina", "io", ""), 1);
        $type$ReadableTextRecordChannel =
                new BObjectType("ReadableTextRecordChannel", new BPackage("ballerina", "io", ""), 1);
        $type$StringReader = new BObjectType("StringReader", new BPackage("ballerina", "io", ""), 1);
        $type$WritableByteChannel =
                new BObjectType("WritableByteChannel", new BPackage("ballerina", "io", ""), 1);
        $type$WritableCharacterChannel =
                new BObjectType("WritableCharacterChannel", new BPackage("ballerina", "io", ""), 1);
        $type$WritableCSVChannel =
                new BObjectType("WritableCSVChannel", new BPackage("ballerina", "io", ""), 1);
        $type$WritableDataChannel =
                new BObjectType("WritableDataChannel", new BPackage("ballerina", "io", ""), 1);
        $type$WritableTextRecordChannel =
                new BObjectType("WritableTextRecordChannel", new BPackage("ballerina", "io", ""), 1);
    }

    /**
     * Second pass for Detail: it declares the fields and makes the record open by giving it an
     * anydata rest type.
     */
    public static void $populate$type$Detail() {
        BRecordType internal$type = (BRecordType) $type$Detail;
        // A LinkedHashMap keeps insertion order, so the field order is message and then cause. The
        // populate methods below use the same map type, so their field order is the order of their
        // put calls.
        Map<String, BField> fields = new LinkedHashMap();
        fields.put("message", new BField(BTypes.typeString, "message", 257));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        internal$type.setFields(fields);
        // Because the rest type is anydata, a detail value may carry extra keys besides message
        // and cause, as long as their values are anydata.
        internal$type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Each of the five error populate methods attaches the same $type$Detail instance. Changing
     * Detail's fields therefore changes the detail shape of every io error at once.
     */
    public static void $populate$type$ConnectionTimedOutError() {
        BErrorType internal$type = (BErrorType) $type$ConnectionTimedOutError;
        internal$type.setDetailType($type$Detail);
    }

    public static void $populate$type$GenericError() {
        BErrorType internal$type = (BErrorType) $type$GenericError;
        internal$type.setDetailType($type$Detail);
    }

    public static void $populate$type$AccessDeniedError() {
        BErrorType internal$type = (BErrorType) $type$AccessDeniedError;
        internal$type.setDetailType($type$Detail);
    }

    public static void $populate$type$FileNotFoundError() {
        BErrorType internal$type = (BErrorType) $type$FileNotFoundError;
        internal$type.setDetailType($type$Detail);
    }

    public static void $populate$type$EofError() {
        BErrorType internal$type = (BErrorType) $type$EofError;
        internal$type.setDetailType($type$Detail);
    }

    /**
     * Populates ReadableByteChannel with no fields, two initializers that take no arguments, and
     * its attached functions.
     */
    public static void $populate$type$ReadableByteChannel() {
        BObjectType internal$type = (BObjectType) $type$ReadableByteChannel;
        // An empty map is set instead of leaving the fields unset, so the type has zero declared
        // fields.
        internal$type.setFields(new LinkedHashMap());
        // The name "$__init$" has to match the string that createObjectValue passes to call for
        // this type.
        internal$type.setGeneratedInitializer(new AttachedFunction(
                "$__init$", (BObjectType) $type$ReadableByteChannel,
                new BFunctionType(new BType[0], null, BTypes.typeNull), 9));
        // The "__init" initializer is registered separately from "$__init$", with the same empty
        // parameter list but a different flags value.
        internal$type.setInitializer(new AttachedFunction(
                "__init", (BObjectType) $type$ReadableByteChannel,
                new BFunctionType(new BType[0], null, BTypes.typeNull), 8));
        // read(int) returns a byte array or one of the five io errors. base64Encode and
        // base64Decode return a ReadableByteChannel or an error. close returns an error or nil.
        // Every union lists its error members in the order GenericError, ConnectionTimedOutError,
        // AccessDeniedError, FileNotFoundError, EofError, which is the order of the error union
        // processed at the end of ballerina_io__init_.
        internal$type.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("read", (BObjectType) $type$ReadableByteChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeInt},
                                null,
                                new BUnionType(new BType[]{new BArrayType(
                                        BTypes.typeByte, -1), $type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError}, 4)), 9),
                new AttachedFunction("base64Encode", (BObjectType) $type$ReadableByteChannel,
                        new BFunctionType(
                                new BType[0], null,
                                new BUnionType(new BType[]{$type$ReadableByteChannel, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                        $type$FileNotFoundError, $type$EofError}, 0)), 9),
                new AttachedFunction("base64Decode", (BObjectType) $type$ReadableByteChannel,
                        new BFunctionType(
                                new BType[0], null,
                                new BUnionType(new BType[]{$type$ReadableByteChannel, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                        $type$FileNotFoundError, $type$EofError}, 0)), 9),
                new AttachedFunction("close", (BObjectType) $type$ReadableByteChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9)});
    }

    /**
     * Populates ReadableCharacterChannel with a byte channel and a charset string as fields,
     * initializers that take the same two values in field order, and its read methods.
     */
    public static void $populate$type$ReadableCharacterChannel() {
        BObjectType internal$type = (BObjectType) $type$ReadableCharacterChannel;
        Map<String, BField> fields = new LinkedHashMap();
        fields.put("byteChannel", new BField($type$ReadableByteChannel, "byteChannel", 1024));
        fields.put("charset", new BField(BTypes.typeString, "charset", 1024));
        internal$type.setFields(fields);
        // The generated initializer and __init both take (ReadableByteChannel, string). The two
        // parameter lists are written out separately, so a change to one has to be repeated in the
        // other.
        internal$type.setGeneratedInitializer(new AttachedFunction("$__init$",
                (BObjectType) $type$ReadableCharacterChannel,
                new BFunctionType(
                        new BType[]{$type$ReadableByteChannel, BTypes.typeString}, null, BTypes.typeNull), 9));
        internal$type.setInitializer(new AttachedFunction(
                "__init", (BObjectType) $type$ReadableCharacterChannel,
                new BFunctionType(new BType[]{$type$ReadableByteChannel,
                        BTypes.typeString}, null, BTypes.typeNull), 9));
        // read(int) returns a string, readJson returns json and readXml returns xml, and each may
        // instead return one of the five io errors. readJson's union is built with flag 5 where
        // read and readXml use 4. close returns an error or nil.
        internal$type.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("read", (BObjectType) $type$ReadableCharacterChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeInt},
                                null,
                                new BUnionType(new BType[]{BTypes.typeString, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9),
                new AttachedFunction("readJson", (BObjectType) $type$ReadableCharacterChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{BTypes.typeJSON, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 5)), 9),
                new AttachedFunction("readXml", (BObjectType) $type$ReadableCharacterChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{BTypes.typeXML, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9),
                new AttachedFunction("close", (BObjectType) $type$ReadableCharacterChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9)});
    }

    /**
     * The field map stays empty and the rest type is anydata, so this record accepts any keys with
     * anydata values and requires none.
     */
    public static void $populate$type$$anonType$11() {
        BRecordType internal$type = (BRecordType) $type$$anonType$11;
        internal$type.setFields(new LinkedHashMap());
        internal$type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Same open shape as $anonType$11. The table that ReadableCSVChannel.getTable returns uses
     * this record as its row type.
     */
    public static void $populate$type$$anonType$12() {
        BRecordType internal$type = (BRecordType) $type$$anonType$12;
        internal$type.setFields(new LinkedHashMap());
        internal$type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Populates ReadableCSVChannel. Its state is the record channel in dc, which may be nil, and
     * its initializers take a character channel, a separator and an int.
     */
    public static void $populate$type$ReadableCSVChannel() {
        BObjectType internal$type = (BObjectType) $type$ReadableCSVChannel;
        Map<String, BField> fields = new LinkedHashMap();
        // A union of ReadableTextRecordChannel and nil, so the declared type allows dc to hold no
        // channel.
        fields.put("dc", new BField(new BUnionType(new BType[]{
                $type$ReadableTextRecordChannel, BTypes.typeNull}, 1), "dc", 1024));
        internal$type.setFields(fields);
        // The separator union has four members: a finite "," type, a finite "\t" type, a finite
        // ":" type, and string. Since string also covers the three finite values, any string is
        // accepted. The same union is built again for __init, twice for WritableCSVChannel, and at
        // the end of ballerina_io__init_, so an edit has to be repeated in each of those places.
        internal$type.setGeneratedInitializer(new AttachedFunction("$__init$",
                (BObjectType) $type$ReadableCSVChannel,
                new BFunctionType(new BType[]{$type$ReadableCharacterChannel,
                        new BUnionType(new BType[]{new BFiniteType("$anonType$3", new LinkedHashSet() {
                            {
                                add(",");
                            }
                        }, 6), new BFiniteType("$anonType$4", new LinkedHashSet() {
                            {
                                add("\t");
                            }
                        }, 6), new BFiniteType("$anonType$5", new LinkedHashSet() {
                            {
                                add(":");
                            }
                        }, 6), BTypes.typeString}, 6), BTypes.typeInt}, null, BTypes.typeNull), 9));
        internal$type.setInitializer(new AttachedFunction(
                "__init", (BObjectType) $type$ReadableCSVChannel,
                new BFunctionType(new BType[]{$type$ReadableCharacterChannel,
                        new BUnionType(new BType[]{new BFiniteType("$anonType$3", new LinkedHashSet() {
                            {
                                add(",");
                            }
                        }, 6), new BFiniteType("$anonType$4", new LinkedHashSet() {
                            {
                                add("\t");
                            }
                        }, 6), new BFiniteType("$anonType$5", new LinkedHashSet() {
                            {
                                add(":");
                            }
                        }, 6), BTypes.typeString}, 6), BTypes.typeInt}, null, BTypes.typeNull), 9));
        // skipHeaders(int) can only return nil and hasNext returns a boolean. getNext returns a
        // string array, an io error or nil. getTable takes a typedesc of $anonType$11 and returns
        // a table of $anonType$12 rows or an error; unlike getNext, it has no nil member.
        internal$type.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("skipHeaders", (BObjectType) $type$ReadableCSVChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeInt},
                                null,
                                BTypes.typeNull), 8),
                new AttachedFunction("hasNext", (BObjectType) $type$ReadableCSVChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                BTypes.typeBoolean), 9),
                new AttachedFunction("getNext", (BObjectType) $type$ReadableCSVChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{new BArrayType(
                                        BTypes.typeString, -1), $type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9),
                new AttachedFunction("close", (BObjectType) $type$ReadableCSVChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9),
                new AttachedFunction("getTable", (BObjectType) $type$ReadableCSVChannel,
                        new BFunctionType(
                                new BType[]{new BTypedescType($type$$anonType$11)},
                                null,
                                new BUnionType(new BType[]{new BTableType($type$$anonType$12), $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9)});
    }

    /**
     * Same shape as $anonType$11 and $anonType$12: no declared fields and an anydata rest type.
     */
    public static void $populate$type$$anonType$13() {
        BRecordType internal$type = (BRecordType) $type$$anonType$13;
        internal$type.setFields(new LinkedHashMap());
        internal$type.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$$anonType$14() {
        BRecordType internal$type = (BRecordType) $type$$anonType$14;
        internal$type.setFields(new LinkedHashMap());
        internal$type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Populates ReadableDataChannel with no fields, initializers that both take a byte channel and
     * a byte order, and readers for fixed-width, variable-length, boolean and string values.
     */
    public static void $populate$type$ReadableDataChannel() {
        BObjectType internal$type = (BObjectType) $type$ReadableDataChannel;
        internal$type.setFields(new LinkedHashMap());
        // ByteOrder is a finite type containing exactly "BE" and "LE". The same set is built again
        // for __init and twice in WritableDataChannel, so all four copies have to list the same
        // values.
        internal$type.setGeneratedInitializer(new AttachedFunction("$__init$",
                (BObjectType) $type$ReadableDataChannel,
                new BFunctionType(new BType[]{$type$ReadableByteChannel,
                        new BFiniteType("ByteOrder",
                                new LinkedHashSet() {
                                    {
                                        this.add("BE");
                                        this.add("LE");
                                    }
                                }, 6)}, null, BTypes.typeNull), 9));
        internal$type.setInitializer(new AttachedFunction(
                "__init", (BObjectType) $type$ReadableDataChannel,
                new BFunctionType(new BType[]{$type$ReadableByteChannel,
                        new BFiniteType("ByteOrder",
                                new LinkedHashSet() {
                                    {
                                        this.add("BE");
                                        this.add("LE");
                                    }
                                }, 6)}, null, BTypes.typeNull), 9));
        // readInt16, readInt32, readInt64 and readVarInt return an int, readFloat32 and
        // readFloat64 return a float, and readBool returns a boolean; each may instead return one
        // of the five io errors. readString takes an int and a string and returns a string or an
        // error.
        internal$type.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("readInt16", (BObjectType) $type$ReadableDataChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{BTypes.typeInt, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9),
                new AttachedFunction("readInt32", (BObjectType) $type$ReadableDataChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{BTypes.typeInt, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9),
                new AttachedFunction("readInt64", (BObjectType) $type$ReadableDataChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{BTypes.typeInt, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9),
                new AttachedFunction("readFloat32", (BObjectType) $type$ReadableDataChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{BTypes.typeFloat, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9),
                new AttachedFunction("readFloat64", (BObjectType) $type$ReadableDataChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{BTypes.typeFloat, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9),
                new AttachedFunction("readBool", (BObjectType) $type$ReadableDataChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{BTypes.typeBoolean, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9),
                new AttachedFunction("readString", (BObjectType) $type$ReadableDataChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeInt, BTypes.typeString},
                                null,
                                new BUnionType(new BType[]{BTypes.typeString, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9),
                new AttachedFunction("readVarInt", (BObjectType) $type$ReadableDataChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{BTypes.typeInt, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9),
                new AttachedFunction("close", (BObjectType) $type$ReadableDataChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9)});
    }

    /**
     * Populates ReadableTextRecordChannel with a character channel followed by the strings rs and
     * fs as fields, initializers that take the channel and three strings, and hasNext, getNext and
     * close.
     */
    public static void $populate$type$ReadableTextRecordChannel() {
        BObjectType internal$type = (BObjectType) $type$ReadableTextRecordChannel;
        Map<String, BField> fields = new LinkedHashMap();
        // The field order here is charChannel, rs, fs. WritableTextRecordChannel declares fs
        // before rs, so code that walks the fields by position has to allow for the difference.
        fields.put("charChannel", new BField($type$ReadableCharacterChannel, "charChannel", 1024));
        fields.put("rs", new BField(BTypes.typeString, "rs", 1024));
        fields.put("fs", new BField(BTypes.typeString, "fs", 1024));
        internal$type.setFields(fields);
        internal$type.setGeneratedInitializer(new AttachedFunction("$__init$",
                (BObjectType) $type$ReadableTextRecordChannel,
                new BFunctionType(new BType[]{$type$ReadableCharacterChannel,
                        BTypes.typeString, BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull), 9));
        internal$type.setInitializer(new AttachedFunction(
                "__init", (BObjectType) $type$ReadableTextRecordChannel,
                new BFunctionType(new BType[]{$type$ReadableCharacterChannel,
                        BTypes.typeString, BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull), 9));
        // hasNext can only return a boolean. getNext returns a string array or one of the five io
        // errors and, unlike ReadableCSVChannel.getNext, has no nil member.
        internal$type.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("hasNext", (BObjectType) $type$ReadableTextRecordChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                BTypes.typeBoolean), 9),
                new AttachedFunction("getNext", (BObjectType) $type$ReadableTextRecordChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{new BArrayType(
                                        BTypes.typeString, -1), $type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError}, 4)), 9),
                new AttachedFunction("close", (BObjectType) $type$ReadableTextRecordChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9)});
    }

    /**
     * Populates StringReader with a character channel field that may be nil, initializers that
     * take two strings, and readJson, readXml, readChar and close.
     */
    public static void $populate$type$StringReader() {
        BObjectType internal$type = (BObjectType) $type$StringReader;
        Map<String, BField> fields = new LinkedHashMap();
        fields.put("charChannel", new BField(new BUnionType(new BType[]{
                $type$ReadableCharacterChannel, BTypes.typeNull}, 1), "charChannel", 1024));
        internal$type.setFields(fields);
        internal$type.setGeneratedInitializer(new AttachedFunction("$__init$",
                (BObjectType) $type$StringReader,
                new BFunctionType(
                        new BType[]{BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull), 9));
        internal$type.setInitializer(new AttachedFunction(
                "__init", (BObjectType) $type$StringReader,
                new BFunctionType(
                        new BType[]{BTypes.typeString,
                                BTypes.typeString}, null, BTypes.typeNull), 9));
        // readJson may return json or an io error, while readXml and readChar may also return nil.
        // readChar takes an int and returns a string.
        internal$type.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("readJson", (BObjectType) $type$StringReader,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{BTypes.typeJSON, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 5)), 9),
                new AttachedFunction("readXml", (BObjectType) $type$StringReader,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{BTypes.typeXML, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError, BTypes.typeNull}, 5)), 9),
                new AttachedFunction("readChar", (BObjectType) $type$StringReader,
                        new BFunctionType(
                                new BType[]{BTypes.typeInt},
                                null,
                                new BUnionType(new BType[]{BTypes.typeString, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError, BTypes.typeNull}, 5)), 9),
                new AttachedFunction("close", (BObjectType) $type$StringReader,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9)});
    }

    /**
     * Populates WritableByteChannel with no fields, initializers that take no arguments, write and
     * close.
     */
    public static void $populate$type$WritableByteChannel() {
        BObjectType internal$type = (BObjectType) $type$WritableByteChannel;
        internal$type.setFields(new LinkedHashMap());
        internal$type.setGeneratedInitializer(new AttachedFunction(
                "$__init$", (BObjectType) $type$WritableByteChannel,
                new BFunctionType(new BType[0], null, BTypes.typeNull), 9));
        internal$type.setInitializer(new AttachedFunction(
                "__init", (BObjectType) $type$WritableByteChannel,
                new BFunctionType(new BType[0], null, BTypes.typeNull), 8));
        // write takes a byte array and an int and returns an int or one of the five io errors.
        internal$type.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("write", (BObjectType) $type$WritableByteChannel,
                        new BFunctionType(
                                new BType[]{new BArrayType(BTypes.typeByte, -1), BTypes.typeInt},
                                null,
                                new BUnionType(new BType[]{BTypes.typeInt, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9),
                new AttachedFunction("close", (BObjectType) $type$WritableByteChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9)});
    }

    /**
     * Populates WritableCharacterChannel with the fields bChannel and charset, initializers that
     * take the same two values in field order, and write, writeJson, writeXml and close.
     */
    public static void $populate$type$WritableCharacterChannel() {
        BObjectType internal$type = (BObjectType) $type$WritableCharacterChannel;
        Map<String, BField> fields = new LinkedHashMap();
        fields.put("bChannel", new BField($type$WritableByteChannel, "bChannel", 1024));
        fields.put("charset", new BField(BTypes.typeString, "charset", 1024));
        internal$type.setFields(fields);
        internal$type.setGeneratedInitializer(new AttachedFunction("$__init$",
                (BObjectType) $type$WritableCharacterChannel,
                new BFunctionType(
                        new BType[]{$type$WritableByteChannel, BTypes.typeString}, null, BTypes.typeNull), 9));
        internal$type.setInitializer(new AttachedFunction(
                "__init", (BObjectType) $type$WritableCharacterChannel,
                new BFunctionType(new BType[]{$type$WritableByteChannel,
                        BTypes.typeString}, null, BTypes.typeNull), 9));
        // write(string, int) returns an int or an error. writeJson and writeXml take json or xml
        // respectively and return only an error or nil.
        internal$type.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("write", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeString,
                                        BTypes.typeInt},
                                null,
                                new BUnionType(new BType[]{BTypes.typeInt, $type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError}, 4)), 9),
                new AttachedFunction("writeJson", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeJSON},
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9),
                new AttachedFunction("writeXml", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeXML},
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9),
                new AttachedFunction("close", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9)});
    }

    /**
     * Populates WritableCSVChannel with a WritableTextRecordChannel in dc, which may be nil, and
     * initializers that take a character channel and the separator union but no int.
     */
    public static void $populate$type$WritableCSVChannel() {
        BObjectType internal$type = (BObjectType) $type$WritableCSVChannel;
        Map<String, BField> fields = new LinkedHashMap();
        fields.put("dc", new BField(new BUnionType(new BType[]{
                $type$WritableTextRecordChannel, BTypes.typeNull}, 1), "dc", 1024));
        internal$type.setFields(fields);
        internal$type.setGeneratedInitializer(new AttachedFunction("$__init$",
                (BObjectType) $type$WritableCSVChannel,
                new BFunctionType(new BType[]{$type$WritableCharacterChannel,
                        new BUnionType(new BType[]{new BFiniteType("$anonType$3", new LinkedHashSet() {
                            {
                                add(",");
                            }
                        }, 6), new BFiniteType("$anonType$4", new LinkedHashSet() {
                            {
                                add("\t");
                            }
                        }, 6), new BFiniteType("$anonType$5", new LinkedHashSet() {
                            {
                                add(":");
                            }
                        }, 6), BTypes.typeString}, 6)}, null, BTypes.typeNull), 9));
        internal$type.setInitializer(new AttachedFunction(
                "__init", (BObjectType) $type$WritableCSVChannel,
                new BFunctionType(new BType[]{$type$WritableCharacterChannel,
                        new BUnionType(new BType[]{new BFiniteType("$anonType$3", new LinkedHashSet() {
                            {
                                add(",");
                            }
                        }, 6), new BFiniteType("$anonType$4", new LinkedHashSet() {
                            {
                                add("\t");
                            }
                        }, 6), new BFiniteType("$anonType$5", new LinkedHashSet() {
                            {
                                add(":");
                            }
                        }, 6), BTypes.typeString}, 6)}, null, BTypes.typeNull), 9));
        // write takes a string array and returns an io error or nil; close has the same return
        // type.
        internal$type.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("write", (BObjectType) $type$WritableCSVChannel,
                        new BFunctionType(
                                new BType[]{new BArrayType(BTypes.typeString, -1)},
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9),
                new AttachedFunction("close", (BObjectType) $type$WritableCSVChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9)});
    }

    /**
     * Populates WritableDataChannel in the same way as ReadableDataChannel: no fields, and
     * initializers that both take a WritableByteChannel and a ByteOrder.
     */
    public static void $populate$type$WritableDataChannel() {
        BObjectType internal$type = (BObjectType) $type$WritableDataChannel;
        internal$type.setFields(new LinkedHashMap());
        internal$type.setGeneratedInitializer(new AttachedFunction("$__init$",
                (BObjectType) $type$WritableDataChannel,
                new BFunctionType(new BType[]{$type$WritableByteChannel,
                        new BFiniteType("ByteOrder",
                                new LinkedHashSet() {
                                    {
                                        this.add("BE");
                                        this.add("LE");
                                    }
                                }, 6)}, null, BTypes.typeNull), 9));
        internal$type.setInitializer(new AttachedFunction(
                "__init", (BObjectType) $type$WritableDataChannel,
                new BFunctionType(new BType[]{$type$WritableByteChannel,
                        new BFiniteType("ByteOrder",
                                new LinkedHashSet() {
                                    {
                                        this.add("BE");
                                        this.add("LE");
                                    }
                                }, 6)}, null, BTypes.typeNull), 9));
        // Each writer takes one value of its kind and returns an io error or nil: an int for the
        // int16, int32, int64 and varint writers, a float for float32 and float64, and a boolean
        // for writeBool. writeString takes two strings.
        internal$type.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("writeInt16", (BObjectType) $type$WritableDataChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeInt},
                                null,
                                new BUnionType(new BType[]{$type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError, BTypes.typeNull}, 5)), 9),
                new AttachedFunction("writeInt32", (BObjectType) $type$WritableDataChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeInt},
                                null,
                                new BUnionType(new BType[]{$type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError, BTypes.typeNull}, 5)), 9),
                new AttachedFunction("writeInt64", (BObjectType) $type$WritableDataChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeInt},
                                null,
                                new BUnionType(new BType[]{$type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError, BTypes.typeNull}, 5)), 9),
                new AttachedFunction("writeFloat32", (BObjectType) $type$WritableDataChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeFloat},
                                null,
                                new BUnionType(new BType[]{$type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError, BTypes.typeNull}, 5)), 9),
                new AttachedFunction("writeFloat64", (BObjectType) $type$WritableDataChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeFloat},
                                null,
                                new BUnionType(new BType[]{$type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError, BTypes.typeNull}, 5)), 9),
                new AttachedFunction("writeBool", (BObjectType) $type$WritableDataChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeBoolean},
                                null,
                                new BUnionType(new BType[]{$type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError, BTypes.typeNull}, 5)), 9),
                new AttachedFunction("writeString", (BObjectType) $type$WritableDataChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeString, BTypes.typeString},
                                null,
                                new BUnionType(new BType[]{$type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError, BTypes.typeNull}, 5)), 9),
                new AttachedFunction("writeVarInt", (BObjectType) $type$WritableDataChannel,
                        new BFunctionType(
                                new BType[]{BTypes.typeInt},
                                null,
                                new BUnionType(new BType[]{$type$GenericError,
                                        $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$EofError, BTypes.typeNull}, 5)), 9),
                new AttachedFunction("close", (BObjectType) $type$WritableDataChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9)});
    }

    /**
     * Populates WritableTextRecordChannel with a character channel, fs and rs as fields,
     * initializers that take the channel and three strings, and write and close.
     */
    public static void $populate$type$WritableTextRecordChannel() {
        BObjectType internal$type = (BObjectType) $type$WritableTextRecordChannel;
        Map<String, BField> fields = new LinkedHashMap();
        fields.put("characterChannel", new BField($type$WritableCharacterChannel, "characterChannel", 1024));
        fields.put("fs", new BField(BTypes.typeString, "fs", 1024));
        fields.put("rs", new BField(BTypes.typeString, "rs", 1024));
        internal$type.setFields(fields);
        internal$type.setGeneratedInitializer(new AttachedFunction("$__init$",
                (BObjectType) $type$WritableTextRecordChannel,
                new BFunctionType(new BType[]{$type$WritableCharacterChannel,
                        BTypes.typeString, BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull), 9));
        internal$type.setInitializer(new AttachedFunction(
                "__init", (BObjectType) $type$WritableTextRecordChannel,
                new BFunctionType(new BType[]{$type$WritableCharacterChannel,
                        BTypes.typeString, BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull), 9));
        internal$type.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("write", (BObjectType) $type$WritableTextRecordChannel,
                        new BFunctionType(
                                new BType[]{new BArrayType(BTypes.typeString, -1)},
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9),
                new AttachedFunction("close", (BObjectType) $type$WritableTextRecordChannel,
                        new BFunctionType(
                                new BType[0],
                                null,
                                new BUnionType(new BType[]{$type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$EofError,
                                        BTypes.typeNull}, 5)), 9)});
    }

    /**
     * Builds every type descriptor. $createTypeInstances has to run first, because each populate
     * method casts the static field it reads and calls setters on it; run any earlier, those
     * setters would be called on null.
     */
    public static void $createTypes() {
        // Create type definitions
        $createTypeInstances();
        // Every instance is already allocated at this point. A populate call can therefore pass in
        // any other type, such as ReadableByteChannel inside ReadableCharacterChannel, or the type
        // itself, as ReadableByteChannel's base64 methods do.
        $populate$type$Detail();
        $populate$type$ConnectionTimedOutError();
        $populate$type$GenericError();
        $populate$type$AccessDeniedError();
        $populate$type$FileNotFoundError();
        $populate$type$EofError();
        $populate$type$ReadableByteChannel();
        $populate$type$ReadableCharacterChannel();
        $populate$type$$anonType$11();
        $populate$type$$anonType$12();
        $populate$type$ReadableCSVChannel();
        $populate$type$$anonType$13();
        $populate$type$$anonType$14();
        $populate$type$ReadableDataChannel();
        $populate$type$ReadableTextRecordChannel();
        $populate$type$StringReader();
        $populate$type$WritableByteChannel();
        $populate$type$WritableCharacterChannel();
        $populate$type$WritableCSVChannel();
        $populate$type$WritableDataChannel();
        $populate$type$WritableTextRecordChannel();
    }

    /**
     * First step of ballerina_io__init_: it builds the types and then registers the value creator.
     * Because of that order, the creator can only be reached once every $type$ field it reads has
     * been set. Returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        // Each call creates a new ___init and registers it under "ballerina", "io" and an empty
        // third part.
        addValueCreator("ballerina", "io", "", new ___init());
        return null;
    }


    /**
     * Runs the stop function of this module and of each imported module, in the exact reverse of
     * the order in which $moduleInit initialises them: io first and lang.annotations last. Each
     * stop function runs on its own scheduled strand. A panic is logged and the sequence
     * continues, so one module that fails to stop does not prevent the others from stopping.
     */
    public static void $moduleStop() {
        FutureValue future;
        // This scheduler is separate from the one that main uses.
        Scheduler scheduler = new Scheduler(1, false);
        // io's own stop function runs first, undoing the module whose init ran last.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_io__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        // Each stop function gets a new 100-slot frame array, as in main.
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            // The panic is logged instead of being rethrown, so the stop function of the next
            // module still runs.
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        // The imported modules are then stopped from java back to lang.annotations, the reverse of
        // the order used by $moduleInit.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_java__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_boolean__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_typedesc__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        // After xml, the order continues through value, table, string, stream, object, map, int,
        // future, float, error, decimal, array and internal.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_xml__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_value__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_table__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_string__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_stream__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_object__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_map__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_int__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_future__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_float__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_error__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_decimal__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_array__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang___internal__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        // The annotations module, which $moduleInit initialises first, is stopped last.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(lambdaArg -> {
            return $lambda$ballerina_lang_annotations__stop_((Object[])lambdaArg);
        }, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

    }

    /**
     * Init body for ballerina/io, written as a resumable state machine. State 1 builds the types
     * and registers the creator, state 2 creates the annotation map, and states 3 to 26 each fetch
     * one annotation value and store it under its key. After that, every type is passed with the
     * map to AnnotationUtils.processAnnotations. On a yield the method saves all locals and the
     * current state in a ballerina_io__init_Frame and returns. Returns null when it finishes.
     */
    public static Object ballerina_io__init_(Strand __strand) {
        // A cancelled strand fails at once with a cancelled-future error, before any state is read
        // or changed.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Every local starts as null, so saving a frame at any state writes defined values, even
        // for slots whose step has not run yet.
        MapValue annotationMap = null;
        Object annotationRef1 = null;
        MapValue annotation1 = null;
        String annotationKey1 = null;
        Object annotationRef2 = null;
        MapValue annotation2 = null;
        String annotationKey2 = null;
        Object annotationRef3 = null;
        MapValue annotation3 = null;
        String annotationKey3 = null;
        Object annotationRef4 = null;
        MapValue annotation4 = null;
        String annotationKey4 = null;
        Object annotationRef5 = null;
        MapValue annotation5 = null;
        String annotationKey5 = null;
        Object annotationRef6 = null;
        MapValue annotation6 = null;
        String annotationKey6 = null;
        Object annotationRef7 = null;
        MapValue annotation7 = null;
        String annotationKey7 = null;
        Object annotationRef8 = null;
        MapValue annotation8 = null;
        String annotationKey8 = null;
        Object annotationRef9 = null;
        MapValue annotation9 = null;
        String annotationKey9 = null;
        Object annotationRef10 = null;
        MapValue annotation10 = null;
        String annotationKey10 = null;
        Object annotationRef11 = null;
        MapValue annotation11 = null;
        String annotationKey11 = null;
        Object annotationRef12 = null;
        MapValue annotation12 = null;
        String annotationKey12 = null;
        Object annotationRef13 = null;
        MapValue annotation13 = null;
        String annotationKey13 = null;
        Object annotationRef14 = null;
        MapValue annotation14 = null;
        String annotationKey14 = null;
        Object annotationRef15 = null;
        MapValue annotation15 = null;
        String annotationKey15 = null;
        Object annotationRef16 = null;
        MapValue annotation16 = null;
        String annotationKey16 = null;
        Object annotationRef17 = null;
        MapValue annotation17 = null;
        String annotationKey17 = null;
        Object annotationRef18 = null;
        MapValue annotation18 = null;
        String annotationKey18 = null;
        Object annotationRef19 = null;
        MapValue annotation19 = null;
        String annotationKey19 = null;
        Object annotationRef20 = null;
        MapValue annotation20 = null;
        String annotationKey20 = null;
        Object annotationRef21 = null;
        MapValue annotation21 = null;
        String annotationKey21 = null;
        Object annotationRef22 = null;
        MapValue annotation22 = null;
        String annotationKey22 = null;
        Object annotationRef23 = null;
        MapValue annotation23 = null;
        String annotationKey23 = null;
        Object annotationRef24 = null;
        MapValue annotation24 = null;
        String annotationKey24 = null;
        Object $funcReturn$25 = null;
        // State 0 means a fresh call; on a resumed call the saved frame overwrites it.
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Frames form a stack on the strand. If open.$annot_func$7 yields and saves a frame,
            // that frame sits below this method's state-5 frame. This method therefore pops first,
            // and when it calls the callee again, the callee pops its own frame next.
            ballerina_io__init_Frame frame = (ballerina_io__init_Frame) __strand.frames[--__strand.resumeIndex];
            $funcReturn$25 = frame._0;
            annotationMap = frame._1;
            annotationRef1 = frame._4;
            annotation1 = frame._5;
            annotationKey1 = frame._7;
            annotationRef2 = frame._8;
            annotation2 = frame._9;
            annotationKey2 = frame._11;
            annotationRef3 = frame._12;
            annotation3 = frame._13;
            annotationKey3 = frame._15;
            annotationRef4 = frame._16;
            annotation4 = frame._17;
            annotationKey4 = frame._19;
            annotationRef5 = frame._20;
            annotation5 = frame._21;
            annotationKey5 = frame._23;
            annotationRef6 = frame._24;
            annotation6 = frame._25;
            annotationKey6 = frame._27;
            annotationRef7 = frame._28;
            annotation7 = frame._29;
            annotationKey7 = frame._31;
            annotationRef8 = frame._32;
            annotation8 = frame._33;
            annotationKey8 = frame._35;
            annotationRef9 = frame._36;
            annotation9 = frame._37;
            annotationKey9 = frame._39;
            annotationRef10 = frame._40;
            annotation10 = frame._41;
            annotationKey10 = frame._43;
            annotationRef11 = frame._44;
            annotation11 = frame._45;
            annotationKey11 = frame._47;
            annotationRef12 = frame._48;
            annotation12 = frame._49;
            annotationKey12 = frame._51;
            annotationRef13 = frame._52;
            annotation13 = frame._53;
            annotationKey13 = frame._55;
            annotationRef14 = frame._56;
            annotation14 = frame._57;
            annotationKey14 = frame._59;
            annotationRef15 = frame._60;
            annotation15 = frame._61;
            annotationKey15 = frame._63;
            annotationRef16 = frame._64;
            annotation16 = frame._65;
            annotationKey16 = frame._67;
            annotationRef17 = frame._68;
            annotation17 = frame._69;
            annotationKey17 = frame._71;
            annotationRef18 = frame._72;
            annotation18 = frame._73;
            annotationKey18 = frame._75;
            annotationRef19 = frame._76;
            annotation19 = frame._77;
            annotationKey19 = frame._79;
            annotationRef20 = frame._80;
            annotation20 = frame._81;
            annotationKey20 = frame._83;
            annotationRef21 = frame._84;
            annotation21 = frame._85;
            annotationKey21 = frame._87;
            annotationRef22 = frame._88;
            annotation22 = frame._89;
            annotationKey22 = frame._91;
            annotationRef23 = frame._92;
            annotation23 = frame._93;
            annotationKey23 = frame._95;
            annotationRef24 = frame._96;
            annotation24 = frame._97;
            annotationKey24 = frame._99;
            // The state is restored last; the switch below uses it to jump straight to the step
            // that yielded.
            state = frame.state;
        }

        // The labelled block separates two ways out. break l6 skips the annotation processing and
        // goes to frame saving, while a plain break out of the switch runs the processing and
        // returns.
        l6:
        {
            switch (state) {
                case 0:
                case 1:
                    // The state is set before each call. If the call yields, the saved frame
                    // points back at this step, and the call is made again when the method
                    // resumes.
                    state = 1;
                    // The return value of $currentModuleInit is ignored; only the yield check that
                    // follows matters.
                    $currentModuleInit(__strand);
                    // isYielded is checked immediately after every call. Going past a call that
                    // yielded would run later steps before the suspended work had finished.
                    if (__strand.isYielded()) {
                        break l6;
                    }
                case 2:
                    // Case 2 sets no state of its own, so a yield in the next step saves state 3,
                    // and resuming does not create the map again.
                    annotationMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The static field points at the new map before any entry is stored, so each
                    // handleMapStore call below writes into this map.
                    $annotation_data = annotationMap;
                case 3:
                    state = 3;
                    // Every annotation step has the same pattern: call the annotation function,
                    // stop if it yielded, then store the result under a fixed key with
                    // MapUtils.handleMapStore.
                    annotation1 = open.$annot_func$1(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef1 = annotation1;
                    // Module-level functions are keyed by their plain name, such as
                    // "openReadableFile"; later steps key attached functions as "Type.method". The
                    // 24 keys used in states 3 to 26 are all different, so no entry overwrites
                    // another.
                    annotationKey1 = "openReadableFile";
                    MapUtils.handleMapStore($annotation_data, annotationKey1, annotationRef1);
                case 4:
                    state = 4;
                    annotation2 = open.$annot_func$4(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef2 = annotation2;
                    annotationKey2 = "openReadableFileExtern";
                    MapUtils.handleMapStore($annotation_data, annotationKey2, annotationRef2);
                case 5:
                    state = 5;
                    // The open class provides the values for states 3 to 8: openReadableFile and
                    // openWritableFile with their Extern keys, and then the two CSV open
                    // functions.
                    annotation3 = open.$annot_func$7(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef3 = annotation3;
                    annotationKey3 = "openWritableFile";
                    MapUtils.handleMapStore($annotation_data, annotationKey3, annotationRef3);
                case 6:
                    state = 6;
                    annotation4 = open.$annot_func$10(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef4 = annotation4;
                    annotationKey4 = "openWritableFileExtern";
                    MapUtils.handleMapStore($annotation_data, annotationKey4, annotationRef4);
                case 7:
                    state = 7;
                    annotation5 = open.$annot_func$13(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef5 = annotation5;
                    annotationKey5 = "openReadableCsvFile";
                    MapUtils.handleMapStore($annotation_data, annotationKey5, annotationRef5);
                case 8:
                    state = 8;
                    annotation6 = open.$annot_func$19(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef6 = annotation6;
                    annotationKey6 = "openWritableCsvFile";
                    MapUtils.handleMapStore($annotation_data, annotationKey6, annotationRef6);
                case 9:
                    state = 9;
                    // The read class provides the values for the readln and readlnExtern keys at
                    // states 9 and 10.
                    annotation7 = read.$annot_func$24(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef7 = annotation7;
                    annotationKey7 = "readln";
                    MapUtils.handleMapStore($annotation_data, annotationKey7, annotationRef7);
                case 10:
                    state = 10;
                    annotation8 = read.$annot_func$26(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef8 = annotation8;
                    annotationKey8 = "readlnExtern";
                    MapUtils.handleMapStore($annotation_data, annotationKey8, annotationRef8);
                case 11:
                    state = 11;
                    // Extern keys such as "byteReadExtern" sit alongside the method keys;
                    // readable_byte_channel also provides "ReadableByteChannel.read" at state 17.
                    annotation9 = readable_byte_channel.$annot_func$29(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef9 = annotation9;
                    annotationKey9 = "byteReadExtern";
                    MapUtils.handleMapStore($annotation_data, annotationKey9, annotationRef9);
                case 12:
                    state = 12;
                    // Three consecutive values from readable_character_channel, for readExtern,
                    // readJsonExtern and readXmlExtern. The same class later provides the
                    // ReadableCharacterChannel method values at states 18 to 20.
                    annotation10 = readable_character_channel.$annot_func$32(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef10 = annotation10;
                    annotationKey10 = "readExtern";
                    MapUtils.handleMapStore($annotation_data, annotationKey10, annotationRef10);
                case 13:
                    state = 13;
                    annotation11 = readable_character_channel.$annot_func$34(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef11 = annotation11;
                    annotationKey11 = "readJsonExtern";
                    MapUtils.handleMapStore($annotation_data, annotationKey11, annotationRef11);
                case 14:
                    state = 14;
                    annotation12 = readable_character_channel.$annot_func$36(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef12 = annotation12;
                    annotationKey12 = "readXmlExtern";
                    MapUtils.handleMapStore($annotation_data, annotationKey12, annotationRef12);
                case 15:
                    state = 15;
                    // readable_csv_channel provides getTableExtern here, as well as the
                    // ReadableCSVChannel.getNext and getTable values at states 21 and 22.
                    annotation13 = readable_csv_channel.$annot_func$38(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef13 = annotation13;
                    annotationKey13 = "getTableExtern";
                    MapUtils.handleMapStore($annotation_data, annotationKey13, annotationRef13);
                case 16:
                    state = 16;
                    // readable_record_channel provides getNextExtern here and the
                    // ReadableTextRecordChannel.getNext value at state 23.
                    annotation14 = readable_record_channel.$annot_func$40(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef14 = annotation14;
                    annotationKey14 = "getNextExtern";
                    MapUtils.handleMapStore($annotation_data, annotationKey14, annotationRef14);
                case 17:
                    state = 17;
                    annotation15 = readable_byte_channel.$annot_func$43(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef15 = annotation15;
                    // A method key joins the object type name and the method name with a dot,
                    // using the same type names as $createTypeInstances.
                    annotationKey15 = "ReadableByteChannel.read";
                    MapUtils.handleMapStore($annotation_data, annotationKey15, annotationRef15);
                case 18:
                    state = 18;
                    annotation16 = readable_character_channel.$annot_func$46(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef16 = annotation16;
                    annotationKey16 = "ReadableCharacterChannel.read";
                    MapUtils.handleMapStore($annotation_data, annotationKey16, annotationRef16);
                case 19:
                    state = 19;
                    annotation17 = readable_character_channel.$annot_func$48(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef17 = annotation17;
                    annotationKey17 = "ReadableCharacterChannel.readJson";
                    MapUtils.handleMapStore($annotation_data, annotationKey17, annotationRef17);
                case 20:
                    state = 20;
                    annotation18 = readable_character_channel.$annot_func$50(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef18 = annotation18;
                    annotationKey18 = "ReadableCharacterChannel.readXml";
                    MapUtils.handleMapStore($annotation_data, annotationKey18, annotationRef18);
                case 21:
                    state = 21;
                    annotation19 = readable_csv_channel.$annot_func$52(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef19 = annotation19;
                    annotationKey19 = "ReadableCSVChannel.getNext";
                    MapUtils.handleMapStore($annotation_data, annotationKey19, annotationRef19);
                case 22:
                    state = 22;
                    annotation20 = readable_csv_channel.$annot_func$54(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef20 = annotation20;
                    annotationKey20 = "ReadableCSVChannel.getTable";
                    MapUtils.handleMapStore($annotation_data, annotationKey20, annotationRef20);
                case 23:
                    state = 23;
                    annotation21 = readable_record_channel.$annot_func$56(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef21 = annotation21;
                    annotationKey21 = "ReadableTextRecordChannel.getNext";
                    MapUtils.handleMapStore($annotation_data, annotationKey21, annotationRef21);
                case 24:
                    state = 24;
                    // StringReader's three method values come last, at states 24 to 26, and are
                    // all provided by the strings class.
                    annotation22 = strings.$annot_func$58(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef22 = annotation22;
                    annotationKey22 = "StringReader.readJson";
                    MapUtils.handleMapStore($annotation_data, annotationKey22, annotationRef22);
                case 25:
                    state = 25;
                    annotation23 = strings.$annot_func$60(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    annotationRef23 = annotation23;
                    annotationKey23 = "StringReader.readXml";
                    MapUtils.handleMapStore($annotation_data, annotationKey23, annotationRef23);
                case 26:
                    state = 26;
                    annotation24 = strings.$annot_func$62(__strand);
                    if (__strand.isYielded()) {
                        break l6;
                    }
                    // The last value is stored directly under "StringReader.readChar". The return
                    // value is then set to null, which is what the method returns after
                    // processing.
                    MapUtils.handleMapStore($annotation_data, "StringReader.readChar", annotation24);
                    $funcReturn$25 = null;
                // States 27 to 29 just leave the switch, so resuming with one of them goes
                // straight to the annotation processing.
                case 27:
                case 28:
                case 29:
                    break;
                default:
                    break l6;
            }
            // Processing begins with a union of finite "default", "csv" and "tdf" types. This
            // union is built only here and is not kept in any $type$ field.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{
                    new BFiniteType("$anonType$0", new LinkedHashSet() {
                        {
                            add("default");
                        }
                    }, 6), new BFiniteType("$anonType$1", new LinkedHashSet() {
                        {
                            add("csv");
                        }
                    }, 6), new BFiniteType("$anonType$2", new LinkedHashSet() {
                        {
                            add("tdf");
                        }
                    }, 6)}, 6));
            // The separator union again, built with the same finite type names, $anonType$3 to
            // $anonType$5, that the CSV channel initializers use.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{
                    new BFiniteType("$anonType$3", new LinkedHashSet() {
                        {
                            add(",");
                        }
                    }, 6), new BFiniteType("$anonType$4", new LinkedHashSet() {
                        {
                            add("\t");
                        }
                    }, 6), new BFiniteType("$anonType$5", new LinkedHashSet() {
                        {
                            add(":");
                        }
                    }, 6), BTypes.typeString}, 6));
            // Next come the named types in the order they were created, with the union of the five
            // errors inserted after EofError.
            AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
            AnnotationUtils.processAnnotations($annotation_data, $type$ConnectionTimedOutError);
            AnnotationUtils.processAnnotations($annotation_data, $type$GenericError);
            AnnotationUtils.processAnnotations($annotation_data, $type$AccessDeniedError);
            AnnotationUtils.processAnnotations($annotation_data, $type$FileNotFoundError);
            AnnotationUtils.processAnnotations($annotation_data, $type$EofError);
            // The members of this error union are in the same order as the errors in the attached
            // functions' return unions.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{
                    $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                    $type$FileNotFoundError, $type$EofError}, 4));
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableByteChannel);
            // The anonymous record types are processed here as well, each at its place in the
            // creation order.
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableCharacterChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$11);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$12);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableCSVChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$13);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$14);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableDataChannel);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$ReadableTextRecordChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$StringReader);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableByteChannel);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$WritableCharacterChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableCSVChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableDataChannel);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$WritableTextRecordChannel);
            // On this path the return value is null, since state 26 sets it to null and resuming
            // at states 27 to 29 restores that value from the frame.
            return $funcReturn$25;
        }
        // The strand yielded or the state is unknown: save the frame for resumption
        ballerina_io__init_Frame frame = new ballerina_io__init_Frame();
        // Each local is written to a fixed frame slot, and the restore block above reads the same
        // slots, so the two lists have to be changed together.
        frame._0 = $funcReturn$25;
        frame._1 = annotationMap;
        frame._4 = annotationRef1;
        frame._5 = annotation1;
        frame._7 = annotationKey1;
        frame._8 = annotationRef2;
        frame._9 = annotation2;
        frame._11 = annotationKey2;
        frame._12 = annotationRef3;
        frame._13 = annotation3;
        frame._15 = annotationKey3;
        frame._16 = annotationRef4;
        frame._17 = annotation4;
        frame._19 = annotationKey4;
        frame._20 = annotationRef5;
        frame._21 = annotation5;
        frame._23 = annotationKey5;
        frame._24 = annotationRef6;
        frame._25 = annotation6;
        frame._27 = annotationKey6;
        frame._28 = annotationRef7;
        frame._29 = annotation7;
        frame._31 = annotationKey7;
        frame._32 = annotationRef8;
        frame._33 = annotation8;
        frame._35 = annotationKey8;
        frame._36 = annotationRef9;
        frame._37 = annotation9;
        frame._39 = annotationKey9;
        frame._40 = annotationRef10;
        frame._41 = annotation10;
        frame._43 = annotationKey10;
        frame._44 = annotationRef11;
        frame._45 = annotation11;
        frame._47 = annotationKey11;
        frame._48 = annotationRef12;
        frame._49 = annotation12;
        frame._51 = annotationKey12;
        frame._52 = annotationRef13;
        frame._53 = annotation13;
        frame._55 = annotationKey13;
        frame._56 = annotationRef14;
        frame._57 = annotation14;
        frame._59 = annotationKey14;
        frame._60 = annotationRef15;
        frame._61 = annotation15;
        frame._63 = annotationKey15;
        frame._64 = annotationRef16;
        frame._65 = annotation16;
        frame._67 = annotationKey16;
        frame._68 = annotationRef17;
        frame._69 = annotation17;
        frame._71 = annotationKey17;
        frame._72 = annotationRef18;
        frame._73 = annotation18;
        frame._75 = annotationKey18;
        frame._76 = annotationRef19;
        frame._77 = annotation19;
        frame._79 = annotationKey19;
        frame._80 = annotationRef20;
        frame._81 = annotation20;
        frame._83 = annotationKey20;
        frame._84 = annotationRef21;
        frame._85 = annotation21;
        frame._87 = annotationKey21;
        frame._88 = annotationRef22;
        frame._89 = annotation22;
        frame._91 = annotationKey22;
        frame._92 = annotationRef23;
        frame._93 = annotation23;
        frame._95 = annotationKey23;
        frame._96 = annotationRef24;
        frame._97 = annotation24;
        frame._99 = annotationKey24;
        // Saving the state lets the resumed call jump to the step that yielded.
        frame.state = state;
        // This frame goes on top of any frame that a yielded callee already pushed. resumeIndex
        // moves up so that the next call pops this frame first.
        __strand.frames[__strand.resumeIndex++] = frame;
        return $funcReturn$25;
    }

    /**
     * Start body for ballerina/io. In state 0 it sets a null result and returns it, states 1 to 3
     * return the current result, and any other state pushes a ballerina_io__start_Frame and
     * returns.
     */
    public static Object ballerina_io__start_(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $funcReturn$92 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_io__start_Frame frame = (ballerina_io__start_Frame) __strand.frames[--__strand.resumeIndex];
            $funcReturn$92 = frame._0;
            state = frame.state;
        }

        // This method never assigns the state itself, so a fresh call always takes case 0.
        switch (state) {
            case 0:
                $funcReturn$92 = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ballerina_io__start_Frame frame = new ballerina_io__start_Frame();
                frame._0 = $funcReturn$92;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return $funcReturn$92;
            }
        }
        return $funcReturn$92;
    }

    /**
     * Stop body with the same shape as ballerina_io__start_. $moduleStop reaches it through
     * $lambda$ballerina_io__stop_, and it returns null.
     */
    public static Object ballerina_io__stop_(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $funcReturn$93 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_io__stop_Frame frame = (ballerina_io__stop_Frame) __strand.frames[--__strand.resumeIndex];
            $funcReturn$93 = frame._0;
            state = frame.state;
        }

        switch (state) {
            case 0:
                $funcReturn$93 = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ballerina_io__stop_Frame frame = new ballerina_io__stop_Frame();
                frame._0 = $funcReturn$93;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return $funcReturn$93;
            }
        }
        return $funcReturn$93;
    }

    /**
     * Runs the init functions of the imports and then of ballerina/io, all on one strand, and
     * returns the first error result. Each module has a pair of states. The call state (2, 6, 10
     * and so on up to 70) runs the init function and records whether its result is an error; the
     * state after it returns early if it was. A yield saves a $moduleInitFrame holding the result,
     * hasError and the state.
     */
    public static Object $moduleInit(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $funcReturn$94 = null;
        // hasError is carried across yields in the frame, so a resume that lands on a check state
        // still knows whether the last result was an error.
        boolean hasError = false;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The cast fixes the frame type, so a frame of any other class at this position would
            // throw ClassCastException here.
            $moduleInitFrame frame = ($moduleInitFrame) __strand.frames[--__strand.resumeIndex];
            $funcReturn$94 = frame._ret;
            hasError = frame._0;
            state = frame.state;
        }

        // Initialise the imported modules in order, stopping at the first one that returns an error
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The init result of the annotations module is neither stored nor checked, so an
                // error from it does not stop the chain; the result of every later module is
                // checked.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                $funcReturn$94 = ballerina.lang___internal.___init
                        .ballerina_lang___internal__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // TypeChecker.checkIsType against typeError decides the branch. For example, if
                // lang_internal's init returns an error, hasError becomes true, the fall-through
                // into case 3 returns that error, and lang_array is never initialised.
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 3:
                if (hasError) {
                    return $funcReturn$94;
                }
            // The following pairs repeat this pattern. The state numbers go up by 4, and the two
            // numbers between pairs, here 4 and 5, are cases that just return the current result.
            case 6:
                state = 6;
                $funcReturn$94 = ballerina.lang_array.___init.ballerina_lang_array__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 7:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 10:
                state = 10;
                $funcReturn$94 = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 11:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 14:
                state = 14;
                $funcReturn$94 = ballerina.lang_error.___init.ballerina_lang_error__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 15:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 18:
                state = 18;
                $funcReturn$94 = ballerina.lang_float.___init.ballerina_lang_float__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 19:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 22:
                state = 22;
                $funcReturn$94 = ballerina.lang_future.___init.ballerina_lang_future__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 23:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 26:
                state = 26;
                $funcReturn$94 = ballerina.lang_int.___init.ballerina_lang_int__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 27:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 30:
                state = 30;
                $funcReturn$94 = ballerina.lang_map.___init.ballerina_lang_map__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 31:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 34:
                state = 34;
                $funcReturn$94 = ballerina.lang_object.___init.ballerina_lang_object__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 35:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 38:
                state = 38;
                $funcReturn$94 = ballerina.lang_stream.___init.ballerina_lang_stream__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 39:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 42:
                state = 42;
                $funcReturn$94 = ballerina.lang_string.___init.ballerina_lang_string__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 43:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 46:
                state = 46;
                $funcReturn$94 = ballerina.lang_table.___init.ballerina_lang_table__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 47:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 50:
                state = 50;
                $funcReturn$94 = ballerina.lang_value.___init.ballerina_lang_value__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 51:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 54:
                state = 54;
                $funcReturn$94 = ballerina.lang_xml.___init.ballerina_lang_xml__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 55:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 58:
                state = 58;
                $funcReturn$94 = ballerina.lang_typedesc.___init
                        .ballerina_lang_typedesc__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 59:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 62:
                state = 62;
                $funcReturn$94 = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 63:
                if (hasError) {
                    return $funcReturn$94;
                }
            case 66:
                state = 66;
                $funcReturn$94 = ballerina.java.___init.ballerina_java__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 67:
                if (hasError) {
                    return $funcReturn$94;
                }
            // ballerina/io's own init runs last, at state 70, after all imports.
            // ballerina_io__init_ therefore starts only when every import has been initialised
            // without error.
            case 70:
                state = 70;
                $funcReturn$94 = ballerina_io__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$94, BTypes.typeError);
            case 71:
                // Getting past this check means io's init succeeded, and the grouped cases below
                // return its result, which ballerina_io__init_ sets to null.
                if (hasError) {
                    return $funcReturn$94;
                }
            // Case 74 and the unused in-between numbers only return the current result. Every
            // state from 0 to 74 has a case, so only a state outside that range reaches default.
            case 74:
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
                return $funcReturn$94;
            default:
                // The default case and every break after a yield lead to this point. The frame
                // records the state of the call that yielded, so resuming goes back into that
                // call.
                break;
        }
        // The frame keeps the last result as well as hasError, so a resumed call that ends at once
        // still returns the same value.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = $funcReturn$94;
        frame._0 = hasError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $funcReturn$94;
    }

    /**
     * Start phase, laid out like $moduleInit but calling each module's _start_ function and saving
     * a $moduleStartFrame. The state numbers are the same as in $moduleInit, state 70 runs
     * ballerina_io__start_, and the first error result is returned.
     */
    public static Object $moduleStart(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $funcReturn$95 = null;
        boolean hasError = false;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) __strand.frames[--__strand.resumeIndex];
            $funcReturn$95 = frame._ret;
            hasError = frame._0;
            state = frame.state;
        }

        // Start the imported modules in order, stopping at the first one that returns an error
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // As in $moduleInit, the start result of the annotations module is ignored, while
                // every later result is checked for an error.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                $funcReturn$95 = ballerina.lang___internal.___init
                        .ballerina_lang___internal__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // For example, if lang_internal's start returns an error, case 3 returns it, and
                // no later module, ballerina/io included, is started.
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 3:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 6:
                state = 6;
                $funcReturn$95 = ballerina.lang_array.___init.ballerina_lang_array__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 7:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 10:
                state = 10;
                $funcReturn$95 = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 11:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 14:
                state = 14;
                $funcReturn$95 = ballerina.lang_error.___init.ballerina_lang_error__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 15:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 18:
                state = 18;
                $funcReturn$95 = ballerina.lang_float.___init.ballerina_lang_float__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 19:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 22:
                state = 22;
                $funcReturn$95 = ballerina.lang_future.___init.ballerina_lang_future__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 23:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 26:
                state = 26;
                $funcReturn$95 = ballerina.lang_int.___init.ballerina_lang_int__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 27:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 30:
                state = 30;
                $funcReturn$95 = ballerina.lang_map.___init.ballerina_lang_map__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 31:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 34:
                state = 34;
                $funcReturn$95 = ballerina.lang_object.___init.ballerina_lang_object__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 35:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 38:
                state = 38;
                $funcReturn$95 = ballerina.lang_stream.___init.ballerina_lang_stream__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 39:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 42:
                state = 42;
                $funcReturn$95 = ballerina.lang_string.___init.ballerina_lang_string__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 43:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 46:
                state = 46;
                $funcReturn$95 = ballerina.lang_table.___init.ballerina_lang_table__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 47:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 50:
                state = 50;
                $funcReturn$95 = ballerina.lang_value.___init.ballerina_lang_value__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 51:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 54:
                state = 54;
                $funcReturn$95 = ballerina.lang_xml.___init.ballerina_lang_xml__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 55:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 58:
                state = 58;
                $funcReturn$95 = ballerina.lang_typedesc.___init
                        .ballerina_lang_typedesc__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 59:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 62:
                state = 62;
                $funcReturn$95 = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 63:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 66:
                state = 66;
                $funcReturn$95 = ballerina.java.___init.ballerina_java__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 67:
                if (hasError) {
                    return $funcReturn$95;
                }
            // io's own start runs last and returns null, so on success the phase ends with a null
            // result.
            case 70:
                state = 70;
                $funcReturn$95 = ballerina_io__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = TypeChecker.checkIsType($funcReturn$95, BTypes.typeError);
            case 71:
                if (hasError) {
                    return $funcReturn$95;
                }
            case 74:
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
                return $funcReturn$95;
            default:
                break;
        }
        // Frames are saved as in $moduleInit. main gives the strand 100 frame slots, which limits
        // how deeply saved frames can nest.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = $funcReturn$95;
        frame._0 = hasError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $funcReturn$95;
    }
}
