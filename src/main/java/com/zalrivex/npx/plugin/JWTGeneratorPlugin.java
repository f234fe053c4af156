/*
 * Request plugin that wraps the request, caller and plugin config in an MgwReqContext and asks
 * UserJwtTokenService to build a JWT from it. The token is then set as the x-jwt-assertion request
 * header. Lombok's all-args constructor lets Spring inject the service.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.mg.MgwReqContext;
import com.zalrivex.npx.service.UserJwtTokenService;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * This plugin generates the JWT token.
 */
@Component("JWTGeneratorPlugin")
@RequestPlugin
@AllArgsConstructor
@Data
@ToString
public class JWTGeneratorPlugin implements Plugin {
	private static Logger logger = LogManager.getLogger(JWTGeneratorPlugin.class);
	private final UserJwtTokenService userJwtTokenService;

	@Override
	public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

		// The start time is used only for the elapsed milliseconds in the success log.
		final long start = System.currentTimeMillis();
		final Object messageId = Utils.getInvocationContextAttributes().get("MESSAGE_ID");

		logger.info("Message UUID : [{}] - BNY JWT plugin called", messageId);

		var reqContext = new MgwReqContext(request, caller, config);

		try {
			var token = userJwtTokenService.generateJwtToken(reqContext);
			request.setHeader("x-jwt-assertion", token);
			logger.error("Message UUID : [{}] Set JWT Token, {}ms", messageId, (System.currentTimeMillis() - start));
		} catch (Exception e) {
			// Any failure in token generation, runtime exceptions included, is logged and returns
			// false without sending a response through the caller. In that case the header is
			// never set.
			logger.error("Message UUID : [{}] JWTGeneratorPlugin: Error generating JWT", messageId, e);
			return false;
		}

		return true;
	}

	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
		return false;
	}
}
