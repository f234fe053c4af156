/*
 * Looks up the resource route id for each request and logs it, always letting the request
 * continue; every response is answered with false.
 */
package com.zalrivex.npx.interceptor;

import com.zalrivex.npx.cache.ApiCacheAdapter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Interceptor;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;

public class ResourceInterceptor implements Interceptor {

  private static Logger logger = LogManager.getLogger(ResourceInterceptor.class);
  @Override
  public boolean interceptRequest(Caller caller, Request request) {
    logger.info("Resource interceptor called");
    // The id is only logged; nothing else here uses it.
    String routeId = ApiCacheAdapter.getResourceRouteId(request);
    logger.info("Route Id for  resource : "+routeId);
    return true;
  }

  @Override
  public boolean interceptResponse(Caller caller, Response response) {
    return false;
  }
}
