/*
 * Allows a request only when an external entitlement service reports at least one entitlement
 * named in this plugin's request config. The service base URL is read once from external
 * properties at construction, and each call carries headers from AccessTokenUtil plus the caller's
 * smuser id. A matching entitlement returns true and lets the request through. No overlap answers
 * 403. A missing plugin entry gives a standard 500, and a non-200 reply or any exception ends in a
 * 500 "Something went wrong".
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.accesstoken.AccessTokenUtil;
import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.util.ErrorResponseUtil;
import com.zalrivex.npx.util.PluginUtil;
import com.zalrivex.npx.util.ResponseUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("RouteEntitlementCheckPlugin")
@RequestPlugin
public class RouteEntitlementCheckPlugin implements Plugin {

    private static final Logger logger = LogManager.getLogger(RouteEntitlementCheckPlugin.class);

    private final OkHttpClient httpClient;

    private final String nexenEntitlementServiceUrl;

    @Autowired
    private AccessTokenUtil accessTokenUtil;

    /**
     * One OkHttpClient is created per bean and reused for every call.
     */
    public RouteEntitlementCheckPlugin() {
        this.httpClient = new OkHttpClient();
        Properties properties = PluginUtil.getExternalConfigs();
        this.nexenEntitlementServiceUrl = properties.getProperty("nexen-entitlement-service-url");
    }

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

        String messageID = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
        final String logPrefix = "Message UUID : [{}] - Route Entitlement check plugin";
        logger.info(logPrefix + "called", messageID);

        try {
            String userId = request.getHeader("smuniversalid");
            // "." and ".." pass through URL encoding unchanged and would become dot path segments,
            // changing the service path. A null header makes URLEncoder throw, which the catch
            // below turns into the 500.
            if (".".equals(userId) || "..".equals(userId)) {
                throw new IllegalArgumentException("invalid header");
            }
            // URLEncoder form-encodes a space as "+", which a path segment would keep literally.
            // For example, "a b/c" becomes "a%20b%2Fc".
            String encodedUserId = URLEncoder.encode(userId, StandardCharsets.UTF_8).replace("+", "%20");

            Map<String, String> headerMap = new HashMap<>();
            // The token headers are written into the map first, so smuser, put afterwards,
            // overrides any header with that name.
            accessTokenUtil.getTokenAndSet(messageID, headerMap::put);
            headerMap.put("smuser", userId);

            okhttp3.Request httpRequest = new okhttp3.Request.Builder()
                    .url(nexenEntitlementServiceUrl + "/entl-service/entitlements/ce/" + encodedUserId)
                    .headers(Headers.of(headerMap))
                    .build();

            Call call = httpClient.newCall(httpRequest);
            Gson gson = new Gson();
            Response serviceResponse = call.execute();

            // Only a 200 reply is parsed. Any other status falls through to close and the 500
            // response.
            if(serviceResponse.code() == 200) {
                JsonObject response = gson.fromJson(Objects.requireNonNull(serviceResponse.body()).string(), JsonObject.class);
                String[] entitlements = gson.fromJson(response.get("entitlementData"), String[].class);
                Optional<ApplicablePlugin> routeEntitlementCheckPlugin = config.getRequestPlugin().stream()
                        .filter(p -> p.getId().equals("RouteEntitlementCheckPlugin"))
                        .findFirst();
                if(routeEntitlementCheckPlugin.isEmpty()) {
                    logger.error("Message UUID : [{}] - RouteEntitlementCheckPlugin not present", messageID);
                    caller.respond(ErrorResponseUtil.getStdErrorResponse(500));
                    return false;
                }
                // The config values are split on commas without trimming and compared as exact,
                // case-sensitive strings. A null config map or missing key throws and ends in the
                // 500.
                String[] configuredEntitlementsArray = routeEntitlementCheckPlugin.get().getConfig().get("entitlements").split(",");
                // One shared entitlement is enough: configured "A,B" against a user list of
                // ["B","C"] allows the request.
                if(Arrays.stream(configuredEntitlementsArray).anyMatch(Arrays.asList(entitlements)::contains)) {
                    return true;
                } else {
                    caller.respond(ResponseUtils.getErrorResponse(403, "Access denied"));
                    return false;
                }
            }
            serviceResponse.close();
        } catch (Exception e) {
            logger.info(logPrefix + "Unable to get or parse entitlements response from Nexen entitlement service : {}",
                    messageID, e.getMessage());
        }

        // Reached after a non-200 reply or any caught exception.
        caller.respond(ResponseUtils.getErrorResponse(500, "Something went wrong"));

        return false;
    }

    @Override
    public boolean doResponseProcess(Caller caller, org.wso2.micro.gateway.interceptor.Response response, PluginConfig config) {
        return false;
    }
}
