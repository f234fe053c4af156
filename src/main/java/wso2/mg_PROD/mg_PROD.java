/*
 * Builds the module's runtime state in ___init through five initialiser steps, each calling the
 * next as its last action: constants and annotation data, one http client per API backend, the
 * listeners, the service objects, then attaching services to listeners. Every step follows one
 * suspend protocol: check strand.cancel, pop its own frame when strand.resumeIndex is above zero,
 * enter a fall-through switch at the saved state, and on a yield push a frame with its locals and
 * state before returning. Because each step calls the next from inside its last state, a yield
 * deep in the chain leaves one frame per step, popped outermost first on resume. Order matters:
 * annotation data must be stored before service() applies it, and listeners and services must
 * exist before the attach step reads them.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

import wso2.gateway.src.gateway.utils.utils;

/**
 * The module-level code of mg_PROD.bal: the module initialiser, split in steps that each call the next (constants
 * and annotation data; the API backends; the filter chain and the listeners; the services; attaching them), and
 * the filter chain the listeners run (getFilters, shiftArray). Settings the project does not fix come from the
 * config file: apis.NAME.endpoint (the backend of each API), listenerConfig.host/httpPort/httpsPort/
 * tokenListenerPort and keyManager.tokenContext. Each step saves its state in its frame when a call yields.
 */
public class mg_PROD {

    /**
     * Parallel to API_DEFAULT_URLS: init_1 reads both arrays by the same index, so entry i of each
     * must belong to the same API and both must keep the same length and order.
     */
    static final String[] API_NAMES = {"ListHeader__v1", "npx_hyphen_service__v1", "npx_hyphen_testapp__v1",
            "DP_space_Monitor__v1", "pmg_hyphen_nxn_hyphen_metrics__v1"};
    /**
     * Fallback backend URL per API, used by init_1 when the config has no apis.NAME.endpoint; for
     * example, index 1 pairs npx_hyphen_service__v1 with the second URL here.
     */
    static final String[] API_DEFAULT_URLS = {"http://127.0.0.1:9701/admin/sniff.jsp",
            "http://127.0.0.1:9701/api/npx-service", "http://127.0.0.1:9701/npx-testapp",
            "http://127.0.0.1:9701/pmg/DPMonitor", "http://127.0.0.1:9701/pmg/nxn-metrics"};

