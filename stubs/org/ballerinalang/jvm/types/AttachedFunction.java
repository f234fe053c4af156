// Stands in for the runtime's org.ballerinalang.jvm.types.AttachedFunction (no registry serves it).
package org.ballerinalang.jvm.types;

import java.util.Map;

/**
 * A method or resource of an object or service type, with the annotations processed for it.
 */
public class AttachedFunction {
    public final String funcName;
    public final BFunctionType type;
    private Map<String, Object> annotations;

    /**
     * Parent and flags are dropped here; the runtime's AttachedFunction keeps both.
     */
    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        this.funcName = funcName;
        this.type = type;
    }

    public String getName() {
        return funcName;
    }

    public BType[] getParameterType() {
        return type.paramTypes;
    }

    public void setAnnotations(Map<String, Object> annotations) {
        this.annotations = annotations;
    }

    public Object getAnnotation(String pkgKey, String annotName) {
        return getAnnotation(pkgKey + ":" + annotName);
    }

    /** Annotation value by key, e.g. "ballerina/http:ResourceConfig". */
    public Object getAnnotation(String key) {
        return annotations == null ? null : annotations.get(key);
    }

    @Override
    public String toString() {
        return funcName;
    }
}
