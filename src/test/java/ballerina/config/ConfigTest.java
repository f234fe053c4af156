/*
 * Tests config lookups after LaunchUtils reads a config file named on the command line. Setup
 * writes a temp file holding a string, int, float and boolean, a user table, a non-numeric
 * interval, and two [[jwtAuthProvider]] tables. It passes an -e override as well. Every test reads
 * the same registry this setup loads, so none can run without it.
 */
package ballerina.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {

    /**
     * Built without a scheduler; each test passes it straight into the lookup functions.
     */
    static final Strand STRAND = new Strand(null);

    @BeforeAll
    static void startWithConfigFileOnCommandLine(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("mg_PROD.conf");
        Files.writeString(file, String.join("\n",
                "[listenerConfig]",
                "host = \"0.0.0.0\"",
                "httpPort = 9090",
                "keepAliveTimeout = 2.5",
                "[b7a.users.alice]",
                "password = \"secret\"",
                "[analytics]",
                "enable = true",
                "intervalInMillis = \"600000x\"",
                "[[jwtAuthProvider]]",
                "issuer = \"https://localhost:9443/oauth2/token\"",
                "[[jwtAuthProvider]]",
                "issuer = \"wso2\"", ""));
        // Config options are consumed and the remaining arguments are returned. The -e override
        // replaces the file's httpPort of 9090 with 9443.
        String[] rest = LaunchUtils.initConfigurations(new String[]{"--b7a.config.file=" + file, "-e",
                "listenerConfig.httpPort=9443", "program-arg"});
        // Only "program-arg" is left, so both the file flag and the -e pair were taken.
        assertArrayEquals(new String[]{"program-arg"}, rest);
    }

    @Test
    void valuesOfEachTypeComeFromTheFileAndOverrides() {
        // Each argument is followed by a flag saying whether it was supplied. With false the
        // lookup uses its own default: a null default with false still yields "".
        assertEquals("0.0.0.0", config.getAsString(STRAND, "listenerConfig.host", true, "localhost", true));
        assertEquals(9443L, config.getAsInt(STRAND, "listenerConfig.httpPort", true, 80L, true));
        assertEquals(2.5, config.getAsFloat(STRAND, "listenerConfig.keepAliveTimeout", true, 1.0, true));
        assertTrue(config.getAsBoolean(STRAND, "analytics.enable", true, false, true));
        assertEquals("secret", config.getAsString(STRAND, "b7a.users.alice.password", true, "", false));
        // A dotted prefix gives the nested tables keyed by user name, so alice's table carries the
        // same password as the dotted key.
        MapValue alice = (MapValue) config.getAsMap(STRAND, "b7a.users", true).get("alice");
        assertEquals("secret", alice.get("password"));
        // An array of tables becomes an ArrayValue in file order, so index 1 is the second issuer.
        ArrayValue tokenConfigs = config.getAsArray(STRAND, "jwtAuthProvider", true);
        assertEquals(2, tokenConfigs.size());
        assertEquals("wso2", ((MapValue) tokenConfigs.get(1)).get("issuer"));
        assertTrue(config.contains(STRAND, "analytics.enable", true));
    }

    @Test
    void absentKeysGiveTheDefaults() {
        assertFalse(config.contains(STRAND, "listenerConfig.httpsPort", true));
        assertEquals("localhost", config.getAsString(STRAND, "listenerConfig.nohost", true, "localhost", true));
        assertEquals("", config.getAsString(STRAND, "listenerConfig.nohost", true, null, false));
        assertEquals(9095L, config.getAsInt(STRAND, "listenerConfig.httpsPort", true, 9095L, true));
        assertEquals(0L, config.getAsInt(STRAND, "listenerConfig.httpsPort", true, 0L, false));
        assertEquals(0.5, config.getAsFloat(STRAND, "x.y", true, 0.5, true));
        assertTrue(config.getAsBoolean(STRAND, "x.y", true, true, true));
        // Absent keys give an empty map and an empty array rather than an error.
        assertEquals(0, config.getAsMap(STRAND, "x", true).size());
        assertEquals(0, config.getAsArray(STRAND, "x", true).size());
    }

    @Test
    void aValueOfTheWrongTypeIsALookupError() {
        // "600000x" cannot be read as an int, so the lookup panics with LookupError instead of
        // returning the default. Asking for a map where a string is stored panics too.
        ErrorValue error = assertThrows(ErrorValue.class,
                () -> config.getAsInt(STRAND, "analytics.intervalInMillis", true, 0L, true));
        assertEquals("{ballerina/config}LookupError", error.getReason());
        assertThrows(ErrorValue.class, () -> config.getAsMap(STRAND, "listenerConfig.host", true));
    }
}
