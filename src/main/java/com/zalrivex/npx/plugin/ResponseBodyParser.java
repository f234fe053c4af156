/*
 * Rewrites HTML responses passing through the gateway by splicing in cached HTML snippets and
 * shell scripts. In the request flow it pulls the wlCookie value out of the Cookie header and
 * stores it in the invocation context. The response flow reads it back, so the request step must
 * run first for the same message. That value names the snippet set fetched from the resource cache
 * service. Each snippet replaces matching marker comments in the parsed page, then script tags are
 * added and no-cache headers set.
 */
package com.zalrivex.npx.plugin;

import com.zalrivex.npx.annotations.RequestPlugin;
import com.zalrivex.npx.annotations.ResponsePlugin;
import com.zalrivex.npx.config.PluginConfig;
import com.zalrivex.npx.entity.DemoCacheResponseEntity;
import com.zalrivex.npx.util.PluginUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.springframework.stereotype.Component;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.InterceptorException;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;
import org.wso2.micro.gateway.interceptor.Utils;

@Component("ResponseBodyParser")
@RequestPlugin
@ResponsePlugin
public class ResponseBodyParser implements Plugin {

    private static final Logger logger = LogManager.getLogger(ResponseBodyParser.class);

    private final OkHttpClient httpClient;

    /**
     * Read once at construction from the external configs; HttpUrl.get throws in the response flow
     * if it is not a parseable URL.
     */
    private final String NEXEN_RESOURCE_CACHE_URL;

    public ResponseBodyParser() {
        this.httpClient = new OkHttpClient();
        Properties properties = PluginUtil.getExternalConfigs();
        this.NEXEN_RESOURCE_CACHE_URL = properties.getProperty("nexen-resource-cache-url");
    }


