/*
 * Checks that FailsafeJwtGrabber tries its grabbers in the order they were added and returns the
 * first token it gets. It throws JwtException when each grabber throws or when there are none.
 * BROKEN always throws.
 */
package com.dalvilio.tsg.discovery.util.token.failsafe;

import com.dalvilio.tsg.discovery.util.token.DiscoveryTokenGrabber;
import com.dalvilio.tsg.discovery.util.token.JwtException;

import org.eclipse.collections.impl.factory.Lists;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FailsafeJwtGrabberTest {

    private static final DiscoveryTokenGrabber BROKEN = () -> {
        throw new IllegalStateException("token service down");
    };

    @Test
    void firstGrabberThatDeliversWins() {
        FailsafeJwtGrabber grabber = new FailsafeJwtGrabberBuilder()
                .withTokenGrabber(BROKEN)
                .withTokenGrabber(() -> "jwt-2")
                .withTokenGrabber(() -> "jwt-3")
                .build();

        // BROKEN fails first, so the second grabber's token is returned and the third is never
        // needed.
        assertEquals("jwt-2", grabber.grabToken());
    }

    @Test
    void failsWhenEveryGrabberFailsOrNoneIsGiven() {
        JwtException allFailed = assertThrows(JwtException.class,
                () -> new FailsafeJwtGrabberBuilder().withTokenGrabber(BROKEN).withTokenGrabber(BROKEN).build().grabToken());
        assertTrue(allFailed.getMessage().startsWith("Failed to get token using token grabbers:"));

        // An empty list also ends in JwtException, not null.
        assertThrows(JwtException.class, () -> new FailsafeJwtGrabber(Lists.mutable.of()).grabToken());
    }
}
