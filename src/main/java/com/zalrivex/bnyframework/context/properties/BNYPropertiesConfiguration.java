/*
 * Wires the property-binding pipeline as Spring beans. One BNYPropertiesSource, built from the
 * context and the modifier beans, is shared by the factory and required post-processors, the
 * resolver and the unsupported-properties service. Path resolvers feed BNYPropertyResolver, which
 * backs the field setter and the validation service; those two and the unsupported-properties
 * service feed the post-processor that is applied to beans.
 */
package com.zalrivex.bnyframework.context.properties;

import static org.springframework.beans.factory.config.BeanDefinition.ROLE_INFRASTRUCTURE;

import com.zalrivex.bnyframework.context.properties.postprocessor.BNYPropertiesFactoryPostProcessor;
import com.zalrivex.bnyframework.context.properties.postprocessor.BNYPropertiesPostProcessor;
import com.zalrivex.bnyframework.context.properties.postprocessor.BNYPropertiesSource;
import com.zalrivex.bnyframework.context.properties.postprocessor.BNYRequiredPostProcessor;
import com.zalrivex.bnyframework.context.properties.postprocessor.alias.BNYPropertiesModifier;
import com.zalrivex.bnyframework.context.properties.postprocessor.setter.BNYObjectFieldSetter;
import com.zalrivex.bnyframework.context.properties.resolver.AlternativePropertyPathResolver;
import com.zalrivex.bnyframework.context.properties.resolver.BNYPropertyResolver;
import com.zalrivex.bnyframework.context.properties.resolver.LowerCasePropertyPathResolver;
import com.zalrivex.bnyframework.context.properties.resolver.PropertyPathResolver;
import com.zalrivex.bnyframework.context.properties.resolver.SimplePropertyPathResolver;
import com.zalrivex.bnyframework.context.properties.service.BNYPropertiesValidationService;
import com.zalrivex.bnyframework.context.properties.service.BNYUnsupportedPropertiesService;

import java.util.List;

import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Role;

/**
 * Properties configuration file. Reads properties from environment into object fields, when it is possible.
 * 
 */
@Configuration
public class BNYPropertiesConfiguration {

	/**
	 * Receives every BNYPropertiesModifier bean in the context, in Spring's bean order.
	 */
	@Bean
	public BNYPropertiesSource propertiesSource(ApplicationContext context, List<BNYPropertiesModifier> propertiesModifier) {
		return new BNYPropertiesSource(context, propertiesModifier);
	}

	/**
	 * Static because Spring creates factory post-processors before ordinary beans, and a static
	 * factory method lets it do so without first instantiating this configuration class.
	 */
	@Bean
	public static BeanFactoryPostProcessor bnyPropertiesFactoryPostProcessor(BNYPropertiesSource propertiesSource) {
		return new BNYPropertiesFactoryPostProcessor(propertiesSource);
	}

	/**
	 * Registered as a BeanPostProcessor, so Spring creates it, and the properties source it needs,
	 * before regular beans and then applies it to those beans.
	 */
	@Bean
	public BeanPostProcessor bnyRequiredPostProcessor(BNYPropertiesSource propertiesSource) {
		return new BNYRequiredPostProcessor(propertiesSource);
	}

	/**
	 * Each resolver has its own bean name and the common PropertyPathResolver type, so all three
	 * are collected into the list given to bnyPropertyResolver.
	 */
	@Bean
	@Role(ROLE_INFRASTRUCTURE)
	public PropertyPathResolver simplePropertyPathResolver() {
		return new SimplePropertyPathResolver();
	}

	@Bean
	@Role(ROLE_INFRASTRUCTURE)
	public PropertyPathResolver lowerCasePropertyPathResolver() {
		return new LowerCasePropertyPathResolver();
	}

	@Bean
	@Role(ROLE_INFRASTRUCTURE)
	public PropertyPathResolver alternativePropertyPathResolver() {
		return new AlternativePropertyPathResolver();
	}

	/**
	 * propertyPathResolvers holds the three resolvers above plus any other PropertyPathResolver
	 * bean in the context.
	 */
	@Bean
	@Role(ROLE_INFRASTRUCTURE)
	public BNYPropertyResolver bnyPropertyResolver(BNYPropertiesSource propertiesSource, List<PropertyPathResolver> propertyPathResolvers) {
		return new BNYPropertyResolver(propertiesSource, propertyPathResolvers);
	}

	@Bean
	@Role(ROLE_INFRASTRUCTURE)
	public BNYObjectFieldSetter objectFieldSetter(BNYPropertyResolver bnyPropertyResolver) {
		return new BNYObjectFieldSetter(bnyPropertyResolver);
	}

	/**
	 * Uses the same singleton properties source as the factory and required post-processors rather
	 * than building its own.
	 */
	@Bean
	@Role(ROLE_INFRASTRUCTURE)
	public BNYUnsupportedPropertiesService bnyUnsupportedPropertiesService(BNYPropertiesSource propertiesSource) {
		return new BNYUnsupportedPropertiesService(propertiesSource);
	}

	@Bean
	@Role(ROLE_INFRASTRUCTURE)
	public BNYPropertiesValidationService bnyPropertiesValidationService(BNYPropertyResolver bnyPropertyResolver) {
		return new BNYPropertiesValidationService(bnyPropertyResolver);
	}

	/**
	 * Gathers binding, unsupported-property checks and validation into one post-processor; its
	 * three dependencies are created early because Spring instantiates BeanPostProcessors ahead of
	 * ordinary beans.
	 */
	@Bean
	public BeanPostProcessor bnyPropertiesPostProcessor(BNYObjectFieldSetter objectFieldSetter,
			BNYUnsupportedPropertiesService unsupportedPropertiesService, BNYPropertiesValidationService bnyPropertiesValidationService) {
		return new BNYPropertiesPostProcessor(objectFieldSetter, unsupportedPropertiesService, bnyPropertiesValidationService);
	}

}
