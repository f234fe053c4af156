package com.zalrivex.npx.cache;

import com.zalrivex.npx.config.PluginConfig;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * This class is used to get the plugin configurations that are loaded into cache based on the <br>
 * plugin config id.
 */
@Service
public class PluginConfigCache {

  private static Logger logger = LogManager.getLogger(PluginConfigCache.class);

  /**
   * Not-found results are cached too, so a config added later stays hidden until that cache is
   * cleared.
   */
  @Cacheable("PluginConfigs")
  public PluginConfig getPluginConfigForId(String pluginConfigId) {
    
    List<PluginConfig> configs = ApiCacheAdapter.getApiConfig();
    
    for (PluginConfig con : configs) {
      // getId() must be non-null for every loaded config, or this throws.
      if (con.getId().equals(pluginConfigId)) {
        logger.info("Plugin Config for ID {} = {}", pluginConfigId, con);
         return con;
      }
    }

    // returns an empty object when no config is found for the plugin config id - this is being cached.
    logger.info("Plugin Config for ID {} = Not found", pluginConfigId);
    return new PluginConfig();
  }
}
