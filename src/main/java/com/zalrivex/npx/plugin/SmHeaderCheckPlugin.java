/*
 * Rejects requests whose Siteminder headers or SMSESSION cookie fail rules set by npx.requestCheck
 * properties. init turns the comma-separated skip list into a set once at startup. processRequest
 * logs the caller's Siteminder values and returns true when checking is disabled or the path ends
 * in a skipped extension. Otherwise it runs the user, session, user-type and auth-level checks in
 * that order, and the first failure sends an unauthorized response and returns false. Responses
 * always pass with true.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.mg.MgwReqContext;
import com.zalrivex.npx.rp.api.RpResponse;
import com.zalrivex.npx.util.SMUtils;

import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;

/**
 * Plugin to check Siteminder headers on requests.
 *
 * Requests failing a check get an unauthorized response.
 */
@Component("SmHeaderCheckPlugin")
@RequestPlugin
public class SmHeaderCheckPlugin implements Plugin {

    private static final Logger log = LogManager.getLogger(SmHeaderCheckPlugin.class);
    public static final String LOG_PREFIX = "[{}] SmHeaderCheckPlugin ";
    public static final String UNAUTHORIZED_USER_TYPE = "UnAuthorized User Type ";
    public static final String UNAUTHORIZED_AUTH_LEVEL = "UnAuthorized Auth Level ";

    /**
     * Compared with the Sm_authenticationlevel header; a value of 0 or below turns the level check
     * off.
     */
    @Value("${npx.requestCheck.minimumAuthLevel:4}")
    private int minimumSmAuthLevel;

    @Value("${npx.requestCheck.enabled:false}")
    private boolean enabled;
    @Value("${npx.requestCheck.userType:}")
    private String userType;
    @Value("${npx.requestCheck.checkSMUser:false}")
    private boolean checkSMUser;
    @Value("${npx.requestCheck.checkSMSession:true}")
    private boolean checkSMSession;
    /**
     * Extensions, without dots, whose paths bypass every check.
     */
    @Value("${npx.requestCheck.skipTypes:js,css,png,ico,wolf,jps,jpeg,gif,svg}")
    private String skipTypes;

    /**
     * Built from skipTypes in init, which must run before any request is checked.
     */
    private Set<String> skipTypesSet;


    @PostConstruct
    public void init() {
        // Set.of throws on a duplicate entry, so a list such as js,css,js fails at startup.
        skipTypesSet =Set.of(StringUtils.split(skipTypes, ','));
        log.info("Config enabled:{} userType:[{}] minimumSmAuthLevel:{} checkSMUser:{} checkSMSession:{} skipTypesSet.size:{} skipTypes:{}", enabled, userType, minimumSmAuthLevel, checkSMUser, checkSMSession, skipTypesSet.size(), skipTypes);
    }

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
        return processRequest(new MgwReqContext(request, caller, config));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean processRequest(MgwReqContext reqContext){

    // The doRequestProcess method is an adapter to the WSO2 request flow.

       log.info(LOG_PREFIX + "Called ", reqContext.getMessageId());
        String path = reqContext.getResourcePath();
        String smUser  = reqContext.getHeader("smuser");
        Optional<String> smSession  = reqContext.getCookie("SMSESSION");
        String userDN= reqContext.getHeader("smuserdn");
        String smAuthLevel = reqContext.getHeader("Sm_authenticationlevel");
        // This is logged even when checking is disabled, because the enabled test comes after it.
        log.info(LOG_PREFIX + "path:[{}] smUser:[{}] smSession:{} userDN:{} smAuthLevel:{}", reqContext.getMessageId(), path,  smUser, smSession.isPresent(), userDN, smAuthLevel);
        if(!enabled) {
            return true;
        }
        if(skipTypes!= null && !skipTypes.isEmpty()) {
            // Only paths with a filename extension, 'index.js' not 'index', can be skipped
            int dotIndex =path.lastIndexOf('.');
            // With no dot, lastIndexOf gives -1 and the substring is the whole path, which the
            // dotIndex > 0 test then excludes.
            String pathExt = path.substring(dotIndex+1);

            // For example, /static/app.js yields js and is skipped, while /v1.2/users yields
            // 2/users and is checked.
            if(dotIndex > 0 && skipTypesSet.contains(pathExt)) {
                log.info(LOG_PREFIX + "Skipping Type {} path:[{}]", reqContext.getMessageId(), pathExt, path);
                return true;
            }
        }
        // Each check fires only when its flag or value is set, and the first failing one ends the
        // request.
        if(checkSMUser && StringUtils.isEmpty(smUser)) {
            reqContext.sendResponse(RpResponse.unAuthorized("No Siteminder Session"));
            log.info(LOG_PREFIX + "Missing smUser header:[{}]", reqContext.getMessageId(), smUser);
            return false;
        }
        if(checkSMSession && smSession.isEmpty()) {
            reqContext.sendResponse(RpResponse.unAuthorized("No Siteminder Session"));
            log.info(LOG_PREFIX + "Siteminder session missing smSession empty, cookies:{}", reqContext.getMessageId(), reqContext.getCookieMap());
            return false;
        }
        // The type is derived from the smuserdn header and must equal userType exactly; a blank
        // userType skips this check.
        String smUserType = SMUtils.getUserType(userDN);
        if(StringUtils.isNotBlank(userType) &&  !Objects.equals(smUserType, userType) ) {
            reqContext.sendResponse(RpResponse.unAuthorized(UNAUTHORIZED_USER_TYPE));
            log.info(LOG_PREFIX + "Expected User Type {}", reqContext.getMessageId(), userType);
            return false;
        }
        // A missing or non-numeric header counts as 0, so with the default minimum of 4, header 3
        // or abc is refused and 4 passes.
        if(minimumSmAuthLevel > 0 &&  NumberUtils.toInt(smAuthLevel,0) < minimumSmAuthLevel) {
            reqContext.sendResponse(RpResponse.unAuthorized(UNAUTHORIZED_AUTH_LEVEL));
            log.info(LOG_PREFIX + "Min Auth Level {}", reqContext.getMessageId(), smAuthLevel);
            return false;
        }
        return true;
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        return true;
    }
}
