/*
 * Holds emulation request fields; Lombok generates a builder, accessors, equals, hashCode and
 * toString.
 */
package com.zalrivex.npx.rest.api;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class EmulationRequest {
	
	private String smUser;
	private String emulatedUserId;
	private String smuserdn;
	private String appAccess;
	private boolean whiteLabelDomain;
}
