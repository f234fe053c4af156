/*
 * Gateway plugin bean that runs on both the request and response phases, adapting the micro
 * gateway objects to the npx contexts. On requests it builds an MgwReqContext and lets
 * SessionService decide whether the request continues. On responses it builds an MgRespContext and
 * has it process headers. Any exception in either phase is logged and turned into a 500 status and
 * a false result.
 */
package com.zalrivex.npx.service;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.mg.MgRespContext;
import com.zalrivex.npx.mg.MgwReqContext;
import com.zalrivex.npx.plugin.Plugin;
import com.zalrivex.npx.rp.Constants;
import com.zalrivex.npx.rp.Messages;
import com.zalrivex.npx.rp.api.RespContext;
import com.zalrivex.npx.rp.api.RpResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;

@Component("SessionPlugin")
@RequestPlugin
@ResponsePlugin
public class SessionPlugin implements Plugin {
	private static final Logger log = LogManager.getLogger(SessionPlugin.class);
	private final static String PREFIX = "Request UUID : [{}] - SessionPlugin";
	private final SessionService sessionService;

	public SessionPlugin(SessionService sessionService) {
		this.sessionService = sessionService;
	}

	@Override
	public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
		MgwReqContext reqContext = new MgwReqContext(request, caller, config);
		log.info(PREFIX + "called", reqContext.getMessageId());
		try {
			return sessionService.processRequest(reqContext, config);
		} catch (Exception ex) {
			log.error(PREFIX + ex.getMessage(), reqContext.getMessageId(), ex);
			// If the exception has no message, RpResponse.error falls back to the Internal Error
			// text.
			reqContext.sendResponse(RpResponse.error(ex.getMessage()));
			return false;
		}

	}

	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
		RespContext ctx = new MgRespContext(caller, response, config);
		try {
			log.info(PREFIX + "Response called", ctx.getMessageId());
			ctx.processHeadersForResponse();
			return true;
		} catch (Exception ex) {
			log.warn(PREFIX + ex.getMessage(), ctx.getMessageId(), ex);
			// Unlike the request phase, the status is set on the existing response with a fixed
			// service-error reason instead of the exception message.
			ctx.setResponse(Constants.INTERNAL_ERROR, Messages.NPX_SERVICE_ERROR);
			return false;
		}
	}

}