    /** Constants, the token context, and the annotation data of the services, resources and filters. */
    public static Object wso2_mg_PROD_3_2_0__init_0(Strand strand) {
        // A cancelled strand ends the whole chain here by throwing, before any state is read or
        // changed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retValue = null;
        String tokenContext = null;
        int state = 0;
        // A positive resumeIndex means an earlier run yielded and the frame on top of
        // strand.frames is this step's own, so its locals and state are restored and the switch
        // skips work already done.
        if (strand.resumeIndex > 0) {
            wso2_mg_PROD_3_2_0__init_0Frame frame = (wso2_mg_PROD_3_2_0__init_0Frame) strand.frames[--strand.resumeIndex];
            retValue = frame._0;
            tokenContext = frame._4;
            state = frame.state;
        }
        // Cases fall through on purpose: a fresh run starts at 0 and passes every case, while a
        // resumed run enters at the saved state and continues from there.
        switch (state) {
            case 0:
                // Plain assignments that cannot yield, so they sit in case 0 with no saved state.
                ___init.projectName = "mg_PROD";
                ___init.ListHeader__v1Key = "ListHeader__v1";
                ___init.npx_hyphen_service__v1Key = "npx_hyphen_service__v1";
                ___init.npx_hyphen_testapp__v1Key = "npx_hyphen_testapp__v1";
                ___init.DP_space_Monitor__v1Key = "DP_space_Monitor__v1";
                ___init.pmg_hyphen_nxn_hyphen_metrics__v1Key = "pmg_hyphen_nxn_hyphen_metrics__v1";
                ___init.USERID_HEADER_NAME = "userid";
                ___init.REQUEST_RECEIVED_TIME = "REQUEST_RECEIVED_TIME";
                ___init.USER_NAME = "USER_NAME";
                ___init.REQUEST_RESOURCE_PATH = "REQUEST_RESOURCE_PATH";
                ___init.totalResourceLength = 0;
            case 1:
                // state is set before the call so that, if the config lookup yields, the resumed
                // run repeats only this lookup and not the constants.
                state = 1;
                // Reads keyManager.tokenContext, falling back to oauth2; each argument is followed
                // by a true flag, the pattern of every generated call in this module.
                tokenContext = utils.getConfigValue(strand, "keyManager", true, "tokenContext", true, "oauth2", true);
                // On a yield tokenContext is not yet valid, so the break skips the assignment and
                // the frame saves state 1 for a retry.
                if (strand.isYielded()) {
                    break;
                }
                ___init.tokenContext = tokenContext;
            case 2:
                state = 2;
                // Each key names a service, or a service and one of its resources joined by a dot;
                // service() in init_3 applies these entries to the service types, so all of them
                // must be stored before that step runs.
                annotate(strand, "DP_space_Monitor__v1$$service$0", DP_space_Monitor__v1.$annot_func$4461(strand));
                annotate(strand, "DP_space_Monitor__v1$$service$0.get498b49b9f6624563805400ba8bcbf4fb",
                        DP_space_Monitor__v1.$annot_func$4478(strand));
                annotate(strand, "DP_space_Monitor__v1$$service$0.post26a7c184e73a4f5a89370c6636d088dd",
                        DP_space_Monitor__v1.$annot_func$4480(strand));
                annotate(strand, "DP_space_Monitor__v1$$service$0.options47048cbc28c74788af86f5ef6541c7ca",
                        DP_space_Monitor__v1.$annot_func$4482(strand));
                annotate(strand, "ListHeader__v1$$service$1", ListHeader__v1.$annot_func$4463(strand));
                annotate(strand, "ListHeader__v1$$service$1.getf4cd3ffd384240519436d1309945a9e9",
                        ListHeader__v1.$annot_func$4484(strand));
                annotate(strand, "healthCheckService$$service$2", healthCheck.$annot_func$4465(strand));
                annotate(strand, "healthCheckService$$service$2.healthCheck", healthCheck.$annot_func$4488(strand));
                annotate(strand, "npx_hyphen_service__v1$$service$3", npx_hyphen_service__v1.$annot_func$4466(strand));
                annotate(strand, "npx_hyphen_service__v1$$service$3.getf832df315c544c51b87920929865b6dd",
                        npx_hyphen_service__v1.$annot_func$4489(strand));
                annotate(strand, "npx_hyphen_service__v1$$service$3.posta236e85d1238458aba9f1372872feecc",
                        npx_hyphen_service__v1.$annot_func$4491(strand));
                annotate(strand, "npx_hyphen_testapp__v1$$service$4", npx_hyphen_testapp__v1.$annot_func$4468(strand));
                annotate(strand, "npx_hyphen_testapp__v1$$service$4.get68556ac2fa51455aa86c6bf0dd0f320c",
                        npx_hyphen_testapp__v1.$annot_func$4493(strand));
                annotate(strand, "npx_hyphen_testapp__v1$$service$4.post7624bdb7991e4474a22eb9137e58dcfa",
                        npx_hyphen_testapp__v1.$annot_func$4495(strand));
                annotate(strand, "npx_hyphen_testapp__v1$$service$4.options477d7de5a5d64d3f8873d53a8451fda5",
                        npx_hyphen_testapp__v1.$annot_func$4497(strand));
                annotate(strand, "pmg_hyphen_nxn_hyphen_metrics__v1$$service$5",
                        pmg_hyphen_nxn_hyphen_metrics__v1.$annot_func$4470(strand));
                annotate(strand, "pmg_hyphen_nxn_hyphen_metrics__v1$$service$5.get6272de2954374453903452a705c02fd9",
                        pmg_hyphen_nxn_hyphen_metrics__v1.$annot_func$4499(strand));
                annotate(strand, "pmg_hyphen_nxn_hyphen_metrics__v1$$service$5.post37237a38f6964949b22f99bd0c70d176",
                        pmg_hyphen_nxn_hyphen_metrics__v1.$annot_func$4501(strand));
                annotate(strand, "pmg_hyphen_nxn_hyphen_metrics__v1$$service$5.options724dd329e13b4a4b98827222cfdf7553",
                        pmg_hyphen_nxn_hyphen_metrics__v1.$annot_func$4503(strand));
                annotate(strand, "authorizeService$$service$6", tokenServices.$annot_func$4472(strand));
                annotate(strand, "authorizeService$$service$6.authorizeResource", tokenServices.$annot_func$4505(strand));
                annotate(strand, "revokeService$$service$7", tokenServices.$annot_func$4473(strand));
                annotate(strand, "revokeService$$service$7.revokeResource", tokenServices.$annot_func$4506(strand));
                annotate(strand, "tokenService$$service$8", tokenServices.$annot_func$4474(strand));
                annotate(strand, "tokenService$$service$8.tokenResource", tokenServices.$annot_func$4507(strand));
                annotate(strand, "apiKeyService$$service$9", tokenServices.$annot_func$4475(strand));
                annotate(strand, "apiKeyService$$service$9.apiKeyResource", tokenServices.$annot_func$4508(strand));
                annotate(strand, "userInfoService$$service$10", tokenServices.$annot_func$4477(strand));
                annotate(strand, "userInfoService$$service$10.userInfoResource", tokenServices.$annot_func$4510(strand));
                // The annotate calls have no yield checks of their own; if one yields, the resumed
                // run repeats all of them and each key is written again.
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // The next step runs inside this one, so its result becomes this step's result and
                // its yield is caught by the check below.
                retValue = wso2_mg_PROD_3_2_0__init_1(strand);
                if (strand.isYielded()) {
                    break;
                }
                return retValue;
            default:
                break;
        }
        // Reached after a break: the locals and the current state go into a new frame pushed at
        // resumeIndex, and retValue is returned as is.
        wso2_mg_PROD_3_2_0__init_0Frame frame = new wso2_mg_PROD_3_2_0__init_0Frame();
        frame._0 = retValue;
        frame._4 = tokenContext;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retValue;
    }

