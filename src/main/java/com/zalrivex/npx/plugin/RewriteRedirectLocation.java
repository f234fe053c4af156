/*
 * On the request side, copies the x-ae-host header into the invocation context attribute
 * Request_Host, and also into the Host header when the addHostHeader config flag is set. On the
 * response side, for 302 responses, it reads that stored host back and rewrites the host part of
 * an absolute Location header to it, but only for a known domain or a subdomain of one. The two
 * phases share state only through that context attribute, so a rewrite can happen only if the
 * request phase ran for the same invocation. Both phases log and swallow runtime exceptions and
 * return true, so the chain always continues.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;

import edu.emory.mathcs.backport.java.util.Arrays;

import java.util.List;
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

@Component("RewriteRedirectLocation")
@RequestPlugin
@ResponsePlugin
public class RewriteRedirectLocation implements Plugin {

    private static final Logger logger = LogManager.getLogger(RewriteRedirectLocation.class);

    public static final String PLUGIN_ID = "RewriteRedirectLocation";
    public static final String HEADER_LOCATION = "Location";
    public static final String HEADER_ORIGINAL_HOST = "x-ae-host";
    public static final String HEADER_HOST = "host";
    public static final String CTX_HOST_HEADER = "Request_Host";

    /**
     * The value is split on commas without trimming, so a space after a comma becomes part of the
     * next domain entry.
     */
    @Value("${plugins.knownDomains:alpha.example,beta.example,gamma.example}")
    private String defaultAllowed;

    private List<String> knownDomainList;

    /**
     * init must run before any response is processed; until then knownDomainList is null.
     */
    @PostConstruct
    public void init() {
        knownDomainList = Arrays.asList(defaultAllowed.split(","));
    }

    @Override
    public boolean doRequestProcess(
        Caller caller,
        Request request,
        PluginConfig config
    ) {
        String msgId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
        boolean addHostHeader = false;
        // Looks up this plugin's own entry among the request plugins; a missing entry or a null
        // config map leaves addHostHeader false.
        Optional<ApplicablePlugin> pluginConf = config.getRequestPlugin().stream()
            .filter(p -> p.getId().equals(PLUGIN_ID))
            .findFirst();
        if (pluginConf.isPresent() && pluginConf.get().getConfig() != null) {
            // parseBoolean is true only for "true" in any letter case; a missing key gives null
            // and so false.
            if (Boolean.parseBoolean(pluginConf.get().getConfig().get("addHostHeader"))) {
                addHostHeader = true;
            }
        }
        try {
            String hostHeader = request.getHeader(HEADER_ORIGINAL_HOST);
            logger.info("UUID : [{}] - RewriteRedirectLocation doRequestProcess host: [{}] addHostHeader:{}", msgId, hostHeader, addHostHeader);
            if (StringUtils.isNotBlank(hostHeader)) {
                // The host is stored whether or not addHostHeader is set, so the response phase
                // can rewrite Location either way.
                Utils.addDataToContextAttributes(CTX_HOST_HEADER, hostHeader);
                if (addHostHeader) {
                    request.setHeader(HEADER_HOST, hostHeader);
                }
            }
        } catch (RuntimeException e) {
            logger.info("UUID : [{}] - RewriteRedirectLocation doRequestProcess error : {}", msgId, e.getMessage(), e);
        }
        return true;
    }

    @Override
    public boolean doResponseProcess(
        Caller caller,
        Response response,
        PluginConfig config
    ) {
        // Only an exact 302 is handled; other redirect codes such as 301, 303 or 307 pass through
        // untouched.
        if (302L != (response.getResponseCode())) {
            // Skip if not 302
            return true;
        }
        String msgId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
        try {
            String locationHeader = response.getHeader(HEADER_LOCATION);
            // An index of 0 or less covers null, a relative location with no scheme, and a value
            // that starts with "://".
            if (locationHeader == null || locationHeader.indexOf("://") <= 0) {
                // consider null, empty or no-schema as no replacement required.
                logger.info("UUID : [{}] - RewriteRedirectLocation doResponseProcess redirect location:[{}] NO replacement required.", msgId, locationHeader);
                return true;
            }
            Object reqHostHeader = Utils.getInvocationContextAttributes().get(CTX_HOST_HEADER);
            if (reqHostHeader == null) {
                // no known host to change the location to
                logger.info("UUID : [{}] - RewriteRedirectLocation doResponseProcess not request header in context continue", msgId);
                return true;
            }
            if (locationHeader.contains("://"+reqHostHeader.toString()+"/")) {
                // redirect refers to the entry host. so no replacement required.
                logger.info("UUID : [{}] - RewriteRedirectLocation doResponseProcess redirect location:[{}] already contains host[{}]", msgId, locationHeader, reqHostHeader.toString());
                return true;
            }
            if (isAllowedDomain(reqHostHeader.toString(), knownDomainList)) {
                String replaceHeader = replaceHeader(locationHeader, reqHostHeader.toString());
                response.setHeader(HEADER_LOCATION, replaceHeader);
                logger.info("UUID : [{}] - RewriteRedirectLocation doResponseProcess replacing location {} with {} ", msgId, locationHeader, replaceHeader);
            } else {
                // Host not known.
                logger.info("UUID : [{}] - RewriteRedirectLocation doResponseProcess unknown request host {} ", msgId, reqHostHeader.toString());
            }
        } catch (RuntimeException e) {
            logger.info("UUID : [{}] - RewriteRedirectLocation doResponseProcess error : {}", msgId, e.getMessage(), e);
        }
        return true;
    }

    public String replaceHeader(String locationHeader, String reqHostHeader) {
        int schemeIndex = locationHeader.indexOf("://");
        if (schemeIndex > 0) {
            int pathIndex = locationHeader.indexOf("/", schemeIndex + 4);
            if (pathIndex > 0) {
                return locationHeader.substring(0, schemeIndex+3) + reqHostHeader + locationHeader.substring(pathIndex);
            }
        }
        return locationHeader;
    }

    /**
     * Matching is case-sensitive. An entry that already starts with "." is used as a suffix as it
     * stands, so ".alpha.example" matches "x.alpha.example" but not "alpha.example".
     */
    public boolean isAllowedDomain(String reqOrigin, List<String> allowedOriginsList) {
        if (allowedOriginsList.contains(reqOrigin)) {
            return true;
        } else {
            // only subdomains of a known domain match, not hosts merely ending in the same letters
            return allowedOriginsList.stream().filter(x -> reqOrigin.endsWith(x.startsWith(".") ? x : "." + x)).findAny().isPresent();
        }
    }
}
