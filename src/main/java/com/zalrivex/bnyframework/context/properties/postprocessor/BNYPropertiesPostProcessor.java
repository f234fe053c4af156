package com.zalrivex.bnyframework.context.properties.postprocessor;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;
import com.zalrivex.bnyframework.context.properties.postprocessor.setter.BNYObjectFieldSetter;
import com.zalrivex.bnyframework.context.properties.service.BNYPropertiesValidationService;
import com.zalrivex.bnyframework.context.properties.service.BNYUnsupportedPropertiesService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.config.BeanPostProcessor;

/**
 * This post processor is introduced to post process all beans wire in the Spring Application Context.
 * If bean has the annotatiion {@link BNYPropertyConfiguration},
 * the post processor updates all fields in accordance with the property values, defined in the {@link BNYPropertyConfiguration#propertyPrefix()} or calculated through bean name.
 */
public class BNYPropertiesPostProcessor implements BeanPostProcessor {
    private final BNYObjectFieldSetter objectFieldSetter;
    private final BNYUnsupportedPropertiesService bnyUnsupportedPropertiesService;
    private final BNYPropertiesValidationService bnyPropertiesValidationService;

    public BNYPropertiesPostProcessor(
            BNYObjectFieldSetter objectFieldSetter,
            BNYUnsupportedPropertiesService bnyUnsupportedPropertiesService,
            BNYPropertiesValidationService bnyPropertiesValidationService
    ) {
        this.objectFieldSetter = objectFieldSetter;
        this.bnyUnsupportedPropertiesService = bnyUnsupportedPropertiesService;
        this.bnyPropertiesValidationService = bnyPropertiesValidationService;
    }

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) {
        // Only the bean's own class is checked; annotations on a superclass or proxy class are not
        // seen here.
        BNYPropertyConfiguration annotation = bean.getClass().getAnnotation(BNYPropertyConfiguration.class);
        if (annotation != null) {
            // The prefix falls back to the bean name, which is how collection beans registered as
            // "mongo[0]" get the prefix "mongo[0].".
            String beanPrefix = parsePropertyPrefix(bean, beanName);
            // Fields are populated first, so the unsupported-property tracking and validation that
            // follow both see the bound values.
            objectFieldSetter.updateBeanFields(bean, beanPrefix);
            bnyUnsupportedPropertiesService.addPropertiesFromBean(bean, beanPrefix);
            bnyPropertiesValidationService.validate(bean, beanPrefix);
        }
        return bean;
    }

    /**
     * This method returns a resolved property prefix for the requested object.
     * @param bean - bean object
     * @param beanName - name of the bean in BeanFactory
     * @return property prefix
     */
    private String parsePropertyPrefix(Object bean, String beanName) {
        String annotatedPrefix = getAnnotationPrefix(bean.getClass());
        // An empty annotated prefix, including one suppressed by isCollection, falls through to
        // the bean name.
        return StringUtils.isNotEmpty(annotatedPrefix) ? annotatedPrefix : beanNameToPrefix(beanName);
    }

    /**
     * This method builds a prefix from the bean name. The dot is added at the end if it is missing.
     * @param beanName - name of the bean in BeanFactory
     * @return property prefix
     */
    private String beanNameToPrefix(String beanName) {
        // For example, bean "mds" yields "mds.", while "mds." stays unchanged.
        return beanName.endsWith(".") ? beanName:beanName + ".";
    }

    /**
     * This method read annotation and returns a resolved property prefix for the requested object.
     * @param aClass - class of the bean in BeanFactory
     * @return property prefix
     */
    private String getAnnotationPrefix(Class<?> aClass) {
        return getAnnotationPrefix(aClass, "");
    }

    /**
     * This method recursively read annotation and returns a resolved property prefix for the requested object.
     * The prefixes of annotated enclosing classes are prepended, until a class without the annotation,
     * with an empty prefix or marked as collection is reached.
     * @param aClass - class of the bean in BeanFactory
     * @param existingPrefix - prefix collected so far from the inner classes
     * @return property prefix
     */
    private String getAnnotationPrefix(Class<?> aClass, String existingPrefix) {
        if (aClass != null && aClass.isAnnotationPresent(BNYPropertyConfiguration.class)) {
            BNYPropertyConfiguration annotation = aClass.getAnnotation(BNYPropertyConfiguration.class);
            
            String prefix = annotation.propertyPrefix();
            // propertyPrefix takes precedence over value; value is used only when propertyPrefix
            // is empty.
            String bnyPropertyPrefix = StringUtils.isNotEmpty(prefix) ? prefix : annotation.value();

            // A collection class or an empty prefix ends the recursion, and its own prefix is not
            // added; a collection bean therefore relies on its generated bean name.
            if (!StringUtils.isEmpty(bnyPropertyPrefix) && !annotation.isCollection()) {
                // Outer prefixes are prepended, so Outer "a." enclosing Inner "b." yields "a.b.";
                // a top-level class has a null enclosing class, which ends the recursion.
                return getAnnotationPrefix(aClass.getEnclosingClass(), bnyPropertyPrefix + existingPrefix);
            }
            return existingPrefix;
        }
        return existingPrefix;
    }
}
