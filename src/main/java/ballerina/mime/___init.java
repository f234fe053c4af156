/*
 * Builds the ballerina/mime module's type descriptors, registers an instance of this class as the
 * module's value creator and runs the init, start and stop phases of the module and its imports.
 * main schedules $moduleInit and then $moduleStart on one Scheduler; each walks the imported
 * modules in a fixed order, ends with this module's own function and returns the first checked
 * error result. ballerina_mime__init_ builds the types, fills the static $annotation_data map and
 * runs annotation processing over the module's types. Resumable methods save a numeric state in a
 * frame on the strand when it yields and pop it on the next call. $moduleStop runs the stop
 * functions in reverse init order.
 */
package ballerina.mime;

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
import org.ballerinalang.jvm.types.BArrayType;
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
 * The ___init class of the ballerina/mime module. It creates the module's types, registers the module's value
 * creator and runs the init, start and stop functions of the module and of the modules it imports.
 */
public class ___init extends ValueCreator {
    /**
     * Record type shell created in $createTypeInstances and given its message and cause fields by
     * $populate$type$Detail. The same object becomes the detail type of all ten error types below,
     * and createRecordValue builds values bound to it, so replacing this field after $createTypes
     * has run would leave those error types pointing at the old object.
     */
    public static BType $type$Detail;
    /**
     * Each error type pairs a finite reason type holding exactly one string with the shared Detail
     * record. The field stays null until $createTypeInstances runs and has no detail type until
     * its own $populate$type$ method runs, so nothing may read it before $createTypes has
     * finished.
     */
    public static BType $type$EncodeError;
    public static BType $type$DecodeError;
    public static BType $type$GenericMimeError;
    public static BType $type$SetHeaderError;
    public static BType $type$ReadingHeaderFailed;
    public static BType $type$ParserError;
    public static BType $type$InvalidContentTypeError;
    public static BType $type$HeaderUnavailableError;
    public static BType $type$IdleTimeoutTriggeredError;
    public static BType $type$NoContentError;
    /**
     * Object type shells whose fields, $__init$ initializer and attached functions are added by
     * the matching $populate$type$ method. createObjectValue casts them to BObjectType to build
     * values, so $createTypes must have run before any object of these types is requested.
     */
    public static BType $type$ContentDisposition;
    public static BType $type$MediaType;
    public static BType $type$Entity;
    /**
     * Map of annotation values keyed by names such as externGetJson or Entity.setBody.
     * ballerina_mime__init_ replaces it with a new map<any> on each run, writes one entry per
     * annotation step and then hands it to AnnotationUtils.processAnnotations together with each
     * module type.
     */
    public static MapValue $annotation_data;
    public static Object LEADING;
    public static Object TRAILING;
    public static Object APPLICATION_OCTET_STREAM;
    public static Object APPLICATION_JSON;
    public static Object APPLICATION_XML;
    public static Object APPLICATION_SVG_XML;
    public static Object APPLICATION_XHTML_XML;
    public static Object APPLICATION_SOAP_XML;
    public static Object APPLICATION_FORM_URLENCODED;
    public static Object APPLICATION_PDF;
    public static Object IMAGE_JPEG;
    public static Object IMAGE_GIF;
    public static Object IMAGE_PNG;
    public static Object MULTIPART_FORM_DATA;
    public static Object MULTIPART_MIXED;
    public static Object MULTIPART_ALTERNATIVE;
    public static Object MULTIPART_RELATED;
    public static Object MULTIPART_PARALLEL;
    public static Object TEXT_PLAIN;
    public static Object TEXT_HTML;
    public static Object TEXT_XML;
    public static Object ENCODE_ERROR;
    public static Object DECODE_ERROR;
    public static Object GENERIC_MIME_ERROR;
    public static Object SET_HEADER_FAILED;
    public static Object READING_HEADER_FAILED;
    public static Object PARSER_ERROR;
    public static Object INVALID_CONTENT_TYPE;
    public static Object HEADER_UNAVAILABLE;
    public static Object IDLE_TIMEOUT_TRIGGERED;
    public static Object NO_CONTENT_ERROR_CODE;
    public static Object BOUNDARY;
    public static Object START;
    public static Object TYPE;
    public static Object CHARSET;
    public static Object DEFAULT_CHARSET;
    public static Object READ_PERMISSION;
    public static Object CONTENT_ID;
    public static Object CONTENT_LENGTH;
    public static Object CONTENT_TYPE;
    public static Object CONTENT_DISPOSITION;
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Builds a record value for the given type name, and Detail is the only name matched. A new
     * $value$Detail is bound to $type$Detail and its $init is run before the value is returned.
     * Any other name, for example Entity, which is an object type, falls out of the switch to the
     * exception below; a null name throws NullPointerException from the String switch itself
     * before any case is tried.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordTypeName) {
        switch (recordTypeName) {
            case "Detail":
                $value$Detail detail = new $value$Detail<>($type$Detail);
                // $init runs on the new value under a fresh Strand built with a null scheduler, so
                // the caller receives the record only after $init has returned.
                $value$Detail.$init(new Strand(null), detail);
                return detail;
            default:
                break;
        }

        // Reached for every name the switch does not match; the message quotes the requested name
        // as given.
        throw new BLangRuntimeException("No such field or method: " + recordTypeName);
    }

    /**
     * Builds a ContentDisposition, MediaType or Entity object in three steps: the value is created
     * against its type shell, its $__init$ function is invoked through call with the caller's
     * args, and the result is checked. If $__init$ returns an ErrorValue that error is thrown, so
     * the caller never receives the half-built object; otherwise the object is returned. The name
     * $__init$ matches the initializer each $populate$type$ method registers on the type.
     */
    @Override
    public ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent, Map properties,
                                         Object[] args) {
        switch (objectTypeName) {
            case "ContentDisposition": {
                ObjectValue contentDisposition =
                        new $value$ContentDisposition((BObjectType) $type$ContentDisposition);
                // A new Strand per construction ties the initializer to the caller's scheduler and
                // parent strand and carries the supplied properties map.
                Object initResult = contentDisposition.call(new Strand(scheduler, parent, properties), "$__init$",
                        args);
                // An error result is thrown as is, so an initializer that reports a problem by
                // returning an error surfaces to the caller as an exception rather than as a
                // returned value.
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                return contentDisposition;
            }
            case "MediaType": {
                ObjectValue mediaType = new $value$MediaType((BObjectType) $type$MediaType);
                Object initResult = mediaType.call(new Strand(scheduler, parent, properties), "$__init$", args);
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                return mediaType;
            }
            case "Entity": {
                ObjectValue entity = new $value$Entity((BObjectType) $type$Entity);
                Object initResult = entity.call(new Strand(scheduler, parent, properties), "$__init$", args);
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                return entity;
            }
            default:
                break;
        }

        // Unknown object type names land here; as in createRecordValue, a null name fails earlier
        // with NullPointerException from the switch.
        throw new BLangRuntimeException("No such field or method: " + objectTypeName);
    }

    /**
     * Entry point: checks the Java runtime, loads configuration from the command-line args, starts
     * listeners and installs a shutdown hook, then runs the init phase and the start phase as two
     * separately scheduled functions on one Scheduler. A panic in either phase is reported and
     * main returns at once, so the later phase, stopListeners and the explicit exit are all
     * skipped. Only when both phases finish without a panic are listeners stopped and the JVM
     * exited with status 0.
     */
    public static void main(String[] args) {
        // The string is handed to CompatibilityChecker.verifyJavaCompatibility before
        // configuration is read or any module code runs.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // The hook is added before any module function is scheduled, so it is already registered
        // when exit(0) below runs and also if the JVM exits while init or start is still running.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());

        // One scheduler serves both phases; the start phase is scheduled on it only after the init
        // future has been checked.
        Scheduler scheduler = new Scheduler(false);
        // The one-slot argument array is what the $lambda$ adapters receive; they read args[0] as
        // the Strand, so that slot must hold the running strand by the time the function is
        // invoked. The FPValue wraps the $moduleInit adapter and the declared result type is any.
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // Gives the strand a frames array with 100 slots; resumable methods such as $moduleInit
        // and ballerina_mime__init_ push their saved frames into it when the strand yields, and
        // pushing more than 100 frames would throw ArrayIndexOutOfBoundsException.
        future.strand.frames = new Object[100];
        // main reads future.panic and future.result directly after start() returns, so it relies
        // on start() having run the scheduled function.
        future.strand.scheduler.start();
        // A panic means init did not complete: the panic goes to handleRuntimeErrors and main
        // returns, leaving listeners started and never scheduling the start phase.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        // Init finished without a panic; the value $moduleInit returned, which is either the first
        // checked error from an import's init or this module's own init result, goes to
        // handleRuntimeReturnValues.
        RuntimeUtils.handleRuntimeReturnValues(future.result);

        // Second phase: the same pattern with the $moduleStart adapter and a fresh 100-slot frames
        // array, run only after the init result has been handled.
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        // A panic in the start phase is reported the same way, and main returns before stopping
        // listeners or exiting.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        // The start result, null when every start function returns normally and
        // ballerina_mime__start_ finishes, is passed to handleRuntimeReturnValues.
        RuntimeUtils.handleRuntimeReturnValues(future.result);
        // Both phases finished without a panic: listeners are stopped and the JVM exits with
        // status 0, which also runs the shutdown hook registered above.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapters from the Object[] calling form used by FPValue to the Strand-taking methods: each
     * casts args[0] to Strand and forwards it, returning whatever the target returns. A
     * ClassCastException would follow if args[0] held anything other than a Strand.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop adapters, one per module, used only by $moduleStop; this one forwards args[0] as the
     * Strand to ballerina_mime__stop_, and each of the following ones to the stop function in the
     * ___init class of the imported module it names.
     */
    public static Object $lambda$ballerina_mime__stop_(Object[] args) {
        return ballerina_mime__stop_((Strand) args[0]);
    }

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

    public static Object $lambda$ballerina_io__stop_(Object[] args) {
        return ballerina.io.___init.ballerina_io__stop_((Strand) args[0]);
    }

    // Builds a fresh "leading" | "trailing" union, the type of the header position arguments.
    private static BType createHeaderPositionType() {
        // Each call makes new LinkedHashSet members and new BFiniteType and BUnionType objects, so
        // every header method in $populate$type$Entity and the processAnnotations call in
        // ballerina_mime__init_ hold separate instances; the anonymous names $anonType$0 and
        // $anonType$1 are the same on every instance.
        Set<Object> leading = new LinkedHashSet<>();
        leading.add("leading");
        Set<Object> trailing = new LinkedHashSet<>();
        trailing.add("trailing");
        return new BUnionType(new BType[]{ new BFiniteType("$anonType$0", leading, 6),
                new BFiniteType("$anonType$1", trailing, 6) }, 6);
    }

    /**
     * Creates every type object of the module without members: the Detail record, ten error types
     * with their reason types, and the ContentDisposition, MediaType and Entity object shells.
     * Creating all of them before any $populate$type$ method runs lets those methods refer to each
     * other freely, for example Entity's fields naming MediaType and its setBody and getBodyParts
     * signatures naming Entity itself. Calling this again replaces every static type field with a
     * new object.
     */
    public static void $createTypeInstances() {
        // The record starts with no fields; $populate$type$Detail supplies message, cause and the
        // rest field type afterwards.
        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "mime", ""), 1, false, 6);

        // Each error's reason type is a finite type whose set holds a single string, so only that
        // exact reason value belongs to it; the anonymous names $anonType$21 to $anonType$30 are
        // distinct per error type.
        Set<Object> encodeErrorReason = new LinkedHashSet<>();
        encodeErrorReason.add("{ballerina/mime}EncodingFailed");
        $type$EncodeError = new BErrorType("EncodeError", new BPackage("ballerina", "mime", ""),
                new BFiniteType("$anonType$21", encodeErrorReason, 6));

        Set<Object> decodeErrorReason = new LinkedHashSet<>();
        decodeErrorReason.add("{ballerina/mime}DecodingFailed");
        $type$DecodeError = new BErrorType("DecodeError", new BPackage("ballerina", "mime", ""),
                new BFiniteType("$anonType$22", decodeErrorReason, 6));

        Set<Object> genericMimeErrorReason = new LinkedHashSet<>();
        genericMimeErrorReason.add("{ballerina/mime}GenericMimeError");
        $type$GenericMimeError = new BErrorType("GenericMimeError", new BPackage("ballerina", "mime", ""),
                new BFiniteType("$anonType$23", genericMimeErrorReason, 6));

        // The reason here is {ballerina/mime}SetHeaderFailed, not a string formed from the type
        // name SetHeaderError, so searches by reason must use the string itself.
        Set<Object> setHeaderErrorReason = new LinkedHashSet<>();
        setHeaderErrorReason.add("{ballerina/mime}SetHeaderFailed");
        $type$SetHeaderError = new BErrorType("SetHeaderError", new BPackage("ballerina", "mime", ""),
                new BFiniteType("$anonType$24", setHeaderErrorReason, 6));

        Set<Object> readingHeaderFailedReason = new LinkedHashSet<>();
        readingHeaderFailedReason.add("{ballerina/mime}ReadingHeaderFailed");
        $type$ReadingHeaderFailed = new BErrorType("ReadingHeaderFailed", new BPackage("ballerina", "mime", ""),
                new BFiniteType("$anonType$25", readingHeaderFailedReason, 6));

        // ParserError's reason is {ballerina/mime}ParsingEntityBodyFailed; this is the error type
        // that the Entity body getters such as getJson, getText and getByteChannel declare in
        // their return unions.
        Set<Object> parserErrorReason = new LinkedHashSet<>();
        parserErrorReason.add("{ballerina/mime}ParsingEntityBodyFailed");
        $type$ParserError = new BErrorType("ParserError", new BPackage("ballerina", "mime", ""),
                new BFiniteType("$anonType$26", parserErrorReason, 6));

        Set<Object> invalidContentTypeErrorReason = new LinkedHashSet<>();
        invalidContentTypeErrorReason.add("{ballerina/mime}InvalidContentType");
        // Besides ParserError, this is the only mime error type named in an Entity signature:
        // setContentType returns it or nil.
        $type$InvalidContentTypeError = new BErrorType("InvalidContentTypeError",
                new BPackage("ballerina", "mime", ""),
                new BFiniteType("$anonType$27", invalidContentTypeErrorReason, 6));

        Set<Object> headerUnavailableErrorReason = new LinkedHashSet<>();
        headerUnavailableErrorReason.add("{ballerina/mime}HeaderUnavailable");
        $type$HeaderUnavailableError = new BErrorType("HeaderUnavailableError",
                new BPackage("ballerina", "mime", ""),
                new BFiniteType("$anonType$28", headerUnavailableErrorReason, 6));

        Set<Object> idleTimeoutTriggeredErrorReason = new LinkedHashSet<>();
        idleTimeoutTriggeredErrorReason.add("{ballerina/mime}IdleTimeoutTriggeredError");
        $type$IdleTimeoutTriggeredError = new BErrorType("IdleTimeoutTriggeredError",
                new BPackage("ballerina", "mime", ""),
                new BFiniteType("$anonType$29", idleTimeoutTriggeredErrorReason, 6));

        Set<Object> noContentErrorReason = new LinkedHashSet<>();
        noContentErrorReason.add("{ballerina/mime}NoContentError");
        $type$NoContentError = new BErrorType("NoContentError", new BPackage("ballerina", "mime", ""),
                new BFiniteType("$anonType$30", noContentErrorReason, 6));

        // The object shells carry only a name and package at this point; fields and functions
        // arrive later in $populate$type$ContentDisposition, $populate$type$MediaType and
        // $populate$type$Entity.
        $type$ContentDisposition = new BObjectType("ContentDisposition", new BPackage("ballerina", "mime", ""), 1);
        $type$MediaType = new BObjectType("MediaType", new BPackage("ballerina", "mime", ""), 1);
        $type$Entity = new BObjectType("Entity", new BPackage("ballerina", "mime", ""), 1);
    }

    /**
     * Gives Detail two declared fields, message of type string and cause of type error, kept in
     * insertion order by the LinkedHashMap.
     */
    public static void $populate$type$Detail() {
        BRecordType type = (BRecordType) $type$Detail;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", 257));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        type.setFields(fields);
        // Setting anydata as the rest field type lets detail records carry extra fields beyond
        // message and cause, provided their values are anydata.
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Every error type's populate step links the one shared $type$Detail object, so a change to
     * Detail's fields shows up in all ten error types. Each step only needs $type$Detail and its
     * own error type to be non-null, which $createTypeInstances arranges.
     */
    public static void $populate$type$EncodeError() {
        ((BErrorType) $type$EncodeError).setDetailType($type$Detail);
    }

    public static void $populate$type$DecodeError() {
        ((BErrorType) $type$DecodeError).setDetailType($type$Detail);
    }

    public static void $populate$type$GenericMimeError() {
        ((BErrorType) $type$GenericMimeError).setDetailType($type$Detail);
    }

    public static void $populate$type$SetHeaderError() {
        ((BErrorType) $type$SetHeaderError).setDetailType($type$Detail);
    }

    public static void $populate$type$ReadingHeaderFailed() {
        ((BErrorType) $type$ReadingHeaderFailed).setDetailType($type$Detail);
    }

    public static void $populate$type$ParserError() {
        ((BErrorType) $type$ParserError).setDetailType($type$Detail);
    }

    public static void $populate$type$InvalidContentTypeError() {
        ((BErrorType) $type$InvalidContentTypeError).setDetailType($type$Detail);
    }

    public static void $populate$type$HeaderUnavailableError() {
        ((BErrorType) $type$HeaderUnavailableError).setDetailType($type$Detail);
    }

    public static void $populate$type$IdleTimeoutTriggeredError() {
        ((BErrorType) $type$IdleTimeoutTriggeredError).setDetailType($type$Detail);
    }

    public static void $populate$type$NoContentError() {
        ((BErrorType) $type$NoContentError).setDetailType($type$Detail);
    }

    /**
     * Adds four fields to ContentDisposition: fileName, disposition and name as strings, and
     * parameters as a map of strings. It then registers $__init$, taking no arguments and
     * returning nil, as the initializer that createObjectValue calls, and toString returning
     * string as the only attached function.
     */
    public static void $populate$type$ContentDisposition() {
        BObjectType type = (BObjectType) $type$ContentDisposition;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("fileName", new BField(BTypes.typeString, "fileName", 1));
        fields.put("disposition", new BField(BTypes.typeString, "disposition", 1));
        fields.put("name", new BField(BTypes.typeString, "name", 1));
        fields.put("parameters", new BField(new BMapType(BTypes.typeString), "parameters", 1));
        type.setFields(fields);
        // The initializer is registered separately from the attached functions, so it does not
        // appear in the array passed to setAttachedFunctions.
        type.setGeneratedInitializer(
                new AttachedFunction("$__init$",
                                     type,
                                     new BFunctionType(new BType[]{}, (BType) null, BTypes.typeNull),
                                     9));
        type.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction("toString",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null, BTypes.typeString),
                                 9)});
    }

    /**
     * Same shape as ContentDisposition: string fields primaryType, subType and suffix plus a
     * parameters map of strings, the no-argument $__init$ initializer, and two attached functions,
     * getBaseType and toString, both returning string.
     */
    public static void $populate$type$MediaType() {
        BObjectType type = (BObjectType) $type$MediaType;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("primaryType", new BField(BTypes.typeString, "primaryType", 1));
        fields.put("subType", new BField(BTypes.typeString, "subType", 1));
        fields.put("suffix", new BField(BTypes.typeString, "suffix", 1));
        fields.put("parameters", new BField(new BMapType(BTypes.typeString), "parameters", 1));
        type.setFields(fields);
        type.setGeneratedInitializer(
                new AttachedFunction("$__init$",
                                     type,
                                     new BFunctionType(new BType[]{}, (BType) null, BTypes.typeNull),
                                     9));
        // getBaseType and toString take no arguments; both signatures are built with a null rest
        // parameter type.
        type.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction("getBaseType",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null, BTypes.typeString),
                                 9),
            new AttachedFunction("toString",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null, BTypes.typeString),
                                 9)});
    }

    /**
     * Fills Entity with four fields and its attached functions. It reads $type$MediaType,
     * $type$ContentDisposition, the error types and $type$Entity itself, which all exist after
     * $createTypeInstances, and ballerina.io.___init.$type$ReadableByteChannel, whose value is
     * taken as it stands when this runs; under $moduleInit, this module's init, and so this
     * method, runs only after ballerina.io's init has returned.
     */
    public static void $populate$type$Entity() {
        BObjectType type = (BObjectType) $type$Entity;
        Map<String, BField> fields = new LinkedHashMap<>();
        // cType is MediaType or nil, so an entity can exist without a media type; this union
        // object is built here and not shared with any signature.
        fields.put("cType", new BField(new BUnionType(new BType[]{ $type$MediaType, BTypes.typeNull }, 1), "cType",
                1024));
        // cId holds a string and cLength an int; neither admits nil, unlike cType and
        // cDisposition.
        fields.put("cId", new BField(BTypes.typeString, "cId", 1024));
        fields.put("cLength", new BField(BTypes.typeInt, "cLength", 1024));
        // cDisposition mirrors cType: ContentDisposition or nil, again in a union built just for
        // this field.
        fields.put("cDisposition", new BField(new BUnionType(new BType[]{ $type$ContentDisposition, BTypes.typeNull },
                1), "cDisposition", 1024));
        // Fields are set before the initializer and the attached functions, in the same order used
        // for the other two object types.
        type.setFields(fields);
        // As with the other object types, $__init$ takes no arguments and returns nil.
        type.setGeneratedInitializer(
                new AttachedFunction("$__init$",
                                     type,
                                     new BFunctionType(new BType[]{}, (BType) null, BTypes.typeNull),
                                     9));
        // Signatures in order: content type, id, length and disposition accessors; setBody, taking
        // a union of string, xml, json, byte[], ReadableByteChannel and Entity[]; set and get
        // pairs for json, xml, text, byte[] and byte channel, each getter returning the value or
        // ParserError; body-part accessors; then header functions, each taking a fresh
        // leading-or-trailing position type. setContentType returns InvalidContentTypeError or nil
        // and getContentLength returns int or error.
        type.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction("setContentType",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeString }, (BType) null,
                                         new BUnionType(new BType[]{ $type$InvalidContentTypeError, BTypes.typeNull },
                                                 5)),
                                 9),
            new AttachedFunction("getContentType",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null, BTypes.typeString),
                                 9),
            new AttachedFunction("setContentId",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeString }, (BType) null, BTypes.typeNull),
                                 9),
            new AttachedFunction("getContentId",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null, BTypes.typeString),
                                 9),
            new AttachedFunction("setContentLength",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeInt }, (BType) null, BTypes.typeNull),
                                 9),
            new AttachedFunction("getContentLength",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null,
                                         new BUnionType(new BType[]{ BTypes.typeInt, BTypes.typeError }, 4)),
                                 9),
            new AttachedFunction("setContentDisposition",
                                 type,
                                 new BFunctionType(new BType[]{ $type$ContentDisposition }, (BType) null,
                                         BTypes.typeNull),
                                 9),
            new AttachedFunction("getContentDisposition",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null, $type$ContentDisposition),
                                 9),
            new AttachedFunction("setBody",
                                 type,
                                 new BFunctionType(new BType[]{ new BUnionType(new BType[]{ BTypes.typeString,
                                         BTypes.typeXML, BTypes.typeJSON, new BArrayType(BTypes.typeByte, -1),
                                         ballerina.io.___init.$type$ReadableByteChannel,
                                         new BArrayType($type$Entity, -1) }, 1) }, (BType) null, BTypes.typeNull),
                                 9),
            new AttachedFunction("setFileAsEntityBody",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString }, (BType) null,
                                         BTypes.typeNull),
                                 9),
            new AttachedFunction("setJson",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeJSON, BTypes.typeString }, (BType) null,
                                         BTypes.typeNull),
                                 9),
            new AttachedFunction("getJson",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null,
                                         new BUnionType(new BType[]{ BTypes.typeJSON, $type$ParserError }, 5)),
                                 9),
            new AttachedFunction("setXml",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeXML, BTypes.typeString }, (BType) null,
                                         BTypes.typeNull),
                                 9),
            new AttachedFunction("getXml",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null,
                                         new BUnionType(new BType[]{ BTypes.typeXML, $type$ParserError }, 4)),
                                 9),
            new AttachedFunction("setText",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString }, (BType) null,
                                         BTypes.typeNull),
                                 9),
            new AttachedFunction("getText",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null,
                                         new BUnionType(new BType[]{ BTypes.typeString, $type$ParserError }, 4)),
                                 9),
            new AttachedFunction("setByteArray",
                                 type,
                                 new BFunctionType(new BType[]{ new BArrayType(BTypes.typeByte, -1),
                                         BTypes.typeString }, (BType) null, BTypes.typeNull),
                                 9),
            new AttachedFunction("getByteArray",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null,
                                         new BUnionType(new BType[]{ new BArrayType(BTypes.typeByte, -1),
                                                 $type$ParserError }, 4)),
                                 9),
            new AttachedFunction("setByteChannel",
                                 type,
                                 new BFunctionType(new BType[]{ ballerina.io.___init.$type$ReadableByteChannel,
                                         BTypes.typeString }, (BType) null, BTypes.typeNull),
                                 9),
            new AttachedFunction("getByteChannel",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null,
                                         new BUnionType(new BType[]{ ballerina.io.___init.$type$ReadableByteChannel,
                                                 $type$ParserError }, 0)),
                                 9),
            new AttachedFunction("getBodyParts",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null,
                                         new BUnionType(new BType[]{ new BArrayType($type$Entity, -1),
                                                 $type$ParserError }, 0)),
                                 9),
            new AttachedFunction("getBodyPartsAsChannel",
                                 type,
                                 new BFunctionType(new BType[]{}, (BType) null,
                                         new BUnionType(new BType[]{ ballerina.io.___init.$type$ReadableByteChannel,
                                                 $type$ParserError }, 0)),
                                 9),
            new AttachedFunction("setBodyParts",
                                 type,
                                 new BFunctionType(new BType[]{ new BArrayType($type$Entity, -1), BTypes.typeString },
                                         (BType) null, BTypes.typeNull),
                                 9),
            new AttachedFunction("getHeader",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeString, createHeaderPositionType() },
                                         (BType) null, BTypes.typeString),
                                 9),
            new AttachedFunction("getHeaders",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeString, createHeaderPositionType() },
                                         (BType) null, new BArrayType(BTypes.typeString, -1)),
                                 9),
            new AttachedFunction("getHeaderNames",
                                 type,
                                 new BFunctionType(new BType[]{ createHeaderPositionType() }, (BType) null,
                                         new BArrayType(BTypes.typeString, -1)),
                                 9),
            new AttachedFunction("addHeader",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString,
                                         createHeaderPositionType() }, (BType) null, BTypes.typeNull),
                                 9),
            new AttachedFunction("setHeader",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString,
                                         createHeaderPositionType() }, (BType) null, BTypes.typeNull),
                                 9),
            new AttachedFunction("removeHeader",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeString, createHeaderPositionType() },
                                         (BType) null, BTypes.typeNull),
                                 9),
            new AttachedFunction("removeAllHeaders",
                                 type,
                                 new BFunctionType(new BType[]{ createHeaderPositionType() }, (BType) null,
                                         BTypes.typeNull),
                                 9),
            new AttachedFunction("hasHeader",
                                 type,
                                 new BFunctionType(new BType[]{ BTypes.typeString, createHeaderPositionType() },
                                         (BType) null, BTypes.typeBoolean),
                                 9)});
    }

    /**
     * Builds the module's types in two passes: $createTypeInstances assigns every static type
     * field, and only then do the $populate$type$ methods run, because each of them reads those
     * fields and they are null before the first pass. Detail is populated before the error types
     * that point at it, and Entity comes last.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Detail();
        $populate$type$EncodeError();
        $populate$type$DecodeError();
        $populate$type$GenericMimeError();
        $populate$type$SetHeaderError();
        $populate$type$ReadingHeaderFailed();
        $populate$type$ParserError();
        $populate$type$InvalidContentTypeError();
        $populate$type$HeaderUnavailableError();
        $populate$type$IdleTimeoutTriggeredError();
        $populate$type$NoContentError();
        $populate$type$ContentDisposition();
        $populate$type$MediaType();
        $populate$type$Entity();
    }

    /**
     * First step of ballerina_mime__init_: builds all types, then registers a new ___init as the
     * value creator for ballerina/mime, so createRecordValue and createObjectValue become
     * reachable through ValueCreator only after the types they use have been populated. It always
     * returns null.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "mime", "", new ___init());
        return null;
    }

    /**
     * Runs the stop function of this module and then of each imported module, in exactly the
     * reverse of the $moduleInit order, each as its own scheduled function. A panic from any stop
     * function is passed to RuntimeUtils.silentlyLogBadSad and the sequence goes on, so every
     * module gets its stop call even if an earlier one panics. The return values of the stop
     * functions are not inspected.
     */
    public static void $moduleStop() {
        // This scheduler is separate from the one main creates, and it is started again for each
        // stop function below.
        Scheduler scheduler = new Scheduler(1, false);
        FutureValue future;

        // mime goes first, as the last module initialised; each block schedules one adapter, gives
        // its strand 100 frame slots, starts the scheduler and then looks at the panic field.
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_mime__stop_, null, false), null, BTypes.typeNull);
        // Each stop strand gets its own 100-slot frames array because a stop function that yields
        // pushes its frame there.
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        // The panic is logged, not rethrown, and the next stop function is scheduled regardless.
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        // ballerina.io is stopped next because it was initialised just before mime.
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_io__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_java__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_xml__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_value__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_table__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_string__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_stream__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_object__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_map__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_int__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_future__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_float__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_error__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_array__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null, false), null,
                BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        // ballerina.lang_annotations is stopped last, matching its place as the first module in
        // $moduleInit.
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null,
                BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
    }

    /**
     * Module init body of ballerina/mime as a resumable state machine. Step 1 builds and registers
     * the types, step 2 creates the annotation map, steps 3 to 38 each call one
     * natives.$annot_func$ function and store its result in that map under a fixed key, and after
     * the last step every module type is passed to AnnotationUtils.processAnnotations. If the
     * strand yields inside a step, the method saves its locals and state in a frame and returns;
     * the next call pops that frame and re-enters at the same step.
     */
    public static Object ballerina_mime__init_(Strand $strand) {
        // A cancelled strand stops here, before any frame is popped or state restored, by throwing
        // the error from createCancelledFutureError.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local that may need to survive a yield is declared and nulled up front, three per
        // annotation step (the call result, the stored value and the key), so the frame save below
        // can copy all of them whatever step the strand stopped at.
        MapValue annotationMap = null;
        Object annotValue0 = null;
        MapValue annotResult0 = null;
        String annotKey0 = null;
        Object annotValue1 = null;
        MapValue annotResult1 = null;
        String annotKey1 = null;
        Object annotValue2 = null;
        MapValue annotResult2 = null;
        String annotKey2 = null;
        Object annotValue3 = null;
        MapValue annotResult3 = null;
        String annotKey3 = null;
        Object annotValue4 = null;
        MapValue annotResult4 = null;
        String annotKey4 = null;
        Object annotValue5 = null;
        MapValue annotResult5 = null;
        String annotKey5 = null;
        Object annotValue6 = null;
        MapValue annotResult6 = null;
        String annotKey6 = null;
        Object annotValue7 = null;
        MapValue annotResult7 = null;
        String annotKey7 = null;
        Object annotValue8 = null;
        MapValue annotResult8 = null;
        String annotKey8 = null;
        Object annotValue9 = null;
        MapValue annotResult9 = null;
        String annotKey9 = null;
        Object annotValue10 = null;
        MapValue annotResult10 = null;
        String annotKey10 = null;
        Object annotValue11 = null;
        MapValue annotResult11 = null;
        String annotKey11 = null;
        Object annotValue12 = null;
        MapValue annotResult12 = null;
        String annotKey12 = null;
        Object annotValue13 = null;
        MapValue annotResult13 = null;
        String annotKey13 = null;
        Object annotValue14 = null;
        MapValue annotResult14 = null;
        String annotKey14 = null;
        Object annotValue15 = null;
        MapValue annotResult15 = null;
        String annotKey15 = null;
        Object annotValue16 = null;
        MapValue annotResult16 = null;
        String annotKey16 = null;
        Object annotValue17 = null;
        MapValue annotResult17 = null;
        String annotKey17 = null;
        Object annotValue18 = null;
        MapValue annotResult18 = null;
        String annotKey18 = null;
        Object annotValue19 = null;
        MapValue annotResult19 = null;
        String annotKey19 = null;
        Object annotValue20 = null;
        MapValue annotResult20 = null;
        String annotKey20 = null;
        Object annotValue21 = null;
        MapValue annotResult21 = null;
        String annotKey21 = null;
        Object annotValue22 = null;
        MapValue annotResult22 = null;
        String annotKey22 = null;
        Object annotValue23 = null;
        MapValue annotResult23 = null;
        String annotKey23 = null;
        Object annotValue24 = null;
        MapValue annotResult24 = null;
        String annotKey24 = null;
        Object annotValue25 = null;
        MapValue annotResult25 = null;
        String annotKey25 = null;
        Object annotValue26 = null;
        MapValue annotResult26 = null;
        String annotKey26 = null;
        Object annotValue27 = null;
        MapValue annotResult27 = null;
        String annotKey27 = null;
        Object annotValue28 = null;
        MapValue annotResult28 = null;
        String annotKey28 = null;
        Object annotValue29 = null;
        MapValue annotResult29 = null;
        String annotKey29 = null;
        Object annotValue30 = null;
        MapValue annotResult30 = null;
        String annotKey30 = null;
        Object annotValue31 = null;
        MapValue annotResult31 = null;
        String annotKey31 = null;
        Object annotValue32 = null;
        MapValue annotResult32 = null;
        String annotKey32 = null;
        Object annotValue33 = null;
        MapValue annotResult33 = null;
        String annotKey33 = null;
        Object annotValue34 = null;
        MapValue annotResult34 = null;
        String annotKey34 = null;
        Object annotValue35 = null;
        MapValue annotResult35 = null;
        String annotKey35 = null;
        Object returnValue = null;
        // State 0 marks a fresh run; a resumed run takes its state from the popped frame.
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if ($strand.resumeIndex > 0) {
            // Frames are stacked innermost first: when $moduleInit resumes, it pops its own frame
            // and then calls this method, which pops the one below. Locals come back from fixed
            // frame slots, _0 for the return value, _1 for the map and, for step k, value, result
            // and key at _(4+4k), _(5+4k) and _(7+4k); for k = 35 that gives _144, _145 and _147.
            ballerina_mime__init_Frame frame = (ballerina_mime__init_Frame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            annotationMap = frame._1;
            annotValue0 = frame._4;
            annotResult0 = frame._5;
            annotKey0 = frame._7;
            annotValue1 = frame._8;
            annotResult1 = frame._9;
            annotKey1 = frame._11;
            annotValue2 = frame._12;
            annotResult2 = frame._13;
            annotKey2 = frame._15;
            annotValue3 = frame._16;
            annotResult3 = frame._17;
            annotKey3 = frame._19;
            annotValue4 = frame._20;
            annotResult4 = frame._21;
            annotKey4 = frame._23;
            annotValue5 = frame._24;
            annotResult5 = frame._25;
            annotKey5 = frame._27;
            annotValue6 = frame._28;
            annotResult6 = frame._29;
            annotKey6 = frame._31;
            annotValue7 = frame._32;
            annotResult7 = frame._33;
            annotKey7 = frame._35;
            annotValue8 = frame._36;
            annotResult8 = frame._37;
            annotKey8 = frame._39;
            annotValue9 = frame._40;
            annotResult9 = frame._41;
            annotKey9 = frame._43;
            annotValue10 = frame._44;
            annotResult10 = frame._45;
            annotKey10 = frame._47;
            annotValue11 = frame._48;
            annotResult11 = frame._49;
            annotKey11 = frame._51;
            annotValue12 = frame._52;
            annotResult12 = frame._53;
            annotKey12 = frame._55;
            annotValue13 = frame._56;
            annotResult13 = frame._57;
            annotKey13 = frame._59;
            annotValue14 = frame._60;
            annotResult14 = frame._61;
            annotKey14 = frame._63;
            annotValue15 = frame._64;
            annotResult15 = frame._65;
            annotKey15 = frame._67;
            annotValue16 = frame._68;
            annotResult16 = frame._69;
            annotKey16 = frame._71;
            annotValue17 = frame._72;
            annotResult17 = frame._73;
            annotKey17 = frame._75;
            annotValue18 = frame._76;
            annotResult18 = frame._77;
            annotKey18 = frame._79;
            annotValue19 = frame._80;
            annotResult19 = frame._81;
            annotKey19 = frame._83;
            annotValue20 = frame._84;
            annotResult20 = frame._85;
            annotKey20 = frame._87;
            annotValue21 = frame._88;
            annotResult21 = frame._89;
            annotKey21 = frame._91;
            annotValue22 = frame._92;
            annotResult22 = frame._93;
            annotKey22 = frame._95;
            annotValue23 = frame._96;
            annotResult23 = frame._97;
            annotKey23 = frame._99;
            annotValue24 = frame._100;
            annotResult24 = frame._101;
            annotKey24 = frame._103;
            annotValue25 = frame._104;
            annotResult25 = frame._105;
            annotKey25 = frame._107;
            annotValue26 = frame._108;
            annotResult26 = frame._109;
            annotKey26 = frame._111;
            annotValue27 = frame._112;
            annotResult27 = frame._113;
            annotKey27 = frame._115;
            annotValue28 = frame._116;
            annotResult28 = frame._117;
            annotKey28 = frame._119;
            annotValue29 = frame._120;
            annotResult29 = frame._121;
            annotKey29 = frame._123;
            annotValue30 = frame._124;
            annotResult30 = frame._125;
            annotKey30 = frame._127;
            annotValue31 = frame._128;
            annotResult31 = frame._129;
            annotKey31 = frame._131;
            annotValue32 = frame._132;
            annotResult32 = frame._133;
            annotKey32 = frame._135;
            annotValue33 = frame._136;
            annotResult33 = frame._137;
            annotKey33 = frame._139;
            annotValue34 = frame._140;
            annotResult34 = frame._141;
            annotKey34 = frame._143;
            annotValue35 = frame._144;
            annotResult35 = frame._145;
            annotKey35 = frame._147;
            // The saved state picks the case label to re-enter, and the switch then falls through
            // every later step.
            state = frame.state;
        }
        // Leaving this block with break yielded skips the annotation processing and the return,
        // and goes straight to the frame save after it.
        yielded: {
            switch (state) {
                // Step 1 runs $currentModuleInit; state is set to 1 before the call, so a yield
                // inside it resumes here and calls $currentModuleInit again from its start.
                case 0:
                case 1:
                    state = 1;
                    $currentModuleInit($strand);
                    // Every call in this switch is followed by the same isYielded test, since any
                    // of them may suspend the strand; a result is used only when the strand did
                    // not yield.
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                // Step 2 never yields and sets no state, so a yield at step 3 or later resumes
                // past it and keeps the map already created. The map is typed map<any> and is
                // published through the static $annotation_data field, which every later step
                // writes into.
                case 2:
                    annotationMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $annotation_data = annotationMap;
                // Steps 3 to 38 share one shape: record the state, call the step's natives
                // function, stop on yield, otherwise store the result under the step's key with
                // MapUtils.handleMapStore. A yield here saves state 3, so the resumed run calls
                // natives.$annot_func$0 again and only then stores its result.
                case 3:
                    state = 3;
                    annotResult0 = natives.$annot_func$0($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    // The result is copied into the value local before storing; both, and the key,
                    // are kept so the frame holds them if a later step yields.
                    annotValue0 = annotResult0;
                    // The first nine keys, externGetJson through externGetHeaderNames, carry no
                    // type prefix; from state 12 on the keys take the form Entity.<method>.
                    annotKey0 = "externGetJson";
                    // The store goes through the static $annotation_data rather than the local
                    // annotationMap; from step 2 on both refer to the same map object.
                    MapUtils.handleMapStore($annotation_data, annotKey0, annotValue0);
                case 4:
                    state = 4;
                    annotResult1 = natives.$annot_func$2($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue1 = annotResult1;
                    annotKey1 = "externGetXml";
                    MapUtils.handleMapStore($annotation_data, annotKey1, annotValue1);
                case 5:
                    state = 5;
                    annotResult2 = natives.$annot_func$4($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue2 = annotResult2;
                    annotKey2 = "externGetText";
                    MapUtils.handleMapStore($annotation_data, annotKey2, annotValue2);
                case 6:
                    state = 6;
                    annotResult3 = natives.$annot_func$6($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue3 = annotResult3;
                    annotKey3 = "externGetByteArray";
                    MapUtils.handleMapStore($annotation_data, annotKey3, annotValue3);
                case 7:
                    state = 7;
                    annotResult4 = natives.$annot_func$8($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue4 = annotResult4;
                    annotKey4 = "externGetByteChannel";
                    MapUtils.handleMapStore($annotation_data, annotKey4, annotValue4);
                case 8:
                    state = 8;
                    annotResult5 = natives.$annot_func$10($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue5 = annotResult5;
                    annotKey5 = "externGetBodyPartsAsChannel";
                    MapUtils.handleMapStore($annotation_data, annotKey5, annotValue5);
                case 9:
                    state = 9;
                    annotResult6 = natives.$annot_func$12($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue6 = annotResult6;
                    annotKey6 = "externGetHeader";
                    MapUtils.handleMapStore($annotation_data, annotKey6, annotValue6);
                case 10:
                    state = 10;
                    annotResult7 = natives.$annot_func$14($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue7 = annotResult7;
                    annotKey7 = "externGetHeaders";
                    MapUtils.handleMapStore($annotation_data, annotKey7, annotValue7);
                case 11:
                    state = 11;
                    annotResult8 = natives.$annot_func$16($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue8 = annotResult8;
                    annotKey8 = "externGetHeaderNames";
                    MapUtils.handleMapStore($annotation_data, annotKey8, annotValue8);
                case 12:
                    state = 12;
                    annotResult9 = natives.$annot_func$19($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue9 = annotResult9;
                    // Entity methods with an entry here are a subset of those registered in
                    // $populate$type$Entity: setContentDisposition, getContentDisposition,
                    // getBodyParts and removeAllHeaders get no key in this map.
                    annotKey9 = "Entity.setContentType";
                    MapUtils.handleMapStore($annotation_data, annotKey9, annotValue9);
                case 13:
                    state = 13;
                    annotResult10 = natives.$annot_func$20($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue10 = annotResult10;
                    annotKey10 = "Entity.getContentType";
                    MapUtils.handleMapStore($annotation_data, annotKey10, annotValue10);
                case 14:
                    state = 14;
                    annotResult11 = natives.$annot_func$23($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue11 = annotResult11;
                    annotKey11 = "Entity.setContentId";
                    MapUtils.handleMapStore($annotation_data, annotKey11, annotValue11);
                case 15:
                    state = 15;
                    annotResult12 = natives.$annot_func$24($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue12 = annotResult12;
                    annotKey12 = "Entity.getContentId";
                    MapUtils.handleMapStore($annotation_data, annotKey12, annotValue12);
                case 16:
                    state = 16;
                    annotResult13 = natives.$annot_func$27($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue13 = annotResult13;
                    annotKey13 = "Entity.setContentLength";
                    MapUtils.handleMapStore($annotation_data, annotKey13, annotValue13);
                case 17:
                    state = 17;
                    annotResult14 = natives.$annot_func$28($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue14 = annotResult14;
                    annotKey14 = "Entity.getContentLength";
                    MapUtils.handleMapStore($annotation_data, annotKey14, annotValue14);
                case 18:
                    state = 18;
                    annotResult15 = natives.$annot_func$31($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue15 = annotResult15;
                    // The natives function numbers skip values, so neither the state nor the key
                    // can be derived from the number; for example state 18 calls $annot_func$31
                    // for Entity.setBody.
                    annotKey15 = "Entity.setBody";
                    MapUtils.handleMapStore($annotation_data, annotKey15, annotValue15);
                case 19:
                    state = 19;
                    annotResult16 = natives.$annot_func$33($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue16 = annotResult16;
                    annotKey16 = "Entity.setFileAsEntityBody";
                    MapUtils.handleMapStore($annotation_data, annotKey16, annotValue16);
                case 20:
                    state = 20;
                    annotResult17 = natives.$annot_func$35($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue17 = annotResult17;
                    annotKey17 = "Entity.setJson";
                    MapUtils.handleMapStore($annotation_data, annotKey17, annotValue17);
                case 21:
                    state = 21;
                    annotResult18 = natives.$annot_func$37($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue18 = annotResult18;
                    annotKey18 = "Entity.getJson";
                    MapUtils.handleMapStore($annotation_data, annotKey18, annotValue18);
                case 22:
                    state = 22;
                    annotResult19 = natives.$annot_func$40($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue19 = annotResult19;
                    annotKey19 = "Entity.setXml";
                    MapUtils.handleMapStore($annotation_data, annotKey19, annotValue19);
                case 23:
                    state = 23;
                    annotResult20 = natives.$annot_func$42($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue20 = annotResult20;
                    annotKey20 = "Entity.getXml";
                    MapUtils.handleMapStore($annotation_data, annotKey20, annotValue20);
                case 24:
                    state = 24;
                    annotResult21 = natives.$annot_func$45($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue21 = annotResult21;
                    annotKey21 = "Entity.setText";
                    MapUtils.handleMapStore($annotation_data, annotKey21, annotValue21);
                case 25:
                    state = 25;
                    annotResult22 = natives.$annot_func$47($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue22 = annotResult22;
                    annotKey22 = "Entity.getText";
                    MapUtils.handleMapStore($annotation_data, annotKey22, annotValue22);
                case 26:
                    state = 26;
                    annotResult23 = natives.$annot_func$50($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue23 = annotResult23;
                    annotKey23 = "Entity.setByteArray";
                    MapUtils.handleMapStore($annotation_data, annotKey23, annotValue23);
                case 27:
                    state = 27;
                    annotResult24 = natives.$annot_func$52($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue24 = annotResult24;
                    annotKey24 = "Entity.getByteArray";
                    MapUtils.handleMapStore($annotation_data, annotKey24, annotValue24);
                case 28:
                    state = 28;
                    annotResult25 = natives.$annot_func$55($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue25 = annotResult25;
                    annotKey25 = "Entity.setByteChannel";
                    MapUtils.handleMapStore($annotation_data, annotKey25, annotValue25);
                case 29:
                    state = 29;
                    annotResult26 = natives.$annot_func$56($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue26 = annotResult26;
                    annotKey26 = "Entity.getByteChannel";
                    MapUtils.handleMapStore($annotation_data, annotKey26, annotValue26);
                case 30:
                    state = 30;
                    annotResult27 = natives.$annot_func$58($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue27 = annotResult27;
                    annotKey27 = "Entity.getBodyPartsAsChannel";
                    MapUtils.handleMapStore($annotation_data, annotKey27, annotValue27);
                case 31:
                    state = 31;
                    annotResult28 = natives.$annot_func$61($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue28 = annotResult28;
                    annotKey28 = "Entity.setBodyParts";
                    MapUtils.handleMapStore($annotation_data, annotKey28, annotValue28);
                case 32:
                    state = 32;
                    annotResult29 = natives.$annot_func$64($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue29 = annotResult29;
                    annotKey29 = "Entity.getHeader";
                    MapUtils.handleMapStore($annotation_data, annotKey29, annotValue29);
                case 33:
                    state = 33;
                    annotResult30 = natives.$annot_func$67($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue30 = annotResult30;
                    annotKey30 = "Entity.getHeaders";
                    MapUtils.handleMapStore($annotation_data, annotKey30, annotValue30);
                case 34:
                    state = 34;
                    annotResult31 = natives.$annot_func$69($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue31 = annotResult31;
                    annotKey31 = "Entity.getHeaderNames";
                    MapUtils.handleMapStore($annotation_data, annotKey31, annotValue31);
                case 35:
                    state = 35;
                    annotResult32 = natives.$annot_func$72($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue32 = annotResult32;
                    annotKey32 = "Entity.addHeader";
                    MapUtils.handleMapStore($annotation_data, annotKey32, annotValue32);
                case 36:
                    state = 36;
                    annotResult33 = natives.$annot_func$74($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue33 = annotResult33;
                    annotKey33 = "Entity.setHeader";
                    MapUtils.handleMapStore($annotation_data, annotKey33, annotValue33);
                case 37:
                    state = 37;
                    annotResult34 = natives.$annot_func$76($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    annotValue34 = annotResult34;
                    annotKey34 = "Entity.removeHeader";
                    MapUtils.handleMapStore($annotation_data, annotKey34, annotValue34);
                case 38:
                    state = 38;
                    annotResult35 = natives.$annot_func$78($strand);
                    if ($strand.isYielded()) {
                        break yielded;
                    }
                    // The last step stores annotResult35 directly under Entity.hasHeader, so
                    // annotValue35 and annotKey35 stay null and are saved as null if a frame is
                    // ever written.
                    MapUtils.handleMapStore($annotation_data, "Entity.hasHeader", annotResult35);
                    // returnValue stays null: the module init body has no value of its own to
                    // return.
                    returnValue = null;
                // States 39 to 41 need no work, so resuming in them goes straight to annotation
                // processing.
                case 39:
                case 40:
                case 41:
                    break;
                // Any other state leaves through break yielded and is saved back unchanged in a
                // new frame.
                default:
                    break yielded;
            }
            // Runs only after every step has stored its entry, passing the completed
            // $annotation_data with each type; the header position union given here is a new
            // instance from createHeaderPositionType, not one held by Entity's signatures.
            AnnotationUtils.processAnnotations($annotation_data, createHeaderPositionType());
            AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
            AnnotationUtils.processAnnotations($annotation_data, $type$EncodeError);
            AnnotationUtils.processAnnotations($annotation_data, $type$DecodeError);
            AnnotationUtils.processAnnotations($annotation_data, $type$GenericMimeError);
            AnnotationUtils.processAnnotations($annotation_data, $type$SetHeaderError);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadingHeaderFailed);
            AnnotationUtils.processAnnotations($annotation_data, $type$ParserError);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvalidContentTypeError);
            AnnotationUtils.processAnnotations($annotation_data, $type$HeaderUnavailableError);
            AnnotationUtils.processAnnotations($annotation_data, $type$IdleTimeoutTriggeredError);
            AnnotationUtils.processAnnotations($annotation_data, $type$NoContentError);
            // A union of all ten error types is built here and processed like the named types.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{ $type$ParserError,
                    $type$EncodeError, $type$DecodeError, $type$GenericMimeError, $type$SetHeaderError,
                    $type$InvalidContentTypeError, $type$ReadingHeaderFailed, $type$HeaderUnavailableError,
                    $type$IdleTimeoutTriggeredError, $type$NoContentError }, 4));
            AnnotationUtils.processAnnotations($annotation_data, $type$ContentDisposition);
            AnnotationUtils.processAnnotations($annotation_data, $type$MediaType);
            AnnotationUtils.processAnnotations($annotation_data, $type$Entity);
            // Normal completion returns null without pushing a frame.
            return returnValue;
        }
        // Reached only through break yielded: the frame receives every local in the same slots the
        // resume code reads, plus the current state.
        ballerina_mime__init_Frame frame = new ballerina_mime__init_Frame();
        frame._0 = returnValue;
        frame._1 = annotationMap;
        frame._4 = annotValue0;
        frame._5 = annotResult0;
        frame._7 = annotKey0;
        frame._8 = annotValue1;
        frame._9 = annotResult1;
        frame._11 = annotKey1;
        frame._12 = annotValue2;
        frame._13 = annotResult2;
        frame._15 = annotKey2;
        frame._16 = annotValue3;
        frame._17 = annotResult3;
        frame._19 = annotKey3;
        frame._20 = annotValue4;
        frame._21 = annotResult4;
        frame._23 = annotKey4;
        frame._24 = annotValue5;
        frame._25 = annotResult5;
        frame._27 = annotKey5;
        frame._28 = annotValue6;
        frame._29 = annotResult6;
        frame._31 = annotKey6;
        frame._32 = annotValue7;
        frame._33 = annotResult7;
        frame._35 = annotKey7;
        frame._36 = annotValue8;
        frame._37 = annotResult8;
        frame._39 = annotKey8;
        frame._40 = annotValue9;
        frame._41 = annotResult9;
        frame._43 = annotKey9;
        frame._44 = annotValue10;
        frame._45 = annotResult10;
        frame._47 = annotKey10;
        frame._48 = annotValue11;
        frame._49 = annotResult11;
        frame._51 = annotKey11;
        frame._52 = annotValue12;
        frame._53 = annotResult12;
        frame._55 = annotKey12;
        frame._56 = annotValue13;
        frame._57 = annotResult13;
        frame._59 = annotKey13;
        frame._60 = annotValue14;
        frame._61 = annotResult14;
        frame._63 = annotKey14;
        frame._64 = annotValue15;
        frame._65 = annotResult15;
        frame._67 = annotKey15;
        frame._68 = annotValue16;
        frame._69 = annotResult16;
        frame._71 = annotKey16;
        frame._72 = annotValue17;
        frame._73 = annotResult17;
        frame._75 = annotKey17;
        frame._76 = annotValue18;
        frame._77 = annotResult18;
        frame._79 = annotKey18;
        frame._80 = annotValue19;
        frame._81 = annotResult19;
        frame._83 = annotKey19;
        frame._84 = annotValue20;
        frame._85 = annotResult20;
        frame._87 = annotKey20;
        frame._88 = annotValue21;
        frame._89 = annotResult21;
        frame._91 = annotKey21;
        frame._92 = annotValue22;
        frame._93 = annotResult22;
        frame._95 = annotKey22;
        frame._96 = annotValue23;
        frame._97 = annotResult23;
        frame._99 = annotKey23;
        frame._100 = annotValue24;
        frame._101 = annotResult24;
        frame._103 = annotKey24;
        frame._104 = annotValue25;
        frame._105 = annotResult25;
        frame._107 = annotKey25;
        frame._108 = annotValue26;
        frame._109 = annotResult26;
        frame._111 = annotKey26;
        frame._112 = annotValue27;
        frame._113 = annotResult27;
        frame._115 = annotKey27;
        frame._116 = annotValue28;
        frame._117 = annotResult28;
        frame._119 = annotKey28;
        frame._120 = annotValue29;
        frame._121 = annotResult29;
        frame._123 = annotKey29;
        frame._124 = annotValue30;
        frame._125 = annotResult30;
        frame._127 = annotKey30;
        frame._128 = annotValue31;
        frame._129 = annotResult31;
        frame._131 = annotKey31;
        frame._132 = annotValue32;
        frame._133 = annotResult32;
        frame._135 = annotKey32;
        frame._136 = annotValue33;
        frame._137 = annotResult33;
        frame._139 = annotKey33;
        frame._140 = annotValue34;
        frame._141 = annotResult34;
        frame._143 = annotKey34;
        frame._144 = annotValue35;
        frame._145 = annotResult35;
        frame._147 = annotKey35;
        frame.state = state;
        // The frame goes at resumeIndex, which is then incremented; since each caller pushes only
        // after its callee has returned, a callee's frame always sits below its caller's.
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Module start body of ballerina/mime, which does no work. A fresh call returns null, a
     * resumed state 1 to 3 returns the saved value, and only a saved state outside 0 to 3 pushes a
     * frame again with that same state.
     */
    public static Object ballerina_mime__start_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        // Pops this method's own frame when a resumable caller is resuming; the saved return value
        // and state replace the defaults.
        if ($strand.resumeIndex > 0) {
            ballerina_mime__start_Frame frame = (ballerina_mime__start_Frame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            state = frame.state;
        }
        // State 0 clears returnValue and falls through to the shared break, so a fresh run ends
        // with null.
        switch (state) {
            case 0:
                returnValue = null;
            case 1:
            case 2:
            case 3:
                break;
            // Any state outside 0 to 3 is pushed back unchanged, keeping the frame stack in the
            // shape the caller expects.
            default:
                ballerina_mime__start_Frame frame = new ballerina_mime__start_Frame();
                frame._0 = returnValue;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return returnValue;
        }
        return returnValue;
    }

    /**
     * Module stop body with the same empty state machine as ballerina_mime__start_; $moduleStop
     * reaches it through $lambda$ballerina_mime__stop_ as the first stop function it runs.
     */
    public static Object ballerina_mime__stop_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_mime__stop_Frame frame = (ballerina_mime__stop_Frame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                returnValue = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_mime__stop_Frame frame = new ballerina_mime__stop_Frame();
                frame._0 = returnValue;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return returnValue;
        }
        return returnValue;
    }

    /**
     * Runs the init function of each imported module in a fixed order on one strand, ending with
     * ballerina_mime__init_. After each call it stops if the strand yielded, saving its state in a
     * frame; otherwise, from lang___internal onward, it checks whether the result is an error and,
     * if so, returns that error at once so no later module is initialised. When every call
     * succeeds it returns this module's own init result.
     */
    public static Object $moduleInit(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // isError is saved and restored with the frame so the check after a call still sees that
        // call's outcome.
        boolean isError = false;
        Object returnValue = null;
        int state = 0;
        // Popping this frame before calling any module function matters: the init function that
        // yielded then finds its own frame at the new top.
        if ($strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        // Runs the init functions of the imported modules and then of this module; an error result ends the run.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // This first call's result is not assigned to returnValue, so no error check
                // follows it.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            // From here each module has a call case that records its state, invokes the init,
            // stops on yield and sets isError, followed by a check case that returns the error.
            case 2:
                state = 2;
                returnValue = ballerina.lang___internal.___init.ballerina_lang___internal__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The type check only decides whether to stop; a non-error result simply becomes
                // the candidate return value and is overwritten by the next module's result.
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            // The check case is only reached by falling through from the call above and never
            // records a state of its own, so a resumed run cannot start here. Returning an error
            // leaves every later module, including mime, uninitialised.
            case 3:
                if (isError) {
                    return returnValue;
                }
            // States advance by four per module: lang_array calls at 6 and checks at 7, while 8
            // and 9 are never recorded and join 4, 5 and the other unused pairs in the return case
            // below. A yield inside lang_array's init saves state 6, and the resumed run calls
            // that init again so it can pop its own frame.
            case 6:
                state = 6;
                returnValue = ballerina.lang_array.___init.ballerina_lang_array__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 7:
                if (isError) {
                    return returnValue;
                }
            case 10:
                state = 10;
                returnValue = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 11:
                if (isError) {
                    return returnValue;
                }
            case 14:
                state = 14;
                returnValue = ballerina.lang_error.___init.ballerina_lang_error__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 15:
                if (isError) {
                    return returnValue;
                }
            case 18:
                state = 18;
                returnValue = ballerina.lang_float.___init.ballerina_lang_float__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 19:
                if (isError) {
                    return returnValue;
                }
            case 22:
                state = 22;
                returnValue = ballerina.lang_future.___init.ballerina_lang_future__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 23:
                if (isError) {
                    return returnValue;
                }
            case 26:
                state = 26;
                returnValue = ballerina.lang_int.___init.ballerina_lang_int__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 27:
                if (isError) {
                    return returnValue;
                }
            case 30:
                state = 30;
                returnValue = ballerina.lang_map.___init.ballerina_lang_map__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 31:
                if (isError) {
                    return returnValue;
                }
            case 34:
                state = 34;
                returnValue = ballerina.lang_object.___init.ballerina_lang_object__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 35:
                if (isError) {
                    return returnValue;
                }
            case 38:
                state = 38;
                returnValue = ballerina.lang_stream.___init.ballerina_lang_stream__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 39:
                if (isError) {
                    return returnValue;
                }
            case 42:
                state = 42;
                returnValue = ballerina.lang_string.___init.ballerina_lang_string__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 43:
                if (isError) {
                    return returnValue;
                }
            case 46:
                state = 46;
                returnValue = ballerina.lang_table.___init.ballerina_lang_table__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 47:
                if (isError) {
                    return returnValue;
                }
            case 50:
                state = 50;
                returnValue = ballerina.lang_value.___init.ballerina_lang_value__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 51:
                if (isError) {
                    return returnValue;
                }
            case 54:
                state = 54;
                returnValue = ballerina.lang_xml.___init.ballerina_lang_xml__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 55:
                if (isError) {
                    return returnValue;
                }
            case 58:
                state = 58;
                returnValue = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 59:
                if (isError) {
                    return returnValue;
                }
            case 62:
                state = 62;
                returnValue = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 63:
                if (isError) {
                    return returnValue;
                }
            case 66:
                state = 66;
                returnValue = ballerina.java.___init.ballerina_java__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 67:
                if (isError) {
                    return returnValue;
                }
            case 70:
                state = 70;
                returnValue = ballerina.io.___init.ballerina_io__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 71:
                if (isError) {
                    return returnValue;
                }
            // This module's init runs last, after ballerina.io's init has returned without error;
            // $populate$type$Entity, reached through it, reads
            // ballerina.io.___init.$type$ReadableByteChannel at that point.
            case 74:
                state = 74;
                returnValue = ballerina_mime__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 75:
                if (isError) {
                    return returnValue;
                }
            // A successful mime init falls through to this shared return and hands back its
            // result; the other listed states are never recorded by this method and also return
            // the current value directly.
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
                return returnValue;
            // Any other state falls out of the switch into the frame save below.
            default:
                break;
        }
        // Saves the return value, isError and state in a $moduleInitFrame and pushes it above any
        // frame saved by the init function that yielded.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = returnValue;
        frame._0 = isError;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Start-phase mirror of $moduleInit: the same module order, the same state numbers, the same
     * error check after each call from lang___internal onward and the same frame handling, but
     * calling each module's start function and ending with ballerina_mime__start_.
     */
    public static Object $moduleStart(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object returnValue = null;
        int state = 0;
        // As in $moduleInit, this frame is popped before any start function is called, so the one
        // that yielded finds its own frame next.
        if ($strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        // Runs the start functions of the imported modules and then of this module; an error result ends the run.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // As in $moduleInit, the lang_annotations start result is not assigned to
                // returnValue and is not checked.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                returnValue = ballerina.lang___internal.___init.ballerina_lang___internal__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // An error from lang___internal's start is returned at case 3, no later start
                // function runs, and main passes that error to handleRuntimeReturnValues.
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 3:
                if (isError) {
                    return returnValue;
                }
            case 6:
                state = 6;
                returnValue = ballerina.lang_array.___init.ballerina_lang_array__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 7:
                if (isError) {
                    return returnValue;
                }
            case 10:
                state = 10;
                returnValue = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 11:
                if (isError) {
                    return returnValue;
                }
            case 14:
                state = 14;
                returnValue = ballerina.lang_error.___init.ballerina_lang_error__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 15:
                if (isError) {
                    return returnValue;
                }
            case 18:
                state = 18;
                returnValue = ballerina.lang_float.___init.ballerina_lang_float__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 19:
                if (isError) {
                    return returnValue;
                }
            case 22:
                state = 22;
                returnValue = ballerina.lang_future.___init.ballerina_lang_future__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 23:
                if (isError) {
                    return returnValue;
                }
            case 26:
                state = 26;
                returnValue = ballerina.lang_int.___init.ballerina_lang_int__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 27:
                if (isError) {
                    return returnValue;
                }
            case 30:
                state = 30;
                returnValue = ballerina.lang_map.___init.ballerina_lang_map__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 31:
                if (isError) {
                    return returnValue;
                }
            case 34:
                state = 34;
                returnValue = ballerina.lang_object.___init.ballerina_lang_object__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 35:
                if (isError) {
                    return returnValue;
                }
            case 38:
                state = 38;
                returnValue = ballerina.lang_stream.___init.ballerina_lang_stream__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 39:
                if (isError) {
                    return returnValue;
                }
            case 42:
                state = 42;
                returnValue = ballerina.lang_string.___init.ballerina_lang_string__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 43:
                if (isError) {
                    return returnValue;
                }
            case 46:
                state = 46;
                returnValue = ballerina.lang_table.___init.ballerina_lang_table__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 47:
                if (isError) {
                    return returnValue;
                }
            case 50:
                state = 50;
                returnValue = ballerina.lang_value.___init.ballerina_lang_value__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 51:
                if (isError) {
                    return returnValue;
                }
            case 54:
                state = 54;
                returnValue = ballerina.lang_xml.___init.ballerina_lang_xml__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 55:
                if (isError) {
                    return returnValue;
                }
            case 58:
                state = 58;
                returnValue = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 59:
                if (isError) {
                    return returnValue;
                }
            case 62:
                state = 62;
                returnValue = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 63:
                if (isError) {
                    return returnValue;
                }
            case 66:
                state = 66;
                returnValue = ballerina.java.___init.ballerina_java__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 67:
                if (isError) {
                    return returnValue;
                }
            case 70:
                state = 70;
                returnValue = ballerina.io.___init.ballerina_io__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 71:
                if (isError) {
                    return returnValue;
                }
            case 74:
                state = 74;
                // ballerina_mime__start_ returns null on a fresh run, so a start phase in which
                // every checked call succeeds returns null to main.
                returnValue = ballerina_mime__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(returnValue, BTypes.typeError);
            case 75:
                if (isError) {
                    return returnValue;
                }
            // Shared return for the successful end of the chain and for the states this method
            // never records.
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
                return returnValue;
            // Unrecognised states fall out to the frame save below.
            default:
                break;
        }
        // Saved and pushed exactly like $moduleInitFrame, so a yielded start phase resumes at the
        // module recorded in state.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = returnValue;
        frame._0 = isError;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }
}
