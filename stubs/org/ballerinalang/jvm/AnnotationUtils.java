// Stands in for the runtime's org.ballerinalang.jvm.AnnotationUtils (no registry serves it).
package org.ballerinalang.jvm;

import java.util.Map;

import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Attaches a module's annotation values to its types. The module's annotation map holds, under a type's name,
 * the annotations of that type, and under "TypeName.function", those of an attached function (each a map keyed
 * "org/module:Annotation").
 */
public final class AnnotationUtils {

    private AnnotationUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void processAnnotations(MapValue globalAnnotMap, BType type) {
        if (globalAnnotMap == null || type == null || type.getName() == null) {
            return;
        }
        Object annotations = globalAnnotMap.get(type.getName());
        if (annotations instanceof Map) {
            type.setAnnotations((Map<String, Object>) annotations);
        }
        if (type instanceof BObjectType) {
            for (AttachedFunction function : ((BObjectType) type).getAttachedFunctions()) {
                Object functionAnnotations = globalAnnotMap.get(type.getName() + "." + function.funcName);
                if (functionAnnotations instanceof Map) {
                    function.setAnnotations((Map<String, Object>) functionAnnotations);
                }
            }
        }
    }
}
