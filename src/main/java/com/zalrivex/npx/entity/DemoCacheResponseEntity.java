package com.zalrivex.npx.entity;

import lombok.Data;

/**
 * One snippet of the resource cache's npx-snippets reply: the marker comment to replace and the
 * content put in its place.
 */
@Data
public class DemoCacheResponseEntity {
    /**
     * Text to be found, which content then replaces.
     */
    private String marker;
    private String content;
}
