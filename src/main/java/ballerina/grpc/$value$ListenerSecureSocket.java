package ballerina.grpc;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Record value for the listener SSL settings; its fields are kept in the map itself.
 */
public class $value$ListenerSecureSocket<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Builds an empty record of the given type; defaults come only from $init, so call it after
     * construction.
     */
    public $value$ListenerSecureSocket(BType type) {
        super(type);
    }

    /**
     * Fills a new record with its defaults (trustStore (), keyStore (), certFile "", keyFile "", keyPassword "", trustedCertFile "", protocol (), certValidation (), ciphers [], sslVerifyClient "", shareSession true, ocspStapling ()); optional fields stay absent.
     */
    public static void $init(Strand strand, MapValue self) {
        // A cancelled strand throws here before any store, so none of the defaults below are set.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Fields whose listed default is () are not stored here and stay absent until set.
        MapUtils.handleMapStore(self, "certFile", "");
        MapUtils.handleMapStore(self, "keyFile", "");
        MapUtils.handleMapStore(self, "keyPassword", "");
        MapUtils.handleMapStore(self, "trustedCertFile", "");
        // A new empty array is made on every call, so two records never share one ciphers array.
        MapUtils.handleMapStore(self, "ciphers", new ArrayValueImpl(new String[0]));
        MapUtils.handleMapStore(self, "sslVerifyClient", "");
        MapUtils.handleMapStore(self, "shareSession", true);
    }
}
