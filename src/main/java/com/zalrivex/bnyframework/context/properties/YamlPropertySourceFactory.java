/*
 * Spring PropertySourceFactory that reads one YAML resource with YamlPropertiesFactoryBean and
 * wraps the resulting Properties in a PropertiesPropertySource.
 */
package com.zalrivex.bnyframework.context.properties;

import java.util.Properties;

import org.springframework.beans.factory.config.YamlPropertiesFactoryBean;
import org.springframework.core.env.PropertiesPropertySource;
import org.springframework.core.env.PropertySource;
import org.springframework.core.io.support.EncodedResource;
import org.springframework.core.io.support.PropertySourceFactory;

/**
 * Reads a YAML file named by {@link org.springframework.context.annotation.PropertySource} into
 * flat properties (nested keys joined by dots, list items as key[i]).
 */
public class YamlPropertySourceFactory implements PropertySourceFactory {

    @Override
    public PropertySource<?> createPropertySource(String name, EncodedResource encodedResource) {
        YamlPropertiesFactoryBean factory = new YamlPropertiesFactoryBean();
        // Only this one resource is loaded; if it holds several YAML documents, the factory bean
        // merges them into one Properties, with later documents overriding earlier ones.
        factory.setResources(encodedResource.getResource());
        Properties properties = factory.getObject();
        // The name is null when the annotation gives none, so the file name is used instead;
        // "classpath:app.yml" gives "app.yml".
        String sourceName = name != null ? name : encodedResource.getResource().getFilename();
        return new PropertiesPropertySource(sourceName, properties);
    }
}
