package wso2.gateway.src.gateway.native_;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.wso2.micro.gateway.core.utils.CommonUtils;

/**
 * Module functions of validator.bal. extractJAR makes the project's API definitions the ones
 * CommonUtils.getOpenAPI serves: when no folder is set yet (mgw.api.definitions.dir) and the folder
 * {projectName}/api_definitions exists in the working directory, it names that folder; otherwise
 * the definitions packed on the classpath (api_definitions/) are used as they are.
 */
public class validator {

    public static Object extractJAR(Strand strand, String projectName, boolean projectNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A folder already set takes precedence; this only fills one in when none is set.
        if (System.getProperty(CommonUtils.API_DEFINITIONS_DIR) == null) {
            // With a null projectName, api_definitions is looked for directly in the working
            // directory.
            Path folder = Paths.get(projectName == null ? "" : projectName, "api_definitions");
            if (Files.isDirectory(folder)) {
                // Stored as an absolute path, so the working directory at read time does not
                // matter.
                System.setProperty(CommonUtils.API_DEFINITIONS_DIR, folder.toAbsolutePath().toString());
            }
        }
        return null;
    }
}
