/*
 * Decides whether a browser request may pass or must be redirected, based on its host header, its
 * path and a va cookie. The constructor reads an external properties file, whose path comes from
 * the classpath application.properties, into static fields holding the Omni URL and three host
 * regexes. doRequestProcess lets a request through if its host matches the
 * my-dalvilio-pattern-regex, if its path starts with a bypass prefix, or if it carries a non-blank
 * va cookie. Otherwise it answers 302: Omni hosts go to the Omni URL with the request's cookies
 * reissued, and other hosts go to the sorry page.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.util.CookieHeaderUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("OmniRedirectionPlugin")
@RequestPlugin
public class OmniRedirectionPlugin implements Plugin {

	private static final Logger logger = LogManager.getLogger(OmniRedirectionPlugin.class);
	/**
	 * Static and rewritten by every constructor call, so all instances share the values from the
	 * last construction.
	 */
	private static String OMNI_URL;
	/**
	 * These are prefixes, not whole paths: "/apps/vapor" also matches "/apps/va". Because the
	 * sorry page is listed, a request that follows the redirect below is let through.
	 */
	private static final String[] BYPASS_URLS = { "/apps/va", "/apps/changePassword", "/apps/sorry" };
	private static String omniPatterRegex;
	private static String nxnPatterRegex;
	private static String myDalviLioRegex;

	public OmniRedirectionPlugin() {

		Properties prop = new Properties();
		Properties properties = new Properties();
		try (InputStream resourceAsStream = OmniRedirectionPlugin.class.getClassLoader()
				.getResourceAsStream("application.properties")) {
			prop.load(resourceAsStream);
			String configFilePath = prop.getProperty("interceptor-config-file-path");
			try (InputStream configStream = new FileInputStream(configFilePath)) {
				properties.load(configStream);
			}
		} catch (IOException e) {
			// Wrapping the IOException makes construction fail instead of leaving the regex fields
			// null.
			throw new RuntimeException("Unable to read interceptor-config.properties for reading Omni URL", e);
		}
		OMNI_URL = properties.getProperty("omni-url");
		omniPatterRegex = properties.getProperty("omni-pattern-regex");
		nxnPatterRegex = properties.getProperty("nxn-pattern-regex");
		myDalviLioRegex = properties.getProperty("my-dalvilio-pattern-regex");
	}

	@Override
	public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

		logger.info("Message UUID : [{}] - UI redirection plugin called - request path : [{}]",
				Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(),
				request.getRequestPath());
		String requestCookieRaw = request.getHeader("Cookie");
		// A missing host header becomes an empty string, so the regex matchers below always get a
		// non-null input.
		String hostHeader = StringUtils.defaultString(request.getHeader("x-ae-host"));

		logger.info("Request UUID : [{}] - Host Header : [{}]",
				Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), hostHeader);
		Map<String, String> cookieMap = CookieHeaderUtil.getCookieList(requestCookieRaw);

		// Checked before the bypass and cookie rules; find matches anywhere in the host unless the
		// regex is anchored.
		if (Pattern.compile(myDalviLioRegex).matcher(hostHeader).find()) {
			logger.info("Message UUID : [{}] - The host header found out to be : {}",
					Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), hostHeader);
			return true;
		}

		boolean isOmni = Pattern.compile(omniPatterRegex).matcher(hostHeader).find();

		String requestPath = request.getRequestPath();

		if (isBypassURL(requestPath)) {
			logger.info("Message UUID : [{}] - request path found out to be : {}",
					Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), requestPath);
			return true;
		}

		// Blank covers an absent, empty or whitespace-only va cookie.
		if (StringUtils.isBlank(cookieMap.get("va"))) {

			if (isOmni) {
				logger.info("Request UUID : [{}] - va cookie value null",
						Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
				String lp = request.getRequestPath();
				// The original path is stored in an lp cookie next to the request's other cookies,
				// all of which are sent back below.
				cookieMap.put("lp", lp);
				String wlCookie = cookieMap.get("wlCookie");
				// 31536000 seconds is 365 days, so the reissued wlCookie becomes a persistent
				// cookie.
				wlCookie = wlCookie + "; max-age=31536000";
				cookieMap.put("wlCookie", wlCookie);

				Response response = new Response();
				response.setResponseCode(302L);
				// Each cookie is sent in its own Set-Cookie header.
				cookieMap.forEach(
						(key, value) -> response.addHeader("Set-Cookie", key + "=" + value));
				response.setHeader("Location", OMNI_URL);
				caller.respond(response);

			} else {
				logger.info("Request UUID : [{}] - va cookie value null",
						Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
				Response response = new Response();
				response.setResponseCode(302L);
				response.setHeader("Location", "/apps/sorry");
				caller.respond(response);
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
		return false;
	}

	private boolean isBypassURL(String requestPath) {
		Validate.notBlank(requestPath, "ByPass Url");
		for (String bypassURL : BYPASS_URLS) {
			if (StringUtils.startsWith(requestPath, bypassURL)) {
				return true;
			}
		}
		return false;
	}
}
