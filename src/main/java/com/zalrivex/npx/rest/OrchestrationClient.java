/*
 * Calls two orchestration-service endpoints with JSON POSTs that carry access-token headers for
 * the given message id: one asks whether emulation is allowed, the other fetches shell markup.
 * Each URL is the base property joined to a path property that has a default.
 */
package com.zalrivex.npx.rest;

import com.zalrivex.npx.accesstoken.AccessTokenUtil;
import com.zalrivex.npx.exception.InvalidServiceResponseException;
import com.zalrivex.npx.rest.api.EmulationRequest;
import com.zalrivex.npx.rest.api.EmulationResponse;
import com.zalrivex.npx.rest.api.UserShellInvocationContext;
import com.zalrivex.npx.rp.api.ReqWrapper;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;

public class OrchestrationClient {
    private static final Logger log = LogManager.getLogger(OrchestrationClient.class);
    @Value("${orchestration-service-url}")
    private String orchestrationServiceUrl;
    /**
     * Paths are concatenated directly to the base URL, so a base ending in a slash produces a
     * double slash with the default paths.
     */
    @Value("${orchestration-service.nxnShellPayload:/nxn-user-shell/payload}")
    private String nxnShellPayload;
    @Value("${orchestration-service.canEmulate:/emulation/canEmulate}")
    private String canEmulate;

    private final NPXRestClient npxRestClient;
    private final AccessTokenUtil accessTokenUtil;


    public EmulationResponse canEmulate(ReqWrapper reqContext, EmulationRequest userContextInfo) throws IOException, InvalidServiceResponseException {
            return npxRestClient.callPost(reqContext.getMessageId(),
                    orchestrationServiceUrl + canEmulate,
                    accessTokenUtil.getTokenMap(reqContext.getMessageId()),
                    userContextInfo,
                    EmulationResponse.class
            );
    }

    /**
     * Asks for String so the markup comes back unparsed, or null when the call fails;
     * UserShellInjector turns null or empty into a 500.
     */
    public String getNdpShellContent(UserShellInvocationContext shellCtx) throws Exception {
        return npxRestClient.callPost(shellCtx.getMessageId(),
                orchestrationServiceUrl + nxnShellPayload,
                accessTokenUtil.getTokenMap(shellCtx.getMessageId()),
                shellCtx,
                String.class
        );
    }

    public OrchestrationClient(NPXRestClient npxRestClient, AccessTokenUtil accessTokenUtil) {
        this.npxRestClient = npxRestClient;
        this.accessTokenUtil = accessTokenUtil;
    }
}
