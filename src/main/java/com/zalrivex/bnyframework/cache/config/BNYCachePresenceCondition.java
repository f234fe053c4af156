/*
 * Spring condition that matches when at least one registered bean definition's class carries
 * @EnableCaching. It walks every bean definition name, loads the bean class by name through the
 * context class loader and checks that class's annotations. If any class cannot be loaded, the
 * error is logged and the condition does not match.
 */
package com.zalrivex.bnyframework.cache.config;

import com.zalrivex.bnyframework.context.condition.BNYCondition;
import com.zalrivex.bnyframework.logging.service.BNYLogger;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.util.ClassUtils;

public class BNYCachePresenceCondition extends BNYCondition
{

    private static final BNYLogger LOG = new BNYLogger(BNYCachePresenceCondition.class, CacheConfig.CACHE_CORE_LOG_SUFFIX);

    public BNYCachePresenceCondition()
    {

    }

    @Override
    public boolean ifMatches(ConditionContext conditionContext, AnnotatedTypeMetadata annotatedTypeMetadata)
    {
        try {
            // A ClassNotFoundException for any one bean ends the whole scan with false, instead of
            // skipping that bean.
            return isCacheEnabled(conditionContext);
        }
        catch (ClassNotFoundException e) {
            LOG.error("matches throw an error", e);
            return false;
        }
    }

    private boolean isCacheEnabled(ConditionContext context) throws ClassNotFoundException {
        ConfigurableListableBeanFactory factory = context.getBeanFactory();
        // Without a bean factory no definitions can be checked, so the condition does not match.
        if (factory == null) {
            return false;
        }
        String[] beanDefinitionNames = factory.getBeanDefinitionNames();
        for (String beanName : beanDefinitionNames) {
            Annotation[] annotations = getAnnotations(context, beanName);

            // getAnnotations does not return meta-annotations, so a class that is marked only
            // through a composed annotation carrying @EnableCaching is not counted.
            boolean present = Arrays.stream(annotations).anyMatch(EnableCaching.class::isInstance);
            if (present) {
                return true;
            }
        }
        return false;
    }

    private Annotation[] getAnnotations(ConditionContext context, String beanName) throws ClassNotFoundException {
        Annotation[] annotations = new Annotation[0];
        ConfigurableListableBeanFactory factory = context.getBeanFactory();
        if (factory == null) {
            return annotations;
        }
        String beanClassName = factory.getBeanDefinition(beanName).getBeanClassName();
        // Definitions with no bean class name, such as beans made by factory methods, contribute
        // no annotations.
        if (StringUtils.isNotEmpty(beanClassName)) {
                annotations = ClassUtils.forName(beanClassName, context.getClassLoader()).getAnnotations();
        }
        return annotations;
    }
}
