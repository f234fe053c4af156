/*
 * Holds one import entry, a file name and a provider, declared under the "cache.import" prefix as
 * a collection element; the class has getters only and never assigns either field itself.
 */
package com.zalrivex.bnyframework.cache.properties;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;

@BNYPropertyConfiguration(value = "cache.import", isCollection = true)
public class ImportConfiguration {
    private String fileName;
    private String provider;

    public String getFileName() {
        return fileName;
    }

    public String getProvider() {
        return provider;
    }

    @Override
    public String toString() {
        return "ImportConfiguration{" +
                "fileName='" + getFileName() + '\'' +
                ", provider='" + getProvider() + '\'' +
                '}';
    }
}
