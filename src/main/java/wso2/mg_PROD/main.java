/*
 * Drives gateway startup on a Ballerina strand: main sets up logging, reads configuration flags,
 * registers the resource names of five services into shared ___init state, extracts resources,
 * builds interceptors, starts token filtering, observability and token revocation, then schedules
 * a call-home task and returns. Every method except the three lambdas is a resumable state
 * machine: an int code picks the step, and if a callee yields the strand the method pushes its
 * locals and step onto strand.frames and returns, later popping that frame to continue at the same
 * step. Call order matters because the service steps fill ___init.totalResourceLength and
 * ___init.projectName, which extraction and interceptor setup read afterwards. The lambdas adapt
 * three background tasks to the scheduler's function-pointer form.
 */
package wso2.mg_PROD;

import ballerina.lang_array.array;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;

import wso2.gateway.src.gateway.native_.callHome;
import wso2.gateway.src.gateway.native_.interceptor;
import wso2.gateway.src.gateway.native_.logConfiguration;
import wso2.gateway.src.gateway.native_.validator;
import wso2.gateway.src.gateway.revocation.revoked_jwt_retriever_task;
import wso2.gateway.src.gateway.revocation.revoked_token_map;
import wso2.gateway.src.gateway.services.observability_service;
import wso2.gateway.src.gateway.services.token_revocation_event_listener;
import wso2.gateway.src.gateway.utils.token_revocation_etcd_util;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Holds the entry point and its helpers as static methods; it declares no fields, so all shared
 * state lives in ___init and in the Strand passed to every method.
 */
public class main {

