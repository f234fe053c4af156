/*
 * Checks each plugin's request and response rules by running requests through one
 * InterceptorManager. callOf picks the test API, and request(...) is given a method, two paths and
 * header name/value pairs. When interceptRequest returns false, the chain stopped the request, and
 * the test reads responded() to see what the caller was sent. Response checks call
 * interceptResponse on a backendResponse right after a request on the same API, through the same
 * caller().
 */
package com.zalrivex.npx.plugin;

import static com.zalrivex.npx.NpxTestSupport.backendResponse;
import static com.zalrivex.npx.NpxTestSupport.callOf;
import static com.zalrivex.npx.NpxTestSupport.caller;
import static com.zalrivex.npx.NpxTestSupport.request;
import static com.zalrivex.npx.NpxTestSupport.responded;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvilio.security.jwt.BNYMJWTGenerator;
import com.nimbusds.jwt.JWTClaimsSet;
import com.zalrivex.npx.NpxTestSupport;
import com.zalrivex.npx.interceptor.InterceptorManager;

import java.util.List;

import org.ballerinalang.mime.util.MimeUtil;
import org.ballerinalang.net.http.HttpUtil;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;

/** Each plugin's rule, run through InterceptorManager on the test routes of npx-test-plugin-config.json. */
class PluginChainTest {

    /**
     * One manager instance serves every test method; each test selects its API through
     * requestChain before intercepting.
     */
    private final InterceptorManager manager = new InterceptorManager();

    @BeforeAll
    static void startServices() {
        // The static @BeforeAll starts the shared services once, before any test in the class.
        NpxTestSupport.startServices();
    }

    /**
     * callOf must come first so that interceptRequest runs the plugins of that API. A true result
     * means the request may go on to the backend.
     */
    private boolean requestChain(String api, Request request) {
        callOf(api);
        return manager.interceptRequest(caller(), request);
    }

    private static String body() throws Exception {
        // Reads the text payload of whatever the last stopped request sent back to the caller.
        return responded().getTextPayload();
    }

    /** Each Set-Cookie header of the response, in order. */
    private static List<String> setCookies(Response response) {
        // Reading the header list from the native entity shows every Set-Cookie value separately,
        // unlike getHeader, which returns a single string.
        return MimeUtil.headers(HttpUtil.entity(response.getNativeResponseObject())).get("Set-Cookie");
    }

    @Test
    void headerPluginsEditRequestAndResponse() {
        Request request = request("GET", "/t/a", "/a", "Accept-Encoding", "br", "x-remove-me", "1");
        assertTrue(requestChain("npx-test-headers", request));
        assertEquals("gzip, deflate", request.getHeader("Accept-Encoding"));
        assertEquals("yes", request.getHeader("x-added"));
        assertNull(request.getHeader("x-remove-me"));
        // The added Authorization is "Bearer" plus a 36-character hex-and-dash token. The second
        // request below must get the same token.
        assertTrue(request.getHeader("Authorization").matches("Bearer [0-9a-f-]{36}"));
        Request again = request("GET", "/t/a", "/a", "Accept-Encoding", "br");
        assertTrue(requestChain("npx-test-headers", again));
        assertEquals(request.getHeader("Authorization"), again.getHeader("Authorization"));

        // On the response side, the header plugins remove x-internal and X-Frame-Options and add
        // Cache-Control and a frame-src Content-Security-Policy.
        Response response = backendResponse(200, "ok", "x-internal", "1", "X-Frame-Options", "DENY");
        assertTrue(manager.interceptResponse(caller(), response));
        assertNull(response.getHeader("x-internal"));
        assertNull(response.getHeader("X-Frame-Options"));
        assertEquals("no-cache, no-store", response.getHeader("Cache-Control"));
        assertEquals("frame-src http://127.0.0.1:9095/mottai.fx/", response.getHeader("Content-Security-Policy"));
    }

    @Test
    void headerPluginsStopMissingEncodingAndSsoUsers() {
        // Leaving out Accept-Encoding stops the request with 422; a PORTAL_SP cookie stops it with
        // 401.
        assertFalse(requestChain("npx-test-headers", request("GET", "/t/a", "/a")));
        assertEquals(422, responded().getResponseCode());

        assertFalse(requestChain("npx-test-headers", request("GET", "/t/a", "/a", "Accept-Encoding", "br",
                "Cookie", "PORTAL_SP=partner1")));
        assertEquals(401, responded().getResponseCode());
    }

