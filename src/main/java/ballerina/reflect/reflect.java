package ballerina.reflect;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Functions of the ballerina/reflect module.
 */
public class reflect {

    /**
     * The value of the annotation annotName of the service's type, or nil when the type has none.
     * The annotation is looked up under "moduleName:annotName" (moduleName as "org/name:version");
     * with no module name, under the annotation name alone.
     */
    public static Object getServiceAnnotations(Strand strand, ObjectValue serviceValue, boolean serviceValue_$,
                                               String annotName, boolean annotName_$,
                                               Object moduleName, boolean moduleName_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Example: moduleName org/name:version and annotName Conf look up org/name:version:Conf.
        // Only a nil moduleName uses the bare name.
        String key = moduleName == null ? annotName : moduleName + ":" + annotName;
        return serviceValue.getType().getAnnotation(key);
    }
}
