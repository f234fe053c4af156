// Stands in for the runtime's org.ballerinalang.jvm.values.ValueCreator (no registry serves it).
package org.ballerinalang.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

/**
 * Creates a module's records and objects by name. Each module's ___init extends this and registers itself at init
 * under "org/module" (or "org/module:version"); natives look creators up by the same key.
 */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> REGISTRY = new ConcurrentHashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String moduleVersion,
                                       ValueCreator valueCreator) {
        REGISTRY.put(new BPackage(orgName, moduleName, moduleVersion).toString(), valueCreator);
    }

    public static ValueCreator getValueCreator(String key) {
        ValueCreator creator = REGISTRY.get(key);
        if (creator == null) {
            throw new BLangRuntimeException("Value creator object is not available for: " + key);
        }
        return creator;
    }

    /** The creator a module registered, or null when it has not been initialised. */
    public static ValueCreator getValueCreator(String orgName, String moduleName, String moduleVersion) {
        return REGISTRY.get(new BPackage(orgName, moduleName, moduleVersion).toString());
    }

    public abstract MapValue<String, Object> createRecordValue(String recordTypeName);

    public abstract ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent,
                                                  Map<String, Object> properties, Object[] args);
}
