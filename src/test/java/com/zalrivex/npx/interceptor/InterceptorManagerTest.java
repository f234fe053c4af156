/*
 * Drives InterceptorManager through the request and response chains of several test APIs, with the
 * fixture's services started and the API configs loaded once before all tests. Each case first
 * calls callOf, which gives it a new strand whose invocation context names the API, and then runs
 * interceptRequest. A false result means the plug-in answered the client itself, and responded()
 * reads that answer back. A true result means the request goes on, possibly with changed headers.
 * Response checks run interceptResponse on the same strand after the request phase.
 */
package com.zalrivex.npx.interceptor;

import static com.zalrivex.npx.NpxTestSupport.backendResponse;
import static com.zalrivex.npx.NpxTestSupport.callOf;
import static com.zalrivex.npx.NpxTestSupport.caller;
import static com.zalrivex.npx.NpxTestSupport.request;
import static com.zalrivex.npx.NpxTestSupport.responded;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrivex.npx.NpxTestSupport;
import com.zalrivex.npx.cache.ApiCacheAdapter;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.wso2.micro.gateway.interceptor.InterceptorException;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;

/** The request and response chains of the program's APIs, as the gateway runs them. */
class InterceptorManagerTest {

    /**
     * JUnit makes a new test instance for each method by default, so each test gets its own
     * manager.
     */
    private final InterceptorManager manager = new InterceptorManager();

    @BeforeAll
    static void startPlugIn() {
        // startServices sets the api-config-path and service-URL system properties, so it runs
        // before the configs are loaded.
        NpxTestSupport.startServices();
        ApiCacheAdapter.loadAPIConfigs();
    }

    private static JSONObject body(Response response) throws InterceptorException {
        return new JSONObject(response.getTextPayload());
    }

    @Test
    void listHeaderAnswersTheSniffPageItself() throws Exception {
        callOf("ListHeader");
        Request request = request("GET", "/admin/sniff.jsp", "", "host", "gw", "accept", "*/*");

        assertFalse(manager.interceptRequest(caller(), request));

        Response response = responded();
        assertEquals(200, response.getResponseCode());
        assertEquals(2, body(response).getInt("Number"));
        assertEquals("OK", body(response).getString("Status"));
    }

    @Test
    void networkControlLetsOnlyInternalClientsThrough() throws Exception {
        callOf("npx-test-network");
        assertTrue(manager.interceptRequest(caller(), request("GET", "/pmg/DPMonitor", "",
                "x-forwarded-for", "10.20.30.40, 127.0.0.1")));
        assertNull(responded());

        callOf("npx-test-network");
        assertFalse(manager.interceptRequest(caller(), request("GET", "/pmg/DPMonitor", "",
                "x-forwarded-for", "8.8.8.8, 127.0.0.1")));
        assertEquals(401, responded().getResponseCode());

        callOf("npx-test-network");
        // With no x-forwarded-for header at all, the answer is 500 rather than 401.
        assertFalse(manager.interceptRequest(caller(), request("GET", "/pmg/DPMonitor", "")));
        assertEquals(500, responded().getResponseCode());
    }

    @Test
    void responseGetsConfiguredHeadersAndRedirectToEntryHost() {
        callOf("npx-test-network");
        // The result of the request phase is ignored here. It runs so that x-ae-host is seen
        // before the response phase on the same strand.
        manager.interceptRequest(caller(), request("GET", "/pmg/DPMonitor", "",
                "x-forwarded-for", "10.0.0.1", "x-ae-host", "gw.alpha.example"));
        Response response = backendResponse(302, null, "Location", "http://backend:8080/pmg/next");

        assertTrue(manager.interceptResponse(caller(), response));

        assertEquals("no-cache, no-store", response.getHeader("Cache-Control"));
        assertEquals("http://gw.alpha.example/pmg/next", response.getHeader("Location"));
    }

    @Test
    void metricsNeedTheLdapEntitlement() {
        callOf("pmg-nxn-metrics");
        // The entitlement header is a ^-separated list. Reports^Other lacks PMG Metrics and gets
        // 403, while Reports^PMG Metrics passes.
        assertFalse(manager.interceptRequest(caller(), request("GET", "/pmg/nxn-metrics", "",
                "x-forwarded-for", "10.0.0.1", "mellonecommerceappaccess", "Reports^Other")));
        assertEquals(403, responded().getResponseCode());

        callOf("pmg-nxn-metrics");
        assertTrue(manager.interceptRequest(caller(), request("GET", "/pmg/nxn-metrics", "",
                "x-forwarded-for", "10.0.0.1", "mellonecommerceappaccess", "Reports^PMG Metrics")));
    }

    /**
     * Name, value pairs for a signed-in internal user: the identity headers plus an SMSESSION
     * cookie, which the npx-service cases below rely on.
     */
    private static final String[] SM_HEADERS = {"smuniversalid", "int-user", "Sm_authenticationlevel", "10",
        "smuserdn", "uid=int-user,ou=INTERNAL,o=corp", "Cookie", "SMSESSION=abc"};

    /**
     * Appends further pairs after SM_HEADERS; with("a", "b") yields 10 entries. request() reads
     * the result two values at a time, so the extra values must come in pairs.
     */
    private static String[] with(String... more) {
        String[] all = new String[SM_HEADERS.length + more.length];
        System.arraycopy(SM_HEADERS, 0, all, 0, SM_HEADERS.length);
        System.arraycopy(more, 0, all, SM_HEADERS.length, more.length);
        return all;
    }

