package wso2.gateway.src.gateway.utils;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

import wso2.gateway.___init;

/**
 * Module functions of token_revocation_etcd_util.bal: when etcd holds the revoked tokens
 * (tokenRevocationConfig.etcd.enabled and etcdurl set), the value of the etcd key
 * tokenRevocationConfig.etcd.etcdKey (default "jti") is a comma-separated list of "token:expiry"
 * entries; each token is added to the revoked-token map.
 */
public class token_revocation_etcd_util {

    public static Object etcdRevokedTokenRetrieverTask(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean enabled = utils.getConfigBooleanValue(strand, "tokenRevocationConfig.etcd", true, "enabled", true,
                false, true);
        String etcdUrl = utils.retrieveConfig(strand, "etcdurl", true, "", true);
        // Both the flag and etcdurl are needed. Otherwise the revoked-token map is left as it is.
        if (!enabled || etcdUrl.isEmpty()) {
            return null;
        }
        String key = utils.getConfigValue(strand, "tokenRevocationConfig.etcd", true, "etcdKey", true, "jti", true);
        String value = etcd_util.etcdLookup(etcdUrl, key);
        if (value != null) {
            // For example, "abc:1600, def" adds abc with expiry "1600" and def with an empty
            // expiry. Empty entries are skipped.
            for (String entry : value.split(",")) {
                String[] parts = entry.trim().split(":");
                if (!parts[0].isEmpty()) {
                    // Tokens are only ever added here, never removed.
                    ___init.revokedTokenMap.put(parts[0], parts.length > 1 ? parts[1] : "");
                }
            }
        }
        return null;
    }
}
