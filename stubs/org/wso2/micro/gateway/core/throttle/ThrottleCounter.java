// Stands in for the gateway runtime's local throttling natives under org.wso2.micro.gateway.core.throttle
// (no registry serves them): request counters per throttle key in fixed time windows of the key's policy.
package org.wso2.micro.gateway.core.throttle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThrottleCounter {
    /** A policy: at most count requests per period milliseconds. */
    static final class Policy {
        final long count;
        final long period;
        final boolean stopOnQuota;

        Policy(long count, long period, boolean stopOnQuota) {
            this.count = count;
            this.period = period;
            this.stopOnQuota = stopOnQuota;
        }
    }

    /** A key's current window: its start and the requests counted in it. */
    static final class Window {
        long start;
        long count;
    }

    static final Map<String, Policy> POLICIES = new ConcurrentHashMap<>();
    static final Map<String, Window> WINDOWS = new ConcurrentHashMap<>();

    public static void addPolicy(String name, long count, long period, boolean stopOnQuota) {
        POLICIES.put(name, new Policy(count, period, stopOnQuota));
    }

    public static boolean hasPolicy(String name) {
        return POLICIES.containsKey(name);
    }

    /**
     * Counts a request for key under the named policy and tells whether it is over the policy's
     * limit in the current window (so throttled when the policy stops on quota). An unknown policy
     * never throttles.
     */
    public static boolean isThrottled(String key, String policyName) {
        Policy policy = POLICIES.get(policyName);
        if (policy == null) {
            return false;
        }
        Window window = WINDOWS.computeIfAbsent(policyName + ":" + key, k -> new Window());
        synchronized (window) {
            long now = System.currentTimeMillis();
            if (now - window.start >= policy.period) {
                window.start = now;
                window.count = 0;
            }
            window.count++;
            return policy.stopOnQuota && window.count > policy.count;
        }
    }
}
