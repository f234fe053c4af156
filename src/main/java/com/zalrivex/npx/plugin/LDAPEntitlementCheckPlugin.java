package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.util.ErrorResponseUtil;
import com.zalrivex.npx.util.PluginUtil;

import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * Admits a request only when the entitlement named in its ldapEntitlement config appears among
 * those parsed from the mellonecommerceappaccess header; otherwise it responds itself with 500 or
 * 403 and returns false.
 */
@Component("LDAPEntitlementCheckPlugin")
@RequestPlugin
public class LDAPEntitlementCheckPlugin implements Plugin {

	private static final Logger logger = LogManager.getLogger(LDAPEntitlementCheckPlugin.class);

	@Override
	public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

		// MESSAGE_ID must be present in the invocation context, since toString is called on it
		// directly.
		final String messageId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
		logger.info("Message UUID : [{}] - LDAPEntitlementCheckPlugin called", messageId);

		// plugin configuration contains entitlement value for which caller needs to be
		// validated against
		Optional<ApplicablePlugin> ldapEntitlementCheckPlugin = config.getRequestPlugin().stream()
				.filter(p -> p.getId().equals("LDAPEntitlementCheckPlugin")).findFirst();

		// if plugin is not present return 500
		if (!ldapEntitlementCheckPlugin.isPresent()) {
			logger.error("Message UUID : [{}] - LDAPEntitlementCheckPlugin not present", messageId);
			caller.respond(ErrorResponseUtil.getStdErrorResponse(500));
			return false;
		}

		String entitlementInConfig = ldapEntitlementCheckPlugin.get().getConfig().get("ldapEntitlement");

		// if entitlement is blank than config is incorrectly setup
		if (StringUtils.isBlank(entitlementInConfig)) {
			logger.error("Message UUID : [{}] - LDAPEntitlementCheckPlugin invalid config", messageId);
			caller.respond(ErrorResponseUtil.getStdErrorResponse(500));
			return false;
		}

		// get value of the mellonecommerceappaccess header
		String appAccess = request.getHeader("mellonecommerceappaccess");

		// log when the header value exceeds the acceptable length
		if (StringUtils.isNotEmpty(appAccess) && appAccess.length() > 512) {
			// An oversized header is only logged; processing continues and the entitlement check
			// below still decides.
			logger.info("Message UUID : [{}] -  LDAPEntitlementCheckPlugin validation failure", messageId);
		}

		// get the LDAP set of entitlement from the header value
		Set<String> ldapEntitlementsFromHeader = PluginUtil.getLDAPEntitlements(appAccess);

		// if set of entitlement doesn't contain expected value respond with status
		// hence return false
		if (!ldapEntitlementsFromHeader.contains(entitlementInConfig)) {
			// The configured value must equal an element exactly as PluginUtil returns it.
			logger.info("Message UUID : [{}] - LDAPEntitlementCheckPlugin user unauthorized", messageId);
			caller.respond(ErrorResponseUtil.getStdErrorResponse(403));
			return false;
		}

		// return true that will indicate successful execution of the plugin
		return true;
	}

	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
		return false;
	}
}