    /**
     * Stores one annotation map in the shared ___init.$annotation_data under key, replacing any
     * earlier entry for that key; strand is not used.
     */
    static void annotate(Strand strand, String key, MapValue annotations) {
        ___init.$annotation_data.put(key, annotations);
    }

    /** The http client of each API's backend, at the URL the config names (apis.NAME.endpoint). */
    public static Object wso2_mg_PROD_3_2_0__init_1(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retValue = null;
        // apiIndex is the loop counter saved across a yield, so a resumed run continues at the API
        // it stopped on rather than at the first.
        ObjectValue client = null;
        long apiIndex = 0;
        String url = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            wso2_mg_PROD_3_2_0__init_1Frame frame = (wso2_mg_PROD_3_2_0__init_1Frame) strand.frames[--strand.resumeIndex];
            retValue = frame._0;
            client = frame._1;
            url = frame._4;
            apiIndex = frame._16;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Walks the APIs in array order; after a resume apiIndex keeps its saved value, so
                // clients already set are not rebuilt. For example, a yield at apiIndex 2 saves 2,
                // and the resumed loop asks again for the npx_hyphen_testapp__v1 endpoint.
                for (; apiIndex < API_NAMES.length; apiIndex++) {
                    String api = API_NAMES[(int) apiIndex];
                    // Looks up endpoint in the section apis.NAME, for example apis.ListHeader__v1,
                    // falling back to the default URL at the same index.
                    url = utils.getConfigValue(strand, "apis." + api, true, "endpoint", true,
                            API_DEFAULT_URLS[(int) apiIndex], true);
                    // A break here only leaves the for loop with apiIndex unchanged; the check
                    // after the loop is what leaves the switch and saves the frame.
                    if (strand.isYielded()) {
                        break;
                    }
                    // Builds a ballerina/http Client on url with no client config (null paired
                    // with false).
                    client = ValueCreator.getValueCreator("ballerina", "http", "").createObjectValue("Client",
                            strand.scheduler, strand, null, new Object[]{url, true, null, false});
                    // The ___init field set here is the backend the API's resource functions
                    // forward requests to.
                    setBackend(api, client);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                retValue = wso2_mg_PROD_3_2_0__init_2(strand);
                if (strand.isYielded()) {
                    break;
                }
                return retValue;
            default:
                break;
        }
        wso2_mg_PROD_3_2_0__init_1Frame frame = new wso2_mg_PROD_3_2_0__init_1Frame();
        frame._0 = retValue;
        frame._1 = client;
        frame._4 = url;
        frame._16 = apiIndex;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retValue;
    }

    /**
     * Maps an API name to its backend field; any name besides the first four lands in the default
     * branch, so a name added to API_NAMES needs its own case here.
     */
    static void setBackend(String api, ObjectValue client) {
        switch (api) {
            case "ListHeader__v1":
                ___init.ListHeader__v1_prod = client;
                return;
            case "npx_hyphen_service__v1":
                ___init.npx_hyphen_service__v1_prod = client;
                return;
            case "npx_hyphen_testapp__v1":
                ___init.npx_hyphen_testapp__v1_prod = client;
                return;
            case "DP_space_Monitor__v1":
                ___init.DP_space_Monitor__v1_prod = client;
                return;
            default:
                ___init.pmg_hyphen_nxn_hyphen_metrics__v1_prod = client;
        }
    }

