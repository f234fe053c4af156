/*
 * Answers requests itself instead of passing them on. The request phase sends a 200 response whose
 * JSON body is built from PluginUtil.getAppByUrl() and then returns false. The response phase does
 * nothing and returns false.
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

@Component("AppBuilderPlugin")
@RequestPlugin
@Data
public class AppBuilderPlugin implements Plugin {
    private static Logger logger = LogManager.getLogger(AppBuilderPlugin.class);

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
        logger.info("Message UUID : [{}] - App Builder Plugin called", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
        Response response = new Response();
        // The body is built from whatever getAppByUrl returns, so the result must be something the
        // org.json JSONObject constructor accepts, such as a JSON string, a map or a bean.
        JSONObject jsonResponse = new JSONObject(PluginUtil.getAppByUrl());
        response.setResponseCode(200);
        response.setJsonPayload(jsonResponse);
        caller.respond(response);
        return false;
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        return false;
    }
}
