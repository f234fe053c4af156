/*
 * Starts the ballerina/cache module on the Ballerina JVM runtime. It builds the type descriptors
 * for the cache, eviction-policy, linked-list, record and error types, and registers a value
 * creator that builds record and object values by type name. main runs $moduleInit and then
 * $moduleStart on one scheduler. Each of those walks the dependency modules in a fixed order
 * before reaching this module's own function, and ends at the first error result. Functions that
 * may yield save their locals and a state number in the strand's frame array, and jump back to
 * that state when called again. $moduleStop runs each module's stop function in the reverse of the
 * init order.
 */
package ballerina.cache;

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
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BServiceType;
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
 * Serves as the ValueCreator for ballerina/cache once $currentModuleInit has registered an
 * instance, answering requests for record and object values by type name. The rest of the class is
 * static module state plus the init, start and stop machinery.
 */
public class ___init extends ValueCreator {

    /**
     * Every type descriptor field below is null until $createTypeInstances assigns it, and is
     * empty until the matching $populate method fills it. Nothing should read these fields before
     * $createTypes has finished.
     */
    public static BType $type$AbstractCache;

    public static BType $type$AbstractEvictionPolicy;

    public static BType $type$CacheConfig;

    public static BType $type$CacheEntry;

    /**
     * Descriptor for the module's anonymous service object, whose only attached function is
     * onTrigger taking a Cache.
     */
    public static BType $type$$anonService$0$$service$1;

    public static BType $type$Cache;

    public static BType $type$Detail;

    /**
     * Error type keyed by a finite reason type holding one string; $populate$type$Error attaches
     * $type$Detail as its detail record.
     */
    public static BType $type$Error;

    /**
     * The Node record points at itself through prev and next. That is why every type instance is
     * created before any of them is populated.
     */
    public static BType $type$Node;

    public static BType $type$LinkedList;

    public static BType $type$LruEvictionPolicy;

    /**
     * Given a fresh map in ballerina_cache__init_. That one map is then read by the service type's
     * annotation step and by every processAnnotations call made there.
     */
    public static MapValue $annotation_data;

    /**
     * Written only in ballerina_cache__init_, where it is set to false.
     */
    public static boolean cleanupInProgress;

    /**
     * Set in ballerina_cache__init_ to the anonymous service object, or to that object's init
     * result when the result checks as an error.
     */
    public static ObjectValue cleanupService;

    public static Object CACHE_ERROR;

    public static Object LOG_LEVEL_DEBUG;

    public static Object LOG_LEVEL_ERROR;

    public static final BLockStore LOCK_STORE =
            new BLockStore();

    public static boolean serviceEPAvailable = true;

