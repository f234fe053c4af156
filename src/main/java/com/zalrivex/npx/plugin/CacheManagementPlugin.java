/*
 * Serves three cache administration paths from the gateway and passes every other request on. A
 * request whose path info is exactly /getcache, /updatecache or /getallcached is wrapped in an
 * MgwReqContext and handed to the matching CacheService call. The resulting response is sent back
 * through the caller.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.mg.MgwReqContext;
import com.zalrivex.npx.service.CacheService;
import com.zalrivex.npx.util.ErrorResponseUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;

/**
 * The type Cache management plugin.
 */
@Component("CacheManagementPlugin")
@RequestPlugin
public class CacheManagementPlugin implements Plugin {

    private static final Logger logger = LogManager.getLogger(CacheManagementPlugin.class);
    private static final String logPrefix = "Message UUID : [{}] - CacheManagementPlugin ";
    private static final String GET_PATH_CACHE = "/getcache";
    private static final String UPDATE_PATH_CACHE = "/updatecache";
    private static final String GET_ALL_CACHED = "/getallcached";

    private final CacheService cacheService;

    /**
     * Instantiates a new Cache management plugin.
     *
     * @param cacheService the cache service
     */
    public CacheManagementPlugin(CacheService cacheService) {
        this.cacheService = cacheService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

        MgwReqContext reqContext = new MgwReqContext(request,caller,config);
        String requestPath = request.getPathInfo();

        logger.info(logPrefix + "called with path:{}",reqContext.getMessageId(),requestPath);

        Response res;
        try {
            // Matching is exact, so a path with a trailing slash such as "/getcache/" falls to the
            // default branch, which returns true without responding.
            switch (requestPath) {
                case GET_PATH_CACHE:
                    res = cacheService.getSessionCache(reqContext);
                    break;
                case UPDATE_PATH_CACHE:
                    res = cacheService.updateSessionCache(reqContext);
                    break;
                case GET_ALL_CACHED:
                    res = cacheService.getAllCached(reqContext);
                    break;
                default:
                    return true;
            }
        }catch (Exception ex) {
            logger.error(logPrefix + " " + ex.getMessage(),reqContext.getMessageId());
            res = ErrorResponseUtil.getStdErrorResponse(500);
        }
        caller.respond(res);
        // Returns false once a response has been sent for a handled path.
        return false;
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {
        // Registered only as a request plugin; this response hook does nothing and returns false.
        return false;
    }
}
