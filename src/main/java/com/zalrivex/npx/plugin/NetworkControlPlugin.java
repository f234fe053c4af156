/*
 * Admits or rejects requests by the client IP taken from the x-forwarded-for header. The
 * constructor loads the internal IP class and the proxy list once from the file named in
 * application.properties, and throws a RuntimeException if either is missing. On each request the
 * plugin's type setting picks the rule. Internal passes a client whose IP class equals the
 * configured one or that is a listed proxy, and external passes a client that is neither. A failed
 * rule gets a 401. A missing entry, bad type, malformed header or bad IP gets a 500. Both carry a
 * JSON error body.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.util.InterceptorConstants;
import com.zalrivex.npx.util.PluginUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONObject;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * This plugin controls access to services by the client IP taken from the
 * 'x-forwarded-for' request header. An internal configuration accepts only
 * internal or proxy IPs, an external configuration accepts only IPs that are
 * neither.
 * <p>
 * The internal IP class and the proxy IPs are read from the interceptor config
 * file whose path is given in application.properties.
 */
@Component("NetworkControlPlugin")
@RequestPlugin
@Data
@ToString(onlyExplicitlyIncluded = true)
public class NetworkControlPlugin implements Plugin {
	private static Logger logger = LogManager.getLogger(NetworkControlPlugin.class);

	/**
	 * Holds the trimmed entries of the comma-separated proxy-ips property, which isProxy matches
	 * by exact string.
	 */
	private List<String> proxyIPs;

	/**
	 * Compared for equality with PluginUtil.getIPClass of the client IP; -1 means unset.
	 */
	private int internalIPClass;

	public NetworkControlPlugin() {

		// The classpath application.properties only supplies the path of the external file, whose
		// values fill the fields below. Any IOException aborts construction.
		Properties prop = new Properties();
		Properties properties = new Properties();
		try (InputStream resourceAsStream = NetworkControlPlugin.class.getClassLoader()
				.getResourceAsStream("application.properties");) {
			prop.load(resourceAsStream);
			String configFilePath = prop.getProperty("interceptor-config-file-path");
			properties.load(new FileInputStream(configFilePath));
		} catch (IOException e) {
			throw new RuntimeException("Unable to read interceptor-config.properties for reading proxy ips", e);
		}

		try {
			// The -1 default turns a missing key into the unset check below. A non-numeric value
			// throws and is rewrapped.
			this.internalIPClass = Integer.parseInt(properties.getProperty("internal-ip-class", "-1").trim());
		} catch (Exception e) {
			throw new RuntimeException("Unable to retrieve internal ip class", e);
		}

		if (this.internalIPClass == -1) {
			throw new RuntimeException("no internal ip class specified");
		}

		try {
			String proxyIPsProp = properties.getProperty("proxy-ips", "");
			this.proxyIPs = Arrays.stream(StringUtils.split(proxyIPsProp, ",")).map(String::trim)
					.collect(Collectors.toList());
		} catch (Exception e) {
			throw new RuntimeException("Unable to parse proxy ips", e);
		}

		if (this.proxyIPs.isEmpty()) {
			throw new RuntimeException("no proxy ips specified");
		}
	}

	@Override
	public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

		logger.info("Message UUID : [{}] -  NetworkControlPlugin called ", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());

		// Only the first request plugin entry with this id is used, and its type value selects the
		// rule.
		Optional<ApplicablePlugin> typePlugin = config.getRequestPlugin().stream()
				.filter(p -> p.getId().equals("NetworkControlPlugin")).findFirst();

