/*
 * Exercises the x-rp session cookie through InterceptorManager on the npx-testapp and
 * npx-test-cache APIs. testappRequest opens a fresh npx-testapp call and runs the request chain,
 * and testapp builds the request with the identity headers and any extra cookies. The cases cover
 * reuse of a session issued by the response phase, expired and re-signed session tokens, and the
 * cache service's get, update and list routes.
 */
package com.zalrivex.npx.service;

import static com.zalrivex.npx.NpxTestSupport.callOf;
import static com.zalrivex.npx.NpxTestSupport.caller;
import static com.zalrivex.npx.NpxTestSupport.request;
import static com.zalrivex.npx.NpxTestSupport.responded;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvilio.security.jwt.BNYMJWTGenerator;
import com.nimbusds.jwt.JWTClaimsSet;
import com.zalrivex.npx.NpxTestSupport;
import com.zalrivex.npx.interceptor.InterceptorManager;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;

/** The session cookie (x-rp): creation, expiry, bad tokens, the user JWT kept in it, and the cache service. */
class SessionServiceTest {

    private final InterceptorManager manager = new InterceptorManager();

    @BeforeAll
    static void startServices() {
        NpxTestSupport.startServices();
    }

    private boolean testappRequest(Request request) {
        // A new strand for each call gives each request its own invocation context, so responded()
        // sees only this call's answer.
        callOf("npx-testapp");
        return manager.interceptRequest(caller(), request);
    }

    /**
     * Extra cookies follow SMSESSION=abc; with "" the header ends in a bare "; ".
     */
    private static Request testapp(String cookies) {
        return request("GET", "/npx-testapp/home", "/home", "smuniversalid", "int-user",
                "Sm_authenticationlevel", "10", "Cookie", "SMSESSION=abc; " + cookies);
    }

    private static String sessionCookie(Response response) {
        String setCookie = response.getHeader("Set-Cookie");
        // Same slice as in the interceptor tests: x-rp=abc; Path=/ gives abc.
        return setCookie.substring(setCookie.indexOf("x-rp=") + 5, setCookie.indexOf(';'));
    }

    @Test
    void sessionCookieKeepsTheUserJwtUntilItExpires() {
        Request first = testapp("");
        assertTrue(testappRequest(first));
        Response response = NpxTestSupport.backendResponse(200, "ok");
        // The response phase is what issues the x-rp cookie that is read next.
        manager.interceptResponse(caller(), response);
        String session = sessionCookie(response);

        Request second = testapp("x-rp=" + session);
        assertTrue(testappRequest(second));
        // Equal values show that the second request carried the same JWT as the first, through the
        // session alone.
        assertEquals(first.getHeader("x-jwt-assertion"), second.getHeader("x-jwt-assertion"));
    }

    @Test
    void expiredOrForgedSessionTokensLogTheUserOut() throws Exception {
        // CREATE_TIME is set 9 * 3600_000 = 32,400,000 ms, that is nine hours, in the past.
        String expired = new BNYMJWTGenerator().generateSessionToken(new JWTClaimsSet.Builder()
                .subject("int-user").claim(SessionTokenGenerator.CREATE_TIME, System.currentTimeMillis() - 9 * 3600_000L));
        assertFalse(testappRequest(testapp("x-rp=" + expired)));
        assertEquals(302, responded().getResponseCode());
        assertEquals("/login/logout.html", responded().getHeader("Location"));
        assertTrue(responded().getHeader("Set-Cookie").contains("x-rp=INVALID"));

        // Keeps the header, the payload and the last dot, and swaps the signature: h.p.s becomes
        // h.p.AAAA.
        String forged = expired.substring(0, expired.lastIndexOf('.') + 1) + "AAAA";
        assertFalse(testappRequest(testapp("x-rp=" + forged)));
        assertEquals("/login/logout.html", responded().getHeader("Location"));
    }

    @Test
    void cacheServiceReadsAndUpdatesTheSessionStore() throws Exception {
        callOf("npx-test-cache");
        manager.interceptRequest(caller(), request("GET", "/t/getcache", "/getcache", "Cookie", "x-rp=s-1"));
        assertEquals("s-1 is Not available in the cache", new JSONObject(responded().getTextPayload()).get("Message"));

        callOf("npx-test-cache");
        Request update = request("POST", "/t/updatecache", "/updatecache", "Cookie", "x-rp=s-1");
        // Sets a JSON body through the native request object, with each argument followed by true,
        // as the other native calls in these tests pass them.
        update.getNativeRequestObject().call(org.ballerinalang.jvm.scheduling.Scheduler.getStrand(), "setTextPayload",
                "{\"userId\":\"u7\",\"emulatedUserId\":\"u8\",\"startTime\":1}", true, "application/json", true);
        // The update route answers the client itself, so the chain returns false.
        assertFalse(manager.interceptRequest(caller(), update));
        assertEquals("updated successfully", new JSONObject(responded().getTextPayload()).get("Message"));

        callOf("npx-test-cache");
        manager.interceptRequest(caller(), request("GET", "/t/getcache", "/getcache", "Cookie", "x-rp=s-1"));
        // The stored entry comes back as a string in which emulatedUserId=u8 appears.
        assertTrue(new JSONObject(responded().getTextPayload()).getString("s-1").contains("emulatedUserId=u8"));

        callOf("npx-test-cache");
        manager.interceptRequest(caller(), request("GET", "/t/getallcached", "/getallcached",
                "cachename", "SessionInfoStoreCache"));
        JSONObject all = new JSONObject(responded().getTextPayload());
        // There must be at least one entry, since s-1 was stored above.
        assertTrue(all.getJSONArray("SIZE").getInt(0) >= 1);
        assertEquals("u8", all.getJSONArray("CACHED DATA:").getJSONObject(0).getJSONObject("s-1")
                .getString("emulatedUserId"));
    }
}
