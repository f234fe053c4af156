/*
 * Injects a shared page shell into HTML responses across two gateway phases. In the request phase
 * it resolves an appId from the plugin configuration, collects the caller's identity headers,
 * session emulation state and selected cookies into a UserShellInvocationContext, and stores it as
 * JSON in the gateway's invocation context attributes. In the response phase it reads that JSON
 * back, posts it to the orchestration service for shell markup, and puts the result in place of
 * the <!--NPX_INJECT--> marker. The response phase depends on the request phase having stored the
 * context first.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.data.UserSessionData;
import com.zalrivex.npx.exception.InvalidPluginConfigException;
import com.zalrivex.npx.mg.MgRespContext;
import com.zalrivex.npx.mg.MgwReqContext;
import com.zalrivex.npx.rest.OrchestrationClient;
import com.zalrivex.npx.rest.api.UserShellInvocationContext;
import com.zalrivex.npx.rp.api.RpResponse;
import com.zalrivex.npx.service.SessionService;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.InterceptorException;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("UserShellInjector")
@RequestPlugin
@ResponsePlugin
public class UserShellInjector implements Plugin {

	private static final Logger logger = LogManager.getLogger(UserShellInjector.class);

	/**
	 * Attribute key shared by both phases: written in doRequestProcess and read back in
	 * processForShell.
	 */
	public static final String ATTR_NXN_CONTEXT = "nxn-context";
	public static final String ATTR_REQUEST_PATH = "request-path";
	private final String logPrefix = "Message UUID : [{}] - UserShellInjector";
	private final OrchestrationClient orchestrationClient;
	private final ObjectMapper objectMapper;
	private final SessionService sessionService;

	/**
	 * Returns true to let the request continue; sends a generic "process error" response and
	 * returns false when the appId cannot be resolved or the context cannot be built or
	 * serialized.
	 */
	@Override
	public boolean doRequestProcess(Caller caller, Request req, PluginConfig config) {
		MgwReqContext reqContext = new MgwReqContext(req, caller, config);
		String messageId = reqContext.getMessageId();
		final String appId;
		try {
			// Resolved first, so a misconfigured plugin rejects the request before headers,
			// session or cookies are read.
			appId = getAppId(config, reqContext.getPathInfo(), messageId);
		} catch (InvalidPluginConfigException ex) {
			logger.error(logPrefix + " " + ex.getMessage(), messageId);
			reqContext.sendResponse(RpResponse.error("process error"));
            return false;
		}
		logger.info(logPrefix + " called on request", messageId);

		try {
			UserShellInvocationContext userShellInvocationContext = populateContextFromRequest(reqContext, messageId, appId);
            // Serialized to a string because it travels as a context attribute; processForShell
            // reads it back with the same ObjectMapper.
            String nxnContext = objectMapper.writeValueAsString(userShellInvocationContext);

			logger.info(logPrefix + " set context", messageId);
            Utils.addDataToContextAttributes(ATTR_NXN_CONTEXT, nxnContext);
			Utils.addDataToContextAttributes(ATTR_REQUEST_PATH, req.getRequestPath());
			return true;
		} catch (Exception ex) {
			logger.error(logPrefix + " " + ex.getMessage(), messageId);
			reqContext.sendResponse(RpResponse.error("process error"));
		}
		return false;
	}

	/**
	 * Returns true once the payload has been read, even after replacing the response with a 500;
	 * only a failure to read the payload returns false.
	 */
	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
		MgRespContext respContext = new MgRespContext(caller, response, config);
		String messageId = respContext.getMessageId();
		logger.info(logPrefix + " called on response", messageId);
		String contentType = respContext.getHeader("content-type");
		// A substring test, so "text/html; charset=iso-8859-1" qualifies, while a blank header or
		// a type such as application/json passes through unchanged.
		if (StringUtils.isBlank(contentType) || !contentType.contains("text/html")) {
            logger.info(logPrefix + " content-type [{}]", messageId, contentType);
			return true; //skip nxn-shell injection for non-HTML responses
		}
		// get payload from response
		String textPayload;
		try {
			textPayload = respContext.getTextPayload();
			// Pages without the marker return here, before the try/finally below, so they keep
			// their original caching headers.
			if (!canShellBeInjected(textPayload, config)) {
				return true;
			}
		} catch (InterceptorException e) {
			logger.error(logPrefix + " caught interceptor exception [{}]", messageId, e.getMessage());
			return false;
		}

		logger.info(logPrefix + " process for shell", messageId);
		try {
			String shellPayload = processForShell(messageId);
			logger.info(logPrefix + " shell payload [{}] ", messageId, shellPayload);
			// Null arrives when NPXRestClient.makeCall sees a non-2xx status or no body; an empty
			// body is handled the same way.
			if (shellPayload == null || shellPayload.isEmpty()) {
				logger.error(logPrefix + " orchestration service response null or empty : [{}]", messageId, shellPayload);
				respContext.setResponse(500, "Internal Error");
			} else {
				// String.replace swaps every occurrence of the marker literally, so characters
				// such as $ or \ in the shell markup are inserted as they are.
				response.setTextPayload(replaceShellContent(textPayload, shellPayload));
				response.setHeader("content-type", "text/html; charset=utf-8");
			}
		} catch (Exception e) {
			logger.error(logPrefix + " caught exception processing shell injector [{}]", messageId, e.getMessage(), e);
			respContext.setResponse(500, "Internal Error");
		} finally {
			// Runs on both the success and the 500 path, so a page built from one user's context
			// is not cached.
			response.setHeader("cache-control", "max-age=0, no-cache, no-store, must-revalidate");
			response.setHeader("pragma", "no-cache");
			response.setHeader("expires", "0");
		}
		return true;
	}

	/**
	 * Picks the first request-plugin entry whose id equals this class's simple name and returns
	 * its non-blank "appId" setting; a missing entry or blank appId throws
	 * InvalidPluginConfigException, while a null config fails in Validate.notNull instead.
	 */
	public String getAppId(PluginConfig config, String requestPath, String messageId) throws InvalidPluginConfigException {
		Validate.notNull(config, "Plugin Config");
		Optional<ApplicablePlugin> userShellInjector = config.getRequestPlugin().stream()
				.filter(p -> p.getId().equals(getClass().getSimpleName()))
				.findFirst();
		if(userShellInjector.isEmpty()){
			throw new InvalidPluginConfigException("not present");
		}
		String appId = userShellInjector.get().getConfig().get("appId");
		if (StringUtils.isBlank(appId)) {
			throw new InvalidPluginConfigException("appId not present");
		}
        return appId;
	}

	/**
	 * Header values are copied as they are; emulation is on only when the session holds a
	 * non-blank emulated user id, which is then copied too.
	 */
	public UserShellInvocationContext populateContextFromRequest(MgwReqContext reqContext, String messageId, String appId) {
        UserShellInvocationContext userShellInvocationContext = new UserShellInvocationContext();
        userShellInvocationContext.setMessageId(messageId);
        userShellInvocationContext.setAppId(appId);
        userShellInvocationContext.setDomain(reqContext.getHeader("x-ae-host"));
        userShellInvocationContext.setUserId(reqContext.getHeader("smuniversalid"));
        userShellInvocationContext.setAuthLevel(reqContext.getHeader("Sm_authenticationlevel"));
        userShellInvocationContext.setAppAccess(reqContext.getHeader("mellonecommerceappaccess"));
        userShellInvocationContext.setUserType(reqContext.getHeader("smuserdn"));
        userShellInvocationContext.setEmailId(reqContext.getHeader("emailid"));
        userShellInvocationContext.setFullName(reqContext.getHeader("fullname"));
		UserSessionData sessionInfo = sessionService.getSessionInfo(reqContext);
		if (StringUtils.isBlank(sessionInfo.getEmulatedUserId())) {
            userShellInvocationContext.setReqEmulation(false);
        } else {
            userShellInvocationContext.setReqEmulation(true);
            userShellInvocationContext.setEmulatedUserId(sessionInfo.getEmulatedUserId());
        }

		// usrTok and wlCookie set fields only when present, whereas PORTAL_SP decides reqSSO
		// either way: present gives true plus the ssoId, absent gives false.
		reqContext.getCookie("usrTok").ifPresent(userShellInvocationContext::setUsrTok);
		reqContext.getCookie("wlCookie").ifPresent(userShellInvocationContext::setWlId);
		reqContext.getCookie("PORTAL_SP")
				.ifPresentOrElse(ssoId -> {
					userShellInvocationContext.setReqSSO(true);
                    userShellInvocationContext.setSsoId(ssoId);
				}, () -> userShellInvocationContext.setReqSSO(false));

		return userShellInvocationContext;
	}

	private String processForShell(String messageId) throws Exception {
		// Throws if the attribute was never stored for this message; doResponseProcess turns that
		// into a 500.
		String nxnContext = Utils.getInvocationContextAttributes().get(ATTR_NXN_CONTEXT).toString();
		logger.info(logPrefix + " get context", messageId);
        UserShellInvocationContext userShellInvocationContext = objectMapper.readValue(nxnContext, UserShellInvocationContext.class);
        logger.info(logPrefix + " context object is [{}]", messageId, userShellInvocationContext);
		return orchestrationClient.getNdpShellContent(userShellInvocationContext);
	}

	// the shell is only injected into pages carrying the injection marker
	public boolean canShellBeInjected(String payload, PluginConfig config) {
		// Matching is literal and case-sensitive, so a marker with extra spaces or different case
		// is not found.
		return payload.contains("<!--NPX_INJECT-->");
	}

	public String replaceShellContent(String textPayload, String shellPayload) {
		return textPayload.replace("<!--NPX_INJECT-->", shellPayload);
	}

	public UserShellInjector(OrchestrationClient orchestrationClient, ObjectMapper objectMapper, SessionService sessionService) {
		this.orchestrationClient = orchestrationClient;
		this.objectMapper = objectMapper;
		this.sessionService = sessionService;
	}
}
