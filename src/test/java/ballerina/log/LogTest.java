package ballerina.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.stdlib.config.ConfigRegistry;
import org.ballerinalang.stdlib.log.Utils;
import org.junit.jupiter.api.Test;

class LogTest {

    @Test
    void messagesBelowTheConfiguredLevelAreDroppedAndOthersNameTheirModule() {
        ConfigRegistry.load(null, Map.of("b7a.log.level", "WARN"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Utils.setOutput(new PrintStream(out, true, StandardCharsets.UTF_8));
        Strand strand = new Strand(null);
        natives.printInfo(strand, "listener started", true);
        natives.printDebug(strand, "detail", true);
        natives.printWarn(strand, "token expires soon", true);
        natives.printError(strand, "key validation failed", true,
                BallerinaErrors.createError("{wso2/gateway}AuthError", "invalid token"), true);
        String[] lines = out.toString(StandardCharsets.UTF_8).split("\n");
        assertEquals(2, lines.length, out.toString());
        assertTrue(lines[0].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,\\d{3} WARN  \\[\\S+] - token expires soon"),
                lines[0]);
        assertTrue(lines[1].contains("ERROR [") && lines[1].endsWith(
                "- key validation failed : {wso2/gateway}AuthError message=invalid token"), lines[1]);
    }
}
