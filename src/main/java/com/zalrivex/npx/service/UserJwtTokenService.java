/*
 * Supplies a user JWT for the current request and caches it on the session. It fetches the session
 * through SessionService, reuses the token stored there unless it is missing or close to expiry,
 * and otherwise issues a new one from the request's identity headers and saves the session back to
 * SessionInfoStore.
 */
package com.zalrivex.npx.service;

import com.zalrivex.npx.data.UserSessionData;
import com.zalrivex.npx.mg.MgwReqContext;
import com.zalrivex.npx.store.SessionInfoStore;
import com.zalrivex.npx.util.PluginUtil;
import com.dalvilio.security.jwt.AuthConfigException;
import com.dalvilio.security.jwt.BNYMJWTGenerator;
import com.dalvilio.security.jwt.TokenInfo;

import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class UserJwtTokenService {

    /**
     * Milliseconds added to the current time before comparing with the token's expiry.
     */
    @Value("${npx.userJwtToken.bufferTime:10000}")
    private long bufferTime;

    private final SessionService sessionService;
    private final SessionInfoStore sessionInfoStore;
    private final BNYMJWTGenerator bnymjwtGenerator;


    /**
     * A regenerated token replaces the one on the session, and the session is saved so later
     * requests reuse it.
     */
    public String generateJwtToken(MgwReqContext reqContext) throws Exception {
        UserSessionData sessionInfo = sessionService.getSessionInfo(reqContext);

        TokenInfo tokenInfo = sessionInfo.getTokenInfo();
        if (isTokenAbsentOrExpired(tokenInfo)) {
            tokenInfo = generateToken(reqContext);
            sessionInfo.setTokenInfo(tokenInfo);
            sessionInfoStore.updateSessionInfo(sessionInfo);
        }

        return tokenInfo.getToken();
    }

    @NotNull
    private TokenInfo generateToken(MgwReqContext reqContext) throws AuthConfigException {
        String subject = reqContext.getHeader("smuniversalid");
        String realm = reqContext.getHeader("Smreal");
        int smLevel = PluginUtil.getSMLevel(reqContext.getHeader("Sm_authenticationlevel"));
        String appAccess = reqContext.getHeader("mellonecommerceappaccess");
        return bnymjwtGenerator.generateToken(subject, realm, smLevel, appAccess);
    }

    /**
     * Example with the default 10000: a token expiring at now + 5000 counts as expired because now
     * + 10000 > now + 5000, so it is renewed before it lapses.
     */
    private boolean isTokenAbsentOrExpired(TokenInfo tokenInfo) {
        return tokenInfo == null ||
                System.currentTimeMillis() + bufferTime > tokenInfo.getExp();
    }

    public UserJwtTokenService(SessionService sessionService, SessionInfoStore sessionInfoStore,
                               BNYMJWTGenerator bnymjwtGenerator) {
        this.sessionService = sessionService;
        this.sessionInfoStore = sessionInfoStore;
        this.bnymjwtGenerator = bnymjwtGenerator;
    }

}