    /**
     * Builds a record value by name: the value is created against its static type, and then $init
     * runs on it with a new Strand built from null. The static types are read here, so this works
     * only after $createTypes. $currentModuleInit registers this creator after building the types,
     * which keeps that order.
     */
    public MapValue<String, Object> createRecordValue(String typeName) {

        // Names are matched exactly, so "CacheConfig" works but "cacheConfig" falls to the default
        // and throws. Error has a type but no case here.
        switch (typeName) {

            // Each record case follows the same steps, and the value is returned only after $init
            // has run on it.
            case "Node":
                $value$Node $Nodevalue = new $value$Node<>($type$Node);
                $value$Node.$init(new Strand(null), $Nodevalue);
                return $Nodevalue;

            case "CacheConfig":
                $value$CacheConfig $CacheConfigvalue = new $value$CacheConfig<>($type$CacheConfig);
                $value$CacheConfig.$init(new Strand(null), $CacheConfigvalue);
                return $CacheConfigvalue;

            case "CacheEntry":
                $value$CacheEntry $CacheEntryvalue = new $value$CacheEntry<>($type$CacheEntry);
                $value$CacheEntry.$init(new Strand(null), $CacheEntryvalue);
                return $CacheEntryvalue;

            case "Detail":
                $value$Detail $Detailvalue = new $value$Detail<>($type$Detail);
                $value$Detail.$init(new Strand(null), $Detailvalue);
                return $Detailvalue;

            // Any other name, including the object names that createObjectValue handles, ends in a
            // BLangRuntimeException that carries the name.
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    /**
     * Builds an object value by name and runs its $__init$ function with args passed through
     * unchanged. If that init returns an ErrorValue, this method throws the error instead of
     * returning the object.
     */
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand strand, Map parentProperties,
            Object[] args) {

        // Only LinkedList, LruEvictionPolicy, Cache and the anonymous service have cases.
        // AbstractCache and AbstractEvictionPolicy have none, so asking for them throws like any
        // unknown name.
        switch (typeName) {

            case "LinkedList":
                ObjectValue LinkedListvalue = new $value$LinkedList((BObjectType) $type$LinkedList);
                // The init runs on a new Strand built from scheduler, strand and parentProperties,
                // not on strand directly.
                Object LinkedListinitResult = LinkedListvalue.call(new Strand(scheduler, strand, parentProperties),
                        "$__init$", args);
                // The init result is tested only for ErrorValue. Any other result is dropped, and
                // the new object is returned.
                if (LinkedListinitResult instanceof ErrorValue) {
                    throw (ErrorValue) LinkedListinitResult;
                }
                return LinkedListvalue;

            case "LruEvictionPolicy":
                ObjectValue LruEvictionPolicyvalue = new $value$LruEvictionPolicy(
                        (BObjectType) $type$LruEvictionPolicy);
                Object LruEvictionPolicyinitResult = LruEvictionPolicyvalue.call(new Strand(scheduler, strand,
                        parentProperties), "$__init$",
                        args);
                if (LruEvictionPolicyinitResult instanceof ErrorValue) {
                    throw (ErrorValue) LruEvictionPolicyinitResult;
                }
                return LruEvictionPolicyvalue;

            case "Cache":
                // The initializers registered for Cache take one CacheConfig parameter, so callers
                // are expected to supply it in args.
                ObjectValue Cachevalue = new $value$Cache((BObjectType) $type$Cache);
                Object CacheinitResult = Cachevalue.call(new Strand(scheduler, strand, parentProperties), "$__init$",
                        args);
                if (CacheinitResult instanceof ErrorValue) {
                    throw (ErrorValue) CacheinitResult;
                }
                return Cachevalue;

            case "$anonService$0$$service$1":
                // Here the service object is built against the module-level service type.
                // ballerina_cache__init_ instead builds its service value against a separately
                // created BServiceType.
                ObjectValue $anonService$0$$service$1value = new $value$_anonService_0__service_1(
                        (BObjectType) $type$$anonService$0$$service$1);
                Object $anonService$0$$service$1initResult = $anonService$0$$service$1value.call(new Strand(scheduler,
                        strand, parentProperties), "$__init$", args);
                if ($anonService$0$$service$1initResult instanceof ErrorValue) {
                    throw (ErrorValue) $anonService$0$$service$1initResult;
                }
                return $anonService$0$$service$1value;

            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    /**
     * Program entry point. It loads configuration, starts listeners, and runs module init and then
     * module start to completion on one scheduler. Finally it starts that scheduler again with
     * immortal set, then stops the listeners.
     */
    public static void main(String[] args) {

        // The Java compatibility check and configuration loading come before listeners start. The
        // shutdown hook is registered before any module code is scheduled, so it is already in
        // place during init and start.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");

        LaunchUtils.initConfigurations(args);

        LaunchUtils.startListeners(true);
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());

        Scheduler scheduler = new Scheduler(false);
        FutureValue r0;
        // The one-element argument array is the slot from which $lambda$$moduleInit$ reads the
        // strand. The declared return type is any, so init may hand back any value, including an
        // error.
        r0 = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleInit$, null, false),
                null, BTypes.typeAny);
        // A yield pushes one saved frame per active function at strand.frames[resumeIndex++].
        // These 100 slots therefore limit how deeply yielding calls can nest; a deeper nesting
        // would run past the array.
        r0.strand.frames = new Object[100];
        r0.strand.scheduler.start();
        // A panic goes to handleRuntimeErrors and main returns, so $moduleStart is never
        // scheduled. Otherwise the result, error or not, goes to handleRuntimeReturnValues, and
        // the code moves on to start.
        if (r0.panic != null) {
            RuntimeUtils.handleRuntimeErrors(r0.panic);
            return;
        } else {
            RuntimeUtils.handleRuntimeReturnValues(r0.result);
        }

        // Start is scheduled only after init has finished. It uses the same scheduler, the same
        // argument slot and a fresh 100-slot frame array.
        r0 = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleStart$, null, false),
                null, BTypes.typeAny);
        r0.strand.frames = new Object[100];
        r0.strand.scheduler.start();
        if (r0.panic != null) {
            RuntimeUtils.handleRuntimeErrors(r0.panic);
            return;
        } else {
            RuntimeUtils.handleRuntimeReturnValues(r0.result);
        }

        // immortal is set before this last start call. stopListeners is reached only once that
        // call has returned.
        scheduler.immortal = true;
        scheduler.start();
        LaunchUtils.stopListeners(true);
    }

    /**
     * Each of these adapters has the Object[] to Object shape that FPValue takes. It casts slot 0
     * to the Strand and calls one matching function.
     */
    public static Object $lambda$$moduleInit$(Object[] os) {
        return $moduleInit((Strand) os[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] os) {
        return $moduleStart((Strand) os[0]);
    }

    /**
     * $moduleStop schedules this one first. Each lambda after it forwards to one dependency
     * module's stop function, in the same way.
     */
    public static Object $lambda$ballerina_cache__stop_(Object[] os) {
        return ballerina_cache__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] os) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] os) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] os) {
        return ballerina.lang_array.___init.ballerina_lang_array__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] os) {
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] os) {
        return ballerina.lang_error.___init.ballerina_lang_error__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_float__stop_(Object[] os) {
        return ballerina.lang_float.___init.ballerina_lang_float__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_future__stop_(Object[] os) {
        return ballerina.lang_future.___init.ballerina_lang_future__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] os) {
        return ballerina.lang_int.___init.ballerina_lang_int__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] os) {
        return ballerina.lang_map.___init.ballerina_lang_map__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] os) {
        return ballerina.lang_object.___init.ballerina_lang_object__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] os) {
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_string__stop_(Object[] os) {
        return ballerina.lang_string.___init.ballerina_lang_string__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] os) {
        return ballerina.lang_table.___init.ballerina_lang_table__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_value__stop_(Object[] os) {
        return ballerina.lang_value.___init.ballerina_lang_value__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_xml__stop_(Object[] os) {
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] os) {
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_boolean__stop_(Object[] os) {
        return ballerina.lang_boolean.___init.ballerina_lang_boolean__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_java__stop_(Object[] os) {
        return ballerina.java.___init.ballerina_java__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_task__stop_(Object[] os) {
        return ballerina.task.___init.ballerina_task__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_time__stop_(Object[] os) {
        return ballerina.time.___init.ballerina_time__stop_((Strand) os[0]);
    }

    public static Object $lambda$ballerina_log__stop_(Object[] os) {
        return ballerina.log.___init.ballerina_log__stop_((Strand) os[0]);
    }

    /**
     * First of two phases: every type object is created empty here. Later population can then
     * point any type at any other, such as Node at itself or CacheConfig at
     * AbstractEvictionPolicy, without depending on the order they are declared in.
     */
    public static void $createTypeInstances() {

        $type$AbstractCache = new BObjectType("AbstractCache", new BPackage("ballerina", "cache", ""),
                4097);

        $type$AbstractEvictionPolicy = new BObjectType("AbstractEvictionPolicy",
                new BPackage("ballerina", "cache", ""), 4097);

        // CacheConfig, CacheEntry, Node and Detail are records. Detail is the one built with false
        // and 6 instead of true and 0, and the one later given a rest-field type.
        $type$CacheConfig = new BRecordType("CacheConfig", new BPackage("ballerina", "cache", ""),
                1, true, 0);

        $type$CacheEntry = new BRecordType("CacheEntry", new BPackage("ballerina", "cache", ""),
                0, true, 0);

        $type$$anonService$0$$service$1 = new BServiceType("$anonService$0$$service$1",
                new BPackage("ballerina", "cache", ""), 524288);

        $type$Cache = new BObjectType("Cache", new BPackage("ballerina", "cache", ""), 1);

        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "cache", ""),
                1, false, 6);

        // The Error type's reason is a finite type containing exactly the one string
        // {ballerina/cache}Error. A single-entry LinkedHashSet leaves no ordering to matter.
        BPackage errorPackage = new BPackage("ballerina", "cache", "");
        Set<Object> errorReasons = new LinkedHashSet<>();
        errorReasons.add("{ballerina/cache}Error");
        BFiniteType finiteType$0 = new BFiniteType("$anonType$0", errorReasons, 6);
        $type$Error = new BErrorType("Error", errorPackage, finiteType$0);

        $type$Node = new BRecordType("Node", new BPackage("ballerina", "cache", ""),
                1, true, 0);

        $type$LinkedList = new BObjectType("LinkedList", new BPackage("ballerina", "cache", ""), 1);

        $type$LruEvictionPolicy = new BObjectType("LruEvictionPolicy", new BPackage("ballerina", "cache", ""), 1);
    }

    /**
     * Gives AbstractCache no fields and eight function signatures. Cache later declares the same
     * eight names with the same parameter and return types, so the two line up function by
     * function.
     */
    public static void $populate$type$AbstractCache() {

        BObjectType cls = (BObjectType) $type$AbstractCache;
        Map<String, BField> fields = new LinkedHashMap<>();
        // The type has no fields. It is still given an empty map rather than leaving its fields
        // unset.
        cls.setFields(fields);

        // The array length must match the number of slots filled below. An unfilled slot would
        // stay null in the array passed to setAttachedFunctions.
        AttachedFunction[] attachedFunctions = new AttachedFunction[8];
        // put takes a string key, a value of type any and an int, and returns Error or nil.
        // invalidate and invalidateAll share that Error-or-nil return type.
        attachedFunctions[0] = new AttachedFunction("put", (BObjectType) $type$AbstractCache,
                new BFunctionType(
                 new BType[]{
                  BTypes.typeString,
                  BTypes.typeAny,
                  BTypes.typeInt
                 },
                 null,
                 new BUnionType(new BType[]{
                   $type$Error,
                   BTypes.typeNull
                  }, 5)
                 ),
                137);
        attachedFunctions[1] = new AttachedFunction("get", (BObjectType) $type$AbstractCache,
                new BFunctionType(
                 new BType[]{
                  BTypes.typeString
                 },
                 null,
                 new BUnionType(new BType[]{
                   BTypes.typeAny,
                   $type$Error
                  }, 1)
                 ),
                137);
        attachedFunctions[2] = new AttachedFunction("invalidate", (BObjectType) $type$AbstractCache,
                new BFunctionType(
                 new BType[]{
                  BTypes.typeString
                 },
                 null,
                 new BUnionType(new BType[]{
                   $type$Error,
                   BTypes.typeNull
                  }, 5)
                 ),
                137);
        attachedFunctions[3] = new AttachedFunction("invalidateAll", (BObjectType) $type$AbstractCache,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 new BUnionType(new BType[]{
                   $type$Error,
                   BTypes.typeNull
                  }, 5)
                 ),
                137);
        // hasKey takes a string and returns boolean. keys, size and capacity take no arguments and
        // return a string array or an int.
        attachedFunctions[(int) 4] = new AttachedFunction("hasKey", (BObjectType) $type$AbstractCache,
                new BFunctionType(
                 new BType[]{
                  BTypes.typeString
                 },
                 null,
                 BTypes.typeBoolean
                 ),
                137);
        attachedFunctions[(int) 5] = new AttachedFunction("keys", (BObjectType) $type$AbstractCache,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 new BArrayType(BTypes.typeString, (int) -1)
                 ),
                137);
        attachedFunctions[(int) 6] = new AttachedFunction("size", (BObjectType) $type$AbstractCache,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 BTypes.typeInt
                 ),
                137);
        attachedFunctions[(int) 7] = new AttachedFunction("capacity", (BObjectType) $type$AbstractCache,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 BTypes.typeInt
                 ),
                137);

        cls.setAttachedFunctions(attachedFunctions);

    }

    /**
     * Defines the eviction-policy contract. Four functions take Node values, with replace taking
     * two, clear takes none, and evict returns a Node or nil. Every function except evict returns
     * nil, and LruEvictionPolicy repeats the same six signatures.
     */
    public static void $populate$type$AbstractEvictionPolicy() {

        BObjectType cls = (BObjectType) $type$AbstractEvictionPolicy;
        Map<String, BField> fields = new LinkedHashMap<>();
        cls.setFields(fields);

        AttachedFunction[] attachedFunctions = new AttachedFunction[6];
        attachedFunctions[0] = new AttachedFunction("get", (BObjectType) $type$AbstractEvictionPolicy,
                new BFunctionType(
                 new BType[]{
                  $type$Node
                 },
                 null,
                 BTypes.typeNull
                 ),
                137);
        attachedFunctions[1] = new AttachedFunction("put", (BObjectType) $type$AbstractEvictionPolicy,
                new BFunctionType(
                 new BType[]{
                  $type$Node
                 },
                 null,
                 BTypes.typeNull
                 ),
                137);
        attachedFunctions[2] = new AttachedFunction("remove", (BObjectType) $type$AbstractEvictionPolicy,
                new BFunctionType(
                 new BType[]{
                  $type$Node
                 },
                 null,
                 BTypes.typeNull
                 ),
                137);
        attachedFunctions[3] = new AttachedFunction("replace", (BObjectType) $type$AbstractEvictionPolicy,
                new BFunctionType(
                 new BType[]{
                  $type$Node,
                  $type$Node
                 },
                 null,
                 BTypes.typeNull
                 ),
                137);
        attachedFunctions[(int) 4] = new AttachedFunction("clear", (BObjectType) $type$AbstractEvictionPolicy,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 BTypes.typeNull
                 ),
                137);
        attachedFunctions[(int) 5] = new AttachedFunction("evict", (BObjectType) $type$AbstractEvictionPolicy,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 new BUnionType(new BType[]{
                   $type$Node,
                   BTypes.typeNull
                  }, 1)
                 ),
                137);

        cls.setAttachedFunctions(attachedFunctions);

    }

    /**
     * Sets the five CacheConfig fields. Four of them reappear as fields of the Cache object.
     * cleanupIntervalInSeconds exists only in the record and carries a different flag value from
     * the other four.
     */
    public static void $populate$type$CacheConfig() {

        BRecordType recordType8 = (BRecordType) $type$CacheConfig;

        Map<String, BField> fields = new LinkedHashMap<>();

        fields.put("capacity", new BField(BTypes.typeInt, "capacity", 1));

        // evictionPolicy is typed as AbstractEvictionPolicy, not as LruEvictionPolicy.
        fields.put("evictionPolicy", new BField($type$AbstractEvictionPolicy, "evictionPolicy", 1));

        fields.put("evictionFactor", new BField(BTypes.typeFloat, "evictionFactor", 1));

        fields.put("defaultMaxAgeInSeconds", new BField(BTypes.typeInt, "defaultMaxAgeInSeconds", 1));

        fields.put("cleanupIntervalInSeconds", new BField(BTypes.typeInt, "cleanupIntervalInSeconds", 8193));

        recordType8.setFields(fields);

        // With restFieldType null the record has no rest-field type, unlike Detail, which accepts
        // extra anydata entries.
        recordType8.restFieldType = null;

    }

    /**
     * CacheEntry pairs a stored value of type any with an int expTime, and both fields carry the
     * same flag value.
     */
    public static void $populate$type$CacheEntry() {

        BRecordType recordType9 = (BRecordType) $type$CacheEntry;

        Map<String, BField> fields = new LinkedHashMap<>();

        fields.put("data", new BField(BTypes.typeAny, "data", 257));

        fields.put("expTime", new BField(BTypes.typeInt, "expTime", 257));

        recordType9.setFields(fields);

        recordType9.restFieldType = null;

    }

    /**
     * Gives the module-level service type its single onTrigger function, which takes a Cache and
     * returns nil. ballerina_cache__init_ builds the same signature again for the separate service
     * type it creates.
     */
    public static void $populate$type$$anonService$0$$service$1() {

        BObjectType cls = (BObjectType) $type$$anonService$0$$service$1;
        Map<String, BField> fields = new LinkedHashMap<>();
        cls.setFields(fields);

        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction("onTrigger", (BObjectType) $type$$anonService$0$$service$1,
                new BFunctionType(
                 new BType[]{
                  $type$Cache
                 },
                 null,
                 BTypes.typeNull
                 ),
                262152);

        cls.setAttachedFunctions(attachedFunctions);

    }

    /**
     * Cache gets four fields matching CacheConfig's first four, two initializers that both take a
     * CacheConfig, and the same eight function signatures as AbstractCache.
     */
    public static void $populate$type$Cache() {

        BObjectType cls = (BObjectType) $type$Cache;
        Map<String, BField> fields = new LinkedHashMap<>();

        fields.put("capacity", new BField(BTypes.typeInt, "capacity", 1024));

        fields.put("evictionPolicy", new BField($type$AbstractEvictionPolicy, "evictionPolicy", 1024));

        fields.put("evictionFactor", new BField(BTypes.typeFloat, "evictionFactor", 1024));

        fields.put("defaultMaxAgeInSeconds", new BField(BTypes.typeInt, "defaultMaxAgeInSeconds", 1024));

        cls.setFields(fields);

        // $__init$ and __init are both registered with one CacheConfig parameter and a nil return.
        // createObjectValue invokes $__init$ by name.
        cls.setGeneratedInitializer(new AttachedFunction(
                "$__init$",
                ((BObjectType) $type$Cache),
                new BFunctionType(
                    new BType[]{
                        $type$CacheConfig
                    },
                    null,
                    BTypes.typeNull
                ), 9));

        cls.setInitializer(new AttachedFunction(
                "__init",
                ((BObjectType) $type$Cache),
                new BFunctionType(
                    new BType[]{
                        $type$CacheConfig
                    },
                    null,
                    BTypes.typeNull
                ), 9));

        AttachedFunction[] attachedFunctions = new AttachedFunction[8];
        attachedFunctions[0] = new AttachedFunction("put", (BObjectType) $type$Cache,
                new BFunctionType(
                 new BType[]{
                  BTypes.typeString,
                  BTypes.typeAny,
                  BTypes.typeInt
                 },
                 null,
                 new BUnionType(new BType[]{
                   $type$Error,
                   BTypes.typeNull
                  }, 5)
                 ),
                9);
        attachedFunctions[1] = new AttachedFunction("get", (BObjectType) $type$Cache,
                new BFunctionType(
                 new BType[]{
                  BTypes.typeString
                 },
                 null,
                 new BUnionType(new BType[]{
                   BTypes.typeAny,
                   $type$Error
                  }, 1)
                 ),
                9);
        attachedFunctions[2] = new AttachedFunction("invalidate", (BObjectType) $type$Cache,
                new BFunctionType(
                 new BType[]{
                  BTypes.typeString
                 },
                 null,
                 new BUnionType(new BType[]{
                   $type$Error,
                   BTypes.typeNull
                  }, 5)
                 ),
                9);
        attachedFunctions[3] = new AttachedFunction("invalidateAll", (BObjectType) $type$Cache,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 new BUnionType(new BType[]{
                   $type$Error,
                   BTypes.typeNull
                  }, 5)
                 ),
                9);
        attachedFunctions[(int) 4] = new AttachedFunction("hasKey", (BObjectType) $type$Cache,
                new BFunctionType(
                 new BType[]{
                  BTypes.typeString
                 },
                 null,
                 BTypes.typeBoolean
                 ),
                9);
        attachedFunctions[(int) 5] = new AttachedFunction("keys", (BObjectType) $type$Cache,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 new BArrayType(BTypes.typeString, (int) -1)
                 ),
                9);
        attachedFunctions[(int) 6] = new AttachedFunction("size", (BObjectType) $type$Cache,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 BTypes.typeInt
                 ),
                9);
        attachedFunctions[(int) 7] = new AttachedFunction("capacity", (BObjectType) $type$Cache,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 BTypes.typeInt
                 ),
                9);

        cls.setAttachedFunctions(attachedFunctions);

    }

    /**
     * Detail holds a string message and an error cause. Its rest-field type, anydata, lets it
     * carry further entries beyond those two.
     */
    public static void $populate$type$Detail() {

        BRecordType recordType0 = (BRecordType) $type$Detail;

        Map<String, BField> fields = new LinkedHashMap<>();

        fields.put("message", new BField(BTypes.typeString, "message", 257));

        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));

        recordType0.setFields(fields);

        recordType0.restFieldType = BTypes.typeAnydata;

    }

    /**
     * Attaches Detail as the error's detail type. In $createTypes this runs after
     * $populate$type$Detail, so the attached record is already filled.
     */
    public static void $populate$type$Error() {

        BErrorType err = (BErrorType) $type$Error;
        err.setDetailType($type$Detail);

    }

    /**
     * Node holds a value of type any, plus prev and next, each a union of Node and nil that points
     * back at $type$Node itself.
     */
    public static void $populate$type$Node() {

        BRecordType recordType10 = (BRecordType) $type$Node;

        Map<String, BField> fields = new LinkedHashMap<>();

        fields.put("value", new BField(BTypes.typeAny, "value", 257));

        // Each link field builds its own BUnionType instance instead of sharing one. The trailing
        // comma inside the array initializer is legal Java and adds no element.
        fields.put("prev", new BField(new BUnionType(new BType[]{
              $type$Node,
              BTypes.typeNull,
            }, 1),
              "prev", 1));

        fields.put("next", new BField(new BUnionType(new BType[]{
              $type$Node,
              BTypes.typeNull,
            }, 1),
              "next", 1));

        recordType10.setFields(fields);

        recordType10.restFieldType = null;

    }

    /**
     * LinkedList keeps head and tail, each Node or nil. It gets only a $__init$ initializer with
     * no parameters, and no __init. Its five functions add at either end, remove a given node,
     * remove the last node (returning Node or nil), and clear.
     */
    public static void $populate$type$LinkedList() {

        BObjectType cls = (BObjectType) $type$LinkedList;
        Map<String, BField> fields = new LinkedHashMap<>();

        fields.put("head", new BField(new BUnionType(new BType[]{
              $type$Node,
              BTypes.typeNull,
            }, 1),
              "head", 0));

        fields.put("tail", new BField(new BUnionType(new BType[]{
              $type$Node,
              BTypes.typeNull,
            }, 1),
              "tail", 0));

        cls.setFields(fields);

        cls.setGeneratedInitializer(new AttachedFunction(
                "$__init$",
                ((BObjectType) $type$LinkedList),
                new BFunctionType(
                    new BType[]{
                    },
                    null,
                    BTypes.typeNull
                ), 9));

        // Five slots for five functions. removeLast is the only one returning something other than
        // nil.
        AttachedFunction[] attachedFunctions = new AttachedFunction[5];
        attachedFunctions[0] = new AttachedFunction("addLast", (BObjectType) $type$LinkedList,
                new BFunctionType(
                 new BType[]{
                  $type$Node
                 },
                 null,
                 BTypes.typeNull
                 ),
                9);
        attachedFunctions[1] = new AttachedFunction("addFirst", (BObjectType) $type$LinkedList,
                new BFunctionType(
                 new BType[]{
                  $type$Node
                 },
                 null,
                 BTypes.typeNull
                 ),
                9);
        attachedFunctions[2] = new AttachedFunction("remove", (BObjectType) $type$LinkedList,
                new BFunctionType(
                 new BType[]{
                  $type$Node
                 },
                 null,
                 BTypes.typeNull
                 ),
                9);
        attachedFunctions[3] = new AttachedFunction("removeLast", (BObjectType) $type$LinkedList,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 new BUnionType(new BType[]{
                   $type$Node,
                   BTypes.typeNull
                  }, 1)
                 ),
                9);
        attachedFunctions[(int) 4] = new AttachedFunction("clear", (BObjectType) $type$LinkedList,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 BTypes.typeNull
                 ),
                9);

        cls.setAttachedFunctions(attachedFunctions);

    }

    /**
     * LruEvictionPolicy holds one LinkedList field and has the same six signatures as
     * AbstractEvictionPolicy. Both of its initializers take no parameters.
     */
    public static void $populate$type$LruEvictionPolicy() {

        BObjectType cls = (BObjectType) $type$LruEvictionPolicy;
        Map<String, BField> fields = new LinkedHashMap<>();

        fields.put("linkedList", new BField($type$LinkedList, "linkedList", 0));

        cls.setFields(fields);

        cls.setGeneratedInitializer(new AttachedFunction(
                "$__init$",
                ((BObjectType) $type$LruEvictionPolicy),
                new BFunctionType(
                    new BType[]{
                    },
                    null,
                    BTypes.typeNull
                ), 9));

        cls.setInitializer(new AttachedFunction(
                "__init",
                ((BObjectType) $type$LruEvictionPolicy),
                new BFunctionType(
                    new BType[]{
                    },
                    null,
                    BTypes.typeNull
                ), 9));

        AttachedFunction[] attachedFunctions = new AttachedFunction[6];
        attachedFunctions[0] = new AttachedFunction("get", (BObjectType) $type$LruEvictionPolicy,
                new BFunctionType(
                 new BType[]{
                  $type$Node
                 },
                 null,
                 BTypes.typeNull
                 ),
                9);
        attachedFunctions[1] = new AttachedFunction("put", (BObjectType) $type$LruEvictionPolicy,
                new BFunctionType(
                 new BType[]{
                  $type$Node
                 },
                 null,
                 BTypes.typeNull
                 ),
                9);
        attachedFunctions[2] = new AttachedFunction("remove", (BObjectType) $type$LruEvictionPolicy,
                new BFunctionType(
                 new BType[]{
                  $type$Node
                 },
                 null,
                 BTypes.typeNull
                 ),
                9);
        attachedFunctions[3] = new AttachedFunction("replace", (BObjectType) $type$LruEvictionPolicy,
                new BFunctionType(
                 new BType[]{
                  $type$Node,
                  $type$Node
                 },
                 null,
                 BTypes.typeNull
                 ),
                9);
        attachedFunctions[(int) 4] = new AttachedFunction("clear", (BObjectType) $type$LruEvictionPolicy,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 BTypes.typeNull
                 ),
                9);
        attachedFunctions[(int) 5] = new AttachedFunction("evict", (BObjectType) $type$LruEvictionPolicy,
                new BFunctionType(
                 new BType[]{
                 },
                 null,
                 new BUnionType(new BType[]{
                   $type$Node,
                   BTypes.typeNull
                  }, 1)
                 ),
                9);

        cls.setAttachedFunctions(attachedFunctions);

    }

    /**
     * Runs the two phases in order: every instance first, then each populate step. A populate
     * method called before $createTypeInstances would cast a null static field and then fail on
     * its first call on that null.
     */
    public static void $createTypes() {

        $createTypeInstances();

        $populate$type$AbstractCache();

        $populate$type$AbstractEvictionPolicy();

        $populate$type$CacheConfig();

        $populate$type$CacheEntry();

        $populate$type$$anonService$0$$service$1();

        $populate$type$Cache();

        $populate$type$Detail();

        $populate$type$Error();

        $populate$type$Node();

        $populate$type$LinkedList();
        $populate$type$LruEvictionPolicy();
    }

    /**
     * Builds all types, then registers a new instance of this class as the value creator for
     * ballerina/cache. Registering after the types exist means the creator never reads a null
     * type. It always returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "cache", "", new ___init());
        return null;
    }

    /**
     * Stops modules one at a time on a new scheduler. It begins with this module and ends with
     * lang_annotations, the exact reverse of the order $moduleInit initialises them. A panic in
     * one stop is only logged through silentlyLogBadSad, so the stops after it still run.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        // Each stop gets its own future with a nil result type and a one-element slot for the
        // strand. Its scheduler is started to run it before the next stop is scheduled.
        FutureValue r0 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_cache__stop_, null, false),
                null,
                BTypes.typeNull);

        // Each stop strand gets its own fresh 100-slot frame array, like those main sets up.
        r0.strand.frames = new Object[100];
        r0.strand.scheduler.start();
        if (r0.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r0.panic);
        }

        FutureValue r16 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_log__stop_, null, false),
                null,
                BTypes.typeNull);

        r16.strand.frames = new Object[100];
        r16.strand.scheduler.start();
        if (r16.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r16.panic);
        }

        FutureValue r17 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_time__stop_, null, false),
                null,
                BTypes.typeNull);

        r17.strand.frames = new Object[100];
        r17.strand.scheduler.start();
        if (r17.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r17.panic);
        }

        FutureValue r18 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_task__stop_, null, false),
                null,
                BTypes.typeNull);

        r18.strand.frames = new Object[100];
        r18.strand.scheduler.start();
        if (r18.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r18.panic);
        }

        FutureValue r19 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_java__stop_, null, false),
                null,
                BTypes.typeNull);

        r19.strand.frames = new Object[100];
        r19.strand.scheduler.start();
        if (r19.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r19.panic);
        }

        FutureValue r20 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_boolean__stop_, null, false),
                null,
                BTypes.typeNull);

        r20.strand.frames = new Object[100];
        r20.strand.scheduler.start();
        if (r20.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r20.panic);
        }

        FutureValue r21 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false),
                null,
                BTypes.typeNull);

        r21.strand.frames = new Object[100];
        r21.strand.scheduler.start();
        if (r21.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r21.panic);
        }

        FutureValue r22 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_xml__stop_, null, false),
                null,
                BTypes.typeNull);

        r22.strand.frames = new Object[100];
        r22.strand.scheduler.start();
        if (r22.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r22.panic);
        }

        FutureValue r23 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_value__stop_, null, false),
                null,
                BTypes.typeNull);

        r23.strand.frames = new Object[100];
        r23.strand.scheduler.start();
        if (r23.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r23.panic);
        }

        FutureValue r24 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_table__stop_, null, false),
                null,
                BTypes.typeNull);

        r24.strand.frames = new Object[100];
        r24.strand.scheduler.start();
        if (r24.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r24.panic);
        }

        FutureValue r25 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_string__stop_, null, false),
                null,
                BTypes.typeNull);

        r25.strand.frames = new Object[100];
        r25.strand.scheduler.start();
        if (r25.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r25.panic);
        }

        FutureValue r26 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_stream__stop_, null, false),
                null,
                BTypes.typeNull);

        r26.strand.frames = new Object[100];
        r26.strand.scheduler.start();
        if (r26.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r26.panic);
        }

        FutureValue r27 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_object__stop_, null, false),
                null,
                BTypes.typeNull);

        r27.strand.frames = new Object[100];
        r27.strand.scheduler.start();
        if (r27.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r27.panic);
        }

        FutureValue r28 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_map__stop_, null, false),
                null,
                BTypes.typeNull);

        r28.strand.frames = new Object[100];
        r28.strand.scheduler.start();
        if (r28.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r28.panic);
        }

        FutureValue r29 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_int__stop_, null, false),
                null,
                BTypes.typeNull);

        r29.strand.frames = new Object[100];
        r29.strand.scheduler.start();
        if (r29.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r29.panic);
        }

        FutureValue r30 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_future__stop_, null, false),
                null,
                BTypes.typeNull);

        r30.strand.frames = new Object[100];
        r30.strand.scheduler.start();
        if (r30.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r30.panic);
        }

        FutureValue r31 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_float__stop_, null, false),
                null,
                BTypes.typeNull);

        r31.strand.frames = new Object[100];
        r31.strand.scheduler.start();
        if (r31.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r31.panic);
        }

        FutureValue r32 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_error__stop_, null, false),
                null,
                BTypes.typeNull);

        r32.strand.frames = new Object[100];
        r32.strand.scheduler.start();
        if (r32.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r32.panic);
        }

        FutureValue r33 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_decimal__stop_, null, false),
                null,
                BTypes.typeNull);

        r33.strand.frames = new Object[100];
        r33.strand.scheduler.start();
        if (r33.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r33.panic);
        }

        FutureValue r34 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_array__stop_, null, false),
                null,
                BTypes.typeNull);

        r34.strand.frames = new Object[100];
        r34.strand.scheduler.start();
        if (r34.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r34.panic);
        }

        FutureValue r35 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null, false),
                null,
                BTypes.typeNull);

        r35.strand.frames = new Object[100];
        r35.strand.scheduler.start();
        if (r35.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r35.panic);
        }

        FutureValue r36 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false),
                null,
                BTypes.typeNull);

        r36.strand.frames = new Object[100];
        r36.strand.scheduler.start();
        if (r36.panic != null) {
            RuntimeUtils.silentlyLogBadSad(r36.panic);
        }

    }

    /**
     * Runs this module's own initialisation as a resumable state machine. It builds the types and
     * value creator, creates the annotation map, builds and initialises the service object kept in
     * cleanupService, and then processes annotations for the module types. Locals that must
     * survive a yield are kept in a ballerina_cache__init_Frame.
     */
    public static Object ballerina_cache__init_(Strand $strand$) {

        // A cancelled strand stops here with a cancelled-future error, before any state is
        // restored or changed.
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Locals start at their defaults and are replaced from the saved frame only when resuming.
        MapValue annotationMap = null;
        ObjectValue serviceValue = null;
        ObjectValue serviceInitResult = null;
        ObjectValue cleanupValue = null;
        int $CAPTURE_FAIL = 0;
        Object $result$ = null;
        int $labelStart = 0;
        // resumeIndex above zero means this call resumes after a yield. Callees push their frames
        // before their callers do, so the top frame belongs to this function. Example: if the
        // service init yields under $moduleInit, the service code pushes at k, this function at
        // k+1 and $moduleInit at k+2; on resume $moduleInit pops k+2 and calls this function,
        // which pops k+1.
        if ($strand$.resumeIndex > 0) {
            ballerina_cache__init_Frame $fp = (ballerina_cache__init_Frame) $strand$.frames[--$strand$.resumeIndex];
            $result$ = $fp._0;
            annotationMap = $fp._1;
            serviceValue = $fp._5;
            serviceInitResult = $fp._7;
            cleanupValue = $fp._10;
            // The frame stores the failure flag as a boolean, so it is turned back into 1 or 0
            // here.
            $CAPTURE_FAIL = $fp._11 ? 1 : 0;
            $labelStart = $fp.state;
        }

        // Leaving this block without returning means the strand yielded and its state must be saved.
        L0:
        {
            switch ($labelStart) {

            case 0:
            case 1:

                // State 1 is recorded before the call so that a yield inside it resumes at this
                // same call. A resume at state 1 runs $currentModuleInit again from the top,
                // rebuilding every type and registering a new value creator.
                $labelStart = 1;
                $currentModuleInit($strand$);
                if ($strand$.isYielded()) {
                    break L0;
                }

            // This block has no yield check and is never a saved state, since $labelStart is only
            // ever set to 1 or 3. Control reaches it by falling through from state 1.
            case 2: {

                // The map is published through $annotation_data before the service type reads it.
                // Service annotation processing and the later processAnnotations calls therefore
                // share one map.
                annotationMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $annotation_data = annotationMap;
                cleanupInProgress = false;

                // A new BServiceType is built for the service value instead of reusing
                // $type$$anonService$0$$service$1. The module-level type is still passed to
                // setAttachedFuncsAndProcessAnnots as owner, and is the owner given to onTrigger.
                BServiceType serviceType = new BServiceType("$anonService$0$$service$1",
                        new BPackage("ballerina", "cache", ""), 524288);
                MapValue dataMap = $annotation_data;
                BServiceType owner = (BServiceType) $type$$anonService$0$$service$1;
                AttachedFunction[] functions = new AttachedFunction[1];
                functions[0] = new AttachedFunction("onTrigger", ((BObjectType) $type$$anonService$0$$service$1),
                                      new BFunctionType(
                                              new BType[]{
                                                      $type$Cache
                                              },
                                              null,
                                              BTypes.typeNull
                                      ),
                                      262152);
                serviceType.setAttachedFuncsAndProcessAnnots(dataMap, $strand$, owner, functions);

                // serviceValue is one of the saved locals, so a resume at state 3 calls $__init$
                // on this same object.
                serviceValue = new $value$_anonService_0__service_1((BObjectType) serviceType);
            }

            case 3:

                // A yield inside $__init$ saves state 3. The next call then skips the type and
                // annotation-map setup and goes straight back to this call.
                $labelStart = 3;
                serviceInitResult = (ObjectValue) serviceValue.call($strand$, "$__init$", new Object[]{});
                if ($strand$.isYielded()) {
                    break L0;
                }

                // The init result is tested against the error type; 1 means it checked as an
                // error.
                $CAPTURE_FAIL = TypeChecker.checkIsType(serviceInitResult, BTypes.typeError)
                        ? 1
                        : 0;

            case 4:

                // On an error result, cleanupService receives that result. The function still
                // finishes with nil and goes on to annotation processing. Otherwise the service
                // object becomes cleanupValue and falls through to state 5.
                if ($CAPTURE_FAIL > 0) {
                    cleanupValue = serviceInitResult;
                    cleanupService = cleanupValue;
                    $result$ = null;
                    break;
                }
                cleanupValue = serviceValue;

            case 6:
            case 5:

                // The success path ends here, with cleanupService holding the service object and a
                // nil result.
                cleanupService = cleanupValue;
                $result$ = null;
                break;

            // States 7 to 9 skip every assignment and go straight to annotation processing with
            // whatever $result$ holds. Any other state leaves L0 and saves a frame.
            case 7:
            case 8:
            case 9:
                break;

            default:
                break L0;
            }

            // Every plain break out of the switch lands here. Annotations from the same
            // $annotation_data map are applied to the module types one after another.
            AnnotationUtils.processAnnotations($annotation_data, $type$AbstractCache);
            AnnotationUtils.processAnnotations($annotation_data, $type$AbstractEvictionPolicy);
            AnnotationUtils.processAnnotations($annotation_data, $type$CacheConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$CacheEntry);
            AnnotationUtils.processAnnotations($annotation_data, $type$Cache);
            AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
            AnnotationUtils.processAnnotations($annotation_data, $type$Error);
            MapValue dataMap = $annotation_data;
            // The union of two single-string finite types, DEBUG and ERROR, has its annotations
            // processed between Error and Node. It is rebuilt on each run rather than kept in a
            // field.
            BType[] logLevelTypes = new BType[2];
            Set<Object> debugLevel = new LinkedHashSet<>();
            debugLevel.add("DEBUG");
            logLevelTypes[0] = new BFiniteType("$anonType$1", debugLevel, 6);
            Set<Object> errorLevel = new LinkedHashSet<>();
            errorLevel.add("ERROR");
            logLevelTypes[1] = new BFiniteType("$anonType$2", errorLevel, 6);
            AnnotationUtils.processAnnotations(dataMap, new BUnionType(logLevelTypes, 6));
            AnnotationUtils.processAnnotations($annotation_data, $type$Node);
            AnnotationUtils.processAnnotations($annotation_data, $type$LinkedList);
            AnnotationUtils.processAnnotations($annotation_data, $type$LruEvictionPolicy);
            return $result$;
        }

        // Reached only by break L0. The locals are copied into a new frame along with $labelStart
        // and pushed at resumeIndex, which then moves up by one. The slot names skip numbers, so
        // each local must be restored from the same slot it was saved to.
        ballerina_cache__init_Frame $fp = new ballerina_cache__init_Frame();
        $fp._0 = $result$;
        $fp._1 = annotationMap;
        $fp._5 = serviceValue;
        $fp._7 = serviceInitResult;
        $fp._10 = cleanupValue;
        $fp._11 = $CAPTURE_FAIL != 0;
        $fp.state = $labelStart;
        $strand$.frames[$strand$.resumeIndex++] = $fp;
        return $result$;
    }

    /**
     * This module's start step does nothing but return nil. State 0 sets the result, states 1 to 3
     * return what is held, and any other state saves a frame and returns. Nothing in it yields, so
     * a fresh call returns nil.
     */
    public static Object ballerina_cache__start_(Strand $strand$) {

        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result$ = null;
        int $labelStart = 0;
        // A resume pops this function's frame only to restore $result$ and the state.
        if ($strand$.resumeIndex > 0) {
            ballerina_cache__start_Frame $fp = (ballerina_cache__start_Frame) $strand$.frames[--$strand$.resumeIndex];
            $result$ = $fp._0;
            $labelStart = $fp.state;
        }

        switch ($labelStart) {

            case 0:
                $result$ = null;

            case 1:
            case 2:
            case 3:
                break;

            default:
                ballerina_cache__start_Frame $fp = new ballerina_cache__start_Frame();
                $fp._0 = $result$;
                $fp.state = $labelStart;
                $strand$.frames[$strand$.resumeIndex++] = $fp;
                return $result$;
        }
        return $result$;
    }

    /**
     * Has the same shape as ballerina_cache__start_. $moduleStop schedules it first, and from
     * state 0 it returns nil.
     */
    public static Object ballerina_cache__stop_(Strand $strand$) {

        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result$ = null;
        int $labelStart = 0;
        if ($strand$.resumeIndex > 0) {
            ballerina_cache__stop_Frame $fp = (ballerina_cache__stop_Frame) $strand$.frames[--$strand$.resumeIndex];
            $result$ = $fp._0;
            $labelStart = $fp.state;
        }

        switch ($labelStart) {

            case 0:
                $result$ = null;

            case 1:
            case 2:
            case 3:
                break;

            default:
                ballerina_cache__stop_Frame $fp = new ballerina_cache__stop_Frame();
                $fp._0 = $result$;
                $fp.state = $labelStart;
                $strand$.frames[$strand$.resumeIndex++] = $fp;
                return $result$;
        }
        return $result$;
    }

    /**
     * Initialises every dependency and then this module, one call per step, on a single strand.
     * Each step records its state before the call, so a yield saves that state and the next call
     * jumps straight back to the same step without re-running earlier ones. A step whose result
     * checks as an error ends the chain by returning that error.
     */
    public static Object $moduleInit(Strand $strand$) {

        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // $CAPTURE_FAIL holds 1 when the last step's result checked as an error and 0 otherwise.
        // Only it, the result and the state survive a yield.
        int $CAPTURE_FAIL = 0;
        Object $result$ = null;
        int $labelStart = 0;
        if ($strand$.resumeIndex > 0) {
            $moduleInitFrame $fp = ($moduleInitFrame) $strand$.frames[--$strand$.resumeIndex];
            $result$ = $fp._ret;
            $CAPTURE_FAIL = $fp._0 ? 1 : 0;
            $labelStart = $fp.state;
        }

        // Dependencies are initialised in order; an error result from any of them ends initialisation.
        switch ($labelStart) {

            case 0:
            case 1:
                // lang_annotations is the one step whose result is neither stored nor checked. The
                // first check follows lang___internal.
                $labelStart = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }

            case 2:
                $labelStart = 2;
                $result$ = ballerina.lang___internal.___init.ballerina_lang___internal__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                // Example: if lang___internal init returns an error, the check gives 1, state 3
                // returns that error, and lang_array init never runs.
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 3:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            // Steps are numbered in fours: lang_array uses 6 and 7, lang_decimal 10 and 11, and so
            // on up to this module at 82. A resume at 6 calls lang_array init again. The restored
            // flag is not consulted until that call sets it afresh.
            case 6:
                $labelStart = 6;
                $result$ = ballerina.lang_array.___init.ballerina_lang_array__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 7:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 10:
                $labelStart = 10;
                $result$ = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 11:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 14:
                $labelStart = 14;
                $result$ = ballerina.lang_error.___init.ballerina_lang_error__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 15:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 18:
                $labelStart = 18;
                $result$ = ballerina.lang_float.___init.ballerina_lang_float__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 19:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 22:
                $labelStart = 22;
                $result$ = ballerina.lang_future.___init.ballerina_lang_future__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 23:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 26:
                $labelStart = 26;
                $result$ = ballerina.lang_int.___init.ballerina_lang_int__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 27:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 30:
                $labelStart = 30;
                $result$ = ballerina.lang_map.___init.ballerina_lang_map__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 31:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 34:
                $labelStart = 34;
                $result$ = ballerina.lang_object.___init.ballerina_lang_object__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 35:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 38:
                $labelStart = 38;
                $result$ = ballerina.lang_stream.___init.ballerina_lang_stream__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 39:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 42:
                $labelStart = 42;
                $result$ = ballerina.lang_string.___init.ballerina_lang_string__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 43:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 46:
                $labelStart = 46;
                $result$ = ballerina.lang_table.___init.ballerina_lang_table__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 47:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 50:
                $labelStart = 50;
                $result$ = ballerina.lang_value.___init.ballerina_lang_value__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 51:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 54:
                $labelStart = 54;
                $result$ = ballerina.lang_xml.___init.ballerina_lang_xml__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 55:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 58:
                $labelStart = 58;
                $result$ = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 59:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 62:
                $labelStart = 62;
                $result$ = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 63:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 66:
                $labelStart = 66;
                $result$ = ballerina.java.___init.ballerina_java__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 67:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 70:
                $labelStart = 70;
                $result$ = ballerina.task.___init.ballerina_task__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 71:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 74:
                $labelStart = 74;
                $result$ = ballerina.time.___init.ballerina_time__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 75:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 78:
                $labelStart = 78;
                $result$ = ballerina.log.___init.ballerina_log__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 79:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            // This module's own init runs last, only after every dependency has returned without
            // an error. Its saved frame sits just below this function's frame.
            case 82:
                $labelStart = 82;
                $result$ = ballerina_cache__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                // After the last step the flag is set but not tested again. Control falls into the
                // return group with whatever ballerina_cache__init_ returned, error or nil.
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            // This group returns the current result. It takes the fall-through from state 82, a
            // resume at 83 or 86, and every number lying between the step pairs. A resume landing
            // on one of these returns the restored $result$ without calling anything.
            case 83:
            case 86:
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
                return $result$;

            // Reached by a yield inside a step, or by a state outside every listed case. The frame
            // below is then saved with that state.
            default:
                break;
        }

        // Saves the result, the failure flag as a boolean and the state, then pushes the frame, so
        // the next call resumes at the same step.
        $moduleInitFrame $fp = new $moduleInitFrame();
        $fp._ret = $result$;
        $fp._0 = $CAPTURE_FAIL != 0;
        $fp.state = $labelStart;
        $strand$.frames[$strand$.resumeIndex++] = $fp;
        return $result$;
    }

    /**
     * Runs the dependency start functions in the same order as $moduleInit, with the same state
     * numbers, yield handling and stop-on-error rule, and ends with ballerina_cache__start_.
     */
    public static Object $moduleStart(Strand $strand$) {

        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int $CAPTURE_FAIL = 0;
        Object $result$ = null;
        int $labelStart = 0;
        if ($strand$.resumeIndex > 0) {
            $moduleStartFrame $fp = ($moduleStartFrame) $strand$.frames[--$strand$.resumeIndex];
            $result$ = $fp._ret;
            $CAPTURE_FAIL = $fp._0 ? 1 : 0;
            $labelStart = $fp.state;
        }

        // Dependencies are started in order; an error result from any of them ends start-up.
        switch ($labelStart) {

            case 0:
            case 1:
                // As in init, the lang_annotations result is neither kept nor checked.
                $labelStart = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }

            case 2:
                $labelStart = 2;
                $result$ = ballerina.lang___internal.___init.ballerina_lang___internal__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 3:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            // Example: a yield inside lang_array start saves state 6. The next call pops the
            // frame, finds 6, and calls lang_array start again, skipping lang_annotations and
            // lang___internal.
            case 6:
                $labelStart = 6;
                $result$ = ballerina.lang_array.___init.ballerina_lang_array__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 7:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 10:
                $labelStart = 10;
                $result$ = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 11:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 14:
                $labelStart = 14;
                $result$ = ballerina.lang_error.___init.ballerina_lang_error__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 15:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 18:
                $labelStart = 18;
                $result$ = ballerina.lang_float.___init.ballerina_lang_float__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 19:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 22:
                $labelStart = 22;
                $result$ = ballerina.lang_future.___init.ballerina_lang_future__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 23:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 26:
                $labelStart = 26;
                $result$ = ballerina.lang_int.___init.ballerina_lang_int__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 27:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 30:
                $labelStart = 30;
                $result$ = ballerina.lang_map.___init.ballerina_lang_map__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 31:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 34:
                $labelStart = 34;
                $result$ = ballerina.lang_object.___init.ballerina_lang_object__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 35:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 38:
                $labelStart = 38;
                $result$ = ballerina.lang_stream.___init.ballerina_lang_stream__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 39:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 42:
                $labelStart = 42;
                $result$ = ballerina.lang_string.___init.ballerina_lang_string__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 43:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 46:
                $labelStart = 46;
                $result$ = ballerina.lang_table.___init.ballerina_lang_table__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 47:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 50:
                $labelStart = 50;
                $result$ = ballerina.lang_value.___init.ballerina_lang_value__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 51:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 54:
                $labelStart = 54;
                $result$ = ballerina.lang_xml.___init.ballerina_lang_xml__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 55:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 58:
                $labelStart = 58;
                $result$ = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 59:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 62:
                $labelStart = 62;
                $result$ = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 63:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 66:
                $labelStart = 66;
                $result$ = ballerina.java.___init.ballerina_java__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 67:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 70:
                $labelStart = 70;
                $result$ = ballerina.task.___init.ballerina_task__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 71:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 74:
                $labelStart = 74;
                $result$ = ballerina.time.___init.ballerina_time__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 75:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            case 78:
                $labelStart = 78;
                $result$ = ballerina.log.___init.ballerina_log__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 79:
                if ($CAPTURE_FAIL > 0) {
                    return $result$;
                }

            // ballerina_cache__start_ called from state 0 returns nil. The check after it then
            // gives 0, and the return group hands back nil.
            case 82:
                $labelStart = 82;
                $result$ = ballerina_cache__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $CAPTURE_FAIL = TypeChecker.checkIsType($result$, BTypes.typeError) ? 1 : 0;

            case 83:
            case 86:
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
                return $result$;

            // States outside the listed set fall through to the frame save below, just as a yield
            // does.
            default:
                break;
        }

        // This function's frame is pushed last, above any frame a yielding dependency pushed, so
        // it is the first one popped on resume.
        $moduleStartFrame $fp = new $moduleStartFrame();
        $fp._ret = $result$;
        $fp._0 = $CAPTURE_FAIL != 0;
        $fp.state = $labelStart;
        $strand$.frames[$strand$.resumeIndex++] = $fp;
        return $result$;
    }
}
