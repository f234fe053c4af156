/*
 * Decides whether shell markup is injected into an HTML response and how, on top of the behaviour
 * inherited from UserShellInjector. Injection is allowed only when this plugin has an entry in the
 * response plugin list and the current request path is not in that entry's comma-separated paths
 * setting. The request path comes from the invocation context attribute "request-path". The shell
 * payload is placed before the closing head tag, and the body content is wrapped in an nxn-shell
 * element.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.ApplicablePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.exception.InvalidPluginConfigException;
import com.zalrivex.npx.rest.OrchestrationClient;
import com.zalrivex.npx.service.SessionService;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("AutoUserShellInjector")
@RequestPlugin
@ResponsePlugin
public class AutoUserShellInjector extends UserShellInjector {

    private static final Logger log = LogManager.getLogger(AutoUserShellInjector.class);
    /**
     * Message UUID : [{}] - AutoUserShellInjector
     * <p>Log Prefix</p>
     */
    private final String logPrefix = "Message UUID : [{}] - AutoUserShellInjector";

    /**
     * <h3>AutoUserShellInjector Constructor</h3>
     * <p>Instantiate object of AutoUserShellInjector</p>
     *
     * @param orchestrationClient Instance of {@see OrchestrationClient}
     * @param objectMapper        Instance of {@see ObjectMapper}
     * @param sessionService      Instance of {@see SessionService}
     */
    public AutoUserShellInjector(OrchestrationClient orchestrationClient, ObjectMapper objectMapper, SessionService sessionService) {
        super(orchestrationClient, objectMapper, sessionService);
    }


    @Override
    public String getAppId(PluginConfig config, String requestPath, String messageId) throws InvalidPluginConfigException {
        // Delegates to the inherited lookup unchanged; this override only adds an info log of the
        // resolved id, tagged with the message id.
        String appId = super.getAppId(config, requestPath, messageId);
        log.info(logPrefix + " -  appId : {}", messageId, appId);
        return appId;
    }


    @Override
    public boolean canShellBeInjected(String payload, PluginConfig config) {
        // Only response plugins are searched, by exact id. Paths are compared by exact string
        // match without trimming. With paths "/a,/b", a request to "/b" returns false and a
        // request to "/c" returns true. With "/a, /b", "/b" is not excluded because the second
        // entry is " /b".
        Optional<ApplicablePlugin> autoUserShellInjectorConfig = config.getResponsePlugin().stream()
                .filter(p -> p.getId().equals("AutoUserShellInjector"))
                .findAny();

        if(autoUserShellInjectorConfig.isPresent()) {
            HashMap<String, String> shellConfig = autoUserShellInjectorConfig.get().getConfig();
            String paths = shellConfig.get("paths");
            String[] pathArray = paths.split(",");
            String requestPath = Utils.getInvocationContextAttributes().get("request-path").toString();
            return (!Arrays.asList(pathArray).contains(requestPath));
        }

        return false;
    }

    @Override
    public String replaceShellContent(String textPayload, String shellPayload) {
        // Every occurrence of each tag is replaced. For "<head></head><body>x</body>" with shell
        // S, the result is "<head>S</head><body><nxn-shell>x</body></nxn-shell>". A body tag with
        // attributes is not matched.
        return textPayload.replace("</head>", shellPayload + "</head>")
                .replace("<body>", "<body><nxn-shell>").replace("</body>", "</body></nxn-shell>");
    }
}
