// Stands in for the gateway runtime's org.wso2.micro.gateway.core.utils.CommonUtils (no registry serves it):
// the OpenAPI definitions of the deployed APIs, by API name and version.
package org.wso2.micro.gateway.core.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class CommonUtils {
    /** System property naming the folder of extracted API definitions (set by the gateway's validator.extractJAR). */
    public static final String API_DEFINITIONS_DIR = "mgw.api.definitions.dir";
    /** Classpath folder of the API definitions packed with the program. */
    public static final String API_DEFINITIONS_RESOURCE = "api_definitions/";
    private static final String[] EXTENSIONS = {".yaml", ".yml", ".json"};

    /**
     * The OpenAPI text of the API named apiName at apiVersion, from the file {apiName}_{apiVersion}.yaml
     * (or .yml, .json) in the folder named by mgw.api.definitions.dir, else on the classpath under
     * api_definitions/; null when there is none.
     */
    public static String getOpenAPI(String apiName, String apiVersion) {
        String baseName = apiName + "_" + apiVersion;
        String dir = System.getProperty(API_DEFINITIONS_DIR);
        for (String extension : EXTENSIONS) {
            if (dir != null) {
                Path file = Paths.get(dir, baseName + extension);
                if (Files.isRegularFile(file)) {
                    try {
                        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                    } catch (IOException e) {
                        return null;
                    }
                }
            }
            try (InputStream in = CommonUtils.class.getClassLoader()
                    .getResourceAsStream(API_DEFINITIONS_RESOURCE + baseName + extension)) {
                if (in != null) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }
}
