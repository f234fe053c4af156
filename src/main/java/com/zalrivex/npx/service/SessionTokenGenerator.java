/*
 * Converts session data to and from a signed JWT that serves as the session cookie value.
 * generateJwt puts the user id in the subject and the emulated user id, wlCookie value and
 * creation time in claims; createSessionInfoFromToken verifies a token and rebuilds the session
 * from the same claim names, so the two methods must stay in step.
 */
package com.zalrivex.npx.service;

import com.zalrivex.npx.data.UserSessionData;
import com.zalrivex.npx.exception.NpxOperationException;
import com.dalvilio.security.jwt.AuthConfigException;
import com.dalvilio.security.jwt.BNYMJWTGenerator;
import com.dalvilio.security.jwt.Util;
import com.nimbusds.jwt.JWTClaimsSet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class SessionTokenGenerator {

    private static final Logger log = LogManager.getLogger(SessionTokenGenerator.class);

    /**
     * Claim names shared by generateJwt and createSessionInfoFromToken; renaming one stops tokens
     * already issued from being read back.
     */
    public static final String EMULATED_USER_ID = "emulatedUserId";
    public static final String WL_VALUE = "wlCookie";
    public static final String CREATE_TIME = "created";

    private final BNYMJWTGenerator bnymjwtGenerator;

    /**
     * Returns null instead of throwing when signing fails, so callers receive a null token.
     */
    public String generateJwt(UserSessionData sessionData) {
        try {
            return bnymjwtGenerator.generateSessionToken(new JWTClaimsSet.Builder()
                    .subject(sessionData.getUserId())
                    .claim(EMULATED_USER_ID, sessionData.getEmulatedUserId())
                    .claim(WL_VALUE, sessionData.getWlValue())
                    .claim(CREATE_TIME, sessionData.getStartTime())
            );
        } catch (Exception e) {
            log.error("Error generating session token, {} ", e.getMessage());
        }
        return null;
    }

    /**
     * Configuration errors are rethrown unchanged so SessionService can log the user out; any
     * other verification or claim failure is wrapped in the unchecked NpxOperationException. The
     * token itself becomes the session key.
     */
    public UserSessionData createSessionInfoFromToken(String tokenValue) throws AuthConfigException {
        try {
            JWTClaimsSet jwtClaimsSet = Util.verifyAndParse(tokenValue);

            UserSessionData sessionData = new UserSessionData(jwtClaimsSet.getSubject(), jwtClaimsSet.getStringClaim(WL_VALUE),
                    jwtClaimsSet.getLongClaim(CREATE_TIME));
            sessionData.setEmulatedUserId(jwtClaimsSet.getStringClaim(EMULATED_USER_ID));
            sessionData.setKey(tokenValue);
            return sessionData;
        } catch (AuthConfigException e) {
            log.error("Error generating session token, {} ", e.getMessage());
            throw e;
        } catch (Exception e) {
            log.error("Error generating session token, {} ", e.getMessage());
            throw new NpxOperationException("Error validating Session Token", e);
        }
    }

    public SessionTokenGenerator(BNYMJWTGenerator bnymjwtGenerator) {
        this.bnymjwtGenerator = bnymjwtGenerator;
    }
}
