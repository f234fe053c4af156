/*
 * Authorizes a request by user type: the smuserdn header is checked for presence and length,
 * turned into a type by SMUtils.getUserType, and accepted only when that type appears in the
 * "type" setting of the UserType plugin entry. Each rejection sends its own status (500 for a
 * missing entry, 400 for a bad header, 401 for a type mismatch) and returns false to stop
 * processing.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.util.ResponseUtils;
import com.zalrivex.npx.util.SMUtils;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("UserType")
@RequestPlugin
public class UserType implements Plugin {
	private static final Logger logger = LogManager.getLogger(UserType.class);
	private static final String logPrefix="Request UUID : [{}] - UserType ";
    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
       String messageId= Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
       logger.info(logPrefix +" called ",messageId);
	   Optional<ApplicablePlugin> typePlugin=config.getRequestPlugin().stream()
	   			.filter(p-> p.getId().equals("UserType")).findFirst();
	   if(!typePlugin.isPresent()){
		   Response response=ResponseUtils.getErrorResponse(500,"error");
		   caller.respond(response);
		   logger.error(logPrefix +" is not present",messageId );
		   return false;
	   }
	   String smUserDn=request.getHeader("smuserdn");
	   // StringUtils.isEmpty rejects only null and ""; a whitespace-only value moves on to the
	   // length check.
	   if(StringUtils.isEmpty(smUserDn)) {
		   logger.info(logPrefix +" - Sm user header is empty, value found : {}",messageId,smUserDn);
		   caller.respond( ResponseUtils.getErrorResponse(400,"Bad Request"));
		   return false;
	   }
	   // A value of exactly 256 characters is still accepted.
	   if(StringUtils.isNotEmpty(smUserDn) && smUserDn.length() > 256) {
		   logger.info(logPrefix +" - Sm user header has more than 256 characters, value found : {}",messageId,smUserDn.length());
		   caller.respond( ResponseUtils.getErrorResponse(400, "Bad Request"));
		   return false;
	   }

	   String userType = SMUtils.getUserType(smUserDn);
	   
	   String configType=typePlugin.get().getConfig().get("type");
	   // Substring test: with type "internal,external" a derived type of "external" passes; a null
	   // setting or null derived type fails, and an empty derived type matches any non-null
	   // setting.
	   if(StringUtils.contains(configType,userType)){
		   return true;
	   }
	   logger.error(logPrefix +" : unauthorized",messageId);
	   Response response=ResponseUtils.getErrorResponse(401,"unauthorized");
	   caller.respond(response);
	   return false;
    }

	/**
	 * Returns false unconditionally.
	 */
	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig pluginConfig) {
		return false;
	}
}
