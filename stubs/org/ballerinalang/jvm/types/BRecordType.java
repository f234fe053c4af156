// Stands in for the runtime's org.ballerinalang.jvm.types.BRecordType (no registry serves it).
package org.ballerinalang.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record type: its fields, whether it is sealed and the type of its rest fields (null when closed).
 */
public class BRecordType extends BType {
    public final boolean sealed;
    public BType restFieldType;
    private Map<String, BField> fields = new LinkedHashMap<>();

    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
        this.sealed = sealed;
    }

    @SuppressWarnings("unchecked")
    public void setFields(Map<String, ? extends BField> fields) {
        this.fields = (Map<String, BField>) fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    @Override
    public int getTag() {
        return TypeTags.RECORD_TYPE_TAG;
    }
}
