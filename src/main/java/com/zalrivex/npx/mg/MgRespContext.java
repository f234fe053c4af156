package com.zalrivex.npx.mg;

import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.rp.api.RespContext;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONObject;
import org.springframework.http.ResponseCookie;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.InterceptorException;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * This is the implementation of the Response interface, create required headers needed to send back to client.
 */
public class MgRespContext implements RespContext {

  private static final Logger log = LogManager.getLogger(MgRespContext.class);
  private final Response response;
  private final Caller caller;
  private final String messageId;
  private final String apiName;
  private final String apiVersion;
  private final List<ResponseCookie> responseCookies;
  private PluginConfig pluginConfig;
  /**
   * Make the list of Cookies to be set in response to the client.
   *
   * @param caller object of the Caller
   * @param response object of the MGW response
   * @param pluginConfig object
   */
  public MgRespContext(Caller caller, Response response, PluginConfig pluginConfig) {
    this.response = response;
    this.caller = caller;
    this.pluginConfig = pluginConfig;


    Map<String, Object> invocationContextAttributes = Utils.getInvocationContextAttributes();
    // Throws if MESSAGE_ID is absent; api_name and api_version become the text "null" instead.
    this.messageId = invocationContextAttributes.get("MESSAGE_ID").toString();
    this.apiName = String.valueOf(invocationContextAttributes.get("api_name"));
    this.apiVersion = String.valueOf(invocationContextAttributes.get("api_version"));
    this.responseCookies = MgwReqContext.getCtxResponseCookies();
  }

  @Override
  public String getMessageId() {
    return messageId;
  }

  @Override
  public void setResponse(int code, String message) {
    processHeadersForResponse();
    response.setResponseCode(code);
    // set response body
    final JSONObject jsonResponse = new JSONObject().put("Message", message);
    response.setJsonPayload(jsonResponse);
  }

  @Override
  public void processHeadersForResponse() {
    log.info("{} Setting Response headers", getMessageId());
    if (responseCookies != null) {
      log.info("{} Setting Response cookie {}", getMessageId(),
          responseCookies.stream().map(ResponseCookie::getName).collect(Collectors.toList()));
      // addHeader is called once per cookie, so each cookie is sent as its own Set-Cookie header.
      responseCookies.forEach(c -> response.addHeader("Set-Cookie", c.toString()));
    }
    // set x-rp-trace-id header to response headers
    response.setHeader("x-rp-trace-id", getMessageId());
  }

  public String getHeader(final String name) {
    return response.getHeader(name);
  }

  public String getTextPayload() throws InterceptorException {
    return response.getTextPayload();
  }

  public void setTextPayload(String payload) {
    response.setTextPayload(payload);
  }

  public void setHeader(String name, String value) {
    response.setHeader(name, value);
  }

  public Response getResponse() {
    return response;
  }

  public Caller getCaller() {
    return caller;
  }

  public String getApiName() {
    return apiName;
  }

  public String getApiVersion() {
    return apiVersion;
  }

  public List<ResponseCookie> getResponseCookies() {
    return responseCookies;
  }

  public PluginConfig getPluginConfig() {
    return pluginConfig;
  }
}
