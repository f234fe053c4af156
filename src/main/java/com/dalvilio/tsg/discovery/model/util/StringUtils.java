/*
 * Normalises text by trimming and lower-casing it, passing null through unchanged.
 */
package com.dalvilio.tsg.discovery.model.util;

public class StringUtils {

    public static String trimAndLowerCase(String text) {
        return text == null ? null : text.trim().toLowerCase();
    }

}
