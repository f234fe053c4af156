/*
 * Builds and records annotation data for a set of HTTP services and resources in a Ballerina
 * program running on the JVM runtime. addTokenServicesFilterAnnotation reads the gateway Filters
 * annotation from six service values and stores each result under a fixed service name in the
 * filter-configuration map from utils.getFilterConfigAnnotationMap. The $annot_func$ methods each
 * build one new map keyed by module-qualified annotation name. Service builders put an HTTP
 * ServiceConfig and a Filters record with skipAll true into that map; resource builders put only
 * an HTTP ResourceConfig. Every method runs on a Strand as a resumable state machine: when a call
 * leaves the strand yielded, the locals are saved into a method-specific frame pushed on
 * _strand.frames, and the next call pops that frame and jumps back to the saved step. Two builders
 * call api_gateway_listener.getAuthHandlers, which can yield, so they keep their partly built
 * records in locals that the frame saves.
 */
package wso2.mg_PROD;

import ballerina.http.$value$HttpResourceConfig;
import ballerina.http.$value$HttpServiceConfig;
import ballerina.http.$value$ResourceAuth;
import ballerina.http.$value$ServiceAuth;
import ballerina.reflect.reflect;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.$value$FilterConfiguration;
import wso2.gateway.src.gateway.listeners.api_gateway_listener;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Has only static methods and no fields; each method takes the running Strand, so all state that
 * must outlive a yield lives in the frame objects kept on the strand.
 */
public class tokenServices  {

