/*
 * Authorizes a request from two identity headers before letting it through. The user-DN header is
 * length-checked and turned into a user type; a blank type is rejected with 401, and a
 * non-external user passes at once. External users must also carry an app-access header whose
 * parsed entitlements include "Nexen Gateway", or they get 400 for an over-long header or 403 for
 * a missing entitlement. Each rejection responds through the caller and returns false, and each
 * acceptance returns true.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.util.ResponseUtils;
import com.zalrivex.npx.util.SMUtils;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("NxnHeaderCheckPlugin")
@RequestPlugin
public class NxnHeaderCheckPlugin implements Plugin {

	private static final Logger logger = LogManager.getLogger(NxnHeaderCheckPlugin.class);

	@Override
	public boolean doRequestProcess(Caller caller, Request req, PluginConfig config) {

		logger.info("Message UUID : [{}] - NxnHeaderCheckPlugin called",
				Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());

		String smuserdn = req.getHeader("smuserdn");
		// The length check runs only on a non-empty value: 256 characters pass, 257 are rejected
		// with 400.
		if(StringUtils.isNotEmpty(smuserdn) && smuserdn.length() > 256) {
			logger.info("Message UUID : [{}] - Smuserdn header has more than 256 characters, value found : {}", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), smuserdn.length());
			caller.respond(ResponseUtils.getErrorResponse(400, "Bad Request"));
			return false;
		}

		// The type comes from the DN header alone, and only external users go on to the
		// entitlement check.
		String userType = SMUtils.getUserType(smuserdn);
		if(StringUtils.isBlank(userType)) {
			logger.info("Message UUID : [{}] - Smuserdn header has empty or null value, value found : {}", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), smuserdn);
			caller.respond(ResponseUtils.getErrorResponse(401, "User Not Authorized"));
			return false;
		}

		boolean isUserExternal = SMUtils.isExternalUser(userType);
		// The guard keeps the message-id lookup and log call from running when debug logging is
		// off.
		if(logger.isDebugEnabled()) {
			logger.debug("Message UUID : [{}] - Is User external : {}", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), isUserExternal);
		}

		if(!isUserExternal) {
			return true;
		}

		String appAccess = req.getHeader("mellonecommerceappaccess");
		// Here the limit is 512 characters: 512 pass, 513 get 400.
		if(StringUtils.isNotEmpty(appAccess) && appAccess.length() > 512) {
			logger.info("Message UUID : [{}] - mellonecommerceappaccess header has more than 256 characters, value found : {}", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), appAccess.length());
			caller.respond(ResponseUtils.getErrorResponse(400, "Bad Request"));
			return false;
		}

		Set<String> ldapEntitlements = SMUtils.getLDAPEntitlements(appAccess);
		// Membership test on the whole entitlement string, not a substring search.
		if(ldapEntitlements.contains("Nexen Gateway")) {
			if(logger.isDebugEnabled()) {
				logger.debug("Message UUID : [{}] - Does user has Nexen gateway LDAP entitlement : {}", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), ldapEntitlements.contains("Nexen Gateway"));
			}
			return true;
		} else {
			if(logger.isDebugEnabled()) {
				logger.debug("Message UUID : [{}] - User does not have Nexen gateway LDAP entitlement : {}", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), ldapEntitlements.contains("Nexen Gateway"));
			}
			caller.respond(ResponseUtils.getErrorResponse(403, "User is not authorized"));
			return false;
		}
	}

	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
		return false;
	}

}
