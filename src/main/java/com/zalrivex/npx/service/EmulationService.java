/*
 * Starts and stops user emulation on the current session. startEmulation asks the orchestration
 * client whether the signed-in user, identified by the smuniversalid and smuserdn headers, may
 * emulate the user named in the emulation-user-id header, then records that id on the session data
 * loaded through SessionService. stopEmulation clears the id. Both go through getSessionInfo then
 * setSessionDataAndCookie, and write only when a session exists and the stored value actually
 * changes.
 */
package com.zalrivex.npx.service;

import com.zalrivex.npx.data.UserSessionData;
import com.zalrivex.npx.rest.OrchestrationClient;
import com.zalrivex.npx.rest.api.EmulationRequest;
import com.zalrivex.npx.rest.api.EmulationResponse;
import com.zalrivex.npx.rp.Messages;
import com.zalrivex.npx.rp.api.ReqWrapper;
import com.zalrivex.npx.rp.api.RpResponse;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class EmulationService {
	private static final Logger log = LogManager.getLogger(EmulationService.class);
	private final static String logPrefix = "Request UUID : [{}] - StartEmulation request";
	private final OrchestrationClient orchestrationClient;
	private final SessionService sessionService;

	public RpResponse startEmulation(ReqWrapper reqContext) throws Exception {

		String emulateUser = reqContext.getHeader("emulation-user-id");
		String smUser = reqContext.getHeader("smuniversalid");
		String smUserDN = reqContext.getHeader("smuserdn");
		Optional<String> wlCookie = reqContext.getCookie("wlCookie");
		// The white-label flag is derived from the wlCookie and sent with the permission check.
		EmulationRequest emulationReq = EmulationRequest.builder().emulatedUserId(emulateUser).smUser(smUser)
				.smuserdn(smUserDN).whiteLabelDomain(isWhiteLabelDomain(wlCookie)).build();
		EmulationResponse emulationResponse = orchestrationClient.canEmulate(reqContext, emulationReq);
		// The permission is a string; only the exact text true lets emulation proceed, so TRUE or
		// yes are refused.
		if (!emulationResponse.getCanEmulate().equals("true")) {
			log.info(logPrefix+"emulationResponse cannot emulate {}", reqContext.getMessageId(),
					emulationResponse);
			return RpResponse.unAuthorized(Messages.EMULATION_NOT_ALLOWED);
		}
		UserSessionData sessionInfo = sessionService.getSessionInfo(reqContext);
		// Permission alone is not enough: without a session there is nothing to record the
		// emulated id on.
		if (sessionInfo == null)
			return RpResponse.unAuthorized(Messages.EMULATION_NOT_ALLOWED);
		// Already emulating this user: answer 200 without rewriting the session or cookie.
		if (StringUtils.equals(sessionInfo.getEmulatedUserId(), emulateUser))
			return RpResponse.ok();
		sessionInfo.setEmulatedUserId(emulateUser);
		sessionService.setSessionDataAndCookie(reqContext, sessionInfo);

		return RpResponse.ok();
	}
	public RpResponse stopEmulation(ReqWrapper reqContext) {
		log.info(logPrefix+"called", reqContext.getMessageId());
		UserSessionData sessionInfo = sessionService.getSessionInfo(reqContext);
		// Skips the write when there is no session or no active emulation, so stopping twice still
		// answers 200 each time.
		if (sessionInfo != null && StringUtils.isNotBlank(sessionInfo.getEmulatedUserId())) {
			sessionInfo.setEmulatedUserId(null);
			sessionService.setSessionDataAndCookie(reqContext, sessionInfo);
		}
		return RpResponse.ok();
	}

	/**
	 * True only for a present cookie whose value is neither nxn nor omni, ignoring case: absent or
	 * OMNI gives false, abc gives true.
	 */
	public static boolean isWhiteLabelDomain(Optional<String> wlCookie) {
		return wlCookie.isPresent()
				&& !StringUtils.equalsIgnoreCase("nxn", wlCookie.get())
				&& !StringUtils.equalsIgnoreCase("omni", wlCookie.get());
	}

	

	public EmulationService(OrchestrationClient orchestrationClient, SessionService sessionService) {
		super();
		this.orchestrationClient = orchestrationClient;
		this.sessionService = sessionService;
	}

}
