/*
 * Defines the two-phase plugin contract. Each default lets the request or response continue by
 * returning true. processRequest and processResponse unpack a context object into the three
 * arguments before delegating, so an implementation overrides only the do-methods it needs.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.mg.MgRespContext;
import com.zalrivex.npx.mg.MgwReqContext;

import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;

/**
 * Base plugin interface.
 */
public interface Plugin {

	default boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
		return true;
	}

	default boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
		return true;
	}

	default boolean processRequest(MgwReqContext reqContext) {
		return doRequestProcess(reqContext.getCaller(), reqContext.getReq(), reqContext.getPluginConfig());
	}

	default boolean processResponse(MgRespContext respContext) {
		return doResponseProcess(respContext.getCaller(), respContext.getResponse(), respContext.getPluginConfig());
	}
}
