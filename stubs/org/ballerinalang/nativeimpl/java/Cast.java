// Stands in for ballerina/java's native org.ballerinalang.nativeimpl.java.Cast (no registry serves it).
package org.ballerinalang.nativeimpl.java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * java:cast: the Java object held in a JObject's "jObj" handle, as a new object of the target JObject type when
 * the object is an instance of the class the target type names in its @java:Binding {class} annotation;
 * otherwise a ClassCastError.
 */
public final class Cast {

    private Cast() {
    }

    public static Object cast(Strand strand, ObjectValue value, TypedescValue castType) {
        BObjectType targetType = (BObjectType) castType.getDescribingType();
        Object binding = targetType.getAnnotation("ballerina/java:Binding");
        if (!(binding instanceof MapValue)) {
            return BallerinaErrors.createError("{ballerina/java}ClassCastError",
                    "target type " + targetType.getName() + " has no @java:Binding class");
        }
        String className = ((MapValue<String, Object>) binding).getStringValue("class");
        HandleValue handle = (HandleValue) value.get("jObj");
        Object object = handle.getValue();
        try {
            if (object != null && !Class.forName(className).isInstance(object)) {
                return BallerinaErrors.createError("{ballerina/java}ClassCastError",
                        "cannot cast " + object.getClass().getName() + " to " + className);
            }
        } catch (ClassNotFoundException e) {
            return BallerinaErrors.createError("{ballerina/java}ClassNotFoundError", className);
        }
        return ValueCreator.getValueCreator(targetType.getPackage().toString())
                .createObjectValue(targetType.getName(), strand.scheduler, strand, null, new Object[]{handle, true});
    }
}
