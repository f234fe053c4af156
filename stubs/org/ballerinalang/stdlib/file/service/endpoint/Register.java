// Stands in for ballerina/file's native org.ballerinalang.stdlib.file.service.endpoint.Register (no registry
// serves it).
package org.ballerinalang.stdlib.file.service.endpoint;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * file:Listener.__attach: the service gets the listener's file events from then on.
 */
public final class Register {

    private Register() {
    }

    public static Object register(ObjectValue listener, ObjectValue service, Object name) {
        DirectoryListener watch = (DirectoryListener) listener.getNativeData(DirectoryListener.NATIVE_KEY);
        synchronized (watch) {
            if (watch.scheduler == null && Scheduler.getStrand() != null) {
                watch.scheduler = Scheduler.getStrand().scheduler;
            }
            watch.services.add(service);
        }
        return null;
    }
}
