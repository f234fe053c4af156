/*
 * Turns the import configuration list into a Hazelcast Config. It picks the single entry whose
 * provider is HAZELCAST, chooses a YAML or XML reader from the file extension, and tries the name
 * as a classpath resource before trying it as a file system path. With no HAZELCAST entry, a
 * default Config is returned. Errors surface as IllegalArgumentException, or as
 * NullPointerException from the file name check.
 */
package com.zalrivex.bnyframework.cache.hazelcast;

import com.zalrivex.bnyframework.cache.properties.ImportConfiguration;
import com.zalrivex.bnyframework.logging.service.BNYLogger;
import com.google.common.base.Preconditions;
import com.hazelcast.config.ClasspathXmlConfig;
import com.hazelcast.config.ClasspathYamlConfig;
import com.hazelcast.config.Config;
import com.hazelcast.config.FileSystemXmlConfig;
import com.hazelcast.config.FileSystemYamlConfig;

import java.io.FileNotFoundException;
import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

public class HazelcastConfigLoader {
    private static final BNYLogger LOG = new BNYLogger(HazelcastConfigLoader.class, "hazelcast");

    public Config loadHazelcastConfig(Collection<ImportConfiguration> importConfigurations) {
        ImportConfiguration importConfiguration = findHazelcastImportConfig(importConfigurations);
        Config config;
        if (importConfiguration != null) {
            Preconditions.checkNotNull(importConfiguration.getFileName(), "File name must be specified");
            LOG.info("Import configuration found: {}", importConfiguration.getFileName());
            // getFileType makes extension matching case-insensitive, so "conf/hz.Yml" gives "YML".
            // A name with no dot gives an empty type and reaches the default branch.
            switch (getFileType(importConfiguration.getFileName())) {
                case "YML":
                case "YAML":
                    config = getConfigFromYamlFile(importConfiguration);
                    break;
                case "XML":
                    config = getConfigFromXMLFile(importConfiguration);
                    break;
                default:
                    throw new IllegalArgumentException("Config file must be either a YML or a XML file");
            }
        } else {
            // No HAZELCAST import: a plain Config, which carries Hazelcast's built-in defaults.
            config = new Config();
        }
        return config;
    }

    /**
     * Provider matching is exact and case-sensitive. An empty collection returns null, and a
     * second HAZELCAST entry throws even if it names the same file.
     */
    private ImportConfiguration findHazelcastImportConfig(Collection<ImportConfiguration> importConfigurations) {
        ImportConfiguration importConfiguration = null;
        for (ImportConfiguration ic : importConfigurations) {
            if ("HAZELCAST".equals(ic.getProvider())) {
                if (importConfiguration == null) {
                    importConfiguration = ic;
                } else {
                    throw new IllegalArgumentException(
                            "Multiple import files for provider HAZELCAST. Only one is supported.");
                }
            }
        }
        return importConfiguration;
    }

    /**
     * StringUtils.substringAfterLast returns the text after the final dot, so "a.b.xml" gives
     * "XML".
     */
    private String getFileType(String filePath) {
        return StringUtils.substringAfterLast(filePath, ".").toUpperCase();
    }

    /**
     * Hazelcast's classpath config classes throw IllegalArgumentException when the resource is
     * absent, which triggers the file system attempt. If that file is also missing, its
     * FileNotFoundException is rethrown as IllegalArgumentException, so callers see one exception
     * type.
     */
    private Config getConfigFromXMLFile(ImportConfiguration importConfiguration) {
        Config xmlConfig;
        try {
            xmlConfig = getXMLConfigFromClassPath(importConfiguration);
        } catch (IllegalArgumentException e) {
            try {
                xmlConfig = getXMLConfigFromFileSystem(importConfiguration);
            } catch (FileNotFoundException ex) {
                throw new IllegalArgumentException(ex.getMessage(), ex);
            }
        }
        return xmlConfig;
    }

    /**
     * Uses the same classpath-then-file-system order as the XML path.
     */
    private Config getConfigFromYamlFile(ImportConfiguration importConfiguration) {
        Config yamlConfig;
        try {
            yamlConfig = getYMLConfigFromClassPath(importConfiguration);
        } catch (IllegalArgumentException e) {
            try {
                yamlConfig = getYMLConfigFromFileSystem(importConfiguration);
            } catch (FileNotFoundException ex) {
                throw new IllegalArgumentException(ex.getMessage(), ex);
            }
        }
        return yamlConfig;
    }

    private Config getYMLConfigFromFileSystem(ImportConfiguration importConfiguration) throws FileNotFoundException {
        return new FileSystemYamlConfig(importConfiguration.getFileName());
    }

    private Config getYMLConfigFromClassPath(ImportConfiguration importConfiguration) {
        return new ClasspathYamlConfig(importConfiguration.getFileName());
    }

    private Config getXMLConfigFromFileSystem(ImportConfiguration importConfiguration) throws FileNotFoundException {
        return new FileSystemXmlConfig(importConfiguration.getFileName());
    }

    private Config getXMLConfigFromClassPath(ImportConfiguration importConfiguration) {
        return new ClasspathXmlConfig(importConfiguration.getFileName());
    }

}
