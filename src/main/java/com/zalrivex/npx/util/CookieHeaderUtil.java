package com.zalrivex.npx.util;

import com.zalrivex.npx.rp.api.ReqWrapper;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.ResponseCookie;

/**
 * Reads the request Cookie header and builds the cookies the plug-in sets.
 */
public class CookieHeaderUtil {

    /**
     * Parses "a=1; b=2" into a mutable map, splitting each piece on its first '='; pieces without
     * '=' are skipped. A null or blank header gives an empty map.
     */
    public static Map<String, String> getCookieList(String cookieHeader) {
        Map<String, String> cookies = new HashMap<>();
        if (StringUtils.isBlank(cookieHeader)) {
            return cookies;
        }
        for (String cookieParam : StringUtils.split(cookieHeader, ';')) {
            // The limit of 2 keeps '=' inside the value, e.g. "a=b=c" gives a -> "b=c".
            String[] cookiePair = cookieParam.split("=", 2);
            if (cookiePair.length == 2) {
                // Names are stripped but values are not; a repeated name keeps its last value.
                cookies.put(StringUtils.strip(cookiePair[0]), cookiePair[1]);
            }
        }
        return cookies;
    }

    public static ResponseCookie createCookie(ReqWrapper req, String name, String value) {
        return createCookie(req, name, value, null);
    }

    /**
     * A secure, http-only cookie for path "/" on the shared cookie domain of the request, if one is
     * known; without maxAge it lasts for the browser session.
     */
    public static ResponseCookie createCookie(ReqWrapper req, String name, String value, Duration maxAge) {
        // Secure and http-only hold for every cookie built here, so it is sent only over HTTPS and
        // is not visible to scripts.
        ResponseCookie.ResponseCookieBuilder builder = ResponseCookie.from(name, value)
                .path("/").secure(true).httpOnly(true);
        String domain = DomainUtil.getSharedCookieDomain(req);
        if (domain != null) {
            builder.domain(domain);
        }
        // A zero duration makes the browser drop the cookie at once.
        if (maxAge != null) {
            builder.maxAge(maxAge);
        }
        return builder.build();
    }
}
