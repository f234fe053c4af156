/*
 * Runs the plugin chain configured for the current API route on each gateway request and response.
 * Both intercept methods read the message id and API details from the invocation context and look
 * up the route's PluginConfig through getRouteConfig. They resolve the configured plugin ids to
 * Plugin instances through getPlugins, then pass them to the matching process method, which stops
 * at the first plugin that returns false. The chain result goes back to the gateway, and runtime
 * errors are logged with the message id and rethrown.
 */
package com.zalrivex.npx.interceptor;

import com.zalrivex.npx.InterceptorContext;
import com.zalrivex.npx.cache.ApiCacheAdapter;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.mg.MgRespContext;
import com.zalrivex.npx.mg.MgwReqContext;
import com.zalrivex.npx.plugin.Plugin;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.StringUtils;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Interceptor;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * This interceptor class will read plugin configuration and invoke request handlers and response handlers in order.
 * Plugins are chained so that if any one of the plugins returns false, the chain is stopped.
 */
public class InterceptorManager implements Interceptor {

    private static final Logger log = LogManager.getLogger(InterceptorManager.class);

    /**
     * Six placeholders, filled in order by message id, API name, version, context, the
     * smuniversalid header and the matched resource.
     */
    private static final String INTERCEPTOR_REQ_START =
            "InterceptorManager request process Message UUID: [{}], Api Name: [{}], Api Version: [{}]," +
                    " Api Context: [{}],Request User: [{}], Resource: [{}], ";
    private static final String INTERCEPTOR_RES_START =
            "InterceptorManager response process Message UUID: [{}], Api Name: [{}], Api Version: [{}]," +
                    " Api Context: [{}],Request User: [{}], Resource: [{}], ";

    /**
     * Builds one MgwReqContext that every plugin in the list shares, so cookies or attributes one
     * plugin sets are seen by the plugins after it. An empty list returns true; with plugins A, B,
     * C where B returns false, C is never called and false is returned.
     */
    private boolean processRequestPlugins(Caller caller, Request request, List<Plugin> plugin, PluginConfig config, String messageId) {
        MgwReqContext reqContext = new MgwReqContext(request, caller, config);
        for (Plugin p : plugin) {
            boolean result = p.processRequest(reqContext);
            if (!result) {
                // stop the chain on the first plugin that returns false
                log.info("Message UUID : [{}] - Returning false from Request plugin:{}, respond_done:{}", messageId,
                        p.getClass().getName(), Utils.getInvocationContext().get("respond_done"));
                return false;
            }
        }
        return true;
    }

    private boolean processResponsePlugins(Caller caller, Response response, List<Plugin> plugin, PluginConfig config,
                                           String messageId) {
        // One MgRespContext is shared by all response plugins; its constructor picks up the
        // response cookies that request plugins stored in the invocation context.
        MgRespContext respContext = new MgRespContext(caller, response, config);
        for (Plugin p : plugin) {
            boolean result = p.processResponse(respContext);
            if (!result) {
                log.info("Message UUID : [{}] - Returning false from Response plugin {}", messageId,
                        p.getClass().getName());
                return false;
            }
        }
        return true;
    }

    /**
     * Intercepts request. Runs the request plugins configured for the current API route, in order.
     *
     * @param caller  Micro GW caller info
     * @param request Micro GW request info
     * @return true/false based on processResult of Request Plugins
     */
    @Override
    public boolean interceptRequest(Caller caller, Request request) {
        long start = System.currentTimeMillis();
        // Read before the try so the catch block can log it; a missing MESSAGE_ID attribute throws
        // here, outside that catch.
        String messageId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
        try {
            final Object apiName = Utils.getInvocationContextAttributes().get("api_name");
            final Object apiContext = Utils.getInvocationContextAttributes().get("api_context");
            final String user = request.getHeader("smuniversalid");
            final Object matchingResource = Utils.getInvocationContextAttributes().get("matching_resource");
            // The API name, api_version and matched resource are converted with toString, so a
            // missing attribute throws NullPointerException, which the catch logs and rethrows.
            log.info(INTERCEPTOR_REQ_START, messageId, apiName.toString(), Utils.getInvocationContextAttributes().get("api_version").toString(), apiContext, user,
                    matchingResource.toString());
            // With no route id this is an empty PluginConfig; getNames and getPlugins both accept
            // a null plugin list.
            PluginConfig pluginConfig = getRouteConfig();
            log.info("Message UUID: [{}] - Request plugins {}", messageId, getNames(pluginConfig.getRequestPlugin()));
            List<Plugin> pluginList = getPlugins(messageId, pluginConfig.getRequestPlugin());
            log.info("Message UUID: [{}] - Request plugins chaining started.", messageId);
            boolean pluginChainResult = processRequestPlugins(caller, request, pluginList, pluginConfig, messageId);
            log.info("Message UUID : [{}] - Request Plugins chaining completed, api:{}  time:{}ms", messageId,
                    apiName, System.currentTimeMillis() - start);
            return pluginChainResult;
        } catch (RuntimeException ex) {
            log.warn("Message UUID : [{}] - Error in interceptRequest {}", messageId, ex.getMessage(), ex);
            throw ex;
        }
    }

