/*
 * Reads API plugin configurations from JSON files, merges each one with its base configuration,
 * and serves the results, the Plugin beans and OpenAPI route ids through Spring caches.
 * loadApiConfigCache walks the comma-separated api-config-path entries through loadFromPaths and
 * loadFromFile, which key configs by id. updateBaseConfigDef then joins base plugin lists into
 * each ordinary config in place. The public methods are @Cacheable, so only calls that arrive
 * through the Spring proxy reuse results. Each distinct argument set is computed once, and later
 * file changes are not seen unless the cache is cleared.
 */
package com.zalrivex.npx.cache;

import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.plugin.Plugin;
import com.zalrivex.npx.util.Utils;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.parser.OpenAPIV3Parser;
import io.swagger.v3.parser.core.models.SwaggerParseResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.wso2.micro.gateway.core.utils.CommonUtils;

/**
 * This class loads API Configuration and plugins into cache.
 */
@Service
public class APIConfigCacheService {

  private static final Logger log = LogManager.getLogger(APIConfigCacheService.class);

  /**
   * Used as the base id when a config names no baseConfigId. It is also the only id collected into
   * baseConfigs in loadFromPaths.
   */
  @Value("${npx.api-config.defaultBaseConfigName:common-plugins}")
  private String defaultBaseConfigName;

  /**
   * Comma-separated files or directories. There is no default, so the property must be set.
   */
  @Value("${api-config-path}")
  private String apiConfigPaths;

  /**
   * The method takes no arguments, so a single cache entry holds the list after the first proxied
   * call.
   */
  @Cacheable("Api-Configs")
  public List<PluginConfig> loadApiConfigCache() {
    log.info("StartUp Api Config cache loader starts. loading from {}", apiConfigPaths);
    Map<String, PluginConfig> configsById = loadFromPaths(apiConfigPaths);
    log.info("StartUp Api Config cache loader complete.");
    return new ArrayList<>(configsById.values());
  }

  public Map<String, PluginConfig> loadFromPaths(String paths) {
    Map<String, PluginConfig> configsById = new HashMap<>();

    // Entries are not trimmed. For example, "a.json, b.json" yields " b.json" with a leading
    // space, which does not exist, so it is logged and skipped.
    for (String path : paths.split(",")) {
      File filePath = new File(path);
      if (!filePath.exists()) {
        log.info("File Path does not exists :{}", filePath);
        continue;
      }

      if (filePath.isDirectory()) {
        log.info("StartUp Api Config loading DIR: {}", path);
        // Only plain files directly inside the directory are read; subdirectories are skipped. If
        // listFiles returns null, requireNonNull throws, and nothing here catches it.
        for (File file : Objects.requireNonNull(filePath.listFiles())) {
          if (file.isFile()) {
            loadFromFile(configsById, file);
          }
        }
      } else {
        loadFromFile(configsById, filePath);
      }
    }
    // baseConfigs gets at most the one config whose id equals defaultBaseConfigName. A
    // baseConfigId naming any other id is therefore not found later.
    Map<String, PluginConfig> baseConfigs = new HashMap<>();
    configsById.forEach((k, v) -> {
      if (Objects.equals(k, defaultBaseConfigName)) {
        baseConfigs.put(k, v);
      }
    });
    // Merging runs only after every path is loaded, so a base config from any file or directory
    // applies to all configs.
    configsById.forEach((key, config) -> updateBaseConfigDef(baseConfigs, key, config));
    configsById.forEach((key, config) -> log.info("Loaded Config {}==>{}", key, config));
    return configsById;
  }

  private void updateBaseConfigDef(
      Map<String, PluginConfig> configsById, String key, PluginConfig config) {
    // Inheritance is one level deep. A base config that names its own base is logged as an error
    // and left unchanged.
    if (config.isBaseConfig() && StringUtils.isNotBlank(config.getBaseConfigId())) {
      log.error(
          "Config {} marked as baseConfig cannot inherit from {}",
          key,
          config.getBaseConfigId());
      return;
    }
    if (config.isBaseConfig()) {
      return;
    }
    PluginConfig baseConfig =
        configsById.get(Optional.ofNullable(config.getBaseConfigId()).orElse(defaultBaseConfigName));
    if (baseConfig == null) {
      log.error(
          "For config {}, Can not find base config {}/{}",
          key,
          config.getBaseConfigId(),
          defaultBaseConfigName);
      return;
    }

    // The base list is passed first and the config's own list second to Utils.join. If the base
    // has no request plugins, the config's list is left untouched. The response block below
    // follows the same rule.
    if(!CollectionUtils.isEmpty(baseConfig.getRequestPlugin())) {
      log.info(
              "Updating request plugins for {}==> from {}",
              key,
              config.getRequestPlugin());
      config.setRequestPlugin(Utils.join(baseConfig.getRequestPlugin(), config.getRequestPlugin()));
      log.info(
              "Updated request plugins for {}==> to {}",
              key,
              config.getRequestPlugin());
    }

    if(!CollectionUtils.isEmpty(baseConfig.getResponsePlugin())) {
      log.info(
              "Updating response plugins for {}==> from {}",
              key,
              config.getResponsePlugin());
      config.setResponsePlugin(Utils.join(baseConfig.getResponsePlugin(), config.getResponsePlugin()));
      log.info(
              "Updated response plugins for {}==> to {}",
              key,
              config.getResponsePlugin());
    }
  }

