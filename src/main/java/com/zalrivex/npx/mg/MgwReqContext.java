package com.zalrivex.npx.mg;

import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.rp.api.ReqWrapper;
import com.zalrivex.npx.rp.api.RpResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import org.springframework.http.ResponseCookie;
import org.springframework.util.CollectionUtils;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.InterceptorException;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * This is a handle of {@link Request} to perform set/get cookies, headers and responses in Micro Gateway.
 */
public class MgwReqContext implements ReqWrapper {

  private static final Logger logger = LogManager.getLogger(MgwReqContext.class);
  private final Request req;
  private final Caller caller;
  private Map<String, String>  cookieMap;
  private Map<String,String> cookiesTokens;
  private final Map<String,ResponseCookie> responseCookies;
  private final String messageId;
  private final String apiName;
  private final String apiVersion;

  private static final String CTX_ATTR_RESP_COOKIES = "RESP_COOKIES";
  private PluginConfig pluginConfig;
  /**
   * Wraps the request and starts an empty set of cookies to be set in response to the client.
   *
   * @param req object of the HTTP request
   * @param caller object of the MGW caller
   * @param pluginConfig object
   */
  public MgwReqContext(Request req, Caller caller, PluginConfig pluginConfig) {
    this.req = req;
    this.caller = caller;
    this.pluginConfig = pluginConfig;


    Map<String, Object> invocationContextAttributes = Utils.getInvocationContextAttributes();
    this.messageId = invocationContextAttributes.get("MESSAGE_ID").toString();
    this.apiName = String.valueOf(invocationContextAttributes.get("api_name"));
    this.apiVersion = String.valueOf(invocationContextAttributes.get("api_version"));
    this.responseCookies = new HashMap<>();
  }

  /**
   * Get Query Paramter of the Request.
   *
   * @param param name of the paramter
   * @return value
   */
  @Override
  public String getParameter(String param) {
    return req.getQueryParamValue(param);
  }

  /**
   * Get the cookie of the given name.
   *
   * @param name name of the cookie.
   * @return value of the given cookie.
   */
  @Override
  public Optional<String>  getCookie(String name) {
    return Optional.ofNullable(getCookies().get(name));
  }

  /**
   * Parses the Cookie header lazily on first use and caches it; getCookieMap and getCookiesTokens
   * stay null until then.
   */
  private Map<String,String> getCookies() {
    if (cookieMap == null) {
      cookieMap = new HashMap<>();
      cookiesTokens = new HashMap<>();
      final String requestCookieRaw = req.getHeader("Cookie");
      logger.info("Cookie header present=>{}", !StringUtils.isBlank(requestCookieRaw));

      if (!StringUtils.isBlank(requestCookieRaw)) {
        // Splits on ';' and then only on the first '=', so "a=b=c" gives name a and value "b=c".
        // Pieces without '=' are skipped, and a repeated name keeps the last value.
        final String[] cookieParams = StringUtils.split(requestCookieRaw, ';');
        for (String cookieParam : cookieParams) {
          final String[] cookiePair = cookieParam.split("=", 2);
          if (cookiePair.length == 2) {
            // Only the name is stripped; the value keeps any spaces, and the tokens map keeps the
            // raw piece as sent.
            final String cookieName = StringUtils.strip(cookiePair[0]);
            final String cookieValue = cookiePair[1];
            cookieMap.put(cookieName, cookieValue);
            cookiesTokens.put(cookieName, cookieParam);
          }
        }
      }
    }
    return cookieMap;
  }

  /**
   * Get HTTP method.
   *
   * @return HTTP method of the Request
   */
  @Override
  public String getMethod() {
    return req.getRequestHttpMethod();
  }

  @Override
  public String getRequestPath() {
    return req.getRequestPath();
  }

  public String getPathInfo() {
    return req.getPathInfo();
  }

  /**
   * Add all the cookies to be passed to the client in response.
   *
   * @param cookie cookie to be send to client.
   */
  @Override
  public void addResponseCookie(final ResponseCookie cookie) {
    responseCookies.put(cookie.getName(), cookie);
    // The full current list is copied into the invocation context after every add so the response
    // phase can read it via getCtxResponseCookies.
    Utils.addDataToContextAttributes(CTX_ATTR_RESP_COOKIES, List.copyOf(responseCookies.values()));
  }

  /**
   * Sends RP defined response to the Client.
   *
   * @param rpResponse repsonse containing status, error and headers.
   */
  @Override
  public void sendResponse(final RpResponse rpResponse) {
    // Builds and sends a complete response through the caller from this request context.
    caller.respond(createResponse(rpResponse));

  }

  @Override
  public String getCtxAttr(final String name) {
    // Cast to String, so a non-string attribute under this name throws ClassCastException.
    return (String) Utils.getInvocationContextAttributes().get(name);
  }

  @Override
  public void setCtxAttr(final String name, final String value) {
    Utils.addDataToContextAttributes(name, value);
  }

  @Override
  public String getResourcePath() {
    return req.getPathInfo();
  }

  /**
   * Set the headers and actual message to a new MGW response.
   *
   * @param rpResponse contains headers and response
   * @return MGW response
   */
  @NotNull
  private Response createResponse(final RpResponse rpResponse) {
    final Response response = new Response();

    response.setResponseCode(rpResponse.getCode());

    //set headers
    if (!CollectionUtils.isEmpty(rpResponse.getHeaders())) {
      rpResponse.getHeaders().forEach(response::setHeader);
    }

    // set location and cookies to response
    if (rpResponse.getLocation() != null) {
      response.setHeader("Location", rpResponse.getLocation());
    }
    if (!CollectionUtils.isEmpty(responseCookies)) {
      // Each cookie is sent in its own Set-Cookie header.
      responseCookies.values().forEach(cookie -> response.addHeader("Set-Cookie", cookie.toString()));
    }

    // set x-rp-trace-id header to response headers
    response.setHeader("x-rp-trace-id", getMessageId());

    //set body
    if (!CollectionUtils.isEmpty(rpResponse.getJsonPayload())) {
      response.setJsonPayload(new JSONObject(rpResponse.getJsonPayload()));
    }
    return response;
  }

  /**
   * Get the header of the given name from client's request headers.
   *
   * @param name name of the header
   * @return header value of the given header
   */
  @Override
  public String getHeader(String name) {
    return req.getHeader(name);
  }

  /**
   * getPayload.
   *
   * @return request payload
   * @throws InterceptorException throw interceptor exception
   */
  public String getPayload() throws InterceptorException {
    // Returns the JSON payload as text and throws InterceptorException from the gateway if it
    // cannot be read.
    return req.getJsonPayload().toString();
  }

  /**
   * getCtxResponseCookies.
   *
   * @return list of ResponseCookie
   */
  public static List<ResponseCookie> getCtxResponseCookies() {
    Object attr = Utils.getInvocationContextAttributes().get(CTX_ATTR_RESP_COOKIES);
    return attr != null ? Collections.unmodifiableList((List<ResponseCookie>) attr) : Collections.emptyList();
  }

  public Request getReq() {
    return req;
  }

  public Caller getCaller() {
    return caller;
  }

  public Map<String, String> getCookieMap() {
    return cookieMap;
  }

  public Map<String, String> getCookiesTokens() {
    return cookiesTokens;
  }

  public Map<String, ResponseCookie> getResponseCookies() {
    return responseCookies;
  }

  @Override
  public String getMessageId() {
    return messageId;
  }

  public String getApiName() {
    return apiName;
  }

  public String getApiVersion() {
    return apiVersion;
  }

  public PluginConfig getPluginConfig() {
    return pluginConfig;
  }
}
