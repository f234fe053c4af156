// Stands in for the runtime's org.ballerinalang.jvm.types.BServiceType (no registry serves it).
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * A service type: an object type whose attached functions are resources.
 */
public class BServiceType extends BObjectType {

    public BServiceType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg, flags);
    }

    /**
     * Sets the resources and attaches the annotations found for the service (key: the type name) and for each
     * resource (key: "TypeName.resource") in the module's annotation map.
     */
    public void setAttachedFuncsAndProcessAnnots(MapValue globalAnnotationMap, Strand strand, BServiceType originalType,
                                                 AttachedFunction[] attachedFunctions) {
        setAttachedFunctions(attachedFunctions);
        AnnotationUtils.processAnnotations(globalAnnotationMap, this);
        if (originalType != null && originalType != this) {
            AnnotationUtils.processAnnotations(globalAnnotationMap, originalType);
            if (getAnnotations() == null) {
                setAnnotations(originalType.getAnnotations());
            }
        }
    }

    @Override
    public int getTag() {
        return TypeTags.SERVICE_TAG;
    }
}
