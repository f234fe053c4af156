/*
 * Tracks a user's gateway session through a signed token carried in the x-rp cookie.
 * getSessionInfo looks the cookie value up in SessionInfoStore, rebuilds the session from the
 * token when the store has no entry, or creates a new session and cookie when none is sent.
 * processRequest builds on it to decide whether a request may continue, including the checks for
 * emulated users. Every cookie written goes through createCookie, which also copies the value into
 * the request context attribute of the same name. Invalidation clears the store entry, overwrites
 * the cookie with a marker value and zero lifetime, and can redirect the browser.
 */
package com.zalrivex.npx.service;

import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.data.UserSessionData;
import com.zalrivex.npx.rp.api.ReqWrapper;
import com.zalrivex.npx.rp.api.RpResponse;
import com.zalrivex.npx.store.SessionInfoStore;
import com.zalrivex.npx.util.CookieHeaderUtil;
import com.zalrivex.npx.util.PluginUtil;
import com.dalvilio.security.jwt.AuthConfigException;
import com.dalvilio.security.jwt.BNYMJWTGenerator;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseCookie;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Utils;

@Component
public class SessionService {

    private static final Logger log = LogManager.getLogger(SessionService.class);
    private static final String PREFIX = "Request UUID : [{}] - SessionService ";

    /**
     * Marker written into the cookie on invalidation; getSessionInfo treats a cookie with this
     * value and no store entry as a user who already logged out and returns null instead of
     * verifying it as a token.
     */
    public static final String COOKIE_VALUE_NONE = "INVALID";

    /**
     * Name used both for the session cookie and for the context attribute that mirrors it within a
     * request.
     */
    public static final String SESSION_CTX_COOKIE = "x-rp";

    private final SessionInfoStore sessionInfoStore;
    private final SessionTokenGenerator sessionTokenGenerator;
    private final BNYMJWTGenerator bnymjwtGenerator;

    @Value("${rp.session.logoutUrl:/login/logout.html}")
    private String sessionLogoutUrl;
    @Value("${rp.session.invalidTarget:/login/logout.html}")
    private String invalidSessionTarget;
    /**
     * Absolute lifetime measured from the session start time, not from last access; zero or a
     * negative value turns the check off.
     */
    @Value("${rp.session.maxTimeoutInMin:480}")
    private long maxSessionTimeoutInMin; //8Hrs
    /**
     * When true, processRequest rejects a request for which no session could be obtained.
     */
    @Value("${rp.session.enforceValidSession:true}")
    private boolean enforceValidSession;

    /**
     * Reports whether a session may still be used: false if it was marked invalidated or its age
     * since start exceeds the maximum. It only checks; callers decide whether to clear the cookie.
     */
    public boolean isValidSession(ReqWrapper reqContext, UserSessionData sessionInfo) {

        if (sessionInfo.isInvalidated()) {
            log.info(PREFIX + "Session Invalid last access time:{}", reqContext.getMessageId(),
                    sessionInfo.getAccessTime());
            return false;
        }

        // With the default of 480 minutes the limit is 480 * 60000 = 28,800,000 ms, so a session
        // started 8 hours and 1 ms ago fails.
        if ((maxSessionTimeoutInMin > 0) && ((System.currentTimeMillis() - sessionInfo.getStartTime()) > (maxSessionTimeoutInMin * 60000L))) {
            log.info(PREFIX + "Session Expired createTime:{}", reqContext.getMessageId(),
                    sessionInfo.getAccessTime());
            return false;
        }


        return true;
    }

    /**
     * Clears the session and sends a redirect to the invalid-session target as this request's
     * response.
     */
    private void doInvalidSessionCookie(ReqWrapper reqContext, UserSessionData sessionInfo) {
        invalidateSessionInfo(reqContext, sessionInfo);
        reqContext.sendResponse(RpResponse.redirect(invalidSessionTarget));
    }

    /**
     * A null session is allowed, and then only the cookie is reset. The cookie gets the marker
     * value with zero duration so the browser drops it, and createCookie sets the context
     * attribute to the marker as well.
     */
    public void invalidateSessionInfo(ReqWrapper reqContext, UserSessionData sessionInfo) {
        if (sessionInfo != null) {
            sessionInfoStore.invalidateSessionData(sessionInfo);
        }
        reqContext.addResponseCookie(createCookie(reqContext, COOKIE_VALUE_NONE, Duration.ZERO));
    }

