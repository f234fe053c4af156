// Stands in for the Kerberos-to-JWT service (GET /krb2jwt/v1/jwt) that KrbJwtGrabber calls: answers
// 401 with a Negotiate challenge until the request carries "Authorization: Negotiate <token>", then
// {"token": "<JWT>"}, a JWT signed with a key made at start, expiring in an hour. The SPNEGO token
// itself is not checked (no Kerberos realm here). Served on loopback; the grabber's client is sent
// to it by -Ddiscovery.client.krb2jwt.address=http://127.0.0.1:PORT.
// Run: java stubservers.discovery.Krb2JwtServer [port]
package stubservers.discovery;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.Date;

public class Krb2JwtServer implements AutoCloseable {

    private final HttpServer server;
    private final byte[] key = new byte[32];

    public Krb2JwtServer(int port) throws IOException {
        new SecureRandom().nextBytes(key);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/krb2jwt/v1/jwt", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        Krb2JwtServer krb2jwt = new Krb2JwtServer(args.length > 0 ? Integer.parseInt(args[0]) : 9600);
        System.out.println("krb2jwt listening on " + krb2jwt.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Negotiate ")) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Negotiate");
            RegistryServer.send(exchange, 401, "Kerberos authentication required");
            return;
        }
        try {
            JWTClaimsSet claims = new JWTClaimsSet.Builder()
                    .subject("krb-client")
                    .issueTime(new Date())
                    .expirationTime(new Date(System.currentTimeMillis() + 3600_000L))
                    .build();
            SignedJWT jwt = new SignedJWT(new JWSHeader(JWSAlgorithm.HS256), claims);
            jwt.sign(new MACSigner(key));
            RegistryServer.send(exchange, 200, "{\"token\":\"" + jwt.serialize() + "\"}");
        } catch (JOSEException e) {
            RegistryServer.send(exchange, 500, e.getMessage());
        }
    }
}
