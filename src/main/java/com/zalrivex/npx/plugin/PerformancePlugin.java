/*
 * Answers a request directly by running the JWT generator on three request headers: the universal
 * id, the realm and the authentication level, which PluginUtil.getSMLevel parses first. If
 * generation succeeds, the caller gets 200 with {"Status":"Ok"}; if any step throws, the error is
 * logged and the standard 500 response is sent. The request never continues past this plugin,
 * since both paths return false.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.util.ErrorResponseUtil;
import com.zalrivex.npx.util.PluginUtil;
import com.dalvilio.security.jwt.BNYMJWTGenerator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONObject;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("PerformancePlugin")
@RequestPlugin
public class PerformancePlugin implements Plugin {

	private static final Logger logger = LogManager.getLogger(PerformancePlugin.class);


	@Override
	public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

		logger.info("Message UUID : [{}] - BNY JWT plugin called",
				Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());

		BNYMJWTGenerator tokengen = new BNYMJWTGenerator();
		try {
			String subject = request.getHeader("smuniversalid");
			String realm = request.getHeader("Smreal");
			int smLevel =PluginUtil.getSMLevel(request.getHeader("Sm_authenticationlevel"));
			tokengen.generateToken(subject, realm, smLevel);
			Response response = new Response();
			JSONObject jsonResponse = new JSONObject().put("Status", "Ok");
			response.setResponseCode(200L);
			response.setJsonPayload(jsonResponse);
			caller.respond(response);
		} catch (Exception e) {
			logger.error("Message UUID : [{}] - Error generating JWT",
					Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), e);
			caller.respond(ErrorResponseUtil.getStdErrorResponse(500));
		}

		return false;
	}


	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
		return false;
	}

}
