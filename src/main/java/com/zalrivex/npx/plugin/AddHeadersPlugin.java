package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;

import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * Adds headers to request and response objects as part of request or response
 */
@Component("AddHeadersPlugin")
@RequestPlugin
@ResponsePlugin
public class AddHeadersPlugin implements Plugin {

    private static final Logger logger = LogManager.getLogger(AddHeadersPlugin.class);

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
        logger.info("Response UUID : [{}] - Add request Header called", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
        Optional<ApplicablePlugin> addRequestHeadersPlugin = config.getRequestPlugin().stream()
                .filter(p -> p.getId().equals("AddHeadersPlugin")).findFirst();

        // A missing config entry stops the chain without sending a response.
        if (!addRequestHeadersPlugin.isPresent()) {
            logger.error("Request UUID : [{}] - AddHeadersPlugin is not present", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
            return false;
        }
        // The config value is a JSON array string of objects. Only one key of each object is read,
        // and with several keys which one is read is not fixed. An empty object throws from
        // keys().next().
        JSONArray requestHeaders = new JSONArray(addRequestHeadersPlugin.get().getConfig().get("requestHeaders"));
        // toMap throws IllegalStateException when two objects give the same header name. The
        // resulting map does not keep config order, so headers are added in no fixed order.
        Map<String, String> requestHeadersNameAndValue = IntStream.range(0, requestHeaders.length())
                .mapToObj(requestHeaders::getJSONObject)
                .collect(Collectors.toMap(value -> value.keys().next().toString(),
                        value -> value.get(value.keys().next()).toString()));

        for(Map.Entry<String,String>  requestHeader: requestHeadersNameAndValue.entrySet()) {
            // addHeader appends, so a header already on the request with the same name keeps its
            // value alongside the new one.
            request.addHeader(requestHeader.getKey(), requestHeader.getValue());
        }

        return true;
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        logger.info("Response UUID : [{}] - Add response Header called", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());

        Optional<ApplicablePlugin> addResponseHeadersPlugin = config.getResponsePlugin().stream()
                .filter(p -> p.getId().equals("AddHeadersPlugin")).findFirst();

        if (!addResponseHeadersPlugin.isPresent()) {
            logger.error("Request UUID : [{}] - AddHeadersPlugin is not present", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
            return false;
        }
        // Same parsing rules as the request phase: one key per object, duplicate names throw, and
        // order is not kept.
        JSONArray responseHeaders = new JSONArray(addResponseHeadersPlugin.get().getConfig().get("responseHeaders"));
        // Create a map having header name as key and value as the object as mentioned in config
        Map<String, String> responseHeadersNameAndValue = IntStream.range(0, responseHeaders.length())
                .mapToObj(responseHeaders::getJSONObject)
                .collect(Collectors.toMap(value -> value.keys().next().toString(),
                        value -> value.get(value.keys().next()).toString()));

        // Loop through all header names and corresponding value and add to response
        for(Map.Entry<String,String>  responseHeader: responseHeadersNameAndValue.entrySet()) {
            // Appends rather than replaces an existing response header of the same name.
            response.addHeader(responseHeader.getKey(), responseHeader.getValue());
        }
        return true;
    }
}

/**
 * Sample response config
 *
 * {
 *       "id": "AddHeadersPlugin",
 *       "config": {
 *         "responseHeaders": "[
 *            {\"SAMESITE\":\"Lax; Secure; HttpOnly\"},         // Headers and value will be added to response
 *            {\"Strict-Transport-Security\":\"max-age=15768000; spaces in above header will be maintained\"}
 *         ]"
 *       }
 *     }
 *  The corresponding value should be passed in JSON Array string format
 */
