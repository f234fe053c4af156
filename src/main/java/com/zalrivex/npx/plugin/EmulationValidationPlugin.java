/*
 * Runs at request time in the gateway and checks whether the caller's session is emulating another
 * user. Requests whose session is absent or not emulating pass through untouched. For emulating
 * sessions, a per-service "type" setting in this plugin's own config entry chooses what happens.
 * The request is either refused with 403, given the emulated user id as a header, or given fresh
 * identity headers with a JWT built for the emulated user. Any failure sends an error response
 * through the caller and returns false.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.data.UserSessionData;
import com.zalrivex.npx.mg.MgwReqContext;
import com.zalrivex.npx.service.SessionService;
import com.zalrivex.npx.util.PluginUtil;
import com.zalrivex.npx.util.ResponseUtils;
import com.dalvilio.security.jwt.BNYMJWTGenerator;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;

@Component("EmulationValidationPlugin")
@RequestPlugin
public class EmulationValidationPlugin implements Plugin {

  private static final Logger logger = LogManager.getLogger(EmulationValidationPlugin.class);
  private static final String LOG_PREFIX = "Message UUID : [{}] - EmulationValidationPlugin ";

  private final SessionService sessionService;
  private final BNYMJWTGenerator bnymjwtGenerator;

  public EmulationValidationPlugin(SessionService sessionService, BNYMJWTGenerator bnymjwtGenerator) {
    this.sessionService = sessionService;
    this.bnymjwtGenerator = bnymjwtGenerator;
  }

  @Override
  public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
    // The context bundles request, caller and config so the session lookup and log lines share one
    // message id.
    MgwReqContext reqContext = new MgwReqContext(request, caller, config);
    logger.info(LOG_PREFIX + " called ", reqContext.getMessageId());

    Object messageId = reqContext.getMessageId();
    try {
      UserSessionData sessionInfo = sessionService.getSessionInfo(reqContext);
      // Only an existing session that reports emulation goes further; everything else returns true
      // unchanged.
      if (sessionInfo == null || !sessionInfo.isEmulatingSession()) {
        return true;
      } else {
        // check if service supports emulation.
        String emulatedUser = sessionInfo.getEmulatedUserId();
        logger.info(LOG_PREFIX + " emulating session for user {}", messageId, emulatedUser);

        // Looks up this plugin's own entry in the request-plugin list by its literal id, taking
        // the first match if the id repeats.
        Optional<ApplicablePlugin> typePlugin =
                config.getRequestPlugin().stream()
                        .filter(p -> p.getId().equals("EmulationValidationPlugin"))
                        .findFirst();

        // Default used when the entry or its config is missing, so unconfigured services receive
        // the emulated-user header.
        String emulationSupportType = "SupportsEmulationAndAware";

        if (typePlugin.isPresent() && typePlugin.get().getConfig() != null) {
          emulationSupportType = typePlugin.get().getConfig().get("type");
        }
        // A null type matches none of these comparisons, since each calls equals on the literal,
        // and falls to the final 500 branch.
        if ("RestrictsEmulation".equals(emulationSupportType)) {
          Response response = ResponseUtils.getErrorResponse(403, "Unauthorized");
          caller.respond(response);
          logger.error(LOG_PREFIX + " Service does not support emulation", messageId);
          return false;
        } else if ("SupportsEmulationAndAware".equals(emulationSupportType)) {
          // pass the emulated user to the service as a custom header
          request.addHeader("emulation-user-id", emulatedUser);
          logger.info(LOG_PREFIX + " Emulated user header Added", messageId);
          return true;
        } else if ("SupportsEmulationTransparent".equals(emulationSupportType)) {
          try {
            // Realm and authentication level are copied from the incoming request so the new token
            // keeps the caller's original context.
            String realm = request.getHeader("Smreal");
            int smLevel = PluginUtil.getSMLevel(request.getHeader("Sm_authenticationlevel"));
            // Overwriting both identity headers makes the downstream service see the emulated user
            // as the caller.
            String token = bnymjwtGenerator.generateToken(emulatedUser, realm, smLevel);
            request.setHeader("x-jwt-assertion", token);
            request.setHeader("smuniversalid", emulatedUser);
            return true;
          } catch (Exception e) {
            logger.error(LOG_PREFIX + " error generating JWT", messageId, e);
            Response response = ResponseUtils.getErrorResponse(500, "error");
            caller.respond(response);
            return false;
          }
        } else {
          Response response = ResponseUtils.getErrorResponse(500, "error");
          caller.respond(response);
          logger.error(
              LOG_PREFIX + " Emulation Validation config unknown : {}",
              messageId,
              emulationSupportType);
          return false;
        }
      }

    } catch (Exception e) {
      // Catches failures from the session lookup and any other step outside the inner try.
      logger.error(LOG_PREFIX + " Error while verifying jwt token. {}", messageId, e.getMessage(), e);
      Response response = ResponseUtils.getErrorResponse(500, "error");
      caller.respond(response);
      return false;
    }
  }

  @Override
  public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
    // The response phase does no work here.
    return false;
  }
}
