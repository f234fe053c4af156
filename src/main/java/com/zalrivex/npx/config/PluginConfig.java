package com.zalrivex.npx.config;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * This class contains id, baseConfig, baseConfigId, requestPlugin, responsePlugin parameter of a plugin configuration
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PluginConfig{
    /**
     * Shared by the request and response plugin lists; when baseConfig is false, baseConfigId
     * names the configuration this one is layered on.
     */
    private String id;
    private boolean baseConfig;
    private String baseConfigId;
    private List<ApplicablePlugin> requestPlugin;
    private List<ApplicablePlugin> responsePlugin;
}