    @Test
    void corsAllowsOnlyConfiguredDomainsAndAnswersPreflight() {
        // A disallowed origin is stopped without any answer to the caller, which is why
        // responded() is null.
        assertFalse(requestChain("npx-test-cors", request("GET", "/t", "", "Host", "gw.local",
                "Origin", "https://evilportal-one.example")));
        assertNull(responded());

        // A preflight OPTIONS from an allowed origin is answered directly with 200 and the origin
        // echoed back.
        assertFalse(requestChain("npx-test-cors", request("OPTIONS", "/t", "", "Host", "gw.local",
                "Origin", "https://app.portal-one.example")));
        assertEquals(200, responded().getResponseCode());
        assertEquals("https://app.portal-one.example", responded().getHeader("Access-Control-Allow-Origin"));

        assertTrue(requestChain("npx-test-cors", request("GET", "/t", "", "Host", "gw.local",
                "Origin", "https://app.portal-one.example")));
        Response response = backendResponse(200, "ok");
        assertTrue(manager.interceptResponse(caller(), response));
        assertEquals("https://app.portal-one.example", response.getHeader("Access-Control-Allow-Origin"));
        assertEquals("true", response.getHeader("Access-Control-Allow-Credentials"));

        // When Host matches the origin's host, both the request and response chains still pass.
        assertTrue(requestChain("npx-test-cors", request("GET", "/t", "", "Host", "app.portal-one.example",
                "Origin", "https://app.portal-one.example")));
        assertTrue(manager.interceptResponse(caller(), backendResponse(200, "ok")));
    }

    @Test
    void userChecksNeedInternalOrEntitledExternalUsers() throws Exception {
        // An INTERNAL organizational unit in smuserdn passes. EXTERNAL gets 403 without
        // entitlement, and 401 with a mellonecommerceappaccess value or with no smuserdn header at
        // all.
        assertTrue(requestChain("npx-test-user", request("GET", "/t", "", "smuserdn", "uid=a,ou=INTERNAL,o=corp")));

        assertFalse(requestChain("npx-test-user", request("GET", "/t", "", "smuserdn", "uid=a,ou=EXTERNAL,o=corp")));
        assertEquals(403, responded().getResponseCode());

        assertFalse(requestChain("npx-test-user", request("GET", "/t", "", "smuserdn", "uid=a,ou=EXTERNAL,o=corp",
                "mellonecommerceappaccess", "Nexen Gateway")));
        assertEquals(401, responded().getResponseCode());

        assertFalse(requestChain("npx-test-user", request("GET", "/t", "")));
        assertEquals(401, responded().getResponseCode());

        // The entitlement route lets only the smuniversalid "ext-user" through; any other id gets
        // 403.
        assertTrue(requestChain("npx-test-entitlement", request("GET", "/t", "", "smuniversalid", "ext-user")));
        assertFalse(requestChain("npx-test-entitlement", request("GET", "/t", "", "smuniversalid", "other-user")));
        assertEquals(403, responded().getResponseCode());

        // An x-rp cookie of "INVALID" is let through, while a signed session token with a subject
        // but no start time stops the request with 500.
        assertTrue(requestChain("npx-test-emulation", request("GET", "/t", "", "Cookie", "x-rp=INVALID")));
        String noStartTime = new BNYMJWTGenerator().generateSessionToken(new JWTClaimsSet.Builder().subject("u1"));
        assertFalse(requestChain("npx-test-emulation", request("GET", "/t", "", "Cookie", "x-rp=" + noStartTime)));
        assertEquals(500, responded().getResponseCode());
    }

    @Test
    void smLevelBelowTheRouteLevelStepsUp() {
        assertTrue(requestChain("npx-test-smlevel", request("GET", "/t/x", "/x", "Sm_authenticationlevel", "10")));

        // Level 5 is below the route's level, so the request is redirected to /app/login. The
        // x-rp-target cookie holds the URL-encoded original path and query: "/t/x?a=1" becomes
        // "%2Ft%2Fx%3Fa%3D1".
        assertFalse(requestChain("npx-test-smlevel", request("GET", "/t/x?a=1", "/x", "Sm_authenticationlevel", "5")));
        assertEquals(302, responded().getResponseCode());
        assertEquals("/app/login", responded().getHeader("Location"));
        assertTrue(responded().getHeader("Set-Cookie").contains("x-rp-target=%2Ft%2Fx%3Fa%3D1"));
    }

    @Test
    void omniHostsWithoutVaCookieAreRedirected() {
        // An omni host without a va cookie is sent to /apps/va, with an lp cookie keeping the
        // requested path. Another host is sent to /apps/sorry.
        assertFalse(requestChain("npx-test-omni", request("GET", "/apps/home", "", "x-ae-host", "omni.portal.example")));
        assertEquals("http://127.0.0.1:9095/apps/va", responded().getHeader("Location"));
        assertTrue(responded().getHeader("Set-Cookie").contains("lp=/apps/home"));
        assertTrue(setCookies(responded()).contains("lp=/apps/home"));

        assertFalse(requestChain("npx-test-omni", request("GET", "/apps/home", "", "x-ae-host", "gw.alpha.example")));
        assertEquals("/apps/sorry", responded().getHeader("Location"));

        assertTrue(requestChain("npx-test-omni", request("GET", "/apps/home", "", "x-ae-host", "gw.alpha.example",
                "Cookie", "va=1")));
        // A request already for /apps/sorry passes, so the redirect target is not itself
        // redirected.
        assertTrue(requestChain("npx-test-omni", request("GET", "/apps/sorry", "", "x-ae-host", "gw.alpha.example")));
    }