    /**
     * Fills the filter-configuration map with one Filters annotation value per service, under the
     * keys authorizeService, tokenService, apiKeyService, revokeService, userInfoService and
     * healthCheckService, in that order. It returns null both when it finishes and when it yields,
     * so a caller can tell the two apart only through _strand.isYielded(). Any of its seven calls
     * can yield. On re-entry it resumes at the call that yielded instead of repeating stores that
     * are already done.
     */
    public static Object addTokenServicesFilterAnnotation(Strand _strand) {
        // Checked on every entry, including resumed ones, so a cancelled strand stops before it
        // makes any further map store.
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        // Every value needed after a possible yield is a method-level local so the frame can save
        // and restore it. Each service step gets its own copies of the annotation name, module id
        // and results.
        MapValue filterConfigMap = null;
        Object authorizeServiceConfig = null;
        String annotationName = null;
        Object checkedModuleId = null;
        String moduleId = null;
        Object authorizeServiceAnnotation = null;
        String authorizeServiceKey = null;
        Object tokenServiceConfig = null;
        String annotationName1 = null;
        Object checkedModuleId1 = null;
        String moduleId1 = null;
        Object tokenServiceAnnotation = null;
        String tokenServiceKey = null;
        Object apiKeyServiceConfig = null;
        String annotationName2 = null;
        Object checkedModuleId2 = null;
        String moduleId2 = null;
        Object apiKeyServiceAnnotation = null;
        String apiKeyServiceKey = null;
        Object revokeServiceConfig = null;
        String annotationName3 = null;
        Object checkedModuleId3 = null;
        String moduleId3 = null;
        Object revokeServiceAnnotation = null;
        String revokeServiceKey = null;
        Object userInfoServiceConfig = null;
        String annotationName4 = null;
        Object checkedModuleId4 = null;
        String moduleId4 = null;
        Object userInfoServiceAnnotation = null;
        String userInfoServiceKey = null;
        Object healthCheckServiceConfig = null;
        String annotationName5 = null;
        Object checkedModuleId5 = null;
        String moduleId5 = null;
        Object healthCheckServiceAnnotation = null;
        String healthCheckServiceKey = null;
        Object result = null;
        // state names the step to run: 1 fetches the map, and 2 through 7 each look up one
        // service, in switch order.
        int state = 0;
        
        // Resume from the frame saved when the strand last yielded.
        if (_strand.resumeIndex > 0) {
        	// Pops this method's frame from the top of the strand's frame stack. A callee pushes
        	// its frame before its caller does, so when the outermost caller is re-run, each
        	// method in turn finds its own frame on top. Any other frame type in that slot would
        	// fail this cast.
        	addTokenServicesFilterAnnotationFrame cp = (addTokenServicesFilterAnnotationFrame) _strand.frames[--_strand.resumeIndex];
        	result = cp._0;
        	filterConfigMap = cp._1;
        	authorizeServiceConfig = cp._3;
        	annotationName = cp._5;
        	checkedModuleId = cp._6;
        	moduleId = cp._7;
        	authorizeServiceAnnotation = cp._8;
        	authorizeServiceKey = cp._10;
        	tokenServiceConfig = cp._11;
        	annotationName1 = cp._13;
        	checkedModuleId1 = cp._14;
        	moduleId1 = cp._15;
        	tokenServiceAnnotation = cp._16;
        	tokenServiceKey = cp._18;
        	apiKeyServiceConfig = cp._19;
        	annotationName2 = cp._21;
        	checkedModuleId2 = cp._22;
        	moduleId2 = cp._23;
        	apiKeyServiceAnnotation = cp._24;
        	apiKeyServiceKey = cp._26;
        	revokeServiceConfig = cp._27;
        	annotationName3 = cp._29;
        	checkedModuleId3 = cp._30;
        	moduleId3 = cp._31;
        	revokeServiceAnnotation = cp._32;
        	revokeServiceKey = cp._34;
        	userInfoServiceConfig = cp._35;
        	annotationName4 = cp._37;
        	checkedModuleId4 = cp._38;
        	moduleId4 = cp._39;
        	userInfoServiceAnnotation = cp._40;
        	userInfoServiceKey = cp._42;
        	healthCheckServiceConfig = cp._43;
        	annotationName5 = cp._45;
        	checkedModuleId5 = cp._46;
        	moduleId5 = cp._47;
        	healthCheckServiceAnnotation = cp._48;
        	healthCheckServiceKey = cp._50;
        	// Restoring state makes the switch below jump straight to the step whose call yielded.
        	state = cp.state;
        }
        
        // The loop only gives break label a way out of the switch to the frame-saving code. Every
        // path that completes returns from inside a case.
        label: while (true) {
            switch (state) {
                // A fresh call starts at 0 and falls into 1. The cases fall through in order, so
                // one call runs every remaining step unless a step yields.
                case 0: 
                case 1: 
                    // Recording the step before the call means that a yield inside the call saves
                    // 1, and the resumed run repeats this call instead of skipping it.
                    state = 1;
                    // Every later step stores into this map, so it must be obtained first. If the
                    // call yields, the value it returned is not used, because the resumed run
                    // assigns it again.
                    filterConfigMap = utils.getFilterConfigAnnotationMap(_strand);
                    // After a yield, leave the switch so the locals are saved and the strand can
                    // be suspended. The stores below must not run on an incomplete result.
                    if (_strand.isYielded()) {
                        break label;
                    }
                    // The name and module id for step 2 are prepared before the next case label,
                    // so they are already held in saved locals if the lookup in step 2 yields.
                    annotationName = "Filters";
                    moduleId = "wso2/gateway:3.2.0";
                    // The module id string is cast to a union of string and nil before it is
                    // passed to the lookup. A string value always satisfies that union.
                    checkedModuleId = TypeChecker.checkCast(moduleId, 
                    		new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull}
                                  , 7));
                case 2: 
                    // From here, a run restored with state 2 reuses filterConfigMap,
                    // annotationName and checkedModuleId from the frame.
                    state = 2;
                    // Reads the Filters annotation attached to the service value held in
                    // ___init.authorizeService, qualified by the module id prepared above.
                    authorizeServiceAnnotation = reflect.getServiceAnnotations(_strand, ___init.authorizeService, 
                    		true, annotationName, true, checkedModuleId, true);
                    if (_strand.isYielded()) {
                        break label;
                    }
                    // The cast accepts either a FilterConfiguration record or nil, so a lookup
                    // that gives nil still produces an entry. A value of any other type fails the
                    // cast, and the store below does not run.
                    authorizeServiceConfig = TypeChecker.checkCast(authorizeServiceAnnotation, 
                    		new BUnionType(new BType[] {wso2.gateway.___init.$type$FilterConfiguration, BTypes.typeNull}
                                  , 7));
                    authorizeServiceKey = "authorizeService";
                    // Writes the result under the service's key in the map fetched in step 1. A
                    // later run of this method overwrites these same six keys rather than adding
                    // new ones.
                    MapUtils.handleMapStore(filterConfigMap, authorizeServiceKey, authorizeServiceConfig);
                    annotationName1 = "Filters";
                    moduleId1 = "wso2/gateway:3.2.0";
                    checkedModuleId1 = TypeChecker.checkCast(moduleId1, 
                    		new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull}
                                  , 7));
                // Step 3 repeats the pattern of step 2 for ___init.tokenService. It uses its own
                // name and module id copies, so each step's inputs survive a yield independently.
                case 3: 
                    state = 3;
                    tokenServiceAnnotation = reflect.getServiceAnnotations(_strand, ___init.tokenService, 
                    		true, annotationName1, true, checkedModuleId1, true);
                    if (_strand.isYielded()) {
                        break label;
                    }
                    // Same nil-or-FilterConfiguration check as in step 2, applied to the
                    // tokenService result.
                    tokenServiceConfig = TypeChecker.checkCast(tokenServiceAnnotation, 
                    		new BUnionType(new BType[] {wso2.gateway.___init.$type$FilterConfiguration, BTypes.typeNull}
                                  , 7));
                    tokenServiceKey = "tokenService";
                    MapUtils.handleMapStore(filterConfigMap, tokenServiceKey, tokenServiceConfig);
                    annotationName2 = "Filters";
                    moduleId2 = "wso2/gateway:3.2.0";
                    checkedModuleId2 = TypeChecker.checkCast(moduleId2, 
                    		new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull}
                                  , 7));
                // Step 4 does the same lookup for ___init.apiKeyService and stores the result
                // under apiKeyService.
                case 4: 
                    state = 4;
                    apiKeyServiceAnnotation = reflect.getServiceAnnotations(_strand, ___init.apiKeyService, 
                    		true, annotationName2, true, checkedModuleId2, true);
                    if (_strand.isYielded()) {
                        break label;
                    }
                    apiKeyServiceConfig = TypeChecker.checkCast(apiKeyServiceAnnotation, 
                    		new BUnionType(new BType[] {wso2.gateway.___init.$type$FilterConfiguration, BTypes.typeNull}
                                  , 7));
                    apiKeyServiceKey = "apiKeyService";
                    MapUtils.handleMapStore(filterConfigMap, apiKeyServiceKey, apiKeyServiceConfig);
                    annotationName3 = "Filters";
                    moduleId3 = "wso2/gateway:3.2.0";
                    checkedModuleId3 = TypeChecker.checkCast(moduleId3, 
                    		new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull}
                                  , 7));
                // Step 5 does the lookup for ___init.revokeService.
                case 5: 
                    state = 5;
                    revokeServiceAnnotation = reflect.getServiceAnnotations(_strand, ___init.revokeService, 
                    		true, annotationName3, true, checkedModuleId3, true);
                    if (_strand.isYielded()) {
                        break label;
                    }
                    revokeServiceConfig = TypeChecker.checkCast(revokeServiceAnnotation, 
                    		new BUnionType(new BType[] {wso2.gateway.___init.$type$FilterConfiguration, BTypes.typeNull}
                                  , 7));
                    revokeServiceKey = "revokeService";
                    MapUtils.handleMapStore(filterConfigMap, revokeServiceKey, revokeServiceConfig);
                    annotationName4 = "Filters";
                    moduleId4 = "wso2/gateway:3.2.0";
                    checkedModuleId4 = TypeChecker.checkCast(moduleId4, 
                    		new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull}
                                  , 7));
                // Step 6 does the lookup for ___init.userInfoService.
                case 6: 
                    state = 6;
                    userInfoServiceAnnotation = reflect.getServiceAnnotations(_strand, ___init.userInfoService, 
                    		true, annotationName4, true, checkedModuleId4, true);
                    if (_strand.isYielded()) {
                        break label;
                    }
                    userInfoServiceConfig = TypeChecker.checkCast(userInfoServiceAnnotation, 
                    		new BUnionType(new BType[] {wso2.gateway.___init.$type$FilterConfiguration, BTypes.typeNull}
                                  , 7));
                    userInfoServiceKey = "userInfoService";
                    MapUtils.handleMapStore(filterConfigMap, userInfoServiceKey, userInfoServiceConfig);
                    annotationName5 = "Filters";
                    moduleId5 = "wso2/gateway:3.2.0";
                    checkedModuleId5 = TypeChecker.checkCast(moduleId5, 
                    		new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull}
                                  , 7));
                // Step 7 is the last lookup. For example, if this call yields, state 7 and
                // checkedModuleId5 are saved. The resumed call skips steps 1 to 6, re-issues only
                // this lookup and then makes the final store.
                case 7: 
                    state = 7;
                    healthCheckServiceAnnotation = reflect.getServiceAnnotations(_strand, ___init.healthCheckService, 
                    		true, annotationName5, true, checkedModuleId5, true);
                    if (_strand.isYielded()) {
                        break label;
                    }
                    // Same cast rule as the earlier steps: nil or a FilterConfiguration record
                    // passes, and anything else stops the method before the store.
                    healthCheckServiceConfig = TypeChecker.checkCast(healthCheckServiceAnnotation, 
                    		new BUnionType(new BType[] {wso2.gateway.___init.$type$FilterConfiguration, BTypes.typeNull}
                                  , 7));
                    healthCheckServiceKey = "healthCheckService";
                    MapUtils.handleMapStore(filterConfigMap, healthCheckServiceKey, healthCheckServiceConfig);
                    // Completes with nil once all six entries are stored.
                    return null;
                case 8: 
                    return result;
                case 9: 
                    return result;
                case 10: 
                    return result;
                
                // A state outside 0 to 10 leaves the switch and reaches the frame-saving code
                // without running any step.
                default:
                    break label;
            }
        }
        
        // Save the locals so the strand can resume at the same state.
        addTokenServicesFilterAnnotationFrame cp = new addTokenServicesFilterAnnotationFrame();
        // Every local is copied so that a resume restores the exact point of suspension. The field
        // numbers here must match the ones the restore block at the top reads, so a new local has
        // to be added to both lists.
        cp._0 = result;
        cp._1 = filterConfigMap;
        cp._3 = authorizeServiceConfig;
        cp._5 = annotationName;
        cp._6 = checkedModuleId;
        cp._7 = moduleId;
        cp._8 = authorizeServiceAnnotation;
        cp._10 = authorizeServiceKey;
        cp._11 = tokenServiceConfig;
        cp._13 = annotationName1;
        cp._14 = checkedModuleId1;
        cp._15 = moduleId1;
        cp._16 = tokenServiceAnnotation;
        cp._18 = tokenServiceKey;
        cp._19 = apiKeyServiceConfig;
        cp._21 = annotationName2;
        cp._22 = checkedModuleId2;
        cp._23 = moduleId2;
        cp._24 = apiKeyServiceAnnotation;
        cp._26 = apiKeyServiceKey;
        cp._27 = revokeServiceConfig;
        cp._29 = annotationName3;
        cp._30 = checkedModuleId3;
        cp._31 = moduleId3;
        cp._32 = revokeServiceAnnotation;
        cp._34 = revokeServiceKey;
        cp._35 = userInfoServiceConfig;
        cp._37 = annotationName4;
        cp._38 = checkedModuleId4;
        cp._39 = moduleId4;
        cp._40 = userInfoServiceAnnotation;
        cp._42 = userInfoServiceKey;
        cp._43 = healthCheckServiceConfig;
        cp._45 = annotationName5;
        cp._46 = checkedModuleId5;
        cp._47 = moduleId5;
        cp._48 = healthCheckServiceAnnotation;
        cp._50 = healthCheckServiceKey;
        // The saved state is the step whose call yielded, because each case sets state before
        // making its call.
        cp.state = state;
        // Pushes this frame after any frame the callee pushed, which keeps the stack in the order
        // the resume path pops it.
        _strand.frames[_strand.resumeIndex++] = cp;
        // result is still null here, so a run that yields returns the same value as one that
        // completes.
        return result;
    }

    /**
     * Builds the annotation map for a service with base path /authorize: an HTTP ServiceConfig
     * with authentication disabled, and a Filters record with skipAll true. None of its calls is
     * followed by a yield check, so it builds and returns a new map in one pass.
     */
    public static MapValue $annot_func$4472(Strand _strand) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue annotationMap = null;
        MapValue serviceConfig = null;
        String basePath = null;
        String basePathKey = null;
        MapValue serviceAuth = null;
        boolean authEnabled = false;
        String enabledKey = null;
        String authKey = null;
        String serviceConfigKey = null;
        MapValue filterConfig = null;
        boolean skipAll = false;
        String skipAllKey = null;
        String filtersKey = null;
        MapValue result = null;
        
        int state = 0;
        // On resume the saved state is restored. With states 1 to 3 the switch returns result at
        // once, without rebuilding the map.
        if (_strand.resumeIndex > 0) {
        	$annot_func$4472Frame cp = ($annot_func$4472Frame) _strand.frames[--_strand.resumeIndex];
        	result = cp._0;
        	annotationMap = cp._1;
        	serviceConfig = cp._3;
        	basePath = cp._5;
        	basePathKey = cp._7;
        	serviceAuth = cp._8;
        	authEnabled = cp._10;
        	enabledKey = cp._12;
        	authKey = cp._15;
        	serviceConfigKey = cp._18;
        	filterConfig = cp._19;
        	skipAll = cp._21;
        	skipAllKey = cp._23;
        	filtersKey = cp._26;
        	state = cp.state;
        }
         
        label: while (true) {
            switch (state) {
                case 0: 
                    // The outer map holds values of any type and is keyed by module-qualified
                    // annotation name, so records of different types can sit side by side in it.
                    MapValue annotations = new MapValueImpl<>(
                        new BMapType(BTypes.typeAny));
                    $value$HttpServiceConfig config = new $value$HttpServiceConfig<>(ballerina.http.___init.$type$HttpServiceConfig);
                    // Fills the new record's field defaults before the explicit stores below,
                    // which then replace those defaults.
                    $value$HttpServiceConfig.$init(_strand, config);
                    // $annot_func$4473, $annot_func$4474 and $annot_func$4477 match this method
                    // except for this base-path string.
                    MapUtils.handleMapStore(config, "basePath", "/authorize");
                    $value$ServiceAuth auth = new $value$ServiceAuth<>(ballerina.http.___init.$type$ServiceAuth);
                    $value$ServiceAuth.$init(_strand, auth);
                    // Service authentication is stored as disabled, so this record gets no handler
                    // list. It is nested into config only after it has been filled.
                    MapUtils.handleMapStore(auth, "enabled", Boolean.valueOf(false));
                    MapUtils.handleMapStore(config, "auth", auth);
                    MapUtils.handleMapStore(annotations, "ballerina/http:ServiceConfig", config);
                    // Only skipAll is set on this Filters record; every other field keeps the
                    // value $init gave it.
                    $value$FilterConfiguration filters = new $value$FilterConfiguration<>(wso2.gateway.___init.$type$FilterConfiguration);
                    $value$FilterConfiguration.$init(_strand, filters);
                    MapUtils.handleMapStore(filters, "skipAll", Boolean.valueOf(true));
                    // Stored under the gateway module's qualified Filters name. This is the same
                    // annotation name and module id that addTokenServicesFilterAnnotation passes
                    // to its lookups.
                    MapUtils.handleMapStore(annotations, "wso2/gateway:3.2.0:Filters", filters);
                    // Falls through into case 1, which returns the finished map.
                    result = annotations;
                case 1: 
                    return result;
                case 2: 
                    return result;
                case 3: 
                    return result;
                
                default:
                    break label;
            }
        }
        
        // Uses the same resume layout as the other methods: the field numbers match the restore
        // block above.
        $annot_func$4472Frame cp = new $annot_func$4472Frame();
        cp._0 = result;
        cp._1 = annotationMap;
        cp._3 = serviceConfig;
        cp._5 = basePath;
        cp._7 = basePathKey;
        cp._8 = serviceAuth;
        cp._10 = authEnabled;
        cp._12 = enabledKey;
        cp._15 = authKey;
        cp._18 = serviceConfigKey;
        cp._19 = filterConfig;
        cp._21 = skipAll;
        cp._23 = skipAllKey;
        cp._26 = filtersKey;
        cp.state = state;
        _strand.frames[_strand.resumeIndex++] = cp;
        return result;
    }

    /**
     * Same construction as $annot_func$4472 but with base path /revoke: service authentication
     * disabled and a Filters record with skipAll true.
     */
    public static MapValue $annot_func$4473(Strand _strand) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue annotationMap = null;
        MapValue serviceConfig = null;
        String basePath = null;
        String basePathKey = null;
        MapValue serviceAuth = null;
        boolean authEnabled = false;
        String enabledKey = null;
        String authKey = null;
        String serviceConfigKey = null;
        MapValue filterConfig = null;
        boolean skipAll = false;
        String skipAllKey = null;
        String filtersKey = null;
        MapValue result = null;
        
        int state = 0;
        if (_strand.resumeIndex > 0) {
        	$annot_func$4473Frame cp = ($annot_func$4473Frame) _strand.frames[--_strand.resumeIndex];
        	result = cp._0;
        	annotationMap = cp._1;
        	serviceConfig = cp._3;
        	basePath = cp._5;
        	basePathKey = cp._7;
        	serviceAuth = cp._8;
        	authEnabled = cp._10;
        	enabledKey = cp._12;
        	authKey = cp._15;
        	serviceConfigKey = cp._18;
        	filterConfig = cp._19;
        	skipAll = cp._21;
        	skipAllKey = cp._23;
        	filtersKey = cp._26;
        	state = cp.state;
        }
         
        label: while (true) {
            switch (state) {
                case 0: 
                    MapValue annotations = new MapValueImpl<>(
                        new BMapType(BTypes.typeAny));
                    $value$HttpServiceConfig config = new $value$HttpServiceConfig<>(ballerina.http.___init.$type$HttpServiceConfig);
                    $value$HttpServiceConfig.$init(_strand, config);
                    // The base path is the only value in which this builder differs from the
                    // /authorize one.
                    MapUtils.handleMapStore(config, "basePath", "/revoke");
                    $value$ServiceAuth auth = new $value$ServiceAuth<>(ballerina.http.___init.$type$ServiceAuth);
                    $value$ServiceAuth.$init(_strand, auth);
                    MapUtils.handleMapStore(auth, "enabled", Boolean.valueOf(false));
                    MapUtils.handleMapStore(config, "auth", auth);
                    MapUtils.handleMapStore(annotations, "ballerina/http:ServiceConfig", config);
                    $value$FilterConfiguration filters = new $value$FilterConfiguration<>(wso2.gateway.___init.$type$FilterConfiguration);
                    $value$FilterConfiguration.$init(_strand, filters);
                    MapUtils.handleMapStore(filters, "skipAll", Boolean.valueOf(true));
                    MapUtils.handleMapStore(annotations, "wso2/gateway:3.2.0:Filters", filters);
                    result = annotations;
                case 1: 
                    return result;
                case 2: 
                    return result;
                case 3: 
                    return result;
                
                default:
                    break label;
            }
        }
        
        $annot_func$4473Frame cp = new $annot_func$4473Frame();
        cp._0 = result;
        cp._1 = annotationMap;
        cp._3 = serviceConfig;
        cp._5 = basePath;
        cp._7 = basePathKey;
        cp._8 = serviceAuth;
        cp._10 = authEnabled;
        cp._12 = enabledKey;
        cp._15 = authKey;
        cp._18 = serviceConfigKey;
        cp._19 = filterConfig;
        cp._21 = skipAll;
        cp._23 = skipAllKey;
        cp._26 = filtersKey;
        cp.state = state;
        _strand.frames[_strand.resumeIndex++] = cp;
        return result;
    }

    /**
     * Same construction as $annot_func$4472 but with base path /token.
     */
    public static MapValue $annot_func$4474(Strand _strand) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue annotationMap = null;
        MapValue serviceConfig = null;
        String basePath = null;
        String basePathKey = null;
        MapValue serviceAuth = null;
        boolean authEnabled = false;
        String enabledKey = null;
        String authKey = null;
        String serviceConfigKey = null;
        MapValue filterConfig = null;
        boolean skipAll = false;
        String skipAllKey = null;
        String filtersKey = null;
        MapValue result = null;
        
        int state = 0;
        if (_strand.resumeIndex > 0) {
        	$annot_func$4474Frame cp = ($annot_func$4474Frame) _strand.frames[--_strand.resumeIndex];
        	result = cp._0;
        	annotationMap = cp._1;
        	serviceConfig = cp._3;
        	basePath = cp._5;
        	basePathKey = cp._7;
        	serviceAuth = cp._8;
        	authEnabled = cp._10;
        	enabledKey = cp._12;
        	authKey = cp._15;
        	serviceConfigKey = cp._18;
        	filterConfig = cp._19;
        	skipAll = cp._21;
        	skipAllKey = cp._23;
        	filtersKey = cp._26;
        	state = cp.state;
        }
         
        label: while (true) {
            switch (state) {
                case 0: 
                    MapValue annotations = new MapValueImpl<>(
                        new BMapType(BTypes.typeAny));
                    $value$HttpServiceConfig config = new $value$HttpServiceConfig<>(ballerina.http.___init.$type$HttpServiceConfig);
                    $value$HttpServiceConfig.$init(_strand, config);
                    // The base path is the only service-specific value here. Authentication and
                    // Filters are set up exactly as in the other builders that have no handlers.
                    MapUtils.handleMapStore(config, "basePath", "/token");
                    $value$ServiceAuth auth = new $value$ServiceAuth<>(ballerina.http.___init.$type$ServiceAuth);
                    $value$ServiceAuth.$init(_strand, auth);
                    MapUtils.handleMapStore(auth, "enabled", Boolean.valueOf(false));
                    MapUtils.handleMapStore(config, "auth", auth);
                    MapUtils.handleMapStore(annotations, "ballerina/http:ServiceConfig", config);
                    $value$FilterConfiguration filters = new $value$FilterConfiguration<>(wso2.gateway.___init.$type$FilterConfiguration);
                    $value$FilterConfiguration.$init(_strand, filters);
                    MapUtils.handleMapStore(filters, "skipAll", Boolean.valueOf(true));
                    MapUtils.handleMapStore(annotations, "wso2/gateway:3.2.0:Filters", filters);
                    result = annotations;
                case 1: 
                    return result;
                case 2: 
                    return result;
                case 3: 
                    return result;
                
                default:
                    break label;
            }
        }
        
        $annot_func$4474Frame cp = new $annot_func$4474Frame();
        cp._0 = result;
        cp._1 = annotationMap;
        cp._3 = serviceConfig;
        cp._5 = basePath;
        cp._7 = basePathKey;
        cp._8 = serviceAuth;
        cp._10 = authEnabled;
        cp._12 = enabledKey;
        cp._15 = authKey;
        cp._18 = serviceConfigKey;
        cp._19 = filterConfig;
        cp._21 = skipAll;
        cp._23 = skipAllKey;
        cp._26 = filtersKey;
        cp.state = state;
        _strand.frames[_strand.resumeIndex++] = cp;
        return result;
    }

    /**
     * Builds the annotation map for a service with base path /apikey. Its authentication is
     * enabled with a single basic auth handler, and its Filters record has skipAll true. Unlike
     * the other service builders, it calls api_gateway_listener.getAuthHandlers, which can yield.
     * It therefore runs as two steps and keeps everything needed after that call in locals that
     * the frame saves.
     */
    public static MapValue $annot_func$4475(Strand _strand) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue annotationMap = null;
        MapValue serviceConfig = null;
        String basePath = null;
        String basePathKey = null;
        MapValue serviceAuth = null;
        boolean authEnabled = false;
        String enabledKey = null;
        ArrayValue authHandlerNames = null;
        long authHandlerNamesSize = 0L;
        String authHandlerName = null;
        long authHandlerIndex = 0L;
        ArrayValue authHandlers = null;
        String authHandlersKey = null;
        String authKey = null;
        String serviceConfigKey = null;
        MapValue filterConfig = null;
        boolean skipAll = false;
        String skipAllKey = null;
        String filtersKey = null;
        MapValue result = null;
        
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if (_strand.resumeIndex > 0) {
        	// Pops this method's frame and restores it. After a yield inside getAuthHandlers the
        	// saved state is 1, so the run resumes at the handler lookup.
        	$annot_func$4475Frame cp = ($annot_func$4475Frame) _strand.frames[--_strand.resumeIndex];
        	result = cp._0;
        	annotationMap = cp._1;
        	serviceConfig = cp._3;
        	basePath = cp._5;
        	basePathKey = cp._7;
        	serviceAuth = cp._8;
        	authEnabled = cp._10;
        	enabledKey = cp._12;
        	authHandlerNames = cp._13;
        	authHandlerNamesSize = cp._14;
        	authHandlerName = cp._15;
        	authHandlerIndex = cp._16;
        	authHandlers = cp._17;
        	authHandlersKey = cp._19;
        	authKey = cp._22;
        	serviceConfigKey = cp._25;
        	filterConfig = cp._26;
        	skipAll = cp._28;
        	skipAllKey = cp._30;
        	filtersKey = cp._33;
        	state = cp.state;
        }
         
        label: while (true) {
            switch (state) {
                case 0: 
                    // Held in annotationMap rather than a block-scoped variable because it is only
                    // filled after the call that may yield, so it must survive a suspension.
                    annotationMap = new MapValueImpl<>(
                        new BMapType(BTypes.typeAny));
                    $value$HttpServiceConfig config = new $value$HttpServiceConfig<>(ballerina.http.___init.$type$HttpServiceConfig);
                    $value$HttpServiceConfig.$init(_strand, config);
                    // config and auth are block-scoped to case 0 and would be lost on resume, so
                    // they are copied into serviceConfig and serviceAuth, which the frame saves.
                    serviceConfig = config;
                    basePath = "/apikey";
                    basePathKey = "basePath";
                    // The base path is stored through the saved local, so the record that comes
                    // back on resume already has it set.
                    MapUtils.handleMapStore(serviceConfig, basePathKey, basePath);
                    $value$ServiceAuth auth = new $value$ServiceAuth<>(ballerina.http.___init.$type$ServiceAuth);
                    $value$ServiceAuth.$init(_strand, auth);
                    serviceAuth = auth;
                    // Authentication is enabled here, unlike in the builders for /authorize,
                    // /revoke, /token and /userinfo.
                    authEnabled = true;
                    enabledKey = "enabled";
                    MapUtils.handleMapStore(serviceAuth, enabledKey, Boolean.valueOf(authEnabled));
                    // The handler-name list gets exactly one entry, basic, at index 0, so the
                    // handler lookup receives a list of one name.
                    authHandlerNamesSize = -1L;
                    authHandlerNames = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), authHandlerNamesSize);
                    authHandlerName = "basic";
                    authHandlerIndex = 0L;
                    authHandlerNames.add(authHandlerIndex, authHandlerName);
                // Resume point: a run restored with state 1 starts here and reuses
                // authHandlerNames, serviceAuth, serviceConfig and annotationMap from the frame.
                case 1: 
                    // Set before the call so that a yield inside getAuthHandlers saves 1 and the
                    // call is retried on resume.
                    state = 1;
                    // Resolves the handler names into the handler array that the auth record
                    // stores.
                    authHandlers = api_gateway_listener.getAuthHandlers(_strand, authHandlerNames, 
                    		true, false, false, false, false);
                    // On a yield nothing after this point runs: the frame records state 1 and
                    // result stays null, so the caller gets null until a resumed run completes.
                    if (_strand.isYielded()) {
                        break label;
                    }
                    // Nesting order: handlers go into the auth record, auth goes into the service
                    // config, and the config goes into the outer map under the HTTP ServiceConfig
                    // name.
                    MapUtils.handleMapStore(serviceAuth, "authHandlers", authHandlers);
                    MapUtils.handleMapStore(serviceConfig, "auth", serviceAuth);
                    MapUtils.handleMapStore(annotationMap, "ballerina/http:ServiceConfig", serviceConfig);
                    // The Filters record is built only after the yield point, so it needs no saved
                    // local. A resumed run creates it here.
                    $value$FilterConfiguration filters = new $value$FilterConfiguration<>(wso2.gateway.___init.$type$FilterConfiguration);
                    $value$FilterConfiguration.$init(_strand, filters);
                    MapUtils.handleMapStore(filters, "skipAll", Boolean.valueOf(true));
                    // Uses the same qualified Filters key as the other service builders, so all of
                    // them produce maps of the same shape.
                    MapUtils.handleMapStore(annotationMap, "wso2/gateway:3.2.0:Filters", filters);
                    // Falls through into case 2 and returns the completed map.
                    result = annotationMap;
                case 2: 
                    return result;
                case 3: 
                    return result;
                case 4: 
                    return result;
                
                default:
                    break label;
            }
        }
        
        // Save the locals so the strand can resume at the same state.
        $annot_func$4475Frame cp = new $annot_func$4475Frame();
        // Saves the fields under the same numbers the restore block reads. A new local that must
        // survive a yield needs an entry in both places.
        cp._0 = result;
        cp._1 = annotationMap;
        cp._3 = serviceConfig;
        cp._5 = basePath;
        cp._7 = basePathKey;
        cp._8 = serviceAuth;
        cp._10 = authEnabled;
        cp._12 = enabledKey;
        cp._13 = authHandlerNames;
        cp._14 = authHandlerNamesSize;
        cp._15 = authHandlerName;
        cp._16 = authHandlerIndex;
        cp._17 = authHandlers;
        cp._19 = authHandlersKey;
        cp._22 = authKey;
        cp._25 = serviceConfigKey;
        cp._26 = filterConfig;
        cp._28 = skipAll;
        cp._30 = skipAllKey;
        cp._33 = filtersKey;
        cp.state = state;
        // Pushed after any frame getAuthHandlers pushed, matching the order in which the resume
        // path pops frames.
        _strand.frames[_strand.resumeIndex++] = cp;
        return result;
    }

    /**
     * Same construction as $annot_func$4472 but with base path /userinfo: authentication disabled
     * and a Filters record with skipAll true.
     */
    public static MapValue $annot_func$4477(Strand _strand) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue annotationMap = null;
        MapValue serviceConfig = null;
        String basePath = null;
        String basePathKey = null;
        MapValue serviceAuth = null;
        boolean authEnabled = false;
        String enabledKey = null;
        String authKey = null;
        String serviceConfigKey = null;
        MapValue filterConfig = null;
        boolean skipAll = false;
        String skipAllKey = null;
        String filtersKey = null;
        MapValue result = null;
        
        int state = 0;
        if (_strand.resumeIndex > 0) {
        	$annot_func$4477Frame cp = ($annot_func$4477Frame) _strand.frames[--_strand.resumeIndex];
        	result = cp._0;
        	annotationMap = cp._1;
        	serviceConfig = cp._3;
        	basePath = cp._5;
        	basePathKey = cp._7;
        	serviceAuth = cp._8;
        	authEnabled = cp._10;
        	enabledKey = cp._12;
        	authKey = cp._15;
        	serviceConfigKey = cp._18;
        	filterConfig = cp._19;
        	skipAll = cp._21;
        	skipAllKey = cp._23;
        	filtersKey = cp._26;
        	state = cp.state;
        }
         
        label: while (true) {
            switch (state) {
                case 0: 
                    MapValue annotations = new MapValueImpl<>(
                        new BMapType(BTypes.typeAny));
                    $value$HttpServiceConfig config = new $value$HttpServiceConfig<>(ballerina.http.___init.$type$HttpServiceConfig);
                    $value$HttpServiceConfig.$init(_strand, config);
                    // Only this path string distinguishes this map from the ones built for
                    // /authorize, /revoke and /token.
                    MapUtils.handleMapStore(config, "basePath", "/userinfo");
                    $value$ServiceAuth auth = new $value$ServiceAuth<>(ballerina.http.___init.$type$ServiceAuth);
                    $value$ServiceAuth.$init(_strand, auth);
                    MapUtils.handleMapStore(auth, "enabled", Boolean.valueOf(false));
                    MapUtils.handleMapStore(config, "auth", auth);
                    MapUtils.handleMapStore(annotations, "ballerina/http:ServiceConfig", config);
                    $value$FilterConfiguration filters = new $value$FilterConfiguration<>(wso2.gateway.___init.$type$FilterConfiguration);
                    $value$FilterConfiguration.$init(_strand, filters);
                    MapUtils.handleMapStore(filters, "skipAll", Boolean.valueOf(true));
                    MapUtils.handleMapStore(annotations, "wso2/gateway:3.2.0:Filters", filters);
                    result = annotations;
                case 1: 
                    return result;
                case 2: 
                    return result;
                case 3: 
                    return result;
                
                default:
                    break label;
            }
        }
        
        $annot_func$4477Frame cp = new $annot_func$4477Frame();
        cp._0 = result;
        cp._1 = annotationMap;
        cp._3 = serviceConfig;
        cp._5 = basePath;
        cp._7 = basePathKey;
        cp._8 = serviceAuth;
        cp._10 = authEnabled;
        cp._12 = enabledKey;
        cp._15 = authKey;
        cp._18 = serviceConfigKey;
        cp._19 = filterConfig;
        cp._21 = skipAll;
        cp._23 = skipAllKey;
        cp._26 = filtersKey;
        cp.state = state;
        _strand.frames[_strand.resumeIndex++] = cp;
        return result;
    }

    public static MapValue $annot_func$4505(Strand _strand) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue annotationMap = null;
        MapValue resourceConfig = null;
        ArrayValue methods = null;
        long methodsSize = 0L;
        String method = null;
        long methodIndex = 0L;
        String methodsKey = null;
        String path = null;
        String pathKey = null;
        MapValue resourceAuth = null;
        boolean authEnabled = false;
        String enabledKey = null;
        String authKey = null;
        String resourceConfigKey = null;
        MapValue result = null;
        
        int state = 0;
        if (_strand.resumeIndex > 0) {
        	$annot_func$4505Frame cp = ($annot_func$4505Frame) _strand.frames[--_strand.resumeIndex];
        	result = cp._0;
        	annotationMap = cp._1;
        	resourceConfig = cp._3;
        	methods = cp._5;
        	methodsSize = cp._6;
        	method = cp._7;
        	methodIndex = cp._8;
        	methodsKey = cp._10;
        	path = cp._11;
        	pathKey = cp._13;
        	resourceAuth = cp._14;
        	authEnabled = cp._16;
        	enabledKey = cp._18;
        	authKey = cp._21;
        	resourceConfigKey = cp._24;
        	state = cp.state;
        }
         
        label: while (true) {
            switch (state) {
                case 0: 
                    MapValue annotations = new MapValueImpl<>(
                        new BMapType(BTypes.typeAny));
                    $value$HttpResourceConfig config = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
                    // Fills the resource record's field defaults before the methods, path and auth
                    // stores below replace them.
                    $value$HttpResourceConfig.$init(_strand, config);
                    ArrayValue methodList = new ArrayValueImpl(
                        new BArrayType(BTypes.typeString, (int) -1L), -1L);
                    // The method list gets a single entry at index 0, so the resource is bound to
                    // one HTTP method.
                    methodList.add(0L, "GET");
                    MapUtils.handleMapStore(config, "methods", methodList);
                    MapUtils.handleMapStore(config, "path", "/*");
                    $value$ResourceAuth auth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
                    $value$ResourceAuth.$init(_strand, auth);
                    // Resource authentication is stored as disabled, so no handler list is
                    // attached to this auth record.
                    MapUtils.handleMapStore(auth, "enabled", Boolean.valueOf(false));
                    MapUtils.handleMapStore(config, "auth", auth);
                    // Keyed by the module-qualified ResourceConfig name, which corresponds to the
                    // ServiceConfig key used by the service builders.
                    MapUtils.handleMapStore(annotations, "ballerina/http:ResourceConfig", config);
                    // Falls through into case 1, which returns the map.
                    result = annotations;
                case 1: 
                    return result;
                case 2: 
                    return result;
                case 3: 
                    return result;
                
                default:
                    break label;
            }
        }
        
        $annot_func$4505Frame cp = new $annot_func$4505Frame();
        cp._0 = result;
        cp._1 = annotationMap;
        cp._3 = resourceConfig;
        cp._5 = methods;
        cp._6 = methodsSize;
        cp._7 = method;
        cp._8 = methodIndex;
        cp._10 = methodsKey;
        cp._11 = path;
        cp._13 = pathKey;
        cp._14 = resourceAuth;
        cp._16 = authEnabled;
        cp._18 = enabledKey;
        cp._21 = authKey;
        cp._24 = resourceConfigKey;
        cp.state = state;
        _strand.frames[_strand.resumeIndex++] = cp;
        return result;
    }

    /**
     * Same as $annot_func$4505 except that the only allowed method is POST.
     */
    public static MapValue $annot_func$4506(Strand _strand) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue annotationMap = null;
        MapValue resourceConfig = null;
        ArrayValue methods = null;
        long methodsSize = 0L;
        String method = null;
        long methodIndex = 0L;
        String methodsKey = null;
        String path = null;
        String pathKey = null;
        MapValue resourceAuth = null;
        boolean authEnabled = false;
        String enabledKey = null;
        String authKey = null;
        String resourceConfigKey = null;
        MapValue result = null;
        
        int state = 0;
        if (_strand.resumeIndex > 0) {
        	$annot_func$4506Frame cp = ($annot_func$4506Frame) _strand.frames[--_strand.resumeIndex];
        	result = cp._0;
        	annotationMap = cp._1;
        	resourceConfig = cp._3;
        	methods = cp._5;
        	methodsSize = cp._6;
        	method = cp._7;
        	methodIndex = cp._8;
        	methodsKey = cp._10;
        	path = cp._11;
        	pathKey = cp._13;
        	resourceAuth = cp._14;
        	authEnabled = cp._16;
        	enabledKey = cp._18;
        	authKey = cp._21;
        	resourceConfigKey = cp._24;
        	state = cp.state;
        }
         
        label: while (true) {
            switch (state) {
                case 0: 
                    MapValue annotations = new MapValueImpl<>(
                        new BMapType(BTypes.typeAny));
                    $value$HttpResourceConfig config = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
                    $value$HttpResourceConfig.$init(_strand, config);
                    ArrayValue methodList = new ArrayValueImpl(
                        new BArrayType(BTypes.typeString, (int) -1L), -1L);
                    // POST is the sole entry in the method list, so this resource answers no other
                    // method.
                    methodList.add(0L, "POST");
                    MapUtils.handleMapStore(config, "methods", methodList);
                    MapUtils.handleMapStore(config, "path", "/*");
                    $value$ResourceAuth auth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
                    $value$ResourceAuth.$init(_strand, auth);
                    MapUtils.handleMapStore(auth, "enabled", Boolean.valueOf(false));
                    MapUtils.handleMapStore(config, "auth", auth);
                    MapUtils.handleMapStore(annotations, "ballerina/http:ResourceConfig", config);
                    result = annotations;
                case 1: 
                    return result;
                case 2: 
                    return result;
                case 3: 
                    return result;
                
                default:
                    break label;
            }
        }
        
        $annot_func$4506Frame cp = new $annot_func$4506Frame();
        cp._0 = result;
        cp._1 = annotationMap;
        cp._3 = resourceConfig;
        cp._5 = methods;
        cp._6 = methodsSize;
        cp._7 = method;
        cp._8 = methodIndex;
        cp._10 = methodsKey;
        cp._11 = path;
        cp._13 = pathKey;
        cp._14 = resourceAuth;
        cp._16 = authEnabled;
        cp._18 = enabledKey;
        cp._21 = authKey;
        cp._24 = resourceConfigKey;
        cp.state = state;
        _strand.frames[_strand.resumeIndex++] = cp;
        return result;
    }

    public static MapValue $annot_func$4507(Strand _strand) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue annotationMap = null;
        MapValue resourceConfig = null;
        ArrayValue methods = null;
        long methodsSize = 0L;
        String method = null;
        long methodIndex = 0L;
        String methodsKey = null;
        String path = null;
        String pathKey = null;
        MapValue resourceAuth = null;
        boolean authEnabled = false;
        String enabledKey = null;
        String authKey = null;
        String resourceConfigKey = null;
        MapValue result = null;
        
        int state = 0;
        if (_strand.resumeIndex > 0) {
        	$annot_func$4507Frame cp = ($annot_func$4507Frame) _strand.frames[--_strand.resumeIndex];
        	result = cp._0;
        	annotationMap = cp._1;
        	resourceConfig = cp._3;
        	methods = cp._5;
        	methodsSize = cp._6;
        	method = cp._7;
        	methodIndex = cp._8;
        	methodsKey = cp._10;
        	path = cp._11;
        	pathKey = cp._13;
        	resourceAuth = cp._14;
        	authEnabled = cp._16;
        	enabledKey = cp._18;
        	authKey = cp._21;
        	resourceConfigKey = cp._24;
        	state = cp.state;
        }
         
        label: while (true) {
            switch (state) {
                case 0: 
                    MapValue annotations = new MapValueImpl<>(
                        new BMapType(BTypes.typeAny));
                    $value$HttpResourceConfig config = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
                    $value$HttpResourceConfig.$init(_strand, config);
                    ArrayValue methodList = new ArrayValueImpl(
                        new BArrayType(BTypes.typeString, (int) -1L), -1L);
                    // The single POST entry at index 0 is the only difference from the GET
                    // builders that have authentication disabled.
                    methodList.add(0L, "POST");
                    MapUtils.handleMapStore(config, "methods", methodList);
                    MapUtils.handleMapStore(config, "path", "/*");
                    $value$ResourceAuth auth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
                    $value$ResourceAuth.$init(_strand, auth);
                    MapUtils.handleMapStore(auth, "enabled", Boolean.valueOf(false));
                    MapUtils.handleMapStore(config, "auth", auth);
                    MapUtils.handleMapStore(annotations, "ballerina/http:ResourceConfig", config);
                    result = annotations;
                case 1: 
                    return result;
                case 2: 
                    return result;
                case 3: 
                    return result;
                
                default:
                    break label;
            }
        }
        
        $annot_func$4507Frame cp = new $annot_func$4507Frame();
        cp._0 = result;
        cp._1 = annotationMap;
        cp._3 = resourceConfig;
        cp._5 = methods;
        cp._6 = methodsSize;
        cp._7 = method;
        cp._8 = methodIndex;
        cp._10 = methodsKey;
        cp._11 = path;
        cp._13 = pathKey;
        cp._14 = resourceAuth;
        cp._16 = authEnabled;
        cp._18 = enabledKey;
        cp._21 = authKey;
        cp._24 = resourceConfigKey;
        cp.state = state;
        _strand.frames[_strand.resumeIndex++] = cp;
        return result;
    }

    public static MapValue $annot_func$4508(Strand _strand) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue annotationMap = null;
        MapValue resourceConfig = null;
        ArrayValue methods = null;
        long methodsSize = 0L;
        String method = null;
        long methodIndex = 0L;
        String methodsKey = null;
        String path = null;
        String pathKey = null;
        MapValue resourceAuth = null;
        boolean authEnabled = false;
        String enabledKey = null;
        ArrayValue authHandlerNames = null;
        long authHandlerNamesSize = 0L;
        String authHandlerName = null;
        long authHandlerIndex = 0L;
        ArrayValue authHandlers = null;
        String authHandlersKey = null;
        String authKey = null;
        String resourceConfigKey = null;
        MapValue result = null;
        
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if (_strand.resumeIndex > 0) {
        	// Pops and restores this method's frame. After a yield in the handler lookup the saved
        	// state is 1, so only that call and the stores after it run again.
        	$annot_func$4508Frame cp = ($annot_func$4508Frame) _strand.frames[--_strand.resumeIndex];
        	result = cp._0;
        	annotationMap = cp._1;
        	resourceConfig = cp._3;
        	methods = cp._5;
        	methodsSize = cp._6;
        	method = cp._7;
        	methodIndex = cp._8;
        	methodsKey = cp._10;
        	path = cp._11;
        	pathKey = cp._13;
        	resourceAuth = cp._14;
        	authEnabled = cp._16;
        	enabledKey = cp._18;
        	authHandlerNames = cp._19;
        	authHandlerNamesSize = cp._20;
        	authHandlerName = cp._21;
        	authHandlerIndex = cp._22;
        	authHandlers = cp._23;
        	authHandlersKey = cp._25;
        	authKey = cp._28;
        	resourceConfigKey = cp._31;
        	state = cp.state;
        }
         
        label: while (true) {
            switch (state) {
                case 0: 
                    // Stored in annotationMap, a saved local, because the map is completed only
                    // after the call that may yield.
                    annotationMap = new MapValueImpl<>(
                        new BMapType(BTypes.typeAny));
                    $value$HttpResourceConfig config = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
                    $value$HttpResourceConfig.$init(_strand, config);
                    // Copied out of the block-scoped config so the record survives a suspension;
                    // the same is done for auth below.
                    resourceConfig = config;
                    methodsSize = -1L;
                    methods = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), methodsSize);
                    method = "GET";
                    methodIndex = 0L;
                    // The method list holds one entry, GET, at index 0.
                    methods.add(methodIndex, method);
                    methodsKey = "methods";
                    MapUtils.handleMapStore(resourceConfig, methodsKey, methods);
                    path = "/*";
                    pathKey = "path";
                    // The path goes onto the saved resourceConfig, so it is already in place when
                    // a resumed run finishes the record.
                    MapUtils.handleMapStore(resourceConfig, pathKey, path);
                    $value$ResourceAuth auth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
                    $value$ResourceAuth.$init(_strand, auth);
                    resourceAuth = auth;
                    authEnabled = true;
                    enabledKey = "enabled";
                    MapUtils.handleMapStore(resourceAuth, enabledKey, Boolean.valueOf(authEnabled));
                    authHandlerNamesSize = -1L;
                    authHandlerNames = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), authHandlerNamesSize);
                    authHandlerName = "basic";
                    authHandlerIndex = 0L;
                    // The handler-name list holds the single name basic, which the next step
                    // passes to the handler lookup.
                    authHandlerNames.add(authHandlerIndex, authHandlerName);
                // Resume point after a yield: resourceAuth, resourceConfig, annotationMap and
                // authHandlerNames come back from the frame.
                case 1: 
                    state = 1;
                    // Resolves the names into the handler array. state was set to 1 first, so a
                    // yield retries this call.
                    authHandlers = api_gateway_listener.getAuthHandlers(_strand, authHandlerNames, 
                    		true, false, false, false, false);
                    // A yield leaves result null and skips the stores; the resumed run makes them
                    // once the call completes.
                    if (_strand.isYielded()) {
                        break label;
                    }
                    // The auth record is attached to the resource config, and the config put into
                    // the outer map, only once the handlers are known.
                    MapUtils.handleMapStore(resourceAuth, "authHandlers", authHandlers);
                    MapUtils.handleMapStore(resourceConfig, "auth", resourceAuth);
                    MapUtils.handleMapStore(annotationMap, "ballerina/http:ResourceConfig", resourceConfig);
                    // Falls into case 2 and returns the completed map.
                    result = annotationMap;
                case 2: 
                    return result;
                case 3: 
                    return result;
                case 4: 
                    return result;
                
                default:
                    break label;
            }
        }
        
        // Save the locals so the strand can resume at the same state.
        $annot_func$4508Frame cp = new $annot_func$4508Frame();
        // The field numbers match the restore block at the top of this method, so both lists must
        // be changed together when locals change.
        cp._0 = result;
        cp._1 = annotationMap;
        cp._3 = resourceConfig;
        cp._5 = methods;
        cp._6 = methodsSize;
        cp._7 = method;
        cp._8 = methodIndex;
        cp._10 = methodsKey;
        cp._11 = path;
        cp._13 = pathKey;
        cp._14 = resourceAuth;
        cp._16 = authEnabled;
        cp._18 = enabledKey;
        cp._19 = authHandlerNames;
        cp._20 = authHandlerNamesSize;
        cp._21 = authHandlerName;
        cp._22 = authHandlerIndex;
        cp._23 = authHandlers;
        cp._25 = authHandlersKey;
        cp._28 = authKey;
        cp._31 = resourceConfigKey;
        cp.state = state;
        // Pushes this frame after any frame the callee pushed, which keeps the pop order right on
        // resume.
        _strand.frames[_strand.resumeIndex++] = cp;
        return result;
    }

    public static MapValue $annot_func$4510(Strand _strand) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        MapValue annotationMap = null;
        MapValue resourceConfig = null;
        ArrayValue methods = null;
        long methodsSize = 0L;
        String method = null;
        long methodIndex = 0L;
        String methodsKey = null;
        String path = null;
        String pathKey = null;
        MapValue resourceAuth = null;
        boolean authEnabled = false;
        String enabledKey = null;
        String authKey = null;
        String resourceConfigKey = null;
        MapValue result = null;
        
        int state = 0;
        if (_strand.resumeIndex > 0) {
        	$annot_func$4510Frame cp = ($annot_func$4510Frame) _strand.frames[--_strand.resumeIndex];
        	result = cp._0;
        	annotationMap = cp._1;
        	resourceConfig = cp._3;
        	methods = cp._5;
        	methodsSize = cp._6;
        	method = cp._7;
        	methodIndex = cp._8;
        	methodsKey = cp._10;
        	path = cp._11;
        	pathKey = cp._13;
        	resourceAuth = cp._14;
        	authEnabled = cp._16;
        	enabledKey = cp._18;
        	authKey = cp._21;
        	resourceConfigKey = cp._24;
        	state = cp.state;
        }
         
        label: while (true) {
            switch (state) {
                case 0: 
                    MapValue annotations = new MapValueImpl<>(
                        new BMapType(BTypes.typeAny));
                    $value$HttpResourceConfig config = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
                    $value$HttpResourceConfig.$init(_strand, config);
                    ArrayValue methodList = new ArrayValueImpl(
                        new BArrayType(BTypes.typeString, (int) -1L), -1L);
                    methodList.add(0L, "GET");
                    MapUtils.handleMapStore(config, "methods", methodList);
                    MapUtils.handleMapStore(config, "path", "/*");
                    $value$ResourceAuth auth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
                    $value$ResourceAuth.$init(_strand, auth);
                    MapUtils.handleMapStore(auth, "enabled", Boolean.valueOf(false));
                    MapUtils.handleMapStore(config, "auth", auth);
                    // The finished map reaches the caller by falling through into case 1.
                    MapUtils.handleMapStore(annotations, "ballerina/http:ResourceConfig", config);
                    result = annotations;
                case 1: 
                    return result;
                case 2: 
                    return result;
                case 3: 
                    return result;
                
                default:
                    break label;
            }
        }
        
        $annot_func$4510Frame cp = new $annot_func$4510Frame();
        cp._0 = result;
        cp._1 = annotationMap;
        cp._3 = resourceConfig;
        cp._5 = methods;
        cp._6 = methodsSize;
        cp._7 = method;
        cp._8 = methodIndex;
        cp._10 = methodsKey;
        cp._11 = path;
        cp._13 = pathKey;
        cp._14 = resourceAuth;
        cp._16 = authEnabled;
        cp._18 = enabledKey;
        cp._21 = authKey;
        cp._24 = resourceConfigKey;
        cp.state = state;
        _strand.frames[_strand.resumeIndex++] = cp;
        return result;
    }
}
