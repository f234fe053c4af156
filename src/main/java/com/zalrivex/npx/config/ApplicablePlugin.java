package com.zalrivex.npx.config;

import java.util.HashMap;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One entry of a route's requestPlugin or responsePlugin list in the plugin-config JSON:
 * the plugin bean id and its optional string settings.
 */
@Data
@NoArgsConstructor
public class ApplicablePlugin {
    private String id;
    /**
     * Null when the entry has no config; values are strings only.
     */
    private HashMap<String, String> config;
}
