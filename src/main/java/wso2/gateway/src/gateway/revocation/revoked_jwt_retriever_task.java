/*
 * At start-up, fills the revoked-token map from the persistent store when that feature is enabled
 * and a hostname is set. The whole response body comes from one GET and is parsed line by line.
 * Any failure, from a malformed URI to a refused connection, is logged and the call still returns
 * nil, so start-up continues with whatever entries were stored before the error.
 */
package wso2.gateway.src.gateway.revocation;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

import wso2.gateway.___init;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Module functions of revoked_jwt_retriever_task.bal: at start-up, when
 * tokenRevocationConfig.persistent.enabled is set, the revoked tokens are read once from the
 * persistent store's endpoint (tokenRevocationConfig.persistent.hostname, GET; one "token:expiry"
 * or "token" per line) into the revoked-token map.
 */
public class revoked_jwt_retriever_task {

    public static Object registerRevokedJwtRetrievalTask(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String section = "tokenRevocationConfig.persistent";
        if (!utils.getConfigBooleanValue(strand, section, true, "enabled", true, false, true)) {
            return null;
        }
        String endpoint = utils.getConfigValue(strand, section, true, "hostname", true, "", true);
        if (endpoint.isEmpty()) {
            return null;
        }
        try {
            HttpResponse<String> response = HttpClient.newHttpClient().send(
                    HttpRequest.newBuilder(URI.create(endpoint)).GET().build(), HttpResponse.BodyHandlers.ofString());
            // The body "abc:1700\ndef" yields abc → "1700" and def → "". Only the second
            // colon-separated part is kept as the expiry, so "t:1:2" stores "1".
            for (String line : response.body().split("\n")) {
                String[] parts = line.trim().split(":");
                // A blank line splits to a single empty part and is skipped.
                if (!parts[0].isEmpty()) {
                    ___init.revokedTokenMap.put(parts[0], parts.length > 1 ? parts[1] : "");
                }
            }
        } catch (Exception e) {
            utils.printError(strand, "RevokedJwtRetriever", true, "Error while retrieving revoked tokens: "
                    + e.getMessage(), true, null, false);
        }
        return null;
    }
}
