// Stands in for the runtime's org.ballerinalang.jvm.scheduling.Strand (no registry serves it).
package org.ballerinalang.jvm.scheduling;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One thread of execution. In this runtime a strand runs to completion on one Java thread and natives
 * block that thread, so a strand never yields: isYielded() stays false and the frames array is only the place
 * the generated resume code would use.
 */
public class Strand {
    public Object[] frames = new Object[100];
    public int resumeIndex;
    public volatile boolean cancel;
    public boolean blockedOnExtern;
    public Object returnValue;
    public Scheduler scheduler;
    /** Properties shared with the strands this one starts (e.g. the invocation context). */
    public final Map<String, Object> globalProps;
    private boolean yield;

    public Strand(Scheduler scheduler) {
        this(scheduler, null, null);
    }

    public Strand(Scheduler scheduler, Strand parent, Map<String, Object> properties) {
        this.scheduler = scheduler;
        this.globalProps = properties != null ? properties
                : parent != null ? parent.globalProps : new ConcurrentHashMap<>();
    }

    public boolean isYielded() {
        return yield;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    public Object getProperty(String key) {
        return globalProps.get(key);
    }

    public void setProperty(String key, Object value) {
        if (value == null) {
            globalProps.remove(key);
        } else {
            globalProps.put(key, value);
        }
    }

    public Map<String, Object> getProperties() {
        return globalProps;
    }
}
