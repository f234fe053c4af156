/*
 * JWTGeneratorConfigDTO__init_ builds the claim retrieval and caching sub-records. Each takes its
 * type from ___init, is filled by its own $init, and is then stored in this map. $init is the
 * runtime entry point.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Record of the backend JWT generator settings: its caching and claim retrieval sub-records, which
 * read the "jwtGeneratorConfig" sections. The fields live in the map itself.
 */
public class $value$JWTGeneratorConfigDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$JWTGeneratorConfigDTO(BType type) {
        super(type);
    }

    public static Object JWTGeneratorConfigDTO__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        $value$JWTGeneratorConfig_claimRetrieval claimRetrieval =
                new $value$JWTGeneratorConfig_claimRetrieval<>(___init.$type$JWTGeneratorConfig_claimRetrieval);
        // The sub-record is initialized before it is stored, so the stored map already holds its
        // settings.
        $value$JWTGeneratorConfig_claimRetrieval.$init(strand, claimRetrieval);
        MapUtils.handleMapStore(self, "claimRetrieval", claimRetrieval);
        $value$JWTGeneratorConfig_jwtGeneratorCaching caching = new $value$JWTGeneratorConfig_jwtGeneratorCaching<>(
                ___init.$type$JWTGeneratorConfig_jwtGeneratorCaching);
        // Like claimRetrieval, the caching record reads its own settings in $init before it goes
        // into this map.
        $value$JWTGeneratorConfig_jwtGeneratorCaching.$init(strand, caching);
        MapUtils.handleMapStore(self, "jwtGeneratorCaching", caching);
        return null;
    }

    /**
     * Runs the initializer so both sub-records are present before any field is read.
     */
    public static void $init(Strand strand, MapValue self) {
        JWTGeneratorConfigDTO__init_(strand, self);
    }
}
