/*
 * Adds CORS headers to responses when the request origin, read from the invocation context under
 * "reqOrigin", is in a configured list of allowed domains or is a subdomain of one. The list comes
 * from a Spring property with a built-in default and is split once after injection. The request
 * phase does nothing and returns false. In the response phase a disallowed origin ends the method
 * before any header is set, while a missing origin skips only Access-Control-Allow-Origin and
 * still adds the other headers.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.PluginConfig;

import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("AddRequestHeaderCS5")
@ResponsePlugin
public class AddRequestHeaderCS5 implements Plugin{
    private static Logger logger = LogManager.getLogger(AddRequestHeaderCS5.class);

    @Value("${plugins.CORSHeaderPlugin.defaultAllowedOrigins:portal-one.example,portal-two.example,portal-three.example}")
    private String defaultAllowedOrigins;

    private  List<String> defaultAllowedOriginsList;

    @PostConstruct
    public void init() {
        // Runs after @Value injection, so defaultAllowedOrigins is already set. Entries are not
        // trimmed, so spaces around commas become part of an entry and stop it from matching.
        defaultAllowedOriginsList= Arrays.asList(defaultAllowedOrigins.split(","));
    }
    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
        return false;

    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        String msgId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
        logger.info("Message UUID : [{}] - Add response Header called", msgId);
        Object reqOrigin = Utils.getInvocationContextAttributes().get("reqOrigin");

        List<String> allowedOriginsList = defaultAllowedOriginsList;

        // Only a present origin is checked; a disallowed one returns false before any header is
        // written.
        if (reqOrigin != null && !isOriginAllowed(reqOrigin.toString(), allowedOriginsList)) {
            logger.info("UUID : [{}] - CORSHeaderPlugin OPTION call with request Origin:{} not in allowedOrigins:{}", msgId, reqOrigin, allowedOriginsList);
            return false;
        }
        if (reqOrigin != null) {
            // The request origin itself is echoed back, not a list entry, so a subdomain match
            // returns the full subdomain origin.
            response.setHeader("Access-Control-Allow-Origin", reqOrigin.toString());
        }

        response.addHeader("Access-Control-Allow-Credentials", "true");
        response.addHeader("Access-Control-Allow-Methods",
                "POST, HEAD, GET, OPTIONS, DELETE, PUT");
        response.addHeader("Access-Control-Allow-Headers",
                "Cache-Control,Pragma,Expires,Last-Modified,Content-Type,Content-Language,Accept,Origin,Authorization,x-client-key,x-requested-with,client-security-token,smuser,smsession");
        response.addHeader("Access-Control-Expose-Headers",
                "Content-Disposition, Cache-Control");
        // Under the CORS standard this value is in seconds, so browsers may cache a preflight
        // result for 1000 seconds.
        response.addHeader("Access-Control-Max-Age", "1000");
        return true;
    }

    private boolean isOriginAllowed(String reqOrigin, List<String> allowedOriginsList) {

        // An exact list match returns at once; otherwise each entry is tried as a domain suffix.
        if(allowedOriginsList.contains(reqOrigin)) {
            return true;
        }
        return allowedOriginsList.stream().filter(x-> matchesDomain(reqOrigin, x)).findAny().isPresent();
    }

    private boolean matchesDomain(String reqOrigin, String domain) {
        if (domain.isEmpty() || !reqOrigin.endsWith(domain)) {
            return false;
        }
        // Example: origin "x.a.b" with domain "a.b" gives boundary 2, and the character before it
        // is '.', so it matches. "xa.b" gives boundary 1 with 'x' before it and does not. A '/'
        // also counts, so a scheme prefix followed directly by the domain matches.
        int boundary = reqOrigin.length() - domain.length();
        // Boundary 0 means the origin equals the domain, and a domain starting with "." already
        // carries its own label boundary, so neither needs the preceding-character check.
        if (boundary == 0 || domain.startsWith(".")) {
            return true;
        }
        char preceding = reqOrigin.charAt(boundary - 1);
        return preceding == '.' || preceding == '/';
    }
}
