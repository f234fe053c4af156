package com.zalrivex.bnyframework.cache.annotation;

import com.zalrivex.bnyframework.cache.config.BNYCacheProviderType;
import com.zalrivex.bnyframework.context.condition.BNYCondition;
import com.zalrivex.bnyframework.logging.service.BNYLogger;

import java.util.Map;

import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.ConfigurationCondition;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Determine whether the cacheNames have a match with the given cache provider type.
 *
 */
public class CacheManagerCondition extends BNYCondition implements ConfigurationCondition {

	/**
	 * Property key fragments kept for reference; the lookups below build their keys from the
	 * format strings instead.
	 */
	private static final String CACHE_NAMES = "cacheNames";
	private static final String CACHE_LIST = "cacheList";
	private static final String CACHE_DISTRIBUTED = "distributed";
	private static final String CACHE_INTERNAL = "internal";

	private static final BNYLogger LOG = new BNYLogger(CacheManagerCondition.class, "core");

	/**
	 * Determine if the condition matches.
	 *
	 * @param conditionContext    the condition context
	 * @param annotatedTypeMetadata for the target element
	 * @return <code>true</code> if the condition matches and the component can be registered,
	 *         or <code>false</code> to veto the annotated component's registration
	 */
	@Override
	public boolean ifMatches(ConditionContext conditionContext, AnnotatedTypeMetadata annotatedTypeMetadata) {
		// Absent attributes mean the element does not carry the annotation, so registration is
		// vetoed.
		Map<String, Object> attributes = annotatedTypeMetadata.getAnnotationAttributes(BNYCacheConditions.class.getName());
		if (attributes == null) {
			return false;
		}

		Object condition = attributes.get("condition");
		LOG.info("Start matching cache manager " + condition + " for: " + annotatedTypeMetadata);
		String customerCacheNamesSchema = "bny-framework.cache.cacheList[%d].cacheNames";
		String customerCacheDistributedSchema = "bny-framework.cache.cacheList[%d].distributed";
		String internalCacheNamesSchema = "bny-framework.internal.cache.cacheList[%d].cacheNames";
		String internalCacheDistributedSchema = "bny-framework.internal.cache.cacheList[%d].distributed";

		// Customer caches are checked first and internal caches only if none of them match; either
		// list alone can enable the bean.
		return matchCacheCondition(conditionContext, customerCacheNamesSchema, customerCacheDistributedSchema, condition) ||
				matchCacheCondition(conditionContext, internalCacheNamesSchema, internalCacheDistributedSchema, condition);
	}

	public boolean matchCacheCondition(ConditionContext conditionContext, String cacheSchema, String cacheDistributedSchema,
	                                      Object condition) {
		int index = 0;
		// Scans cacheList[0], cacheList[1], ... and stops at the first index without cacheNames,
		// so a gap in the indices hides every later entry.
		while (conditionContext.getEnvironment().getProperty(String.format(cacheSchema, index)) != null) {
			// The index is advanced right after this read so that neither branch below can loop
			// forever.
			String distributed = conditionContext.getEnvironment().getProperty(String.format(cacheDistributedSchema, index));
			++index;
			// A missing distributed flag counts as local, so an entry with only cacheNames enables
			// a LOCAL manager.
			if ((distributed == null || distributed.trim().equalsIgnoreCase("false")) &&
					condition.toString().equalsIgnoreCase(BNYCacheProviderType.LOCAL.name())) {
				return true;
			}
			// DISTRIBUTED needs an explicit "true"; any other value, such as "yes", matches
			// neither type.
			if (distributed != null && distributed.trim().equalsIgnoreCase("true") &&
					condition.toString().equalsIgnoreCase(BNYCacheProviderType.DISTRIBUTED.name())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Return the {@link ConfigurationCondition.ConfigurationPhase phase} in which the condition should be evaluated.
	 *
	 * @return the required phase
	 */
	@Override
	public ConfigurationPhase getConfigurationPhase() {
		// Evaluated at bean registration so the environment properties are available and whole
		// configuration classes are not skipped.
		return ConfigurationPhase.REGISTER_BEAN;
	}
}