    @Test
    void builderPluginsAnswerThemselves() throws Exception {
        // Each builder plugin stops the chain and answers with its own JSON body: a menu array, an
        // app with two routes, a public-app URL and a perf status.
        assertFalse(requestChain("npx-test-menu", request("GET", "/t", "")));
        assertEquals("Dashboard", new JSONArray(body()).getJSONObject(0).getString("text"));
        assertFalse(requestChain("npx-test-app", request("GET", "/t", "")));
        assertEquals(2, new JSONObject(body()).getJSONArray("routes").length());
        assertFalse(requestChain("npx-test-public-app", request("GET", "/t", "")));
        assertEquals("/apps/angular9/about", new JSONObject(body()).getString("url"));
        assertFalse(requestChain("npx-test-perf", request("GET", "/t", "", "smuniversalid", "u1")));
        assertEquals("Ok", new JSONObject(body()).getString("Status"));
    }

    @Test
    void artifactVersionIsPutIntoThePath() {
        Request request = request("GET", "/npx-testapp/main.js", "/main.js");
        assertTrue(requestChain("npx-test-artifact", request));
        // The artifact plugin inserts version 1.4.2 after the first path segment.
        assertEquals("/npx-testapp/1.4.2/main.js", request.getRequestPath());
    }

    @Test
    void responseBodyPluginsRewriteHtml() throws Exception {
        // A host that is not listed gets the default frame-ancestors value, while a listed host
        // gets its own.
        assertTrue(requestChain("npx-test-csp", request("GET", "/t", "", "host", "gw")));
        Response csp = backendResponse(200, "ok");
        assertTrue(manager.interceptResponse(caller(), csp));
        assertEquals("frame-ancestors https://www.portal-three.example", csp.getHeader("Content-Security-Policy"));
        assertTrue(requestChain("npx-test-csp", request("GET", "/t", "", "host", "www.portal-one.example")));
        Response listed = backendResponse(200, "ok");
        assertTrue(manager.interceptResponse(caller(), listed));
        assertEquals("frame-ancestors https://www.portal-one.example", listed.getHeader("Content-Security-Policy"));

        assertTrue(requestChain("npx-test-iframe", request("GET", "/t", "")));
        // The iframe plugin replaces the NPX_IFRAME_INJECT marker with a script that carries the
        // route's src, height and width.
        Response iframe = backendResponse(200, "<p><!--NPX_IFRAME_INJECT--></p>", "content-type", "text/html");
        assertTrue(manager.interceptResponse(caller(), iframe));
        assertEquals("<p><script>window.__IframeSSI = { src:'/apps/frame', height:'100', width:'200'}</script></p>",
                iframe.getTextPayload());

        assertTrue(requestChain("npx-test-auto-shell", request("GET", "/t/home", "/home", "smuniversalid", "u1")));
        // The auto-shell plugin places a shell tag with the app and user before </head> and wraps
        // the body content.
        Response auto = backendResponse(200, "<html><head></head><body>x</body></html>", "content-type", "text/html");
        assertTrue(manager.interceptResponse(caller(), auto));
        assertTrue(auto.getTextPayload().contains("<nxn-shell app=\"npx-testapp\" user=\"u1\"></nxn-shell></head>"));
        assertTrue(auto.getTextPayload().contains("<body><nxn-shell>x</body></nxn-shell>"));

        assertTrue(requestChain("npx-test-iframe-shell", request("GET", "/t/reports/x", "/reports/x", "smuniversalid", "u1")));
        Response shell = backendResponse(200, "<div><!--NPX_INJECT--></div>", "content-type", "text/html");
        assertTrue(manager.interceptResponse(caller(), shell));
        assertEquals("<div><nxn-shell app=\"reports\" user=\"u1\"></nxn-shell></div>", shell.getTextPayload());

        assertTrue(requestChain("npx-test-body", request("GET", "/t", "", "Cookie", "wlCookie=nxn")));
        Response page = backendResponse(200, "<html><body><!--NPX_HEADER--></body></html>", "content-type", "text/html");
        assertTrue(manager.interceptResponse(caller(), page));
        assertEquals("no-cache", page.getHeader("pragma"));
        assertTrue(page.getTextPayload().contains("<div id=\"npx-header\"></div>"), page.getTextPayload());

        // No Cookie header, no wlCookie, a cache error page, and a "?" kept in the wlCookie's own path segment.
        for (String[] cookie : new String[][] {{}, {"Cookie", "a=1"}, {"Cookie", "wlCookie=nxn[1]"},
                {"Cookie", "wlCookie=nxn-npx-snippets?"}}) {
            assertTrue(requestChain("npx-test-body", request("GET", "/t", "", cookie)));
            Response plain = backendResponse(200, "<p><!--NPX_HEADER--></p>", "content-type", "text/html");
            assertTrue(manager.interceptResponse(caller(), plain));
            assertEquals("no-cache", plain.getHeader("pragma"));
            assertEquals("<p><!--NPX_HEADER--></p>", plain.getTextPayload());
        }
    }
}
