/*
 * Fills a listener-settings record in place. Each field is read from the listenerConfig section,
 * falling back to the default given in the call, and is stored in the record map through
 * MapUtils.handleMapStore. The runtime's $init only delegates to ListenerConfigDTO__init_.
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
 * Record of the listener settings, read from the "listenerConfig" section with its defaults. The
 * fields live in the map itself.
 */
public class $value$ListenerConfigDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$ListenerConfigDTO(BType type) {
        super(type);
    }

    public static Object ListenerConfigDTO__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String section = "listenerConfig";
        MapUtils.handleMapStore(self, "host", utils.getConfigValue(strand, section, true, "host", true,
                "0.0.0.0", true));
        // Ports are read with getConfigIntValue, so they arrive as long values, with 9090, 9095
        // and 9096 when they are not configured.
        MapUtils.handleMapStore(self, "httpPort", utils.getConfigIntValue(strand, section, true, "httpPort",
                true, 9090L, true));
        MapUtils.handleMapStore(self, "httpsPort", utils.getConfigIntValue(strand, section, true, "httpsPort",
                true, 9095L, true));
        MapUtils.handleMapStore(self, "tokenListenerPort", utils.getConfigIntValue(strand, section, true,
                "tokenListenerPort", true, 9096L, true));
        MapUtils.handleMapStore(self, "keyStorePath", utils.getConfigValue(strand, section, true,
                "keyStorePath", true, "conf/security/gateway.p12", true));
        MapUtils.handleMapStore(self, "keyStorePassword", utils.getConfigValue(strand, section, true,
                "keyStorePassword", true, "gatewaypass", true));
        // JwtAuthProvider falls back to these trust-store values when its own section gives no
        // path or password.
        MapUtils.handleMapStore(self, "trustStorePath", utils.getConfigValue(strand, section, true,
                "trustStorePath", true, "conf/security/gateway.p12", true));
        MapUtils.handleMapStore(self, "trustStorePassword", utils.getConfigValue(strand, section, true,
                "trustStorePassword", true, "gatewaypass", true));
        return null;
    }

    /**
     * Runtime initialiser for the record; it returns nothing, so the result of
     * ListenerConfigDTO__init_ is dropped.
     */
    public static void $init(Strand strand, MapValue self) {
        ListenerConfigDTO__init_(strand, self);
    }
}
