/*
 * A mutable context of message, token, app, SSO, emulation and user-identity fields, with Lombok
 * accessors.
 */
package com.zalrivex.npx.rest.api;

import lombok.Data;

@Data
public class UserShellInvocationContext {
	private String messageId;
	private String usrTok;
	private String domain;
	private String appId; // Application Acronyms
	private String wlId; // white Label id

	/**
	 * Lombok drops no prefix here, so the accessors are isReqSSO() and setReqSSO(); isReqEmulation
	 * works alike.
	 */
	private boolean isReqSSO;
	private String ssoId;

	private boolean isReqEmulation;
	private String emulatedUserId;

	private String userId;
	private String authLevel;
	private String userType;
	private String appAccess;
	private String emailId;
	private String fullName;
}