		if (!typePlugin.isPresent()) {
			Response response = getErrorResponse(500, "error");
			caller.respond(response);
			logger.error("Message UUID : [{}] - NetworkControlPlugin is not present",Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
			return false;
		}

		try {
			String configType = typePlugin.get().getConfig().get("type");

			// check for incorrect configuration of the plugin, so not honoring the
			// request
			if (!isInternalConfig(configType) && !isExternalConfig(configType)) {
				Response response = getErrorResponse(500, "error");
				caller.respond(response);
				logger.error("Message UUID : [{}] NetworkControlPlugin invalid plugin configuration",Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
				return false;
			}

			// get the x-forwarded header and validate the header and split the IP list
			String xForwardedFor = request.getHeader("x-forwarded-for");
			// The raw header is checked before it is split, so unexpected characters end in a 500
			// instead of reaching the IP parsing.
			validateHeader(xForwardedFor);
			List<String> ipList = PluginUtil.getIPList(request.getHeader("x-forwarded-for"));
			String clientIP = getClientIP(ipList);

			// verify request validation for internal config type
			if (NetworkControlPlugin.isInternalConfig(configType) && (isInternalIP(PluginUtil.getIPClass(clientIP)) || isProxy(clientIP))) {
				return true;
			}

			// verify request validation for external config type
			if (NetworkControlPlugin.isExternalConfig(configType) && !isProxy(clientIP)
					&& !isInternalIP(PluginUtil.getIPClass(clientIP))) {
				return true;
			}

			logger.error("Message UUID : [{}] NetworkControlPlugin: unauthorized",Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
			// request validation is failed, return with the unauthorized message
			Response response = getErrorResponse(401, "unauthorized");
			caller.respond(response);
			return false;
		} catch (Exception e) {
			Response response = getErrorResponse(500, "error");
			caller.respond(response);
			logger.error("Message UUID : [{}] NetworkControlPlugin threw a run time error {}",Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(),e);
			return false;
		}
	}

	private void validateHeader(String xForwardedFor) throws Exception {
		// The header must be non-blank, within the InterceptorConstants length bounds, and hold
		// only digits, commas, dots and whitespace. An IPv6 address fails on its colons.
		if (StringUtils.isBlank(xForwardedFor) || xForwardedFor.length() < InterceptorConstants.X_FORWARDED_FOR_MIN_LENGTH
				|| xForwardedFor.length() > InterceptorConstants.X_FORWARDED_FOR_MAX_LENGTH
				|| !xForwardedFor.matches("[0-9,\\.\\s]*")) {
			throw new Exception("invalid x-forwarded-for header");
		}
	}

	// walks the forwarded chain from the nearest hop and skips the known proxies
	private String getClientIP(List<String> ipList) throws Exception {
		for (int i = ipList.size() - 1; i > 0; i--) {
			if (!isProxy(ipList.get(i))) {
				return ipList.get(i);
			}
		}
		return ipList.get(0);
	}

	private boolean isInternalIP(int ipv4IPClass) {
		return ipv4IPClass == this.internalIPClass;
	}

	/**
	 * Each candidate goes through PluginUtil.validateIP before the lookup, so a malformed entry in
	 * the chain throws and leads to a 500.
	 */
	private boolean isProxy(String ipv4Address) throws Exception {
		if (StringUtils.isBlank(ipv4Address)) {
			throw new Exception("incorrect ip address");
		}
		PluginUtil.validateIP(ipv4Address);
		return this.proxyIPs.contains(ipv4Address);
	}

	/**
	 * The body is a JSON object with a single error field, for example {"error":"unauthorized"}
	 * with a 401.
	 */
	private Response getErrorResponse(long statusCode, String message) {
		Response response = new Response();
		JSONObject jsonResponse = new JSONObject().put("error", message);
		response.setResponseCode(statusCode);
		response.setJsonPayload(jsonResponse);
		return response;
	}

	private static boolean isInternalConfig(String type) throws Exception {

		if (StringUtils.isBlank(type))
			throw new Exception("incorrect config");

		return "internal".equals(type);
	}

	private static boolean isExternalConfig(String type) throws Exception {

		if (StringUtils.isBlank(type))
			throw new Exception("incorrect config");

		return "external".equals(type);
	}

	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
		return false;
	}
}
