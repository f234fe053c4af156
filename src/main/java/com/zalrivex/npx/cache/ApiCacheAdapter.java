/*
 * Builds one Spring context from SpringConfig and InterceptorConfig when the class is first
 * initialized, and gives static code access to its beans. The other methods forward to the
 * APIConfigCacheService bean, whose caches make repeated calls cheap. loadAPIConfigs warms both
 * the config and the plugin caches. The route-id methods read api_name, api_version and
 * matching_resource from the current WSO2 invocation context, so they only work during an
 * invocation.
 */
package com.zalrivex.npx.cache;

import com.zalrivex.npx.InterceptorConfig;
import com.zalrivex.npx.SpringConfig;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.plugin.Plugin;

import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Utils;

/**
 * This class gives static access to the Spring context beans, the cached API configurations and
 * plugins, and the route ids of the current WSO2 invocation.
 */
public class ApiCacheAdapter {
  /**
   * Because the context is built at class initialization, a failure such as a missing property
   * file surfaces as ExceptionInInitializerError on first use, and the class stays unusable
   * afterward.
   */
  private final static ApplicationContext context =
      new AnnotationConfigApplicationContext(SpringConfig.class, InterceptorConfig.class);

  public static <T> T getContextBean(Class<T> beanCls) {
    return context.getBean(beanCls);
  }

  public static void loadAPIConfigs() {
    APIConfigCacheService service = context.getBean(APIConfigCacheService.class);
    service.loadApiConfigCache();
    // Passing this same context keeps the cache key stable, so later getPlugin calls hit the entry
    // created here.
    service.loadPlugins(context);
  }

  public static List<PluginConfig> getApiConfig() {
    APIConfigCacheService service = context.getBean(APIConfigCacheService.class);
    return service.loadApiConfigCache();
  }

  public static Map<String, Plugin> getPlugin() {
    APIConfigCacheService service = context.getBean(APIConfigCacheService.class);
    return service.loadPlugins(context);
  }

  public static String getApiRouteId() {
    APIConfigCacheService service = context.getBean(APIConfigCacheService.class);
    // If an attribute is absent and get returns null, toString throws NullPointerException.
    String apiName = Utils.getInvocationContextAttributes().get("api_name").toString();
    String apiVersion = Utils.getInvocationContextAttributes().get("api_version").toString();  
    return service.getApiRouteId(apiName, apiVersion);
  }

  public static String getResourceRouteId(Request request) {
    APIConfigCacheService service = context.getBean(APIConfigCacheService.class);
    String apiName = Utils.getInvocationContextAttributes().get("api_name").toString();
    String apiVersion = Utils.getInvocationContextAttributes().get("api_version").toString();    
    // Gets matching resource ex. /items/{itemId}
    String resource = Utils.getInvocationContextAttributes().get("matching_resource").toString();   
    // Gets http method ex. POST
    String httpMethod = request.getRequestHttpMethod();
    return service.getApiResourceRouteId(apiName, apiVersion, httpMethod, resource);
  }
}
