/*
 * ApimCredentialsDTO__init_ fills the map's username and password from the apimCredentials
 * settings, and $init is the runtime entry that calls it. Each field falls back to "admin" when
 * its setting is absent.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Record of the credentials for the API manager ("apimCredentials" section). The fields live in
 * the map itself.
 */
public class $value$ApimCredentialsDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$ApimCredentialsDTO(BType type) {
        super(type);
    }

    public static Object ApimCredentialsDTO__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // handleMapStore writes into this record map itself; the value comes from
        // apimCredentials.username.
        MapUtils.handleMapStore(self, "username", utils.getConfigValue(strand, "apimCredentials", true,
                "username", true, "admin", true));
        MapUtils.handleMapStore(self, "password", utils.getConfigValue(strand, "apimCredentials", true,
                "password", true, "admin", true));
        return null;
    }

    /**
     * Runs the record initializer so a new record holds its configured values before anyone reads
     * it.
     */
    public static void $init(Strand strand, MapValue self) {
        ApimCredentialsDTO__init_(strand, self);
    }
}
