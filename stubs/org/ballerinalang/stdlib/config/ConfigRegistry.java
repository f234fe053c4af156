// Stands in for the config registry behind ballerina/config's natives (no registry serves it):
// the program's configuration read from a TOML config file, with key=value overrides given at start.
package org.ballerinalang.stdlib.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.dataformat.toml.TomlMapper;

/**
 * The configuration store. Keys are dotted paths: the entry price under the table [shop.fruit] is
 * "shop.fruit.price", and the table itself is "shop.fruit" (its entries as a map). Overrides are strings and
 * win over the file. LaunchUtils.initConfigurations hands the program's arguments to init.
 */
public final class ConfigRegistry {

    /** The file read when the arguments name none, from the working directory. */
    public static final String DEFAULT_CONFIG_FILE = "ballerina.conf";

    private static final Map<String, Object> FILE_VALUES = new ConcurrentHashMap<>();
    private static final Map<String, String> OVERRIDES = new ConcurrentHashMap<>();

    private ConfigRegistry() {
    }

    /**
     * Takes the config file (--b7a.config.file=PATH, --config PATH or -c PATH) and the overrides (-e key=value,
     * or --key=value for any other key), loads them, and returns the remaining arguments in their order.
     */
    public static String[] init(String[] args) {
        String configFile = null;
        Map<String, String> overrides = new LinkedHashMap<>();
        List<String> rest = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if ((arg.equals("--config") || arg.equals("-c")) && i + 1 < args.length) {
                configFile = args[++i];
            } else if (arg.equals("-e") && i + 1 < args.length) {
                putOverride(overrides, args[++i]);
            } else if (arg.startsWith("--b7a.config.file=")) {
                configFile = arg.substring("--b7a.config.file=".length());
            } else if (arg.startsWith("--") && arg.indexOf('=') > 2) {
                putOverride(overrides, arg.substring(2));
            } else {
                rest.add(arg);
            }
        }
        load(configFile, overrides);
        return rest.toArray(new String[0]);
    }

    private static void putOverride(Map<String, String> overrides, String keyValue) {
        int eq = keyValue.indexOf('=');
        if (eq < 1) {
            throw new IllegalArgumentException("invalid config override, expected key=value: " + keyValue);
        }
        overrides.put(keyValue.substring(0, eq), keyValue.substring(eq + 1));
    }

    /**
     * Replaces the store with the file's entries (the default file when configFile is null and that file
     * exists) and the overrides. A named file that cannot be read or parsed stops the start.
     */
    public static synchronized void load(String configFile, Map<String, String> overrides) {
        FILE_VALUES.clear();
        OVERRIDES.clear();
        File file = new File(configFile != null ? configFile : DEFAULT_CONFIG_FILE);
        if (configFile != null || file.isFile()) {
            try {
                Map<?, ?> table = new TomlMapper().readValue(file, Map.class);
                flatten("", table);
            } catch (IOException e) {
                throw new IllegalStateException("failed to read the config file " + file + ": " + e.getMessage(), e);
            }
        }
        OVERRIDES.putAll(overrides);
    }

    private static void flatten(String prefix, Map<?, ?> table) {
        for (Map.Entry<?, ?> entry : table.entrySet()) {
            String key = prefix + entry.getKey();
            Object value = entry.getValue();
            FILE_VALUES.put(key, value);
            if (value instanceof Map) {
                flatten(key + ".", (Map<?, ?>) value);
            }
        }
    }

    public static boolean contains(String key) {
        return OVERRIDES.containsKey(key) || FILE_VALUES.containsKey(key);
    }

    /**
     * The value of the key: an override string, or from the file a String, Long, Double, Boolean, a Map of its
     * entries for a table, or a List for an array; null when absent.
     */
    public static Object get(String key) {
        String override = OVERRIDES.get(key);
        if (override != null) {
            return override;
        }
        Object value = FILE_VALUES.get(key);
        return value instanceof Integer ? Long.valueOf((Integer) value) : value;
    }
}
