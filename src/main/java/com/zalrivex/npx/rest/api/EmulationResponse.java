/*
 * Carries an emulation result, with canEmulate as a String; Lombok adds accessors and toString.
 */
package com.zalrivex.npx.rest.api;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class EmulationResponse {

	private String canEmulate;
	private String emulatedUserId;
	private String errorMessage;
}
