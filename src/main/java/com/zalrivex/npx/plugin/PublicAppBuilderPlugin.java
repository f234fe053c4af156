/*
 * Answers the request itself with 200 and a JSON object built from
 * PluginUtil.getPublicUrlByAppUrl, and returns false so that no later step handles it.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.util.PluginUtil;

import lombok.Data;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONObject;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * Request Plugin for public application builder
 */
@Component("PublicAppBuilderPlugin")
@RequestPlugin
@Data
public class PublicAppBuilderPlugin implements Plugin {

    private static Logger logger = LogManager.getLogger(PublicAppBuilderPlugin.class);

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
        logger.info("Message UUID : [{}] - Builder ApplicablePlugin called",
                Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
        Response response = new Response();
        // The body is rebuilt from that source on every request, and the plugin caches nothing.
        JSONObject jsonResponse = new JSONObject(PluginUtil.getPublicUrlByAppUrl());
        response.setResponseCode(200L);
        response.setJsonPayload(jsonResponse);
        caller.respond(response);
        return false;
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        return false;
    }

}
