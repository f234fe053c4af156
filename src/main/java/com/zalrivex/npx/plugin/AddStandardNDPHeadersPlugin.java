/*
 * Enriches each request with a fixed set of x-nxn headers drawn from the incoming headers, the
 * Cookie header and the user's session, then removes a block list of incoming headers. Session
 * data comes from SessionService through an MgwReqContext built from the request. When the session
 * is an emulating one, the emulated user's entitlements are fetched from NexenServicesClient and
 * sent joined with "^". The block-list removal runs last because some new headers are copied from
 * headers it removes. The response phase does nothing and returns false.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.data.UserSessionData;
import com.zalrivex.npx.exception.InvalidServiceResponseException;
import com.zalrivex.npx.mg.MgwReqContext;
import com.zalrivex.npx.rest.NexenServicesClient;
import com.zalrivex.npx.service.SessionService;
import com.zalrivex.npx.util.CookieHeaderUtil;
import com.zalrivex.npx.util.SMUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("AddStandardNDPHeadersPlugin")
@RequestPlugin
public class AddStandardNDPHeadersPlugin implements Plugin {

    private static final Logger log = LogManager.getLogger(AddStandardNDPHeadersPlugin.class);
    private final NexenServicesClient nexenServicesClient;
    private final SessionService sessionService;

    /**
     * Checked with List.contains, so a header is removed only when its name, as getHeaderNames
     * returns it, equals an entry exactly, case included. Repeated entries change nothing.
     */
    private static final List<String> BLOCKED_HEADERS = Arrays.asList(
            "smserveridentityspec",
            "smrealm",
            "smauthdirname",
            "smtimetoexpire",
            "smserveridentityspec"  ,
            "smsdomain",
            "smrealm",
            "smserveridentityspec"  ,
            "sec-ch-ua",
            "sec-ch-ua-mobile",
            "sec-ch-ua-platform",
            "sec-fetch-dest",
            "sec-fetch-mode",
            "sec-fetch-site",
            "sec-fetch-user",
            "smauthdirname",
            "smauthdirnamespace",
            "smauthdiroid",
            "smauthdirserver",
            "smserveridentityspec",
            "smserversessionid",
            "smserversessionspec",
            "smtimetoexpire",
            "smtransactionid",
            "smuniversalid",
            "upgrade-insecure-requests");

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

        MgwReqContext reqContext = new MgwReqContext(request, caller, config);
        log.info("Message UUID : [{}] - AddStandardNDPHeadersPlugin called", reqContext.getMessageId());

        // Resolved before any header is changed, so the session lookup sees the request as it
        // arrived.
        UserSessionData sessionInfo = sessionService.getSessionInfo(reqContext);

        String messageId = Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString();

        Map<String, String> cookieMap = CookieHeaderUtil.getCookieList(request.getHeader("Cookie"));

        request.setHeader("x-nxn-messageId", messageId);
        request.setHeader("x-nxn-usrTok", cookieMap.get("usrTok"));
        request.setHeader("x-nxn-host",request.getHeader("x-ae-host"));
        request.setHeader("x-nxn-userId",request.getHeader("smuniversalid"));
        request.setHeader("x-nxn-authLevel",request.getHeader("Sm_authenticationlevel"));
        request.setHeader("x-nxn-userType", SMUtils.getUserType(request.getHeader("smuserdn")));
        request.setHeader("x-nxn-appAccess", request.getHeader("mellonecommerceappaccess"));

        request.setHeader("x-nxn-wlId", cookieMap.get("wlCookie"));
        // The SSO flag depends only on whether the PORTAL_SP cookie is present, and x-nxn-ssoId is
        // set only in that case.
        if(cookieMap.containsKey("PORTAL_SP")){
            request.setHeader("x-nxn-sso", "true");
            request.setHeader("x-nxn-ssoId", cookieMap.get("PORTAL_SP"));
        } else {
            request.setHeader("x-nxn-sso", "false");
        }

        if(sessionInfo.isEmulatingSession()){
            String emulatedUserId = sessionInfo.getEmulatedUserId();
            // If the entitlement lookup fails, the helper returns null, which is passed to
            // setHeader as it is, and the request still goes on.
            request.setHeader("x-emulation-entls", getNxnEntitlement(emulatedUserId, messageId));
            request.setHeader("x-nxn-emulation", "true");
            request.setHeader("x-nxn-emulatedId", emulatedUserId);
        } else {
            request.setHeader("x-nxn-emulation", "false");
        }


        // Runs after all the copies above, because smuniversalid, which feeds x-nxn-userId, is
        // itself on the block list; removing first would lose that value. The names come as an
        // array taken before the loop, so removing headers during iteration does not change what
        // is iterated.
        Arrays.stream(request.getHeaderNames())
                .forEach(headerName -> {
                    if (BLOCKED_HEADERS.contains(headerName)) {
                        request.removeHeader(headerName);
                    }
                });



        return true;
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        return false;
    }

    private String getNxnEntitlement(String userId, String messageId) {
        try {
            List<String> strings = nexenServicesClient.getNxnEntitlement(userId, messageId);
            // Entitlements are joined with "^": for example ["A","B"] becomes "A^B", and an empty
            // list becomes an empty string.
            return String.join("^", strings);
        } catch (InvalidServiceResponseException | IOException e) {
            log.error("Message UUID : [{}] - AddStandardNDPHeadersPlugin - unable to get entitlement for user {} - [{}]", messageId, userId, e.getMessage());
            return null;
        }
    }

    public AddStandardNDPHeadersPlugin(NexenServicesClient nexenServicesClient, SessionService sessionService) {
        this.nexenServicesClient = nexenServicesClient;
        this.sessionService = sessionService;
    }
}
