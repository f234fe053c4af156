/*
 * Builds Content-Security-Policy response headers whose values end with an origin chosen for each
 * request. The request phase matches the incoming Host header against a fixed list of origins and
 * stores the chosen one in the invocation context under "origin". The response phase reads that
 * value back, so it relies on the request phase having run for the same invocation. It takes its
 * directives from the "cspHeaders" entry of this plugin's response config, split at commas, and
 * adds one header value per entry.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * This class is used to add Content Security Policy Headers to the response.
 * During the request phase an origin is picked from the built-in list and stored in the context attributes.
 * During the response phase each comma separated entry of the "cspHeaders" config is added as a header value,
 * followed by that origin.
 */

@Component("AddCSPHeadersPlugin")
@RequestPlugin
@ResponsePlugin
public class AddCSPHeadersPlugin implements Plugin {
    private static final Logger logger = LogManager.getLogger(AddCSPHeadersPlugin.class);
    private final String logPrefix = "Message UUID : [{}] - AddCSPHeadersPlugin";
    private final String headerName = "Content-Security-Policy";
    private String[] allowedOrigins = new String[] { "https://www.portal-one.example", "https://www.portal-two.example",
            "https://www.portal-three.example" };

    private final ObjectMapper objectMapper;

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
        String messageId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
        String url = request.getHeader("host");
        System.out.println(url);
        String resultOrigin = new String();
        // The loop assigns before it compares, so a match stops on the matching origin, while no
        // match leaves the last entry as the chosen origin.
        for (String origin : allowedOrigins) {
            resultOrigin = origin;
            if (origin.equals("https://" + url)) {
                break;
            }
        }
        try {
            logger.info("Response UUID : [{}] - Add CSP Header called");
            // Stored for doResponseProcess, which runs later for the same invocation and appends
            // this value to every header it adds.
            Utils.addDataToContextAttributes("origin", resultOrigin);
        } catch (Exception ex) {
            logger.error(logPrefix+" "+ex.getMessage(),messageId);
        }

        return true;
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        logger.info("Response UUID : [{}] - Add CSP Header called", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
        // Only the first response-plugin entry with id "AddCSPHeadersPlugin" is used. Without one
        // the method logs and returns false without adding any header.
        Optional<ApplicablePlugin> addCSPResponseHeadersPlugin = config.getResponsePlugin().stream()
                .filter(p -> p.getId().equals("AddCSPHeadersPlugin")).findFirst();
        
        if (!addCSPResponseHeadersPlugin.isPresent()) {
            logger.error("Message UUID : [{}] - AddCSPHeadersPlugin is not present", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
            return false;
        }
        // split(",") does not trim, so "a, b" yields "a" and " b", and an empty cspHeaders value
        // yields one empty entry. Example: "default-src 'self',frame-ancestors" with origin O
        // produces the two header values "default-src 'self' O" and "frame-ancestors O".
        String[] responseHeaders = addCSPResponseHeadersPlugin.get().getConfig().get("cspHeaders").split(",");
        for (String responseHeader : responseHeaders) {
            response.addHeader(headerName, responseHeader + " " +Utils.getInvocationContextAttributes().get("origin"));
            // An empty entry still gets its space-plus-origin value from the line above, and then
            // also a frame-ancestors value with the same origin.
            if (responseHeader.isEmpty()) {
            	logger.info("Response UUID : [{}] - no additional headers found", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
            	response.addHeader(headerName, "frame-ancestors " +Utils.getInvocationContextAttributes().get("origin"));
            }
        }
        return true;
    }

    public AddCSPHeadersPlugin(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }
}
