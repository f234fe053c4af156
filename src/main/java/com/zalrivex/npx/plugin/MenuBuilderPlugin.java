/*
 * Request plugin that answers every request it receives with a 200 JSON array built from
 * PluginUtil.getMenuItems() and then returns false. It reads neither the request nor the plugin
 * config.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.util.PluginUtil;

import lombok.Data;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONArray;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("MenuBuilderPlugin")
@RequestPlugin
@Data
public class MenuBuilderPlugin implements Plugin {

	private static Logger logger = LogManager.getLogger(MenuBuilderPlugin.class);

	@Override
	public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

		logger.info("Message UUID : [{}] - Menu Builder ApplicablePlugin called", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
		// The response is built and sent by this plugin itself. getMenuItems is called on each
		// request, so each caller gets the items as they stand at that moment.
		Response response = new Response();
		JSONArray jsonArray = new JSONArray(PluginUtil.getMenuItems());
		response.setResponseCode(200);
		response.setJsonPayload(jsonArray);
		caller.respond(response);
		return false;
	}

	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {

		// no response process for menu builder plugin
		return false;
	}
}