    /**
     * Resolves the session in this order: no cookie creates a new session, a stored entry is used,
     * the marker value without an entry returns null, and any other value is verified as a token
     * and rebuilt. A session that fails isValidSession is invalidated with a redirect.
     * AuthConfigException from verification also invalidates and returns null; the unchecked
     * NpxOperationException from other parse failures propagates to the caller.
     */
    public UserSessionData getSessionInfo(ReqWrapper reqContext) {

        try {
            Optional<String> rpCookie = getSessionCookieValue(reqContext);

            if (rpCookie.isEmpty()) {
                log.info(PREFIX + "No cookie present, Create and set ", reqContext.getMessageId());
                return createAndSetCookie(reqContext);
            }
            String cookieValue = rpCookie.get();

            UserSessionData sessionInfo = sessionInfoStore.getData(cookieValue);

            if (sessionInfo == null) {
                if (COOKIE_VALUE_NONE.equals(cookieValue)) {
                    log.info(PREFIX + " User already logged out ", reqContext.getMessageId());
                    return null;
                }
                log.info(PREFIX + "UNEXPECTED Session not in cache", reqContext.getMessageId());
                // The cookie holds the signed session token itself, so the session can be
                // reconstructed from its claims without the store.
                sessionInfo = sessionTokenGenerator.createSessionInfoFromToken(cookieValue);
            }

            if (!isValidSession(reqContext, sessionInfo)) {
                doInvalidSessionCookie(reqContext, sessionInfo);
            }
            // Runs for every session this method returns, whether it came from the store or from
            // the token.
            sessionInfoStore.updateAccess(sessionInfo);

            return sessionInfo;
        } catch (AuthConfigException ex) {
            log.warn(PREFIX + "UNEXPECTED validation failed LOGOUT. {}", reqContext.getMessageId(), ex.getMessage());
            doInvalidSessionCookie(reqContext, null);
            return null;
        }
    }

    private Optional<String> getSessionCookieValue(ReqWrapper reqContext) {
        // Prefers the browser cookie and falls back to the context attribute, so a cookie set
        // earlier in the same request through createCookie is found.
        return reqContext.getCookie(SESSION_CTX_COOKIE)
                .or(() -> Optional.ofNullable(reqContext.getCtxAttr(SESSION_CTX_COOKIE)));
    }

    /**
     * Returns true when the request may proceed. Without a session it passes only if
     * enforceValidSession is false. A session must be valid and, if it carries an emulated user
     * id, pass isEmulationPermitted, which may itself send a redirect or a 401 response.
     */
    public boolean processRequest(ReqWrapper reqContext, PluginConfig config) throws Exception {
        UserSessionData sessionInfo = getSessionInfo(reqContext);

        if (sessionInfo == null && enforceValidSession) {
            log.info(PREFIX + "Invalid Session. LOGOUT", reqContext.getMessageId());
            return false;
        }

        if (sessionInfo != null && !isValidSession(reqContext, sessionInfo)) {
            return false;
        }

        if (sessionInfo != null && StringUtils.isNotBlank(sessionInfo.getEmulatedUserId())) {
            if (!isEmulationPermitted(sessionInfo, reqContext, config)) {
                return false;
            }
        }

        log.info(PREFIX + "Session is good continue", reqContext.getMessageId());

        return true;
    }

    /**
     * New sessions take the user id from the smuniversalid header and the wlCookie cookie value,
     * null if absent; start and access times are both set to now.
     */
    private UserSessionData createAndSetCookie(ReqWrapper reqContext) {
        UserSessionData sessionData = new UserSessionData(
                reqContext.getHeader("smuniversalid"),
                reqContext.getCookie("wlCookie").orElse(null),
                System.currentTimeMillis());

        sessionData.setAccessTime(System.currentTimeMillis());
        setSessionDataAndCookie(reqContext, sessionData);
        return sessionData;
    }

    /**
     * The token is generated from the session fields and stored as the session key before the
     * store is updated, so a later lookup by cookie value finds this entry.
     */
    public void setSessionDataAndCookie(ReqWrapper reqContext, UserSessionData sessionData) {
        String sessionCookieValue = sessionTokenGenerator.generateJwt(sessionData);
        sessionData.setKey(sessionCookieValue);
        sessionInfoStore.updateSessionInfo(sessionData);
        ResponseCookie sessionCookie = createCookie(reqContext, sessionCookieValue, null);
        reqContext.addResponseCookie(sessionCookie);
        log.info(PREFIX + "Cookie set [{}] ", reqContext.getMessageId(), sessionCookie.getName());
    }

