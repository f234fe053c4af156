/*
 * Tests the inbound basic auth provider against users loaded into the config registry: alice has a
 * SHA-256 password and scopes, and bob has a plain password. Setup loads the config first, then
 * runs the crypto, runtime and auth module initialisers in that order. Only then does it build and
 * initialise the one provider that every test shares with the static strand. authenticate sends
 * "user:password" Base64-encoded, as a basic header carries it.
 */
package ballerina.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;

import ballerina.runtime.invocation_context;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.stdlib.config.ConfigRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Basic authentication against the users of the configuration (b7a.users), plain and SHA-256 passwords.
 */
class BasicAuthTest {

    static Strand strand;
    static ObjectValue provider;

    @BeforeAll
    static void init() throws Exception {
        // Alice's password is stored only as the hex SHA-256 of s3cret inside @sha256:{...}. Her
        // successful login therefore shows the offered password is hashed before comparing, while
        // bob's stays plain text.
        String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                .digest("s3cret".getBytes(StandardCharsets.UTF_8)));
        // Scopes are one comma-separated string; the principal test expects it split, with "read"
        // first.
        ConfigRegistry.load(null, Map.of("b7a.users.alice.password", "@sha256:{" + hash + "}",
                "b7a.users.alice.scopes", "read,write", "b7a.users.bob.password", "plain"));
        strand = new Strand(new Scheduler(false));
        ballerina.crypto.___init.ballerina_crypto__init_(strand);
        ballerina.runtime.___init.$currentModuleInit(strand);
        ___init.$currentModuleInit(strand);
        // The trailing null with false leaves the init argument unsupplied.
        provider = new $value$InboundBasicAuthProvider((BObjectType) ___init.$type$InboundBasicAuthProvider);
        provider.call(strand, "$__init$", null, false);
    }

    /** Runs as the strand of a request would: the invocation context belongs to the current strand. */
    static Object authenticate(String userPass) {
        // setStrand returns the strand that was current, and the finally block puts it back, so
        // the test strand is current only for this one call.
        Strand previous = Scheduler.setStrand(strand);
        try {
            return provider.call(strand, "authenticate",
                    Base64.getEncoder().encodeToString(userPass.getBytes(StandardCharsets.UTF_8)), true);
        } finally {
            Scheduler.setStrand(previous);
        }
    }

    @Test
    void configuredUserAuthenticatesAndBecomesThePrincipal() {
        assertEquals(true, authenticate("alice:s3cret"));
        // The context is read with the test strand made current and then cleared again, since it
        // belongs to whichever strand is current.
        Scheduler.setStrand(strand);
        MapValue context = invocation_context.getInvocationContext(strand);
        Scheduler.setStrand(null);
        MapValue principal = (MapValue) context.get("principal");
        assertEquals("alice", principal.get("username"));
        assertEquals("read", ((ArrayValue) principal.get("scopes")).getString(0));
        assertEquals("basic", ((MapValue) context.get("authenticationContext")).get("scheme"));
    }

    @Test
    void wrongPasswordsUnknownUsersAndBadCredentialsAreRefused() {
        assertEquals(true, authenticate("bob:plain"));
        assertEquals(false, authenticate("bob:wrong"));
        // "plain" is bob's password, not alice's, so it fails against her hash.
        assertEquals(false, authenticate("alice:plain"));
        assertEquals(false, authenticate("carol:any"));
        // With no colon to split user from password, the result is an ErrorValue rather than
        // false.
        assertTrue(authenticate("no-colon") instanceof ErrorValue);
    }
}
