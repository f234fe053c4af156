/*
 * Starts a Kerberos KDC over TCP on loopback with a client principal exported to a keytab and an
 * HTTP/localhost service principal. A Krb2JwtServer then issues the token through a system
 * property that points the SPNEGO client at it. Both JVM-wide properties are cleared and the KDC
 * stopped in finally. The second test needs no KDC because a missing keytab fails at build.
 */
package com.dalvilio.tsg.discovery.util.token.krb;

import com.nimbusds.jwt.JWTParser;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Path;

import org.apache.kerby.kerberos.kerb.server.SimpleKdcServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubservers.discovery.Krb2JwtServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * A Kerberos realm on loopback (Apache Kerby) gives the grabber its login and service ticket; the
 * Kerberos-to-JWT replacement hands out the token.
 */
class KrbJwtGrabberTest {

    @Test
    void keytabLoginBuysAJwtThatIsReusedUntilNearExpiry(@TempDir Path dir) throws Exception {
        SimpleKdcServer kdc = new SimpleKdcServer();
        kdc.setWorkDir(dir.toFile());
        kdc.setKdcHost("127.0.0.1");
        kdc.setKdcRealm("EXAMPLE.TEST");
        kdc.setAllowUdp(false);
        // The free port is learned from a socket that is closed before the KDC binds it; with UDP
        // off, only this TCP port is used.
        try (ServerSocket socket = new ServerSocket(0)) {
            kdc.setKdcTcpPort(socket.getLocalPort());
        }
        // init must come before principals are created and exported, and start after the keytab is
        // written.
        kdc.init();
        kdc.createPrincipal("client@EXAMPLE.TEST", "client-secret");
        kdc.createPrincipal("HTTP/localhost@EXAMPLE.TEST", "http-secret");
        File keytab = dir.resolve("client.keytab").toFile();
        kdc.exportPrincipal("client@EXAMPLE.TEST", keytab);
        kdc.start();
        try (Krb2JwtServer krb2jwt = new Krb2JwtServer(0)) {
            // Points the grabber's SPNEGO client at the token server for this test only.
            System.setProperty(KrbSpengoClientBuilder.ADDRESS_PROPERTY, krb2jwt.url());
            KrbJwtGrabber grabber = new KrbJwtGrabberBuilder()
                    .withKeytabLocation(keytab.getPath())
                    .withKrb5ConfigLocation(dir.resolve("krb5.conf").toString())
                    .withPrinipal("client@EXAMPLE.TEST")
                    .build();

            String token = grabber.grabToken();
            assertEquals("krb-client", JWTParser.parse(token).getJWTClaimsSet().getSubject());
            // The second call returns the same string, so the first token is reused instead of
            // bought again.
            assertEquals(token, grabber.grabToken());
        } finally {
            System.clearProperty(KrbSpengoClientBuilder.ADDRESS_PROPERTY);
            // Also cleared because it is JVM-wide and would otherwise reach later tests.
            System.clearProperty("java.security.krb5.conf");
            kdc.stop();
        }
    }

    @Test
    void missingKeytabIsRejectedBeforeAnyLogin(@TempDir Path dir) {
        // The keytab path does not exist and no KDC is running, so the exception must come from
        // build itself.
        assertThrows(KrbJwtException.class, () -> new KrbJwtGrabberBuilder()
                .withKeytabLocation(dir.resolve("absent.keytab").toString())
                .withKrb5ConfigLocation(dir.resolve("krb5.conf").toString())
                .withPrinipal("client@EXAMPLE.TEST")
                .build());
    }
}
