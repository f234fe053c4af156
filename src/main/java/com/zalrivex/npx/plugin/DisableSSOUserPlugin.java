package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.util.CookieHeaderUtil;
import com.zalrivex.npx.util.ResponseUtils;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * Rejects any request carrying the PORTAL_SP cookie; every other request passes unchanged.
 */
@Component("DisableSSOUserPlugin")
@RequestPlugin
public class DisableSSOUserPlugin implements Plugin {
  private static final Logger logger = LogManager.getLogger(DisableSSOUserPlugin.class);

  /** Class Name and UUID for Logs */
  private static final String logPrefix = "Request UUID : [{}] - DisableSSOUserPlugin ";
  /**
   * <h3>doRequestProcess</h3>
   *
   * <p>Handler Function for DisableSSOUserPlugin on Request InBound Flow
   *
   * @param caller Instance of {@link Caller}
   * @param request Instance of {@link Request}
   * @param config Plugin configuration for the request
   * @return True if the flow is successful False otherwise
   */
  @Override
  public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
    String messageId =
        Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
    logger.info(logPrefix + " called ", messageId);
    Map<String, String> cookieMap = CookieHeaderUtil.getCookieList(
        request.getHeader("Cookie"));
    // Only the presence of the cookie name matters; its value is never read.
    if(!cookieMap.containsKey("PORTAL_SP")) {
      return true;
    }
    // Answered with 401, and returning false stops the chain so the request is not forwarded.
    Response response = ResponseUtils.getErrorResponse(401,
        "Unauthorized");
    caller.respond(response);
    logger.error(logPrefix + " Unauthorized SSO user", messageId);
    return false;
  }

  /**
   * <h3>doResponseProcess</h3>
   *
   * <p>Handler Function for DisableSSOUserPlugin on Response OutBound Flow; does nothing
   *
   * @param caller Instance of {@link Caller}
   * @param response Instance of {@link Response}
   * @param config Plugin configuration for the request
   * @return Always false
   */
  @Override
  public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
    // No response-side work.
    return false;
  }
}
