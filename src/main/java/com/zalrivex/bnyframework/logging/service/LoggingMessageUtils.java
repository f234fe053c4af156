package com.zalrivex.bnyframework.logging.service;

import org.springframework.web.util.HtmlUtils;

/**
 * Cleans values before they are written to the logs, so a value can not forge log lines.
 */
public final class LoggingMessageUtils {

    private LoggingMessageUtils() {
    }

    /** Replaces CR and LF with '_'; null stays null. */
    public static String cleanCrlf(String message) {
        return message == null ? null : message.replace('\r', '_').replace('\n', '_');
    }

    /** HTML-escapes the value and replaces CR and LF with '_'; null stays null. */
    public static String sanitizeString(String value) {
        // Escaping runs first; it leaves CR and LF as they are, so cleanCrlf still replaces them.
        // '<' becomes "&lt;".
        return value == null ? null : cleanCrlf(HtmlUtils.htmlEscape(value));
    }
}
