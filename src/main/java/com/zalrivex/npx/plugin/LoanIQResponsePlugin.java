package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.PluginConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * The plugin adds a no-cache header to the response. It applies to every
 * response, without any application filter.
 */
@Component("LoanIQResponsePlugin")
@ResponsePlugin
public class LoanIQResponsePlugin implements Plugin {
	private static Logger logger = LogManager.getLogger(LoanIQResponsePlugin.class);

	/**
	 * Registered only as a response plugin, so the request phase just returns false.
	 */
	@Override
	public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

		// no request processing required, skipping
		return false;
	}

	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {

		logger.info("Message UUID : [{}] - Add response Header called", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
		response.addHeader("Cache-Control", "no-cache, no-store");
		// Always true, since every response gets the header whatever its content type or status.
		return true;
	}
}
