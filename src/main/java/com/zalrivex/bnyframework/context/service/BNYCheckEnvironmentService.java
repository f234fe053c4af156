/*
 * Detects when bny-framework ".environment" properties point at a different tier than the one the
 * application runs in, as reported by AppEngineService. Keys are gathered case-insensitively, and
 * an internal key is dropped when its public counterpart is also configured. Each mismatching key
 * is logged as a warning, and the method returns true if at least one mismatch was found.
 */
package com.zalrivex.bnyframework.context.service;

import com.zalrivex.bnyframework.context.environment.AppEngine;
import com.zalrivex.bnyframework.context.properties.postprocessor.BNYPropertiesSource;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BNYCheckEnvironmentService {

    private static final Logger LOG = LoggerFactory.getLogger(BNYCheckEnvironmentService.class);
    private final AppEngineService appEngineService;
    private final BNYPropertiesSource propertiesSource;
    private static final String DOT_ENVIRONMENT = ".environment";


    @Autowired
    public BNYCheckEnvironmentService(AppEngineService appEngineService, BNYPropertiesSource propertiesSource) {
        this.appEngineService = appEngineService;
        this.propertiesSource = propertiesSource;
    }

    /**
     * Method go through all bny environment properties, and check what value is it.
     * Then it compares the value with {@link AppEngineService#isProdEnvironment()}.
     * @return true, if there is a cross environment in any of the properties
     */
    public boolean checkIfCrossEnvironment() {
        LOG.info("Start checking if cross environment...");
        boolean isCross = false;
        for (String key : getAllBNYFrameworkEnvironmentProperties()) {
            LOG.debug("key: {}", key);
            Object propertyValue = propertiesSource.getProperties().get(key);
            // Keys with a null value are skipped and never count as a mismatch.
            if (propertyValue != null) {
                // Only a value equal to PROD, ignoring case, counts as a production target; "dev",
                // "qa" or any other text is treated as non-production.
                boolean isTargetEnvironmentProd = propertyValue.toString().equalsIgnoreCase(AppEngine.Environment.PROD.name());
                // A mismatch means exactly one side is production. A production app with a "dev"
                // value warns, while a non-production app with "qa" does not. The environment
                // variable is read again on each call.
                if ((appEngineService.isProdEnvironment() && !isTargetEnvironmentProd) ||
                        (!appEngineService.isProdEnvironment() && isTargetEnvironmentProd)) {
                    crossEnvironmentWarning(propertyValue.toString(), key);
                    // The loop keeps going after the first mismatch so that every offending key is
                    // logged.
                    if (!isCross) {isCross = true;}
                }
            }
        }
        return isCross;
    }

    private void crossEnvironmentWarning(String targetEnvironment, String propertyKey) {
        LOG.warn("Cross environment warning! appEngine isProdEnvironment: {}, {} environment to access: {}",
                appEngineService.isProdEnvironment(), propertyKey, targetEnvironment);
    }

    /**
     * This method returns all bny framework's environment properties
     * @return all bny framework's environment properties
     */
    private List<String> getAllBNYFrameworkEnvironmentProperties() {
        LOG.debug("Start getAllBNYFrameworkEnvironmentProperties...");
        final List<String> matches = propertiesSource.getProperties().keySet().stream()
                .filter(x ->
                        StringUtils.startsWithIgnoreCase(x, "bny-framework.") &&
                        StringUtils.endsWithIgnoreCase(x, DOT_ENVIRONMENT)
                ).collect(Collectors.toList());
        // An internal key is dropped only if the same key with "internal." removed is also listed.
        // For example, "bny-framework.internal.db.environment" goes when
        // "bny-framework.db.environment" is present. This startsWith is case-sensitive, unlike the
        // filter above.
        matches.removeIf(propKey ->
                propKey.startsWith("bny-framework.internal.") && matches.contains(StringUtils.remove(propKey, "internal."))
        );
        return matches;
    }

}
