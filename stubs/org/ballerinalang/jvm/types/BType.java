// Stands in for the runtime's org.ballerinalang.jvm.types.BType (no registry serves it); written from its callers.
package org.ballerinalang.jvm.types;

import java.util.Map;

/**
 * Base of every type the compiled modules build at init. Annotations processed by AnnotationUtils are kept here
 * under their "org/module:Name" keys.
 */
public abstract class BType {
    protected String typeName;
    protected BPackage pkg;
    private Map<String, Object> annotations;

    protected BType(String typeName, BPackage pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    public abstract int getTag();

    public String getName() {
        return typeName;
    }

    public BPackage getPackage() {
        return pkg;
    }

    /** The value a field or array slot of this type holds before it is set. */
    public Object getZeroValue() {
        return null;
    }

    public void setAnnotations(Map<String, Object> annotations) {
        this.annotations = annotations;
    }

    public Map<String, Object> getAnnotations() {
        return annotations;
    }

    /** Annotation value by key, e.g. getAnnotation("ballerina/http", "ServiceConfig"). */
    public Object getAnnotation(String pkgKey, String annotName) {
        return getAnnotation(pkgKey + ":" + annotName);
    }

    public Object getAnnotation(String key) {
        return annotations == null ? null : annotations.get(key);
    }

    @Override
    public String toString() {
        return typeName == null ? "" : typeName;
    }
}