    /**
     * Request flow: reads the wlCookie value from the Cookie header and stores it in the invocation context.
     *
     * @param caller  utility instance to respond back to the client
     * @param request incoming request object
     * @param config  plugin config for the endpoint
     * @return state to continue or break the flow.
     */
    @Override
    public boolean doRequestProcess(Caller caller, Request request, PluginConfig config) {

        logger.info("Message UUID : [{}] - Response body parser plugin called", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());

        // A missing header becomes an empty string, so no pairs are found and wlCookie ends up
        // null.
        String requestCookieRaw = Objects.toString(request.getHeader("Cookie"), "");

        String[] cookieParams = requestCookieRaw.split(";");

        Map<String, String> cookieMap = new HashMap<>();

        for (String cookieParam : cookieParams) {
            // The limit of 2 keeps any later '=' in the value, so "wlCookie=a=b" maps to "a=b".
            // Only the name is trimmed, and a repeated name keeps its last value.
            String[] cookiePair = cookieParam.split("=", 2);
            if (cookiePair.length == 2) {
                cookieMap.put(cookiePair[0].trim(), cookiePair[1]);
            }
        }

        String wlCookie = cookieMap.get("wlCookie");
        logger.info("Message UUID : [{}] - Wl cookie : [{}]", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), wlCookie);
        // A null is stored when the cookie is absent.
        Utils.addDataToContextAttributes("wlCookie", wlCookie);
        return true;
    }

    /**
     * Response flow: for HTML responses, replaces marker comments with cached snippets and adds the shell scripts.
     *
     * @param caller   utility instance to respond back to the client
     * @param response incoming response object
     * @param config   plugin config for the endpoint
     * @return state to continue or break the flow.
     */
    @Override
    public boolean doResponseProcess(Caller caller, Response response, PluginConfig config) {

        logger.info("Message UUID : [{}] - Response body parser plugin called", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString());

        // String.valueOf turns a missing value into the text "null", which then becomes part of
        // the cache path.
        String wlCookie = String.valueOf(Utils.getInvocationContextAttributes().get("wlCookie"));

        logger.info("Message UUID : [{}] - wl Cookie value from Invocation context : [{}]", Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), wlCookie);

        String contentType = response.getHeader("content-type");

        // A substring check, so "text/html; charset=UTF-8" also matches.
        if (contentType != null && contentType.contains("text/html")) {

            // For wlCookie "abc" the path gains
            // /resource-cache/dist-portal-cache-resource/abc-npx-snippets under the configured
            // base URL; addPathSegment percent-encodes the last segment.
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(HttpUrl.get(NEXEN_RESOURCE_CACHE_URL).newBuilder()
                            .addPathSegments("resource-cache/dist-portal-cache-resource")
                            .addPathSegment(wlCookie + "-npx-snippets").build())
                    .build();

            Call call = httpClient.newCall(request);

            try {
                Gson gson = new Gson();
                okhttp3.Response cacheResponse = call.execute();

                String cacheBody = Objects.requireNonNull(cacheResponse.body()).string();
                // A non-2xx status yields an empty array, so the page is left unchanged but still
                // gets the no-cache headers.
                DemoCacheResponseEntity[] entities = cacheResponse.isSuccessful() ? gson.fromJson(cacheBody, DemoCacheResponseEntity[].class) : new DemoCacheResponseEntity[0];

                List<DemoCacheResponseEntity> responseEntities = Arrays.stream(entities).collect(Collectors.toList());

                // The body is parsed and rewritten only when the cache returned at least one
                // snippet.
                if (!responseEntities.isEmpty()) {
                    String textPayload = response.getTextPayload();
                    Document doc = Jsoup.parse(textPayload);
                    responseEntities.forEach(entity -> findMarkerAndReplace(doc, entity.getMarker(), entity.getContent()));
                    Document document = addStaticScripts(doc);
                    response.setTextPayload(document.html());
                    response.setHeader("content-type", contentType);
                }
            } catch (IOException | InterceptorException e) {
                logger.error("Message UUID : [{}] - Exception occurred during parsing the response : {}",
                        Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), e.getMessage());
            }

            // Applied to every HTML response, whether or not it was rewritten.
            response.setHeader("cache-control", "max-age=0, no-cache, no-store, must-revalidate");
            response.setHeader("pragma", "no-cache");
            response.setHeader("expires", "0");

            return true;
        }

        logger.info("Message UUID : [{}] - Content Type was not acceptable, Value found : [{}]",
                Utils.getInvocationContextAttributes().get("MESSAGE_ID").toString(), contentType);

        // Non-HTML responses return false instead of true.
        return false;

    }

    /**
     * Depth-first walk over every child; each comment whose trimmed text equals the marker is
     * swapped in place for a DataNode, whose text is written out unescaped inside
     * NPX_START/NPX_END comments. The swap keeps the same index, so the loop moves on without
     * revisiting it, and all matches are replaced, not only the first.
     */
    private static void findMarkerAndReplace(Node node, String marker, String content) {

        for (int i = 0; i < node.childNodeSize(); i++) {

            Node child = node.childNode(i);

            if (child.nodeName().equals("#comment")) {
                Comment comment = (Comment) child;
                if (comment.getData().trim().equals(marker)) {
                    DataNode dataNode = new DataNode("<!--NPX_START-->\n" + content + "\n<!--NPX_END-->");
                    child.replaceWith(dataNode);
                }
            } else {
                findMarkerAndReplace(child, marker, content);
            }
        }
    }

    private static Document addStaticScripts(Document doc) {

        String staticScript = "<script src=\"/app/common-wl-assets/shell/app/nxn-shell.esm.js\" type=\"module\"></script>"
                + "<script src=\"/app/common-wl-assets/shell/app/nxn-shell.js\" type=\"text/javascript\" nomodule=\"\"></script>";

        // Re-parsing the serialized page turns the raw snippet text from the DataNodes into real
        // elements, so scripts that came in with a snippet can be matched by the select below.
        doc = Jsoup.parse(doc.html());

        // The scripts go after every inline script containing that text; if none match, nothing is
        // added.
        doc.select("script:containsData(window.__NxnShellWhitelabelSSI)").after(staticScript);

        // Outline mode changes how html() lays out the returned page.
        doc.outputSettings().outline(true);

        return doc;
    }
}
