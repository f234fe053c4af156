/*
 * Builds the Gauge object type once, in the static initializer, and publishes it through
 * $type$Gauge before any entry point can run. The module's init, start and stop functions keep no
 * state: each throws if the strand is cancelled and otherwise returns nil.
 */
package ballerina.observe;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

/**
 * Entry points of the ballerina/observe module and its Gauge object type (name, description and
 * tags of a metric that goes up and down). The type is built when the class loads.
 */
public class ___init {

    /**
     * Assigned only in the static block below, so it is set before any code can read it through
     * this class.
     */
    public static BType $type$Gauge;

    static {
        BObjectType gaugeType = new BObjectType("Gauge", new BPackage("ballerina", "observe", ""), 1);
        // A LinkedHashMap keeps the fields in declaration order: name, description, then
        // metricTags.
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 1));
        fields.put("description", new BField(BTypes.typeString, "description", 1));
        // metricTags is a map whose values are strings, one per tag.
        fields.put("metricTags", new BField(new BMapType(BTypes.typeString), "metricTags", 1));
        gaugeType.setFields(fields);
        $type$Gauge = gaugeType;
    }

    public static Object ballerina_observe__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_observe__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_observe__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }
}