  /**
   * Each file must hold a JSON array of configs. When the same id appears again, the later entry
   * replaces the earlier one, so path order and the directory listing order decide which config
   * wins. Any exception is logged, and the rest of that file is skipped. Entries stored before the
   * failure stay in the map.
   */
  private void loadFromFile(Map<String, PluginConfig> configsById, File file) {
    try {
      log.info("StartUp Api Config loading File: {}", file);
      Gson gson = new Gson();
      String jsonString = convertFiletoString(file);
      PluginConfig[] config = gson.fromJson(jsonString, PluginConfig[].class);
      for (PluginConfig c : config) {
        log.info("StartUp Api Config loading apiconfig id: {} from file:{}", c.getId(), file);
        PluginConfig put = configsById.put(c.getId(), c);
        if (put != null) {
          log.info("StartUp Api Config Overriding apiconfig id: {} from file:{}", c.getId(), file);
        }
      }
    } catch (Exception e) {
      log.info("Could not load Api apiconfig has been loaded into cache, error:{}", e.getMessage());
    }
  }

  /**
   * Results are cached per applicationContext argument and keyed by bean name. The returned copy
   * is immutable.
   */
  @Cacheable("Plugins")
  public Map<String, Plugin> loadPlugins(ApplicationContext applicationContext) {
    log.info("Startup Plugin cache loader start");
    Map<String, Plugin> plugins = applicationContext.getBeansOfType(Plugin.class);
    log.info("Following Plugins have been loaded into cache");
    plugins.forEach(
        (key, value) -> log.info("PluginName: [{}] - PluginObject: [{}]", key, value));
    log.info("Startup Plugin cache loader complete");
    return ImmutableMap.copyOf(plugins);
  }

  /**
   * Reads one byte at a time and appends each as a char of the same value, so bytes are not
   * decoded as multi-byte UTF-8. On a read error the text read so far is returned.
   */
  private String convertFiletoString(File file) {
    FileInputStream fis = null;
    String str = "";
    try {
      fis = new FileInputStream(String.valueOf(file));

      int content;
      while ((content = fis.read()) != -1) {
        str += ((char) content);
      }
    } catch (IOException e) {
      log.error("Error while reading the Api config file", e);
    } finally {
      try {
        if (fis != null) {
          fis.close();
        }
      } catch (IOException ex) {
        log.error("Error while closing the file input stream while reading the Api config file", ex);
      }
    }
    return str;
  }

  /**
   * Not cached itself. getOpenAPI() can be null when the content fails to parse, and getApiRouteId
   * checks for that.
   */
  public OpenAPI getOpenApiSpec(String apiName, String apiVersion) {
    // Retrieves OpenAPI yml for <API_NAME> <API_VERSION>
    String openAPIString = CommonUtils.getOpenAPI(apiName, apiVersion);
      
    // Parses openAPIString to an OpenAPI instance
    SwaggerParseResult swagger = new OpenAPIV3Parser().readContents(openAPIString);
    return swagger.getOpenAPI();
  }

  /**
   * A missing spec, missing extensions or a missing route-id extension all return null instead of
   * throwing.
   */
  @Cacheable("api-config-id")
  public String getApiRouteId(String apiName, String apiVersion) {
    OpenAPI openApiSpec = getOpenApiSpec(apiName, apiVersion);
    
    // Gets the x-bnym-route-id value from extensions
    Object routeIdObj = openApiSpec == null || openApiSpec.getExtensions() == null
        ? null : openApiSpec.getExtensions().get("x-bnym-route-id");
    
    if (routeIdObj == null) {
      log.info("Config ID for apiName: {} apiVersion: {} is NULL", apiName, apiVersion);
      return null;
    } else {
      String routeId = routeIdObj.toString();
      log.info("Config ID for apiName: {} apiVersion: {} is {}", apiName, apiVersion, routeId);
      return routeId;
    }
  }

  @Cacheable("api-resource-config-id")
  public String getApiResourceRouteId(String apiName, String apiVersion, String httpMethod, String resource) {
    OpenAPI openApiSpec = getOpenApiSpec(apiName, apiVersion);
    
    // Matching is case-sensitive. For example, "get" or "HEAD" returns "0". A null method throws,
    // and so does any missing path, operation, extension map or resource-id extension.
    switch (httpMethod) {
    case "GET":
        return  openApiSpec.getPaths().get(resource).getGet().getExtensions().get("x-bnym-resource-id").toString();
    case "POST":
        return  openApiSpec.getPaths().get(resource).getPost().getExtensions().get("x-bnym-resource-id").toString();
    case "PUT":
        return  openApiSpec.getPaths().get(resource).getPut().getExtensions().get("x-bnym-resource-id").toString();
    case "DELETE":
        return  openApiSpec.getPaths().get(resource).getDelete().getExtensions().get("x-bnym-resource-id").toString();
    case "PATCH":
        return  openApiSpec.getPaths().get(resource).getPatch().getExtensions().get("x-bnym-resource-id").toString();
    default:
        return "0";
    }
  }
}