    /**
     * Joins plugin ids with commas for logging, so ids auth and cors give "auth,cors"; a null list
     * gives "[]" and an empty list gives an empty string.
     */
    private String getNames(List<ApplicablePlugin> pluginConfigList) {
        if (pluginConfigList != null) {
            return pluginConfigList.stream().map(ApplicablePlugin::getId).collect(Collectors.joining(","));
        }
        return "[]";
    }

    /**
     * Intercepts response. Runs the response plugins configured for the current API route, in order.
     *
     * @param caller   Caller object to set client response
     * @param response Backend response.
     * @return true/false based on processResult of Response Plugins.
     */
    @Override
    public boolean interceptResponse(Caller caller, Response response) {
        long start = System.currentTimeMillis();
        String messageId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
        try {
            final Object apiName = Utils.getInvocationContextAttributes().get("api_name");
            final Object apiContext = Utils.getInvocationContextAttributes().get("api_context");
            final String user = response.getHeader("smuniversalid");
            final Object matchingResource = Utils.getInvocationContextAttributes().get("matching_resource");
            log.info(INTERCEPTOR_RES_START, messageId, apiName, Utils.getInvocationContextAttributes().get("api_version").toString(), apiContext, user,
                    matchingResource.toString());
            PluginConfig pluginConfig = getRouteConfig();
            log.info("Message UUID: [{}] - Response plugins {}", messageId, getNames(pluginConfig.getResponsePlugin()));
            List<Plugin> plugin = getPlugins(messageId, pluginConfig.getResponsePlugin());
            log.info("Message UUID: [{}] - Response plugins chaining started.", messageId);
            boolean pluginChainResult = processResponsePlugins(caller, response, plugin, pluginConfig, messageId);
            log.info("Message UUID: [{}] - Response plugins chaining completed. api:{} time:{}ms", messageId, apiName,
                    System.currentTimeMillis() - start);
            return pluginChainResult;
        } catch (RuntimeException ex) {
            log.warn("Message UUID : [{}] - Error in interceptResponse {}", messageId, ex.getMessage(), ex);
            throw ex;
        } finally {
            log.info("{} Request process time:{}ms", messageId,
                    System.currentTimeMillis() - start);
        }
    }

    /**
     * A new InterceptorContext is created on every call, and the config comes from its plugin
     * config cache, keyed by the route id that ApiCacheAdapter supplies.
     */
    private PluginConfig getRouteConfig() {
        InterceptorContext interceptorContext = new InterceptorContext();
        String apiId = ApiCacheAdapter.getApiRouteId();
        if (apiId == null) {
            return new PluginConfig();
        }
        return interceptorContext.getPluginConfigCache().getPluginConfigForId(apiId);
    }

    /**
     * Maps each configured id to the Plugin registered under it, in configuration order, and
     * returns an immutable list. An id with no registered plugin yields null, which
     * ImmutableList.copyOf rejects with NullPointerException.
     */
    private List<Plugin> getPlugins(String messageId, List<ApplicablePlugin> applicablePlugins) {
        if (applicablePlugins != null && !applicablePlugins.isEmpty()) {
            Map<String, Plugin> availablePlugins = ApiCacheAdapter.getPlugin();
            List<Plugin> pluginList = new ArrayList<>();
            applicablePlugins.forEach(p -> pluginList.add(
                    availablePlugins.get(p.getId()))
            );

            // The guard skips building the id list when debug logging is off.
            if (log.isDebugEnabled()) {
                List<String> pluginNames = new ArrayList<>();
                applicablePlugins.forEach(p -> pluginNames.add(p.getId()));
                log.debug("Message UUID: [{}] has the plugins: [{{}]", messageId,
                        StringUtils.collectionToCommaDelimitedString(pluginNames));
            }
            return ImmutableList.copyOf(pluginList);
        }

        if (log.isDebugEnabled()) {
            log.debug("Message UUID: [{}] has no plugins to be applied", messageId);
        }
        // A null or empty config gives an empty chain, which the process methods treat as success.
        return ImmutableList.of();
    }
}
