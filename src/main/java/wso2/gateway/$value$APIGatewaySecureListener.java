package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;

import wso2.gateway.src.gateway.native_.mutualSSL;

/**
 * The gateway's HTTPS listener: an APIGatewayListener whose configuration, when it has no secure
 * socket of its own, gets one from the listener settings (key store and trust store paths and
 * passwords); its trust store is the one mutual SSL client certificates are checked against.
 */
public class $value$APIGatewaySecureListener extends $value$APIGatewayListener {

    public $value$APIGatewaySecureListener(BObjectType type) {
        super(type);
    }

    @Override
    public Object $__init$(Strand strand, long port, boolean portFlag, MapValue config, boolean configFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // With configFlag false or a null config, a fresh http ListenerConfiguration record is
        // built, so the secure socket below always has a record to go into.
        MapValue secureConfig = configFlag && config != null ? config
                : ValueCreator.getValueCreator("ballerina", "http", "").createRecordValue("ListenerConfiguration");
        // A secureSocket given by the caller wins. Only when it is absent are the key store and
        // trust store filled from listenerConfig.
        if (secureConfig.get("secureSocket") == null) {
            MapValue listenerConf = (MapValue) ___init.gatewayConf.get("listenerConfig");
            MapValue secureSocket = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            secureSocket.put("keyStore", store(listenerConf.get("keyStorePath"), listenerConf.get("keyStorePassword")));
            secureSocket.put("trustStore", store(listenerConf.get("trustStorePath"),
                    listenerConf.get("trustStorePassword")));
            secureConfig.put("secureSocket", secureSocket);
        }
        // This is read after the fill, so it covers both a caller-supplied and a generated secure
        // socket. A socket without a trust store skips the load.
        MapValue trustStore = (MapValue) ((MapValue) secureConfig.get("secureSocket")).get("trustStore");
        if (trustStore != null) {
            // The trust store client certificates of mutual SSL are looked up in.
            mutualSSL.loadKeyStore(strand, (String) trustStore.get("path"), true, (String) trustStore.get("password"),
                    true);
        }
        // The flag is passed as true because secureConfig is never null at this point.
        return super.$__init$(strand, port, portFlag, secureConfig, true);
    }

    private static MapValue store(Object path, Object password) {
        MapValue store = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        store.put("path", path);
        store.put("password", password);
        return store;
    }
}
