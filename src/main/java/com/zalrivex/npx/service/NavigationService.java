/*
 * Sends the browser to a target path stored in the x-rp-target cookie. The answer is a 302
 * redirect, or 404 with the Unknown State reason when the cookie is missing or the target would
 * lead back to the current request path.
 */
package com.zalrivex.npx.service;

import com.zalrivex.npx.rp.Messages;
import com.zalrivex.npx.rp.api.ReqWrapper;
import com.zalrivex.npx.rp.api.RpResponse;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class NavigationService {
	private static final Logger log = LogManager.getLogger(NavigationService.class);
	private final static String logPrefix = "Request UUID : [{}] - NavigationService ";
	public static final String RP_TARGET = "x-rp-target";
	
	public RpResponse redirectToTarget(ReqWrapper reqContext) {
		
		Optional<String> cookie = reqContext.getCookie(RP_TARGET);
		if(cookie.isEmpty()) {
			log.info(logPrefix + "[{}] cookie not found", reqContext.getMessageId(), RP_TARGET);
			return RpResponse.notfound(Messages.UNKNOWN_STATE);
		}
		// The cookie holds a URL-encoded path; decoding uses the platform default charset, so %2F
		// becomes a slash.
		String targetPath = URLDecoder.decode(cookie.get(), Charset.defaultCharset());
		log.info(logPrefix + " Target Path [{}], cookie value: {}", reqContext.getMessageId(), targetPath, cookie.get());
		// check for possible loop
		if(targetPath.contains(reqContext.getRequestPath())) {
			log.warn(logPrefix+" Invalid Target Path [{}] contains current path {}, possible looping", reqContext.getMessageId(), targetPath, reqContext.getRequestPath());
			// Example: request path /nav with target /nav?x=1 is refused because the target
			// contains the current path; an empty request path is contained in every target.
			return RpResponse.notfound(Messages.UNKNOWN_STATE);
		}
		return	RpResponse.redirect(targetPath);
	}
}