    private void emulationValidation(UserSessionData sessionData, ReqWrapper reqContext, PluginConfig config) throws Exception {
        isEmulationPermitted(sessionData, reqContext, config);
    }

    /**
     * The smuniversalid header must match the session user id ignoring case, otherwise the session
     * is invalidated and the browser redirected. If the header differs from the emulated id, the
     * type setting of the EmulationValidationPlugin entry picks the policy, defaulting to
     * SupportsEmulationAndAware, which allows the request. Example: header alice, user alice,
     * emulated bob means emulating, so RestrictsEmulation sends 401 and returns false.
     */
    private boolean isEmulationPermitted(UserSessionData sessionData, ReqWrapper reqContext, PluginConfig config) throws Exception {
        log.info(PREFIX + " EmulationValidation ", reqContext.getMessageId());
        String currentUser = reqContext.getHeader("smuniversalid");
        if (!currentUser.equalsIgnoreCase(sessionData.getUserId()))
        {
            doInvalidSessionCookie(reqContext, sessionData);
            return false;
        }
        // Emulating means the emulated id differs from the logged-in user; Objects.equals also
        // handles a null on either side.
        boolean isEmulatingSession = !Objects.equals(currentUser, sessionData.getEmulatedUserId());
        if (isEmulatingSession) {
            log.info(PREFIX + " Current session is Emulating session", reqContext.getMessageId());
            Optional<ApplicablePlugin> typePlugin = config.getRequestPlugin().stream()
                    .filter(p -> p.getId().equals("EmulationValidationPlugin"))
                    .findFirst();
            String emulationSupportType = "SupportsEmulationAndAware";
            if(typePlugin.isPresent() && typePlugin.get().getConfig() != null)
            {
                // If the plugin config has no type entry this becomes null, no branch below
                // matches, and the request is allowed.
                emulationSupportType = typePlugin.get().getConfig().get("type");
            }
            log.info(PREFIX + " emulationSupportType [{}]",reqContext.getMessageId(), emulationSupportType );
            if("RestrictsEmulation".equals(emulationSupportType))
            {
                // Send back unauthorized response
                reqContext.sendResponse(RpResponse.unAuthorized("UnAuthorized"));
                log.error(PREFIX + " Service does not support emulation", reqContext.getMessageId());
                return false;
            }
            if("SupportsEmulationTransparent".equals(emulationSupportType))
            {
                // Pass a freshly generated user JWT downstream through the context attributes
                String subject = reqContext.getHeader("smuniversalid");
                String realm = reqContext.getHeader("Smreal");
                int smLevel = PluginUtil.getSMLevel(reqContext.getHeader("Sm_authenticationlevel"));
                // Uses the same header-derived subject, realm and level as UserJwtTokenService,
                // but without the app-access header.
                String token = bnymjwtGenerator.generateToken(subject, realm, smLevel);

                Utils.addDataToContextAttributes("x-jwt-assertion", token);
            }
        }
        return true;
    }

    /**
     * Static so other classes can build the session cookie. Setting the context attribute first
     * lets getSessionCookieValue see the value being sent; callers pass a null duration for the
     * session cookie and Duration.ZERO for invalidation.
     */
    public static ResponseCookie createCookie(ReqWrapper reqContext, String sessionCookieValue, Duration duration) {
        reqContext.setCtxAttr(SESSION_CTX_COOKIE, sessionCookieValue);
        return CookieHeaderUtil.createCookie(reqContext, SESSION_CTX_COOKIE, sessionCookieValue, duration);
    }

    /**
     * Logout: resolves the session, which can create one when no cookie is sent or return null,
     * invalidates it, and returns a redirect to the logout URL for the caller to send.
     */
    public RpResponse endSession(ReqWrapper reqContext) {
        log.info(PREFIX + "called", reqContext.getMessageId());
        UserSessionData info = getSessionInfo(reqContext);
        invalidateSessionInfo(reqContext, info);

        return RpResponse.redirect(sessionLogoutUrl);
    }

    public SessionService(SessionInfoStore sessionInfoStore, SessionTokenGenerator sessionTokenGenerator, BNYMJWTGenerator bnymjwtGenerator) {
        this.sessionInfoStore = sessionInfoStore;
        this.sessionTokenGenerator = sessionTokenGenerator;
        this.bnymjwtGenerator = bnymjwtGenerator;
    }
}