    @Test
    void npxServiceRejectsRequestsWithoutSiteminderSession() throws Exception {
        callOf("npx-service");
        // The identity headers are present but there is no SMSESSION cookie, which yields 401 with
        // the reason checked below.
        assertFalse(manager.interceptRequest(caller(), request("GET", "/api/npx-service/logout", "/logout",
                "smuniversalid", "int-user", "Sm_authenticationlevel", "10")));
        assertEquals(401, responded().getResponseCode());
        assertEquals("No Siteminder Session", body(responded()).getString("reason"));
    }

    @Test
    void npxServiceLogoutEndsTheSession() {
        callOf("npx-service");
        // Logout answers with a redirect to the logout page and overwrites the x-rp cookie with
        // INVALID.
        assertFalse(manager.interceptRequest(caller(), request("GET", "/api/npx-service/logout", "/logout",
                SM_HEADERS)));

        Response response = responded();
        assertEquals(302, response.getResponseCode());
        assertEquals("/login/logout.html", response.getHeader("Location"));
        assertTrue(response.getHeader("Set-Cookie").contains("x-rp=INVALID"));
    }

    @Test
    void emulationStartedOnNpxServiceIsPassedOnByNpxTestapp() {
        callOf("npx-service");
        // Asking to emulate int-user, the caller's own id, is refused with 401. Emulating ext-user
        // succeeds and sets a new x-rp session cookie.
        assertFalse(manager.interceptRequest(caller(), request("POST", "/api/npx-service/emulation/start",
                "/emulation/start", with("emulation-user-id", "int-user"))));
        assertEquals(401, responded().getResponseCode());

        callOf("npx-service");
        assertFalse(manager.interceptRequest(caller(), request("POST", "/api/npx-service/emulation/start",
                "/emulation/start", with("emulation-user-id", "ext-user"))));
        assertEquals(200, responded().getResponseCode());
        String setCookie = responded().getHeader("Set-Cookie");
        // Takes the text between x-rp= and the first ';' of the header, so x-rp must be the first
        // cookie: x-rp=abc; Path=/ gives abc.
        String session = setCookie.substring(setCookie.indexOf("x-rp=") + 5, setCookie.indexOf(';'));

        callOf("npx-testapp");
        Request request = request("GET", "/npx-testapp/home", "/home", "smuniversalid", "int-user",
                "Sm_authenticationlevel", "10", "Cookie", "SMSESSION=abc; x-rp=" + session);
        // Sent to npx-testapp with that session, the request passes and carries the emulated user
        // in the headers checked below.
        assertTrue(manager.interceptRequest(caller(), request));
        assertEquals("ext-user", request.getHeader("emulation-user-id"));
        assertEquals("true", request.getHeader("x-nxn-emulation"));
        assertEquals("ext-user", request.getHeader("x-nxn-emulatedId"));
        assertEquals("Nexen Gateway^PMG Metrics", request.getHeader("x-emulation-entls"));
    }

    @Test
    void npxServiceNavigatesToTheStepUpTarget() throws Exception {
        callOf("npx-service");
        // x-rp-target holds a URL-encoded path, and L10 redirects to its decoded form,
        // /apps/reports?id=7. Without that cookie the same path gives 404, and a path npx-service
        // does not know gives the reason checked below.
        assertFalse(manager.interceptRequest(caller(), request("GET", "/api/npx-service/L10", "/L10",
                "smuniversalid", "int-user", "Sm_authenticationlevel", "10",
                "Cookie", "SMSESSION=abc; x-rp-target=%2Fapps%2Freports%3Fid%3D7")));
        assertEquals(302, responded().getResponseCode());
        assertEquals("/apps/reports?id=7", responded().getHeader("Location"));

        callOf("npx-service");
        assertFalse(manager.interceptRequest(caller(), request("GET", "/api/npx-service/L10", "/L10", SM_HEADERS)));
        assertEquals(404, responded().getResponseCode());

        callOf("npx-service");
        assertFalse(manager.interceptRequest(caller(), request("GET", "/api/npx-service/nothing", "/nothing",
                SM_HEADERS)));
        assertEquals("Unknown Service", body(responded()).getString("reason"));
    }

    @Test
    void npxTestappForwardsWithSessionHeadersAndInjectsTheUserShell() throws Exception {
        callOf("npx-testapp");
        Request request = request("GET", "/npx-testapp/home", "/home",
                with("mellonecommerceappaccess", "Nexen Gateway", "x-ae-host", "gw.alpha.example"));

        assertTrue(manager.interceptRequest(caller(), request));

        assertEquals("int-user", request.getHeader("x-nxn-userId"));
        assertEquals("INTERNAL", request.getHeader("x-nxn-userType"));
        assertEquals("false", request.getHeader("x-nxn-emulation"));
        // smuniversalid is removed before forwarding. x-jwt-assertion has the three dot-separated
        // parts of a compact signed JWT.
        assertNull(request.getHeader("smuniversalid"));
        assertTrue(request.getHeader("x-jwt-assertion").split("\\.").length == 3);

        // The HTML body carries an NPX_INJECT comment. The check only requires that the nxn-shell
        // element for this app and user appears somewhere in the result.
        Response response = backendResponse(200, "<html><head></head><body><!--NPX_INJECT--></body></html>",
                "content-type", "text/html");
        assertTrue(manager.interceptResponse(caller(), response));

        assertTrue(response.getTextPayload().contains("<nxn-shell app=\"npx-testapp\" user=\"int-user\">"));
        assertTrue(response.getHeader("Set-Cookie").startsWith("x-rp="));
        assertEquals("max-age=0, no-cache, no-store, must-revalidate", response.getHeader("cache-control"));
    }
}
