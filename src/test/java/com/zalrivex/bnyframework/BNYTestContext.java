package com.zalrivex.bnyframework;

import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

/**
 * Starts a context with the given settings and classes. Test components carry @Profile(profile),
 * so the framework's scan of com.zalrivex.bnyframework only registers those of the running test.
 */
public final class BNYTestContext {

    private BNYTestContext() {
    }

    /**
     * The profile has to be active before refresh, or the scan would register every test's
     * components.
     */
    public static AnnotationConfigApplicationContext start(String profile, Map<String, Object> settings, Class<?>... classes) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.getEnvironment().setActiveProfiles(profile);
        // Added first, so these settings win over any defaults the framework loads from its own
        // files.
        context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", settings));
        context.register(classes);
        context.refresh();
        return context;
    }
}
