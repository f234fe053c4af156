/*
 * Rewrites the request path so that an application version, looked up in a resource cache, is
 * inserted right after the application's context path. The app id comes from this plugin's request
 * config, and the cache is queried with the configured base path plus the app id and the
 * configured cache key. A missing config map, blank app id or missing version answers the caller
 * with a standard 500 and returns false. A missing plugin entry only logs and returns false. The
 * response phase does nothing and returns true.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.store.ResourceCacheStore;
import com.zalrivex.npx.util.ErrorResponseUtil;

import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@RequestPlugin
@Component("ArtifactVersionResolverPlugin")
public class ArtifactVersionResolverPlugin implements Plugin {
    private static final Logger log = LogManager.getLogger(ArtifactVersionResolverPlugin.class);
    private final String logPrefix = "Message UUID : [{}] - ArtifactVersionResolverPlugin :";
    private final ResourceCacheStore resourceCacheStore;

    @Value("${npx.resourceCache.resourceConfigBasePath}")
    private String resourceConfigPath;

    @Value("${npx.resourceCache.key}")
    private String cacheKey;

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

        // Validate.notNull throws NullPointerException for a null config, so that case ends in an
        // exception rather than a 500 response.
        Validate.notNull(config);

        String messageId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
        Optional<ApplicablePlugin> artifactVersionResolverPlugin = config.getRequestPlugin().stream()
                .filter(p -> p.getId().equals("ArtifactVersionResolverPlugin")).findFirst();
        if (artifactVersionResolverPlugin.isEmpty()) {
            log.error("Request UUID : [{}] - RewriteRequestUrlPlugin is not present", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
            return false;
        }

        Map<String, String> configMap = artifactVersionResolverPlugin.get().getConfig();
        if (configMap == null) {
            log.error(logPrefix+" Config not found", messageId);
            caller.respond(ErrorResponseUtil.getStdErrorResponse(500));
            return false;
        }
        String appId = configMap.get("appId");

        // Validate appId is valid
        if (StringUtils.isBlank(appId)) {
            log.error(logPrefix+" Invalid appId", messageId);
            caller.respond(ErrorResponseUtil.getStdErrorResponse(500));
            return false;
        }

        // The base path is joined to appId with no separator, so base path "apps/" and appId "x"
        // give "apps/x". A null result counts as an unknown version.
        String appVersion = resourceCacheStore.getData(resourceConfigPath + appId, messageId, cacheKey);
        if (appVersion == null) {
            log.error(logPrefix+" Invalid app version", messageId);
            caller.respond(ErrorResponseUtil.getStdErrorResponse(500));
            return false;
        }
        String requestPath = request.getRequestPath();

        // Path info counts as empty when it is blank or only slashes
        boolean isPathInfoEmpty = request.getPathInfo().isEmpty()
                || request.getPathInfo().equals("//")
                || request.getPathInfo().equals("/");
        // Example: requestPath "/shop/main.js" with path info "/main.js" gives the context
        // "/shop". With path info "/", the whole requestPath is the context. indexOf uses the
        // first occurrence of the path info.
        String appContext = !isPathInfoEmpty
                ? requestPath.substring(0, requestPath.indexOf(request.getPathInfo()))
                : requestPath;
        log.info(logPrefix+" called on request", messageId);
        StringBuilder resolvedPath = new StringBuilder(appContext);
        // Avoids a double slash: context "/shop/" and "/shop" with version "v2" both give
        // "/shop/v2".
        if (appContext.endsWith("/")) {
            resolvedPath.append(appVersion);
        } else {
            resolvedPath.append("/").append(appVersion);
        }
        // The rest of the path is appended only when there is one, so "/shop" + "/v2" + "/main.js"
        // gives "/shop/v2/main.js". For an empty path info the result ends at the version.
        if (!isPathInfoEmpty) {
            resolvedPath.append(requestPath.substring(appContext.length()));
        }
        log.info(logPrefix+" resolved path : " + resolvedPath, messageId);
        // Set final app path
        request.getNativeRequestObject().set("rawPath", resolvedPath.toString());
        return true;
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        return true;
    }

    public ArtifactVersionResolverPlugin(ResourceCacheStore resourceCacheStore) {
        this.resourceCacheStore = resourceCacheStore;
    }
}
