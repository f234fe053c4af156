/*
 * Adjusts framing headers on responses. It adds a Content-Security-Policy whose frame-src permits
 * one path under a configured URL, and removes X-Frame-Options. The URL is read once in the
 * constructor, from an external properties file whose path comes from application.properties on
 * the classpath. The request hook does nothing.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.PluginConfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("FlexTradePlugin")
@ResponsePlugin
public class FlexTradePlugin implements Plugin {
    private static final Logger logger = LogManager.getLogger(FlexTradePlugin.class);
    /**
     * Static but assigned in the constructor, so each construction overwrites the value shared by
     * all instances.
     */
    private static String RP_URL;
    public FlexTradePlugin() {

        Properties prop = new Properties();

        Properties properties = new Properties();

        // Two-step load: the classpath application.properties supplies
        // interceptor-config-file-path, and that file supplies rp-url. An I/O failure in either
        // step aborts construction with a RuntimeException.
        try (InputStream resourceAsStream = OmniRedirectionPlugin.class.getClassLoader()
                .getResourceAsStream("application.properties")) {

            prop.load(resourceAsStream);

            String configFilePath = prop.getProperty("interceptor-config-file-path");

            properties.load(new FileInputStream(configFilePath));

        } catch (IOException e) {
            throw new RuntimeException("Unable to read interceptor-config.properties for reading RP URL", e);
        }

        RP_URL = properties.getProperty("rp-url");

    }

    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {
        return false;
    }

    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {

        logger.info("Message UUID : [{}] - FlexTradePlugin plugin called", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());

        // With rp-url set to a base URL U, the header value is "frame-src U/mottai.fx/", so only
        // that path under U may be loaded in frames by the page.
        response.setHeader("Content-Security-Policy", "frame-src "+ RP_URL + "/mottai.fx/");

        response.removeHeader("X-Frame-Options");

        return true;
    }
}
