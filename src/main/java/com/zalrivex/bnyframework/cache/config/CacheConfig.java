/*
 * Spring configuration that wires caching from cache-configuration.yml. It registers a fallback
 * supplier of a ConcurrentMapCacheManager and builds a BNYCacheResolver from every CacheManager
 * bean, plus a default manager taken from the first DefaultCacheManagerSupplier in @Order order.
 * When some bean class carries @EnableCaching, it installs a BNYCacheInterceptor with that
 * resolver as the advice of Spring's cache advisor. It also exposes BNYCacheKeyGenerator as the
 * default key generator and adds CORS mappings for the cache management endpoints.
 */
package com.zalrivex.bnyframework.cache.config;

import com.zalrivex.bnyframework.cache.BNYCacheInterceptor;
import com.zalrivex.bnyframework.cache.BNYCacheResolver;
import com.zalrivex.bnyframework.cache.DefaultCacheManagerSupplier;
import com.zalrivex.bnyframework.cache.properties.CacheProperties;
import com.zalrivex.bnyframework.concurrent.annotation.EnableBNYAsync;
import com.zalrivex.bnyframework.context.properties.YamlPropertySourceFactory;
import com.zalrivex.bnyframework.logging.service.BNYLogger;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.AnnotationCacheOperationSource;
import org.springframework.cache.annotation.CachingConfigurerSupport;
import org.springframework.cache.concurrent.ConcurrentMapCacheManager;
import org.springframework.cache.interceptor.BeanFactoryCacheOperationSourceAdvisor;
import org.springframework.cache.interceptor.CacheResolver;
import org.springframework.cache.interceptor.KeyGenerator;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.annotation.Role;
import org.springframework.core.annotation.Order;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@EnableBNYAsync
@Role(BeanDefinition.ROLE_INFRASTRUCTURE)
@PropertySource(value = "classpath:cache-configuration.yml", factory = YamlPropertySourceFactory.class)
public class CacheConfig extends CachingConfigurerSupport implements WebMvcConfigurer
{

    public static final String BNY_FRAMEWORK_CACHE = "cache";
    /**
     * Log suffix shared by the other cache classes' loggers.
     */
    public static final String CACHE_CORE_LOG_SUFFIX = "core";
    private static final BNYLogger LOG = new BNYLogger(CacheConfig.class, CACHE_CORE_LOG_SUFFIX);
    private final ApplicationContext context;

    @Autowired
    public CacheConfig(final ApplicationContext context)
    {
        LOG.info("Cache config loading...");
        this.context = context;
    }

    @Order
    @Bean
    public DefaultCacheManagerSupplier defaultConcurrentMapCacheManager()
    {
        // Each call to get builds a new ConcurrentMapCacheManager; that manager is not a bean, so
        // it is created only when findDefaultCacheManager calls get.
        return ConcurrentMapCacheManager::new;
    }

    @Override
    @Bean
    public CacheResolver cacheResolver()
    {
        ObjectProvider<CacheManager> cacheManagerProvider = context.getBeanProvider(CacheManager.class);
        // Collects the CacheManager beans available when the resolver bean is created.
        Set<CacheManager> cacheManagers = cacheManagerProvider.stream().collect(Collectors.toSet());
        CacheManager defaultCacheManager = findDefaultCacheManager();
        return new BNYCacheResolver(cacheManagers, defaultCacheManager);
    }

    private CacheManager findDefaultCacheManager()
    {
        ObjectProvider<DefaultCacheManagerSupplier> defaultCacheManagerProvider = context.getBeanProvider(DefaultCacheManagerSupplier.class);
        // orderedStream sorts the suppliers by @Order and the first one becomes the default; with
        // the distributed configuration active, the order-2 Hazelcast supplier wins over the
        // lowest-precedence concurrent map one.
        Optional<DefaultCacheManagerSupplier> defaultCacheManager = defaultCacheManagerProvider.orderedStream().findFirst();
        if (!defaultCacheManager.isPresent()) {
            throw new IllegalStateException("DefaultCacheManagerSupplier bean could not be found.");
        }
        return defaultCacheManager.get().get();
    }

    @Bean
    @Conditional(BNYCachePresenceCondition.class)
    public BNYCacheInterceptor bnyCacheInterceptor(BeanFactoryCacheOperationSourceAdvisor advisor, CacheResolver cacheResolver)
    {
        BNYCacheInterceptor bnyCacheInterceptor = new BNYCacheInterceptor();
        // AnnotationCacheOperationSource reads Spring's cache annotations to decide which methods
        // are cached.
        bnyCacheInterceptor.setCacheOperationSource(new AnnotationCacheOperationSource());
        bnyCacheInterceptor.setCacheResolver(cacheResolver);
        advisor.setAdvice(bnyCacheInterceptor);
        return bnyCacheInterceptor;
    }

    @Override
    @Bean("BNYCacheKeyGenerator")
    public KeyGenerator keyGenerator()
    {
        return new BNYCacheKeyGenerator();
    }

    @Override
    public void addCorsMappings(CorsRegistry registry)
    {
        Set<CacheProperties> cacheProperties = context.getBeanProvider(CacheProperties.class).stream().collect(Collectors.toSet());
        cacheProperties.forEach(properties -> {
            if (StringUtils.isNotBlank(properties.getFrameworkMonitoringURL())) {
                        registry.addMapping("/cacheManagement/**").allowedOrigins(properties.getFrameworkMonitoringURL()).allowCredentials(true)
                                .maxAge(3600);
            }
        });
    }

}
