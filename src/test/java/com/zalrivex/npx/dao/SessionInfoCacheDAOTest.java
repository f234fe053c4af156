/*
 * Round-trips one UserSessionData through SessionInfoCacheDAO on a fresh in-memory MongoDB server
 * for each test. startMongo binds the server and connects a client to it. The test persists the
 * same key twice, then reads the data back both by a key list and by listing all keys.
 */
package com.zalrivex.npx.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvilio.security.jwt.TokenInfo;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.zalrivex.npx.data.UserSessionData;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Mongo session store (npx.store-cache=Mongo) against an in-memory MongoDB server on loopback. */
class SessionInfoCacheDAOTest {

    private MongoServer server;
    private MongoClient client;

    @BeforeEach
    void startMongo() {
        server = new MongoServer(new MemoryBackend());
        // Port 0 lets the OS pick a free port, which is read back on the next line.
        server.bind("127.0.0.1", 0);
        InetSocketAddress address = server.getLocalAddress();
        client = new MongoClient(new MongoClientURI("mongodb://127.0.0.1:" + address.getPort()));
    }

    @AfterEach
    void stopMongo() {
        client.close();
        server.shutdown();
    }

    @Test
    void sessionDataRoundTripsUnderEveryKey() {
        SessionInfoCacheDAO dao = new SessionInfoCacheDAO(client.getDatabase("mgNPX2"), "npxSessionInfo");
        UserSessionData session = new UserSessionData("u1", "nxn", 1000L);
        session.setEmulatedUserId("u2");
        session.setKey("k1");
        session.setTokenInfo(new TokenInfo("t", 5000L));

        dao.persist("k1", session);
        // Because k1 is persisted a second time, loadAllKeys must still list k1 only once.
        dao.persist("k1", session);

        // k2 was never stored, and it is left out of the map rather than mapped to null.
        Map<String, UserSessionData> loaded = dao.loadData(List.of("k1", "k2"));
        assertEquals(Set.of("k1"), loaded.keySet());
        UserSessionData read = loaded.get("k1");
        // A single list comparison reports every mismatched field in one failure.
        assertEquals(List.of("u1", "nxn", 1000L, "u2", Set.of("k1"), 5000L), List.of(read.getUserId(),
                read.getWlValue(), read.getStartTime(), read.getEmulatedUserId(), read.getKeys(),
                read.getTokenInfo().getExp()));
        assertTrue(read.isEmulatingSession());
        assertEquals(List.of("k1"), dao.loadAllKeys());
    }
}
