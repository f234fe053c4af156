package com.dalvilio.tsg.discovery.util.token.failsafe;

import com.dalvilio.tsg.discovery.util.token.DiscoveryTokenGrabber;

import org.eclipse.collections.api.list.MutableList;
import org.eclipse.collections.impl.factory.Lists;

/**
 * A builder class to help build the failsafe token grabber holder
 *
 */
public class FailsafeJwtGrabberBuilder {
    private MutableList<DiscoveryTokenGrabber> tokenGrabbers;

    /**
     * Builds FailsafeJwtGrabber
     */
    public FailsafeJwtGrabber build() {
        return new FailsafeJwtGrabber(tokenGrabbers);
    }

    /**
     * Adds token grabber to the list.  Builder will try to use them in the order added.
     * @param tokenGrabber token grabber to add
     */
    public FailsafeJwtGrabberBuilder withTokenGrabber(DiscoveryTokenGrabber tokenGrabber) {
        if (tokenGrabbers == null) {
            tokenGrabbers = Lists.mutable.of();
        }
        tokenGrabbers.add(tokenGrabber);
        return this;
    }

}