    /**
     * The listeners: the API listener (http), the secure API listener (https), the token listener (https) and the
     * listener that starts the throttle policies and the notification JMS listener (ObjectName). The three http(s)
     * listeners run the filter chain of getFilters.
     */
    public static Object wso2_mg_PROD_3_2_0__init_2(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retValue = null;
        String host = null;
        long httpPort = 0;
        long httpsPort = 0;
        long tokenPort = 0;
        MapValue config = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            wso2_mg_PROD_3_2_0__init_2Frame frame = (wso2_mg_PROD_3_2_0__init_2Frame) strand.frames[--strand.resumeIndex];
            retValue = frame._0;
            config = frame._2;
            httpPort = frame._4;
            httpsPort = frame._6;
            host = frame._8;
            // frame._5 receives the long tokenPort when the frame is saved, so it is read back as
            // a Long and unboxed, while the other two ports are read directly.
            tokenPort = ((Long) frame._5).longValue();
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The host and the three ports each fall back to the default given here (ports
                // 9090, 9095 and 9096); a yield in any of the four lookups repeats all four on
                // resume.
                host = utils.getConfigValue(strand, "listenerConfig", true, "host", true, "0.0.0.0", true);
                httpPort = utils.getConfigIntValue(strand, "listenerConfig", true, "httpPort", true, 9090, true);
                httpsPort = utils.getConfigIntValue(strand, "listenerConfig", true, "httpsPort", true, 9095, true);
                tokenPort = utils.getConfigIntValue(strand, "listenerConfig", true, "tokenListenerPort", true, 9096, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Each listener gets its own ListenerConfiguration, so each holds a separate
                // filter array from getFilters; the token listener's config is kept only in the
                // local config.
                ___init.serviceEndpointConfiguration = listenerConfiguration(strand, host);
                // The http listener uses the APIGatewayListener type; the secure and token
                // listeners both use APIGatewaySecureListener, each with its own port and config.
                ___init.apiListener = gatewayObject(strand, "APIGatewayListener", httpPort,
                        ___init.serviceEndpointConfiguration);
                ___init.secureServiceEndpointConfiguration = listenerConfiguration(strand, host);
                ___init.apiSecureListener = gatewayObject(strand, "APIGatewaySecureListener", httpsPort,
                        ___init.secureServiceEndpointConfiguration);
                config = listenerConfiguration(strand, host);
                ___init.tokenListenerEndpoint = gatewayObject(strand, "APIGatewaySecureListener", tokenPort, config);
                // Created through this module's value creator with no arguments.
                ___init.jmsListener = new ___init().createObjectValue("ObjectName", strand.scheduler, strand, null,
                        new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // The listeners must exist before init_4, which attaches services to these ___init
                // fields.
                retValue = wso2_mg_PROD_3_2_0__init_3(strand);
                if (strand.isYielded()) {
                    break;
                }
                return retValue;
            default:
                break;
        }
        wso2_mg_PROD_3_2_0__init_2Frame frame = new wso2_mg_PROD_3_2_0__init_2Frame();
        frame._0 = retValue;
        frame._2 = config;
        frame._4 = httpPort;
        frame._6 = httpsPort;
        frame._5 = tokenPort;
        frame._8 = host;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retValue;
    }

    /** An http ListenerConfiguration on host with the filter chain of getFilters. */
    static MapValue listenerConfiguration(Strand strand, String host) {
        // Creates a ballerina/http ListenerConfiguration record and sets only host and filters
        // here.
        MapValue config = ValueCreator.getValueCreator("ballerina", "http", "").createRecordValue(
                "ListenerConfiguration");
        config.put("host", host);
        // getFilters builds new filter objects on every call, so the three listener configs never
        // share one array or one filter.
        config.put("filters", getFilters(strand));
        return config;
    }

    /**
     * Creates a listener of the wso2/gateway 3.2.0 module by type name, passing the port and
     * config, each followed by a true flag.
     */
    static ObjectValue gatewayObject(Strand strand, String name, long port, MapValue config) {
        return ValueCreator.getValueCreator("wso2", "gateway", "3.2.0").createObjectValue(name, strand.scheduler,
                strand, null, new Object[]{port, true, config, true});
    }

    /** The services of the module, each with the annotations of its type and resources. */
    public static Object wso2_mg_PROD_3_2_0__init_3(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            wso2_mg_PROD_3_2_0__init_3Frame frame = (wso2_mg_PROD_3_2_0__init_3Frame) strand.frames[--strand.resumeIndex];
            retValue = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Each name passed is the same string init_0 used as the annotate key, and the
                // type field carries the same suffix.
                ___init.DP_space_Monitor__v1 = service(strand, "DP_space_Monitor__v1$$service$0",
                        ___init.$type$DP_space_Monitor__v1$$service$0);
                ___init.ListHeader__v1 = service(strand, "ListHeader__v1$$service$1",
                        ___init.$type$ListHeader__v1$$service$1);
                ___init.healthCheckService = service(strand, "healthCheckService$$service$2",
                        ___init.$type$healthCheckService$$service$2);
                ___init.npx_hyphen_service__v1 = service(strand, "npx_hyphen_service__v1$$service$3",
                        ___init.$type$npx_hyphen_service__v1$$service$3);
                ___init.npx_hyphen_testapp__v1 = service(strand, "npx_hyphen_testapp__v1$$service$4",
                        ___init.$type$npx_hyphen_testapp__v1$$service$4);
                ___init.pmg_hyphen_nxn_hyphen_metrics__v1 = service(strand,
                        "pmg_hyphen_nxn_hyphen_metrics__v1$$service$5",
                        ___init.$type$pmg_hyphen_nxn_hyphen_metrics__v1$$service$5);
                ___init.authorizeService = service(strand, "authorizeService$$service$6",
                        ___init.$type$authorizeService$$service$6);
                ___init.revokeService = service(strand, "revokeService$$service$7",
                        ___init.$type$revokeService$$service$7);
                ___init.tokenService = service(strand, "tokenService$$service$8",
                        ___init.$type$tokenService$$service$8);
                ___init.apiKeyService = service(strand, "apiKeyService$$service$9",
                        ___init.$type$apiKeyService$$service$9);
                ___init.userInfoService = service(strand, "userInfoService$$service$10",
                        ___init.$type$userInfoService$$service$10);
                // None of the eleven creations checks for a yield; if one yields, the resumed run
                // creates all eleven services again.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                retValue = wso2_mg_PROD_3_2_0__init_4(strand);
                if (strand.isYielded()) {
                    break;
                }
                return retValue;
            default:
                break;
        }
        wso2_mg_PROD_3_2_0__init_3Frame frame = new wso2_mg_PROD_3_2_0__init_3Frame();
        frame._0 = retValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retValue;
    }

    static ObjectValue service(Strand strand, String name, BType type) {
        // Applies the stored annotation data to the service type first, so the object created next
        // has a type that already carries its annotations.
        AnnotationUtils.processAnnotations(___init.$annotation_data, type);
        return new ___init().createObjectValue(name, strand.scheduler, strand, null, new Object[0]);
    }

    /**
     * Attaches the services: each API and the health check to the API listener and the secure API listener, the
     * token services to the token listener. The first error a listener returns ends the initialisation.
     */
    public static Object wso2_mg_PROD_3_2_0__init_4(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retValue = null;
        Object attachResult = null;
        long attachIndex = 0;
        boolean isError = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            wso2_mg_PROD_3_2_0__init_4Frame frame = (wso2_mg_PROD_3_2_0__init_4Frame) strand.frames[--strand.resumeIndex];
            retValue = frame._0;
            attachResult = frame._39;
            attachIndex = frame._6;
            isError = frame._48;
            state = frame.state;
        }
        // Rebuilt on every entry, a resume included, from the ___init fields set by the earlier
        // steps. Row order fixes attach order: each API and the health check on the http and then
        // the https listener (12 rows), then the five token services on the token listener.
        ObjectValue[][] attachments = {
                {___init.apiListener, ___init.ListHeader__v1}, {___init.apiSecureListener, ___init.ListHeader__v1},
                {___init.apiListener, ___init.npx_hyphen_service__v1},
                {___init.apiSecureListener, ___init.npx_hyphen_service__v1},
                {___init.apiListener, ___init.npx_hyphen_testapp__v1},
                {___init.apiSecureListener, ___init.npx_hyphen_testapp__v1},
                {___init.apiListener, ___init.DP_space_Monitor__v1},
                {___init.apiSecureListener, ___init.DP_space_Monitor__v1},
                {___init.apiListener, ___init.pmg_hyphen_nxn_hyphen_metrics__v1},
                {___init.apiSecureListener, ___init.pmg_hyphen_nxn_hyphen_metrics__v1},
                {___init.apiListener, ___init.healthCheckService},
                {___init.apiSecureListener, ___init.healthCheckService},
                {___init.tokenListenerEndpoint, ___init.authorizeService},
                {___init.tokenListenerEndpoint, ___init.tokenService},
                {___init.tokenListenerEndpoint, ___init.revokeService},
                {___init.tokenListenerEndpoint, ___init.apiKeyService},
                {___init.tokenListenerEndpoint, ___init.userInfoService}};
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // attachIndex survives a yield through the frame, so a resumed run retries the
                // same row of the 17 rather than starting over.
                for (; attachIndex < attachments.length; attachIndex++) {
                    ObjectValue[] attachment = attachments[(int) attachIndex];
                    // Calls the listener's __attach with the service and null, each followed by
                    // its flag.
                    attachResult = attachment[0].call(strand, "__attach", attachment[1], true, null, false);
                    if (strand.isYielded()) {
                        break;
                    }
                    // The first error result stops the loop and becomes the chain's result, so all
                    // later rows stay unattached; for example, an error on row 0 leaves the other
                    // 16 rows unattached.
                    isError = TypeChecker.checkIsType(attachResult, BTypes.typeError);
                    if (isError) {
                        retValue = attachResult;
                        return retValue;
                    }
                }
                if (strand.isYielded()) {
                    break;
                }
                // Reached when every row attached without error; retValue is still null here.
                return retValue;
            default:
                break;
        }
        wso2_mg_PROD_3_2_0__init_4Frame frame = new wso2_mg_PROD_3_2_0__init_4Frame();
        frame._0 = retValue;
        frame._39 = attachResult;
        frame._6 = attachIndex;
        frame._48 = isError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retValue;
    }

    /**
     * The filter chain of the listeners: the gateway's authentication, authorisation, throttling and analytics
     * filters, then the extension filter, with the project's BNYMResponseFilter put first by shiftArray.
     */
    public static ArrayValue getFilters(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ValueCreator gateway = ValueCreator.getValueCreator("wso2", "gateway", "3.2.0");
        // An array of element type any, created with -1 as its size argument; the filters are
        // appended in chain order.
        ArrayValue filters = new ArrayValueImpl(new BArrayType(BTypes.typeAny), -1L);
        filters.append(gateway.createObjectValue("PreAuthnFilter", strand.scheduler, strand, null, new Object[0]));
        filters.append(gateway.createObjectValue("OAuthzFilter", strand.scheduler, strand, null, new Object[0]));
        // The throttle filter is the only one given an argument: the gateway module's
        // deployedPolicies, followed by its flag.
        filters.append(gateway.createObjectValue("ThrottleFilter", strand.scheduler, strand, null,
                new Object[]{wso2.gateway.___init.deployedPolicies, true}));
        filters.append(gateway.createObjectValue("AnalyticsRequestFilter", strand.scheduler, strand, null,
                new Object[0]));
        // ExtensionFilter comes from this module's value creator, not the gateway's; after the
        // five appends the order is PreAuthn, OAuthz, Throttle, AnalyticsRequest, Extension.
        filters.append(new ___init().createObjectValue("ExtensionFilter", strand.scheduler, strand, null,
                new Object[0]));
        // Inserting at position 0 moves the five filters to indexes 1 to 5, so the finished chain
        // holds six filters.
        shiftArray(strand, filters, true, 0, true, new ___init().createObjectValue("BNYMResponseFilter",
                strand.scheduler, strand, null, new Object[0]), true);
        return filters;
    }

    /** Puts filter into filters at position, moving the filters from there on one place up. */
    public static Object shiftArray(Strand strand, ArrayValue filters, boolean filtersFlag, long position,
            boolean positionFlag, Object filter, boolean filterFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Walks down from the end so each element is copied before its slot is overwritten; the
        // first pass writes index size, one past the last element. With size 5 and position 0, i
        // runs 5, 4, 3, 2, 1, copying index 4 to 5, then 3 to 4, and so on down to 0 to 1.
        for (long i = filters.size(); i > position; i--) {
            filters.add(i, filters.get(i - 1));
        }
        // The slot at position still holds its old element, copied up by the loop, and is
        // overwritten now; when position is at or past size the loop does nothing and only this
        // write happens.
        filters.add(position, filter);
        // Always returns null; the change is made in place on filters.
        return null;
    }
}
