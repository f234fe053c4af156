/*
 * Routes requests to emulation, session and navigation services by exact path, and answers every
 * request itself. The constructor receives the services, init builds a path-to-handler table from
 * their methods, and doRequestProcess looks up the request's path info in that table, runs the
 * handler with a request context and sends the result. An unknown path yields a not-found
 * response, any exception yields a generic error response, and false is returned in every case.
 * The response phase is not supported and throws.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.exception.NpxOperationException;
import com.zalrivex.npx.mg.MgwReqContext;
import com.zalrivex.npx.rp.api.RpResponse;
import com.zalrivex.npx.rp.api.RpService;
import com.zalrivex.npx.service.EmulationService;
import com.zalrivex.npx.service.NavigationService;
import com.zalrivex.npx.service.SessionService;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;

@Component("NpxServicePlugin")
@RequestPlugin
public class NpxServicePlugin implements Plugin {

    private static final Logger logger = LogManager.getLogger(NpxServicePlugin.class);
    /**
     * The first placeholder takes the message id from the request context, so every log call below
     * passes that id as its first argument.
     */
    private static final String logPrefix = "Request UUID : [{}] - NpxServicePlugin ";
    private static final String PATH_EMULATION_START = "/emulation/start";
    private static final String PATH_EMULATION_END = "/emulation/end";
    private static final String PATH_SESSION_END = "/logout";
    private static final String SETUP_UP_L5 = "/L05";
    private static final String SETUP_UP_L10 = "/L10";
    private static final String SETUP_UP_L15 = "/L15";

    private final ApplicationContext context;
    private final NavigationService navigationService;
    private final EmulationService emulationService;
    private final SessionService sessionService;
    /**
     * Filled once by init and only read afterwards; keys must equal the path info exactly, so a
     * path such as "/logout/" finds no handler.
     */
    private final Map<String, RpService> services = new HashMap<>();

    /**
     * Runs after constructor injection, so the service fields are set when the bound method
     * references are created; the three setup paths share redirectToTarget, e.g. "/L10" and "/L05"
     * reach the same navigation method.
     */
    @PostConstruct
    public void init() {
        services.put(PATH_EMULATION_START, emulationService::startEmulation);
        services.put(PATH_EMULATION_END, emulationService::stopEmulation);
        services.put(PATH_SESSION_END, sessionService::endSession);
        services.put(SETUP_UP_L5, navigationService::redirectToTarget);
        services.put(SETUP_UP_L10, navigationService::redirectToTarget);
        services.put(SETUP_UP_L15, navigationService::redirectToTarget);
    }

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
        // The context wraps the request, caller and config, and it also sends the final response.
        MgwReqContext reqContext = new MgwReqContext(request, caller, config);
        RpResponse rpResp;
        String requestPath = request.getPathInfo();
        logger.info(logPrefix + "called with path:{} service",
            reqContext.getMessageId(), requestPath);
        try {
            RpService service = services.get(requestPath);
            if (service != null) {
                rpResp = service.process(reqContext);
            } else {
                logger.info(logPrefix + "Could not find service for path :{}",
                    reqContext.getMessageId(), requestPath);
                rpResp = RpResponse.notfound("Unknown Service");
            }
        } catch (Exception ex) {
            logger.error(logPrefix + " " + ex.getMessage(), reqContext.getMessageId());
            rpResp = RpResponse.error("Npx Service Error");
        }
        // Reached after the handler result, the not-found case and the error case alike, so a
        // response is sent on every path.
        reqContext.sendResponse(rpResp);
        // Returned on every path, since the response has already been sent.
        return false;
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        throw new NpxOperationException("Npx Service Error");
    }

    public NpxServicePlugin(ApplicationContext context,
                            NavigationService navigationService,
                            EmulationService emulationService,
                            SessionService sessionService) {
        this.context = context;
        this.navigationService = navigationService;
        this.emulationService = emulationService;
        this.sessionService = sessionService;
    }
}
