/*
 * Request plugin that answers only the exact path /admin/sniff.jsp with a 200 JSON body listing
 * the request's header names, and logs every header with its value. For any other path it returns
 * false without responding.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONObject;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("ListHeaderPlugin")
@RequestPlugin
public class ListHeaderPlugin implements Plugin {

	private static Logger logger = LogManager.getLogger(ListHeaderPlugin.class);

	@Override
	public boolean doRequestProcess(Caller caller, Request req, PluginConfig config) {

		String msgId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();

		logger.info("Message UUID : [{}] List Header Plugin called with request path {}", msgId,
				req.getRequestPath());

		// only the sniff path is handled by this plugin
		if (req.getRequestPath().equals("/admin/sniff.jsp")) {
			logger.info("Message UUID : [{}] List Header Plugin handled the request", msgId);
		} else {
			return false;
		}

		String[] headers = req.getHeaderNames();

		int headerLength = headers.length;

		// For two headers host and accept, the body holds Number 2, headers [host, accept] and
		// Status OK. Header values appear only in the log.
		JSONObject jsonResponse = new JSONObject().put("Number", headerLength);
		jsonResponse.put("headers", headers);
		jsonResponse.put("Status", "OK");

		// log the header values
		String allHeaderValues = Arrays.asList(headers).stream().map(x -> x + "=>" + req.getHeader(x))
				.collect(Collectors.joining(";"));
		logger.info("Message UUID : [{}] All Header Values ==> {}", msgId, allHeaderValues);

		// A new 200 response carrying the JSON body is sent directly through the caller rather
		// than being taken from upstream.
		Response response = new Response();
		response.setResponseCode(200);
		response.setJsonPayload(jsonResponse);

		caller.respond(response);

		// Since the plugin handled the response, no need to continue the further
		// plugins
		return false;
	}

	@Override
	public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
		return false;
	}

}
