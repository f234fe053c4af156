/*
 * Starts, runs and stops a Ballerina module on the JVM. Static fields hold the module's type
 * descriptors and module-level values, and createObjectValue builds object and service instances
 * by name for the runtime. main runs $moduleInit, then the program's main function, then
 * $moduleStart on one Scheduler, checking each for a panic before going on, and finally starts
 * that scheduler again as immortal. $moduleInit and $moduleStart visit the imported modules in a
 * fixed list that ends with this module, and $moduleStop visits the same list backwards. Every
 * phase function can resume: on a yield it pushes a frame holding its state number and locals onto
 * strand.frames, and the next call pops that frame and jumps back to the same step.
 */
package wso2.mg_PROD;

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
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.ArgumentParser;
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
* Class to initialize and provide the module level information.
*/
public class ___init extends ValueCreator {

    /**
     * Type descriptors for the module's eleven service types and three plain object types. Each
     * stays null until $createTypeInstances assigns it, and its fields and attached functions stay
     * empty until the matching $populate method runs, so $createTypes must finish before
     * createObjectValue or annotation processing reads them.
     */
    public static BType $type$DP_space_Monitor__v1$$service$0;
    public static BType $type$ListHeader__v1$$service$1;
    public static BType $type$BNYMResponseFilter;
    public static BType $type$ExtensionFilter;
    public static BType $type$healthCheckService$$service$2;
    public static BType $type$ObjectName;
    public static BType $type$npx_hyphen_service__v1$$service$3;
    public static BType $type$npx_hyphen_testapp__v1$$service$4;
    public static BType $type$pmg_hyphen_nxn_hyphen_metrics__v1$$service$5;
    public static BType $type$authorizeService$$service$6;
    public static BType $type$revokeService$$service$7;
    public static BType $type$tokenService$$service$8;
    public static BType $type$apiKeyService$$service$9;
    public static BType $type$userInfoService$$service$10;
    /**
     * Annotation map for the module. wso2_mg_PROD_3_2_0__init_ stores a fresh map here before the
     * module init body runs. Afterwards it passes this static, not its local copy, to
     * AnnotationUtils.processAnnotations for the three object types.
     */
    public static MapValue $annotation_data;
    public static ObjectValue DP_space_Monitor__v1_prod;
    public static String DP_space_Monitor__v1Key;
    public static ObjectValue ListHeader__v1_prod;
    /**
     * The name carries the ListHeader resource function name getf4cd3ffd384240519436d1309945a9e9
     * that $populate$type$ListHeader__v1$$service$1 attaches, with a request-interceptor suffix.
     */
    public static long getf4cd3ffd384240519436d1309945a9e9_api_request_interceptor_index;
    public static String ListHeader__v1Key;
    public static String USERID_HEADER_NAME;
    public static String REQUEST_RECEIVED_TIME;
    public static String USER_NAME;
    public static String REQUEST_RESOURCE_PATH;
    public static Object METHOD_NOT_FOUND_RESPONSE;
    public static Object METHOD_NOT_ALLOWED_RESPONSE;
    public static Object ClientCerts;
    /**
     * The first of four listener objects that the start and stop phases call, in the order
     * tokenListenerEndpoint, apiSecureListener, apiListener, jmsListener. Both phases cast it to
     * ObjectValue and call a method on it, so it must hold a non-null object by the time
     * $moduleStart or the stop phase reaches it.
     */
    public static ObjectValue tokenListenerEndpoint;
    public static long totalResourceLength;
    public static String projectName;
    public static ObjectValue npx_hyphen_service__v1_prod;
    /**
     * These four index fields pair request and response names with the two resource functions
     * attached to the npx-service type, a get and a post.
     */
    public static long getf832df315c544c51b87920929865b6dd_api_request_interceptor_index;
    public static long getf832df315c544c51b87920929865b6dd_api_response_interceptor_index;
    public static long posta236e85d1238458aba9f1372872feecc_api_request_interceptor_index;
    public static long posta236e85d1238458aba9f1372872feecc_api_response_interceptor_index;
    public static String npx_hyphen_service__v1Key;
    public static ObjectValue npx_hyphen_testapp__v1_prod;
    /**
     * Six index fields, a request and a response entry for each of the three resource functions
     * attached to the npx-testapp type.
     */
    public static long get68556ac2fa51455aa86c6bf0dd0f320c_api_request_interceptor_index;
    public static long get68556ac2fa51455aa86c6bf0dd0f320c_api_response_interceptor_index;
    public static long post7624bdb7991e4474a22eb9137e58dcfa_api_request_interceptor_index;
    public static long post7624bdb7991e4474a22eb9137e58dcfa_api_response_interceptor_index;
    public static long options477d7de5a5d64d3f8873d53a8451fda5_api_request_interceptor_index;
    public static long options477d7de5a5d64d3f8873d53a8451fda5_api_response_interceptor_index;
    public static String npx_hyphen_testapp__v1Key;
    public static ObjectValue pmg_hyphen_nxn_hyphen_metrics__v1_prod;
    /**
     * Six index fields, a request and a response entry for each of the three resource functions
     * attached to the pmg-nxn-metrics type.
     */
    public static long get6272de2954374453903452a705c02fd9_api_request_interceptor_index;
    public static long get6272de2954374453903452a705c02fd9_api_response_interceptor_index;
    public static long post37237a38f6964949b22f99bd0c70d176_api_request_interceptor_index;
    public static long post37237a38f6964949b22f99bd0c70d176_api_response_interceptor_index;
    public static long options724dd329e13b4a4b98827222cfdf7553_api_request_interceptor_index;
    public static long options724dd329e13b4a4b98827222cfdf7553_api_response_interceptor_index;
    public static String pmg_hyphen_nxn_hyphen_metrics__v1Key;
    public static String tokenContext;
    public static MapValue secureServiceEndpointConfiguration;
    public static ObjectValue apiSecureListener;
    public static MapValue serviceEndpointConfiguration;
    public static ObjectValue apiListener;
    public static ObjectValue ListHeader__v1;
    public static ObjectValue npx_hyphen_service__v1;
    public static ObjectValue npx_hyphen_testapp__v1;
    public static ObjectValue DP_space_Monitor__v1;
    public static ObjectValue pmg_hyphen_nxn_hyphen_metrics__v1;
    public static ObjectValue authorizeService;
    public static ObjectValue tokenService;
    public static ObjectValue apiKeyService;
    public static ObjectValue revokeService;
    public static ObjectValue userInfoService;
    public static ObjectValue healthCheckService;
    /**
     * Last listener in the start and stop order. When the three earlier listeners succeed, its
     * result alone decides what the start phase returns.
     */
    public static ObjectValue jmsListener;
    public static Object KEY_LISTENER_INIT;
    public static Object MAIN_MUSTACHE;
    /**
     * Final and created when the class loads, so every user of LOCK_STORE shares this one
     * BLockStore instance.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = true;

    @Override
    public MapValue<java.lang.String, java.lang.Object>  createRecordValue(String recordName) {
        switch (recordName) {
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Builds the object or service the runtime names. It creates the value class for that name
     * with its type descriptor, runs the object's $__init$ method on a new Strand made from
     * scheduler, parentStrand and properties, and returns the object. If $__init$ returns an
     * ErrorValue, that error is thrown instead. A name with no case raises BLangRuntimeException.
     * The $type$ fields must already be set by $createTypes, otherwise the value class receives a
     * null type.
     */
    @Override
    public ObjectValue  createObjectValue(String name, Scheduler scheduler, Strand parentStrand, Map properties,
    		Object[] args) {
        // Names are matched exactly, including the $$service$N suffix carried by service types.
        // For example, "tokenService$$service$8" builds the token service, while a plain
        // "tokenService" reaches the throw at the end. A null name throws NullPointerException
        // from the string switch itself.
        switch (name) {
            case "revokeService$$service$7":
                // The service descriptor is declared as BType but holds a BServiceType, and it is
                // passed through the BObjectType cast that the value constructor takes.
                ObjectValue revokeService_obj = new $value$revokeService__service_7((BObjectType) $type$revokeService$$service$7);
                // $__init$ runs on a newly created Strand object rather than on parentStrand, so
                // its frames array and resume index are not the caller's; args is forwarded as
                // given, with no count check here.
                Object revokeService_store_result = revokeService_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                // Only an ErrorValue counts as failure. Any other return from $__init$, including
                // null, lets the new object be returned.
                if (revokeService_store_result instanceof ErrorValue) {
                    throw (ErrorValue) revokeService_store_result;
                } else {
                    return revokeService_obj;
                }
            case "tokenService$$service$8":
                ObjectValue tokenService_obj = new $value$tokenService__service_8((BObjectType) $type$tokenService$$service$8);
                Object tokenService_store_result = tokenService_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (tokenService_store_result instanceof ErrorValue) {
                    throw (ErrorValue) tokenService_store_result;
                } else {
                    return tokenService_obj;
                }
            case "npx_hyphen_testapp__v1$$service$4":
                ObjectValue npx_hyphen_testapp__v1_obj = new $value$npx_hyphen_testapp__v1__service_4((BObjectType) $type$npx_hyphen_testapp__v1$$service$4);
                Object npx_hyphen_testapp__v1_store_result = npx_hyphen_testapp__v1_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (npx_hyphen_testapp__v1_store_result instanceof ErrorValue) {
                    throw (ErrorValue) npx_hyphen_testapp__v1_store_result;
                } else {
                    return npx_hyphen_testapp__v1_obj;
                }
            case "ListHeader__v1$$service$1":
                ObjectValue ListHeader__v1_obj = new $value$ListHeader__v1__service_1((BObjectType) $type$ListHeader__v1$$service$1);
                Object ListHeader__v1_store_result = ListHeader__v1_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (ListHeader__v1_store_result instanceof ErrorValue) {
                    throw (ErrorValue) ListHeader__v1_store_result;
                } else {
                    return ListHeader__v1_obj;
                }
            // ObjectName is a plain object type. Its populated initializer declares no parameters,
            // and its attached functions have the listener method names __attach, __detach,
            // __start, __gracefulStop and __immediateStop.
            case "ObjectName":
                ObjectValue ObjectName_obj = new $value$ObjectName((BObjectType) $type$ObjectName);
                Object ObjectName_store_result = ObjectName_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (ObjectName_store_result instanceof ErrorValue) {
                    throw (ErrorValue) ObjectName_store_result;
                } else {
                    return ObjectName_obj;
                }
            case "healthCheckService$$service$2":
                ObjectValue healthCheckService_obj = new $value$healthCheckService__service_2((BObjectType) $type$healthCheckService$$service$2);
                Object healthCheckService_store_result = healthCheckService_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (healthCheckService_store_result instanceof ErrorValue) {
                    throw (ErrorValue) healthCheckService_store_result;
                } else {
                    return healthCheckService_obj;
                }
            case "userInfoService$$service$10":
                ObjectValue userInfoService_obj = new $value$userInfoService__service_10((BObjectType) $type$userInfoService$$service$10);
                Object userInfoService_store_result = userInfoService_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (userInfoService_store_result instanceof ErrorValue) {
                    throw (ErrorValue) userInfoService_store_result;
                } else {
                    return userInfoService_obj;
                }
            case "apiKeyService$$service$9":
                ObjectValue apiKeyService_obj = new $value$apiKeyService__service_9((BObjectType) $type$apiKeyService$$service$9);
                Object apiKeyService_store_result = apiKeyService_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (apiKeyService_store_result instanceof ErrorValue) {
                    throw (ErrorValue) apiKeyService_store_result;
                } else {
                    return apiKeyService_obj;
                }
            // ExtensionFilter is one of the two filter object types. It is built and initialised
            // the same way as the services, and its descriptor gives it filterRequest and
            // filterResponse functions.
            case "ExtensionFilter":
                ObjectValue ExtensionFilter_obj = new $value$ExtensionFilter((BObjectType) $type$ExtensionFilter);
                Object ExtensionFilter_store_result = ExtensionFilter_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (ExtensionFilter_store_result instanceof ErrorValue) {
                    throw (ErrorValue) ExtensionFilter_store_result;
                } else {
                    return ExtensionFilter_obj;
                }
            case "pmg_hyphen_nxn_hyphen_metrics__v1$$service$5":
                ObjectValue pmg_hyphen_nxn_hyphen_metrics__v1_obj = new $value$pmg_hyphen_nxn_hyphen_metrics__v1__service_5((BObjectType) $type$pmg_hyphen_nxn_hyphen_metrics__v1$$service$5);
                Object pmg_hyphen_nxn_hyphen_metrics__v1_store_result = pmg_hyphen_nxn_hyphen_metrics__v1_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (pmg_hyphen_nxn_hyphen_metrics__v1_store_result instanceof ErrorValue) {
                    throw (ErrorValue) pmg_hyphen_nxn_hyphen_metrics__v1_store_result;
                } else {
                    return pmg_hyphen_nxn_hyphen_metrics__v1_obj;
                }
            case "npx_hyphen_service__v1$$service$3":
                ObjectValue npx_hyphen_service__v1_obj = new $value$npx_hyphen_service__v1__service_3((BObjectType) $type$npx_hyphen_service__v1$$service$3);
                Object npx_hyphen_service__v1_store_result = npx_hyphen_service__v1_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (npx_hyphen_service__v1_store_result instanceof ErrorValue) {
                    throw (ErrorValue) npx_hyphen_service__v1_store_result;
                } else {
                    return npx_hyphen_service__v1_obj;
                }
            case "authorizeService$$service$6":
                ObjectValue authorizeService_obj = new $value$authorizeService__service_6((BObjectType) $type$authorizeService$$service$6);
                Object authorizeService_store_result = authorizeService_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (authorizeService_store_result instanceof ErrorValue) {
                    throw (ErrorValue) authorizeService_store_result;
                } else {
                    return authorizeService_obj;
                }
            case "DP_space_Monitor__v1$$service$0":
                ObjectValue DP_space_Monitor__v1_obj = new $value$DP_space_Monitor__v1__service_0((BObjectType) $type$DP_space_Monitor__v1$$service$0);
                Object DP_space_Monitor__v1_store_result = DP_space_Monitor__v1_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (DP_space_Monitor__v1_store_result instanceof ErrorValue) {
                    throw (ErrorValue) DP_space_Monitor__v1_store_result;
                } else {
                    return DP_space_Monitor__v1_obj;
                }
            // BNYMResponseFilter shares ExtensionFilter's shape: an initializer with no parameters
            // and the two filter functions, each returning boolean.
            case "BNYMResponseFilter":
                ObjectValue BNYMResponseFilter_obj = new $value$BNYMResponseFilter((BObjectType) $type$BNYMResponseFilter);
                Object BNYMResponseFilter_store_result = BNYMResponseFilter_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", args);
                if (BNYMResponseFilter_store_result instanceof ErrorValue) {
                    throw (ErrorValue) BNYMResponseFilter_store_result;
                } else {
                    return BNYMResponseFilter_obj;
                }
        }
        // Reached for any name not listed above, for example "ListHeader__v1" without its
        // $$service$1 suffix.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Program entry. It prepares configuration and listeners, then runs three phases in order on
     * one Scheduler: module init, the main function, and module start. It returns as soon as a
     * phase panics. The results of init and start also go through handleRuntimeReturnValues, while
     * the main function's return value is not passed on. After all three succeed, the scheduler is
     * marked immortal and started again, and listeners are stopped only after that last start call
     * returns.
     */
    public static void main(String[] args) {

        // The JVM is checked against the given Java version string before configuration is read or
        // any module code is scheduled.
        CompatibilityChecker.verifyJavaCompatibility("11.0.13.0.1");

        // args is replaced by what initConfigurations returns, and ArgumentParser later turns that
        // replaced array into the main function's arguments.
        args = LaunchUtils.initConfigurations(args);
        boolean serviceStart = true;
        // The same serviceStart flag goes to stopListeners at the end, so startup and shutdown of
        // listeners see one value.
        LaunchUtils.startListeners(serviceStart);
        // The shutdown hook is registered before any module code is scheduled, so it is already in
        // place if init later panics.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());

        // This single scheduler runs all three phases and the final long-lived run.
        Scheduler scheduler = new Scheduler(false);
        // The function pointer wraps $lambda$$moduleInit$. The Object[1] argument array leaves
        // slot 0 for the strand, which the lambda reads back as args[0]. typeAny is the return
        // type handed to the scheduler for this phase.
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // This gives the strand room for 100 saved frames. Each yielding call in the nested init
        // functions pushes one frame at resumeIndex, so the depth of calls that can be suspended
        // at once is bounded by this size.
        future.strand.frames = new Object[100];
        // future.strand.scheduler is the scheduler created above. future.panic is read right after
        // start returns, so the code relies on start having run the scheduled init to its end.
        future.strand.scheduler.start();
        // A panic in init ends main before the main function or the start phase is scheduled, and
        // the immortal run and stopListeners never happen.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
			return;
        } else {
			// A normal result of $moduleInit is either null or the first error value an
			// initializer returned; both are passed to handleRuntimeReturnValues.
			RuntimeUtils.handleRuntimeReturnValues(future.result);
        }

        // The main function declares no parameters, so an empty ParamInfo array is passed and
        // extractEntryFuncArgs builds the argument array from args. typeNull is the declared
        // return type.
        FutureValue mainFunctionFuture = scheduler.scheduleFunction(ArgumentParser.extractEntryFuncArgs(
                new RuntimeUtils.ParamInfo[0], args, false), new FPValue<>(___init::$lambda$main$, null, false), null, BTypes.typeNull);
        mainFunctionFuture.strand.frames = new Object[100];
        mainFunctionFuture.strand.scheduler.start();
        // Only a panic stops the program here. A value returned by the main function is left
        // unchecked, and startup goes on to the start phase.
        if (mainFunctionFuture.panic != null) {
            RuntimeUtils.handleRuntimeErrors(mainFunctionFuture.panic);
			return;
        }

        // The start phase reuses the future variable and is scheduled only after both module init
        // and the main function finished without a panic.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        future.strand.frames = new Object[100];
        // As with init, future.panic is read straight after start, so the listeners started by
        // $moduleStart have been started by the time this check runs.
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
			return;
        } else {
			RuntimeUtils.handleRuntimeReturnValues(future.result);
        }

