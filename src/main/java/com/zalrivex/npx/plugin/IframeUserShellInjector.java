/*
 * Supplies the inherited shell injection with an application id taken from the first segment of
 * the request path, and passes its collaborators straight to the parent constructor.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.rest.OrchestrationClient;
import com.zalrivex.npx.service.SessionService;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

@Component("IframeUserShellInjector")
@RequestPlugin
@ResponsePlugin
public class IframeUserShellInjector extends UserShellInjector {

	private static final Logger logger = LogManager.getLogger(IframeUserShellInjector.class);

	private final String logPrefix = "Message UUID : [{}] - IframeUserShellInjector";

	public IframeUserShellInjector(OrchestrationClient orchestrationClient, ObjectMapper objectMapper,
			SessionService sessionService) {
		super(orchestrationClient, objectMapper, sessionService);
	}

	@Override
	public String getAppId(PluginConfig pluginConfig, String requestPath, String messageId) {
		// For /app1/home?x=1 the leading slash is dropped, and the cut at the next slash gives
		// app1. For /app1?x=1#top there is no further slash, so the cut at ? gives app1. Cuts
		// happen only at an index above zero, so //a yields /a and / yields an empty id. Any
		// exception, such as a null path, is logged and null is returned.
		try {
			String appId = requestPath;
			int idx = appId.indexOf('/');
			if (idx == 0) {
				appId = appId.substring(1);
				idx = appId.indexOf('/');
			}
			if (idx > 0) {
				appId = appId.substring(0, idx);
			}
			idx = appId.indexOf('?');
			if (idx > 0) {
				appId = appId.substring(0, idx);
			}
			idx = appId.indexOf('#');
			if (idx > 0) {
				appId = appId.substring(0, idx);
			}
			logger.error(logPrefix + " extracted appId {} fom path {}", messageId, appId, requestPath);
			return appId;
		} catch (Exception ex) {
			logger.error(logPrefix + " unable to get app id - [{}]", messageId, ex);
		}
		// the app id could not be extracted
		return null;
	}
}
