/*
 * Rewrites HTML responses by swapping a marker comment in the body for a script that publishes
 * iframe settings on window.__IframeSSI. The settings come from this plugin's own entry in the
 * response plugin config. Requests pass through untouched. A response is left as it is when its
 * content-type lacks text/html or its body lacks the marker, and only a page that was injected
 * gets the no-cache headers.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.InterceptorException;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("IframePlugin")
@ResponsePlugin
public class IframePlugin implements Plugin {

	private static Logger logger = LogManager.getLogger(IframePlugin.class);

	@Override
	public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
		return true;
	}

	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {

		// get message id
		final String messageId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
		final String logPrefix = "Request UUID : [{}] - IframePlugin";

		logger.info(logPrefix + " called on response", messageId);
		String contentType = response.getHeader("content-type");

		// only support text/html
		if (StringUtils.isBlank(contentType) || !contentType.contains("text/html")) {
			logger.info(logPrefix + " content-type [{}]", messageId, contentType);
			return true;
		}

		try {
			String textPayload = response.getTextPayload();
			// Every occurrence of the marker is replaced below, so a page without it returns
			// unchanged and keeps its own caching headers.
			if (!textPayload.contains("<!--NPX_IFRAME_INJECT-->")) {
				return true;
			}
			// The src, height and width values come from the first response plugin entry whose id
			// is IframePlugin.
			Optional<ApplicablePlugin> iframePlugin = config.getResponsePlugin().stream()
					.filter(p -> p.getId().equals("IframePlugin")).findFirst();
			String url = iframePlugin.get().getConfig().get("src");
			String height = iframePlugin.get().getConfig().get("height");
			String width = iframePlugin.get().getConfig().get("width");

			// For src /app, height 400 and width 600 this yields <script>window.__IframeSSI = {
			// src:'/app', height:'400', width:'600'}</script>.
			String shellPayload = "<script>window.__IframeSSI = { src:'" + url + "', height:'" + height + "', width:'"
					+ width + "'}</script>";

			response.setTextPayload(textPayload.replace("<!--NPX_IFRAME_INJECT-->", shellPayload));
			response.setHeader("content-type", "text/html");
			// set no cache headers
			response.setHeader("cache-control", "max-age=0, no-cache, no-store, must-revalidate");
			response.setHeader("pragma", "no-cache");
			response.setHeader("expires", "0");
			return true;
		} catch (InterceptorException e) {
			// A failure reading or writing the payload is logged and ends processing with false.
			logger.info(logPrefix + " caught interceptor exception [{}]", messageId, e.getMessage());
			return false;
		}

	}

}