        // immortal is set before this final start, unlike the three phase runs above, and
        // stopListeners below runs only once this start call returns.
        scheduler.immortal = true;
        scheduler.start();

        LaunchUtils.stopListeners(serviceStart);
    }

    /**
     * This adapts the scheduler's Object[] calling convention to main.main: slot 0 of the argument
     * array holds the strand, and the remaining slots are not read here.
     */
    public static Object $lambda$main$(Object[] args) {
        return main.main((Strand) args[0]);
    }

    /**
     * Entry for the init phase. The strand in args[0] is the one whose frames array main sized to
     * 100 before starting the scheduler.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Entry for the start phase, scheduled by main only after init and the main function finished.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop entry for this module. $moduleStop runs it first of the 44 stop calls, before any
     * imported module stops.
     */
    public static Object $lambda$wso2_mg_PROD_3_2_0__stop_(Object[] args) {
        return wso2_mg_PROD_3_2_0__stop_((Strand) args[0]);
    }

    /**
     * Stop entry for the lang annotations module. It is 44th and last in $moduleStop, the reverse
     * of its place as the first module initialised.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    /**
     * Stop entry for lang___internal, run 43rd, just before lang annotations, matching its second
     * place in $moduleInit.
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

    /**
     * Each of these wrappers has the same body shape: cast args[0] to Strand and call the named
     * module's stop function. Only the target class and method differ.
     */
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
     * Stop entry for ballerina.java. It is 27th in $moduleStop, right after log and before the
     * seventeen lang modules.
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

    public static Object $lambda$ballerina_cache__stop_(Object[] args) {
        return ballerina.cache.___init.ballerina_cache__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_auth__stop_(Object[] args) {
        return ballerina.auth.___init.ballerina_auth__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_reflect__stop_(Object[] args) {
        return ballerina.reflect.___init.ballerina_reflect__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_file__stop_(Object[] args) {
        return ballerina.file.___init.ballerina_file__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_mime__stop_(Object[] args) {
        return ballerina.mime.___init.ballerina_mime__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_math__stop_(Object[] args) {
        return ballerina.math.___init.ballerina_math__stop_((Strand) args[0]);
    }

    /**
     * Stop entry for the http module, run 11th, after filepath and before math in the reverse
     * order.
     */
    public static Object $lambda$ballerina_http__stop_(Object[] args) {
        return ballerina.http.___init.ballerina_http__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_filepath__stop_(Object[] args) {
        return ballerina.filepath.___init.ballerina_filepath__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_observe__stop_(Object[] args) {
        return ballerina.observe.___init.ballerina_observe__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_encoding__stop_(Object[] args) {
        return ballerina.encoding.___init.ballerina_encoding__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_jwt__stop_(Object[] args) {
        return ballerina.jwt.___init.ballerina_jwt__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_grpc__stop_(Object[] args) {
        return ballerina.grpc.___init.ballerina_grpc__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_oauth2__stop_(Object[] args) {
        return ballerina.oauth2.___init.ballerina_oauth2__stop_((Strand) args[0]);
    }

    /**
     * Stop entry for the jms module, whose stop method name carries its version. It runs 4th,
     * right after java_arrays.
     */
    public static Object $lambda$ballerina_java_jms_0_8_2__stop_(Object[] args) {
        return ballerina.java_jms.___init.ballerina_java_jms_0_8_2__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_java_arrays__stop_(Object[] args) {
        return ballerina.java_arrays.___init.ballerina_java_arrays__stop_((Strand) args[0]);
    }

    /**
     * Stop entry for the gateway module, run second, right after this module's own stop, because
     * gateway is the last import initialised before this module.
     */
    public static Object $lambda$wso2_gateway_3_2_0__stop_(Object[] args) {
        return wso2.gateway.___init.wso2_gateway_3_2_0__stop_((Strand) args[0]);
    }

    /**
    * Create the type instances of the module.
    */
    public static void $createTypeInstances() {
        // Every descriptor is built with the same package triple of org, name and version.
        // $currentModuleInit registers the value creator under that same triple. The trailing
        // integer is a flags value passed as given: 524288 for each service type, and 1 or 0 for
        // the object types.
        $type$DP_space_Monitor__v1$$service$0 = new BServiceType(
                "DP_space_Monitor__v1$$service$0", new BPackage("wso2", "mg-PROD", "3.2.0"),
                524288);
        $type$ListHeader__v1$$service$1 = new BServiceType(
                "ListHeader__v1$$service$1", new BPackage("wso2", "mg-PROD", "3.2.0"),
                524288);
        // BNYMResponseFilter and ExtensionFilter get BObjectType rather than BServiceType, with
        // flag value 1; ObjectName below uses 0.
        $type$BNYMResponseFilter = new BObjectType(
                "BNYMResponseFilter", new BPackage("wso2", "mg-PROD", "3.2.0"),
                1);
        $type$ExtensionFilter = new BObjectType(
                "ExtensionFilter", new BPackage("wso2", "mg-PROD", "3.2.0"),
                1);
        $type$healthCheckService$$service$2 = new BServiceType(
                "healthCheckService$$service$2", new BPackage("wso2", "mg-PROD", "3.2.0"),
                524288);
        $type$ObjectName = new BObjectType(
                "ObjectName", new BPackage("wso2", "mg-PROD", "3.2.0"),
                0);
        $type$npx_hyphen_service__v1$$service$3 = new BServiceType(
                "npx_hyphen_service__v1$$service$3", new BPackage("wso2", "mg-PROD", "3.2.0"),
                524288);
        $type$npx_hyphen_testapp__v1$$service$4 = new BServiceType(
                "npx_hyphen_testapp__v1$$service$4", new BPackage("wso2", "mg-PROD", "3.2.0"),
                524288);
        $type$pmg_hyphen_nxn_hyphen_metrics__v1$$service$5 = new BServiceType(
                "pmg_hyphen_nxn_hyphen_metrics__v1$$service$5", new BPackage("wso2", "mg-PROD", "3.2.0"),
                524288);
        $type$authorizeService$$service$6 = new BServiceType(
                "authorizeService$$service$6", new BPackage("wso2", "mg-PROD", "3.2.0"),
                524288);
        $type$revokeService$$service$7 = new BServiceType(
                "revokeService$$service$7", new BPackage("wso2", "mg-PROD", "3.2.0"),
                524288);
        $type$tokenService$$service$8 = new BServiceType(
                "tokenService$$service$8", new BPackage("wso2", "mg-PROD", "3.2.0"),
                524288);
        $type$apiKeyService$$service$9 = new BServiceType(
                "apiKeyService$$service$9", new BPackage("wso2", "mg-PROD", "3.2.0"),
                524288);
        $type$userInfoService$$service$10 = new BServiceType(
                "userInfoService$$service$10", new BPackage("wso2", "mg-PROD", "3.2.0"),
                524288);
    }

    /**
     * Gives the DP-space-Monitor service no fields and three resource functions with get, post and
     * options prefixes. Each takes an http Caller and Request and returns nil, with flag value
     * 262152 as given.
     */
    public static void $populate$type$DP_space_Monitor__v1$$service$0() {

        ((BObjectType) $type$DP_space_Monitor__v1$$service$0).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$DP_space_Monitor__v1$$service$0).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("get498b49b9f6624563805400ba8bcbf4fb", (BObjectType) $type$DP_space_Monitor__v1$$service$0,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152),
                        new AttachedFunction("post26a7c184e73a4f5a89370c6636d088dd", (BObjectType) $type$DP_space_Monitor__v1$$service$0,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152),
                        new AttachedFunction("options47048cbc28c74788af86f5ef6541c7ca", (BObjectType) $type$DP_space_Monitor__v1$$service$0,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152)
                }
        );
    }

    /**
     * One resource function whose name is the prefix of the interceptor index field
     * getf4cd3ffd384240519436d1309945a9e9_api_request_interceptor_index. The http Caller and
     * Request descriptors must already exist, since they are read here.
     */
    public static void $populate$type$ListHeader__v1$$service$1() {

        ((BObjectType) $type$ListHeader__v1$$service$1).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$ListHeader__v1$$service$1).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("getf4cd3ffd384240519436d1309945a9e9", (BObjectType) $type$ListHeader__v1$$service$1,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152)
                }
        );
    }

    /**
     * Unlike the service types, this filter type gets an initializer through
     * setGeneratedInitializer, declaring no parameters and returning nil. That matches
     * createObjectValue calling $__init$ on it. filterRequest takes Caller, Request and
     * FilterContext, and filterResponse takes Response and FilterContext; both return boolean.
     */
    public static void $populate$type$BNYMResponseFilter() {

        ((BObjectType) $type$BNYMResponseFilter).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$BNYMResponseFilter).setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$BNYMResponseFilter,
                                new BFunctionType(
                                        new BType[]{},
                                        null,
                                        BTypes.typeNull),
                                9));
        ((BObjectType) $type$BNYMResponseFilter).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("filterRequest", (BObjectType) $type$BNYMResponseFilter,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request,
                                                ballerina.http.___init.$type$FilterContext },
                                        null,
                                        BTypes.typeBoolean),
                                9),
                        new AttachedFunction("filterResponse", (BObjectType) $type$BNYMResponseFilter,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Response,
                                                ballerina.http.___init.$type$FilterContext },
                                        null,
                                        BTypes.typeBoolean),
                                9)
                }
        );
    }

    /**
     * Same shape as the BNYMResponseFilter descriptor, with flag value 9 on the initializer and
     * both filter functions. Only the owning type differs.
     */
    public static void $populate$type$ExtensionFilter() {

        ((BObjectType) $type$ExtensionFilter).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$ExtensionFilter).setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$ExtensionFilter,
                                new BFunctionType(
                                        new BType[]{},
                                        null,
                                        BTypes.typeNull),
                                9));
        ((BObjectType) $type$ExtensionFilter).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("filterRequest", (BObjectType) $type$ExtensionFilter,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request,
                                                ballerina.http.___init.$type$FilterContext },
                                        null,
                                        BTypes.typeBoolean),
                                9),
                        new AttachedFunction("filterResponse", (BObjectType) $type$ExtensionFilter,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Response,
                                                ballerina.http.___init.$type$FilterContext },
                                        null,
                                        BTypes.typeBoolean),
                                9)
                }
        );
    }

    /**
     * The health check service gets a single resource named healthCheck, with the same Caller and
     * Request parameters and nil return as the other resources.
     */
    public static void $populate$type$healthCheckService$$service$2() {

        ((BObjectType) $type$healthCheckService$$service$2).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$healthCheckService$$service$2).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("healthCheck", (BObjectType) $type$healthCheckService$$service$2,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152)
                }
        );
    }

    /**
     * ObjectName gets a no-parameter initializer and five listener-style functions. __attach takes
     * any service plus a string-or-nil value, __detach takes a service, and __start,
     * __gracefulStop and __immediateStop take nothing. Every one returns error-or-nil. __start and
     * __gracefulStop are the same names the start and stop phases call on the listener fields.
     */
    public static void $populate$type$ObjectName() {

        ((BObjectType) $type$ObjectName).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$ObjectName).setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$ObjectName,
                                new BFunctionType(
                                        new BType[]{},
                                        null,
                                        BTypes.typeNull),
                                9));
        ((BObjectType) $type$ObjectName).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("__attach", (BObjectType) $type$ObjectName,
                                new BFunctionType(
                                        new BType[]{BTypes.typeAnyService,
                                                new BUnionType(
                                                        new BType[]{BTypes.typeString,
                                                                BTypes.typeNull }, 7) },
                                        null,
                                        new BUnionType(
                                                new BType[]{BTypes.typeError,
                                                        BTypes.typeNull }, 5)),
                                9),
                        new AttachedFunction("__detach", (BObjectType) $type$ObjectName,
                                new BFunctionType(
                                        new BType[]{BTypes.typeAnyService },
                                        null,
                                        new BUnionType(
                                                new BType[]{BTypes.typeError,
                                                        BTypes.typeNull }, 5)),
                                9),
                        new AttachedFunction("__start", (BObjectType) $type$ObjectName,
                                new BFunctionType(
                                        new BType[]{},
                                        null,
                                        new BUnionType(
                                                new BType[]{BTypes.typeError,
                                                        BTypes.typeNull }, 5)),
                                9),
                        new AttachedFunction("__gracefulStop", (BObjectType) $type$ObjectName,
                                new BFunctionType(
                                        new BType[]{},
                                        null,
                                        new BUnionType(
                                                new BType[]{BTypes.typeError,
                                                        BTypes.typeNull }, 5)),
                                9),
                        new AttachedFunction("__immediateStop", (BObjectType) $type$ObjectName,
                                new BFunctionType(
                                        new BType[]{},
                                        null,
                                        new BUnionType(
                                                new BType[]{BTypes.typeError,
                                                        BTypes.typeNull }, 5)),
                                9)
                }
        );
    }

    /**
     * Two resource functions, a get and a post. Their names are the prefixes of the four
     * interceptor index fields declared for the npx-service type.
     */
    public static void $populate$type$npx_hyphen_service__v1$$service$3() {

        ((BObjectType) $type$npx_hyphen_service__v1$$service$3).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$npx_hyphen_service__v1$$service$3).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("getf832df315c544c51b87920929865b6dd", (BObjectType) $type$npx_hyphen_service__v1$$service$3,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152),
                        new AttachedFunction("posta236e85d1238458aba9f1372872feecc", (BObjectType) $type$npx_hyphen_service__v1$$service$3,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152)
                }
        );
    }

    /**
     * Three resource functions, get, post and options. Their names prefix the six interceptor
     * index fields declared for the npx-testapp type.
     */
    public static void $populate$type$npx_hyphen_testapp__v1$$service$4() {

        ((BObjectType) $type$npx_hyphen_testapp__v1$$service$4).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$npx_hyphen_testapp__v1$$service$4).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("get68556ac2fa51455aa86c6bf0dd0f320c", (BObjectType) $type$npx_hyphen_testapp__v1$$service$4,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152),
                        new AttachedFunction("post7624bdb7991e4474a22eb9137e58dcfa", (BObjectType) $type$npx_hyphen_testapp__v1$$service$4,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152),
                        new AttachedFunction("options477d7de5a5d64d3f8873d53a8451fda5", (BObjectType) $type$npx_hyphen_testapp__v1$$service$4,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152)
                }
        );
    }

    /**
     * Three resource functions, get, post and options, whose names prefix the six pmg-nxn-metrics
     * interceptor index fields.
     */
    public static void $populate$type$pmg_hyphen_nxn_hyphen_metrics__v1$$service$5() {

        ((BObjectType) $type$pmg_hyphen_nxn_hyphen_metrics__v1$$service$5).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$pmg_hyphen_nxn_hyphen_metrics__v1$$service$5).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("get6272de2954374453903452a705c02fd9", (BObjectType) $type$pmg_hyphen_nxn_hyphen_metrics__v1$$service$5,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152),
                        new AttachedFunction("post37237a38f6964949b22f99bd0c70d176", (BObjectType) $type$pmg_hyphen_nxn_hyphen_metrics__v1$$service$5,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152),
                        new AttachedFunction("options724dd329e13b4a4b98827222cfdf7553", (BObjectType) $type$pmg_hyphen_nxn_hyphen_metrics__v1$$service$5,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152)
                }
        );
    }

    /**
     * authorizeService has a single resource, authorizeResource, taking Caller and Request and
     * returning nil.
     */
    public static void $populate$type$authorizeService$$service$6() {

        ((BObjectType) $type$authorizeService$$service$6).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$authorizeService$$service$6).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("authorizeResource", (BObjectType) $type$authorizeService$$service$6,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152)
                }
        );
    }

    /**
     * revokeService has a single resource, revokeResource, with the same signature as the other
     * single-resource services.
     */
    public static void $populate$type$revokeService$$service$7() {

        ((BObjectType) $type$revokeService$$service$7).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$revokeService$$service$7).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("revokeResource", (BObjectType) $type$revokeService$$service$7,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152)
                }
        );
    }

    /**
     * tokenService has a single resource, tokenResource, taking Caller and Request.
     */
    public static void $populate$type$tokenService$$service$8() {

        ((BObjectType) $type$tokenService$$service$8).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$tokenService$$service$8).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("tokenResource", (BObjectType) $type$tokenService$$service$8,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152)
                }
        );
    }

    /**
     * apiKeyService has a single resource, apiKeyResource, with the shared Caller and Request
     * signature.
     */
    public static void $populate$type$apiKeyService$$service$9() {

        ((BObjectType) $type$apiKeyService$$service$9).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$apiKeyService$$service$9).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("apiKeyResource", (BObjectType) $type$apiKeyService$$service$9,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152)
                }
        );
    }

    /**
     * userInfoService has a single resource, userInfoResource, and is the last populate call in
     * $createTypes.
     */
    public static void $populate$type$userInfoService$$service$10() {

        ((BObjectType) $type$userInfoService$$service$10).setFields(new LinkedHashMap<>());

        ((BObjectType) $type$userInfoService$$service$10).setAttachedFunctions(
                new AttachedFunction[] {
                        new AttachedFunction("userInfoResource", (BObjectType) $type$userInfoService$$service$10,
                                new BFunctionType(
                                        new BType[]{ballerina.http.___init.$type$Caller,
                                                ballerina.http.___init.$type$Request },
                                        null,
                                        BTypes.typeNull),
                                262152)
                }
        );
    }

    /**
     * Create type constants.
     */
    public static void $createTypes() {
        // Two passes are made: every descriptor is created before any is populated. Each populate
        // method hands its own descriptor to AttachedFunction and casts it to BObjectType, so no
        // descriptor may still be null when populating starts. The ballerina.http descriptors read
        // there come from a module whose init runs earlier in $moduleInit.
        $createTypeInstances();

        // Populate types.
        $populate$type$DP_space_Monitor__v1$$service$0();
        // Populate calls run in the same order as the descriptor declarations. Each touches only
        // its own descriptor, so their relative order does not change the result.
        $populate$type$ListHeader__v1$$service$1();
        $populate$type$BNYMResponseFilter();
        $populate$type$ExtensionFilter();
        $populate$type$healthCheckService$$service$2();
        $populate$type$ObjectName();
        $populate$type$npx_hyphen_service__v1$$service$3();
        $populate$type$npx_hyphen_testapp__v1$$service$4();
        $populate$type$pmg_hyphen_nxn_hyphen_metrics__v1$$service$5();
        $populate$type$authorizeService$$service$6();
        $populate$type$revokeService$$service$7();
        $populate$type$tokenService$$service$8();
        $populate$type$apiKeyService$$service$9();
        $populate$type$userInfoService$$service$10();
    }

    /**
    * Creates the module types and registers the value creator of this module.
    */
    public static Object $currentModuleInit(Strand ___strand) {
        // Types are created before the value creator is registered because createObjectValue reads
        // the $type$ fields for every object it builds.
        $createTypes();

        // Registered under the same org, name and version triple as each BPackage in
        // $createTypeInstances, paired with a new instance of this class.
        ValueCreator.addValueCreator("wso2", "mg-PROD", "3.2.0", new ___init());
        return null;
    }

    /**
    * Stops this module and then its imported modules, in the reverse order of initialization.
    */
    public static void $moduleStop() {
        // $moduleStop uses its own Scheduler, separate from the one main built, and schedules the
        // 44 stop functions on it one at a time.
        Scheduler ___scheduler = new Scheduler(1, false);
        // This module's own stop, which gracefully stops its four listeners, runs first, before
        // any imported module.
        FutureValue ___future1 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$wso2_mg_PROD_3_2_0__stop_, null, false), null, BTypes.typeNull);
        // Each stop strand gets the same 100-slot frames array as the phases in main, bounding how
        // many yielded frames it can hold.
        ___future1.strand.frames = new Object[100];
        // Each start call runs the single stop just scheduled before the next is scheduled. This
        // sequence is what makes the order below the stop order.
        ___future1.strand.scheduler.start();
        // A panic is only logged through silentlyLogBadSad and the next stop still runs, so one
        // failing module does not prevent later modules from stopping.
        if (___future1.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future1.panic);
        }

        // The gateway module stops second, mirroring its place as the last import initialised
        // before this module.
        FutureValue ___future2 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$wso2_gateway_3_2_0__stop_, null, false), null, BTypes.typeNull);
        ___future2.strand.frames = new Object[100];
        ___future2.strand.scheduler.start();
        if (___future2.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future2.panic);
        }

        // java_arrays and then the jms module follow, reversing their order in $moduleInit where
        // jms came first.
        FutureValue ___future3 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_java_arrays__stop_, null, false), null, BTypes.typeNull);
        ___future3.strand.frames = new Object[100];
        ___future3.strand.scheduler.start();
        if (___future3.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future3.panic);
        }

        FutureValue ___future4 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_java_jms_0_8_2__stop_, null, false), null, BTypes.typeNull);
        ___future4.strand.frames = new Object[100];
        ___future4.strand.scheduler.start();
        if (___future4.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future4.panic);
        }

        FutureValue ___future5 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_oauth2__stop_, null, false), null, BTypes.typeNull);
        ___future5.strand.frames = new Object[100];
        ___future5.strand.scheduler.start();
        if (___future5.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future5.panic);
        }

        FutureValue ___future6 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_grpc__stop_, null, false), null, BTypes.typeNull);
        ___future6.strand.frames = new Object[100];
        ___future6.strand.scheduler.start();
        if (___future6.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future6.panic);
        }

        FutureValue ___future7 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_jwt__stop_, null, false), null, BTypes.typeNull);
        ___future7.strand.frames = new Object[100];
        ___future7.strand.scheduler.start();
        if (___future7.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future7.panic);
        }

        FutureValue ___future8 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_encoding__stop_, null, false), null, BTypes.typeNull);
        ___future8.strand.frames = new Object[100];
        ___future8.strand.scheduler.start();
        if (___future8.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future8.panic);
        }

        FutureValue ___future9 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_observe__stop_, null, false), null, BTypes.typeNull);
        ___future9.strand.frames = new Object[100];
        ___future9.strand.scheduler.start();
        if (___future9.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future9.panic);
        }

        FutureValue ___future10 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_filepath__stop_, null, false), null, BTypes.typeNull);
        ___future10.strand.frames = new Object[100];
        ___future10.strand.scheduler.start();
        if (___future10.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future10.panic);
        }

        // http stops 11th, after the modules initialised later than it (filepath, observe,
        // encoding, jwt, grpc, oauth2, jms, java_arrays, gateway) have already stopped.
        FutureValue ___future11 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_http__stop_, null, false), null, BTypes.typeNull);
        ___future11.strand.frames = new Object[100];
        ___future11.strand.scheduler.start();
        if (___future11.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future11.panic);
        }

        FutureValue ___future12 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_math__stop_, null, false), null, BTypes.typeNull);
        ___future12.strand.frames = new Object[100];
        ___future12.strand.scheduler.start();
        if (___future12.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future12.panic);
        }

        FutureValue ___future13 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_mime__stop_, null, false), null, BTypes.typeNull);
        ___future13.strand.frames = new Object[100];
        ___future13.strand.scheduler.start();
        if (___future13.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future13.panic);
        }

        FutureValue ___future14 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_file__stop_, null, false), null, BTypes.typeNull);
        ___future14.strand.frames = new Object[100];
        ___future14.strand.scheduler.start();
        if (___future14.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future14.panic);
        }

        FutureValue ___future15 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_reflect__stop_, null, false), null, BTypes.typeNull);
        ___future15.strand.frames = new Object[100];
        ___future15.strand.scheduler.start();
        if (___future15.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future15.panic);
        }

        FutureValue ___future16 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_auth__stop_, null, false), null, BTypes.typeNull);
        ___future16.strand.frames = new Object[100];
        ___future16.strand.scheduler.start();
        if (___future16.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future16.panic);
        }

        FutureValue ___future17 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_cache__stop_, null, false), null, BTypes.typeNull);
        ___future17.strand.frames = new Object[100];
        ___future17.strand.scheduler.start();
        if (___future17.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future17.panic);
        }

        FutureValue ___future18 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_task__stop_, null, false), null, BTypes.typeNull);
        ___future18.strand.frames = new Object[100];
        ___future18.strand.scheduler.start();
        if (___future18.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future18.panic);
        }

        FutureValue ___future19 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_runtime__stop_, null, false), null, BTypes.typeNull);
        ___future19.strand.frames = new Object[100];
        ___future19.strand.scheduler.start();
        if (___future19.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future19.panic);
        }

        FutureValue ___future20 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_crypto__stop_, null, false), null, BTypes.typeNull);
        ___future20.strand.frames = new Object[100];
        ___future20.strand.scheduler.start();
        if (___future20.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future20.panic);
        }

        FutureValue ___future21 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_time__stop_, null, false), null, BTypes.typeNull);
        ___future21.strand.frames = new Object[100];
        ___future21.strand.scheduler.start();
        if (___future21.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future21.panic);
        }

        FutureValue ___future22 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_config__stop_, null, false), null, BTypes.typeNull);
        ___future22.strand.frames = new Object[100];
        ___future22.strand.scheduler.start();
        if (___future22.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future22.panic);
        }

        FutureValue ___future23 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_system__stop_, null, false), null, BTypes.typeNull);
        ___future23.strand.frames = new Object[100];
        ___future23.strand.scheduler.start();
        if (___future23.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future23.panic);
        }

        FutureValue ___future24 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_stringutils__stop_, null, false), null, BTypes.typeNull);
        ___future24.strand.frames = new Object[100];
        ___future24.strand.scheduler.start();
        if (___future24.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future24.panic);
        }

        FutureValue ___future25 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_io__stop_, null, false), null, BTypes.typeNull);
        ___future25.strand.frames = new Object[100];
        ___future25.strand.scheduler.start();
        if (___future25.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future25.panic);
        }

        FutureValue ___future26 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_log__stop_, null, false), null, BTypes.typeNull);
        ___future26.strand.frames = new Object[100];
        ___future26.strand.scheduler.start();
        if (___future26.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future26.panic);
        }

        // ballerina.java stops 27th. After it come the seventeen lang modules, from lang_boolean
        // down to lang annotations.
        FutureValue ___future27 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_java__stop_, null, false), null, BTypes.typeNull);
        ___future27.strand.frames = new Object[100];
        ___future27.strand.scheduler.start();
        if (___future27.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future27.panic);
        }

        FutureValue ___future28 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, BTypes.typeNull);
        ___future28.strand.frames = new Object[100];
        ___future28.strand.scheduler.start();
        if (___future28.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future28.panic);
        }

        FutureValue ___future29 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, BTypes.typeNull);
        ___future29.strand.frames = new Object[100];
        ___future29.strand.scheduler.start();
        if (___future29.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future29.panic);
        }

        FutureValue ___future30 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_xml__stop_, null, false), null, BTypes.typeNull);
        ___future30.strand.frames = new Object[100];
        ___future30.strand.scheduler.start();
        if (___future30.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future30.panic);
        }

        FutureValue ___future31 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_value__stop_, null, false), null, BTypes.typeNull);
        ___future31.strand.frames = new Object[100];
        ___future31.strand.scheduler.start();
        if (___future31.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future31.panic);
        }

        FutureValue ___future32 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_table__stop_, null, false), null, BTypes.typeNull);
        ___future32.strand.frames = new Object[100];
        ___future32.strand.scheduler.start();
        if (___future32.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future32.panic);
        }

        FutureValue ___future33 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_string__stop_, null, false), null, BTypes.typeNull);
        ___future33.strand.frames = new Object[100];
        ___future33.strand.scheduler.start();
        if (___future33.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future33.panic);
        }

        FutureValue ___future34 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_stream__stop_, null, false), null, BTypes.typeNull);
        ___future34.strand.frames = new Object[100];
        ___future34.strand.scheduler.start();
        if (___future34.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future34.panic);
        }

        FutureValue ___future35 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_object__stop_, null, false), null, BTypes.typeNull);
        ___future35.strand.frames = new Object[100];
        ___future35.strand.scheduler.start();
        if (___future35.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future35.panic);
        }

        FutureValue ___future36 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_map__stop_, null, false), null, BTypes.typeNull);
        ___future36.strand.frames = new Object[100];
        ___future36.strand.scheduler.start();
        if (___future36.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future36.panic);
        }

        FutureValue ___future37 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_int__stop_, null, false), null, BTypes.typeNull);
        ___future37.strand.frames = new Object[100];
        ___future37.strand.scheduler.start();
        if (___future37.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future37.panic);
        }

        FutureValue ___future38 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_future__stop_, null, false), null, BTypes.typeNull);
        ___future38.strand.frames = new Object[100];
        ___future38.strand.scheduler.start();
        if (___future38.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future38.panic);
        }

        FutureValue ___future39 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_float__stop_, null, false), null, BTypes.typeNull);
        ___future39.strand.frames = new Object[100];
        ___future39.strand.scheduler.start();
        if (___future39.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future39.panic);
        }

        FutureValue ___future40 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_error__stop_, null, false), null, BTypes.typeNull);
        ___future40.strand.frames = new Object[100];
        ___future40.strand.scheduler.start();
        if (___future40.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future40.panic);
        }

        FutureValue ___future41 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, BTypes.typeNull);
        ___future41.strand.frames = new Object[100];
        ___future41.strand.scheduler.start();
        if (___future41.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future41.panic);
        }

        FutureValue ___future42 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_array__stop_, null, false), null, BTypes.typeNull);
        ___future42.strand.frames = new Object[100];
        ___future42.strand.scheduler.start();
        if (___future42.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future42.panic);
        }

        // lang___internal stops 43rd, second to last.
        FutureValue ___future43 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null, false), null, BTypes.typeNull);
        ___future43.strand.frames = new Object[100];
        ___future43.strand.scheduler.start();
        if (___future43.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future43.panic);
        }

        // lang annotations stops last, the reverse of being initialised first. Its panic is logged
        // like the others, and the method then ends with no return value.
        FutureValue ___future44 = ___scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        ___future44.strand.frames = new Object[100];
        ___future44.strand.scheduler.start();
        if (___future44.panic != null) {
            RuntimeUtils.silentlyLogBadSad(___future44.panic);
        }

    }

    /**
     * Initializes this module. The state is saved in a frame when the strand yields and restored on resume.
     */
    public static Object wso2_mg_PROD_3_2_0__init_(Strand ___strand) {
        // A cancelled strand raises the cancelled-future error before any state is restored, so on
        // a cancelled resume the saved frame is not popped.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object returnValue = null;
        MapValue annotationData = null;
        Object initResult = null;
        boolean initResultIsNil = false;
        boolean initResultIsError = false;
        int state = 0;
        // resumeIndex above zero means an earlier call yielded and pushed frames. The top one is
        // this function's own, because a caller pushes its frame only after its callee has pushed
        // one, so frames come back off in call order.
        if (___strand.resumeIndex > 0) {
            // The cast relies on the top frame having been pushed by the frame-save block at the
            // end of this method.
            wso2_mg_PROD_3_2_0__init_Frame frame = (wso2_mg_PROD_3_2_0__init_Frame) ___strand.frames[--___strand.resumeIndex];
            returnValue = frame._0;
            annotationData = frame._1;
            initResult = frame._5;
            initResultIsNil = frame._9;
            initResultIsError = frame._13;
            state = frame.state;
        }

        // Labelled block. break suspend skips annotation processing and the return, and jumps to
        // the frame save below. A plain break leaves only the switch and goes on to annotation
        // processing.
        suspend: {
            switch (state) {
                case 0:
                case 1:
                    // The state is recorded before the call, so if the call yields, the saved
                    // frame resumes at this same step.
                    state = 1;
                    $currentModuleInit(___strand);
                    // $currentModuleInit never touches the strand here, but the yield check keeps
                    // the step in the same suspend-and-resume shape as the others.
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    // Case 2 sets no state of its own. The next yield can only happen inside the
                    // step that sets state 3, so a resume never rebuilds this map, which would
                    // replace $annotation_data.
                    annotationData = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $annotation_data = annotationData;
                case 3:
                    // The module's own init body runs here. Example: if it yields, state 3 is
                    // saved. On resume the switch jumps to case 3, calls the body again, and the
                    // body continues from its own frame. Meanwhile annotationData comes back from
                    // this function's frame rather than being recreated.
                    state = 3;
                    initResult = mg_PROD.wso2_mg_PROD_3_2_0__init_0(___strand);
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                    // TypeChecker.isEqual against null tests whether the init body returned nil,
                    // the ordinary successful result.
                    initResultIsNil = TypeChecker.isEqual(initResult, null);
                case 4:
                    // A nil result leaves the switch with a null return value, but annotations are
                    // still processed below.
                    if (initResultIsNil) {
                        returnValue = null;
                        break;
                    }
                    // This check is reached only when the result is not nil, and tests it against
                    // the error type.
                    initResultIsError = TypeChecker.checkIsType(initResult, BTypes.typeError);
                case 6:
                    // An error from the init body is returned as a value, not thrown, after
                    // annotations are processed. $moduleInit then sees it as an error and stops
                    // there.
                    if (initResultIsError) {
                        returnValue = (ErrorValue) initResult;
                        break;
                    }
                    // A result that is neither nil nor an error still ends as a null return.
                    returnValue = null;
                    break;
                case 5:
                case 8:
                case 9:
                    returnValue = null;
                    break;
                case 7:
                case 10:
                case 11:
                case 12:
                    break;
                default:
                    break suspend;
            }
            // Annotation processing runs on every exit through the switch that is not a yield,
            // including when the init body returned an error. It covers only the three plain
            // object types, not the service types.
            AnnotationUtils.processAnnotations($annotation_data, $type$BNYMResponseFilter);
            AnnotationUtils.processAnnotations($annotation_data, $type$ExtensionFilter);
            AnnotationUtils.processAnnotations($annotation_data, $type$ObjectName);
            return returnValue;
        }

        // Reached only through break suspend. The locals and state are saved in a new frame pushed
        // at resumeIndex, and returnValue is returned as it stood; the caller is expected to
        // notice the yield rather than use this value.
        wso2_mg_PROD_3_2_0__init_Frame frame = new wso2_mg_PROD_3_2_0__init_Frame();
        frame._0 = returnValue;
        frame._1 = annotationData;
        frame._5 = initResult;
        frame._9 = initResultIsNil;
        frame._13 = initResultIsError;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Starts the listeners of this module; returns the first error a listener reports.
     * The state is saved in a frame when the strand yields and restored on resume.
     */
    public static Object wso2_mg_PROD_3_2_0__start_(Strand ___strand) {
        // Like the init step, a cancelled strand fails here before its frame is popped.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object returnValue = null;
        Object tokenListenerResult = null;
        boolean tokenListenerResultIsNil = false;
        boolean tokenListenerResultIsError = false;
        Object apiSecureListenerResult = null;
        boolean apiSecureListenerResultIsNil = false;
        boolean apiSecureListenerResultIsError = false;
        Object apiListenerResult = null;
        boolean apiListenerResultIsNil = false;
        boolean apiListenerResultIsError = false;
        Object jmsListenerResult = null;
        boolean jmsListenerResultIsNil = false;
        boolean jmsListenerResultIsError = false;
        int state = 0;
        // Restores results and flags for all four listeners, because a resume can land on any
        // listener's call step and later steps still read those locals.
        if (___strand.resumeIndex > 0) {
            wso2_mg_PROD_3_2_0__start_Frame frame = (wso2_mg_PROD_3_2_0__start_Frame) ___strand.frames[--___strand.resumeIndex];
            returnValue = frame._0;
            tokenListenerResult = frame._2;
            tokenListenerResultIsNil = frame._7;
            tokenListenerResultIsError = frame._11;
            apiSecureListenerResult = frame._19;
            apiSecureListenerResultIsNil = frame._24;
            apiSecureListenerResultIsError = frame._28;
            apiListenerResult = frame._36;
            apiListenerResultIsNil = frame._41;
            apiListenerResultIsError = frame._45;
            jmsListenerResult = frame._53;
            jmsListenerResultIsNil = frame._58;
            jmsListenerResultIsError = frame._62;
            state = frame.state;
        }

        // The loop lets a nil listener result skip the error check. Setting the next listener's
        // call state and continuing re-enters the switch at that case.
        suspend:
        while (true) {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // The token listener starts first. The call runs on this same strand, so a
                    // yield inside the listener's __start also suspends this function at state 1.
                    tokenListenerResult = ((ObjectValue) tokenListenerEndpoint).call(___strand, "__start", new Object[0]);
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                    tokenListenerResultIsNil = TypeChecker.isEqual(tokenListenerResult, null);
                case 2:
                    // A nil result is the normal success. For example, state becomes 8 and the
                    // loop re-enters at case 8 to start apiSecureListener.
                    if (tokenListenerResultIsNil) {
                        state = 8;
                        continue;
                    }
                    tokenListenerResultIsError = TypeChecker.checkIsType(tokenListenerResult, BTypes.typeError);
                case 4:
                    // An error ends the phase at once and is returned rather than thrown, so the
                    // three later listeners are never started.
                    if (tokenListenerResultIsError) {
                        returnValue = (ErrorValue) tokenListenerResult;
                        return returnValue;
                    }
                // Cases 3, 6 and 7 share the entry for the second listener. A token result that is
                // neither nil nor an error also falls through to here and is otherwise ignored.
                case 3:
                case 6:
                case 7:
                case 8:
                    state = 8;
                    // apiSecureListener starts second. State 8 is saved if its __start yields.
                    apiSecureListenerResult = ((ObjectValue) apiSecureListener).call(___strand, "__start", new Object[0]);
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                    apiSecureListenerResultIsNil = TypeChecker.isEqual(apiSecureListenerResult, null);
                case 9:
                    // Nil moves on to state 15, the apiListener step, by way of the loop.
                    if (apiSecureListenerResultIsNil) {
                        state = 15;
                        continue;
                    }
                    apiSecureListenerResultIsError = TypeChecker.checkIsType(apiSecureListenerResult, BTypes.typeError);
                case 11:
                    // As with the token listener, the error is returned and apiListener and
                    // jmsListener stay unstarted.
                    if (apiSecureListenerResultIsError) {
                        returnValue = (ErrorValue) apiSecureListenerResult;
                        return returnValue;
                    }
                case 10:
                case 13:
                case 14:
                case 15:
                    state = 15;
                    // apiListener starts third, at state 15, after the two listeners before it
                    // returned nil or a non-error value.
                    apiListenerResult = ((ObjectValue) apiListener).call(___strand, "__start", new Object[0]);
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                    apiListenerResultIsNil = TypeChecker.isEqual(apiListenerResult, null);
                case 16:
                    // Nil moves on to state 22, the jms listener step.
                    if (apiListenerResultIsNil) {
                        state = 22;
                        continue;
                    }
                    apiListenerResultIsError = TypeChecker.checkIsType(apiListenerResult, BTypes.typeError);
                case 18:
                    if (apiListenerResultIsError) {
                        returnValue = (ErrorValue) apiListenerResult;
                        return returnValue;
                    }
                case 17:
                case 20:
                case 21:
                case 22:
                    state = 22;
                    // jmsListener starts last, at state 22.
                    jmsListenerResult = ((ObjectValue) jmsListener).call(___strand, "__start", new Object[0]);
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                    jmsListenerResultIsNil = TypeChecker.isEqual(jmsListenerResult, null);
                case 23:
                    // For the last listener, nil means all four listeners started without an
                    // error, so the phase returns null.
                    if (jmsListenerResultIsNil) {
                        returnValue = null;
                        return returnValue;
                    }
                    jmsListenerResultIsError = TypeChecker.checkIsType(jmsListenerResult, BTypes.typeError);
                case 25:
                    // An error from jmsListener is returned as this phase's result, which
                    // $moduleStart passes back up to main.
                    if (jmsListenerResultIsError) {
                        returnValue = (ErrorValue) jmsListenerResult;
                        return returnValue;
                    }
                // A jms result that is neither nil nor an error also ends the phase with null.
                case 24:
                case 27:
                case 28:
                    returnValue = null;
                    return returnValue;
                case 5:
                case 12:
                case 19:
                case 26:
                case 29:
                case 30:
                case 31:
                    return returnValue;
                default:
                    break suspend;
            }
        }

        // Reached only through break suspend after a listener call yields. Every listener's result
        // and flags are saved with the current state, so the resume re-enters that listener's call
        // step.
        wso2_mg_PROD_3_2_0__start_Frame frame = new wso2_mg_PROD_3_2_0__start_Frame();
        frame._0 = returnValue;
        frame._2 = tokenListenerResult;
        frame._7 = tokenListenerResultIsNil;
        frame._11 = tokenListenerResultIsError;
        frame._19 = apiSecureListenerResult;
        frame._24 = apiSecureListenerResultIsNil;
        frame._28 = apiSecureListenerResultIsError;
        frame._36 = apiListenerResult;
        frame._41 = apiListenerResultIsNil;
        frame._45 = apiListenerResultIsError;
        frame._53 = jmsListenerResult;
        frame._58 = jmsListenerResultIsNil;
        frame._62 = jmsListenerResultIsError;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Gracefully stops the listeners of this module; throws the first error a listener reports.
     * The state is saved in a frame when the strand yields and restored on resume.
     */
    public static Object wso2_mg_PROD_3_2_0__stop_(Strand ___strand) {
        // A cancelled strand fails before any listener is asked to stop.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object returnValue = null;
        Object tokenListenerResult = null;
        boolean tokenListenerResultIsNil = false;
        boolean tokenListenerResultIsError = false;
        ErrorValue tokenListenerError = null;
        Object apiSecureListenerResult = null;
        boolean apiSecureListenerResultIsNil = false;
        boolean apiSecureListenerResultIsError = false;
        ErrorValue apiSecureListenerError = null;
        Object apiListenerResult = null;
        boolean apiListenerResultIsNil = false;
        boolean apiListenerResultIsError = false;
        ErrorValue apiListenerError = null;
        Object jmsListenerResult = null;
        boolean jmsListenerResultIsNil = false;
        boolean jmsListenerResultIsError = false;
        ErrorValue jmsListenerError = null;
        int state = 0;
        // Also restores the four error locals, which the throw cases read when the switch
        // dispatches on their state.
        if (___strand.resumeIndex > 0) {
            wso2_mg_PROD_3_2_0__stop_Frame frame = (wso2_mg_PROD_3_2_0__stop_Frame) ___strand.frames[--___strand.resumeIndex];
            returnValue = frame._0;
            tokenListenerResult = frame._2;
            tokenListenerResultIsNil = frame._7;
            tokenListenerResultIsError = frame._11;
            tokenListenerError = frame._13;
            apiSecureListenerResult = frame._19;
            apiSecureListenerResultIsNil = frame._24;
            apiSecureListenerResultIsError = frame._28;
            apiSecureListenerError = frame._30;
            apiListenerResult = frame._36;
            apiListenerResultIsNil = frame._41;
            apiListenerResultIsError = frame._45;
            apiListenerError = frame._47;
            jmsListenerResult = frame._53;
            jmsListenerResultIsNil = frame._58;
            jmsListenerResultIsError = frame._62;
            jmsListenerError = frame._64;
            state = frame.state;
        }

        suspend:
        while (true) {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // Listeners are stopped in the same order as they were started, token listener
                    // first, each through __gracefulStop with no arguments.
                    tokenListenerResult = ((ObjectValue) tokenListenerEndpoint).call(___strand, "__gracefulStop", new Object[0]);
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                    tokenListenerResultIsNil = TypeChecker.isEqual(tokenListenerResult, null);
                case 2:
                    // A nil stop result moves on to state 8 to stop apiSecureListener.
                    if (tokenListenerResultIsNil) {
                        state = 8;
                        continue;
                    }
                    tokenListenerResultIsError = TypeChecker.checkIsType(tokenListenerResult, BTypes.typeError);
                case 4:
                    // An error is thrown here, whereas the start phase returns it. The remaining
                    // listeners are not asked to stop. When the phase runs through $moduleStop,
                    // this ends this module's stop, and that method then moves on to the next
                    // module.
                    if (tokenListenerResultIsError) {
                        // The error is also kept in its own local, which the frame saves along
                        // with the other locals.
                        tokenListenerError = (ErrorValue) tokenListenerResult;
                        throw tokenListenerError;
                    }
                case 3:
                case 6:
                case 7:
                case 8:
                    state = 8;
                    // apiSecureListener stops second, at state 8.
                    apiSecureListenerResult = ((ObjectValue) apiSecureListener).call(___strand, "__gracefulStop", new Object[0]);
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                    apiSecureListenerResultIsNil = TypeChecker.isEqual(apiSecureListenerResult, null);
                case 9:
                    if (apiSecureListenerResultIsNil) {
                        state = 15;
                        continue;
                    }
                    apiSecureListenerResultIsError = TypeChecker.checkIsType(apiSecureListenerResult, BTypes.typeError);
                case 11:
                    // As for the token listener, the error ends the phase before apiListener and
                    // jmsListener are stopped.
                    if (apiSecureListenerResultIsError) {
                        apiSecureListenerError = (ErrorValue) apiSecureListenerResult;
                        throw apiSecureListenerError;
                    }
                case 10:
                case 13:
                case 14:
                case 15:
                    state = 15;
                    // apiListener stops third, at state 15.
                    apiListenerResult = ((ObjectValue) apiListener).call(___strand, "__gracefulStop", new Object[0]);
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                    apiListenerResultIsNil = TypeChecker.isEqual(apiListenerResult, null);
                case 16:
                    if (apiListenerResultIsNil) {
                        state = 22;
                        continue;
                    }
                    apiListenerResultIsError = TypeChecker.checkIsType(apiListenerResult, BTypes.typeError);
                case 18:
                    if (apiListenerResultIsError) {
                        apiListenerError = (ErrorValue) apiListenerResult;
                        throw apiListenerError;
                    }
                case 17:
                case 20:
                case 21:
                case 22:
                    state = 22;
                    // jmsListener stops last, at state 22.
                    jmsListenerResult = ((ObjectValue) jmsListener).call(___strand, "__gracefulStop", new Object[0]);
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                    jmsListenerResultIsNil = TypeChecker.isEqual(jmsListenerResult, null);
                case 23:
                    // Nil from the last listener means all four stopped without an error, and the
                    // phase returns null.
                    if (jmsListenerResultIsNil) {
                        returnValue = null;
                        return returnValue;
                    }
                    jmsListenerResultIsError = TypeChecker.checkIsType(jmsListenerResult, BTypes.typeError);
                case 25:
                    // Thrown like the other listener errors; nothing runs after it in this phase.
                    if (jmsListenerResultIsError) {
                        jmsListenerError = (ErrorValue) jmsListenerResult;
                        throw jmsListenerError;
                    }
                case 27:
                case 28:
                    return null;
                case 24:
                    returnValue = null;
                    return returnValue;
                case 5:
                    throw tokenListenerError;
                case 12:
                    throw apiSecureListenerError;
                case 19:
                    throw apiListenerError;
                case 26:
                    throw jmsListenerError;
                case 29:
                case 30:
                case 31:
                    return returnValue;
                default:
                    break suspend;
            }
        }

        // Reached only through break suspend. All results, flags and error locals are saved with
        // the state of the listener whose __gracefulStop yielded.
        wso2_mg_PROD_3_2_0__stop_Frame frame = new wso2_mg_PROD_3_2_0__stop_Frame();
        frame._0 = returnValue;
        frame._2 = tokenListenerResult;
        frame._7 = tokenListenerResultIsNil;
        frame._11 = tokenListenerResultIsError;
        frame._13 = tokenListenerError;
        frame._19 = apiSecureListenerResult;
        frame._24 = apiSecureListenerResultIsNil;
        frame._28 = apiSecureListenerResultIsError;
        frame._30 = apiSecureListenerError;
        frame._36 = apiListenerResult;
        frame._41 = apiListenerResultIsNil;
        frame._45 = apiListenerResultIsError;
        frame._47 = apiListenerError;
        frame._53 = jmsListenerResult;
        frame._58 = jmsListenerResultIsNil;
        frame._62 = jmsListenerResultIsError;
        frame._64 = jmsListenerError;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Initializes the imported modules and then this module, returning the first error an initializer returns.
     * The state is saved in a frame when the strand yields and restored on resume.
     */
    public static Object $moduleInit(Strand ___strand) {
        // A cancelled strand fails before any module is initialised or any frame is popped.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        boolean resultIsError = false;
        Object result = null;
        int state = 0;
        // Example of the frame stack: if this module's init body yields, it pushes a frame at
        // index 0, wso2_mg_PROD_3_2_0__init_ pushes at 1, and this method pushes at 2, leaving
        // resumeIndex at 3. On resume this method pops index 2 and jumps to state 170, the call
        // then pops 1, and the body pops 0.
        if (___strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) ___strand.frames[--___strand.resumeIndex];
            result = frame._ret;
            resultIsError = frame._0;
            state = frame.state;
        }

        switch (state) {
            case 0:
            case 1:
                // lang annotations is initialised first. Its result is not captured or checked, so
                // this step cannot end the phase with an error return.
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // From here, each imported module takes a call state 4k−2 and a check state 4k−1,
                // with k counting from 1 for lang___internal. For example, http is the 33rd, so it
                // runs at state 130 and is checked at 131.
                result = ballerina.lang___internal.___init.ballerina_lang___internal__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                // An error returned by any initializer is returned at once, and every module after
                // it in the list stays uninitialised. Only ErrorValue results count; other return
                // values are ignored.
                if (resultIsError) {
                    return result;
                }
            case 6:
                state = 6;
                // lang_array is at state 6, and runs only once lang___internal returned a
                // non-error value.
                result = ballerina.lang_array.___init.ballerina_lang_array__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (resultIsError) {
                    return result;
                }
            case 10:
                state = 10;
                // lang_decimal is at state 10, third after lang annotations.
                result = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (resultIsError) {
                    return result;
                }
            case 14:
                state = 14;
                // lang_error is at state 14. On a yield, state 14 is saved and the same
                // initializer is called again on resume.
                result = ballerina.lang_error.___init.ballerina_lang_error__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (resultIsError) {
                    return result;
                }
            case 18:
                state = 18;
                // lang_float is at state 18.
                result = ballerina.lang_float.___init.ballerina_lang_float__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (resultIsError) {
                    return result;
                }
            case 22:
                state = 22;
                // lang_future is at state 22.
                result = ballerina.lang_future.___init.ballerina_lang_future__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (resultIsError) {
                    return result;
                }
            case 26:
                state = 26;
                // lang_int is at state 26.
                result = ballerina.lang_int.___init.ballerina_lang_int__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (resultIsError) {
                    return result;
                }
            case 30:
                state = 30;
                // lang_map is at state 30.
                result = ballerina.lang_map.___init.ballerina_lang_map__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (resultIsError) {
                    return result;
                }
            case 34:
                state = 34;
                // lang_object is at state 34.
                result = ballerina.lang_object.___init.ballerina_lang_object__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (resultIsError) {
                    return result;
                }
            case 38:
                state = 38;
                // lang_stream is at state 38.
                result = ballerina.lang_stream.___init.ballerina_lang_stream__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (resultIsError) {
                    return result;
                }
            case 42:
                state = 42;
                // lang_string is at state 42.
                result = ballerina.lang_string.___init.ballerina_lang_string__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (resultIsError) {
                    return result;
                }
            case 46:
                state = 46;
                // lang_table is at state 46.
                result = ballerina.lang_table.___init.ballerina_lang_table__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (resultIsError) {
                    return result;
                }
            case 50:
                state = 50;
                // lang_value is at state 50.
                result = ballerina.lang_value.___init.ballerina_lang_value__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (resultIsError) {
                    return result;
                }
            case 54:
                state = 54;
                // lang_xml is at state 54.
                result = ballerina.lang_xml.___init.ballerina_lang_xml__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (resultIsError) {
                    return result;
                }
            case 58:
                state = 58;
                // lang_typedesc is at state 58.
                result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (resultIsError) {
                    return result;
                }
            case 62:
                state = 62;
                // lang_boolean, at state 62, is the last of the seventeen lang modules.
                result = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (resultIsError) {
                    return result;
                }
            case 66:
                state = 66;
                // ballerina.java, at state 66, is the first library after the lang modules.
                result = ballerina.java.___init.ballerina_java__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (resultIsError) {
                    return result;
                }
            case 70:
                state = 70;
                // log is at state 70; io follows at 74 and stringutils at 78.
                result = ballerina.log.___init.ballerina_log__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (resultIsError) {
                    return result;
                }
            case 74:
                state = 74;
                result = ballerina.io.___init.ballerina_io__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (resultIsError) {
                    return result;
                }
            case 78:
                state = 78;
                result = ballerina.stringutils.___init.ballerina_stringutils__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                if (resultIsError) {
                    return result;
                }
            case 82:
                state = 82;
                // system is at state 82, then config at 86.
                result = ballerina.system.___init.ballerina_system__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 83:
                if (resultIsError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.config.___init.ballerina_config__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 87:
                if (resultIsError) {
                    return result;
                }
            case 90:
                state = 90;
                // time is at state 90, then crypto at 94 and runtime at 98.
                result = ballerina.time.___init.ballerina_time__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 91:
                if (resultIsError) {
                    return result;
                }
            case 94:
                state = 94;
                result = ballerina.crypto.___init.ballerina_crypto__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 95:
                if (resultIsError) {
                    return result;
                }
            case 98:
                state = 98;
                result = ballerina.runtime.___init.ballerina_runtime__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 99:
                if (resultIsError) {
                    return result;
                }
            case 102:
                state = 102;
                // task is at state 102, then cache at 106.
                result = ballerina.task.___init.ballerina_task__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 103:
                if (resultIsError) {
                    return result;
                }
            case 106:
                state = 106;
                result = ballerina.cache.___init.ballerina_cache__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 107:
                if (resultIsError) {
                    return result;
                }
            case 110:
                state = 110;
                // auth is at state 110, then reflect at 114, file at 118, mime at 122 and math at
                // 126.
                result = ballerina.auth.___init.ballerina_auth__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 111:
                if (resultIsError) {
                    return result;
                }
            case 114:
                state = 114;
                result = ballerina.reflect.___init.ballerina_reflect__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 115:
                if (resultIsError) {
                    return result;
                }
            case 118:
                state = 118;
                result = ballerina.file.___init.ballerina_file__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 119:
                if (resultIsError) {
                    return result;
                }
            case 122:
                state = 122;
                result = ballerina.mime.___init.ballerina_mime__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 123:
                if (resultIsError) {
                    return result;
                }
            case 126:
                state = 126;
                result = ballerina.math.___init.ballerina_math__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 127:
                if (resultIsError) {
                    return result;
                }
            case 130:
                state = 130;
                // http is at state 130. It runs well before this module's init at 170, where the
                // populate methods read its Caller, Request, Response and FilterContext
                // descriptors.
                result = ballerina.http.___init.ballerina_http__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 131:
                if (resultIsError) {
                    return result;
                }
            case 134:
                state = 134;
                // filepath is at state 134, then observe at 138 and encoding at 142.
                result = ballerina.filepath.___init.ballerina_filepath__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 135:
                if (resultIsError) {
                    return result;
                }
            case 138:
                state = 138;
                result = ballerina.observe.___init.ballerina_observe__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 139:
                if (resultIsError) {
                    return result;
                }
            case 142:
                state = 142;
                result = ballerina.encoding.___init.ballerina_encoding__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 143:
                if (resultIsError) {
                    return result;
                }
            case 146:
                state = 146;
                // jwt is at state 146, then grpc at 150 and oauth2 at 154.
                result = ballerina.jwt.___init.ballerina_jwt__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 147:
                if (resultIsError) {
                    return result;
                }
            case 150:
                state = 150;
                result = ballerina.grpc.___init.ballerina_grpc__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 151:
                if (resultIsError) {
                    return result;
                }
            case 154:
                state = 154;
                result = ballerina.oauth2.___init.ballerina_oauth2__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 155:
                if (resultIsError) {
                    return result;
                }
            case 158:
                state = 158;
                // The jms module initialises at state 158, long before this module's start phase
                // starts jmsListener.
                result = ballerina.java_jms.___init.ballerina_java_jms_0_8_2__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 159:
                if (resultIsError) {
                    return result;
                }
            case 162:
                state = 162;
                // java_arrays is at state 162.
                result = ballerina.java_arrays.___init.ballerina_java_arrays__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 163:
                if (resultIsError) {
                    return result;
                }
            case 166:
                state = 166;
                // The gateway module is the last import, at state 166.
                result = wso2.gateway.___init.wso2_gateway_3_2_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 167:
                if (resultIsError) {
                    return result;
                }
            case 170:
                state = 170;
                // This module's own init comes last, at state 170. By then every imported module
                // has initialised without returning an error, and only then are this module's
                // types created and its init body run.
                result = wso2_mg_PROD_3_2_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 171:
                if (resultIsError) {
                    return result;
                }
            // Falling through from state 171 lands here and returns the last result, which at this
            // point is the non-error return of this module's init. The extra labels send those
            // states straight to the same return.
            case 174:
            case 4: case 5:
            case 8: case 9:
            case 12: case 13:
            case 16: case 17:
            case 20: case 21:
            case 24: case 25:
            case 28: case 29:
            case 32: case 33:
            case 36: case 37:
            case 40: case 41:
            case 44: case 45:
            case 48: case 49:
            case 52: case 53:
            case 56: case 57:
            case 60: case 61:
            case 64: case 65:
            case 68: case 69:
            case 72: case 73:
            case 76: case 77:
            case 80: case 81:
            case 84: case 85:
            case 88: case 89:
            case 92: case 93:
            case 96: case 97:
            case 100: case 101:
            case 104: case 105:
            case 108: case 109:
            case 112: case 113:
            case 116: case 117:
            case 120: case 121:
            case 124: case 125:
            case 128: case 129:
            case 132: case 133:
            case 136: case 137:
            case 140: case 141:
            case 144: case 145:
            case 148: case 149:
            case 152: case 153:
            case 156: case 157:
            case 160: case 161:
            case 164: case 165:
            case 168: case 169:
            case 172: case 173:
                return result;
            default:
                break;
        }

        // Reached through any break after a yield. result, the error flag and the state are saved
        // in a $moduleInitFrame pushed at resumeIndex, and result is returned unchanged.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = resultIsError;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return result;
    }


    /**
     * Starts the imported modules and then this module, returning the first error a start function returns.
     * The state is saved in a frame when the strand yields and restored on resume.
     */
    public static Object $moduleStart(Strand ___strand) {
        // A cancelled strand fails before any module is started.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        boolean resultIsError = false;
        Object result = null;
        int state = 0;
        // This restore works the same way as in $moduleInit: the top frame belongs to this method
        // whenever resumeIndex is above zero on entry.
        if (___strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) ___strand.frames[--___strand.resumeIndex];
            result = frame._ret;
            resultIsError = frame._0;
            state = frame.state;
        }

        // This switch mirrors $moduleInit step for step with the same state numbers, calling each
        // module's start function instead of its init. A saved state names the same module in both
        // phases, for example 130 is http here too.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // lang annotations starts first, and as in the init phase its result is neither
                // captured nor checked.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // lang___internal is the first start whose result is tested for an error, at
                // states 2 and 3.
                result = ballerina.lang___internal.___init.ballerina_lang___internal__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                // An error returned by a start function is returned at once, and the modules after
                // it, including this module and its listeners, are not started.
                if (resultIsError) {
                    return result;
                }
            case 6:
                state = 6;
                // lang_array is at state 6.
                result = ballerina.lang_array.___init.ballerina_lang_array__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (resultIsError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (resultIsError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error.___init.ballerina_lang_error__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (resultIsError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float.___init.ballerina_lang_float__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (resultIsError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future.___init.ballerina_lang_future__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (resultIsError) {
                    return result;
                }
            case 26:
                state = 26;
                // lang_int is at state 26, midway through the lang modules.
                result = ballerina.lang_int.___init.ballerina_lang_int__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (resultIsError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map.___init.ballerina_lang_map__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (resultIsError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object.___init.ballerina_lang_object__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (resultIsError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream.___init.ballerina_lang_stream__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (resultIsError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string.___init.ballerina_lang_string__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (resultIsError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table.___init.ballerina_lang_table__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (resultIsError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value.___init.ballerina_lang_value__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (resultIsError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml.___init.ballerina_lang_xml__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (resultIsError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (resultIsError) {
                    return result;
                }
            case 62:
                state = 62;
                // lang_boolean, at state 62, closes the lang modules.
                result = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (resultIsError) {
                    return result;
                }
            case 66:
                state = 66;
                // ballerina.java starts at state 66.
                result = ballerina.java.___init.ballerina_java__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (resultIsError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.log.___init.ballerina_log__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (resultIsError) {
                    return result;
                }
            case 74:
                state = 74;
                result = ballerina.io.___init.ballerina_io__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (resultIsError) {
                    return result;
                }
            case 78:
                state = 78;
                result = ballerina.stringutils.___init.ballerina_stringutils__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                if (resultIsError) {
                    return result;
                }
            case 82:
                state = 82;
                result = ballerina.system.___init.ballerina_system__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 83:
                if (resultIsError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.config.___init.ballerina_config__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 87:
                if (resultIsError) {
                    return result;
                }
            case 90:
                state = 90;
                result = ballerina.time.___init.ballerina_time__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 91:
                if (resultIsError) {
                    return result;
                }
            case 94:
                state = 94;
                result = ballerina.crypto.___init.ballerina_crypto__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 95:
                if (resultIsError) {
                    return result;
                }
            case 98:
                state = 98;
                result = ballerina.runtime.___init.ballerina_runtime__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 99:
                if (resultIsError) {
                    return result;
                }
            case 102:
                state = 102;
                result = ballerina.task.___init.ballerina_task__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 103:
                if (resultIsError) {
                    return result;
                }
            case 106:
                state = 106;
                result = ballerina.cache.___init.ballerina_cache__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 107:
                if (resultIsError) {
                    return result;
                }
            case 110:
                state = 110;
                result = ballerina.auth.___init.ballerina_auth__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 111:
                if (resultIsError) {
                    return result;
                }
            case 114:
                state = 114;
                result = ballerina.reflect.___init.ballerina_reflect__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 115:
                if (resultIsError) {
                    return result;
                }
            case 118:
                state = 118;
                result = ballerina.file.___init.ballerina_file__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 119:
                if (resultIsError) {
                    return result;
                }
            case 122:
                state = 122;
                result = ballerina.mime.___init.ballerina_mime__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 123:
                if (resultIsError) {
                    return result;
                }
            case 126:
                state = 126;
                result = ballerina.math.___init.ballerina_math__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 127:
                if (resultIsError) {
                    return result;
                }
            case 130:
                state = 130;
                // http starts at state 130, before the modules that follow it, among them this
                // module whose listeners are started at state 170.
                result = ballerina.http.___init.ballerina_http__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 131:
                if (resultIsError) {
                    return result;
                }
            case 134:
                state = 134;
                result = ballerina.filepath.___init.ballerina_filepath__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 135:
                if (resultIsError) {
                    return result;
                }
            case 138:
                state = 138;
                result = ballerina.observe.___init.ballerina_observe__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 139:
                if (resultIsError) {
                    return result;
                }
            case 142:
                state = 142;
                result = ballerina.encoding.___init.ballerina_encoding__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 143:
                if (resultIsError) {
                    return result;
                }
            case 146:
                state = 146;
                result = ballerina.jwt.___init.ballerina_jwt__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 147:
                if (resultIsError) {
                    return result;
                }
            case 150:
                state = 150;
                result = ballerina.grpc.___init.ballerina_grpc__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 151:
                if (resultIsError) {
                    return result;
                }
            case 154:
                state = 154;
                result = ballerina.oauth2.___init.ballerina_oauth2__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 155:
                if (resultIsError) {
                    return result;
                }
            case 158:
                state = 158;
                // The jms module starts at state 158, before jmsListener is started by this
                // module's start phase.
                result = ballerina.java_jms.___init.ballerina_java_jms_0_8_2__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 159:
                if (resultIsError) {
                    return result;
                }
            case 162:
                state = 162;
                result = ballerina.java_arrays.___init.ballerina_java_arrays__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 163:
                if (resultIsError) {
                    return result;
                }
            case 166:
                state = 166;
                // The gateway module starts at state 166, last among the imports.
                result = wso2.gateway.___init.wso2_gateway_3_2_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 167:
                if (resultIsError) {
                    return result;
                }
            case 170:
                state = 170;
                // This module's start comes last, at state 170. It starts the four listeners and
                // returns the first listener error, which this method then returns to main.
                result = wso2_mg_PROD_3_2_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                resultIsError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 171:
                if (resultIsError) {
                    return result;
                }
            // Falling through from state 171 returns the non-error result of this module's start;
            // the other labels lead straight to the same return.
            case 174:
            case 4: case 5:
            case 8: case 9:
            case 12: case 13:
            case 16: case 17:
            case 20: case 21:
            case 24: case 25:
            case 28: case 29:
            case 32: case 33:
            case 36: case 37:
            case 40: case 41:
            case 44: case 45:
            case 48: case 49:
            case 52: case 53:
            case 56: case 57:
            case 60: case 61:
            case 64: case 65:
            case 68: case 69:
            case 72: case 73:
            case 76: case 77:
            case 80: case 81:
            case 84: case 85:
            case 88: case 89:
            case 92: case 93:
            case 96: case 97:
            case 100: case 101:
            case 104: case 105:
            case 108: case 109:
            case 112: case 113:
            case 116: case 117:
            case 120: case 121:
            case 124: case 125:
            case 128: case 129:
            case 132: case 133:
            case 136: case 137:
            case 140: case 141:
            case 144: case 145:
            case 148: case 149:
            case 152: case 153:
            case 156: case 157:
            case 160: case 161:
            case 164: case 165:
            case 168: case 169:
            case 172: case 173:
                return result;
            default:
                break;
        }

        // Reached through any break after a yield. It saves result, the error flag and the state
        // in a $moduleStartFrame so the next call resumes at the start function that yielded.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = resultIsError;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return result;
    }
}
