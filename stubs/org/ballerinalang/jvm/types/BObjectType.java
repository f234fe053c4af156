// Stands in for the runtime's org.ballerinalang.jvm.types.BObjectType (no registry serves it).
package org.ballerinalang.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object type: fields, attached functions and initializers, filled in by each module's $populate$type$ method.
 * Flag 4096 marks an abstract object type.
 */
public class BObjectType extends BType {
    public static final int ABSTRACT = 4096;

    public final int flags;
    private Map<String, BField> fields = new LinkedHashMap<>();
    private AttachedFunction[] attachedFunctions = new AttachedFunction[0];
    private AttachedFunction initializer;
    private AttachedFunction generatedInitializer;

    public BObjectType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg);
        this.flags = flags;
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
        this.initializer = initializer;
    }

    public AttachedFunction getInitializer() {
        return initializer;
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }

    public AttachedFunction getGeneratedInitializer() {
        return generatedInitializer;
    }

    public boolean isAbstract() {
        return (flags & ABSTRACT) != 0;
    }

    @Override
    public int getTag() {
        return TypeTags.OBJECT_TYPE_TAG;
    }
}
