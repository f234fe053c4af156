/*
 * Tries a list of token grabbers in order and returns the first token obtained, logging each
 * failure and moving on to the next. It throws JwtException only when the list is empty or every
 * grabber has failed.
 */
package com.dalvilio.tsg.discovery.util.token.failsafe;

import com.dalvilio.tsg.discovery.util.token.DiscoveryTokenGrabber;
import com.dalvilio.tsg.discovery.util.token.JwtException;

import org.eclipse.collections.api.list.MutableList;
import org.eclipse.collections.impl.factory.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A failsafe token grabber holder.  Use the builder to build this:
 * {@link FailsafeJwtGrabberBuilder}
 */
public class FailsafeJwtGrabber implements DiscoveryTokenGrabber {
    private static final Logger logger = LoggerFactory.getLogger(FailsafeJwtGrabber.class);
    /**
     * The constructor replaces this initial list, and getTokenGrabbers hands out the same list, so
     * changes made through it affect later grabToken calls.
     */
    private MutableList<DiscoveryTokenGrabber> tokenGrabbers = Lists.mutable.of();

    public FailsafeJwtGrabber(MutableList<DiscoveryTokenGrabber> tokenGrabbers) {
        this.tokenGrabbers = tokenGrabbers;
    }

    @Override
    public String grabToken() {
        if (tokenGrabbers.size() == 0) {
            throw new JwtException(String.format("FailsafeJwtGrabber requires non-empty token grabber list."));
        }

        // Example: with grabbers A then B, if A throws and B returns a token, B's token is
        // returned and A's error is only logged. Each call starts again at A.
        for (DiscoveryTokenGrabber tokenGrabber : tokenGrabbers) {
            try {
                return tokenGrabber.grabToken();
            } catch (Exception ex) {
                logger.error("Failed to get token ", ex);
            }
        }

        StringBuilder strBuilder = new StringBuilder();
        // Builds the message from each grabber's class, e.g. " class x.A class x.B".
        tokenGrabbers.forEachWith((t, p) -> p.append(" ").append(t.getClass()), strBuilder);
        throw new JwtException(String.format("Failed to get token using token grabbers: %s", strBuilder.toString()));
    }

    public MutableList<DiscoveryTokenGrabber> getTokenGrabbers() {
        return tokenGrabbers;
    }

}