    /**
     * Runs the startup sequence as steps 1 to 34 of one switch, where each step either calls a
     * runtime function and advances code or only tests a flag and jumps. Returns null once the
     * call-home task has been scheduled; if any callee yields, it returns early after saving its
     * frame, and a later call on the same strand continues from that frame.
     */
    public static Object main(Strand strand) {
        // Checked on every entry, fresh or resumed, so a cancelled strand stops before any step
        // runs again.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each local keeps one step's result or argument; all are declared before the resume block
        // because they are both restored from and written back to the frame.
        Object logResult=null;
        boolean requestValidation=false;
        String validationSection = null;
        String requestValidationKey = null;
        boolean requestValidationDefault = false;
        boolean responseValidation=false;
        String responseValidationSection = null;
        String responseValidationKey = null;
        boolean responseValidationDefault = false;
        Object listHeaderResult=null;
        Object npxServiceResult=null;
        Object npxTestappResult=null;
        Object dpMonitorResult=null;
        Object pmgMetricsResult=null;
        Object extractResult=null;
        boolean extractFailed=false;
        String errorSource = null;
        String errorMessage = null;
        ErrorValue extractError = null;
        Object printErrorResult=null;
        Object interceptorArrayResult=null;
        Object interceptorIndexResult=null;
        Object tokenFilterResult=null;
        Object observabilityResult=null;
        MapValue revokedTokenMap = null;
        boolean jmsListenerStarted=false;
        String persistentType = null;
        String persistentTypeKey = null;
        String typeKey = null;
        String persistentTypeDefault = null;
        boolean useDefault=false;
        String useDefaultSection = null;
        String useDefaultKey = null;
        boolean useDefaultDefault = false;
        String defaultType = null;
        boolean isDefaultType=false;
        FutureValue registerJwtTaskFuture = null;
        boolean runEtcdRetrieval=false;
        String etcdType = null;
        boolean isEtcdType=false;
        FutureValue etcdTaskFuture = null;
        Object persistentRetrievalResult=null;
        Object startupResult=null;
        FutureValue callHomeFuture = null;
        Object returnValue = null;
        // Current step number; 0 means a fresh start, and any other value comes from a saved
        // frame.
        int code = 0;
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Frames form a stack on strand.frames: on a yield the innermost callee pushes first
            // and main pushes last, so on resume main pops its own frame first and each callee it
            // calls again pops the next one down.
            mainFrame frame = (mainFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            logResult = frame._1;
            requestValidation = frame._2;
            validationSection = frame._3;
            requestValidationKey = frame._4;
            requestValidationDefault = frame._5;
            responseValidation = frame._7;
            responseValidationSection = frame._8;
            responseValidationKey = frame._9;
            responseValidationDefault = frame._10;
            listHeaderResult = frame._12;
            npxServiceResult = frame._13;
            npxTestappResult = frame._14;
            dpMonitorResult = frame._15;
            pmgMetricsResult = frame._16;
            extractResult = frame._17;
            extractFailed = frame._20;
            errorSource = frame._22;
            errorMessage = frame._23;
            extractError = frame._24;
            printErrorResult = frame._26;
            interceptorArrayResult = frame._28;
            interceptorIndexResult = frame._29;
            tokenFilterResult = frame._30;
            observabilityResult = frame._31;
            revokedTokenMap = frame._32;
            jmsListenerStarted = frame._34;
            persistentType = frame._36;
            persistentTypeKey = frame._37;
            typeKey = frame._38;
            persistentTypeDefault = frame._39;
            useDefault = frame._41;
            useDefaultSection = frame._42;
            useDefaultKey = frame._43;
            useDefaultDefault = frame._44;
            defaultType = frame._47;
            isDefaultType = frame._48;
            registerJwtTaskFuture = frame._49;
            runEtcdRetrieval = frame._51;
            etcdType = frame._53;
            isEtcdType = frame._54;
            etcdTaskFuture = frame._58;
            persistentRetrievalResult = frame._61;
            startupResult = frame._62;
            callHomeFuture = frame._63;
            // Restoring code makes the switch re-enter the step whose call yielded, and that call
            // is issued again so the callee can pick up from its own frame.
            code = frame.state;
        }
        // Each step sets code and uses continue to reach the next one; the switch is left by break
        // only on a yield or an unmatched code, and the outer break below then leaves the loop to
        // save the frame.
        while(true) {
            switch (code) {
                case 0:
                case 1:
                    // Setting code to 1 before the call makes the state saved on a yield point at
                    // this step rather than at 0.
                    code = 1;
                    logResult = logConfiguration.initNativeImpLog4jConfig(strand);
                    // On a yield, code is not advanced, so the saved state repeats this step on
                    // resume; the same check follows every call below.
                    if (strand.isYielded()) {
                        break;
                    }
                    // Arguments for the next step are stored in locals first, so they are already
                    // in the frame if that step's call yields.
                    validationSection = "validationConfig";
                    requestValidationKey = "enableRequestValidation";
                    requestValidationDefault = false;
                    code = 2;
                    continue;
                case 2:
                    // Steps 2 and 3 read two boolean settings from the same validationConfig
                    // section with false as the third value; they differ only in the key.
                    requestValidation = utils.getConfigBooleanValue(strand, validationSection, true, requestValidationKey, true, requestValidationDefault, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    responseValidationSection = "validationConfig";
                    responseValidationKey = "enableResponseValidation";
                    responseValidationDefault = false;
                    code = 3;
                    continue;
                case 3:
                    responseValidation = utils.getConfigBooleanValue(strand, responseValidationSection, true, responseValidationKey, true, responseValidationDefault, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 4;
                    continue;
                case 4:
                    // Steps 4 to 8 register five services in a fixed order; each adds its resource
                    // count to ___init.totalResourceLength and sets ___init.projectName, and steps
                    // 9 and 13 read those fields.
                    listHeaderResult = get_ListHeader__v1_service(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 5;
                    continue;
                case 5:
                    npxServiceResult = get_npx_hyphen_service__v1_service(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 6;
                    continue;
                case 6:
                    npxTestappResult = get_npx_hyphen_testapp__v1_service(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 7;
                    continue;
                case 7:
                    dpMonitorResult = get_DP_space_Monitor__v1_service(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 8;
                    continue;
                case 8:
                    pmgMetricsResult = get_pmg_hyphen_nxn_hyphen_metrics__v1_service(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 9;
                    continue;

                case 9:
                    // Needs ___init.projectName, which the service steps have just set; moving
                    // this step before them would pass whatever value that field held earlier.
                    extractResult = validator.extractJAR(strand, ___init.projectName, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    // extractFailed is true only when extractJAR returned an error value; any
                    // other result, including null, takes the success path.
                    extractFailed = TypeChecker.checkIsType(extractResult, BTypes.typeError);
                    code = 10;
                    continue;
                case 10:
                    // On success the error-reporting steps 11 and 12 are skipped.
                    if (!extractFailed) {
                        code = 13;
                        continue;
                    }
                    errorSource = "Main function";
                    errorMessage = "Error when retrieving the resources artifacts";
                    // The cast holds because this line is reached only when extractFailed is true.
                    extractError = (ErrorValue) extractResult;
                    code = 11;
                    continue;
                case 11:
                    // The error is only printed: step 12 then rejoins step 13, so startup
                    // continues with interceptor setup even when extraction failed.
                    printErrorResult = utils.printError(strand, errorSource, true, errorMessage, true, extractError, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 12;
                    continue;
                case 12:
                    code = 13;
                    continue;
                case 13:
                    // Sizes the interceptor array from the running total. Worked example: the five
                    // services add 1, 2, 3, 3 and 3 names, so the total rises by 12 from whatever
                    // ___init.totalResourceLength held before step 4.
                    interceptorArrayResult = interceptor.initiateInterceptorArray(strand, ___init.totalResourceLength, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 14;
                    continue;
                case 14:
                    // Runs after the interceptor array is created in step 13 and calls the
                    // per-service initializers in the same order as steps 4 to 8.
                    interceptorIndexResult = initInterceptorIndexes(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 15;
                    continue;
                case 15:
                    // Adds the token services filter annotation once interceptor setup is complete
                    // and before any listener is started.
                    tokenFilterResult = tokenServices.addTokenServicesFilterAnnotation(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 16;
                    continue;
                case 16:
                    // Started after the filters are in place and before the revocation setup; like
                    // every call here, a yield resumes at this same step.
                    observabilityResult = observability_service.startObservabilityListener(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 17;
                    continue;
                case 17:
                    // The map obtained here is kept in the frame and passed on only in step 30.
                    revokedTokenMap = revoked_token_map.getRevokedTokenMap(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 18;
                    continue;
                case 18:
                    jmsListenerStarted = token_revocation_event_listener.initiateTokenRevocationJmsListener(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    // Keys for the persistent store type; "default" is the third argument to
                    // getConfigValue and also the value step 20 compares against.
                    persistentTypeKey = "tokenRevocationConfig.persistent";
                    typeKey = "type";
                    persistentTypeDefault = "default";
                    code = 19;
                    continue;
                case 19:
                    // Returns the persistent type as a string, which steps 20 and 21 compare by
                    // value against "default" and "etcd".
                    persistentType = utils.getConfigValue(strand, persistentTypeKey, true, typeKey, true, persistentTypeDefault, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    useDefaultSection = "tokenRevocationConfig.persistent";
                    useDefaultKey = "useDefault";
                    useDefaultDefault = false;
                    code = 20;
                    continue;
                case 20:
                    // Reads the useDefault flag from the same section; it affects the outcome only
                    // when the type is neither "default" nor "etcd".
                    useDefault = utils.getConfigBooleanValue(strand, useDefaultSection, true, useDefaultKey, true, useDefaultDefault, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    defaultType = "default";
                    // isEqual compares by value, so a configured type string equal to "default"
                    // matches even when it is a different String object.
                    isDefaultType = TypeChecker.isEqual(persistentType, defaultType);
                    code = 21;
                    continue;
                case 21:
                    // The default persistent type registers the JWT retrieval task
                    if (isDefaultType) {
                        // Step 22 schedules that task and step 23 jumps past the etcd and
                        // persistent branches straight to step 33.
                        code = 22;
                        continue;
                    }
                    // Only reached when the type is not "default".
                    etcdType = "etcd";
                    isEtcdType = TypeChecker.isEqual(persistentType, etcdType);
                    code = 24;
                    continue;
                // Decision table for steps 21 to 30: type "default" goes to 22; type "etcd" sets
                // runEtcdRetrieval and goes via 25 and 27 to 28; any other type copies useDefault,
                // so true schedules the etcd task in step 28 and false runs persistent retrieval
                // in step 30.
                case 24:
                    if (isEtcdType) {
                        runEtcdRetrieval=true;
                        code = 25;
                        continue;
                    }
                    runEtcdRetrieval=useDefault;
                    code = 26;
                    continue;
                // Steps 25 and 26 only forward to 27, joining the etcd and useDefault paths.
                case 25:
                    code = 27;
                    continue;
                case 26:
                    code = 27;
                    continue;
                case 27:
                    // Branches on runEtcdRetrieval alone, whichever of the two paths set it.
                    if (runEtcdRetrieval) {
                        code = 28;
                        continue;
                    }
                    code = 30;
                    continue;
                case 28:
                    // The same "global" lock-store guard precedes each of the three scheduleLocal
                    // calls in main.
                    ___init.LOCK_STORE.panicIfInLock("global", strand);
                    // Starts the etcd retriever task on its own strand; the one-slot argument
                    // array is what the lambda reads as args[0], and the returned future is stored
                    // but not awaited by main.
                    etcdTaskFuture = strand.scheduler.scheduleLocal(new Object[1],
                            new FPValue<>(main::$etcdRevokedTokenRetrieverTask$lambda$1$, null, false), strand,
                            BTypes.typeNull);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 29;
                    continue;
                // Steps 29 and 31 forward to 32, which joins both revocation branches before step
                // 33.
                case 29:
                    code = 32;
                    continue;
                case 30:
                    // Only step that uses revokedTokenMap from step 17; it runs inline on this
                    // strand rather than as a scheduled task, so it can yield like any other call.
                    persistentRetrievalResult = token_revocation_extension.initiatePersistentRevokedTokenRetrieval(strand, revokedTokenMap, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 31;
                    continue;
                case 31:
                    code = 32;
                    continue;
                case 32:
                    code = 33;
                    continue;
                // Case order in the switch does not matter: dispatch is by code value, so this
                // step runs when step 21 sets code to 22.
                case 22:
                    ___init.LOCK_STORE.panicIfInLock("global", strand);
                    // Schedules the revoked JWT retrieval task with the same one-slot argument
                    // pattern as steps 28 and 34.
                    registerJwtTaskFuture = strand.scheduler.scheduleLocal(new Object[1],
                            new FPValue<>(main::$registerRevokedJwtRetrievalTask$lambda$0$, null, false), strand,
                            BTypes.typeNull);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 23;
                    continue;
                // For the default type, the etcd and persistent steps are skipped entirely.
                case 23:
                    code = 33;
                    continue;
                case 33:
                    // Runs after whichever revocation branch was taken and before call home is
                    // scheduled.
                    startupResult = startup_extension.startupExtension(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 34;
                    continue;
                case 34:
                    ___init.LOCK_STORE.panicIfInLock("global", strand);
                    // The call-home task is the last thing main starts; its future is held only in
                    // this local and the frame.
                    callHomeFuture = strand.scheduler.scheduleLocal(new Object[1],
                            new FPValue<>(main::$invokeCallHome$lambda$2$, null, false), strand,
                            BTypes.typeNull);
                    // The check is inverted here: without a yield main returns null at once; with
                    // one it falls to the break, so state 34 is saved and this scheduling step is
                    // entered again on resume.
                    if (!strand.isYielded()) {
                        returnValue = null;
                        return returnValue;
                    }
                    break;
                case 35:
                    return returnValue;
                case 36:
                    return returnValue;
                case 37:
                    return returnValue;
                default:
                    break;
            }
            // break while
            break;

        }
        // Save the current state so the strand can resume here
        mainFrame frame = new mainFrame();
        // Reached only through a break out of the switch; returnValue is still null at this point
        // because no step assigns it before the final return.
        frame._0 = returnValue;
        frame._1 = logResult;
        frame._2 = requestValidation;
        frame._3 = validationSection;
        frame._4 = requestValidationKey;
        frame._5 = requestValidationDefault;
        frame._7 = responseValidation;
        frame._8 = responseValidationSection;
        frame._9 = responseValidationKey;
        frame._10 = responseValidationDefault;
        frame._12 = listHeaderResult;
        frame._13 = npxServiceResult;
        frame._14 = npxTestappResult;
        frame._15 = dpMonitorResult;
        frame._16 = pmgMetricsResult;
        frame._17 = extractResult;
        frame._20 = extractFailed;
        frame._22 = errorSource;
        frame._23 = errorMessage;
        frame._24 = extractError;
        frame._26 = printErrorResult;
        frame._28 = interceptorArrayResult;
        frame._29 = interceptorIndexResult;
        frame._30 = tokenFilterResult;
        frame._31 = observabilityResult;
        frame._32 = revokedTokenMap;
        frame._34 = jmsListenerStarted;
        frame._36 = persistentType;
        frame._37 = persistentTypeKey;
        frame._38 = typeKey;
        frame._39 = persistentTypeDefault;
        frame._41 = useDefault;
        frame._42 = useDefaultSection;
        frame._43 = useDefaultKey;
        frame._44 = useDefaultDefault;
        frame._47 = defaultType;
        frame._48 = isDefaultType;
        frame._49 = registerJwtTaskFuture;
        frame._51 = runEtcdRetrieval;
        frame._53 = etcdType;
        frame._54 = isEtcdType;
        frame._58 = etcdTaskFuture;
        frame._61 = persistentRetrievalResult;
        frame._62 = startupResult;
        frame._63 = callHomeFuture;
        // The saved state is the step that yielded, never a later one, because code advances only
        // after a call completes.
        frame.state = code;
        // Writing at resumeIndex and then incrementing matches the pre-decrement read on resume.
        strand.frames[strand.resumeIndex++] = frame;
        // After a yield the returned value is null; the callers shown here test isYielded before
        // using any result.
        return returnValue;
    }
    /**
     * Registers one service: builds its resource-name array, adds the name count to
     * ___init.totalResourceLength, passes the names to utils.populateAnnotationMaps with the
     * service's ___init annotation field, then sets ___init.projectName and returns null. Each
     * completed run adds to the shared total again, so it must run once per startup.
     */
    public static Object get_ListHeader__v1_service(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue resourceNames=null;
        long arraySize = 0;
        String getResource = null;
        long getIndex = 0;
        long resourceCount = 0;
        long resourceLength = 0;
        String resourceName = null;
        Object populateResult=null;
        Object serviceResult=null;
        int code = 0;
        if (strand.resumeIndex > 0) {
            get_ListHeader__v1_serviceFrame frame = (get_ListHeader__v1_serviceFrame) strand.frames[--strand.resumeIndex];
            serviceResult = frame._0;
            resourceNames = frame._1;
            arraySize = frame._3;
            getResource = frame._4;
            getIndex = frame._5;
            resourceCount = frame._7;
            resourceLength = frame._9;
            resourceName = frame._11;
            populateResult = frame._14;
            code = frame.state;
        }
        while(true) {
            switch (code) {
                case 0:
                    // Both sizes are -1, so the array is not created at a fixed length; names are
                    // then added by explicit index starting at 0.
                    arraySize = -1L;
                    resourceNames = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), arraySize);
                    getResource = "getf4cd3ffd384240519436d1309945a9e9";
                    getIndex = 0;
                    // This service has one name, so the length read in step 1 is 1.
                    resourceNames.add(getIndex, getResource);
                    code = 1;
                    continue;
                case 1:
                    // The count comes from the array length, not a constant, so adding or removing
                    // a name above keeps the total in step.
                    resourceLength = array.length(strand, resourceNames, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    resourceCount = resourceLength;
                    // Static shared total, read by main when it sizes the interceptor array in
                    // step 13.
                    ___init.totalResourceLength += resourceCount;
                    resourceName = "ListHeader__v1";
                    code = 2;
                    continue;
                case 2:
                    // Receives the name array built in step 0; the ___init field passed differs
                    // per service.
                    populateResult = utils.populateAnnotationMaps(strand, resourceName, true, ___init.ListHeader__v1, true, resourceNames, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    // Each of the five service methods writes this same value; main's extraction
                    // step reads it.
                    ___init.projectName = "mg-PROD";
                    serviceResult = null;
                    code = 3;
                    continue;
                case 3:
                    return serviceResult;
                case 4:
                    return serviceResult;
                case 5:
                    return serviceResult;
                default:
                    break;
            }
            // break while
            break;

        }
        // Same save pattern as main: the step that yielded goes into state and the frame is pushed
        // onto strand.frames before returning.
        get_ListHeader__v1_serviceFrame frame = new get_ListHeader__v1_serviceFrame();
        frame._0 = serviceResult;
        frame._1 = resourceNames;
        frame._3 = arraySize;
        frame._4 = getResource;
        frame._5 = getIndex;
        frame._7 = resourceCount;
        frame._9 = resourceLength;
        frame._11 = resourceName;
        frame._14 = populateResult;
        frame.state = code;
        strand.frames[strand.resumeIndex++] = frame;
        return serviceResult;
    }
    /**
     * Same registration sequence as the other service methods, with two resource names, so it adds
     * 2 to ___init.totalResourceLength.
     */
    public static Object get_npx_hyphen_service__v1_service(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue resourceNames=null;
        long arraySize = 0;
        String getResource = null;
        long getIndex = 0;
        String postResource = null;
        long postIndex = 0;
        long resourceCount = 0;
        long resourceLength = 0;
        String serviceName = null;
        Object populateResult=null;
        Object serviceResult=null;
        int code = 0;
        if (strand.resumeIndex > 0) {
            get_npx_hyphen_service__v1_serviceFrame frame = (get_npx_hyphen_service__v1_serviceFrame) strand.frames[--strand.resumeIndex];
            serviceResult = frame._0;
            resourceNames = frame._1;
            arraySize = frame._3;
            getResource = frame._4;
            getIndex = frame._5;
            postResource = frame._6;
            postIndex = frame._7;
            resourceCount = frame._9;
            resourceLength = frame._11;
            serviceName = frame._13;
            populateResult = frame._16;
            code = frame.state;
        }
        while(true) {
            switch (code) {
                case 0:
                    arraySize = -1L;
                    resourceNames = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), arraySize);
                    getResource = "getf832df315c544c51b87920929865b6dd";
                    getIndex = 0;
                    resourceNames.add(getIndex, getResource);
                    postResource = "posta236e85d1238458aba9f1372872feecc";
                    postIndex = 1;
                    // Indexes 0 and 1 are filled in order, so array.length in step 1 returns 2.
                    resourceNames.add(postIndex, postResource);
                    code = 1;
                    continue;
                case 1:
                    resourceLength = array.length(strand, resourceNames, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    resourceCount = resourceLength;
                    // In main's order the shared total has now grown by 1 + 2 = 3 since step 4
                    // began.
                    ___init.totalResourceLength += resourceCount;
                    serviceName = "npx_hyphen_service__v1";
                    code = 2;
                    continue;
                case 2:
                    populateResult = utils.populateAnnotationMaps(strand, serviceName, true, ___init.npx_hyphen_service__v1, true, resourceNames, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    ___init.projectName = "mg-PROD";
                    serviceResult = null;
                    code = 3;
                    continue;
                case 3:
                    return serviceResult;
                case 4:
                    return serviceResult;
                case 5:
                    return serviceResult;
                default:
                    break;
            }
            // break while
            break;

        }
        get_npx_hyphen_service__v1_serviceFrame frame = new get_npx_hyphen_service__v1_serviceFrame();
        frame._0 = serviceResult;
        frame._1 = resourceNames;
        frame._3 = arraySize;
        frame._4 = getResource;
        frame._5 = getIndex;
        frame._6 = postResource;
        frame._7 = postIndex;
        frame._9 = resourceCount;
        frame._11 = resourceLength;
        frame._13 = serviceName;
        frame._16 = populateResult;
        frame.state = code;
        strand.frames[strand.resumeIndex++] = frame;
        return serviceResult;
    }
    /**
     * Registers a service with three resource names at indexes 0, 1 and 2, adding 3 to the shared
     * total.
     */
    public static Object get_npx_hyphen_testapp__v1_service(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue resourceNames=null;
        long arraySize = 0;
        String getResource = null;
        long getIndex = 0;
        String postResource = null;
        long postIndex = 0;
        String optionsResource = null;
        long optionsIndex = 0;
        long resourceCount = 0;
        long resourceLength = 0;
        String serviceName = null;
        Object populateResult=null;
        Object serviceResult=null;
        int code = 0;
        if (strand.resumeIndex > 0) {
            get_npx_hyphen_testapp__v1_serviceFrame frame = (get_npx_hyphen_testapp__v1_serviceFrame) strand.frames[--strand.resumeIndex];
            serviceResult = frame._0;
            resourceNames = frame._1;
            arraySize = frame._3;
            getResource = frame._4;
            getIndex = frame._5;
            postResource = frame._6;
            postIndex = frame._7;
            optionsResource = frame._8;
            optionsIndex = frame._9;
            resourceCount = frame._11;
            resourceLength = frame._13;
            serviceName = frame._15;
            populateResult = frame._18;
            code = frame.state;
        }
        while(true) {
            switch (code) {
                case 0:
                    arraySize = -1L;
                    resourceNames = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), arraySize);
                    getResource = "get68556ac2fa51455aa86c6bf0dd0f320c";
                    getIndex = 0;
                    resourceNames.add(getIndex, getResource);
                    postResource = "post7624bdb7991e4474a22eb9137e58dcfa";
                    postIndex = 1;
                    resourceNames.add(postIndex, postResource);
                    optionsResource = "options477d7de5a5d64d3f8873d53a8451fda5";
                    optionsIndex = 2;
                    resourceNames.add(optionsIndex, optionsResource);
                    code = 1;
                    continue;
                case 1:
                    resourceLength = array.length(strand, resourceNames, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    resourceCount = resourceLength;
                    // Running growth in main's order is now 1 + 2 + 3 = 6.
                    ___init.totalResourceLength += resourceCount;
                    serviceName = "npx_hyphen_testapp__v1";
                    code = 2;
                    continue;
                case 2:
                    populateResult = utils.populateAnnotationMaps(strand, serviceName, true, ___init.npx_hyphen_testapp__v1, true, resourceNames, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    ___init.projectName = "mg-PROD";
                    serviceResult = null;
                    code = 3;
                    continue;
                case 3:
                    return serviceResult;
                case 4:
                    return serviceResult;
                case 5:
                    return serviceResult;
                default:
                    break;
            }
            // break while
            break;

        }
        get_npx_hyphen_testapp__v1_serviceFrame frame = new get_npx_hyphen_testapp__v1_serviceFrame();
        frame._0 = serviceResult;
        frame._1 = resourceNames;
        frame._3 = arraySize;
        frame._4 = getResource;
        frame._5 = getIndex;
        frame._6 = postResource;
        frame._7 = postIndex;
        frame._8 = optionsResource;
        frame._9 = optionsIndex;
        frame._11 = resourceCount;
        frame._13 = resourceLength;
        frame._15 = serviceName;
        frame._18 = populateResult;
        frame.state = code;
        strand.frames[strand.resumeIndex++] = frame;
        return serviceResult;
    }
    /**
     * Same pattern as the previous method with three names, passing ___init.DP_space_Monitor__v1
     * as the annotation field.
     */
    public static Object get_DP_space_Monitor__v1_service(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue resourceNames=null;
        long arraySize = 0;
        String getResource = null;
        long getIndex = 0;
        String postResource = null;
        long postIndex = 0;
        String optionsResource = null;
        long optionsIndex = 0;
        long resourceCount = 0;
        long resourceLength = 0;
        String serviceName = null;
        Object populateResult=null;
        Object serviceResult=null;
        int code = 0;
        if (strand.resumeIndex > 0) {
            get_DP_space_Monitor__v1_serviceFrame frame = (get_DP_space_Monitor__v1_serviceFrame) strand.frames[--strand.resumeIndex];
            serviceResult = frame._0;
            resourceNames = frame._1;
            arraySize = frame._3;
            getResource = frame._4;
            getIndex = frame._5;
            postResource = frame._6;
            postIndex = frame._7;
            optionsResource = frame._8;
            optionsIndex = frame._9;
            resourceCount = frame._11;
            resourceLength = frame._13;
            serviceName = frame._15;
            populateResult = frame._18;
            code = frame.state;
        }
        while(true) {
            switch (code) {
                case 0:
                    arraySize = -1L;
                    resourceNames = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), arraySize);
                    getResource = "get498b49b9f6624563805400ba8bcbf4fb";
                    getIndex = 0;
                    resourceNames.add(getIndex, getResource);
                    postResource = "post26a7c184e73a4f5a89370c6636d088dd";
                    postIndex = 1;
                    resourceNames.add(postIndex, postResource);
                    optionsResource = "options47048cbc28c74788af86f5ef6541c7ca";
                    optionsIndex = 2;
                    resourceNames.add(optionsIndex, optionsResource);
                    code = 1;
                    continue;
                case 1:
                    resourceLength = array.length(strand, resourceNames, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    resourceCount = resourceLength;
                    // Total growth so far: 6 + 3 = 9.
                    ___init.totalResourceLength += resourceCount;
                    serviceName = "DP_space_Monitor__v1";
                    code = 2;
                    continue;
                case 2:
                    populateResult = utils.populateAnnotationMaps(strand, serviceName, true, ___init.DP_space_Monitor__v1, true, resourceNames, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    ___init.projectName = "mg-PROD";
                    serviceResult = null;
                    code = 3;
                    continue;
                case 3:
                    return serviceResult;
                case 4:
                    return serviceResult;
                case 5:
                    return serviceResult;
                default:
                    break;
            }
            // break while
            break;

        }
        get_DP_space_Monitor__v1_serviceFrame frame = new get_DP_space_Monitor__v1_serviceFrame();
        frame._0 = serviceResult;
        frame._1 = resourceNames;
        frame._3 = arraySize;
        frame._4 = getResource;
        frame._5 = getIndex;
        frame._6 = postResource;
        frame._7 = postIndex;
        frame._8 = optionsResource;
        frame._9 = optionsIndex;
        frame._11 = resourceCount;
        frame._13 = resourceLength;
        frame._15 = serviceName;
        frame._18 = populateResult;
        frame.state = code;
        strand.frames[strand.resumeIndex++] = frame;
        return serviceResult;
    }
    /**
     * Last of the five service registrations in main, again with three names, called just before
     * resource extraction and interceptor setup.
     */
    public static Object get_pmg_hyphen_nxn_hyphen_metrics__v1_service(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue resourceNames=null;
        long arraySize = 0;
        String getResource = null;
        long getIndex = 0;
        String postResource = null;
        long postIndex = 0;
        String optionsResource = null;
        long optionsIndex = 0;
        long resourceCount = 0;
        long resourceLength = 0;
        String serviceName = null;
        Object populateResult=null;
        Object serviceResult=null;
        int code = 0;
        if (strand.resumeIndex > 0) {
            get_pmg_hyphen_nxn_hyphen_metrics__v1_serviceFrame frame = (get_pmg_hyphen_nxn_hyphen_metrics__v1_serviceFrame) strand.frames[--strand.resumeIndex];
            serviceResult = frame._0;
            resourceNames = frame._1;
            arraySize = frame._3;
            getResource = frame._4;
            getIndex = frame._5;
            postResource = frame._6;
            postIndex = frame._7;
            optionsResource = frame._8;
            optionsIndex = frame._9;
            resourceCount = frame._11;
            resourceLength = frame._13;
            serviceName = frame._15;
            populateResult = frame._18;
            code = frame.state;
        }
        while(true) {
            switch (code) {
                case 0:
                    arraySize = -1L;
                    resourceNames = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), arraySize);
                    getResource = "get6272de2954374453903452a705c02fd9";
                    getIndex = 0;
                    resourceNames.add(getIndex, getResource);
                    postResource = "post37237a38f6964949b22f99bd0c70d176";
                    postIndex = 1;
                    resourceNames.add(postIndex, postResource);
                    optionsResource = "options724dd329e13b4a4b98827222cfdf7553";
                    optionsIndex = 2;
                    resourceNames.add(optionsIndex, optionsResource);
                    code = 1;
                    continue;
                case 1:
                    resourceLength = array.length(strand, resourceNames, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    resourceCount = resourceLength;
                    // After this line the sum reaches 9 + 3 = 12 above its starting value, the
                    // figure the interceptor array is sized from.
                    ___init.totalResourceLength += resourceCount;
                    serviceName = "pmg_hyphen_nxn_hyphen_metrics__v1";
                    code = 2;
                    continue;
                case 2:
                    populateResult = utils.populateAnnotationMaps(strand, serviceName, true, ___init.pmg_hyphen_nxn_hyphen_metrics__v1, true, resourceNames, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    ___init.projectName = "mg-PROD";
                    serviceResult = null;
                    code = 3;
                    continue;
                case 3:
                    return serviceResult;
                case 4:
                    return serviceResult;
                case 5:
                    return serviceResult;
                default:
                    break;
            }
            // break while
            break;

        }
        get_pmg_hyphen_nxn_hyphen_metrics__v1_serviceFrame frame = new get_pmg_hyphen_nxn_hyphen_metrics__v1_serviceFrame();
        frame._0 = serviceResult;
        frame._1 = resourceNames;
        frame._3 = arraySize;
        frame._4 = getResource;
        frame._5 = getIndex;
        frame._6 = postResource;
        frame._7 = postIndex;
        frame._8 = optionsResource;
        frame._9 = optionsIndex;
        frame._11 = resourceCount;
        frame._13 = resourceLength;
        frame._15 = serviceName;
        frame._18 = populateResult;
        frame.state = code;
        strand.frames[strand.resumeIndex++] = frame;
        return serviceResult;
    }
    /**
     * Calls the per-service index initializers in the same order main registered the services,
     * each as its own resumable step, and returns null when all five finish.
     */
    public static Object initInterceptorIndexes(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object listHeaderIndex=null;
        Object npxServiceIndex=null;
        Object npxTestappIndex=null;
        Object dpMonitorIndex=null;
        Object pmgMetricsIndex=null;
        Object returnValue = null;
        int code = 0;
        if (strand.resumeIndex > 0) {
            initInterceptorIndexesFrame frame = (initInterceptorIndexesFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            listHeaderIndex = frame._1;
            npxServiceIndex = frame._2;
            npxTestappIndex = frame._3;
            dpMonitorIndex = frame._4;
            pmgMetricsIndex = frame._5;
            code = frame.state;
        }
        while(true) {
            switch (code) {
                case 0:
                case 1:
                    // code is set before the first call for the same reason as in main: a yield
                    // here must save state 1.
                    code = 1;
                    listHeaderIndex = ListHeader__v1.initInterceptorIndexesListHeader__v1(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 2;
                    continue;
                case 2:
                    npxServiceIndex = npx_hyphen_service__v1.initInterceptorIndexesnpx_hyphen_service__v1(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 3;
                    continue;
                case 3:
                    npxTestappIndex = npx_hyphen_testapp__v1.initInterceptorIndexesnpx_hyphen_testapp__v1(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 4;
                    continue;
                case 4:
                    dpMonitorIndex = DP_space_Monitor__v1.initInterceptorIndexesDP_space_Monitor__v1(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    code = 5;
                    continue;
                case 5:
                    pmgMetricsIndex = pmg_hyphen_nxn_hyphen_metrics__v1.initInterceptorIndexespmg_hyphen_nxn_hyphen_metrics__v1(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    // returnValue is set to null only after the fifth call completes.
                    returnValue = null;
                    code = 6;
                    continue;
                case 6:
                    return returnValue;
                case 7:
                    return returnValue;
                case 8:
                    return returnValue;
                default:
                    break;
            }
            // break while
            break;

        }
        // Saves the five step results and the current step before returning to main, which sees
        // the yield and pushes its own frame on top.
        initInterceptorIndexesFrame frame = new initInterceptorIndexesFrame();
        frame._0 = returnValue;
        frame._1 = listHeaderIndex;
        frame._2 = npxServiceIndex;
        frame._3 = npxTestappIndex;
        frame._4 = dpMonitorIndex;
        frame._5 = pmgMetricsIndex;
        frame.state = code;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Scheduler adapter: takes the Strand from args[0] and runs the revoked JWT retrieval
     * registration; main's step 22 wraps it in an FPValue.
     */
    public static Object $registerRevokedJwtRetrievalTask$lambda$0$(Object[] args) {
        return revoked_jwt_retriever_task.registerRevokedJwtRetrievalTask((Strand) args[0]);
    }

    /**
     * Runs the call-home task on the strand found in args[0]; scheduled by main's step 34.
     */
    public static Object $invokeCallHome$lambda$2$(Object[] args) {
        return callHome.invokeCallHome((Strand) args[0]);
    }

    /**
     * Runs the etcd revoked-token retriever on the strand in args[0]; scheduled by main's step 28
     * for type "etcd", or when useDefault is true with another non-default type.
     */
    public static Object $etcdRevokedTokenRetrieverTask$lambda$1$(Object[] args) {
        return token_revocation_etcd_util.etcdRevokedTokenRetrieverTask((Strand) args[0]);
    }

}
