/*
 * Creates an RSA key pair in a PKCS12 store with the JDK keytool inside a temporary directory,
 * initialises the modules, then issues tokens through jwt_issuer and checks them with
 * jwt_validator. The same store file and password are used as the signing key store and as the
 * verifying trust store, so a token signed under alias "jwt" verifies against that alias's
 * certificate. issue and validate build their record values field by field. The tests cover one
 * round trip and one rejection message per failure: signature mismatch, expiry, wrong issuer,
 * wrong audience, a two-part token, a bad signature encoding, and a non-numeric exp.
 */
package ballerina.jwt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * JWTs issued through jwt_issuer (RS256 with a PKCS12 key made by keytool) and checked by jwt_validator.
 */
class JwtIssueValidateTest {

    @TempDir
    static Path dir;
    static String keyStorePath;
    static Strand strand;

    @BeforeAll
    static void init() throws Exception {
        keyStorePath = dir.resolve("jwt.p12").toString();
        // keytool runs as a child process with its output sent to the test log; the key is valid
        // for 2 days, and exit code 0 is asserted before anything uses the file.
        Process keytool = new ProcessBuilder("keytool", "-genkeypair", "-alias", "jwt", "-keyalg", "RSA", "-keysize",
                "2048", "-storetype", "PKCS12", "-keystore", keyStorePath, "-storepass", "secret", "-keypass",
                "secret", "-dname", "CN=test", "-validity", "2").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        // A single strand with a scheduler is shared by every issue and validate call in both
        // tests.
        strand = new Strand(new Scheduler(false));
        // The crypto, runtime, cache, http and auth initialisers all run before this module's own
        // $currentModuleInit.
        ballerina.crypto.___init.ballerina_crypto__init_(strand);
        ballerina.runtime.___init.$currentModuleInit(strand);
        ballerina.cache.___init.$currentModuleInit(strand);
        ballerina.http.___init.$currentModuleInit(strand);
        ballerina.auth.___init.$currentModuleInit(strand);
        ___init.$currentModuleInit(strand);
    }

    /**
     * Builds a crypto KeyStore or TrustStore record, chosen by recordName; both point at the same
     * file with the same password.
     */
    static MapValue store(String recordName) {
        MapValue store = ValueCreator.getValueCreator("ballerina", "crypto", "").createRecordValue(recordName);
        MapUtils.handleMapStore(store, "path", keyStorePath);
        MapUtils.handleMapStore(store, "password", "secret");
        return store;
    }

    static String issue(String issuer, String audience, long expOffset) {
        // Each record is created with its type and passed to its $init before any field is stored
        // through MapUtils.handleMapStore.
        MapValue header = new $value$JwtHeader<>(___init.$type$JwtHeader);
        $value$JwtHeader.$init(strand, header);
        MapUtils.handleMapStore(header, "alg", "RS256");
        MapUtils.handleMapStore(header, "typ", "JWT");
        MapValue payload = new $value$JwtPayload<>(___init.$type$JwtPayload);
        $value$JwtPayload.$init(strand, payload);
        MapUtils.handleMapStore(payload, "iss", issuer);
        MapUtils.handleMapStore(payload, "sub", "alice");
        // aud is an array holding the single given audience.
        MapUtils.handleMapStore(payload, "aud", new ArrayValueImpl(new String[]{audience}));
        // exp is in seconds since the epoch, computed as current millis / 1000 + expOffset; an
        // offset of -10 puts it ten seconds in the past, which is the expired case.
        MapUtils.handleMapStore(payload, "exp", System.currentTimeMillis() / 1000 + expOffset);
        MapValue keyStoreConfig = new $value$JwtKeyStoreConfig<>(___init.$type$JwtKeyStoreConfig);
        $value$JwtKeyStoreConfig.$init(strand, keyStoreConfig);
        MapUtils.handleMapStore(keyStoreConfig, "keyStore", store("KeyStore"));
        MapUtils.handleMapStore(keyStoreConfig, "keyAlias", "jwt");
        MapUtils.handleMapStore(keyStoreConfig, "keyPassword", "secret");
        return (String) jwt_issuer.issueJwt(strand, header, true, payload, true, keyStoreConfig, true);
    }

    static Object validate(String token) {
        MapValue trustStoreConfig = new $value$JwtTrustStoreConfig<>(___init.$type$JwtTrustStoreConfig);
        $value$JwtTrustStoreConfig.$init(strand, trustStoreConfig);
        MapUtils.handleMapStore(trustStoreConfig, "trustStore", store("TrustStore"));
        MapUtils.handleMapStore(trustStoreConfig, "certificateAlias", "jwt");
        MapValue config = new $value$JwtValidatorConfig<>(___init.$type$JwtValidatorConfig);
        $value$JwtValidatorConfig.$init(strand, config);
        MapUtils.handleMapStore(config, "issuer", "wso2");
        MapUtils.handleMapStore(config, "audience", "gateway");
        MapUtils.handleMapStore(config, "trustStoreConfig", trustStoreConfig);
        // The validator accepts only issuer "wso2" and audience "gateway"; it returns the payload
        // map on success and an ErrorValue otherwise, and the final argument is passed as null
        // with its flag false.
        return jwt_validator.validate(strand, token, true, config, true, null, false);
    }

    /**
     * Reads the "message" entry from the error's detail map.
     */
    static String message(Object error) {
        return (String) ((MapValue) ((ErrorValue) error).getDetails()).get("message");
    }

    @Test
    void issuedTokenValidatesToItsPayload() {
        String token = issue("wso2", "gateway", 60);
        // A compact JWT is header.payload.signature, so the split gives three parts.
        assertEquals(3, token.split("\\.").length);

        MapValue payload = (MapValue) validate(token);

        assertEquals("alice", payload.get("sub"));
        assertEquals("wso2", payload.get("iss"));
        assertEquals("gateway", ((ArrayValue) payload.get("aud")).getString(0));
    }

    @Test
    void tamperedExpiredAndForeignTokensAreRejected() {
        String token = issue("wso2", "gateway", 60);
        String[] parts = token.split("\\.");
        // The second token has a different exp, so its payload spliced between the first token's
        // header and signature no longer matches that signature.
        String otherPayload = issue("wso2", "gateway", 3600).split("\\.")[1];
        assertEquals("JWT signature validation has failed.",
                message(validate(parts[0] + "." + otherPayload + "." + parts[2])));
        assertEquals("JWT token is expired.", message(validate(issue("wso2", "gateway", -10))));
        assertTrue(message(validate(issue("other", "gateway", 60))).startsWith("JWT contained invalid issuer name"));
        assertEquals("Invalid audience.", message(validate(issue("wso2", "elsewhere", 60))));
        // A token with only two parts gets the plain invalid-token message.
        assertEquals("Invalid JWT token.", message(validate("abc.def")));
        // The '*' characters are outside the base64url alphabet.
        assertTrue(message(validate(parts[0] + "." + parts[1] + ".not*base64url")).startsWith("Invalid JWT token"));
        String stringExp = Base64.getUrlEncoder().encodeToString("{\"exp\":\"soon\"}".getBytes(StandardCharsets.UTF_8));
        // The expected message is the invalid-token one rather than the signature failure, even
        // though this payload also does not match the signature.
        assertTrue(message(validate(parts[0] + "." + stringExp + "." + parts[2])).startsWith("Invalid JWT token"));
    }
}
