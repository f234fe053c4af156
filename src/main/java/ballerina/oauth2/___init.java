/*
 * Sets up the oauth2 module for the Ballerina JVM runtime. It builds the module's record, object
 * and error types into static fields, builds record and object values by name, and runs the init,
 * start and stop phases for this module and the modules it depends on. $createTypes must finish
 * before any value is built, because createRecordValue and createObjectValue read the static
 * $type$ fields. $createTypes runs from $currentModuleInit, which also registers an instance of
 * this class as the value creator. main runs $moduleInit and then $moduleStart on one scheduler;
 * each walks the dependencies in a fixed order, ends with this module, and stops at the first
 * error result. Functions taking a Strand push a frame onto strand.frames when the strand yields
 * and pop it on the next entry to resume at the saved state, while $moduleStop runs each module's
 * stop in the reverse order and only logs panics.
 */
package ballerina.oauth2;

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
 * Serves as the value creator for this module. Once $currentModuleInit passes a new instance to
 * addValueCreator, the runtime can ask it for record and object values by their type name. All
 * type and module state lives in static fields, so every instance shares it, and an instance
 * carries no state of its own.
 */
public class ___init extends ValueCreator {

    /**
     * Each $type$ field stays null until $createTypeInstances assigns it an empty shell. It gains
     * fields, initializers and methods only when the matching $populate$type$ method runs, so code
     * that reads one of these fields before $createTypes has finished gets null or an empty type.
     */
    public static BType $type$InboundOAuth2Provider;
    public static BType $type$IntrospectionServerConfig;
    public static BType $type$InboundOAuth2CacheEntry;
    /**
     * Detail is a record type in its own right and also the detail type of $type$Error, linked in
     * $populate$type$Error.
     */
    public static BType $type$Detail;
    /**
     * Built as a BErrorType whose reason is a finite type holding only the string that
     * ballerina_oauth2__init_ also stores in OAUTH2_ERROR.
     */
    public static BType $type$Error;
    public static BType $type$OutboundOAuth2Provider;
    public static BType $type$ClientCredentialsGrantConfig;
    public static BType $type$PasswordGrantConfig;
    public static BType $type$DirectTokenConfig;
    public static BType $type$RefreshConfig;
    public static BType $type$DirectTokenRefreshConfig;
    public static BType $type$OutboundOAuth2CacheEntry;
    public static BType $type$RequestConfig;
    /**
     * Holds annotation values keyed by function name or by Type.method name.
     * ballerina_oauth2__init_ replaces it with a fresh map each time it runs its second step,
     * fills it in the steps after that, and then hands it to AnnotationUtils.processAnnotations
     * for every type of this module.
     */
    public static MapValue $annotation_data;
    /**
     * Assigned during ballerina_oauth2__init_ the string that is the only member of the reason
     * type of $type$Error, so it stays null until the module's own init has run its second step.
     */
    public static Object OAUTH2_ERROR;

    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable=false;
    /**
     * Builds a record value from its type name. Each case makes the value class with its static
     * $type$ field, runs that class's $init on a fresh Strand whose scheduler is null so the field
     * defaults are filled in, and returns it. All ten record types of this module have a case, and
     * matching is by exact string. Any other name, including one that differs only in case, ends
     * in the BLangRuntimeException below. The $type$ fields must be set by $createTypes first, or
     * the value is built around a null type.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
             case "PasswordGrantConfig" : {
                 $value$PasswordGrantConfig record = new $value$PasswordGrantConfig<>($type$PasswordGrantConfig);
                 // The $init runs on a new Strand rather than on a caller's strand, since this
                 // method receives none; the record passed in is the same object that is returned.
                 $value$PasswordGrantConfig.$init(new Strand(null), record);
                 return record;
             }
             case "InboundOAuth2CacheEntry" : {
                 $value$InboundOAuth2CacheEntry record = new $value$InboundOAuth2CacheEntry<>($type$InboundOAuth2CacheEntry);
                 $value$InboundOAuth2CacheEntry.$init(new Strand(null), record);
                 return record;
             }
             case "IntrospectionServerConfig" : {
                 $value$IntrospectionServerConfig record = new $value$IntrospectionServerConfig<>($type$IntrospectionServerConfig);
                 $value$IntrospectionServerConfig.$init(new Strand(null), record);
                 return record;
             }
             case "RefreshConfig" : {
                 $value$RefreshConfig record = new $value$RefreshConfig<>($type$RefreshConfig);
                 $value$RefreshConfig.$init(new Strand(null), record);
                 return record;
             }
             case "DirectTokenConfig" : {
                 $value$DirectTokenConfig record = new $value$DirectTokenConfig<>($type$DirectTokenConfig);
                 $value$DirectTokenConfig.$init(new Strand(null), record);
                 return record;
             }
             case "ClientCredentialsGrantConfig" : {
                 $value$ClientCredentialsGrantConfig record = new $value$ClientCredentialsGrantConfig<>($type$ClientCredentialsGrantConfig);
                 $value$ClientCredentialsGrantConfig.$init(new Strand(null), record);
                 return record;
             }
             case "DirectTokenRefreshConfig" : {
                 $value$DirectTokenRefreshConfig record = new $value$DirectTokenRefreshConfig<>($type$DirectTokenRefreshConfig);
                 $value$DirectTokenRefreshConfig.$init(new Strand(null), record);
                 return record;
             }
             case "OutboundOAuth2CacheEntry" : {
                 $value$OutboundOAuth2CacheEntry record = new $value$OutboundOAuth2CacheEntry<>($type$OutboundOAuth2CacheEntry);
                 $value$OutboundOAuth2CacheEntry.$init(new Strand(null), record);
                 return record;
             }
             case "RequestConfig" : {
                 $value$RequestConfig record = new $value$RequestConfig<>($type$RequestConfig);
                 $value$RequestConfig.$init(new Strand(null), record);
                 return record;
             }
             // Detail, the detail record of $type$Error, can be built here like the other records.
             case "Detail" : {
                 $value$Detail record = new $value$Detail<>($type$Detail);
                 $value$Detail.$init(new Strand(null), record);
                 return record;
             }
        }
        // Reached for any name without a case, before any value has been built.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }
    /**
     * Builds one of the two object types by name and runs its $__init$ initializer with the given
     * arguments on a new Strand made from the scheduler, the calling strand and the fields map.
     * According to the types set in the populate methods, InboundOAuth2Provider's $__init$ takes
     * one IntrospectionServerConfig, and OutboundOAuth2Provider's takes one of the three grant
     * configs or nil. The arguments are passed on as given. An initializer that returns an
     * ErrorValue makes this method throw that error, so callers see an exception instead of an
     * object.
     */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map fields, Object[] arguments) {
        ObjectValue objectValue;
        Object result;
        switch (objectName) {
             case "InboundOAuth2Provider" : {
                 // The cast to BObjectType holds because $createTypeInstances creates this field
                 // as a BObjectType.
                 objectValue = new $value$InboundOAuth2Provider((BObjectType) $type$InboundOAuth2Provider);
                 result = objectValue.call(new Strand(scheduler, strand, fields),"$__init$",arguments);
                 // An error returned by the initializer is thrown as it is; any other result, nil
                 // included, counts as success and the object is returned.
                 if (result instanceof ErrorValue) {
                     throw (ErrorValue) result;
                 } else {
                     return objectValue;
                 }
             }
             // OutboundOAuth2Provider follows the same three steps; its $__init$ takes the grant
             // config union or nil as set in $populate$type$OutboundOAuth2Provider.
             case "OutboundOAuth2Provider" : {
                 objectValue = new $value$OutboundOAuth2Provider((BObjectType) $type$OutboundOAuth2Provider);
                 result = objectValue.call(new Strand(scheduler, strand, fields),"$__init$",arguments);
                 if (result instanceof ErrorValue) {
                     throw (ErrorValue) result;
                 } else {
                     return objectValue;
                 }
             }
        }
        // Any name other than the two object types lands here, and no object has been built.
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }
    /**
     * Entry point that runs the whole program lifecycle. The Java check, configuration from the
     * command-line arguments and the listener start come first. Then the init phase and the start
     * phase are each scheduled and run in turn on one Scheduler. A panic in either phase goes to
     * RuntimeUtils.handleRuntimeErrors and main returns at once, skipping the later phase,
     * stopListeners and the exit call. Only when both phases end without a panic does it stop the
     * listeners and exit with status 0.
     */
    public static void main(String[] args) {
        // Runs before any configuration or listener work, so a failed Java check happens before
        // anything is started.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // The hook is added before the init phase, so it is in place even if init panics and main
        // returns early.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        // One scheduler serves both phases, and each scheduled function runs when start is called
        // on it.
        final Scheduler scheduler = new Scheduler(false);
        FutureValue future;
        // FPValue wraps $lambda$$moduleInit$, which casts args[0] to Strand and calls $moduleInit;
        // the one-element array gives it that slot, and BTypes.typeAny is the declared return type
        // of the scheduled call.
        future = scheduler.scheduleFunction(new Object[]{null}, new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // Gives the strand its resume stack. Every function that yields pushes a frame at
        // frames[resumeIndex++] and pops it on re-entry, so at most 100 frames can be saved at
        // once on this strand.
        future.strand.frames = new Object[100];
        // The panic and result fields of the future are read right after start returns.
        future.strand.scheduler.start();
        // A panic ends main here: handleRuntimeErrors gets it, and $moduleStart never runs.
        if(future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        // With no panic, the result of $moduleInit goes to handleRuntimeReturnValues. $moduleInit
        // returns an error value as its result, without panicking, when a module init returns one.
        RuntimeUtils.handleRuntimeReturnValues(future.result);
        // The start phase uses a fresh future and a fresh frames array but the same scheduler.
        future = scheduler.scheduleFunction(new Object[]{null}, new FPValue<>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if(future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(future.result);
        // Reached only when neither phase panicked. The listeners are stopped before the process
        // ends with status 0.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }
    /**
     * Each $lambda$ adapter fits a module function to the Object[]-to-Object shape that FPValue
     * takes. It casts args[0] to Strand, forwards to the target and returns its result unchanged;
     * a non-Strand value at index 0 would fail the cast with a ClassCastException.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }
    /**
     * The stop adapters below, one for this module and one for each dependency, are what
     * $moduleStop schedules. Each forwards to that module's stop function in its own ___init
     * class.
     */
    public static Object $lambda$ballerina_oauth2__stop_(Object[] args) {
        return ballerina_oauth2__stop_((Strand) args[0]);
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
    public static Object $lambda$ballerina_cache__stop_(Object[] args) {
        return ballerina.cache.___init.ballerina_cache__stop_((Strand) args[0]);
    }
    public static Object $lambda$ballerina_auth__stop_(Object[] args) {
        return ballerina.auth.___init.ballerina_auth__stop_((Strand) args[0]);
    }
    public static Object $lambda$ballerina_reflect__stop_(Object[] args) {
        return ballerina.reflect.___init.ballerina_reflect__stop_((Strand) args[0]);
    }
    public static Object $lambda$ballerina_mime__stop_(Object[] args) {
        return ballerina.mime.___init.ballerina_mime__stop_((Strand) args[0]);
    }
    public static Object $lambda$ballerina_math__stop_(Object[] args) {
        return ballerina.math.___init.ballerina_math__stop_((Strand) args[0]);
    }
    /**
     * The http stop adapter is the second one scheduled in $moduleStop, right after this module's
     * own.
     */
    public static Object $lambda$ballerina_http__stop_(Object[] args) {
        return ballerina.http.___init.ballerina_http__stop_((Strand) args[0]);
    }
    /**
     * Creates every type of the module as an empty shell and stores it in its static field before
     * any members are set. Creating all shells first lets the populate methods below refer to each
     * other in any order. OutboundOAuth2Provider's fields name the three grant config records,
     * PasswordGrantConfig names RefreshConfig, and Error names Detail, and all of these already
     * exist by then.
     */
    public static void $createTypeInstances() {
        $type$InboundOAuth2Provider = new BObjectType("InboundOAuth2Provider",new BPackage("ballerina","oauth2",""),1);
        $type$IntrospectionServerConfig = new BRecordType("IntrospectionServerConfig",new BPackage("ballerina","oauth2",""),1,true,0);
        $type$InboundOAuth2CacheEntry = new BRecordType("InboundOAuth2CacheEntry",new BPackage("ballerina","oauth2",""),17,true,6);
        $type$Detail = new BRecordType("Detail",new BPackage("ballerina","oauth2",""),1,false,6);
        // The reason type of Error is a finite type whose single member is the string later stored
        // in OAUTH2_ERROR, so a value of this error type can carry only that reason.
        $type$Error = new BErrorType("Error",new BPackage("ballerina","oauth2",""),new BFiniteType("$anonType$0",new LinkedHashSet<String>() {{ add("{ballerina/oauth2}Error"); }},6));
        $type$OutboundOAuth2Provider = new BObjectType("OutboundOAuth2Provider",new BPackage("ballerina","oauth2",""),1);
        $type$ClientCredentialsGrantConfig = new BRecordType("ClientCredentialsGrantConfig",new BPackage("ballerina","oauth2",""),1,true,0);
        $type$PasswordGrantConfig = new BRecordType("PasswordGrantConfig",new BPackage("ballerina","oauth2",""),1,true,0);
        $type$DirectTokenConfig = new BRecordType("DirectTokenConfig",new BPackage("ballerina","oauth2",""),1,true,0);
        $type$RefreshConfig = new BRecordType("RefreshConfig",new BPackage("ballerina","oauth2",""),1,true,0);
        $type$DirectTokenRefreshConfig = new BRecordType("DirectTokenRefreshConfig",new BPackage("ballerina","oauth2",""),1,true,0);
        $type$OutboundOAuth2CacheEntry = new BRecordType("OutboundOAuth2CacheEntry",new BPackage("ballerina","oauth2",""),1,false,6);
        $type$RequestConfig = new BRecordType("RequestConfig",new BPackage("ballerina","oauth2",""),0,true,6);
    }
    /**
     * Gives InboundOAuth2Provider four fields, an initializer pair and one method. Two of the
     * field types come from static fields of ballerina.http.___init and ballerina.cache.___init,
     * read as they are when this method runs. Within $moduleInit, this module's own init, which
     * calls this method, runs after the http and cache init calls. Both $__init$ and __init take
     * one IntrospectionServerConfig and return nil, and authenticate takes a string and returns a
     * boolean or the auth module's Error.
     */
    public static void $populate$type$InboundOAuth2Provider() {
        ((BObjectType) $type$InboundOAuth2Provider).setFields(new LinkedHashMap<String, org.ballerinalang.jvm.types.BField>() {{
                 put("introspectionClient", new BField(ballerina.http.___init.$type$Client,"introspectionClient",1));
                 // tokenTypeHint may be nil here, unlike the string-only tokenTypeHint of
                 // IntrospectionServerConfig.
                 put("tokenTypeHint", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull},7),"tokenTypeHint",1));
                 // The cache field is a union of the cache module's Cache type and nil, so a
                 // provider can hold no cache.
                 put("inboundOAuth2Cache", new BField(new BUnionType(new BType[]{ballerina.cache.___init.$type$Cache, BTypes.typeNull},1),"inboundOAuth2Cache",0));
                 put("defaultTokenExpTimeInSeconds", new BField(BTypes.typeInt,"defaultTokenExpTimeInSeconds",0));
        }});
        ((BObjectType) $type$InboundOAuth2Provider).setGeneratedInitializer(new AttachedFunction("$__init$",(BObjectType) $type$InboundOAuth2Provider,new BFunctionType(new BType[]{$type$IntrospectionServerConfig},null,BTypes.typeNull),9));
        ((BObjectType) $type$InboundOAuth2Provider).setInitializer(new AttachedFunction("__init",(BObjectType) $type$InboundOAuth2Provider,new BFunctionType(new BType[]{$type$IntrospectionServerConfig},null,BTypes.typeNull),9));
        ((BObjectType) $type$InboundOAuth2Provider).setAttachedFunctions(new AttachedFunction[] {
             new AttachedFunction("authenticate",(BObjectType) $type$InboundOAuth2Provider,new BFunctionType(new BType[]{BTypes.typeString},null,new BUnionType(new BType[]{BTypes.typeBoolean, ballerina.auth.___init.$type$Error},4)),9)
        });
    }
    /**
     * The clientConfig and oauth2Cache fields use types from the http and cache modules, read from
     * their static fields at call time. restFieldType is set to null here, whereas Detail and
     * OutboundOAuth2CacheEntry set it to anydata.
     */
    public static void $populate$type$IntrospectionServerConfig() {
        ((BRecordType) $type$IntrospectionServerConfig).setFields(new LinkedHashMap<String, org.ballerinalang.jvm.types.BField>() {{
                 put("url", new BField(BTypes.typeString,"url",257));
                 put("tokenTypeHint", new BField(BTypes.typeString,"tokenTypeHint",8193));
                 put("oauth2Cache", new BField(ballerina.cache.___init.$type$Cache,"oauth2Cache",8193));
                 put("defaultTokenExpTimeInSeconds", new BField(BTypes.typeInt,"defaultTokenExpTimeInSeconds",1));
                 put("clientConfig", new BField(ballerina.http.___init.$type$ClientConfiguration,"clientConfig",1));
        }});
        ((BRecordType) $type$IntrospectionServerConfig).restFieldType = null;
    }
    /**
     * scopes is a single string in this entry, not the string array used by the grant config
     * records.
     */
    public static void $populate$type$InboundOAuth2CacheEntry() {
        ((BRecordType) $type$InboundOAuth2CacheEntry).setFields(new LinkedHashMap<String, org.ballerinalang.jvm.types.BField>() {{
                 put("username", new BField(BTypes.typeString,"username",257));
                 put("scopes", new BField(BTypes.typeString,"scopes",257));
        }});
        ((BRecordType) $type$InboundOAuth2CacheEntry).restFieldType = null;
    }
    /**
     * Detail has a string message and a cause of the built-in error type. Setting restFieldType to
     * anydata lets a detail value carry further anydata fields beyond these two.
     */
    public static void $populate$type$Detail() {
        ((BRecordType) $type$Detail).setFields(new LinkedHashMap<String, org.ballerinalang.jvm.types.BField>() {{
                 put("message", new BField(BTypes.typeString,"message",257));
                 put("cause", new BField(BTypes.typeError,"cause",8193));
        }});
        ((BRecordType) $type$Detail).restFieldType = BTypes.typeAnydata;
    }
    /**
     * Links the error type to Detail. Both shells exist after $createTypeInstances, so the order
     * of this call relative to $populate$type$Detail does not matter.
     */
    public static void $populate$type$Error() {
        ((BErrorType) $type$Error).setDetailType($type$Detail);
    }
    /**
     * OutboundOAuth2Provider keeps the grant config it was built with and a cache entry record.
     * Its config field and the single parameter of both initializers accept a
     * ClientCredentialsGrantConfig, a PasswordGrantConfig, a DirectTokenConfig or nil, and so do
     * the objects createObjectValue builds. generateToken takes no arguments and returns a string
     * or the auth module's Error; inspect takes a map of anydata and may also return nil.
     */
    public static void $populate$type$OutboundOAuth2Provider() {
        ((BObjectType) $type$OutboundOAuth2Provider).setFields(new LinkedHashMap<String, org.ballerinalang.jvm.types.BField>() {{
                 // A new BUnionType of the same four members is built for this field and again for
                 // each initializer, so the three union objects have equal members but are
                 // distinct objects.
                 put("oauth2ProviderConfig", new BField(new BUnionType(new BType[]{$type$ClientCredentialsGrantConfig, $type$PasswordGrantConfig, $type$DirectTokenConfig, BTypes.typeNull},1),"oauth2ProviderConfig",1));
                 // The cache entry field uses the OutboundOAuth2CacheEntry record shell created in
                 // $createTypeInstances.
                 put("oauth2CacheEntry", new BField($type$OutboundOAuth2CacheEntry,"oauth2CacheEntry",1));
        }});
        ((BObjectType) $type$OutboundOAuth2Provider).setGeneratedInitializer(new AttachedFunction("$__init$",(BObjectType) $type$OutboundOAuth2Provider,new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$ClientCredentialsGrantConfig, $type$PasswordGrantConfig, $type$DirectTokenConfig, BTypes.typeNull},1)},null,BTypes.typeNull),9));
        ((BObjectType) $type$OutboundOAuth2Provider).setInitializer(new AttachedFunction("__init",(BObjectType) $type$OutboundOAuth2Provider,new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$ClientCredentialsGrantConfig, $type$PasswordGrantConfig, $type$DirectTokenConfig, BTypes.typeNull},1)},null,BTypes.typeNull),9));
        ((BObjectType) $type$OutboundOAuth2Provider).setAttachedFunctions(new AttachedFunction[] {
             new AttachedFunction("generateToken",(BObjectType) $type$OutboundOAuth2Provider,new BFunctionType(new BType[]{},null,new BUnionType(new BType[]{BTypes.typeString, ballerina.auth.___init.$type$Error},4)),9),
             new AttachedFunction("inspect",(BObjectType) $type$OutboundOAuth2Provider,new BFunctionType(new BType[]{new BMapType(BTypes.typeAnydata)},null,new BUnionType(new BType[]{BTypes.typeString, ballerina.auth.___init.$type$Error, BTypes.typeNull},5)),9)
        });
    }
    /**
     * The client credentials config carries tokenUrl, clientId and clientSecret as strings, scopes
     * as a string array built with size -1, and the clock skew, retry, bearer and http client
     * settings.
     */
    public static void $populate$type$ClientCredentialsGrantConfig() {
        ((BRecordType) $type$ClientCredentialsGrantConfig).setFields(new LinkedHashMap<String, org.ballerinalang.jvm.types.BField>() {{
                 put("tokenUrl", new BField(BTypes.typeString,"tokenUrl",257));
                 put("clientId", new BField(BTypes.typeString,"clientId",257));
                 put("clientSecret", new BField(BTypes.typeString,"clientSecret",257));
                 put("scopes", new BField(new BArrayType(BTypes.typeString,(int) -1),"scopes",8193));
                 put("clockSkewInSeconds", new BField(BTypes.typeInt,"clockSkewInSeconds",1));
                 put("retryRequest", new BField(BTypes.typeBoolean,"retryRequest",1));
                 // credentialBearer is a union of three one-member finite types, so its value must
                 // be exactly one of the strings AUTH_HEADER_BEARER, POST_BODY_BEARER or
                 // NO_BEARER. These three finite types are built again as new objects, with the
                 // same names, in every record that has this field.
                 put("credentialBearer", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$4",new LinkedHashSet<String>() {{ add("AUTH_HEADER_BEARER"); }},6), new BFiniteType("$anonType$5",new LinkedHashSet<String>() {{ add("POST_BODY_BEARER"); }},6), new BFiniteType("$anonType$6",new LinkedHashSet<String>() {{ add("NO_BEARER"); }},6)},6),"credentialBearer",1));
                 put("clientConfig", new BField(ballerina.http.___init.$type$ClientConfiguration,"clientConfig",1));
        }});
        ((BRecordType) $type$ClientCredentialsGrantConfig).restFieldType = null;
    }
    /**
     * The password grant config adds username and password to the token url and holds a
     * RefreshConfig. Its clientId and clientSecret are built with flag 8193 rather than the 257
     * used for the same fields in ClientCredentialsGrantConfig.
     */
    public static void $populate$type$PasswordGrantConfig() {
        ((BRecordType) $type$PasswordGrantConfig).setFields(new LinkedHashMap<String, org.ballerinalang.jvm.types.BField>() {{
                 put("tokenUrl", new BField(BTypes.typeString,"tokenUrl",257));
                 put("username", new BField(BTypes.typeString,"username",257));
                 put("password", new BField(BTypes.typeString,"password",257));
                 put("clientId", new BField(BTypes.typeString,"clientId",8193));
                 put("clientSecret", new BField(BTypes.typeString,"clientSecret",8193));
                 put("scopes", new BField(new BArrayType(BTypes.typeString,(int) -1),"scopes",8193));
                 // Points at $type$RefreshConfig, which is already a created shell, so it does not
                 // matter that RefreshConfig is populated later in $createTypes.
                 put("refreshConfig", new BField($type$RefreshConfig,"refreshConfig",8193));
                 put("clockSkewInSeconds", new BField(BTypes.typeInt,"clockSkewInSeconds",1));
                 put("retryRequest", new BField(BTypes.typeBoolean,"retryRequest",1));
                 put("credentialBearer", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$4",new LinkedHashSet<String>() {{ add("AUTH_HEADER_BEARER"); }},6), new BFiniteType("$anonType$5",new LinkedHashSet<String>() {{ add("POST_BODY_BEARER"); }},6), new BFiniteType("$anonType$6",new LinkedHashSet<String>() {{ add("NO_BEARER"); }},6)},6),"credentialBearer",1));
                 put("clientConfig", new BField(ballerina.http.___init.$type$ClientConfiguration,"clientConfig",1));
        }});
        ((BRecordType) $type$PasswordGrantConfig).restFieldType = null;
    }
    /**
     * A direct token config holds accessToken and a refreshConfig of type
     * DirectTokenRefreshConfig, plus the clock skew, retry and bearer settings it shares with the
     * other grant configs. It has no tokenUrl, client credentials or clientConfig field.
     */
    public static void $populate$type$DirectTokenConfig() {
        ((BRecordType) $type$DirectTokenConfig).setFields(new LinkedHashMap<String, org.ballerinalang.jvm.types.BField>() {{
                 put("accessToken", new BField(BTypes.typeString,"accessToken",8193));
                 put("refreshConfig", new BField($type$DirectTokenRefreshConfig,"refreshConfig",8193));
                 put("clockSkewInSeconds", new BField(BTypes.typeInt,"clockSkewInSeconds",1));
                 put("retryRequest", new BField(BTypes.typeBoolean,"retryRequest",1));
                 put("credentialBearer", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$4",new LinkedHashSet<String>() {{ add("AUTH_HEADER_BEARER"); }},6), new BFiniteType("$anonType$5",new LinkedHashSet<String>() {{ add("POST_BODY_BEARER"); }},6), new BFiniteType("$anonType$6",new LinkedHashSet<String>() {{ add("NO_BEARER"); }},6)},6),"credentialBearer",1));
        }});
        ((BRecordType) $type$DirectTokenConfig).restFieldType = null;
    }
    /**
     * RefreshConfig, used by PasswordGrantConfig, has a refresh url, scopes, a bearer setting and
     * the http client configuration, but no refresh token or client credentials of its own.
     */
    public static void $populate$type$RefreshConfig() {
        ((BRecordType) $type$RefreshConfig).setFields(new LinkedHashMap<String, org.ballerinalang.jvm.types.BField>() {{
                 put("refreshUrl", new BField(BTypes.typeString,"refreshUrl",257));
                 put("scopes", new BField(new BArrayType(BTypes.typeString,(int) -1),"scopes",8193));
                 put("credentialBearer", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$4",new LinkedHashSet<String>() {{ add("AUTH_HEADER_BEARER"); }},6), new BFiniteType("$anonType$5",new LinkedHashSet<String>() {{ add("POST_BODY_BEARER"); }},6), new BFiniteType("$anonType$6",new LinkedHashSet<String>() {{ add("NO_BEARER"); }},6)},6),"credentialBearer",1));
                 put("clientConfig", new BField(ballerina.http.___init.$type$ClientConfiguration,"clientConfig",1));
        }});
        ((BRecordType) $type$RefreshConfig).restFieldType = null;
    }
    /**
     * DirectTokenRefreshConfig, unlike RefreshConfig, carries its own refreshToken, clientId and
     * clientSecret, and DirectTokenConfig, which holds it, has none of those fields.
     */
    public static void $populate$type$DirectTokenRefreshConfig() {
        ((BRecordType) $type$DirectTokenRefreshConfig).setFields(new LinkedHashMap<String, org.ballerinalang.jvm.types.BField>() {{
                 put("refreshUrl", new BField(BTypes.typeString,"refreshUrl",257));
                 put("refreshToken", new BField(BTypes.typeString,"refreshToken",257));
                 put("clientId", new BField(BTypes.typeString,"clientId",257));
                 put("clientSecret", new BField(BTypes.typeString,"clientSecret",257));
                 put("scopes", new BField(new BArrayType(BTypes.typeString,(int) -1),"scopes",8193));
                 put("credentialBearer", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$4",new LinkedHashSet<String>() {{ add("AUTH_HEADER_BEARER"); }},6), new BFiniteType("$anonType$5",new LinkedHashSet<String>() {{ add("POST_BODY_BEARER"); }},6), new BFiniteType("$anonType$6",new LinkedHashSet<String>() {{ add("NO_BEARER"); }},6)},6),"credentialBearer",1));
                 put("clientConfig", new BField(ballerina.http.___init.$type$ClientConfiguration,"clientConfig",1));
        }});
        ((BRecordType) $type$DirectTokenRefreshConfig).restFieldType = null;
    }
    /**
     * The outbound cache entry stores the access token, the refresh token and an integer expTime.
     * Its restFieldType is anydata, so entries may carry further anydata fields.
     */
    public static void $populate$type$OutboundOAuth2CacheEntry() {
        ((BRecordType) $type$OutboundOAuth2CacheEntry).setFields(new LinkedHashMap<String, org.ballerinalang.jvm.types.BField>() {{
                 put("accessToken", new BField(BTypes.typeString,"accessToken",257));
                 put("refreshToken", new BField(BTypes.typeString,"refreshToken",257));
                 put("expTime", new BField(BTypes.typeInt,"expTime",257));
        }});
        ((BRecordType) $type$OutboundOAuth2CacheEntry).restFieldType = BTypes.typeAnydata;
    }
    /**
     * RequestConfig holds a payload string, client credentials, scopes, and a credentialBearer
     * limited to the same three strings as the grant configs.
     */
    public static void $populate$type$RequestConfig() {
        ((BRecordType) $type$RequestConfig).setFields(new LinkedHashMap<String, org.ballerinalang.jvm.types.BField>() {{
                 put("payload", new BField(BTypes.typeString,"payload",257));
                 put("clientId", new BField(BTypes.typeString,"clientId",8193));
                 put("clientSecret", new BField(BTypes.typeString,"clientSecret",8193));
                 // scopes here may also be nil, unlike the plain string arrays in the grant
                 // configs.
                 put("scopes", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeString,(int) -1), BTypes.typeNull},7),"scopes",257));
                 put("credentialBearer", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$4",new LinkedHashSet<String>() {{ add("AUTH_HEADER_BEARER"); }},6), new BFiniteType("$anonType$5",new LinkedHashSet<String>() {{ add("POST_BODY_BEARER"); }},6), new BFiniteType("$anonType$6",new LinkedHashSet<String>() {{ add("NO_BEARER"); }},6)},6),"credentialBearer",257));
        }});
        ((BRecordType) $type$RequestConfig).restFieldType = null;
    }
    /**
     * Runs the two-step type build: all shells first, then every populate method. Populating
     * before the shells exist would hand null types to the fields that refer to other types of
     * this module.
     */
    public static void $createTypes() {
        // Create types
        $createTypeInstances();
        // Populate member types
        $populate$type$InboundOAuth2Provider();
        $populate$type$IntrospectionServerConfig();
        $populate$type$InboundOAuth2CacheEntry();
        $populate$type$Detail();
        $populate$type$Error();
        $populate$type$OutboundOAuth2Provider();
        $populate$type$ClientCredentialsGrantConfig();
        $populate$type$PasswordGrantConfig();
        $populate$type$DirectTokenConfig();
        $populate$type$RefreshConfig();
        $populate$type$DirectTokenRefreshConfig();
        $populate$type$OutboundOAuth2CacheEntry();
        $populate$type$RequestConfig();
    }
    /**
     * Runs as the first step of ballerina_oauth2__init_. It builds every type and then registers a
     * new ___init as the value creator for this module, so createRecordValue and createObjectValue
     * can be reached only after the types they read exist. The strand argument is not used, and
     * the result is always null.
     */
    public static Object $currentModuleInit(Strand $$strand) {
        $createTypes();
        // Registration comes after $createTypes, so no value can be requested against null types.
        addValueCreator("ballerina", "oauth2", "",new ___init());
        return null;
    }
    /**
     * Stops every module in turn on one scheduler. Its 34 stop calls run from this module through
     * http down to lang.annotations, exactly the reverse of the order in which $moduleInit
     * initializes them. Unlike main, it keeps going after a panic, so the shutdown reaches every
     * module.
     */
    public static void $moduleStop() {
        // Stops this module first, then its dependencies in reverse init order
        Scheduler scheduler = new Scheduler(1, false);
        // Each block schedules one module's stop function on the shared scheduler with a one-slot
        // argument array and a nil return type. It gives the strand its own 100-frame stack, runs
        // it, and on a panic passes the panic to RuntimeUtils.silentlyLogBadSad. No block returns
        // early, so a panic in one module's stop still lets every later stop run, and no result is
        // inspected.
        FutureValue future;
        // This module's own stop runs first; ballerina_oauth2__stop_ does no work and returns nil.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_oauth2__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            // The panic is only logged, and control continues to the next module's stop.
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        // http, the last dependency initialized, is the first one stopped.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_http__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_math__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_mime__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_reflect__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        // auth and then cache stop here, after the modules that were initialized after them.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_auth__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_cache__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_task__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_runtime__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_crypto__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_time__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_config__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_system__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_stringutils__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_io__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_log__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_java__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        // From here the lang modules stop, boolean first and annotations last, mirroring their
        // place at the front of the init chain.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_xml__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_value__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_table__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_string__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_stream__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_object__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_map__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_int__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_future__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_float__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_error__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_array__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        // lang.__internal stops next to last, matching its place as the second module initialized.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        // lang.annotations stops last, having been the first module initialized; its panic, like
        // any other, is only logged.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
    }
    /**
     * Runs this module's own init as a resumable sequence of steps. Step 1 builds and registers
     * the types, and step 2 creates the annotation map and sets OAUTH2_ERROR. Steps 3 to 13 each
     * call one annotation function of outbound_oauth2_provider and store its result under a
     * function or method name. When all steps finish, the annotation map is applied to every type
     * of the module and the method returns null. If any call leaves the strand yielded, the locals
     * and current step are pushed as a frame, and the method returns to be resumed later on the
     * same strand.
     */
    public static Object ballerina_oauth2__init_(Strand $$strand) {
        // A cancelled strand throws before any work, on the first entry and on every resume.
        if ($$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotationData = null;
        Object $annotation_field_value$1 = null;
        MapValue $annotation_value$1 = null;
        String $annotation_field_index$1 = null;
        Object $annotation_field_value$2 = null;
        MapValue $annotation_value$2 = null;
        String $annotation_field_index$2 = null;
        Object $annotation_field_value$3 = null;
        MapValue $annotation_value$3 = null;
        String $annotation_field_index$3 = null;
        Object $annotation_field_value$4 = null;
        MapValue $annotation_value$4 = null;
        String $annotation_field_index$4 = null;
        Object $annotation_field_value$5 = null;
        MapValue $annotation_value$5 = null;
        String $annotation_field_index$5 = null;
        Object $annotation_field_value$6 = null;
        MapValue $annotation_value$6 = null;
        String $annotation_field_index$6 = null;
        Object $annotation_field_value$7 = null;
        MapValue $annotation_value$7 = null;
        String $annotation_field_index$7 = null;
        Object $annotation_field_value$8 = null;
        MapValue $annotation_value$8 = null;
        String $annotation_field_index$8 = null;
        Object $annotation_field_value$9 = null;
        MapValue $annotation_value$9 = null;
        String $annotation_field_index$9 = null;
        Object $annotation_field_value$10 = null;
        MapValue $annotation_value$10 = null;
        String $annotation_field_index$10 = null;
        Object $annotation_field_value$11 = null;
        MapValue $annotation_value$11 = null;
        String $annotation_field_index$11 = null;
        Object $result$ = null;
        // state 0 means a fresh start; a restored frame overwrites it with the step that was
        // running when the strand yielded.
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if ($$strand.resumeIndex > 0) {
            // Popping with --resumeIndex takes the top frame. When this method and a callee both
            // yield, the callee pushes first and this method second, say at indexes 4 and 5. On
            // resume this method pops index 5 and makes the same call again, and the callee pops
            // index 4 to resume itself.
            ballerina_oauth2__init_Frame poppedFrame = (ballerina_oauth2__init_Frame) $$strand.frames[--$$strand.resumeIndex];
            $result$ = poppedFrame._0;
            annotationData = poppedFrame._1;
            $annotation_field_value$1 = poppedFrame._4;
            $annotation_value$1 = poppedFrame._5;
            $annotation_field_index$1 = poppedFrame._7;
            $annotation_field_value$2 = poppedFrame._8;
            $annotation_value$2 = poppedFrame._9;
            $annotation_field_index$2 = poppedFrame._11;
            $annotation_field_value$3 = poppedFrame._12;
            $annotation_value$3 = poppedFrame._13;
            $annotation_field_index$3 = poppedFrame._15;
            $annotation_field_value$4 = poppedFrame._16;
            $annotation_value$4 = poppedFrame._17;
            $annotation_field_index$4 = poppedFrame._19;
            $annotation_field_value$5 = poppedFrame._20;
            $annotation_value$5 = poppedFrame._21;
            $annotation_field_index$5 = poppedFrame._23;
            $annotation_field_value$6 = poppedFrame._24;
            $annotation_value$6 = poppedFrame._25;
            $annotation_field_index$6 = poppedFrame._27;
            $annotation_field_value$7 = poppedFrame._28;
            $annotation_value$7 = poppedFrame._29;
            $annotation_field_index$7 = poppedFrame._31;
            $annotation_field_value$8 = poppedFrame._32;
            $annotation_value$8 = poppedFrame._33;
            $annotation_field_index$8 = poppedFrame._35;
            $annotation_field_value$9 = poppedFrame._36;
            $annotation_value$9 = poppedFrame._37;
            $annotation_field_index$9 = poppedFrame._39;
            $annotation_field_value$10 = poppedFrame._40;
            $annotation_value$10 = poppedFrame._41;
            $annotation_field_index$10 = poppedFrame._43;
            $annotation_field_value$11 = poppedFrame._44;
            $annotation_value$11 = poppedFrame._45;
            $annotation_field_index$11 = poppedFrame._47;
            // state is read from the frame last and decides which case the switch enters.
            state = poppedFrame.state;
        }
        // The suspend label lets any step jump past the normal finish straight to the frame-saving
        // code after this block.
        suspend: {
            switch (state) {
                // Every case falls through into the next unless it breaks, so entering at step N
                // runs step N and every step after it; cases 0 and 1 both start from the type
                // build.
                case 0:
                case 1: {
                    // state is set before each call that may yield, so the saved frame names the
                    // step whose call must be repeated on resume.
                    state = 1;
                    $currentModuleInit($$strand);
                    if($$strand.isYielded()) {
                        // break suspend skips the remaining steps and the annotation processing;
                        // they run when the strand resumes at this step.
                        break suspend;
                    }
                }
                // Step 2 makes no call that can yield, so it never sets state. If a later step
                // yields, state already names that later step, and this one is not rerun on
                // resume.
                case 2: {
                    // A map with values of type any. Storing it in the static field means each
                    // later step writes through $annotation_data into this same map.
                    annotationData = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $annotation_data = annotationData;
                    OAUTH2_ERROR = "{ballerina/oauth2}Error";
                }
                case 3: {
                    state = 3;
                    // Each annotation step has the same shape: call the function, stop here if the
                    // strand yielded, then store the value under its name, here
                    // generateOAuth2Token. A yield before the store means nothing is written for
                    // this key until the step runs again.
                    $annotation_value$1 = outbound_oauth2_provider.$annot_func$2($$strand);
                    if($$strand.isYielded()) {
                        break suspend;
                    }
                    $annotation_field_value$1 = $annotation_value$1;
                    $annotation_field_index$1 = "generateOAuth2Token";
                    // The store goes into the static map rather than the local annotationData,
                    // which at this point refer to the same map.
                    MapUtils.handleMapStore($annotation_data, $annotation_field_index$1, $annotation_field_value$1);
                }
                case 4: {
                    state = 4;
                    $annotation_value$2 = outbound_oauth2_provider.$annot_func$5($$strand);
                    if($$strand.isYielded()) {
                        break suspend;
                    }
                    $annotation_field_value$2 = $annotation_value$2;
                    $annotation_field_index$2 = "inspectAuthTokenForOAuth2";
                    MapUtils.handleMapStore($annotation_data, $annotation_field_index$2, $annotation_field_value$2);
                }
                case 5: {
                    state = 5;
                    $annotation_value$3 = outbound_oauth2_provider.$annot_func$8($$strand);
                    if($$strand.isYielded()) {
                        break suspend;
                    }
                    $annotation_field_value$3 = $annotation_value$3;
                    $annotation_field_index$3 = "getOAuth2TokenForPasswordGrant";
                    MapUtils.handleMapStore($annotation_data, $annotation_field_index$3, $annotation_field_value$3);
                }
                case 6: {
                    state = 6;
                    $annotation_value$4 = outbound_oauth2_provider.$annot_func$11($$strand);
                    if($$strand.isYielded()) {
                        break suspend;
                    }
                    $annotation_field_value$4 = $annotation_value$4;
                    $annotation_field_index$4 = "getOAuth2TokenForClientCredentialsGrant";
                    MapUtils.handleMapStore($annotation_data, $annotation_field_index$4, $annotation_field_value$4);
                }
                case 7: {
                    state = 7;
                    $annotation_value$5 = outbound_oauth2_provider.$annot_func$14($$strand);
                    if($$strand.isYielded()) {
                        break suspend;
                    }
                    $annotation_field_value$5 = $annotation_value$5;
                    $annotation_field_index$5 = "getOAuth2TokenForDirectTokenMode";
                    MapUtils.handleMapStore($annotation_data, $annotation_field_index$5, $annotation_field_value$5);
                }
                case 8: {
                    state = 8;
                    $annotation_value$6 = outbound_oauth2_provider.$annot_func$17($$strand);
                    if($$strand.isYielded()) {
                        break suspend;
                    }
                    $annotation_field_value$6 = $annotation_value$6;
                    $annotation_field_index$6 = "getAccessTokenFromAuthorizationRequest";
                    MapUtils.handleMapStore($annotation_data, $annotation_field_index$6, $annotation_field_value$6);
                }
                case 9: {
                    state = 9;
                    $annotation_value$7 = outbound_oauth2_provider.$annot_func$20($$strand);
                    if($$strand.isYielded()) {
                        break suspend;
                    }
                    $annotation_field_value$7 = $annotation_value$7;
                    $annotation_field_index$7 = "getAccessTokenFromRefreshRequest";
                    MapUtils.handleMapStore($annotation_data, $annotation_field_index$7, $annotation_field_value$7);
                }
                case 10: {
                    state = 10;
                    $annotation_value$8 = outbound_oauth2_provider.$annot_func$23($$strand);
                    if($$strand.isYielded()) {
                        break suspend;
                    }
                    $annotation_field_value$8 = $annotation_value$8;
                    $annotation_field_index$8 = "doRequest";
                    MapUtils.handleMapStore($annotation_data, $annotation_field_index$8, $annotation_field_value$8);
                }
                case 11: {
                    state = 11;
                    $annotation_value$9 = outbound_oauth2_provider.$annot_func$26($$strand);
                    if($$strand.isYielded()) {
                        break suspend;
                    }
                    $annotation_field_value$9 = $annotation_value$9;
                    $annotation_field_index$9 = "extractAccessTokenFromResponse";
                    MapUtils.handleMapStore($annotation_data, $annotation_field_index$9, $annotation_field_value$9);
                }
                case 12: {
                    state = 12;
                    $annotation_value$10 = outbound_oauth2_provider.$annot_func$28($$strand);
                    if($$strand.isYielded()) {
                        break suspend;
                    }
                    $annotation_field_value$10 = $annotation_value$10;
                    // Method annotations use a Type.method key, as here for generateToken of
                    // OutboundOAuth2Provider, while plain functions use the bare function name.
                    $annotation_field_index$10 = "OutboundOAuth2Provider.generateToken";
                    MapUtils.handleMapStore($annotation_data, $annotation_field_index$10, $annotation_field_value$10);
                }
                case 13: {
                    state = 13;
                    $annotation_value$11 = outbound_oauth2_provider.$annot_func$30($$strand);
                    if($$strand.isYielded()) {
                        break suspend;
                    }
                    // The last step stores with its key given directly and then sets the result to
                    // null, which is what this method returns on success.
                    MapUtils.handleMapStore($annotation_data, "OutboundOAuth2Provider.inspect", $annotation_value$11);
                    $result$ = null;
                }
                // Steps 14 to 16 leave the switch straight for annotation processing. Any state
                // outside 0 to 16 takes the default branch and goes to the frame-saving code
                // without running a step.
                case 14:
                case 15:
                case 16:
                    break;
                default:
                    break suspend;
            }
            // Processing runs only after every annotation step has stored its value, and once for
            // each type of the module.
            AnnotationUtils.processAnnotations($annotation_data, $type$InboundOAuth2Provider);
            AnnotationUtils.processAnnotations($annotation_data, $type$IntrospectionServerConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$InboundOAuth2CacheEntry);
            AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
            AnnotationUtils.processAnnotations($annotation_data, $type$Error);
            AnnotationUtils.processAnnotations($annotation_data, $type$OutboundOAuth2Provider);
            AnnotationUtils.processAnnotations($annotation_data, $type$ClientCredentialsGrantConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$PasswordGrantConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$DirectTokenConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$RefreshConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$DirectTokenRefreshConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$OutboundOAuth2CacheEntry);
            AnnotationUtils.processAnnotations($annotation_data, $type$RequestConfig);
            // The final call processes a new union of the three grant config types, without nil,
            // as a type of its own.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{$type$ClientCredentialsGrantConfig, $type$PasswordGrantConfig, $type$DirectTokenConfig},0));
            return $result$;
        }
        // The strand yielded: save the state so execution can resume later
        ballerina_oauth2__init_Frame currentFrame = new ballerina_oauth2__init_Frame();
        // Each local is copied into the frame field that the resume code above reads it back from,
        // so the two lists must stay in step.
        currentFrame._0 = $result$;
        currentFrame._1 = annotationData;
        currentFrame._4 = $annotation_field_value$1;
        currentFrame._5 = $annotation_value$1;
        currentFrame._7 = $annotation_field_index$1;
        currentFrame._8 = $annotation_field_value$2;
        currentFrame._9 = $annotation_value$2;
        currentFrame._11 = $annotation_field_index$2;
        currentFrame._12 = $annotation_field_value$3;
        currentFrame._13 = $annotation_value$3;
        currentFrame._15 = $annotation_field_index$3;
        currentFrame._16 = $annotation_field_value$4;
        currentFrame._17 = $annotation_value$4;
        currentFrame._19 = $annotation_field_index$4;
        currentFrame._20 = $annotation_field_value$5;
        currentFrame._21 = $annotation_value$5;
        currentFrame._23 = $annotation_field_index$5;
        currentFrame._24 = $annotation_field_value$6;
        currentFrame._25 = $annotation_value$6;
        currentFrame._27 = $annotation_field_index$6;
        currentFrame._28 = $annotation_field_value$7;
        currentFrame._29 = $annotation_value$7;
        currentFrame._31 = $annotation_field_index$7;
        currentFrame._32 = $annotation_field_value$8;
        currentFrame._33 = $annotation_value$8;
        currentFrame._35 = $annotation_field_index$8;
        currentFrame._36 = $annotation_field_value$9;
        currentFrame._37 = $annotation_value$9;
        currentFrame._39 = $annotation_field_index$9;
        currentFrame._40 = $annotation_field_value$10;
        currentFrame._41 = $annotation_value$10;
        currentFrame._43 = $annotation_field_index$10;
        currentFrame._44 = $annotation_field_value$11;
        currentFrame._45 = $annotation_value$11;
        currentFrame._47 = $annotation_field_index$11;
        // The saved state is the step that yielded, so resuming repeats that step's call.
        currentFrame.state = state;
        // Pushes at resumeIndex and then increments, the mirror of the --resumeIndex pop on entry.
        $$strand.frames[$$strand.resumeIndex++] = currentFrame;
        // The value returned while yielded is not a real result; callers such as $moduleInit test
        // isYielded before using it.
        return $result$;
    }
    /**
     * The module's start does nothing of its own: from a fresh state it sets the result to null
     * and returns it. States 1 to 3 return the restored result as it is. Any other restored state
     * is pushed back as a frame and returned, leaving the strand's stack as it was.
     */
    public static Object ballerina_oauth2__start_(Strand $$strand) {
        if ($$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        if ($$strand.resumeIndex > 0) {
            ballerina_oauth2__start_Frame poppedFrame = (ballerina_oauth2__start_Frame) $$strand.frames[--$$strand.resumeIndex];
            $result$ = poppedFrame._0;
            state = poppedFrame.state;
        }
        switch (state) {
            case 0: {
                $result$ = null;
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ballerina_oauth2__start_Frame currentFrame = new ballerina_oauth2__start_Frame();
                currentFrame._0 = $result$;
                currentFrame.state = state;
                // Pushing the same state back keeps the frame for a later resume.
                $$strand.frames[$$strand.resumeIndex++] = currentFrame;
                return $result$;
            }
        }
        return $result$;
    }
    /**
     * Same shape as ballerina_oauth2__start_: it does no stop work of its own and returns null
     * from a fresh state. $moduleStop reaches it through $lambda$ballerina_oauth2__stop_.
     */
    public static Object ballerina_oauth2__stop_(Strand $$strand) {
        if ($$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        if ($$strand.resumeIndex > 0) {
            ballerina_oauth2__stop_Frame poppedFrame = (ballerina_oauth2__stop_Frame) $$strand.frames[--$$strand.resumeIndex];
            $result$ = poppedFrame._0;
            state = poppedFrame.state;
        }
        switch (state) {
            case 0: {
                $result$ = null;
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ballerina_oauth2__stop_Frame currentFrame = new ballerina_oauth2__stop_Frame();
                currentFrame._0 = $result$;
                currentFrame.state = state;
                $$strand.frames[$$strand.resumeIndex++] = currentFrame;
                return $result$;
            }
        }
        return $result$;
    }
    /**
     * Initializes all 34 modules, dependencies first and this module last, as one resumable state
     * machine. Each call step has its own state number, four apart from 2 onward (2, 6, 10, ...
     * 130), and the state after it holds the error check. Example: if ballerina.log's init returns
     * an error at state 70, $isError becomes true and case 71 returns that error, so io, every
     * later module and this module's own init never run. A yield breaks out of the switch to the
     * frame save below it.
     */
    public static Object $moduleInit(Strand $$strand) {
        if ($$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // $isError carries the last error check across a yield, since it is part of the saved
        // frame.
        boolean $isError = false;
        Object $result$ = null;
        int state = 0;
        if ($$strand.resumeIndex > 0) {
            $moduleInitFrame poppedFrame = ($moduleInitFrame) $$strand.frames[--$$strand.resumeIndex];
            // _ret and _0 restore the result and the error flag; state then selects the call to
            // repeat.
            $result$ = poppedFrame._ret;
            $isError = poppedFrame._0;
            state = poppedFrame.state;
        }
        // Initializes the dependent modules in order; an error result stops the chain
        while (true) {
            // The loop makes only one pass: every path out of the switch either returns or reaches
            // the frame save, which also returns.
            switch (state) {
                // A fresh start moves to state 1 and falls into the first call.
                case 0: {
                    state = 1;
                }
                case 1: {
                    state = 1;
                    // The lang.annotations init is the only call whose result is neither kept nor
                    // checked for an error.
                    ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                }
                case 2: {
                    state = 2;
                    $result$ = ballerina.lang___internal.___init.ballerina_lang___internal__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    // An error is detected by its type, so any value of the error type, whatever
                    // its reason, ends the chain at the next case.
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                // Check cases set no state: they are reached only by falling through from their
                // call, and no saved frame holds their number.
                case 3: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 6: {
                    state = 6;
                    $result$ = ballerina.lang_array.___init.ballerina_lang_array__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 7: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 10: {
                    state = 10;
                    $result$ = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 11: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 14: {
                    state = 14;
                    $result$ = ballerina.lang_error.___init.ballerina_lang_error__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 15: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 18: {
                    state = 18;
                    $result$ = ballerina.lang_float.___init.ballerina_lang_float__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 19: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 22: {
                    state = 22;
                    $result$ = ballerina.lang_future.___init.ballerina_lang_future__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 23: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 26: {
                    state = 26;
                    $result$ = ballerina.lang_int.___init.ballerina_lang_int__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 27: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 30: {
                    state = 30;
                    $result$ = ballerina.lang_map.___init.ballerina_lang_map__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 31: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 34: {
                    state = 34;
                    $result$ = ballerina.lang_object.___init.ballerina_lang_object__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 35: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 38: {
                    state = 38;
                    $result$ = ballerina.lang_stream.___init.ballerina_lang_stream__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 39: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 42: {
                    state = 42;
                    $result$ = ballerina.lang_string.___init.ballerina_lang_string__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 43: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 46: {
                    state = 46;
                    $result$ = ballerina.lang_table.___init.ballerina_lang_table__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 47: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 50: {
                    state = 50;
                    $result$ = ballerina.lang_value.___init.ballerina_lang_value__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 51: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 54: {
                    state = 54;
                    $result$ = ballerina.lang_xml.___init.ballerina_lang_xml__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 55: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 58: {
                    state = 58;
                    $result$ = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 59: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 62: {
                    state = 62;
                    $result$ = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 63: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 66: {
                    state = 66;
                    $result$ = ballerina.java.___init.ballerina_java__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 67: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 70: {
                    state = 70;
                    $result$ = ballerina.log.___init.ballerina_log__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 71: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 74: {
                    state = 74;
                    $result$ = ballerina.io.___init.ballerina_io__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 75: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 78: {
                    state = 78;
                    $result$ = ballerina.stringutils.___init.ballerina_stringutils__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 79: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 82: {
                    state = 82;
                    $result$ = ballerina.system.___init.ballerina_system__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 83: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 86: {
                    state = 86;
                    $result$ = ballerina.config.___init.ballerina_config__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 87: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 90: {
                    state = 90;
                    $result$ = ballerina.time.___init.ballerina_time__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 91: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 94: {
                    state = 94;
                    $result$ = ballerina.crypto.___init.ballerina_crypto__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 95: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 98: {
                    state = 98;
                    $result$ = ballerina.runtime.___init.ballerina_runtime__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 99: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 102: {
                    state = 102;
                    $result$ = ballerina.task.___init.ballerina_task__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 103: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 106: {
                    state = 106;
                    // cache and then auth are initialized before reflect, mime, math and http, and
                    // all of them before this module's own init, which reads cache and http types
                    // when it builds its own.
                    $result$ = ballerina.cache.___init.ballerina_cache__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 107: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 110: {
                    state = 110;
                    $result$ = ballerina.auth.___init.ballerina_auth__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 111: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 114: {
                    state = 114;
                    $result$ = ballerina.reflect.___init.ballerina_reflect__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 115: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 118: {
                    state = 118;
                    $result$ = ballerina.mime.___init.ballerina_mime__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 119: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 122: {
                    state = 122;
                    $result$ = ballerina.math.___init.ballerina_math__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 123: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 126: {
                    state = 126;
                    // http is the last dependency. Its init runs, unless it errors or yields,
                    // before this module's types read ballerina.http.___init.$type$Client and
                    // $type$ClientConfiguration.
                    $result$ = ballerina.http.___init.ballerina_http__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 127: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 130: {
                    state = 130;
                    // This module's own init runs last. Its $currentModuleInit step builds the
                    // types and registers the value creator, so neither exists while any
                    // dependency initializes.
                    $result$ = ballerina_oauth2__init_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                // An error from this module's own init is returned like any other.
                case 131: {
                    if($isError) {
                        return $result$;
                    }
                }
                // Reached by falling through case 131 with no error, so the result of this
                // module's own init is returned. The other labels are the numbers between check
                // and call states; state is assigned only at call steps, and these labels return
                // the current result.
                case 134:
                case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
                case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
                case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
                case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
                case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
                case 84: case 85: case 88: case 89: case 92: case 93: case 96: case 97:
                case 100: case 101: case 104: case 105: case 108: case 109: case 112: case 113:
                case 116: case 117: case 120: case 121: case 124: case 125: case 128: case 129:
                case 132: case 133: {
                    return $result$;
                }
            }
            // Reached only through a break on yield; state still holds the call step that yielded.
            $moduleInitFrame currentFrame = new $moduleInitFrame();
            currentFrame._ret = $result$;
            currentFrame._0 = $isError;
            currentFrame.state = state;
            // Pushed after any frame the yielding callee pushed, so on resume this frame is popped
            // first.
            $$strand.frames[$$strand.resumeIndex++] = currentFrame;
            return $result$;
        }
    }
    /**
     * Runs the start phase with the same structure, order, state numbers and error rule as
     * $moduleInit, but calls each module's start function. This module's own start comes last and
     * returns null on a fresh run. main schedules this method only after $moduleInit has finished
     * without a panic.
     */
    public static Object $moduleStart(Strand $$strand) {
        if ($$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // As in $moduleInit, the error flag and the result survive a yield through the saved
        // frame.
        boolean $isError = false;
        Object $result$ = null;
        int state = 0;
        if ($$strand.resumeIndex > 0) {
            $moduleStartFrame poppedFrame = ($moduleStartFrame) $$strand.frames[--$$strand.resumeIndex];
            $result$ = poppedFrame._ret;
            $isError = poppedFrame._0;
            state = poppedFrame.state;
        }
        // Starts the dependent modules in order; an error result stops the chain
        while (true) {
            // The loop makes one pass only, as in $moduleInit, because every path returns.
            switch (state) {
                case 0: {
                    state = 1;
                }
                case 1: {
                    state = 1;
                    // The lang.annotations start result, like its init result, is ignored.
                    ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                }
                case 2: {
                    state = 2;
                    $result$ = ballerina.lang___internal.___init.ballerina_lang___internal__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    // From here each start result is checked against the error type, and an error
                    // returns at once, skipping every later module's start.
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 3: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 6: {
                    state = 6;
                    $result$ = ballerina.lang_array.___init.ballerina_lang_array__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 7: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 10: {
                    state = 10;
                    $result$ = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 11: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 14: {
                    state = 14;
                    $result$ = ballerina.lang_error.___init.ballerina_lang_error__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 15: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 18: {
                    state = 18;
                    $result$ = ballerina.lang_float.___init.ballerina_lang_float__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 19: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 22: {
                    state = 22;
                    $result$ = ballerina.lang_future.___init.ballerina_lang_future__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 23: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 26: {
                    state = 26;
                    $result$ = ballerina.lang_int.___init.ballerina_lang_int__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 27: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 30: {
                    state = 30;
                    $result$ = ballerina.lang_map.___init.ballerina_lang_map__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 31: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 34: {
                    state = 34;
                    $result$ = ballerina.lang_object.___init.ballerina_lang_object__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 35: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 38: {
                    state = 38;
                    $result$ = ballerina.lang_stream.___init.ballerina_lang_stream__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 39: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 42: {
                    state = 42;
                    $result$ = ballerina.lang_string.___init.ballerina_lang_string__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 43: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 46: {
                    state = 46;
                    $result$ = ballerina.lang_table.___init.ballerina_lang_table__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 47: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 50: {
                    state = 50;
                    $result$ = ballerina.lang_value.___init.ballerina_lang_value__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 51: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 54: {
                    state = 54;
                    $result$ = ballerina.lang_xml.___init.ballerina_lang_xml__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 55: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 58: {
                    state = 58;
                    $result$ = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 59: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 62: {
                    state = 62;
                    $result$ = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 63: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 66: {
                    state = 66;
                    $result$ = ballerina.java.___init.ballerina_java__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 67: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 70: {
                    state = 70;
                    $result$ = ballerina.log.___init.ballerina_log__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 71: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 74: {
                    state = 74;
                    $result$ = ballerina.io.___init.ballerina_io__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 75: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 78: {
                    state = 78;
                    $result$ = ballerina.stringutils.___init.ballerina_stringutils__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 79: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 82: {
                    state = 82;
                    $result$ = ballerina.system.___init.ballerina_system__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 83: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 86: {
                    state = 86;
                    $result$ = ballerina.config.___init.ballerina_config__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 87: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 90: {
                    state = 90;
                    $result$ = ballerina.time.___init.ballerina_time__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 91: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 94: {
                    state = 94;
                    $result$ = ballerina.crypto.___init.ballerina_crypto__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 95: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 98: {
                    state = 98;
                    $result$ = ballerina.runtime.___init.ballerina_runtime__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 99: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 102: {
                    state = 102;
                    $result$ = ballerina.task.___init.ballerina_task__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 103: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 106: {
                    state = 106;
                    // cache and auth start before reflect, mime, math and http, in the same order
                    // as the init phase.
                    $result$ = ballerina.cache.___init.ballerina_cache__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 107: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 110: {
                    state = 110;
                    $result$ = ballerina.auth.___init.ballerina_auth__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 111: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 114: {
                    state = 114;
                    $result$ = ballerina.reflect.___init.ballerina_reflect__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 115: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 118: {
                    state = 118;
                    $result$ = ballerina.mime.___init.ballerina_mime__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 119: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 122: {
                    state = 122;
                    $result$ = ballerina.math.___init.ballerina_math__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 123: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 126: {
                    state = 126;
                    // http starts last among the dependencies, directly before this module.
                    $result$ = ballerina.http.___init.ballerina_http__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 127: {
                    if($isError) {
                        return $result$;
                    }
                }
                case 130: {
                    state = 130;
                    // ballerina_oauth2__start_ has no work of its own, so from a fresh state this
                    // step yields null and no error.
                    $result$ = ballerina_oauth2__start_($$strand);
                    if($$strand.isYielded()) {
                        break;
                    }
                    $isError = TypeChecker.checkIsType($result$, BTypes.typeError);
                }
                case 131: {
                    if($isError) {
                        return $result$;
                    }
                }
                // The fall-through from case 131 returns the result of this module's own start,
                // and the gap labels return the current result.
                case 134:
                case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
                case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
                case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
                case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
                case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
                case 84: case 85: case 88: case 89: case 92: case 93: case 96: case 97:
                case 100: case 101: case 104: case 105: case 108: case 109: case 112: case 113:
                case 116: case 117: case 120: case 121: case 124: case 125: case 128: case 129:
                case 132: case 133: {
                    return $result$;
                }
            }
            // The frame records the start step that yielded, so the same start call is made again
            // on resume.
            $moduleStartFrame currentFrame = new $moduleStartFrame();
            currentFrame._ret = $result$;
            currentFrame._0 = $isError;
            currentFrame.state = state;
            $$strand.frames[$$strand.resumeIndex++] = currentFrame;
            return $result$;
        }
    }
}
