// Stands in for the runtime's org.ballerinalang.jvm.types.BObjectType (no registry serves it).
package org.ballerinalang.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object type: fields and attached functions, filled in by each module's $populate$type$ method. The initializers
 * it sets are not kept: nothing reads them.
 */
public class BObjectType extends BType {
    private Map<String, BField> fields = new LinkedHashMap<>();
    private AttachedFunction[] attachedFunctions = new AttachedFunction[0];

    public BObjectType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg);
    }

    @SuppressWarnings("unchecked")
    public void setFields(Map<String, ? extends BField> fields) {
        this.fields = (Map<String, BField>) fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }

    public AttachedFunction[] getAttachedFunctions() {
        return attachedFunctions;
    }

    public void setInitializer(AttachedFunction initializer) {
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
    }

    @Override
    public int getTag() {
        return TypeTags.OBJECT_TYPE_TAG;
    }
}
