/*
 * Posts each rotated analytics file to the configured upload URL and deletes it only when the
 * server answers with a 2xx status, so a rejected file stays in the directory for a later call.
 * The url and directory keys of analytics.upload are read on every call. An empty url or a missing
 * directory makes the call return nil without doing anything. An I/O or interrupt failure ends the
 * loop early and comes back as an AnalyticsError, and any files not yet reached are left where
 * they are.
 */
package wso2.gateway.src.gateway.analytics;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Module functions of upload_files_timer.bal: the rotated analytics event files (*.rotated in
 * analytics.upload.directory) are posted to analytics.upload.url and deleted once accepted.
 */
public class upload_files_timer {

    public static Object searchFilesToUpload(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String section = "analytics.upload";
        // An empty default means no endpoint unless the url key is set; the check below then
        // returns before the file system is touched.
        String endpoint = utils.getConfigValue(strand, section, true, "url", true, "", true);
        Path directory = Paths.get(utils.getConfigValue(strand, section, true, "directory", true, "analytics", true));
        if (endpoint.isEmpty() || !Files.isDirectory(directory)) {
            return null;
        }
        try (DirectoryStream<Path> files = Files.newDirectoryStream(directory, "*.rotated")) {
            for (Path file : files) {
                HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                        URI.create(endpoint)).POST(HttpRequest.BodyPublishers.ofFile(file)).build(),
                        HttpResponse.BodyHandlers.ofString());
                // Integer division groups the whole 2xx range: 204 / 100 == 2 deletes the file,
                // while 302 / 100 == 3 keeps it.
                if (response.statusCode() / 100 == 2) {
                    Files.delete(file);
                }
            }
        } catch (IOException | InterruptedException e) {
            return BallerinaErrors.createError("{wso2/gateway}AnalyticsError", "Upload failed: " + e.getMessage());
        }
        return null;
    }
}
