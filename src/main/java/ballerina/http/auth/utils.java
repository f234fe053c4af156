package ballerina.http.auth;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Annotation functions of utils whose entries ballerina_http__init_0..2 store in the module's annotation map.
 * Only the entries' keys are in the tree, so each returns an empty annotation map.
 */
public class utils {

    /** Whether the context's resource is a WebSocket upgrade resource (its ResourceConfig has webSocketUpgrade). */
    public static boolean isWebSocketUpgradeRequest(Strand strand, ObjectValue context, boolean contextIsSet) {
        // A cancelled strand stops here with a cancelled-future error before the context is
        // called.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue service = (ObjectValue) context.call(strand, "getService");
        Object resourceName = context.call(strand, "getResourceName");
        // Only the first attached function whose name equals the resource name is checked; a null
        // resource name matches none.
        for (AttachedFunction resource : service.getType().getAttachedFunctions()) {
            if (resource.getName().equals(resourceName)) {
                MapValue config = (MapValue) resource.getAnnotation("ballerina/http:ResourceConfig");
                // A missing ResourceConfig or a missing webSocketUpgrade key both give false.
                return config != null && config.get("webSocketUpgrade") != null;
            }
        }
        // No attached function has the resource's name.
        return false;
    }

    /**
     * Returns a new empty map constrained to any on every call.
     */
    public static MapValue $annot_func$0(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }

    public static MapValue $annot_func$2(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return new MapValueImpl<>(new BMapType(BTypes.typeAny));
    }
}
