/*
 * Strips configured headers from requests and from responses. Each phase finds this plugin's own
 * entry, by the id RemoveHeadersPlugin, in the matching plugin list of the config, reads a JSON
 * array of header names from its settings and removes each named header. The request phase reads
 * the requestHeaders key and the response phase reads responseHeaders, so the two lists are
 * configured separately. If the entry is missing, the phase logs an error and returns false
 * without touching any header.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONArray;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * Remove Request and Response Headers
 */
@Component("RemoveHeadersPlugin")
@RequestPlugin
@ResponsePlugin
public class RemoveHeadersPlugin implements Plugin {

    private static final Logger logger = LogManager.getLogger(RemoveHeadersPlugin.class);

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
        logger.info("Response UUID : [{}] - Remove request Header called",
                Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
        // findFirst means that if the list holds duplicate entries with this id, only the first is
        // used.
        Optional<ApplicablePlugin> removeRequestHeadersPlugin = config.getRequestPlugin().stream()
                .filter(p -> p.getId().equals("RemoveHeadersPlugin")).findFirst();
        if (!removeRequestHeadersPlugin.isPresent()) {
            logger.error("Request UUID : [{}] - RemoveHeadersPlugin is not present",
                    Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
            return false;
        }
        JSONArray requestHeaders = new JSONArray(
                removeRequestHeadersPlugin.get().getConfig().get("requestHeaders"));
        // Each array element becomes a name through toString, so ["X-Debug", "Server"] yields two
        // names and both headers are removed; an empty array removes nothing and still returns
        // true.
        List<String> requestHeadersName = IntStream.range(0, requestHeaders.length())
                .mapToObj(i -> requestHeaders.get(i).toString()).collect(Collectors.toList());
        for (String requestHeader : requestHeadersName) {
            request.removeHeader(requestHeader);
        }
        return true;
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        logger.info("Response UUID : [{}] - Remove response Header called",
                Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
        // Searches the response plugin list, which is separate from the request list searched
        // above.
        Optional<ApplicablePlugin> removeResponseHeadersPlugin = config.getResponsePlugin().stream()
                .filter(p -> p.getId().equals("RemoveHeadersPlugin")).findFirst();
        if (!removeResponseHeadersPlugin.isPresent()) {
            logger.error("Request UUID : [{}] - RemoveHeadersPlugin is not present",
                    Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
            return false;
        }
        // Same conversion as the request phase, but read from the responseHeaders setting.
        JSONArray responseHeaders = new JSONArray(
                removeResponseHeadersPlugin.get().getConfig().get("responseHeaders"));
        List<String> responseHeadersName = IntStream.range(0, responseHeaders.length())
                .mapToObj(i -> responseHeaders.get(i).toString()).collect(Collectors.toList());
        for (String responseHeader : responseHeadersName) {
            response.removeHeader(responseHeader);
        }
        return true;
    }
}
