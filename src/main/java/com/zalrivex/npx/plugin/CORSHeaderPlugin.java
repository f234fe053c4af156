/*
 * Handles CORS in two phases that share state through invocation context attributes. On the
 * request side it stores the Origin header. It lets through requests with no origin, or whose
 * origin ends with the Host header at a domain boundary. It rejects origins outside the configured
 * or default allowed list, and answers OPTIONS preflights itself with a 200 carrying CORS headers.
 * On the response side it echoes the stored origin and adds a fixed set of CORS headers.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;

import edu.emory.mathcs.backport.java.util.Arrays;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("CORSHeaderPlugin")
@RequestPlugin
@ResponsePlugin
public class CORSHeaderPlugin implements Plugin {
    private static final Logger logger = LogManager.getLogger(CORSHeaderPlugin.class);
    /**
     * Interceptor class name
     */
    public static final String CORS_HEADER_PLUGIN_ID = "CORSHeaderPlugin";

    /**
     * Plugin config key values
     */
    public static final String PLUGIN_CONFIG_ALLOWED_ORIGINS = "allowedOrigins";

    public static final String PLUGIN_CONFIG_ALLOW_METHODS = "allowMethods";

    public static final String PLUGIN_CONFIG_ALLOW_HEADERS = "allowHeaders";

    /**
     * Comma-separated with no trimming, so a space after a comma becomes part of the next entry
     * and takes part in exact and suffix matching.
     */
    @Value("${plugins.CORSHeaderPlugin.defaultAllowedOrigins:corp-one.example,corp-two.example,portal-three.example}")
    private String defaultAllowedOrigins;

    @Value("${plugins.CORSHeaderPlugin.defaultAllowMethods:GET, POST, PUT, DELETE, PATCH}")
    private String defaultAllowMethods;

    @Value("${plugins.CORSHeaderPlugin.defaultAllowHeaders:x-requested-with, X-Auth-Token, Content-Type, Authorization, emulation-user-id}")
    private String defaultAllowHeaders;

    private List<String> defaultAllowedOriginsList;


    @PostConstruct
    public void init() {
        // Runs once after property injection. The split list is reused for every request whose
        // plugin config has no allowedOrigins entry.
        defaultAllowedOriginsList = Arrays.asList(this.defaultAllowedOrigins.split(","));
    }

    /**
     * <h3>doRequestProcess</h3>
     * <p>Handler Function for CORSHeaderPlugin on Request InBound Flow</p>
     *
     * @param caller  Instance of {@link Caller}
     * @param request Instance of {@link Request}
     * @param config  Plugin configuration for the request
     * @return True if the flow is successful False otherwise
     */

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
        //Get the UUID of message for Logs
        String msgId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
        logger.info("UUID : [{}] - CORSHeaderPlugin called", msgId);

        String reqHostHeader = request.getHeader("Host");
        String reqOrigin = request.getHeader("Origin");
        String requestHttpMethod = request.getRequestHttpMethod();

        logger.info("UUID : [{}] - CORSHeaderPlugin reqMethod:{}, Host:{} Origin:{}", msgId, requestHttpMethod, reqHostHeader, reqOrigin);
        // Stored before the early returns, so the response phase also echoes the origin for
        // same-domain requests.
        Utils.addDataToContextAttributes("reqOrigin", reqOrigin);

        if (StringUtils.isBlank(reqOrigin)) {
            logger.info("UUID : [{}] - CORSHeaderPlugin reqMethod:{} call with Origin empty", msgId, requestHttpMethod);
            return true;
        }

        if (reqHostHeader != null && (reqOrigin.endsWith(reqHostHeader) && isDomainBoundary(reqOrigin, reqHostHeader))) {
            logger.info("UUID : [{}] - CORSHeaderPlugin host and origin is same domain CORS not required", msgId);
            return true;
        }
        Utils.addDataToContextAttributes("requestHttpMethod", requestHttpMethod);

        Optional<ApplicablePlugin> pluginConf = config.getRequestPlugin()
                .stream()
                .filter(p -> p.getId().equals(CORS_HEADER_PLUGIN_ID))
                .findFirst();

        // Reached only for cross-domain origins. It requires a CORSHeaderPlugin entry among the
        // request plugins, since get() is called without a presence check. A null config map falls
        // back to an empty one, so the defaults apply.
        Map<String, String> configs = Optional.ofNullable(pluginConf.get().getConfig()).orElse(new HashMap<>());
        List<String> allowedOriginsList = this.defaultAllowedOriginsList;
        if (!Objects.isNull(configs.get(PLUGIN_CONFIG_ALLOWED_ORIGINS))) {
            allowedOriginsList = Arrays.asList(configs.get(PLUGIN_CONFIG_ALLOWED_ORIGINS).split(","));
        }

        // Returns false without calling respond when the origin is not allowed.
        if (!isOriginAllowed(reqOrigin, allowedOriginsList)) {
            logger.info("UUID : [{}] - CORSHeaderPlugin reqMethod:{} call with request Origin:{} not in allowedOrigins:{}", msgId,
                    requestHttpMethod, reqOrigin, allowedOriginsList);
            return false;
        }
        // Preflight requests are answered here: the response is sent through the caller and false
        // is returned. Per-plugin allowMethods and allowHeaders values override the defaults.
        if ("OPTIONS".equals(request.getRequestHttpMethod())) {
            String allowMethods = Optional.ofNullable(configs.get(PLUGIN_CONFIG_ALLOW_METHODS))
                    .orElse(this.defaultAllowMethods);
            String allowHeaders = Optional.ofNullable(configs.get(PLUGIN_CONFIG_ALLOW_HEADERS))
                    .orElse(this.defaultAllowHeaders);
            Response response = new Response();
            response.setResponseCode(200L);
            response.setHeader("Access-Control-Allow-Origin", reqOrigin);
            response.setHeader("Access-Control-Allow-Methods", allowMethods);
            // Browsers may cache this preflight result for 1800 seconds, which is 30 minutes.
            response.setHeader("Access-Control-Max-Age", "1800");
            response.setHeader("Access-Control-Allow-Headers", allowHeaders);
            response.setHeader("Access-Control-Allow-Credentials", "true");

            caller.respond(response);
            logger.info("UUID : [{}] - CORSHeaderPlugin added the cors response headers for req method: {}", msgId, requestHttpMethod);
            return false;
        }
        return true;
    }

    /**
     * <h3>doResponseProcess</h3>
     * <p>Handler Function for CORSHeaderPlugin on Response OutBound Flow</p>
     *
     * @param caller   Instance of {@link Caller}
     * @param response Instance of {@link Response}
     * @param config   Plugin configuration for the request
     * @return True if the flow is successful False otherwise
     */
    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {

        //Get the UUID of message for Logs
        String msgId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
        // Set only in the request phase for cross-domain requests, so this logs null otherwise.
        String requestHttpMethod = Objects.toString(Utils.getInvocationContextAttributes().get("requestHttpMethod"), null);
        logger.info("UUID : [{}] - CORSHeaderPlugin added the cors response headers for http method: {}", msgId, requestHttpMethod);
        Object reqOrigin = Utils.getInvocationContextAttributes().get("reqOrigin");
        if (reqOrigin != null) {
            response.setHeader("Access-Control-Allow-Origin", reqOrigin.toString());
        }
        // These values are literals, not the configured or default lists. The default
        // allow-headers property also contains emulation-user-id, which is absent here.
        response.setHeader("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, PATCH");
        response.setHeader("Access-Control-Max-Age", "1800");
        response.setHeader("Access-Control-Allow-Headers", "x-requested-with, X-Auth-Token, Content-Type, Authorization");
        response.setHeader("Access-Control-Allow-Credentials", "true");
        return true;
    }

    private boolean isOriginAllowed(String reqOrigin, List<String> allowedOriginsList) {
        /* Check if for exact equality */
        if (allowedOriginsList.contains(reqOrigin)) {
            return true;
        }

        /* Check if the origin url matches the allowed domain or one of its subdomains */
        return allowedOriginsList.stream()
                .filter(x -> reqOrigin.endsWith(x) && isDomainBoundary(reqOrigin, x)).findAny().isPresent();
    }

    /* The allowed entry must start at a label boundary of the origin, not in the middle of a label */
    private boolean isDomainBoundary(String reqOrigin, String allowed) {
        int boundary = reqOrigin.length() - allowed.length() - 1;
        return allowed.startsWith(".") || boundary < 0
                || reqOrigin.charAt(boundary) == '.' || reqOrigin.charAt(boundary) == '/';
    }

}
