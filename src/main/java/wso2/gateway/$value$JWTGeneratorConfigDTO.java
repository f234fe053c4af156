package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Record of the backend JWT generator settings ("jwtGeneratorConfig" section), with its caching and
 * claim retrieval sub-records. The fields live in the map itself.
 */
public class $value$JWTGeneratorConfigDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$JWTGeneratorConfigDTO(BType type) {
        super(type);
    }

    public static Object JWTGeneratorConfigDTO__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String section = "jwtGeneratorConfig";
        MapUtils.handleMapStore(self, "jwtGeneratorEnabled", utils.getConfigBooleanValue(strand, section, true,
                "jwtGeneratorEnabled", true, false, true));
        MapUtils.handleMapStore(self, "claimDialect", utils.getConfigValue(strand, section, true, "claimDialect",
                true, "http://wso2.org/claims", true));
        MapUtils.handleMapStore(self, "signingAlgorithm", utils.getConfigValue(strand, section, true,
                "signingAlgorithm", true, "SHA256withRSA", true));
        MapUtils.handleMapStore(self, "certificateAlias", utils.getConfigValue(strand, section, true,
                "certificateAlias", true, "ballerina", true));
        MapUtils.handleMapStore(self, "privateKeyAlias", utils.getConfigValue(strand, section, true,
                "privateKeyAlias", true, "ballerina", true));
        MapUtils.handleMapStore(self, "tokenExpiry", utils.getConfigIntValue(strand, section, true,
                "tokenExpiry", true, 900000L, true));
        MapUtils.handleMapStore(self, "issuerIdentifier", utils.getConfigValue(strand, section, true,
                "issuerIdentifier", true, "wso2.org/products/am", true));
        MapUtils.handleMapStore(self, "generatorImpl", utils.getConfigValue(strand, section, true,
                "generatorImpl", true, "org.wso2.micro.gateway.jwt.generator.MGWJWTGeneratorImpl", true));
        $value$JWTGeneratorConfig_claimRetrieval claimRetrieval =
                new $value$JWTGeneratorConfig_claimRetrieval<>(___init.$type$JWTGeneratorConfig_claimRetrieval);
        $value$JWTGeneratorConfig_claimRetrieval.$init(strand, claimRetrieval);
        MapUtils.handleMapStore(self, "claimRetrieval", claimRetrieval);
        $value$JWTGeneratorConfig_jwtGeneratorCaching caching = new $value$JWTGeneratorConfig_jwtGeneratorCaching<>(
                ___init.$type$JWTGeneratorConfig_jwtGeneratorCaching);
        $value$JWTGeneratorConfig_jwtGeneratorCaching.$init(strand, caching);
        MapUtils.handleMapStore(self, "jwtGeneratorCaching", caching);
        return null;
    }

    public static void $init(Strand strand, MapValue self) {
        JWTGeneratorConfigDTO__init_(strand, self);
    }
}
