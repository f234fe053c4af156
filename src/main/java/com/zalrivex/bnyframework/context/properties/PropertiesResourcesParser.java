package com.zalrivex.bnyframework.context.properties;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads properties from classpath resource files.
 * 
 */
public class PropertiesResourcesParser {
	private static final Logger LOG = LoggerFactory.getLogger(PropertiesResourcesParser.class);

	private PropertiesResourcesParser() {
	}

	/**
	 * Parses properties from given resource file path and populates them into {@link Properties}.
	 * 
	 * @param resourcePath path to resource file.
	 * @return parsed properties.
	 */
	public static Properties parseFromResources(String resourcePath) {
		Properties properties = new Properties();
		try {
			// A null or empty path skips loading and returns an empty Properties.
			if (StringUtils.isNotEmpty(resourcePath)) {
				InputStream ioStream = PropertiesResourcesParser.class.getResourceAsStream(resourcePath);
				if (ioStream == null) {
					// A missing resource throws an unchecked exception that is not caught here and
					// reaches the caller.
					throw new IllegalArgumentException(resourcePath + " is not found.");
				}
				properties.load(ioStream);
			}
		} catch (IOException e) {
			LOG.info("Could not parse property resource from {} file.", resourcePath);
		}
		LOG.debug("Loaded {} properties from {} resource file: {}", properties.size(), resourcePath, properties);
		return properties;
	}

}
