/*
 * Forces the Accept-Encoding header sent onward to a fixed value and rejects requests that lack
 * the header. When the header is present, its value is overwritten with "gzip, deflate" and the
 * method returns true. When it is absent, the client receives a 422 JSON error and the method
 * returns false.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;

import lombok.Data;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONObject;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("ContentEncodingPlugin")
@RequestPlugin
@Data
public class ContentEncodingPlugin implements Plugin {

  private static Logger logger = LogManager.getLogger(ContentEncodingPlugin.class);

  /** Class Name and UUID for Logs */
  private String logPrefix = "Message UUID : [{}] - ContentEncodingPlugin ";

  @Override
  public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

    if (request.hasHeader("Accept-Encoding")) {
      logger.info(
          logPrefix + "Removing the accepted encoding value from request headers",
          Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
      // Whatever the client sent, including br or identity, is replaced, so only gzip and deflate
      // remain as accepted encodings.
      request.setHeader("Accept-Encoding", "gzip, deflate");
      return true;
    } else {
      logger.info(
          logPrefix + "Remove content encoding plugin is set but the header is missing in request",
          Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());
      Response response = new Response();
      response.setResponseCode(422L);

      // The body is a JSON object with a single error key holding the prefix text followed by the
      // message.
      JSONObject jsonResponse =
          new JSONObject()
              .put(
                  "error",
                  logPrefix
                      + "Remove content encoding plugin is set but the header is missing in request");
      response.setJsonPayload(jsonResponse);

      caller.respond(response);

      return false;
    }
  }

  @Override
  public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
    // Registered only as a request plugin; this response hook does nothing and returns false.
    return false;
  }
}
