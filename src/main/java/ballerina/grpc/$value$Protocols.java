package ballerina.grpc;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Record value for the SSL protocol settings; its fields are kept in the map itself.
 */
public class $value$Protocols<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Builds an empty record of the given type; name and versions are set only by $init.
     */
    public $value$Protocols(BType type) {
        super(type);
    }

    /**
     * Fills a new record with its defaults (name "", versions []); optional fields stay absent.
     */
    public static void $init(Strand strand, MapValue self) {
        // A cancelled strand throws here before name or versions is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapUtils.handleMapStore(self, "name", "");
        // A new empty string array is made on every call, so two records never share one versions
        // array.
        MapUtils.handleMapStore(self, "versions", new ArrayValueImpl(new String[0]));
    }
}
