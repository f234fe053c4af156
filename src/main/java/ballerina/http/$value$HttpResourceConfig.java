package ballerina.http;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * The http ResourceConfig annotation value: methods and path select the requests a resource takes. Fields live in the backing map; $init stores the defaults, nothing in it can yield.
 */
public class $value$HttpResourceConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$HttpResourceConfig(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each record gets its own empty arrays, so changing one record's methods never touches
        // another's.
        MapUtils.handleMapStore(self, "methods", strings());
        MapUtils.handleMapStore(self, "path", "");
        MapUtils.handleMapStore(self, "body", "");
        MapUtils.handleMapStore(self, "consumes", strings());
        MapUtils.handleMapStore(self, "produces", strings());
        MapUtils.handleMapStore(self, "transactionInfectable", true);
    }

    static ArrayValueImpl strings() {
        // Size -1 makes the array type open-ended; the array starts with length 0.
        return new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), 0);
    }
}
