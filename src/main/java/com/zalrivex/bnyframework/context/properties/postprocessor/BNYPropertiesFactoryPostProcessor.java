package com.zalrivex.bnyframework.context.properties.postprocessor;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;

import java.util.Set;

import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;

/**
 * This factory post processor is introduced to support annotated collection property by {@link BNYPropertyConfiguration} @BNYPropertyConfiguration (collection = true).
 * The purpose of factory post processor is to re-wire annotated with @BNYPropertyConfiguration (collection = true) beans in accordance with property configuration
 *
 */
public class BNYPropertiesFactoryPostProcessor implements BeanFactoryPostProcessor {
    private final BNYPropertiesSource propertiesSource;

    public BNYPropertiesFactoryPostProcessor(BNYPropertiesSource propertiesSource) {
        this.propertiesSource = propertiesSource;
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
        BeanDefinitionRegistry registry = (BeanDefinitionRegistry) beanFactory;
        String[] beanNames = beanFactory.getBeanDefinitionNames();
        // The names are read into an array first, so removing and registering definitions inside
        // the loop does not disturb the iteration.
        for (String beanName : beanNames) {
            Class<?> type = beanFactory.getType(beanName);
            if (type != null) {
                BNYPropertyConfiguration annotation = type.getAnnotation(BNYPropertyConfiguration.class);
                if (annotation != null && annotation.isCollection()) {
                    String beanPrefix = annotation.value();
                    registerMultipleBeans(registry, type, beanPrefix, beanName);
                }
            }
        }
    }

    /**
     * This method re-registers single bean as multiple beans.
     *
     * @param registry     - bean definition registry
     * @param type         - type of the bean
     * @param beanPrefix   - bean prefix from annotation
     * @param beanName    - bean name from the application context
     */
    private void registerMultipleBeans(BeanDefinitionRegistry registry, Class<?> type, String beanPrefix, String beanName) {
        // The original name is removed and never re-registered; the beans exist only under the
        // generated keys, and if no indexed property matches, no bean of this type remains.
        registry.removeBeanDefinition(beanName); // remove old definition to override it
        int i = 0;
        BeanDefinitionBuilder beanDefinitionBuilder = BeanDefinitionBuilder.genericBeanDefinition(type);
        Set<String> propertyKeys = propertiesSource.getProperties().keySet();
        while (true) {
            // With prefix "mongo" the keys are "mongo[0]", "mongo[1]", and so on; the key also
            // becomes the bean name, so it must not clash with another definition.
            String key = beanPrefix + "[" + i + "]"; // generate keys like mongo[0] or mds[0]
            // Matching uses contains, not startsWith, so "mongo[0]" also matches a key like
            // "x.mongo[0].host". Indices must be contiguous: a gap stops registration at the first
            // missing index.
            if (propertyKeys.stream().noneMatch(s -> s.contains(key))) { // stop generating beans if property isn't present
                return;
            }
            // The same builder definition is registered under every key; each bean later gets its
            // own values through its name-derived prefix.
            registry.registerBeanDefinition(key, beanDefinitionBuilder.getBeanDefinition()); // generate bean definition for found property
            i++;
        }
    }
}
