/*
 * Fetches an access token for each request and places it on the request, passing the gateway
 * message id along for logging and to the token lookup. The token work is delegated to
 * AccessTokenUtil, which receives request::setHeader as the callback that writes the header. If
 * retrieval throws, the caller is answered directly with a 500 error and the request phase returns
 * false. The response phase does nothing and returns false.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.accesstoken.AccessTokenUtil;
import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.util.ErrorResponseUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("AddAccessTokenPlugin")
@RequestPlugin
public class AddAccessTokenPlugin implements Plugin {

    private static final Logger logger = LogManager.getLogger(AddAccessTokenPlugin.class);

    private final AccessTokenUtil accessTokenUtil;

    @Autowired
    public AddAccessTokenPlugin(AccessTokenUtil accessTokenUtil) {
        this.accessTokenUtil = accessTokenUtil;
    }

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
        String messageId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();
        logger.info("Message UUID : [{}] - AddAccessTokenPlugin called", messageId);
        try {
            // getTokenAndSet writes through the passed setter, so the header name and value are
            // chosen by AccessTokenUtil. Any exception it throws, checked or not, lands in the
            // catch below.
            accessTokenUtil.getTokenAndSet(messageId, request::setHeader);
            return true;
        } catch (Exception e) {
            logger.error("Message UUID : [{}] - Unable to get Access token - [{}]", messageId, e);
            Response errorResponse = ErrorResponseUtil.getErrorResponse(500, "Unable to get access token");
            caller.respond(errorResponse);
            return false;
        }
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        return false;
    }
}
