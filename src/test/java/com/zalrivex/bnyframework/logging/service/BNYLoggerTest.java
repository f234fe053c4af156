/*
 * Checks how BNYLogger and LoggingMessageUtils sanitize messages and build log prefixes, using
 * them directly without a Spring context.
 */
package com.zalrivex.bnyframework.logging.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.zalrivex.bnyframework.BNYTestContext;

import org.junit.jupiter.api.Test;

class BNYLoggerTest {

    @Test
    void messagesAreEscapedAndCannotBreakTheLine() {
        BNYLogger logger = new BNYLogger("p: ", BNYLoggerTest.class);
        // Carriage return and line feed become underscores and HTML characters are escaped, so
        // "a\rb\n<script>" stays on one line as "a_b_&lt;script&gt;".
        assertEquals("p: a_b_&lt;script&gt;", logger.getMessageWithPrefix("a\rb\n<script>"));
        assertEquals("x_y&amp;", LoggingMessageUtils.sanitizeString("x\ry&"));
        // A null input gives null, not an empty string.
        assertNull(LoggingMessageUtils.sanitizeString(null));
    }

    @Test
    void prefixNamesTheFrameworkComponentOrTheApplication() {
        BNYLogger framework = new BNYLogger(BNYLoggerTest.class, "core");
        // A class under the logging package gives a prefix made of logging and the component name
        // core.
        assertEquals("bny-framework<null>.logging.core: ", framework.getLogPrefix());
        // the package com.zalrivex.bnyframework itself is outside the framework's components, so
        // the artifact and version come from bnyf.properties
        BNYLogger application = new BNYLogger(BNYTestContext.class, "");
        assertEquals("mg-gateway<1.0.0-SNAPSHOT>.BNYTestContext: ", application.getLogPrefix());
    }
}
