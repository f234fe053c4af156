/*
 * Fills a client configuration map with its shared default entries. Each nested settings record is
 * built with its own type and has its own $init run before it is stored, so those nested maps hold
 * their defaults too. A cancelled strand is rejected before anything is stored.
 */
package ballerina.http;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The defaults ClientConfiguration shares with the other client configurations (CommonClientConfiguration);
 * ClientConfiguration.$init stores these first. Nothing here can yield.
 */
public class $value$CommonClientConfiguration {

    public static void $init(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapUtils.handleMapStore(self, "httpVersion", "1.1");
        MapValue http1Settings = new $value$ClientHttp1Settings<>(___init.$type$ClientHttp1Settings);
        $value$ClientHttp1Settings.$init(strand, http1Settings);
        MapUtils.handleMapStore(self, "http1Settings", http1Settings);
        MapValue http2Settings = new $value$ClientHttp2Settings<>(___init.$type$ClientHttp2Settings);
        $value$ClientHttp2Settings.$init(strand, http2Settings);
        MapUtils.handleMapStore(self, "http2Settings", http2Settings);
        // The timeout is a long in milliseconds, so 60000 is one minute.
        MapUtils.handleMapStore(self, "timeoutInMillis", 60000L);
        MapUtils.handleMapStore(self, "forwarded", "disable");
        MapUtils.handleMapStore(self, "compression", "AUTO");
        MapValue responseLimits = new $value$ResponseLimitConfigs<>(___init.$type$ResponseLimitConfigs);
        $value$ResponseLimitConfigs.$init(strand, responseLimits);
        MapUtils.handleMapStore(self, "responseLimits", responseLimits);
    }
}
