/*
 * Checks a request's Siteminder authentication level against the smLevel value in this plugin's
 * own entry of the request-plugin config. The level comes from the Sm_authenticationlevel header.
 * A request below the configured level is answered with a redirect to a step-up URL instead of
 * passing on. The URL is chosen per level, from the plugin config or from the injected defaults,
 * and the encoded request path is put into it and into cookies. Response processing does nothing
 * and returns false.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.mg.MgwReqContext;
import com.zalrivex.npx.rp.api.RpResponse;
import com.zalrivex.npx.util.CookieHeaderUtil;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.Optional;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Data
@Component("SMLevelCheckerPlugin")
@RequestPlugin
public class SMLevelCheckerPlugin implements Plugin {

    private static Logger logger  = LogManager.getLogger(SMLevelCheckerPlugin.class);
    /**
     * Placeholder in a step-up URL that is replaced with the URL-encoded request path; for
     * example, /app/login?t=${target} with path /a/b becomes /app/login?t=%2Fa%2Fb.
     */
    public static final String TARGET_PARAM_VAR = "${target}";
    private String logPrefix = "Message UUID : [{}] - SMLevelCheckerPlugin ";

    /**
     * Fallback step-up URLs, used only when the plugin config has no stepUpUrlForLevelN entry for
     * the configured level.
     */
    @Value("${npx.defaultStepUpUrl.level5:/app/login}")
    private String defaultStepUpUrlLevel5;
    @Value("${npx.defaultStepUpUrl.level10:/app/login}")
    private String defaultStepUpUrlLevel10;
    @Value("${npx.defaultStepUpUrl.level15:/PortalLogin/token/TokenPage.jsp}")
    private String defaultStepUpUrlLevel15;
    /**
     * Name of an extra cookie that carries the encoded path; it is empty by default, and then only
     * x-rp-target is set.
     */
    @Value("${npx.stepUpTargetCookie:}")
    private String stepUpTargetCookie;

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
        logger.info(logPrefix + "called", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
        var reqContext  = new MgwReqContext(request, caller, config);
        // Settings come from the entry with this literal id; without it, the request gets false
        // with only a log line and no response.
        Optional<ApplicablePlugin> smLevelCheckerPlugin = config.getRequestPlugin().stream()
                .filter(p -> p.getId().equals("SMLevelCheckerPlugin")).findFirst();
        if (smLevelCheckerPlugin.isPresent()) {
            var smLevelHeader = reqContext.getHeader("Sm_authenticationlevel");
            // A missing or blank header counts as level 0, so any positive configured level
            // redirects it.
            int smLevelFromHeader = StringUtils.isBlank(smLevelHeader) ? 0 : Integer.parseInt(smLevelHeader);
            Integer smLevelFromConfig = Integer.parseInt(smLevelCheckerPlugin.get().getConfig().get("smLevel"));
            // Redirects only when the configured level is strictly higher: smLevel 10 with header
            // 5 redirects, while header 10 or 15 reaches return true.
            if (smLevelFromConfig > smLevelFromHeader) {
                var redirectLocation ="";
                // Only levels 5, 10 and 15 select a URL, and only a null config entry falls back
                // to the default.
                if(Integer.valueOf(5).equals(smLevelFromConfig)) {
                    var redirectionUrlFromConfig = smLevelCheckerPlugin.get().getConfig().get("stepUpUrlForLevel5");
                    redirectLocation = Objects.isNull(redirectionUrlFromConfig) ?  defaultStepUpUrlLevel5 : redirectionUrlFromConfig;
                } else if(Integer.valueOf(10).equals(smLevelFromConfig)) {
                    var redirectionUrlFromConfig = smLevelCheckerPlugin.get().getConfig().get("stepUpUrlForLevel10");
                    redirectLocation = Objects.isNull(redirectionUrlFromConfig) ? defaultStepUpUrlLevel10 : redirectionUrlFromConfig;

                } else if(Integer.valueOf(15).equals(smLevelFromConfig)) {
                    var redirectionUrlFromConfig = smLevelCheckerPlugin.get().getConfig().get("stepUpUrlForLevel15");
                    redirectLocation = Objects.isNull(redirectionUrlFromConfig) ? defaultStepUpUrlLevel15 : redirectionUrlFromConfig;
                }
                var currentPath = reqContext.getRequestPath();
                // The path is encoded with the platform default charset, and that one value fills
                // the placeholder and both cookies.
                var currentPathEncoded = URLEncoder.encode(currentPath, Charset.defaultCharset());
                redirectLocation = redirectLocation.replace(TARGET_PARAM_VAR, currentPathEncoded);
                if (StringUtils.isNotBlank(stepUpTargetCookie)) {
                    reqContext.addResponseCookie(CookieHeaderUtil.createCookie(reqContext, stepUpTargetCookie, currentPathEncoded));
                }
                // x-rp-target is set on every redirect, whether or not the extra cookie is
                // configured.
                reqContext.addResponseCookie(CookieHeaderUtil.createCookie(reqContext,"x-rp-target", currentPathEncoded));
                reqContext.sendResponse(RpResponse.redirect(redirectLocation));
                return false;
            }
        } else {
            logger.error(logPrefix + "was specified in config with no value for sm level", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
            return false;
        }
        return true;
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        return false;
    }
}
